/*
 * Opens the system package installer on a local file, passing the file as a FileProvider content
 * URI rather than as a file path.
 */
package mobi.obreto.gsp.common.utils.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class PackageUtils {

    private static final String ARCHIVE_TYPE = "application/vnd.android.package-archive";

    /** Asks the system installer to install the package file at path. */
    public static void install(Context context, String path) {
        // The authority must match a FileProvider declared for this package, and the file must lie
        // inside one of that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, ARCHIVE_TYPE);
        // NEW_TASK allows starting from a context that is not an activity; the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
