// Stand-in for the NetEase NIM UIKit (fork; not served): the recent sessions of the logged-in
// account, newest first, with their digest and unread count. It follows the IM SDK's recent
// contact events.
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecentContactsFragment extends Fragment {
    /** The app server's command account: its session is no chat. */
    private static final String SYSTEM_ACCOUNT = "1000";

    private final List<RecentContact> items = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private RecentContactsCallback callback;
    private TextView emptyView;

    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            for (RecentContact recent : changed) {
                int index = indexOf(recent.getContactId(), recent.getSessionType());
                if (index >= 0) {
                    items.remove(index);
                }
                if (!SYSTEM_ACCOUNT.equals(recent.getContactId())) {
                    items.add(recent);
                }
            }
            sortAndRefresh();
        }
    };

    private final Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recent) {
            int index = indexOf(recent.getContactId(), recent.getSessionType());
            if (index >= 0) {
                items.remove(index);
                sortAndRefresh();
            }
        }
    };

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_recent_contacts, container, false);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        emptyView = view.findViewById(R.id.emptyBg);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(deleteObserver, true);
        load();
        if (callback != null) {
            callback.onRecentContactsLoaded();
        }
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContactDeleted(deleteObserver, false);
        super.onDestroyView();
    }

    private void load() {
        items.clear();
        for (RecentContact recent : NIMClient.getService(MsgService.class).queryRecentContactsBlock()) {
            if (!SYSTEM_ACCOUNT.equals(recent.getContactId())) {
                items.add(recent);
            }
        }
        sortAndRefresh();
    }

    private void sortAndRefresh() {
        Collections.sort(items, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        adapter.notifyDataSetChanged();
        if (emptyView != null) {
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (callback != null) {
            int unread = 0;
            for (RecentContact recent : items) {
                unread += recent.getUnreadCount();
            }
            callback.onUnreadCountChange(unread);
        }
    }

    private int indexOf(String contactId, SessionTypeEnum type) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getContactId().equals(contactId) && items.get(i).getSessionType() == type) {
                return i;
            }
        }
        return -1;
    }

    public List<RecentContact> getRecentContactItem() {
        return new ArrayList<>(items);
    }

    /** The newest session with unread messages, null when all are read. */
    public String getUnReadNear() {
        for (RecentContact recent : items) {
            if (recent.getUnreadCount() > 0) {
                return recent.getContactId();
            }
        }
        return null;
    }

    /** Showing the list again redraws it (names, avatars and times may have changed meanwhile). */
    public void setHiddenType(boolean hidden) {
        if (!hidden) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Reloads the sessions after the greeting sessions changed. */
    public void onReplyHelloResult() {
        load();
    }

    private String digestOf(RecentContact recent) {
        String digest = null;
        if (callback != null && recent.getMsgType() == MsgTypeEnum.tip) {
            digest = callback.getDigestOfTipMsg(recent);
        } else if (callback != null && recent.getAttachment() != null) {
            digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
        }
        return digest != null ? digest : NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
    }

    private String nameOf(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            Team team = NIMClient.getService(TeamService.class).queryTeamBlock(recent.getContactId());
            return team == null ? recent.getContactId() : team.getName();
        }
        return NimUIKitImpl.getUserInfoProvider().getDisplayName(recent.getContactId());
    }

    private class Adapter extends RecyclerView.Adapter<BaseViewHolder> {
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_recent_contact_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            final RecentContact recent = items.get(position);
            holder.setText(R.id.tv_nickname, nameOf(recent))
                    .setText(R.id.tv_message, digestOf(recent))
                    .setText(R.id.tv_date_time, DateFormat.format("MM-dd HH:mm", recent.getTime()));
            TextView unread = holder.getView(R.id.unread_number_tip);
            unread.setVisibility(recent.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            unread.setText(recent.getUnreadCount() > 99 ? "99+" : String.valueOf(recent.getUnreadCount()));
            ImageView avatar = holder.getView(R.id.img_head);
            avatar.setImageResource(R.drawable.nim_avatar_default);
            UserInfo info = recent.getSessionType() == SessionTypeEnum.P2P
                    ? NimUIKitImpl.getUserInfoProvider().getUserInfo(recent.getContactId()) : null;
            if (info != null && info.getAvatar() != null && !info.getAvatar().isEmpty()) {
                Glide.with(avatar).load(info.getAvatar()).into(avatar);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onItemClick(recent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
