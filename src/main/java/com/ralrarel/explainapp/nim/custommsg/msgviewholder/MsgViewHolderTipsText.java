/*
 * Shows a centered notification line built from a TipsTextMsg attachment. The line's text goes
 * through the emoji parser and supports link taps. When the tip is marked as a local report,
 * tapping it starts the report flow of the P2P chat screen.
 */
package com.ralrarel.explainapp.nim.custommsg.msgviewholder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.explain.custommsg.msg.TipsTextMsg;

import app.main.ui.text.EmojiParser;

public class MsgViewHolderTipsText extends MsgViewHolderBase {
    public TextView notificationTextView;

    public MsgViewHolderTipsText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isMiddleItem() {
        // Marks the item as a middle item, in the same way as the user-info card.
        return true;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    public void inflateContentView() {
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        String unknown = context.getString(R.string.unknown_tips_msg);
        TipsTextMsg tipsTextMsg = (TipsTextMsg) message.getAttachment();
        // An empty or null tip text falls back to the string resource for unknown tips.
        String content = TextUtils.isEmpty(tipsTextMsg.msg) ? unknown : tipsTextMsg.msg;
        if (tipsTextMsg.isLocalReport) {
            notificationTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The report action is taken only when the host is a P2PMessageActivity; in
                    // any other host the tap does nothing.
                    if (context instanceof P2PMessageActivity){
                        ((P2PMessageActivity)context).report();
                    }
                }
            });
        } else {
            // View holders are reused, so the listener is cleared; otherwise a listener from an
            // earlier report tip would stay on this view.
            notificationTextView.setOnClickListener(null);
        }
        notificationTextView.setText(EmojiParser.parse(NimUIKit.getContext(), content, true));
        // LinkMovementMethod makes any clickable spans in the parsed text respond to taps.
        notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
