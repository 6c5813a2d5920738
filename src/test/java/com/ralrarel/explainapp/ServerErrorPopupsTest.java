/*
 * Drives server-side failures through the running app and checks what appears over an open
 * FeedbackActivity. API errors come back as ApiError codes: 202 shows a hint dialog whose button
 * routes onward, 207 opens the VIP goods page with no dialog, and 303 signs the member out to the
 * login screen. IM custom notifications carry prompts: 200 and 201 become long and short toasts,
 * and 207 becomes an ErrorCode207Dialog whose button opens a browser page. Every test starts from
 * signInWithAScreenOpen. fails turns a request's error into an ApiError, prompt injects a
 * notification, and dialog207 finds the dialog among the top screen's fragments.
 */
package com.ralrarel.explainapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nimlib.hub.NimHub;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.publicutils.baselibs.utils.PropertiesUtil;
import com.ralrarel.appmodule.module.mine.ChargeCoinActivity;
import com.ralrarel.explainapp.dialog.ErrorCode207Dialog;
import com.ralrarel.explainapp.module.login.TPLoginActivity;
import com.ralrarel.explainapp.module.mine.FeedbackActivity;
import com.ralrarel.explainapp.module.mine.VipCenterActivity;
import com.ralrarel.explainapp.nim.NimManager;
import com.ralrarel.modellib.net.ApiError;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiRequests;
import app.api.LiveApi;
import app.guard.model.UserInfo4;
import app.session.AuthHelper;
import io.reactivex.Single;

/**
 * Job S3: server error codes reach ExplainApplication's handler (ErrorMessageBus) and show over the
 * screen on top — from the API envelope (202, 207, 303) and from the server's IM prompts (200, 201, 207).
 */
public class ServerErrorPopupsTest extends AppTestBase {

    /**
     * Static, so it keeps counting across test instances and each sign-in gets a new number: the
     * first uses suffix 1000, the next 1001, and so on.
     */
    static int phones;
    UserInfo4 me;
    FeedbackActivity top;

    @Before
    public void signInWithAScreenOpen() throws Exception {
        // The number stays eleven digits while the counter is below 9000.
        String phone = "1377700" + (1000 + phones++);
        // Asks the server to issue a code for this number, which the next line reads back with
        // lastCode to log in.
        await(ApiRequests.fetchByType(4, phone));
        me = await(AuthHelper.loginByEmail(phone, server.lastCode(phone), ""));
        // The screen the popups must appear over; opened(top, ...) later checks which activity it
        // started.
        top = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @Test
    public void s3_202HintButtonRunsItsActionThroughTheRouter() throws Exception {
        String coco = await(ApiRequests.fetchAccountByKey("Coco")).userId;
        // The request fails with code 202, and pass(0) lets the error handler's UI work run before
        // the dialog is read.
        assertEquals(202, fails(LiveApi.sendMessage(coco, "hi", "1", "text")).getCode());
        pass(0);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertEquals("You need 10 coins to message Coco", ((TextView) hint.findViewById(R.id.tv_content)).getText().toString());
        // One tap both closes the hint and runs its action, which ends with ChargeCoinActivity
        // started from the top screen.
        hint.findViewById(R.id.tv_option).performClick();
        assertFalse(hint.isShowing());
        opened(top, ChargeCoinActivity.class);
    }

    @Test
    public void s3_207NewOpenGoodsOpensTheVipGoodsPage() throws Exception {
        // Four freshly added users are passed as one comma-joined list, and the scene message to
        // them is refused with 207.
        String others = server.addUser("A", 1) + "," + server.addUser("B", 1) + "," + server.addUser("C", 2) + "," + server.addUser("D", 2);
        assertEquals(207, fails(LiveApi.sendSceneMessage(others, "hi", "1", "2")).getCode());
        pass(0);
        opened(top, VipCenterActivity.class);
        // The API-side 207 goes straight to VipCenterActivity, so no ErrorCode207Dialog may be
        // left attached.
        assertNull(dialog207());
    }

    @Test
    public void s3_303LogsOut() throws Exception {
        // Confirms a session is held before the ban, so the null check at the end shows that the
        // 303 cleared it.
        assertEquals(me.getUid(), ApiRequests.getCurrentUser().getUid());
        server.ban(me.getUid());
        assertEquals(303, fails(ApiRequests.fetchAccount(me.getUid())).getCode());
        pass(0);
        // The login screen is started through the application rather than the top activity, so the
        // application's shadow is read.
        assertEquals(TPLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(ApiRequests.getCurrentUser());
    }

    @Test
    public void s3_serverPromptsOverIm_toastsAndTheErrorDialog() throws Exception {
        NimManager.initialized = false; // the next start of the app, with the account stored: IM logs in
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        // Only after this IM start do prompts reach the app's handler.
        NimManager.initNimSdk(RuntimeEnvironment.getApplication());

        // Code 200 shows its content as a long toast; code 201 shows it as a short one.
        prompt("{\"cmd\":\"SYSTEM_PROMPT\",\"code\":200,\"content\":\"Welcome back\"}");
        assertEquals("Welcome back", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        prompt("{\"cmd\":\"SYSTEM_PROMPT\",\"code\":201,\"content\":\"Saved\"}");
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        // A 207 prompt carries its own title, content and buttons in data_err, and each button's
        // tag is the URL to open.
        prompt("{\"cmd\":\"SYSTEM_PROMPT\",\"code\":207,\"data_err\":{\"title\":\"Become VIP\",\"content\":\"VIPs see who visited\","
                + "\"status\":\"vip\",\"button\":[{\"text\":\"Open VIP\",\"tag\":\"" + server.url("/vip.html") + "\"}]}}");
        ErrorCode207Dialog dialog = dialog207();
        assertEquals("Become VIP", dialog.tv_title.getText().toString());
        // The first child of ll_option is the single Open VIP button built from the prompt.
        dialog.ll_option.getChildAt(0).performClick();
        // BrowserActivity is named by string, and its url extra must equal the button's tag.
        assertEquals(server.url("/vip.html"), opened(top, "com.ralrarel.explainapp.web.BrowserActivity").getStringExtra("url"));
    }

    /** A custom notification from the app server's system account to the signed-in member. */
    void prompt(String info) {
        // Addressed as a P2P session to the member's IM account; the info object is wrapped with
        // type 100 before sending.
        CustomNotification n = new CustomNotification();
        n.setSessionId(me.getAccid());
        n.setSessionType(SessionTypeEnum.P2P);
        n.setContent("{\"type\":100,\"info\":" + info + "}");
        NimHub.get().sendNotificationAs("1000", n);
        // Lets delivery and the resulting toast or dialog settle before the caller asserts.
        pass(0);
    }

    /**
     * Returns the first ErrorCode207Dialog attached to the top screen, or null when none is.
     */
    ErrorCode207Dialog dialog207() {
        for (Fragment f : top.getSupportFragmentManager().getFragments()) {
            if (f instanceof ErrorCode207Dialog) {
                return (ErrorCode207Dialog) f;
            }
        }
        return null;
    }

    /**
     * Ignores a success and waits for an error, which the one-element array carries out of the
     * lambda. A request that succeeds never satisfies the wait, and an error that is not an
     * ApiError fails the cast.
     */
    static ApiError fails(Single<?> request) throws Exception {
        final Throwable[] error = new Throwable[1];
        request.subscribe(value -> { }, e -> error[0] = e);
        waitUntil(() -> error[0] != null);
        return (ApiError) error[0];
    }
}
