/*
 * Message of type "REMIND_MSG" naming a target, tip text and a list of avatar icons. Readers must
 * allow icons to be null or empty; the existing note treats that case as a red dot with no
 * avatars.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// 关系用户(有头像的用户)进入直播间提示，以红色小点显示在用户列表头像上
public class LiveRemindMsg extends BaseCustomMsg {
    public LiveRemindMsg() {
        super("REMIND_MSG");
    }

    @SerializedName("to")
    public String to;
    /**
     * 小红点 多个头像     如果icons字段为空表示只有小红点 无头像数据
     */
    @SerializedName("icons")
    public List<String> icons;

    @SerializedName("tipMsg")
    public String tipMsg;
}
