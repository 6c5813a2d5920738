/*
 * Home screen fragment that shows category tabs of friend lists, an announcement banner and
 * several setting prompts. Categories come first from the config cached in Realm during onCreate,
 * and initView fetches them from the server only when that cache is empty, with a retry tip on
 * failure. Each time the fragment becomes visible (onResume while not hidden, or onHiddenChanged
 * to shown) it re-reads the account and call settings to decide which of the video-setting,
 * verification and overlay-permission prompts appear. A message observer registered in onCreate
 * and removed in onDestroy reacts to incoming one-to-one messages. The hidden and currentTab
 * fields carry state between these lifecycle callbacks and listeners.
 */
package com.ralrarel.explainapp.module.home;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.base.BaseMainFragment;
import com.ralrarel.explainapp.module.MainActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.netease.nim.quick.mvideoplayer.SingleVideoManager;
import com.netease.nim.uikit.business.uinfo.RecentInfo;
import com.netease.nim.uikit.common.ui.dialog.PopNewMsgView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.publicutils.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.publicutils.baselibs.pagerfragment.BasePagerFragment;
import com.publicutils.baselibs.pagerfragment.RealVisibleOnPageChangeListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.superluo.textbannerlibrary.interfaces.ITextBannerItemClickListener;

import app.common.core.util.OverlayPermissionUtil;
import app.common.core.util.PermissionUtil;
import app.base.common.util.ToastUtil;
import app.api.ApiRequests;
import app.api.CallRequests;
import app.api.SystemRepository;
import app.home.cache.UserCache;
import app.guard.model.AppConfig2;
import app.guard.model.BlogCategory;
import app.guard.model.CallUser;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import app.util.Analytics;
import app.navigation.Navigator;
import app.core.ui.dialog.LoadingDialog;

import io.realm.Realm;

import java.util.List;

