package com.netease.nim.uikit.explain;

import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;

/**
 * Told by the gift shop about a sent gift and, when the shop closes, about the gift a combo would
 * repeat.
 */
public interface GiftShopListener {
    void onSendGiftMsg(GiftChatMsg giftMsg);

    void onGiftDismiss(GiftChatMsg comboGift);

    int getSpend();
}
