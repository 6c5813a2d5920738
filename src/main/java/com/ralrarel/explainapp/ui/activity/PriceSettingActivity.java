/*
 * Shows the user's current video, voice and chat prices along with a code entry, and opens the
 * matching editor when a row is tapped. The values are re-read from the locally saved account in
 * onResume, so prices changed on the price item screen appear when the user returns. Every tap
 * first passes a verification check, and users who are unverified or still pending only see a
 * dialog.
 */
package com.ralrarel.explainapp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.face.RealVerifyAct;
import com.publicutils.baselibs.base.BaseActivity;

import app.core.ui.dialog.LoadingDialog;
import app.main.ui.dialog.MessageDialog;
import app.navigation.Navigator;
import app.api.ApiRequests;
import app.guard.model.UserInfo2;

/**
 * 收费设置
 */

public class PriceSettingActivity extends BaseActivity {

    /**
     * These fields are filled by PriceSettingActivity_ViewBinding from the
     * activity_charge_settings layout.
     */
    @BindView(R.id.tv_video_answer) public TextView tvVideoAnswer;
    @BindView(R.id.tv_voice_answer) public TextView tvVoiceAnswer;
    @BindView(R.id.tv_chat_fee) public TextView tv_chat_fee;
    @BindDrawable(R.mipmap.ic_check) public Drawable check;
    @BindDrawable(R.mipmap.ic_uncheck) public Drawable uncheck;
    @BindView(R.id.ll_video_answer) public LinearLayout ll_video_answer;
    @BindView(R.id.ll_voice_answer) public LinearLayout ll_voice_answer;
    @BindView(R.id.we_verify_tv) public TextView we_verify_tv;
    @BindView(R.id.tv_we_code) public TextView tv_we_code;
    public LoadingDialog loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_charge_settings;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setBack();
        setTitle(getString(R.string.price_setting));
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Runs on every return to this screen; nothing changes if no account is stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfo2 user = ApiRequests.getCurrentAccount();
        if (user!=null){
            tvVideoAnswer.setText(user.getVideoPrice());
            tvVoiceAnswer.setText(user.getVoicePrice());
            tv_chat_fee.setText(user.getChatPrice());
            // The verify hint shows only when the state is the string "0". A null state hides it,
            // because equals is called on the literal.
            we_verify_tv.setVisibility("0".equals(user.getWeCodeVerifyState())?View.VISIBLE:View.GONE);
            // A null or empty code shows a placeholder text instead.
            tv_we_code.setText(TextUtils.isEmpty(user.getWeCode())?"未设置":user.getWeCode());
        }
    }

    @OnClick({R.id.ll_video_answer, R.id.ll_voice_answer, R.id.ll_we_code, R.id.ll_chat_fee})
    public void onViewClicked(final View view) {
        UserInfo2  user = ApiRequests.getCurrentAccount();
        if (user == null) {
            return;
        }

        // Verify state 0 opens a dialog whose button starts the verification screen, and state 2
        // shows a notice whose button does nothing. Only other states reach the switch below.
        if (user.getVerifyState()==0){
            new MessageDialog(getMContext()).setTitle("温馨提示").setMessage("您当前还未认证，认证通过即可设置收费哦").setPositiveButton("去认证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getMContext(), RealVerifyAct.class));
                }
            }).show(view);

            return;
        }

        if (user.getVerifyState()==2){
            new MessageDialog(getMContext()).setTitle("温馨提示").setMessage("视频认证通过即可设置收费，请耐心等待哦").setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show(view);

            return;
        }
        // The codes 0, 1 and 2 passed here match the video, voice and chat cases of
        // PriceItemActivity's type code.
        switch (view.getId()) {
            case R.id.ll_video_answer: // 视频接听收费
                Navigator.openPriceItem(PriceSettingActivity.this, 0);
                break;
            case R.id.ll_voice_answer:
                Navigator.openPriceItem(PriceSettingActivity.this, 1);
                break;
            case R.id.ll_we_code:
                Navigator.openBrowser(PriceSettingActivity.this, "https://portal.example/user/we_chat/apply.php", null, true);
                break;
            case R.id.ll_chat_fee:
                Navigator.openPriceItem(this, 2);
                break;
            default:
                break;
        }
    }
}
