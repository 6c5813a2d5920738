/*
 * Lets the user create a club with a name and an optional head picture. init builds a default name
 * from the current account's nickname and shows it as the hint. It also sets up the presenter, a
 * loading dialog, an image picker and a photo-choice dialog. Tapping the head opens the choice
 * dialog, whose gallery or camera action asks for the needed permission before starting the
 * picker; the picked URI becomes the preview and headUrl. Tapping create shows the loading dialog
 * and sends the name and headUrl to TeamPresenter; either a tip message or the new club's id ends
 * the wait.
 */
package com.ralrarel.explainapp.module.club.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseActivity;

import app.navigation.Navigator;
import app.core.ui.dialog.PhotoChoiceDialog;
import app.main.ui.util.ImagePicker;
import app.chat.view.ShareLinkView;
import app.live.presenter.TeamPresenter;
import app.api.ApiRequests;
import app.guard.model.UserInfo2;
import app.core.ui.dialog.LoadingDialog;
import app.base.common.util.ToastUtil;
import app.common.core.util.PermissionUtil;
import app.common.lib.util.image.ImageLoader2;

public class ClubCreateActivity extends BaseActivity implements ShareLinkView, PhotoChoiceDialog.DialogListener {
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.btn_create)
    public Button btn_create;

    public TeamPresenter presenter;
    /**
     * Set only by the picker callback, so it stays null when no photo was chosen, and then null is
     * what the presenter receives.
     */
    public String headUrl;
    /**
     * Stays null when getCurrentAccount returns null; an empty name field then sends null as the
     * club name.
     */
    public String defaultName;
    public LoadingDialog loadingDialog;

    public PhotoChoiceDialog pickDialog;
    public ImagePicker photoPicker;

    @Override
    public boolean showTitleBar() {
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_club_create;
    }

    @Override
    public void init() {
        setBack();
        setTitle("创建俱乐部");
        UserInfo2 user = ApiRequests.getCurrentAccount();
        if (user != null) {
            // Produces the nickname followed by a fixed suffix, e.g. nickname "Ann" gives
            // "Ann的俱乐部".
            defaultName = String.format("%s的俱乐部", user.getNickname());
        }
        if (!TextUtils.isEmpty(defaultName)) {
            et_name.setHint(defaultName);
        }
        presenter = new TeamPresenter(this);
        loadingDialog = new LoadingDialog(this);
        photoPicker = new ImagePicker(this, true);
        photoPicker.setCallback(new ImagePicker.PhotoPickCallback() {
            @Override
            public void onPhotoPicked(final String photoUri) {
                // An empty URI leaves the previous preview and headUrl in place.
                if (TextUtils.isEmpty(photoUri)) {
                    return;
                }
                ImageLoader2.loadImage(photoUri, iv_head);
                headUrl = photoUri;
            }
        });
        pickDialog = new PhotoChoiceDialog(this);
        pickDialog.setListener(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker sees the result first so it can finish gallery or camera requests it started.
        photoPicker.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTipMsg(int status) {

    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        // Dismissing a dialog that is still showing avoids leaking its window on destroy; nulling
        // it makes later callbacks skip it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
        // The wait indicator is closed here as well as in showShareLink, so a message from the
        // presenter also ends the loading state.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.iv_head, R.id.btn_create})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                pickDialog.show();
                pickDialog.setTitleText("请选择照片");
                break;
            case R.id.btn_create:
                // The dialog stays up until the presenter calls onTipMsg or showShareLink.
                loadingDialog.show();
                final String name = et_name.getText().toString();
                // A blank field uses the default name, e.g. an empty field with nickname "Ann"
                // sends "Ann的俱乐部".
                String groupName = TextUtils.isEmpty(name) ? defaultName : name;
                presenter.loadTeamInfo(groupName, headUrl);
                break;
        }
    }

    @Override
    public void showShareLink(String clubId) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Finishing after opening the club screen takes this form off the back stack.
        Navigator.openClubAv(this, clubId);
        finish();
    }

    @Override
    public void openGalleryPicker() {
        // The gallery opens only in the success callback, after storage permission is granted; the
        // camera below follows the same pattern.
        PermissionUtil.requestStorage(this, getString(R.string.local_upload_head_target), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                photoPicker.openGallery();
            }
        });
    }

    @Override
    public void onTakePhoto() {
        PermissionUtil.requestCamera(this, getString(R.string.camera_upload_target), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                photoPicker.openCamera();
            }
        });
    }
}
