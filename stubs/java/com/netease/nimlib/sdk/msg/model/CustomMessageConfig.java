// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): per-message switches.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    /** False: the message does not raise the session's unread count. */
    public boolean enableUnreadCount = true;
}
