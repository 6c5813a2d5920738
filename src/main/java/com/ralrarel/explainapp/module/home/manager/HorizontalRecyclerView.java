/*
 * Provides a horizontal RecyclerView that calls OnGlideListener.openDetail when the user swipes
 * left past its end. It watches each gesture in dispatchTouchEvent and still passes every event to
 * the list.
 */
package com.ralrarel.explainapp.module.home.manager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** Horizontal pager list that reports a swipe past its last page. */
public class HorizontalRecyclerView extends RecyclerView {
    public OnGlideListener glideListener;
    /**
     * The x position of the last ACTION_DOWN, compared with the x position on release.
     */
    public float downX;

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUpGlideListener(OnGlideListener listener) {
        glideListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
        } else if (e.getAction() == MotionEvent.ACTION_UP && glideListener != null
                && downX - e.getX() > getWidth() / 5f && !canScrollHorizontally(1)) {
            glideListener.openDetail();
        }
        // The event is always passed on, so normal scrolling works whether or not the listener
        // fired.
        return super.dispatchTouchEvent(e);
    }

    public interface OnGlideListener {
        void openDetail();
    }
}
