/*
 * Lists club applications and lets the user accept or refuse each one. The screen is a
 * RecyclerView built in code with a ClubApplyAdapter. init reads an id from the "data" intent
 * extra and asks InfoPresenter to load the list, which arrives in showFollowList. The accept and
 * refuse buttons call loadRecord with a status code and the row position, and showFollowState
 * writes a new status into one row. Tapping a row opens the applicant's profile.
 */
package com.ralrarel.explainapp.module.club.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.base.BaseActivity;

import app.navigation.Navigator;
import com.app.ui.adapter.club.apply.ClubApplyAdapter;
import app.chat.view.FollowListView;
import app.live.presenter.InfoPresenter;
import app.main.data.remote.model.club.ClubApplyItem;
import app.base.common.util.ToastUtil;

import java.util.List;

public class ClubApplyListActivity extends BaseActivity implements FollowListView, BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemChildClickListener {
    public InfoPresenter presenter;
    public ClubApplyAdapter adapter;

    @Override
    public int getContentViewId() {
        // No layout resource; the view tree comes from getContentView instead.
        return 0;
    }

    @Override
    public View getContentView() {
        final RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        adapter = new ClubApplyAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void init() {
        final String id = getIntent().getStringExtra("data");
        presenter = new InfoPresenter(this);
        presenter.loadInfo(id);
    }

    @Override
    public void initView() {
        setBack();
        setTitle("申请记录");
    }

    @Override
    public void showFollowList(List<ClubApplyItem> list) {
        // Replaces the whole list; later showFollowState calls index into this data by position.
        adapter.setNewData(list);
    }

    @Override
    public void showFollowState(String state, int position) {
        // getItem yields null when the position no longer maps to an item, e.g. after the list was
        // replaced.
        final ClubApplyItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Changes the item in place and redraws only that row.
        item.status = state;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int msgId) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops a tap that follows another too closely, so one press cannot send the same accept
        // or refuse twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        final ClubApplyItem item = (ClubApplyItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        int id = view.getId();
        // Accept sends "1" and refuse sends "2", together with the apply id and the row position.
        if (id == R.id.tv_accept) {
            presenter.loadRecord(item.applyId, "1", position);
        } else if (id == R.id.tv_refuse) {
            presenter.loadRecord(item.applyId, "2", position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        final ClubApplyItem item = (ClubApplyItem) adapter.getItem(position);
        // Rows without a user id cannot open a profile and are ignored.
        if (item == null || TextUtils.isEmpty(item.userId)) {
            return;
        }
        Navigator.openFriendDetails(this, item.userId);
    }
}
