// Stand-in for the NetEase IM SDK (needs NetEase's servers and native code; not served): a team (group).
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

public interface Team {
    String getId();

    String getName();

    String getCreator();

    int getMemberCount();

    int getMemberLimit();

    /** Whether the logged-in account is a member. */
    boolean isMyTeam();

    /** The logged-in account's setting. */
    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
