/*
 * Shows the profile page of one user, identified by the "friendid" extra, and lets the viewer
 * chat, call, greet, follow, send gifts, report or block that user. init reads the ID and shows
 * any cached Friend at once through applyUserInfo, then loadFriendData fetches the full account.
 * That fetch goes through applyFriendUser, which fills the shared friendUser field, and then loads
 * a gift page into giftView. Most click handlers and network callbacks read friendUser, so they
 * act only after that load, or return early while it is null. A muted looping player shows the
 * user's intro video and follows the activity's pause, resume and destroy calls.
 */
package com.ralrarel.explainapp.module.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.blogs.FriendBlogView;
import com.ralrarel.explainapp.utils.AppBarStateChangeListener;
import com.ralrarel.modellib.data.model.IconInfo;
import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.ralrarel.modellib.net.ApiError;
import com.flyco.tablayout.SlidingTabLayout;
import com.ksyun.media.player.IMediaPlayer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.quick.mvideoplayer.MyKSYTextureView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.netease.nim.uikit.explain.GiftShopListener;
import com.netease.nim.uikit.explain.GlobalAnimView;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.publicutils.baselibs.base.BaseActivity;
import com.publicutils.baselibs.base.ViewPagerAdapter;
import com.publicutils.baselibs.widget.ActionSheetDialog;
import com.publicutils.baselibs.widget.TitleLayout;

import app.common.base.util.AppConfig;
import app.common.lib.util.ImageTagLoader;
import lib.common.util.ProxyServer;
import app.common.core.util.ScreenUtils;
import app.common.lib.util.StatusBarUtil;
import app.base.common.util.ToastUtil;
import app.bus.AppEventBus;
import app.common.lib.util.image.ImageLoader2;
import app.common.lib.widget.BottomDialog;
import app.core.ui.dialog.LoadingDialog;
import app.api.ApiRequests;
import app.api.GiftRepository;
import app.api.LiveApi;
import app.guard.model.Friend;
import app.guard.model.GiftItem;
import app.main.data.model.bean.LevelItem;
import app.guard.model.LiveRoleItem;
import app.guard.model.TextHolder;
import app.guard.model.UserInfo2;
import app.main.data.model.bean.VerifyInfo;
import app.main.data.model.bean.VerifyResult;
import app.home.cache.UserCache;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import app.util.Analytics;
import app.navigation.Navigator;
import app.ui.adapter.UserVerifyAdapter;
import app.main.ui.dialog.FaceVerifyDialog;
import app.main.ui.dialog.MessageDialog;
import app.main.ui.dialog.RealNameDialog;
import app.main.ui.dialog.RetryDialog;
import app.main.ui.gift.shop.adapter.GiftAdapter;
import app.session.CallHelper;
import app.main.ui.util.DensityUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/**
 * * @说明: 嘉宾详情页面
 */

public class FriendDetailsActivity extends BaseActivity implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnInfoListener {
    /**
     * Intent extra holding the profile owner's account; init finishes the activity when it is
     * missing or empty.
     */
    public static final String EXTRA_FRIEND_ID = "friendid";
    /**
     * Boolean extra; when true, the chat button closes this page instead of opening a new P2P
     * session.
     */
    public static final String EXTRA_P2P_JUMP = "ISP2P_JUMP";

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appbar_layout;

