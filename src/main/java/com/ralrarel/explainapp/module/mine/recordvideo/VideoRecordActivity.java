/*
 * Runs a full-screen camera screen that records a timed video, or takes a still photo from a
 * one-second clip, and passes the result on according to the jump tag in the launching intent.
 * initData reads the intent extras, builds the video and photo tabs and sets the duration limits.
 * Capture taps queue one of two Runnables on a single-thread executor, which drive CameraView and
 * count elapsed time, while the UI thread reads and clears the shared volatile flags. A finished
 * clip goes through showPreview, then either to the photo preview (save, compress, finish) or
 * straight to forwardSelectedPath. finishWithResult stores the chosen media as JSON under
 * SELECT_PIC, and the next launch reads it back only when the RESULT extra is true.
 */
package com.ralrarel.explainapp.module.mine.recordvideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.explainapp.R;
import com.ralrarel.record.activity.RecordBaseActivity;
import com.ralrarel.record.gpufilter.helper.MagicFilterType;
import com.ralrarel.record.widget.CameraView;
import com.ralrarel.record.widget.CircularProgressView;
import com.ralrarel.record.widget.FocusImageView;
import com.photo.picture.lib.PictureSelector;
import com.photo.picture.lib.compress.CompressImgUtil;
import com.photo.picture.lib.compress.CompressInterface;
import com.photo.picture.lib.config.Constants;
import com.photo.picture.lib.config.PictureMimeType;
import com.photo.picture.lib.entity.LocalMedia;
import com.photo.picture.lib.tools.MediaSelectorUtil;
import com.publicutils.baselibs.utils.PropertiesUtil;
import com.publicutils.baselibs.widget.ActionSheetDialog;

import app.navigation.Navigator;
import shared.app.record.adapter.FilterAdapter;
import shared.app.record.listener.FilterChangeHost;
import shared.app.record.model.FilterItem;
import shared.app.record.popup.FilterPopup;
import app.common.core.util.ScreenUtils;
import app.base.common.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The activity is itself the click, touch, filter-list and filter-change listener for its views,
 * so every callback works on this one object's fields.
 */
