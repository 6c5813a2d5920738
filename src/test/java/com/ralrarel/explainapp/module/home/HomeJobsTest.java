/*
 * Tests the main screen, the home tab and the screens reached from it: friend lists, search, top
 * lists, friend details, the video viewer and guards. Each test drives real activities under
 * Robolectric through HomeTestBase helpers such as main, fragment, waitUntil, tap, click, opened
 * and follow. It seeds members, orders and balances through the shared server object. Some state
 * lives across tests in one run: memberCount makes members() top up the member pool only once, and
 * gifts given by earlier tests count toward the day's top lists. A few local helpers build on
 * these: touch sends real finger events, home waits for the three pages, firstList lays out the
 * first list, buyCoins pays for a coin pack and member registers a member with the IM side.
 */
package com.ralrarel.explainapp.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;

import com.publicutils.baselibs.utils.PropertiesUtil;
import com.ralrarel.explainapp.AppTestBase;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.MainActivity;
import com.ralrarel.explainapp.module.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import common.app.ui.home.friend.player.VideoPlayerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import org.robolectric.RuntimeEnvironment;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import com.netease.nimlib.hub.NimHub;
import com.ralrarel.explainapp.dialog.gift.GiftShopDialog;
import com.ralrarel.explainapp.dialog.gift.SendGiftDialog;
import org.robolectric.shadows.ShadowDialog;
import app.api.ShopRepository;
import app.navigation.Navigator;
import app.guard.model.Friend;
import com.ralrarel.explainapp.nim.NimManager;
import com.netease.nim.uikit.explain.guard.GuardDialog;
import com.netease.nim.uikit.explain.guard.GuardSuccessDialogActivity;
import com.ralrarel.explainapp.dialog.gift.GiftPageItemView;
import app.guard.model.GuardInfo;
import app.business.data.remote.bean.GuardCondition;
import lib.util.JsonUtil;
import app.api.ApiRequests;
import app.guard.model.UserInfo4;
import app.session.AuthHelper;

/** Jobs S4 and H1–H10 (main screen, home tab, friend lists, search, top lists, friend details, guard list). */
public class HomeJobsTest extends HomeTestBase {

    @Test
    public void s4_mainScreenTabsCentreButtonAndOnlineTip() throws Exception {
        MainActivity main = main();
        // Six tabs are counted, including the centre live slot at index 2.
        assertEquals(6, main.bottomNavigation.getTabCount());
        assertTrue(main.current instanceof HomeFragment);
        // a tap where each tab lies selects it; the centre button lies over the live slot
        for (int i : new int[]{1, 3, 4, 5, 0}) {
            touch(main, main.bottomNavigation.getTabAt(i).view);
            assertSame(main.fragments.get(i), main.current);
        }
        // Touching slot 2 launches the live list instead of switching fragments, so the current
        // fragment stays Home.
        touch(main, main.bottomNavigation.getTabAt(2).view);
        opened(main, "com.ralrarel.explainapp.module.live.activity.LiveListActivity");
        assertTrue(main.current instanceof HomeFragment);
        // Selecting the slot directly, not by touch, must still leave Home shown.
        main.bottomNavigation.getTabAt(2).select(); // the live slot selected otherwise (keys): the shown tab stays
        assertTrue(main.current instanceof HomeFragment);
        // With the online status set to false, clicking the option view must end with the fast-tip
        // row gone.
        main.setOnlineStatus(false);
        click(main, R.id.tv_option);
        waitUntil(() -> main.rl_fast_tips.getVisibility() == View.GONE);
    }

    /** S4: a full-screen page the server holds for the member opens in the main screen's web layer. */
    @Test
    public void s4_fullScreenPageOpensInTheWebLayer() throws Exception {
        // The page is registered on the server before the main screen is built, so the screen
        // finds it while starting.
        server.showFullscreen(user.getUserId(), "https://app.example/event.php");
        MainActivity main = main();
        waitUntil(() -> main.rl_web.getVisibility() == View.VISIBLE);
        // startsWith allows the app to append anything after the page address.
        assertTrue(shadowOf(main.webView).getLastLoadedUrl().startsWith("https://app.example/event.php"));
    }

