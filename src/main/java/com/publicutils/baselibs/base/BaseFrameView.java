package com.publicutils.baselibs.base;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * FrameLayout that inflates getViewId() into itself, binds it with ButterKnife and then calls
 * init(), all from the constructor. destroyView() releases the bindings.
 */
public class BaseFrameView extends FrameLayout implements View.OnClickListener {

    public Unbinder unbinder;

    public BaseFrameView(@NonNull Context context) {
        this(context, null);
    }

    public BaseFrameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFrameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layoutId = getViewId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
        unbinder = ButterKnife.bind(this, this);
        init();
    }

    /**
     * Layout put into this view; 0 for none.
     */
    public int getViewId() {
        return 0;
    }

    public void init() {
    }

    public void destroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Finishes the activity this view is shown in.
     */
    public void closeActivity() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    @Override
    public void onClick(View v) {
    }
}
