/*
 * Lets the user manage their own photo album, shown as a three-column grid, adding photos through
 * an image selector and opening a delete screen for existing ones. Photos start from the
 * album_photo JSON extra. New ones go from SelectPhotoDialog through a permission request and the
 * selector to onActivityResult, which hands each compressed path to DetailPresenter. The presenter
 * answers through the ProfileView callbacks: showAvatar turns its string into a save request and
 * showProfile refreshes the grid. Leaving by the title-bar back or the back key flags an open
 * FriendDetailsActivity.
 */
package com.ralrarel.explainapp.module.mine;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.dialog.SelectPhotoDialog;
import com.ralrarel.explainapp.module.home.FriendDetailsActivity;
import com.photo.picture.lib.PictureSelector;
import com.photo.picture.lib.entity.LocalMedia;
import com.photo.picture.lib.tools.MediaSelectorUtil;
import com.publicutils.baselibs.base.BaseActivity;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.core.ui.dialog.LoadingDialog;
import app.guard.model.Photo;
import app.client.data.api.model.PhotoItem;
import app.guard.model.ProfileInfo2;
import app.mine.adapter.ManagePhotoAdapter;
import app.live.presenter.DetailPresenter;
import app.chat.view.ProfileView;
import app.ui.decoration.GridInsetDecoration;
import lib.manager.ActivityStack;
import lib.util.JsonUtil;
import app.common.core.util.PermissionUtil;
import app.common.core.util.ScreenUtils;
import app.base.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理照片
 */
public class ManagePhotoActivity extends BaseActivity implements ProfileView, BaseQuickAdapter.OnItemChildClickListener, BaseDialogFragment.OnDialogResultListener {


    @BindView(R.id.rv_manage_list)
    public RecyclerView rv_manage_list;
    public List<LocalMedia> localMedia;
    public String albumPhoto;
    public List<Photo> photos;
    public ManagePhotoAdapter adapter;
    public LoadingDialog loadingDialog;
    public DetailPresenter presenter;
    /**
     * One-based slot of the last tapped photo (adapter position plus one), sent as the PhotoItem
     * position when an upload comes back; it is 0 until an item is tapped.
     */
    public int clickedPosition;
    public String compressPath;
    public SelectPhotoDialog selectDialog;

    @Override
    public void init() {
    }

    private void showPhotos(ProfileInfo2 profile) {
        List<Photo> list = new ArrayList<>();
        // A null profile, or one with no photos, leaves the grid empty rather than keeping the old
        // items.
        if (profile != null) {
            if (!profile.photoList.isEmpty()) {
                List<Photo> photoArrayList = profile.photoList;
                list.addAll(photoArrayList);
            }
        }

        photos = list;
        adapter.setNewData(photos);
    }

    private void initList() {
        // Without album_photo no adapter is created, so adapter stays null.
        if (TextUtils.isEmpty(albumPhoto)) return;

        photos = JsonUtil.parseList(albumPhoto, Photo.class);

        adapter = new ManagePhotoAdapter();
        adapter.setNewData(photos);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv_manage_list.setLayoutManager(layoutManager);
        rv_manage_list.setAdapter(adapter);
        RecyclerView.ItemDecoration itemDecoration = new GridInsetDecoration(3, ScreenUtils.dp2px(2.0F), true);
        rv_manage_list.addItemDecoration(itemDecoration);

        adapter.setOnItemChildClickListener(this);
    }


    /**
     * Static accessor used from the delayed Runnable in showProfile; it returns null if initList
     * returned early.
     */
    public static ManagePhotoAdapter getAdapter(ManagePhotoActivity argument) {
        return argument.adapter;
    }

    private void uploadPhoto(String path){
        // Needs initView to have created loadingDialog and presenter first. A later presenter
        // callback closes the dialog.
        loadingDialog.show();
        presenter.loadText(path);
    }

