/*
 * Frame view that adds nothing to BaseFrameView: its three constructors pass context, attributes
 * and default style attribute straight to the matching super constructors, so it can be built in
 * code or inflated from XML.
 */
package com.ralrarel.explainapp.module.club.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.publicutils.baselibs.base.BaseFrameView;

public class InviteListView extends BaseFrameView {
    public InviteListView(@NonNull Context context) {
        super(context);
    }

    public InviteListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InviteListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
