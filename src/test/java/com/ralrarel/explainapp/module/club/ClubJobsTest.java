package com.ralrarel.explainapp.module.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.explain.guard.GuardDialog;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.ralrarel.explainapp.RoomTestBase;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.MainActivity;
import com.ralrarel.explainapp.module.club.activity.ClubApplyListActivity;
import com.ralrarel.explainapp.module.club.activity.ClubAvActivity;
import com.ralrarel.explainapp.module.club.activity.ClubAvPublicActivity;
import com.ralrarel.explainapp.module.club.activity.ClubCreateActivity;
import com.ralrarel.explainapp.module.club.activity.ClubInfoActivity;
import com.ralrarel.explainapp.module.club.activity.ClubInviteActivity;
import com.ralrarel.explainapp.module.club.activity.ClubListActivity;
import com.ralrarel.explainapp.module.club.activity.ClubMemberActivity;
import com.ralrarel.explainapp.module.club.activity.ClubMemberRemoveActivity;
import com.ralrarel.explainapp.module.club.activity.ClubTextEditActivity;
import com.ralrarel.explainapp.module.club.fragment.InviteFriendFragment;
import com.ralrarel.explainapp.module.club.fragment.InviteListFragment;
import com.ralrarel.explainapp.module.live.dialog.LiveRankDialog;
import com.ralrarel.explainapp.module.live.view.LiveRankView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiRequests;
import app.api.LiveApi;
import app.api.ShopRepository;
import app.business.data.remote.bean.GuardCondition;
import app.guard.model.club.ClubDetailInfo;
import app.guard.model.club.ClubInfo;
import app.session.AuthHelper;
import common.app.base.action.ActionRouter;
import lib.util.JsonUtil;

/** Jobs K1–K6: clubs (IM teams), from the main screen's route actions and the screens they open. */
public class ClubJobsTest extends RoomTestBase {

    /**
     * Static and only ever incremented, so the numbers keep growing across every test of the class
     * loaded once; it starts at Java's default 0.
     */
    static int phones;

    static String phone() {
        // Post-increment uses the old count, so the first call returns "13600001000" and the
        // second "13600001001", giving each test members that have never existed before.
        return "1360000" + (1000 + phones++);
    }

    /** The main screen, where the app's route actions (links in messages, menus, banners) are run. */
    static MainActivity main() {
        // Each call builds a new main screen, so tests call it again after switching member and
        // the routes run with the current sign-in.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs the url as a route action started from the given screen, then hands back the screen of
     * the expected class that the route opened.
     */
    static <T extends Activity> T route(Activity from, String url, Class<T> screen) throws Exception {
        ActionRouter.getHandler().handle(from, url);
        return enterRoom(from, screen).get();
    }

    /** A club of the signed-in member, made as the create screen's presenter makes it; returns its id. */
    static String createClub(String name) throws Exception {
        // A one-element array, because the lambda can only capture an effectively final local but
        // must still store the emitted club.
        final ClubInfo[] made = new ClubInfo[1];
        LiveApi.fetchTabContent(name).subscribe(info -> made[0] = info);
        // The subscription may deliver later, so the id is read only after the slot is filled.
        waitUntil(() -> made[0] != null);
        // This id serves both as the roomid in "livejoinroom" routes and as the IM team id, as k1
        // shows by sending a team message to it and comparing it with teamInfo.teamId.
        return made[0].id;
    }

    /**
     * Keeps only TextViews with non-empty text, so containsAll and contains checks on the result
     * never see blank labels.
     */
    static List<String> shown(View root) {
        List<String> out = new ArrayList<>();
        for (TextView v : texts(root)) {
            if (v.getText().length() > 0) {
                out.add(v.getText().toString());
            }
        }
        return out;
    }

    // K1: the club list (route "club_list") shows the member's clubs with their last team message.
    @Test
    public void k1_clubListWithRecentMessages() throws Exception {
        signIn(phone());
        String quiet = createClub("Quiet club");
        MainActivity main = main();
        ClubListActivity list = route(main, "app://club_list", ClubListActivity.class);
        // A brand-new member has made exactly one club, so the list settles at one row.
        waitUntil(() -> list.adapter.getData().size() == 1);
        assertEquals("Quiet club", list.adapter.getData().get(0).roomName);
        IMMessage hello = MessageBuilder.createTextMessage(quiet, SessionTypeEnum.Team, "hello club");
        // The second argument false sends the message as new rather than as a resend; it goes to
        // the team session named by the club id.
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.msg.MsgService.class).sendMessage(hello, false);
        pass(0);
        // The row is read again from the same adapter, so the list must update its last message
        // without being reopened.
        assertEquals("hello club", list.adapter.getData().get(0).lastMessage);
        // The view argument is not needed here; position 0 is the only club.
        list.onItemClick(list.adapter, null, 0);
        ClubAvActivity club = enterRoom(list, ClubAvActivity.class).get();
        assertEquals(quiet, club.teamInfo.teamId);
    }

