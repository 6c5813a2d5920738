/*
 * Plays a looping video on a KSYTextureView. setVideoPath records whether the data source was
 * accepted, and startPlay reads that flag. startPlay restarts a playable video. Otherwise it shows
 * the controller's cover and prepares the set source. onInfo hides the cover at the first rendered
 * frame. The controller should be set before startPlay so that the cover is shown and hidden.
 */
package com.ralrarel.explainapp.module.dynamic.wxplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;

import java.io.IOException;

/** The looping video of a dynamic's detail page; its controller shows the cover until it renders. */
public class WxPlayer extends KSYTextureView implements IMediaPlayer.OnInfoListener {
    public WxMediaController controller;
    private boolean hasSource;

    public WxPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Looping is set once, at construction, so every video repeats.
        setLooping(true);
    }

    public void setMediaController(WxMediaController controller) {
        this.controller = controller;
        controller.attach(this);
    }

    public void setVideoPath(String path) {
        // The flag is cleared first, so a path that setDataSource rejects leaves startPlay with
        // nothing to prepare.
        hasSource = false;
        try {
            setDataSource(path);
            hasSource = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Starts a prepared video again, or prepares (and so starts) the one set. */
    public void startPlay() {
        if (isPlayable()) {
            start();
            return;
        }
        if (controller != null) {
            // The cover stays up through preparation and is hidden only in onInfo.
            controller.showCover(true);
        }
        if (!hasSource) {
            // With no accepted source, the cover remains shown and nothing is prepared.
            return;
        }
        setOnInfoListener(this);
        prepareAsync();
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (what == MEDIA_INFO_VIDEO_RENDERING_START && controller != null) {
            controller.showCover(false);
        }
        // The method returns false for every info event, including the rendering start.
        return false;
    }
}
