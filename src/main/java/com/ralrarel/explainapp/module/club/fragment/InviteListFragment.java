/*
 * Shows one invite list of Friend rows, chosen by the type in the Bundle: 2 loads the follow list,
 * 3 the funs list, and any other value (1 by default) searches by keyword. getContentView builds
 * the RecyclerView and adapter once, and init creates the presenter and makes the first request.
 * The GroupView callbacks showGroups, showGroupName and onTipMsg then update the screen. page is
 * the offset sent with each list request and grows by 20 per delivered response; search mode has
 * no load-more and never advances it.
 */
package com.ralrarel.explainapp.module.club.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.pagerfragment.BasePagerFragment;

import app.navigation.Navigator;
import com.app.ui.module.club.adapter.InviteAdapter;
import app.chat.view.GroupView;
import com.app.ui.mvp.presenter.InviteListPresenter;
import app.guard.model.Friend;
import app.base.common.util.ToastUtil;

import java.util.List;

public class InviteListFragment extends BasePagerFragment implements GroupView ,
        BaseQuickAdapter.RequestLoadMoreListener,
         BaseQuickAdapter.OnItemClickListener,
         BaseQuickAdapter.OnItemChildClickListener {
    public RecyclerView recyclerView;
    public TextView emptyView;
    /**
     * Keeps getContentView from rebuilding the views, so repeated calls return the same
     * RecyclerView.
     */
    public boolean viewCreated;

    public InviteAdapter adapter;

    public int type;


    public InviteListPresenter presenter;

    public int page;
    public String keyword;
    public String roomId;

    @Override
    public View getContentView() {
        if (!viewCreated) {
            recyclerView = new RecyclerView(getContext());
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            emptyView = new TextView(getContext());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, wrapped height.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
            emptyView.setLayoutParams(layoutParams);
            emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new InviteAdapter();
            adapter.setEmptyView(emptyView);
            adapter.setOnItemChildClickListener(this);
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
            viewCreated = true;
        }
        return recyclerView;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        presenter = new InviteListPresenter(this);
        // Search mode (type 1) gets no load-more listener, so onLoadMoreRequested only fires for
        // the follow and funs lists. init dereferences adapter and recyclerView, so getContentView
        // must have run first.
        if (type != 1) {
            adapter.setOnLoadMoreListener(this, recyclerView);
        }
        loadData();
    }

    @Override
    public void onRealVisible(boolean viewCreate, boolean preLoad) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops a second tap that comes too quickly, so one tap sends one invite.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_invite:
                // Only the invite button is handled; it invites that row's user into the roomId
                // taken from the Bundle.
                Friend friend = (Friend) adapter.getItem(position);
                presenter.invite(roomId, friend.getUserId());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        Friend friend = (Friend) adapter.getItem(position);
        Navigator.openFriendDetails(getActivity(), friend.getUserId());
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        loadData();
    }

    @Override
    public void showGroupName(String groupName) {
        // Clearing the data makes the adapter show emptyView, which then carries the given text.
        adapter.setNewData(null);
        emptyView.setText(groupName);
    }

    @Override
    public void showGroups(List<Friend> updatedGroups) {
        // page above 0 means this response is a later page: null marks the load-more as failed, an
        // empty list marks the end, and anything else is appended. At page 0 the list is replaced,
        // even by null.
        if (page > 0) {
            if (updatedGroups != null) {
                if (updatedGroups.size() == 0) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                adapter.addData(updatedGroups);
            } else {
                adapter.loadMoreFail();
            }
        } else {
            adapter.setNewData(updatedGroups);
        }
        if (updatedGroups != null && type != 1) {
            // Example: the first follow response moves page from 0 to 20, so the next request
            // sends "20"; a null response leaves page unchanged.
            page += 20;
        }
    }
    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onTipMsg(int resId) {

    }
    private void loadData() {
        if (type == 3) {
            presenter.loadList("funs", String.valueOf(page));
        } else if (type == 2) {
            presenter.loadList("follow", String.valueOf(page));
        } else {
            // With no keyword yet, search mode requests nothing until setKeyword is called.
            if (!TextUtils.isEmpty(keyword)) {
                presenter.search(keyword);
            }
        }
    }

    public void setKeyword(String keyword) {
        // Once init has created the presenter, the search runs at once and the keyword is not
        // stored; before that it is kept for loadData in init.
        if (presenter != null) {
            presenter.search(keyword);
        } else {
            this.keyword = keyword;
        }
    }

    @Override
    public void parseBundle(Bundle data) {
        super.parseBundle(data);
        // A Bundle without "type" falls back to 1, the search mode.
        type = data.getInt("type", 1);
        roomId = data.getString("data");
    }

}