    // K1: the club's rank (its level row) lists the members by their wealth.
    @Test
    public void k1_clubRank() throws Exception {
        String me = signIn(phone());
        String id = createClub("Ranked club");
        // The club was not made public, so the link lands on the voice-club screen rather than the
        // public party screen.
        ClubAvActivity club = route(main(), "app://livejoinroom?roomid=" + id, ClubAvActivity.class);
        club.findViewById(R.id.rl_level).performClick();
        pass(0);
        LiveRankDialog rank = fragment(club, LiveRankDialog.class);
        LiveRankView daily = (LiveRankView) rank.pageViews.get(0);
        waitUntil(() -> daily.adapter.getData().size() > 0);
        // The creator is the club's only member, so the first row of the first rank page must be
        // the signed-in member.
        assertEquals(me, daily.adapter.getData().get(0).account);
    }

    // K2: creating a club from the list opens the new club; its IM team has the creator.
    @Test
    public void k2_createClub() throws Exception {
        String me = signIn(phone());
        ClubListActivity list = route(main(), "app://club_list", ClubListActivity.class);
        // The title's right-hand action opens the create form.
        list.findViewById(R.id.tv_title_right).performClick();
        ClubCreateActivity create = follow(list, ClubCreateActivity.class);
        ((EditText) create.findViewById(R.id.et_name)).setText("Night owls");
        click(create, R.id.btn_create);
        ClubAvActivity club = enterRoom(create, ClubAvActivity.class).get();
        // The form finishes once the new club opens, so Back does not return to it.
        assertTrue(create.isFinishing());
        // The apply row shows only once the screen knows the signed-in member owns the team.
        waitUntil(() -> club.isMyTeam && club.rl_apply.getVisibility() == View.VISIBLE);
        assertTrue(members(club.teamInfo.teamId).contains(me));
    }

    // K2: a club link (route "livejoinroom") opens the club by its kind; the host opens the club info page.
    @Test
    public void k2_enterByLinkAndClubInfo() throws Exception {
        signIn(phone());
        String id = createClub("Linked club");
        ClubAvActivity club = route(main(), "app://livejoinroom?roomid=" + id, ClubAvActivity.class);
        waitUntil(() -> club.isMyTeam);
        click(club, R.id.tv_host);
        ClubInfoActivity info = follow(club, ClubInfoActivity.class);
        // The member list holds just the creator.
        waitUntil(() -> info.memberAdapter.getData().size() == 1);
        // After the server turns the club public, the same route opens the party screen instead,
        // so the route picks the screen by the club's kind.
        server.makePublic(id);
        ClubAvPublicActivity party = route(main(), "app://livejoinroom?roomid=" + id, ClubAvPublicActivity.class);
        // The add-notice button appears for the owner.
        waitUntil(() -> party.isMyTeam && party.tv_add_notice.getVisibility() == View.VISIBLE);
    }

