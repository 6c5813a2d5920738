/*
 * Process-wide holder for a single KSY texture-view player. A play method releases any previous
 * view and builds a new full-size one. It then registers this object for the player's prepared,
 * info, error, buffering and completion events, sets volume and source, and starts asynchronous
 * preparation; the caller places the returned view in its layout. Events are passed on to one
 * PlayerCallback set through setListener. The proxied variants send the URL through ProxyServer,
 * and the control methods act on whichever view is current.
 */
package app.video;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ksyun.media.player.IMediaPlayer;
import com.netease.nim.quick.mvideoplayer.MyKSYTextureView;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

import lib.common.util.ProxyServer;

import java.io.IOException;

public class VideoPlayer implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener {
    public static final String TAG = "g.h.b.k.k.b";
    /**
     * Created lazily by getInstance with no locking.
     */
    public static VideoPlayer instance;
    /**
     * The only player. It is null before the first play call and again after release.
     */
    public MyKSYTextureView textureView;
    public PlayerCallback listener;

    public static VideoPlayer getInstance() {
        if (instance == null) {
            instance = new VideoPlayer();
        }
        return instance;
    }

    public void setListener(PlayerCallback listener) {
        this.listener = listener;
    }

    public MyKSYTextureView getTextureView() {
        return textureView;
    }

    /**
     * True when there is no view at all or when it is playing. A view that exists but is paused or
     * still preparing gives false.
     */
    public boolean isIdleOrPlaying() {
        return textureView == null || textureView.isPlaying();
    }

    ///////////////////////////////////////////////////////////////////////////
    // player state control
    ///////////////////////////////////////////////////////////////////////////
    public void release() {
        if (textureView != null) {
            // Setting it to null makes later control calls do nothing until a play method builds a
            // new view.
            textureView.release();
            textureView = null;
        }
    }

    public void pause() {
        if (textureView != null && textureView.isPlaying()) {
            if (getListener() != null) {
                // The listener receives the position before the pause takes effect. That value can
                // later be passed to playAt to continue from the same point.
                getListener().onPaused(textureView.getCurrentPosition());
            }

            // The view is marked as running in the background before pausing. resume, playAt and
            // playPath switch it back with runInForeground.
            textureView.runInBackground(true);
            textureView.pause();
        }
    }

    public void resume() {
        // Nothing happens unless the current view reports itself as playable.
        if (textureView != null && textureView.isPlayable()) {
            textureView.runInForeground();
            textureView.start();
        }
    }

    public void start() {
        if (textureView != null) {
            textureView.start();
        }
    }

    public void stop() {
        if (textureView != null) {
            textureView.stop();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // player callback
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if (getListener() != null) {
            getListener().onCompletion();
        }
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        if (getListener() != null) {
            getListener().onError(i);
        }

        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        String message = "onInfo: " + i;

        // The listener is notified of every info event but receives neither code.
        if (getListener() != null) {
            getListener().onInfo();
        }

        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        String message = "onPrepared: " + getListener();

        if (getListener() != null) {
            getListener().onPrepared();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // player play
    ///////////////////////////////////////////////////////////////////////////
    public MyKSYTextureView playProxied(Context context, String url, int volume) {
        // The old view is released here but not removed from any layout; the caller swaps in the
        // returned view.
        if (textureView != null) {
            textureView.release();
        }

        setUpProxied(context, url, volume);

        return textureView;
    }

    public MyKSYTextureView playDirect(Context context, String url, int volume) {
        if (textureView != null) {
            textureView.release();
        }

        setUpDirect(context, url, volume);

        return textureView;
    }

    public MyKSYTextureView playProxiedDefault(Context context, String url) {
        // Passes 100 as the volume for both channels.
        return playProxied(context, url, 100);
    }

    private void setUpProxied(Context context, String videoUrl, float aFloat) {
        textureView = new MyKSYTextureView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textureView.setLayoutParams(lp);

        textureView.setOnInfoListener(this);
        textureView.setOnPreparedListener(this);
        textureView.setOnBufferingUpdateListener(this);
        textureView.setOnCompletionListener(this);
        textureView.setOnErrorListener(this);
        textureView.setVolume(aFloat, aFloat);
        textureView.setVideoScalingMode(2);

        try {
            String proxyUrl = getProxyUrl(context, videoUrl);
            // Preparation runs asynchronously, and onPrepared fires later. If setDataSource
            // throws, the view is still kept and returned, just without a source.
            textureView.setDataSource(proxyUrl);
            textureView.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Call this only while a view exists, because textureView is used without a null check.
     */
    public void setPaused(boolean paused) {
        if (paused) {
            textureView.pause();

        } else {
            textureView.start();
        }
    }

    /**
     * Reuses the current view, reset and prepared again. It seeks only when position is above 0,
     * and the URL goes through the proxy.
     */
    public void playAt(String url, long position) {
        // Reuses the current view. With no view, or a view without a context, it returns without
        // playing.
        if (textureView == null || textureView.getContext() == null) {
            return;
        }

        try {
            String proxyUrl = getProxyUrl(textureView.getContext(), url);
            // reset clears the old source so that a new one can be set on the same view.
            textureView.reset();
            textureView.setDataSource(proxyUrl);
            textureView.prepareAsync();
            // The seek is issued right after prepareAsync returns. A position of 0 or less plays
            // from the beginning.
            if (position > 0) {
                textureView.seekTo(position);
            }

            textureView.runInForeground();
            textureView.start();

        } catch (IOException e) {
            AbsNimLog.e(TAG, e.getMessage());
        }
    }

    /**
     * Works like playAt, but the path goes to the player unchanged, with no proxy and no seek.
     */
    public void playPath(String path) {
        if (textureView == null || textureView.getContext() == null) {
            return;
        }

        try {
            textureView.reset();
            textureView.setDataSource(path);
            textureView.prepareAsync();
            textureView.runInForeground();
            textureView.start();

        } catch (IOException e) {
            AbsNimLog.e(TAG, e.getMessage());
        }
    }

    public void setVolume(float volume) {
        if (textureView != null) {
            textureView.setVolume(volume, volume);
        }
    }

    private void setUpDirect(Context context, String videoUrl, float volume) {
        textureView = new MyKSYTextureView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textureView.setLayoutParams(lp);

        textureView.setOnInfoListener(this);
        textureView.setOnPreparedListener(this);
        textureView.setOnBufferingUpdateListener(this);
        textureView.setOnCompletionListener(this);
        textureView.setOnErrorListener(this);
        textureView.setVolume(volume, volume);
        textureView.setVideoScalingMode(2);

        try {
            textureView.setDataSource(videoUrl);
            textureView.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to the ProxyServer singleton, which maps the given URL to the URL the player
     * actually loads.
     */
    public String getProxyUrl(Context context, String url) {
        return ProxyServer.getInstance().getProxyUrl(context, url);
    }

    ///////////////////////////////////////////////////////////////////////////
    // player callback
    ///////////////////////////////////////////////////////////////////////////
    public PlayerCallback getListener() {
        // Returns listener unchanged, or null when none has been set.
        return listener == null ? null : listener;
    }

    /**
     * onPaused receives the playback position at the moment of pausing.
     */
    public interface PlayerCallback {
        void onError(int i);

        void onInfo();

        void onCompletion();

        void onPrepared();

        void onPaused(long currentPosition);
    }
}
