// Stand-in for the NetEase NIM UIKit (fork; not served): a recent chat partner with unread count.
package com.netease.nim.uikit.business.uinfo;

public class RecentInfo {
    public String avatar;
    public String name;
    public int unreadCount;
    public String accid;

    public RecentInfo(String avatar, String name, int unreadCount, String accid) {
        this.avatar = avatar;
        this.name = name;
        this.unreadCount = unreadCount;
        this.accid = accid;
    }
}
