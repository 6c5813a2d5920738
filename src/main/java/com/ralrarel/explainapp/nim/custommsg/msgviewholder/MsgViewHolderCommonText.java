/*
 * Renders a plain text message whose bubble style depends on a message type carried in the
 * attachment. inflateContentView caches the text view and attachment and reads the type.
 * leftBackground and rightBackground map that type to a drawable and, as a side effect, set the
 * text view's padding and color. bindContentView then fills in linkified text, with a link color
 * matched to the type. Type "1" or an unknown type gets the default look, "2" a barrage style and
 * "3" a top style with yellow text.
 */
package com.ralrarel.explainapp.nim.custommsg.msgviewholder;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.msg.ComMsgExtData;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;

import app.main.navigation.helper.LinkTextUtil;
import app.common.core.util.ScreenUtils;

public class MsgViewHolderCommonText extends MsgViewHolderBase {
    /**
     * Defaults to "1". inflateContentView resets it to "1" before reading the payload, so a
     * recycled holder does not keep the previous message's type.
     */
    public String msgType = "1";
    public TextView bodyTextView;
    public CommonTextMsg textMsg;

    /**
     * Needs bodyTextView and msgType already set by inflateContentView. Type "3", for example,
     * yields the top-left drawable with yellow text; an empty or unknown type keeps the white
     * drawable and black text.
     */
    private int getLeftBg() {
        int res = R.drawable.nim_message_left_white_bg;
        int textColor = Color.BLACK;
        if (!TextUtils.isEmpty(msgType)) {
            switch (msgType) {
                case "1":
                    res = R.drawable.nim_message_left_white_bg;
                    break;
                case "2":
                    res = R.drawable.bg_msg_barrage_left;
                    break;
                case "3":
                    res = R.drawable.bg_msg_top_left;
                    textColor = ContextCompat.getColor(context, R.color.yellow_F0C987);
                    break;
                default:
                    break;
            }
        }
        // Received bubbles get 15dp on both horizontal sides; the sent variant uses 10dp on the
        // left.
        bodyTextView.setPadding(ScreenUtils.dp(15.0F), ScreenUtils.dp(8.0F), ScreenUtils.dp(15.0F), ScreenUtils.dp(8.0F));
        bodyTextView.setTextColor(textColor);
        return res;
    }

    private int getRightBg() {
        int res = R.drawable.nim_message_right_blue_bg;
        int textColor = Color.BLACK;
        if (!TextUtils.isEmpty(msgType)) {
            switch (msgType) {
                case "1":
                    res = R.drawable.nim_message_right_blue_bg;
                    break;
                case "2":
                    res = R.drawable.bg_msg_barrage_right;
                    break;
                case "3":
                    res = R.drawable.bg_msg_top_right;
                    textColor = ContextCompat.getColor(context, R.color.yellow_F0C987);
                    break;
                default:
                    break;
            }
        }
        bodyTextView.setPadding(ScreenUtils.dp(10.0F), ScreenUtils.dp(8.0F), ScreenUtils.dp(15.0F), ScreenUtils.dp(8.0F));
        bodyTextView.setTextColor(textColor);
        return res;
    }

    public MsgViewHolderCommonText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        String msg = textMsg.msg;
        // Links are drawn white on the type "3" bubble and blue otherwise.
        bodyTextView.setText(LinkTextUtil.buildText(NimUIKit.getContext(), msg, true, "3".equals(msgType) ? Color.WHITE : Color.BLUE));
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    @Override
    public void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
        textMsg = (CommonTextMsg) message.getAttachment();
        msgType = "1";
        Object o = textMsg.datas;
        if (o != null && o instanceof ComMsgExtData) {
            ComMsgExtData data = (ComMsgExtData) o;
            // If this yields an empty or null value, the background methods keep the default look
            // through their isEmpty check.
            msgType = data.getMsgType();
        }
    }

    @Override
    public int leftBackground() {
        return getLeftBg();
    }

    @Override
    public int rightBackground() {
        return getRightBg();
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }
}
