// Stand-in for the NetEase NIM UIKit (fork; not served): row of a text message.
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderText extends MsgViewHolderBase {
    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        // The stub uses black text in both directions, while the UIKit gives sent text its own
        // colour.
        bodyTextView.setTextColor(Color.BLACK);
        bodyTextView.setText(message.getContent());
        bodyTextView.setOnLongClickListener(longClickListener);
    }
}
