// Stand-in for the NetEase NIM demo (not served, older demo): call and message sounds, as system
// tones (the demo's sound files are not part of the stand-in). Ringing tones repeat until stop().
package com.netease.nim.demo.avchat;

import android.media.AudioManager;
import android.media.ToneGenerator;

public class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        NEW_MSG(ToneGenerator.TONE_PROP_BEEP, false),
        RING(ToneGenerator.TONE_SUP_RINGTONE, true),
        OUT_CALL(ToneGenerator.TONE_SUP_RINGTONE, true),
        FAST_WAITING(ToneGenerator.TONE_SUP_RINGTONE, true),
        FAST_CONNECTED(ToneGenerator.TONE_PROP_ACK, false),
        NO_RESPONSE(ToneGenerator.TONE_SUP_CONGESTION, false),
        PEER_BUSY(ToneGenerator.TONE_SUP_BUSY, false),
        PEER_REJECT(ToneGenerator.TONE_PROP_NACK, false);

        final int tone;
        final boolean loop;

        RingerTypeEnum(int tone, boolean loop) {
            this.tone = tone;
            this.loop = loop;
        }
    }

    private static final AVChatSoundPlayer instance = new AVChatSoundPlayer();
    private ToneGenerator generator;

    public static AVChatSoundPlayer instance() {
        return instance;
    }

    /** Stops what is playing first. */
    public synchronized void play(RingerTypeEnum type) {
        stop();
        generator = new ToneGenerator(AudioManager.STREAM_RING, 80);
        generator.startTone(type.tone, type.loop ? -1 : 1500);
    }

    public synchronized void stop() {
        if (generator != null) {
            generator.stopTone();
            generator.release();
            generator = null;
        }
    }
}
