/*
 * Writes debug, warning and error lines to Android's log under the single tag "gsp".
 */
package mobi.obreto.base.common.logger;

import android.util.Log;

/**
 * Log output under one tag.
 */
public class Logger {

    private static final String TAG = "gsp";

    public static void d(String msg) {
        // String.valueOf logs a null message as the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(Throwable e) {
        // The message is the throwable's toString, and the stack trace is logged with it.
        Log.e(TAG, String.valueOf(e), e);
    }
}
