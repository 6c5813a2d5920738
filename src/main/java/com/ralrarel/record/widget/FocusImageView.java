/*
 * startFocus centres the ring on the tap and shows it unselected; onFocusSuccess selects it, and
 * either result hides it after HIDE_DELAY milliseconds through the shared hide runnable.
 */
package com.ralrarel.record.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The focus ring shown where the screen was tapped; it goes away shortly after focusing ends.
 */
public class FocusImageView extends ImageView {
    public static final long HIDE_DELAY = 500;
    public final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public FocusImageView(Context context) {
        super(context);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void startFocus(Point point) {
        // Cancels a hide still pending from an earlier focus, which would otherwise remove the new
        // ring early.
        removeCallbacks(hide);
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
            // The margins put the centre on the point using the current size, and only when the
            // parent lays it out with FrameLayout params.
            params.leftMargin = point.x - getWidth() / 2;
            params.topMargin = point.y - getHeight() / 2;
            setLayoutParams(params);
        }
        setSelected(false);
        setVisibility(VISIBLE);
    }

    public void onFocusSuccess() {
        setSelected(true);
        postDelayed(hide, HIDE_DELAY);
    }

    public void onFocusFailed() {
        setSelected(false);
        postDelayed(hide, HIDE_DELAY);
    }
}
