/*
 * Shows one channel tab's blog items in a two-column grid with pull-to-refresh and load-more, as a
 * view created for a BaseMainFragment instead of as a fragment. The constructor inflates and binds
 * the layout, and setupViews wires the adapter and makes the first request. Each request runs
 * through createRequest, whose error handler toasts and ends the stream empty, and the observer in
 * requestData replaces or appends the page and settles the spinner or load-more state on
 * completion. removeModel and updateModels edit the shown list directly. refreshIfStale reloads
 * once more than a minute has passed since the last refresh or load-more, and a row click fetches
 * the item's detail before opening DynamicDetailActivity.
 */
package com.ralrarel.explainapp.module.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.base.BaseMainFragment;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;

import com.app.ui.module.dynamic.ItemSpacingDecoration;
import com.app.ui.module.dynamic.adapter.DynamicAdapter;
import app.api.LiveApi;
import app.guard.model.blog.BlogDetail;
import app.guard.model.blog.BlogPage;
import app.net.ErrorMessageMapper;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.ErrorSubscriber;
import app.base.common.util.ToastUtil;
import app.common.core.util.ScreenUtils;
import app.ui.decoration.GridInsetDecoration;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class DynamicListView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener {
    public static final String KEY_TAB_NAME = "tabName";
    public static final String KEY_SPAN_COUNT = "spanCount";
    public static final int DEFAULT_SPAN_COUNT = 2;

    @BindView(R.id.recyclerView)
    public RecyclerView mFriendRecycleView;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout mRefreshLayout;



    /**
     * Hosting fragment; openDetail starts the detail activity through it.
     */
    public BaseMainFragment fragment;
    public DynamicAdapter adapter;

    public GridInsetDecoration repository;

    public String tabName;
    public int spanCount;
    public Activity activity;

    /**
     * Number of items received so far, not pages: each completed request adds the size of the page
     * it got.
     */
    public int offset;

    public boolean initialized;

    /**
     * Failure flag passed from createRequest's error handler to the next onComplete.
     */
    private boolean loadMoreFailed;


    /**
     * Stays 0 until the first refresh or load-more, so the first refreshIfStale call always
     * reloads.
     */
    public long lastRefreshTime;
    public List<DynamicModel> models;


    public DynamicListView(@NonNull BaseMainFragment  fragment, String tabName) {
        // The fragment must already be attached: its activity is both this view's context and the
        // inflation context.
        super(fragment.getActivity());
        spanCount = DEFAULT_SPAN_COUNT;
        activity = fragment.getActivity();
        this.fragment = fragment;
        this.tabName = tabName;
        LayoutInflater.from(activity).inflate(R.layout.view_dynamic_list, this);
        // Binding has to come before setupViews, which uses both bound views.
        ButterKnife.bind(this,this);
        setupViews();
    }

    private void setupViews() {
        mFriendRecycleView.setBackgroundColor(Color.WHITE);
        mFriendRecycleView.setClipToPadding(false);
        mFriendRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // spanCount is always DEFAULT_SPAN_COUNT here; nothing in this class changes it before the
        // grid is built.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount, GridLayoutManager.VERTICAL, false);
        mFriendRecycleView.setLayoutManager(layoutManager);
        mFriendRecycleView.addItemDecoration(new ItemSpacingDecoration(ScreenUtils.dp2px(2.0F), ScreenUtils.dp2px(2.0F)));
        adapter = new DynamicAdapter();
        adapter.setOnLoadMoreListener(this, mFriendRecycleView);
        mFriendRecycleView.setAdapter(adapter);
        SimpleItemAnimator animator = (SimpleItemAnimator) mFriendRecycleView.getItemAnimator();
        // The cast relies on the RecyclerView's default animator being a SimpleItemAnimator.
        // Turning change animations off stops the cross-fade when openDetail replaces a row with
        // notifyItemChanged.
        animator.setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener(this);

        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.blue_57aef5));
        mRefreshLayout.setOnRefreshListener(this);
        // models starts as an empty list. A refresh makes it the adapter's own list, so an append
        // through the adapter grows it once.
        models = new ArrayList<>();
        // First load at construction, with offset 0, so it shows the spinner and replaces the
        // list; it does not set lastRefreshTime.
        requestData(false);

    }

    @Override
    public void onRefresh() {
        offset = 0;
        // Both refresh and load-more stamp the time that refreshIfStale measures from.
        lastRefreshTime = System.currentTimeMillis();
        requestData(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more waits while a refresh is running, since the refresh has reset offset and will
        // replace the list.
        if (!mRefreshLayout.isRefreshing()) {
            lastRefreshTime = System.currentTimeMillis();
            requestData(false);
        }
    }

    /**
     * showLoading is passed on as createRequest's useCache argument; every caller here passes
     * false.
     */
    private void requestData(final boolean showLoading) {
        final boolean refresh = (offset == 0);
        // Set here too because the first load and refreshes from refreshIfStale don't come from a
        // swipe gesture.
        if (refresh) {
            mRefreshLayout.setRefreshing(true);
        }
        final ErrorHandlingObserver<BlogPage> subscriber = createRequest(showLoading, refresh)
                .subscribeWith(new ErrorHandlingObserver<BlogPage>() {

                    private int count;

                    @Override
                    public void onSafeNext(BlogPage data) {
                        if (data == null) return;
                        count = data.getItems().size();
                        if (refresh) {
                            models = data.getItems();
                            adapter.setNewData(data.getItems());
                        } else {
                            adapter.addData(data.getItems());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (refresh) {
                            mRefreshLayout.setRefreshing(false);
                        } else {
                            // createRequest has already called loadMoreFail, so the flag is only
                            // consumed here and load-more is not then marked complete or ended.
                            if (loadMoreFailed) {
                                loadMoreFailed = false;
                            } else if (count == 0) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        }
                        // Example: a first page of 20 sets offset to 20, a second page of 7 to 27,
                        // and a failed or empty request adds 0. count starts at 0 in each new
                        // observer.
                        offset += count;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Neither path here changes offset, so a retry asks for the same page.
                        ToastUtil.showToast(errorMsg);
                        if (refresh) {
                            mRefreshLayout.setRefreshing(false);
                        } else {
                            adapter.loadMoreFail();
                        }
                    }

                });

    }

    private Flowable<BlogPage> createRequest(boolean useCache, final boolean refresh) {
        return LiveApi.loadChannelTabWithCache(tabName, offset, 20, useCache)
                .onErrorResumeNext(new Function<Throwable, Publisher<BlogPage>>() {
                    @Override
                    public Publisher<BlogPage> apply(Throwable throwable) throws Exception {
                        ToastUtil.showToast(ErrorMessageMapper.getErrorMessage(throwable));
                        // A failed refresh needs no marker: the empty stream completes and
                        // onComplete stops the spinner.
                        if (!refresh) {
                            loadMoreFailed = true;
                            adapter.loadMoreFail();
                        }
                        // 以空流结束，onComplete 仍会收起刷新状态
                        return Flowable.empty();
                    }
                });
    }

    public void removeModel(int modelPos) {
        // Ignores a missing adapter and a negative position; a position past the end is ignored
        // below.
        if (adapter == null || modelPos < 0) {
            return;
        }
        // Works on the adapter's own list, so the row is removed from what is shown and models
        // points to that list afterwards; the whole list is then redrawn.
        models = adapter.getData();
        if (modelPos < models.size()) {
            models.remove(modelPos);
            adapter.notifyDataSetChanged();
        }
    }

    public void updateModels(List<DynamicModel> models) {
        if (adapter == null || models == null) {
            return;
        }
        // models ends up as the list passed in, which the adapter then shows; a null list is
        // ignored and the current one stays.
        this.models = adapter.getData();
        this.models = models;
        adapter.setNewData(models);
    }

    public void refreshIfStale() {
        // 1 * 60 * 1000 is 60000 ms: e.g. a refresh 61 s ago reloads, while one exactly 60 s ago
        // does not.
        boolean expired = System.currentTimeMillis() - lastRefreshTime > 1 * 60 * 1000;
        if (expired) {
            onRefresh();
        }
    }

    /**
     * Fetches the item's detail first and puts it into the row at position. It then opens the
     * detail activity with request code 101, passing the whole list as JSON plus the position.
     * The row is looked up again by its item when the response arrives; if it is gone, nothing
     * opens.
     */
    private void openDetail(DynamicModel dynamic, int position) {
        LiveApi.fetchFollowList(dynamic.getDynamicId())
                .subscribe(new ErrorSubscriber<BlogDetail>() {
                    @Override
                    public void onSuccess(@Nullable BlogDetail data) {
                        super.onSuccess(data);
                        if (data != null) {
                            final int current = adapter != null ? adapter.getData().indexOf(dynamic) : -1;
                            if (data.blog != null && adapter != null && current >= 0) {
                                DynamicModel model = data.blog;
                                // The fetched blog replaces the row before the list is serialised,
                                // so the detail screen starts from the fresh copy.
                                adapter.getData().set(current, model);
                                adapter.notifyItemChanged(current);
                                Intent intent = new Intent(activity, DynamicDetailActivity.class);
                                // The whole current list goes across as Gson JSON, with current
                                // marking the clicked item in it.
                                intent.putExtra("data", new Gson().toJson(adapter.getData()));
                                intent.putExtra("position", current);
                                fragment.startActivityForResult(intent, 101);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // An empty error message falls back to a fixed text asking the user to
                        // refresh the list.
                        ToastUtil.showToast(TextUtils.isEmpty(errorMsg) ? "查看该详情失败，请刷新列表" : errorMsg);
                    }
                });
    }




    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item opens nothing.
        DynamicModel model = (DynamicModel) adapter.getItem(position);
        if (model != null) {
            openDetail(model, position);
        }
    }
}
