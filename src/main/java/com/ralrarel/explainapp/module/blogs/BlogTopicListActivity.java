/*
 * Lists the blogs of one topic with pull-to-refresh and paged loading, 20 per page. ListPresenter
 * does every request and calls back into the DynamicListView methods here: page results, like
 * counts, flower counts, a loaded detail or an error. Tapping a row first loads its detail, then
 * opens BlogDetailActivity for a result, and onActivityResult replaces or removes that row.
 */
package com.ralrarel.explainapp.module.blogs;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.publicutils.baselibs.base.BaseActivity;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;

import java.util.List;

import app.base.common.util.ToastUtil;
import app.blog.adapter.BlogInfoAdapter;
import app.chat.view.DynamicListView;
import app.guard.model.SlideEntry;
import app.guard.model.blog.BlogDetail;
import app.live.presenter.ListPresenter;
import app.navigation.Navigator;
import io.realm.RealmList;
import lib.util.JsonUtil;

/** The blogs of one topic ("id", "name"), 20 a page; a row opens the blog detail. */
public class BlogTopicListActivity extends BaseActivity implements DynamicListView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView rvList;

    public String topicId;
    public ListPresenter presenter;
    public BlogInfoAdapter adapter;
    /**
     * Start of the next page; rises by 20 after each page that arrives.
     */
    public int offset;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_topic_list;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(getIntent().getStringExtra("name"));
    }

    @Override
    public void init() {
        refreshLayout = findViewById(R.id.refreshLayout);
        rvList = findViewById(R.id.rv_list);
        topicId = getIntent().getStringExtra("id");
        presenter = new ListPresenter(this);
        adapter = new BlogInfoAdapter(presenter, true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rvList);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The row's position goes with the request and comes back in showDynamicItem, so
                // the result can be matched to its row.
                presenter.loadDetail(adapter.getItem(position).getBlogId(), position);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                DynamicModel item = adapter.getItem(position);
                // Already-liked rows send nothing; a successful like returns through
                // showDynamicCount.
                if (view.getId() == R.id.tv_praise && item.getPraiseState() != 1) {
                    presenter.markItem(item.getBlogId(), position);
                } else if (view.getId() == R.id.iv_head) {
                    Navigator.openFriendDetails(BlogTopicListActivity.this, item.getUserId());
                }
            }
        });
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // While load-more is running a refresh is refused, so two page requests never race over
        // offset.
        if (adapter.isLoading()) {
            refreshLayout.setRefreshing(false);
            return;
        }
        offset = 0;
        presenter.loadCustomPage(topicId, offset);
    }

    @Override
    public void onLoadMoreRequested() {
        // The reverse guard: no load-more while a refresh is in progress.
        if (!refreshLayout.isRefreshing()) {
            presenter.loadCustomPage(topicId, offset);
        }
    }

    @Override
    public void showDynamicModels(RealmList<DynamicModel> list) {
        // Offset 0 is a refresh: the list is replaced and the spinner stopped.
        if (offset == 0) {
            adapter.setNewData(list);
            refreshLayout.setRefreshing(false);
        } else if (list.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        // Added even for an empty page; loadMoreEnd has already stopped further requests.
        offset += 20;
    }

    @Override
    public void showDynamicList(List<SlideEntry> slideEntries) {
    }

    @Override
    public void showDynamicTitle(String content) {
        refreshLayout.setRefreshing(false);
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
        ToastUtil.show(content);
    }

    @Override
    public void showDynamicCount(int position) {
        DynamicModel item = adapter.getItem(position);
        item.setPraiseCount(item.getPraiseCount() + 1);
        item.setPraiseState(1);
        // Adapter positions count header views, so the data index is shifted by them.
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    @Override
    public void showDynamicIndex(int position) {
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDynamicItem(BlogDetail detail, int position) {
        Navigator.openBlogDetailForResult(this, JsonUtil.toJson(detail.blog), position);
    }

    @Override
    public void showDynamicObject(Object flowers, int position) {
        DynamicModel item = adapter.getItem(position);
        if (item != null && flowers instanceof String) {
            item.setFlowerCount((String) flowers);
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int position = data == null ? -1 : data.getIntExtra("from_tag", -1);
        // Ignores other requests, and any position no longer inside the list, for example after a
        // refresh while the detail was open.
        if (requestCode != Navigator.REQUEST_BLOG_DETAIL || position < 0 || position >= adapter.getData().size()) {
            return;
        }
        // The detail screen reports a deleted blog by type; otherwise it returns the edited blog
        // JSON, which replaces the row.
        if ("blog_delete".equals(data.getStringExtra("type"))) {
            showDynamicIndex(position);
        } else {
            DynamicModel blog = JsonUtil.fromJson(data.getStringExtra("data"), DynamicModel.class);
            if (blog != null) {
                adapter.setData(position, blog);
            }
        }
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int resId) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
