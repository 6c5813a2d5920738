/*
 * Keeps the display size and density in static fields. The class initializer fills them from the
 * system resources, and init(Context) refreshes them from the given context's resources. The dp
 * and px helpers round to the nearest whole pixel by adding 0.5 before truncating to int.
 */
package app.common.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.main.ui.util.DensityUtil;

/**
 * Screen size in pixels (screenWidth/width/WIDTH and screenHeight/height/HEIGHT are the same
 * values) and dp-to-pixel conversions. The sizes are read at start and again by init(Context).
 */
public class ScreenUtils {

    /**
     * The three width names and the three height names always hold the same values, because read()
     * sets them together.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static int width;
    public static int height;
    public static int WIDTH;
    public static int HEIGHT;
    private static float density;

    static {
        // Resources.getSystem() needs no context, so the fields have values before init(Context)
        // runs.
        read(Resources.getSystem().getDisplayMetrics());
    }

    public static void init(Context context) {
        read(context.getResources().getDisplayMetrics());
    }

    private static void read(DisplayMetrics metrics) {
        screenWidth = width = WIDTH = metrics.widthPixels;
        screenHeight = height = HEIGHT = metrics.heightPixels;
        density = metrics.density;
    }

    public static int dp2px(float dp) {
        // With density 2.75, 10dp gives 27.5 + 0.5 = 28, which becomes 28 px.
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        // Uses DensityUtil with the given context instead of the stored density.
        return DensityUtil.dp2px(context, dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int toPx(float dp) {
        return dp2px(dp);
    }

    public static int px2dp(float px) {
        // With density 2.75, 28 px gives about 10.18 + 0.5, which truncates to 10dp.
        return (int) (px / density + 0.5f);
    }
}
