/*
 * Barrage message whose cmd is always DANMU_GENERAL, carrying a BarrageInfo that is read from and
 * written to the giftbarrage key.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.BarrageInfo;

import com.google.gson.annotations.SerializedName;

public class BarrageMsg extends BaseCustomMsg {
    @SerializedName("giftbarrage")
    public BarrageInfo barrage; //弹幕消息内容

    public BarrageMsg(String cmd) {
        super(CustomMsgType.DANMU_GENERAL);
    }
}
