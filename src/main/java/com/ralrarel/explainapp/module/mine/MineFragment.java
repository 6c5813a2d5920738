/*
 * Builds the signed-in user's "mine" screen from the cached account and from presenter callbacks,
 * and sends taps to browser pages, activities and the charge screen. Each onResume runs
 * refreshUserInfo, which reads the current account into userInfo, fills the header views and asks
 * the presenter for details by user id. showGiftResult shows the coin balance and then loads the
 * call settings into cachedUser. showGiftPanel builds the grids and banner from up to four menu
 * sections. The call-switch toggle goes through updateCallSwitch, which relies on loadingDialog
 * having been created in init and on cachedUser holding the last known switch value.
 */
package com.ralrarel.explainapp.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bann.banner.Banner;
import com.bann.banner.loader.ImageLoader;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.base.BaseMainFragment;
import com.ralrarel.explainapp.module.MainActivity;
import com.ralrarel.explainapp.ui.activity.UserEditInfoActivity;
import com.ralrarel.modellib.data.model.IconInfo;
import com.netease.nim.uikit.explain.common_words.LookMeActivity;
import com.publicutils.baselibs.utils.PropertiesUtil;

import com.bann.banner.listener.OnBannerClickListener;
import app.core.ui.dialog.LoadingDialog;
import app.api.ApiRequests;
import app.api.CallRequests;
import app.main.data.icon.IconManager;
import app.guard.model.CallUser;
import app.guard.model.Friend;
import app.guard.model.GiftInfo2;
import app.guard.model.MenuEntity;
import app.client.data.model.entity.RelationStats;
import app.guard.model.UserInfo2;
import app.guard.model.UserStats;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import app.navigation.Navigator;
import app.ui.adapter.MineMenuAdapter;
import app.main.ui.browser.BrowserUtil;
import app.live.presenter.SettingsPresenter;
import app.chat.view.GiftPanelView;
import app.mine.adapter.MineTopAdapter;
import app.main.ui.util.DensityUtil;
import app.common.lib.widget.BottomDialog;
import app.common.lib.util.ImageTagLoader;
import app.common.core.util.PermissionUtil;
import app.common.core.util.ScreenUtils;
import app.base.common.util.ToastUtil;
import app.common.lib.util.image.ImageLoader2;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

