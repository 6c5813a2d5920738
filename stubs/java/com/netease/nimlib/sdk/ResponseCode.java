// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): result codes the hub answers with.
package com.netease.nimlib.sdk;

public class ResponseCode {
    public static final int RES_SUCCESS = 200;
    public static final int RES_EUIDPASS = 302;
    public static final int RES_TEAM_ENACCESS = 802;
    public static final int RES_TEAM_ENOTEXIST = 803;
    public static final int RES_TEAM_LIMIT = 806;
    public static final int RES_TEAM_ALREADY_IN = 809;
    public static final int RES_EXCEPTION = 1000;
    public static final int RES_IN_BLACK_LIST = 7101;
}
