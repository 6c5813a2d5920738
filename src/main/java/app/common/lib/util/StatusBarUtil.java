package app.common.lib.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styling. "Light mode" means dark (black) text on a light bar; "dark mode" white text.
 * The transparent/immersive calls draw the content under a transparent status bar.
 */
public class StatusBarUtil {

    /**
     * Transparent status bar with the content laid out beneath it.
     */
    public static void setTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBarStyle(Activity activity) {
        setTransparent(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setImmersive(Activity activity) {
        setTransparent(activity);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    /**
     * Transparent status bar with white text.
     */
    public static void setStatusBarDark(Activity activity) {
        setTransparent(activity);
        setLightMode(false, activity);
    }

    /**
     * Transparent status bar; text black when blackText is true.
     */
    public static void setStatusBarTransparent(boolean blackText, Activity activity) {
        setTransparent(activity);
        setLightMode(blackText, activity);
    }

    /**
     * White status bar with black text.
     */
    public static void initStatusBar(Activity activity) {
        setColor(activity, Color.WHITE);
        setLightMode(true, activity);
    }

    public static void setColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        setColor(activity, ContextCompat.getColor(activity, colorRes));
    }

    /**
     * Black status bar text when blackText is true, white otherwise.
     */
    public static void setLightMode(boolean blackText, Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (blackText) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * White status bar text when dark is true.
     */
    public static void setDarkMode(boolean dark, Activity activity) {
        setLightMode(!dark, activity);
    }

    public static void setStatusBarMode(boolean blackText, Activity activity) {
        setLightMode(blackText, activity);
    }

    public static void setStatusBarTextBlack(Activity activity) {
        setLightMode(true, activity);
    }

    public static void setTextBlack(Activity activity) {
        setLightMode(true, activity);
    }
}
