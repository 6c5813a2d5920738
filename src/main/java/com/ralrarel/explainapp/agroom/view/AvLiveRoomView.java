/*
 * Runs one live room screen from start to end. start wires the views and presenters, then either
 * asks the server to create a live (anchor) or loads an existing room (audience). The presenters
 * answer through the many view interfaces implemented here. The room callbacks fill commonInfo,
 * join the IM team and the voice or video channel, and start the timers. Chat, dice and gift lines
 * arrive as IM attachments and are appended to a string-list adapter. Leaving always goes through
 * leave, and most errors end in finishActivity.
 */
package com.ralrarel.explainapp.agroom.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.CustomMsgType;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveCloseMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveLinkMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.RedPacketMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nrtc.video.render.IVideoRender;
import com.publicutils.baselibs.base.BaseDialogFragment;
import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.module.live.dialog.LiveIncomingDialog;
import com.ralrarel.explainapp.module.live.dialog.LiveRankDialog;
import com.ralrarel.explainapp.module.live.dialog.LiveShareDialog;
import com.ralrarel.explainapp.mvp.presenter.AudioRoomPresenter;
import com.ralrarel.explainapp.thirdparty.wx.ShareInfo;
import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.ralrarel.modellib.data.model.UserUpdateResp;
import com.ralrarel.modellib.data.model.live.LiveCommonInfo;
import com.ralrarel.modellib.data.model.live.LiveInitResult;
import com.ralrarel.modellib.data.model.live.LiveRoleEnum;
import com.ralrarel.modellib.data.model.live.LiveRoomResult;
import com.ralrarel.modellib.data.model.live.LiveShareInfo;
import com.ralrarel.modellib.data.model.live.StartLiveResult;
import com.ralrarel.modellib.data.model.msg.SendMsgInfo;
import com.ralrarel.modellib.net.ApiError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

import app.api.ApiRequests;
import app.base.common.util.ToastUtil;
import app.chat.view.LiveChatView;
import app.chat.view.LiveEndView;
import app.chat.view.LiveRoomView;
import app.chat.view.LiveShareView;
import app.chat.view.LiveStateView;
import app.chat.view.ShareLiveView;
import app.guard.model.UserInfo2;
import app.guard.model.live.EndBroadcastResult;
import app.guard.model.live.HistoryPage;
import app.live.chat.ChatMessage;
import app.live.member.LiveMemberPresenter;
import app.live.member.LiveSeatAdapter;
import app.live.presenter.LiveAdminPresenter;
import app.live.presenter.LiveRoomPresenter;
import app.live.presenter.MicPresenter;
import app.live.presenter.RoomManagePresenter;
import app.live.presenter.RoomSettingsPresenter;
import app.live.seat.SeatUserInfo;
import app.live.voice.VoiceChannelInfo;
import base.mvp.BasePresenter;

/**
 * A voice or video live room, for its anchor (start, seats locks, member management, end with
 * summary) and its audience (enter, take a seat, ask for a video link): seats with speaking
 * waves, room chat, gifts, dice, red packets, share and ranks. Room data comes from the server,
 * chat and notices from the room's IM team, media from the AVChat engine.
 */
