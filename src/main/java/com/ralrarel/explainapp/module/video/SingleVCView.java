/*
 * Hosts the shared VideoPlayer's texture view inside a frame so a screen can show, loop, pause or
 * tear down playback. Each play method clears the current children, makes the frame visible, asks
 * VideoPlayer.getInstance() for a player view and adds it. The teardown methods remove the view,
 * hide the frame and then pause or stop that same singleton. videoType holds the value passed as
 * the third argument to the player and to setVolume.
 */
package com.ralrarel.explainapp.module.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.netease.nim.quick.mvideoplayer.MyKSYTextureView;

import app.video.VideoPlayer;

/**
 * 单例播放 防止多个MVideoPlayer实例同时播放
 */
public class SingleVCView extends FrameLayout {
    /**
     * Defaults to 100; playVideo and setVideoType overwrite it, and the other play methods reuse
     * the stored value.
     */
    public int videoType = 100;
    public Fragment bindFragment;

    public SingleVCView(@NonNull Context context) {
        super(context);
    }

    /**
     * 播放视频
     *
     * @param url       视频地址
     * @param videoType 视频音量
     */

    public void playVideo(String url, int videoType) {
        this.videoType = videoType;
        // Clearing first means that a repeated play replaces the previous player view instead of
        // stacking a second one.
        removeAllViews();
        setVisibility(VISIBLE);
        MyKSYTextureView mksVideoPlayer = VideoPlayer.getInstance().playProxied(getContext(), url, videoType);
        addView(mksVideoPlayer);
    }
    public void playVideoDefault(String url) {
        playVideo(url, 100);
    }



    /**
     * 循环播放视频
     */
    public void playLoopingVideo(String url) {
        removeAllViews();
        setVisibility(VISIBLE);
        // Uses the stored videoType rather than a parameter, so call setVideoType first to change
        // it.
        MyKSYTextureView player = VideoPlayer.getInstance().playProxied(getContext(), url, videoType);
        player.setLooping(true);
        addView(player);
    }


    /**
     * 恢复播放
     */
    public void resumePlayback() {
        VideoPlayer.getInstance().setPaused(false);
    }

    /**
     * 停止播放并隐藏
     */
    public void stopAndHide() {
        removeAllViews();
        setVisibility(GONE);
        // Only pauses the shared player; releaseAndHide calls stop instead, and stopPlayback calls
        // release.
        VideoPlayer.getInstance().pause();
    }

    /**
     * 释放资源并隐藏
     */
    public void releaseAndHide() {
        removeAllViews();
        setVisibility(GONE);
        VideoPlayer.getInstance().stop();
    }

    public Fragment getmBingFragment() {
        return bindFragment;
    }

    public void setListener(VideoPlayer.PlayerCallback listener) {
        VideoPlayer.getInstance().setListener(listener);
    }

    public boolean isPlaying() {
        // Returns VideoPlayer.isIdleOrPlaying(), so an idle player also yields true.
        return VideoPlayer.getInstance().isIdleOrPlaying();
    }

    public SingleVCView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleVCView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 释放资源
     */
    public void stopPlayback() {
        VideoPlayer.getInstance().release();
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        VideoPlayer.getInstance().setPaused(true);
    }

    /**
     * 播放带有TAG标签的视频
     */
    public void playVideoWithTag(String url, long tag) {
        String start = "start:" + url;
        setVisibility(VISIBLE);
        removeAllViews();
        MyKSYTextureView player = VideoPlayer.getInstance().playProxied(getContext(), url, videoType);
        addView(player);
    }

    /**
     * 设置视频音量
     */
    public void setVideoType(int videoType) {
        this.videoType = videoType;
        VideoPlayer.getInstance().setVolume(videoType);
    }

    /**
     * 直接循环播放视频
     */
    public void playLoopingCached(String url) {
        removeAllViews();
        setVisibility(VISIBLE);
        // Unlike playLoopingVideo, this gets the view through playDirect rather than playProxied.
        MyKSYTextureView player = VideoPlayer.getInstance().playDirect(getContext(), url, videoType);
        player.setLooping(true);
        addView(player);
    }


    /**
     * Stored only so callers can read it back through getmBingFragment; nothing in this view uses
     * it.
     */
    public void setBindFragment(Fragment fragment) {
        this.bindFragment = fragment;

    }
}
