/*
 * A frame view showing a two-column grid of at most three category topics from
 * LiveApi.fetchCategoryItems, followed by one extra entry. init sets up the adapter, decoration
 * and layout manager, then calls getTags. getTags appends the fetched items and the extra entry to
 * the shared topics list and hands that list to the adapter. Tapping position 3 opens the topic
 * screen through Navigator.openBlogTopic; any other position opens the blog list for that item.
 */
package com.ralrarel.explainapp.module.blogs;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseFrameView;

import app.api.LiveApi;
import app.guard.model.TitledItem;
import app.navigation.Navigator;
import app.ui.adapter.TopicAdapter;
import app.ui.decoration.AlternatingPaddingDecoration;
import app.ui.decoration.GridInsetDecoration;

import net.rx.observer.ResultObserver;

import java.util.ArrayList;
import java.util.List;

public class BlogTopicView extends BaseFrameView {

    @BindView(R.id.rl_topic)
    RecyclerView rl_topic;
    public BlogTopicView(@NonNull Context context) {
        super(context);
    }

    public BlogTopicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlogTopicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_blog_topic;
    }

    private TopicAdapter adapter;
    /**
     * Created once in init; getTags adds to it and never clears it.
     */
    private ArrayList<TitledItem> topics;
    /**
     * Keeps only the first three items and numbers their index 1 to 3, then appends an entry with
     * index 4 and an empty name. For example, five fetched items give four entries with indices 1,
     * 2, 3, 4, and two fetched items give three entries with indices 1, 2, 4.
     */
    public void getTags(){
        LiveApi.fetchCategoryItems().toObservable().subscribe(new ResultObserver<List<TitledItem>>() {
            @Override
            public void onNext(List<TitledItem> value) {
                if (value == null) {
                    return;
                }
                for (int i = 0; i < value.size(); i++) {
                    value.get(i).index = i + 1;//设置这个tag的index属性
                    topics.add(value.get(i));
                    // Breaking at i == 2 caps the fetched items at three, so the extra entry sits
                    // at position 3 whenever at least three came back.
                    if (i == 2) {
                        break;
                    }
                }
                TitledItem more = new TitledItem();
                more.index = 4;
                more.name = "";
                topics.add(more);
                adapter.setNewData(topics);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void init() {
        super.init();
        topics = new ArrayList<TitledItem>();
        adapter = new TopicAdapter();
        GridInsetDecoration itemDecoration = new GridInsetDecoration(2, getResources().getDimensionPixelSize(R.dimen.space_10), true);
        AlternatingPaddingDecoration decoration = new AlternatingPaddingDecoration();
        rl_topic.addItemDecoration(decoration);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        rl_topic.setLayoutManager(manager);
        rl_topic.setAdapter(adapter);
        getTags();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current data rather than the topics field; the cast relies
                // on the adapter holding the ArrayList passed to setNewData.
                ArrayList<TitledItem> data = (ArrayList<TitledItem>) adapter.getData();
                // Position 3 holds the appended extra entry when three topics were fetched, so
                // that tap goes to the full topic screen.
                if (position == 3){
                    // getContext() is cast to Activity, so this view must sit in an Activity
                    // context.
                    Navigator.openBlogTopic((Activity) getContext());
                }else {
                    Navigator.openBlogList((Activity) getContext(), data.get(position).id,data.get(position).name);
                }

            }
        });

    }
}
