/*
 * Builds six bottom tabs whose positions match the fragments list, with a null entry in the live
 * slot, and swaps fragments in one content frame by hiding the current one and showing or adding
 * the target. The HomePresenter created in init gets this activity as its LeaveDialogView, and the
 * callbacks below show the startup dialogs, the leave dialog and the full-screen web layer. The
 * call status loaded at start decides whether the fast-call tip shows. Back first closes the web
 * layer, then either asks the presenter for leave recommendations or sends the task to the
 * background.
 */
package com.ralrarel.explainapp.module;

import android.content.Intent;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.base.BaseActivity;
import com.ralrarel.explainapp.dialog.ErrorCode207Dialog;
import com.ralrarel.explainapp.dialog.GreetDialog;
import com.ralrarel.explainapp.dialog.HeadTipsDialog;
import com.ralrarel.explainapp.module.dynamic.DynamicFragment;
import com.ralrarel.explainapp.module.home.HomeFragment;
import com.ralrarel.explainapp.module.login.RedPacketDialog;
import com.ralrarel.explainapp.module.mine.MineFragment;
import com.ralrarel.explainapp.module.msg.MsgFragment;
import com.ralrarel.explainapp.module.video.VideoChatFragment;
import com.ralrarel.explainapp.nim.NimManager;
import com.ralrarel.explainapp.web.BrowserView;
import com.ralrarel.modellib.data.model.ErrorDialogInfo;
import com.ralrarel.modellib.data.model.LeaveRecommendInfo;
import com.ralrarel.modellib.data.model.UserUpdateResp;

import java.util.ArrayList;
import java.util.List;

import app.api.CallRequests;
import app.base.common.util.ToastUtil;
import app.chat.view.LeaveDialogView;
import app.guard.model.AppConfig;
import app.guard.model.AppConfig2;
import app.guard.model.CallUser;
import app.guard.model.FullscreenInfo;
import app.guard.model.UserInfo2;
import app.live.presenter.HomePresenter;
import com.ralrarel.explainapp.module.live.activity.LiveListActivity;
import app.navigation.Navigator;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;

/**
 * The main screen: bottom tabs hosting home, video chat, dynamics, messages and mine; the centre
 * button over the live slot opens the live list; a tip bar offers to switch calls on while the user is offline; a web
 * layer shows full-screen H5 ads. On start it shows the greeting / avatar prompts the server has,
 * and the red packet it was opened with; back asks before leaving.
 */
public class MainActivity extends BaseActivity implements LeaveDialogView {
    public BrowserView webView;
    public ImageView iv_hide;
    public RelativeLayout rl_web;
    public TabLayout bottomNavigation;
    public ImageView iv_tab_center;
    public RelativeLayout rl_fast_tips;
    public TextView tv_option;
    public Drawable icBottomTabDiscoverMale, icBottomTabVideo, icBottomTagDynamic, icBottomTabMsg, icBottomTabMine, icBottomTabLive;
    public String msg, home, video, mine, dynamic, live;

