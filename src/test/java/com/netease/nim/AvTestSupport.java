package com.netease.nim;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nimlib.hub.NimHub;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.publicutils.baselibs.utils.PropertiesUtil;
import com.ralrarel.explainapp.AppTestBase;
import com.ralrarel.explainapp.nim.NimManager;
import com.ralrarel.explainapp.module.MainActivity;
import com.ralrarel.explainapp.module.mine.MineFragment;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiRequests;
import app.api.CallRequests;
import app.api.ShopRepository;
import app.session.AuthHelper;

/** Members, coins, server notices and granted permissions for the call and media jobs (A1–A8). */
public abstract class AvTestSupport extends AppTestBase {

    static int phones;

    /** A new process has new media engines: no call kit set up and no channel joined from an earlier test (or for a later one). */
    @Before
    @After
    public void freshMediaEngines() {
        NERTCVideoCall.destroySharedInstance();
        NERtcEx.getInstance().leaveChannel();
        NERtcEx.getInstance().release();
    }

    /** A new member's phone number. */
    public static String newPhone() {
        return "1355500" + (1000 + phones++); // a prefix no other test class uses
    }

    /** Signs in with a phone code (as the login screen does) and fetches the account; answers the user id. */
    public static String signIn(String phone) throws Exception {
        await(ApiRequests.fetchByType(4, phone));
        String id = await(AuthHelper.loginByEmail(phone, server.lastCode(phone), "")).getUserId();
        await(ApiRequests.fetchAndSaveAccount(id));
        return id;
    }

    /** Buys the first coin pack (60 coins), paid as the payment provider would confirm it. */
    public static void buyCoins(String me) throws Exception {
        await(ShopRepository.submitOrder("1", "wxpay", 1, null, null));
        server.markPaid(server.lastOrderId(me));
    }

    /** Signs in as a member whose video calls cost 10 coins a minute (the price setting's second rate). */
    public static String paidMember(String phone) throws Exception {
        String id = signIn(phone);
        await(CallRequests.sendCallAction(CallRequests.ListType.TYPE_PRIMARY, "2"));
        return id;
    }

    /** Lets call time pass second by second (the in-call timers tick once a second). */
    public static void seconds(int n) {
        for (int i = 0; i < n; i++) {
            pass(1000);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /** The main screen's mine tab, once its function menu has loaded. */
    public static MineFragment mineTab(MainActivity main) throws Exception {
        main.showTab(5);
        MineFragment mine = fragment(main, MineFragment.class);
        waitUntil(() -> mine.functionAdapter != null && mine.functionAdapter.getData().size() > 1);
        return mine;
    }

    /** Taps the mine menu's row with the given tag. */
    public static void tapMenu(MineFragment mine, String tag) {
        int row = -1;
        for (int i = 0; i < mine.functionAdapter.getData().size(); i++) {
            if (tag.equals(mine.functionAdapter.getData().get(i).getTag())) {
                row = i + mine.functionAdapter.getHeaderLayoutCount();
            }
        }
        mine.function_rv.scrollToPosition(row);
        pass(100);
        mine.function_rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        pass(0);
    }

    /** The IM part of the app's start (NimManager.initNimSdk: session UI, parser, global observers) on a fresh hub. */
    public static void startIm() {
        NimHub.reset();
        NimManager.initialized = false; // a new process: the flag would outlive the test in Robolectric's class loader
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        NimManager.initNimSdk(RuntimeEnvironment.getApplication());
    }

    /** The camera, microphone and storage are allowed. */
    public static void grantMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The app server's notice (sent from its IM account "1000") with {"info": info}. */
    public static void serverNotice(String to, String info) {
        CustomNotification notice = new CustomNotification();
        notice.setSessionId(to);
        notice.setSessionType(SessionTypeEnum.P2P);
        notice.setContent("{\"info\":" + info + "}");
        NimHub.get().sendNotificationAs("1000", notice);
    }

    /** The first message to the app server's IM account that holds all the given words, or null. */
    public static String sentToServer(String... words) {
        for (String m : sentToServer()) {
            boolean all = true;
            for (String w : words) {
                all &= m.contains(w);
            }
            if (all) {
                return m;
            }
        }
        return null;
    }

    /** What the signed-in member sent to the app server's IM account. */
    public static List<String> sentToServer() {
        final List<String> out = new ArrayList<>();
        NimHub.get().queryMessageList("1000", SessionTypeEnum.P2P, 0, 100).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> list) {
                for (IMMessage m : list) {
                    out.add(m.getAttachment() == null ? m.getContent() : m.getAttachment().toJson(false));
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        return out;
    }
}
