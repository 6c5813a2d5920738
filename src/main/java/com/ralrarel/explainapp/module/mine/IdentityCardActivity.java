/*
 * Collects the details for an identity check: real name, ID number, payout account, phone, SMS
 * code and photos of both sides of an ID card. Each photo is uploaded as soon as it is picked, and
 * the returned URL is parked in AppConfig under "photo_front" or "photo_back". One PhotoPicker
 * serves both image views; each tap installs a new callback, so a pick lands on whichever side was
 * tapped last. The send-code button requests an SMS code and starts a countdown. The submit button
 * validates the fields and sends them together with both stored URLs, closing the screen on
 * success.
 */
package com.ralrarel.explainapp.module.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseActivity;

import app.common.base.util.AppConfig;
import app.common.core.util.PermissionUtil;
import app.common.lib.util.StatusBarUtil;
import app.base.common.util.ToastUtil;
import app.common.lib.util.image.ImageLoader2;
import app.api.ApiRequests;
import app.guard.model.UploadResult;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import app.core.ui.dialog.PhotoChoiceDialog;
import app.core.ui.helper.PhotoPicker;
import app.core.ui.helper.SendCodeTimer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the listener of its own PhotoChoiceDialog, so the dialog's choices come back here as
 * onTakePhoto and the gallery permission request.
 */
