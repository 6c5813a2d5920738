package lib.base.common.util.image;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import app.base.lib.util.image.CircleBorderTransform;

/**
 * Circle crop with a ring whose colour is given as a colour resource.
 */
public class BorderTransform extends CircleBorderTransform {

    public BorderTransform(Context context, int borderWidthDp, int colorRes) {
        super(context, borderWidthDp, ContextCompat.getColor(context, colorRes));
    }
}
