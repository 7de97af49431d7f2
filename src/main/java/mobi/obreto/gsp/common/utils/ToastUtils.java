/*
 * Shows short or long toasts from a resource id or a string. Every toast goes through the
 * application instance, so callers do not need an activity context and can show a message from
 * anywhere in the app.
 */
package mobi.obreto.gsp.common.utils;

import android.widget.Toast;

import com.dallenor.app.ui.DallenorApplication;

public class ToastUtils {

    public static void showLong(int resId) {
        Toast.makeText(DallenorApplication.getInstance(), resId, Toast.LENGTH_LONG).show();
    }

    public static void showShort(int resId) {
        Toast.makeText(DallenorApplication.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String text) {
        Toast.makeText(DallenorApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(DallenorApplication.getInstance(), text, Toast.LENGTH_LONG).show();
    }
}
