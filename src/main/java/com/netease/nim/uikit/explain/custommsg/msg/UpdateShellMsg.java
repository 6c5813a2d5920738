/*
 * Custom message tagged "update_qinmidu_level"; Gson fills shellInfo from the JSON key
 * "qmd_level".
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.ChatShellInfo;

import com.google.gson.annotations.SerializedName;

/**
 * 更新亲密度等级消息
 */
public class UpdateShellMsg extends BaseCustomMsg {

    public UpdateShellMsg() {
        super("update_qinmidu_level");
    }

    @SerializedName("qmd_level")
    public ChatShellInfo shellInfo;
}
