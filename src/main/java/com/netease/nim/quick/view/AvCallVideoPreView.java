/*
 * Ringing screen that adds a looping player, taken from the shared VideoPlayer singleton, to the
 * media frame after the base data is shown.
 */
package com.netease.nim.quick.view;

import android.content.Context;
import android.view.ViewGroup;

import com.netease.nim.quick.AvCallConfig;
import com.netease.nim.quick.mvideoplayer.MyKSYTextureView;
import com.ralrarel.explainapp.R;

import app.video.VideoPlayer;

/**
 * Ringing screen that loops the peer's avatar video behind the buttons.
 */
public class AvCallVideoPreView extends BaseAvPreView {

    public AvCallVideoPreView(Context context) {
        super(context);
    }

    @Override
    public void setData(AvCallConfig config) {
        super.setData(config);
        MyKSYTextureView player = VideoPlayer.getInstance().playProxied(getContext(), config.joinInfo.avatarVideo, 0);
        player.setLooping(true);
        ((ViewGroup) findViewById(R.id.fl_pre_media)).addView(player);
    }

    @Override
    public void destroyView() {
        // The player came from the shared VideoPlayer in setData, so it is released here before
        // the base teardown.
        VideoPlayer.getInstance().release();
        super.destroyView();
    }
}
