// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): audio/video chat engine (no media here).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatChannelInfo {
    private final String channelName;
    private final String extraMessage;

    public AVChatChannelInfo(String channelName, String extraMessage) {
        this.channelName = channelName;
        this.extraMessage = extraMessage;
    }
}
