/*
 * Shows a voice greeting as a duration label and plays its audio URL when tapped.
 * inflateContentView caches the attachment in audioMsg, which bindContentView and onItemClick both
 * read. Playback uses one static MediaPlayer shared by every instance. A tap releases any current
 * player, creates a fresh one and prepares it asynchronously, then starts it once prepared. On
 * completion the player is released, and the shared field is cleared only if no newer tap replaced
 * it.
 */
package com.ralrarel.explainapp.nim.custommsg.msgviewholder;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;

import java.io.IOException;

/**
 * Voice bubble of a text-to-speech greeting (sixin_audio / shouye_audio): msg is the audio URL and
 * duration its length in ms. A tap plays it; one clip plays at a time.
 */
public class MsgViewHolderWordAudio extends MsgViewHolderBase {
    /**
     * Static, so a tap on one bubble stops a clip started from any other bubble. It is null when
     * nothing is loaded.
     */
    public static MediaPlayer player;
    public TextView durationView;
    public CommonTextMsg audioMsg;

    public MsgViewHolderWordAudio(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_word_audio;
    }

    @Override
    public void inflateContentView() {
        durationView = findViewById(R.id.tv_audio_duration);
        // Cached once here; both the duration label and playback read this reference.
        audioMsg = (CommonTextMsg) message.getAttachment();
    }

    /**
     * Whole seconds, at least 1: 2500 ms shows 3", an empty duration 1".
     */
    @Override
    public void bindContentView() {
        // A null or empty duration counts as 0 ms. Text that is not a whole number makes parseLong
        // throw NumberFormatException.
        long ms = TextUtils.isEmpty(audioMsg.duration) ? 0 : Long.parseLong(audioMsg.duration);
        // Adding 999 before dividing rounds up: 1000 ms gives 1, 1001 ms gives 2, and max lifts 0
        // to 1.
        durationView.setText(Math.max(1, (ms + 999) / 1000) + "\"");
    }

    @Override
    public void onItemClick() {
        // With no URL the tap does nothing, and any clip already playing keeps going.
        if (TextUtils.isEmpty(audioMsg.msg)) {
            return;
        }
        // Releasing the old player stops its clip before the new one is created.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            player.setDataSource(audioMsg.msg);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    // If another tap has already installed a newer player, the shared field is
                    // left pointing at that one.
                    if (player == mp) {
                        player = null;
                    }
                }
            });
            // Preparation runs in the background; onPrepared starts playback when it finishes.
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // When the source cannot be set, the half-built player is dropped and the shared field
            // is left empty.
            player.release();
            player = null;
        }
    }
}
