/*
 * Loads one channel tab's blog items from LiveApi 20 at a time and shows them in the grid.
 * onCreate reads the tab name and column count from the arguments, getContentView builds the
 * SwipeRefreshLayout and RecyclerView once, and init shows the spinner and starts the first
 * request, the only one allowed to use the cache. Each request goes through createRequest, which
 * turns failures into a toast and an empty stream. The observer made in requestData applies the
 * page and settles the spinner or load-more state when the stream completes.
 */
package com.ralrarel.explainapp.module.dynamic;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseFragment;

import com.app.ui.module.dynamic.adapter.DynamicAdapter;
import app.api.LiveApi;
import app.api.ApiRequests;
import app.guard.model.blog.BlogPage;
import app.net.ErrorMessageMapper;
import app.net.callback.ErrorHandlingObserver;
import app.base.common.util.ToastUtil;
import app.ui.decoration.GridInsetDecoration;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * Paged grid of one tab's blog items (spanCount columns, two by default), with pull-to-refresh
 * and load-more. offset counts items already requested, and 0 means the next response replaces
 * the list.
 */
public class DynamicListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public static final String KEY_TAB_NAME = "tabName";
    public static final String KEY_SPAN_COUNT = "spanCount";
    public static final int DEFAULT_SPAN_COUNT = 2;

    public RecyclerView recyclerView;

    public DynamicAdapter adapter;

    public GridInsetDecoration repository;

    public String tabName;
    public int spanCount = DEFAULT_SPAN_COUNT;

    public int offset;

    public boolean viewCreated;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View getContentView() {
        FragmentActivity context = getActivity();
        // Without an attached activity no view is built and null is returned.
        if (context == null) return null;
        // Built once; later calls return the same refreshLayout.
        if (!viewCreated) {
            recyclerView = new RecyclerView(context);
            recyclerView.setBackgroundColor(Color.WHITE);
            recyclerView.setClipToPadding(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // spanCount is read in onCreate, so the column count is fixed by the time the grid is
            // built here.
            GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
            recyclerView.setLayoutManager(layoutManager);

            adapter = new DynamicAdapter();
            adapter.setOnLoadMoreListener(this, recyclerView);
            recyclerView.setAdapter(adapter);

            refreshLayout = new SwipeRefreshLayout(context);

            refreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.blue_57aef5));
            refreshLayout.setOnRefreshListener(this);
            // The grid sits inside the refresh layout, which is the view handed back to the base
            // fragment.
            refreshLayout.addView(recyclerView);

            viewCreated = true;
        }
        return refreshLayout;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        // init needs the view tree, since refreshLayout is created in getContentView.
        refreshLayout.setRefreshing(true);
        requestData(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabName = bundle.getString(KEY_TAB_NAME);
            spanCount = bundle.getInt(KEY_SPAN_COUNT, DEFAULT_SPAN_COUNT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these lets late responses see the fragment is gone: onSafeNext checks adapter,
        // and onComplete and onError check refreshLayout.
        recyclerView = null;
        adapter = null;
        refreshLayout = null;
    }

    @Override
    public void onRefresh() {
        // Resetting offset is what makes requestData treat the next response as a replacement
        // rather than an append.
        offset = 0;
        requestData(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // A load-more during a refresh is skipped, because the refresh has reset offset and will
        // replace the list.
        if (!refreshLayout.isRefreshing()) {
            requestData(false);
        }
    }

    private void requestData(final boolean useCache) {
        // Without a current account no request is made.
        if (ApiRequests.getCurrentAccount() == null) {
            return;
        }

        // Decided when the request starts: offset 0 replaces the adapter's data, while e.g. offset
        // 40 appends the page after the 40 rows already requested.
        final boolean refresh = (offset == 0);
        createRequest(useCache, refresh)
                .subscribeWith(new ErrorHandlingObserver<BlogPage>() {

                    private int count;
                    private boolean received;

                    @Override
                    public void onSafeNext(BlogPage data) {
                        // A null page, or a response after onDestroy, leaves received false, so
                        // onComplete neither settles load-more nor advances offset.
                        if (data == null || adapter == null) return;
                        received = true;
                        count = data.getItems().size();
                        if (refresh) {
                            adapter.setNewData(data.getItems());
                        } else {
                            adapter.addData(data.getItems());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (refreshLayout == null) return;
                        // A refresh only stops the spinner. Load-more is settled only when a page
                        // arrived, and an empty page ends it, e.g. a tab with 40 items ends on the
                        // request at offset 40.
                        if (refresh) {
                            refreshLayout.setRefreshing(false);
                        } else if (received) {
                            if (count == 0) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        }
                        // offset steps by the page size of 20 after each request that delivered a page:
                        // 0, 20, 40.
                        if (received) offset += 20;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // An error reported here leaves offset unchanged, so the next load-more
                        // asks for the same page again.
                        ToastUtil.showToast(errorMsg);
                        if (refreshLayout == null) return;
                        if (refresh) {
                            refreshLayout.setRefreshing(false);
                        } else {
                            adapter.loadMoreFail();
                        }
                    }

                });
    }

    private Flowable<BlogPage> createRequest(boolean useCache, final boolean refresh) {
        // Requests 20 items starting at the current offset, the same page size the offset step in
        // onComplete assumes.
        return LiveApi.loadChannelTabWithCache(tabName, offset, 20, useCache)
                .onErrorResumeNext(new Function<Throwable, Publisher<BlogPage>>() {
                    @Override
                    public Publisher<BlogPage> apply(Throwable throwable) throws Exception {
                        ToastUtil.showToast(ErrorMessageMapper.getErrorMessage(throwable));
                        // Only load-more shows a failure marker; for a refresh the spinner is
                        // stopped by onComplete. The adapter check covers a failure arriving after
                        // onDestroy.
                        if (!refresh && adapter != null) {
                            adapter.loadMoreFail();
                        }
                        // 以空流结束，onComplete 仍会收起刷新状态
                        return Flowable.empty();
                    }
                });
    }

    /**
     * Builds the arguments that onCreate reads; pass DEFAULT_SPAN_COUNT for the usual two columns.
     */
    public static Bundle createArguments(String tabName, int spanCount) {
        Bundle args = new Bundle();
        args.putString(KEY_TAB_NAME, tabName);
        args.putInt(KEY_SPAN_COUNT, spanCount);
        return args;
    }


}