public class AvLiveRoomView extends BaseAvLiveView implements LiveChatView, LiveEndView, LiveStateView, LiveShareView,
        ShareLiveView, LiveRoomView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseDialogFragment.OnResultListener, DiceAnimView.DiceResultCallback, LiveMemberPresenter.MemberActionListener {

    /** The surface the local camera preview is drawn into. */
    public static class VideoSurface extends SurfaceView implements IVideoRender {
        public VideoSurface(Context context) {
            super(context);
        }
    }

    /**
     * Fixed by start. It selects the anchor branches in close, the seat clicks, the link button's
     * visibility and the rank type.
     */
    public boolean anchor;
    /**
     * True only when commonInfo.liveType equals "video". Any other value, null included, takes the
     * audio paths.
     */
    public boolean video;
    /**
     * Set once the room data has been applied: in onStarted for the anchor, or in the first
     * showLiveRoom for the audience. After that, room loads only refresh the display, and close
     * asks an anchor for confirmation.
     */
    public boolean entered;
    /**
     * Mic state as returned by avPresenter.setMuted. The call callbacks reset it to false.
     */
    public boolean muted;
    public UserInfo2 me;
    public LiveShareInfo shareInfo;
    /**
     * The latest red packet announced in the room. A tap on ivRedpacket opens it.
     */
    public UserUpdateResp.Redpacket redpacket;
    public AudioRoomPresenter audioPresenter;
    public RoomManagePresenter managePresenter;
    public LiveAdminPresenter adminPresenter;
    public MicPresenter micPresenter;
    public RoomSettingsPresenter avPresenter;
    public LiveRoomPresenter startPresenter;
    public LiveMemberPresenter memberPresenter;
    public LiveSeatAdapter seatAdapter;
    public BaseQuickAdapter<String, BaseViewHolder> chatAdapter;
    public TextView tvName, tvOnline, tvEnd;
    public EditText etChat;
    public View ivRedpacket, endPanel;
    public ViewGroup videoPanel;
    public DiceAnimView diceView;

    public AvLiveRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getViewId() {
        return R.layout.view_live_room;
    }

    /**
     * Call after bindLiveData. The anchor starts a new live of commonInfo.liveType; the audience
     * enters commonInfo.roomId.
     */
    public void start(boolean anchor) {
        this.anchor = anchor;
        video = "video".equals(commonInfo.liveType);
        me = ApiRequests.getCurrentAccount();
        tvName = findViewById(R.id.tv_room_name);
        tvOnline = findViewById(R.id.tv_online);
        tvEnd = findViewById(R.id.tv_end_summary);
        etChat = findViewById(R.id.et_chat);
        ivRedpacket = findViewById(R.id.iv_redpacket);
        endPanel = findViewById(R.id.ll_end);
        videoPanel = findViewById(R.id.fl_video);
        diceView = findViewById(R.id.dice_view);
        diceView.setSize(getResources().getDimensionPixelSize(R.dimen.live_dice_size));
        diceView.setDiceAnimCallBack(this);
        // All ten buttons route to onClick, which dispatches on the view id.
        for (int id : new int[]{R.id.iv_close, R.id.tv_send, R.id.iv_mic, R.id.iv_gift, R.id.iv_dice, R.id.iv_share,
                R.id.iv_rank, R.id.iv_link, R.id.iv_redpacket, R.id.tv_end_close}) {
            findViewById(id).setOnClickListener(this);
        }
        // Only the audience can ask for a video link, so the anchor's link button is hidden.
        findViewById(R.id.iv_link).setVisibility(anchor ? GONE : VISIBLE);
        RecyclerView seatList = findViewById(R.id.rv_seats);
        // Seats are laid out four per row.
        seatList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        seatAdapter = new LiveSeatAdapter();
        seatAdapter.setOnItemChildClickListener(this);
        seatList.setAdapter(seatAdapter);
        RecyclerView chatList = findViewById(R.id.rv_chat);
        chatList.setLayoutManager(new LinearLayoutManager(getContext()));
        chatAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_live_chat) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_chat, item);
            }
        };
        chatList.setAdapter(chatAdapter);

        // Three presenters receive this view through their constructor and three through
        // attachView. The member presenter gets the activity instead, with this as its listener.
        audioPresenter = new AudioRoomPresenter(this);
        managePresenter = new RoomManagePresenter(this);
        startPresenter = new LiveRoomPresenter(this);
        adminPresenter = new LiveAdminPresenter();
        adminPresenter.attachView(this);
        micPresenter = new MicPresenter();
        micPresenter.attachView(this);
        avPresenter = new RoomSettingsPresenter();
        avPresenter.attachView(this);
        memberPresenter = new LiveMemberPresenter(getActivity());
        memberPresenter.setListener(this);
        memberPresenter.setLiveInfo(commonInfo);

        audioPresenter.observeChatEvents(true);
        if (anchor) {
            // The anchor path continues in showLiveInit; the audience path continues in
            // showLiveRoom.
            startPresenter.loadLiveInfo(commonInfo.liveType, "");
        } else {
            audioPresenter.loadLiveRoom(commonInfo.roomId, commonInfo.roomId);
        }
    }

    private void addChat(String line) {
        chatAdapter.addData(line);
    }

    private String nameOf(MsgUserInfo user) {
        // A null sender gives an empty name, so the chat line reads ": text".
        return user == null ? "" : user.nickname;
    }

    /** The anchor's live exists: the room becomes this one and its IM team is joined. */
    private void onStarted(LiveCommonInfo info) {
        // The server's info is overwritten with the current account. The anchor, user, live and
        // creator ids all become my user id, the name and avatar become mine, and the role becomes
        // Anchor.
        info.liveType = commonInfo.liveType;
        info.anchorId = info.userId = info.liveId = me.getUserId();
        info.anchorAccid = info.creatorAccid = me.getUserId();
        info.nickname = info.anchorName = me.getNickname();
        info.avatar = info.anchorAvatar = me.getAvatar();
        info.role = info.liveRole = LiveRoleEnum.Anchor.value;
        bindLiveData(liveRoom, initInfo, info);
        memberPresenter.setLiveInfo(info);
        // Setting entered before the room load below makes showLiveRoom only refresh the display.
        // It will not overwrite commonInfo with audience data or join the channel a second time.
        entered = true;
        tvName.setText(info.roomName);
        imPresenter.joinRoom(info.teamId);
        audioPresenter.loadLiveRoom(info.roomId, info.roomId);
    }

    private void leave() {
        // video was fixed in start. Video rooms leave through the settings presenter, audio rooms
        // through the audio presenter.
        if (video) {
            avPresenter.leaveRoom(commonInfo.liveType, commonInfo.roomName);
        } else {
            audioPresenter.leaveRoomQuietly(commonInfo.roomName, false);
        }
    }

    /** The anchor ends the live; the audience leaves. */
    public void close() {
        // The audience, and an anchor whose live was never entered, leave at once. Only an entered
        // anchor gets the end confirmation, with request code 2.
        if (!anchor || !entered) {
            leave();
            finishActivity();
        } else {
            showConfirmDialog(getContext().getString(R.string.live_end_confirm), 2);
        }
    }

    @Override
    public void onResult(int requestCode, Intent data) {
        // The request codes match those passed to showConfirmDialog in this class. Code 1 comes
        // from showUserPair and hideRoomMessages and retries the team join. Code 2 comes from
        // close's end confirmation and loads the room info.
        if (requestCode == 1) {
            imPresenter.joinRoom(commonInfo.teamId);
        } else if (requestCode == 2) {
            avPresenter.loadRoomInfo(commonInfo.roomId, commonInfo.roomId);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        FragmentActivity activity = (FragmentActivity) getActivity();
        if (id == R.id.iv_close || id == R.id.tv_end_close) {
            // Once the end panel is visible, both close buttons only finish the activity. Before
            // that they go through close.
            if (endPanel.getVisibility() == VISIBLE) {
                finishActivity();
            } else {
                close();
            }
        } else if (id == R.id.tv_send) {
            LiveTextMsg msg = new LiveTextMsg();
            msg.msg = etChat.getText().toString();
            msg.from = me.getUserId();
            msg.fromUser = MsgUserInfo.fromMessage(me);
            // The field is cleared only when sendTextMessage returns true. On false the typed text
            // stays for another try.
            if (audioPresenter.sendTextMessage(commonInfo.roomId, msg, false)) {
                etChat.setText("");
            }
        } else if (id == R.id.iv_mic) {
            // The value returned by setMuted, not the requested one, becomes the state and the
            // button's selected look.
            muted = avPresenter.setMuted(!muted);
            v.setSelected(muted);
        } else if (id == R.id.iv_gift) {
            new GiftDialog().setForward(commonInfo.teamId).setStreamId(commonInfo.roomId)
                    .setReceivers(SeatUserInfo.fromLiveInfoAndSeats(commonInfo, null)).show(activity);
        } else if (id == R.id.iv_dice) {
            LiveDiceMsg dice = new LiveDiceMsg();
            dice.from = me.getUserId();
            dice.fromUser = MsgUserInfo.fromMessage(me);
            // nextInt(6) + 1 gives a point from 1 to 6.
            dice.dicePoint = new Random().nextInt(6) + 1;
            dice.to = commonInfo.teamId;
            // The roll is sent to the team session and also queued in the local dice view right
            // away. Its chat line appears later, in onDiceMsgReady.
            sendToRoom(dice);
            diceView.enqueueDice(dice);
        } else if (id == R.id.iv_share) {
            if (shareInfo != null) {
                LiveShareDialog.startShare(activity, shareInfo);
            }
        } else if (id == R.id.iv_rank) {
            // The anchor sees the audience link rank; everyone else sees the star rank.
            LiveRankDialog.startRank(activity, anchor ? LiveRankDialog.TYPE_AUDIENCE_LINK_RANK : LiveRankDialog.TYPE_STAR_RANK, commonInfo, this);
        } else if (id == R.id.iv_link) {
            // Sends a link request from the current user to the room's anchor. The agreement
            // message is handled in showRoomCustomMsg.
            adminPresenter.updateLiveStatus(commonInfo.liveType, commonInfo.anchorId, me.getUserId(), 1);
        } else if (id == R.id.iv_redpacket) {
            // The icon hides on every tap, even when no packet is stored.
            ivRedpacket.setVisibility(GONE);
            if (redpacket != null) {
                adminPresenter.openRedpacket(redpacket);
            }
        }
    }

    private void sendToRoom(BaseCustomMsg msg) {
        // Custom messages go to the team session teamId, not to roomId.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(commonInfo.teamId, SessionTypeEnum.Team, msg), false);
    }

    /** An empty seat: the anchor locks or unlocks it, others sit down. A taken seat: its user's card. */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        VoiceChannelInfo seat = (VoiceChannelInfo) adapter.getItem(position);
        if (seat == null) {
            return;
        }
        // Status 1 with a non-empty user id counts as taken and opens that user's info. Status 3
        // counts as locked. For example, an anchor tap on a status 3 seat calls reportLiveStatus
        // with 0, and any other status gives 1. The audience cannot sit on a status 3 seat.
        if (seat.status == 1 && seat.userId != null && !seat.userId.isEmpty()) {
            audioPresenter.loadRoomInfo(seat.userId);
        } else if (anchor) {
            audioPresenter.reportLiveStatus(commonInfo.roomId, seat.location, seat.status == 3 ? 0 : 1);
        } else if (seat.status != 3) {
            audioPresenter.startLiveRecord(seat.location, commonInfo.channelId, commonInfo.anchorId, me.getUserId(), "");
        }
    }

    @Override
    public void onDialogResult(int resultCode, Intent data) {
        // Only an accepted incoming link starts the local preview and joins the video channel.
        if (resultCode == LiveIncomingDialog.RESULT_ACCEPTED) {
            avPresenter.startLocalVideo(null, addVideoSurface(), 0, false);
            avPresenter.joinRoom(commonInfo.roomName, true);
        }
    }

    private IVideoRender addVideoSurface() {
        // Each call adds another surface to the video panel and makes the panel visible.
        VideoSurface surface = new VideoSurface(getContext());
        videoPanel.addView(surface);
        videoPanel.setVisibility(VISIBLE);
        return surface;
    }

    @Override
    public void onMessage(IMMessage message) {
        Object attachment = message.getAttachment();
        // Attachment types are tested in order. A message with no attachment shows its sender's
        // nick and content. Any other custom type is not shown.
        if (attachment instanceof LiveTextMsg) {
            LiveTextMsg msg = (LiveTextMsg) attachment;
            addChat(nameOf(msg.fromUser) + ": " + msg.msg);
        } else if (attachment instanceof LiveDiceMsg) {
            diceView.enqueueDice((LiveDiceMsg) attachment);
        } else if (attachment instanceof GiftChatMsg) {
            GiftChatMsg gift = (GiftChatMsg) attachment;
            addChat(getContext().getString(R.string.live_gift_line, nameOf(gift.info.fromUser), gift.info.gift.getName()));
        } else if (attachment == null) {
            addChat(message.getFromNick() + ": " + message.getContent());
        }
    }

    @Override
    public void showRoomCustomMsg(BaseCustomMsg msg) {
        // Only a LiveLinkMsg with the agree command opens the incoming dialog, built as a video
        // call from the anchor. The answer comes back in onDialogResult.
        if (msg instanceof LiveLinkMsg && CustomMsgType.Living_AgreeConnectVideo.equals(msg.cmd)) {
            LiveIncomingDialog.startIncoming(getActivity(), new AVChatData(commonInfo.anchorId, 0, AVChatType.VIDEO), this);
        } else if (msg instanceof RedPacketMsg) {
            redpacket = ((RedPacketMsg) msg).toRedpacket();
            ivRedpacket.setVisibility(VISIBLE);
        } else if (msg instanceof LiveDiceMsg) {
            diceView.enqueueDice((LiveDiceMsg) msg);
        } else if (msg instanceof LiveCloseMsg && !anchor) {
            showNotice(getContext().getString(R.string.live_ended));
        } else if (msg instanceof LiveCloseMsg) {
            showNotice(((LiveCloseMsg) msg).msg);
        }
    }

    @Override
    public void onDiceMsgReady(LiveDiceMsg msg) {
        // The chat line is written when the dice view reports the roll ready, not when the roll
        // arrives.
        addChat(getContext().getString(R.string.live_dice_line, nameOf(msg.fromUser), msg.dicePoint));
    }

    @Override
    public void onAction(String memberAccid) {
        // Reports the chosen member using the fixed str_live_warn_msg text.
        audioPresenter.reportLive(commonInfo.roomId, commonInfo.roomId, memberAccid, getContext().getString(R.string.str_live_warn_msg));
    }

    @Override
    public void onRefreshInterval() {
        // post runs the status update on the UI thread through this view's queue.
        post(new Runnable() {
            @Override
            public void run() {
                managePresenter.updateRoomStatus(commonInfo.liveRole, commonInfo.roomId);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null audioPresenter means start never ran, so there is nothing to leave or detach.
        if (audioPresenter == null) {
            return;
        }
        leave();
        // Each of these six presenters is detached only after leave has been called.
        for (BasePresenter<?> presenter : new BasePresenter<?>[]{audioPresenter, managePresenter, adminPresenter,
                micPresenter, avPresenter, startPresenter}) {
            presenter.detachView();
        }
    }

    // ---- start (ShareLiveView, LiveShareView) ----

    @Override
    public void showLiveInit(LiveInitResult initResult) {
        // initInfo keeps the init data. When data is null, the start call receives a null title.
        initInfo = initResult.data;
        String title = initInfo == null ? null : initInfo.roomName;
        // The video path continues in showStartLive.
        if (video) {
            startPresenter.startLive(title, "", commonInfo.liveType);
        } else {
            audioPresenter.startLive(0, title, "");
        }
    }

    @Override
    public void showLiveCard(LiveCommonInfo liveCommonInfo, ShareInfo share) {
        onStarted(liveCommonInfo);
    }

    @Override
    public void showStartLive(StartLiveResult result) {
        // A response without data is ignored and the screen stays as it is.
        if (result == null || result.data == null) {
            return;
        }
        shareInfo = result.data.shareInfo;
        // The room is set up first, then the local preview and the RTC room are created.
        // setChannelState then joins that room.
        onStarted(StartLiveResult.StartLiveInfo.toCommonInfo(result.data));
        avPresenter.startLocalVideo(null, addVideoSurface(), 0, false);
        avPresenter.createRoom3(commonInfo.roomName);
    }

    @Override
    public void showApiError(ApiError apiError) {
        onTipMsg(apiError.getMsg());
        finishActivity();
    }

    @Override
    public void showMessage(String msg) {
        onTipMsg(msg);
    }

    @Override
    public void showCreateRoomError(int code) {
        onTipMsg(getContext().getString(R.string.live_rtc_failed, code));
        finishActivity();
    }

    @Override
    public void setChannelState(int code, AVChatChannelInfo info) {
        // Neither code nor info is checked: any channel state report joins commonInfo.roomName.
        avPresenter.joinRoom(commonInfo.roomName, true);
    }

    @Override
    public void showCallCode(int code) {
        // A call error is handled like a room creation error: a tip, then finish.
        showCreateRoomError(code);
    }

    // ---- room state (LiveChatView, LiveRoomView) ----

    @Override
    public void showLiveRoom(LiveRoomResult.LiveRoomInfo info) {
        // Every room load refreshes the name, the online count and the seats. Null seats become an
        // empty list, which clears the grid.
        tvName.setText(info.roomName);
        tvOnline.setText(String.valueOf(info.online));
        seatAdapter.setNewData(info.seats == null ? new ArrayList<VoiceChannelInfo>() : info.seats);
        // A load without share info keeps the previous one.
        if (info.shareInfo != null) {
            shareInfo = info.shareInfo;
        }
        // The rest runs only once. Later loads, such as those from the 6 s tick in hideChat, only
        // refresh the display above.
        if (entered) {
            return;
        }
        entered = true;
        commonInfo.roomName = info.roomName;
        commonInfo.teamId = info.teamId;
        commonInfo.channelId = info.channelId;
        // All the anchor-side ids are set to the room owner's userId.
        commonInfo.anchorId = commonInfo.anchorAccid = commonInfo.creatorAccid = commonInfo.userId = commonInfo.liveId = info.userId;
        commonInfo.nickname = info.nickname;
        commonInfo.avatar = info.avatar;
        // isAdmin 1 makes this user a Manager and any other value makes them Audience.
        // showChatPanel picks its menu from this role.
        commonInfo.liveRole = commonInfo.role = info.isAdmin == 1 ? LiveRoleEnum.Manager.value : LiveRoleEnum.Audience.value;
        imPresenter.joinRoom(info.teamId);
        if (video) {
            avPresenter.enableLiveMode();
            avPresenter.joinRoom(info.roomName, true);
        } else {
            audioPresenter.setupRtcParameters();
            audioPresenter.joinRoom(info.roomName, 0, "");
        }
    }

    @Override
    public void showLiveRoom(LiveRoomResult.LiveRoomInfo info, int onlineCount) {
        showLiveRoom(info);
    }

    @Override
    public void joinImRoomSuccess() {
        // Both timers start only while timer is null. showLiveNotice cancels them and sets both
        // back to null.
        if (timer == null) {
            startTimer();
            audioPresenter.startReportTimer();
        }
    }

    /** The 6 s tick, and the end of a seat action: the seats are reloaded. */
    @Override
    public void hideChat() {
        post(new Runnable() {
            @Override
            public void run() {
                // Skips the reload when the presenter is gone or no longer has a view attached.
                if (audioPresenter != null && audioPresenter.mView != null) {
                    audioPresenter.loadLiveRoom(commonInfo.roomId, commonInfo.roomId);
                }
            }
        });
    }

    @Override
    public void showCallState(AVChatData avChatData, int state, String reason) {
        // Any call event resets the local mute flag to false.
        muted = false;
    }

    @Override
    public void showCallRequest(AVChatData avChatData) {
        muted = false;
    }

    @Override
    public void showCallInfo(AVChatData avChatData) {
        muted = false;
    }

    @Override
    public void setChatEnabled(int code, boolean live) {
        // Shows the failure code in the live_rtc_failed text. Unlike showCreateRoomError, the room
        // stays open.
        onTipMsg(getContext().getString(R.string.live_rtc_failed, code));
    }

    @Override
    public void setCallState(int code) {
        setChatEnabled(code, false);
    }

    @Override
    public void showCallDuration(int code) {
        onTipMsg(getContext().getString(R.string.live_rtc_failed, code));
    }

    @Override
    public void showUserPair(String roomId, String text) {
        showConfirmDialog(text, 1);
    }

    @Override
    public void hideRoomMessages() {
        showConfirmDialog(getContext().getString(R.string.live_join_timeout), 1);
    }

    @Override
    public void onReportSpeaker(Map<String, Integer> volumes, int mixedVolume) {
        // Walks every seat and updates only those whose user id has an entry in volumes. Each
        // update rebinds only that row with a payload, rather than redrawing the whole grid.
        for (int i = 0; i < seatAdapter.getData().size(); i++) {
            VoiceChannelInfo seat = seatAdapter.getData().get(i);
            Integer volume = seat.userId == null ? null : volumes.get(seat.userId);
            if (volume != null) {
                seat.speakVolume = volume;
                seatAdapter.notifyItemChanged(i, 1);
            }
        }
    }

    @Override
    public void showHistory(List<IMMessage> messages) {
        showRoomHistory(messages);
    }

    @Override
    public void showCustomMsg(BaseCustomMsg baseCustomMsg) {
        showRoomCustomMsg(baseCustomMsg);
    }

    @Override
    public void showCount(int count) {
        tvOnline.setText(String.valueOf(count));
    }

    @Override
    public void showOnlineCount(int onlineCount) {
        showCount(onlineCount);
    }

    // ---- chat ----

    /** The server let the text through: shown here and sent to the room's team. */
    @Override
    public void appendTextMsg(LiveTextMsg textMsg) {
        // The line is shown locally first and then sent; it does not wait for delivery.
        addChat(nameOf(textMsg.fromUser) + ": " + textMsg.msg);
        sendToRoom(textMsg);
    }

    @Override
    public void showTextMsg(LiveTextMsg liveTextMsg) {
        addChat(nameOf(liveTextMsg.fromUser) + ": " + liveTextMsg.msg);
    }

    @Override
    public void showChatHintDialog(SendMsgInfo sendMsgInfo) {
        showHintDialog(sendMsgInfo);
    }

    @Override
    public void showSendTextResult(ChatMessage message, LiveTextMsg textMsg) {
        appendTextMsg(textMsg);
    }

    @Override
    public void showEndInfoMessage(ChatMessage chatMessage, LiveTextMsg liveTextMsg) {
        appendTextMsg(liveTextMsg);
    }

    @Override
    public void showSendTextError(ApiError apiError, LiveTextMsg textMsg) {
        onTipMsg(apiError.getMsg());
    }

    @Override
    public void showEndError(ApiError apiError, LiveTextMsg textMsg) {
        onTipMsg(apiError.getMsg());
    }

    // ---- members ----

    @Override
    public void showChatPanel(UserInfo2 userInfo) {
        memberPresenter.setMember(userInfo);
        // The audience gets the report menu. A Manager or Anchor gets the role menu for their
        // role.
        if (commonInfo.liveRole == LiveRoleEnum.Audience.value) {
            memberPresenter.showReportMenu();
        } else {
            memberPresenter.showRoleMenu(commonInfo.liveRole);
        }
    }

    // ---- red packet ----

    @Override
    public void showRedpacketEnd(UserUpdateResp.Redpacket redpacket) {
        onTipMsg(getContext().getString(R.string.live_redpacket_got, redpacket.money));
    }

    @Override
    public void showRedpacket(UserUpdateResp.Redpacket redpacket) {
        showRedpacketEnd(redpacket);
    }

    @Override
    public void showRedpacketEndMessage(UserUpdateResp.Redpacket redpacket, String message) {
        onTipMsg(message);
    }

    @Override
    public void showRedpacketWithMessage(UserUpdateResp.Redpacket redpacket, String messageId) {
        onTipMsg(messageId);
    }

    // ---- end ----

    /** The anchor's end: summary, then the rooms to go on with. */
    @Override
    public void showLiveNotice(EndBroadcastResult result) {
        // Leaving comes first. Both the base timer and the audio presenter's report timer are then
        // cancelled.
        leave();
        // the live is over: no more ticks or seat reloads
        for (Timer t : new Timer[]{timer, audioPresenter.timer}) {
            if (t != null) {
                t.cancel();
            }
        }
        // With both set to null, the check in joinImRoomSuccess sees no running timer.
        timer = audioPresenter.timer = null;
        endPanel.setVisibility(VISIBLE);
        if (result != null) {
            // Fills duration, audience and income into the live_end_summary text. A null result
            // leaves the summary text unchanged, but the panel is still shown.
            tvEnd.setText(getContext().getString(R.string.live_end_summary, result.duration, result.audience, result.income));
        }
        micPresenter.loadMicInfo(commonInfo.roomId, commonInfo.roomId);
    }

    @Override
    public void showStateChange(HistoryPage page) {
        if (page == null || page.list == null) {
            return;
        }
        // Appends one line per room name to whatever the summary already shows. A null page or
        // list leaves it untouched.
        StringBuilder rooms = new StringBuilder(tvEnd.getText());
        for (LiveRoomResult.LiveRoomInfo room : page.list) {
            rooms.append('\n').append(room.roomName);
        }
        tvEnd.setText(rooms);
    }

    @Override
    public void showNotice(String notice) {
        // Every notice ends the screen: a tip, then leave, then finish.
        onTipMsg(notice);
        leave();
        finishActivity();
    }

    @Override
    public void showLiveSummary() {
        endPanel.setVisibility(VISIBLE);
    }

    @Override
    public void showLiveEnded() {
        showNotice(getContext().getString(R.string.live_ended));
    }

    // ---- results shown as tips ----

    @Override
    public void showWarning(String warning) {
        onTipMsg(warning);
    }

    @Override
    public void showToast(String text) {
        onTipMsg(text);
    }

    @Override
    public void showTip(String msg) {
        onTipMsg(msg);
    }

    @Override
    public void showEndToast(String msg) {
        onTipMsg(msg);
    }

    @Override
    public void showEndAlert(boolean ok, String tips) {
        showEndConfirm(ok, tips);
    }

    @Override
    public void showEndFlag(boolean ok, String reason) {
        showEndConfirm(ok, reason);
    }

    @Override
    public void showEndConfirm(boolean ok, String msg) {
        // When ok is true, the fixed live_done text is shown and msg is ignored. Otherwise msg is
        // shown as it is.
        onTipMsg(ok ? getContext().getString(R.string.live_done) : msg);
    }

    @Override
    public void showToggleResult(boolean ok, String msg) {
        showEndConfirm(ok, msg);
    }

    @Override
    public void showApplyResult(boolean ok, String msg) {
        showEndConfirm(ok, msg);
    }

    @Override
    public void showLiveReport() {
        onTipMsg(R.string.str_live_warn_success);
    }

    @Override
    public void hideLiveBanner() {
        onTipMsg(R.string.live_link_asked);
    }

    @Override
    public void showShare(ShareInfo info, String path) {
        // The arguments are not read; the share uses the shareInfo field. Nothing opens until
        // share info has arrived from the start result or a room load.
        if (shareInfo != null) {
            LiveShareDialog.startShare(getActivity(), shareInfo);
        }
    }

    @Override
    public void showShareSheet(ShareInfo shareInfo) {
        showShare(shareInfo, null);
    }

    // ---- no visible effect ----

    @Override
    public void onChatStart() {
    }

    @Override
    public void onChatReady() {
    }

    @Override
    public void setPanelVisible(boolean enabled) {
    }

    @Override
    public void showChatNotice(int type, String notice) {
    }

    @Override
    public void showEndInfo(ChatMessage chatMessage) {
    }

    @Override
    public void onCallStart() {
    }

    @Override
    public void resetState() {
    }

    @Override
    public void hideShare() {
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void showFinish() {
    }

    @Override
    public void showStartDialog() {
    }

    @Override
    public void showFollowCount(int followCount) {
    }

    @Override
    public void showPermissionTip() {
    }

    @Override
    public void hideProgress() {
    }
}
