// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): attachment transfer states.
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def, transferring, transferred, fail
}
