/*
 * Builds a centred notification line from the attachment's list of text pieces. Each non-empty
 * piece is appended to one SpannableStringBuilder, and spans covering exactly its range give it a
 * colour and, if it has a url, a click handler. parsePieceColor turns the colour text into an int,
 * falling back to gray. LinkMovementMethod is set on the label so the clickable spans receive
 * taps.
 */
package com.ralrarel.explainapp.nim.custommsg.msgviewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.ChatRoomUrlMsg;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.explain.custommsg.msg.TipsUrlTextMsg;

import common.app.base.action.ActionRouter;

/**
 * Centred tip made of several pieces. Each piece has its own colour; a piece with a url runs that
 * url as an app action when tapped.
 */
public class MsgViewTipsUrlText extends MsgViewHolderBase {
    public TextView notificationTextView;

    public MsgViewTipsUrlText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public boolean isMiddleItem() {
        // true asks the base holder to lay this message out in the middle instead of on a sender's
        // side.
        return true;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    public void inflateContentView() {
        notificationTextView = findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        TipsUrlTextMsg tipsMsg = (TipsUrlTextMsg) message.getAttachment();
        SpannableStringBuilder text = new SpannableStringBuilder();
        // A null piece list leaves the label empty.
        if (tipsMsg.tip != null) {
            for (final ChatRoomUrlMsg piece : tipsMsg.tip) {
                // A piece with empty text is skipped along with its url, since it would have no
                // range to tap.
                if (TextUtils.isEmpty(piece.getText())) {
                    continue;
                }
                // The start is taken before appending, so spans cover only this piece. Pieces "Hi
                // " and "there" get ranges 0–3 and 3–8.
                int start = text.length();
                text.append(piece.getText());
                final int color = parsePieceColor(piece.getColor());
                // Exclusive on both ends, so text added at either edge later does not take on this
                // colour.
                text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (!TextUtils.isEmpty(piece.getUrl())) {
                    text.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The url runs only when the holder's context is an Activity and a
                            // handler is registered. Otherwise the tap does nothing.
                            if (context instanceof Activity && ActionRouter.getHandler() != null) {
                                ActionRouter.getHandler().handle((Activity) context, piece.getUrl());
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Replaces the default link styling of link colour and underline with
                            // just the piece's own colour.
                            ds.setColor(color);
                        }
                    }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        notificationTextView.setText(text);
        // Without a movement method, ClickableSpans in a TextView do not receive clicks.
        notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * "#FF0000" and colour names such as "red" parse. Null, empty or unparseable text such as
     * "abc" gives Color.GRAY.
     */
    private static int parsePieceColor(String value) {
        if (TextUtils.isEmpty(value)) {
            return Color.GRAY;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return Color.GRAY;
        }
    }
}
