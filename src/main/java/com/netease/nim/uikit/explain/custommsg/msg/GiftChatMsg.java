/*
 * Gift message of type "gift" whose nested GiftInfo, combo total and type are filled by Gson.
 * toGiftModel flattens it into a GiftChatModel for display code. The conversion takes sender,
 * receiver and gift details from info, serializes info.extra back to JSON and stamps the local
 * receive time.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.gift.GiftInfo;

import lib.util.JsonUtil;
import app.guard.common.core.model.gift.GiftChatModel;
import com.google.gson.annotations.SerializedName;

public class GiftChatMsg extends BaseCustomMsg {

    public GiftChatMsg() {
        super("gift");
    }

    @SerializedName("info")
    public GiftInfo info;

    /**
     * 连击的总数量
     */
    @SerializedName("multi_amount")
    public int multi_amount;
    @SerializedName("type")
    public int type;

    /**
     * Returns null unless the message, info, gift, fromUser and toUser are all present, so callers
     * must handle a null result. Other nested values, such as extra or sendTime, are copied as
     * they are.
     */
    public static GiftChatModel toGiftModel(GiftChatMsg msg) {
        if (msg == null || msg.info == null || msg.info.gift == null || msg.info.fromUser == null || msg.info.toUser == null) {
            return null;
        }
        GiftChatModel model = new GiftChatModel();
        model.fromUserId = msg.info.fromUser.userId;
        model.fromNickname = msg.info.fromUser.nickname;
        model.fromAvatar = msg.info.fromUser.avatar;
        model.toNickname = msg.info.toUser.nickname;
        // 当前的数量
        model.number = msg.info.number;
        // The combo total comes from the outer message, while number above comes from info and
        // holds the count of this single send.
        model.multiAmount = msg.multi_amount;
        model.giftPrice = msg.info.gift.price;
        // extra is re-serialized with JsonUtil, so the model holds it as a JSON string rather than
        // an object.
        model.extraJson = JsonUtil.toJson(msg.info.extra);
        model.giftId = msg.info.gift.id;
        model.giftSrc = msg.info.gift.src;
        model.sendTime = msg.info.sendTime;
        // 消息收到时间和毫秒时间戳
        model.receiveTime = System.currentTimeMillis();
        model.effect = msg.info.gift.effect;
        model.comboLevel = msg.info.comboLevel;
        model.effectType = msg.info.gift.effectType;
        model.effectSrc = msg.info.gift.effectSrc;
        model.effectTime = msg.info.gift.effectTime;
        model.effectCount = msg.info.gift.effectCount;
        model.effectName = msg.info.gift.effectName;
        model.receiveTime = System.currentTimeMillis();
        model.effect = msg.info.gift.effect;
        return model;
    }
}
