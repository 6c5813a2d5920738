/*
 * Feeds a RecentView in two steps. loadClubs fetches the club list and passes it to showRecents.
 * loadRecentContacts then queries recent sessions from the NIM message service, merges them into
 * those same club objects and hands them to showTopRecents. The merge edits the given list and its
 * items in place, so the caller's list sees the new values and the new order.
 */
package app.main.core.mvp.presenter;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.api.LiveApi;
import app.base.common.util.ToastUtil;
import app.chat.view.RecentView;
import app.guard.model.club.ClubListItem;
import app.net.callback.ErrorHandlingObserver;
import base.mvp.BasePresenter;

/**
 * The user's clubs, each joined with the IM team session of the same id (last message, time,
 * unread count); clubs with newer messages come first.
 */
public class ClubListPresenter extends BasePresenter<RecentView> {

    public ClubListPresenter(RecentView view) {
        super(view);
    }

    public void loadClubs() {
        // A failed fetch only shows a toast, and the view is not told.
        addSubscribe(LiveApi.fetchClubList(null).toFlowable().subscribeWith(new ErrorHandlingObserver<List<ClubListItem>>() {
            @Override
            public void onSafeNext(List<ClubListItem> clubs) {
                if (mView != null) {
                    mView.showRecents(clubs);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        }));
    }

    public void loadRecentContacts(final List<ClubListItem> clubs) {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> contacts, Throwable exception) {
                if (mView == null) {
                    return;
                }
                mergeRecentContacts(contacts, clubs, true);
                mView.showTopRecents(clubs);
            }
        });
    }

    /**
     * Copies each club's team session (last message, time, unread) onto the club. With sort, the
     * clubs are ordered by their last message time, newest first.
     */
    public void mergeRecentContacts(List<RecentContact> contacts, List<ClubListItem> clubs, boolean sort) {
        if (contacts == null || clubs == null) {
            return;
        }
        for (RecentContact contact : contacts) {
            // Only team sessions are matched to clubs, so every other session type is skipped.
            if (contact.getSessionType() != SessionTypeEnum.Team) {
                continue;
            }
            for (ClubListItem club : clubs) {
                // The inner loop goes on after a match, so every club sharing a teamId gets the
                // session. Clubs with no session keep their earlier values.
                if (contact.getContactId().equals(club.teamId)) {
                    club.lastMessage = contact.getContent();
                    club.lastTime = contact.getTime();
                    club.unreadCount = contact.getUnreadCount();
                }
            }
        }
        if (sort) {
            Collections.sort(clubs, new Comparator<ClubListItem>() {
                @Override
                public int compare(ClubListItem a, ClubListItem b) {
                    // Compares b before a to sort newest first, so lastTime 200 comes before 100.
                    // Collections.sort is stable, so equal times keep their list order.
                    return Long.compare(b.lastTime, a.lastTime);
                }
            });
        }
    }
}
