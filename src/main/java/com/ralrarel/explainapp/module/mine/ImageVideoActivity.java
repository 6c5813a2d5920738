/*
 * Plays a recorded video on a loop and, on send, publishes it together with a cover image taken
 * from its first frame. Publishing is a callback chain: extract and save the frame, compress it,
 * upload the video, upload the cover, then post both URLs to update the user. Fields carry state
 * between the steps: videoUrl, coverUrl and imagePath are filled as the chain runs, and the
 * uploaded flag stops any step still in flight once the user confirms leaving. Leaving opens the
 * video recorder and finishes; the recorded file is deleted only when it came from the default
 * source.
 */
package com.ralrarel.explainapp.module.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.ralrarel.record.activity.RecordBaseActivity;
import com.photo.picture.lib.compress.CompressImgUtil;
import com.photo.picture.lib.compress.CompressInterface;
import com.photo.picture.lib.config.Constants;
import com.photo.picture.lib.entity.LocalMedia;
import com.photo.picture.lib.tools.FileSizeUtil;

import app.base.common.util.ToastUtil;
import app.api.ApiRequests;
import app.net.callback.ErrorSubscriber;
import app.navigation.Navigator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ImageVideoActivity extends RecordBaseActivity implements View.OnClickListener {
    @BindView(R.id.image_video_view)
    public VideoView image_video_view;
    @BindView(R.id.image_btn_send)
    public TextView image_btn_send;
    @BindView(R.id.image_tipsLoading)
    public TextView image_tipsLoading;
    @BindView(R.id.image_back)
    public TextView image_back;
    @BindView(R.id.image_rl_loading)
    public RelativeLayout image_rl_loading;

    public String videoPath;
    public String imagePath;
    public String videoUrl;
    public String coverUrl;
    public int fromTag;
    public String uploadError;

    /**
     * Set once the final update request starts and never reset, so from then on back or exit skips
     * the confirmation dialog.
     */
    public boolean isPublishing = false;
    /**
     * Despite its use as a guard, this becomes true when the user confirms cancelling; each upload
     * step checks it and stops.
     */
    public boolean uploaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 去掉信息栏
        setContentView(R.layout.activity_image_video);
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        image_btn_send.setOnClickListener(this);
        initVideoView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                confirmExit();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void confirmExit() {
        // The dialog appears only while there is a video and the final update has not started;
        // otherwise the screen exits at once.
        if (videoPath != null && !videoPath.isEmpty() && !isPublishing) {
            new AlertDialog.Builder(ImageVideoActivity.this)
                    .setTitle("提示")
                    .setMessage("取消后，内容将不会被保留。确定取消发布吗？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Set before exiting so that any upload callback still pending stops
                            // the chain instead of publishing.
                            uploaded = true;
                            dialog.dismiss();
                            deleteVideoAndExit();

                        }
                    })
                    .show();
        } else {
            deleteVideoAndExit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                confirmExit();
                break;
            case R.id.image_btn_send:
                publish();
                break;
        }
    }

    private void publish() {
        // A fresh frame is taken on every tap; if extraction fails, imagePath keeps its previous
        // value, which may still be a file from an earlier tap.
        Bitmap bitmap = extractVideoFrame();
        if (null != bitmap) {
            imagePath = saveBitmapToFile(bitmap);
        }
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtil.show("上传文件出错，请重新选择");
            return;
        }
        // Set only by a failed final update and cleared once shown, so after one such failure the
        // next tap repeats that message and the tap after it tries again.
        if (!TextUtils.isEmpty(uploadError)) {
            ToastUtil.show(uploadError);
            uploadError = null;
            return;
        }
        // Compression runs asynchronously; both outcomes continue into uploadFile.
        CompressImgUtil.compress(this, imagePath, new CompressInterface.CompressListener() {
            @Override
            public void onCompressSuccess(List<LocalMedia> imgs) {
                // Only the first entry is used, since a single image was passed in.
                imagePath = imgs.get(0).getCompressPath();
                uploadFile(videoPath);
            }

            @Override
            public void onCompressError(List<LocalMedia> images, String msg) {
                // On failure the chain continues with the uncompressed frame as the cover.
                uploadFile(videoPath);
            }
        }).compress();
    }

    private void initVideoView() {
        Intent intent = getIntent();
        // A missing from_tag reads as 0, which later makes exit delete the video file.
        videoPath = intent.getStringExtra("video_path");
        fromTag = intent.getIntExtra("from_tag", 0);
        uploaded = false;
        if (TextUtils.isEmpty(videoPath)) {
            // Without a video path there is nothing to show, so the screen closes before touching
            // the player.
            finish();
            return;
        }
        image_video_view.setVideoPath(videoPath);
        image_video_view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Looping is set once the player is prepared, so the preview replays until the
                // screen leaves.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
        image_video_view.start();
    }

    private void publishVideo() {
        // Reached only after both uploads, so an empty URL means the video step returned nothing
        // usable; the loading overlay is hidden so the user can try again.
        if (null == videoUrl || TextUtils.isEmpty(videoUrl)) {
            ToastUtil.show("视频上传异常，请重新选择视频上传");
            hideLoading();
            return;
        }
        if (uploaded) {
            hideLoading();
            return;
        }
        // Marks the point of no return for the exit dialog before the request goes out.
        isPublishing = true;
        ApiRequests.updateAndSaveUser(coverUrl, videoUrl)
                .subscribe(new ErrorSubscriber<UserUpdateResp>() {
                    @Override
                    public void onSuccess(UserUpdateResp data) {
                        ToastUtil.show("发布成功，等待后台审核");
                        finish();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        hideLoading();
                        ToastUtil.show(errorMsg);
                        // Kept for the next tap on send, which shows it instead of restarting the
                        // chain.
                        uploadError = errorMsg;
                    }
                });
    }

    private void deleteVideoAndExit() {
        // Files from other sources (a non-zero from_tag) are left in place; only the default
        // source's file is removed.
        if (!TextUtils.isEmpty(videoPath) && fromTag == 0) {
            File file = new File(videoPath);
            if (file.exists()) {
                file.delete();
            }
        }
        // Always reopens the recorder before finishing, whether or not a file was deleted.
        Navigator.openVideoRecord(this, 202, 0);
        finish();
    }

    private void uploadCover() {
        if (uploaded) {
            return;
        }
        // The cover image goes through the same upload call as the video; the returned string is
        // used as its URL.
        ApiRequests.uploadVideo(imagePath).subscribe(new ErrorSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                coverUrl = data;
                // The local cover file is removed only after a successful upload, so a retry can
                // still read it.
                File file = new File(imagePath);
                if (file.exists()) {
                    file.delete();
                }
                publishVideo();
            }

            @Override
            public void onError(String errorMsg) {
                showUploadRetry(imagePath);
                hideLoading();
            }
        });
    }

    private void hideLoading() {
        image_rl_loading.setVisibility(View.GONE);
        // Re-enables the send button that showLoading2 disabled.
        image_btn_send.setClickable(true);
    }

    private void uploadLargeVideo(String path) {
        // Passes straight to uploadVideoFile, so both branches of uploadFile send the file the
        // same way.
        uploadVideoFile(path);
    }

    private void showUploadRetry(final String path) {
        new AlertDialog.Builder(ImageVideoActivity.this)
                .setMessage("文件上传失败，是否重试？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The failed path is compared with the current cover path to decide which
                        // step to repeat; any other path is treated as the video.
                        if (path.equals(imagePath)) {
                            uploadCover();
                        } else {
                            uploadVideoFile(path);
                        }
                    }
                })
                .show();
    }

    private void showLoading2(String tips) {
        image_rl_loading.setVisibility(View.VISIBLE);
        image_tipsLoading.setText(tips);
        // Disables send while the overlay is up, so repeated taps cannot start a second chain.
        image_btn_send.setClickable(false);
    }

    /**
     * 获取视频预览图
     */
    public Bitmap extractVideoFrame() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An unreadable path throws IllegalArgumentException, which ends with a null return;
            // the retriever is released on every path.
            retriever.setDataSource(videoPath);
            // 获得第一帧图片
            return retriever.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 保存bitmap到文件
     */
    public String saveBitmapToFile(Bitmap bitmap) {
        // Frames are saved under the library's base folder in a "pic/" subfolder.
        String filePath = Constants.getBaseFolder() + "pic/";
        File path = new File(filePath);
        if (!path.exists()) {
            // mkdir creates only this last folder level, not any missing parent.
            path.mkdir();
        }
        // Named by the current time in milliseconds, so two saves within the same millisecond
        // would use the same name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File imgFile = new File(path, fileName);
        FileOutputStream b = null;
        try {
            b = new FileOutputStream(imgFile);
            // JPEG at quality 80 out of 100; the result is compressed again afterwards by
            // CompressImgUtil.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, b);
            b.flush();
            b.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The path is returned only if writing did not fail.
        return filePath + fileName;
    }

    private void uploadVideoFile(final String path) {
        if (null == path || TextUtils.isEmpty(path)) {
            ToastUtil.show("上传视频文件出错，请重新选择视频上传");
            hideLoading();
            return;
        }
        // Stops quietly once the user has confirmed leaving, only hiding the overlay.
        if (uploaded) {
            hideLoading();
            return;
        }
        ApiRequests.uploadVideo(path).subscribe(new ErrorSubscriber<String>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                videoUrl = data;
                File file = new File(path);
                // The cover is uploaded only after the video succeeds, so coverUrl is never set
                // without videoUrl.
                uploadCover();
            }

            @Override
            public void onError(String errorMsg) {
                showUploadRetry(path);
                hideLoading();
            }
        });
    }

    private void uploadFile(String path) {
        // The overlay is shown before the size check, so every later step has to hide it on
        // failure.
        showLoading2("文件上传中，请耐心等待~");
        // size in MB
        double current = FileSizeUtil.getFileOrFilesSize(path, 3);
        // For example, a file of 2.5 MB takes the first branch and one of 1.8 MB the second.
        if (current > 2) {
            uploadLargeVideo(path);
        } else {
            uploadVideoFile(path);
        }
    }
}
