/*
 * A phone-plus-SMS-code login panel. init re-labels the shared phone layout for code entry and
 * builds the loading dialog, an AccountPresenter given this view, and a 60-second resend timer on
 * the get-code button. Every tap goes through onClick, which either requests a code or, once the
 * phone, code and agreement checks pass, shows the dialog and calls presenter.login with the
 * current type. The CodeStatusView methods react to outcomes by dismissing the dialog and showing
 * a toast, starting the timer, or leaving for the main or complete-info screen. init must run
 * after the bound fields are filled, and the host context must be an Activity because several
 * paths cast it to one.
 */
package com.ralrarel.explainapp.module.login;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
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
import app.core.ui.helper.SendCodeTimer;
import app.util.Analytics;
import app.core.ui.dialog.LoadingDialog;
import core.base.common.util.ClickUtil;
import app.base.common.util.ToastUtil;

/**
 * 登录  手机的验证码
 */
public class LoginPhoneCodeView extends BaseFrameView implements CodeStatusView {

    @BindView(R.id.tv_get_code)
    public TextView tvGetCode;
    @BindView(R.id.tv_reset_pwd)
    public TextView tvResetPwd;
    @BindView(R.id.tv_change_login)
    public TextView tvChangeLogin;
    @BindView(R.id.et_phone)
    public EditText mEtPhone;
    @BindView(R.id.et_verify)
    public EditText etVerify;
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
     * Created in init with the host Activity, a 60000 ms span, a 1000 ms tick and tvGetCode. It is
     * started only after a code request succeeds.
     */
    public SendCodeTimer sendCodeTimer;
    public LoadingDialog loadingDialog;
    public AccountPresenter presenter;
    public LoginListener callBack;

    /**
     * Starts false, so login is refused until the user taps agree_flag. onClick flips it, and
     * updateAgreementIcons shows the matching icon.
     */
    public boolean agreementChecked = false;
    /**
     * Passed unchanged as the third argument of presenter.login. It stays null unless
     * setCurrentType was called first.
     */
    public String currentType;

    public LoginPhoneCodeView(@NonNull Context context) {
        super(context);
    }

