// Stand-in for the PictureSelector 2.x fork com.photo.picture.lib (not served on Maven Central): size of
// a file or folder; sizeType 1 B, 2 KB, 3 MB, 4 GB.
package com.photo.picture.lib.tools;

import java.io.File;

public class FileSizeUtil {
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        return size(new File(filePath)) / Math.pow(1024, sizeType - 1);
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }
}
