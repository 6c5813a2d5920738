/*
 * Collects a phone number, an SMS code and a new password, requests the code, submits the reset
 * through ApiRequests, then opens the phone login and closes itself. Both clickable views route
 * through the activity's onClick, which reads the trimmed phone first and then branches on the
 * view id. A SendCodeTimer bound to the get-code text is started only after a code request
 * succeeds and is cancelled in onDestroy. A LoadingDialog covers the submit request.
 */
package com.ralrarel.explainapp.module.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.publicutils.baselibs.base.BaseActivity;
import com.ralrarel.explainapp.R;

import app.api.ApiRequests;
import app.base.common.util.ToastUtil;
import app.core.ui.dialog.LoadingDialog;
import app.core.ui.helper.SendCodeTimer;
import app.navigation.Navigator;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;

/**
 * Resets the login password: phone, SMS code and the new password (user/dating_login/reset_passwd.php),
 * then back to the phone login.
 */
public class SetPasswordActivity extends BaseActivity {

    /** Verify-code type of a password reset (register 1, login 4). */
    public static final int CODE_TYPE_RESET = 2;

    public EditText etPhone;
    public EditText etCode;
    public EditText etPassword;
    public TextView tvGetCode;
    public SendCodeTimer timer;
    public LoadingDialog loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.mine_reset_password);
        etPhone = findViewById(R.id.et_reset_phone);
        etCode = findViewById(R.id.et_reset_code);
        etPassword = findViewById(R.id.et_reset_password);
        tvGetCode = findViewById(R.id.tv_reset_get_code);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.btn_reset_submit).setOnClickListener(this);
    }

    @Override
    public void init() {
        // The timer is given the get-code view it works on; it does not run until start() is
        // called in the code request's success callback.
        timer = new SendCodeTimer(this, 60000L, 1000L, tvGetCode);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        String phone = etPhone.getText().toString().trim();
        if (v.getId() == R.id.tv_reset_get_code) {
            // This is only a length check on the trimmed text, with no digit test: "1380013800"
            // (10 characters) is rejected, while any 11 characters pass.
            if (phone.length() < 11) {
                ToastUtil.show(R.string.mine_input_phone);
                return;
            }
            ApiRequests.fetchByType(CODE_TYPE_RESET, phone).subscribe(new ErrorSubscriber<SharedInstance>() {
                @Override
                public void onSuccess(SharedInstance value) {
                    // The countdown begins only after the server accepts the request, so a failed
                    // send does not start it.
                    timer.start();
                    ToastUtil.show(R.string.mine_send_success);
                }

                @Override
                public void onError(String error) {
                    ToastUtil.show(error);
                }
            });
        } else if (v.getId() == R.id.btn_reset_submit) {
            String code = etCode.getText().toString().trim();
            // The password is not trimmed, so spaces count toward the six-character minimum.
            String password = etPassword.getText().toString();
            // The checks run in the order phone, code, password, and only the first failing one is
            // shown.
            if (phone.length() < 11) {
                ToastUtil.show(R.string.mine_input_phone);
            } else if (code.isEmpty()) {
                ToastUtil.show(R.string.mine_input_code);
            } else if (password.length() < 6) {
                ToastUtil.show(R.string.mine_input_password);
            } else {
                loadingDialog.show();
                ApiRequests.loginByPasswdOne(phone, code, password).subscribe(new ErrorHandlingObserver<SharedInstance>() {
                    @Override
                    public void onSafeNext(SharedInstance value) {
                        // The dialog is dismissed in both the success and the error callback.
                        loadingDialog.dismiss();
                        ToastUtil.show(R.string.mine_reset_success);
                        Navigator.openLoginPhone(SetPasswordActivity.this);
                        // finish removes this form once the login screen has been opened.
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        loadingDialog.dismiss();
                        ToastUtil.show(message);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so it does not keep running after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }
}
