/*
 * Shows two two-column grids of topics, a recent one and a history one, both filled from a single
 * LiveApi.fetchAppVersion response. initView gives each RecyclerView its own TopicAdapter,
 * GridInsetDecoration and GridLayoutManager, then calls loadTopics and attaches the click
 * listeners. loadTopics copies the response's history and recent lists into historyTopics and
 * recentTopics. The click listeners read those same lists by position to open the matching blog
 * list through Navigator.
 */
package com.ralrarel.explainapp.module.blogs;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseActivity;

import app.api.LiveApi;
import app.guard.model.RecentHistory;
import app.guard.model.TitledItem;
import app.navigation.Navigator;
import app.ui.adapter.TopicAdapter;
import app.ui.decoration.GridInsetDecoration;

import net.rx.observer.ResultObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BlogTopicActivity extends BaseActivity {
    @BindView(R.id.rl_recent_topic)
    RecyclerView rl_recent_topic;
    @BindView(R.id.rl_history_topic)
    RecyclerView rl_history_topic;
    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_topic;
    }

    @Override
    public void init() {
        setTitle("");
        setBack();
    }

    private List<TitledItem> recentTopics;
    private List<TitledItem> historyTopics;
    private TopicAdapter recentAdapter;
    private TopicAdapter historyAdapter;

    @Override
    public void initView() {
        recentAdapter = new TopicAdapter();
        historyAdapter = new TopicAdapter();
        GridInsetDecoration recentDecoration = new GridInsetDecoration(2, getResources().getDimensionPixelSize(R.dimen.space_10), true);
        GridInsetDecoration historyDecoration = new GridInsetDecoration(2, getResources().getDimensionPixelSize(R.dimen.space_10), true);
        rl_recent_topic.addItemDecoration(recentDecoration);
        rl_history_topic.addItemDecoration(historyDecoration);
        // Each grid gets its own GridLayoutManager because a RecyclerView throws if given a layout
        // manager that is already attached to another RecyclerView.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        GridLayoutManager managerCategory = new GridLayoutManager(this, 2);
        rl_recent_topic.setLayoutManager(manager);
        rl_history_topic.setLayoutManager(managerCategory);
        rl_recent_topic.setAdapter(recentAdapter);
        rl_history_topic.setAdapter(historyAdapter);
        loadTopics();
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // historyTopics stays null until the first non-null response arrives, so taps
                // before then do nothing; after that, position indexes the same list the adapter
                // holds.
                if (historyTopics != null) {
                    Navigator.openBlogList(BlogTopicActivity.this, historyTopics.get(position).id, historyTopics.get(position).name);
                }
            }
        });
        recentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same guard as the history grid: recentTopics is null until a response has been
                // handled.
                if (recentTopics != null) {

                    Navigator.openBlogList(BlogTopicActivity.this, recentTopics.get(position).id, recentTopics.get(position).name);

                }
            }
        });
    }

    /**
     * Each non-null response replaces both lists with new ArrayLists rather than appending to
     * them, so a repeated call refreshes the grids without duplicating entries. Errors and
     * completion are ignored, so the grids keep whatever they showed before.
     */
    public void loadTopics() {
        LiveApi.fetchAppVersion().toObservable().subscribe(new ResultObserver<RecentHistory>() {
            @Override
            public void onNext(RecentHistory value) {
                if (value == null) {
                    return;
                }
                // value.history feeds historyTopics and historyAdapter, and value.recent feeds
                // recentTopics and recentAdapter.
                List<TitledItem> expressTopics = value.history;
                List<TitledItem> familyTopics = value.recent;
                historyTopics = new ArrayList<>();
                recentTopics = new ArrayList<>();
                // A null list in the response leaves its grid empty instead of failing.
                if (expressTopics != null) {
                    for (TitledItem topic : expressTopics) {
                        // Each topic gets a random index of 1, 2 or 3: nextInt(3) returns 0 to 2
                        // and the +1 shifts it, so 0 becomes 1. The TitledItem objects from the
                        // response are changed in place.
                        topic.index = new Random().nextInt(3) + 1;
                        historyTopics.add(topic);
                    }
                }
                if (familyTopics != null) {
                    for (TitledItem topic : familyTopics) {
                        topic.index = new Random().nextInt(3) + 1;
                        recentTopics.add(topic);
                    }
                }
                // The adapters receive the same list objects the click handlers index, which keeps
                // adapter positions and list positions in step.
                historyAdapter.setNewData(historyTopics);
                recentAdapter.setNewData(recentTopics);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

}
