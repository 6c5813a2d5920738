/*
 * A static facade passing an activity and a colour resource to StatusBarUtil.setStatusBarColor.
 */
package app.common.utils;

import android.app.Activity;

import app.common.lib.util.StatusBarUtil;

public class StatusBarUtils {

    public static void setColor(Activity activity, int colorRes) {
        StatusBarUtil.setStatusBarColor(activity, colorRes);
    }
}
