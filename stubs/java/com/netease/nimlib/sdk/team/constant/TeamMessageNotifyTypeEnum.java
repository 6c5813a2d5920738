// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): which team messages alert the member.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All, Manager, Mute
}
