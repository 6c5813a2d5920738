/*
 * Shows one blog in a list header above its paged comments, and lets the user comment, reply,
 * like, delete their own blog and open profiles. init decodes the blog from the intent, builds the
 * header through bindBlog and asks the presenter for the first page; the presenter answers through
 * showComments, clearComments and showCommentHint. Like and delete go straight to LiveApi and
 * change the local blog or close the screen. Every way out sets a result keyed by the opening row,
 * so the list that opened it can update or remove that row.
 */
package com.ralrarel.explainapp.module.blogs;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.publicutils.baselibs.base.BaseActivity;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.dynamic.BlogCommentInfo;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;

import java.util.List;

import app.api.ApiRequests;
import app.api.LiveApi;
import app.base.common.util.ToastUtil;
import app.blog.adapter.BlogCommentAdapter;
import app.blog.adapter.PhotoGridAdapter;
import app.chat.view.CommentListView;
import app.common.lib.util.image.ImageLoader2;
import app.guard.model.UserInfo2;
import app.live.presenter.BlogCommentPresenter;
import app.navigation.Navigator;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import io.realm.RealmList;
import lib.util.JsonUtil;

/**
 * One blog ("data": its JSON, "position": its row in the opening list) with its comments. A
 * comment can be written, or a reply to a tapped comment. The opener gets back the row
 * ("from_tag") with the updated blog ("data"), or "blog_delete" when the user deleted it.
 */
public class BlogDetailActivity extends BaseActivity implements CommentListView, BaseQuickAdapter.RequestLoadMoreListener {
    public RecyclerView rvComments;
    public EditText etComment;
    public TextView tvSend;

