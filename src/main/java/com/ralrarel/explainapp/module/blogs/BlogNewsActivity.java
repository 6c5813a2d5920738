/*
 * Lists interaction messages (CategoryTag items) from a FollowListPresenter, with pull-to-refresh
 * and load-more. init builds the list and starts the first refresh. Replies arrive in
 * showMessageBatch on success or in showMessageHint with an error text. offset, stepped by 20 per
 * non-null batch, selects the page, and 0 means the list is replaced. Tapping a row fetches its
 * detail and opens it for result; tapping the avatar opens that user's profile.
 */
package com.ralrarel.explainapp.module.blogs;

import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.base.BaseActivity;

import lib.util.JsonUtil;
import app.base.common.util.ToastUtil;
import app.guard.model.blog.BlogDetail;
import app.guard.model.blog.CategoryTag;
import app.navigation.Navigator;
import app.main.ui.blog.adapter.NewsAdapter;
import app.live.presenter.FollowListPresenter;
import app.chat.view.MessageListView;

import java.util.List;

public class BlogNewsActivity extends BaseActivity implements MessageListView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    public int offset;
    public FollowListPresenter presenter;
    public NewsAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_news;
    }

    /**
     * Everything onRefresh relies on is built here first, so the first load starts only after the
     * adapter and listeners exist.
     */
    @Override
    public void init() {
        presenter = new FollowListPresenter(this);
        adapter = new NewsAdapter();
        // Change animations are switched off on the next line, so row updates redraw in place
        // without a cross-fade.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, rv_list);
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        View view = getLayoutInflater().inflate(R.layout.view_empty_hint, null);
        ((TextView) view.findViewById(R.id.tv_empty)).setText("您还没有新的消息哦");
        adapter.setEmptyView(view);
        onRefresh();
    }

    @Override
    public void initView() {
        setBack();
        setTitle("互动提醒");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) return;
        CategoryTag item = (CategoryTag) adapter.getItem(position);
        if (item == null) return;
        // Only the avatar child is handled; clicks on other child views are ignored.
        if (view.getId() == R.id.iv_head) {
            Navigator.openFriendDetails(this, item.account);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) return;
        CategoryTag item = (CategoryTag) adapter.getItem(position);
        if (item == null) return;
        // The row index travels with the request and comes back in showMessageItem.
        presenter.loadFollowDetail(item.blogId, position);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is held off until this page's reply arrives, so a refresh cannot reset
        // offset while a later page is outstanding.
        refreshLayout.setEnabled(false);
        presenter.loadFollowers(offset);
    }

    @Override
    public void onTipMsg(int msg) {
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at offset 0, so its reply replaces the list instead of appending to
        // it.
        offset = 0;
        refreshLayout.setRefreshing(true);
        presenter.loadFollowers(offset);
    }

    @Override
    public void showMessageBatch(List<CategoryTag> list) {
        // Re-enables the pull-to-refresh that onLoadMoreRequested turned off.
        rv_list.setVisibility(View.VISIBLE);
        refreshLayout.setEnabled(true);
        // For a load-more reply, an empty batch ends paging and a non-empty one completes it;
        // either way the batch is appended. A null batch marks a failure.
        if (offset == 0) {
            refreshLayout.setRefreshing(false);
            adapter.setNewData(list);
        } else {
            if (list != null) {
                if (list.size() == 0) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                adapter.addData(list);
            } else {
                adapter.loadMoreFail();
            }
        }
        // offset moves on by 20 for each non-null batch, empty ones included; for example, after
        // refresh it is 20 and the next request asks from 20.
        if (list != null) {
            offset += 20;
        }
    }

    @Override
    public void showMessageHint(String msg) {
        // Error replies are ignored once the activity is finishing. Otherwise the message is shown
        // and the active spinner ends; offset is unchanged, so a retry asks for the same page.
        if (isFinishing()) {
            return;
        }
        rv_list.setVisibility(View.VISIBLE);
        refreshLayout.setEnabled(true);
        ToastUtil.show(msg);
        if (offset == 0) {
            refreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showMessageItem(BlogDetail data, int position) {
        // Opens the post detail for result, passing the post as JSON and the tapped row's
        // position.
        Navigator.openBlogDetailForResult(this, JsonUtil.toJson(data.blog), position);
    }
}
