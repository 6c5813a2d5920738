/*
 * Runs the login screen: it shows the agreement checkbox and links, blocks the login buttons until
 * consent is given, and starts WX, QQ or one-tap phone login. Consent, first launch, permission
 * state and the login token are kept in PropertiesUtil preferences and read in initView. Once
 * consent is given, initSdks and checkLoginStatus run. checkLoginStatus either hands a login
 * intent to handleLoginIntent, sends a stored account to the main or complete-info screen, or ends
 * in the permission sync. Third-party results come back through onActivityResult or onNewIntent
 * into handleLoginIntent, which calls the presenter; the presenter answers through updateUserInfo,
 * onTipMsg and showLoading.
 */
package com.ralrarel.explainapp.module.login;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.dialog.AgreementTipsDialog;
import com.ralrarel.explainapp.nim.NimManager;
import com.ralrarel.explainapp.thirdparty.qq.QQActionActivity;
import com.ralrarel.explainapp.thirdparty.wx.WXActionActivity;
import com.ralrarel.modellib.data.model.QQUserInfo;
import com.ralrarel.modellib.data.model.TPUserInfo;
import com.ralrarel.modellib.data.model.WXUserInfo;
import com.jverify.JVerifyUtils;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.StatusCode;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.base.BaseActivity;
import com.publicutils.baselibs.base.BaseApplication;
import com.publicutils.baselibs.base.BaseDialogFragment;
import com.publicutils.baselibs.utils.PropertiesUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.Tencent;

import app.common.AppHolder;
import app.base.common.util.AppUtil;
import app.base.common.util.DeviceUtil;
import app.common.lib.util.StatusBarUtil;
import app.base.common.util.ToastUtil;
import app.api.ApiRequests;
import app.api.SystemRepository;
import app.guard.model.UserInfo2;
import app.guard.model.AppConfig2;
import app.guard.model.UserInfo4;
import app.net.callback.ErrorSubscriber;
import app.util.RequestHelper;
import app.navigation.Navigator;
import app.core.module.mvp.presenter.TPLoginPresenter;
import app.chat.view.TeamView;
import app.core.ui.dialog.LoadingDialog;
import com.fm.openinstall.OpenInstall;

import java.lang.ref.WeakReference;

/**
 * 第三方登录
 */
public class TPLoginActivity extends BaseActivity implements JVerifyUtils.JVerifyCallBack, TeamView, BaseDialogFragment.OnDialogResultListener {

    /**
     * Intent extra holding a serialized TPUserInfo; handleLoginIntent starts a third-party login
     * only when this extra is present.
     */
    public static final String EXTRA_USER_INFO = "userInfo";
    /**
     * Int extra read into logoutAction with a default of 0; a non-zero value makes
     * checkLoginStatus return before any routing.
     */
    public static final String EXTRA_LOGOUT = "logout";
    /**
     * These values are stored under PERMISSION_STATE and held in permissionState and
     * pendingPermissionState, though the code writes the literals 0, 1 and 2 directly.
     */
    public static final int PERMISSION_STATE_NONE = 0;
    public static final int PERMISSION_STATE_GRANTED = 1;
    public static final int PERMISSION_STATE_DENIED = 2;

    public TPLoginPresenter presenter;
    @BindView(R.id.agreement_ll)
    public View agreement_ll;
    @BindView(R.id.tv_agreement_check)
    public TextView tvAgreementCheck;

    /**
     * onResume acts only on stage 1 and resets it to 0 before refreshPermissionStatus;
     * checkLoginStatus and the one-tap button set it to 0.
     */
    public int loginStage;// 0:默认， 1：请求权限
    /**
     * Loaded from preferences in checkLoginStatus; requestPermissions skips the presenter sync
     * when it already equals 2.
     */
    public int permissionState;//权限请求结果
    /**
     * Set only on a first launch with no account, no user and no logout action;
     * refreshPermissionStatus uses it up to force one sync.
     */
    public boolean autoLoginPending;
    /**
     * Candidate value that showLoading copies into permissionState and persists.
     */
    public int pendingPermissionState;//权限请求结果

