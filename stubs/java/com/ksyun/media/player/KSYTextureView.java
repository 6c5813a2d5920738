// Stand-in for the KSYun player SDK (not served; a native decoder): a view that plays no pixels but runs the
// player's state machine and callbacks. prepareAsync reports prepared, then playback starts by itself
// (buffered 100 %, first frame rendered); the position advances with the clock while playing. An empty
// source reports an I/O error instead.
package com.ksyun.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;

public class KSYTextureView extends FrameLayout implements IMediaPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBuffering;
    private OnErrorListener onError;
    private OnInfoListener onInfo;

    private String dataSource;
    private boolean prepared;
    private boolean playing;
    /**
     * Looping, volume and scaling mode are only stored, and the completion listener is never
     * called, because the stub has no media end or audio output; a real player applies them and
     * reports completion.
     */
    private boolean looping;
    private boolean background;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private int scalingMode;
    private long position;
    private long playingSince;
    private int generation;

    public KSYTextureView(Context context) {
        super(context);
    }

    public KSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBuffering = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void prepareAsync() {
        final int token = ++generation;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (token != generation) {
                    return;
                }
                if (dataSource == null || dataSource.isEmpty()) {
                    if (onError != null) {
                        onError.onError(KSYTextureView.this, MEDIA_ERROR_IO, 0);
                    }
                    return;
                }
                prepared = true;
                position = 0;
                if (onPrepared != null) {
                    onPrepared.onPrepared(KSYTextureView.this);
                }
                if (token != generation) {
                    return;
                }
                start();
                if (onBuffering != null) {
                    onBuffering.onBufferingUpdate(KSYTextureView.this, 100);
                }
                if (onInfo != null) {
                    onInfo.onInfo(KSYTextureView.this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            }
        });
    }

    /** Opens another source in place; the caller prepares it again. */
    public void reload(String path, boolean flushBuffer) {
        generation++;
        dataSource = path;
        prepared = false;
        playing = false;
        position = 0;
    }

    public void start() {
        if (prepared && !playing) {
            playing = true;
            playingSince = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
        }
    }

    public void stop() {
        pause();
        generation++;
        prepared = false;
        position = 0;
    }

    /** Back to idle: the source is dropped and must be set and prepared again. */
    public void reset() {
        stop();
        dataSource = null;
    }

    public void release() {
        stop();
        dataSource = null;
        onPrepared = null;
        onCompletion = null;
        onBuffering = null;
        onError = null;
        onInfo = null;
    }

    public void seekTo(long msec) {
        position = Math.max(0, msec);
        playingSince = SystemClock.uptimeMillis();
    }

    public long getCurrentPosition() {
        // The position keeps rising with uptime without bound; for example, 5000 ms after starting
        // at 0 it reads 5000, whatever the media's length.
        return playing ? position + SystemClock.uptimeMillis() - playingSince : position;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPlayable() {
        return prepared;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public void setVideoScalingMode(int mode) {
        scalingMode = mode;
    }

    /** In the background the player keeps its state but stops drawing (nothing is drawn here anyway). */
    public void runInBackground(boolean keepAudio) {
        background = true;
    }

    public void runInForeground() {
        background = false;
    }
}
