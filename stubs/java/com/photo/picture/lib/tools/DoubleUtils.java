// Stand-in for the PictureSelector 2.x fork com.photo.picture.lib (not served on Maven Central): drops
// a click that follows the previous accepted one too closely (SystemClock time).
package com.photo.picture.lib.tools;

import android.os.SystemClock;

public class DoubleUtils {
    private static final long TIME = 800;
    private static long lastClickTime = Long.MIN_VALUE / 2;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(TIME);
    }

    public static boolean isFastDoubleClick(long interval) {
        long time = SystemClock.elapsedRealtime();
        long elapsed = time - lastClickTime;
        if (elapsed >= 0 && elapsed < interval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