    /**
     * Compared with the kick-out status code to decide whether checkLoginStatus shows the
     * kicked-out dialog.
     */
    public int logoutAction = 0;//退出登录
    /**
     * Read from preferences, with an empty string when none is stored, and passed to both the
     * third-party and the one-tap login calls.
     */
    public String loginToken;
    /**
     * When true, a blocked login tap shakes the agreement row; when false, it opens the agreement
     * dialog, and onDialogResult accepts consent only in that case.
     */
    public boolean canShowAgreementDialog = true;
    public boolean firstLaunch;
    public boolean agreementChecked;
    /**
     * Guards initSdks plus the checkLoginStatus call that follows consent, so the toggle and
     * dialog paths run them at most once between them.
     */
    public boolean initPending = true;
    /**
     * Set to null in onDestroy, which is why the delayed callbacks check it for null.
     */
    public LoadingDialog loadingDialog;

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        // Makes the status bar transparent as a side effect before returning the layout id.
        StatusBarUtil.setTransparent(this);
        return R.layout.activity_tplogin_layout;
    }

    @Override
    public void onTipMsg(int msgRes) {
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // Turns off the verification SDK's collection authorization before any other setup.
        JCollectionAuth.setAuth(this, false);

        loadingDialog = new LoadingDialog(this, R.string.str_requesting);
        isStatusBarTextBlack = false;
        TextView tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        SpannableStringBuilder agreementSpan = new SpannableStringBuilder();
        int colorAccent = Color.parseColor("#FF272044");
        appendAgreementLinks(agreementSpan, colorAccent);

        tvAgreement.setText(agreementSpan);
        // The transparent highlight hides the pressed background, and LinkMovementMethod is needed
        // for the ClickableSpans to receive taps.
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        presenter = new TPLoginPresenter(this);
        loginToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, "");
        //进入程序第一次显示app协议
        firstLaunch = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, true);
        // The stored default of true is overwritten with false at once, so only the very first
        // visit shows the agreement dialog below.
        if (firstLaunch) {
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, false);
        }
        agreementChecked = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);
        if (firstLaunch) {
            new AgreementTipsDialog().setResultListener(this).show(getSupportFragmentManager(), null);
        }
        // Stored consent without a current account is reset, so the user must agree again after
        // logging out; for example stored true with no account leaves the box unchecked and skips
        // checkLoginStatus.
        if (ApiRequests.getCurrentAccount() == null && agreementChecked) {
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);
            agreementChecked = false;
        }
        // With consent already stored the login check runs now, but initSdks is left to the toggle
        // or dialog path because initPending is still true.
        if (agreementChecked) {
            checkLoginStatus();
        }
        refreshAgreementCheckbox();
    }

    /**
     * Presenter login result: loginType 1 opens the complete-info screen with the returned user
     * and keeps this activity open; any other type opens the main screen and finishes.
     */
    @Override
    public void updateUserInfo(int loginType, TPUserInfo data) {
        loadingDialog.dismiss();
        if (loginType == 1) {//跳转绑定手机号
            Navigator.openCompleteInfoWithUser(this, data);
        } else {//跳转主页
            Navigator.openMain(this);
            finish();
        }
    }

    /**
     * A login intent is handled first, then a non-zero logoutAction returns early. An account or
     * user whose completeState is 1 goes to the complete-info screen. Otherwise the method reads
     * the saved permission state and ends in the permission sync, and it reaches that step even
     * after openMain and finish.
     */
    private void checkLoginStatus() {

        // getIntent is the launch intent; onNewIntent does not replace it, so later intents are
        // handled there directly.
        if (handleLoginIntent(getIntent())) {
            // went to handle auto login;
        } else {

            UserInfo2 account = ApiRequests.getCurrentAccount();
            UserInfo4 user = null;
            if (logoutAction != 0) {
                if (logoutAction == StatusCode.KICKOUT.getValue()) {
                    EasyAlertDialogHelper.showOneButtonDiolag(this, getString(R.string.kickout_notify), String.format(getString(R.string.kickout_content), ""), getString(R.string.ok), true, null);
                }
                return;
            }
            if (null != account) {//完成全部信息才进入主界面，否则跳转验证手机号界面
                if (account.getCompleteState() == 1) {// 需要绑定手机号
                    Navigator.openCompleteInfoWithUser(this, (TPUserInfo) null);
                    return;
                }

                Navigator.openMain(this);
                finish();
            } else {
                user = ApiRequests.getCurrentUser();
                if (null != user) {
                    if (user.getCompleteState() == 1) {// 需要绑定手机号
                        Navigator.openCompleteInfoWithUser(this, (TPUserInfo) null);
                        return;
                    }
                }
            }

            //获取权限
            boolean firstInput = user == null && account == null && logoutAction == 0;
            permissionState = PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.PERMISSION_STATE, 0);
            // Example: a fresh install with no account and no user makes firstLaunch and
            // firstInput true, so autoLoginPending becomes true.
            autoLoginPending = firstLaunch && firstInput;//首次进入且没有已登录账号
        }
        // Also reached after a login intent was handled, in which case permissionState is not
        // reloaded from preferences.
        loginStage = 0;
        requestPermissions();
    }

    /**
     * Starts the config fetch and the third-party SDKs in a fixed order; it is called only after
     * consent, from click or onDialogResult, and initPending limits it to one run.
     */
    private void initSdks() {
        SystemRepository.getInstance().fetchInitConfig(new ErrorSubscriber<AppConfig2>() {
            @Override
            public void onError(String msg) {
            }
        });

        JVerifyUtils.init(this);

        OpenInstall.init(this);

        AppUtil.init(this);
        Tencent.setIsPermissionGranted(true);
        NimManager.initSdkOnce(getMContext()); //初始化云信
        initCrashReport(AppHolder.getApplication()); //Bugly异常上报

        BaseApplication.getInstance().initSdk();
    }

    @Override
    public void onTipMsg(String msg) {
        if (loadingDialog != null) loadingDialog.dismiss();
        ToastUtil.show(msg);
    }

    /**
     * Presenter callback used here to make pendingPermissionState the current state and persist
     * it; it shows no loading UI.
     */
    @Override
    public void showLoading() {
        permissionState = pendingPermissionState;
        PropertiesUtil.getInstance().putInt(PropertiesUtil.SpKey.PERMISSION_STATE, pendingPermissionState);
    }

    /**
     * Sets the candidate to 2 and asks the presenter to sync unless the current state is already
     * 2; showLoading commits the candidate.
     */
    private void requestPermissions() {
        pendingPermissionState = 2;
        if (permissionState == pendingPermissionState) return;
        presenter.syncPermissionState();
    }

    /**
     * The candidate is 1 when a device id can be read, else 2. A sync is forced once for a pending
     * auto login, or when the state moves from 2 to 1: stored 2 with a non-empty id gives
     * candidate 1 and a sync, while stored 1 with an empty id gives no sync.
     */
    private void refreshPermissionStatus() {
        if (!TextUtils.isEmpty(DeviceUtil.getDeviceId(AppHolder.getContext()))) {
            pendingPermissionState = 1;

        } else {
            pendingPermissionState = 2;
        }
        if (autoLoginPending || (permissionState == 2 && pendingPermissionState == 1)) {
            autoLoginPending = false;
            presenter.syncPermissionState();
        }
    }

    /**
     * Handles all four bound views. The agreement row toggles and persists consent, and the first
     * time it becomes checked it runs initSdks and checkLoginStatus. Login buttons are debounced,
     * then blocked until consent is given.
     */
    @OnClick({R.id.fr_wenxin, R.id.fr_qq, R.id.tv_login_or_regist, R.id.agreement_ll})
    public void click(View view) {
        if (view.getId() == R.id.agreement_ll) {
            agreementChecked = !agreementChecked;
            refreshAgreementCheckbox();
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, agreementChecked);

            if (agreementChecked && initPending) {
                initSdks();
                checkLoginStatus();
                initPending = false;
            }
            return;
        }
        // Only the login buttons pass through this check, because the agreement row has already
        // returned above.
        if (DoubleUtils.isFastDoubleClick()) return;
        if (!agreementChecked) {
            if (canShowAgreementDialog) {
                shakeAgreementView();
            } else {
                new AgreementTipsDialog().setResultListener(this).show(getSupportFragmentManager(), null);
            }
            return;
        }
        switch (view.getId()) {
            case R.id.fr_wenxin:
                // Request code 10 is used for both providers, and onActivityResult does not check
                // it: any result intent with data is handled.
                startActivityForResult(new Intent(this, WXActionActivity.class), 10);
                break;
            case R.id.fr_qq:
                startActivityForResult(new Intent(this, QQActionActivity.class), 10);
                break;
            case R.id.tv_login_or_regist:
                // Without one-tap support, the phone login screen replaces this one. With it, the
                // loading dialog stays up until a presenter result, jVerifyCancel or goPhoneLogin
                // dismisses it.
                if (JVerificationInterface.checkVerifyEnable(this)) {
                    loginStage = 0;
                    requestPermissions();
                    loadingDialog.show();
                    JVerifyUtils.login(new WeakReference<>(this), this);
                } else {
                    Navigator.openLoginPhone(this);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The one-tap callbacks switch to the UI thread before touching the dialog or navigating.
     */
    @Override
    public void jVerifyCancel() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) loadingDialog.dismiss();
            }
        });
    }

    /**
     * Marks the card agreement as accepted in preferences, then sends the one-tap token and the
     * stored login token to the presenter.
     */
    @Override
    public void jVerifySuccess(String token) {
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.CARD_AGREEMENT, true);
        presenter.loginByJVerify(token, loginToken);
    }

    @Override
    public void goPhoneLogin() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) loadingDialog.dismiss();
                Navigator.openLoginPhone(TPLoginActivity.this);
                finish();
            }
        });
    }

    /**
     * Thirteen keyframes per axis swing the agreement row through three full cycles, 100 px
     * sideways and 10 px up and down, over 600 ms. The last keyframe is 0, so the row returns to
     * its place.
     */
    public void shakeAgreementView() {
        PropertyValuesHolder translationLeft = PropertyValuesHolder.ofFloat("translationX", 0.0f, -100f, 0.0f, 100f, 0.0f,
                -100f, 0.0f, 100f, 0.0f, -100f, 0.0f, 100f, 0.f);
        PropertyValuesHolder jumpUpAndDown = PropertyValuesHolder.ofFloat("translationY", 0.0f, -10f, 0.0f, 10f, 0.0f,
                -10f, 0.0f, 10f, 0.0f, -10f, 0.0f, 10f, 0.f);
        ObjectAnimator translation = ObjectAnimator.ofPropertyValuesHolder(agreement_ll, translationLeft, jumpUpAndDown).
                setDuration(600);
        translation.setInterpolator(new DecelerateInterpolator(1.f));
        translation.start();
        ToastUtil.show("请勾选同意再进行登录");
    }

    /**
     * Shows loading for any result that carries data; handleLoginIntent dismisses it again when no
     * user info is present, and it also overwrites logoutAction from this intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (loadingDialog != null) loadingDialog.show();
            handleLoginIntent(data);
        }
    }

    /**
     * Returns true only when a TPUserInfo extra is present and the presenter login has started.
     * Any user info that is not WXUserInfo is read as QQUserInfo, and "wx" or "qq" is sent as the
     * platform to match.
     */
    private boolean handleLoginIntent(final Intent data) {
        TPUserInfo userInfo = (TPUserInfo) data.getSerializableExtra(EXTRA_USER_INFO);
        logoutAction = data.getIntExtra(EXTRA_LOGOUT, 0);
        if (null != userInfo) {
            String openid;
            String unionid;
            String nickname;
            String avatar;
            String platform;
            if (userInfo instanceof WXUserInfo) {
                openid = RequestHelper.orEmpty(((WXUserInfo) userInfo).openId);
                unionid = RequestHelper.orEmpty(((WXUserInfo) userInfo).unionId);
                nickname = RequestHelper.orEmpty(((WXUserInfo) userInfo).nickname);
                avatar = RequestHelper.orEmpty(((WXUserInfo) userInfo).headImgUrl);
                platform = "wx";
            } else {
                openid = RequestHelper.orEmpty(((QQUserInfo) userInfo).extraFieldOne);
                unionid = RequestHelper.orEmpty(((QQUserInfo) userInfo).extraFieldTwo);
                nickname = RequestHelper.orEmpty(((QQUserInfo) userInfo).nickname);
                avatar = RequestHelper.orEmpty(((QQUserInfo) userInfo).figureUrlQq2);
                platform = "qq";
            }
            presenter.loginByThirdParty(userInfo, platform, openid, unionid, nickname, 0, avatar, loginToken);
            return true;
        } else {
            if (loadingDialog != null) loadingDialog.dismiss();
            return false;
        }
    }

    /**
     * Handles login extras delivered to the running activity without calling setIntent, so
     * getIntent keeps returning the launch intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLoginIntent(intent);
    }

    /**
     * Link that opens the user agreement page in the in-app browser, drawn in the given color
     * instead of the theme's link color.
     */
    @NonNull
    private ClickableSpan createUserAgreementSpan(@ColorInt int colorAccent) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Navigator.openBrowser(TPLoginActivity.this, "https://app.example/help/policy.html", null, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(colorAccent);
            }
        };
    }

    @NonNull
    private ClickableSpan createPrivacyPolicySpan(@ColorInt int colorAccent) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    // The package name is Base64-encoded and passed as the _t query parameter.
                    String url = String.format("%s?_t=%s", "https://app.example/help/privacy.php", Base64.encodeToString(getPackageName().getBytes(), Base64.DEFAULT));
                    Navigator.openBrowser(TPLoginActivity.this, url, null, false);
                } catch (Exception e) {
                    e.getMessage();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(colorAccent);
            }
        };
    }

    /**
     * The start drawable shows the checked or unchecked state; the relative variant places it on
     * the leading side in right-to-left layouts.
     */
    private void refreshAgreementCheckbox() {
        tvAgreementCheck.setText("请阅读并同意");

        tvAgreementCheck.setCompoundDrawablesRelativeWithIntrinsicBounds(agreementChecked ? R.drawable.ic_agreement_p : R.drawable.ic_agreement_n, 0, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loginStage == 1) {
            loginStage = 0;
            refreshPermissionStatus();
        }
    }

    /**
     * Result type 100 counts as consent only when canShowAgreementDialog is false. It then stores
     * and shows the checked state and runs the one-time init, as the toggle does.
     */
    @Override
    public void onDialogResult(int type, final Intent results) {
        if (type == 100 && !canShowAgreementDialog) {
            agreementChecked = true;
            PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, agreementChecked);
            refreshAgreementCheckbox();
            if (initPending) {
                initSdks();
                checkLoginStatus();
                initPending = false;
            }
        }
    }

    /**
     * Crash reports upload only from the main process. A process named after the package with a
     * suffix fails the equality test and does not upload, while a process whose name cannot be
     * read still uploads.
     */
    public static void initCrashReport(Application app) {
        String packageName = app.getPackageName();
        String processName = AppUtil.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(app);
        // 仅主进程上报
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(app, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * Builds 《用户协议》与《隐私权政策》, with each title fully covered by its clickable span while the
     * brackets and the joining word stay plain text.
     */
    public void appendAgreementLinks(SpannableStringBuilder agreementSpan, @ColorInt int colorAccent) {
        SpannableString userAgreement = new SpannableString("用户协议");
        SpannableString privacyPolicy = new SpannableString("隐私权政策");
        userAgreement.setSpan(createUserAgreementSpan(colorAccent), 0, userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setSpan(createPrivacyPolicySpan(colorAccent), 0, privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementSpan.append("《").append(userAgreement).append("》与《").append(privacyPolicy).append("》");

    }

    /**
     * Detaches the presenter and releases the loading dialog before the base class teardown.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detachView();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }
}
