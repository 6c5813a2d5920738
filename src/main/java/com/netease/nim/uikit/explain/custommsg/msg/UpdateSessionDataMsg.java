/*
 * Message of type "UPDATE_SESSION_DATA" listing target user ids, read from the "targetUsers" key.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 给前端的消息提升接口
 */
public class UpdateSessionDataMsg extends BaseCustomMsg {
    public UpdateSessionDataMsg() {
        super("UPDATE_SESSION_DATA");
    }

    @SerializedName("targetUsers")
    public List<String> targetUsers;
}
