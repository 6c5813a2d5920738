/*
 * Sets up the home and blog tests. Before each test it re-runs the app's IM start with the
 * agreement stored as accepted, then signs a new member in through the same API calls the login
 * screen makes, and keeps that member's phone and user for the test. Subclasses reach screens
 * through main() and details() and drive them with tap(), layout() and rows(). They find dialog
 * items and fragments with sheetItem() and fragment(). The static counter phones is shared by
 * every subclass, so each sign-in uses a different number.
 */
package com.ralrarel.explainapp.module.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.publicutils.baselibs.utils.PropertiesUtil;
import com.ralrarel.explainapp.AppTestBase;
import com.ralrarel.explainapp.module.MainActivity;
import com.ralrarel.explainapp.module.StartActivity;
import com.ralrarel.explainapp.nim.NimManager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiRequests;
import app.guard.model.UserInfo4;
import app.navigation.Navigator;
import app.session.AuthHelper;

/** Home and blog jobs: each test starts signed in as a new member, the app's start as after login. */
public abstract class HomeTestBase extends AppTestBase {

    protected static int phones;
    protected UserInfo4 user;

    protected String phone;

    @Before
    public void signIn() throws Exception {
        // a fresh process with the agreement accepted: the application's IM start on the fresh hub
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, true);
        // The flag is static and would carry over from the previous test, so it is cleared before
        // initNimSdk for the IM start to run for this test.
        NimManager.initialized = false;
        NimManager.initNimSdk(RuntimeEnvironment.getApplication());
        // The first test gets 13700001000 and the next one 13700001001. The suffix stays four
        // digits only while phones is below 9000.
        phone = "1370000" + (1000 + phones++);
        user = signIn(phone);
    }

    /** Phone-code login and the account fetch, as the login screen does them. */
    protected static UserInfo4 signIn(String phone) throws Exception {
        // The code is requested first so server.lastCode(phone) has one for the login call. The
        // account fetch comes last because it needs the user id that the login returns.
        await(ApiRequests.fetchByType(4, phone));
        // The empty third argument is passed as it stands, in the same way as in MineJobsTest's
        // sign-in.
        UserInfo4 user = await(AuthHelper.loginByEmail(phone, server.lastCode(phone), ""));
        await(ApiRequests.fetchAndSaveAccount(user.getUserId()));
        return user;
    }

    protected static File file(String name, int size) throws Exception {
        // The file lives in the app's cache dir, so a second call with the same name overwrites
        // the first.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes size zero bytes. Size 0 gives an empty file, and a negative size throws
            // before anything is written.
            out.write(new byte[size]);
        }
        return file;
    }

    /** The app's start with a signed-in account lands on the main screen. */
    protected MainActivity main() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // pass(1600) runs before follow() so the start screen has moved on by the time its started
        // intent is looked for.
        pass(1600);
        return follow(start, MainActivity.class);
    }

    protected static void layout(View view) {
        // Exact specs of 1080 by 20000 force a very tall layout, so a RecyclerView binds rows far
        // past one screen. Measuring has to come before layout().
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    protected static List<IMMessage> localMessages(String account) {
        List<IMMessage> found = new ArrayList<>();
        // Returns the list that the query callback fills. Its contents are whatever the callback
        // has added by the time the caller reads it.
        NIMClient.getService(MsgService.class).queryMessageList(account, SessionTypeEnum.P2P, 0, 10)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        found.addAll(result);
                    }
                });
        return found;
    }

    protected static void tap(View view) {
        // pass(1000) comes before the click, as in main(). pass(0) afterwards lets work posted by
        // the click run before the caller checks the result.
        pass(1000);
        view.performClick();
        pass(0);
    }

    /** The texts of a list's rows once laid out. */
    protected static List<String> rows(RecyclerView list) {
        // Laid out first so the rows exist as views. The result holds the text of every TextView
        // that texts() finds, in the order it returns them.
        layout(list);
        List<String> out = new ArrayList<>();
        for (TextView v : texts(list)) {
            out.add(v.getText().toString());
        }
        return out;
    }

    /** Friend details as the app opens them (Navigator.openFriendDetails), once the profile arrived. */
    protected FriendDetailsActivity details(Activity from, String friendId) throws Exception {
        Navigator.openFriendDetails(from, friendId);
        FriendDetailsActivity details = follow(from, FriendDetailsActivity.class);
        // Waits for both the loaded friend profile and the hidden loading dialog, so callers act
        // on a screen that has finished loading.
        waitUntil(() -> details.friendUser != null && !details.loadingDialog.isShowing());
        return details;
    }

    protected static TextView sheetItem(String text) {
        // Searches only the most recent dialog's window. The first exact text match wins, and no
        // match fails the test with an AssertionError that names the text.
        for (TextView v : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (text.contentEquals(v.getText())) {
                return v;
            }
        }
        throw new AssertionError("no " + text);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type, or null when there is none. The cast
        // matches because isInstance has just passed.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }
}
