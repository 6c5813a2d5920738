// Stand-in for the MeiHu beauty UI module (not served): the container the module fills with its beauty
// panel. The SDK is unlicensed here, so the module has no licensed panel to show and it stays empty.
package com.meihu.beauty.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MeiHuBeautyControl extends FrameLayout {
    public MeiHuBeautyControl(Context context) {
        super(context);
    }

    public MeiHuBeautyControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
