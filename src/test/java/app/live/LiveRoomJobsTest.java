package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.explain.custommsg.msg.LiveTextMsg;
import com.netease.nimlib.hub.NimHub;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.ralrarel.explainapp.RoomTestBase;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.agroom.view.AvLiveRoomView;
import com.ralrarel.explainapp.agroom.view.GiftDialog;
import com.ralrarel.explainapp.dialog.gift.GiftPageItemView;
import com.ralrarel.explainapp.module.live.activity.LiveListActivity;
import com.ralrarel.explainapp.module.live.activity.LiveRoomActivity;
import com.ralrarel.explainapp.module.live.dialog.LiveIncomingDialog;
import com.ralrarel.explainapp.module.live.dialog.LiveRankDialog;
import com.ralrarel.explainapp.module.live.dialog.LiveShareDialog;
import com.ralrarel.explainapp.module.live.view.LiveRankView;
import com.ralrarel.modellib.data.model.live.LiveRoomResult;
import com.ralrarel.explainapp.thirdparty.wx.ShareInfo;
import com.ralrarel.explainapp.thirdparty.wx.WXActionActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.api.ApiRequests;
import app.api.LiveApi;
import app.api.ShopRepository;
import app.navigation.Navigator;
import app.live.voice.VoiceChannelInfo;

/** Jobs L1–L8: live rooms, from the live list, against the backend, IM and RTC stand-ins. */
public class LiveRoomJobsTest extends RoomTestBase {

    static int phones;
    static ActivityController<LiveRoomActivity> lastRoom;
    static final List<ActivityController<LiveRoomActivity>> rooms = new ArrayList<>();

    /** Leaves the rooms the test opened (their timers and IM observers end with them). */
    @After
    public void leaveRooms() {
        for (ActivityController<LiveRoomActivity> room : rooms) {
            if (!room.get().isDestroyed()) {
                room.pause().stop().destroy();
            }
        }
        rooms.clear();
        pass(0); // the dialogs' dismissal reaches their listeners through the main looper
    }

    /** A new phone number: signing in with it makes a new user. */
    static String phone() {
        return "1370000" + (1000 + phones++);
    }

    /** Buys the first coin product, paid (the billing stand-in answers unpaid until the server is told). */
    static void buyCoins(String uid) throws Exception {
        await(ShopRepository.submitOrder("1", "wxpay", 1, null, null));
        server.markPaid(server.lastOrderId(uid));
    }

