/*
 * Renders a call record message as black text in the standard text bubble. The attachment's type
 * picks the video or voice label, and a known status adds an end-state word after a space.
 * bindContentView writes to bodyTextView, which inflateContentView must have found first.
 */
package com.ralrarel.explainapp.nim.custommsg.msgviewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;

/**
 * Call record bubble: the call type and how the call ended.
 */
public class MsgViewHolderNertcCall extends MsgViewHolderBase {
    public TextView bodyTextView;

    public MsgViewHolderNertcCall(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    /**
     * Status 1 completed, 2 cancelled, 3 rejected, 4 not answered, 5 peer busy.
     */
    @Override
    public void bindContentView() {
        NetCallAttachment attachment = (NetCallAttachment) message.getAttachment();
        // Any type other than the video value, including unknown ones, shows as a voice call.
        String type = attachment.getType() == AVChatType.VIDEO.getValue() ? "视频通话" : "语音通话";
        // Index 0 is empty so that a status number indexes its word directly.
        String[] states = {"", "已结束", "已取消", "已拒绝", "未接听", "对方忙"};
        int status = attachment.getStatus();
        // The colour is set on every bind, so the text colour never depends on what the view
        // showed before.
        bodyTextView.setTextColor(Color.BLACK);
        // Status 0, negative or 6 and above shows the type alone. For example, status 4 on a video
        // call gives "视频通话 未接听".
        bodyTextView.setText(status > 0 && status < states.length ? type + " " + states[status] : type);
    }
}
