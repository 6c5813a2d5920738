package core.base.common.util;

import android.os.SystemClock;

public class ClickUtil {

    private static final long INTERVAL = 500L;
    private static long lastClick;

    /**
     * True when called again within half a second of the last call that returned false.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
