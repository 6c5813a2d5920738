/*
 * Runs the IM jobs end to end against the server object from AppTestBase, through the app's own IM
 * start from ImTestSupport.startIm. A typical test starts IM, signs a new member in by phone code,
 * loads the member's account, and then drives real screens: chat, home, greeting, profile, gift
 * shop and guard dialog. It then checks both sides, meaning the server's balance or users and the
 * IM hub's status, recent contacts or notifications. The static helpers are shared steps. signIn
 * registers a fresh phone, peer creates a second member on both the server and the hub, push
 * delivers a system notification, and payingMember plus giftFromTheShop prepare a member with
 * coins and the send-gift dialog.
 */
package com.ralrarel.explainapp.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.explain.common_words.UsefulLanguageActivity;
import com.netease.nim.uikit.explain.custommsg.CustomMsgParser;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.explain.guard.GuardDialog;
import com.netease.nim.uikit.explain.guard.GuardSuccessDialogActivity;
import com.netease.nimlib.hub.NimHub;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.ralrarel.explainapp.AppTestBase;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.dialog.GreetDialog;
import com.ralrarel.explainapp.dialog.gift.GiftNumInputDialog;
import com.ralrarel.explainapp.dialog.gift.GiftPageItemView;
import com.ralrarel.explainapp.dialog.gift.GiftShopDialog;
import com.netease.nim.uikit.business.session.dialog.GiftShopNumDialog;
import com.ralrarel.explainapp.dialog.gift.SendGiftDialog;
import com.ralrarel.explainapp.module.MainActivity;
import android.view.View;
import com.ralrarel.explainapp.module.home.HomeFragment;
import com.ralrarel.explainapp.module.home.FriendDetailsActivity;
import com.ralrarel.explainapp.module.login.RedPacketDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.api.ApiRequests;
import app.api.ShopRepository;
import app.business.data.remote.bean.GuardCondition;
import app.guard.model.UserInfo4;
import app.session.AuthHelper;
import app.util.UserSession;
import lib.util.JsonUtil;

/** Jobs I1, I2, I6, I8 and I9 against the backend stand-in, with the app's own IM start. */
public class ImJobsTest extends AppTestBase {

    /**
     * Incremented on every signIn, so each call gets a phone number no earlier call used. The
     * first gives "13666001000", the next "13666001001".
     */
    static int phones;

    /** The app's code login: the server login, then the IM login with the account it returned. */
    static UserInfo4 signIn() throws Exception {
        String phone = "1366600" + (1000 + phones++);
        // Must run before server.lastCode(phone), which reads back the code issued for this phone.
        await(ApiRequests.fetchByType(4, phone));
        return await(AuthHelper.loginByEmail(phone, server.lastCode(phone), ""));
    }

    /** A second member, known to the IM server as the backend makes it on register. */
    static String peer(String nickname) {
        // The server and the hub each need the member. putUserInfo lets chat titles and rows show
        // the nickname instead of the id.
        String id = server.addUser(nickname, 2);
        NimHub.get().putUserInfo(id, nickname, null);
        return id;
    }

    static P2PMessageActivity chat(String account) {
        // The "account" extra picks the peer whose conversation the chat screen opens.
        return Robolectric.buildActivity(P2PMessageActivity.class, new Intent().putExtra("account", account)).setup().get();
    }

    /** A custom notification from the app server's system account. */
    static void push(String to, String info) {
        CustomNotification n = new CustomNotification();
        n.setSessionId(to);
        n.setSessionType(SessionTypeEnum.P2P);
        // Wraps info in the same type-100 envelope the parser reads for custom messages, so info
        // carries the cmd that decides the effect.
        n.setContent("{\"type\":100,\"info\":" + info + "}");
        // Sent as account "1000", the sender the notification test below treats as the system
        // account.
        NimHub.get().sendNotificationAs("1000", n);
        // Callers assert right after push, so each push runs pass(0) itself before returning.
        pass(0);
    }

