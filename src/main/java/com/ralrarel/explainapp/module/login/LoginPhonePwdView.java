/*
 * A phone-plus-password login panel that shares the code panel's layout. init re-labels the second
 * field as a password box and builds the loading dialog and an AccountPresenter given this view.
 * onClick handles navigation, the agreement toggle and the login button. The login button checks
 * the phone number, a password of at least six characters and the agreement, then shows the dialog
 * and calls presenter.register with the current type. Of the CodeStatusView methods,
 * onTipMsg(String) dismisses the dialog and shows a toast, while showCodeMessage and resetCode
 * leave for the main or complete-info screen. No resend timer is created here, and the host
 * context must be an Activity for the register, reset and complete-info paths.
 */
package com.ralrarel.explainapp.module.login;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.mine.SetPasswordActivity;
import com.ralrarel.explainapp.ui.login.RegisterActivity;
import com.publicutils.baselibs.base.BaseFrameView;

import app.navigation.Navigator;
import core.app.main.login.callback.LoginListener;
import app.live.presenter.AccountPresenter;
import app.chat.view.CodeStatusView;
import app.util.Analytics;
import app.core.ui.dialog.LoadingDialog;
import core.base.common.util.ClickUtil;
import app.base.common.util.ToastUtil;

/**
 * 登录  手机号和密码
 */
public class LoginPhonePwdView extends BaseFrameView implements CodeStatusView {

    @BindView(R.id.tv_click_register)
    public TextView mTvClickRegister;
    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.et_verify)
    public EditText etVerify;
    @BindView(R.id.tv_change_login)
    public TextView tvChangeLogin;
    @BindView(R.id.agreement_ll)
    public View agreement_ll;
    @BindView(R.id.user_agreement)
    public TextView userAgreement;
    @BindView(R.id.privacy_policy)
    public TextView privacyPolicy;
    @BindView(R.id.agreement_check_n)
    public ImageView agreementCheck_n;
    @BindView(R.id.agreement_check_p)
    public ImageView agreementCheck_p;
    /**
     * Bound so the binder can attach its listener. onClick identifies this view by its id, not
     * through this field.
     */
    @BindView(R.id.agree_flag)
    public View agreeFlag;

    public LoadingDialog loadingDialog;
    public AccountPresenter presenter;
    public LoginListener callBack;
    /**
     * Starts false and is not reset on detach. Login stays blocked until agree_flag has been
     * tapped an odd number of times.
     */
    public boolean agreementChecked = false;

    /**
     * Forwarded unchanged as the third argument of presenter.register.
     */
    public String currentType;

    public LoginPhonePwdView(@NonNull Context context) {
        super(context);
    }

    public LoginPhonePwdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginPhonePwdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getViewId() {
        return R.layout.fragment_phone_login;
    }

    public void setCurrentType(String currentType) {
        this.currentType = currentType;
    }

    @Override
    public void init() {
        // Only the switch label and the hint change. Unlike the code panel, the input type and
        // typeface are left as the layout defines them.
        tvChangeLogin.setText(R.string.login_by_code);
        etVerify.setHint(R.string.input_correct_password_please);
        loadingDialog = new LoadingDialog(getContext());
        presenter = new AccountPresenter(this);
        userAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        privacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @OnClick({R.id.tv_reset_pwd, R.id.btn_login,
            R.id.tv_change_login, R.id.user_agreement, R.id.privacy_policy,
            R.id.tv_click_register, R.id.agree_flag})
    public void onClick(View view) {
        // A fast repeat tap is dropped before any branch runs.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_click_register:
                if (getContext() != null) {
                    // Finishes the host after starting the next screen, so it is not returned to
                    // with back.
                    Navigator.startActivity(getContext(), RegisterActivity.class);
                    ((Activity) getContext()).finish();
                }
                break;
            case R.id.agree_flag:
                if (agreementChecked) {
                    agreementChecked = false;
                } else {
                    agreementChecked = true;
                }
                updateAgreementIcons();
                break;
            case R.id.user_agreement:
                Navigator.openBrowser(getContext(), "https://app.example/help/policy.html", null, false);
                break;
            case R.id.privacy_policy:
                Navigator.openBrowser(getContext(), "https://app.example/help/privacy.php", null, false);
                break;
            case R.id.tv_change_login:
                if (callBack != null) {
                    // Asks the host to show the code panel. The code panel passes 2.
                    callBack.switchLoginType(1);
                }
                break;
            case R.id.btn_login:
                // Input checks come first, so a bad phone number or short password shows a toast
                // rather than the shake.
                if (!checkInput()) {
                    return;
                }
                if (!agreementChecked) {
                    shakeAgreement();
                    return;
                }
                //开始登录
                Analytics.onEvent(getContext(), "LOGIN_Click");
                loadingDialog.show();
                // Sends the untrimmed text, so a password containing spaces is passed exactly as
                // typed.
                presenter.register(mEtPhone.getText().toString(), etVerify.getText().toString(), currentType);
                break;
            case R.id.tv_reset_pwd:
                if (getContext() != null) {
                    Navigator.startActivity(getContext(), SetPasswordActivity.class);
                    ((Activity) getContext()).finish();
                }
                break;
        }
    }

    public void updateAgreementIcons() {
        agreementCheck_n.setVisibility(agreementChecked ? View.GONE : View.VISIBLE);
        agreementCheck_p.setVisibility(agreementChecked ? View.VISIBLE : View.GONE);
    }

    public void shakeAgreement() {
        // The same shake as the code panel: both holders animate translationX with ±100 px and ±10
        // px keyframes over 600 ms, decelerating, and return to 0.
        PropertyValuesHolder transXShake2 = PropertyValuesHolder.ofFloat("translationX",
                0, -100f, 0, 100f, 0, -100f, 0, 100f, 0, -100f, 0, 100f, 0);
        PropertyValuesHolder transXShake = PropertyValuesHolder.ofFloat("translationX",
                0, -10f, 0, 10f, 0, -10f, 0, 10f, 0, -10f, 0, 10f, 0);
        ObjectAnimator objectAnimator = ObjectAnimator
                .ofPropertyValuesHolder(agreement_ll, transXShake2, transXShake)
                .setDuration(600);
        objectAnimator.setInterpolator(new DecelerateInterpolator(1.0f));
        objectAnimator.start();
        ToastUtil.showToast("请勾选同意再进行登录");
    }

    private boolean checkInput() {
        if (mEtPhone.getText().toString().trim().length()
                < 11) {
            ToastUtil.showToast(R.string.input_correct_phone_please);
            return false;
        }
        // The password is measured untrimmed. "abc12" (5 characters) is refused and "abc123" (6)
        // passes; six spaces also pass.
        if (etVerify.getText().toString().length() < 6) {
            ToastUtil.showToast(R.string.input_correct_password_please);
            return false;
        }
        return true;
    }

    @Override
    public void onTipMsg(String s) {
        // Null until init has run.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToast(s);
    }

    @Override
    public void onTipMsg(int id) {

    }

    @Override
    public void showCodeMessage(String code) {
        // Navigates to the main screen. The loading dialog is not dismissed on this path.
        if (getContext() != null) {
            Navigator.openMain(getContext());
        }
    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void resetCode() {
        if (getContext() != null) {
            // Casts the context, so the host must be an Activity.
            Navigator.openCompleteInfo((Activity) getContext());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears the listener so nothing switches panels after detach. destroyView then runs
        // before the superclass detaches.
        callBack = null;
        destroyView();
        super.onDetachedFromWindow();
    }

    public void setCallBack(LoginListener callBack) {
        this.callBack = callBack;
    }
}
