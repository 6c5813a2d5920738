/*
 * Shows what the user got from opening a box. The intent's "data" extra is read as a
 * RandomBoxPrizeResult, and one or two prizes are loaded into their slots with a glow and a bounce
 * animation. The accept button is labelled from the result. Tapping it opens the button's tag
 * through the browser helper when the result came with a button; otherwise it takes the back path,
 * which may notify another screen before finishing. Glow animations are collected as they start so
 * that onDestroy can cancel them.
 */
package com.ralrarel.explainapp.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.appmodule.FastChargeActivity;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.ButtonInfo;
import com.ralrarel.modellib.data.model.RandomBoxPrizeResult;
import com.ralrarel.modellib.data.model.msg.RandomBoxPrizeData;
import com.publicutils.baselibs.base.BaseActivity;

import app.common.MessageSender;
import app.main.ui.browser.BrowserUtil;
import lib.manager.ActivityStack;
import app.common.lib.util.StatusBarUtil;
import app.base.common.util.ToastUtil;
import app.common.lib.util.image.ImageLoader2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * * 描    述：开箱结果
 */
public class RandomBoxPrizeActivity extends BaseActivity {

    @BindView(R.id.bg_prize_2)
    public ImageView bgPrize2;
    @BindView(R.id.bg_prize_1)
    public ImageView bgPrize1;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_prize_1)
    public ImageView ivPrize1;
    @BindView(R.id.iv_prize_2)
    public ImageView ivPrize2;
    @BindView(R.id.rl_prize_1)
    public RelativeLayout rlPrize1;
    @BindView(R.id.rl_prize_2)
    public RelativeLayout rlPrize2;
    @BindView(R.id.tv_prize_1)
    public TextView tvPrize1;
    @BindView(R.id.tv_prize_2)
    public TextView tvPrize2;
    @BindView(R.id.bg_prize)
    public ImageView bgPrize;
    @BindView(R.id.iv_prize)
    public ImageView ivPrize;
    @BindView(R.id.tv_prize)
    public TextView tvPrize;
    @BindView(R.id.rl_prize)
    public RelativeLayout rlPrize;
    @BindView(R.id.ll_prize)
    public ConstraintLayout llPrize;
    @BindView(R.id.btn_accept)
    public Button btnAccept;

    /**
     * Null when the result had no button; onClick uses this to choose between opening a link and
     * going back.
     */
    public ButtonInfo buttonInfo;
    /**
     * Created lazily by revealPrize. It holds each started glow animation so that onDestroy can
     * cancel it.
     */
    public List<Animation> animations;

    @Override
    public int getContentViewId() {
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_random_box_prize;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void init() {
            Serializable randomBoxDataSerializable = getIntent().getSerializableExtra("data");
            try {
                // Any failure below lands in the catch, which shows a toast and closes the screen
                // before the title is set. This covers a wrong extra type, a null result or prize
                // list, and an empty list reaching get(0).
                RandomBoxPrizeResult result = (RandomBoxPrizeResult) randomBoxDataSerializable;
                List<RandomBoxPrizeData> data = result.prizes;
                // With two or more prizes, the paired slots are filled and only the first two
                // prizes are shown. With exactly one prize, the single slot is used.
                if (data.size()>1){
                    ImageLoader2.load(data.get(0).image, ivPrize1);
                    revealPrize(rlPrize1, bgPrize1);
                    tvPrize1.setText(data.get(0).name);
                    ImageLoader2.load(data.get(1).image, ivPrize2);
                    revealPrize(rlPrize2, bgPrize2);
                    tvPrize2.setText(data.get(1).name);
                }else{
                    ImageLoader2.load(data.get(0).image, ivPrize);
                    revealPrize(rlPrize, bgPrize);
                    tvPrize.setText(data.get(0).name);
                }
                buttonInfo = result.button;

                // Falls back to a fixed label when there is no button or its text is empty; for
                // example, a button whose text is "" still shows the fallback.
                String buttonTitle = result.button==null ||TextUtils.isEmpty(result.button.getText())?"一键收下":result.button.getText();
                btnAccept.setText(buttonTitle);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showMessage("打开盲盒出错");
                finish();
                return;
            }
            // Reached only on success, since the catch returns. The fixed phrase fills the
            // placeholder in the title format string.
            tvTitle.setText(String.format(getString(R.string.str_get_prize_title), "以下商品"));
        }



    @Override
    public void initView() {
        findViewById(R.id.title).setVisibility(View.GONE);

        // Removes the window background and sets width and height to MATCH_PARENT on the window's
        // attributes object.
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width=WindowManager.LayoutParams.MATCH_PARENT;
        params.height=WindowManager.LayoutParams.MATCH_PARENT;

    }

    @OnClick(R.id.btn_accept)
    public void onClick() {
        // With a button, its tag is passed to BrowserUtil and the screen closes. Without one, the
        // same path as the back key runs.
        if (buttonInfo != null) {
            BrowserUtil.open(this, buttonInfo.getTag());
            finish();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Sends a message through MessageSender only while FastChargeActivity is in the activity
        // stack. The screen finishes either way, without the default back handling.
        if (ActivityStack.getInstance().contains(FastChargeActivity.class)) {
            MessageSender.getInstance().send(this);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if init failed before any prize was revealed.
        if (animations != null) {
            for (Animation tmp : animations) {
                tmp.cancel();
            }
            animations.clear();
        }
    }

    /**
     * Starts the glow animation on the effect view and records it, then bounces the prize layout
     * and makes it visible.
     */
    private void revealPrize(RelativeLayout layout, View effectView) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_prize_effect);
        effectView.startAnimation(animation);
        if (animations == null) {
            animations = new ArrayList<>();
        }
        animations.add(animation);
        bounceLayout(layout);
        layout.setVisibility(View.VISIBLE);
    }

    private void bounceLayout(RelativeLayout layout) {
        // Both axes pass through the keyframes 0.2, 1.2, 0.8, 1.1, 0.9 and 1.0, evenly spaced over
        // 1500 ms, which is about 300 ms per step before the interpolator eases overall progress.
        // The result is a pop that overshoots and settles at normal size.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(layout, PropertyValuesHolder.ofFloat("scaleX", 0.2f, 1.2f, 0.8f, 1.1f, 0.9f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 0.2f, 1.2f, 0.8f, 1.1f, 0.9f, 1.0f)).setDuration(1500);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.start();
    }
}
