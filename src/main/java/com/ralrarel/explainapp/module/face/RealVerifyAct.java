/*
 * Runs a face verification screen in steps. First the user picks and uploads an avatar, then
 * accepts a protocol text and starts face verification, and finally a success or failure view
 * appears. The content area holds one step view at a time. Each step clears contentLayout,
 * inflates a new layout into currentStepView and rebinds stepButton to that layout's button. init
 * uses contentLayout, loadingDialog and step1StatusText, which initView assigns, so initView must
 * run first. Picking an image goes from onDialogResult to the media selector, and the result comes
 * back through onActivityResult with request code 1 to be uploaded.
 */
package com.ralrarel.explainapp.module.face;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.photo.picture.lib.PictureSelector;
import com.photo.picture.lib.entity.LocalMedia;
import com.photo.picture.lib.tools.MediaSelectorUtil;
import com.publicutils.baselibs.base.BaseActivity;

import app.api.ApiRequests;
import app.api.LiveApi;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorSubscriber;
import app.face.verify.FaceVerifyManager;
import app.main.ui.util.DensityUtil;
import app.core.ui.dialog.LoadingDialog;
import core.base.common.util.ClickUtil;
import app.common.core.util.PermissionUtil;
import app.base.common.util.ToastUtil;
import app.common.lib.util.image.ImageLoader2;
import core.permission.runtime.Permissions;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public class RealVerifyAct extends BaseActivity {

    public ImageView avatarView, statusImageView;
    public TextView stepButton, step1StatusText;
    public View currentStepView, realOneView, stepOneFinishView;
    public LinearLayout contentLayout;
    public ConstraintLayout tabLayout;
    /**
     * Set true once storage permission is granted or a retry starts, and cleared only in
     * showVerifyResult. While it is true, the upload-step and retry buttons ignore taps.
     */
    public boolean processing = false;
    /**
     * Cached account. It is read for the avatar status in init and gets the face-verified flag in
     * showVerifyResult.
     */
    public UserInfo2 userInfo;
    public LoadingDialog loadingDialog;
    public FaceVerifyManager faceController;

    @Override
    public int getContentViewId() {
        return R.layout.act_real_verify;
    }

    @Override
    public void init() {
        // Clearing first means a repeated init never stacks two step views.
        contentLayout.removeAllViews();

        userInfo = ApiRequests.getCurrentAccount();
        tabLayout = (ConstraintLayout) findViewById(R.id.tab_ll);

        tabLayout.getChildAt(0).setSelected(true);
        // The widths are set in posted runnables so they apply after the tabs are attached. Each
        // tab gets 52% of the screen width, so a 1080 px screen gives (int) 561.6 = 561 px.
        tabLayout.getChildAt(0).post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = tabLayout.getChildAt(0).getLayoutParams();
                lp.width = (int) (DensityUtil.getScreenWidth(RealVerifyAct.this) * 0.52);
                tabLayout.getChildAt(0).setLayoutParams(lp);
            }
        });

        tabLayout.getChildAt(1).post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = tabLayout.getChildAt(1).getLayoutParams();
                lp.width = (int) (DensityUtil.getScreenWidth(RealVerifyAct.this) * 0.52);
                tabLayout.getChildAt(1).setLayoutParams(lp);
            }
        });

        currentStepView = getLayoutInflater().inflate(R.layout.view_verify_upload, contentLayout, false);
        stepButton = (TextView) currentStepView.findViewById(R.id.btn_step);
        // The button stays unselected until loadAvatar runs, and loadAvatar is also what gives it
        // a click listener.
        stepButton.setSelected(false);
        avatarView = currentStepView.findViewById(R.id.iv_avatar);
        currentStepView.findViewById(R.id.upload_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtil.isFastClick()) {
                    return;
                }
                onDialogResult(1, null);
            }
        });
        // An avatar with status "1" skips the upload and unlocks the next step right away.
        if ("1".equals(userInfo.getAvatarStatus()) && userInfo.getAvatar() != null) {
            loadAvatar(userInfo.getAvatar(), false);
        }
        contentLayout.addView(currentStepView);
    }

    @Override
    public void initView() {
        setBack();
        getTitleBar().backTextView.setText("");
        // The same dialog is shared with faceController, and uploadImage shows it.
        setTitle(R.string.face_verify_title);        loadingDialog=new LoadingDialog(RealVerifyAct.this);
        faceController = FaceVerifyManager.newInstance(this);
        contentLayout = (LinearLayout) findViewById(R.id.content_ll);
        faceController.setLoadingDialog(loadingDialog);
        realOneView = findViewById(R.id.real_one);
        stepOneFinishView = findViewById(R.id.step_one_finish_iv);
        step1StatusText = (TextView) findViewById(R.id.step1_status_tv);
    }

    /**
     * Shows the image with corner radius 10 and dismisses the loading dialog that uploadImage
     * opened. It then enables the step button with a listener that asks for storage permission and
     * moves on to the protocol step. Each call replaces the previous listener.
     */
    public void loadAvatar(String headImgUrl, boolean isCutCircle) {
        ImageLoader2.loadWithRadius(headImgUrl, avatarView, 10);
        loadingDialog.dismiss();
        stepButton.setSelected(true);
        stepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once permission has been granted and the protocol step is showing, further taps
                // do nothing until a result arrives.
                if (processing) {
                    return;
                }

                PermissionUtil.request((Activity) getMContext(), new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        processing = true;
                        showProtocolStep();
                    }
                }, new PermissionUtil.PermissionFailCallback() {
                    @Override
                    public void onRequestFail(int failCount) {
                        // The toast asks the user to grant storage permission before face
                        // verification can be used.
                        ToastUtil.showText("请同意【存储】权限,才可以使用人脸认证功能");
                    }
                }, Permissions.Groups.STORAGE);
            }
        });
    }

    /**
     * Uploads the local file, then sends the returned URL in a second request. The chain succeeds
     * only if both requests succeed, and a failure in either one reaches onError.
     */
    private void uploadImage(String localUrl) {
        loadingDialog.show();
        ApiRequests.uploadImage(localUrl).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(final String resultImgUrl) throws Exception {
                // zip waits for both sources and keeps only the URL, so the second request's
                // response is discarded.
                return Single.zip(ApiRequests.updateBirthday(resultImgUrl), Single.just(resultImgUrl), new BiFunction<UserUpdateResp, String, String>() {
                    @Override
                    public String apply(UserUpdateResp userUpdateResp, String imageUrl) throws Exception {
                        return imageUrl;
                    }
                });
            }
        }).subscribe(new ErrorSubscriber<String>() {
            @Override
            public void onSuccess(String imageUrl) {
                ToastUtil.show(R.string.upload_image_success);
                // The local file path is shown rather than the returned URL. loadAvatar also
                // closes the dialog.
                loadAvatar(localUrl, true);
            }

            @Override
            public void onError(String err) {
                ToastUtil.show(R.string.upload_failed);
                // loadAvatar is not reached on failure, so the dialog has to be closed here. The
                // step button keeps its previous state.
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * The map step passes the value through unchanged. Success is ignored and failure shows the
     * upload-failed toast.
     */
    private void submitVerify(String url, String emotionIndex) {
        LiveApi.sendSystemNotice(url, emotionIndex).map(new Function<Object, Object>() {
            @Override
            public Object apply(Object o) throws Exception {
                return o;
            }
        }).subscribe(new ErrorSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(String err) {
                ToastUtil.show(R.string.upload_failed);
            }
        });
    }

    /**
     * Moves the tab highlight to step two, swaps the step-one indicator for its finished image,
     * and replaces the content with the protocol text rendered from HTML.
     */
    public void showProtocolStep() {
        tabLayout.getChildAt(0).setSelected(false);
        tabLayout.getChildAt(1).setSelected(true);
        realOneView.setVisibility(View.INVISIBLE);
        stepOneFinishView.setVisibility(View.VISIBLE);
        contentLayout.removeAllViews();
        step1StatusText.setText(getString(R.string.face_verify_status_uploading));
        step1StatusText.setTextColor(getResources().getColor(R.color.up_text_color));
        currentStepView = getLayoutInflater().inflate(R.layout.view_face_protocol, contentLayout, false);
        TextView protocolView = (TextView) currentStepView.findViewById(R.id.content_tv);
        protocolView.setText(Html.fromHtml(getString(R.string.face_verify_protocl)));
        contentLayout.addView(currentStepView);

        // The old button left with the removed view, so the field is re-pointed to this layout's
        // button. No processing check is needed here because processing is already true when this
        // step is reached.
        stepButton = (TextView) currentStepView.findViewById(R.id.btn_step);
        stepButton.setSelected(true);
        stepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                faceController.startVerification();
            }
        });
    }

    /**
     * Clearing processing first lets the retry button work.
     */
    public void showVerifyResult(boolean isSuccess) {
        processing = false;
        contentLayout.removeAllViews();
        if (isSuccess) {
            currentStepView = getLayoutInflater().inflate(R.layout.view_face_verify_true, contentLayout, false);
            // Success stores the verified flag in the saved account. The success layout gets no
            // button listener here.
            userInfo.setFaceVerified(1);
            ApiRequests.saveAccount(userInfo);
        } else {
            currentStepView = getLayoutInflater().inflate(R.layout.view_face_verify_false, contentLayout, false);
            stepButton = (TextView) currentStepView.findViewById(R.id.btn_step);
            stepButton.setSelected(true);
            stepButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (processing) {
                        return;
                    }
                    // The flag is set before starting, so a second quick tap is ignored.
                    processing = true;
                    faceController.startVerification();
                }
            });
        }
        contentLayout.addView(currentStepView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result is ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null) {
                return;
            }
            // Each selected item uploads its cropped path. With several selections, each upload
            // calls loadAvatar when it finishes.
            for (LocalMedia media : selectList) {
                uploadImage(media.getCutPath());
                String path = media.getCutPath();
            }
        }
    }

    /**
     * Only code 1 is handled. It shows the permission rationale, then opens the avatar selector.
     */
    public void onDialogResult(int dialogRequestCode, Intent data) {
        if (dialogRequestCode == 1) {
            PermissionUtil.requestWithRationale(this, getString(R.string.local_upload_head_target), new PermissionUtil.PermissionCallback() {
                @Override
                public void onRequestSuccess() {
                    MediaSelectorUtil.selectAvatar(RealVerifyAct.this, true);
                }
            });
        }
    }
}
