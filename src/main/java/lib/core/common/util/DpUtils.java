/*
 * Converts density-independent pixels to pixels by delegating to DensityUtil.
 */
package lib.core.common.util;

import android.content.Context;

import app.main.ui.util.DensityUtil;

public class DpUtils {

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
