/*
 * Collects a nickname, birth date, gender and optional invite code after login, submits them, and
 * then opens the main screen. init fills the nickname from the third-party profile passed in the
 * intent, or from a server config lookup when there is none. It also prefills the invite code from
 * OpenInstall install data. initView sets up the date picker and the gender radio group, and each
 * gender change fetches a new suggested nickname. Pressing start runs updateUserInfo, which chains
 * the profile update with an account fetch and passes any returned red packet to the main screen.
 */
package com.ralrarel.explainapp.module.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.QQUserInfo;
import com.ralrarel.modellib.data.model.TPUserInfo;
import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.ralrarel.modellib.data.model.WXUserInfo;
import com.fm.openinstall.model.AppData;
import com.publicutils.baselibs.base.BaseActivity;
import com.publicutils.baselibs.utils.PropertiesUtil;

import core.base.common.util.ClickUtil;
import lib.util.JsonUtil;
import app.base.common.util.ToastUtil;
import app.core.ui.dialog.LoadingDialog;
import app.api.ApiRequests;
import app.home.model.IdHolder;
import app.guard.model.UserInfo2;
import app.guard.model.UserInfo4;
import app.net.callback.ErrorSubscriber;
import app.util.Analytics;
import app.navigation.Navigator;
import app.core.ui.picker.DatePickerFactory;

import cn.qqtheme.framework.picker.DatePicker;