public class IdentityCardActivity extends BaseActivity implements PhotoChoiceDialog.DialogListener {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.edit_name)
    public EditText editName;
    @BindView(R.id.edit_id)
    public EditText editId;
    @BindView(R.id.edit_pay)
    public EditText editPay;
    @BindView(R.id.edit_phone)
    public EditText editPhone;
    @BindView(R.id.edit_code)
    public EditText editCode;
    @BindView(R.id.get_code)
    public TextView getCode;
    @BindView(R.id.id_card_front)
    public ImageView idCardFront;
    @BindView(R.id.id_card_back)
    public ImageView idCardBack;
    @BindView(R.id.submit_btn)
    public TextView submitBtn;

    /**
     * Created in init for 60000 ms in 1000 ms ticks on the getCode view; it is started only after
     * a code request succeeds and is cancelled in onDestroy.
     */
    public SendCodeTimer countDownTimer;
    /**
     * Local file paths of the last picked front and back images; submit requires both as well as
     * the uploaded URLs.
     */
    public String frontPath;
    public String backPath;
    /**
     * Account loaded once in init; submit reads its user id.
     */
    public UserInfo2 presenter;

    public PhotoChoiceDialog loadingDialog;
    /**
     * Shared by both card images; the callback it fires is whichever one the last tapped image
     * installed.
     */
    public PhotoPicker photoPicker;


    @Override
    public int getContentViewId() {
        // Besides returning the layout, this switches the status bar to dark text and sets the
        // inherited flag to match.
        isStatusBarTextBlack = true;
        StatusBarUtil.setTextBlack(this);
        return R.layout.activity_identity_card;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void requestHeadPermission() {
        // Opens the gallery only after storage permission is granted; nothing happens if it is
        // refused.
        PermissionUtil.requestStoragePermission(this, getString(R.string.local_upload_head_target), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                photoPicker.openGallery();
            }
        });
    }

    @Override
    public void init() {
        initBackButton();
        initSendCodeButton();
        presenter = ApiRequests.getCurrentAccount();
        //倒计时
        countDownTimer = new SendCodeTimer(this, 60000L, 1000L, getCode);

        loadingDialog = new PhotoChoiceDialog(this);
        loadingDialog.setDialogListener(this);
        photoPicker = new PhotoPicker(this, true);

        initIdCardPhotoButtons();

        initSubmitButton();
    }

    public void initBackButton() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker gets the result before the base class, so a finished camera or gallery pick
        // reaches the callback installed by the last card tap.
        photoPicker.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        photoPicker = null;
        loadingDialog = null;
        // Stops the countdown so it does not keep ticking on the view after the screen is gone.
        countDownTimer.cancel();
    }

    @Override
    public void onTakePhoto() {
        // Same pattern as the gallery path: the camera opens only once camera permission is
        // granted.
        PermissionUtil.requestCameraPermission(this, getString(R.string.camera_upload_target), new PermissionUtil.PermissionCallback() {
            @Override
            public void onRequestSuccess() {
                photoPicker.openCamera();
            }
        });
    }

    public void initSendCodeButton() {
        getCode.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // Only the length is checked, so any 11 characters are sent; a 10-digit entry is
                // rejected locally without a request.
                if (editPhone.getText().toString().length() == 11) {
                    ApiRequests.queryRecord(editPhone.getText().toString())
                            .toFlowable()
                            .subscribe(new ErrorHandlingObserver<SharedInstance>() {
                                @Override
                                public void onNext(SharedInstance instance) {
                                    super.onNext(instance);
                                    // The countdown starts only on a successful response; after a
                                    // failure the button stays usable for another try.
                                    countDownTimer.start();
                                    ToastUtil.show("验证码已发送，请您注意查收");
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    super.onError(errorMsg);
                                    ToastUtil.show(errorMsg);
                                }
                            });
                } else {
                    ToastUtil.show("请输入正确的手机号");
                }
            }
        });
    }

    public void initIdCardPhotoButtons() {
        idCardFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                loadingDialog.setTitle("请选择照片");
                // Replaces any callback set by an earlier tap, so if the user taps the front and
                // then the back before picking, the picked file goes to the back.
                photoPicker.setCallback(new PhotoPicker.Callback() {
                    @Override
                    public void onPicked(String filePath) {
                        // An empty path leaves the previous front image, path and stored URL
                        // untouched.
                        if (TextUtils.isEmpty(filePath)) {
                            return;
                        }
                        ImageLoader2.load(filePath, idCardFront, 8);
                        frontPath = filePath;
                        AppConfig.put("photo_front", "");
                        // The upload is asynchronous, so a submit before onSuccess finds
                        // "photo_front" still empty and is refused.
                        ApiRequests.uploadFile(createImagePart("image", frontPath))
                                .subscribe(new ErrorSubscriber<UploadResult>() {
                                    @Override
                                    public void onSuccess(UploadResult data) {
                                        super.onSuccess(data);
                                        ToastUtil.show(data.getMessage());
                                        // The URL is kept in AppConfig under "photo_front", and
                                        // submit reads it from there. Only a successful upload
                                        // writes a URL; each new pick clears it first.
                                        AppConfig.put("photo_front", data.getUrl());
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        // The key stays empty after a failure, so submit keeps
                                        // refusing until a new pick uploads successfully.
                                        ToastUtil.show(errorMsg);
                                    }
                                });
                    }
                });
            }
        });

        idCardBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                loadingDialog.setTitle("请选择照片");
                // Mirrors the front handler, writing to backPath and the "photo_back" key.
                photoPicker.setCallback(new PhotoPicker.Callback() {
                    @Override
                    public void onPicked(String filePath) {
                        if (TextUtils.isEmpty(filePath)) {
                            return;
                        }
                        ImageLoader2.load(filePath, idCardBack, 8);
                        backPath = filePath;
                        AppConfig.put("photo_back", "");
                        ApiRequests.uploadFile(createImagePart("image", backPath))
                                .subscribe(new ErrorSubscriber<UploadResult>() {
                                    @Override
                                    public void onSuccess(UploadResult data) {
                                        super.onSuccess(data);
                                        ToastUtil.show(data.getMessage());
                                        AppConfig.put("photo_back", data.getUrl());
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        ToastUtil.show(errorMsg);
                                    }
                                });
                    }
                });
            }
        });
    }

    public void initSubmitButton() {
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = editName.getText().toString();
                String ids = editId.getText().toString();
                String pay = editPay.getText().toString();
                String phone = editPhone.getText().toString();
                String code = editCode.getText().toString();
                // Checks run in this order and stop at the first failure, so only one toast is
                // shown. The phone field is not checked here and is sent as typed.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("请输入本人真实姓名");
                    return;
                }
                // Only a minimum length is enforced: 17 characters are rejected, while 18 or more
                // pass.
                if (TextUtils.isEmpty(ids) || ids.length() < 18) {
                    ToastUtil.show("请输入正确的本人身份证号");
                    return;
                }
                if (TextUtils.isEmpty(pay)) {
                    ToastUtil.show("请输入本人支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show("请输入短信验证码");
                    return;
                }
                // The local paths and the URLs AppConfig holds for "photo_front" and
                // "photo_back" must all be set; those URLs are the values sent.
                if (!TextUtils.isEmpty(frontPath) && !TextUtils.isEmpty(backPath)
                        && !TextUtils.isEmpty(AppConfig.get("photo_front"))
                        && !TextUtils.isEmpty(AppConfig.get("photo_back"))) {
                    // Sends the URLs held in AppConfig, not the local paths; the local paths only
                    // gate the check above.
                    ApiRequests.submitRecord(presenter.getUserId(), name, ids, pay, phone, code, AppConfig.get("photo_front"), AppConfig.get("photo_back"))
                            .subscribe(new ErrorSubscriber<SharedInstance>() {
                                @Override
                                public void onError(String errorMsg) {
                                    ToastUtil.show(errorMsg);
                                }

                                @Override
                                public void onSuccess(SharedInstance data) {
                                    super.onSuccess(data);
                                    ToastUtil.show("您的实名认证申请已提交,请您耐心等待审核结果哦~");
                                    // The screen closes only on success; after an error it stays
                                    // open with all inputs kept, so the user can resubmit.
                                    finish();
                                }
                            });
                } else {
                    ToastUtil.show("请先上传身份证照片");
                }
            }
        });
    }

    /**
     * Wraps the file as an octet-stream multipart form field under the given name, using the
     * file's own name as the filename.
     */
    private MultipartBody.Part createImagePart(String name, String path) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestFile);
    }
}
