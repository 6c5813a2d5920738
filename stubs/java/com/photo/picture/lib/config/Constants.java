// Stand-in for the PictureSelector 2.x fork com.photo.picture.lib (not served on Maven Central): the
// folders media files are written to.
package com.photo.picture.lib.config;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class Constants {
    // Ends with "/"; created when missing.
    public static String getBaseFolder() {
        File dir = new File(Environment.getExternalStorageDirectory(), "liaoleme");
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    public static String getBasePath(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }

    // folder is relative to the base folder and ends with "/"; it is created when missing.
    public static String getPath(String folder, String fileName) {
        File dir = new File(getBaseFolder() + folder);
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }
}