    @BindView(R.id.title_bar)
    public TitleLayout mTitleBar;

    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_video_price)
    public TextView tvVideoPrice;
    @BindView(R.id.flag_layout)
    public LinearLayout flagLayout;
    @BindView(R.id.flag2_layout)
    public LinearLayout flag2Layout;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.user_id_code)
    public TextView user_id_code;
    @BindView(R.id.copy_user_id)
    public ImageView copy_user_id;
    @BindView(R.id.line_tv)
    public TextView line_tv;
    @BindView(R.id.status_iv)
    public ImageView status_iv;
    @BindView(R.id.btn_follow)
    public Button mBtnFollow;
    @BindView(R.id.bottom_bar)
    public View mBottomBar;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.ll_blog_send)
    public View ll_blog_send;

    @BindView(R.id.tv_audio_price)
    public TextView tvAudioPrice;
    @BindView(R.id.level_iv)
    public ImageView level_iv;

    @BindView(R.id.vp_content)
    public ViewPager vp_content;


    @BindString(R.string.gender_female)
    public String female;
    @BindString(R.string.gender_male)
    public String male;

    /**
     * True when the profile belongs to the logged-in account. It selects the edit action, the post
     * button and the own-account fetch path.
     */
    public boolean isSelf;

    public ViewPagerAdapter pagerAdapter;
    public String dynamicTitle;
    public String aboutTitle;
    /**
     * Index of the tab whose title is enlarged. Only onPageSelected updates it, after it has
     * shrunk the previous title.
     */
    public int currentTab = 0;

    public FriendGiftView giftView;
    public FriendBlogView blogView;

    /**
     * Shared with giftView (taken from giftView.adapter), so setNewData in applyFriendUser fills
     * the gift tab's list.
     */
    public GiftAdapter giftAdapter;

    public BottomDialog wePopup;
    public BottomDialog reverifyPopup;

    public LoadingDialog loadingDialog;

    /**
     * Set once in init from EXTRA_FRIEND_ID. It keys the profile fetch, the gift page, the cache
     * cleanup and the guard page.
     */
    public String friendId = null;
    public UserInfo2 myUser;
    /**
     * Result of the last profile load. It stays null until loadFriendData succeeds, and most
     * actions check it first.
     */
    public UserInfo2 friendUser;
    public @BindView(R.id.btn_chat)
    Button btnChat;
    public @BindView(R.id.btn_video)
    Button btnVideo;
    public @BindView(R.id.btn_greet_loog)
    Button btn_greet_loog;
    public @BindView(R.id.btn_video_loog)
    Button btn_video_loog;
    public @BindView(R.id.btn_weCode)
    Button btn_weCode;
    /**
     * Set from outside through setNeedRefresh. onResume reloads only when this is set and the
     * profile is the viewer's own.
     */
    public boolean needRefresh = false;
    /**
     * Set when a video call starts from this page, so the profile reloads when the viewer returns.
     * loadFriendData clears it.
     */
    public boolean needVideoResume = false;

    public MyKSYTextureView player;
    @BindView(R.id.fl_video_head)
    public FrameLayout flVideoHead;
    @BindView(R.id.video_rl)
    public View video_rl;

    /**
     * Copied from friendUser in applyFriendUser; loadVerifyStatus queries with it.
     */
    public String friendAccount;
    public UserVerifyAdapter verifyAdapter;
    @BindView(R.id.verify_rv)
    public RecyclerView verify_rv;
    @BindView(R.id.scrollView)
    public JudgeNestedScrollView scrollView;

    @BindView(R.id.guard_bar)
    public View guardBar;

    @BindView(R.id.iv_guard)
    public RoundedImageView ivGuard;
    @BindView(R.id.iv_guard_cover)
    public ImageView ivGuardCover;
    @BindView(R.id.iv_guard_icon)
    public ImageView ivGuardIcon;
    @BindView(R.id.tv_guard_title)
    public TextView tvGuardTitle;
    @BindView(R.id.tv_guard_subtitle)
    public TextView tvGuardSubtitle;
    @BindView(R.id.sign_tv)
    public TextView sign_tv;


    @Override
    public boolean showTitleBar() {
        return false;
    }

    /**
     * Besides returning the layout, this colours the status bar and turns on dark mode before the
     * content view is set.
     */
    @Override
    public int getContentViewId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, 0);
        }
        StatusBarUtil.setDarkMode(true, this);
        return R.layout.activity_friend_details;
    }

    /**
     * Validates the extra, then works out from the logged-in account which controls to show. It
     * paints cached data and starts the network load. When there is no current account it returns
     * before loadingDialog is created or anything is loaded.
     */
    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            friendId = intent.getStringExtra(EXTRA_FRIEND_ID);
        }
        if (TextUtils.isEmpty(friendId)) {
            ToastUtil.show(R.string.param_error);
            finish();
            return;
        }

        myUser = ApiRequests.getCurrentAccount();
        if (myUser == null) {
            return;
        }

        // Two different right-hand title actions are installed here, and onClick tells them apart
        // by view ID: tv_title_right for editing and iv_title_right for the report sheet.
        isSelf = friendId.equals(myUser.getAccount());
        if (isSelf) {
            mTitleBar.setRightText(R.string.edit, this);
        } else {
            mTitleBar.setRightIcon(R.mipmap.ic_more_option, this);
            NimUIKit.getUserInfoProvider().getUserInfoAsync(friendId, null);
        }

        mBottomBar.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        ll_blog_send.setVisibility(isSelf ? View.VISIBLE : View.GONE);

        //判断是否为男性账号
        if (myUser.getSex() != 1) {
            btn_video_loog.setVisibility(View.GONE);
            btn_greet_loog.setVisibility(View.VISIBLE);
            btn_weCode.setVisibility(View.GONE);
        } else {
            btn_video_loog.setVisibility(View.VISIBLE);
            btn_greet_loog.setVisibility(View.GONE);
            btnVideo.setVisibility(View.GONE);
            btn_weCode.setVisibility(View.GONE);
        }

        // Cached data lets the header show an avatar, name and price before the request returns.
        // applyFriendUser later overwrites the same views.
        friendInfo = UserCache.getInstance().findFriend(friendId);
        if (friendInfo != null) {
            applyUserInfo(friendInfo);
        }
        loadingDialog = new LoadingDialog(this);

        loadFriendData();
    }

    /**
     * Builds the muted looping video player, hooks the app bar's collapse state to the title
     * style, and sets up the two-page ViewPager ("about" gifts and blogs). The player is created
     * here but is attached to flVideoHead only when a video URL arrives.
     */
    @Override
    public void initView() {
        Analytics.onPageStart("detail");
        isStatusBarTextBlack = false;
        mTitleBar.setLeftView(0, R.mipmap.ic_back_white, this);
        mTitleBar.setBarBackgroundColor(Color.TRANSPARENT);

        player = new MyKSYTextureView(this);
        player.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        player.setLooping(true);//循环播放
        player.setVolume(0.0f, 0.0f);
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        // The player is silenced with zero volume on both channels, and the activity receives its
        // prepared, error and info callbacks.
        player.setVideoScalingMode(2);

        // The header image height is set to the screen width, which makes it square.
        ivHead.getLayoutParams().height = ScreenUtils.screenWidth;
        setSupportActionBar(toolbar);
        scrollView.setNeedScroll(false);
        // Only the fully collapsed state switches the title bar to its dark-on-light style; the
        // expanded and in-between states both keep the light-on-transparent style.
        appbar_layout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    //展开状态
                    applyTitleStyle(false);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    applyTitleStyle(true);
                } else {
                    //中间状态
                    applyTitleStyle(false);
                }
            }
        });
        verifyAdapter = new UserVerifyAdapter(getMContext());
        verify_rv.setAdapter(verifyAdapter);
        // Vertical scrolling is turned off, and with it nested scrolling, so the verification list
        // lays out at full height inside the outer scroll view instead of scrolling on its own.
        verify_rv.setLayoutManager(new LinearLayoutManager(getMContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        verify_rv.setFocusable(false);
        verify_rv.clearFocus();
        verify_rv.setNestedScrollingEnabled(false);
        btnVideo.setVisibility(View.VISIBLE);

        List<View> views = new ArrayList<>();
        giftView = new FriendGiftView(this);
        giftAdapter = giftView.adapter;
        blogView = new FriendBlogView(this);

        aboutTitle = "关于TA";
        dynamicTitle = "动态 (0)";


        // Titles are read from the fields on every call, so changing aboutTitle or dynamicTitle
        // and then setting the tab's title view changes the label. Position 0 is the about page
        // and every other position is the blog page.
        pagerAdapter = new ViewPagerAdapter() {
            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return aboutTitle;
                } else {
                    return dynamicTitle;
                }
            }
        };
        views.add(giftView);
        views.add(blogView);
        pagerAdapter.setData(views, null);
        vp_content.setAdapter(pagerAdapter);
        tabLayout.setViewPager(vp_content);
        applyTitleStyle(false);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Shrinks the previously selected title to 17 and enlarges the new one to 18 before it
            // records the new index. Leaving tab 0 also resets that tab's typeface to the default.
            @Override
            public void onPageSelected(int position) {
                if (currentTab == 0) {
                    tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                }

                tabLayout.getTitleView(currentTab).setTextSize(17);
                tabLayout.getTitleView(position).setTextSize(18);

                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.getTitleView(currentTab).setTextSize(18);
        // A tab tap resizes the titles at once. currentTab is not changed here, so the later
        // onPageSelected still sees the old index when it shrinks that title.
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabLayout.getTitleView(currentTab).setTextSize(17);
                tabLayout.getTitleView(position).setTextSize(18);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tabLayout.setCurrentTab(0);
        tabLayout.setSelected(true);
    }

    @Override
    public View getContentView() {
        return null;
    }

    /**
     * True gives the collapsed look: dark back and more icons, a light grey bar and a black title.
     * False gives white icons and title on a transparent bar over the header image.
     */
    private void applyTitleStyle(boolean isTitleClick) {
        mTitleBar.setLeftIcon(isTitleClick ? R.mipmap.icon_back : R.mipmap.ic_back_white);
        mTitleBar.setRightImage(isTitleClick ? R.mipmap.ic_more_black_option : R.mipmap.ic_more_option);
        mTitleBar.setBackgroundResource(isTitleClick ? R.color.c_f5f5f5 : R.color.transparent);
        mTitleBar.setLineColor(isTitleClick ? R.color.common_window_background : R.color.transparent);
        mTitleBar.tvTitle.setTextColor(ContextCompat.getColor(this, isTitleClick ? R.color.black : R.color.white));
    }

    @Override
    @OnClick({R.id.iv_title_right, R.id.tv_title_right})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_title_right:  //编辑资料
                Navigator.openEditMain(this);
                break;
            case R.id.iv_title_right:   //举报、拉黑
                report();
                break;
            default:
                break;
        }
    }


    /**
     * Only a successful result for request code 101 goes to the blog view. Other results go only
     * to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 101) {
            if (blogView != null)
                blogView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The cached Friend is removed only if init found one. The player is released and then nulled,
     * so the null checks in onPause, onResume and applyFriendUser skip it afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (friendInfo != null) {
            UserCache.getInstance().removeFriendsOf(friendId);
        }
        if (player != null) {
            player.release();
        }
        player = null;
    }

    /**
     * Dispatches the bottom-bar and header actions. Chat, video, greeting and gift do nothing
     * until friendUser has loaded.
     */
    @OnClick({R.id.btn_chat, R.id.btn_video, R.id.btn_video_loog, R.id.btn_weCode, R.id.btn_greet_loog, R.id.btn_gift, R.id.fl_video_head, R.id.btn_follow, R.id.ll_blog_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_chat:  // 私聊
                if (friendUser == null) {
                    return;
                }
                Analytics.onEvent(this, "DetailsPage_ChatClick");

                if (getIntent().getBooleanExtra(EXTRA_P2P_JUMP, false)) {
                    //跳转过来的，不用重新打开会话
                    finish();
                } else {
                    NimUIKit.startP2PSession(this, friendUser.getAccount());
                }
                break;
            case R.id.btn_video:  // 视频聊天
            case R.id.btn_video_loog:  // 视频聊天
                Analytics.onEvent(this, "DetailsPage_VideoClick");
                // The flag is set only when a call was actually started, so returning to the page
                // reloads the profile just once after a call.
                if (friendUser != null) {
                    CallHelper.startCall(this, friendUser.getAccount(), AVChatType.VIDEO);
                    needVideoResume = true;
                }
                break;
            case R.id.btn_weCode:  // 微信
                // 判断验证状态
                showWeCodeDialog();
                break;
            case R.id.btn_greet_loog:  // 打招呼
                // A selected button means the greeting was already sent. The tap does nothing
                // until the profile has loaded.
                if (!view.isSelected() && friendUser != null) {
                    sendGreet(friendUser.getAccount());
                }
                break;
            case R.id.fl_video_head: // 全屏播放
                Navigator.openFriendVideo(getMContext(), friendId);
                break;
            case R.id.btn_follow: // 关注
                toggleFollow();
                break;
            case R.id.btn_gift: { // 礼物
                SessionCustomization customization = SessionHelper.getP2pCustomization();
                // The gift panel gets the last gift chosen or sent (lastGift) and giftListener,
                // which updates lastGift, so the panel can reopen on the previous choice.
                if (friendUser != null && customization != null && customization.onSendGiftButtonClickListener != null) {
                    customization.onSendGiftButtonClickListener.onClick(getMContext(), friendUser.getAccount(), lastGift, MsgUserInfo.fromMessage(friendUser), giftListener);
                }
                break;
            }
            case R.id.ll_blog_send: // 发布动态
                Navigator.openPostImgDynamic((Context) this, 2);
                break;
        }
    }

    /**
     * Item 0 of the call_type array starts a video call; any other item starts an audio call.
     */
    private void showCallTypeDialog() {
        if (friendUser == null) {
            return;
        }
        new AlertDialog.Builder(this)
                .setItems(R.array.call_type, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CallHelper.startCall(FriendDetailsActivity.this, friendUser.getAccount(), which == 0 ? AVChatType.VIDEO : AVChatType.AUDIO);
                    }
                }).show();
    }

    /**
     * Resets both reload flags and then chains two requests: the account fetch (one that also
     * saves the account when isSelf is true), then a gift page for friendId requested with
     * arguments 6 and 0. applyFriendUser runs between the two inside flatMap, so the header is
     * filled before the gift list arrives. Either failure shows the error text and closes the
     * loading dialog.
     */
    private void loadFriendData() {
        needVideoResume = false;
        needRefresh = false;
        if (TextUtils.isEmpty(friendId)) {
            return;
        }

        loadingDialog.show();
        (isSelf ? ApiRequests.fetchAndSaveAccount(friendId) : ApiRequests.fetchAccount(friendId)).
                flatMap(new io.reactivex.functions.Function<UserInfo2, SingleSource<List<GiftItem>>>() {
                    @Override
                    public SingleSource<List<GiftItem>> apply(UserInfo2 obj) throws Exception {
                        applyFriendUser(obj);

                        return GiftRepository.fetchGiftPage(friendId, 6, 0);
                    }
                }).
                subscribe(new ErrorSubscriber<List<GiftItem>>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(msg);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(List<GiftItem> data) {
                        if (giftView != null) {
                            giftView.setGiftList(data);
                        }
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * A follow state of 0 means not followed and sends the follow request; any other value sends
     * the unfollow request.
     */
    private void toggleFollow() {
        if (friendUser == null)
            return;
        if (friendUser.getFollowState() == 0) {
            follow();
        } else {
            unfollow();
        }
    }

    /**
     * On success this updates only the local follow state and the button text and icon; the
     * profile is not fetched again.
     */
    private void follow() {

        loadingDialog.show();
        ApiRequests.fetchProfile(friendUser.getAccount())
                .subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(msg);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(SharedInstance data) {
                        ToastUtil.show(R.string.follow_success);
                        friendUser.setFollowState(1);
                        mBtnFollow.setText(R.string.unfollow);
                        mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_follow, 0, 0);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Mirrors follow(): success sets the follow state to 0 and restores the follow label and its
     * icon.
     */
    private void unfollow() {
        loadingDialog.show();
        ApiRequests.fetchPreview(friendUser.getAccount())
                .subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(msg);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(SharedInstance data) {
                        ToastUtil.show(R.string.del_follow_success);
                        friendUser.setFollowState(0);
                        mBtnFollow.setText(R.string.follow);
                        mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unfollow, 0, 0);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Chooses the popup by the profile's wx status string. "1" skips any popup and goes straight
     * to the verification check. "0" shows the pending popup, whose confirm button opens a chat.
     * Any other value, including null, shows the not-set popup, whose confirm button runs the
     * verification check. Each call builds a new popup and stores it in wePopup, and the button
     * listeners dismiss that stored popup.
     */
    public void showWeCodeDialog() {
        View customView;
        String wx_status = friendUser.getWxStatus();
        if (!"1".equals(wx_status)) {

            if ("0".equals(wx_status)) {
                customView = getLayoutInflater().inflate(R.layout.pop_we_code_incheck, null, false);

                customView.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wePopup.dismiss();
                        SessionHelper.startP2PSession(getMContext(), friendUser.getAccount());
                    }
                });

            } else {
                customView = getLayoutInflater().inflate(R.layout.pop_we_code_notset, null, false);

                customView.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wePopup.dismiss();
                        loadVerifyStatus();
                    }
                });
            }


            // The popup width is the screen width minus 90 dp. For example, a 1080 px screen at
            // density 3 gives 1080 − 270 = 810 px.
            wePopup = new BottomDialog.Builder(this)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.5f)
                    .setView(customView)
                    .size(DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(this, 90), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create();

            wePopup.prepare();
            wePopup.showAtLocation(giftView, Gravity.CENTER, 0, 0);

            customView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wePopup.dismiss();
                }
            });
        } else {
            loadVerifyStatus();
        }
    }

    /**
     * Asks for the verification state of friendAccount, so it relies on applyFriendUser having run
     * first. Retry data takes priority: it shows a RetryDialog whose button runs this same method
     * again. Otherwise the code string chooses the result: "10000" shows the server message,
     * "10002" opens the real-name dialog, "10003" opens the face dialog, and any other code or a
     * null code does nothing.
     */
    public void loadVerifyStatus() {
        ApiRequests.fetchDetail(friendAccount)
                .subscribe(new ErrorSubscriber<VerifyResult>() {
                    @Override
                    public void onSuccess(VerifyResult data) {
                        if (data.retryData != null) {
                            RetryDialog fragment = new RetryDialog(getMContext());
                            fragment.show(giftView, data.retryData, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadVerifyStatus();
                                }
                            });
                            return;
                        }

                        if (data.code != null) {
                            switch (data.code) {
                                case "10000": {
                                    VerifyInfo verifyInfo = data.data;
                                    if (verifyInfo != null) {
                                        ToastUtil.show(verifyInfo.message);
                                    }
                                    break;
                                }
                                case "10002": {
                                    if (data.data != null) {
                                        RealNameDialog realDialog = new RealNameDialog(getMContext());
                                        realDialog.show(giftView, data.data);
                                    }
                                    break;
                                }
                                case "10003": {
                                    if (data.data != null) {
                                        FaceVerifyDialog faceDialog = new FaceVerifyDialog(getMContext());
                                        faceDialog.show(giftView, data.data);
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(msg);
                    }
                });
    }

    /**
     * Pauses only a player that is currently playing. On versions before N it also calls
     * runInBackground(false).
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            //如果在播放，暂停播放
            if (player.isPlaying()) {
                player.pause();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                    player.runInBackground(false);
            }
        }
    }

    /**
     * Because && binds tighter than ||, this reads (needRefresh && isSelf) || needVideoResume. For
     * example, needRefresh=true on someone else's profile with no call made gives false, and the
     * page does not reload.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (needRefresh && isSelf || needVideoResume) {
            loadFriendData();
        }

        // Playback restarts only when the player reports it is playable, so a player that never
        // received a source stays idle.
        if (player != null) {
            if (player.isPlayable()) {
                player.runInForeground();//继续播放
                player.start();
            }
        }
    }

    @BindView(2131428546)
    public GlobalAnimView vGlobAnim;

    private void showGiftAnim(GiftChatMsg msg) {
        if (vGlobAnim != null) {
            vGlobAnim.showGiftAnim(msg);
        }
    }

    /**
     * Sends a greeting to mContactId, stamped with the current time in whole seconds (for example,
     * 12,345,678 ms becomes 12,345). On success the reply may carry a message to store locally.
     * After that, the button is marked as sent and the contact ID is posted on the event bus.
     * Errors that are not an ApiError with code 200 or 205 are ignored without any message.
     */
    public void sendGreet(String mContactId) {
        // 1. 发送打招呼请求
        LiveApi.sendSignedUserRequest(mContactId, String.valueOf(System.currentTimeMillis() / 1000)).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                // Codes 200 and 205 both show the server's text in a dialog. Only 205 also
                // switches the button to its sent state, the same state a successful send leaves
                // it in.
                if (e instanceof ApiError) {
                    ApiError error = (ApiError) e;
                    if (error.getCode() == 200 || error.getCode() == 205) {
                        String tip = error.getMsg();
                        MessageDialog dialog = new MessageDialog(getMContext());
                        dialog.setTitle("温馨提示").
                                setMessage(tip).
                                setPositiveButton("我确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }
                                ).show(scrollView);

                        // 205 已经打过招呼
                        if (error.getCode() == 205) {
                            btn_greet_loog.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_greet_p, 0, 0, 0);
                            btn_greet_loog.setText("已发送");
                            btn_greet_loog.setSelected(true);
                            btn_greet_loog.setTextColor(getResources().getColor(R.color.white));
                        }
                        return;
                    }

                }
            }

            @Override
            public void onSuccess(Object o) {
                // 返回消息
                Map map = (Map) o;
                // The reply is read as a map whose "info" entry holds text_ext and msg. The button
                // update below runs even when "info" is missing.
                if (null != map && map.containsKey("info")) {
                    Map info = (Map) map.get("info");
                    String textExt = (String) info.get("text_ext");
                    String msg = (String) info.get("msg");
                    // 收到的打招呼是语音文件,进入下载逻辑
                    if ("shouye_audio".equals(textExt)) {
                        String duration = (String) info.get("duration");
                        sendAudioMessage(msg, duration, mContactId);
                    } else {
                        // 收到的消息保存到本地
                        CommonTextMsg commonTextMsg = new CommonTextMsg();
                        commonTextMsg.text_ext = textExt;
                        commonTextMsg.msg = msg;
                        // Any other greeting is stored as a custom text message marked as outgoing
                        // and already read. enableUnreadCount=false keeps it from adding to the
                        // chat's unread badge.
                        IMMessage imMessage = FriendDetailsActivity.createMessage(mContactId, commonTextMsg, SessionTypeEnum.P2P, null, null);
                        CustomMessageConfig config = new CustomMessageConfig();
                        config.enableUnreadCount = false;
                        imMessage.setConfig(config);
                        imMessage.setDirect(MsgDirectionEnum.Out);
                        imMessage.setStatus(MsgStatusEnum.read);
                        NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, true);

                        sendAudioMessage(null, null, null);
                    }

                }
                // 2. 更新打招呼按钮状态
                btn_greet_loog.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_greet_p, 0, 0, 0);
                btn_greet_loog.setText("已发送");
                btn_greet_loog.setSelected(true);
                btn_greet_loog.setTextColor(getResources().getColor(R.color.white));

                // 3. 通知打招呼状态变化
                TextHolder holder = new TextHolder();
                holder.text = mContactId;
                AppEventBus.getDefault().post(holder);
            }
        });
    }

    /**
     * Keeps lastGift in step with the gift panel. Closing the panel stores its current gift even
     * when that gift is null. Sending stores the gift and plays the full-screen animation, and a
     * null sent gift is ignored.
     */
    public GiftShopListener giftListener = new GiftShopListener() {
        @Override
        public void onGiftDismiss(GiftChatMsg giftMsg) {
            lastGift = giftMsg;
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg giftMsg) {
            if (giftMsg == null) {
                return;
            }
            lastGift = giftMsg;
            showGiftAnim(lastGift);
        }

        @Override
        public int getSpend() {
            return 0;
        }
    };

    public GiftChatMsg lastGift;


    /**
     * Thin wrapper around MessageBuilder.createCustomMessage that reorders the arguments;
     * sendGreet uses it for the local text greeting.
     */
    @NonNull
    public static IMMessage createMessage(String id, MsgAttachment attachment, SessionTypeEnum sessionTypeEnum, String flow, CustomMessageConfig config) {
        return MessageBuilder.createCustomMessage(id, sessionTypeEnum, flow, attachment, config);
    }

    /**
     * Cached Friend found in init. Its presence tells onDestroy to remove this friendId's entry
     * from UserCache.
     */
    public Friend friendInfo;

    /**
     * Fills the header from the cached Friend only: avatar, video price, name and both icon rows.
     * applyFriendUser later repaints these views from the full profile.
     */
    private void applyUserInfo(Friend userInfo2) {
        ImageLoader2.load(userInfo2.getAvatar(), ivHead);
        tvVideoPrice.setText(userInfo2.getVideoPrice());
        tvName.setText(userInfo2.getNickname());
        renderFlagIcons(userInfo2.getTagIcons());
        renderFlag2IconsUnchecked(userInfo2.getVerifyIcons());
    }

    /**
     * Stores the fetched profile and repaints everything from it. It is a no-op if the fetch
     * returned null. It runs on every reload, so each step either replaces earlier content or, for
     * the video, is guarded against running twice.
     */
    private void applyFriendUser(UserInfo2 userInfo2) {
        friendUser = userInfo2;
        if (friendUser == null) {
            return;
        }

        user_id_code.setText("ID:" + friendUser.getUserId());
        copy_user_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardUtil.clipboardCopyText(FriendDetailsActivity.this, friendUser.getUserId());
                ToastUtil.show("已成功复制到粘贴板");
            }
        });

        String url = userInfo2.getVideoUrl();
        String playUrl = ProxyServer.getInstance().getProxyUrl(this, url);
        // The player gets a source only when the proxied URL is non-empty and no source has been
        // set yet. A reload after resume or a call therefore keeps the running video instead of
        // preparing it again.
        if (!TextUtils.isEmpty(playUrl) && TextUtils.isEmpty(player.getDataSource())) {
            flVideoHead.removeAllViews();
            video_rl.setVisibility(View.VISIBLE);
            flVideoHead.addView(player);
            try {
                player.setDataSource(playUrl);
                player.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        friendAccount = friendUser.getAccount();

        mBtnFollow.setText(friendUser.getFollowState() == 0 ? R.string.follow : R.string.unfollow);
        mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0,
                friendUser.getFollowState() == 0 ? R.drawable.ic_unfollow : R.drawable.ic_follow,
                0,
                0);

        ImageLoader2.load(userInfo2.getHeadImage(), ivHead);
        // Sex 1 gives "关于他" and any other value gives "关于她". The blog count comes from the list
        // size, for example 3 posts give "动态 (3)", so blog data and its list are expected to be
        // present.
        aboutTitle = "关于" + (friendUser.getSex() == 1 ? "他" : "她");
        dynamicTitle = "动态 (" + userInfo2.getBlogData().getBlogList().size() + ")";
        tabLayout.getTitleView(0).setText(aboutTitle);
        tabLayout.getTitleView(1).setText(dynamicTitle);

        String status_txt = "";
        String status_color = "#00E427";
        //终端状态(1-在线，2-活跃，3-通话中，4-勿扰，5-离线)
        switch (userInfo2.getOnlineStatus()) {
            case 1:
                status_txt = "在线";
                status_color = "#00E427";
                break;
            case 2:
                status_txt = "活跃";
                status_color = "#FF9C00";
                break;
            case 3:
                status_txt = "通话中";
                status_color = "#9841FF";
                break;
            case 4:
                status_txt = "勿扰";
                status_color = "#FF4B4B";
                break;
            case 5:
                status_txt = "离线";
                status_color = "#BFBFBF";
                break;
        }
        line_tv.setText(status_txt);
        status_iv.setBackgroundColor(Color.parseColor(status_color));

        tvVideoPrice.setText(userInfo2.getVideoPrice());
        tvAudioPrice.setText(userInfo2.getAudioPrice());
        tvName.setText(userInfo2.getNickname());
        renderFlagIconsScaled(userInfo2.getTagIcons());
        renderFlag2Icons(userInfo2.getVerifyIcons());

        if (giftView != null) {
            giftView.bindUser(userInfo2, isSelf);
        }
        if (blogView != null) {
            blogView.showUserBlogs(userInfo2, isSelf);
        }

        // 已打过招呼
        if (!"0".equals(friendUser.getGreetStatus())) {
            btn_greet_loog.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_greet_p, 0, 0, 0);
            btn_greet_loog.setText("已发送");
            btn_greet_loog.setTextColor(getResources().getColor(R.color.white));
            btn_greet_loog.setSelected(true);
        }


        //级别设置
        if (userInfo2.getLevelList() != null && !userInfo2.getLevelList().isEmpty()) {
            DisplayMetrics d = getResources().getDisplayMetrics();
            if (userInfo2.getSex() == 1) {//男
                LevelItem item = (LevelItem) userInfo2.getLevelList().get(0);
                if (item != null) {
                    int w1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, item.getWidth() * 16 / item.getHeight(), d);
                    int h1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, d);
                    ImageTagLoader.loadWithSize(item.getIconUrl(), level_iv, w1, h1);

                }
            } else {//女
                if (userInfo2.getLevelList().size() >= 2) {
                    LevelItem item = (LevelItem) userInfo2.getLevelList().get(1);
                    if (item != null) {
                        int w1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, item.getWidth() * 16 / item.getHeight(), d);
                        int h1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, d);
                        ImageTagLoader.loadWithSize(item.getIconUrl(), level_iv, w1, h1);

                    }
                }
            }


        }

        // With no verify data the list keeps its previous visibility. An empty or null item list
        // hides it.
        if (userInfo2.getVerifyData() != null) {
            //渲染用户认证
            if (userInfo2.getVerifyData().getVerifyItems() != null && userInfo2.getVerifyData().getVerifyItems().size() > 0) {
                verifyAdapter.setNewData(userInfo2.getVerifyData().getVerifyItems());
                verifyAdapter.notifyDataSetChanged();
                verify_rv.setVisibility(View.VISIBLE);
            } else {
                verify_rv.setVisibility(View.GONE);
            }

        }

        // An empty or null gift list leaves the adapter as it is. The gift page that
        // loadFriendData fetches next is applied through giftView after this.
        if (userInfo2.getGiftList() != null && !userInfo2.getGiftList().isEmpty()) {
            giftAdapter.setNewData(userInfo2.getGiftList());
        }

        renderGuardBar();

    }


    /**
     * Shows the guard bar only when the profile has guard info with a non-null guard ID; otherwise
     * the bar is hidden. The cover and the icon are each shown only when their URL is non-empty,
     * and each is sized from its own dp width and height. It reads friendUser without a check, so
     * it runs only from applyFriendUser after that field is set.
     */
    public void renderGuardBar() {
        if (friendUser.getGuardInfo() != null && friendUser.getGuardInfo().getGuardId() != null) {
            ImageTagLoader.load(friendUser.getGuardInfo().getAvatar(), ivGuard);

            if (friendUser.getGuardCover() != null && !TextUtils.isEmpty(friendUser.getGuardCover().getUrl())) {
                ivGuardCover.setVisibility(View.VISIBLE);
                DisplayMetrics d = getResources().getDisplayMetrics();
                int w1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, friendUser.getGuardCover().getWidth(), d);
                int h1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, friendUser.getGuardCover().getHeight(), d);
                ImageTagLoader.loadWithSize(friendUser.getGuardCover().getUrl(), ivGuardCover, w1, h1);
            } else {
                ivGuardCover.setVisibility(View.GONE);
            }

            tvGuardTitle.setText(friendUser.getGuardInfo().getNickname());
            tvGuardSubtitle.setText(friendUser.getGuardInfo().getDescription());

            if (friendUser.getGuardInfo().getIcon() != null && !TextUtils.isEmpty(friendUser.getGuardInfo().getIcon().getUrl())) {
                ivGuardIcon.setVisibility(View.VISIBLE);
                DisplayMetrics d = getResources().getDisplayMetrics();
                int w1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, friendUser.getGuardInfo().getIcon().getWidth(), d);
                int h1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, friendUser.getGuardInfo().getIcon().getHeight(), d);
                ImageTagLoader.loadWithSize(friendUser.getGuardInfo().getIcon().getUrl(), ivGuardIcon, w1, h1);
            } else {
                ivGuardIcon.setVisibility(View.GONE);
            }

            guardBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The guard page gets the friend ID through AppConfig under the key
                    // "friendId", not through an intent extra, so the put must happen before
                    // startActivity.
                    Intent intent = new Intent(FriendDetailsActivity.this, GuardActivity.class);
                    AppConfig.put("friendId", friendId);
                    FriendDetailsActivity.this.startActivity(intent);
                }
            });

            guardBar.setVisibility(View.VISIBLE);
        } else {
            guardBar.setVisibility(View.GONE);
        }
    }


    /**
     * Blocking goes through this confirmation; only the positive button sends the block request.
     */
    private void showConfirmDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.black_list_tip)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        addToBlack();
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * The report reasons come from LiveRoleItem.getList(). The chosen item's id is sent as the
     * report reason, and a null item sends nothing.
     */
    private void showReportDialog() {
        final ArrayAdapter<LiveRoleItem> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LiveRoleItem.getList());
        new AlertDialog.Builder(this)
                .setTitle(R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LiveRoleItem roleItem = adapter.getItem(which);
                        if (roleItem != null) {
                            startReport(roleItem.id);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The second sheet entry is labelled from the current black state (1 means blocked).
     * isBalackList is captured when the sheet opens, so the choice acts on the state shown to the
     * user.
     */
    private void report() {
        if (friendUser == null) {
            return;
        }

        final boolean isBalackList = friendUser.getBlackState() == 1;

        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        showReportDialog();
                    }
                })
                .addSheetItem(isBalackList ? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        toBlackList(isBalackList);
                    }
                }).show();
    }

    /**
     * Unblocking runs at once, while blocking first asks for confirmation.
     */
    private void toBlackList(boolean balackState) {
        if (balackState) {
            removeFromBlack();
        } else {
            showConfirmDialog();
        }
    }

    /**
     * Only a successful request sets the local black state to 1, which is what relabels the entry
     * the next time the report sheet opens.
     */
    private void addToBlack() {
        LiveApi.blockUser(friendUser.getAccount()).
                subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.show("加入黑名单失败");
                    }

                    @Override
                    public void onSuccess(SharedInstance data) {
                        ToastUtil.show("加入黑名单成功");
                        friendUser.setBlackState(1);
                    }
                });
    }


    /**
     * The mirror of addToBlack: success sets the local black state back to 0.
     */
    private void removeFromBlack() {
        LiveApi.fetchRoomInfo(friendUser.getAccount()).
                subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.show("移除黑名单失败");
                    }

                    @Override
                    public void onSuccess(SharedInstance data) {
                        ToastUtil.show("移除黑名单成功");
                        friendUser.setBlackState(0);
                    }
                });
    }

    /**
     * Sends the chosen reason id for this account. The loading dialog is closed on both success
     * and failure.
     */
    private void startReport(final int roleId) {
        loadingDialog.show();
        LiveApi.updateStatus(friendUser.getAccount(), roleId).
                subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(R.string.tip_off_failed);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(SharedInstance data) {
                        ToastUtil.show(R.string.tip_off_success);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 渲染2个左右两个标签
     */
    private void renderFlag2Icons(List<IconInfo> list) {
        // The layout is cleared first because applyUserInfo and applyFriendUser both render into
        // it, and without the clear the icons would pile up. Each non-null icon is 16 dp high with
        // a width scaled from its aspect ratio and a 5 dp bottom margin.
        flag2Layout.removeAllViews();
        if (list != null && !list.isEmpty()) {
            DisplayMetrics d = getResources().getDisplayMetrics();
            for (int i = 0; i < list.size(); i++) {
                IconInfo item = list.get(i);
                if (item != null) {
                    ImageView iv = new ImageView(this);

                    int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, item.getWidth() * 16 / item.getHeight(), d);
                    int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, d);


                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                    lp.bottomMargin = ScreenUtils.dp2px(5);
                    iv.setLayoutParams(lp);
                    ImageTagLoader.load(item.getUrl(), iv);

                    flag2Layout.addView(iv);

                    // Status "2" opens the re-verify popup with the face_self_content text, and
                    // status "1" with the face_real_content text. Any other status, or none,
                    // leaves the icon without a click action.
                    if (item.getStatus() != null && item.getStatus().equals("2")) {
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showFaceReverifyDialog(getString(R.string.face_self_content));
                            }
                        });
                    } else if (item.getStatus() != null && item.getStatus().equals("1")) {
                        iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showFaceReverifyDialog(getString(R.string.face_real_content));
                            }
                        });
                    } else {
                        iv.setOnClickListener(null);
                    }
                }
            }
        }
    }


    /**
     * 渲染2个左右两个标签
     */
    private void renderFlag2IconsUnchecked(List<IconInfo> list) {
        // Same rendering as renderFlag2Icons, but the list is used without a null or empty check.
        // It is called from applyUserInfo with the cached Friend's verify icons.
        flag2Layout.removeAllViews();

        DisplayMetrics d = getResources().getDisplayMetrics();
        for (int i = 0; i < list.size(); i++) {
            IconInfo item = list.get(i);
            if (item != null) {
                ImageView iv = new ImageView(this);


                int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, item.getWidth() * 16 / item.getHeight(), d);
                int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, d);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                lp.bottomMargin = ScreenUtils.dp2px(5);
                iv.setLayoutParams(lp);
                ImageTagLoader.load(item.getUrl(), iv);

                flag2Layout.addView(iv);

                if (item.getStatus() != null && item.getStatus().equals("2")) {
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showFaceReverifyDialog(getString(R.string.face_self_content));
                        }
                    });
                } else if (item.getStatus() != null && item.getStatus().equals("1")) {
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showFaceReverifyDialog(getString(R.string.face_real_content));
                        }
                    });
                } else {
                    iv.setOnClickListener(null);
                }

            }
        }
    }

    /**
     * Builds a new popup on every call and replaces reverifyPopup, so the finish button always
     * dismisses the popup it belongs to. The status argument is the body text shown, and the width
     * is the screen width minus 30 dp.
     */
    public void showFaceReverifyDialog(String status) {
        View customView = getLayoutInflater().inflate(R.layout.pop_reverify_face, null, false);
        TextView content_tv = customView.findViewById(R.id.content_tv);

        reverifyPopup = new BottomDialog.Builder(this)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.5f)
                .setView(customView)
                .size(DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(this, 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        reverifyPopup.prepare();

        customView.findViewById(R.id.finish_two_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reverifyPopup.dismiss();
            }
        });

        content_tv.setText(status);
        reverifyPopup.showAtLocation(appbar_layout, Gravity.CENTER, 0, 0);
    }

    /**
     * 渲染标签
     */
    private void renderFlagIcons(List<IconInfo> list) {
        // Each tag icon is loaded at its own server-given dp size, while the ImageView itself is
        // added with wrap_content and a 5 dp bottom margin.
        flagLayout.removeAllViews();
        if (list != null && !list.isEmpty()) {
            DisplayMetrics d = getResources().getDisplayMetrics();
            for (int i = 0; i < list.size(); i++) {
                ImageView iv = new ImageView(this);
                IconInfo item = list.get(i);
                int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, item.getWidth(), d);

                int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, item.getHeight(), d);

                ImageTagLoader.loadWithSize(item.getUrl(), iv, w, h);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, d);

                flagLayout.addView(iv, lp);

            }
        }
    }


    /**
     * 渲染标签，按16dp高度等比缩放
     */
    private void renderFlagIconsScaled(List<IconInfo> list) {
        // Used for the full profile: every tag is 16 dp high with its width scaled to match, for
        // example 60×20 gives 48 dp wide. Null entries and entries with a zero width or height are
        // skipped so that no division by a zero height happens.
        flagLayout.removeAllViews();
        if (list != null && !list.isEmpty()) {
            DisplayMetrics d = getResources().getDisplayMetrics();
            for (int i = 0; i < list.size(); i++) {
                IconInfo item = list.get(i);
                if (item == null || item.getWidth() == 0 || item.getHeight() == 0) {
                    continue;
                }

                int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, item.getWidth() * 16 / item.getHeight(), d);
                int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, d);

                ImageView iv = new ImageView(this);
                ImageLoader2.load(item.getUrl(), iv, ImageView.ScaleType.FIT_CENTER);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                lp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, d);
                flagLayout.addView(iv, lp);
            }
        }
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {

    }

    /**
     * On error code -10011 the player is reloaded from friendUser's video URL and prepared again;
     * any failure while doing so is only printed. friendUser is always set here, because the
     * player gets its source only inside applyFriendUser. Returning false leaves the error
     * unconsumed for any other handling.
     */
    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        if (i == -10011) {
            //容错,重连
            try {
                player.reload(friendUser.getVideoUrl(), false);
                player.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        return false;
    }

    public void setNeedRefresh(boolean need) {
        needRefresh = need;
    }

    /**
     * Each call starts a new plain thread running a SendAudioTask tied to this activity.
     */
    public void downloadAndSendAudio(String url, String duration, String mContactId) {
        //异步处理
        new Thread(new SendAudioTask(this, url, mContactId, duration)).start();
    }

    /**
     * Starts a download only for a non-empty path. Null or empty input does nothing, so the call
     * with all-null arguments after a text greeting has no effect.
     */
    public void sendAudioMessage(String filePath, String duration, String mContactId) {
        //发送文件
        if (!TextUtils.isEmpty(filePath)) {
            downloadAndSendAudio(filePath, duration, mContactId);
        }
    }
}
