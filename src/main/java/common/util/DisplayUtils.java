/*
 * Passes dp conversion and screen width on to DensityUtil, and reads the height in pixels straight
 * from the context's display metrics.
 */
package common.util;

import android.content.Context;

import app.main.ui.util.DensityUtil;

public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
