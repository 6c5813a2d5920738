/*
 * Message of type "NIM_USER_INFO_DATA" holding the other user's UserInfo2. otherUser has no
 * SerializedName, so Gson maps it by its field name.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import app.guard.model.UserInfo2;

public class NimUserInfoMsg extends BaseCustomMsg {
    public NimUserInfoMsg() {
        super("NIM_USER_INFO_DATA");
    }
    /**
     * 对方用户信息
     */
    public UserInfo2 otherUser;
}
