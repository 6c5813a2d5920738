/*
 * A frame view placed as the list header in BlogListFragment. It shows the blog_menu_header
 * layout, and in init wires its btn_big_send image so a tap calls Navigator.openPostImgDynamic
 * with the view's context and 2.
 */
package com.ralrarel.explainapp.module.blogs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseFrameView;

import app.navigation.Navigator;

public class BlogMenuHeader extends BaseFrameView {

    /**
     * All three constructors pass straight to BaseFrameView, so a view built in code and one
     * inflated from XML are set up the same way.
     */
    public BlogMenuHeader(@NonNull Context context) {
        super(context);
    }

    public BlogMenuHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlogMenuHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.blog_menu_header;
    }

    @Override
    public void init() {
        // The base init runs first; the button's listener is attached afterwards, each time init
        // runs.
        super.init();
        ((ImageView) findViewById(R.id.btn_big_send)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openPostImgDynamic(getContext(), 2);
            }
        });
    }
}