    static <T> T fragment(FragmentActivity host, Class<T> type) {
        // getFragments lists only the top-level fragments of the activity's support manager;
        // fragments nested in other fragments are not searched.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Returns null when no fragment of that type is attached. Callers that dereference the
        // result assume the dialog has already been shown.
        return null;
    }

    @Test
    public void i1_appStartSetsUpImAndLogsTheStoredAccountIn() throws Exception {
        // The server login comes before the IM start here, so startIm finds the account already
        // stored and logs it in on its own.
        UserInfo4 me = signIn();
        ImTestSupport.startIm(); // the next start of the app, with the account stored
        assertEquals(StatusCode.LOGINED, NimHub.get().getStatus());
        assertEquals(me.getAccid(), NimHub.get().getAccount());

        String bob = peer("Bob");
        // The gift JSON lists only me in "to", so the row shows "送给 Me" with no count suffix, and
        // number 2 gives "Rose X 2".
        NimHub.get().sendAs(bob, MessageBuilder.createCustomMessage(me.getAccid(), SessionTypeEnum.P2P, new CustomMsgParser<>().parse(
                "{\"cmd\":\"gift\",\"info\":{\"cmd\":\"gift\",\"number\":2,\"gift\":{\"name\":\"Rose\"},\"to\":[\"" + me.getAccid()
                        + "\"],\"to_userinfo\":{\"nickname\":\"Me\"}}}")));
        P2PMessageActivity chat = chat(bob);
        List<String> rows = ImTestSupport.rowTexts((RecyclerView) chat.findViewById(com.netease.nim.uikit.R.id.messageListView));
        assertTrue(rows.toString(), rows.contains("送给 Me") && rows.contains("Rose X 2"));
        // The chat shown after the automatic login also offers the gift button.
        assertTrue(chat.findViewById(com.netease.nim.uikit.R.id.buttonGift).isShown());
    }

    @Test
    public void i2_imLoginFollowsTheServerLoginAndLogoutEndsIt() throws Exception {
        // Here IM is started first, so the IM login has to follow the server login made by signIn.
        ImTestSupport.startIm();
        UserInfo4 me = signIn();
        assertEquals(me.getAccid(), NimHub.get().getAccount());
        assertEquals(me.getAccid(), NimUIKit.getAccount());
        // The IM token from the server login is kept in the "Demo" shared preferences under
        // "token".
        assertEquals(me.getImToken(), RuntimeEnvironment.getApplication().getSharedPreferences("Demo", Context.MODE_PRIVATE)
                .getString("token", null));

        // Logout must clear all three places that hold the account: the hub status, the UIKit and
        // DemoCache.
        AuthHelper.logout(0);
        assertEquals(StatusCode.UNLOGIN, NimHub.get().getStatus());
        assertNull(NimUIKit.getAccount());
        assertNull(DemoCache.getAccount());
    }

