/*
 * Shows the user's private club list and opens a club's web page when a row is tapped. init builds
 * the presenter and adapter, then registers an observer that merges NIM recent-contact updates
 * into the adapter's rows. onResume asks the presenter to load clubs, and rows reach the screen
 * through showRecents and showTopRecents. onDestroy detaches the presenter and unregisters the
 * observer, so init must have run first.
 */
package com.ralrarel.explainapp.module.club.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.base.BaseActivity;

import app.navigation.Navigator;
import app.main.core.ui.list.adapter.ClubListAdapter;
import app.chat.view.RecentView;
import app.main.core.mvp.presenter.ClubListPresenter;
import app.guard.model.club.ClubListItem;
import app.main.ui.browser.BrowserUtil;

import java.util.List;

/**
 * 俱乐部列表
 */
public class ClubListActivity extends BaseActivity implements RecentView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_club_list)
    public RecyclerView rv_club_list;

    public ClubListPresenter presenter;
    public ClubListAdapter adapter;

    /**
     * The NIM SDK calls this with changed sessions. It passes the adapter's live data list to
     * mergeRecentContacts and then redraws every row, because no changed positions are known here.
     */
    public Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            presenter.mergeRecentContacts(recentContacts, adapter.getData(), false);
            adapter.notifyDataSetChanged();
        }
    };

    private void observeRecentContacts(boolean enable) {
        // 会话接收观察
        NIMClient.getService(MsgServiceObserve.class)
                .observeRecentContact(recentContactObserver, enable);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_club_list;
    }

    @Override
    public boolean showTitleBar() {
        return super.showTitleBar();
    }

    @Override
    public void init() {
        presenter = new ClubListPresenter(this);
        rv_club_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClubListAdapter();
        rv_club_list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Registered only after presenter and adapter are assigned, because the observer uses both
        // on every event.
        observeRecentContacts(true);

        setTitleRightText("创建俱乐部", R.color.pink, new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                Navigator.openClubCreate(ClubListActivity.this);
            }
        });

    }

    @Override
    public void initView() {
        getTitleBar().setTitleText("私人俱乐部");
        setBack();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        // Passing false unregisters the observer, so the SDK no longer calls into this activity
        // after it is destroyed.
        observeRecentContacts(false);
        super.onDestroy();
    }

    @Override
    public void showRecentContacts(List<RecentContact> recentContacts) {

    }

    @Override
    public void showRecents(List<ClubListItem> data) {
        // Null or empty data goes straight to the adapter, which clears the rows. A non-empty list
        // is handed to the presenter instead of being shown here.
        if (data == null || data.isEmpty()) {
            adapter.setNewData(data);
        } else {
            presenter.loadRecentContacts(data);
        }
    }

    @Override
    public void showTopRecents(List<ClubListItem> data) {
        adapter.setNewData(data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when the helper flags a repeat tap, given the 1000 ms argument, so one tap
        // opens one page.
        if (DoubleUtils.isFastDoubleClick(1000L)) {
            return;
        }
        ClubListItem item = (ClubListItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        BrowserUtil.open(this, item.url);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the list is reloaded after coming back from
        // the create screen or a club page.
        presenter.loadClubs();
    }

}