public class VideoRecordActivity extends RecordBaseActivity implements View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener,
        View.OnTouchListener,
        FilterChangeHost.OnFilterChangeListener {

    //跳转目标标签
    public static final int JUMP_TAG_VIDEO = 200;
    /**
     * Jump tags choose where forwardSelectedPath sends a finished path. This one is also the
     * default when the intent has no jump_tag extra, and it turns on the 10 s and 3 s limits.
     */
    public static final int JUMP_TAG_AUTH_VIDEO = 201;
    public static final int JUMP_TAG_IMAGE_VIDEO = 202;
    public static final String RESULT_KEY = "RESULT";
    public static final String JUMP_TAG_KEY = "jump_tag";
    // 录制时长（秒）
    public int maxDuration = 30;
    /**
     * Values are in seconds. initData overwrites both before initViews hands maxDuration*1000 to
     * the progress ring.
     */
    public int minDuration = 5;
    // 相机控制类
    public CameraView cameraView;
    // 录制进度条
    public CircularProgressView progressView;
    // 滤镜选择列表
    public FilterPopup filterPopup;
    // 选项卡容器
    public LinearLayout actionLayout;
    // 类型选择分页
    public ViewPager viewPager;
    // 标题列表
    public List<String> titles;
    // 容器视图
    public List<View> tbs;
    // 选择持久
    public String savedSelectPic;
    /**
     * Converts selectedMedia to and from the JSON kept under SELECT_PIC.
     */
    public Gson gson;
    //  标记参数
    public volatile boolean paused = false;
    /**
     * Written on the UI thread and read by the executor's recording loops. Setting it false from
     * selectTab, the back key or a stop tap is what ends a running loop.
     */
    public volatile boolean recording = false;
    public int currentTab = 0;
    public String videoPath;
    public TextView closeButton;
    public TextView tipText;
    public ImageView takePhotoButton;
    public FocusImageView focusImageView;
    public TextView beautyButton;
    public TextView filterButton;
    public ImageView switchCameraButton;
    /**
     * Each loop pass sleeps this many milliseconds and adds the same amount to elapsedTime, so a
     * 30 s recording takes about 600 passes.
     */
    public long frameInterval = 50;
    public long elapsedTime = 0;
    /**
     * Set by onPause so the loops stop counting while the screen is in the background. onResume
     * clears it after it resumes the recorder.
     */
    public volatile boolean pausedByLifecycle = false;
    public Bitmap snapshot;
    public RelativeLayout previewLayout;
    public ImageView previewImage;
    public TextView cancelButton;
    public TextView confirmButton;
    /**
     * Holds either the gallery selection, the restored JSON list, or the media built from a saved
     * photo or recorded clip.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    //线程池
    public ExecutorService executor;
    public boolean nameAuth = false;
    //跳转类型
    public int jumpTag;
    //是否返回结果
    public boolean returnResult = false;
    /**
     * Intent "type" value, stored by addTabTitles. It picks the gallery action on the side button
     * and the preview delay in showPreview.
     */
    public int mediaType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_recorde);
        // A single worker thread means the two recording Runnables run one at a time, in the order
        // they were submitted.
        executor = Executors.newSingleThreadExecutor();
        initViews();
    }

    /**
     * 初始化界面视图
     */
    private void initViews() {
        cameraView = (CameraView) findViewById(R.id.camera_view);
        progressView = (CircularProgressView) findViewById(R.id.mCapture);
        closeButton = (TextView) findViewById(R.id.btn_close);
        tipText = (TextView) findViewById(R.id.tv_tip);
        takePhotoButton = (ImageView) findViewById(R.id.take_photo);
        focusImageView = (FocusImageView) findViewById(R.id.focusImageView);
        beautyButton = (TextView) findViewById(R.id.btn_camera_beauty);
        filterButton = (TextView) findViewById(R.id.btn_camera_filter);
        switchCameraButton = (ImageView) findViewById(R.id.btn_camera_switch);
        actionLayout = (LinearLayout) findViewById(R.id.ll_action);
        viewPager = (ViewPager) findViewById(R.id.vp_choose);
        //照片预览
        previewLayout = (RelativeLayout) findViewById(R.id.rl_preview);
        previewImage = (ImageView) findViewById(R.id.iv_preview);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        confirmButton = (TextView) findViewById(R.id.btn_confirm);
        // 实例化主功能
        filterPopup = new FilterPopup(this);
        filterPopup.setOnItemClickListener(this);
        // initData runs before setTotal below, so the ring's total uses the duration chosen for
        // the jump tag.
        initData();
        // 控件绑定监听
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        beautyButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        cameraView.setOnTouchListener(this);
        takePhotoButton.setOnClickListener(this);
        cameraView.setOnFilterChangeListener(this);
        switchCameraButton.setOnClickListener(this);
        // Gives 10000 ms in auth mode and 30000 ms otherwise, the same millisecond scale the timed
        // loop passes to setProcess.
        progressView.setTotal(maxDuration * 1000);
        progressView.setOnClickListener(this);
    }

    /**
     * 加载标题信息
     */
    private void initData() {
        titles = new ArrayList<>();
        tbs = new ArrayList<>();
        gson = new Gson();
        // This local value reaches the mediaType field only through addTabTitles.
        int mediaType = getIntent().getIntExtra("type", 0);
        // A missing extra falls back to the auth-video mode.
        jumpTag = getIntent().getIntExtra(JUMP_TAG_KEY, JUMP_TAG_AUTH_VIDEO);
        returnResult = getIntent().getBooleanExtra(RESULT_KEY, false);
        nameAuth = getIntent().getBooleanExtra("name_auth", false);
        // When a result is expected, the previous selection is restored so the image picker can
        // preselect it. Otherwise the stored selection is removed.
        if (returnResult)
            savedSelectPic = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.SELECT_PIC, "");
        else
            PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.SELECT_PIC);
        if (!TextUtils.isEmpty(savedSelectPic)) {
            selectedMedia = gson.fromJson(savedSelectPic, new TypeToken<List<LocalMedia>>() {
            }.getType());
        }
        // Auth mode hides the gallery button and the tab pager, and shows the tip text instead.
        beautyButton.setVisibility(jumpTag == JUMP_TAG_AUTH_VIDEO ? View.INVISIBLE : View.VISIBLE);
        viewPager.setVisibility(jumpTag == JUMP_TAG_AUTH_VIDEO ? View.GONE : View.VISIBLE);
        tipText.setVisibility(jumpTag == JUMP_TAG_AUTH_VIDEO ? View.VISIBLE : View.GONE);
        maxDuration = jumpTag == JUMP_TAG_AUTH_VIDEO ? 10 : 30;
        minDuration = jumpTag == JUMP_TAG_AUTH_VIDEO ? 3 : 5;
        addTabTitles(mediaType);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Creates one tab view per title. Tapping a tab moves the pager, which reaches selectTab
        // through onPageSelected.
        for (int i = 0; i < titles.size(); i++) {
            View layout = inflater.inflate(R.layout.item_type_layout, null);
            TextView textView = (TextView) layout.findViewById(R.id.tv_title);
            textView.setText(titles.get(i));
            tbs.add(layout);
            final int finalI = i;
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(finalI);
                }
            });
        }
        // The pager gets an adapter unless auth mode has only a single tab.
        if (tbs.size() > 1 || jumpTag != JUMP_TAG_AUTH_VIDEO)
            setupViewPager();
        // Applies the starting tab's highlight and shows the shutter or the ring to match.
        selectTab(currentTab);
    }

    /**
     * 配置viewpage适配
     */
    private void setupViewPager() {
        TabPagerAdapter pageAdapter = new TabPagerAdapter();
        pageAdapter.setData(tbs);
        viewPager.setAdapter(pageAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping goes through selectTab, which also clears recording and so ends any
                // running capture loop.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 点击监听
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_camera_switch) {//切换摄像头
            // Switching cameras is blocked while a capture loop is running.
            if (this.recording) return;
            cameraView.switchCamera();
            // Camera id 1 gets beauty level 5; any other id gets 0.
            if (cameraView.getCameraId() == 1) {
                cameraView.changeBeautyLevel(5);
            } else {
                cameraView.changeBeautyLevel(0);
            }
        } else if (id == R.id.mCapture) {
            startOrStopRecording();
        } else if (id == R.id.btn_camera_beauty) {
            if (recording) return;
            // 0 opens the video picker, 1 opens the image picker with the current selection, and
            // any other value asks which one to use.
            if (mediaType == 0) {
                MediaSelectorUtil.selectVideo(this, 1, false);
            } else if (mediaType == 1) {
                MediaSelectorUtil.selectImg(this, 9, false, selectedMedia);
            } else {
                showSourceDialog();
            }
        } else if (id == R.id.btn_camera_filter) {
            filterPopup.show(actionLayout);
        } else if (id == R.id.take_photo) {
            startOrStopRecording();
        } else if (id == R.id.btn_close) {
            releaseCamera();
            finish();
        } else if (id == R.id.btn_cancel) {
            // Cancel drops the frame and deletes the clip file at videoPath before hiding the
            // overlay.
            if (snapshot != null) snapshot = null;
            deleteTempPhoto();
            previewLayout.setVisibility(View.GONE);
        } else if (id == R.id.btn_confirm) {
            if (snapshot == null) return;
            // savePhoto returns an empty string when writing fails, and then nothing is
            // compressed.
            String path = savePhoto();
            if (!TextUtils.isEmpty(path)) {
                compressAndFinish(path);
            }
            previewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 启动和停止录制
     */
    private void startOrStopRecording() {
        if (!recording) {
            // Tab 0 queues the timed video task and any other tab queues the one-second clip task.
            // recording only becomes true once that task starts on the executor thread.
            executor.execute((currentTab == 0) ? timedVideoTask : shortClipTask);
        } else if (!paused) {
            // A stop tap is honoured only after more than minDuration seconds: with minDuration 5,
            // elapsedTime 5000 still shows the toast, while 5050 stops.
            if (elapsedTime > minDuration * 1000) {
                recording = false;
                cameraView.stopRecord();
            } else {
                ToastUtil.show(String.format("录制时间最短%s秒哟", minDuration));
            }
        } else {
            // In the paused state, a tap resumes the recorder instead of stopping it.
            cameraView.resumeRecord(false);
            paused = false;
        }
    }

    /**
     * 选择拍摄类型对话框
     */
    private void showSourceDialog() {
        // Each sheet item moves the pager first, so currentTab follows the choice before the
        // picker opens.
        ActionSheetDialog dialog = new ActionSheetDialog(VideoRecordActivity.this)
                .builder();
        dialog.addSheetItem("视频(最长不能超过30秒)", ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        viewPager.setCurrentItem(0);
                        MediaSelectorUtil.selectVideo(VideoRecordActivity.this, 1, false);
                    }
                });
        dialog.addSheetItem("图片", ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        viewPager.setCurrentItem(1);
                        MediaSelectorUtil.selectImg(VideoRecordActivity.this, 9, false, selectedMedia);
                    }
                });
        dialog.show();
    }

    /**
     * 短视频模式拍摄
     */
    public Runnable shortClipTask = new Runnable() {
        @Override
        public void run() {
            // Sets the flags and a new file path before the recorder starts.
            resetRecordState();
            try {
                cameraView.setSavePath(videoPath);
                cameraView.startRecord(1);
                // Exits once elapsedTime passes 1000, which is 1050 ms after 21 passes of 50 ms,
                // or earlier if recording is cleared.
                while (elapsedTime <= 1000 && recording) {
                    // While paused the loop keeps checking without sleeping, and elapsedTime does
                    // not advance.
                    if (!paused && !pausedByLifecycle) {
                        Thread.sleep(frameInterval);
                        elapsedTime += frameInterval;
                    }
                }
                recording = false;
                cameraView.stopRecord();//结束录制
                // 触发预览加载
                showPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void resetRecordState() {
        recording = true;
        paused = false;
        pausedByLifecycle = false;
        elapsedTime = 0;
        // Each run writes to a new file under record/, named by the current time in milliseconds.
        videoPath = Constants.getPath("record/", System.currentTimeMillis() + ".mp4");
    }

    /**
     * 全时视频拍摄
     */
    public Runnable timedVideoTask = new Runnable() {
        @Override
        public void run() {
            resetRecordState();
            try {
                cameraView.setSavePath(videoPath);
                // Passes 0 here and 1 in the short-clip task, so the two modes give CameraView
                // different arguments.
                cameraView.startRecord(0);
                // View changes are posted to the UI thread because this task runs on the executor
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressView.setSelected(true);
                        closeButton.setVisibility(View.GONE);
                        progressView.setVisibility(View.VISIBLE);
                    }
                });

                // With maxDuration 30 the loop ends when elapsedTime reaches 30050, or sooner when
                // a stop tap, the back key or a tab change clears recording.
                while (elapsedTime <= maxDuration * 1000 && recording) {
                    if (!paused && !pausedByLifecycle) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressView.setProcess((int) elapsedTime);
                            }
                        });
                        progressView.setProcess((int) elapsedTime);
                        Thread.sleep(frameInterval);
                        elapsedTime += frameInterval;
                    }
                }
                recording = false;
                cameraView.stopRecord();//结束录制
                // A tab change during recording also changes currentTab, so a clip cut short by
                // switching to the photo tab gets neither a toast nor a preview.
                if (currentTab == 0) {
                    // A stop caused by the back key at 2000 ms with minDuration 5 lands here: only
                    // the toast is shown, and the clip is not forwarded.
                    if (elapsedTime < minDuration * 1000) {
                        runOnUiThread(new Runnable() {
                            @Override
                            @SuppressLint("StringFormatMatches")
                            public void run() {
                                ToastUtil.show(String.format(getString(R.string.record_tips), minDuration));
                            }
                        });
                    } else {
                        // 触发预览加载
                        showPreview();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void selectTab(int position) {
        // Clearing recording ends any running loop. Clearing videoPath leaves deleteTempPhoto with
        // nothing to delete.
        recording = false;
        videoPath = "";
        // The ring is reset and hidden only when it has recorded progress.
        if (progressView != null && progressView.getProcess() > 0) {
            progressView.setSelected(false);
            progressView.setProcess(0);
            progressView.setVisibility(View.GONE);
        }
        closeButton.setVisibility(View.VISIBLE);
        currentTab = position;
        if (tbs != null) {
            for (int i = 0; i < tbs.size(); i++) {
                View tab = tbs.get(i);
                TextView title = tab.findViewById(R.id.tv_title);
                ImageView pointRight = tab.findViewById(R.id.iv_point);
                // The tab whose list index equals position gets 14 sp text and a visible dot; the
                // others get 12 sp and a hidden dot.
                if (position == i) {
                    title.setTextSize(14);
                    pointRight.setVisibility(View.VISIBLE);
                } else {
                    title.setTextSize(12);
                    pointRight.setVisibility(View.INVISIBLE);
                }
            }
        }
        // The photo mode shows the shutter button and the video mode shows the progress ring.
        takePhotoButton.setVisibility(currentTab == 1 ? View.VISIBLE : View.GONE);
        progressView.setVisibility(currentTab == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 视频缓存视图显示
     */
    private void showPreview() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the UI thread because both capture tasks call this from the executor
                // thread.
                progressView.setProcess(0);
                progressView.setSelected(false);
                closeButton.setVisibility(View.VISIBLE);
                showLoadingSafely("加载中...");
                // The file at videoPath is read only after this delay: 500 ms when mediaType is 1,
                // otherwise 1500 ms.
                int postDelay = (mediaType == 1) ? 500 : 1500;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // The photo tab loads a frame into the preview overlay. The video tab
                        // forwards the clip path with result 0, which finishes the activity.
                        if (currentTab == 1) {
                            snapshot = extractVideoFrame();
                            // If frame extraction fails and returns null, the overlay stays hidden
                            // and nothing is saved.
                            if (snapshot != null) {
                                previewImage.setImageBitmap(snapshot);
                                previewLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            forwardSelectedPath(videoPath, 0);
                        }
                    }
                }, postDelay);
            }
        });
    }

    /**
     * 视频处理封面
     */
    public Bitmap extractVideoFrame() {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoPath);
            // The time is in microseconds, so 1 asks for the sync frame nearest the very start of
            // the clip.
            return mmr.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // The retriever is released in finally, whether or not a frame was returned.
                mmr.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 存储照片
     */
    public String savePhoto() {
        // Photos go to a pic/ folder under the library's base folder, named by the current time in
        // milliseconds.
        String basePath = Constants.getBaseFolder() + "pic/";
        File appDir = new File(basePath);
        if (!appDir.exists()) {
            // mkdir creates only the last folder level, so the base folder must already exist.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Writes JPEG at quality 100.
            snapshot.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // The recorded clip at videoPath is deleted once the JPEG is written, before the
            // stream is flushed and closed.
            deleteTempPhoto();
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        // 最后通知图库更新
        try {
            // A failed gallery insert is only logged, and the saved path is still returned.
            MediaStore.Images.Media.insertImage(getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        // The frame is cleared here, so a second confirm tap returns early at the null check.
        snapshot = null;
        // An empty string is returned when writing fails, so callers only guard against an empty
        // string.
        return basePath + fileName;
    }

    /**
     * 请求结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Request code 2 forwards the first picked item's path with result 1. Request code 1
            // saves the whole selection and finishes with code 100.
            switch (requestCode) {
                case 2:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectedMedia != null && !selectedMedia.isEmpty()) {
                        // A first item with no path returns without finishing, so the screen stays
                        // open.
                        if (selectedMedia.get(0) == null || TextUtils.isEmpty(selectedMedia.get(0).getPath())) {
                            return;
                        }
                        forwardSelectedPath(selectedMedia.get(0).getPath(), 1);
                    }
                    break;
                case 1:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectedMedia != null && !selectedMedia.isEmpty()) finishWithResult(100);
                    break;
            }
        }
    }

    private void finishWithResult(int responseCode) {
        // The selection is always stored, but initData reloads it only when the next launch passes
        // RESULT as true.
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.SELECT_PIC, gson.toJson(selectedMedia));
        // With returnResult set, the code goes back to the caller. Otherwise the post screen opens
        // with the current mediaType.
        if (returnResult) setResult(responseCode);
        else Navigator.openPostImgDynamic((Context) this, mediaType);
        finish();
    }

    /**
     * 选定的文件路径处理
     */
    private void forwardSelectedPath(String path, int result) {
        // An empty path does nothing, and the activity stays open.
        if (TextUtils.isEmpty(path)) return;
        // A jumpTag other than the three constants skips navigation and only finishes.
        switch (jumpTag) {
            case JUMP_TAG_VIDEO://返回
                finishWithVideo(path);
                break;
            case JUMP_TAG_AUTH_VIDEO:
                Navigator.openVideoAuthPlayWithName(this, path, nameAuth);
                break;
            case JUMP_TAG_IMAGE_VIDEO:
                // result is 0 for a recorded clip and 1 for a gallery pick; only this branch uses
                // it.
                Navigator.openImageVideo((Context) this, path, result);
                break;
        }
        finish();
    }

    /**
     * 图片压缩跳转
     */
    private void compressAndFinish(String path) {
        // The photo is added to the existing list, so it joins any selection restored from
        // preferences.
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setPictureType(PictureMimeType.createImageType(path));
        media.setDuration(0);
        media.setMimeType(1);
        if (selectedMedia == null) {
            selectedMedia = new ArrayList<>();
        }
        selectedMedia.add(media);
        // Success replaces selectedMedia and errors are ignored. finishWithResult runs as soon as
        // compress() returns, so the stored JSON holds selectedMedia as it is at that moment.
        CompressImgUtil.compress(this, selectedMedia, new CompressInterface.CompressListener() {
            @Override
            public void onCompressSuccess(final List<LocalMedia> compressImages) {
                selectedMedia = compressImages;
            }

            @Override
            public void onCompressError(List<LocalMedia> compressImages, String msg) {

            }
        }).compress();
        finishWithResult(100);
    }

    private void finishWithVideo(String path) {
        // The duration is read from the file. Clearing the list first leaves this clip as the only
        // entry before finishing with code 99.
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setPictureType(PictureMimeType.createVideoType(path));
        media.setDuration(PictureMimeType.getLocalVideoDuration(path));
        media.setMimeType(2);
        if (selectedMedia != null) {
            selectedMedia.clear();
        } else {
            selectedMedia = new ArrayList<>();
        }
        selectedMedia.add(media);
        finishWithResult(99);
    }


    /**
     * 实例适配器
     */
    public class TabPagerAdapter extends PagerAdapter {

        /**
         * Holds the same list object as tbs, since setData stores the reference it is given.
         */
        public List<View> pageViews;

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The stored view itself is added as the page and returned as the key, which matches
            // the identity test in isViewFromObject.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        public void setData(List<View> data) {
            pageViews = data;
            notifyDataSetChanged();
        }
    }


    /**
     * 恢复程序
     */
    @Override
    public void onResume() {
        super.onResume();
        // The camera resumes first. A recording paused by onPause is then resumed and the loop
        // starts counting again.
        cameraView.onResume();
        if (recording && this.pausedByLifecycle) {
            cameraView.resumeRecord(true);
            this.pausedByLifecycle = false;
        }
    }

    /**
     * 暂停程序
     */
    @Override
    public void onPause() {
        super.onPause();
        // Only a running, not user-paused recording is paused here. The lifecycle flag stops the
        // loop from counting time meanwhile.
        if (recording && !paused) {
            cameraView.pauseRecord(true);
            this.pausedByLifecycle = true;
        }
        cameraView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseCamera();
        // shutdown does not interrupt a running task; its loop ends only when recording is
        // cleared.
        if (executor != null) executor.shutdown();
    }

    private void releaseCamera() {
        if (cameraView != null) cameraView.release();
    }

    private void deleteTempPhoto() {
        // The file at videoPath is the recorded clip, removed once its frame has been saved or
        // discarded.
        if (!TextUtils.isEmpty(videoPath)) {
            File file = new File(videoPath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 返回键监听
     */
    @Override
    public void onBackPressed() {
        // Back during recording only clears the flag: the loop then takes its normal stop path,
        // and the screen stays open.
        if (recording) {
            recording = false;
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 预览显示时先关闭预览
            if (previewLayout != null && previewLayout.getVisibility() == View.VISIBLE) {
                previewLayout.setVisibility(View.GONE);
                return true;
            }
            if (recording) {
                recording = false;
                return true;
            }
            releaseCamera();
            finish();
        }
        // Other keys, and a back press that reached finish, still go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 手指触摸监听
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every touch goes to CameraView first. Tap-to-focus runs only when the camera id is not
        // 1.
        cameraView.handleTouch(event);
        if (cameraView.getCameraId() == 1) {
            //前置摄像头不能使用焦点
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float touchX = event.getRawX();
            float touchY = event.getRawY();
            // Maps the screen point into camera coordinates: on a 1080x1920 screen a tap at (0, 0)
            // becomes (0, 1920), and the centre (540, 960) stays (540, 960).
            float afterX = ScreenUtils.width * touchY / ScreenUtils.height;
            float afterY = (ScreenUtils.width - touchX) * ScreenUtils.height / ScreenUtils.width;
            Point point = new Point((int) afterX, (int) afterY);
            cameraView.focus(point, autoFocusCallback);
            // The focus indicator is drawn at the raw screen point, not the mapped one.
            focusImageView.startFocus(new Point((int) touchX, (int) touchY));

        }
        return true;
    }

    public Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            String log = "----onAutoFocus====" + success;
            // The focus result decides whether the indicator plays its success or failure state.
            if (success) {
                focusImageView.onFocusSuccess();
            } else {
                focusImageView.onFocusFailed();
            }
        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == null) return;
        // Only clicks from a FilterAdapter are handled. The item is marked selected, and its
        // filter is applied when the item exists.
        if (adapter instanceof FilterAdapter) {
            FilterAdapter adpter = (FilterAdapter) adapter;
            adpter.select(position);
            FilterItem item = adpter.getItem(position);
            if (item != null && cameraView != null) {
                cameraView.setFilterType(item.filterType);
            }
        }
    }

    public void addTabTitles(int type) {
        this.mediaType = type;
        switch (type) {
            case 0:
                titles.add("视频");
                // currentTab here is the mode (0 video, 1 photo), not a page index: type 1 has one
                // page at index 0 while currentTab is 1. Any other type leaves it at 0.
                currentTab = 0;
                break;
            case 1:
                titles.add("拍照");
                currentTab = 1;
                break;
            default:
                titles.add("视频");
                titles.add("拍照");
                break;
        }
    }

    @Override
    public void onFilterChanged(final MagicFilterType filterType) {
        // The toast is posted to the UI thread because showing a Toast needs a thread with a
        // Looper.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (filterType == MagicFilterType.NONE) {
                    Toast.makeText(VideoRecordActivity.this,
                            "当前没有设置滤镜--" + String.valueOf(filterType), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(VideoRecordActivity.this,
                            "当前滤镜切换为--" + String.valueOf(filterType), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
