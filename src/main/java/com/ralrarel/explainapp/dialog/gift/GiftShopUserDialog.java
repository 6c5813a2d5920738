/*
 * Shows a bottom-start panel, half the screen high and 200dp wide, with two stacked user lists,
 * and reports the row the user taps through the dialog result listener. The upper list shows the
 * users passed to setUsers. The lower list is filled by UserPresenter, which calls back into
 * showMemberRoster or showMemberNotice because this dialog is its MemberListView. In member mode
 * the lower list is loaded once by forwardId; otherwise it pages through friends twenty at a time.
 * The setters must run before init, because init and createEmptyView read their values.
 */
package com.ralrarel.explainapp.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.main.common.widget.CustomLoadMoreView;
import app.main.ui.list.adapter.UserListAdapter;
import app.chat.view.MemberListView;
import app.live.presenter.UserPresenter;
import app.guard.model.UserInfo2;
import app.common.core.util.ScreenUtils;
import app.base.common.util.ToastUtil;

import java.util.List;

public class GiftShopUserDialog extends BaseDialogFragment implements MemberListView {
    @BindView(R.id.rv_nick_local)
    public RecyclerView rv_nick_local;
    @BindView(R.id.tv_friend_title)
    public TextView tv_friend_title;
    @BindView(R.id.rv_nick)
    public RecyclerView rv_nick;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * Adapter of the lower list, kept as a field because the presenter callbacks append pages to
     * it and set its load-more state.
     */
    public UserListAdapter nickAdapter;
    /**
     * Chooses the member list loaded by forwardId over the paged friend list; read in init,
     * createEmptyView and showMemberRoster.
     */
    public boolean member;
    /**
     * Offset for the next friend page, advanced by the raw size of each page received, counted
     * before the current user is filtered out.
     */
    public int loadedCount = 0;
    public UserInfo2 userInfo;
    public String forwardId;
    /**
     * Users shown in the upper list; an entry is replaced in place when a loaded page has a user
     * with the same userId.
     */
    public List<MsgUserInfo> users;
    public UserPresenter presenter;

    @Override
    public int getGravity() {
        return Gravity.START | Gravity.BOTTOM;
    }

    @Override
    public int getDiaLogHeight() {
        // Half the screen height, taken with a right shift by one.
        return ScreenUtils.screenHeight >>1;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.dp2px(200);
    }

    @Override
    public int getDialogStyle() {
        return 0;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_gift_shop_user;
    }

    @Override
    public void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        LinearLayoutManager localLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_nick.setLayoutManager(layoutManager);
        rv_nick_local.setLayoutManager(localLayoutManager);
        nickAdapter = new UserListAdapter();
        // The upper list gets its own adapter and no load-more listener, so it only ever shows
        // what setUsers supplied.
        BaseQuickAdapter<MsgUserInfo, BaseViewHolder> localNickAdapter = new UserListAdapter();
        nickAdapter.setOnItemClickListener(new ItemClickListener());
        localNickAdapter.setOnItemClickListener(new ItemClickListener());
        rv_nick_local.setNestedScrollingEnabled(false);
        localNickAdapter.setEmptyView(createEmptyView(true));
        nickAdapter.setEmptyView(createEmptyView(false));
        rv_nick_local.setAdapter(localNickAdapter);
        rv_nick.setNestedScrollingEnabled(false);
        rv_nick.setAdapter(nickAdapter);
        presenter = new UserPresenter(this);
        List<MsgUserInfo> currentUsers = users;
        if (currentUsers != null) {
            localNickAdapter.setNewData(currentUsers);
        }
        // Member mode loads one list by forwardId and sets no paging. Friend mode requests the
        // first 20 from offset 0, and LoadMoreListener continues from there.
        if (member) {
            presenter.loadUsersByKey(forwardId);
            tv_friend_title.setText("成员");
        } else {
            tv_friend_title.setText("我的好友");
            nickAdapter.setLoadMoreView(new CustomLoadMoreView());
            nickAdapter.setOnLoadMoreListener(new LoadMoreListener(),rv_nick);
            presenter.loadUsers(0,20);
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Result code 3 with an empty Intent reports that the dialog closed; a chosen user is
        // reported separately as code 1.
        if (resultListener != null) {
            resultListener.onDialogResult(3, new Intent());
        }
    }

    public GiftShopUserDialog setForward(String forwardId) {
        this.forwardId = forwardId;
        return this;
    }

    private View createEmptyView(boolean isRecordView) {
        TextView textView = new TextView(getContext());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(35));
        textView.setLayoutParams(layoutParams);
        textView.setPadding(ScreenUtils.dp2px(5),0,0,0);
        // The upper list's empty text is fixed. The lower list's text is blank in member mode and
        // a no-friends notice otherwise, so member must be set before init.
        textView.setText(isRecordView ? "暂无记录" : (member?"":"暂无关注好友"));
        textView.setTextColor(ContextCompat.getColor(getContext(),R.color.gray_666666));
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    public GiftShopUserDialog setMember(boolean member) {
        this.member = member;
        return this;
    }

    public GiftShopUserDialog setUsers(List<MsgUserInfo> users) {
        this.users = users;
        return this;
    }

    public GiftShopUserDialog setUserInfo(UserInfo2 userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void showMemberRoster(List<MsgUserInfo> users) {
        // A null list counts as a failed load, so the adapter shows its retry state instead of
        // ending paging.
        if (users == null){
            nickAdapter.loadMoreFail();
            return;
        }
        // The size is taken before filtering so the offset stays in step with the server: a page
        // of 20 that included the current user still moves loadedCount from 0 to 20.
        final int page = users.size();
        for (int i = 0; i < users.size(); i++) {
            MsgUserInfo info = users.get(i);
            // In member mode the current user is dropped, and i is stepped back so the element
            // that shifts into slot i is not skipped.
            if (member && userInfo.getUserId().equals(info.userId)) {
                users.remove(i);
                i--;
                continue;
            }
            // Each loaded user whose userId matches one in the upper list replaces that entry, so
            // both lists hold the same info object for that user.
            if (this.users != null && !this.users.isEmpty() && !users.isEmpty() && !TextUtils.isEmpty(info.userId)) {
                for (int j = 0; j < this.users.size(); j++) {
                    if (info.userId.equals(this.users.get(j).userId)) {
                        this.users.set(j,info);
                    }
                }
            }
        }
        nickAdapter.addData(users);
        // A non-empty page lets paging continue. An empty page, such as a friend list that ends
        // exactly at offset 40, ends load-more.
        if (page > 0) {
            loadedCount += page;
            nickAdapter.loadMoreComplete();
        } else {
            nickAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showMemberNotice(String result) {
        ToastUtil.show(result);
        // The notice appears as a toast, and the load is marked failed so the user can retry.
        nickAdapter.loadMoreFail();
    }

    @Override
    public void onTipMsg(int resId) {

    }

    public class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (adapter!=null) {
                // The row comes from whichever adapter fired the click. It is returned as code 1
                // under the extra "data", and then the dialog closes.
                MsgUserInfo userInfo = (MsgUserInfo) adapter.getData().get(position);

                resultListener.onDialogResult(1, new Intent().putExtra("data", userInfo));
                dismiss();
            }
        }
    }

    public class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

        @Override
        public void onLoadMoreRequested() {
            // Requests the next 20 friends, starting after every entry already received.
            presenter.loadUsers(loadedCount, 20);
        }
    }
}
