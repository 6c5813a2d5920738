/*
 * Shows a number as a row of one-character TextViews built from "x" plus the value, and rebuilds
 * the row on every updateNumber. Each update restarts an idle timer of ten times durTime. When the
 * timer fires, the listener gets onReset and then onComplete. attach and detach only switch
 * visibility.
 */
package com.ralrarel.appmodule.anim.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A running count drawn one cell per digit ("x12"). Each update pops the number in; when no
 * update comes for a while the count is reset and the view is done.
 */
public class GiftNumberCopyView extends LinearLayout {
    /**
     * Copied for each cell. When it is null, every cell gets WRAP_CONTENT in both directions.
     */
    public LinearLayout.LayoutParams mLayoutParams;
    public long durTime = 300L;
    /**
     * A value of 1 makes each update pop in from 1.5 scale down to 1. Any other value shows the
     * number without animation.
     */
    public int changeType;
    public OnChangeListener changeListener;
    public int number;

    private final Runnable idle = new Runnable() {
        @Override
        public void run() {
            if (changeListener != null) {
                changeListener.onReset();
                changeListener.onComplete();
            }
        }
    };

    public GiftNumberCopyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setmLayoutParams(LinearLayout.LayoutParams layoutParams) {
        mLayoutParams = layoutParams;
    }

    public void setDurTime(long durTime) {
        this.durTime = durTime;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public void setChangeListener(OnChangeListener listener) {
        changeListener = listener;
    }

    public void attach(ViewGroup parent) {
        parent.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
    }

    public void detach(ViewGroup parent) {
        setVisibility(View.GONE);
    }

    /** Shows to (counting from from); the view stays up durTime times ten after the last update. */
    public void updateNumber(int from, int to) {
        number = to;
        // Old cells are removed so the row always matches the new value. For example, to = 12
        // gives three cells: x, 1 and 2.
        removeAllViews();
        String text = "x" + to;
        for (int i = 0; i < text.length(); i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(String.valueOf(text.charAt(i)));
            addView(cell, mLayoutParams == null ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    : new LayoutParams(mLayoutParams));
        }
        // The scale is set back to 1.5 before animating, so an update that arrives mid-animation
        // restarts the pop.
        if (changeType == 1) {
            setScaleX(1.5f);
            setScaleY(1.5f);
            animate().scaleX(1f).scaleY(1f).setDuration(durTime).start();
        }
        // Cancelling before posting keeps at most one idle callback pending. With durTime 300 the
        // view counts as idle 3000 ms after the latest update, however many updates came before
        // it.
        removeCallbacks(idle);
        postDelayed(idle, durTime * 10);
    }

    public interface OnChangeListener {
        void onReset();

        void onComplete();
    }
}
