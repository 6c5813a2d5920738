/*
 * A static facade that hands the context to AppInitializer.init and looks up a pid's process name
 * through ProcessUtil.
 */
package app.common.utils;

import android.content.Context;

import common.toolkit.core.AppInitializer;
import common.toolkit.core.util.ProcessUtil;

public class AppUtils {

    public static void init(Context context) {
        AppInitializer.init(context);
    }

    public static String getProcessName(int pid) {
        return ProcessUtil.getProcessName(pid);
    }
}
