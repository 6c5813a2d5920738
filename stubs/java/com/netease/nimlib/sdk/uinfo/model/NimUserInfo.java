// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): a user's profile as the IM service keeps it.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
}
