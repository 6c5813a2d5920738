/*
 * Shows a pageable list of blog posts of the kind named by the bundle's "type" string. It supports
 * pull-to-refresh, load-more, and per-row praise, delete, text expand/collapse, chat and a flower
 * action. User actions go to a ListPresenter, whose replies come back through the DynamicListView
 * methods and update the adapter. Paging state lives in offset, which steps by 20 on each non-null
 * page, and loadingMore, which keeps a refresh and a load-more from overlapping. Positions sent to
 * the presenter are data indexes; calls that touch row views add getHeaderLayoutCount(), because a
 * BlogMenuHeader sits above the rows.
 */
package com.ralrarel.explainapp.module.blogs;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.ui.animor.HeartLayout;
import com.ralrarel.modellib.data.model.FlowerPopInfo;
import com.ralrarel.modellib.data.model.UserFlower;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.pagerfragment.BasePagerFragment;

import lib.util.JsonUtil;
import app.common.lib.widget.BottomDialog;
import app.api.ApiRequests;
import app.guard.model.SlideEntry;
import app.guard.model.UserInfo2;
import app.guard.model.blog.BlogDetail;
import app.util.Analytics;
import app.navigation.Navigator;
import app.blog.adapter.BlogInfoAdapter;
import app.live.presenter.ListPresenter;
import app.chat.view.DynamicListView;
import app.main.ui.util.DensityUtil;
import io.realm.RealmList;

import java.util.Date;
import java.util.List;