    @Override
    public void initView() {
        getTitleBar().setTitle("我的照片", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FriendDetailsActivity detailsActivity = (FriendDetailsActivity) ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);
                if(detailsActivity != null){
                    // Flags the detail screen, if it is on the activity stack, before this one
                    // finishes.
                    detailsActivity.setNeedRefresh(true);
                }
                finish();
            }
        });
        getTitleBar().setRightIcon(R.mipmap.ic_add_photo, v -> new SelectPhotoDialog().setDesc("请上传本人真实生活照片").setResultListener(this)
                .show(getSupportFragmentManager(), null));
        localMedia = new ArrayList<>();
        albumPhoto = getIntent().getStringExtra("album_photo");
        loadingDialog = new LoadingDialog(this);
        presenter = new DetailPresenter();
        presenter.attachView(this);
        initList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 serves both DeletePhotosActivity and the selector. Result code 2 marks
        // the delete screen's reply, while RESULT_OK (-1) marks the selector's.
        if (requestCode == 1 && resultCode == 2) {
            if(data != null){
                String extra = data.getStringExtra("photoList");
                // The returned photoList extra is parsed as a whole ProfileInfo2, whose photoList
                // then replaces the grid.
                ProfileInfo2 profile = JsonUtil.parseObject(extra, ProfileInfo2.class);
                showPhotos(profile);
            }
        } else if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    localMedia = PictureSelector.obtainMultipleResult(data);

                    // Each picked image starts its own upload, so picking 3 images shows the
                    // dialog and calls loadText 3 times.
                    for (int i = 0; i < localMedia.size(); i++) {
                        compressPath = localMedia.get(i).getCompressPath();
                        uploadPhoto(compressPath);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDialogResult(int what, Intent intent) {
        // Only result 1 from SelectPhotoDialog starts the permission request and then the image
        // selector.
        if (what == 1) {
            PermissionUtil.request(this, getString(R.string.local_upload_head_target), new PermissionUtil.PermissionCallback() {
                @Override
                public void onRequestSuccess() {
                    MediaSelectorUtil.selectImg(ManagePhotoActivity.this, 9, true, null);
                }
            });
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_manage_photo:
                // Stored one-based: tapping the first cell (position 0) sets clickedPosition to 1.
                clickedPosition = position + 1;

                Photo photo = (Photo) adapter.getItem(position);
                // A photo with an empty URL acts as an empty cell and opens the add-photo dialog.
                // A filled one opens the delete screen with the zero-based position and the
                // current list as JSON.
                if (TextUtils.isEmpty(photo.getUrl())) {
                    new SelectPhotoDialog().setDesc("请上传本人真实生活照片").setResultListener(this)
                            .show(getSupportFragmentManager(), null);
                } else {
                    Intent intent = new Intent(this, DeletePhotosActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("photoList", JsonUtil.toJson(photos));
                    startActivityForResult(intent, 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the title-bar back action and returns true, so the default back handling does
        // not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FriendDetailsActivity detailsActivity = (FriendDetailsActivity) ActivityStack.getInstance().getActivity(FriendDetailsActivity.class);
            if(detailsActivity != null){
                detailsActivity.setNeedRefresh(true);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void onTipMsg(int id) {

    }

    @Override
    public void showNickname(String nickname) {
        // showNickname serves as the upload failure path here: it shows an upload-failed toast and
        // closes the loading dialog.
        ToastUtil.showRes(R.string.upload_failed);
        loadingDialog.dismiss();
    }

    @Override
    public void showAvatar(String avatar) {
        // Wraps the returned string as a single PhotoItem with type "0" and the slot from
        // clickedPosition, then sends it as a JSON list to loadSettings.
        List<PhotoItem> items = new ArrayList<>();
        PhotoItem item = new PhotoItem();
        item.path = avatar;
        item.position = clickedPosition;
        item.type = "0";
        items.add(item);
        // Skipped once the activity is finishing, so no dialog is shown on a closing window.
        if (!isFinishing()) {
            loadingDialog.show();
            presenter.loadSettings(JsonUtil.toJson(items));
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showSignature(String signature) {
        ToastUtil.showText(signature);
        loadingDialog.dismiss();
    }

    @Override
    public void showProfile(ProfileInfo2 profile) {
        // Ignored unless the profile carries a photo list. The loading dialog then closes at once,
        // while the grid updates 500 ms later.
        if(profile != null && profile.photoList != null){
            ToastUtil.showText("相册保存成功");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getAdapter(ManagePhotoActivity.this).setNewData(profile.photoList);
                    // photos is reset to the adapter's data, so the JSON later sent to
                    // DeletePhotosActivity matches what the grid shows.
                    photos = getAdapter(ManagePhotoActivity.this).getData();
                }
            },500L);
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_manage_photo;
    }
}
