// Stand-in for the NetEase NERTC SDK (native media engine; not served): the surface a local or remote video
// canvas renders into (nothing is drawn by the stand-in engine).
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class NERtcVideoView extends SurfaceView {
    private int scalingType;

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalingType(int scalingType) {
        this.scalingType = scalingType;
    }

    /** No renderer is attached, so there is nothing to free. */
    public void release() {
    }
}