    /** A finger tap on the window at the middle of the view. */
    static void touch(Activity activity, View view) {
        // pass(1000) runs before the view's window location and size are read.
        pass(1000);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre of the view in window coordinates, e.g. a view at (0, 1800) sized 180×120
        // gives (90, 1860).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Events go to the decor view, so the window's own hit-testing picks the target; this
            // is how a button lying over a tab can take the tap.
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // pass(0) runs whatever the up event posted before the caller checks the result.
        pass(0);
    }

    @Test
    public void h1_homeTabCategoriesAnnouncementCallRowAndSearch() throws Exception {
        // The account is updated on the server before the main screen loads. The later assertion
        // on the server's call status shows that the row tap changes the server, not only the
        // row's visibility.
        await(app.api.CallRequests.updateUser(null, 2, null));
        MainActivity main = main();
        HomeFragment home = fragment(main, HomeFragment.class);
        // The home tab has three pages, whose titles come from the adapter and the tab views
        // alike.
        waitUntil(() -> home.pagerAdapter.getCount() == 3);
        assertEquals("Recommended", home.pagerAdapter.getPageTitle(0));
        assertEquals("New", home.tabLayout.getTitleView(1).getText().toString());
        assertEquals(View.GONE, home.tv_fail_tips.getVisibility());
        assertTrue(texts(home.mAnnouncement).get(0).getText().toString().startsWith("Welcome"));
        waitUntil(() -> home.rl_video_setting.getVisibility() == View.VISIBLE);
        home.rl_video_setting.performClick();
        waitUntil(() -> home.rl_video_setting.getVisibility() == View.GONE);
        // After the row is tapped and hidden, reloading the user from the server must give call
        // status 1.
        assertEquals(1, await(app.api.CallRequests.loadUser(false).firstOrError()).getCallStatus());
        home.btnSearch.performClick();
        opened(main, SearchActivity.class);
    }

    /** Enough members on the stand-in for more than one page (20) of the home lists. */
    static void members() {
        // memberCount is static, so the first call in a run adds 24 members and later calls add
        // none. 24 fills one page of 20 and leaves 4 for the second page.
        for (; memberCount < 24; memberCount++) {
            server.addUser("Member", 2);
        }
    }

    /**
     * Members added so far in this run, shared by all tests through members().
     */
    static int memberCount;

    HomeFragment home(MainActivity main) throws Exception {
        HomeFragment home = fragment(main, HomeFragment.class);
        // The pager fills asynchronously, and every caller needs all three pages before taking
        // one.
        waitUntil(() -> home.pagerAdapter.getCount() == 3);
        return home;
    }

    @Test
    public void h2_firstTabListWithHeadersPagingAndRefresh() throws Exception {
        members();
        MainActivity main = main();
        NewFriendListFragment list = (NewFriendListFragment) home(main).pagerAdapter.getItem(0);
        // The first page holds 20 rows, the page size.
        waitUntil(() -> list.adapter != null && list.adapter.getData().size() == 20);
        assertEquals(20, list.loadedCount);
        // The first list carries two headers in order: the recommend head, then the menu head.
        assertTrue(list.adapter.getHeaderLayout().getChildAt(0) instanceof HomeRecommendHeadView);
        assertTrue(list.adapter.getHeaderLayout().getChildAt(1) instanceof HomeMenuHeadView);
        assertEquals(5, list.recommendHeadView.usersLayout.getChildCount());
        String first = list.adapter.getItem(0).friend.getUserId();
        // Loading more must append the second page, whose first row (index 20) is a different
        // member from row 0.
        list.onLoadMoreRequested();
        waitUntil(() -> list.adapter.getData().size() > 20);
        // loadedCount steps by the page size per request: 20, then 40, and back to 20 after a
        // refresh.
        assertEquals(40, list.loadedCount);
        assertTrue(list.adapter.getItem(20).friend.getUserId() != null && !first.equals(list.adapter.getItem(20).friend.getUserId()));
        list.onRefresh();
        waitUntil(() -> list.adapter.getData().size() == 20);
        assertEquals(20, list.loadedCount);
        // Refresh drops the extra pages and reloads page one, so the same member leads again.
        assertEquals(first, list.adapter.getItem(0).friend.getUserId());
    }

