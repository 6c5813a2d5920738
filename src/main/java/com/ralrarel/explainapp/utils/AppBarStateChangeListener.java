/*
 * Converts AppBarLayout offset callbacks into three states. A subclass's onStateChanged fires only
 * when the state differs from the last one. The offset is 0 when fully expanded and goes negative
 * while scrolling; an absolute value at or beyond the total scroll range means collapsed.
 */
package com.ralrarel.explainapp.utils;

import android.support.design.widget.AppBarLayout;

/**
 * des:监听AppBarLayout折叠 展开 闲置状态切换
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        //展开
        EXPANDED,
        //折叠
        COLLAPSED,
        //闲置
        IDLE
    }
    /**
     * Starts IDLE, so a first callback at a mid-scroll offset reports nothing.
     */
    public State currentState = State.IDLE;
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED,i);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED,i);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE,i);
            }
            currentState = State.IDLE;
        }
    }
    /**
     * Receives the new state and the raw offset that caused it.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int i);
}
