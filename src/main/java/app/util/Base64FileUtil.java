/*
 * Converts whole files to Base64 text and back. Reading loads the complete file into memory before
 * encoding. Writing decodes the text and stores it under the app's external pictures directory.
 * Both directions report failure by returning null.
 */
package app.util;

import android.os.Environment;
import android.util.Base64;

import app.base.common.AppContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Base64FileUtil {
    /**
     * Reads the file in 2048-byte chunks into a byte buffer, then encodes it. A missing file or
     * read error is printed and yields null. An empty file encodes to an empty result.
     */
    public static String readFileAsBase64(File file) {
        String fileString = null;
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        try {
            fis = new FileInputStream(file);
            bos = new ByteArrayOutputStream();
            byte[] b = new byte[2048];

            while (true) {
                int readLength = fis.read(b);
                if (readLength == -1) {
                    break;
                }

                bos.write(b, 0, readLength);
            }

            byte bytes[] = bos.toByteArray();
            // Base64.DEFAULT wraps lines and adds a trailing newline, so the text is not a single
            // line.
            fileString = encodeBase64(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // Both streams are closed in finally whether the read worked or not. A close failure
            // is printed but does not change the result.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return fileString;
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Path form of readFileAsBase64, with the same null-on-failure rule.
     */
    public static String readFileAsBase64ByPath(String path) {
        File file = new File(path);
        return readFileAsBase64(file);
    }

    /**
     * Decodes the text and writes it to fileName inside the external pictures files directory,
     * replacing any existing file. Returns the written path, or null if decoding or writing
     * throws.
     */
    public static String saveBase64ToFile(String base64, String fileName) {
        FileOutputStream fos = null;
        ByteArrayInputStream bis = null;
        File file = new File(AppContext.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        String path = null;
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException. It is caught below, so
            // the method returns null before any file is opened.
            bis = new ByteArrayInputStream(Base64.decode(base64, Base64.DEFAULT));
            fos = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            path = file.getPath();
            // Returning inside try still runs finally, so the streams are closed on success as
            // well.
            return path;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                }
            }

        }

        // Reached only after an exception, when path is still null.
        return path;
    }
}
