package common.toolkit.core;

import android.content.Context;

import app.common.core.util.ScreenUtils;

/**
 * Sets up the toolkit helpers that need the application: the screen sizes of ScreenUtils.
 */
public class AppInitializer {

    public static void init(Context context) {
        ScreenUtils.init(context);
    }
}
