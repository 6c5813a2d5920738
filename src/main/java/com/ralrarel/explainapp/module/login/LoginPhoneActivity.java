/*
 * Hosts the phone login screen, switching between a code-login view and a password-login view
 * inside fl_content. init shows the password view first. Each child view receives the stored login
 * token and this activity as its LoginCallBack, so a switch request from the child through
 * onSwitchView rebuilds the content. Back, by key or through onClick, returns to third-party login
 * and closes this screen.
 */
package com.ralrarel.explainapp.module.login;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseActivity;
import com.publicutils.baselibs.utils.PropertiesUtil;

import app.util.Analytics;
import app.navigation.Navigator;

import app.core.ui.login.callback.LoginCallBack;

public class LoginPhoneActivity extends BaseActivity implements LoginCallBack {

    @BindView(R.id.fl_content)
    public FrameLayout fl_content;

    public String loginToken;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login_phone;
    }

    //显示登录选项页
    private void switchLoginView(int who) {
        // who == 1 selects the code view; any other value, including the 2 passed by init, selects
        // the password view. Existing children are removed first so only one login view is shown.
        boolean isPhoneLoginView = who == 1;
        fl_content.removeAllViews();
        if (isPhoneLoginView) {
            LoginPhoneCodeView loginPhoneCodeView = new LoginPhoneCodeView(this);
            loginPhoneCodeView.setCurrentType(loginToken);
            loginPhoneCodeView.setCallBack(this);
            fl_content.addView(loginPhoneCodeView);
        } else {
            LoginPhonePwdView loginPhonePwdView = new LoginPhonePwdView(this);
            loginPhonePwdView.setCurrentType(loginToken);
            loginPhonePwdView.setCallBack(this);
            fl_content.addView(loginPhonePwdView);
        }
    }

    @Override
    public void onSwitchView(int who) {
        switchLoginView(who);
    }

    @Override
    public void init() {
        switchLoginView(2);
    }

    @Override
    public void initView() {
        setBack();
        Analytics.onEvent(this,"LOGIN_INDEX_ENTER");
        loginToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, "");
    }

    @Override
    public void onBackPressed() {
        Navigator.openTPLogin(this);
        finish();
    }

    @Override
    public void onClick(View view) {
        onBackPressed();
    }
}
