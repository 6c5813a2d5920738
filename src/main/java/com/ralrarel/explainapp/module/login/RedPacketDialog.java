/*
 * Shows a red-packet popup. The packet and its opened flag arrive through the chained setters or
 * through parseBundle's arguments. Once the views are bound, init fills in the avatar, name,
 * remark and detail-link text. It then either shows the error state when money is empty, shows the
 * opened state when opened is set, or leaves the views as the layout sets them. Pressing open
 * calls the openRedPacket API and shows the returned message in the opened state. The detail link
 * opens the button's tag in a browser and closes the dialog.
 */
package com.ralrarel.explainapp.module.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.ButtonInfo;
import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.api.ApiRequests;
import app.guard.model.RedpacketResult;
import app.net.callback.ErrorSubscriber;
import app.main.ui.browser.BrowserUtil;
import app.base.common.util.ToastUtil;
import app.common.lib.util.ImageTagLoader;
import app.common.core.util.ScreenUtils;

/*
红包弹出框
 */
public class RedPacketDialog extends BaseDialogFragment {

    /**
     * KEY_RED_PACKET holds a serializable UserUpdateResp.Redpacket and KEY_RED_OPENED a boolean;
     * parseBundle reads both.
     */
    public static final String KEY_RED_PACKET = "red_packet";
    public static final String KEY_RED_ERROR = "red_error";
    public static final String KEY_RED_OPENED = "red_opened";
    /* 默认未打开状态*/
    public boolean opened = false;

    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_error)
    public TextView tvError;
    @BindView(R.id.btn_open)
    public Button btnOpen;
    @BindView(R.id.tv_opened)
    public TextView tvOpened;
    @BindView(R.id.btn_close)
    public ImageButton btnClose;
    @BindView(R.id.tv_remark)
    public TextView tv_remark;
    @BindView(R.id.layout_opened)
    public View layoutOpened;
    @BindView(R.id.tv_detail_tips)
    public TextView tv_detail_tips;

    /**
     * While this is null, init leaves every view as laid out, and the open and detail-link clicks
     * do nothing.
     */
    public UserUpdateResp.Redpacket redPacket;

    private boolean showClose = true;

    @Override
    public int getLayoutID() {
        return R.layout.activity_red_packet;
    }

    /**
     * The width is the screen width less 150dp; for example, if dp2px(150) gives 450px on a 1080px
     * screen, the dialog is 630px wide.
     */
    @Override
    public int getDialogWidth() {
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(150.0F);
    }

    @Override
    public int getDiaLogHeight() {
        return ScreenUtils.dp2px(350.0F);
    }

    @Override
    public void init() {
        if (redPacket == null) {
            return;
        }
        // A null or empty money string selects the error state. The open button and opened layout
        // are hidden, and content is shown in their place.
        if (TextUtils.isEmpty(redPacket.money)) {
            btnOpen.setVisibility(View.GONE);
            layoutOpened.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(redPacket.content);
        } else {
            if (opened) {
                showOpenedState(redPacket.money);
            }
        }
        // showClose starts true, so the close button is hidden only if setShowClose(false) was
        // called before init.
        btnClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        ButtonInfo button = redPacket.button;
        if (button !=null) {
            tv_detail_tips.setText(button.getText());
        }
        ImageTagLoader.loadImage(redPacket.avatar, ivHeader);
        tvName.setText(getString(R.string.format_red_packet_name, redPacket.nickname));
        tv_remark.setText(redPacket.description);
    }

    /**
     * Code 103 with null data is reported on every dismissal: by the close button, by the detail
     * link, or by any other route.
     */
    @Override
    public void onDismiss(DialogInterface d) {
        if (resultListener !=null) {
            resultListener.onDialogResult(103,null);
        }
        super.onDismiss(d);
    }

    @OnClick({R.id.btn_close, R.id.btn_open, R.id.tv_detail_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.tv_detail_tips: //红包详情
                if (redPacket ==null || redPacket.button ==null) {
                    return;
                }
                BrowserUtil.openUrl(getActivity(), redPacket.button.getTag());
                dismiss();
                break;
            case R.id.btn_open:
                if (redPacket == null) {
                    return;
                }
                // Each press sends a new request. On success the dialog switches to the opened
                // state with data.message. On failure only a toast appears and the open button
                // stays.
                ApiRequests.openRedPacket(redPacket.redPacketId).subscribe(new ErrorSubscriber<RedpacketResult>() {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.show(errorMsg);
                    }

                    @Override
                    public void onSuccess(RedpacketResult data) {
                        showOpenedState(data.message);
                    }
                });
                break;
        }
    }

    /**
     * Both init (with the packet's money) and the open request (with the server message) use this,
     * so both show the same opened layout.
     */
    private void showOpenedState(String text) {
        btnOpen.setVisibility(View.GONE);
        layoutOpened.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
        tvOpened.setText(text);
    }

    @Override
    public void parseBundle(Bundle data) {
        super.parseBundle(data);
        if (data != null) {
            redPacket = (UserUpdateResp.Redpacket) data.getSerializable(KEY_RED_PACKET);
            opened = data.getBoolean(KEY_RED_OPENED, false);
        }
    }

    /**
     * The setters return this for chaining. parseBundle overwrites redPacket and opened whenever
     * it gets a non-null bundle, so whichever runs later decides what init sees.
     */
    public RedPacketDialog setRedPacket(UserUpdateResp.Redpacket redPacket) {
        this.redPacket = redPacket;
        return this;
    }

    public RedPacketDialog setOpened(boolean opened) {
        this.opened = opened;
        return this;
    }

    /** A packet the server pushes must be opened: its dialog shows no close button. */
    public RedPacketDialog setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }
}
