/*
 * Custom message tagged "video_verify"; Gson reads its int status from "status", and the value
 * stays 0 if that key is absent.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class VideoVerifyMsg extends BaseCustomMsg {
    public VideoVerifyMsg() {
        super("video_verify");
    }

    @SerializedName("status")
    public int status;

}
