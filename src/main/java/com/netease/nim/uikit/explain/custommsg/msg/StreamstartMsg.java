/*
 * Incoming call message of type "streamstart" with the caller and callee ids, the channel id and
 * the stream type.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class StreamstartMsg extends BaseCustomMsg {
    //待接听页
    public StreamstartMsg() {
        super("streamstart");
    }

    @SerializedName("streamtype")
    public String streamtype;
    @SerializedName("caller_userid")
    public String caller_userid;
    @SerializedName("called_userid")
    public String called_userid;
    @SerializedName("channelid")
    public String channelid;

    /**
     * Expected streamtype values. The field is a plain String, so Gson does not enforce these
     * values.
     */
    public interface Type {
        String AUDIO = "AUDIO";
        String VIDEO = "VIDEO";
    }
}
