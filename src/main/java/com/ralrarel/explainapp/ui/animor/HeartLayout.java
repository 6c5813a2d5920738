/*
 * Plays floating flower and heart animations inside a RelativeLayout and counts the flowers shown.
 * addFlowers queues a count on a ticker that a static handler runs; each tick sends one message,
 * and the handler calls showNumFlower. showNumFlower adds a HeartView, rebuilds the animator
 * through applyAttributes and bumps a NumFlowerView counter. The handler and ticker are static, so
 * every instance shares one queue, which cancelHandler stops. The vertical offset fed to the
 * animator shifts on every add, and the margin is reset on each measure pass.
 */
package com.ralrarel.explainapp.ui.animor;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralrarel.explainapp.R;

import app.main.ui.anim.animator.DefaultFlowerAnimator;
import app.main.ui.anim.animator.FlowerAnimator;
import app.main.ui.util.DensityUtil;

import java.lang.ref.WeakReference;
import java.util.Random;

public class HeartLayout extends RelativeLayout implements
        View.OnClickListener {
    /**
     * Kept so applyAttributes can re-read the HeartLayout styled attributes every time an animator
     * is rebuilt.
     */
    public AttributeSet attributeSet = null;
    public int defStyle = 0;
    public FlowerAnimator animator;
    public int measuredHeight;
    public int measuredWidth;
    public Random random = new Random();
    public static int[] flowerDrawables = { R.drawable.ic_ani_flower1, R.drawable.ic_ani_flower2, R.drawable.ic_ani_flower3 };
    public static FlowerHandler handler;
    public static FlowerTicker ticker;
    public Bitmap flowerBitmap;
    public long previousTimeMs;
    public long lastTimeMs;
    public int centerX;
    public int offsetY;
    public int bitmapHalfWidth;
    public int bitmapHalfHeight;
    public int margin;
    public NumFlowerView numFlowerView;
    public HeartLayoutListener listener;


    /**
     * countDigits returns one more than the index of the first threshold not below num: 7 gives 1,
     * 42 gives 2, 1000 gives 4. Integer.MAX_VALUE as the last entry ends the loop for any int;
     * zero and negatives give 1.
     */
    public static final int[] numberThresholds =
            new int[] {9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE};

    public static int countDigits(int num) {
        int i = 0;
        while (num > numberThresholds[i]) {
            ++i;
        }
        return i + 1;
    }

    public void resetTicker(){
        if (ticker != null) ticker.clearPending();
    }

    /**
     * Each run sends at most one show message, then reposts itself after the latest delay through
     * the view's postDelayed, so it keeps polling while nothing is pending. It stops once the
     * handler is cleared or the static ticker is replaced.
     */
    public class FlowerTicker implements Runnable{

        public long delay = 0;
        public int pending = 0;

        /**
         * The delay is replaced by the newest one while counts accumulate, so flowers already
         * queued switch to the latest pace.
         */
        public void addPending(long delay, int count){
            this.delay = delay;
            this.pending += count;
        }

        @Override
        public void run() {
            if(getFlowerHandler() == null || ticker != this){
                return;
            }
            if(pending > 0) {
                getFlowerHandler().sendEmptyMessage(FlowerHandler.MSG_SHOW_FLOWER);
                pending --;
            }
            postDelayed(this, delay);
        }

        public void clearPending() {
            this.pending = 0;
        }
    }

    public class FlowerHandler extends Handler {
        public static final int MSG_SHOW_FLOWER = 1;
        public WeakReference<HeartLayout> layout;

        public FlowerHandler(HeartLayout layout){
            this.layout = new WeakReference<HeartLayout>(layout);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HeartLayout heartLayout = layout.get();
            if(heartLayout == null) return;
            switch (msg.what) {
                case MSG_SHOW_FLOWER:
                    showNumFlower();
                    break;
            }
        }
    }

    public static FlowerHandler getFlowerHandler(){
        return handler;
    }

    /**
     * A fresh counter is made when none exists or its count is back to zero; removeAllViews also
     * removes any hearts still animating.
     */
    public void showNumFlower(){
        if(numFlowerView == null || numFlowerView.getFlower_num() == 0) {
            numFlowerView = new NumFlowerView(getContext());
            removeAllViews();
            addView(numFlowerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            numFlowerView.setVisibility(View.GONE);
        }
        HeartView heart = new HeartView(getContext());
        heart.setDrawable(flowerDrawables[random.nextInt(3)]);
        applyAttributes(attributeSet, defStyle);
        animator.start(heart, this);
        numFlowerView.increment();
    }

    public interface  HeartLayoutListener{
        boolean shouldContinue();
    }

    public HeartLayout(Context context) {
        super(context);
        init(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attributeSet = attrs;
        init(context);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.attributeSet = attrs;
        this.defStyle = defStyle;
        init(context);
    }

    public void setOnHearLayoutListener(HeartLayoutListener listener){
        this.listener = listener;
    }

    /**
     * The flower bitmap is decoded only to read its size and is recycled at once: centerX becomes
     * 20 scaled dp plus a quarter of the width, and offsetY starts at half the height.
     */
    private void init(Context context) {

        LayoutInflater.from(context).inflate(R.layout.ly_periscope, this);


        flowerBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_gift_flower);
        bitmapHalfWidth = flowerBitmap.getWidth() / 2;
        bitmapHalfHeight = flowerBitmap.getHeight() / 2;

        centerX = dpToPx(getContext(), 20) + bitmapHalfWidth / 2;
        offsetY = bitmapHalfHeight;

        flowerBitmap.recycle();
    }


    @Override
    public void clearAnimation() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
    }

    /**
     * A ticker already queued through postDelayed still runs once, then returns because
     * getFlowerHandler() is null.
     */
    public void cancelHandler(){
        if(handler != null) {
            handler.removeCallbacks(ticker);
            ticker = null;
            handler = null;
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Shows the last two digits of a multi-digit number, or the number itself below ten: 1234
     * shows 34, 7 shows 7, 300 shows nothing. The delay spreads them over the time since the
     * previous call, 2000 ms the first time: 34 flowers then come 2000 / 49 = 40 ms apart.
     */
    public void addFlowers(int number){
        int number_to_show = 0;
        if(countDigits(number) != 1){
            number_to_show = number % 100;
        } else {
            number_to_show = number % 10;
        }
        if(number_to_show == 0) return;
        lastTimeMs = System.currentTimeMillis();
        long deltaMs = (previousTimeMs == 0) ? 2000 : lastTimeMs
                - previousTimeMs;
        long delay = deltaMs / (number_to_show + 15);
        if(ticker == null) ticker = new FlowerTicker();
        // Only the first call posts the ticker; later calls just add to its pending count.
        if(handler == null) {
            handler = new FlowerHandler(this);
            handler.post(ticker);
        }
        ticker.addPending(delay, number_to_show);
        previousTimeMs = lastTimeMs;
    }

    public void addHeart(int color) {
        HeartView heart = new HeartView(getContext());
        heart.setColor(color);
        applyAttributes(attributeSet, defStyle);
        animator.start(heart, this);
    }

    public void addHeartWithStyle(int color, int drawable, int increment) {
        HeartView heart = new HeartView(getContext());
        heart.setStyle(color, drawable, increment);
        applyAttributes(attributeSet, defStyle);
        animator.start(heart, this);
    }

    /**
     * numFlowerView is null until showNumFlower first runs, so this must not be called earlier.
     */
    public void resetNumFlower(){
        numFlowerView.reset();
    }

    private void applyAttributes(AttributeSet attrs, int defStyle) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.HeartLayout, defStyle, 0);


        // With margin 120 and offsetY 60, successive calls give 50, 40, … 0, then alternate
        // between -10 and 0; a value outside ±margin jumps to margin.
        if(offsetY <= margin && offsetY >= 0) {
            offsetY = offsetY - 10;
        } else if(offsetY >= -margin && offsetY <= 0) {
            offsetY = offsetY + 10;
        } else {
            offsetY = margin;
        }
        // A new animator is built for every heart or flower, so one set through setAnimator is
        // replaced by the next add call.
        animator = new DefaultFlowerAnimator(FlowerAnimator.Factory
                .create(typedArray, margin, centerX,offsetY, bitmapHalfHeight,bitmapHalfWidth));
        typedArray.recycle();
    }

    public void setAnimator(FlowerAnimator animator) {
        clearAnimation();
        this.animator = animator;
    }

    public FlowerAnimator getAnimator() {
        return animator;
    }

    /**
     * Uses scaledDensity, which follows the font-size setting, and rounds half up: 20 dp at 3.0
     * gives 60 px.
     */
    public static int dpToPx(Context ctx, float dp) {
        Resources r = ctx.getResources();
        float scale = r.getDisplayMetrics().scaledDensity;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();

        // margin is 0 until the first measure pass, so an applyAttributes call before that sends a
        // positive offsetY to the else branch, which sets it to 0.
        margin = DensityUtil.dp2px(getContext(), 40);
    }
}
