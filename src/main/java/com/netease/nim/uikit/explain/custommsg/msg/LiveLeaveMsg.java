/*
 * Field-less signal of type "LIVING_LEAVE"; the type string alone carries the event.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

public class LiveLeaveMsg extends BaseCustomMsg {

    public LiveLeaveMsg() {
        super("LIVING_LEAVE");
    }
}
