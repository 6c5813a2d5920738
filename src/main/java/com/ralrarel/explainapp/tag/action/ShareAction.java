/*
 * Turns an encoded share request into a share dialog. fromUri or the constructor decodes the
 * request into shareData. perform then makes sure the image exists as a local file, reusing a
 * cached copy or downloading one behind a loading dialog, and rewrites imagePath to that local
 * path. showShareDialog shows the image with four share buttons and a close button. Each share
 * button builds a ShareInfo and hands it to Navigator with the matching channel's appId.
 */
package com.ralrarel.explainapp.tag.action;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.thirdparty.wx.ShareInfo;

import base.util.CipherUtils;
import base.util.HashUtil;
import app.common.lib.util.ImageTagLoader;
import app.base.common.util.ToastUtil;
import app.navigation.Navigator;
import app.route.action.BaseAction;
import shared.explain.data.model.entity.ShareData;
import app.net.callback.ErrorHandlingObserver;
import app.api.SystemRepository;
import app.core.ui.dialog.LoadingDialog;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.ResponseBody;

public class ShareAction extends BaseAction {
    /**
     * Decoded request, null when no payload was given. perform and the dialog both read it, and
     * perform replaces imagePath with the local file path before any dialog is shown.
     */
    public ShareData shareData;

    public ShareAction(Activity activity, String params) {
        super(activity);
        Gson gson = new Gson();
        // The pipeline is Base64 decode, then decrypt, then JSON. Malformed Base64 throws
        // IllegalArgumentException from this constructor. A missing payload leaves shareData null
        // and an undecodable one leaves it unusable; perform then does nothing.
        if (params == null) return;
        String content = new String(CipherUtils.decrypt(Base64.decode(params, Base64.DEFAULT), "YOUR_SHARE_CONTENT_KEY"));
        shareData = gson.fromJson(content, ShareData.class);
    }

    public static ShareData getShareData(ShareAction action) {
        return action.shareData;
    }

    public static ShareAction fromUri(Activity activity, Uri uri) {
        // getQueryParameter returns null when "content" is absent. That null is passed straight
        // into the constructor, which then leaves shareData null.
        String param = uri.getQueryParameter("content");
        return new ShareAction(activity, param);
    }

    @Override
    public void perform() {
        if (shareData == null || TextUtils.isEmpty(shareData.imagePath)) {
            return;
        }

        // The image is cached under a file name derived from its source path: the path's hex MD5
        // digest, short and without path separators. The file lives in the app's external
        // Pictures directory.
        String filename = HashUtil.digest(shareData.imagePath);
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename);
        String path = file.getAbsolutePath();
        // Cache hit: nothing is downloaded; the local path replaces the source location and the
        // dialog opens at once.
        if (file.exists()) {
            shareData.imagePath = path;
            ShareAction.showDialogOf(this);
        } else {
            // The loading dialog stays up until the download either completes or fails; both
            // callbacks dismiss it.
            LoadingDialog dialog = new LoadingDialog(activity);
            dialog.show();
            // downloadFile gets the remote source and the local target computed above. The share
            // dialog opens only from onComplete, so a failed download leaves imagePath unchanged
            // and only shows a toast.
            SystemRepository.downloadFile(shareData.imagePath, path).subscribe(new ErrorHandlingObserver<ResponseBody>() {
                @Override
                public void onComplete() {
                    super.onComplete();
                    // Switching to the local path is required because showShareDialog builds a
                    // file Uri from imagePath.
                    shareData.imagePath = path;
                    showDialogOf(ShareAction.this);
                    dialog.dismiss();
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.show(R.string.load_share_data_failed);
                    dialog.dismiss();
                }
            });
        }
    }


    public static void showDialogOf(ShareAction action) {
        action.showShareDialog();
    }

    /**
     * Holds the share dialog's views; the constructor fills the annotated fields by their ids.
     */
    public static class ViewHolder {
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.tv_weixin)
        public TextView tvWeixin;
        @BindView(R.id.tv_weixin_circle)
        public TextView tvWeixinCircle;
        @BindView(R.id.tv_qq)
        public TextView tvQq;
        @BindView(R.id.tv_qzone)
        public TextView tvQzone;
        @BindView(R.id.btn_close)
        public ImageButton btnClose;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void showShareDialog() {
        // Inflated with a null parent, so the root's layout params are not applied; the width is
        // set on the dialog window after show() instead.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_share, null);
        ViewHolder holder = new ViewHolder(view);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .create();
        // One listener serves all five views and branches on the clicked id. QQActionActivity
        // reads these codes as follows: shareType 3 goes to Qzone, any other value goes to QQ, and
        // mediaType 0 sends imageUrl as a local image.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every share starts from mediaType 0 with the local image path; only shareType
                // differs per button.
                ShareInfo info = new ShareInfo();
                info.mediaType = 0;
                info.imageUrl = shareData.imagePath;
                info.shareType = 0;
                switch (v.getId()) {
                    case R.id.btn_close:
                        dialog.dismiss();
                        break;
                    case R.id.tv_weixin:
                        // Without a configured channel the click returns early and the dialog
                        // stays open.
                        if (shareData.wxChannel == null) {
                            return;
                        }

                        info.shareType = 0;
                        Navigator.shareToWeChat(activity, shareData.wxChannel.appId, info, 0);
                        dialog.dismiss();
                        break;
                    case R.id.tv_weixin_circle:
                        if (shareData.wxChannel == null) {
                            return;
                        }
                        // Same call as the tv_weixin button; only shareType 1 tells the circle
                        // target apart.
                        info.shareType = 1;
                        Navigator.shareToWeChat(activity, shareData.wxChannel.appId, info, 0);
                        dialog.dismiss();
                        break;
                    case R.id.tv_qq:
                        if (shareData.qqChannel == null) {
                            return;
                        }
                        info.shareType = 2;
                        Navigator.shareToQQ(activity, shareData.qqChannel.appId, info, 0);
                        dialog.dismiss();
                        break;
                    case R.id.tv_qzone:
                        if (shareData.qqChannel == null) {
                            return;
                        }
                        info.shareType = 3;
                        Navigator.shareToQQ(activity, shareData.qqChannel.appId, info, 0);
                        dialog.dismiss();
                        break;
                }
            }
        };
        holder.btnClose.setOnClickListener(clickListener);
        holder.tvQq.setOnClickListener(clickListener);
        holder.tvQzone.setOnClickListener(clickListener);
        holder.tvWeixin.setOnClickListener(clickListener);
        holder.tvWeixinCircle.setOnClickListener(clickListener);

        // Loads the image as a file Uri, which relies on imagePath being the local path set in
        // perform.
        ImageTagLoader.load(Uri.fromFile(new File(shareData.imagePath)).toString(), holder.image);
        dialog.show();

        // Window attributes are changed after show(), once the dialog's window is set up; the null
        // drawable removes the window's default background.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = activity.getResources().getDimensionPixelSize(R.dimen.dialog_share_width);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(null);
    }
}
