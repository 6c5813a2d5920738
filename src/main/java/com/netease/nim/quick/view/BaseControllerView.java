/*
 * Shared in-call screen: it binds the seven call buttons and shows the peer. Clicks become either
 * AvCallControlCallback calls (hang up, follow, dice) or abstract media hooks that a subclass maps
 * onto its engine. onUserJoin starts media, reapplies the speaker state and starts a one-second
 * tick on the main looper. Each tick lets the callback advance callConfig.callTime and redraws it.
 * Call setCallConfig and setControlCallback before the buttons are used, because onClick reads
 * both without null checks. The tick stops on hang-up or detach.
 */
package com.netease.nim.quick.view;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.quick.AvCallConfig;
import com.netease.nim.quick.callback.AvCallControlCallback;
import com.netease.nim.quick.mvp.presenter.AvCallPresenter;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.CloseCameraMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.explain.custommsg.msg.VideoTextMsg;
import com.publicutils.baselibs.base.BaseFrameView;
import com.ralrarel.explainapp.R;

import java.util.Locale;

import app.common.lib.util.image.ImageLoader2;
import app.navigation.Navigator;

/**
 * In-call view: the peer, the call timer and the call buttons (hang up, follow, dice, microphone,
 * camera, camera switch, speaker). Once the peer joins it ticks once a second through
 * {@link AvCallControlCallback#countTime()}. Subclasses drive the media engine.
 */