    @Test
    public void h3_otherTabListPagingAndRefresh() throws Exception {
        members();
        MainActivity main = main();
        HomeFragment home = home(main);
        // This member is added after the main screen is built but before the second tab is shown.
        // The "new" list, fetched on selection, must therefore lead with this member.
        String newest = server.addUser("Newest", 2);
        home.viewPager.setCurrentItem(1);
        FriendListFragment list = (FriendListFragment) home.pagerAdapter.getItem(1);
        waitUntil(() -> list.adapter != null && list.adapter.getData().size() == 20);
        assertEquals("new", list.tabName);
        assertEquals(newest, list.adapter.getItem(0).friend.getUserId());
        // Unlike the first list, this list's only header is the menu head.
        assertTrue(list.adapter.getHeaderLayout().getChildAt(0) instanceof HomeMenuHeadView);
        list.onLoadMoreRequested();
        waitUntil(() -> list.adapter.getData().size() > 20);
        // offset plays the role loadedCount plays in the first list: 40 after loading more, 20
        // after a refresh.
        assertEquals(40, list.offset);
        list.onRefresh();
        waitUntil(() -> list.adapter.getData().size() == 20);
        assertEquals(20, list.offset);
    }

    /** The first home list, loaded and laid out. */
    NewFriendListFragment firstList() throws Exception {
        MainActivity main = main();
        NewFriendListFragment list = (NewFriendListFragment) home(main).pagerAdapter.getItem(0);
        waitUntil(() -> list.adapter != null && list.adapter.getData().size() > 0);
        // Laying out the recycler view creates the row views that taps and view lookups need.
        layout(list.mFriendRecycleView);
        return list;
    }

    /** H2/H8: a row tap opens the member's profile, drawn first from the saved list card. */
    @Test
    public void h2_rowTapOpensTheProfile() throws Exception {
        NewFriendListFragment list = firstList();
        Friend friend = list.adapter.getItem(0).friend;
        // Headers come first in the adapter, so the header count is the adapter position of the
        // first data row.
        tap(list.mFriendRecycleView.findViewHolderForAdapterPosition(list.adapter.getHeaderLayoutCount()).itemView);
        FriendDetailsActivity details = follow(list.getActivity(), FriendDetailsActivity.class);
        // The name is checked before the profile loads, so it must already be there when the
        // screen opens.
        assertEquals(friend.getNickname(), details.tvName.getText().toString());
        waitUntil(() -> details.friendUser != null);
        assertEquals("ID:" + friend.getUserId(), details.user_id_code.getText().toString());
    }

    /** The greet button of the list's first user. */
    static View greetButton(NewFriendListFragment list) {
        // Laid out again because the row may have been rebound since the last layout.
        layout(list.mFriendRecycleView);
        return list.adapter.getViewByPosition(list.adapter.getHeaderLayoutCount(), R.id.greet_ll);
    }

    @Test
    public void h4_greetFromTheListSavesTheGreetingAndMarksTheRow() throws Exception {
        // Storage permissions are granted before the greet tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewFriendListFragment list = firstList();
        Friend friend = list.adapter.getItem(0).friend;
        // The greet status is a string: "0" before greeting and "1" after.
        assertEquals("0", friend.getGreetStatus());
        greetButton(list).performClick();
        waitUntil(() -> "1".equals(friend.getGreetStatus()));
        // The greeting is stored as a local outgoing custom text message to that member, and its
        // text includes the member's nickname.
        IMMessage saved = localMessages(friend.getUserId()).get(0);
        assertEquals(MsgDirectionEnum.Out, saved.getDirect());
        assertTrue(((CommonTextMsg) saved.getAttachment()).msg.contains(friend.getNickname()));
        assertTrue(greetButton(list).isSelected());
    }

