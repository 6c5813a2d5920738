/*
 * Volume report message with a cmd the caller chooses. Gson writes from, to and the usersReport
 * list of SpeakVolumeInfo entries under their annotated keys.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import app.live.voice.SpeakVolumeInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 音量大小提示消息
 */
public class AVolumeMsg extends BaseCustomMsg {

    @SerializedName("from")
    public String from;  //消息发送者
    @SerializedName("to")
    public String to;   //消息接收者

    @SerializedName("usersReport")
    public List<SpeakVolumeInfo> usersReport;

    public AVolumeMsg(String cmd) {
        super(cmd);
    }

}
