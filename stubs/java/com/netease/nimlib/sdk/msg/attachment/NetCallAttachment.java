// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): attachment of a call record message.
package com.netease.nimlib.sdk.msg.attachment;

import com.google.gson.Gson;

public class NetCallAttachment implements MsgAttachment {
    private final int type;
    private final int status;

    public NetCallAttachment(int type, int status) {
        this.type = type;
        this.status = status;
    }

    /** AVChatType value of the call. */
    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toJson(boolean send) {
        return new Gson().toJson(this);
    }
}
