/*
 * Lists a club's members in two five-column grids and returns the tapped member to the calling
 * screen. init reads the club id from the "data" extra and asks the presenter for both lists.
 * showUsers fills the rv_list grid and showBlackList fills the rv_active grid. Tapping a cell in
 * either grid finishes the activity with a result instead of opening another page.
 */
package com.ralrarel.explainapp.module.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.publicutils.baselibs.base.BaseActivity;

import app.main.core.ui.list.adapter.ClubMemberAdapter;
import app.chat.view.UserListView;
import app.main.core.mvp.presenter.ClubMemberPresenter;
import app.ui.decoration.GridInsetDecoration;
import app.base.common.util.ToastUtil;
import app.common.core.util.ScreenUtils;

import java.util.List;

/**
 * 成员列表
 */
public class ClubMemberActivity extends BaseActivity implements UserListView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_active)
    public TextView tv_active;
    @BindView(R.id.rv_active)
    public RecyclerView rv_active;
    @BindView(R.id.tv_list)
    public TextView tv_list;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    /**
     * Boolean extra in the result intent; it is always set to true, next to type, userid and nick.
     */
    public static final String EXTRA_AIT_KEY = "EXTRA_AIT";

    public String partyId;
    public ClubMemberPresenter presenter;

    public ClubMemberAdapter memberAdapter;
    public ClubMemberAdapter activeAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_club_member;
    }

    @Override
    public void init() {
        partyId = getIntent().getStringExtra("data");
        presenter = new ClubMemberPresenter(this);

        memberAdapter = new ClubMemberAdapter();
        activeAdapter = new ClubMemberAdapter();

        // Five grid columns match the decoration's span count of 5, with a 5 dp inset. Nested
        // scrolling is turned off on both grids.
        rv_list.addItemDecoration(new GridInsetDecoration(5, ScreenUtils.dp2px(5.0F), true));
        rv_list.setLayoutManager(new GridLayoutManager(this, 5));
        rv_list.setAdapter(memberAdapter);
        rv_list.setNestedScrollingEnabled(false);

        rv_active.setLayoutManager(new GridLayoutManager(this, 5));
        rv_active.addItemDecoration(new GridInsetDecoration(5, ScreenUtils.dp2px(5.0F), true));
        rv_active.setAdapter(activeAdapter);
        rv_active.setNestedScrollingEnabled(false);

        // Both adapters share this listener, so a tap in either grid takes the same result path.
        memberAdapter.setOnItemClickListener(this);
        activeAdapter.setOnItemClickListener(this);

        // Both requests use the same partyId, which is null if the caller put no "data" extra.
        presenter.loadMembers(partyId);
        presenter.loadActiveMembers(partyId);
    }

    @Override
    public void initView() {
        setBack();
        setTitle("成员列表");
    }

    @Override
    public void onDestroy() {
        // Unlike the other club screens, super.onDestroy runs here before the presenter is
        // detached.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showUsers(List<MsgUserInfo> users) {
        memberAdapter.setNewData(users);
    }

    @Override
    public void showBlackList(List<MsgUserInfo> users) {
        // A null or empty list leaves the rv_active grid and both headings in whatever visibility
        // the layout gave them. Only a non-empty list makes them visible.
        if (users == null || users.isEmpty()) {
            return;
        }

        tv_active.setVisibility(View.VISIBLE);
        tv_list.setVisibility(View.VISIBLE);
        rv_active.setVisibility(View.VISIBLE);

        activeAdapter.setNewData(users);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        MsgUserInfo member = (MsgUserInfo) baseQuickAdapter.getItem(i);
        if (member == null) {
            return;
        }

        // The result carries EXTRA_AIT_KEY set to true, the fixed type 3, and the member's userId
        // and nickname, and the activity finishes with RESULT_OK. If getItem returns null, the
        // handler ends without a result.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_AIT_KEY, true);
        intent.putExtra("type", 3);
        intent.putExtra("userid", member.userId);
        intent.putExtra("nick", member.nickname);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onTipMsg(int i) {
    }
}
