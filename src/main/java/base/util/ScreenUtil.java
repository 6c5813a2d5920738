/*
 * Screen measurements in pixels: two calls pass through to DensityUtil, and getScreenSize reads
 * the resources' display metrics.
 */
package base.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import app.main.ui.util.DensityUtil;

public class ScreenUtil {

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtil.getScreenWidth(context);
    }

    /**
     * Screen width and height in pixels.
     */
    public static Point getScreenSize(Context context) {
        // Width and height come from the current display metrics, so the point carries pixel
        // counts, not dp.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
