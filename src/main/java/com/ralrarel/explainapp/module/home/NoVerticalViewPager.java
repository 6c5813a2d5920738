/*
 * A ViewPager that declines to intercept a touch gesture once it has moved further vertically than
 * horizontally from its down point, so the child views keep vertical drags. Otherwise the normal
 * ViewPager interception decides. ACTION_DOWN records the start point, and each later ACTION_MOVE
 * is measured against it.
 */
package com.ralrarel.explainapp.module.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 去除ViewPager内部View的的垂直滑动
 */
public class NoVerticalViewPager extends ViewPager {
    /**
     * Start point of the current gesture, written on every ACTION_DOWN and read on each
     * ACTION_MOVE.
     */
    public float downY;
    public float downX;

    public NoVerticalViewPager(@NonNull Context context) {
        super(context);
    }

    public NoVerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = ev.getY();
                float moveX = ev.getX();
                float absX = Math.abs(moveX - downX);
                float absY = Math.abs(moveY - downY);
                // Example: a down at (100,100) and a move to (110,140) give absX 10 and absY 40,
                // so the pager returns false. A tie goes to super.
                if (absY > absX) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
