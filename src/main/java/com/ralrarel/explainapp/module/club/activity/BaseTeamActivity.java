/*
 * Abstract activity base whose showTip hook does nothing unless a subclass overrides it.
 */
package com.ralrarel.explainapp.module.club.activity;

import com.publicutils.baselibs.base.BaseActivity;

public abstract class BaseTeamActivity extends BaseActivity {

    public void showTip(String tip) {
    }
}
