/*
 * Field-less message whose type string is supplied by the caller.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

public class OpenChargeMsg extends BaseCustomMsg {

    public OpenChargeMsg(String msgType) {
        super(msgType);
    }


}
