// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): message states.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    draft, sending, success, fail, read, unread
}
