/*
 * Field-less signal of type "LIVING_BACK"; the type string alone carries its meaning.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

public class LiveBackMsg extends BaseCustomMsg {

    public LiveBackMsg() {
        super("LIVING_BACK");
    }
}
