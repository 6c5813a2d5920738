/*
 * Stream shutdown notice of type "AUTO_SHUTDOWN". It carries title text, an optional button, a
 * numeric code and the affected channel id.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.ralrarel.modellib.data.model.ButtonInfo;

import com.google.gson.annotations.SerializedName;

public class LiveLinkBrokenMsg extends BaseCustomMsg {
    public LiveLinkBrokenMsg() {
        super("AUTO_SHUTDOWN");
    }
    /**
     * 文案标题
     */
    @SerializedName("content")
    public String content;

    /**
     * Uses the same ButtonInfo type as GlobalTipsMsg, so button rendering can be shared between
     * the two messages.
     */
    @SerializedName("button")
    public ButtonInfo button;
    /**
     * -1     房间已解散，也就断流了
     * 2       线路中断（目前有4点，a 推流失败，b 推流中断，c 拉流失败，d 主播签约未创建房间）
     */
    @SerializedName("code")
    public int code;

    @SerializedName("channelid")
    public String channelid;
}
