/*
 * Shows the pay-confirmation screen, which only sets layout, title and back action:
 * getContentViewId supplies activity_confirm_pay, and onCreate adds the back button and the 充值金币
 * title after the base class has set up.
 */
package com.ralrarel.explainapp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseActivity;

public class ConfirmPayActivity extends BaseActivity {

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack();
        setTitle("充值金币");
    }
}
