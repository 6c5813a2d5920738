// Stand-in for the NetEase NIM UIKit (fork; not served): how team members are named.
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.impl.NimUIKitImpl;

public class TeamHelper {
    /** "我" for the own account, else the member's profile name, else the account. */
    public static String getTeamMemberDisplayName(String tid, String account) {
        if (account != null && account.equals(NimUIKitImpl.getAccount())) {
            return "我";
        }
        return NimUIKitImpl.getUserInfoProvider().getDisplayName(account);
    }
}
