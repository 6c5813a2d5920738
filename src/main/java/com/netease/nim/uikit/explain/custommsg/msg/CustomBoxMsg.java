/*
 * Box message with cmd CUSTOM_BOX, the same string as CommonTextMsg.ExtType.CUSTOM_BOX. It carries
 * a code and an ErrorDialogInfo under data_err.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.ErrorDialogInfo;

import com.google.gson.annotations.SerializedName;

public class CustomBoxMsg extends BaseCustomMsg {

    //消息数据
    @SerializedName("code")
    public String code;

    //错误信息
    @SerializedName("data_err")
    public ErrorDialogInfo errorDialogInfo;

    public CustomBoxMsg() {
        super(CustomMsgType.CUSTOM_BOX);
    }
}
