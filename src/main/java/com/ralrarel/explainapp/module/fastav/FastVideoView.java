/*
 * Shows the two video panes of a fast-match call made through AVChatManager, and a cover image in
 * place of the peer's pane while the peer's camera is off. The layout ids are looked up afresh on
 * each call, but largeCover and tipView are found once in init, so init must have run before any
 * other method here. startRender turns on rendering and the local preview. pause and resume stop
 * and restart the preview only while that flag is set. destroy clears the flag, so a later pause
 * or resume leaves the preview alone.
 */
package com.ralrarel.explainapp.module.fastav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.ralrarel.explainapp.R;

import app.common.lib.util.image.ImageLoader2;
import ext.image.glide.transform.CircleImageTransform;

/**
 * The AVChat ("1.0") video panes of a fast-match call: the peer large, this side small; a cover
 * stands in for a side whose camera is off.
 */
public class FastVideoView extends BaseFastView {
    /**
     * The current call's id, callee and direction, recorded by startRender.
     */
    public String callId;
    public String calledId;
    public boolean outgoing;
    /**
     * True from startRender until destroy; pause and resume act only while it is set.
     */
    public boolean rendering;
    public ImageView largeCover;
    public TextView tipView;

    public FastVideoView(Context context) {
        super(context);
    }

    public FastVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewId() {
        return R.layout.view_fast_video_render;
    }

    @Override
    public void init() {
        largeCover = findViewById(R.id.iv_large_cover);
        tipView = findViewById(R.id.notificationLayout);
    }

    /** The call is up: this side's preview starts and both panes show. */
    public void startRender(String callId, String calledId, boolean outgoing) {
        this.callId = callId;
        this.calledId = calledId;
        this.outgoing = outgoing;
        rendering = true;
        // The preview is started before the panes are shown, and the cover is hidden so it does
        // not sit over the live peer pane.
        AVChatManager.getInstance().startVideoPreview();
        findViewById(R.id.large_size_preview).setVisibility(VISIBLE);
        findViewById(R.id.small_size_preview_layout).setVisibility(VISIBLE);
        largeCover.setVisibility(GONE);
    }

    public void setLargeCover(String url) {
        // Loads the peer's cover through the circle transform; the cover stays hidden until
        // peerVideoOff shows it.
        ImageLoader2.loadWithTransform(url, largeCover, new CircleImageTransform());
    }

    public void peerVideoOff() {
        // Hides the peer pane, then puts the cover and the "peer closed camera" tip in its place;
        // peerVideoOn reverses all three.
        findViewById(R.id.large_size_preview).setVisibility(GONE);
        largeCover.setVisibility(VISIBLE);
        tipView.setText(R.string.avchat_peer_close_camera);
        tipView.setVisibility(VISIBLE);
    }

    public void peerVideoOn() {
        findViewById(R.id.large_size_preview).setVisibility(VISIBLE);
        largeCover.setVisibility(GONE);
        tipView.setVisibility(GONE);
    }

    public void localVideoOff() {
        // Muting local video at the engine and hiding the small pane go together; localVideoOn
        // undoes both in the same order.
        AVChatManager.getInstance().muteLocalVideo(true);
        findViewById(R.id.small_size_preview_layout).setVisibility(GONE);
    }

    public void localVideoOn() {
        AVChatManager.getInstance().muteLocalVideo(false);
        findViewById(R.id.small_size_preview_layout).setVisibility(VISIBLE);
    }

    @Override
    public void pause() {
        if (rendering) {
            AVChatManager.getInstance().stopVideoPreview();
        }
    }

    @Override
    public void resume() {
        if (rendering) {
            AVChatManager.getInstance().startVideoPreview();
        }
    }

    @Override
    public void destroy() {
        rendering = false;
        destroyView();
    }

    @Override
    public void onClick(View v) {
    }
}