    public final List<Fragment> fragments = new ArrayList<>();
    public Fragment current;
    public HomePresenter presenter;
    public AlertDialog leaveDialog;
    public boolean leaveEnabled = true;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Tabs are added in this order so that a tab's position equals its index in fragments: 0
        // home, 1 video, 2 live, 3 dynamic, 4 msg, 5 mine.
        addTab(home, icBottomTabDiscoverMale, new HomeFragment());
        addTab(video, icBottomTabVideo, new VideoChatFragment());
        // the live entry: the slot under the centre button, which opens the live list
        addTab(live, icBottomTabLive, null);
        addTab(dynamic, icBottomTagDynamic, new DynamicFragment());
        addTab(msg, icBottomTabMsg, new MsgFragment());
        addTab(mine, icBottomTabMine, new MineFragment());
        bottomNavigation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        iv_hide.setOnClickListener(this);
        // Runs after the listener is registered. showTab(0) adds home and sets current before it
        // selects tab 0, so the listener's nested showTab(0) finds target == current and returns.
        showTab(0);
    }

    @Override
    public void init() {
        presenter = new HomePresenter(this);
        presenter.loadDialogs();
        // the call kit (1:1 calls in and out) runs while the main screen is up
        NimManager.initVideoTokenService(getApplicationContext());
        // A red packet passed in the start intent is shown once as a dialog.
        UserUpdateResp.Redpacket redPacket = (UserUpdateResp.Redpacket) getIntent().getSerializableExtra("red_packet");
        if (redPacket != null) {
            new RedPacketDialog().setRedPacket(redPacket).show(getSupportFragmentManager(), "red_packet");
        }
        CallRequests.loadUser(false).subscribeWith(new ErrorHandlingObserver<CallUser>() {
            @Override
            public void onSafeNext(CallUser user) {
                // Call status 1 counts as online and hides the tip; a null user or any other
                // status shows it.
                setOnlineStatus(user != null && user.getCallStatus() == 1);
            }
        });
    }

    private void addTab(String title, Drawable icon, Fragment fragment) {
        // Tabs are added unselected so no tab-selected event fires while they are built.
        bottomNavigation.addTab(bottomNavigation.newTab().setText(title).setIcon(icon), false);
        fragments.add(fragment);
    }

    /** Shows the tab's fragment and hides the others (they see onHiddenChanged). */
    public void showTab(int position) {
        Fragment target = fragments.get(position);
        // Re-selecting the tab already shown, or the null live slot, does nothing.
        if (target == current || target == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // A fragment is added the first time it is shown and only shown again after that, so each
        // one keeps its state between switches.
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.fl_main_content, target);
        }
        // The commit is synchronous so the fragments match current before tab.select can call back
        // into this method.
        transaction.commitNowAllowingStateLoss();
        current = target;
        TabLayout.Tab tab = bottomNavigation.getTabAt(position);
        // Keeps the tab bar in step when this method is called from code; when it is called from
        // the tab listener, the tab is already selected and nothing happens.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_tab_center:
                // the centre tab carries the live icon: it opens the live room list
                startActivity(new Intent(this, LiveListActivity.class));
                break;
            case R.id.tv_option:
                // Sets call status 1 on the server and, on success, hides the tip the same way a
                // loaded online status does; a failure shows the server message.
                CallRequests.updateUser(null, 1, null).subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onSuccess(SharedInstance data) {
                        setOnlineStatus(true);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.show(error);
                    }
                });
                break;
            case R.id.iv_hide:
                // This only hides the layer; the page stays loaded in the web view.
                rl_web.setVisibility(View.GONE);
                break;
        }
    }

    /** Online (calls switched on) hides the fast-call tip; offline shows it. */
    public void setOnlineStatus(boolean online) {
        rl_fast_tips.setVisibility(online ? View.GONE : View.VISIBLE);
    }

    /** The home tab became visible: refresh the full-screen ad state. */
    public void refreshAdIds() {
        presenter.loadUserInfo();
    }

    /** Shows a full-screen H5 page (server FULLSCREEN message) in the web layer. */
    public void loadAd(String target) {
        // The layer is made visible before the page loads, and back or the hide button closes it.
        rl_web.setVisibility(View.VISIBLE);
        webView.load(target);
    }

    public void onFaceVerifyResult(boolean success) {
        ToastUtil.show(success ? "认证成功" : "认证失败,请重试");
    }

    public void showErrorDialog(CommonTextMsg textMsg) {
        new ErrorCode207Dialog().setDialogInfo(textMsg.errorDialogInfo).show(getSupportFragmentManager(), "error_dialog");
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order. An open web layer is closed first. Otherwise, when leaving is
        // allowed, the presenter's recommendations lead to the leave dialog. When leaving is
        // disabled, the task goes to the background and the activity stays alive.
        if (rl_web.getVisibility() == View.VISIBLE) {
            rl_web.setVisibility(View.GONE);
        } else if (leaveEnabled) {
            presenter.loadLeaveRecommend();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in init.
        presenter.detachView();
    }

    @Override
    public void showLeaveError(AppConfig appConfig, ErrorDialogInfo errorDialogInfo, FullscreenInfo fullscreenInfo) {
        // Nothing is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // Greeting users take priority. The head tips dialog appears only when there are none and
        // the error info has content; with neither, nothing shows.
        if (appConfig != null && appConfig.greetUsers != null && !appConfig.greetUsers.isEmpty()) {
            new GreetDialog().setData(appConfig).show(getSupportFragmentManager(), "greet");
        } else if (errorDialogInfo != null && !TextUtils.isEmpty(errorDialogInfo.content)) {
            new HeadTipsDialog().configure(false, errorDialogInfo).show(getSupportFragmentManager(), "head_tips");
        }
    }

    @Override
    public void hideLeaveDialog() {
        if (leaveDialog != null && leaveDialog.isShowing()) {
            leaveDialog.dismiss();
        }
    }

    @Override
    public void showLeaveConfirm() {
        showLeaveDialog(new AlertDialog.Builder(this).setMessage("确定要退出吗？"));
    }

    @Override
    public void setLeaveEnabled(boolean enabled) {
        leaveEnabled = enabled;
    }

    /** The leave dialog lists a few recommended users; tapping one opens their profile. */
    @Override
    public void showRecommendations(final List<LeaveRecommendInfo> list) {
        // A null or empty list falls back to the plain confirm dialog.
        if (list == null || list.isEmpty()) {
            showLeaveConfirm();
            return;
        }
        // names is filled in list order, so the tapped index which maps to the same entry: with
        // three users, tapping the second opens list.get(1).userId.
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).nickname;
        }
        showLeaveDialog(new AlertDialog.Builder(this).setTitle("她们在等你，确定要离开吗？")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Navigator.openFriendDetails(MainActivity.this, list.get(which).userId);
                    }
                }));
    }

    private void showLeaveDialog(AlertDialog.Builder builder) {
        // Any leave dialog still showing is closed first, so at most one is on screen; the new one
        // is kept in leaveDialog so hideLeaveDialog can reach it.
        hideLeaveDialog();
        leaveDialog = builder.setNegativeButton("取消", null)
                .setPositiveButton("离开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leaving finishes the activity rather than moving it to the background.
                        finish();
                    }
                }).show();
    }

    @Override
    public void showLeaveOption(UserInfo2 userInfo) {
    }

    @Override
    public void showLeaveTarget(AppConfig2 appConfig) {
    }

    @Override
    public void showLeaveState(FullscreenInfo fullscreenInfo) {
        // Only show 1 opens the page; any other value leaves the web layer as it is.
        if (fullscreenInfo.show == 1) {
            loadAd(fullscreenInfo.url);
        }
    }

    @Override
    public void onTipMsg(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void onTipMsg(int resId) {
    }
}
