/*
 * Extends BaseView and exposes its host Activity; recents and top recents arrive as ClubListItem
 * lists, while recent contacts come as NIM RecentContact objects.
 */
package app.chat.view;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.guard.model.club.ClubListItem;
import framework.mvp.BaseView;

import java.util.List;

public interface RecentView extends BaseView {
    Activity getHostActivity();

    void showRecents(List<ClubListItem> messageList);

    void showTopRecents(List<ClubListItem> messageList);

    void showRecentContacts(List<RecentContact> contactList);
}
