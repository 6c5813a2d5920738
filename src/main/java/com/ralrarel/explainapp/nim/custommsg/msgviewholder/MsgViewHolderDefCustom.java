/*
 * Renders custom attachments as black text in the standard text bubble, with the text chosen by
 * attachment class. A GuessAttachment with value 1, 2 or 3 maps to one of three fixed labels, and
 * a DefaultCustomAttachment appends its content to the generic label. Anything else, including a
 * guess with another value, keeps the generic label.
 */
package com.ralrarel.explainapp.nim.custommsg.msgviewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.explain.custommsg.fromnimdemo.DefaultCustomAttachment;
import com.netease.nim.uikit.explain.custommsg.fromnimdemo.GuessAttachment;

/**
 * Text bubble for the demo's {type, data} attachments: a guess shows its gesture, a default
 * attachment its raw data, anything else a generic label.
 */
public class MsgViewHolderDefCustom extends MsgViewHolderBase {
    public TextView bodyTextView;

    public MsgViewHolderDefCustom(BaseMultiItemFetchLoadAdapter adapter) {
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

    @Override
    public void bindContentView() {
        // The default label, kept when no branch replaces it, for example a GuessAttachment with
        // value 4.
        String text = "[自定义消息]";
        if (message.getAttachment() instanceof GuessAttachment) {
            int value = ((GuessAttachment) message.getAttachment()).value;
            text = value == 1 ? "石头" : value == 2 ? "剪刀" : value == 3 ? "布" : text;
        } else if (message.getAttachment() instanceof DefaultCustomAttachment) {
            text = "[自定义消息] " + ((DefaultCustomAttachment) message.getAttachment()).getContent();
        }
        bodyTextView.setTextColor(Color.BLACK);
        bodyTextView.setText(text);
        // Uses the base class's longClickListener, so a long press on the text is handled like one
        // on the rest of the item.
        bodyTextView.setOnLongClickListener(longClickListener);
    }
}
