// Stand-in for the NetEase NIM UIKit (fork; not served): per-session-kind options of the chat
// screen, with the fork's gift and call buttons.
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.explain.GiftShopListener;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.ralrarel.modellib.data.model.MsgUserInfo;

import java.util.List;

public class SessionCustomization {

    /** Opens the gift shop for account; lastSendGift is the gift to offer for a combo. */
    public interface GiftButtonClickListener {
        void onClick(Context context, String account, GiftChatMsg lastSendGift, MsgUserInfo lastMsgUserInfo,
                     GiftShopListener giftShopListener);
    }

    public interface ExtraButtonClickListener {
        void onClick(Activity activity, View view, String sessionId);
    }

    /** The "more" actions of the input panel; the stand-in's input panel has no such panel. */
    public List<?> actions;

    /** The chat screen shows its gift button only when this is set; the same for the call buttons. */
    public GiftButtonClickListener onSendGiftButtonClickListener;

    public ExtraButtonClickListener onVideoCallButtonClickListener;

    public ExtraButtonClickListener onVoiceCallButtonClickListener;
}
