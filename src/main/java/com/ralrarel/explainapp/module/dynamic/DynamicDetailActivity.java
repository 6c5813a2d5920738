/*
 * Parses the grid's list and shows one page per dynamic in a vertical RecyclerView that snaps to
 * pages. A single DynamicVideoLayout is moved by playCurrent into whichever page has settled on
 * screen. The shared field position is set from the intent and updated by the scroll listener.
 * playCurrent, report and onBackPressed all read it. Praise changes the model objects in place, so
 * the list returned on back carries the new counts and states. A successful delete ends the screen
 * at once with a delete result instead of the list.
 */
package com.ralrarel.explainapp.module.dynamic;

import android.content.Intent;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.explain.GlobalAnimView;
import com.publicutils.baselibs.widget.ActionSheetDialog;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.base.BaseActivity;
import com.ralrarel.modellib.data.model.dynamic.DynamicModel;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiRequests;
import app.api.LiveApi;
import app.base.common.util.ToastUtil;
import app.common.lib.util.image.ImageLoader2;
import app.guard.model.LiveRoleItem;
import app.navigation.Navigator;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import lib.util.JsonUtil;

/**
 * Full-screen pages of the dynamic grid ("data": the grid's list as JSON, "position": the page to
 * open). The page on screen plays its video. Praise, report, and delete (own dynamics) act on the
 * server; the grid gets back the list and position, or "blog_delete" when the page was deleted.
 */
public class DynamicDetailActivity extends BaseActivity {
    public TextView tv_title_back;
    public TextView tv_title_name;
    public TextView tv_report;
    public VerticalRecyclerView recyclerView;
    public RelativeLayout parent;
    public RelativeLayout iv_praise_anim;
    public GlobalAnimView globalAnimView;

    /**
     * These are the pages' data. Praise edits these objects directly, and onBackPressed sends all
     * of them back as JSON.
     */
    public List<DynamicModel> models;
    /**
     * This is the index of the page on screen. It starts at the "position" extra (0 if absent) and
     * follows each settled scroll.
     */
    public int position;
    public DetailAdapter adapter;
    /**
     * This one video view is shared by all pages. playCurrent detaches it and attaches it to the
     * current page, and onPause and onDestroy pause and release it.
     */
    public DynamicVideoLayout videoLayout;

    @Override
    public int getContentViewId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public void initView() {
        tv_title_name.setText("动态详情");
    }

