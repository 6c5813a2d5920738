/*
 * Global system prompt of type "SYSTEM_PROMPT". Gson fills a numeric code, text content, an
 * optional button and error dialog info from the matching JSON keys.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.ButtonInfo;
import com.ralrarel.modellib.data.model.ErrorDialogInfo;

import com.google.gson.annotations.SerializedName;

/**
 * 全局的系统提示
 */
public class GlobalTipsMsg extends BaseCustomMsg {
    public GlobalTipsMsg() {
        super("SYSTEM_PROMPT");
    }
    /**
     * code is an int here, whereas LiveCloseMsg and LiveKickOutMsg read their code as a String.
     */
    @SerializedName("code")
    public int code;

    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("data_err")
    public ErrorDialogInfo data_err;

    @SerializedName("content")
    public String content;
}
