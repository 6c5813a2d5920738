/*
 * Shows the current user's own posts by hosting a BlogListFragment of type "myblog" in
 * R.id.container, under a titled bar whose right icon opens BlogNewsActivity.
 */
package com.ralrarel.explainapp.module.blogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrarel.explainapp.R;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.base.BaseActivity;
import com.publicutils.baselibs.pagerfragment.BasePagerFragment;

public class BlogMineActivity extends BaseActivity {
    public BlogListFragment fragment;

    @Override
    public void initView() {
        setBack();
        setTitle("我的动态");
        getTitleBar().setRightIcon(R.drawable.ic_blog_msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeat taps inside DoubleUtils' window are dropped, so the messages screen is
                // not opened twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                Activity activity = BlogMineActivity.this;
                activity.startActivity(new Intent(activity, BlogNewsActivity.class));
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("type", "myblog");
        bundle.putBoolean("autoLoad", true);
        // If the fragment manager already holds a BlogListFragment in the container, as after the
        // activity is re-created, that fragment is reused so a second list is not stacked on top;
        // the new bundle then goes unused.
        Object existing = getSupportFragmentManager().findFragmentById(R.id.container);
        if (existing instanceof BlogListFragment) {
            fragment = (BlogListFragment) existing;
        } else {
            fragment = (BlogListFragment) BasePagerFragment.newInstance(this, BlogListFragment.class, bundle, true);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_blog_mine;
    }

    @Override
    public void init() {
    }
}
