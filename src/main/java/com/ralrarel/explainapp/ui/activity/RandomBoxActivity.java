/*
 * Presents a received blind-box chat message and opens it. init pulls the message from the intent
 * and picks the label, icon and opening animation from the box type. It also starts looping hand
 * and wave hints and preloads the opening animation. A tap on the box asks the server to draw a
 * prize, marks the message as opened locally and starts the animation. When that animation
 * finishes, the prize screen opens with the stored result and this screen closes.
 */
package com.ralrarel.explainapp.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.RandomBoxPrizeResult;
import com.ralrarel.modellib.data.model.msg.RandomBoxData;
import com.netease.nim.uikit.business.session.NimMsgRefreshUtil;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.base.BaseActivity;

import app.navigation.Navigator;
import app.api.ApiRequests;
import app.net.callback.ErrorHandlingObserver;
import app.anim.svga.SvgaCallback;
import app.base.common.util.ToastUtil;
import app.common.lib.util.StatusBarUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 查看随机盲盒页面
 */
@SuppressWarnings("unchecked")
public class RandomBoxActivity extends BaseActivity {

    /**
     * 动画处理
     */
    @BindView(R.id.iv_prize_box)
    public ImageView ivPrizeBox;
    @BindView(R.id.iv_hand)
    public ImageView ivHand;
    @BindView(R.id.iv_wave)
    public ImageView ivWave;
    @BindView(R.id.cl_preview)
    public ConstraintLayout clPreview;
    @BindView(R.id.v_svga)
    public SVGAImageView vSvga;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Both animators loop forever, so onDestroy must cancel them.
     */
    public ObjectAnimator waveAnimator;
    public ObjectAnimator handAnimator;

    /**
     * The chat message passed in the "data" extra; its attachment carries the box type and box id.
     */
    public IMMessage imMessage;
    public CommonTextMsg<RandomBoxData> customMsg;
    /**
     * Set by a successful draw and read when the opening animation finishes.
     */
    public RandomBoxPrizeResult prizeResult;

    @Override
    public boolean showTitleBar() {
        return false;
    }

    /**
     * The status bar is made transparent at the point the layout id is requested.
     */
    @Override
    public int getContentViewId() {
        StatusBarUtil.setTransparent(this);
        return R.layout.activity_random_box;
    }

