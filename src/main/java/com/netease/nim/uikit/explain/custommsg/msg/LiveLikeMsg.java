/*
 * Field-less signal of type "Living_Like"; the type string alone carries the like.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

public class LiveLikeMsg extends BaseCustomMsg {

    public LiveLikeMsg() {
        super("Living_Like");
    }
}
