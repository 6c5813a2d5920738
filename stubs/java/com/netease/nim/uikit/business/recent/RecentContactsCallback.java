// Stand-in for the NetEase NIM UIKit (fork; not served): the host of the recent contacts list.
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    /** Total unread count of the listed sessions. */
    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    /** Digest of a session whose last message has an attachment; null for the default digest. */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    /** Digest of a session whose last message is a tip; null for the tip's text. */
    String getDigestOfTipMsg(RecentContact recent);

    void onUnreadHeaderCountChange(int unreadHeaderCount);

    void onUnreadCountWatch(String unreadRead);
}