    public LoginPhoneCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginPhoneCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // The password view uses the same layout, so this re-labels it for code entry: the reset
        // link is hidden but still takes up space, the input is numeric and bold, and the switch
        // label points to password login.
        tvResetPwd.setVisibility(View.INVISIBLE);
        tvGetCode.setText(R.string.get_vert_code);
        etVerify.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvChangeLogin.setText(R.string.login_by_pwd);
        etVerify.setHint(R.string.please_input_vert_code);
        etVerify.setTypeface(Typeface.DEFAULT_BOLD);
        loadingDialog = new LoadingDialog(getContext());
        presenter = new AccountPresenter(this);
        userAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        privacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Casts the context, so this view must sit inside an Activity or a ClassCastException is
        // thrown here.
        sendCodeTimer = new SendCodeTimer((Activity) getContext(), 60000, 1000, tvGetCode);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_reset_pwd, R.id.btn_login,
            R.id.tv_change_login, R.id.user_agreement, R.id.privacy_policy,
            R.id.tv_click_register, R.id.agree_flag})
    public void onClick(View view) {
        // Returns before any branch when ClickUtil reports a fast click, on top of the debouncing
        // listener that delivered the click.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_click_register:
                if (getContext() != null) {
                    // Starts the register screen and then finishes the host Activity, so going
                    // back does not return to this login.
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
            case R.id.tv_change_login:
                if (callBack != null) {
                    // Asks the host to swap to the other login panel. The password view passes 1
                    // back.
                    callBack.switchLoginType(2);
                }
                break;
            case R.id.tv_reset_pwd:
                if (getContext() != null) {
                    Navigator.startActivity(getContext(), SetPasswordActivity.class);
                    ((Activity) getContext()).finish();
                }
                break;
            case R.id.btn_login:
                // Input is checked before the agreement, so a short phone number shows its toast
                // without the shake.
                if (!checkInput()) {
                    return;
                }
                //开始登录
                if (!agreementChecked) {
                    shakeAgreement();
                    return;
                }
                Analytics.onEvent(getContext(), "CODE_LOGIN_Click");
                loadingDialog.show();
                // Sends the untrimmed text of both fields, even though checkInput measured the
                // trimmed phone number.
                presenter.login(mEtPhone.getText().toString(), etVerify.getText().toString(), currentType);
                break;
            case R.id.tv_get_code:
                // Only the length is checked. "13800138000" (11 characters) passes and
                // "1380013800" (10) shows a toast. Longer strings and non-digits are not refused
                // here.
                String phone = mEtPhone.getText().toString().trim();
                if (phone.length() < 11) {
                    ToastUtil.showToast(R.string.input_correct_phone_please);
                    return;
                }
                // The dialog stays up until getCodeSuccess or onTipMsg(String) dismisses it.
                loadingDialog.show();
                presenter.requestCode(phone);
                break;
            case R.id.user_agreement:
                Navigator.openBrowser(getContext(), "https://app.example/help/policy.html", null, false);
                break;
            case R.id.privacy_policy:
                Navigator.openBrowser(getContext(), "https://app.example/help/privacy.php", null, false);
                break;
        }
    }

    /**
     * Shows exactly one of the two icons: when checked is true, _n is hidden and _p shown; when
     * false, the reverse.
     */
    public void updateAgreementIcons() {
        agreementCheck_n.setVisibility(agreementChecked ? View.GONE : View.VISIBLE);
        agreementCheck_p.setVisibility(agreementChecked ? View.VISIBLE : View.GONE);
    }

    public void shakeAgreement() {
        // Two holders animate translationX together on agreement_ll. One uses keyframes
        // alternating 0 and ±100 px, the other 0 and ±10 px. They play over 600 ms with a
        // decelerating curve and end back at 0.
        PropertyValuesHolder transXShake2 = PropertyValuesHolder.ofFloat("translationX",
                0, -100f, 0, 100f, 0, -100f, 0, 100f, 0, -100f, 0, 100f, 0);
        PropertyValuesHolder transXShake = PropertyValuesHolder.ofFloat("translationX",
                0, -10f, 0, 10f, 0, -10f, 0, 10f, 0, -10f, 0, 10f, 0);
        ObjectAnimator objectAnimator = ObjectAnimator
                .ofPropertyValuesHolder(agreement_ll, transXShake2, transXShake)
                .setDuration(600);
        objectAnimator.setInterpolator(new DecelerateInterpolator(1.0f));
        objectAnimator.start();
        // The toast asks the user to tick the agreement before logging in.
        ToastUtil.showToast("请勾选同意再进行登录");
    }

    /**
     * Returns false and shows the matching toast on the first failure. It checks for a trimmed
     * phone number under 11 characters, then for a code that is empty or only whitespace.
     */
    private boolean checkInput() {
        if (mEtPhone.getText().toString().trim().length()
                < 11) {
            ToastUtil.showToast(R.string.input_correct_phone_please);
            return false;
        }
        if (TextUtils.isEmpty(etVerify.getText().toString().trim())) {
            ToastUtil.showToast(R.string.input_correct_verifycode_please);
            return false;
        }
        return true;
    }

    @Override
    public void onTipMsg(String s) {
        // Guards against a call that arrives before init has created the dialog.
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
        if (getContext() != null) {
            // Goes to the main screen without dismissing the loading dialog.
            Navigator.openMain(getContext());
        }
    }

    @Override
    public void getCodeSuccess() {
        // The countdown starts before the dialog is dismissed and the success toast is shown.
        sendCodeTimer.start();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToast(R.string.send_success);
    }

    @Override
    public void resetCode() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (getContext() != null) {
            // Casts the context to Activity, so the host must be one.
            Navigator.openCompleteInfo((Activity) getContext());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Dropping the listener first keeps late clicks or results from switching panels after
        // detach. destroyView then runs before the superclass detaches.
        callBack = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        destroyView();
        super.onDetachedFromWindow();
    }

    public void setCallBack(LoginListener callBack) {
        this.callBack = callBack;
    }
}
