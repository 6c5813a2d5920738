/*
 * Adds a local camera preview to the ringing screen for video calls and stops it when the view is
 * destroyed.
 */
package com.netease.nim.nertc.view;

import android.content.Context;
import android.view.ViewGroup;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.quick.AvCallConfig;
import com.netease.nim.quick.view.BaseAvPreView;
import com.ralrarel.explainapp.R;

/**
 * Ringing screen of a NERTC call; a video call shows this side's camera behind the buttons.
 */
public class NertcVideoPreView extends BaseAvPreView {
    public NERtcVideoView previewView;

    public NertcVideoPreView(Context context) {
        super(context);
    }

    @Override
    public void setData(AvCallConfig config) {
        super.setData(config);
        // Audio calls create no preview view, so previewView stays null for them.
        if (config.isVideo()) {
            previewView = new NERtcVideoView(getContext());
            ((ViewGroup) findViewById(R.id.fl_pre_media)).addView(previewView);
            // The canvas is bound before the preview starts, so the camera frames have a view to
            // draw on.
            NERtcEx.getInstance().setupLocalVideoCanvas(previewView);
            NERtcEx.getInstance().startVideoPreview();
        }
    }

    @Override
    public void destroyView() {
        // Only a started preview is stopped, and clearing the field makes a repeated destroy skip
        // this step.
        if (previewView != null) {
            NERtcEx.getInstance().stopVideoPreview();
            previewView = null;
        }
        super.destroyView();
    }
}
