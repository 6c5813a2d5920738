/*
 * VIP recharge popup of type "payment_vip" with PaymentMsg's four fields plus an int vip. It
 * extends BaseCustomMsg directly rather than PaymentMsg, so the two classes are not
 * interchangeable.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 会员充值弹窗
 */
public class PaymentVIPMsg extends BaseCustomMsg {
    public PaymentVIPMsg() {
        super("payment_vip");
    }
    @SerializedName("goldcoin")
    public int goldcoin;
    @SerializedName("msg")
    public String msg;
    @SerializedName("recharge")
    public int recharge;
    @SerializedName("href")
    public String href;
    @SerializedName("vip")
    public int vip;
}
