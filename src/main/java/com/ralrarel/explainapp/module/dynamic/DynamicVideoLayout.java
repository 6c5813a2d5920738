/*
 * Wraps a video player with a media controller and a play-button overlay, inflating its layout and
 * binding both views in the constructor. playVideo loads a new path into the player, while play,
 * pause and togglePlay drive the current one. togglePlay and taps show the overlay when playback
 * pauses and hide it when playback starts; pause() and play() leave it unchanged.
 */
package com.ralrarel.explainapp.module.dynamic;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.dynamic.wxplayer.WxMediaController;
import com.ralrarel.explainapp.module.dynamic.wxplayer.WxPlayer;

/**
 * 动态详情视频展示
 */
public class DynamicVideoLayout extends FrameLayout {
    @BindView(R.id.videoView)
    public WxPlayer videoView;

    public WxMediaController mediaController;

    @BindView(R.id.iv_play)
    public ImageView iv_play;
    public Activity activity;

    public DynamicVideoLayout(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        // The bind must run before initPlayer, because initPlayer reads videoView, which only the
        // bind sets.
        ButterKnife.bind(LayoutInflater.from(activity).inflate(R.layout.item_dynamic_video, this), this);
        initPlayer();
    }

    private void initPlayer() {
        mediaController = new WxMediaController(this.activity);
        videoView.setMediaController(mediaController);
    }

    /**
     * Any current playback is released before the cover and new path are set, so each call
     * restarts from the given source.
     */
    public void playVideo(String coverUrl, String path) {
        iv_play.setVisibility(GONE);
        if (videoView != null) {
            videoView.release();
        }
        mediaController.setCover(coverUrl);
        this.videoView.setVideoPath(path);
        videoView.startPlay();
    }

    public void pause() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void play() {
        if (videoView != null) {
            videoView.startPlay();
        }
    }

    /**
     * Keeps iv_play in step with the player: visible after pausing, hidden after starting.
     */
    public void togglePlay() {
        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
            iv_play.setVisibility(VISIBLE);
        } else {
            videoView.startPlay();
            iv_play.setVisibility(GONE);
        }
    }


    @OnClick({R.id.videoView, R.id.iv_play})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.videoView:
                if (null != videoView) {
                    videoView.pause();
                    iv_play.setVisibility(VISIBLE);
                }
                break;
            case R.id.iv_play:
                if (videoView != null) {
                    videoView.startPlay();
                    iv_play.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Frees both the player and the controller that initPlayer created, so the layout is not meant
     * to play after this.
     */
    public void release() {
        if (videoView != null) {
            videoView.release();
        }
        if (mediaController != null) {
            mediaController.destroy();
        }
    }
}