    @Override
    public void init() {
        // Anything that is not an IMMessage, including a missing extra, leaves imMessage null, so
        // the screen closes below.
        Serializable data = getIntent().getSerializableExtra("data");
        if (data instanceof IMMessage) {
            imMessage = (IMMessage) data;
        }

        if (imMessage == null || imMessage.getAttachment() == null) {
            ToastUtil.show("获取盲盒信息异常");
            finish();
            return;
        }

        String svgaName;
        // The unchecked cast and the reads of datas can fail at runtime, for example with another
        // attachment type or null data. Any such exception shows the same error and closes the
        // screen.
        try {
            customMsg = (CommonTextMsg<RandomBoxData>) imMessage.getAttachment();

            // Types "1" and "2" select the first two tiers, and any other value, including null,
            // falls to the third label, icon and animation.
            String type = "1".equals(customMsg.datas.type) ? "精品" : "2".equals(customMsg.datas.type) ? "稀有" : "史诗";
            String title = String.format(getString(R.string.str_prize_box_title), type);

            int prizeIconId = "1".equals(customMsg.datas.type) ? R.drawable.ic_prize_box1
                : "2".equals(customMsg.datas.type) ? R.drawable.ic_prize_box2 : R.drawable.ic_prize_box3;

            svgaName = "1".equals(customMsg.datas.type) ? "anim_open_box1.svga"
                : "2".equals(customMsg.datas.type) ? "anim_open_box2.svga" : "anim_open_box3.svga";
            ivPrizeBox.setImageResource(prizeIconId);
            // The flagged fromHtml overload exists only from API 24, so older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                tvTitle.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvTitle.setText(Html.fromHtml(title));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("获取盲盒信息异常");
            finish();
            return;
        }

        // 进入页面播放动效
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ivHand.measure(w, h);
        int handWidth = ivHand.getMeasuredWidth();
        int handHeight = ivHand.getMeasuredHeight();

        // Half the size is taken with a right shift. For example, a hand 120 px wide moves from 60
        // to 0 and back to 60 on X, and the same happens on Y, every 700 ms.
        PropertyValuesHolder valuesHolder1 = PropertyValuesHolder.ofFloat("translationX", handWidth >> 1, 0, handWidth >> 1);
        PropertyValuesHolder valuesHolder2 = PropertyValuesHolder.ofFloat("translationY", handHeight >> 1, 0, handHeight >> 1);
        handAnimator = ObjectAnimator.ofPropertyValuesHolder(ivHand, valuesHolder1, valuesHolder2).setDuration(700);
        handAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        handAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // The wave fades in and out while growing to 1.2 times its size and back, on the same 700
        // ms cycle as the hand.
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("alpha", 0f, 0.1f, 1f, 0.1f, 0f);
        PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f, 1f);
        PropertyValuesHolder holder3 = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f);
        waveAnimator = ObjectAnimator.ofPropertyValuesHolder(ivWave, holder1, holder2, holder3).setDuration(700);
        waveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);

        waveAnimator.start();
        handAnimator.start();

        // Plays once. onStep at frame 0 hides the static preview as playback begins, and
        // onFinished hands over to the prize screen.
        vSvga.setLoops(1);
        vSvga.setCallback(new SvgaCallback() {
            @Override
            public void onStep(int frame, double percentage) {
                if (frame == 0) {
                    clPreview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinished() {
                vSvga.setVisibility(View.GONE);
                Navigator.openRandomBoxPrize(RandomBoxActivity.this, prizeResult);
                finish();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onPause() {

            }
        });

        // Parsing only loads the animation and shows its view; playback waits for startAnimation
        // after a successful draw. If parsing fails, nothing is shown.
        new SVGAParser(this).decodeFromAssets(svgaName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                vSvga.setVisibility(View.VISIBLE);
                vSvga.setVideoItem(svgaVideoEntity);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void initView() {
        findViewById(R.id.title).setVisibility(View.GONE);
        getWindow().setBackgroundDrawable(null);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * A draw needs a parsed message and is blocked for fast repeat taps. The box is made
     * unclickable before the request, so it cannot be drawn twice from this screen.
     */
    @Override
    @SuppressLint("CheckResult")
    @OnClick(R.id.iv_prize_box)
    public void onClick(final View view) {
        if (customMsg == null || DoubleUtils.isFastDoubleClick()) return;
        view.setClickable(false);
        ApiRequests.drawRandomBox(customMsg.datas.boxId)
            .subscribeWith(new ErrorHandlingObserver<RandomBoxPrizeResult>() {
                @Override
                public void onSafeNext(RandomBoxPrizeResult result) {
                    super.onSafeNext(result);
                    // 盲盒打开后，在消息的本地扩展中标记为已开启
                    Map<String, Object> map = new HashMap<>();
                    map.put("box_open_tag", "1");
                    imMessage.setLocalExtension(map);
                    NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
                    NimMsgRefreshUtil.getInstance().refreshMsg(imMessage);
                    // Without a prize list no animation starts, so the prize screen is not opened.
                    if (result == null || result.prizes == null) {
                        return;
                    }

                    // Stored before the animation starts because onFinished reads it.
                    prizeResult = result;
                    vSvga.startAnimation();

                }

                @Override
                public void onError(String errorMsg) {
                    super.onError(errorMsg);
                    ToastUtil.show(errorMsg);
                }
            });
    }

    /**
     * The animators are null when init closed the screen early, hence the checks; cancelling stops
     * their endless loops after the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handAnimator != null) {
            handAnimator.cancel();
        }
        if (waveAnimator != null) {
            waveAnimator.cancel();
        }
    }
}
