// Stand-in for the NetEase NERTC call kit (not served): the app's call screens and notification icons.
package com.netease.yunxin.nertc.nertcvideocall.model;

import android.content.Context;

import java.util.List;

public interface UIService {
    Class getOneToOneAudioChat();

    Class getOneToOneVideoChat();

    Class getGroupVideoChat();

    void startContactSelector(Context context, String invitedAccid, List<String> excludeUserIds, int channelId);

    int getNotificationIcon();

    int getNotificationSmallIcon();
}
