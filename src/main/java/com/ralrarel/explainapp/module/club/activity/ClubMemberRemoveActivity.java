/*
 * Lets the user tick club members and remove them in one request after a confirmation dialog. init
 * parses the member rows from JSON in the "data" extra. Ticks, select-all and the success callback
 * keep four things in step: each item's selected flag, selectedMembers, allSelected, and the
 * button and count label. The send button joins the chosen accounts for presenter.removeMembers,
 * and showLoadFinish drops those rows afterwards.
 */
package com.ralrarel.explainapp.module.club.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.publicutils.baselibs.base.BaseActivity;

import app.navigation.Navigator;
import app.main.core.ui.list.adapter.ClubMemberRemoveAdapter;
import app.chat.view.LoadView;
import app.main.core.mvp.presenter.ClubMemberRemovePresenter;
import app.main.data.model.bean.club.ClubMemberItem;
import app.base.common.util.ToastUtil;
import lib.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 移除成员页
 */
public class ClubMemberRemoveActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, LoadView {
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_tips)
    public TextView tv_tips;

    /**
     * Both tv_all and tv_send reach this method through the binding class. A tv_all tap flips
     * between select-all and clear-all according to allSelected.
     */
    @OnClick({R.id.tv_all, R.id.tv_send})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_all: {
                selectAll(!allSelected);
            }
            break;
            case R.id.tv_send: {
                // Builds one comma-joined string of the accounts whose items are still marked
                // selected, for example "a1,a2". partyId is taken from the last such item visited.
                StringBuilder selectedAccounts = new StringBuilder();
                String partyId = null;
                for (int i = 0; i < selectedMembers.size(); i++) {
                    if (selectedMembers.get(i) == null || !selectedMembers.get(i).selected) {
                        continue;
                    }

                    if (i > 0) {
                        selectedAccounts.append(",");
                    }
                    selectedAccounts.append(selectedMembers.get(i).account);
                    partyId = selectedMembers.get(i).partyId;
                }

                // With nothing selected, no dialog is shown and no request is made.
                if (TextUtils.isEmpty(selectedAccounts.toString())) {
                    return;
                }

                // Copied into a final local so the anonymous listener can read it.
                final String selectedPartyId = partyId;
                EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {

                    @Override
                    public void doOkAction() {
                        presenter.removeMembers(selectedPartyId, selectedAccounts.toString());
                    }

                    @Override
                    public void doCancelAction() {

                    }
                };

                EasyAlertDialogHelper.createOkCancelDiolag(this, null, "确定移除当前选中成员吗？",
                        false, listener).show();
            }
            break;
        }
    }

    public ClubMemberRemoveAdapter adapter;

    /**
     * Mirrors whether every row is ticked, which decides what the next tv_all tap does.
     */
    public boolean allSelected = false;

    /**
     * Holds the same item objects the adapter shows, so showLoadFinish can remove them from the
     * adapter's list with removeAll.
     */
    public List<ClubMemberItem> selectedMembers;

    @Override
    public int getContentViewId() {
        return R.layout.activity_club_remove;
    }

    @Override
    public void initView() {
    }

    @Override
    public void init() {
        setBack();
        setTitle("移除成员");
        String data = getIntent().getStringExtra("data");
        // The rows come only from this extra; the screen makes no load request of its own.
        List<ClubMemberItem> items = JsonUtil.parseList(data, ClubMemberItem.class);

        adapter = new ClubMemberRemoveAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        adapter.setNewData(items);
        selectedMembers = new ArrayList<>();
        presenter = new ClubMemberRemovePresenter(this);
    }

    /**
     * Rebuilds the selection from scratch. It clears selectedMembers, adds every adapter row when
     * selecting, and writes the flag onto each item. With 4 rows, true gives a count of 4 and the
     * label "已选择4人"; false gives 0 and an empty label.
     */
    private void selectAll(boolean select) {
        if (adapter == null) {
            return;
        }
        List<ClubMemberItem> datas = adapter.getData();
        selectedMembers.clear();
        if (select) {
            selectedMembers.addAll(datas);
        }
        for (int i = 0; i < datas.size(); i++) {
            ClubMemberItem item = datas.get(i);
            item.selected = select;
        }
        adapter.notifyDataSetChanged();
        updateSelectAllState(select);
    }

    /**
     * Records the state and restyles tv_all: gray with 999999 text once everything is selected,
     * pink with white text otherwise. The label is blank at zero and shows the count otherwise.
     */
    private void updateSelectAllState(boolean selectAll) {
        allSelected = selectAll;
        tv_all.setBackgroundResource(selectAll ? R.drawable.bg_gray_d7d7d7_round : R.drawable.common_bg_pink_round30_sp);
        tv_all.setTextColor(ContextCompat.getColor(this, selectAll ? R.color.black_999999 : R.color.white));
        tv_tips.setText(selectedMembers.size() == 0 ? "" : String.format("已选择%s人", selectedMembers.size()));
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int id = view.getId();
        if (id == R.id.iv_check) {
            ClubMemberItem m = (ClubMemberItem) baseQuickAdapter.getItem(i);
            if (m == null) {
                return;
            }

            // Each toggle adds or removes only this item, so repeated taps never list it twice.
            // With 3 rows, ticking the third after the other two makes 3 == 3 and turns
            // allSelected on.
            m.selected = !m.selected;
            if (m.selected) {
                selectedMembers.add(m);
            } else {
                selectedMembers.remove(m);
            }
            updateSelectAllState(selectedMembers.size() == baseQuickAdapter.getData().size());
            baseQuickAdapter.notifyItemChanged(i);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ClubMemberItem m = (ClubMemberItem) baseQuickAdapter.getItem(i);
        // Rows without an account are ignored rather than opening an empty profile.
        if (m == null || TextUtils.isEmpty(m.account)) {
            return;
        }

        Navigator.openFriendDetails(this, m.account);
    }

    public ClubMemberRemovePresenter presenter;

    @Override
    public boolean showTitleBar() {
        return super.showTitleBar();
    }

    @Override
    public void showLoadFinish() {
        ToastUtil.show("移除所选成员成功");
        // removeAll must run before the selection is cleared, or no rows would be removed. The
        // button then returns to its not-all-selected look.
        adapter.getData().removeAll(selectedMembers);
        selectedMembers.clear();
        adapter.notifyDataSetChanged();
        updateSelectAllState(false);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int i) {
    }
}
