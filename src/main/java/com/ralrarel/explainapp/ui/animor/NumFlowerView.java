/*
 * Frame view that shows a running flower count through a GiftNumberCopyView. HeartLayout calls
 * increment for each flower shown and reads the count to decide whether to build a fresh view.
 * When the number view reports a reset, the count returns to zero, and on completion the number
 * view detaches from this view.
 */
package com.ralrarel.explainapp.ui.animor;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ralrarel.appmodule.anim.gift.GiftNumberCopyView;
import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseFrameView;

import app.main.ui.util.DensityUtil;

public class NumFlowerView extends BaseFrameView {
    public GiftNumberCopyView numberView;
    public int flower_num = 0;

    public NumFlowerView(@NonNull Context context) {
        super(context);
    }

    public NumFlowerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NumFlowerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.item_num_flower;
    }

    @Override
    public void init() {
        super.init();
        numberView = (GiftNumberCopyView) findViewById(R.id.tv_num);

        // The number view gets 9 by 12 dp layout params and a 300 ms duration before any number is
        // shown.
        LinearLayout.LayoutParams lp = new  LinearLayout.LayoutParams(DensityUtil.dp2px(getContext(), 9), DensityUtil.dp2px(getContext(), 12) );
        numberView.setmLayoutParams(lp);
        numberView.setDurTime(300L);
        numberView.setChangeType(1);
        numberView.setChangeListener(new GiftNumberCopyView.OnChangeListener(){
            @Override
            public void onReset() {
                NumFlowerView.setFlowerNum(NumFlowerView.this, 0);
            }

            @Override
            public void onComplete() {
                numberView.detach(NumFlowerView.this);
            }
        });
    }

    public void reset(){
        flower_num = 0;
    }

    public int getFlower_num(){
        return flower_num;
    }

    /**
     * Static setter used from the anonymous listener; it returns the value it stored.
     */
    public static int setFlowerNum(NumFlowerView view, int flowerNum){
        view.flower_num = flowerNum;
        return flowerNum;
    }

    /**
     * Attaches the number view again on every increment, since onComplete detaches it, then passes
     * the new total as both arguments.
     */
    public void increment(){
        flower_num ++;
        numberView.attach(this);
        numberView.updateNumber(flower_num, flower_num);
    }
}
