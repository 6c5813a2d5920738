/*
 * Plays a video for the friend viewer on a KSYTextureView and forwards every player callback to
 * the VideoPlayerManager singleton. The constructor registers the view as its own prepared,
 * completion, info and error listener. play sets the source and prepares asynchronously;
 * onPrepared then tells the manager, and the manager decides when to start.
 */
package com.ralrarel.explainapp.module.home.manager;

import android.content.Context;
import android.util.AttributeSet;

import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;

import java.io.IOException;

import common.app.ui.home.friend.player.VideoPlayerManager;

/** The video page of the friend viewer; its player events go to VideoPlayerManager. */
public class FriendVideoView extends KSYTextureView implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnErrorListener {

    public FriendVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(this);
        setOnCompletionListener(this);
        setOnInfoListener(this);
        setOnErrorListener(this);
    }

    /** Plays url at volume 0-100; a url already playing only gets the volume. */
    public void play(String url, int volume, boolean loop) {
        // The volume is applied before the url check, so calling play with the url already loaded
        // still changes the volume.
        setVolume(volume);
        // The same url returns early, without reloading, restarting or changing the looping flag;
        // a null url skips this check.
        if (url != null && url.equals(getDataSource())) {
            return;
        }
        setLooping(loop);
        try {
            setDataSource(url);
        } catch (IOException e) {
            // A source that cannot be set is reported as an error, and prepare is skipped.
            VideoPlayerManager.getInstance().onError();
            return;
        }
        prepareAsync();
    }

    public void setPaused(boolean paused) {
        if (paused) {
            // Pauses first, then reports the position it stopped at to the manager.
            pause();
            VideoPlayerManager.getInstance().onPaused(getCurrentPosition());
        } else {
            start();
        }
    }

    /**
     * The int volume from play widens to this float overload. It maps 0–100 to the player's 0–1
     * range on both channels; for example, 50 gives 0.5 left and right.
     */
    public void setVolume(float volume) {
        setVolume(volume / 100f, volume / 100f);
    }

    public void stopPlayback() {
        stop();
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        VideoPlayerManager.getInstance().onPrepared();
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        VideoPlayerManager.getInstance().onCompletion();
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        VideoPlayerManager.getInstance().onInfo();
        return false;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        VideoPlayerManager.getInstance().onError();
        return false;
    }
}
