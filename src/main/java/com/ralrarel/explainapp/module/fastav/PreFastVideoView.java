/*
 * Shows the pre-match screen for fast video matching and turns the user's taps into callback
 * requests. bindData fills the labels, prices and button tags from a FastTextBean. init restores
 * the chosen match type from PropertiesUtil, and refreshMatchType keeps the two tabs, the bottom
 * panels and the saved value in step. The click handler toggles the state flag, switches tabs, or
 * shows a loading dialog and passes the tagged button's id to callback.onRequestHangup.
 * setStartButton then either re-enables start or swaps the screen into its matching animation,
 * with differentType, state and loadingDialog shared across these methods.
 */
package com.ralrarel.explainapp.module.fastav;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.audio.WaveView;
import com.ralrarel.modellib.data.model.FastTextBean;
import com.publicutils.baselibs.utils.PropertiesUtil;

import app.guard.model.UserInfo2;
import app.core.ui.dialog.LoadingDialog;
import app.common.base.util.AppConfig;
import app.common.lib.util.image.ImageLoader2;

/**
 * 快速视频
 */
public class PreFastVideoView extends BaseFastView {


    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(R.id.girl_icon_one)
    public ImageView girlIconOne;
    @BindView(R.id.girl_icon_two)
    public ImageView girlIconTwo;
    @BindView(R.id.girl_icon_three)
    public ImageView girlIconThree;// 女士头像
    @BindView(R.id.girl_icon_four)
    public ImageView girlIconFour;

    @BindView(R.id.supei_head_bg)
    public ImageView supei_head_bg;// 速配头像背景

