/*
 * Collects a name, an identity number and front and back pictures, then uploads them together in
 * one multipart request. Tapping a picture records the wanted side in picIndex and opens the photo
 * dialog, which asks for camera or storage permission before starting ImagePicker. The result
 * comes back through onActivityResult, and the picker callback reads picIndex at that moment to
 * pick the view and path field. The commit button checks all four inputs first, and the screen
 * closes only after a successful upload.
 */
package com.ralrarel.explainapp.module.live.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseActivity;

import app.core.ui.dialog.PhotoChoiceDialog;
import app.main.ui.util.ImagePicker;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import app.api.LiveApi;
import app.base.common.util.ToastUtil;
import app.common.lib.util.image.ImageLoader2;
import app.common.core.util.PermissionUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NameAuthActivity extends BaseActivity {

    @BindView(R.id.iv_pic1)
    public ImageView ivPic1;
    @BindView(R.id.iv_pic2)
    public ImageView ivPic2;
    @BindView(R.id.et_id)
    public EditText etId;
    @BindView(R.id.et_name)
    public EditText etName;

    /**
     * Both stay null until a picture is picked for that side, and picking again for the same side
     * replaces the path.
     */
    private String frontPath;
    private String backPath;

    // 0 selects the front side picture, 1 the back side picture
    private int picIndex;
    private ImagePicker imagePicker;
    private PhotoChoiceDialog photoDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_name_auth;
    }

    @Override
    public void init() {
        imagePicker = new ImagePicker(this, false);
        imagePicker.setPhotoPickCallback(new ImagePicker.PhotoPickCallback() {
            @Override
            public void onPhotoPicked(String path) {
                // Any value other than 0 counts as the back side, so picIndex 1 fills ivPic2 and
                // backPath.
                ImageLoader2.load(path, picIndex == 0 ? ivPic1 : ivPic2);
                if (picIndex == 0) {
                    frontPath = path;
                } else {
                    backPath = path;
                }
            }
        });
        photoDialog = new PhotoChoiceDialog(this);
        photoDialog.setTitle("请选择照片");
        photoDialog.setDialogListener(new PhotoChoiceDialog.DialogListener() {
            @Override
            public void onTakePhoto() {
                openCamera();
            }

            @Override
            public void onChooseFromGallery() {
                openGallery();
            }
        });
    }

    @Override
    public void initView() {
        getTitleBar().setTitle("实名验证").setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to ImagePicker so it can handle the camera or gallery
        // reply it started.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @OnClick({R.id.iv_pic1, R.id.iv_pic2, R.id.btn_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pic1:
                // picIndex must be set before the dialog opens, because the picker callback reads
                // it only later, when the photo comes back.
                picIndex = 0;
                photoDialog.show();
                break;
            case R.id.iv_pic2:
                picIndex = 1;
                photoDialog.show();
                break;
            case R.id.btn_commit:
                String name = etName.getText().toString();
                String number = etId.getText().toString();
                // Checks run in a fixed order: name, number, front, back. The first empty one
                // shows its own toast and returns, so each tap reports one problem.
                // TextUtils.isEmpty treats null and an empty string alike, but text made only of
                // spaces passes.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("请填写姓名！");
                    return;
                }
                if (TextUtils.isEmpty(number)) {
                    ToastUtil.show("请填写身份证号码！");
                    return;
                }
                if (TextUtils.isEmpty(frontPath)) {
                    ToastUtil.show("请选择身份证正面图片！");
                    return;
                }
                if (TextUtils.isEmpty(backPath)) {
                    ToastUtil.show("请选择身份证反面图片！");
                    return;
                }
                submitAuth(name, number);
                break;
        }
    }

    private void openCamera() {
        // The picker starts only from the success callback, so the camera opens only after the
        // permission request succeeds.
        PermissionUtil.requestCameraPermission(this, getString(R.string.camera_upload_target),
                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        imagePicker.takePhoto();
                    }
                });
    }

    private void openGallery() {
        PermissionUtil.requestStoragePermission(this, getString(R.string.local_upload_target),
                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        imagePicker.pickFromGallery();
                    }
                });
    }

    private void submitAuth(String name, String number) {
        // Both pictures go in one request under the form names positive and back. On an error the
        // text is shown and the screen stays open for another try.
        LiveApi.uploadTwoParts(name, number,
                buildImagePart("positive", frontPath),
                buildImagePart("back", backPath)).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void onSuccess(SharedInstance data) {
                ToastUtil.show("实名认证资料提交成功, 请耐心等待审核");
                finish();
            }
        });
    }

    private MultipartBody.Part buildImagePart(String partName, String path) {
        // The bytes go as application/octet-stream whatever the image format, under the file's own
        // name; for example, a path ending in a.jpg uploads as a.jpg.
        File file = new File(path);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }
}
