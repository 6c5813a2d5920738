/*
 * Owns the single video player shared by the app and forwards its events to one listener.
 * getInstance creates the manager lazily. prepare releases any existing player and builds a new
 * one on a proxy URL, so only one player exists at a time. Player callbacks go to the listener
 * held through a WeakReference and are dropped once it is collected or was never set. reloadSeekTo
 * links reLoad to onPrepared: -1 means no reload is pending, and any value from 0 up makes
 * onPrepared seek if positive and then start.
 */
package com.netease.nim.quick.mvideoplayer;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ksyun.media.player.IMediaPlayer;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

import lib.common.util.ProxyServer;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class SingleVideoManager implements IMediaPlayer.OnPreparedListener,IMediaPlayer.OnErrorListener,IMediaPlayer.OnInfoListener,IMediaPlayer.OnBufferingUpdateListener,IMediaPlayer.OnCompletionListener{
    public static final String TAG = SingleVideoManager.class.getName();

    public static SingleVideoManager instance;

    public MyKSYTextureView textureView;

    public WeakReference<MeDiaPlayListener> playListener;

    private long reloadSeekTo = -1;

    public MyKSYTextureView prepare(Context context, String url) {
        // Default volume 100 for both channels.
        return prepare(context, url, 100);
    }

    public static SingleVideoManager getInstance() {
        if (instance == null) {
            instance = new SingleVideoManager();
        }
        return instance;
    }

    private void initVideoView(Context context, String url, final float volume) {
        textureView = new MyKSYTextureView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        textureView.setLayoutParams(lp);
        textureView.setOnInfoListener(this);
        textureView.setOnPreparedListener(this);
        textureView.setOnBufferingUpdateListener(this);
        textureView.setOnCompletionListener(this);
        textureView.setOnErrorListener(this);
        textureView.setVolume(volume, volume);
        textureView.setVideoScalingMode(2);
        try {
            String ksyUrl = getProxyUrl(context, url);
            // The player is given the ProxyServer URL, not the original one.
            textureView.setDataSource(ksyUrl);
            // Preparation is asynchronous; readiness arrives through onPrepared.
            textureView.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public MeDiaPlayListener getListener() {
        return playListener != null ? playListener.get() : null;
    }

    public String getProxyUrl(Context context, String url) {
        return ProxyServer.getInstance().getProxyUrl(context, url);
    }

    public MyKSYTextureView getTextureView() {
        return textureView;
    }


    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if (getListener() != null) {
            getListener().onCompletion();
        }
    }

    /**
     * After this, every control method is a no-op until prepare builds a new player.
     */
    public void onDestroy() {
        if (textureView != null) {
            textureView.release();
            textureView = null;
        }
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        if (getListener() != null) {
            getListener().onError();
        }
        // Returns false, reporting the error as not handled.
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        if (getListener() != null) {
            getListener().onInfo();
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // Only a pending reLoad starts playback here; after a plain prepare the value is -1 and
        // this branch is skipped.
        if (reloadSeekTo >= 0 && textureView != null) {
            if (reloadSeekTo > 0) {
                textureView.seekTo(reloadSeekTo);
            }
            // Cleared before start so a later prepare does not seek or start again.
            reloadSeekTo = -1;
            textureView.start();
        }
        if (getListener() != null) {
            getListener().onPrepared();
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Does nothing unless the player is actually playing; the listener gets the position
        // before the pause.
        if (textureView != null && textureView.isPlaying()) {
            if (getListener() != null) {
                getListener().onPaused(textureView.getCurrentPosition());
            }
            textureView.runInBackground(true);
            textureView.pause();
        }
    }

    /**
     * 准备播放视频
     */
    public MyKSYTextureView prepare(Context context, String url, int volume) {
        // Releases the previous player before replacing it, so starting a new video ends the old
        // one.
        if (textureView != null) {
            textureView.release();
        }
        // Drops any pending reload so onPrepared does not seek or start the new player.
        reloadSeekTo = -1;
        initVideoView(context, url, volume);
        return textureView;
    }

    /**
     * 重新开始播放
     */
    public void reLoad(String url, long seekTo) {
        // Silently ignored when no player exists or it has no context.
        if (textureView == null) {
            return;
        }
        if (textureView.getContext() == null) {
            return;
        }
        try {
            textureView.reset();
            textureView.setDataSource(getProxyUrl(textureView.getContext(), url));
            // The seek and start are applied once the player reports it is prepared.
            reloadSeekTo = Math.max(seekTo, 0);
            textureView.runInForeground();
            textureView.prepareAsync();
        } catch (IOException e) {
            AbsNimLog.e(TAG, e.getMessage());
        }
    }

    /**
     * 继续播放
     */
    public void resume() {
        // Starts only when the player reports it can play.
        if (textureView != null && textureView.isPlayable()) {
            textureView.runInForeground();
            textureView.start();
        }
    }

    public void setPlayListener(MeDiaPlayListener playListener) {
        // Each call replaces the previous listener.
        this.playListener = new WeakReference<MeDiaPlayListener>(playListener);
    }

    /**
     * 开始播放
     */
    public void start() {
        if (textureView != null) {
            textureView.start();
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (textureView != null) {
            textureView.stop();
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

    }

    public interface MeDiaPlayListener {
        void onCompletion();

        void onError();

        void onInfo();

        void onPrepared();

        void onPaused(long seekTo);
    }
}
