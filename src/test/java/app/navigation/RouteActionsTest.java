package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.io.File;
import java.nio.file.Files;

import com.ralrarel.explainapp.AppTestBase;
import com.ralrarel.explainapp.service.NimLogUploadService;
import com.ralrarel.explainapp.web.BrowserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.api.ApiRequests;
import app.api.ShopRepository;
import app.session.AuthHelper;
import common.app.base.action.ActionRouter;

/** S5: commands and web addresses reach their route actions through ActionRouter. */
public class RouteActionsTest extends AppTestBase {

    /**
     * Builds a new activity through its full lifecycle, so each command gets its own host whose
     * started intents and finishing state can be read alone.
     */
    Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    Intent run(Activity host, String command) {
        ActionRouter.getHandler().handle(host, command);
        // Routing may post its work, so pending work runs before the started intent is read.
        pass(100);
        // getNextStartedActivity removes the intent it returns, so a later call on the same host
        // sees only intents started after it.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void openAScreen() {
        // The userid query value reaches the screen under the extra key friendid.
        Intent intent = run(host(), "app://userinfo?userid=1001");
        assertEquals("com.ralrarel.explainapp.module.home.FriendDetailsActivity", intent.getComponent().getClassName());
        assertEquals("1001", intent.getStringExtra("friendid"));
        intent = run(host(), "app://myblog");
        assertEquals("com.ralrarel.explainapp.module.blogs.BlogMineActivity", intent.getComponent().getClassName());
    }

    @Test
    public void close() {
        Activity host = host();
        run(host, "app://close");
        assertTrue(host.isFinishing());
    }

    /** S5 rule: a share link without its content is ignored. */
    @Test
    public void shareWithoutContentIsIgnored() {
        // Null means the share command started no activity at all.
        assertNull(run(host(), "app://share"));
    }

    @Test
    public void browserAndALinkInIt() {
        // The url parameter is encoded so its slashes and colon stay inside one query value, and
        // the router passes it on decoded.
        Intent intent = run(host(), "app://webview?url=" + Uri.encode("https://app.example/help/policy.html") + "&title=Policy");
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://app.example/help/policy.html", intent.getStringExtra("url"));
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        // The browser loads the address with an &ua= part appended, so only the prefix is
        // compared.
        assertTrue(shadowOf(browser.webView).getLastLoadedUrl().startsWith("https://app.example/help/policy.html&ua="));
        assertEquals("Policy", browser.getTitleBar().tvTitle.getText().toString());
        // a page's link to an app command runs that command
        WebView view = browser.webView;
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "app://close"));
        assertTrue(browser.isFinishing());
        assertEquals(BrowserActivity.class.getName(), run(host(), "https://app.example/x").getComponent().getClassName());
    }

    @Test
    public void paymentAnswersUnpaid() throws Exception {
        // This signs up a fresh number: it fetches a code, registers with the code the server
        // recorded, then submits an order to get its payment sign.
        await(ApiRequests.fetchByType(1, "13800000020"));
        String uid = await(AuthHelper.register("13800000020", server.lastCode("13800000020"), "secret20", "")).getUid();
        String sign = await(ShopRepository.submitOrder("1", "alipay", 1, null, null)).alipaySign;
        run(host(), "app://payment?paymode=alipay&alipay_sign=" + Uri.encode(sign));
        waitUntil(() -> "支付失败".equals(toast()));
        // The balance stays at 0 because the payment never completed.
        assertEquals(0, server.balance(uid));
    }

    @Test
    public void clubInvite() {
        Intent intent = run(host(), "app://club_invite?roomid=r42");
        assertEquals("com.ralrarel.explainapp.module.club.activity.ClubInviteActivity", intent.getComponent().getClassName());
        // Here roomid is passed under the generic data extra, and packetsid is passed the same way
        // below.
        assertEquals("r42", intent.getStringExtra("data"));
    }

    @Test
    public void redPacketDetail() {
        Intent intent = run(host(), "app://getpacketdetails?packetsid=p7");
        assertEquals("com.ralrarel.explainapp.module.login.RedPacketDetailActivity", intent.getComponent().getClassName());
        assertEquals("p7", intent.getStringExtra("data"));
    }

    /** D3: the log-upload command starts the IM log upload service, which sends the log folder's files. */
    @Test
    public void nimLogUploadSendsTheLogFiles() throws Exception {
        File logs = new File(NimLogUploadService.logPath);
        logs.mkdirs();
        Files.write(new File(logs, "nim.log").toPath(), "log line".getBytes());
        Activity host = host();
        // The handler is called directly rather than through run, because this command starts a
        // service, not an activity.
        ActionRouter.getHandler().handle(host, "app://nim_log_upload");
        Intent start = shadowOf(host).getNextStartedService();
        assertEquals(NimLogUploadService.class.getName(), start.getComponent().getClassName());
        // onHandleIntent is called on the test thread, so the upload runs inside the test rather
        // than on a worker.
        Robolectric.buildIntentService(NimLogUploadService.class, start).create().get().onHandleIntent(start);
        waitUntil(() -> "日志上传成功".equals(toast()));
    }

    /** D3 rule: a log folder that holds only folders reports that there are no logs. */
    @Test
    public void nimLogUploadOfFoldersOnlyReportsNoLogs() throws Exception {
        File logs = new File(NimLogUploadService.logPath);
        File[] old = logs.listFiles();
        // Files left by earlier tests are deleted so that the folder holds only the subfolder
        // created next.
        if (old != null) for (File f : old) f.delete();
        new File(logs, "2026").mkdirs();
        Intent start = new Intent(host(), NimLogUploadService.class);
        Robolectric.buildIntentService(NimLogUploadService.class, start).create().get().onHandleIntent(start);
        waitUntil(() -> "未获取到日志文件".equals(toast()));
    }
}
