/*
 * Opens a local camera preview through the NERtc engine and passes each frame through the
 * BeautyEngine renderer so beauty effects show live. initView sets up the header views, attaches
 * the beauty engine, configures and starts the preview, and installs the frame callback. onDestroy
 * tears these down. The save button only shows a toast; nothing is stored here.
 */
package com.ralrarel.explainapp.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.base.BaseActivity;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import app.beauty.engine.BeautyEngine;
import app.base.common.util.ToastUtil;

public class BeautySetActivity extends BaseActivity {
    public ImageView iv_back;
    public TextView tv_title, tv_save;

    @BindView(R.id.surfaceView)
    public NERtcVideoView surfaceView;
    public BeautyEngine beautyManager;

    @Override
    public int getContentViewId() {
        return R.layout.activity_beautyset;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // The header views are found by id directly rather than bound, and taps on the back and
        // save views go to this activity's onClick.
        iv_back = findViewById(R.id.trtc_ic_back);
        tv_title = findViewById(R.id.trtc_tv_room_number);
        tv_save = findViewById(R.id.save_beauty_setting);

        tv_title.setText("美颜设置");

        iv_back.setOnClickListener(this);
        tv_save.setOnClickListener(this);

        //美颜
        beautyManager = BeautyEngine.getInstance().attach(this);

        //本地视频预览
        NERtcVideoView localView = surfaceView;
        // Preview is set to 1080 by 720 at 30 frames per second. The config is applied first, then
        // local video is enabled, surfaceView is attached as the canvas, and preview starts.
        NERtcVideoConfig config = new NERtcVideoConfig();
        config.width = 1080;
        config.height = 720;
        config.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_30;
        NERtcEx.getInstance().setLocalVideoConfig(config);
        NERtcEx.getInstance().enableLocalVideo(true);
        NERtcEx.getInstance().setupLocalVideoCanvas(localView);
        NERtcEx.getInstance().startVideoPreview();

        // Each captured frame's texture is replaced by the texture that render16 returns for the
        // frame's size and rotation, its format is marked as an RGB texture, and the callback
        // returns true after rewriting the frame in place.
        NERtcEx.getInstance().setVideoCallback(new NERtcVideoCallback() {
            @Override
            public boolean onVideoCallback(NERtcVideoFrame frame) {
                frame.textureId = BeautyEngine.getInstance().getRenderer().render16(frame.textureId, frame.width, frame.height, frame.rotation);
                frame.format = NERtcVideoFrame.Format.TEXTURE_RGB;
                return true;
            }
        },false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both checks run on every tap, but the two ids differ, so at most one branch acts.
        if(v.getId() == R.id.trtc_ic_back){
            finish();
        }
        if(v.getId() == R.id.save_beauty_setting){
            ToastUtil.showToast("美颜设置保存成功");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs in reverse of setup. The frame callback is cleared first so later frames
        // no longer call into BeautyEngine, then preview and local video stop, and the beauty
        // engine is released last.
        NERtcEx.getInstance().setVideoCallback(null, false);
        NERtcEx.getInstance().stopVideoPreview();
        NERtcEx.getInstance().enableLocalVideo(false);
        if (beautyManager != null) {
            beautyManager.release();
        }
    }
}