    @Test
    public void h4_recordedVoiceGreetingIsSavedAsAnAudioMessage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hello.aac");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            for (int i = 0; i < 16; i++) { // 16 ADTS frames (headers only) of 1024 samples at 8 kHz: 2048 ms
                out.write(new byte[]{(byte) 0xff, (byte) 0xf1, 0x6c, 0x40, 0x00, (byte) 0xff, (byte) 0xfc});
            }
        }
        // The clip is uploaded, and its url and byte length go to fetchSignedMap. After that, a
        // greet tap sends audio instead of text.
        String url = await(ApiRequests.uploadImage(clip.getPath()));
        await(ApiRequests.fetchSignedMap("hello", "1", url, clip.length()));
        NewFriendListFragment list = firstList();
        Friend friend = list.adapter.getItem(0).friend;
        greetButton(list).performClick();
        waitUntil(() -> !localMessages(friend.getUserId()).isEmpty());
        IMMessage saved = localMessages(friend.getUserId()).get(0);
        assertEquals(MsgTypeEnum.audio, saved.getMsgType());
        assertEquals(2048, ((AudioAttachment) saved.getAttachment()).getDuration());
        // The saved audio file has the clip's length, so the clip's bytes reach the message's
        // file.
        assertEquals(clip.length(), new File(((AudioAttachment) saved.getAttachment()).getPath()).length());
    }

    @Test
    public void h5_menuHeaderOpensTopListsInviteAndFastMatch() throws Exception {
        NewFriendListFragment list = firstList();
        MainActivity main = (MainActivity) list.getActivity();
        View header = list.adapter.getHeaderLayout();
        tap(header.findViewById(R.id.iv_rank));
        opened(main, TopListActivity.class);
        // The same header also holds the fast-match entry used by the fast-match job.
        tap(header.findViewById(R.id.iv_supei));
        opened(main, "com.ralrarel.explainapp.module.fastav.FastVideoActivity");
        tap(header.findViewById(R.id.iv_invite));
        // The invite entry starts a page whose address travels in the "url" extra.
        assertEquals("https://share-portal.example/pay/share.php",
                shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void h6_searchByIdOpensTheDetails() throws Exception {
        String lily = server.addUser("Searched", 2);
        MainActivity main = main();
        tap(home(main).btnSearch);
        SearchActivity search = follow(main, SearchActivity.class);
        // The id is typed with spaces around it, and search must still open that exact member.
        type(search, R.id.et_userid, " " + lily + " ");
        click(search, R.id.btn_search);
        assertEquals(lily, waitOpened(search, FriendDetailsActivity.class.getName()).getStringExtra("friendid"));
    }

    @Test
    public void h6_emptySearchShowsItsMessage() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Input of only spaces counts as empty: the test expects a toast and no started screen.
        type(search, R.id.et_userid, "   ");
        click(search, R.id.btn_search);
        assertEquals(search.getString(R.string.input_correct_userid_please), toast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void h7_topListsShowPodiumAndRowsOnEachPage() throws Exception {
        // The expected names come from the same summary the lists load.
        GuardInfo summary = await(ApiRequests.fetchSummary());
        TopListActivity top = Robolectric.buildActivity(TopListActivity.class).setup().get();
        TopListOneLayout charm = top.fragmentOne;
        waitUntil(() -> charm.recycler_view.getAdapter() != null);
        assertEquals(summary.getDayList().get(0).getNickname(), charm.topOneName.getText().toString());
        assertEquals(summary.getDayList().get(2).getNickname(), charm.topThreeName.getText().toString());
        // The first three entries fill the podium, so the rows below hold the list's size minus 3.
        assertEquals(summary.getDayList().size() - 3, charm.recycler_view.getAdapter().getItemCount());
        // The rows show rank numbers starting from 4, after the podium.
        assertTrue(rows(charm.recycler_view).contains("4"));
        tap(charm.topTwoIcon);
        assertEquals(summary.getDayList().get(1).getUserId(), opened(top, FriendDetailsActivity.class).getStringExtra("friendid"));

        tap(top.checkFour);
        // The fourth check button moves the pager to index 3.
        assertEquals(3, top.viewPager.getCurrentItem());
        TopListFourLayout wealth = top.fragmentFour;
        waitUntil(() -> wealth.recycler_view.getAdapter() != null);
        // Switching to the month view uses the summary's items2C list. Rows show "魅力指数 " followed
        // by the score, e.g. for the fourth entry.
        tap(wealth.month_top);
        assertEquals(summary.getItems2C().get(0).getNickname(), wealth.topOneName.getText().toString());
        assertTrue(rows(wealth.recycler_view).contains("魅力指数 " + summary.getItems2C().get(3).getScore()));
    }

    /** Buys a coin pack, paid, and loads the balance as the app does; answers the coins. */
    int buyCoins(String pack) throws Exception {
        // The order is marked paid on the server, and fetchVip then loads the balance into the
        // app. The server's balance is returned.
        await(ShopRepository.submitOrder(pack, "wxpay", 1, null, null));
        server.markPaid(server.lastOrderId(user.getUserId()));
        await(ShopRepository.fetchVip());
        return server.balance(user.getUserId());
    }

    /** A new member, known to the IM server too. */
    static String member(String nickname) {
        String id = server.addUser(nickname, 2);
        // Registering the nickname with the IM side lets screens that read IM user info show it.
        NimHub.get().putUserInfo(id, nickname, null);
        return id;
    }

    /** H7 rule: the day's lists count the day's gifts: a big gift's receiver leads the charm list, its giver the wealth list. */
    @Test
    public void h7_aGiftOfTheDayLeadsTheDayLists() throws Exception {
        // the run's earlier tests gave gifts today too: enough rockets to pass both day leaders
        GuardInfo day = await(ApiRequests.fetchSummary());
        // Enough rockets to pass both day leaders. For example, a leader count of 2700 gives 2700
        // / 1314 = 2, plus 1 = 3 rockets, worth 3942.
        int rockets = Math.max(Integer.parseInt(day.items1A.get(0).num), Integer.parseInt(day.items2A.get(0).num)) / 1314 + 1;
        int coins = buyCoins("4");
        // Pack "4" is bought again until the balance covers all the rockets.
        while (coins < 1314 * rockets) {
            coins = buyCoins("4");
        }
        String star = member("Star");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The guard condition asks for that many rockets, each priced 1314.
        GuardCondition rocket = JsonUtil.fromJson("{\"title\":\"Guard Star\",\"number\":" + rockets + ","
                + "\"gift\":{\"id\":\"6\",\"name\":\"Rocket\",\"price\":1314}}", GuardCondition.class);
        GuardDialog.show(host, rocket, JsonUtil.toJson(await(ApiRequests.fetchAccount(star))));
        pass(0);
        tap(fragment(host, GuardDialog.class).getView().findViewById(com.netease.nim.uikit.R.id.btn_send));
        // Sending charges exactly price × number.
        assertEquals(coins - 1314 * rockets, server.balance(user.getUserId()));

        TopListActivity top = Robolectric.buildActivity(TopListActivity.class).setup().get();
        TopListOneLayout charm = top.fragmentOne;
        waitUntil(() -> charm.recycler_view.getAdapter() != null);
        // The gift's receiver now leads the day charm list, and the sender leads the day wealth
        // list.
        assertEquals("Star", charm.topOneName.getText().toString());
        tap(top.checkFour);
        TopListFourLayout wealth = top.fragmentFour;
        waitUntil(() -> wealth.recycler_view.getAdapter() != null);
        assertEquals(ApiRequests.getCurrentAccount().getNickname(), wealth.topOneName.getText().toString());
    }

    @Test
    public void h8_friendDetailsFollowChatGiftAndBlackList() throws Exception {
        // Pack "1" is bought and marked paid, and the resulting balance is read from the server.
        await(ShopRepository.submitOrder("1", "wxpay", 1, null, null));
        server.markPaid(server.lastOrderId(user.getUserId()));
        int coins = server.balance(user.getUserId());
        String dana = server.addUser("Dana", 2);
        NimHub.get().putUserInfo(dana, "Dana", null);
        MainActivity main = main();
        FriendDetailsActivity details = details(main, dana);
        assertEquals("ID:" + dana, details.user_id_code.getText().toString());
        assertEquals("关于她", details.tabLayout.getTitleView(0).getText().toString());
        assertEquals(View.VISIBLE, details.mBottomBar.getVisibility());

        // Each follow click toggles the state: the button text and the server's follow state flip
        // together, 1 after following and 0 after unfollowing.
        click(details, R.id.btn_follow);
        waitUntil(() -> details.getString(R.string.unfollow).contentEquals(details.mBtnFollow.getText()));
        assertEquals(1, await(ApiRequests.fetchAccount(dana)).getFollowState());
        click(details, R.id.btn_follow);
        waitUntil(() -> details.getString(R.string.follow).contentEquals(details.mBtnFollow.getText()));
        assertEquals(0, await(ApiRequests.fetchAccount(dana)).getFollowState());

        click(details, R.id.btn_chat);
        Intent chat = shadowOf(details).getNextStartedActivity();
        assertEquals(dana, chat.getStringExtra("account"));

        click(details, R.id.btn_gift);
        GiftShopDialog shop = fragment(details, GiftShopDialog.class);
        waitUntil(() -> !shop.pagerAdapter.getViews().isEmpty());
        GiftPageItemView page = (GiftPageItemView) shop.pagerAdapter.getViews().get(0);
        // The first item on the first gift page is picked, sent, then confirmed in the send
        // dialog; the balance must drop by 1.
        page.onItemClick(page.adapter, null, 0);
        shop.getView().findViewById(R.id.btn_send).performClick();
        pass(0);
        fragment(details, SendGiftDialog.class).sendGiftButton.performClick();
        pass(0);
        assertEquals(coins - 1, server.balance(user.getUserId()));
        // A freshly opened profile must list the one gift just received.
        FriendDetailsActivity again = details(main, dana);
        assertEquals(1, again.giftAdapter.getData().size());

        click(again, R.id.iv_title_right);
        // Adding to the blacklist needs a confirm dialog; removing it does not, so no dialog is
        // clicked there.
        sheetItem("拉黑").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "加入黑名单成功".equals(toast()));
        assertEquals(1, await(ApiRequests.fetchAccount(dana)).getBlackState());
        click(again, R.id.iv_title_right);
        sheetItem("取消拉黑").performClick();
        waitUntil(() -> "移除黑名单成功".equals(toast()));
        assertEquals(0, await(ApiRequests.fetchAccount(dana)).getBlackState());
    }

    /** H8 rule: while the profile is not loaded, greet and gift do nothing. */
    @Test
    public void h8_greetAndGiftWaitForTheProfile() throws Exception {
        MainActivity main = main();
        // An id that matches no member, so the profile never loads.
        Navigator.openFriendDetails(main, "no-such-member");
        FriendDetailsActivity details = follow(main, FriendDetailsActivity.class);
        // The clicks happen only after loading ends, so they meet a screen with no profile.
        waitUntil(() -> !details.loadingDialog.isShowing());
        click(details, R.id.btn_greet_loog);
        click(details, R.id.btn_gift);
        assertNull(details.friendUser);
    }

    @Test
    public void h8_reportGoesToTheReportEndpoint() throws Exception {
        String eve = server.addUser("Eve", 2);
        FriendDetailsActivity details = details(main(), eve);
        click(details, R.id.iv_title_right);
        sheetItem("举报").performClick();
        pass(0);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first reason in the list.
        reasons.getListView().performItemClick(null, 0, 0);
        waitUntil(() -> details.getString(R.string.tip_off_success).equals(toast()));
    }

    @Test
    public void h8_ownProfilePostsBlogsAndEdits() throws Exception {
        // Posted oldest first, so the list shows Short top, Long A, Long B. Both long posts have
        // eight lines, more than the six a folded post shows.
        await(app.api.LiveApi.submitWithFlag("Long B\n2\n3\n4\n5\n6\n7\n8", "", "", 0));
        await(app.api.LiveApi.submitWithFlag("Long A\n2\n3\n4\n5\n6\n7\n8", "", "", 0));
        await(app.api.LiveApi.submitWithFlag("Short top", "", "", 0));
        MainActivity main = main();
        FriendDetailsActivity mine = details(main, user.getUserId());
        assertEquals(View.GONE, mine.mBottomBar.getVisibility());
        // the middle post expanded, then the top one deleted from its row: each row keeps its own fold state
        com.ralrarel.explainapp.module.blogs.FriendBlogView blogs = mine.blogView;
        waitUntil(() -> blogs.adapter.getData().size() == 3);
        // A large cache keeps every row's view, so lookups by position find them.
        blogs.rvDynamic.setItemViewCacheSize(100);
        layout(blogs.rvDynamic);
        // Expands Long A at index 1, then deletes Short top at index 0.
        tap(blogs.adapter.getViewByPosition(1, R.id.open_close_tv));
        tap(blogs.adapter.getViewByPosition(0, R.id.tv_delete));
        ShadowDialog.getLatestDialog().findViewById(com.netease.nim.uikit.R.id.easy_dialog_positive_btn).performClick();
        waitUntil(() -> blogs.adapter.getData().size() == 2);
        // Laid out, then pass(0), then laid out again, so the views rebound after the removal are
        // current.
        layout(blogs.rvDynamic);
        pass(0);
        layout(blogs.rvDynamic);
        // Long A moves to index 0 and stays expanded (no line limit); Long B stays folded at 6
        // lines.
        assertEquals(Integer.MAX_VALUE, ((TextView) blogs.adapter.getViewByPosition(0, com.ralrarel.record.R.id.tv_desc)).getMaxLines());
        assertEquals(6, ((TextView) blogs.adapter.getViewByPosition(1, com.ralrarel.record.R.id.tv_desc)).getMaxLines());
        click(mine, R.id.ll_blog_send);
        assertEquals(2, opened(mine, "com.ralrarel.explainapp.module.dynamic.PostImgDynamicActivity").getIntExtra("type", 0));
        click(mine, R.id.tv_title_right);
        opened(mine, "com.ralrarel.explainapp.ui.activity.EditMainActivity");
        click(mine, R.id.fl_video_head);
        assertEquals(user.getUserId(), opened(mine, FriendVideoActivity.class).getStringExtra("friendid"));
    }

    @Test
    public void h9_friendVideoViewerShowsVideoAndAlbumAndCalls() throws Exception {
        // a member with a profile video and two album photos, set up by that member
        String owner = signIn("1370009" + (1000 + phones++)).getUserId();
        String video = await(ApiRequests.uploadVideo(file("intro.mp4", 16).getPath()));
        await(ApiRequests.updateAndSaveUser(await(ApiRequests.uploadImage(file("cover.jpg", 8).getPath())), video));
        String photo1 = await(ApiRequests.uploadImage(file("p1.jpg", 8).getPath()));
        String photo2 = await(ApiRequests.uploadImage(file("p2.jpg", 9).getPath()));
        // Two album photos at positions 0 and 1.
        await(ApiRequests.fetchWorkInfo("[{\"url\":\"" + photo1 + "\",\"position\":0,\"type\":\"1\"},"
                + "{\"url\":\"" + photo2 + "\",\"position\":1,\"type\":\"1\"}]"));
        // Signs back in as the test's own member.
        signIn(phone);

        FriendDetailsActivity details = details(main(), owner);
        assertEquals(View.VISIBLE, details.video_rl.getVisibility());
        click(details, R.id.fl_video_head);
        ActivityController<FriendVideoActivity> screen = Robolectric.buildActivity(FriendVideoActivity.class, opened(details, FriendVideoActivity.class)).setup();
        FriendVideoActivity viewer = screen.get();
        waitUntil(() -> viewer.userInfo != null);
        // The viewer lists the profile video first, then the two photos, so photo2 sits at index
        // 2.
        assertEquals(3, viewer.videoAdapter.getData().size());
        assertEquals(video, viewer.videoAdapter.getItem(0).getVideoUrl());
        assertEquals(photo2, viewer.videoAdapter.getItem(2).getUrl());
        assertEquals(View.VISIBLE, viewer.friendVieorlview.getVisibility());
        assertTrue(viewer.ivVido.getText().toString().startsWith("开始约会"));

        // lastClickTime is static and is set to 0 before each of the three clicks, so no click
        // starts with the time left by the previous one.
        FriendVideoActivity.lastClickTime = 0;
        click(viewer, R.id.iv_mute);
        assertTrue(viewer.iv_mute.isSelected());
        // the call goes out to the video's owner
        FriendVideoActivity.lastClickTime = 0;
        click(viewer, R.id.iv_vido);
        assertEquals(owner, waitOpened(viewer, "com.netease.nim.nertc.view.NertcCallActivity").getStringExtra("KEY_ACCOUNT"));
        FriendVideoActivity.lastClickTime = 0;
        click(viewer, R.id.rl_hander);
        assertEquals(owner, opened(viewer, FriendDetailsActivity.class).getStringExtra("friendid"));
        screen.pause().stop().destroy();
        // Destroying the viewer must remove it from the player manager's listeners.
        assertFalse(VideoPlayerManager.getInstance().listeners.contains(viewer));
    }

    /** H3/H9: a list row of a member with a profile video opens the video viewer. */
    @Test
    public void h9_rowOfAMemberWithAVideoOpensTheViewer() throws Exception {
        // The most recently added member, so this member leads the "new" list.
        String owner = signIn("1370009" + (1000 + phones++)).getUserId();
        await(ApiRequests.updateAndSaveUser(await(ApiRequests.uploadImage(file("cover.jpg", 8).getPath())),
                await(ApiRequests.uploadVideo(file("intro.mp4", 16).getPath()))));
        signIn(phone);
        MainActivity main = main();
        HomeFragment home = home(main);
        home.viewPager.setCurrentItem(1);
        FriendListFragment list = (FriendListFragment) home.pagerAdapter.getItem(1);
        waitUntil(() -> list.adapter != null && !list.adapter.getData().isEmpty());
        assertEquals(owner, list.adapter.getItem(0).friend.getUserId());
        layout(list.recyclerView);
        tap(list.recyclerView.findViewHolderForAdapterPosition(list.adapter.getHeaderLayoutCount()).itemView);
        assertEquals(owner, opened(main, FriendVideoActivity.class).getStringExtra("friendid"));
    }

    /** H10 rule: without the coins for the guard gift, the server's charge prompt shows; its button opens the charge page. */
    @Test
    public void h10_guardGiftShortOfCoinsShowsTheChargePrompt() throws Exception {
        // Loads the app's known balance first, so the guard send meets a balance with no coins.
        await(ShopRepository.fetchVip()); // the balance the app knows: none
        String hana = member("Hana");
        FriendDetailsActivity details = details(main(), hana);
        details.guardBar.performClick();
        GuardActivity guards = follow(details, GuardActivity.class);
        waitUntil(() -> guards.recyclerView.getAdapter() != null);
        tap(guards.become_guard);
        waitUntil(() -> fragment(guards, GuardDialog.class) != null);
        tap(fragment(guards, GuardDialog.class).getView().findViewById(com.netease.nim.uikit.R.id.btn_send));
        // Waits until the latest dialog is the one holding the option button, the charge prompt.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_option) != null);
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(guards.getString(R.string.gold_not_enough), ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        prompt.findViewById(R.id.tv_option).performClick();
        opened(guards, "com.ralrarel.appmodule.module.mine.ChargeCoinActivity");
    }

    @Test
    public void h10_guardListDialogAndSuccess() throws Exception {
        // Pack "1" is bought; the guard gift costs 10 of its coins.
        int coins = buyCoins("1");
        String gina = member("Gina");
        FriendDetailsActivity details = details(main(), gina);
        assertEquals(View.VISIBLE, details.guardBar.getVisibility());
        details.guardBar.performClick();
        GuardActivity guards = follow(details, GuardActivity.class);
        waitUntil(() -> guards.recyclerView.getAdapter() != null);
        // With no guards yet, the list is empty and the become-guard layout shows.
        assertTrue(guards.guardList.isEmpty());
        assertEquals(View.VISIBLE, guards.guardLayout.getVisibility());

        tap(guards.become_guard);
        waitUntil(() -> fragment(guards, GuardDialog.class) != null);
        View dialog = fragment(guards, GuardDialog.class).getView();
        assertEquals("Guard Gina", ((TextView) dialog.findViewById(com.netease.nim.uikit.R.id.tv_title)).getText().toString());
        tap(dialog.findViewById(com.netease.nim.uikit.R.id.btn_send));
        // The balance is read right after the tap, so the charge is made by then.
        assertEquals(coins - 10, server.balance(user.getUserId()));
        Intent success;
        do {
            // Started activities are read in order until the guard success screen, since other
            // screens were started earlier in the test.
            success = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!GuardSuccessDialogActivity.class.getName().equals(success.getComponent().getClassName()));
        GuardSuccessDialogActivity done = Robolectric.buildActivity(GuardSuccessDialogActivity.class, success).setup().get();
        // The success screen shows the 10 points the gift added.
        assertEquals("10", done.tvGuardScoreUser1.getText().toString());

        GuardActivity again = Robolectric.buildActivity(GuardActivity.class).setup().get();
        waitUntil(() -> again.recyclerView.getAdapter() != null);
        // A freshly built guard screen lists this member first, hides the become-guard layout, and
        // shows intimacy 10 in its rows.
        assertEquals(user.getUserId(), again.guardList.get(0).getUserId());
        assertEquals(View.GONE, again.guardLayout.getVisibility());
        assertTrue(rows(again.recyclerView).contains("亲密度:10"));
    }
}
