/*
 * Copies an input stream into a file, creating missing parent folders first; both streams are
 * closed when it returns or throws.
 */
package app.util.format;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Writes the stream to the file (creating its folder), then closes the stream.
     */
    public static void saveToFile(InputStream in, File file) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // Declaring the caller's stream in the try header closes it too, even when writing fails
        // partway.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
