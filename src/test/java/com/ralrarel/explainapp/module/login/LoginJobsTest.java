/*
 * Walks the login and account flows from the launcher: the agreement dialog and tick box, WeChat
 * and QQ logins, phone code and password login, registration, profile completion, invite codes,
 * logout, kick-out and token renewal. agreedLogin() always comes first. phoneScreen(),
 * loginByCode() and register() build on it, in the same order a user taps through the screens.
 * Codes are read back from server, and started intents are turned into real screens with
 * Robolectric. The assertions check stored preferences, the current user and account from
 * ApiRequests, and the IM status from NimHub.
 */
package com.ralrarel.explainapp.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.netease.nimlib.hub.NimHub;
import com.netease.nimlib.sdk.StatusCode;
import com.publicutils.baselibs.utils.PropertiesUtil;
import com.ralrarel.explainapp.AppTestBase;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.dialog.AgreementTipsDialog;
import com.ralrarel.explainapp.module.StartActivity;
import com.ralrarel.explainapp.nim.NimManager;
import com.ralrarel.explainapp.thirdparty.qq.QQActionActivity;
import com.ralrarel.explainapp.thirdparty.wx.WXActionActivity;
import com.ralrarel.explainapp.ui.login.RegisterActivity;
import com.ralrarel.modellib.data.model.QQUserInfo;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiRequests;
import app.guard.model.UserInfo4;
import app.net.callback.ApiResponse;
import app.net.callback.ErrorMessageBus;
import app.session.AuthHelper;

/** Login and account, jobs C1-C11, from the launcher on, against the backend stand-in. */
public class LoginJobsTest extends AppTestBase {

    /**
     * A plain class name, because waitOpened() takes the started component's name as a string.
     */
    static final String MAIN = "com.ralrarel.explainapp.module.MainActivity";

