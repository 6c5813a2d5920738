/*
 * Runs the sign-up screen: it checks the phone number, verification code, password and agreement
 * box, requests a code, and registers the account. initView wires the agreement toggle and the
 * navigation links. The send-code click goes to onViewClicked, which starts the 60-second
 * countdown only when the request succeeds. onRegisterClicked validates the fields, then calls
 * AuthHelper.register and sends the user to complete-info or main depending on the isNewUser
 * flags. Both request paths show the shared loadingDialog, which initView creates, and dismiss it
 * on every outcome. They also read agreementChecked and loginToken, which this screen's own
 * methods set.
 */
package com.ralrarel.explainapp.ui.login;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseActivity;
import com.publicutils.baselibs.utils.PropertiesUtil;

import app.base.common.util.ToastUtil;
import app.navigation.Navigator;
import app.session.AuthHelper;
import app.core.ui.helper.SendCodeTimer;
import app.api.ApiRequests;
import app.guard.model.UserInfo2;
import app.guard.model.UserInfo4;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;
import app.util.Analytics;
import app.core.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.MaybeSource;

/**
 * The BindView fields are filled in by RegisterActivity_ViewBinding from the activity_register
 * layout.
 */
public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_vert_code)
    public EditText etVertCode;
    @BindView(R.id.tv_send_code)
    public TextView tvSendCode;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.account)
    public TextView account;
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
    @BindView(R.id.agree_flag)
    public RelativeLayout agree_flag;

    /**
     * Starts false, so registration is blocked until the user taps agree_flag once.
     */
    public boolean agreementChecked = false;
    public SendCodeTimer countDownTimer;
    public LoadingDialog loadingDialog;
    /**
     * Read once in initView, with an empty-string default, and passed unchanged to
     * AuthHelper.register.
     */
    public String loginToken;

    @Override
    public int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void init() {
        // A total of 60000 ms with a 1000 ms tick gives sixty one-second steps on tvSendCode.
        countDownTimer = new SendCodeTimer(this, 60000, 1000, tvSendCode);
    }

    @Override
    public void initView() {
        setBack();
        Analytics.onEvent(getMContext(), "REGISTER_INDEX_ENTER");
        loadingDialog = new LoadingDialog(this);
        loginToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, "");
        userAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        userAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openBrowser(RegisterActivity.this, "https://app.example/help/policy.html", null, false);
            }
        });
        privacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openBrowser(RegisterActivity.this, "https://app.example/help/privacy.php", null, false);
            }
        });
        account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openLoginPhone(RegisterActivity.this);
            }
        });

        // Each tap flips the flag and then redraws the icons, so the icons always match the flag.
        agree_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreementChecked) {
                    agreementChecked = false;
                } else {
                    agreementChecked = true;
                }
                updateAgreementIcons();
            }
        });
    }

    /**
     * Exactly one icon is visible: _n while unchecked, _p while checked.
     */
    public void updateAgreementIcons() {
        agreementCheck_n.setVisibility(agreementChecked ? View.GONE : View.VISIBLE);
        agreementCheck_p.setVisibility(agreementChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Opens phone login before super finishes this screen, so back always lands on phone
        // login.
        Navigator.openLoginPhone(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Routes this click through onBackPressed, so it also opens phone login.
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Calls the timer's finish handler directly before the activity is torn down.
        countDownTimer.onFinish();
        super.onDestroy();
    }

    @OnClick(R.id.tv_send_code)
    public void onViewClicked() {
        String phone = etPhone.getText().toString().trim();
        // Only the trimmed length is checked: "1380013800" (10 characters) is rejected, and any
        // string of 11 or more characters is accepted.
        if (phone.length() < 11) {
            ToastUtil.show(R.string.input_correct_phone_please);
            return;
        }
        // Dismissed in both callbacks below, so the dialog never stays up after the request ends.
        loadingDialog.show();
        ApiRequests.fetchByType(1, phone).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(SharedInstance o) {
                // The countdown starts only after the server accepts the request.
                countDownTimer.start();
                ToastUtil.show(R.string.send_success);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 注册
     */
    @SuppressLint("CheckResult")
    public void onRegisterClicked(View v) {
        // Checks run in order: phone, code, password, agreement. The first failure shows its
        // message and returns before the dialog appears.
        String phone = etPhone.getText().toString().trim();
        if (phone.length() < 11) {
            ToastUtil.show(R.string.input_correct_phone_please);
            return;
        }
        String vertCode = etVertCode.getText().toString().trim();
        // Any non-empty code passes.
        if (vertCode.length() < 1) {
            ToastUtil.show(R.string.input_correct_verifycode_please);
            return;
        }
        // Not trimmed, so spaces count toward the six-character minimum; "abc   " passes.
        String password = etPassword.getText().toString();
        if (password.length() < 6) {
            ToastUtil.show(R.string.input_correct_password_please);
            return;
        }
        // Checked last, so the shake warning appears only when every field is valid.
        if (!agreementChecked) {
            showAgreementWarning();
            return;
        }
        loadingDialog.show();
        Analytics.onEvent(getMContext(), "REGISTER_Click");


        // A register result marked as a new user opens complete-info and ends the stream empty.
        // Any other result chains fetchAccount.
        AuthHelper.register(phone, vertCode, password, loginToken)
                .flatMapMaybe(new Function<UserInfo4, MaybeSource<UserInfo2>>() {
                    @Override
                    public MaybeSource<UserInfo2> apply(UserInfo4 userInfo) throws Exception {
                        // Passes the uid, which is appended to the stored list.
                        saveRegisterPhone(userInfo.getUid());
                        if (userInfo.getIsNewUser() == 1) {
                            Navigator.openCompleteInfo(RegisterActivity.this);
                            loadingDialog.dismiss();
                            // An empty Maybe completes without calling the success consumer, so
                            // the dialog has to be dismissed here.
                            return io.reactivex.Maybe.empty();
                        } else {
                            return ApiRequests.fetchAccount(userInfo.getUid()).toMaybe();
                        }
                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<UserInfo2>() {
                    @Override
                    public void accept(UserInfo2 userInfo2) throws Exception {
                        // Checks the account's own isNewUser flag a second time.
                        if (userInfo2.getIsNewUser() == 1) {
                            Navigator.openCompleteInfo(RegisterActivity.this);
                            loadingDialog.dismiss();
                        } else {
                            Navigator.openMain(RegisterActivity.this);
                            // Only the main path finishes this activity; the complete-info path
                            // leaves it on the back stack.
                            finish();
                            loadingDialog.dismiss();
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from register, fetchAccount or the mapping function all arrive
                        // here.
                        ToastUtil.showMessage(throwable.getMessage());
                        loadingDialog.dismiss();
                    }
                });

    }

    public void showAgreementWarning() {
        // Thirteen keyframes swing 0, -100, 0, 100 pixels three times, with rotation of ±10
        // degrees in step.
        PropertyValuesHolder pvhTranslate = PropertyValuesHolder.ofFloat("translationX", 0f, -100, 0f, 100, 0f, -100, 0f, 100, 0f, -100, 0f, 100, 0f);
        PropertyValuesHolder pvhRotate = PropertyValuesHolder.ofFloat("rotation", 0f, -10, 0f, 10, 0f, -10, 0f, 10, 0f, -10, 0f, 10, 0f);

        // All thirteen frames play within 600 ms, slowing toward the end.
        ObjectAnimator shakeAnim = ObjectAnimator.ofPropertyValuesHolder(agreement_ll, pvhTranslate, pvhRotate).setDuration(600);
        shakeAnim.setInterpolator(new DecelerateInterpolator(1f));
        shakeAnim.start();

        ToastUtil.showMessage("请勾选同意再进行登录");
    }

    public void saveRegisterPhone(String phone) {
        // A null default separates "nothing stored yet" from a stored list.
        String json = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.REGISTER_IN_LIST, null);
        List<String> phones;
        if (json == null)
            phones = new ArrayList<>();
        else
            phones = JSON.parseArray(json, String.class);

        // There is no duplicate check, so the same value is appended on every call.
        phones.add(phone);
        PropertiesUtil.getInstance().putString(PropertiesUtil.SpKey.REGISTER_IN_LIST, JSON.toJSONString(phones));
    }
}
