/*
 * Renders a RichTextMsg as linkified text in a bubble drawn on the text view itself.
 * bindContentView first applies a background and padding that depend on direction. It then sets
 * the text through LinkTextUtil with link clicks enabled and attaches the shared item click and
 * long-click handlers.
 */
package com.ralrarel.explainapp.nim.custommsg.msgviewholder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.explain.custommsg.msg.RichTextMsg;
import com.netease.nim.uikit.impl.NimUIKitImpl;

import app.main.navigation.helper.LinkTextUtil;
import app.common.core.util.ScreenUtils;

public class MsgViewHolderRichText extends MsgViewHolderBase {
    public TextView bodyTextView;

    public MsgViewHolderRichText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        layoutDirection();
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        RichTextMsg richTextMsg = (RichTextMsg) message.getAttachment();
        String msg = richTextMsg.msg;
        // Uses the LinkTextUtil form without an explicit link color, unlike the common text
        // holder.
        bodyTextView.setText(LinkTextUtil.buildText(NimUIKit.getContext(), msg, true));
        // LinkMovementMethod makes the link spans in the text respond to taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    /**
     * Received messages use the UIKit's left background with 15dp leading and 10dp trailing
     * padding; sent ones use the right background with those two values swapped. Text is always
     * black.
     */
    private void layoutDirection() {
        if (isReceivedMessage()) {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            bodyTextView.setPadding(ScreenUtils.dp(15.0F), ScreenUtils.dp(8.0F), ScreenUtils.dp(10.0F), ScreenUtils.dp(8.0F));
        } else {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bodyTextView.setPadding(ScreenUtils.dp(10.0F), ScreenUtils.dp(8.0F), ScreenUtils.dp(15.0F), ScreenUtils.dp(8.0F));
        }
        bodyTextView.setTextColor(Color.BLACK);

    }

    @Override
    public void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    /**
     * Both return 0; the bubble is set on bodyTextView in layoutDirection instead.
     */
    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }
}