public class HomeFragment extends BaseMainFragment {
    /**
     * Latest app config: replaced by the Realm copy in onCreate, by the server result in
     * loadCategories and by the UserCache value in onResume, and read for the action-drag URL when
     * that icon is clicked.
     */
    public AppConfig2 userConfig;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.rl_video_setting)
    public RelativeLayout rl_video_setting;
    @BindView(R.id.rl_alert_setting)
    public RelativeLayout rl_alert_setting;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.layout_video_verify_tip)
    public View layoutVideoVerifyTip;
    @BindView(R.id.pop_msg_view)
    public PopNewMsgView pop_msg_view;
    @BindView(R.id.btn_search)
    public View btnSearch;
    @BindView(R.id.action_drag_iv)
    public View action_drag_iv;
    /**
     * Tab data for the pager, null until it is filled from the cached config or from the server
     * response.
     */
    public List<BlogCategory> categories = null;
    @BindView(R.id.tv_fail_tips)
    public View tv_fail_tips;
    /**
     * Created in initView, so callbacks that may run earlier check it for null.
     */
    public FriendPagerAdapter pagerAdapter;
    public LoadingDialog progressDialog;
    /**
     * Index of the selected tab, updated by the page-change listener and used to forward hidden
     * and resume events to that tab's fragment.
     */
    public int currentTab;
    /**
     * Mirrors the last onHiddenChanged value; onResume and refreshVideoSettings skip the work
     * meant for the visible state while it is true.
     */
    public boolean hidden;
    @BindView(R.id.announcement)
    public TextBannerView mAnnouncement;


    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_live;
    }

    @Override
    public void init() {
        // The banner is set up only when a cached config exists; with none it stays empty.
        AppConfig2 info = UserCache.getInstance().getUserInfo();
        if (info != null) {
            Drawable drawable = getResources().getDrawable(R.drawable.announcement_left);
            mAnnouncement.setDatasWithDrawableIcon(info.getAnnouncements(), drawable, 16, 3);

            mAnnouncement.setItemOnClickListener(new ITextBannerItemClickListener() {
                @Override
                public void onItemClick(String content, int position) {
                    // Tapping an announcement shows its full text as a short toast.
                    Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void initView() {
        pagerAdapter = new FriendPagerAdapter();
        // Can pass null categories when nothing was cached; loadCategories fills the adapter
        // later.
        pagerAdapter.setData(categories);
        viewPager.setAdapter(pagerAdapter);
        // Cached categories skip the network request; an empty cache triggers a fetch, and
        // loadCategories then decides whether the failure tip shows.
        if (categories == null || categories.isEmpty()) {
            loadCategories();
        } else {
            tv_fail_tips.setVisibility(View.GONE);
        }
        viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(pagerAdapter) {
            @Override
            public void onPageSelected(int position) {
                // Calling super first keeps the base listener's page-selected handling ahead of
                // the tab styling below.
                super.onPageSelected(position);
                // Only the first tab is made bold in initView, so leaving tab 0 resets it to the
                // default typeface; no other tab ever becomes bold.
                if (currentTab == 0)
                    tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                // Both the old and the new title are set to 18, so the size stays the same when
                // the selection changes.
                tabLayout.getTitleView(currentTab).setTextSize(18);
                tabLayout.getTitleView(position).setTextSize(18);

                // Updated only after the styling, because the lines above use it as the previously
                // selected tab.
                currentTab = position;
            }
        });
        // Done after the adapter is set so that the tab layout builds its titles from
        // getPageTitle.
        tabLayout.setViewPager(viewPager);
        TextView textView = tabLayout.getTitleView(0);
        textView.setTextSize(18);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabLayout.getTitleView(currentTab).setTextSize(18);
                tabLayout.getTitleView(position).setTextSize(18);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tabLayout.setCurrentTab(0);
        tabLayout.setSelected(true);
        // Gives the video-setting click handler a non-null object to read before loadUser replies.
        videoSettingInfo = new CallUser();
    }

    /**
     * Creates a new loading dialog on each call, and both callbacks dismiss it; tapping
     * tv_fail_tips calls this method again as a retry.
     */
    private void loadCategories() {
        progressDialog = new LoadingDialog(getContext());
        progressDialog.show();
        SystemRepository.fetchInitConfig()
                .subscribe(new ErrorSubscriber<AppConfig2>() {
                    @Override
                    public void onSuccess(AppConfig2 config) {
                        // A null config leaves any earlier categories in place, but userConfig is
                        // still overwritten with null.
                        if (config != null) {
                            categories = config.getCategories();
                        }
                        userConfig = config;
                        // A missing or empty list shows the retry tip; otherwise the adapter gets
                        // the new list and is told to rebuild its pages.
                        if (categories == null || categories.isEmpty()) {
                            tv_fail_tips.setVisibility(View.VISIBLE);
                        } else {
                            pagerAdapter.setData(categories);
                            pagerAdapter.notifyDataSetChanged();
                            tv_fail_tips.setVisibility(View.GONE);
                        }
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(String error) {
                        tv_fail_tips.setVisibility(View.VISIBLE);
                        progressDialog.dismiss();
                    }
                });
    }

    private void refreshAlertSetting() {
        // Overlay permission is only checked on API 23 and later; on older versions the row keeps
        // its current visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (rl_alert_setting != null) {
                // The prompt row is hidden once the app may draw over other apps and shown while
                // it may not.
                rl_alert_setting.setVisibility(Settings.canDrawOverlays(getActivity()) ? View.GONE : View.VISIBLE);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void refreshVideoSettings() {
        // The host's ad ids are refreshed only while this fragment is shown.
        if (!hidden)
            notifyMainActivity();
        UserInfo2 currentUser = ApiRequests.getCurrentAccount();
        if (currentUser != null) {
            if (layoutVideoVerifyTip != null) {
                // The verification tip shows only when verifyStatus is 0 and videoVerifyFlag is 1;
                // for example, status 0 with flag 2, or any nonzero status, hides it.
                if (currentUser.getVerifyStatus() != 0) {
                    layoutVideoVerifyTip.setVisibility(View.GONE);
                } else {
                    if (currentUser.getVideoVerifyFlag() == 1) {
                        layoutVideoVerifyTip.setVisibility(View.VISIBLE);
                    } else {
                        layoutVideoVerifyTip.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Call settings are reloaded on every visible refresh, and the reply decides whether the
        // video row or the overlay prompt is evaluated.
        CallRequests.loadUser(false)
                .subscribeWith(new ErrorHandlingObserver<CallUser>() {
                    @Override
                    public void onSafeNext(CallUser user) {

                        videoSettingInfo = user;
                        if (rl_video_setting != null && videoSettingInfo != null) {

                            // Call status 2 shows the video-setting row and leaves the overlay row
                            // as it is; any other status hides the video row and re-checks the
                            // overlay permission instead.
                            rl_video_setting.setVisibility(videoSettingInfo.getCallStatus() == 2 ? View.VISIBLE : View.GONE);
                            if (videoSettingInfo.getCallStatus() != 2) {
                                refreshAlertSetting();
                            }
                        } else {
                            // With no row or no user, only the overlay prompt is refreshed.
                            refreshAlertSetting();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // A failed load still refreshes the overlay prompt.
                        refreshAlertSetting();
                    }
                });
    }

    /**
     * Only a host of type MainActivity is asked to refresh its ad ids; a detached fragment or any
     * other host is ignored.
     */
    public void notifyMainActivity() {
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) (getActivity());
                mainActivity.refreshAdIds();
            }
        }
    }

    public CallUser videoSettingInfo;

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    /**
     * Builds one child fragment per category, using the child fragment manager so that the pages
     * belong to this fragment.
     */
    public class FriendPagerAdapter extends BaseFragmentPagerAdapter<BlogCategory> {

        public FriendPagerAdapter() {
            super(getActivity(), getChildFragmentManager());
        }

        @Override
        public Fragment generateFragment(int pos, BlogCategory item) {
            boolean isFirstPage = pos == 0;
            // Any type that is a suffix of "discovery", such as "discovery" itself, gets 3 and
            // every other type gets 2; the third argument is the one-based position, for example 1
            // for the first tab.
            Bundle b = FriendListFragment.newInstance(item.getType(), "discovery".endsWith(item.getType()) ? 3 : 2, pos + 1, item.getExtra());
            // The first tab uses NewFriendListFragment and the rest use FriendListFragment; all
            // get the same kind of argument bundle, and isFirstPage is passed along.
            return BasePagerFragment.newInstance(mContext,
                    pos == 0 ? NewFriendListFragment.class
                            : FriendListFragment.class,
                    b,
                    isFirstPage);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles come straight from each category's title.
            return getData(position).getTitle();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Load the cached config so the tabs can be shown before the network request returns
        Realm realm = Realm.getDefaultInstance();
        // Takes the first cached config, if one exists.
        userConfig = realm.where(AppConfig2.class).findFirst();
        if (userConfig != null) {
            // copyFromRealm detaches the object so it stays readable after realm.close() below.
            userConfig = realm.copyFromRealm(userConfig);
        }
        if (userConfig != null) {
            categories = userConfig.getCategories();
        }
        realm.close();
        // Registered here and removed in onDestroy with the same observer instance, so the two
        // calls stay paired over the fragment's life.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(recentMessageObserver, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(recentMessageObserver, false);
        // Also releases the shared video player.
        SingleVideoManager.getInstance().onDestroy();
    }

    /*===============消息未读统计====================*/
    public String unreadCountShowRule(int unreadNum) {
        // Counts above 99 are capped, so 150 becomes "99" while 7 stays "7".
        unreadNum = Math.min(unreadNum, 99);
        return String.valueOf(unreadNum);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        // Forwards the visibility change to the current tab's page so that it sees the same hidden
        // state.
        if (pagerAdapter != null && pagerAdapter.getItem(currentTab) != null) {
            pagerAdapter.getItem(currentTab).onHiddenChanged(hidden);
        }
        // Becoming visible runs the same refresh as onResume.
        if (!hidden) {
            refreshVideoSettings();
            if (pop_msg_view != null) {
                pop_msg_view.resetData();
            }
        }
        if (pop_msg_view != null) {
            // inMain follows visibility, true while shown and false while hidden; onPause and
            // onResume also set it.
            pop_msg_view.inMain = !hidden;
        }
    }

    public Observer<List<IMMessage>> recentMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Only the first message of each batch is considered.
            if (messages.size() > 0) {
                IMMessage message = messages.get(0);
                // Messages from these four session ids are skipped, and of the rest only
                // one-to-one sessions go on to showRecentMessage.
                if (!message.getSessionId().equals("1000") &&
                        !message.getSessionId().equals("10000") &&
                        !message.getSessionId().equals("10001") &&
                        !message.getSessionId().equals("10003")) {
                    if (message.getSessionType().equals(SessionTypeEnum.P2P)) {
                        String accid = message.getFromAccount();
                        showRecentMessage(accid);
                    }
                }
            }
        }
    };

    public void showRecentMessage(final String accountId) {
        // Uses the locally cached user profile; an unknown sender ends the method without anything
        // being shown.
        UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(accountId);
        if (userInfo == null) return;
        final String avatar = userInfo.getAvatar();
        final String name = userInfo.getName();
        // The Handler binds to the calling thread's looper, and the contact query is posted to run
        // after the current callback.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(accountId, SessionTypeEnum.P2P);
                // Defaults to one unread message when no recent contact exists yet for this
                // sender.
                int unreadMsgCount = 1;
                if (recentContact != null) {
                    unreadMsgCount = recentContact.getUnreadCount();
                }
                new RecentInfo(avatar, name, unreadMsgCount, accountId);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        if (pop_msg_view != null) {
            // Cleared while paused so that pop_msg_view knows the home screen is not in front.
            pop_msg_view.inMain = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The work for the visible state is skipped while the fragment is hidden, but the overlay
        // prompt below is refreshed either way.
        if (!hidden) {
            refreshVideoSettings();
            if (pop_msg_view != null) {
                pop_msg_view.resetData();
                pop_msg_view.inMain = true;
            }
            // Re-reads the config from UserCache so that changes made elsewhere apply on return.
            userConfig = UserCache.getInstance().getUserInfo();
            if (userConfig != null) {
                // The drag icon shows only when the flag is the string "1"; a null config leaves
                // its visibility unchanged.
                if ("1".equals(userConfig.getShowActionDrag())) {
                    action_drag_iv.setVisibility(View.VISIBLE);
                } else {
                    action_drag_iv.setVisibility(View.GONE);
                }
            }
            // Forwards onResume only when the adapter has created fragments, using the tab
            // layout's current index.
            if (pagerAdapter != null && pagerAdapter.getmFragmentList() != null && pagerAdapter.getmFragmentList().size() > 0)
                pagerAdapter.getItem(tabLayout.getCurrentTab()).onResume();
        }
        refreshAlertSetting();
    }

    @OnClick({R.id.rl_video_setting, R.id.rl_alert_setting, R.id.btn_search, R.id.layout_video_verify_tip, R.id.action_drag_iv, R.id.tv_fail_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_video_setting:
                // Toggles auto-accept: status 1 sends 2 and any other status sends 1, while
                // callEnabled is passed as null.
                updateVideoSetting(null, videoSettingInfo.getCallStatus() == 1 ? 2 : 1);
                break;
            case R.id.rl_alert_setting:
                // Opens the system overlay-permission settings, and onResume re-checks the
                // permission on return.
                OverlayPermissionUtil.openSettings(getActivity());
                break;
            case R.id.btn_search:
                Navigator.openSearch(getActivity());
                Analytics.onEvent(getContext(), "SearchBtn_Click");
                break;
            case R.id.layout_video_verify_tip:
                // Real-name verification opens only after the video permissions are granted.
                PermissionUtil.requestVideoPermissions(getActivity(), getString(R.string.live_video_target), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        Navigator.openRealVerify(getActivity());
                    }
                });
                break;
            case R.id.action_drag_iv:
                Navigator.openBrowser(getActivity(), userConfig.getActionDragUrl(), null, true);
                break;

            case R.id.tv_fail_tips:
                // Retries a failed category load.
                loadCategories();
                break;
        }
    }

    public void updateVideoSetting(Integer callEnabled, Integer callAutoAccept) {
        // A loading dialog covers the request, and both callbacks dismiss it.
        progressDialog = new LoadingDialog(getContext());
        progressDialog.show();
        CallRequests.updateUser(callEnabled, callAutoAccept, null)
                .subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onError(String error) {
                        ToastUtil.show(R.string.set_failed);
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(SharedInstance data) {
                        ToastUtil.show(R.string.set_success);
                        // On success the row is hidden and the overlay prompt re-evaluated, then
                        // the host, cast to MainActivity, is marked online.
                        rl_video_setting.setVisibility(View.GONE);
                        refreshAlertSetting();
                        progressDialog.dismiss();
                        ((MainActivity) getContext()).setOnlineStatus(true);
                    }
                });
    }

}
