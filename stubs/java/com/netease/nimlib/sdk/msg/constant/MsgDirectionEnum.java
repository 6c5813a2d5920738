// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): message direction.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
