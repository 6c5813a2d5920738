/*
 * Shows a full-screen page with a transparent status bar, no title bar, and a close icon that
 * finishes the activity.
 */
package com.ralrarel.explainapp.module.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.base.BaseActivity;

import app.common.lib.util.StatusBarUtil;

public class GreenPageActivity extends BaseActivity {
    @BindView(R.id.iv_close)
    public ImageView ivClose;

    @Override
    public int getContentViewId() {
        StatusBarUtil.setStatusBarTransparent(true, this);
        return R.layout.activity_green_layout;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void init() {
        // The close listener is set in init, so ivClose must already be bound when init runs, or
        // this line fails on a null field.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {

    }
}