    /** I4: the chat's common-words button lists the member's saved words; a pick comes back and is sent. */
    @Test
    public void i4_commonWordsPickIsSentInTheChat() throws Exception {
        ImTestSupport.startIm();
        signIn();
        // With "See you at nine" passed, the member has the single saved entry that the words list
        // shows below.
        await(ApiRequests.fetchSignedMap("See you at nine", "0", "", 0));
        String bob = peer("Bob");
        P2PMessageActivity chat = chat(bob);
        chat.findViewById(com.netease.nim.uikit.R.id.buttonCommonWords).performClick();
        // opened returns the intent the chat launched. It is reused both to build the words screen
        // and as the request when the result is fed back.
        Intent pick = opened(chat, UsefulLanguageActivity.class);
        UsefulLanguageActivity words = Robolectric.buildActivity(UsefulLanguageActivity.class, pick).setup().get();
        // The words list fills its adapter asynchronously, so the test waits before reading rows.
        waitUntil(() -> words.adapter != null);
        // One row: the saved text followed by its send button's label.
        assertEquals("[See you at nine, 发送]", ImTestSupport.rowTexts(words.list).toString());
        words.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.send_tv).performClick();
        assertTrue(words.isFinishing());
        // Delivers the words screen's result intent back to the chat as if it had returned. The
        // chat then sends the picked text.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, shadowOf(words).getResultIntent());
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(bob, SessionTypeEnum.P2P);
        // The chat sends the pick as a CommonTextMsg, so the recent contact's attachment carries
        // the text in msg.
        assertEquals("See you at nine", ((CommonTextMsg) recent.getAttachment()).msg);
    }

    @Test
    public void i6_serverNotificationsReachTheirEffects() throws Exception {
        ImTestSupport.startIm();
        UserInfo4 me = signIn();
        // The current account and VIP data must be loaded, because the payment_vip and payment
        // checks below read them back.
        await(ApiRequests.fetchAndSaveAccount(me.getUserId()));
        await(ShopRepository.fetchVip());
        P2PMessageActivity chat = chat(peer("Lily"));
        String to = me.getAccid();

        // A red-packet notification shows RedPacketDialog over the open chat with the sender's
        // nickname, and the close button starts hidden.
        push(to, "{\"cmd\":\"redpacket_normal\",\"nickname\":\"Lily\",\"redpacket_id\":\"7\",\"scene\":\"1\"}");
        RedPacketDialog packet = fragment(chat, RedPacketDialog.class);
        assertTrue(packet.tvName.getText().toString().contains("Lily"));
        assertFalse(packet.btnClose.isShown());

        // A guard notification is not drawn in the chat. It starts GuardSuccessDialogActivity from
        // the application.
        push(to, "{\"cmd\":\"guard\",\"msg\":\"You guard Lily\",\"user1\":{\"nickname\":\"Me\"},\"user2\":{\"nickname\":\"Lily\"}}");
        Intent guard = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GuardSuccessDialogActivity.class.getName(), guard.getComponent().getClassName());

        // SYSTEM_PROMPT shows its content as a toast.
        push(to, "{\"cmd\":\"SYSTEM_PROMPT\",\"code\":201,\"content\":\"Slow down\"}");
        assertEquals("Slow down", toast());

        // The vip value from the notification becomes the stored account's VIP level.
        push(to, "{\"cmd\":\"payment_vip\",\"vip\":1}");
        assertEquals(1, ApiRequests.getCurrentAccount().getVipLevel());

        // Worked example: recharge 100 becomes success_tip "100" on the started page, the chat
        // finishes, and goldcoin 160 becomes the kept balance.
        push(to, "{\"cmd\":\"payment\",\"goldcoin\":160,\"recharge\":100}");
        assertEquals("100", shadowOf(chat).getNextStartedActivity().getStringExtra("success_tip"));
        assertTrue(chat.isFinishing());
        assertEquals(160, ShopRepository.getCurrentVip().getBalance());
    }

    /** I6 rule: a chat message raises a notification, except from the system account, tips, muted chats and during a call. */
    @Test
    public void i6_incomingMessagesNotifyExceptSystemTipsMutedAndInACall() {
        // Only the IM login is needed here. The notification rules depend on hub messages, friend
        // settings and the session scene, not on a server login.
        ImTestSupport.loginAlice();
        // Scene "none" means no call is in progress, so a plain chat message may notify.
        UserSession.getInstance().setScene("none", null);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NimHub.get().sendAs(ImTestSupport.PEER, MessageBuilder.createTextMessage(ImTestSupport.ME, SessionTypeEnum.P2P, "hi"));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        // The title is the sender's nickname that loginAlice registered for bob.
        assertEquals("Bob", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("hi", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Four messages follow, one per exception: one from the system account, a tip, one from a
        // muted friend, and one while the scene is "av_team".
        NimHub.get().sendAs("1000", MessageBuilder.createTextMessage(ImTestSupport.ME, SessionTypeEnum.P2P, "system"));
        TipsTextMsg tip = new TipsTextMsg();
        tip.msg = "tip";
        NimHub.get().sendAs("carol", MessageBuilder.createCustomMessage(ImTestSupport.ME, SessionTypeEnum.P2P, tip));
        // Turning off message notification for dave is the muted case.
        NIMClient.getService(FriendService.class).setMessageNotify("dave", false);
        NimHub.get().sendAs("dave", MessageBuilder.createTextMessage(ImTestSupport.ME, SessionTypeEnum.P2P, "muted"));
        UserSession.getInstance().setScene("av_team", null);
        NimHub.get().sendAs("erin", MessageBuilder.createTextMessage(ImTestSupport.ME, SessionTypeEnum.P2P, "later"));
        // The scene is reset before the count is checked, so the last message must have been
        // suppressed when it arrived, not later.
        UserSession.getInstance().setScene("none", null);
        // The count is still one, so none of the four exceptions added a notification.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    /** I6: a private message while the home screen is in front pops its bar; a tap opens that chat. */
    @Test
    public void i6_newMessageBarOpensTheChat() throws Exception {
        ImTestSupport.startIm();
        UserInfo4 me = signIn();
        // MainActivity needs the stored account of the signed-in member.
        await(ApiRequests.fetchAndSaveAccount(me.getUserId()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String bob = peer("Bob");
        NimHub.get().sendAs(bob, MessageBuilder.createTextMessage(me.getAccid(), SessionTypeEnum.P2P, "are you there?"));
        HomeFragment home = fragment(main, HomeFragment.class);
        // The bar appears asynchronously after the message arrives, so the test waits for it
        // before tapping.
        waitUntil(() -> home.pop_msg_view.getVisibility() == View.VISIBLE);
        home.pop_msg_view.performClick();
        assertEquals(bob, opened(main, P2PMessageActivity.class).getStringExtra("account"));
    }

    @Test
    public void i8_oneClickGreetingGreetsTheUsersLeftTicked() throws Exception {
        ImTestSupport.startIm();
        UserInfo4 me = signIn();
        await(ApiRequests.fetchAndSaveAccount(me.getUserId()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The greeting dialog opens by itself when the main screen starts, possibly later, so the
        // test waits for it.
        waitUntil(() -> fragment(main, GreetDialog.class) != null);
        GreetDialog greet = fragment(main, GreetDialog.class);
        pass(0);
        // Six members are offered.
        assertEquals(6, greet.adapter.getData().size());
        for (int i = 0; i < 3; i++) { // the free greeting reaches at most three members
            // The list is laid out again before each click, so the holder at position i exists
            // after the previous click.
            ImTestSupport.rowTexts(greet.rv_greet);
            // Rows start ticked, so clicking the first three unticks them and leaves rows 3 to 5
            // ticked.
            greet.rv_greet.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_check).performClick();
        }
        ImTestSupport.rowTexts(greet.rv_greet);
        ImageView box = greet.rv_greet.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_check);
        // Row 0 now shows the ic_greet_n drawable after its click.
        assertEquals(R.drawable.ic_greet_n, shadowOf(box.getDrawable()).getCreatedFromResId());

        greet.btn_greet.performClick();
        // The greeting is sent when the button is pressed, and the dialog reports dismissed once
        // it is done.
        waitUntil(() -> greet.dismissed);
        MsgService msg = NIMClient.getService(MsgService.class);
        for (int i = 0; i < 6; i++) {
            RecentContact recent = msg.queryRecentContact(greet.adapter.getData().get(i).user.uid, SessionTypeEnum.P2P);
            // Only members 3 to 5, the ones left ticked, have a chat. Members 0 to 2 have none.
            assertEquals(i >= 3, recent != null);
            if (recent != null) {
                assertEquals("Hi!", ((CommonTextMsg) recent.getAttachment()).msg);
            }
        }
    }

    @Test
    public void i8_profileGreetingIsKeptInTheChatAndMarksTheButton() throws Exception {
        ImTestSupport.startIm();
        UserInfo4 me = signIn();
        await(ApiRequests.fetchAndSaveAccount(me.getUserId()));
        String ann = peer("Ann");
        FriendDetailsActivity details = Robolectric.buildActivity(FriendDetailsActivity.class,
                new Intent().putExtra("friendid", ann)).setup().get();
        // The profile loads its user asynchronously. The greet button is clicked only after
        // friendUser is set.
        waitUntil(() -> details.friendUser != null);
        click(details, R.id.btn_greet_loog);
        TextView button = details.findViewById(R.id.btn_greet_loog);
        // The button's text changes to "已发送" once the greeting has gone out, which the test waits
        // for.
        waitUntil(() -> "已发送".contentEquals(button.getText()));
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(ann, SessionTypeEnum.P2P);
        // The greeting that is kept in the chat includes the peer's nickname Ann.
        assertEquals("Hi Ann, nice to meet you!", ((CommonTextMsg) recent.getAttachment()).msg);
    }

    @Test
    public void i9_giftFromTheChatIsChargedAndReachesThePeer() throws Exception {
        UserInfo4 me = payingMember();
        // The server balance is read before sending, so the charge can be checked as a difference.
        int coins = server.balance(me.getUserId());
        String bob = peer("Bob");
        P2PMessageActivity chat = chat(bob);

        giftFromTheShop(chat).sendGiftButton.performClick();

        // One Rose at 1 coin lowers the server balance by exactly 1.
        assertEquals(coins - 1, server.balance(me.getUserId()));
        List<String> rows = ImTestSupport.rowTexts((RecyclerView) chat.findViewById(com.netease.nim.uikit.R.id.messageListView));
        // The row names only Bob as receiver and shows count 1.
        assertTrue(rows.toString(), rows.contains("送给 Bob") && rows.contains("Rose X 1"));
        // Bob's client has it in his chat with the sender, as a gift
        NimHub.get().logout();
        NimHub.get().login(new LoginInfo(bob, "token-b"));
        RecentContact got = NIMClient.getService(MsgService.class).queryRecentContact(me.getAccid(), SessionTypeEnum.P2P);
        // Bob's chat with the sender holds the message as a GiftChatMsg naming Rose.
        assertEquals("Rose", ((GiftChatMsg) got.getAttachment()).info.gift.getName());
    }

    /** The app's IM start, a new member signed in, with the first coin pack bought and paid. */
    static UserInfo4 payingMember() throws Exception {
        ImTestSupport.startIm();
        UserInfo4 me = signIn();
        await(ApiRequests.fetchAndSaveAccount(me.getUserId()));
        // An order is placed for the first coin pack.
        await(ShopRepository.submitOrder("1", "wxpay", 1, null, null));
        // Marking the order paid on the server gives the member coins to spend.
        server.markPaid(server.lastOrderId(me.getUserId()));
        return me;
    }

    /** The chat's gift shop with the Rose (1 coin) chosen, and the send dialog it opens. */
    static SendGiftDialog giftFromTheShop(P2PMessageActivity chat) throws Exception {
        chat.findViewById(com.netease.nim.uikit.R.id.buttonGift).performClick();
        // The shop dialog is attached only after queued work runs, so fragment() can find it.
        pass(0);
        GiftShopDialog shop = fragment(chat, GiftShopDialog.class);
        // Gift pages and the balance text load asynchronously. Picking before both are filled
        // would click an empty shop.
        waitUntil(() -> !shop.pagerAdapter.getViews().isEmpty() && shop.tv_balance.length() > 0);
        GiftPageItemView page = (GiftPageItemView) shop.pagerAdapter.getViews().get(0);
        page.onItemClick(page.adapter, null, 0); // Rose, 1 coin
        // The shop's send button opens SendGiftDialog, which the caller uses to pick a count and
        // send.
        shop.getView().findViewById(R.id.btn_send).performClick();
        pass(0);
        // Returns null if the send dialog did not open.
        return fragment(chat, SendGiftDialog.class);
    }

    /** I9 rule: ten roses go out as one gift, charged 10 coins on the server and on the balance the app keeps. */
    @Test
    public void i9_tenRosesAreSentAndChargedOnce() throws Exception {
        UserInfo4 me = payingMember();
        int coins = server.balance(me.getUserId());
        P2PMessageActivity chat = chat(peer("Ben"));
        SendGiftDialog send = giftFromTheShop(chat);
        // Opens the count dialog attached to the chat.
        send.numLayout.performClick();
        pass(0);
        GiftShopNumDialog counts = fragment(chat, GiftShopNumDialog.class);
        counts.onItemClick(null, null, 1); // 十全十美: 10
        send.sendGiftButton.performClick();
        // Worked example: 10 Roses at 1 coin each lower the balance by 10, on the server and on
        // the app's kept balance alike, so the gift is charged once and not ten times.
        assertEquals(coins - 10, server.balance(me.getUserId()));
        assertEquals(coins - 10, ShopRepository.getCurrentVip().getBalance());
    }

    /** I9 rule: "其他数量" closed without a number keeps the count at one rose, charged once. */
    @Test
    public void i9_customCountLeftEmptySendsOneRose() throws Exception {
        UserInfo4 me = payingMember();
        int coins = server.balance(me.getUserId());
        P2PMessageActivity chat = chat(peer("Bea"));
        SendGiftDialog send = giftFromTheShop(chat);
        send.numLayout.performClick();
        pass(0);
        // Item 6 opens the custom-count input dialog.
        fragment(chat, GiftShopNumDialog.class).onItemClick(null, null, 6); // 其他数量
        pass(0);
        // The input dialog is cancelled without a number being entered.
        fragment(chat, GiftNumInputDialog.class).getDialog().cancel();
        pass(0);
        send.sendGiftButton.performClick();
        // The count stays at 1, so one coin is charged.
        assertEquals(coins - 1, server.balance(me.getUserId()));
        assertEquals(coins - 1, ShopRepository.getCurrentVip().getBalance());
    }

    /** I9 rule: short of coins, the server's charge prompt shows over the chat; its button opens the charge page. */
    @Test
    public void i9_shortOfCoinsTheChargePromptOpensTheChargePage() throws Exception {
        ImTestSupport.startIm();
        // No coin pack is bought, unlike in payingMember, so the balance cannot cover the Rose.
        UserInfo4 me = signIn();
        await(ApiRequests.fetchAndSaveAccount(me.getUserId()));
        P2PMessageActivity chat = chat(peer("Cai"));
        giftFromTheShop(chat).sendGiftButton.performClick();
        pass(0);
        // The charge prompt is the newest dialog shown after the send.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(chat.getString(R.string.gold_not_enough), ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        // The prompt's option button leads to the charge page checked below.
        prompt.findViewById(R.id.tv_option).performClick();
        assertEquals("com.ralrarel.appmodule.module.mine.ChargeCoinActivity",
                shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /** I9 rule: the guard dialog's gift is sent under the message's own keys, so the server charges count × price. */
    @Test
    public void i9_guardGiftIsChargedAndShownInTheChat() throws Exception {
        ImTestSupport.startIm();
        UserInfo4 me = signIn();
        // Coins are bought and paid for, and the VIP data is fetched before the balance is read,
        // so the starting value includes the purchase.
        await(ShopRepository.submitOrder("1", "wxpay", 1, null, null));
        server.markPaid(server.lastOrderId(me.getUserId()));
        await(ShopRepository.fetchVip());
        int coins = server.balance(me.getUserId());
        await(ApiRequests.fetchAndSaveAccount(me.getUserId()));
        String lily = peer("Lily");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The guard condition asks for 3 Hearts at price 10.
        GuardCondition condition = JsonUtil.fromJson("{\"title\":\"Guard Lily\",\"number\":3,"
                + "\"gift\":{\"id\":\"2\",\"name\":\"Heart\",\"price\":10}}", GuardCondition.class);
        // The peer's account, as JSON from the server, tells the dialog whom the guard is for.
        GuardDialog.show(host, condition, JsonUtil.toJson(await(ApiRequests.fetchAccount(lily))));
        pass(0);
        fragment(host, GuardDialog.class).getView().findViewById(com.netease.nim.uikit.R.id.btn_send).performClick();

        // Worked example: number 3 times price 10 gives the 30 coins charged on the server.
        assertEquals(coins - 30, server.balance(me.getUserId()));
        RecentContact sent = NIMClient.getService(MsgService.class).queryRecentContact(lily, SessionTypeEnum.P2P);
        // The gift message kept in the chat carries the condition's count of 3.
        assertEquals(3, ((GiftChatMsg) sent.getAttachment()).info.number);
    }
}
