/*
 * Field-less prize box message whose type string comes from the caller.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

public class PrizeBoxMsg extends BaseCustomMsg {
    public PrizeBoxMsg(String msgType) {
        super(msgType);
    }
}
