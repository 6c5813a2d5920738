/*
 * Shows one home tab as a pull-to-refresh list of home items, built in code rather than from a
 * layout, with a menu header and optional banner headers. Arguments from newInstance are read in
 * onCreate. getContentView builds the views once, and the first visible event starts the first
 * load through ChatPresenter2. Results come back through the LiveSetupView callbacks:
 * showSetupSummary replaces the list, showSetupItems appends a page, and showSetupToggle reports
 * failures. A shared offset advances 20 per page and resets on refresh. Returning to the tab
 * reloads only after three minutes, and one such reload is skipped after a click leads away.
 * Greeting results start an AudioDownloadTask thread.
 */
package com.ralrarel.explainapp.module.home;

import com.ralrarel.explainapp.module.MainActivity;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.bann.banner.Banner;
import com.bann.banner.loader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.home.adapter.HomListAdapter_small;
import com.ralrarel.explainapp.web.BrowserView;
import com.netease.nim.quick.mvideoplayer.HomeSingleRecyclerHelper;
import com.publicutils.baselibs.pagerfragment.BasePagerFragment;
import com.publicutils.baselibs.utils.PropertiesUtil;
import com.publicutils.baselibs.utils.rxbus2.ThreadMode;

import app.api.ApiRequests;
import app.guard.model.EmptyModel;
import app.guard.model.Friend;
import app.guard.model.GalleryBlock;
import app.guard.model.home.HomeItem;
import app.guard.model.LinkItem;
import app.guard.model.SetupOptions;
import app.guard.model.TextHolder;
import app.guard.model.UserInfo2;
import app.home.cache.RealmSetup;
import app.navigation.Navigator;
import app.main.ui.browser.BrowserUtil;
import app.ui.decoration.GridInsetDecoration;
import app.main.ui.dialog.MessageDialog;
import app.main.ui.util.DensityUtil;
import core.app.ui.module.home.GreetListener;
import app.live.presenter.ChatPresenter2;
import app.chat.view.LiveSetupView;
import com.bann.banner.listener.OnBannerClickListener;
import app.common.lib.widget.BottomDialog;
import app.common.core.util.PermissionUtil;
import app.base.common.util.ToastUtil;
import shared.base.common.util.bus.EventBusManager;
import core.common.base.utils.bus.Subscribe;
import app.common.lib.util.image.ImageLoader2;
import shared.permission.runtime.PermissionGroups;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class FriendListFragment extends BasePagerFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, LiveSetupView, GreetListener {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    public static final String TAB_NAME = "tabName";
    public static final String TAB_STYLE = "tabStyle";
    public static final String SPAN_COUNT = "spanCount";
    public static final String POS = "pos";
    public String tabName;
    public String tabStyle;
    /**
     * Column count of the grid; onCreate always forces it to 1 after reading the argument.
     */
    public int spanCount = 2;
    public int pos = 1;
    public RecyclerView recyclerView;
    public HomListAdapter_small adapter;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Guards getContentView so the view tree, adapter and decoration are built only once.
     */
    public boolean contentInitialized;
    public UserInfo2 userInfo;
    public HomeSingleRecyclerHelper videoHelper;
    public ChatPresenter2 presenter;
    public GridInsetDecoration gridDecoration;
    /**
     * Advanced by 20 after each successful page and reset to 0 by onRefresh.
     */
    public int offset; // 请求偏移量
    public static final int SPAN_COUNT_FALLBACK = 2;
    public static final int POS_DEFAULT = 1;
    public static final int SPAN_COUNT_DEFAULT = 2;
    public BottomDialog popupDialog;
    /**
     * Time of the last load request; refreshIfStale compares it against a three-minute window.
     */
    public long lastRefreshTime;

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(EmptyModel emptyModel) {

        // The timeout dialog appears only when the list is still empty. Its button shows the
        // spinner and reloads from offset 0.
        if (adapter.getData().size() == 0) {
            new MessageDialog(getContext()).setTitle("连接超时").setContent("当前连接已超时，请重新连接哦~").setButton("重新连接", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipeRefresh.setRefreshing(true);
                    onRefresh();
                }
            }).show(recyclerView);
        }
    }

    /**
     * 构建视频自动播放帮助类
     */
    private void setupVideoScroll() {
        // The helper is created once and reused; this method is called only on the first visible
        // event, so the listener is added once.
        if (videoHelper == null) {
            videoHelper = new HomeSingleRecyclerHelper(this.recyclerView, R.id.videoView);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int headerCount;
            public boolean headerCounted;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                videoHelper.onScrollStateChanged(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstV = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastV = layoutManager.findLastCompletelyVisibleItemPosition();
                // The header count is read on the first scroll event and cached for later scrolls.
                if (!headerCounted) {
                    headerCount = adapter.getHeaderLayoutCount();
                    headerCounted = true;
                }
                // Converts adapter positions to data positions and clamps at 0. For example, with
                // 2 headers, 5 becomes 3, while 1 or -1 (no fully visible item) become 0.
                firstV = (firstV - headerCount) > 0 ? firstV - headerCount : 0;
                lastV = (lastV - headerCount) > 0 ? lastV - headerCount : 0;

                videoHelper.onScroll(firstV, lastV);
            }
        });
    }

    /**
     * Returns only the arguments bundle; the caller attaches it to a fragment, and onCreate reads
     * it.
     */
    public static Bundle newInstance(String tabName, int spanCount, int pos, String tabStyle) {
        Bundle bundle = new Bundle();
        bundle.putString(TAB_NAME, tabName);
        bundle.putString(TAB_STYLE, tabStyle);
        bundle.putInt(SPAN_COUNT, spanCount);
        bundle.putInt(POS, pos);
        return bundle;
    }

    public BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            // Items without a friend, or with type 0, do not react to clicks.
            HomeItem item = FriendListFragment.this.adapter.getItem(position);
            if(item == null || item.friend == null || item.type == 0) return;

            // The user is leaving the list, so the next stale check after returning consumes this
            // flag instead of reloading.
            skipRefresh = true;

            final Friend friend = item.friend;

            // Stores the clicked friend in Realm before navigating; insertOrUpdate makes repeated
            // clicks overwrite the same record.
            RealmSetup.getRealm().executeTransaction(new Realm.Transaction() {

                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(friend);
                }
            });
            // A jump URL takes priority over the friend details screen.
            if (!TextUtils.isEmpty(friend.getJumpUrl())) {
                BrowserUtil.open(activity, friend.getJumpUrl());
            } else {
                Navigator.openFriendDetails(activity, friend.getUserId());
            }
        }
    };

    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Each of the two tag badges opens the same popup with a different explanation text.
            switch (view.getId()) {
                case R.id.tag_img1:
                    showFacePopup(getString(R.string.face_self_content), recyclerView);
                    break;
                case R.id.tag_img2:
                    showFacePopup(getString(R.string.face_real_content), recyclerView);
                    break;
            }
        }
    };

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    /**
     * Returns 0 because the content is built in code by getContentView.
     */
    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void enableSetup(boolean status) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabName = getArguments().getString(TAB_NAME);
            tabStyle = getArguments().getString(TAB_STYLE);
            spanCount = getArguments().getInt(SPAN_COUNT, SPAN_COUNT_DEFAULT);
            pos = getArguments().getInt(POS, POS_DEFAULT);
        }
        // Forces a single column whatever the argument held, so the grid behaves as a list.
        spanCount = 1;

        // Prevents registering this instance twice with the bus; onDestroy unregisters it.
        if (!EventBusManager.getDefault().isRegistered(this)) {
            EventBusManager.getDefault().register(this);
        }
    }

    @Override
    public View getContentView() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        if (!contentInitialized) {
            if (presenter == null) {
                presenter = new ChatPresenter2(this);
            }

            // The current account is read once, when the views are built, and reused by every
            // later load.
            userInfo = ApiRequests.getCurrentAccount();

            if (userInfo != null) {
                userInfo.getType();
                // Type 1 accounts, or type 2 accounts whose status is not 1, get the default
                // decoration insets, and list-style tabs also mirror the presenter. All other
                // accounts get explicit zero insets. For example, type 2 with status 1 gets zero
                // insets, and so does any other type.
                boolean is3DEnable = (userInfo.getStatus() != 1 && userInfo.getType() == 2);
                if (userInfo.getType() == 1 || is3DEnable) {
                    if ("list".equals(tabStyle)) {
                        presenter.setMirrored(true);
                    }
                    this.gridDecoration = new GridInsetDecoration(spanCount, 0, true);
                } else {

                    this.gridDecoration = new GridInsetDecoration(spanCount, 0, 0, 0, 0, true);
                }
            } else {
                this.gridDecoration = new GridInsetDecoration(spanCount, 0, true);
            }

            // The RecyclerView sits inside a SwipeRefreshLayout created below, and that layout is
            // the view returned.
            recyclerView = new RecyclerView(activity);
            recyclerView.addItemDecoration(gridDecoration);
            recyclerView.setClipToPadding(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);

            recyclerView.setLayoutManager(layoutManager);

            adapter = new HomListAdapter_small(new ArrayList<>());
            // Load-more is bound to this RecyclerView, so scrolling near the end calls
            // onLoadMoreRequested.
            adapter.setOnLoadMoreListener(this, recyclerView);


            recyclerView.setAdapter(adapter);
            adapter.setGreetListener(this);


            swipeRefresh = new SwipeRefreshLayout(activity);
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.blue_57aef5));
            swipeRefresh.setOnRefreshListener(this);
            swipeRefresh.addView(recyclerView);

            contentInitialized = true;

            // The menu header takes header index 0; addBanners keeps this index and replaces
            // everything after it.
            HomeMenuHeadView headView = new HomeMenuHeadView(getActivity());
            adapter.addHeaderView(headView,0);

        }
        // Later calls return the same layout; it is null when the activity is gone.
        return swipeRefresh;
    }

    /**
     * Starts true, so onResume does not refresh until onHiddenChanged reports the tab shown.
     */
    public boolean hidden = true;
    public boolean visible;
    public boolean skipRefresh = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Being shown again triggers a reload only if the last one is more than three minutes old.
        if (!this.hidden) {
            refreshIfStale();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resume refreshes only when the tab is both shown and reported visible by the pager.
        if (!hidden && isVisible() && visible) {
            refreshIfStale();
        }
    }

    @Override
    public void onRealVisible(boolean isFirstVisible, boolean isVisible) {
        // The first visible event does the initial load, honoring the read-cache preference
        // (default true). Later visible events only do the stale check.
        this.visible = isVisible;
        if (isVisible && swipeRefresh != null) {
            if (presenter == null) {
                presenter = new ChatPresenter2(this);
            }
            if (isFirstVisible) {
                lastRefreshTime = System.currentTimeMillis();
                swipeRefresh.setRefreshing(true);

                setupVideoScroll();

                // With no account, no initial request is sent.
                if (userInfo != null) {
                    presenter.loadMessagesWithExtras(tabName,
                            PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE,
                                    true),
                            userInfo,
                            0,
                            pos,
                            false);
                }
            } else {
                refreshIfStale();
            }
        }

        // Becoming visible re-evaluates playback as if scrolling stopped; hiding pauses any
        // playing video.
        if (videoHelper != null) {
            if (isVisible) {
                videoHelper.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            } else {
                videoHelper.pause();
            }
        }
    }

    private void refreshIfStale() {

        // The window is 3 * 60 * 1000 = 180000 ms. If the last load was at time t and the tab
        // reappears at t + 200 s, it reloads, unless skipRefresh is set; in that case the flag is
        // cleared and this one reload is skipped.
        if (System.currentTimeMillis() - lastRefreshTime > 3 * 60 * 1000) {
            if (skipRefresh) {
                skipRefresh = false;
                return;
            }
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter so late results do not reach this view, then drops the view
        // references and the video helper.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        recyclerView = null;
        adapter = null;
        swipeRefresh = null;
        if (videoHelper != null) {
            videoHelper.destroy();
            videoHelper = null;
        }

        EventBusManager.getDefault().unregister(this);
    }

    @Override
    public void onPageShown() {
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at offset 0 and always bypasses the cache, unlike the initial load.
        offset = 0;
        lastRefreshTime = System.currentTimeMillis();
        presenter.loadMessagesWithExtras(tabName,
                false,
                userInfo,
                offset,
                pos,
                false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more is ignored while a pull refresh is running, so two requests do not race on
        // offset. spanCount is passed as the last argument.
        if (!swipeRefresh.isRefreshing()) {
            lastRefreshTime = System.currentTimeMillis();
            presenter.loadMessages(tabName,
                    offset,
                    userInfo,
                    spanCount);
        }

    }

    @Override
    public void onTipMsg(String msg) {
    }

    @Override
    public void onTipMsg(int status) {
    }

    @Override
    public void showSetupToggle(String msg, boolean add) {
        ToastUtil.show(msg);
        // add true means the refresh failed, so the spinner stops; false means a load-more page
        // failed.
        if (add) {
            swipeRefresh.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showSetupItems(List<HomeItem> items) {
        // A null list is ignored. An empty page ends load-more. Offset advances by 20 whatever the
        // page size.
        if (items != null) {
            adapter.addData(items);

            if (items.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }

            offset += 20;
        }
    }

    private void addBanners(List<GalleryBlock> data) {
        // Before new banners go in, all earlier banner headers from index 1 on are removed; the
        // menu header at index 0 stays.
        if (adapter != null && adapter.getHeaderLayout().getChildCount() >= 2) {
            adapter.getHeaderLayout().removeViews(1, adapter.getHeaderLayout().getChildCount() - 1);
        }

        // An empty banner list still clears the old banners above, because this check runs after
        // the removal.
        if (data.isEmpty()) {
            return;
        }

        for (final GalleryBlock block : data) {
            View view = null;
            // Image blocks are shown only when they carry at least one link item.
            if ("image".equals(block.getType()) && block.getItems() != null && !block.getItems().isEmpty()) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.header_friend_list_banner_image, recyclerView, false);
                final Banner banner = (Banner) view;

                // 调整banner的位置
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) banner.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);

                banner.setIndicatorGravity(6)
                        .setBannerStyle(1)
                        .setImages(block.getItems())
                        .setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                LinkItem li = (LinkItem) path;

                                ImageLoader2.display(li.getSrc(), imageView, 5);
                            }
                        })
                        .start().setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                        skipRefresh = true;

                        // The code treats the reported position as one above the list index, so 1
                        // maps to items[0]; anything outside the list is ignored.
                        position--;
                        if (position < block.getItems().size() && position >= 0) {
                            LinkItem link = block.getItems().get(position);
                            if (link == null) {
                                return;
                            }
                            String url = link.getHref();
                            BrowserUtil.open(getActivity(), url);
                        }
                    }
                });
            } else if ("webview".equals(block.getType())) {
                // Webview blocks load the block's URL into a BrowserView inflated without a
                // parent.
                view = LayoutInflater.from(getContext()).inflate(R.layout.header_friend_list_banner_webview, null);
                BrowserView bv = view.findViewById(R.id.webView);
                bv.load(block.getUrl());
            }

            // Unknown block types, or image blocks with no items, add no header.
            if (view != null) {
                adapter.addHeaderView(view);
                adapter.notifyDataSetChanged();
            }
        }

        // Tells the decoration where the data rows start, so header views get no grid insets.
        gridDecoration.setStartPosition(adapter.getHeaderLayoutCount());
    }

    @Override
    public void showSetupError(String msg) {
        new MessageDialog(getContext()).setTitle("温馨提示").setContent(msg).setButton("我确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show(recyclerView);
    }

    /**
     * Builds a new popup on each call, replacing popupDialog. It is the screen width minus 30 dp,
     * centered over parent, and dismissed by its button or by an outside touch.
     */
    public void showFacePopup(String content, View parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_reverify_face, null, false);
        TextView contentTv = view.findViewById(R.id.content_tv);
        popupDialog = new BottomDialog.PopupDialogBuilder(getContext())
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5F)
                .setView(view)
                .setSize((DensityUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30)), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        popupDialog.prepare();
        view.findViewById(R.id.finish_two_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });
        contentTv.setText(content);
        popupDialog.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showSetupSummary(List<HomeItem> items, List<GalleryBlock> data, List<Friend> list, SetupOptions setupOptions) {

        // The spinner stops before the null check, so a null result still ends the refresh.
        swipeRefresh.setRefreshing(false);

        if (items == null) return;

        // After the first page, the next load-more asks from offset 20.
        offset += 20;

        if (data != null) {
            addBanners(data);
        }
        // Replaces the whole list, then scrolls back to the top so the new first rows are shown.
        adapter.setNewData(items);

        recyclerView.scrollToPosition(0);
    }

    @Override
    public void showSetupDetails(String url, String sessionId, String greet, int position) {
        // Marks the greeted item and redraws the list; the item's friend is dereferenced without a
        // null check.
        HomeItem item = adapter.getItem(position);
        if (item != null) {
            item.friend.setGreeted("1");
        }
        adapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(url)) {
            playAudio(url, sessionId, greet);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextEvent(TextHolder textHolder) {
        // Greeting events from the bus are matched inside the adapter by the event's text.
        adapter.markGreeted(textHolder.text);
    }

    /**
     * 下载音频并存为本地音频消息
     */
    public void playAudio(String url, String sessionId, String greet) {
        // Runs on a new thread so the file check, and the local save when the file is already
        // cached, stay off the main thread.
        new Thread(new AudioDownloadTask(this, url, greet, sessionId)).start();
    }

    @Override
    public void sendMessageWithPermission(int setupId, String greet) {
        // The greeting is fetched and sent only after storage permission is granted; a denial
        // shows a toast asking for it.
        PermissionUtil.request(getActivity(), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                presenter.fetchAndSendMessage(setupId, greet);
            }
        }, new PermissionUtil.PermissionFailCallback() {
            @Override
            public void onRequestFail(int failCode) {
                ToastUtil.show("请同意【存储】权限,才可以使用打招呼功能");
            }
        }, new String[][]{PermissionGroups.Group.STORAGE});
    }

    @Override
    public void showCallSwitch(boolean on) {
        // The online switch is forwarded only when the host is MainActivity; otherwise it is
        // ignored.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setOnlineStatus(on);
        }
    }
}