    @Override
    public void init() {
        models = JsonUtil.fromJsonList(getIntent().getStringExtra("data"), DynamicModel.class);
        // A missing or unparsable "data" extra gives an empty list, so the size checks in
        // playCurrent and report still hold.
        if (models == null) {
            models = new ArrayList<>();
        }
        position = getIntent().getIntExtra("position", 0);
        videoLayout = new DynamicVideoLayout(this);
        adapter = new DetailAdapter();
        adapter.setNewData(models);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int pos) {
                onPageClick(view, pos);
            }
        });
        // Snapping stops each fling on a single page, so once scrolling is idle one page is fully
        // visible and getCurrentPosition can report it.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(position);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                int current = recyclerView.getCurrentPosition();
                // The page counts only when scrolling is idle, a page is fully visible
                // (getCurrentPosition gives -1 otherwise) and the page has changed. For example,
                // settling from page 2 onto page 3 sets position to 3 and plays page 3. Settling
                // back on page 2 after a short drag does nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && current >= 0 && current != position) {
                    position = current;
                    playCurrent();
                }
            }
        });
        // This is posted so that the first play runs after layout. Before layout the page view for
        // position does not exist yet, and getViewByPosition would return null.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                playCurrent();
            }
        });
    }

    /** Moves the one video view into the page on screen and plays its video, if it has one. */
    public void playCurrent() {
        // The video is paused and detached from the old page first, so no video keeps playing in a
        // page that has scrolled away.
        videoLayout.pause();
        if (videoLayout.getParent() != null) {
            ((ViewGroup) videoLayout.getParent()).removeView(videoLayout);
        }
        // When position is out of range (for example an empty list with position 0) or the page
        // has no video URL, the method returns with the video view left detached.
        if (position >= models.size() || TextUtils.isEmpty(models.get(position).getVideoUrl())) {
            return;
        }
        // This is null when the page at position is not currently bound. Nothing plays in that
        // case.
        ViewGroup container = (ViewGroup) adapter.getViewByPosition(position, R.id.fl_video);
        if (container != null) {
            container.addView(videoLayout);
            // The page's image URL is passed along with the video URL.
            videoLayout.playVideo(models.get(position).getImageUrl(), models.get(position).getVideoUrl());
        }
    }

    public void onPageClick(View view, final int pos) {
        final DynamicModel model = models.get(pos);
        switch (view.getId()) {
            case R.id.iv_head:
                Navigator.openFriendDetails(this, model.getUserId());
                break;
            case R.id.tv_praise:
                // A dynamic already praised (state 1) is ignored, so each one is praised at most
                // once from this screen.
                if (model.getPraiseState() == 1) {
                    return;
                }
                // LiveApi.kickUser is called with the dynamic's blog id. The page is updated only
                // after the server answers with success.
                LiveApi.kickUser(model.getBlogId()).subscribe(new ErrorSubscriber<SharedInstance>() {
                    @Override
                    public void onSuccess(SharedInstance data) {
                        // The count changes locally without a reload, for example from 5 to 6 with
                        // state 1. The rebind then shows tv_praise as selected.
                        model.setPraiseCount(model.getPraiseCount() + 1);
                        model.setPraiseState(1);
                        adapter.notifyItemChanged(pos);
                        iv_praise_anim.setVisibility(View.VISIBLE);
                        // The praise animation view is hidden again 800 ms after it appears.
                        iv_praise_anim.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                iv_praise_anim.setVisibility(View.GONE);
                            }
                        }, 800);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.show(error);
                    }
                });
                break;
            case R.id.tv_delete:
                // The dynamic is deleted only when the user confirms with OK. Cancel does nothing.
                EasyAlertDialogHelper.createOkCancelDiolag(this, null, "该条内容删除后不可恢复，确定删除吗？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {
                    }

                    @Override
                    public void doOkAction() {
                        delete(model, pos);
                    }
                }).show();
                break;
        }
    }

    /**
     * LiveApi.sendRequest is called with the blog id. On success the grid gets "blog_delete" and
     * the deleted index in "from_tag", not the list, and the screen closes. On error a toast is
     * shown and the screen stays open.
     */
    public void delete(DynamicModel model, final int pos) {
        LiveApi.sendRequest(model.getBlogId()).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onSuccess(SharedInstance data) {
                setResult(RESULT_OK, new Intent().putExtra("type", "blog_delete").putExtra("from_tag", pos));
                finish();
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        });
    }

    public void report() {
        // The guard covers an empty list. The report always targets the author of the page on
        // screen.
        if (position >= models.size()) {
            return;
        }
        final String userId = models.get(position).getUserId();
        ActionSheetDialog sheet = new ActionSheetDialog(this).builder();
        // The sheet has one item per LiveRoleItem.getList() entry. Choosing one calls
        // LiveApi.updateStatus with the author's id and that item's id, then shows a toast for
        // success or failure.
        for (final LiveRoleItem item : LiveRoleItem.getList()) {
            sheet.addSheetItem(item.name, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    LiveApi.updateStatus(userId, item.id).subscribe(new ErrorSubscriber<SharedInstance>() {
                        @Override
                        public void onSuccess(SharedInstance data) {
                            ToastUtil.show(R.string.tip_off_success);
                        }

                        @Override
                        public void onError(String error) {
                            ToastUtil.show(R.string.tip_off_failed);
                        }
                    });
                }
            });
        }
        sheet.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_back:
                // The back button goes through onBackPressed, so the result with the list is set
                // the same way as for the system back key.
                onBackPressed();
                break;
            case R.id.tv_report:
                report();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the screen. It carries the current position and
        // every model as JSON, so praise changes reach the grid.
        setResult(RESULT_OK, new Intent().putExtra("from_tag", position).putExtra("data", JsonUtil.toJson(models)));
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoLayout.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released when the screen is destroyed.
        videoLayout.release();
    }

    /** One full-screen page: cover (or video), author, text, praise and, for own dynamics, delete. */
    public class DetailAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {
        /**
         * The account is read once, when the adapter is built. It is empty when no account is
         * logged in.
         */
        private final String myId = ApiRequests.getCurrentAccount() == null ? "" : ApiRequests.getCurrentAccount().getUserId();

        public DetailAdapter() {
            super(R.layout.item_dynamic_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, DynamicModel item) {
            String cover = item.getImageUrl();
            // When imageUrl is empty, the cover falls back to the first entry of the image list,
            // if there is one.
            if (TextUtils.isEmpty(cover) && item.getImageList() != null && !item.getImageList().isEmpty()) {
                cover = item.getImageList().get(0);
            }
            ImageLoader2.load(cover, helper.getView(R.id.iv_cover));
            ImageLoader2.loadCircle(item.getAvatar(), helper.getView(R.id.iv_head));
            helper.setText(R.id.tv_nick, item.getNickname())
                    .setText(R.id.tv_desc, item.getDesc())
                    .setText(R.id.tv_praise, String.valueOf(item.getPraiseCount()))
                    .setGone(R.id.tv_delete, myId.equals(item.getUserId()))
                    .addOnClickListener(R.id.iv_head, R.id.tv_praise, R.id.tv_delete);
            helper.getView(R.id.tv_praise).setSelected(item.getPraiseState() == 1);
        }
    }
}
