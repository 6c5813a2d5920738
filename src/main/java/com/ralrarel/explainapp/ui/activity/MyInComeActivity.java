/*
 * Income screen that sets back navigation and a fixed title in onCreate and looks up the balance
 * and integral text views in init. No code here writes text into those views, and its click
 * handler only defers to the base class.
 */
package com.ralrarel.explainapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseActivity;

public class MyInComeActivity extends BaseActivity {

    @Override
    public void init() {

        // Looked up by id rather than by annotation, so both stay null until init runs.
        balanceText = findViewById(R.id.tv_balance);
        integralText = findViewById(R.id.tv_integral);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_in_come;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView() {

    }
    public TextView balanceText;
    public TextView integralText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setBack();
        setTitle("我的收益");
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        view.getId();
    }
}
