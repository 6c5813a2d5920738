/*
 * Empty activity: init and initView do nothing and getContentViewId returns 0, so no layout id is
 * supplied.
 */
package com.ralrarel.explainapp.ui.activity;

import com.publicutils.baselibs.base.BaseActivity;

public class EditUserInfoActivity extends BaseActivity {

    @Override
    public void init() {

    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initView() {

    }
}
