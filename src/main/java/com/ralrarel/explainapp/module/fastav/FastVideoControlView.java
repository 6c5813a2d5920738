/*
 * Shows the peer's name and avatar, a running call timer, buttons for the camera, switching
 * cameras, sending text and hanging up, and the latest text received. The timer is the tick
 * runnable on a main-looper handler. It starts on attach or onActivityResume, adds one second,
 * shows mm:ss and calls onTick, then posts itself again 1000 ms later. Clearing ticking and
 * removing the runnable stops it. peerAccount, set by showUserInfo, is the target for sent text
 * and the argument of the hang-up request.
 */
package com.ralrarel.explainapp.module.fastav;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.explain.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.VideoTextMsg;
import com.ralrarel.explainapp.R;

import java.util.Locale;

import app.api.ApiRequests;
import app.guard.model.StartInfo;
import app.guard.model.UserInfo2;
import app.common.lib.util.image.ImageLoader2;

/**
 * Controls over a connected fast-match call: the peer, the running time, camera off/on, camera
 * switch, a text line to the peer and hang up. It ticks once a second while attached.
 */
public class FastVideoControlView extends BaseFastView {

    /**
     * The host supplies this interface through setControlCallBack. Every call is skipped while it
     * is null.
     */
    public interface ControlCallback {
        /** One call second passed. */
        void onTick();

        /** @param open whether the camera-off switch is now on */
        void onLocalVideoToggle(boolean open);

        void switchCamera();
    }

    public ControlCallback controlCallback;
    public StartInfo startInfo;
    /**
     * This defaults to 1 until setCall_version changes it.
     */
    public int callVersion = 1;
    /**
     * Seconds keep counting from their last value when ticking restarts, so the call time carries
     * on after a stop.
     */
    public int seconds;
    public String peerAccount;
    /**
     * While this flag is true, one chain of tick posts is pending. It keeps a second chain from
     * starting.
     */
    public boolean ticking;
    public TextView timeView;
    public TextView messageView;
    public EditText inputView;
    /**
     * The handler runs on the main looper, so tick updates views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Once ticking is cleared, a pending tick ends the chain without posting again.
            if (!ticking) {
                return;
            }
            seconds++;
            // The time shows minutes and seconds. For example, 125 gives "02:05" and 6000 gives
            // "100:00".
            timeView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            if (controlCallback != null) {
                controlCallback.onTick();
            }
            handler.postDelayed(this, 1000);
        }
    };

    public FastVideoControlView(Context context) {
        super(context);
    }

    @Override
    public int getViewId() {
        return R.layout.view_fast_video_control;
    }

    @Override
    public void init() {
        timeView = findViewById(R.id.tv_fast_time);
        messageView = findViewById(R.id.tv_fast_message);
        inputView = findViewById(R.id.et_fast_input);
        // All four buttons are handled in onClick by id.
        int[] buttons = {R.id.btn_fast_camera, R.id.btn_fast_switch, R.id.btn_fast_send, R.id.btn_fast_hangup};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setControlCallBack(ControlCallback controlCallback) {
        this.controlCallback = controlCallback;
    }

    public void setStartInfo(StartInfo startInfo) {
        this.startInfo = startInfo;
    }

    public void setCall_version(int callVersion) {
        this.callVersion = callVersion;
    }

    public void showUserInfo(UserInfo2 user, String calledId) {
        // The peer's id is stored for sending text and for the hang-up request.
        peerAccount = user.getUserId();
        ((TextView) findViewById(R.id.tv_fast_name)).setText(user.getNickName());
        ImageLoader2.loadCircle(user.getAvatar(), (ImageView) findViewById(R.id.iv_fast_avatar));
    }

    public void onNewNotification(BaseCustomMsg msg) {
        // Only VideoTextMsg notifications are shown. The newest text replaces the previous one.
        if (msg instanceof VideoTextMsg) {
            messageView.setText(((VideoTextMsg) msg).msg);
            messageView.setVisibility(VISIBLE);
        }
    }

    public void onActivityResume() {
        // Resume and attach both call this method. The guard lets only the first call start the
        // chain.
        if (!ticking) {
            ticking = true;
            handler.postDelayed(tick, 1000);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        onActivityResume();
    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_fast_camera) {
            // The selected state flips, and the new state is what the callback receives.
            v.setSelected(!v.isSelected());
            if (controlCallback != null) {
                controlCallback.onLocalVideoToggle(v.isSelected());
            }
        } else if (id == R.id.btn_fast_switch) {
            if (controlCallback != null) {
                controlCallback.switchCamera();
            }
        } else if (id == R.id.btn_fast_send) {
            String text = inputView.getText().toString().trim();
            // The text is trimmed, so blank or whitespace-only input is not sent. Nothing is sent
            // before showUserInfo has set the peer.
            if (!TextUtils.isEmpty(text) && peerAccount != null) {
                NimCustomMsgManager.sendVideoTextMessage(peerAccount, text, ApiRequests.getCurrentAccount());
                // The input is cleared and the keyboard hidden only after a message has been sent.
                inputView.setText("");
                hideInputMethod();
            }
        } else if (id == R.id.btn_fast_hangup) {
            if (callback != null) {
                // The hang-up request goes through the callback field, not controlCallback, and
                // passes the peer id, which may still be null.
                callback.onRequestCall(peerAccount);
            }
        }
    }

    @Override
    public void destroy() {
        ticking = false;
        // Ticking stops and the pending tick is removed before the view is torn down, so no tick
        // runs on a destroyed view.
        handler.removeCallbacks(tick);
        destroyView();
    }

    @Override
    public void onDetachedFromWindow() {
        // Detaching stops the timer. A later attach starts it again through onAttachedToWindow.
        ticking = false;
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
