/*
 * Gift lottery win message of type "GIFT_WINNING". toPrizeModel copies its forward, from and
 * reward fields into a GiftPrizeModel.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.gift.GiftReward;

import app.guard.common.core.model.gift.GiftPrizeModel;
import com.google.gson.annotations.SerializedName;

/**
 * 礼物抽奖信息
 */
public class GiftPrizeMsg extends BaseCustomMsg {

    public GiftPrizeMsg() {
        super("GIFT_WINNING");
    }

    @SerializedName("forward")
    public String forward;

    @SerializedName("from")
    public String from;

    @SerializedName("reward")
    public GiftReward reward;

    /**
     * Returns null only for a null message. Null fields are copied as null, and reward is assigned
     * by reference, so the message and the model share one GiftReward.
     */
    public static GiftPrizeModel toPrizeModel(GiftPrizeMsg msg) {
        if (msg == null) {
            return null;
        }
        GiftPrizeModel model = new GiftPrizeModel();
        model.forward = msg.forward;
        model.from = msg.from;
        model.reward = msg.reward;
        return model;
    }
}