public class BlogListFragment extends BasePagerFragment implements DynamicListView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

    /**
     * The adapter's data list and its getExpandStates() list are indexed alike, so every removal
     * in this class removes from both.
     */
    public BlogInfoAdapter adapter;
    public ListPresenter presenter;
    /**
     * Index of the next page to request. onRefresh resets it to 0, and a reply that arrives while
     * it is 0 replaces the list instead of appending.
     */
    public int offset;
    /**
     * Optional listener told about scroll state changes and about refreshed "follow" lists; it may
     * stay null, and each use checks for that.
     */
    public BlogListCallback callback;
    /**
     * Read from bundle key "type" in parseBundle; passed to every loadPage and compared with
     * "follow" when a first page arrives.
     */
    public String type;
    /**
     * Set once the list setup has run, so a repeated initView does not build a second adapter or
     * add a second header.
     */
    public boolean viewInitialized;
    public BottomDialog popWindow;
    public View tipView;
    public UserInfo2 userInfoManager;
    public ObjectAnimator flowerAnimator;
    /**
     * True from onLoadMoreRequested until a reply reaches showDynamicModels or showDynamicTitle;
     * while it is set, onRefresh only stops the spinner.
     */
    public boolean loadingMore;

    /**
     * Mirrors the last onHiddenChanged value. It starts true, so onResume does nothing until the
     * fragment has been shown.
     */
    public boolean hidden = true;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_blog_list;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // The presenter and current account are replaced on every call, before the early return;
        // the view setup below runs only once.
        presenter = new ListPresenter(this);
        userInfoManager = ApiRequests.getCurrentAccount();
        if (viewInitialized) {
            return;
        }
        viewInitialized = true;
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BlogInfoAdapter(presenter, true);
        // Change animations are turned off on the next line, so notifyItemChanged after a praise
        // or flower update rebinds the row in place without the default cross-fade.
        rv_list.setAdapter(adapter);
        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);
        adapter.setEnableLoadMore(true);
        // The empty view is inflated without a parent; the adapter shows it when the data list is
        // empty.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_hint, null);
        ((TextView) view.findViewById(R.id.tv_empty)).setText("好像有点冷清，你来热个场吧");
        adapter.setEmptyView(view);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Load-more is tied to rv_list so the adapter calls onLoadMoreRequested as the list end
        // comes into view.
        adapter.setOnLoadMoreListener(this, rv_list);
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (callback != null) {
                    callback.onScrollStateChanged(BlogListFragment.this, newState);
                }
            }
        });
        presenter.loadCategories();
        rv_list.setNestedScrollingEnabled(false);
        // The menu header becomes row 0 of the adapter, so data index i is adapter position i +
        // getHeaderLayoutCount().
        BlogMenuHeader smartTipView = new BlogMenuHeader(getContext());
        adapter.addHeaderView(smartTipView);
    }

    @Override
    public void onRealVisible(boolean isRightTab, boolean isCurrentTab) {
        // Refreshes only when this fragment is both the current tab and the matching tab; other
        // visibility changes keep the data already shown.
        if (isCurrentTab && isRightTab) {
            onRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 101, the row index comes under "from_tag" and an action under "type".
        // The index is checked against the data size first, so a stale position is ignored.
        if (requestCode == 101) {
            if (data == null) {
                return;
            }
            int position = data.getIntExtra("from_tag", -1);
            String action = data.getStringExtra("type");
            if (position >= 0 && adapter != null && adapter.getData().size() > position) {
                // A deleted post drops the row and its expand state together, so later indexes
                // stay aligned.
                if ("blog_delete".equals(action)) {
                    adapter.getData().remove(position);
                    adapter.getExpandStates().remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    // For any other action, the extra "data" holds the post as JSON. If it parses,
                    // the row at that index is replaced; otherwise the row is left as it is.
                    String itemObject = data.getStringExtra("data");
                    DynamicModel detail = JsonUtil.fromJson(itemObject, DynamicModel.class);
                    if (detail != null) {
                        adapter.setData(position, detail);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // detachView is called so presenter replies stop reaching this fragment after it is
        // destroyed.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, final int position) {
        // position is a data index here. If getItem returns null, the click ends before the
        // double-tap check.
        final DynamicModel item = (DynamicModel) adapter1.getItem(position);
        if (item == null) return;
        // Repeat taps inside DoubleUtils' time window are dropped, so one action is not sent
        // twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        switch (viewId) {
            case R.id.iv_head:
                Analytics.onEvent(getActivity(), "ForumLitst_Head_Click");
                Navigator.openFriendDetails(getActivity(), item.getAccount());
                break;
            case R.id.flower_ll:
                // Flower state is stored per account. With no record, or a record that is checked
                // and not expired, the confirm popup is shown. An unchecked or expired record
                // skips the popup and animates at once. For example, confirming with the tip
                // selected stores flowerChecked=false, so later taps go straight to animateFlower.
                UserFlower flower = FlowerPopInfo.findFlower(userInfoManager.getAccount());
                if (flower == null) {
                    showFlowerPopup(item, view, position);
                } else {
                    if (!flower.isFlowerChecked() || FlowerPopInfo.isExpired(flower.getFlowerValue(), new Date())) {
                        animateFlower(item, view, position);
                    } else {
                        showFlowerPopup(item, view, position);
                    }
                }
                break;
            case R.id.tv_praise:
                // praiseState 1 marks a post already praised. showDynamicCount sets it after a
                // successful praise, so a second tap sends nothing.
                if (1 == item.getPraiseState()) {
                    return;
                }
                presenter.markItem(item.getBlogId(), position);
                break;
            case R.id.tv_delete:
                // Runs only after the OK button. The presenter gets the blog id and row index, and
                // showDynamicIndex is the method that removes a row by index.
                EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null, "该条内容删除后不可恢复，确定删除吗？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {

                    }

                    @Override
                    public void doOkAction() {
                        presenter.loadFirstPage(item.getBlogId(), position);
                    }
                }).show();
                break;
            case R.id.open_close_tv: {
                if (!adapter.getExpandStates().get(position)) {
                    // The flag flips, and the description switches between unlimited lines and 6
                    // lines. getViewByPosition takes an adapter position, hence the header offset.
                    adapter.getExpandStates().set(position, true);
                    ((TextView) adapter1.getViewByPosition(position + adapter.getHeaderLayoutCount(), R.id.tv_desc)).setMaxLines(Integer.MAX_VALUE);
                    ((TextView) view).setText("收起");
                } else {
                    adapter.getExpandStates().set(position, false);
                    ((TextView) adapter1.getViewByPosition(position + adapter.getHeaderLayoutCount(), R.id.tv_desc)).setMaxLines(6);
                    ((TextView) view).setText("展开");
                }
                break;
            }
            case R.id.btn_chat: {
                // Opens a one-to-one chat with the post author's account.
                SessionHelper.startP2PSession(getContext(), item.getAccount());
                break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        DynamicModel item = (DynamicModel) adapter.getItem(position);
        if (item == null) return;
        // The detail is fetched first; showDynamicItem then opens the detail screen and passes the
        // same position on.
        presenter.loadDetail(item.getBlogId(), position);
    }

    @Override
    public void onLoadMoreRequested() {
        // A running pull-to-refresh takes priority: the load-more request is dropped and
        // loadingMore stays false.
        if (refreshLayout.isRefreshing()) {
            return;
        }
        Analytics.onEvent(getActivity(), "ForumLitst_Count");
        loadingMore = true;
        presenter.loadPage(type, offset);
    }

    @Override
    public void onTipMsg(int resId) {

    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void onRefresh() {
        // A refresh would reset offset while a later page is still loading, so the swipe is
        // cancelled instead.
        if (loadingMore) {
            refreshLayout.setRefreshing(false);
            return;
        }
        offset = 0;
        refreshLayout.setRefreshing(true);
        Analytics.onEvent(getActivity(), "ForumLitst_Count");
        presenter.loadPage(type, offset);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the fragment is visible, the visible state is applied again on resume; hidden keeps
        // its false value.
        if (!hidden) {
            onHiddenChanged(false);
        }
    }

    @Override
    public void parseBundle(Bundle data) {
        super.parseBundle(data);
        type = data.getString("type");
    }

    public void setCallback(BlogListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showDynamicTitle(String title) {
        // Reply that carries no page. It clears loadingMore and ends whichever spinner is active:
        // at offset 0 it stops the refresh, otherwise it marks load-more failed. offset does not
        // advance, so the same page is asked for again.
        loadingMore = false;
        if (rv_list.getVisibility() == View.GONE) {
            rv_list.setVisibility(View.VISIBLE);
        }
        if (offset == 0) {
            refreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showDynamicCount(int tag) {
        // tag is a data index. The local praise count goes up by one and the row at tag + header
        // count is redrawn, without a new request.
        DynamicModel item = adapter.getItem(tag);
        if (item == null) return;
        item.setPraiseCount(item.getPraiseCount() + 1);
        item.setPraiseState(1);
        adapter.notifyItemChanged(tag + adapter.getHeaderLayoutCount());
    }

    @Override
    public void showDynamicIndex(int rm) {
        // rm is a data index; the expand state at the same index is removed as well, so both lists
        // stay aligned.
        adapter.getData().remove(rm);
        adapter.getExpandStates().remove(rm);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDynamicModels(RealmList<DynamicModel> list) {
        loadingMore = false;
        if (rv_list.getVisibility() == View.GONE) {
            rv_list.setVisibility(View.VISIBLE);
        }
        // At offset 0 this is a refresh reply, and the list is replaced. For later pages, null
        // means failure, an empty list marks the end, and anything else is appended.
        if (offset == 0) {
            if ("follow".equals(type) && callback != null) {
                callback.onFollowListRefreshed();
            }
            adapter.setNewData(list);
            refreshLayout.setRefreshing(false);
        } else {
            if (list == null) {
                adapter.loadMoreFail();
            } else {
                if (list.size() > 0) {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }
        // offset steps by 20 for every non-null reply, even an empty one. For example, a refresh
        // leaves offset at 20, and the next page request asks from 20 and leaves 40.
        if (list != null) {
            offset += 20;
        }
    }

    @Override
    public void showDynamicList(List<SlideEntry> slideList) {

    }

    /**
     * A new popup is built on every call. tipView and popWindow are fields so the click listeners
     * reach the current ones.
     */
    public void showFlowerPopup(final DynamicModel item, final View view, final int position) {
        View inflate = getLayoutInflater().inflate(R.layout.pop_send_flower, null, false);
        tipView = inflate.findViewById(R.id.tip_ll);
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tip row toggles its selected state, which is read when the user
                // confirms.
                tipView.setSelected(!tipView.isSelected());
            }
        });
        inflate.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming stores a record for the current account with the current time and
                // flowerChecked set to the inverse of the tip's selection, then starts the flower
                // animation.
                UserFlower userFlower = new UserFlower();
                userFlower.setFlowerId(userInfoManager.getAccount());
                userFlower.setFlowerChecked(!tipView.isSelected());
                userFlower.setFlowerValue(new Date().getTime());
                FlowerPopInfo.saveFlower(userFlower);
                popWindow.dismiss();
                animateFlower(item, view, position);
            }
        });
        // The width is the screen width less 30dp; the height -2 equals
        // ViewGroup.LayoutParams.WRAP_CONTENT.
        popWindow = new BottomDialog.PopupDialogBuilder(getActivity())
                .setOutsideTouchable(true)
                .setBackgroundAlpha(0.5f)
                .setView(inflate)
                .setSize(DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dp2px(getActivity(), 30), -2)
                .build();
        popWindow.prepare();
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showDynamicItem(BlogDetail data, int position) {
        // Passes the post as JSON together with the row index, which onActivityResult later reads
        // back as "from_tag" to update that row.
        Navigator.openBlogDetailFromFragment(this, JsonUtil.toJson(data.blog), position);
    }

    @Override
    public void showDynamicObject(Object data, int position) {
        // position arrives counted with header rows and is turned into a data index. With the
        // single menu header, 3 becomes item 2.
        position = position - adapter.getHeaderLayoutCount();
        DynamicModel item = adapter.getItem(position);
        if (item == null) return;
        // data is cast to String as the new flower count; any other type throws
        // ClassCastException.
        item.setFlowerNum((String) data);
        // Only one row shows its flower number at a time. If the previously selected row differs
        // and is still on screen, it is reset before the new row is shown.
        if (adapter.selectedPosition != -1 && adapter.selectedPosition != position) {
            HeartLayout view = (HeartLayout) adapter.getViewByPosition(adapter.selectedPosition + adapter.getHeaderLayoutCount(), R.id.heart_layout);
            if (view != null) {
                view.resetNumFlower();
            }
        }
        adapter.selectedPosition = position;
        HeartLayout view = (HeartLayout) adapter.getViewByPosition(adapter.selectedPosition + adapter.getHeaderLayoutCount(), R.id.heart_layout);
        if (view != null) {
            view.showNumFlower();
        }
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    public void animateFlower(DynamicModel item, View view, int position) {
        // The request and the animation start together; the animation does not wait for the reply.
        presenter.loadObjects(item.getBlogId(), position);
        // The keyframes shrink the flower to 10%, grow it back, dip it to 60% and settle it at
        // full size over 1200 ms.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.1f, 1f, 0.6f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.1f, 1f, 0.6f, 1f);
        flowerAnimator = ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.iv_flower), new PropertyValuesHolder[]{scaleX, scaleY}).setDuration(1200);
        flowerAnimator.setInterpolator(new DecelerateInterpolator(1));
        flowerAnimator.start();
    }
}
