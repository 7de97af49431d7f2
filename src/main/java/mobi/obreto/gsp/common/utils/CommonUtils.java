/*
 * Writes a byte array to a file path, first creating any missing parent folders and replacing
 * whatever the file held before.
 */
package mobi.obreto.gsp.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CommonUtils {

    /** Writes bytes to the file at path, making its folders. */
    public static void writeFile(byte[] bytes, String path) throws IOException {
        File file = new File(path);
        // A bare file name has no parent folder to create.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
