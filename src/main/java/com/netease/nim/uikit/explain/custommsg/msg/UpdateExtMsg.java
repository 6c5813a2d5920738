/*
 * Session update of type "UPDATE_EX" carrying target, top, delete_disabled and userid. top and
 * delete_disabled are ints, and per the existing note any non-zero top means the session is
 * pinned.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class UpdateExtMsg extends BaseCustomMsg {

    public UpdateExtMsg() {
        super("UPDATE_EX");
    }

    /**
     * 删除
     */
    @SerializedName("target")
    public String target;
    /**
     * 非0需要显示置顶
     */
    @SerializedName("top")
    public int top;

    @SerializedName("delete_disabled")
    public int delete_disabled;

    @SerializedName("userid")
    public String userid;


}