public abstract class BaseControllerView extends BaseFrameView {
    public AvCallConfig callConfig;
    public AvCallControlCallback controlCallback;
    public AvCallPresenter presenter;
    public TextView timeView;
    public TextView tipView;
    public View attentionView;
    public boolean micMuted;
    public boolean cameraOff;
    /**
     * The speaker starts on, and onUserJoin applies whatever state the button has reached by then.
     */
    public boolean speakerOn = true;
    public boolean peerVideoOff;
    /**
     * Keeps onUserJoin from scheduling the tick twice, and lets a tick that is already running
     * stop itself once cleared.
     */
    public boolean ticking;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!ticking) {
                return;
            }
            if (controlCallback != null) {
                controlCallback.countTime();
            }
            if (callConfig != null) {
                // Formats callTime as minutes and seconds: 125 gives 125 / 60 = 2 and 125 % 60 =
                // 5, shown as 02:05. Locale.US keeps the digits ASCII whatever the device locale.
                timeView.setText(String.format(Locale.US, "%02d:%02d", callConfig.callTime / 60, callConfig.callTime % 60));
            }
            // The tick reschedules itself, so one runs per second until ticking is cleared or the
            // callback is removed.
            handler.postDelayed(this, 1000);
        }
    };

    public BaseControllerView(Context context) {
        super(context);
    }

    @Override
    public int getViewId() {
        return R.layout.view_call_controller;
    }

    @Override
    public void init() {
        timeView = findViewById(R.id.tv_call_time);
        tipView = findViewById(R.id.tv_call_tip);
        attentionView = findViewById(R.id.iv_attention);
        int[] buttons = {R.id.btn_endcall, R.id.iv_attention, R.id.btn_dice, R.id.btn_mute, R.id.btn_camera,
                R.id.btn_switch_camera, R.id.btn_speaker};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setCallConfig(AvCallConfig callConfig) {
        this.callConfig = callConfig;
        if (callConfig.otherUserInfo != null) {
            ImageLoader2.loadCircle(callConfig.otherUserInfo.getAvatar(), (ImageView) findViewById(R.id.iv_peer_avatar));
            ((TextView) findViewById(R.id.tv_peer_name)).setText(callConfig.otherUserInfo.getNickName());
        }
    }

    public void setControlCallback(AvCallControlCallback controlCallback) {
        this.controlCallback = controlCallback;
    }

    public void setpresenter(AvCallPresenter presenter) {
        this.presenter = presenter;
    }

    /** The peer's account: the caller on an incoming call, the callee otherwise. */
    public String getPeerAccount() {
        return callConfig.isIncomingCall ? callConfig.callId : callConfig.calledId;
    }

    /** The peer is in: media starts and the timer runs. */
    public void onUserJoin(String account) {
        // Every join restarts media and reapplies the speaker, but only the first join starts the
        // timer.
        startMedia();
        setSpeaker(speakerOn);
        if (!ticking) {
            ticking = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public void onCallEstablished() {
        // Passes a null account, which onUserJoin does not use.
        onUserJoin(null);
    }

    public void onNewNotification(BaseCustomMsg msg) {
        if (msg instanceof LiveDiceMsg) {
            showTip(getContext().getString(R.string.av_dice_point, ((LiveDiceMsg) msg).dicePoint));
        } else if (msg instanceof VideoTextMsg) {
            showTip(((VideoTextMsg) msg).msg);
        } else if (msg instanceof CloseCameraMsg) {
            // Turns the camera off only if it is on, because toggleCamera would otherwise turn it
            // back on.
            if (!cameraOff) {
                toggleCamera();
            }
            showTip(((CloseCameraMsg) msg).msg);
        }
    }

    public void showTip(String text) {
        tipView.setText(text);
        // An empty text, as peerVideoOn passes, hides the tip line.
        tipView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void onActivityResume() {
    }

    public void onActivityStop() {
    }

    public void peerVideoOn() {
        peerVideoOff = false;
        showTip("");
    }

    public void peerVideoOff() {
        peerVideoOff = true;
        showTip(getContext().getString(R.string.avchat_peer_close_camera));
    }

    /** Whether this side's camera is sending. */
    public boolean isOpenVideo() {
        // Returns false before setCallConfig and on audio calls, whatever cameraOff says.
        return callConfig != null && callConfig.isVideo() && !cameraOff;
    }

    public void focusSuccess() {
        attentionView.setVisibility(GONE);
    }

    /** Opens the dice game the server hands out. */
    public void sendDice(String url) {
        if (!TextUtils.isEmpty(url)) {
            Navigator.open(getContext(), url, "", true, null);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_endcall) {
            // Stops the timer before closing, so no tick reaches the callback while the activity
            // goes.
            stopTimer();
            controlCallback.closeActivity();
        } else if (id == R.id.iv_attention) {
            controlCallback.attention(getPeerAccount());
        } else if (id == R.id.btn_dice) {
            controlCallback.getDice();
        } else if (id == R.id.btn_mute) {
            micMuted = !micMuted;
            // Selected marks the muted state on the button.
            v.setSelected(micMuted);
            muteMic(micMuted);
        } else if (id == R.id.btn_camera) {
            toggleCamera();
        } else if (id == R.id.btn_switch_camera) {
            switchCamera();
        } else if (id == R.id.btn_speaker) {
            speakerOn = !speakerOn;
            // Selected here means speaker off, the inverse of the mute button's meaning.
            v.setSelected(!speakerOn);
            setSpeaker(speakerOn);
        }
    }

    public void toggleCamera() {
        cameraOff = !cameraOff;
        // Flips the state, the button and the engine together, and the subclass hook gets the new
        // on-state.
        findViewById(R.id.btn_camera).setSelected(cameraOff);
        enableCamera(!cameraOff);
    }

    public void stopTimer() {
        ticking = false;
        // Removes a queued tick, and clearing ticking lets a later onUserJoin start the timer
        // again.
        handler.removeCallbacks(tick);
    }

    @Override
    public void onDetachedFromWindow() {
        // Without this, the handler would keep a queued tick, and through it this view, after the
        // view leaves the window.
        stopTimer();
        super.onDetachedFromWindow();
    }

    /** Starts this side's media once the peer is in. */
    public abstract void startMedia();

    public abstract void muteMic(boolean mute);

    public abstract void enableCamera(boolean on);

    public abstract void switchCamera();

    /**
     * Uses the system AudioManager speakerphone switch, so it acts on the device rather than on
     * the call engine.
     */
    public void setSpeaker(boolean on) {
        ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).setSpeakerphoneOn(on);
    }
}
