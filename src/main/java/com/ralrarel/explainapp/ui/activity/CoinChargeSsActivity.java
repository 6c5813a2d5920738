/*
 * Shows a coin top-up success screen: init reads the amount text from EXTRA_SUCCESS_TIP and shows
 * it in tv_hint inside a fixed success sentence, and initView sets the title bar and back action.
 */
package com.ralrarel.explainapp.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseActivity;

public class CoinChargeSsActivity extends BaseActivity {

    public static final String EXTRA_SUCCESS_TIP = "success_tip";
    @BindView(R.id.tv_hint)
    public TextView tv_hint;

    @Override
    public void init() {
        String mTextCion=getIntent().getStringExtra(EXTRA_SUCCESS_TIP);

        // A missing extra gives null, which String.format prints as the text "null".
        tv_hint.setText(String.format("%s金币充值成功", mTextCion));
    }

    @Override
    public void initView() {
        getTitleBar().a("充值金币");
        setBack();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_coin_charge_ss;
    }

}
