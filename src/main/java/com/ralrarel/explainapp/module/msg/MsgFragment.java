/*
 * Hosts the recent-contacts list from the NIM UI kit inside a frame container and connects its
 * callbacks to the app. init builds the child fragment and its callback. The callback opens team
 * or one-to-one chats on item click and pushes unread totals to UnreadCountManager. The hidden
 * field records the last visibility reported by onHiddenChanged, and the lifecycle methods relay
 * it to the child so it knows whether it is on screen. The two getters return null until init has
 * created the child.
 */
package com.ralrarel.explainapp.module.msg;

import android.view.View;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.base.BaseMainFragment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.cache.NimHelloRecentCache;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import common.unread.UnreadCountManager;

import java.util.List;

/**
 * 最近联系人列表
 */

public class MsgFragment extends BaseMainFragment {

    /**
     * 最近联系人列表fragment
     */
    public RecentContactsFragment recentFragment;

    /**
     * Last value from onHiddenChanged; it starts false, so a fragment that was never hidden is
     * treated as visible on resume.
     */
    public boolean hidden;

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }


    @Override
    public void initView() {

    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.framelayout_container;
    }
    @Override
    public void init() {
        initRecentContacts();
    }

    /**
     * ****************************** 最近联系人列表 ***************************************
     */
    private void initRecentContacts() {
        // 创建最近联系人Fragment
        recentFragment = new RecentContactsFragment();

        // 添加到FrameLayout
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, recentFragment)
                .commitAllowingStateLoss();

        // The commit above allows state loss so it can still run after the host has saved its
        // state; the callback is attached to the same instance straight after.
        recentFragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
            }



            @Override
            public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
                // Attachment messages get the kit's default digest for the contact, and the
                // attachment argument is not consulted.
                return NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                return null;
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Only team and P2P sessions open a chat; a click on any other session type does
                // nothing.
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKit.startTeamSession(getActivity(), recent.getContactId());
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                }
            }

            // Last count pushed to UnreadCountManager; it starts at 0, so an initial count of 0 is
            // never pushed.
            public int lastUnreadCount;

            @Override
            public void onUnreadCountChange(int unreadCount) {

                // Only changes are forwarded: counts 3, 3, 5 produce two calls, first with 3 and
                // then with 5.
                if (unreadCount != lastUnreadCount) {
                    UnreadCountManager.getInstance().setUnreadCount(unreadCount);
                    lastUnreadCount = unreadCount;
                }
            }

            @Override
            public void onUnreadHeaderCountChange(int unreadHeaderCount) {
                // Header counts are forwarded on every call, with no change check.
                UnreadCountManager.getInstance().setUnreadHeaderCount(unreadHeaderCount);
            }

            @Override
            public void onUnreadCountWatch(String unreadRead) {

            }
        });
    }

    public List<RecentContact> getRecentContactItem() {
        // recentFragment stays null until init has run initRecentContacts.
        if (recentFragment != null) {
            return recentFragment.getRecentContactItem();
        } else {
            return null;
        }
    }

    public String getUnReadNear() {
        if (recentFragment == null) {
            return null;
        } else {
            return recentFragment.getUnReadNear();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        if (recentFragment != null) {
            recentFragment.setHiddenType(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible fragment needs to be marked hidden on pause; an already hidden one keeps
        // its state.
        if (!hidden) {
            if (recentFragment != null) {
                recentFragment.setHiddenType(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (recentFragment != null) {
            // Restores the child's visibility from the recorded flag, undoing the forced hidden
            // state set in onPause.
            recentFragment.setHiddenType(hidden);
        }
        // isClean is a shared one-shot flag: it is reset before onReplyHelloResult runs, so the
        // refresh happens once each time the flag is set, and the flag is still consumed when the
        // child is null.
        if (NimHelloRecentCache.isClean) {
            NimHelloRecentCache.isClean = false;
            if (recentFragment != null) {
                recentFragment.onReplyHelloResult();
            }
        }
    }
}