    public View header;
    /**
     * The decoded blog; like and comment changes are made on this copy and handed back to the
     * opener.
     */
    public DynamicModel blog;
    public int position;
    public BlogCommentAdapter adapter;
    public BlogCommentPresenter presenter;
    /**
     * The comment being answered, or null for a plain comment; reset after each successful send.
     */
    public BlogCommentInfo replyTo;
    /**
     * Number of comments loaded so far, sent as the start of the next page.
     */
    public int offset;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_detail;
    }

    @Override
    public void initView() {
        setBack();
        setTitle("动态详情");
    }

    @Override
    public void init() {
        rvComments = findViewById(R.id.rv_comments);
        etComment = findViewById(R.id.et_comment);
        tvSend = findViewById(R.id.tv_send);
        blog = JsonUtil.fromJson(getIntent().getStringExtra("data"), DynamicModel.class);
        position = getIntent().getIntExtra("position", -1);
        // Undecodable data closes the screen before the presenter exists, which is why onDestroy
        // checks presenter for null.
        if (blog == null) {
            finish();
            return;
        }
        presenter = new BlogCommentPresenter(this);
        adapter = new BlogCommentAdapter();
        rvComments.setLayoutManager(new LinearLayoutManager(this));
        header = LayoutInflater.from(this).inflate(R.layout.header_blog_detail, rvComments, false);
        adapter.addHeaderView(header);
        adapter.setOnLoadMoreListener(this, rvComments);
        rvComments.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int pos) {
                // Remembers the tapped comment so the next send goes out as a reply to its author.
                replyTo = adapter.getItem(pos);
                etComment.setHint("回复 " + replyTo.getNickname() + "：");
                etComment.requestFocus();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int pos) {
                Navigator.openFriendDetails(BlogDetailActivity.this, adapter.getItem(pos).getUserId());
            }
        });
        tvSend.setOnClickListener(this);
        bindBlog();
        presenter.loadComments(blog.getBlogId(), 0);
    }

    /** Draws the blog itself in the list header. */
    public void bindBlog() {
        // Called again after a like, so it rebuilds the photo grid and resets every header
        // listener from the current blog.
        ImageLoader2.loadCircle(blog.getAvatar(), (ImageView) header.findViewById(R.id.iv_head));
        ((TextView) header.findViewById(R.id.tv_nick)).setText(blog.getNickname());
        ((TextView) header.findViewById(R.id.tv_time)).setText(blog.getCreateTime());
        ((TextView) header.findViewById(R.id.tv_desc)).setText(blog.getDesc());
        ((TextView) header.findViewById(R.id.tv_comment)).setText(blog.getCommentCount());
        TextView praise = header.findViewById(R.id.tv_praise);
        praise.setText(String.valueOf(blog.getPraiseCount()));
        praise.setSelected(blog.getPraiseState() == 1);
        praise.setOnClickListener(this);
        View delete = header.findViewById(R.id.tv_delete);
        UserInfo2 me = ApiRequests.getCurrentAccount();
        // Delete is shown only when the signed-in account wrote the blog.
        delete.setVisibility(me != null && me.getUserId().equals(blog.getUserId()) ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(this);
        header.findViewById(R.id.iv_head).setOnClickListener(this);
        List<String> images = blog.getImageList();
        // One column for a video or zero or one image; for example, four images and no video give
        // a three-column grid.
        boolean single = !TextUtils.isEmpty(blog.getVideoUrl()) || images == null || images.size() <= 1;
        if (!TextUtils.isEmpty(blog.getVideoUrl()) && (images == null || images.isEmpty())) {
            // A video with no images gets its URL as the only grid item, so the grid has a cell to
            // show and tap.
            images = java.util.Collections.singletonList(blog.getVideoUrl());
        }
        final PhotoGridAdapter photos = new PhotoGridAdapter(single ? 1 : 3);
        RecyclerView rvPhotos = header.findViewById(R.id.rv_list);
        rvPhotos.setLayoutManager(new GridLayoutManager(this, single ? 1 : 3));
        rvPhotos.setAdapter(photos);
        photos.setData(blog.getVideoUrl(), images);
        photos.setPhotos(blog.getPhotos());
        photos.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int pos) {
                // Taps open the video player only when the blog has a video; image taps do nothing
                // here.
                if (!TextUtils.isEmpty(photos.getVideoUrl())) {
                    Navigator.openBlogVideoPreview(BlogDetailActivity.this, photos.getVideoUrl());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_back:
                onBackPressed();
                break;
            case R.id.tv_send:
                send();
                break;
            case R.id.tv_praise:
                praise();
                break;
            case R.id.tv_delete:
                EasyAlertDialogHelper.createOkCancelDiolag(this, null, "该条内容删除后不可恢复，确定删除吗？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {
                    }

                    @Override
                    public void doOkAction() {
                        delete();
                    }
                }).show();
                break;
            case R.id.iv_head:
                Navigator.openFriendDetails(this, blog.getUserId());
                break;
        }
    }

    /** Sends the comment, as a reply when a comment was tapped. */
    public void send() {
        String content = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("请输入评论内容");
            return;
        }
        // An empty reply target means a plain comment rather than a reply.
        presenter.sendComment(blog.getBlogId(), replyTo == null ? "" : replyTo.getUserId(), content);
    }

    public void praise() {
        // Already liked: nothing is sent, so the count rises at most once per visit.
        if (blog.getPraiseState() == 1) {
            return;
        }
        LiveApi.kickUser(blog.getBlogId()).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onSuccess(SharedInstance data) {
                // Updated locally after the server accepts, then redrawn; the new count also goes
                // back to the opener on back press.
                blog.setPraiseCount(blog.getPraiseCount() + 1);
                blog.setPraiseState(1);
                bindBlog();
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        });
    }

    public void delete() {
        LiveApi.sendRequest(blog.getBlogId()).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onSuccess(SharedInstance data) {
                // The opener removes row position when it sees the "blog_delete" type.
                setResult(RESULT_OK, new Intent().putExtra("from_tag", position).putExtra("type", "blog_delete"));
                finish();
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadComments(blog.getBlogId(), offset);
    }

    @Override
    public void showComments(List<BlogCommentInfo> comments) {
        // A zero offset means the first page or a reload after sending, so the list is replaced
        // instead of extended.
        if (offset == 0) {
            adapter.setNewData(comments);
        } else {
            adapter.addData(comments);
        }
        if (comments == null || comments.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            // Example: a first page of 10 makes the next request start at 10.
            offset += comments.size();
        }
    }

    /** A comment was sent: clear the input and show the comments again from the first. */
    @Override
    public void clearComments() {
        etComment.setText("");
        etComment.setHint("");
        replyTo = null;
        // An empty count becomes "1" and "5" becomes "6", so the header matches the comment just
        // sent.
        blog.commentCount = String.valueOf(TextUtils.isEmpty(blog.getCommentCount()) ? 1 : Integer.parseInt(blog.getCommentCount()) + 1);
        ((TextView) header.findViewById(R.id.tv_comment)).setText(blog.getCommentCount());
        // Reloads from the first page so the new comment shows up.
        offset = 0;
        presenter.loadComments(blog.getBlogId(), 0);
    }

    @Override
    public void showCommentHint(String msg) {
        ToastUtil.show(msg);
        // Lets the list's load-more footer offer a retry.
        adapter.loadMoreFail();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int resId) {
    }

    @Override
    public void onBackPressed() {
        // the feed row previews the newest comments, newest first, when all of them are loaded here
        if (String.valueOf(adapter.getData().size()).equals(blog.getCommentCount())) {
            blog.comments = new RealmList<>();
            // Example: with 6 comments loaded and a count of "6", items 5, 4, 3 and 2 are copied;
            // if the counts differ, blog.comments is left as it came.
            for (int i = adapter.getData().size() - 1; i >= 0 && blog.comments.size() < 4; i--) {
                blog.comments.add(adapter.getData().get(i));
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("from_tag", position).putExtra("data", JsonUtil.toJson(blog)));
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
