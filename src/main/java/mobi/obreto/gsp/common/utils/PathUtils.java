/*
 * Returns the plugin folder under the app's private files directory, creating it on each call. The
 * path ends with a separator so callers can append a file name directly.
 */
package mobi.obreto.gsp.common.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps its files.
 */
public class PathUtils {

    private static final PathUtils INSTANCE = new PathUtils();

    public static PathUtils instance() {
        return INSTANCE;
    }

    /** The folder of downloaded packages, ending with a separator. */
    public String getPluginFilePath(Context context) {
        File dir = new File(context.getFilesDir(), "plugin");
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }
}
