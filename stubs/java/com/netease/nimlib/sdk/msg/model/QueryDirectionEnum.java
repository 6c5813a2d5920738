// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): direction of a history query.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