    @BindView(R.id.iv_state)
    public ImageView iv_state;// 状态
    @BindView(R.id.ll_state)
    public LinearLayout ll_state;// 状态
    @BindView(R.id.v_wave)
    public WaveView v_wave;// 波谱


    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.tv_tips_title)
    public TextView tvTipsTitle;// 提示
    @BindView(R.id.btn_start)
    public View btnStart;// 开始匹配
    @BindView(R.id.btn_ordinary)
    public View btn_ordinary;// 普通
    @BindView(R.id.btn_high)
    public View btn_high;// 高级
    @BindView(R.id.type_unlimited_ll)
    public View type_unlimited_ll;// 不限
    @BindView(R.id.type_different_ll)
    public View type_different_ll;// 异性条件选择

    @BindView(R.id.bottom_unlimited_ll)
    public View bottom_unlimited_ll;// 不限选中
    @BindView(R.id.bottom_different_ll)
    public View bottom_different_ll;// 异性选中

    /**
     * 不限
     */
    @BindView(R.id.type_unlimited_tv)// 不限 文案
    public TextView type_unlimited_tv;
    @BindView(R.id.type_different_tv)// 异性 文案
    public TextView type_different_tv;
    @BindView(R.id.normal_tips_tv)// 不限列表
    public TextView normal_tips_tv;
    @BindView(R.id.normal_tv)// 不限按钮 文案
    public TextView normal_tv;
    @BindView(R.id.free_time_tv)//免费次数
    public TextView free_time_tv;


    @BindView(R.id.ordinary_tips_tv)// 异性 列表
    public TextView ordinary_tips_tv;
    @BindView(R.id.ordinary_limit_tv)// 普通 文案
    public TextView ordinary_limit_tv;
    @BindView(R.id.ordinary_btn)// 普通 按钮
    public TextView ordinary_btn;
    @BindView(R.id.ordinary_times_tv)// 普通 价格
    public TextView ordinary_times_tv;


    @BindView(R.id.high_limit_tv)// 高级 文案
    public TextView high_limit_tv;
    @BindView(R.id.high_btn)// 高级 按钮
    public TextView high_btn;
    @BindView(R.id.high_times_tv)// 高级 价格
    public TextView high_times_tv;


    /**
     * Created on the first start-type click that has a callback, then reused; only setStartButton
     * and onDetachedFromWindow dismiss it, so it stays shown until one of them runs.
     */
    public LoadingDialog loadingDialog;
    /**
     * false 不限
     * true 异性
     */
    public boolean differentType;

    // 状态 "1" 或 "0"
    public String state = "1";


    /**
     * Gives BaseFastView the layout for this screen; every id bound below must exist in it, or the
     * generated binding throws when it looks the view up.
     */
    @Override
    public int getViewId() {
        return R.layout.view_pre_fast_video;
    }


    public PreFastVideoView(@NonNull Context context) {
        super(context);
    }

    public PreFastVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreFastVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run before the start buttons are used, since it is what puts a ButtonItem into each
     * button's tag. fastTextBean must be non-null with both options present; the unlimited option
     * needs at least one button item and the opposite-sex option at least two, or get(0) or get(1)
     * throws. A null userInfo2 leaves the avatars and ll_state as they were.
     */
    public void bindData(UserInfo2 userInfo2, FastTextBean fastTextBean) {

        // The tab row is hidden here, but the tab state is still tracked through differentType and
        // refreshMatchType.
        findViewById(R.id.type_ll).setVisibility(View.GONE);

        if (userInfo2 != null) {
            ImageLoader2.load(userInfo2.getAvatar(), iv_head);
            ImageLoader2.load(AppConfig.getConfig("random_girl_icon1"), girlIconOne);
            ImageLoader2.load(AppConfig.getConfig("random_girl_icon2"), girlIconTwo);
            ImageLoader2.load(AppConfig.getConfig("random_girl_icon3"), girlIconThree);
            ImageLoader2.load(AppConfig.getConfig("random_girl_icon4"), girlIconFour);
            // The state row is hidden on this path; bindUserState(true, ...) shows it again.
            ll_state.setVisibility(View.GONE);
        }

        state = fastTextBean.getState();
        // Only "1" selects the pressed icon; any other value, null included, shows the other one,
        // which matches the toggle in click.
        iv_state.setImageResource("1".equals(state) ? R.mipmap.ic_fast_state_p : R.mipmap.ic_fast_state_n);
        tvTipsTitle.setText(fastTextBean.getTitle());

        FastTextBean.SelectOptions.SelectItem unlimited = fastTextBean.getSelectList().getUnlimited();

        FastTextBean.SelectOptions.SelectItem different = fastTextBean.getSelectList().getOppositeSex();


        type_unlimited_tv.setText(unlimited.getSelectText());// 不限 文案

        type_different_tv.setText(different.getSelectText());// 异性 文案

        // Joins the three unlimited descriptions one per line; a null part is appended as the text
        // "null" by StringBuilder.
        normal_tips_tv.setText(new StringBuilder(unlimited.getDescOne())
                .append("\n")
                .append(unlimited.getDescTwo())
                .append("\n")
                .append(unlimited.getDescThree())
        );// 不限 列表


        // Index 0 of the unlimited button list feeds both the button label and the free-count
        // text.
        normal_tv.setText(unlimited.getBtnList().get(0).getBtn());// 不限按钮 文案
        free_time_tv.setText(unlimited.getBtnList().get(0).getText());// 免费次数

        ordinary_tips_tv.setText(different.getNiceFreeText());// 异性 列表//可免费次数

        // In the opposite-sex list, index 0 is the ordinary tier and index 1 the high tier; the
        // tags below use the same indexes.
        ordinary_limit_tv.setText(different.getBtnList().get(0).getDesc());// 普通 文案
        ordinary_btn.setText(different.getBtnList().get(0).getBtn());//普通按钮 文案
        ordinary_times_tv.setText(different.getBtnList().get(0).getPriceText());// 普通 价格

        high_limit_tv.setText(different.getBtnList().get(1).getDesc());// 高级 文案
        high_btn.setText(different.getBtnList().get(1).getBtn());//高级按钮 文案
        high_times_tv.setText(different.getBtnList().get(1).getPriceText());// 高级 价格

        if (!TextUtils.isEmpty(different.getNiceFreeText())) {
            // OR-ing the strike flag into the current paint flags keeps the other flags set.
            // Nothing here clears the flag, so a later bind with an empty free text keeps the
            // strike.
            ordinary_times_tv.getPaint().setFlags(ordinary_times_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }


        // 按钮以标签携带对应的按钮项，点击时直接把参数传给回调

        btnStart.setTag(fastTextBean.getSelectList().getUnlimited().getBtnList().get(0));

        btn_ordinary.setTag(fastTextBean.getSelectList().getOppositeSex().getBtnList().get(0));
        btn_high.setTag(fastTextBean.getSelectList().getOppositeSex().getBtnList().get(1));


        // A selected value of "1" goes through performClick so the tab handler in click switches
        // to the opposite-sex type and saves it; if differentType is already true nothing changes.
        if ("1".equals(fastTextBean.getSelected())) {
            type_different_ll.performClick();
        }
    }

    /**
     * With is_show true it reloads the avatars, so userInfo must then be non-null, hides the
     * free-count text and shows the state row. In both cases it re-applies the current
     * differentType to the tabs and panels.
     */
    public void bindUserState(boolean is_show, UserInfo2 userInfo){

        if (is_show){
            ImageLoader2.load(userInfo.getAvatar(), iv_head);
            ImageLoader2.load(AppConfig.getConfig("random_girl_icon1"), girlIconOne);
            ImageLoader2.load(AppConfig.getConfig("random_girl_icon2"), girlIconTwo);
            ImageLoader2.load(AppConfig.getConfig("random_girl_icon3"), girlIconThree);
            ImageLoader2.load(AppConfig.getConfig("random_girl_icon4"), girlIconFour);
            free_time_tv.setVisibility(View.GONE);
            ll_state.setVisibility(View.VISIBLE);
        }

        // The tab highlights and bottom panels follow differentType here, and nothing is
        // persisted.
        type_unlimited_ll.setSelected(!differentType);
        type_different_ll.setSelected(differentType);
        bottom_unlimited_ll.setVisibility(differentType ? View.GONE : View.VISIBLE);
        bottom_different_ll.setVisibility(differentType ? View.VISIBLE : View.GONE);
        ordinary_tips_tv.setVisibility(differentType ? View.VISIBLE : View.GONE);


    }


    /**
     * One handler for all seven bound click targets, dispatched by view id.
     */
    @OnClick({R.id.iv_close, R.id.btn_start, R.id.iv_state, R.id.btn_ordinary, R.id.btn_high, R.id.type_unlimited_ll, R.id.type_different_ll})
    public void click(View v) {
        if (v.getId() == R.id.iv_close) {// 关闭
            if (callback != null) {
                callback.closeActivity();
            }
        } else if (v.getId() == R.id.iv_state) {
            // Flips between "1" and "0"; any other stored value becomes "1". Example: state "0"
            // becomes "1", the pressed icon is shown, and the callback receives "1".
            state = "1".equals(state) ? "0" : "1";
            iv_state.setImageResource("1".equals(state) ? R.mipmap.ic_fast_state_p : R.mipmap.ic_fast_state_n);
            if (callback != null) {
                callback.onUserAvatarClick(state);
            }
        } else if (v.getId() == R.id.btn_start || v.getId() == R.id.btn_ordinary || v.getId() == R.id.btn_high) {
            // Without a callback the start buttons do nothing at all, not even show the dialog.
            if (callback != null) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(getContext());
                }
                loadingDialog.show();

                // Tags are set only in bindData, so the fallback id "3" is sent only when a start
                // button is tapped before bindData has run.
                if (v.getTag() != null) {
                    FastTextBean.SelectOptions.SelectItem.ButtonItem sbb = (FastTextBean.SelectOptions.SelectItem.ButtonItem) v.getTag();
                    callback.onRequestHangup(sbb.getSupeiId());
                } else {
                    callback.onRequestHangup("3");// 默认开始匹配按钮
                }
            }
        } else if (v.getId() == R.id.type_unlimited_ll) {// 不限
            // Acts only on an actual change, so repeated taps on the active tab neither refresh
            // the panels nor rewrite the preference.
            if (differentType) {
                differentType = false;
                refreshMatchType();
            }
        } else if (v.getId() == R.id.type_different_ll) {// 异性条件
            if (!differentType) {
                differentType = true;
                refreshMatchType();
            }
        }
    }

    /**
     * Applies differentType to the tab selection, the bottom panels and the free-count tips, then
     * saves it under FAST_MATCH_TYPE so init restores it next time.
     */
    private void refreshMatchType() {
        type_unlimited_ll.setSelected(!differentType);
        type_different_ll.setSelected(differentType);
        if (differentType) {
            bottom_unlimited_ll.setVisibility(View.GONE);// 不限 底部
            bottom_different_ll.setVisibility(View.VISIBLE);// 异性 底部
            ordinary_tips_tv.setVisibility(View.VISIBLE);// 异性 可免费次数
        } else {
            bottom_unlimited_ll.setVisibility(View.VISIBLE);
            bottom_different_ll.setVisibility(View.GONE);
            ordinary_tips_tv.setVisibility(View.GONE);
        }
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FAST_MATCH_TYPE, differentType);
    }

    @Override
    public void init() {
        super.init();
        // Defaults to the unlimited type when nothing was saved. refreshMatchType writes the value
        // back and needs the bound view fields to be set by this point.
        differentType = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FAST_MATCH_TYPE, false);
        refreshMatchType();
    }

    @Override
    public void onDetachedFromWindow() {
        // Dismisses a loading dialog that is still showing before the view leaves its window, so
        // the dialog does not outlive this screen.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Ends the loading state started in click. isStart is unboxed, so it must be non-null. true
     * only makes btnStart clickable again; false switches to the matching look, with the new
     * title, the head background and all three buttons hidden, and the wave restarted in
     * tran_white.
     */
    public void setStartButton(Boolean isStart) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (isStart) {
            btnStart.setClickable(true);
        } else {
            supei_head_bg.setVisibility(View.GONE);
            tvTipsTitle.setText("正在为您匹配");
            btnStart.setVisibility(View.GONE);
            btn_ordinary.setVisibility(View.GONE);
            btn_high.setVisibility(View.GONE);
            v_wave.setColor(ContextCompat.getColor(getContext(), R.color.tran_white));
            v_wave.setSpeed(1000);
            v_wave.setDuration(3000L);
            v_wave.start();
        }
    }
}
