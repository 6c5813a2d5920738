package app.chat.view;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import app.guard.model.im.RecentMessage;
import framework.mvp.BaseView;

import java.util.List;

/**
 * Extends BaseView, not CommonView, and must expose its host Activity; recents arrive as app
 * models, contacts as SDK RecentContact objects.
 */
public interface RecentView extends BaseView {
    Activity getHostActivity();

    void showRecents(List<RecentMessage> messageList);

    void showTopRecents(List<RecentMessage> messageList);

    void showRecentContacts(List<RecentContact> contactList);
}
