/*
 * Formats epoch milliseconds for display and counts whole hours between now and a given time.
 */
package mobi.obreto.gsp.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final long HOUR = 60 * 60 * 1000L;

    /** A time as shown beside a message: "yyyy-MM-dd HH:mm". */
    public static String getTimestampString(long time) {
        // A new formatter is built on each call because SimpleDateFormat keeps internal state and
        // must not be shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /** Whole hours from now until time (negative when it has passed). */
    public static long getHourInterval(long time) {
        // The division truncates toward zero: 90 minutes ahead gives 1, and 30 minutes ahead or 30
        // minutes past both give 0.
        return (time - System.currentTimeMillis()) / HOUR;
    }
}
