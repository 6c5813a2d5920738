/*
 * Shows a paged home feed of HomeItem entries in a RecyclerView with pull-to-refresh and
 * load-more, fed by a ChatPresenter2 that answers through the LiveSetupView callbacks. onCreate
 * reads the tab arguments and registers on the event bus, initView builds the adapter, grid and
 * decoration once, and the first onRealVisible starts the full load that lands in
 * showSetupSummary; later pages go through onLoadMoreRequested into showSetupItems. loadedCount is
 * the paging offset and lastRefreshTime the staleness clock, both shared by every load path, while
 * refreshIfStale reloads on return after three minutes unless an item click set skipNextRefresh. A
 * greet click asks for storage permission, then the presenter, and showSetupDetails marks the row
 * and may start SendAudioTask on a new thread.
 */
package com.ralrarel.explainapp.module.home;

import com.ralrarel.explainapp.module.MainActivity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.home.adapter.HomListAdapter_small;
import com.ralrarel.explainapp.module.home.floatad.FloatAdView;
import com.ralrarel.explainapp.web.BrowserView;
import com.netease.nim.quick.mvideoplayer.HomeSingleRecyclerHelper;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.pagerfragment.BasePagerFragment;
import com.publicutils.baselibs.utils.PropertiesUtil;
import com.publicutils.baselibs.utils.rxbus2.ThreadMode;

import app.api.ApiRequests;
import app.home.cache.RealmSetup;
import app.guard.model.EmptyModel;
import app.guard.model.Friend;
import app.guard.model.GalleryBlock;
import app.guard.model.SetupOptions;
import app.guard.model.TextHolder;
import app.guard.model.UserInfo2;
import app.guard.model.home.HomeItem;
import app.navigation.Navigator;
import app.ui.decoration.AdapterGridDecoration;
import core.app.ui.dialog.BannerEvent;
import app.main.ui.dialog.MessageDialog;
import core.app.ui.module.home.GreetListener;
import core.app.ui.module.home.floatad.FloatAdHelper;
import app.live.presenter.ChatPresenter2;
import app.chat.view.LiveSetupView;
import app.main.ui.util.DensityUtil;
import app.main.ui.browser.BrowserUtil;
import app.common.lib.widget.BottomDialog;
import app.common.core.util.PermissionUtil;
import app.base.common.util.ToastUtil;
import core.common.base.utils.bus.EventBusUtil;
import core.common.base.utils.bus.Subscribe;
import core.permission.group.Permissions;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页交友页
 */
