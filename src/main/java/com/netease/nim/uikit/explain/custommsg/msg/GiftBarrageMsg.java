/*
 * Gift barrage message that registers the type "DANMU_GIFT" with BaseCustomMsg and takes its
 * BarrageInfo payload from the JSON key "giftbarrage".
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.BarrageInfo;

import com.google.gson.annotations.SerializedName;

public class GiftBarrageMsg extends BaseCustomMsg {

    public GiftBarrageMsg(String msgType) {
        super("DANMU_GIFT");
    }

    @SerializedName("giftbarrage")
    public BarrageInfo barrage;

}