    /** Launcher -> login screen; the first-launch agreement is agreed to and the box ticked. */
    TPLoginActivity agreedLogin() throws Exception {
        // Builds the launcher, lets pass(1600) run so it can move on, then takes the
        // TPLoginActivity it started.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        pass(1600);
        TPLoginActivity login = follow(start, TPLoginActivity.class);
        DialogFragment dialog = null;
        // The agreement dialog is only present on a first launch, so it is looked up among the
        // fragments and may be missing. If more than one matched, the last one would be used.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof AgreementTipsDialog) {
                dialog = (DialogFragment) f;
            }
        }
        if (dialog != null) {
            // pass(1000) runs before the agree button is clicked, as main() in the home base does
            // before following the launcher.
            pass(1000);
            dialog.getView().findViewById(R.id.tv_agree).performClick();
        }
        // Ticks the agreement box. The wait that follows holds until the stored PERMISSION_STATE
        // reads 2, with 0 taken when it is unset.
        click(login, R.id.agreement_ll);
        waitUntil(() -> PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.PERMISSION_STATE, 0) == 2);
        return login;
    }

    LoginPhoneActivity phoneScreen(TPLoginActivity login) {
        // The same button that c4 shows finishing the login screen also opens the phone screen.
        click(login, R.id.tv_login_or_regist);
        return follow(login, LoginPhoneActivity.class);
    }

    /** C5 as a user does it; returns the phone screen once the main screen opened. */
    LoginPhoneActivity loginByCode(String phone) throws Exception {
        LoginPhoneActivity screen = phoneScreen(agreedLogin());
        // This switches the phone screen to code login. Without it, et_verify takes the password,
        // as c6 uses it.
        click(screen, R.id.tv_change_login);
        type(screen, R.id.et_phone, phone);
        click(screen, R.id.tv_get_code);
        // Waits for both the code on server and the sent-code toast, so the code typed next is the
        // one issued for this request.
        waitUntil(() -> server.lastCode(phone) != null && "验证码已发送".equals(toast()));
        type(screen, R.id.et_verify, server.lastCode(phone));
        // The agreement box on this screen is ticked just before login, after the code has been
        // typed.
        click(screen, R.id.agree_flag);
        click(screen, R.id.btn_login);
        waitOpened(screen, MAIN);
        return screen;
    }

    @Test
    public void c1_tickedAgreementStoresTheFlagAndSetsUpTheSdks() throws Exception {
        TPLoginActivity login = agreedLogin();
        assertTrue(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false));
        assertTrue(login.agreementChecked);
        // initPending is expected to have gone back to false once the agreement was ticked and the
        // wait in agreedLogin() returned.
        assertFalse(login.initPending);
        // FIRST_IN_LOGIN defaults to true here, so a false value shows it was written during the
        // first launch.
        assertFalse(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_IN_LOGIN, true));
    }

    @Test
    public void c2_weChatLoginFromTheSdkAnswerToCompleteInfo() throws Exception {
        TPLoginActivity login = agreedLogin();
        click(login, R.id.fr_wenxin);
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // Starting the screen from the login's own request finishes it at once, as the assertion
        // message explains.
        WXActionActivity noApp = Robolectric.buildActivity(WXActionActivity.class, request.intent).setup().get();
        assertTrue("no WeChat app: the request cannot be sent", noApp.isFinishing());
        // WeChat's answer, as its app hands it to the SDK
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-c2";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // The same content string is used for the extra and for the checksum below.
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // The checksum extra is computed from the same content, SDK version and package as the
        // other extras, so those three values must stay in step.
        Intent intent = new Intent(login, WXActionActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 1);
        WXActionActivity wx = Robolectric.buildActivity(WXActionActivity.class, intent).setup().get();
        waitUntil(wx::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(wx).getResultCode());
        // Hands the WeChat screen's result back to the login screen as if it had returned for the
        // original request. The login screen then opens CompleteInfoActivity.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(wx).getResultIntent());
        Intent complete = waitOpened(login, CompleteInfoActivity.class.getName());
        // The nickname comes from server's WeChat profile, which starts with WeChat. The user and
        // the IM login are already in place at this point.
        assertTrue(((com.ralrarel.modellib.data.model.WXUserInfo) complete.getSerializableExtra("userInfo")).nickname.startsWith("WeChat"));
        assertNotNull(ApiRequests.getCurrentUser());
        assertEquals(StatusCode.LOGINED, NimHub.get().getStatus());
    }

    @Test
    public void c3_qqLoginWithoutTheQqAppFailsAndAQqAnswerLogsIn() throws Exception {
        TPLoginActivity login = agreedLogin();
        click(login, R.id.fr_qq);
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        QQActionActivity qq = Robolectric.buildActivity(QQActionActivity.class, request.intent).setup().get();
        waitUntil(qq::isFinishing);
        // Expects the failure toast from the QQ screen that finished on its own.
        assertEquals("授权失败", toast());
        QQUserInfo info = new QQUserInfo();
        info.nickname = "QQ Ann";
        info.figureUrlQq2 = "https://q.example/a.png";
        info.extraFieldOne = "qq-openid-c3";
        info.extraFieldTwo = "qq-unionid-c3";
        // Skips the QQ screen and delivers a result that carries a hand-built QQUserInfo, the same
        // as a successful QQ screen would return.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("userInfo", info));
        // waitOpened() returns the started intent, and the complete-info screen is built from it
        // so its extras match.
        CompleteInfoActivity complete = Robolectric.buildActivity(CompleteInfoActivity.class,
                waitOpened(login, CompleteInfoActivity.class.getName())).setup().get();
        assertEquals("QQ Ann", complete.nick_name_et.getText().toString());
        click(complete, R.id.btn_start);
        waitOpened(complete, MAIN);
        // The avatar and nickname saved on the account are the ones from the QQ info, which shows
        // they passed through the complete-info screen.
        assertEquals("https://q.example/a.png", ApiRequests.getCurrentAccount().avatar);
        assertEquals("QQ Ann", ApiRequests.getCurrentAccount().getNickname());
    }

    @Test
    public void c4_oneClickLoginFallsBackToPhoneLogin() throws Exception {
        TPLoginActivity login = agreedLogin();
        click(login, R.id.tv_login_or_regist);
        opened(login, LoginPhoneActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void c5_phoneCodeLoginWithTimerAndWrongInput() throws Exception {
        LoginPhoneActivity screen = phoneScreen(agreedLogin());
        click(screen, R.id.tv_change_login);
        click(screen, R.id.agree_flag);
        click(screen, R.id.btn_login);
        // Login with no phone typed is refused with a toast before any request is made.
        assertEquals("请输入正确的手机号", toast());
        type(screen, R.id.et_phone, "13800000005");
        click(screen, R.id.tv_get_code);
        waitUntil(() -> server.lastCode("13800000005") != null && "验证码已发送".equals(toast()));
        TextView getCode = screen.findViewById(R.id.tv_get_code);
        // The get-code button is disabled right after a code was sent, and only becomes enabled
        // again after the pass(60000) below.
        assertFalse(getCode.isEnabled());
        String code = server.lastCode("13800000005");
        // Always types a code that differs from the real one. For example, a real code of 000000
        // gets 111111, and any other code gets 000000.
        type(screen, R.id.et_verify, "000000".equals(code) ? "111111" : "000000");
        click(screen, R.id.btn_login);
        waitUntil(() -> "wrong verification code".equals(toast()));
        assertNull(ApiRequests.getCurrentUser());
        // Letting 60000 pass ends the resend countdown, so the button is enabled again.
        pass(60000);
        assertTrue(getCode.isEnabled());
        // The correct code is typed after the countdown, in the same screen, so the earlier wrong
        // attempt leaves no lasting effect.
        type(screen, R.id.et_verify, code);
        click(screen, R.id.btn_login);
        waitOpened(screen, MAIN);
        assertNotNull(ApiRequests.getCurrentUser());
        assertNotNull(ApiRequests.getCurrentAccount());
        assertEquals(StatusCode.LOGINED, NimHub.get().getStatus());
    }

    @Test
    public void c6_phonePasswordLogin() throws Exception {
        // Registering with a password needs a code for this phone first. The type value 1 differs
        // from the 4 used for code login.
        await(ApiRequests.fetchByType(1, "13800000006"));
        String uid = await(AuthHelper.register("13800000006", server.lastCode("13800000006"), "secret6", "")).getUid();
        // freshApp() comes between registering and logging in, so the password login below starts
        // from there rather than from the registration session.
        freshApp();
        LoginPhoneActivity screen = phoneScreen(agreedLogin());
        type(screen, R.id.et_phone, "13800000006");
        // With the screen left in its default mode, et_verify takes the password.
        type(screen, R.id.et_verify, "secret6");
        click(screen, R.id.agree_flag);
        click(screen, R.id.btn_login);
        waitOpened(screen, MAIN);
        assertEquals(uid, ApiRequests.getCurrentUser().getUid());
    }

    /** C7 as a user does it; returns the complete-info screen it opens. */
    CompleteInfoActivity register(String phone) throws Exception {
        LoginPhoneActivity screen = phoneScreen(agreedLogin());
        click(screen, R.id.tv_click_register);
        RegisterActivity register = follow(screen, RegisterActivity.class);
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_send_code);
        // Waits for the code to reach server before reading it for the code field.
        waitUntil(() -> server.lastCode(phone) != null);
        type(register, R.id.et_vert_code, server.lastCode(phone));
        type(register, R.id.et_password, "secret7");
        click(register, R.id.agree_flag);
        click(register, R.id.login_btn_register);
        // Registration ends on the complete-info screen, which is built from the intent that
        // RegisterActivity started.
        return Robolectric.buildActivity(CompleteInfoActivity.class,
                waitOpened(register, CompleteInfoActivity.class.getName())).setup().get();
    }

    @Test
    public void c7_register() throws Exception {
        register("13800000007");
        String uid = ApiRequests.getCurrentUser().getUid();
        // REGISTER_IN_LIST defaults to an empty string here, and it is expected to contain the new
        // uid after registering.
        assertTrue(PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.REGISTER_IN_LIST, "").contains(uid));
    }

    @Test
    public void c8_completeProfile() throws Exception {
        CompleteInfoActivity complete = register("13800000008");
        // Waits for the nickname to be filled in before reading it as the male default.
        waitUntil(() -> complete.nick_name_et.length() > 0);
        String male = complete.nick_name_et.getText().toString();
        click(complete, R.id.woman);
        // Choosing the woman option replaces the nickname, so the test waits for it to change.
        waitUntil(() -> !male.equals(complete.nick_name_et.getText().toString()));
        click(complete, R.id.birth_ll);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Clicks every TextView in the date picker dialog that reads 确定, which confirms the
        // picker's current date.
        for (TextView v : texts(picker.getWindow().getDecorView())) {
            if ("确定".contentEquals(v.getText())) {
                v.performClick();
            }
        }
        // Reads the birthday and nickname just before starting, so the assertions compare what the
        // screen showed with what was saved.
        String birthday = complete.birth_tv.getText().toString();
        String nickname = complete.nick_name_et.getText().toString();
        click(complete, R.id.btn_start);
        waitOpened(complete, MAIN);
        assertEquals(nickname, ApiRequests.getCurrentAccount().getNickname());
        // The test expects a gender of 2 after R.id.woman was tapped.
        assertEquals(2, ApiRequests.getCurrentAccount().getGender());
        assertEquals(birthday, ApiRequests.getCurrentAccount().getBirthday());
    }

    @Test
    public void c9_inviteCode() throws Exception {
        CompleteInfoActivity complete = register("13800000009");
        final int[] result = new int[1];
        // Shows the dialog on the complete-info screen and records the type its listener reports.
        new InviteCodeDialog().setResultListener((type, data) -> result[0] = type).show(complete.getSupportFragmentManager(), null);
        pass(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_jump).performClick();
        // The jump button reports type 1.
        assertEquals(1, result[0]);
        // An unknown invite code keeps the screen open with a toast. An id returned by
        // server.addUser() is then accepted as an invite code.
        type(complete, R.id.et_invite, "no-such-user");
        click(complete, R.id.btn_start);
        waitUntil(() -> "invalid invite code".equals(toast()));
        type(complete, R.id.et_invite, server.addUser("Inviter", 1));
        click(complete, R.id.btn_start);
        waitOpened(complete, MAIN);
    }

    @Test
    public void c10_logoutFromSettingsOnCode303AndTheKickedOutNotice() throws Exception {
        loginByCode("13800000010");
        // The settings screen is loaded by class name, and its logout button by id name through
        // getId().
        Activity settings = Robolectric.buildActivity(
                Class.forName("com.ralrarel.explainapp.module.mine.SettingsActivity").asSubclass(Activity.class)).setup().get();
        click(settings, getId("tv_logout"));
        // Logout starts the login screen from the application, so the intent is read from the
        // application's shadow.
        Intent relogin = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TPLoginActivity.class.getName(), relogin.getComponent().getClassName());
        assertNull(ApiRequests.getCurrentUser());
        assertNull(ApiRequests.getCurrentAccount());
        // The IM status is only required to differ from LOGINED; any other status passes.
        assertNotEquals(StatusCode.LOGINED, NimHub.get().getStatus());

        // Logs in again with the same phone before checking the second path.
        loginByCode("13800000010");
        // Posts a Message with what 303 and an empty ApiResponse, then expects that to clear the
        // current user after pass(100).
        ErrorMessageBus.post(Message.obtain(null, 303, new ApiResponse<Object>()));
        pass(100);
        assertNull(ApiRequests.getCurrentUser());
    }

    /** C10: the same account logs in on another device; the IM kick logs out to the login screen's notice. */
    @Test
    public void c10_kickedOutByALoginElsewhereShowsTheNotice() throws Exception {
        NimManager.initialized = false; // a new process: the flag would outlive the test in Robolectric's class loader
        // Resetting the flag before loginByCode() lets the IM side log in along with the app, as
        // the existing note on it explains.
        loginByCode("13800000012");
        // Tells the IM hub that this account logged in elsewhere. The user is expected to be
        // cleared at once, before any screen opens.
        NimHub.get().loginElsewhere(ApiRequests.getCurrentUser().getAccid());
        assertNull(ApiRequests.getCurrentUser());
        Intent relogin;
        // Drops earlier started intents until one names TPLoginActivity.
        do {
            relogin = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!TPLoginActivity.class.getName().equals(relogin.getComponent().getClassName()));
        // The login screen is built from that intent so it sees the extras of the kick-out path.
        TPLoginActivity login = Robolectric.buildActivity(TPLoginActivity.class, relogin).setup().get();
        click(login, R.id.agreement_ll);
        // The dialog is read after the agreement box is tapped.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // Passes if any TextView in the dialog shows exactly the kickout_notify string.
        assertTrue(texts(notice.getWindow().getDecorView()).stream().anyMatch(v -> login.getString(R.string.kickout_notify).contentEquals(v.getText())));
    }

    @Test
    public void c11_sessionExpiryLogsInAgainAndReplays() throws Exception {
        loginByCode("13800000011");
        UserInfo4 user = ApiRequests.getCurrentUser();
        // Only the stored token is changed, through saveUser(), so the next call goes out with it.
        user.token = "expired";
        ApiRequests.saveUser(user);
        // The fetch is expected to succeed despite the bad token and leave a different token
        // stored, which shows a new login happened and the call was sent again.
        assertNotNull(await(ApiRequests.fetchAndSaveAccount(null)));
        assertNotEquals("expired", ApiRequests.getCurrentUser().getToken());
    }

    static int getId(String name) {
        // Looks the id up by name in the app's package at runtime. getIdentifier returns 0 when no
        // id of that name exists.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.ralrarel.explainapp");
    }
}