//我的页面
public class MineFragment extends BaseMainFragment implements GiftPanelView {

    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.tv_age)
    public TextView tv_age;
    @BindView(R.id.content_rl)
    public RecyclerView content_rl;
    @BindView(R.id.coin_num_tv)
    public TextView coin_num_tv;
    @BindView(R.id.banner)
    public Banner bannerView;
    @BindView(R.id.tv_guard_me_num)
    public TextView tv_guard_me_num;
    @BindView(R.id.tv_attention_num)
    public TextView tv_attention_num;
    @BindView(R.id.tv_fans_num)
    public TextView tv_fans_num;
    @BindView(R.id.tv_visitor_num)
    public TextView tv_visitor_num;
    @BindView(R.id.tv_signature)
    public TextView tv_signature;
    @BindView(R.id.gold_back)
    public ImageView gold_back;
    @BindView(R.id.vip_flag)
    public ImageView vip_flag;
    @BindView(R.id.function_rv)
    public RecyclerView function_rv;
    @BindView(R.id.call_switch)
    public ImageView call_switch;
    @BindView(R.id.green_banner)
    public ImageView green_banner;
    /**
     * Holds the most recently built reverify popup; its close button dismisses whatever dialog is
     * stored here when tapped.
     */
    public BottomDialog popupDialog;

    public MineMenuAdapter functionAdapter;
    /**
     * Created in init; null-checked in onHiddenChanged, refreshUserInfo and onDestroy because
     * those can run while it is still null.
     */
    public SettingsPresenter presenter;
    /**
     * Replaced on every refreshUserInfo; null means no logged-in account, and the profile-edit
     * taps and detail reloads are skipped.
     */
    public UserInfo2 userInfo;
    /**
     * Created in init and shown by updateCallSwitch, so a call-switch tap must not come before
     * init.
     */
    public LoadingDialog loadingDialog;


    /**
     * Starts as an empty instance so the call-switch tap can read getCallSwitch before loadUser
     * has answered; showGiftResult replaces it with the server's record.
     */
    public CallUser cachedUser = new CallUser();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @OnClick({R.id.iv_head, R.id.btn_guard_me, R.id.edit_the_profile, R.id.tv_attention,
            R.id.tv_fans, R.id.tv_visitor, R.id.edit_the_profile_t, R.id.call_switch})
    public void onViewClicked(View view) {
        // Only ids listed in the @OnClick annotation reach this switch.
        switch (view.getId()) {
            case R.id.btn_guard_me:         // 谁守护我
                String url = "https://app.example/user/myguardian.php";
                Navigator.openBrowser(getActivity(), url, getString(R.string.guard_me), true);
                break;
            case R.id.btn_charge:
                Navigator.openChargeCoin(getActivity());
                break;
            case R.id.call_switch:
                // Flips the stored switch value: 1 becomes 2 and any other value becomes 1. The
                // type argument is passed as null.
                updateCallSwitch(null, cachedUser.getCallSwitch() == 1 ? 2 : 1);
                break;
            case R.id.btn_bug_vip:
                String vip = "https://app.example/pay/vipshop.php";
                // Appends the device manufacturer as the brand query parameter, e.g. a device
                // reporting "Acme" yields "...?brand=Acme".
                vip = String.format("%s?brand=%s", vip, Build.MANUFACTURER);
                Navigator.openBrowser(getActivity(), vip, null, true);
                break;
            case R.id.tv_visitor:
                startActivity(new Intent(getActivity(), LookMeActivity.class));
                break;
            case R.id.tv_attention:
                String attention = "https://app.example/user/followlist.php";
                Navigator.openBrowser(getActivity(), attention, "关注与粉丝", true);
                break;
            case R.id.tv_fans:
                String fan = "https://app.example/user/funslist.php";
                Navigator.openBrowser(getActivity(), fan, "关注与粉丝", true);
                break;
            case R.id.edit_the_profile:
            case R.id.edit_the_profile_t:
            case R.id.iv_head:
                // Profile editing needs a loaded account, so taps before refreshUserInfo has found
                // one do nothing.
                if (userInfo == null) {
                    return;
                }
                startActivity(new Intent(getContext(), UserEditInfoActivity.class));
                break;

        }
    }

    @Override
    public void init() {
        // The presenter receives this fragment as its GiftPanelView, so its results arrive through
        // the show* callbacks below.
        presenter = new SettingsPresenter(this);
        loadingDialog = new LoadingDialog(getActivity());
        presenter.loadVersion();
        presenter.loadAreas();
    }

    @Override
    public void initView() {
        green_banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GreenPageActivity.class));
            }
        });
    }

    private void requestVideoPermission() {
        // Asks for permissions with a rationale string and opens real-name verification only when
        // the request succeeds.
        PermissionUtil.requestPermissions(getActivity(), getActivity().getString(R.string.live_video_target), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                Navigator.openRealVerify(getActivity());
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads details when the fragment becomes visible again after being hidden, as long as
        // init and refreshUserInfo have already run.
        if (!hidden && presenter != null && userInfo != null) {
            presenter.loadDetails(userInfo.getUserId());
        }
    }

    @Override
    public void showGiftList(List<Friend> giftList) {
        // Shows the number of entries in the list, not any value taken from them.
        tv_visitor_num.setText(String.valueOf(giftList.size()));
    }

    @Override
    public void showGiftResult(UserStats detail) {
        // If the result is empty or the host activity is gone or finishing, the details request is
        // sent again for the same user id, and nothing is drawn.
        boolean finished = getActivity() == null || getActivity().isFinishing();
        if (detail == null || finished) {
            if (userInfo != null) {
                presenter.loadDetails(userInfo.getUserId());
            }
            return;
        }
        if (userInfo != null) {
            // Swaps the colour value FFA200 for FFFFFF inside the balance HTML, parses it to plain
            // text and drops the last two characters. For example, a parsed text of 7 characters
            // shows its first 5.
            String str = Html.fromHtml(detail.goldBalance.replace("FFA200", "FFFFFF")).toString();
            String substring = str.substring(0, str.length() - 2);
            coin_num_tv.setText(substring);
        }
        // Loads the call-settings user; the READ_CACHE preference, defaulting to false, is passed
        // to loadUser. Errors are ignored, so cachedUser and the switch keep their previous state.
        CallRequests.loadUser(PropertiesUtil.b().a(PropertiesUtil.SpKey.READ_CACHE, false))
                .subscribe(new ErrorHandlingObserver<CallUser>() {
                    @Override
                    public void onSafeNext(CallUser b3) {
                        cachedUser = b3;

                        // The switch image is selected for every value except 1, the same rule
                        // updateCallSwitch uses.
                        call_switch.setSelected(b3.getCallSwitch() != 1);
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });


    }

    @Override
    public void showGiftPanel(GiftInfo2 giftInfo) {
        // Sections are read by position: index 1 fills the top grid, index 2 the banner and index
        // 3 the lower function grid. Shorter lists leave the later parts untouched.
        List<List<MenuEntity>> personCenterInfoList = giftInfo.sections;
        if (personCenterInfoList != null) {

            if (personCenterInfoList.size() >= 1) {
                List<MenuEntity> top = personCenterInfoList.get(0);
                if (top != null && top.size() > 0) {
                    MenuEntity menuEntity = top.get(0);
                }
            }

            if (personCenterInfoList.size() >= 2) {// 上面功能列表
                List<MenuEntity> top = personCenterInfoList.get(1);
                if (top != null && top.size() > 0) {
                    // Four columns; the top adapter also receives the current userInfo, which may
                    // still be null.
                    content_rl.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    MineTopAdapter adapter = new MineTopAdapter(getContext(), userInfo, top);
                    content_rl.setAdapter(adapter);
                }
            }

            // The banner is hidden only when a third section exists but is null or empty; with
            // fewer than three sections its visibility is not changed.
            if (personCenterInfoList.size() >= 3) {// Banner
                List<MenuEntity> top = personCenterInfoList.get(2);
                if (top != null && top.size() > 0) {
                    setupBanner(top);
                    bannerView.setVisibility(View.VISIBLE);
                } else {
                    bannerView.setVisibility(View.GONE);
                }

            }

            if (personCenterInfoList.size() >= 4) {// 更多功能列表
                List<MenuEntity> entityList = personCenterInfoList.get(3);
                if (entityList != null && entityList.size() > 0) {
                    List<MenuEntity> list = new ArrayList<>();
                    // 跳过第一项
                    for (int i = 1; i < entityList.size(); i++) {
                        list.add(entityList.get(i));
                    }
                    // 功能列表
                    function_rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    // A new adapter is created on every call, replacing the earlier one held in
                    // functionAdapter.
                    functionAdapter = new MineMenuAdapter();
                    functionAdapter.setNewData(list);
                    function_rv.setAdapter(functionAdapter);
                }
            }
        }
    }

    private void setupBanner(final List<MenuEntity> items) {
        // The banner's images are the MenuEntity objects themselves, so the loader casts each path
        // back to MenuEntity and loads its image URL.
        bannerView.setIndicatorGravity(6).setBannerStyle(1).setImages(items).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                MenuEntity menuEntity = (MenuEntity) path;
                ImageLoader2.load(menuEntity.getImageUrl(), imageView, 5);
            }
        });
        bannerView.setOnBannerClickListener(new OnBannerClickListener() {


            @Override
            public void onBannerClick(int position) {
                // The click position is shifted down by one before indexing items. Position 1
                // opens items[0], and 0 or any position past the last item is ignored.
                position--;
                if (position >= items.size() ||position <0) return;
                BrowserUtil.openLink(getActivity(), items.get(position).getLinkUrl());
            }
        });
        bannerView.start();
        // Makes the banner focusable in touch mode and blocks its children from taking focus.
        bannerView.setFocusableInTouchMode(true);
        bannerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Sizes the image view with wrap-content and a 5dp right margin, loads the icon at 14dp and
     * attaches a reverify popup based on status. Status "2" shows the self-face text, "1" shows
     * the real-face text, and any other value removes the click listener.
     */
    private void addMedalIcon(IconInfo imageInfo, ImageView iv) {
        // A null icon leaves the view untouched.
        if (imageInfo == null) return;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = ScreenUtils.dp2px(5);
        iv.setLayoutParams(params);
        ImageLoader2.load((Object) imageInfo.getUrl(), (View) iv, ScreenUtils.dp2px(14));
        if (imageInfo.getStatus() != null && imageInfo.getStatus().equals("2")) {
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReverifyPopup(getString(R.string.face_self_content));
                }
            });
        } else if (imageInfo.getStatus() != null && imageInfo.getStatus().equals("1")) {
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showReverifyPopup(getString(R.string.face_real_content));
                }
            });
        } else {
            iv.setOnClickListener(null);

        }
    }

    private void showMedalIcons() {
        UserInfo2 userInfo = this.userInfo;
        if (userInfo == null) return;
        // 魅力 or 财富
        String key = "";
        // Users with sex 1 and a wealth grade get a "wealth_<level>" key, e.g. level 3 gives
        // "wealth_3". Otherwise a charm grade gives "charm_<level>", and with neither the key
        // stays empty.
        if (userInfo.getSex() == 1 && userInfo.getWealthGrade() != null) {
            key = String.format("wealth_%s", userInfo.getWealthGrade().getLevel());
        } else if (userInfo.getCharmGrade() != null) {
            key = String.format("charm_%s", userInfo.getCharmGrade().getLevel());
        }
        addMedalIcon(IconManager.getInstance().getIcon(key), new ImageView(getContext()));

        // 勋章
        RealmList<IconInfo> list = new RealmList<>();
        if (userInfo.getMedals() != null) {
            list.addAll(userInfo.getMedals());
        }
        if (userInfo.getBadges() != null) {
            list.addAll(userInfo.getBadges());
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                addMedalIcon(list.get(i), new ImageView(getContext()));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume so the header shows the account as it is now, including after
        // returning from the profile editor.
        refreshUserInfo();

    }

    private void refreshUserInfo() {
        userInfo = ApiRequests.getCurrentAccount();
        // With no current account every view keeps its previous content and no details request is
        // made.
        if (userInfo == null) return;                // 用户未登录
        final String uid = userInfo.getDisplayId() + "," + userInfo.getUserId();

        // 头像
        ImageTagLoader.loadAvatar(userInfo.getAvatar(), ivHead);

        // name
        tvName.setText(userInfo.getNickname());
        // sig
        tv_signature.setText(userInfo.getSignature().equals("") ? "这个人很懒，什么都没有写哦~" : userInfo.getSignature());
        // id
        tvId.setText(getString(R.string.format_id, userInfo.getDisplayId()));

        // age
        tv_age.setBackgroundResource(userInfo.getSex() == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age);
        tv_age.setCompoundDrawablesWithIntrinsicBounds(1 == userInfo.getSex() ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        tv_age.setText(String.valueOf(userInfo.getAge()));

        // VIP标识
        int visible = userInfo.getVipLevel() == 0 ? View.GONE : View.VISIBLE;
        vip_flag.setVisibility(visible);

        // 守护、关注、粉丝数
        RelationStats stats = userInfo.getRelationStats();
        if (stats != null) {
            tv_guard_me_num.setText(String.valueOf(stats.getGuardCount()));
            // The follow and fans counts are passed straight to setText, unlike the guard count,
            // which is converted with String.valueOf first.
            tv_attention_num.setText(stats.getFollowCount());
            tv_fans_num.setText(stats.getFansCount());
        }

        // 勋章
        showMedalIcons();

        if (presenter != null) {
            // Requests details for this user. The presenter is null until init has run, so an
            // early resume skips this.
            presenter.loadDetails(userInfo.getUserId());
        }

        // A new click listener is set on each refresh; it opens the coin-charge screen.
        gold_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openChargeCoin(getContext());
            }
        });
    }

    public void showReverifyPopup(String tip) {
        // Inflates the popup layout with no parent; the close button dismisses the dialog through
        // the popupDialog field.
        View contentView = getLayoutInflater().inflate(R.layout.pop_reverify_face, null, false);
        contentView.findViewById(R.id.finish_two_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getPopupDialog(MineFragment.this).dismiss();
            }
        });
        TextView contentTv = (TextView) contentView.findViewById(R.id.content_tv);
        popupDialog = new BottomDialog.PopupDialogBuilder(getContext())
                .enableBackgroundDark(true)
                .setDarkAlpha(0.5f)
                .setView(contentView)
                .setSize(DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .build();
        popupDialog.show();
        // The tip text is set after show, on the same content view, so it appears in the dialog
        // already on screen.
        contentTv.setText(tip);
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter before the base class tears down, so later presenter results do
        // not reach this fragment.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Shows the loading dialog, sends the new switch value and dismisses the dialog on both
     * success and error. A null callSwitch still sends the request but leaves the local state
     * unchanged.
     */
    public void updateCallSwitch(Integer type, final Integer callSwitch) {
        loadingDialog.show();
        CallRequests.updateUser(type, callSwitch, null).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String msg) {
                ToastUtil.show(R.string.set_failed);
                getLoadingDialog(MineFragment.this).dismiss();
            }

            @Override
            public void onSuccess(SharedInstance result) {
                ToastUtil.show(R.string.set_success);
                if (callSwitch != null) {
                    // On success the cache, the switch image and the host's online status are all
                    // updated from the one stored value: online exactly when it equals 1.
                    getCachedUser(MineFragment.this).setCallSwitch(callSwitch);
                    call_switch.setSelected(getCachedUser(MineFragment.this).getCallSwitch() != 1);
                    ((MainActivity) getContext()).setOnlineStatus(getCachedUser(MineFragment.this).getCallSwitch() == 1);
                }
                getLoadingDialog(MineFragment.this).dismiss();
            }
        });
    }

    /**
     * Static accessors taking the fragment as an argument; the callbacks in this class reach
     * cachedUser, popupDialog and loadingDialog through them.
     */
    public static CallUser setCachedUser(MineFragment mineFragment, CallUser cachedUser) {
        return mineFragment.cachedUser = cachedUser;
    }

    public static CallUser getCachedUser(MineFragment mineFragment) {
        return mineFragment.cachedUser;
    }

    public static BottomDialog getPopupDialog(MineFragment mineFragment) {
        return mineFragment.popupDialog;
    }

    public static LoadingDialog getLoadingDialog(MineFragment mineFragment) {
        return mineFragment.loadingDialog;
    }
}