import java.util.Map;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class CompleteInfoActivity extends BaseActivity {
    /**
     * Key of the TPUserInfo extra read in init. A WXUserInfo or QQUserInfo selects the third-party
     * branch, and an absent extra selects the phone-login branch.
     */
    public static final String EXTRA_USER_INFO = "userInfo";
    public static final int REQUEST_CODE = 2035;
    
    @BindView(R.id.nick_name_et)
    public EditText nick_name_et;
    @BindView(R.id.btn_start)
    public TextView btn_start;
    @BindView(R.id.birth_tv)
    public TextView birth_tv;
    @BindView(R.id.gender_img_man)
    public ImageView gender_img_man;
    @BindView(R.id.gender_img_woman)
    public ImageView gender_img_woman;
    @BindView(R.id.et_invite)
    public EditText etInvite;
    @BindView(R.id.ll_invite)
    public RadioGroup ll_invite;
    @BindView(R.id.man_gender_s)
    public ImageView man_gender_s;
    @BindView(R.id.man_gender_us)
    public ImageView man_gender_us;
    @BindView(R.id.woman_gender_s)
    public ImageView woman_gender_s;
    @BindView(R.id.woman_gender_us)
    public ImageView woman_gender_us;

    /**
     * Shown when submitting in updateUserInfo and dismissed in the success and error callbacks.
     */
    public LoadingDialog loadingDialog;

    /**
     * Seeded from the third-party profile, but updateUserInfo overwrites it with the edit-text
     * content before sending, so the typed text is what gets submitted.
     */
    public String nickName = "";
    /**
     * Starts as the text birth_tv holds when initView runs and becomes "year-month-day" once
     * picked; for example, 1990, 05, 17 gives "1990-05-17".
     */
    public String birthDate;
    /**
     * Set only in the third-party branch of init, from the profile field shown there. It stays
     * null for phone login and is sent unchanged.
     */
    public String openId;
    /**
     * 1 for the man option and 2 for the woman option, defaulting to 1. It is sent to both
     * fetchConfig and updateUserInfo.
     */
    public int gender = 1;
    public String loginToken;
    /**
     * Read once in init; when it is null, updateUserInfo sends the user back to third-party login
     * instead of submitting.
     */
    public UserInfo4 currentUser;
    /**
     * Kept so the final success callback, which only receives the fetched account, can still read
     * the update response's redPacket.
     */
    public UserUpdateResp updateResult;
    public DatePicker datePicker;
    /**
     * Read from etInvite at submit time, so a prefilled code can still be edited or cleared by the
     * user.
     */
    public String inviteCode;

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_complete_info;
    }

    @Override
    public View getContentView() {
        return null;
    }

    private void initData() {
    }

    @Override
    public void init() {

        // The button is enabled from the start; input checks happen in updateUserInfo instead.
        btn_start.setEnabled(true);

        // 设置安装参数监听
        com.fm.openinstall.OpenInstall.getInstall(new com.fm.openinstall.listener.AppInstallAdapter() {
            @Override
            public void onInstall(AppData installData) {
                // Only non-empty install data with a non-empty payload is used. The payload JSON
                // is read as an IdHolder, and its id is written into the invite field.
                if (!installData.isEmpty()) {
                    if (installData.getData().length() > 0){
                        String getInstall = "getInstall : installData = " + installData;
                        installData.getChannel();
                        IdHolder overwriteJson = JsonUtil.fromJson(installData.getData(), IdHolder.class);
                        etInvite.setText(overwriteJson.getId());
                    }
                }
            }
        });

        // Null when the activity is started without the extra, which leads to the phone-login
        // branch below.
        TPUserInfo tpUserInfo = (TPUserInfo) getIntent().getSerializableExtra(EXTRA_USER_INFO);
        if (tpUserInfo != null) {
            //第三方登录流程
            if (tpUserInfo instanceof WXUserInfo) {
                WXUserInfo info = (WXUserInfo) tpUserInfo;
                nickName = info.nickname;
                openId = info.headImgUrl;
            } else if (tpUserInfo instanceof QQUserInfo) {
                QQUserInfo info = (QQUserInfo) tpUserInfo;
                nickName = info.nickname;
                openId = info.figureUrlQq2;
            }
            // Puts the cursor after the prefilled name so typing appends to it; an empty name
            // skips the cursor move.
            nick_name_et.setText(nickName);
            if (!TextUtils.isEmpty(nickName)) {
                nick_name_et.setSelection(nickName.length());
            }
        } else {
            //手机登录流程
            fetchNickname();
        }

        // An empty string when no token is stored; the value is sent as-is with the update.
        loginToken = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.USER_LOGIN_TOKEN, "");
        currentUser = ApiRequests.getCurrentUser();
        initData();
    }

    @Override
    public void initView() {
        Analytics.onEvent(getMContext(), "COMPLETE_INFO_Click");
        loadingDialog = new LoadingDialog(this);
        datePicker = DatePickerFactory.create(this);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                birthDate = String.format("%s-%s-%s", year, month, day);
                birth_tv.setText(birthDate);
            }
        });

        // Captures the layout's initial birth text so that a user who never opens the picker still
        // submits that text as birthDate.
        birthDate = birth_tv.getText().toString();

        ll_invite.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Man and woman each swap the selected and unselected icon pairs, show the
                // matching gender image and set gender to 1 or 2. Any other id changes nothing
                // here. The suggested-nickname fetch below runs on every change and replaces
                // whatever was typed.
                switch (i){
                    case R.id.man:
                        man_gender_s.setVisibility(View.VISIBLE);
                        man_gender_us.setVisibility(View.INVISIBLE);
                        woman_gender_s.setVisibility(View.INVISIBLE);
                        woman_gender_us.setVisibility(View.VISIBLE);
                        gender_img_man.setVisibility(View.VISIBLE);
                        gender_img_woman.setVisibility(View.INVISIBLE);
                        gender = 1;
                        break;
                    case R.id.woman:
                        woman_gender_s.setVisibility(View.VISIBLE);
                        woman_gender_us.setVisibility(View.INVISIBLE);
                        man_gender_s.setVisibility(View.INVISIBLE);
                        man_gender_us.setVisibility(View.VISIBLE);
                        gender_img_man.setVisibility(View.INVISIBLE);
                        gender_img_woman.setVisibility(View.VISIBLE);
                        gender = 2;
                        break;
                }
                fetchNickname();
            }
        });
    }

    /**
     * Asks the config endpoint for a nickname for the current gender (sent as "1" or "2") and
     * writes it into the edit text with the cursor at the end. A null map, or one without a
     * "nickname" key, leaves the text untouched. Errors show a toast and dismiss the loading
     * dialog.
     */
    public void fetchNickname() {
        ApiRequests.fetchConfig(String.valueOf(gender == 1? 1 : gender)).subscribe(new ErrorSubscriber<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                if (map != null && map.containsKey("nickname")) {
                    nick_name_et.setText(map.get("nickname"));
                    if (!TextUtils.isEmpty(nick_name_et.getText())) {
                        nick_name_et.setSelection(nick_name_et.getText().length());
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showToast(errorMessage);
                loadingDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.btn_start, R.id.birth_ll, R.id.change_tv})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before dispatch. Start submits, the birth row opens the
        // picker, and change_tv requests another nickname.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_start:
                updateUserInfo();
                break;
            case R.id.birth_ll:
                datePicker.show();
                break;
            case R.id.change_tv:
                fetchNickname();
                break;
        }
    }

    /**
     * The checks run in this order: a missing current user aborts to third-party login and closes
     * this screen, then an empty nickname shows a toast and stops. Only after both pass are the
     * analytics event sent, the loading dialog shown and the request made.
     */
    private void updateUserInfo() {
        if (currentUser == null) {
            ToastUtil.showToastRes(R.string.login_invalid);
            Navigator.openTPLogin(this);
            finish();
            return;
        }

        nickName = nick_name_et.getText().toString();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.showToast("请输入昵称");
            return;
        }

        Analytics.onEvent(getMContext(), "COMPLETE_INFO_FINISH");
        loadingDialog.show();

        inviteCode = etInvite.getText().toString();

        // flatMap starts the account fetch only after the update succeeds, so the main screen
        // opens after both calls finish. A failure in either call reaches onError, which toasts
        // and dismisses the loading dialog.
        ApiRequests.updateUserInfo(nickName, birthDate, gender, openId, loginToken, inviteCode, "0").flatMap(new Function<UserUpdateResp, SingleSource<UserInfo2>>() {
            @Override
            public SingleSource<UserInfo2> apply(UserUpdateResp userUpdateResp) throws Exception {
                updateResult = userUpdateResp;
                return ApiRequests.fetchAndSaveAccount(currentUser.getAccountKey());
            }
        }).subscribe(new ErrorSubscriber<UserInfo2>() {
            @Override
            public void onSuccess(UserInfo2 userInfo) {
                loadingDialog.dismiss();
                // updateResult is null-checked because only the flatMap step assigns it; when it
                // is null, no red packet is passed to the main screen.
                Navigator.openMainWithRedpacket(CompleteInfoActivity.this, updateResult == null ? null : updateResult.redPacket);
                // Registration is reported to OpenInstall only after both calls succeed, and then
                // this screen closes.
                com.fm.openinstall.OpenInstall.reportRegister();
                finish();
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showToast(errorMessage);
                loadingDialog.dismiss();
            }
        });
    }
}
