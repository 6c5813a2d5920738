package com.netease.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.lava.nertc.sdk.LocalRtcServer;
import com.netease.nim.nertc.view.NertcCallActivity;
import com.netease.nim.quick.AvCallActivity;
import com.netease.nim.quick.AvEndCallActivity;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.ralrarel.appmodule.AvCountDownDialog;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.MainActivity;
import com.ralrarel.explainapp.module.home.FriendDetailsActivity;
import com.ralrarel.modellib.data.model.CallRecordEntity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.api.ApiRequests;
import app.api.JoinRequests;

/**
 * Jobs A1–A3: 1:1 calls through CallHelper and the call screens against the backend stand-in and the
 * NERTC call kit / AVChat stand-ins (the other party's media joins through LocalRtcServer).
 */
public class CallJobsTest extends AvTestSupport {

    @Before
    public void allowMedia() {
        grantMedia();
    }

    /** The record of the signed-in member's last call. */
    static CallRecordEntity lastRecord() throws Exception {
        List<CallRecordEntity> records = await(ApiRequests.fetchCallRecords("0", "0"));
        return records.isEmpty() ? null : records.get(0);
    }

    /** The main screen is up (it sets the call kit up), signed in as a face-verified member. */
    static MainActivity verifiedMain(String me) throws Exception {
        server.markFaceVerified(me);
        await(ApiRequests.fetchAndSaveAccount(me));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The member's details screen, once the profile has loaded. */
    static FriendDetailsActivity details(String member) throws Exception {
        FriendDetailsActivity details = Robolectric.buildActivity(FriendDetailsActivity.class,
                new Intent().putExtra(FriendDetailsActivity.EXTRA_FRIEND_ID, member)).setup().get();
        waitUntil(() -> details.friendUser != null);
        return details;
    }

    /** Taps the details screen's video call button and opens the call screen it starts. */
    static NertcCallActivity videoCall(FriendDetailsActivity details) throws Exception {
        click(details, R.id.btn_video);
        NertcCallActivity call = Robolectric.buildActivity(NertcCallActivity.class,
                waitOpened(details, NertcCallActivity.class.getName())).setup().get();
        waitUntil(() -> call.currentChannelId != null && call.avPreView != null);
        return call;
    }

    /** A1: a friend's details → video call → the callee's media joins → hang up → end screen and call record. */
    @Test
    public void a1_placeVideoCallFromFriendDetails() throws Exception {
        String callee = server.addUser("Nina", 2);
        String me = signIn(newPhone());
        verifiedMain(me);
        NertcCallActivity call = videoCall(details(callee));
        assertEquals("Nina", ((TextView) call.avPreView.findViewById(R.id.tv_pre_name)).getText().toString());
        LocalRtcServer.userJoined(call.currentChannelId, Long.parseLong(callee));
        waitUntil(() -> call.controllerView != null);
        seconds(3);
        call.controllerView.findViewById(R.id.btn_endcall).performClick();
        waitUntil(call::isFinishing);
        AvEndCallActivity end = Robolectric.buildActivity(AvEndCallActivity.class, opened(call, AvEndCallActivity.class)).setup().get();
        assertEquals("Nina", ((TextView) end.findViewById(R.id.tv_end_name)).getText().toString());
        CallRecordEntity record = lastRecord();
        assertEquals(callee, record.userId);
        assertEquals("3", record.duration);
        assertEquals("video", record.callType);
    }

    /** A1 rule: an account that has not passed face verification is sent to verification instead of calling. */
    @Test
    public void a1_faceGateBeforeACall() throws Exception {
        String callee = server.addUser("Mia", 2);
        String me = signIn(newPhone());
        Robolectric.buildActivity(MainActivity.class).setup();
        FriendDetailsActivity details = details(callee);
        click(details, R.id.btn_video);
        waitUntil(() -> lastPopup() != null && lastPopup().isShowing());
        assertEquals("真人认证", popupTitle());
        popupButton(R.id.btn_pop_left).performClick();
        assertEquals(com.ralrarel.explainapp.module.face.RealVerifyAct.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(details).getNextStartedActivity());

        // verified since (the verification provider told the server): the gate lets the call through
        server.markFaceVerified(me);
        videoCall(details);
    }

    /**
     * A1 rule: a member without coins for the callee's price is not put through; the server answers the app's
     * request for the charge prompt with the prompt for a call, whose button opens the charge page.
     */
    @Test
    public void a1_callRefusedForWantOfBalance() throws Exception {
        String callee = paidMember(newPhone());
        startIm();
        String me = signIn(newPhone());
        verifiedMain(me);
        FriendDetailsActivity details = details(callee);
        click(details, R.id.btn_video);
        waitUntil(() -> sentToServer("open_charge", "sendgift", "call") != null);
        pass(0);
        assertNull(shadowOf(details).getNextStartedActivity());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Not enough coins for this call, please recharge",
                ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        prompt.findViewById(R.id.tv_option).performClick();
        opened(details, "com.ralrarel.appmodule.module.mine.ChargeCoinActivity");
    }

    /**
     * A2: an incoming call from a paying member (the kit opens the call screen with the invite) → accept →
     * the caller's media joins → mute, camera, speaker, beauty switch → hang up → the caller is billed.
     */
    @Test
    public void a2_receiveCallUseControlsAndBill() throws Exception {
        String calleePhone = newPhone();
        String callee = paidMember(calleePhone);
        String caller = signIn(newPhone());
        buyCoins(caller);
        String channel = caller + "_" + callee;
        await(JoinRequests.fetchJoinInfo(caller, callee, channel, "VIDEO")); // the caller's screen opened the session
        signIn(calleePhone);
        Robolectric.buildActivity(MainActivity.class).setup();
        NertcCallActivity call = Robolectric.buildActivity(NertcCallActivity.class, incoming(caller, channel)).setup().get();
        waitUntil(() -> call.avPreView != null);
        call.avPreView.findViewById(R.id.btn_pre_accept).performClick();
        waitUntil(() -> NERTCVideoCall.sharedInstance().getCid() == LocalRtcServer.channelId(channel));
        LocalRtcServer.userJoined(channel, Long.parseLong(caller));
        waitUntil(() -> call.controllerView != null);
        View controls = call.controllerView;
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        assertTrue(audio.isSpeakerphoneOn()); // the call starts on the speaker
        controls.findViewById(R.id.btn_mute).performClick();
        controls.findViewById(R.id.btn_camera).performClick();
        controls.findViewById(R.id.btn_speaker).performClick();
        assertTrue(controls.findViewById(R.id.btn_mute).isSelected());
        assertEquals(View.INVISIBLE, controls.findViewById(R.id.fl_local_video).getVisibility());
        assertFalse(audio.isSpeakerphoneOn());
        call.masterSwitchMh.performClick();
        assertEquals(View.VISIBLE, call.consoleMh.getVisibility());
        assertEquals(0, call.consoleMh.getChildCount()); // the beauty licence is refused: no panel to offer
        seconds(5);
        controls.findViewById(R.id.btn_endcall).performClick();
        waitUntil(call::isFinishing);
        opened(call, AvEndCallActivity.class);
        assertEquals(60 - 10, server.balance(caller));
        assertEquals("5", lastRecord().duration);
    }

    /** Signed in and verified, a video call from a new member's details screen; the member's media joins. */
    static NertcCallActivity callInProgress() throws Exception {
        String callee = server.addUser("Ivy", 2);
        verifiedMain(signIn(newPhone()));
        NertcCallActivity call = videoCall(details(callee));
        LocalRtcServer.userJoined(call.currentChannelId, Long.parseLong(callee));
        waitUntil(() -> call.controllerView != null);
        return call;
    }

    /** A2 rule: the server's paid-call countdown shows on the call and, with no coins left, ends it. */
    @Test
    public void a2_paidCallCountdownEndsTheCall() throws Exception {
        NertcCallActivity call = callInProgress();
        serverNotice(call.callConfig.callId, "{\"cmd\":\"call_count_down\",\"channelid\":" + NERTCVideoCall.sharedInstance().getCid()
                + ",\"times\":2,\"status\":\"0\",\"tips\":\"Coins run out soon\",\"tips_two\":\"Charge now\"}");
        assertEquals(View.VISIBLE, call.rl_countdown_tips.getVisibility());
        assertEquals("2", call.tvCountdown.getText().toString());
        assertEquals("Coins run out soon", call.tvCountdownTips.getText().toString());
        seconds(1);
        assertEquals("1", call.tvCountdown.getText().toString());
        seconds(2);
        waitUntil(call::isFinishing);
        assertNotNull(sentToServer("open_charge", call.getString(com.netease.nim.demo.R.string.gold_not_enough)));
        assertEquals("3", lastRecord().duration);
    }

    /** A2 rule: the server's countdown dialog (COUNT_DOWN) offers its button and ends the call when time is up. */
    @Test
    public void a2_countdownDialogEndsTheCall() throws Exception {
        NertcCallActivity call = callInProgress();
        serverNotice(call.callConfig.callId, "{\"cmd\":\"COUNT_DOWN\",\"channelid\":" + NERTCVideoCall.sharedInstance().getCid()
                + ",\"time\":2,\"content\":\"Your free minute ends\",\"button\":{\"text\":\"Charge\",\"tag\":\"pay\"}}");
        pass(0);
        AvCountDownDialog dialog = fragment(call, AvCountDownDialog.class);
        assertEquals("Charge", ((TextView) dialog.getView().findViewById(R.id.btn_count)).getText().toString());
        assertEquals("Your free minute ends", ((TextView) dialog.getView().findViewById(R.id.tv_count_content)).getText().toString());
        seconds(2);
        waitUntil(call::isFinishing);
        assertEquals("2", lastRecord().duration);
    }

    /** A2 rule: a refused call is reported as such and costs the caller nothing. */
    @Test
    public void a2_refusedCallIsNotBilled() throws Exception {
        String calleePhone = newPhone();
        String callee = paidMember(calleePhone);
        String caller = signIn(newPhone());
        buyCoins(caller);
        String channel = caller + "_" + callee;
        await(JoinRequests.fetchJoinInfo(caller, callee, channel, "VIDEO"));
        signIn(calleePhone);
        NertcCallActivity call = Robolectric.buildActivity(NertcCallActivity.class, incoming(caller, channel)).setup().get();
        waitUntil(() -> call.avPreView != null);
        call.avPreView.findViewById(R.id.btn_pre_refuse).performClick();
        waitUntil(call::isFinishing);
        assertNull(shadowOf(call).getNextStartedActivity());
        waitUntil(() -> lastRecord() != null);
        CallRecordEntity record = lastRecord();
        assertEquals("0", record.status);
        assertEquals(60, server.balance(caller));
    }

    /** The call kit's intent for an invitation from caller on channel. */
    static Intent incoming(String caller, String channel) {
        return new Intent().putExtra("invent_channel_type", 2).putExtra("invent_fromAccountId", caller)
                .putExtra("invent_channelId", channel).putExtra("invent_requestId", "r1").putExtra("invent_call_received", true);
    }

    /** A3: the legacy AVChat call screen, as an incoming call opens it → accept → in the call → hang up → record. */
    @Test
    public void a3_legacyCallScreen() throws Exception {
        String calleePhone = newPhone();
        String callee = signIn(calleePhone);
        String caller = signIn(newPhone());
        long chatId = 4711;
        await(JoinRequests.fetchJoinInfo(caller, callee, String.valueOf(chatId), "VIDEO"));
        signIn(calleePhone);
        AvCallActivity call = Robolectric.buildActivity(AvCallActivity.class, new Intent().putExtra("KEY_IN_CALLING", true)
                .putExtra("KEY_CALL_CONFIG", new AVChatData(caller, chatId, AVChatType.VIDEO))).setup().get();
        waitUntil(() -> call.avPreView != null);
        call.avPreView.findViewById(R.id.btn_pre_accept).performClick();
        waitUntil(() -> call.controllerView != null);
        seconds(2);
        call.controllerView.findViewById(R.id.btn_endcall).performClick();
        waitUntil(call::isFinishing);
        assertEquals(call.getString(R.string.avchat_call_finish), toast());
        opened(call, AvEndCallActivity.class);
        CallRecordEntity record = lastRecord();
        assertEquals(caller, record.userId);
        assertEquals("2", record.duration);
    }

    static android.widget.PopupWindow lastPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String popupTitle() {
        return ((TextView) lastPopup().getContentView().findViewById(R.id.tv_pop_title)).getText().toString();
    }

    static View popupButton(int id) {
        return lastPopup().getContentView().findViewById(id);
    }
}
