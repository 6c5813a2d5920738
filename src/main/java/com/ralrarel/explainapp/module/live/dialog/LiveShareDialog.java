/*
 * Shows a bottom share sheet for a live room and turns the LiveShareInfo from its arguments into a
 * ShareInfo for the chosen platform. The WeChat targets share from a local image file. share first
 * looks for a cached file named after the image URL and downloads it if missing, then shareFile
 * swaps in the local path and opens the WeChat share. The QQ targets get the remote URL directly.
 * Each share path closes the dialog, as do a download failure and cancel.
 */
package com.ralrarel.explainapp.module.live.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.thirdparty.wx.ShareInfo;
import com.ralrarel.modellib.data.model.live.LiveShareInfo;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.api.SystemRepository;
import app.net.callback.ErrorHandlingObserver;
import app.navigation.Navigator;
import app.core.ui.dialog.LoadingDialog;
import app.common.core.util.ScreenUtils;
import app.base.common.util.ToastUtil;
import base.util.HashUtil;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * 分享弹窗
 */

public class LiveShareDialog extends BaseDialogFragment
{
    /**
     * Set in parseBundle from the "data" argument. share does nothing while it is null.
     */
    public LiveShareInfo shareInfo;

    @Override
    public void init()
    {

    }

    @Override
    public int getLayoutID()
    {
        return R.layout.dialog_live_share;
    }

    @Override
    public int getDialogStyle()
    {
        return R.style.easy_dialog_style;
    }

    @Override
    public int getDialogWidth()
    {
        return ScreenUtils.screenWidth;
    }

    @Override
    public int getGravity()
    {
        return Gravity.BOTTOM;
    }

    @OnClick({R.id.tv_share_wx, R.id.tv_share_wxc, R.id.tv_share_qq, R.id.tv_share_qzone, R.id.tv_cancel})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // The button's platform code is also written into info.shareType, so the codes chosen
            // here must match what the share calls expect.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_share_qq:
                share(2);
                break;
            case R.id.tv_share_qzone:
                share(3);
                break;
            case R.id.tv_share_wx:
                share(0);
                break;
            case R.id.tv_share_wxc:
                share(1);
                break;
        }
    }

    @Override
    public void parseBundle(Bundle data)
    {
        super.parseBundle(data);
        // Reads the "data" argument that startShare writes. A null value here makes every share
        // button a no-op.
        shareInfo= (LiveShareInfo) data.getSerializable("data");
    }

    public static void startShare(Activity activity,LiveShareInfo liveShareInfo)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",liveShareInfo);
        LiveShareDialog shareDialog = new LiveShareDialog();
        shareDialog.setArguments(bundle);
        shareDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }

    private void share(int platform)
    {
        if (shareInfo==null)
            return;
        final ShareInfo info = new ShareInfo();
        info.mediaType=2;
        info.shareType=platform;
        // The text fields are copied unchanged; only imageUrl is later replaced, with a local
        // path, on the WeChat path.
        info.imageUrl=shareInfo.imageUrl;
        info.content= shareInfo.content;
        info.targetUrl= shareInfo.targetUrl;
        info.title= shareInfo.title;

        switch (platform)
        {
            // 0 微信, 1 朋友圈: 图片先缓存到本地再分享
            case 0:
            case 1:
                    // The URL's hex MD5 digest gives a short file name without path separators.
                    // Each URL therefore maps to one cached file, and sharing the same image
                    // again skips the download.
                    String fileName = HashUtil.digest(info.imageUrl);
                    // Cached images live in the app's external pictures directory, which every
                    // instance of this dialog shares.
                    File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
                    final String path = file.getAbsolutePath();
                    // On a cache hit the share starts immediately, with no loading dialog.
                    if (file.exists()) shareFile(info, path);
                    else
                    {
                        final LoadingDialog loadingDialog = new LoadingDialog(getActivity());
                        loadingDialog.show();
                        // The download is given path as its target, and sharing waits for
                        // onComplete before it uses that file.
                        SystemRepository.downloadFile(info.imageUrl,path)
                                .subscribe(new ErrorHandlingObserver<ResponseBody>()
                                {
                                    @Override
                                    public void onComplete()
                                    {
                                        super.onComplete();
                                        shareFile(info,path);
                                        loadingDialog.dismiss();
                                    }

                                    @Override
                                    public void onError(String msg)
                                    {
                                        // On failure both the loading dialog and this share sheet
                                        // close, so the user has to reopen sharing to retry.
                                        ToastUtil.showRes(R.string.load_share_data_failed);
                                        loadingDialog.dismiss();
                                        LiveShareDialog.this.dismiss();
                                    }
                                });
                    }
                    break;
            // 2 QQ, 3 QQ空间
            case 2:
            case 3:
                // QQ and QZone receive the remote imageUrl unchanged, and no local copy is made.
                Navigator.shareToQQDefault(getActivity(),info,0);
                dismiss();
                break;
        }
    }

    private void shareFile(ShareInfo info, String path)
    {
        // Changes the same ShareInfo built in share, replacing the remote URL with the local file
        // path before handing it to WeChat.
        info.imageUrl = path;
        Navigator.shareToWeChatDefault(getActivity(), info, 0);
        dismiss();
    }
}