public class NewFriendListFragment extends BasePagerFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        LiveSetupView,
        GreetListener {
    public static final String KEY_TAB_NAME = "tabName";
    public static final String KEY_TAB_STYLE = "tabStyle";
    public static final String KEY_SPAN_COUNT = "spanCount";
    public static final String KEY_POSITION = "pos";
    /**
     * Used when the arguments carry no span count; SPAN_COUNT_FALLBACK below replaces an explicit
     * 0.
     */
    public static final int SPAN_COUNT_DEFAULT = 2;

    public static final int POSITION_DEFAULT = 1;

    public static final int SPAN_COUNT_FALLBACK = 2;

    /**
     * Three minutes; refreshIfStale reloads only when more time than this has passed since
     * lastRefreshTime.
     */
    private static final long AUTO_REFRESH_DELAY_MS = 180_000L;

    @BindView(R.id.rv_list)
    public RecyclerView mFriendRecycleView;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.fl_ad)
    public FloatAdView floatAdView;

    public View bannerView;
    private final List<View> bannerViews = new ArrayList<>();
    public String tabName;
    public String tabStyle;
    public int spanCount = SPAN_COUNT_DEFAULT;
    /**
     * Offset passed to the presenter for the next page: reset to 0 by onRefresh and raised by 20
     * after every summary or page, whatever the real item count.
     */
    public int loadedCount;
    /**
     * Set only at the end of initView's setup, so a call that returns early for a missing account
     * is retried next time.
     */
    public boolean initialized;

    public int position = 1;

    public UserInfo2 userConfig;
    public HomeSingleRecyclerHelper videoHelper;
    public ChatPresenter2 presenter;
    public HomListAdapter_small adapter;
    public AdapterGridDecoration itemDecoration;
    public HomeRecommendHeadView recommendHeadView;
    public FloatAdHelper floatAdHelper;
    public BottomDialog popupWindow;
    /**
     * Stamped by onRefresh, onLoadMoreRequested and the first visible load, so paging also
     * postpones the automatic reload.
     */
    public long lastRefreshTime;
    public boolean hidden;
    public boolean realVisible;
    /**
     * One-shot flag: refreshIfStale clears it instead of reloading the first time the list is
     * stale.
     */
    public boolean skipNextRefresh = false;

    /**
     * An empty adapter always reloads with the spinner shown; otherwise a reload happens only when
     * stale, e.g. 200000 ms since the last load passes while 100000 ms does not. With a null
     * adapter only the staleness branch can run.
     */
    private void refreshIfStale() {
        boolean needRefresh = System.currentTimeMillis() - lastRefreshTime > AUTO_REFRESH_DELAY_MS;
        if (adapter != null && adapter.getData().size() <= 0) {
            mRefreshLayout.setRefreshing(true);
            onRefresh();
        } else if (needRefresh) {
            // Consumes the flag set by openItem, so the first stale check after opening an item
            // leaves the list as it is.
            if (skipNextRefresh) {
                skipNextRefresh = false;
            } else {
                onRefresh();
            }
        }
    }

    @Override
    public void showSetupError(String msg) {
        // The button callback adds nothing, the dialog only shows the presenter's message above
        // the list.
        new MessageDialog(getContext())
                .setTitle("温馨提示")
                .setMessage(msg)
                .setButton("我确定", v -> {
                })
                .show(mFriendRecycleView);
    }


    @Override
    public void initView() {
        // Without a host activity or a logged-in account nothing is built and initialized stays
        // false.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (!initialized) {
            if (presenter == null) {
                presenter = new ChatPresenter2(this);
            }
            userConfig = ApiRequests.getCurrentAccount();
            if (null == userConfig) {
                return;
            }
            // Big-card mode means showMode other than 1 together with listStyle 2; it only picks
            // the decoration below.
            boolean isBigCardUser = userConfig.getShowMode() != 1 && userConfig.getListStyle() == 2;
            // Forces one column whatever onCreate read from the arguments, and this value is what
            // later presenter calls receive.
            spanCount = 1;
            GridLayoutManager mLayoutManager = new GridLayoutManager(activity, spanCount);
            mFriendRecycleView.setLayoutManager(mLayoutManager);
            adapter = new HomListAdapter_small(new ArrayList<>());
            adapter.setGreetListener(this);
            // listStyle 1 and big-card users get the three-argument decoration; everyone else
            // passes four extra zero values.
            if (userConfig.getListStyle() == 1 || isBigCardUser) {
                itemDecoration = new AdapterGridDecoration(adapter, spanCount, 0);
            } else {
                itemDecoration = new AdapterGridDecoration(adapter, spanCount,
                        0, 0, 0, 0);
            }
            mFriendRecycleView.addItemDecoration(itemDecoration);
            adapter.setOnLoadMoreListener(this, mFriendRecycleView);
            mFriendRecycleView.setAdapter(adapter);
            // Items of type 0 span the full row and others take one cell; with spanCount fixed at
            // 1 both come out as a full row.
            adapter.setSpanSizeLookup((gridLayoutManager, position) -> {
                HomeItem item = adapter.getItem(position);
                if (null != item && item.getItemType() == 0) {
                    return spanCount;
                } else {
                    return 1;
                }
            });
            mRefreshLayout.setFocusable(true);
            mRefreshLayout.setFocusableInTouchMode(true);
            mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.blue_57aef5));
            mRefreshLayout.setOnRefreshListener(this);
            initialized = true;
            HomeMenuHeadView headView = new HomeMenuHeadView(getActivity());
            // Inserted at index 0; the recommend header added later by enableSetup also goes to
            // index 0 and so sits above it.
            adapter.addHeaderView(headView, 0);
        }
    }

    /**
     * Appends one page. An empty page ends load-more and a non-empty one completes it; a null list
     * changes nothing, not even the load-more state. The offset moves by 20 even if, say, 7 items
     * arrived.
     */
    @Override
    public void showSetupItems(List<HomeItem> items) {
        if (null != items) {
            adapter.addData(items);
            if (items.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            loadedCount += 20;
        }
    }

    /**
     * Builds arguments for onCreate; no tab style is put here, so tabStyle stays null for
     * fragments created this way.
     */
    public static Bundle buildArguments(String tabName, int spanCount, int position) {
        Bundle args = new Bundle();
        args.putString(KEY_TAB_NAME, tabName);
        args.putInt(KEY_SPAN_COUNT, spanCount);
        args.putInt(KEY_POSITION, position);
        return args;
    }

    @Override
    public View getContentView() {
        // No prebuilt view; the layout comes from getContentViewId.
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void init() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            tabName = args.getString(KEY_TAB_NAME);
            tabStyle = args.getString(KEY_TAB_STYLE);
            // Missing keys fall back to the defaults, but an explicit 0 span count is caught just
            // below.
            spanCount = args.getInt(KEY_SPAN_COUNT, SPAN_COUNT_DEFAULT);
            position = args.getInt(KEY_POSITION, POSITION_DEFAULT);
        }
        if (spanCount == 0) {
            spanCount = SPAN_COUNT_FALLBACK;
        }
        // The check keeps a re-created fragment from registering twice; onDestroy unregisters.
        if (!EventBusUtil.getDefault().isRegistered(this)) {
            EventBusUtil.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the header callback and detaches the presenter so neither keeps calling into this
        // destroyed fragment.
        if (recommendHeadView != null) {
            recommendHeadView.setItemClickStateCallback(null);
        }
        if (presenter != null) {
            presenter.detachView();
        }
        if (videoHelper != null) {
            videoHelper.destroy();
        }
        EventBusUtil.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Kept for onResume, which skips the stale check while the fragment is hidden.
        this.hidden = hidden;
        if (!hidden) {
            refreshIfStale();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Skipped while a pull refresh runs, because onRefresh has reset loadedCount to 0 and a
        // page would be fetched at the wrong offset.
        if (!mRefreshLayout.isRefreshing()) {
            lastRefreshTime = System.currentTimeMillis();
            presenter.loadMessages(tabName, loadedCount, userConfig, spanCount);
        }
    }

    @Override
    public void resumeVideo() {
        if (videoHelper != null) {
            // 0 is RecyclerView's idle scroll state, which lets the helper pick and play the
            // visible video again.
            videoHelper.onScrollStateChanged(0);
        }
    }

    @Override
    public void onRealVisible(boolean first, boolean realVisible) {
        // Acts only once the views are bound; the video resume or pause at the end runs for every
        // call.
        this.realVisible = realVisible;
        if (realVisible && mRefreshLayout != null) {
            if (presenter == null) {
                presenter = new ChatPresenter2(this);
            }
            if (first) {
                // The first visible moment installs scroll tracking and loads with the stored
                // READ_CACHE setting; a missing account skips the load.
                lastRefreshTime = System.currentTimeMillis();
                mRefreshLayout.setRefreshing(true);
                setupScrollTracking();
                boolean readCache = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false);
                if (userConfig != null) {
                    presenter.loadMessagesWithExtras(tabName, readCache, userConfig, spanCount, position, true);
                }
            } else {
                // Later visits reuse the helper created by setupScrollTracking on the first visit.
                refreshIfStale();
                videoHelper.reSetPlayListener();
            }
            presenter.loadCallSwitch();
        }
        // Video plays while the page is really visible and pauses otherwise.
        if (videoHelper != null) {
            if (realVisible) {
                videoHelper.onScrollStateChanged(0);
            } else {
                videoHelper.pause();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Restarts paging from offset 0 and passes false as the cache flag, unlike the first load
        // which reads READ_CACHE.
        loadedCount = 0;
        lastRefreshTime = System.currentTimeMillis();
        if (presenter != null) {
            presenter.loadMessagesWithExtras(tabName, false, userConfig, spanCount, position, true);
        }
    }

    /**
     * The first onResume is skipped because onRealVisible performs the initial load.
     */
    public boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else if (!hidden && isVisible() && realVisible) {
            refreshIfStale();
        }
        if (presenter != null) {
            presenter.loadCallSwitch();
        }
    }

    @Override
    public void onTipMsg(String s) {
        ToastUtil.show(s);
    }

    @Override
    public void onTipMsg(int stringResId) {

    }

    /**
     * Event-bus handler on the main thread: only when the list is still empty, offers a reconnect
     * button that shows the spinner and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(EmptyModel empty) {
        if (adapter.getData().size() == 0) {
            new MessageDialog(getContext())
                    .setTitle("连接超时")
                    .setMessage("当前连接已超时，请重新连接哦~")
                    .setButton("重新连接", v -> {
                        mRefreshLayout.setRefreshing(true);
                        onRefresh();
                    })
                    .show(mFriendRecycleView);
        }

    }

    /**
     * Routes a row click to openItem with the adapter position.
     */
    public BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position)
            -> NewFriendListFragment.this.openItem(adapter, position);
    /**
     * The two tag images open the reverify popup with different texts; any other child id is
     * ignored.
     */
    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        switch (view.getId()) {
            case R.id.tag_img1:
                showReverifyPopup(getString(R.string.face_self_content), mFriendRecycleView);
                break;
            case R.id.tag_img2:
                showReverifyPopup(getString(R.string.face_real_content), mFriendRecycleView);
                break;
        }
    };

    /**
     * Null or empty lists keep the current head as it is; the first non-empty list creates the
     * head and attaches it via enableSetup(true), later lists only replace its users.
     */
    private void showRecommendHead(List<Friend> dataList) {
        if (getActivity() == null || dataList == null || dataList.isEmpty()) {
            return;
        }
        if (recommendHeadView == null) {
            recommendHeadView = new HomeRecommendHeadView(getActivity());
            recommendHeadView.setItemClickStateCallback(NewFriendListFragment.this);
            enableSetup(true);
        }
        recommendHeadView.setUsers(dataList);
    }

    /**
     * Both helpers are created once, but a new scroll listener is added on every call;
     * onRealVisible calls it only on the first visible moment.
     */
    private void setupScrollTracking() {
        if (videoHelper == null) {
            videoHelper = new HomeSingleRecyclerHelper(mFriendRecycleView, R.id.videoView);
        }

        if (floatAdHelper == null) {
            floatAdHelper = new FloatAdHelper(floatAdView);
            floatAdHelper.onScrollStateChanged(0);
        }
        mFriendRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            //头部数量
            private int headerCount;
            //是否获取头部数量
            private boolean isGetHeaderCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                videoHelper.onScrollStateChanged(newState);
                floatAdHelper.onScrollStateChanged(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //当前能看到的第一个item位置
                int firstComPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                //当前能看到的最后一个item位置
                int lastComPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                // The header count is read at the first scroll and kept, so headers added or
                // removed afterwards do not change the offset.
                if (!isGetHeaderCount) {
                    headerCount = adapter.getHeaderLayoutCount();
                    isGetHeaderCount = true;
                }
                // Converts adapter positions to data positions, clamped at 0: with 2 headers, 5
                // becomes 3, 1 becomes 0, and -1 (nothing fully visible) becomes 0.
                int firstPos = firstComPosition - headerCount > 0 ? firstComPosition - headerCount : 0;
                int lastPos = lastComPosition - headerCount > 0 ? lastComPosition - headerCount : 0;

                videoHelper.onScroll(firstPos, lastPos);
            }
        });
    }

    private void openItem(BaseQuickAdapter adapter, int position) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Rapid repeated taps and rows without a friend or with type 0 open nothing.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        HomeItem item = (HomeItem) adapter.getItem(position);
        if (item == null || item.friend == null || item.type == 0) {
            return;
        }
        // Set before leaving so returning from the profile or browser does not trigger a stale
        // reload.
        skipNextAutoRefresh();
        Friend object = item.friend;
        // executeTransaction runs synchronously on this thread, storing or updating the friend
        // before navigation.
        RealmSetup.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm friendAction) {
                friendAction.insertOrUpdate(object);
            }
        });
        // A non-empty link URL opens in the browser; otherwise the user's profile opens by id.
        if (!TextUtils.isEmpty(object.getLinkUrl())) {
            BrowserUtil.open(activity, object.getLinkUrl());
        } else {
            Navigator.openUserProfile(activity, object.getUserId());
        }
    }


    @Override
    public void enableSetup(boolean enabled) {
        // Created lazily here too, since the presenter may call this before showRecommendHead.
        if (null == recommendHeadView) {
            recommendHeadView = new HomeRecommendHeadView(getActivity());
            recommendHeadView.setItemClickStateCallback(NewFriendListFragment.this);
        }
        // getParent tells whether the head is attached, so repeated calls neither add it twice nor
        // remove an absent view.
        if (enabled && recommendHeadView.getParent() == null) {
            adapter.addHeaderView(recommendHeadView, 0);
        } else if (!enabled && recommendHeadView.getParent() != null) {
            adapter.removeHeaderView(recommendHeadView);
        }
    }

    private void addWebBanners(List<GalleryBlock> data) {
        if (null != data) {
            // Every "webview" banner becomes a new header. bannerView keeps only the last one
            // inflated; bannerViews keeps all of them, and those are what showSetupSummary removes.
            for (GalleryBlock banner : data) {
                // Other banner types are skipped; webview banners are appended after the existing
                // headers.
                if ("webview".equals(banner.getType())) {
                    bannerView = LayoutInflater.from(getContext()).inflate(R.layout.header_friend_list_banner_webview, null);
                    BrowserView webView = bannerView.findViewById(R.id.webView);
                    webView.loadPage(banner.getUrl());
                    webView.setFocusableInTouchMode(false);
                    adapter.addHeaderView(bannerView);
                    bannerViews.add(bannerView);
                }
            }
        }
    }

    @Override
    public void showSetupToggle(String msg, boolean isResetRefreshStatus) {
        ToastUtil.show(msg);
        if (isResetRefreshStatus) {
            mRefreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showSetupSummary(List<HomeItem> datas, List<GalleryBlock> banners, List<Friend> topUsers, SetupOptions setup) {
        mRefreshLayout.setRefreshing(false);
        // Old web banners are removed before new ones are added so repeated refreshes do not stack
        // headers.
        for (View view : bannerViews) {
            if (view != null && view.getParent() != null) {
                adapter.removeHeaderView(view);
            }
        }
        bannerViews.clear();
        showRecommendHead(topUsers);
        addWebBanners(banners);

        // Runs after every header change so the decoration starts at the first data row, e.g.
        // menu, recommend head and one banner give 3.
        itemDecoration.setStartPosition(adapter.getHeaderLayoutCount());
        adapter.setNewData(datas);
        mFriendRecycleView.scrollToPosition(0);
        // onRefresh set the offset to 0, so after this summary the next load-more asks from offset
        // 20.
        loadedCount += 20;
    }

    @Override
    public void showSetupDetails(String audioUrl, String time, String account, int position) {
        // Marks the greeted row with state "1" and redraws the whole list; a non-empty audio URL
        // also sends a voice message.
        HomeItem item = adapter.getItem(position);
        if (item != null) {
            item.friend.setGreetState("1");
        }
        adapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(audioUrl)) {
            sendAudio(audioUrl, time, account);
        }
    }

    public void sendAudio(final String audioUrl, String time, String account) {
        // Runs the task on a new thread; note the task takes account before time, the reverse of
        // this method's parameters.
        new Thread(new SendAudioTask(this, audioUrl, account, time)).start();
    }

    @Override
    public void onGreetClick(final int itemPosition, final String account) {
        // 请求【读取SD】权限
        PermissionUtil.request(getActivity(), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                presenter.fetchAndSendMessage(itemPosition, account);
            }
        }, new PermissionUtil.PermissionDeniedCallback() {
            @Override
            public void onRequestFail(int requestCode) {
                ToastUtil.show("请同意【存储】权限,才可以使用打招呼功能");
            }
        }, new String[][]{Permissions.Groups.PERMISSION_GROUP});
    }

    public void setFloatAdData(SetupOptions data) {
        if (null != floatAdView) {
            floatAdView.setData(data);
        }
    }

    public void showReverifyPopup(String content, View anchorView) {
        View customView = LayoutInflater.from(getContext()).inflate(R.layout.pop_reverify_face, null, false);
        TextView contentTv = customView.findViewById(R.id.content_tv);
        // Width is the screen width minus 30 dp in pixels, e.g. 990 px on a 1080 px screen where
        // 30 dp is 90 px; the field is replaced on each call.
        this.popupWindow = new BottomDialog.PopupDialogBuilder(getContext())
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .setContentView(customView)
                .setSize(DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30), ViewGroup.LayoutParams.WRAP_CONTENT).create();
        popupWindow.prepare();
        customView.findViewById(R.id.finish_two_btn).setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        contentTv.setText(content);
        popupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBannerEvent(BannerEvent event) {
        // A banner event detaches the recommend head from the list.
        enableSetup(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdapterEvent(TextHolder event) {
        // Marks as greeted the entry matching the event text.
        adapter.markGreeted(event.text);
    }

    @Override
    public void skipNextAutoRefresh() {
        // Consumed by the next stale check in refreshIfStale; openItem sets it too.
        skipNextRefresh = true;
    }


    @Override
    public void showCallSwitch(boolean on) {
        // Only a MainActivity host receives the online status; other hosts ignore it.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setOnlineStatus(on);
        }
    }
}
