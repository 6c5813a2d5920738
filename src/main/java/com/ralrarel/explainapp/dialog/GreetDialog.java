/*
 * Shows a dialog with a three-column grid of users to greet and a spinner of greeting texts, both
 * filled from an AppConfig. The caller passes the config through setData before showing. init
 * builds the presenter, adapter and grid and then copies the config in, and the presenter may push
 * another config later through showMemberListEntry. The greet button sends the chosen text with
 * collected uids through the presenter, and its reply callbacks close the dialog, which then
 * reports result 103.
 */
package com.ralrarel.explainapp.dialog;

import android.content.DialogInterface;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.common.core.util.ScreenUtils;
import app.base.common.util.ToastUtil;
import app.common.core.util.bus.EventBus;
import app.guard.model.AppConfig;
import app.guard.model.GreetUserItem;
import app.guard.model.OneClickReplyResult;
import app.navigation.Navigator;
import app.ui.adapter.GreetUserAdapter;
import app.main.ui.browser.BrowserUtil;
import app.ui.decoration.GridInsetDecoration;
import app.main.ui.event.GreetCloseEvent;
import app.main.ui.event.ReplyHandler;
import app.live.presenter.ChatPresenter;
import app.chat.view.MemberEntryView;
import app.main.ui.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class GreetDialog extends BaseDialogFragment implements MemberEntryView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.sp_content)
    public Spinner sp_content;
    @BindView(R.id.v_bg)
    public View v_bg;
    @BindView(R.id.rv_greet)
    public RecyclerView rv_greet;
    @BindView(R.id.btn_greet)
    public Button btn_greet;
    @BindView(R.id.tv_next)
    public TextView tv_next;

    public GreetUserAdapter adapter;

    /**
     * Only read when init calls applyData, so calling setData after init does not refresh the grid
     * or spinner.
     */
    public AppConfig data;

    public ChatPresenter presenter;

    /**
     * A null config or a null list is skipped, leaving whatever the grid or spinner already shows.
     */
    private void applyData() {
        if (data != null) {
            List<GreetUserItem> greetUsers = data.greetUsers;
            if (greetUsers != null) {
                adapter.setNewData(greetUsers);
            }
            List<String> contents = data.greetContents;
            if (contents != null) {
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_greet, data.greetContents);
                sp_content.setAdapter(arrayAdapter);
            }
        }
    }


    public GreetDialog setData(AppConfig data) {
        this.data = data;
        return this;
    }

    @Override
    public void showMemberListEntry(AppConfig data) {
        if (data != null) {
            List<GreetUserItem> greetUsers = data.greetUsers;
            if (greetUsers != null) {
                adapter.setNewData(greetUsers);
            }
            List<String> contents = data.greetContents;
            if (contents != null) {
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_greet, data.greetContents);
                sp_content.setAdapter(arrayAdapter);
            }
        }
    }

    @Override
    public void showRoomMember(OneClickReplyResult result) {
        // Status "1" runs the reply handler against the activity first; the dialog is dismissed
        // for any status.
        if ("1".equals(result.status)) {
            ReplyHandler replyHandler = new ReplyHandler();
            replyHandler.handle(getActivity());
        }
        dismiss();
    }

    @Override
    public void showLiveEnd() {
        dismiss();
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtils.WIDTH - ScreenUtils.dp2px(100);
    }

    @Override
    public int getDiaLogHeight() {
        return ScreenUtils.HEIGHT;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_greet;
    }

    @Override
    public void init() {
        presenter = new ChatPresenter(this);
        ViewGroup.LayoutParams layoutParams = v_bg.getLayoutParams();
        // Background height is 1.6 times the dialog width plus 50dp; on a 1080px wide screen where
        // 100dp is 300px and 50dp is 150px, that is (1080 - 300) * 1.6 + 150 = 1398px.
        layoutParams.height = (int) (getDialogWidth() * 1.6) + DensityUtil.dp2px(getContext(), 50);
        adapter = new GreetUserAdapter();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        rv_greet.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_greet.setAdapter(adapter);
        GridInsetDecoration gridInsetDecoration =
                new GridInsetDecoration(3, ScreenUtils.dp2px(5), true);
        rv_greet.addItemDecoration(gridInsetDecoration);
        applyData();
    }

    @Override
    public void onTipMsg(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void onTipMsg(int tipResId) {

    }

    @OnClick({R.id.btn_close, R.id.btn_greet, R.id.close_iv})
    public void onClick(View v) {
        // Ignores clicks after dismissal and clicks that DoubleUtils reports as a fast repeat, so
        // a double tap cannot send the greeting twice.
        if (dismissed || DoubleUtils.isFastDoubleClick()) return;
        switch(v.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.btn_greet:
                submitSelection();
                break;
            case R.id.btn_close:
                // The close button does not dismiss here; it sends a heartbeat and posts
                // GreetCloseEvent on the event bus.
                presenter.sendHeartbeat();
                EventBus.getInstance().post(new GreetCloseEvent());
                break;
            default:
                break;
        }
    }

    public void submitSelection() {
        // Nothing is sent when the spinner has no selected item, for example when no greeting
        // texts were supplied.
        Object selected = sp_content.getSelectedItem();
        if (selected == null) return;
        String content = selected.toString();
        List<GreetUserItem> list = adapter.getData();
        List<Long> users = new ArrayList<>();
        for (GreetUserItem greetUserItem : list) {
            // Collects the uid of every item whose checked flag is false and that has a user;
            // items without a user are skipped.
            if (!greetUserItem.checked) {
                if (greetUserItem.user != null) {
                    // uid is a string parsed to a long, so a non-numeric uid throws
                    // NumberFormatException out of this click.
                    users.add(Long.parseLong(greetUserItem.user.uid));
                }
            }
        }
        presenter.sendGreeting(users, content);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The presenter is detached before the listener hears result 103, which is reported
        // whichever way the dialog closed.
        presenter.detachView();
        if (resultListener != null) {
            resultListener.onDialogResult(103, null);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GreetUserItem item = (GreetUserItem) adapter.getItem(position);
        if (item == null) return;
        switch(view.getId()) {
            case R.id.iv_check:
                item.checked = !item.checked;
                // Writing the toggled item back at the same position makes the row redraw with its
                // new check state.
                adapter.setData(position, item);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GreetUserItem item = (GreetUserItem) adapter.getItem(position);
        if (item != null) {
            // A non-empty url wins and opens in the browser; otherwise the user's friend details
            // open by uid, and a row with neither does nothing.
            if (!TextUtils.isEmpty(item.url)) {
                BrowserUtil.openUrl(getActivity(), item.url);
            } else if (item.user != null) {
                Navigator.openFriendDetails(getActivity(), item.user.uid);
            }
        }
    }
}
