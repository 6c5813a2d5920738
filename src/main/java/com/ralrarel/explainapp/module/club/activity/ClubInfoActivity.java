/*
 * Shows a club's name, notice and members, with owner-only entries that edit the name or notice
 * and remove members. The club id arrives as "data". onResume fetches both the member list through
 * ClubMemberPresenter and the club details through LiveApi, so returning from an edit screen shows
 * the changes. The edit and remove entries read clubInfo, so they rely on that detail request
 * having finished.
 */
package com.ralrarel.explainapp.module.club.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.publicutils.baselibs.base.BaseActivity;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.MsgUserInfo;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiRequests;
import app.api.LiveApi;
import app.base.common.util.ToastUtil;
import app.chat.view.UserListView;
import app.guard.model.club.ClubDetailInfo;
import app.main.core.mvp.presenter.ClubMemberPresenter;
import app.main.core.ui.list.adapter.ClubMemberAdapter;
import app.main.data.model.bean.club.ClubMemberItem;
import app.net.callback.ErrorSubscriber;
import lib.util.JsonUtil;

/**
 * 俱乐部资料: the club's name, notice and members. The owner also gets the entries that edit the
 * name and the notice and remove members; the page loads again on return, so edits show here.
 */
public class ClubInfoActivity extends BaseActivity implements UserListView {

    public TextView tv_name;
    public TextView tv_notice;
    public View ll_owner;
    public RecyclerView rv_list;

    public String partyId;
    public ClubDetailInfo clubInfo;
    public ClubMemberPresenter presenter;
    public ClubMemberAdapter memberAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_club_info;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("俱乐部资料");
        tv_name = findViewById(R.id.tv_name);
        tv_notice = findViewById(R.id.tv_notice);
        ll_owner = findViewById(R.id.ll_owner);
        rv_list = findViewById(R.id.rv_list);
        findViewById(R.id.tv_edit_name).setOnClickListener(this);
        findViewById(R.id.tv_edit_notice).setOnClickListener(this);
        findViewById(R.id.tv_remove).setOnClickListener(this);
    }

    @Override
    public void init() {
        partyId = getIntent().getStringExtra("data");
        presenter = new ClubMemberPresenter(this);
        memberAdapter = new ClubMemberAdapter();
        // Members are shown five to a row.
        rv_list.setLayoutManager(new GridLayoutManager(this, 5));
        rv_list.setAdapter(memberAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, not only the first.
        presenter.loadMembers(partyId);
        LiveApi.fetchClubDetailInfo(partyId).subscribe(new ErrorSubscriber<ClubDetailInfo>() {
            @Override
            public void onSuccess(ClubDetailInfo info) {
                clubInfo = info;
                tv_name.setText(info.roomName);
                tv_notice.setText(info.notice);
                // The owner entries are visible only when the signed-in account owns the club.
                boolean isOwner = ApiRequests.getCurrentAccount().getUserId().equals(info.owner.userId);
                ll_owner.setVisibility(isOwner ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_edit_name:
            case R.id.tv_edit_notice:
                boolean name = v.getId() == R.id.tv_edit_name;
                // The edit screen gets the field type, the current text and the club id.
                startActivity(new Intent(this, ClubTextEditActivity.class)
                        .putExtra("type", name ? ClubTextEditActivity.TYPE_PARTY_NAME : ClubTextEditActivity.TYPE_ANNOUNCEMENT)
                        .putExtra("data", name ? clubInfo.roomName : clubInfo.notice)
                        .putExtra("PARTY_ID", partyId));
                break;
            case R.id.tv_remove:
                // the members but the owner, each with the club it leaves
                List<ClubMemberItem> members = new ArrayList<>();
                for (MsgUserInfo user : memberAdapter.getData()) {
                    // The owner is left out, so it cannot be offered for removal.
                    if (!user.userId.equals(clubInfo.owner.userId)) {
                        ClubMemberItem member = new ClubMemberItem();
                        member.account = user.userId;
                        member.nickname = user.nickname;
                        member.avatar = user.avatar;
                        // Each member carries the club id for the removal screen.
                        member.partyId = partyId;
                        members.add(member);
                    }
                }
                startActivity(new Intent(this, ClubMemberRemoveActivity.class).putExtra("data", JsonUtil.toJson(members)));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showUsers(List<MsgUserInfo> users) {
        memberAdapter.setNewData(users);
    }

    @Override
    public void showBlackList(List<MsgUserInfo> blackList) {
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int resId) {
    }
}
