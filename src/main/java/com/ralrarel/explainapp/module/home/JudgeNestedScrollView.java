/*
 * Provides a NestedScrollView whose touch interception can be switched off through needScroll, so
 * that child views keep drags it would otherwise take.
 */
package com.ralrarel.explainapp.module.home;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A NestedScrollView that takes touches for itself only while scrolling is wanted. */
public class JudgeNestedScrollView extends NestedScrollView {
    public boolean needScroll = true;

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When needScroll is false, super is not called at all, so this view does not intercept
        // and its children receive the gesture.
        return needScroll && super.onInterceptTouchEvent(ev);
    }
}
