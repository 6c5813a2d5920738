/*
 * Message of type "GIFT_MULTI_END" that marks the end of a gift combo. Gson fills the sender id
 * and profile, the recipient id list, forward, the gift, the combo total and the count of the
 * current send.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.ralrarel.modellib.data.model.gift.GiftInMsg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// 多次点击礼物
public class GiftComboEndMsg extends BaseCustomMsg {
    public GiftComboEndMsg() {
        super("GIFT_MULTI_END");
    }

    @SerializedName("from")
    public String from;
    @SerializedName("from_userinfo")
    public MsgUserInfo msgUserInfo;
    /**
     * Recipients are a list of ids, unlike the single from value.
     */
    @SerializedName("to")
    public List<String> to;
    @SerializedName("forward")
    public String forward;
    @SerializedName("gift")
    public GiftInMsg gift;
    // 总数
    @SerializedName("multi_amount")
    public int multi_amount;
    // 当前次数的数量
    @SerializedName("number")
    public int number;
}
