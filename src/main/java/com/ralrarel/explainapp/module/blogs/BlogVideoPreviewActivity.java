/*
 * A full-screen player that loops one video whose address arrives in the "data" intent extra.
 * initView configures the KSYTextureView and registers this activity as its listener for each
 * event. init passes the address through ProxyServer and starts asynchronous preparation. click
 * switches between paused with the play icon shown and playing with the icon hidden. onPause
 * pauses the player, onResume restarts it, and onDestroy releases it.
 */
package com.ralrarel.explainapp.module.blogs;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;
import com.publicutils.baselibs.base.BaseActivity;

import lib.common.util.ProxyServer;
import app.common.lib.util.StatusBarUtil;

import java.io.IOException;

public class BlogVideoPreviewActivity extends BaseActivity
        implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener {
    @BindView(R.id.videoView)
    KSYTextureView textureView;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @OnClick({R.id.videoView, R.id.iv_play, R.id.iv_back})
    public void click(View view){
        switch(view.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Tapping the video pauses it and shows the play icon; tapping the icon resumes
            // playback and hides it, so the icon's visibility follows the paused state.
            case R.id.videoView:
                textureView.pause();
                iv_play.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_play:
                textureView.start();
                iv_play.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    public boolean showTitleBar() {
        return false;
    }

    /**
     * Besides returning the layout id, this turns off dark status bar text and makes the status
     * bar transparent.
     */
    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        StatusBarUtil.setTransparentStatusBar(this);
        return R.layout.activity_blog_video_preview;
    }

    @Override
    public void init() {
        String typeUrl = getIntent().getStringExtra("data");
        // The player opens the URL returned by ProxyServer, not the extra itself.
        String proxyUrl = ProxyServer.getInstance().getProxyUrl(this, typeUrl);
        try {
            textureView.setDataSource(proxyUrl);
            textureView.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        textureView.setLooping(true);
        textureView.setBackgroundColor(0x000000);
        textureView.setOnInfoListener(this);
        textureView.setOnPreparedListener(this);
        textureView.setOnBufferingUpdateListener(this);
        textureView.setOnCompletionListener(this);
        textureView.setOnErrorListener(this);
        //设置音量
        textureView.setVolume(100f, 100f);
        //设置显示比例
        textureView.setVideoScalingMode(1);
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {

    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {

    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        return false;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (textureView != null) {
            //释放掉画布和播放器等资源
            textureView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a player that is playing is paused; on API levels below 24, runInBackground(false)
        // is also called.
        if (textureView.isPlaying()) {
            textureView.pause();
            if (Build.VERSION.SDK_INT < 24) {
                textureView.runInBackground(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //从后台回来时恢复播放
        if (textureView.isPlayable()) {
            textureView.runInForeground();
            textureView.start();
        }
    }
}
