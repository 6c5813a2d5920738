/*
 * Hosts the shared player's view inside a FrameLayout and relays play, pause, stop and reload to
 * SingleVideoManager. Each start variant asks the manager for a fresh player and adds it as the
 * only child, so starting in one view ends playback in any other. pause and stop empty and hide
 * the view before acting on the player.
 */
package com.netease.nim.quick.mvideoplayer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SingleVideoView extends FrameLayout {


    public SingleVideoView(@NonNull Context context) {
        super(context);
    }

    public SingleVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Remembered from start so reload uses the same volume; it is 0 if reload runs before any
     * start, and startWithLoop sets 100.
     */
    public int volume;


    public SingleVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void pause() {
        removeAllViews();
        setVisibility(View.GONE);
        SingleVideoManager.getInstance().pause();
    }

    public void reload(String url,long seekTo) {
        String msg = "start:" + url;
        setVisibility(View.VISIBLE);
        removeAllViews();
        // Builds a new player using the volume from the last start call. A positive seekTo
        // reloads it, so the manager seeks there once the player is prepared.
        MyKSYTextureView textureView = SingleVideoManager.getInstance().prepare(getContext(), url, volume);
        addView(textureView);
        if (seekTo > 0) SingleVideoManager.getInstance().reLoad(url, seekTo);
    }

    public void setListener(SingleVideoManager.MeDiaPlayListener listener) {
        SingleVideoManager.getInstance().setPlayListener(listener);
    }

    public void start(String url) {
        // Defaults volume to 100.
        start(url, 100);
    }

    public void startWithLoop(String url) {
        // Fixed at 100 regardless of any earlier volume.
        volume = 100;
        removeAllViews();
        setVisibility(View.VISIBLE);
        MyKSYTextureView textureView = SingleVideoManager.getInstance().prepare(getContext(), url, volume);
        textureView.setLooping(true);
        addView(textureView);
    }

    public void stop() {
        removeAllViews();
        setVisibility(View.GONE);
        SingleVideoManager.getInstance().stop();
    }

    public void start(String url, int volume) {
        this.volume = volume;
        // The old player view is removed before the manager releases it and builds the next.
        removeAllViews();
        setVisibility(View.VISIBLE);
        MyKSYTextureView textureView = SingleVideoManager.getInstance().prepare(getContext(), url, volume);
        addView(textureView);
    }
}