    /** The live list's "start live" with the given type (0 voice, 1 video): the anchor's room once it is live. */
    static AvLiveRoomView startLive(int type) throws Exception {
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        click(list, R.id.tv_title_right);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, type, type);
        return join(list);
    }

    /** Opens the live list and enters the room with the given name. */
    static AvLiveRoomView enter(String roomName) throws Exception {
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        waitUntil(() -> list.adapter.getData().size() > 0);
        int position = -1;
        for (int i = 0; i < list.adapter.getData().size(); i++) {
            if (roomName.equals(list.adapter.getData().get(i).roomName)) {
                position = i;
            }
        }
        assertTrue("the list shows " + roomName, position >= 0);
        list.onItemClick(list.adapter, null, position);
        return join(list);
    }

    /** Enters the room the live list opened: the room once its data and seats are shown. */
    static AvLiveRoomView join(LiveListActivity list) throws Exception {
        lastRoom = enterRoom(list, LiveRoomActivity.class);
        rooms.add(lastRoom);
        AvLiveRoomView view = (AvLiveRoomView) lastRoom.get().liveView;
        waitUntil(() -> view.entered && view.seatAdapter.getData().size() > 0);
        return view;
    }

    static View seat(AvLiveRoomView room, int position) {
        return row(room.findViewById(R.id.rv_seats), position, R.id.iv_seat);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks the text in the dialog shown last (action sheets, confirmations). */
    static void choose(String text) {
        pass(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (TextView v : texts(dialog.getWindow().getDecorView())) {
            if (text.contentEquals(v.getText())) {
                v.performClick();
                pass(0);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the dialog");
    }

    static List<IMMessage> teamHistory(String teamId) {
        final List<IMMessage> out = new ArrayList<>();
        NimHub.get().queryMessageList(teamId, SessionTypeEnum.Team, 0, 100).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                if (result != null) {
                    out.addAll(result);
                }
            }
        });
        return out;
    }

    static List<String> chat(AvLiveRoomView room) {
        return room.chatAdapter.getData();
    }

    // L1: a room that is live shows in the list; a tap enters it (room data, seats, its IM team).
    @Test
    public void l1_liveListShowsRoomAndEntersIt() throws Exception {
        signIn(phone());
        AvLiveRoomView anchor = startLive(0);
        String roomName = anchor.commonInfo.roomName;
        signIn(phone());
        AvLiveRoomView room = enter(roomName);
        assertEquals(roomName, text(room, R.id.tv_room_name));
        assertEquals(8, room.seatAdapter.getData().size());
        assertEquals(anchor.commonInfo.teamId, room.commonInfo.teamId);
        waitUntil(() -> NimHub.get().queryTeamBlock(room.commonInfo.teamId).isMyTeam());
    }

    // L2: the anchor starts a voice room and locks a seat; a listener takes a free seat and mutes the mic.
    @Test
    public void l2_voiceRoomSeatsAndMic() throws Exception {
        signIn(phone());
        AvLiveRoomView anchor = startLive(0);
        assertTrue(anchor.anchor);
        seat(anchor, 1).performClick();
        waitUntil(() -> anchor.seatAdapter.getData().get(1).status == 3);
        String me = signIn(phone());
        AvLiveRoomView room = enter(anchor.commonInfo.roomName);
        seat(room, 1).performClick();
        seat(room, 2).performClick();
        waitUntil(() -> room.seatAdapter.getData().get(2).status == 1);
        VoiceChannelInfo taken = room.seatAdapter.getData().get(2);
        assertEquals(me, taken.userId);
        assertFalse(me.equals(room.seatAdapter.getData().get(1).userId));
        room.findViewById(R.id.iv_mic).performClick();
        assertTrue(AVChatManager.getInstance().isLocalAudioMuted());
        room.findViewById(R.id.iv_mic).performClick();
        assertFalse(AVChatManager.getInstance().isLocalAudioMuted());
    }

    // L3: a listener's text passes the server, shows in the room's chat and goes to the room's IM team.
    @Test
    public void l3_roomChat() throws Exception {
        signIn(phone());
        AvLiveRoomView anchor = startLive(0);
        signIn(phone());
        AvLiveRoomView room = enter(anchor.commonInfo.roomName);
        ((EditText) room.findViewById(R.id.et_chat)).setText("hello room");
        room.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> !chat(room).isEmpty());
        assertEquals(room.me.getNickname() + ": hello room", chat(room).get(chat(room).size() - 1));
        assertEquals("", text(room, R.id.et_chat));
        boolean inTeam = false;
        for (IMMessage m : teamHistory(room.commonInfo.teamId)) {
            inTeam |= m.getAttachment() instanceof LiveTextMsg && "hello room".equals(((LiveTextMsg) m.getAttachment()).msg);
        }
        assertTrue(inTeam);
    }

    // L4: a gift from the gift panel is charged by the server (the IM message to "1000") and credited to the anchor.
    @Test
    public void l4_giftToTheAnchor() throws Exception {
        signIn(phone());
        AvLiveRoomView anchor = startLive(0);
        String me = signIn(phone());
        buyCoins(me);
        int coins = server.balance(me);
        AvLiveRoomView room = enter(anchor.commonInfo.roomName);
        GiftDialog gifts = sendFromPanel(room, 1); // Heart, 10 coins
        waitUntil(() -> server.balance(me) == coins - 10);
        assertEquals(gifts.getString(R.string.format_rest_money_coin, String.valueOf(coins - 10)), text(gifts.getView(), R.id.tv_balance));
    }

    /** Opens the room's gift panel, picks the gift at the position on its first page and taps send. */
    private static GiftDialog sendFromPanel(AvLiveRoomView room, int position) throws Exception {
        room.findViewById(R.id.iv_gift).performClick();
        pass(0);
        GiftDialog gifts = fragment((FragmentActivity) room.getActivity(), GiftDialog.class);
        waitUntil(() -> !gifts.pagerAdapter.getViews().isEmpty() && gifts.balanceInfo != null);
        GiftPageItemView page = (GiftPageItemView) gifts.pagerAdapter.getViews().get(0);
        page.onItemClick(page.adapter, null, position);
        pass(1000);
        gifts.getView().findViewById(R.id.btn_send).performClick();
        return gifts;
    }

    // L4 rule: coins short of the gift's price stop the send with the recharge hint; nothing is charged.
    @Test
    public void l4_giftRefusedWhenCoinsAreShort() throws Exception {
        signIn(phone());
        AvLiveRoomView anchor = startLive(0);
        String me = signIn(phone());
        AvLiveRoomView room = enter(anchor.commonInfo.roomName);
        GiftDialog gifts = sendFromPanel(room, 0); // Rose, 1 coin
        pass(500);
        List<String> shown = new ArrayList<>();
        for (TextView v : texts(gifts.getDialog().getWindow().getDecorView())) {
            shown.add(v.getText().toString());
        }
        assertTrue(shown.toString(), shown.contains(gifts.getString(R.string.gold_not_enough)));
        assertEquals(0, server.balance(me));
        assertEquals(null, gifts.lastComboGift);
    }

    // L5: the anchor opens a listener's card from the seat and kicks the listener out of the room.
    @Test
    public void l5_anchorKicksAListener() throws Exception {
        String anchorPhone = phone();
        signIn(anchorPhone);
        AvLiveRoomView anchor = startLive(0);
        String listener = signIn(phone());
        AvLiveRoomView room = enter(anchor.commonInfo.roomName);
        seat(room, 3).performClick();
        waitUntil(() -> listener.equals(room.seatAdapter.getData().get(3).userId));
        signIn(anchorPhone);
        anchor.hideChat();
        waitUntil(() -> listener.equals(anchor.seatAdapter.getData().get(3).userId));
        seat(anchor, 3).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        choose(anchor.getContext().getString(R.string.str_live_kickout));
        choose(anchor.getContext().getString(com.netease.nim.uikit.R.string.nim_ok));
        waitUntil(() -> anchor.getContext().getString(R.string.str_live_kickout_ok).equals(toast()));
        assertFalse(members(anchor.commonInfo.teamId).contains(listener));
        anchor.hideChat();
        waitUntil(() -> anchor.seatAdapter.getData().get(3).status == 0);
    }

    // L5 rule: a listener's card for another member offers only report and black list; the report reaches the server.
    @Test
    public void l5_listenerCanOnlyReport() throws Exception {
        signIn(phone());
        AvLiveRoomView anchor = startLive(0);
        signIn(phone());
        AvLiveRoomView room = enter(anchor.commonInfo.roomName);
        room.audioPresenter.loadRoomInfo(anchor.commonInfo.anchorId);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        List<String> items = new ArrayList<>();
        for (TextView v : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            items.add(v.getText().toString());
        }
        assertFalse(items.toString(), items.contains(room.getContext().getString(R.string.str_live_kickout)));
        choose("举报");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        waitUntil(() -> room.getContext().getString(com.jpushlib.R.string.tip_off_success).equals(toast()));
    }

    /** The item texts of the action sheet shown last. */
    static List<String> sheet() {
        List<String> items = new ArrayList<>();
        for (TextView v : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            items.add(v.getText().toString());
        }
        return items;
    }

    static void openCard(AvLiveRoomView room, int seat, String user) throws Exception {
        room.hideChat();
        waitUntil(() -> user.equals(room.seatAdapter.getData().get(seat).userId));
        seat(room, seat).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && sheet().size() > 1);
    }

    // L5 rule: a controller named by the anchor gets the managers' menu (warn, freeze; no controller naming);
    // a frozen listener's text is refused by the server; a ban closes the anchor's room with the server's notice.
    @Test
    public void l5_controllerWarnsAndFreezes() throws Exception {
        String anchorPhone = phone();
        signIn(anchorPhone);
        AvLiveRoomView anchor = startLive(0);
        String roomName = anchor.commonInfo.roomName;
        String controllerPhone = phone();
        String controller = signIn(controllerPhone);
        seat(enter(roomName), 1).performClick();
        String listenerPhone = phone();
        String listener = signIn(listenerPhone);
        AvLiveRoomView listenerRoom = enter(roomName);
        seat(listenerRoom, 2).performClick();
        waitUntil(() -> listener.equals(listenerRoom.seatAdapter.getData().get(2).userId));

        signIn(anchorPhone);
        nameController(anchor, controller, controllerPhone);
        AvLiveRoomView managed = enter(roomName);
        openCard(managed, 2, listener);
        assertTrue(sheet().toString(), sheet().contains(managed.getContext().getString(R.string.str_live_closure)));
        assertFalse(sheet().contains(managed.getContext().getString(R.string.str_live_add_control)));
        choose(managed.getContext().getString(R.string.str_live_warn_msg));
        waitUntil(() -> managed.getContext().getString(R.string.str_live_warn_success).equals(toast()));
        seat(managed, 2).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && sheet().size() > 1);
        choose(managed.getContext().getString(R.string.str_live_closure));
        choose(managed.getContext().getString(com.netease.nim.uikit.R.string.nim_ok));
        waitUntil(() -> managed.getContext().getString(R.string.str_live_freeze_success).equals(toast()));

        signIn(listenerPhone);
        int lines = chat(listenerRoom).size();
        ((EditText) listenerRoom.findViewById(R.id.et_chat)).setText("still here?");
        listenerRoom.findViewById(R.id.tv_send).performClick();
        waitUntil(() -> "you are muted in this room".equals(toast()));
        assertEquals(lines, chat(listenerRoom).size());

        // the controller bans the anchor's live; the anchor's room closes with the server's notice
        signIn(controllerPhone);
        onAnchor(managed, anchor, R.string.str_live_forbid);
        waitUntil(() -> "禁播成功".equals(toast()));
        signIn(anchorPhone);
        waitUntil(() -> anchor.getActivity().isFinishing());
        assertTrue(ShadowToast.showedToast("This live was closed by the operators")); // the other rooms here show theirs after it
    }

    /** The anchor (signed in) names the member at seat 1 controller; the controller is signed in at the end. */
    static void nameController(AvLiveRoomView anchor, String controller, String controllerPhone) throws Exception {
        openCard(anchor, 1, controller);
        choose(anchor.getContext().getString(R.string.str_live_add_control));
        choose(anchor.getContext().getString(com.netease.nim.uikit.R.string.nim_ok));
        waitUntil(() -> "设置成功".equals(toast()));
        signIn(controllerPhone);
    }

    /** A controller's action on the anchor's card, confirmed. */
    static void onAnchor(AvLiveRoomView managed, AvLiveRoomView anchor, int action) throws Exception {
        managed.audioPresenter.loadRoomInfo(anchor.commonInfo.anchorId);
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && sheet().contains(managed.getContext().getString(action)));
        choose(managed.getContext().getString(action));
        choose(managed.getContext().getString(com.netease.nim.uikit.R.string.nim_ok));
    }

    // L5: a controller closes the live; the anchor's room closes with the server's notice.
    @Test
    public void l5_controllerClosesTheLive() throws Exception {
        String anchorPhone = phone();
        signIn(anchorPhone);
        AvLiveRoomView anchor = startLive(0);
        String controllerPhone = phone();
        String controller = signIn(controllerPhone);
        seat(enter(anchor.commonInfo.roomName), 1).performClick();
        signIn(anchorPhone);
        nameController(anchor, controller, controllerPhone);
        onAnchor(enter(anchor.commonInfo.roomName), anchor, R.string.str_live_close);
        waitUntil(() -> "关闭直播成功".equals(toast()));
        signIn(anchorPhone);
        waitUntil(() -> anchor.getActivity().isFinishing());
        assertTrue(ShadowToast.showedToast("The live has ended"));
    }

    // L8: the room's 6 s timer reloads the seats: the anchor sees a listener sit down without doing anything.
    @Test
    public void l8_roomTimerFollowsTheSeats() throws Exception {
        String anchorPhone = phone();
        signIn(anchorPhone);
        AvLiveRoomView anchor = startLive(0);
        assertNotNull(anchor.timer);
        String listener = signIn(phone());
        AvLiveRoomView room = enter(anchor.commonInfo.roomName);
        seat(room, 4).performClick();
        waitUntil(() -> listener.equals(room.seatAdapter.getData().get(4).userId));
        signIn(anchorPhone);
        waitUntil(() -> listener.equals(anchor.seatAdapter.getData().get(4).userId));
    }

    // L6: a video live: the anchor's camera goes live; a viewer asks to link, the anchor agrees from the link list,
    // the viewer's incoming-link dialog accepts and the viewer's camera joins the room.
    @Test
    public void l6_videoLiveWithALink() throws Exception {
        String anchorPhone = phone();
        signIn(anchorPhone);
        AvLiveRoomView anchor = startLive(1);
        ActivityController<LiveRoomActivity> anchorScreen = lastRoom;
        assertTrue(AVChatManager.getInstance().isVideoEnabled() && AVChatManager.getInstance().isPreviewing());
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.fl_video).getVisibility());
        String viewerPhone = phone();
        String viewer = signIn(viewerPhone);
        AvLiveRoomView room = enter(anchor.commonInfo.roomName);
        room.findViewById(R.id.iv_link).performClick();
        waitUntil(() -> room.getContext().getString(R.string.live_link_asked).equals(toast()));

        signIn(anchorPhone);
        anchor.findViewById(R.id.iv_rank).performClick();
        pass(0);
        LiveRankDialog ranks = fragment((FragmentActivity) anchor.getActivity(), LiveRankDialog.class);
        LiveRankView links = (LiveRankView) ranks.pageViews.get(1);
        waitUntil(() -> links.adapter.getData().size() > 0);
        assertEquals(viewer, links.adapter.getData().get(0).account);
        row((RecyclerView) links.getChildAt(0), 0, R.id.btn_del).performClick();
        waitUntil(() -> server.domain() != null && anchorSeatOf(anchor, viewer));
        anchorScreen.pause().stop().destroy();

        signIn(viewerPhone);
        pass(0);
        LiveIncomingDialog incoming = fragment((FragmentActivity) room.getActivity(), LiveIncomingDialog.class);
        incoming.getView().findViewById(R.id.tv_receive).performClick();
        pass(0);
        assertEquals(View.VISIBLE, room.findViewById(R.id.fl_video).getVisibility());
        assertTrue(AVChatManager.getInstance().isVideoEnabled() && AVChatManager.getInstance().isPreviewing());
    }

    static boolean anchorSeatOf(AvLiveRoomView anchor, String user) {
        anchor.hideChat();
        pass(100);
        for (VoiceChannelInfo seat : anchor.seatAdapter.getData()) {
            if (user.equals(seat.userId)) {
                return true;
            }
        }
        return false;
    }

    // L7 rule: a WeChat share of a camera-size photo keeps its thumbnail within the SDK's 64 KB.
    @Test
    public void l7_weChatShareOfACameraPhotoHasASmallThumbnail() throws Exception {
        Bitmap photo = Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888);
        int[] row = new int[4000];
        Random noise = new Random(7);
        for (int y = 0; y < 3000; y++) {
            for (int x = 0; x < 4000; x++) {
                row[x] = 0xff000000 | (x * 255 / 4000) << 16 | (y * 255 / 3000) << 8 | noise.nextInt(32);
            }
            photo.setPixels(row, 0, 4000, 0, y, 4000, 1);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShareInfo info = new ShareInfo();
        info.mediaType = 2;
        info.targetUrl = "https://app.example/room";
        info.imageUrl = file.getPath();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Navigator.shareToWeChatDefault(host, info, 0);
        WXActionActivity wx = follow(host, WXActionActivity.class);
        assertTrue(wx.mediaMessage.thumbData.length <= 65536);
    }

    // L7: the anchor shares the room and ends the live: the summary and the rooms to go on with show; the room leaves the list.
    @Test
    public void l7_shareAndEndLive() throws Exception {
        signIn(phone());
        String otherRoom = startLive(0).commonInfo.roomName;
        signIn(phone());
        AvLiveRoomView anchor = startLive(0);
        anchor.findViewById(R.id.iv_share).performClick();
        pass(0);
        LiveShareDialog share = fragment((FragmentActivity) anchor.getActivity(), LiveShareDialog.class);
        share.getView().findViewById(R.id.tv_share_qq).performClick();
        Intent qq = opened(anchor.getActivity(), "com.ralrarel.explainapp.thirdparty.qq.QQActionActivity");
        assertEquals(anchor.commonInfo.roomName, ((ShareInfo) qq.getSerializableExtra("shareInfo")).title);

        anchor.findViewById(R.id.iv_close).performClick();
        choose(anchor.getContext().getString(com.netease.nim.uikit.R.string.nim_ok));
        waitUntil(() -> anchor.findViewById(R.id.ll_end).getVisibility() == View.VISIBLE
                && text(anchor, R.id.tv_end_summary).contains("\n" + otherRoom));
        assertTrue(anchor.timer == null && anchor.audioPresenter.timer == null); // the room's ticks stopped
        String summary = text(anchor, R.id.tv_end_summary).split("\n")[0];
        assertTrue(summary, summary.matches(anchor.getContext().getString(R.string.live_end_summary, "\\d+", "\\d+", "\\d+")));
        List<String> names = new ArrayList<>();
        for (LiveRoomResult.LiveRoomInfo info : await(LiveApi.fetchPageByTimestamp("hot", 0, 20)).list) {
            names.add(info.roomName);
        }
        assertFalse(names.contains(anchor.commonInfo.roomName));
        anchor.findViewById(R.id.tv_end_close).performClick();
        assertTrue(anchor.getActivity().isFinishing());
    }

    // L7: a listener still in the room when the anchor ends the live is told so (LIVE_END) and leaves the room.
    @Test
    public void l7_listenerIsToldTheLiveEnded() throws Exception {
        String anchorPhone = phone();
        signIn(anchorPhone);
        AvLiveRoomView anchor = startLive(0);
        String listenerPhone = phone();
        signIn(listenerPhone);
        AvLiveRoomView room = enter(anchor.commonInfo.roomName);
        signIn(anchorPhone);
        anchor.findViewById(R.id.iv_close).performClick();
        choose(anchor.getContext().getString(com.netease.nim.uikit.R.string.nim_ok));
        waitUntil(() -> anchor.findViewById(R.id.ll_end).getVisibility() == View.VISIBLE);
        signIn(listenerPhone);
        waitUntil(() -> room.getActivity().isFinishing());
        assertEquals(room.getContext().getString(R.string.live_ended), toast());
    }

    // L8: a red packet put into the room is announced to its members and opened from the room (a late open is refused);
    // a die rolled in the room lands in its chat.
    @Test
    public void l8_redPacketAndDice() throws Exception {
        String anchorPhone = phone();
        buyCoins(signIn(anchorPhone));
        AvLiveRoomView anchor = startLive(0);
        String latePhone = phone();
        signIn(latePhone);
        AvLiveRoomView late = enter(anchor.commonInfo.roomName);
        String listenerPhone = phone();
        String me = signIn(listenerPhone);
        AvLiveRoomView room = enter(anchor.commonInfo.roomName);
        signIn(anchorPhone);
        await(ApiRequests.fetchRedPacket(anchor.commonInfo.roomId, "10", "1", "for you"));
        signIn(listenerPhone);
        pass(0);
        assertEquals(View.VISIBLE, room.findViewById(R.id.iv_redpacket).getVisibility());
        room.findViewById(R.id.iv_redpacket).performClick();
        waitUntil(() -> toast() != null && toast().matches(room.getContext().getString(R.string.live_redpacket_got, "[1-9][0-9]*")));
        assertTrue(server.balance(me) > 0);
        // the one share is gone: a later open is refused with the server's words
        signIn(latePhone);
        pass(0);
        late.findViewById(R.id.iv_redpacket).performClick();
        waitUntil(() -> "too late, all shares are taken".equals(toast()));
        signIn(listenerPhone);

        room.findViewById(R.id.iv_dice).performClick();
        pass(5000);
        String last = chat(room).get(chat(room).size() - 1);
        assertTrue(last, last.startsWith(room.me.getNickname()));
    }
}
