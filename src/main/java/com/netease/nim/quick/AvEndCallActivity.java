/*
 * Shows the end-of-call summary from the AvCallConfig carried in the intent: the peer's avatar and
 * nickname, and how long the call ran as minutes and seconds. start packs the config under
 * "KEY_CALL_CONFIG", init reads it back under the same key, and the close button finishes the
 * screen.
 */
package com.netease.nim.quick;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.publicutils.baselibs.base.BaseActivity;
import com.ralrarel.explainapp.R;

import java.util.Locale;

import app.common.lib.util.image.ImageLoader2;

/**
 * Shown when an established call ends: the peer and how long the call ran.
 */
public class AvEndCallActivity extends BaseActivity {

    public static void start(Context context, AvCallConfig config) {
        Intent intent = new Intent(context, AvEndCallActivity.class);
        intent.putExtra("KEY_CALL_CONFIG", config);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_av_end_call;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_end_close).setOnClickListener(this);
    }

    @Override
    public void init() {
        // Without a config, such as an intent not built by start, the screen finishes at once.
        AvCallConfig config = (AvCallConfig) getIntent().getSerializableExtra("KEY_CALL_CONFIG");
        if (config == null) {
            finish();
            return;
        }
        // With no peer profile, the avatar and name keep their layout defaults, but the duration
        // is still written. For example, callTime 125 gives 02:05, and since minutes are never
        // folded into hours, 3725 gives 62:05.
        if (config.otherUserInfo != null) {
            ImageLoader2.loadCircle(config.otherUserInfo.getAvatar(), (ImageView) findViewById(R.id.iv_end_avatar));
            ((TextView) findViewById(R.id.tv_end_name)).setText(config.otherUserInfo.getNickName());
        }
        ((TextView) findViewById(R.id.tv_end_duration)).setText(getString(R.string.av_call_duration,
                String.format(Locale.US, "%02d:%02d", config.callTime / 60, config.callTime % 60)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_end_close) {
            finish();
        }
    }
}
