/*
 * Shared ringing screen: setIncomingCall picks which buttons show, setData fills the avatar, name,
 * state text and price, and onClick forwards the tapped button to the AvPreCallback. Call
 * setIncomingCall before setData, because setData reads incomingCall when it picks the state text.
 * Subclasses extend setData to add a free-call line or a video.
 */
package com.netease.nim.quick.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.quick.AvCallConfig;
import com.netease.nim.quick.callback.AvPreCallback;
import com.publicutils.baselibs.base.BaseFrameView;
import com.ralrarel.explainapp.R;

import app.common.lib.util.image.ImageLoader2;

/**
 * The ringing screen before a call connects: the peer, the price, and cancel (caller) or
 * refuse/accept (callee), reported through {@link AvPreCallback}.
 */
public class BaseAvPreView extends BaseFrameView {
    public AvPreCallback callback;
    public boolean incomingCall;
    public AvCallConfig callConfig;

    public BaseAvPreView(Context context) {
        super(context);
    }

    @Override
    public int getViewId() {
        return R.layout.view_call_pre;
    }

    @Override
    public void init() {
        findViewById(R.id.btn_pre_cancel).setOnClickListener(this);
        findViewById(R.id.btn_pre_refuse).setOnClickListener(this);
        findViewById(R.id.btn_pre_accept).setOnClickListener(this);
    }

    public void setCallback(AvPreCallback callback) {
        this.callback = callback;
    }

    public void setIncomingCall(boolean incomingCall) {
        this.incomingCall = incomingCall;
        // The caller sees only cancel, and the callee sees refuse and accept.
        findViewById(R.id.btn_pre_cancel).setVisibility(incomingCall ? GONE : VISIBLE);
        findViewById(R.id.btn_pre_refuse).setVisibility(incomingCall ? VISIBLE : GONE);
        findViewById(R.id.btn_pre_accept).setVisibility(incomingCall ? VISIBLE : GONE);
    }

    public void setData(AvCallConfig config) {
        callConfig = config;
        // Without peer info, the avatar and name views keep their layout defaults.
        if (config.otherUserInfo != null) {
            ImageLoader2.loadCircle(config.otherUserInfo.getAvatar(), (ImageView) findViewById(R.id.iv_pre_avatar));
            ((TextView) findViewById(R.id.tv_pre_name)).setText(config.otherUserInfo.getNickName());
        }
        ((TextView) findViewById(R.id.tv_pre_state)).setText(incomingCall
                ? (config.isVideo() ? R.string.av_invite_video : R.string.av_invite_audio) : R.string.av_calling);
        // An empty price text leaves the layout's own text in place, and subclasses may overwrite
        // this field after super.setData.
        if (config.joinInfo != null && !TextUtils.isEmpty(config.joinInfo.feeRateText)) {
            ((TextView) findViewById(R.id.tv_pre_fee)).setText(config.joinInfo.feeRateText);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks before setCallback are dropped, not queued.
        if (callback == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_pre_cancel) {
            callback.cancelCall();
        } else if (id == R.id.btn_pre_refuse) {
            callback.refuseInvite();
        } else if (id == R.id.btn_pre_accept) {
            // Disabling accept before reporting keeps a second tap from accepting the same invite
            // twice.
            v.setEnabled(false);
            callback.acceptInvite();
        }
    }
}
