/*
 * Thin static pass-throughs to the toolkit: init hands the context to AppInitializer, and
 * getProcessName asks ProcessUtil for the process name of a pid.
 */
package app.base.common.util;

import android.content.Context;

import common.toolkit.core.AppInitializer;
import common.toolkit.core.util.ProcessUtil;

public class AppUtil {

    public static void init(Context context) {
        AppInitializer.init(context);
    }

    public static String getProcessName(int pid) {
        return ProcessUtil.getProcessName(pid);
    }
}
