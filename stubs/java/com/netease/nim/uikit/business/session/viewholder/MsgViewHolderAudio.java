// Stand-in for the NetEase NIM UIKit (fork; not served): row of an audio message; a tap plays it.
package com.netease.nim.uikit.business.session.viewholder;

import android.media.MediaPlayer;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

import java.io.IOException;

public class MsgViewHolderAudio extends MsgViewHolderBase {
    private static MediaPlayer player;
    protected TextView durationLabel;

    public MsgViewHolderAudio(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_audio;
    }

    @Override
    protected void inflateContentView() {
        durationLabel = findViewById(R.id.message_item_audio_duration);
    }

    /** Seconds, rounded up, at least 1. */
    @Override
    protected void bindContentView() {
        AudioAttachment audio = (AudioAttachment) message.getAttachment();
        long seconds = Math.max(1, (audio.getDuration() + 999) / 1000);
        durationLabel.setText(seconds + "\"");
    }

    /** One clip plays at a time. */
    @Override
    protected void onItemClick() {
        if (player != null) {
            player.release();
        }
        // The stub plays the local file directly through one static MediaPlayer, with no playing
        // animation or unread mark; the UIKit's audio row plays through its audio control.
        player = new MediaPlayer();
        try {
            player.setDataSource(((AudioAttachment) message.getAttachment()).getPath());
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
