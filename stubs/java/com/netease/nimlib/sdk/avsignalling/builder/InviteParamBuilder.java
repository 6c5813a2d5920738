// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): video call signalling (no server here).
package com.netease.nimlib.sdk.avsignalling.builder;

/** Names the invitation to accept or reject. */
public class InviteParamBuilder {
    private final String channelId;
    private final String account;
    private final String requestId;

    public InviteParamBuilder(String channelId, String account, String requestId) {
        this.channelId = channelId;
        this.account = account;
        this.requestId = requestId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAccount() {
        return account;
    }

    public String getRequestId() {
        return requestId;
    }
}
