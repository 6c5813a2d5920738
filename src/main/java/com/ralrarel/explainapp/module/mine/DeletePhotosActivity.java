/*
 * Shows the user's photos in a horizontal list that moves one page at a time, and deletes the
 * photo on screen after the user confirms. The photo list arrives as JSON in the launching intent
 * together with a start position. A scroll listener keeps the position field in step with the
 * fully visible page. Deleting sends one PhotoDeleteRequest through DetailPresenter and removes
 * the item from the adapter at once. showProfile writes the returned profile JSON back into the
 * intent with result code 2 and closes the screen when the only photo was deleted.
 */
package com.ralrarel.explainapp.module.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.dynamic.VerticalRecyclerView;
import com.publicutils.baselibs.base.BaseActivity;

import app.core.ui.dialog.LoadingDialog;
import app.mine.adapter.PhoneViewAdapter;
import app.chat.view.ProfileView;
import app.live.presenter.DetailPresenter;
import app.api.ApiRequests;
import app.guard.model.Photo;
import app.guard.model.UserInfo4;
import app.guard.model.ProfileInfo2;
import lib.app.data.bean.model.PhotoDeleteRequest;
import app.base.common.util.ToastUtil;
import lib.util.JsonUtil;
import app.common.lib.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class DeletePhotosActivity extends BaseActivity implements ProfileView {

    @BindView(R.id.rv_delete_list)
    public VerticalRecyclerView rv_delete_list;
    @BindView(R.id.tv_delete_name)
    public TextView tv_delete_name;
    @BindView(R.id.tv_delete_report)
    public TextView tv_delete_report;
    public PhoneViewAdapter photoAdapter;
    public List<Photo> photos;
    public Intent intent;
    public DetailPresenter presenter;
    public int position;
    public String photoListJson;
    public int photoCount;
    public UserInfo4 photoData;
    public LoadingDialog loadingDialog;

    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        StatusBarUtil.setStatusBarTextBlack(this);
        return R.layout.activity_delete_photos;
    }

    @Override
    public void init() {

    }

    @Override
    public boolean showTitleBar() {
        return false;
    }


    @Override
    public void initView() {
        photoData = ApiRequests.getCurrentUser();
        loadingDialog = new LoadingDialog(this);
        // attachView registers this activity as the presenter's ProfileView, so the presenter can
        // reach the callbacks below.
        presenter = new DetailPresenter();
        presenter.attachView(this);
        intent = getIntent();//获取intent数据
        photoListJson = intent.getStringExtra("photoList");
        position = intent.getIntExtra("position", 0);
        // photos is parsed from the photoList extra, and position defaults to 0 when that extra is
        // missing.
        photos = JsonUtil.fromJsonList(photoListJson, Photo.class);
        photoAdapter = new PhoneViewAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_delete_list.setLayoutManager(layoutManager);
        photoAdapter.setNewData(photos);
        rv_delete_list.setAdapter(photoAdapter);
//        每次滑动一页
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // PagerSnapHelper snaps each fling to a single page, so one photo fills the list once
        // scrolling settles.
        pagerSnapHelper.attachToRecyclerView(rv_delete_list);
        // The list opens on the photo the caller chose.
        rv_delete_list.scrollToPosition(position);
        rv_delete_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int scrollPosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findFirstCompletelyVisibleItemPosition returns -1 while two pages share the
                // screen mid-swipe. Those calls are ignored, so position keeps the last settled
                // page: swiping from page 2 toward page 3 leaves position at 2 until page 3 fills
                // the view.
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisibleItemPosition < 0) {
                    return;
                } else {
                    scrollPosition = firstVisibleItemPosition;
                }
                position = scrollPosition;
            }
        });
    }


    @Override
    @OnClick({R.id.tv_delete_name, R.id.tv_delete_report, R.id.tv_delete_back})
    public void onClick(View v) {
        super.onClick(v);
        // Only the back and report ids act here; tv_delete_name is bound to this handler but has
        // no case, so its taps do nothing.
        switch (v.getId()) {
            case R.id.tv_delete_back:
                finish();
                break;
            case R.id.tv_delete_report:
                showConfirmDialog();
                break;
        }
    }

    private void deletePhoto() {
        // The photo targeted is the one at position, the page last seen fully on screen; a null
        // item ends the call before any request is built.
        Photo photo = photoAdapter.getItem(position);
        if (photo == null) {
            return;
        }
        List<PhotoDeleteRequest> list = new ArrayList<>();
        PhotoDeleteRequest photoDeleteRequest = new PhotoDeleteRequest();
        photoDeleteRequest.url = photo.getUrl();
        photoDeleteRequest.id = photo.getId();
        // The request carries a 1-based position, so the first photo (index 0) is sent as 1; type
        // is always "2" here.
        photoDeleteRequest.position = position + 1;
        photoDeleteRequest.type = "2";
        list.add(photoDeleteRequest);
        // photoCount is read before the item is removed, so it still counts the photo being
        // deleted: with three photos it is 3. showProfile later compares it with 1 to tell whether
        // the only photo went.
        photoCount = photoAdapter.getItemCount();
        if (photoCount == 0) {
            ToastUtil.showToast("请留下本人一张照片");
        } else {
            // The request is sent and the adapter item is removed right away, without waiting for
            // the presenter's reply, so afterwards position refers to the photo that moved into
            // that slot.
            presenter.loadSettings(JsonUtil.toJson(list));
            photoAdapter.remove(position);
        }
    }

    /**
     * Deletion runs only from the positive button; cancel, or tapping outside, just closes the
     * dialog.
     */
    private void showConfirmDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.photo_list_tip)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteCurrentPhoto(DeletePhotosActivity.this);
                        dialog.dismiss();
                    }
                })
                .show();

    }

    /**
     * A static entry point used by the dialog's positive button to reach the private deletePhoto
     * on the given activity.
     */
    public static void deleteCurrentPhoto(DeletePhotosActivity activity) {
        activity.deletePhoto();
    }

    @Override
    public void showNickname(String nickname) {

    }

    @Override
    public void showAvatar(String url) {

    }

    @Override
    public void showSignature(String signature) {
        ToastUtil.showToast(signature);
        loadingDialog.dismiss();
    }

    @Override
    public void showProfile(ProfileInfo2 profileInfo) {
        // The returned profile is serialized into the photoList extra of the launching intent, and
        // that intent is set as the result with code 2.
        intent.putExtra("photoList", JsonUtil.toJson(profileInfo));
        setResult(2,intent);
        ToastUtil.showToast("照片删除成功");
        loadingDialog.dismiss();
        // photoCount was taken before the removal, so a value of 1 means the deleted photo was the
        // only one, and the screen closes.
        if (photoCount == 1) {
            finish();
        }
    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void onTipMsg(int msg) {

    }

}
