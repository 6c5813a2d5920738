/*
 * Recharge popup of type "payment" carrying a coin amount, text, a recharge value and a link.
 * PaymentVIPMsg repeats these fields and adds vip.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 聊天界面充值弹窗
 */
public class PaymentMsg extends BaseCustomMsg {
    public PaymentMsg() {
        super("payment");
    }
    @SerializedName("goldcoin")
    public int goldcoin;
    @SerializedName("msg")
    public String msg;
    @SerializedName("recharge")
    public int recharge;
    @SerializedName("href")
    public String href;
}