    // K3: a member of wealth level 6 or more is shown arriving in the voice group, to the member too who waits there;
    // there a text passes the server and goes to the club's IM team and the message list.
    @Test
    public void k3_voiceGroupMessage() throws Exception {
        // Index 0 is the club id, 1 the owner, 2 the friend, 3 the owner's phone and 4 the
        // friend's phone; the owner is signed in on return, so the next screen is the owner's
        // waiting one.
        String[] talk = clubWithMember("Talk club");
        ClubAvActivity waiting = route(main(), "app://livejoinroom?roomid=" + talk[0], ClubAvActivity.class);
        waitUntil(() -> waiting.isMyTeam);
        // From here the friend acts.
        String me = signIn(talk[4]);
        guardGift(me, server.addUser("Star", 2));
        // Polls the friend's account until the gift has raised the wealth level to 6, the
        // threshold for the arrival line.
        waitUntil(() -> await(ApiRequests.fetchAndSaveAccount(me)).getWealthLevel().getLevel() >= 6);
        ClubAvActivity club = route(main(), "app://livejoinroom?roomid=" + talk[0], ClubAvActivity.class);
        waitUntil(() -> club.isMyTeam);
        // The arrival line is the nickname followed by a fixed suffix; it is compared exactly both
        // here and on the waiting screen.
        String arrival = ApiRequests.getCurrentAccount().getNickname() + " 进入房间";
        club.showWelcomeTips(); // the entry's tips again, caught before the arrival line slides out
        // The arrival line is the first text in the animation view.
        assertEquals(arrival, texts(club.globalAnimView).get(0).getText().toString());
        ((EditText) club.findViewById(R.id.et_input)).setText("good evening");
        club.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> {
            for (String t : shown(club.messageListView)) {
                if (t.contains("good evening")) {
                    return true;
                }
            }
            return false;
        });
        // The recorder goes on the owner's view before the switch, so it catches lines added from
        // now on.
        List<String> seen = lines(waiting.globalAnimView);
        // Signing the owner back in, the waiting screen must then show the friend's arrival line.
        signIn(talk[3]);
        waitUntil(() -> seen.contains(arrival));
    }

    /** The signed-in member (with coins bought now) sends the guard gift (price 10) to the given member. */
    static void guardGift(String me, String to) throws Exception {
        // An order is submitted and marked paid on the test server so the member has coins for the
        // gift; lastOrderId(me) picks the order just made.
        await(ShopRepository.submitOrder("1", "wxpay", 1, null, null));
        server.markPaid(server.lastOrderId(me));
        await(ShopRepository.fetchVip());
        // A bare FragmentActivity hosts the dialog, so no app screen is involved.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The condition carries gift id "2", price 10 and number 1; the recipient's account goes
        // to the dialog as its JSON.
        GuardDialog.show(host, JsonUtil.fromJson("{\"title\":\"Guard\",\"number\":1,\"gift\":{\"id\":\"2\",\"price\":10}}",
                GuardCondition.class), JsonUtil.toJson(await(ApiRequests.fetchAccount(to))));
        pass(1000);
        // The button id comes from the uikit module's R because the dialog's layout belongs to
        // that module.
        fragment(host, GuardDialog.class).getView().findViewById(com.netease.nim.uikit.R.id.btn_send).performClick();
    }

    /** The lines that slide through a room's animation view from now on. */
    static List<String> lines(android.view.ViewGroup animView) {
        List<String> seen = new ArrayList<>();
        // A ViewGroup keeps one hierarchy listener, so this replaces any listener already set on
        // the view.
        animView.setOnHierarchyChangeListener(new android.view.ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Each added child is cast to TextView; a child of another type would throw
                // ClassCastException.
                seen.add(((TextView) child).getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // The list is filled as views are added, so callers can poll it later with contains.
        return seen;
    }

    // K3: the public party room lets members talk, and shows a member arriving by its own rule (charm level 6 or
    // more for gender other than 1) to the member who waits there; a non-member is turned away.
    @Test
    public void k3_partyRoom() throws Exception {
        String[] club = clubWithMember("Party club");
        String id = club[0];
        server.makePublic(id);
        // The owner, signed in at this point, sends the gift to the friend to raise the friend's
        // charm level.
        guardGift(club[1], club[2]);
        // Waits until the charm level reaches 6, the threshold the party room uses for this
        // member's arrival line.
        waitUntil(() -> await(ApiRequests.fetchAccount(club[2])).getCharmLevel().getLevel() >= 6);
        ClubAvPublicActivity party = route(main(), "app://livejoinroom?roomid=" + id, ClubAvPublicActivity.class);
        waitUntil(() -> party.isMyTeam);
        ((EditText) party.findViewById(R.id.et_input)).setText("let's dance");
        party.findViewById(R.id.btn_send).performClick();
        waitUntil(() -> {
            for (String t : shown(party.messageListView)) {
                if (t.contains("let's dance")) {
                    return true;
                }
            }
            return false;
        });
        // Records the owner's animation view before the friend enters.
        List<String> seen = lines(party.globalAnimView);
        signIn(club[4]);
        ClubAvPublicActivity member = route(main(), "app://livejoinroom?roomid=" + id, ClubAvPublicActivity.class);
        waitUntil(() -> member.isMyTeam);
        String arrival = ApiRequests.getCurrentAccount().getNickname() + " 进入房间";
        // Back as the owner, the recorded lines must include the friend's arrival.
        signIn(club[3]);
        waitUntil(() -> seen.contains(arrival));

        // A new number gives a member outside the club.
        signIn(phone());
        ClubAvPublicActivity stranger = route(main(), "app://livejoinroom?roomid=" + id, ClubAvPublicActivity.class);
        // Waits for a showing dialog whose text contains the entry-failure message.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream()
                .anyMatch(v -> v.getText().toString().contains("进入俱乐部失败")));
        assertFalse(stranger.isMyTeam);
        // Clicks the dialog's confirm button; the turned-away screen then finishes.
        for (TextView v : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if ("确定".contentEquals(v.getText())) {
                v.performClick();
            }
        }
        assertTrue(stranger.isFinishing());
    }

    // K4: the owner adds a notice in the party room (preview, save); the notice row shows it.
    @Test
    public void k4_notices() throws Exception {
        signIn(phone());
        String id = createClub("Notice club");
        server.makePublic(id);
        ClubAvPublicActivity party = route(main(), "app://livejoinroom?roomid=" + id, ClubAvPublicActivity.class);
        // The add-notice button shows once the screen knows the owner is signed in.
        waitUntil(() -> party.tv_add_notice.getVisibility() == View.VISIBLE);
        click(party, R.id.tv_add_notice);
        ClubAddNoticeDialog add = fragment(party, ClubAddNoticeDialog.class);
        ((EditText) add.getView().findViewById(R.id.et_title)).setText("Friday party");
        ((EditText) add.getView().findViewById(R.id.et_desc)).setText("Starts at nine");
        pass(1000);
        add.getView().findViewById(R.id.btn_preview).performClick();
        pass(0);
        ClubNoticeDialog preview = fragment(party, ClubNoticeDialog.class);
        assertTrue(shown(preview.getView()).containsAll(java.util.Arrays.asList("Friday party", "Starts at nine")));
        // Only the preview closes; the add dialog stays open for saving.
        preview.dismiss();
        pass(1000);
        add.getView().findViewById(R.id.btn_save).performClick();
        waitUntil(() -> "保存成功".equals(toast()));

        click(party, R.id.tv_notice);
        waitUntil(() -> {
            for (Fragment f : party.getSupportFragmentManager().getFragments()) {
                // The preview instance is skipped so that only a notice dialog opened from the
                // notice row counts, and only once its view exists.
                if (f instanceof ClubNoticeDialog && f != preview && f.getView() != null) {
                    return shown(f.getView()).containsAll(java.util.Arrays.asList("Friday party", "Starts at nine"));
                }
            }
            return false;
        });
    }

    /** The invitation of the given member into the club (as the invite records list it). */
    static String inviteOf(String clubId, String user) throws Exception {
        // Takes the first emission of the records call, with firstOrError raising an error if none
        // comes, and scans its items for the member.
        for (app.main.data.remote.model.club.ClubApplyItem item : await(LiveApi.fetchBanner(clubId).firstOrError()).items) {
            if (user.equals(item.userId)) {
                return item.applyId;
            }
        }
        // A missing record fails the test, naming the member.
        throw new AssertionError("no invitation for " + user);
    }

    /** A club of a new owner with one more member (invited and accepting); the owner is signed in at the end. */
    static String[] clubWithMember(String name) throws Exception {
        String ownerPhone = phone();
        String owner = signIn(ownerPhone);
        String id = createClub(name);
        String friendPhone = phone();
        // joins leaves the owner signed in, which the callers rely on.
        String friend = joins(id, ownerPhone, friendPhone);
        return new String[]{id, owner, friend, ownerPhone, friendPhone};
    }

    // K5: typing "@" opens the member list; the picked member is mentioned in the text and in the sent message.
    @Test
    public void k5_mentionPicker() throws Exception {
        String[] club = clubWithMember("Mention club");
        String friendName = await(ApiRequests.fetchAccount(club[2])).getNickname();
        ClubAvActivity screen = route(main(), "app://livejoinroom?roomid=" + club[0], ClubAvActivity.class);
        waitUntil(() -> screen.isMyTeam);
        EditText input = screen.findViewById(R.id.et_input);
        // Typing "@" makes the screen start the member picker; its intent carries what the picker
        // needs.
        input.getText().append("@");
        Intent pick = opened(screen, ClubMemberActivity.class);
        // The picker is built from that intent so it loads this club's two members.
        ClubMemberActivity members = Robolectric.buildActivity(ClubMemberActivity.class, pick).setup().get();
        waitUntil(() -> members.memberAdapter.getData().size() == 2);
        // The member order is not fixed, so the friend's row index is looked up.
        int at = club[2].equals(members.memberAdapter.getData().get(0).userId) ? 0 : 1;
        members.onItemClick(members.memberAdapter, null, at);
        assertTrue(members.isFinishing());
        // Hands the picker's result back to the screen as if the picker had returned.
        org.robolectric.Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(members).getResultIntent());
        // The mention is inserted as "@", the nickname and a trailing space, ready for more text.
        assertEquals("@" + friendName + " ", input.getText().toString());
        input.getText().append("welcome");
        screen.findViewById(R.id.btn_send).performClick();
        final IMMessage[] sent = new IMMessage[1];
        waitUntil(() -> {
            // The list's adapter is the uikit MsgAdapter, whose data are the IM messages
            // themselves.
            for (IMMessage m : ((com.netease.nim.uikit.business.session.module.list.MsgAdapter) screen.messageListView.getAdapter()).getData()) {
                if (("@" + friendName + " welcome").equals(m.getContent())) {
                    sent[0] = m;
                }
            }
            return sent[0] != null;
        });
        // The remote extension key "ait" holds the mentioned account ids, here only the friend.
        assertEquals(java.util.Collections.singletonList(club[2]), sent[0].getRemoteExtension().get("ait"));
    }

    // K5: on the club info page the owner renames the club (name editor) and removes a member
    // (remove-members screen); back on the page both show.
    @Test
    public void k5_clubInfoRenameAndRemoveMember() throws Exception {
        String[] club = clubWithMember("Old name");
        ClubAvActivity screen = route(main(), "app://livejoinroom?roomid=" + club[0], ClubAvActivity.class);
        waitUntil(() -> screen.isMyTeam);
        click(screen, R.id.tv_host);
        // The controller is kept so the page can be paused and resumed later.
        org.robolectric.android.controller.ActivityController<ClubInfoActivity> page =
                Robolectric.buildActivity(ClubInfoActivity.class, opened(screen, ClubInfoActivity.class)).setup();
        ClubInfoActivity info = page.get();
        waitUntil(() -> info.memberAdapter.getData().size() == 2 && "Old name".contentEquals(info.tv_name.getText()));

        click(info, R.id.tv_edit_name);
        ClubTextEditActivity edit = follow(info, ClubTextEditActivity.class);
        type(edit, R.id.et_content, "New name");
        click(edit, R.id.tv_title_right);
        // The editor finishes once the rename succeeds.
        waitUntil(edit::isFinishing);

        click(info, R.id.tv_remove);
        ClubMemberRemoveActivity remove = follow(info, ClubMemberRemoveActivity.class);
        // The removal list leaves out the owner, so its single row is the friend.
        row(remove.rv_list, 0, R.id.iv_check).performClick();
        // The tip counts the checked members.
        assertEquals("已选择1人", remove.tv_tips.getText().toString());
        click(remove, R.id.tv_send);
        // Confirms by clicking the dialog text that matches the uikit OK string.
        for (TextView v : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (remove.getString(com.netease.nim.uikit.R.string.nim_ok).contentEquals(v.getText())) {
                v.performClick();
            }
        }
        waitUntil(() -> remove.adapter.getData().isEmpty());
        assertFalse(members(club[0]).contains(club[2]));

        // Pausing and resuming makes the page show the new name and the smaller member list.
        page.pause().resume();
        waitUntil(() -> "New name".contentEquals(info.tv_name.getText()) && info.memberAdapter.getData().size() == 1);
    }

    /** The member of the given phone is invited by the owner and accepts; the owner is signed in at the end. */
    static String joins(String id, String ownerPhone, String phone) throws Exception {
        // Signing in first creates the member so it can be invited.
        String user = signIn(phone);
        signIn(ownerPhone);
        // The owner makes the invitation record for this member.
        await(LiveApi.confirmChange(id, user).firstOrError());
        signIn(phone);
        // The member answers its own record with "1", the status k6 reads back as accepted.
        await(LiveApi.fetchStreamStatus(inviteOf(id, user), "1").firstOrError());
        signIn(ownerPhone);
        return user;
    }

    /**
     * Taps send and the confirm button, as in the rename test, without waiting for the removal to
     * finish.
     */
    static void removeChecked(ClubMemberRemoveActivity remove) {
        click(remove, R.id.tv_send);
        for (TextView v : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (remove.getString(com.netease.nim.uikit.R.string.nim_ok).contentEquals(v.getText())) {
                v.performClick();
            }
        }
    }

    // K5: after removing one member the selection is empty again; the next removal takes only the newly checked one
    // (the first, meanwhile invited back, stays).
    @Test
    public void k5_removeMembersOneAfterAnother() throws Exception {
        String[] club = clubWithMember("Two removals");
        // A third member joins, invited with the owner's phone.
        String ben = joins(club[0], club[3], phone());
        ClubAvActivity screen = route(main(), "app://livejoinroom?roomid=" + club[0], ClubAvActivity.class);
        waitUntil(() -> screen.isMyTeam);
        click(screen, R.id.tv_host);
        ClubInfoActivity info = Robolectric.buildActivity(ClubInfoActivity.class, opened(screen, ClubInfoActivity.class)).setup().get();
        // The club info must be loaded too before the removal list opens.
        waitUntil(() -> info.memberAdapter.getData().size() == 3 && info.clubInfo != null);
        click(info, R.id.tv_remove);
        ClubMemberRemoveActivity remove = follow(info, ClubMemberRemoveActivity.class);
        // The removal list shows the two non-owners in no fixed order, so the friend's row is
        // found.
        int first = club[2].equals(remove.adapter.getData().get(0).account) ? 0 : 1;
        row(remove.rv_list, first, R.id.iv_check).performClick();
        removeChecked(remove);
        waitUntil(() -> remove.adapter.getData().size() == 1);
        // After a removal the tip is empty, showing the selection was cleared.
        assertEquals("", remove.tv_tips.getText().toString());

        // The friend joins again, but the removal list is not reloaded, so its only row is still
        // the third member.
        joins(club[0], club[3], club[4]);
        row(remove.rv_list, 0, R.id.iv_check).performClick();
        assertEquals("已选择1人", remove.tv_tips.getText().toString());
        removeChecked(remove);
        waitUntil(() -> remove.adapter.getData().isEmpty());
        assertFalse(members(club[0]).contains(ben));
        // The re-invited friend was not removed a second time.
        assertTrue(members(club[0]).contains(club[2]));
    }

    // K6: the owner invites followed friends; one accepts in the club's records, one declines from the
    // invitation; the owner's records show both answers.
    @Test
    public void k6_inviteAndAnswers() throws Exception {
        String ownerPhone = phone();
        String owner = signIn(ownerPhone);
        String id = createClub("Invite club");
        String annPhone = phone();
        String ann = signIn(annPhone);
        await(ApiRequests.fetchProfile(owner)); // the owner's one fan
        String benPhone = phone();
        String ben = signIn(benPhone);
        signIn(ownerPhone);
        // Same call as above, now by the owner, so the owner's follow list holds both members.
        await(ApiRequests.fetchProfile(ann));
        await(ApiRequests.fetchProfile(ben));

        ClubInviteActivity invite = route(main(), "app://club_invite?roomid=" + id, ClubInviteActivity.class);
        pass(0);
        InviteFriendFragment tabs = fragment(invite, InviteFriendFragment.class);
        // Child fragment 0 is the follow list and 1 the fan list.
        InviteListFragment follows = (InviteListFragment) tabs.getChildFragmentManager().getFragments().get(0);
        waitUntil(() -> follows.adapter.getData().size() == 2);
        InviteListFragment fans = (InviteListFragment) tabs.getChildFragmentManager().getFragments().get(1);
        waitUntil(() -> !fans.adapter.getData().isEmpty());
        // Only the first member called the owner's profile, so the fan list holds just that
        // member.
        assertEquals(1, fans.adapter.getData().size());
        assertEquals(ann, fans.adapter.getData().get(0).getUserId());
        for (int i = 0; i < 2; i++) {
            pass(1000);
            row(follows.recyclerView, i, R.id.tv_invite).performClick();
            waitUntil(() -> "邀请已发送".equals(toast()));
            // Clearing toasts makes the next wait see only the new invitation's toast.
            org.robolectric.shadows.ShadowToast.reset();
        }

        signIn(annPhone);
        ClubApplyListActivity records = route(main(), "app://club_apply_list?roomid=" + id, ClubApplyListActivity.class);
        waitUntil(() -> records.adapter.getData().size() == 2);
        // The row order is not fixed, so the accepting member's row is found.
        int mine = ann.equals(records.adapter.getData().get(0).userId) ? 0 : 1;
        pass(1000);
        // The records screen's list is found by searching its view tree.
        row(list(records), mine, R.id.tv_accept).performClick();
        // Status "1" marks an accepted invitation.
        waitUntil(() -> "1".equals(records.adapter.getData().get(mine).status));
        assertTrue(members(id).contains(ann));

        signIn(benPhone);
        MainActivity main = main();
        // The invitation route takes the refusing member's own record id.
        ActionRouter.getHandler().handle(main, "app://view_invite?invite_id=" + inviteOf(id, ben));
        waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ClubInvitationDialog && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        ClubInvitationDialog invitation = fragment(main, ClubInvitationDialog.class);
        assertTrue(shown(invitation.getView()).toString(), shown(invitation.getView()).toString().contains("Invite club"));
        invitation.getView().findViewById(R.id.tv_refuse).performClick();
        settle(); // the answer arrives: a refused club is not entered
        // Drains every started screen and fails if any of them is a club screen.
        for (Intent next; (next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(next.getComponent()).contains("ClubAv"));
        }

        signIn(ownerPhone);
        ClubAvActivity club = route(main(), "app://livejoinroom?roomid=" + id, ClubAvActivity.class);
        waitUntil(() -> club.rl_apply.getVisibility() == View.VISIBLE);
        click(club, R.id.rl_apply);
        ClubApplyListActivity ownerRecords = follow(club, ClubApplyListActivity.class);
        // Status "2" marks a refused invitation.
        waitUntil(() -> ownerRecords.adapter.getData().size() == 2 && "2".equals(statusOf(ownerRecords, ben)));
        assertEquals("1", statusOf(ownerRecords, ann));
        assertFalse(members(id).contains(ben));
    }

    /**
     * Returns null when the member has no record.
     */
    static String statusOf(ClubApplyListActivity records, String user) {
        for (app.main.data.remote.model.club.ClubApplyItem item : records.adapter.getData()) {
            if (user.equals(item.userId)) {
                return item.status;
            }
        }
        return null;
    }

    /**
     * Walks the view tree breadth first from the window's decor view, appending children to the
     * same list while indexing through it, and returns the first RecyclerView met.
     */
    static RecyclerView list(Activity screen) {
        List<View> all = new ArrayList<>();
        all.add(screen.getWindow().getDecorView());
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof RecyclerView) {
                return (RecyclerView) v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int c = 0; c < ((android.view.ViewGroup) v).getChildCount(); c++) {
                    all.add(((android.view.ViewGroup) v).getChildAt(c));
                }
            }
        }
        // Reached only when no RecyclerView exists anywhere under the window.
        throw new AssertionError("no list");
    }
}
