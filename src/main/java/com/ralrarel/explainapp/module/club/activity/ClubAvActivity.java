/*
 * Runs a voice-club team chat screen: init parses the club page JSON from the "data" intent extra,
 * builds the message list panel, @-mention manager and input panel, then asks the presenter for
 * team, club and initial data. Every outgoing message first goes to presenter.requestSendMessage,
 * and only the presenter's sendMsgRequestSuccess callback sends it through NIM and adds it to the
 * list. Presenter callbacks from TeamChatView fill the header, the apply entry, the animation
 * overlay and the isMyTeam and isOwner flags. Profile-card results lead to the gift shop, the
 * report and blacklist sheet, or the management menu.
 */
package com.ralrarel.explainapp.module.club.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrarel.explainapp.R;
import com.ralrarel.explainapp.dialog.ErrorCode207Dialog;
import com.ralrarel.explainapp.dialog.gift.GiftShopDialog;
import com.ralrarel.explainapp.module.club.ClubInputPanel;
import com.ralrarel.explainapp.module.live.dialog.LiveRankDialog;
import com.ralrarel.explainapp.mvp.presenter.ClubAvActivityPresenter;
import com.ralrarel.modellib.data.model.BarrageInfo;
import com.ralrarel.modellib.data.model.ErrorDialogInfo;
import com.ralrarel.modellib.data.model.IconInfo;
import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.ralrarel.modellib.data.model.live.LiveCommonInfo;
import com.ralrarel.modellib.data.model.live.LiveRoleEnum;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.explain.GiftShopListener;
import com.netease.nim.uikit.explain.GlobalAnimView;
import com.netease.nim.uikit.explain.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubAutoBrokenMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubCloseMicMsg;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TeamKickOutMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.publicutils.baselibs.base.BaseDialogFragment;
import com.publicutils.baselibs.utils.NetworkUtil;
import com.publicutils.baselibs.utils.PropertiesUtil;
import com.publicutils.baselibs.widget.ActionSheetDialog;

import app.navigation.Navigator;
import shared.main.app.module.club.dialog.ManageMenuDialog;
import app.chat.view.TeamChatView;
import app.core.ui.dialog.LoadingDialog;
import app.api.ApiRequests;
import app.core.data.manager.IconCache;
import com.netease.nim.demo.session.SessionHelper;
import app.util.UserSession;
import app.guard.model.AppConfig2;
import shared.main.data.model.entity.ClubMenuItem;
import app.guard.model.LiveRoleItem;
import app.guard.model.UserInfo2;
import app.live.chat.ChatMessageTips;
import app.live.chat.UserProfileInfo;
import app.core.data.model.bean.club.ClubHostInfo;
import app.guard.model.club.ClubNotice;
import app.guard.model.club.ClubSessionData;
import app.guard.model.club.ClubConnectApply;
import app.guard.model.club.ClubDetailInfo;
import app.guard.model.club.ClubDetailPage;
import lib.util.JsonUtil;
import app.common.core.util.ScreenUtils;
import app.base.common.util.SoundPlayer;
import app.common.lib.util.StatusBarUtil;
import app.base.common.util.ToastUtil;
import app.common.lib.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：语音群
 */
public class ClubAvActivity extends BaseTeamActivity implements
        ModuleProxy, ClubInputPanel.InputCallBack, TeamChatView, BaseDialogFragment.OnDialogResultListener,
        AitManager.AitJumpListener, SoundPlayer.CountDownListener {

    @BindView(R.id.bottom_rl)
    public ViewGroup bottom_rl;

    /**
     * Root view handed to MessageListPanelEx in init as the panel's host view.
     */
    @BindView(R.id.rlRoot)
    public View rlRoot;

    /**
     * Host avatar, filled from ClubSessionData.host in showTeamNotice.
     */
    @BindView(R.id.iv_host)
    public ImageView iv_host;

    /**
     * Shows the club score as "积分: <score>", with "0" when the score is empty.
     */
    @BindView(R.id.tv_level)
    public TextView tv_level;

    @BindView(R.id.iv_level)
    public ImageView iv_level;

    @BindView(R.id.messageListView)
    public RecyclerView messageListView;

    @BindView(R.id.tv_manager_tips)
    public TextView tv_manager_tips;

    /**
     * Overlay that plays gift, prize, barrage and join-room animations; its shell animation is
     * re-initialised on every resume and it is destroyed in onDestroy.
     */
    @BindView(R.id.v_globalAnim)
    public GlobalAnimView globalAnimView;

    /**
     * Entry to the apply list, shown only when showClubDetail finds the current user is the owner.
     */
    @BindView(R.id.rl_apply)
    public RelativeLayout rl_apply;

    /**
     * Cleared to an empty string each time a ClubAutoBrokenMsg arrives.
     */
    public String autoBrokenHint;

    /**
     * Input bar; it reports keyboard, send and mention events back through
     * ClubInputPanel.InputCallBack.
     */
    @BindView(R.id.inputPanel)
    public ClubInputPanel inputPanel;

    /**
     * Holds the message list; its bottom margin is moved by keyBoardShow and keyBoardHide so the
     * list stays above the input bar and keyboard.
     */
    @BindView(R.id.message_activity_list_view_container)
    public ViewGroup container;

    /**
     * Account loaded in init; used to match kick-out lists, decide ownership and build the join
     * animation.
     */
    public UserInfo2 currentUser;

    public ClubAvActivityPresenter presenter;

    /**
     * Club data parsed in init; init finishes the activity when it is null, so later methods read
     * teamInfo.teamId without checking it.
     */
    public ClubDetailPage teamInfo;

    /**
     * Passed as the anchor when the message list panel is created or reloaded.
     */
    public IMMessage anchorMessage;
    public AitManager aitManager;

    /**
     * Set from Team.isMyTeam in showTeamInfo; every send path refuses with a toast while it is
     * false, including sends made before the team query has returned.
     */
    public boolean isMyTeam = false;

    /**
     * User parsed from the last profile-card result; the report, blacklist and management dialogs
     * all act on this user.
     */
    public UserInfo2 reportTarget;

    public LoadingDialog chatHelper;

    /**
     * Created once in init and reloaded on later init calls rather than rebuilt.
     */
    public MessageListPanelEx messageListPanel;

    /**
     * Gift remembered when the gift shop is dismissed, so the next gift shop opens with it for a
     * combo; cleared after it is passed on or when the sound countdown ends.
     */
    public GiftChatMsg lastComboGift;

    /**
     * Recomputed in showClubDetail; setTeamMuted reads it to decide whether the manager tip may
     * show.
     */
    public boolean isOwner;

    public ClubHostInfo hostInfo;

    /**
     * Holds the config delivered by showTeamLeave.
     */
    public AppConfig2 callback;

    @Override
    public int getContentViewId() {
        // These status-bar settings run as side effects at the moment the base class asks for the
        // layout: light status-bar text over a transparent bar.
        isStatusBarTextBlack = false;
        StatusBarUtil.setTransparent(this);
        return R.layout.activity_av_club;
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void init() {
        // Keeps the screen awake while the user stays in the voice room.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Parse errors are only printed, which leaves teamInfo null; the check below handles that
        // case.
        try {
            teamInfo = JsonUtil.fromJson(getIntent().getStringExtra("data"), ClubDetailPage.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Everything after this keys off teamId, so without club data the screen shows a toast and
        // closes.
        if (teamInfo == null) {
            ToastUtil.show("获取初始化群信息失败！");
            finish();
            return;
        }

        chatHelper = new LoadingDialog(this);

        // Binds this activity as the ModuleProxy for the team session of teamId, so the list panel
        // can call back into it.
        Container container = new Container(this, teamInfo.teamId, SessionTypeEnum.Team, this);
        // A second init keeps the existing panel and reloads it with the new container instead of
        // creating a duplicate.
        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, rlRoot, anchorMessage, false, false);
        } else {
            messageListPanel.reload(container, anchorMessage);
        }
        aitManager = new AitManager(this, teamInfo.teamId, false, this);

        // Two-way wiring: the input panel reads mentions from the manager, and the manager is told
        // about text changes in the panel.
        inputPanel.setAitManager(aitManager);
        aitManager.setTextChangeListener(inputPanel);
        inputPanel.setInputCallBack(this);
        inputPanel.setTeamInfo(teamInfo, false);
        SessionHelper.init();
        currentUser = ApiRequests.getCurrentAccount();
        // The presenter must exist before showWelcomeTips runs, because that method calls
        // presenter.loadInitData.
        presenter = new ClubAvActivityPresenter(this);
        presenter.start();
        presenter.queryTeam(teamInfo.teamId);
        presenter.queryClubInfo(teamInfo.teamId);
        showWelcomeTips();
    }

    @Override
    public void initView() {}

    @Override
    public void sendTypeMessage(String code, int type) {
        // Sending is allowed only for members of the team (isMyTeam) and only with a network
        // connection; otherwise a toast is shown and nothing is requested.
        if (!isMyTeam ) {
            ToastUtil.showRes(R.string.team_send_message_not_allow);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(ClubAvActivity.this)) {
            ToastUtil.show(getString(R.string.network_is_not_available));
            return;
        }

        List<AitUserInfo> aitUserInfoList = null;
        // Type 3 is requested with no mentions and no code, e.g. requestSendMessage(teamId, 3,
        // null, null); every other type carries the current mentions and the code.
        if (3 == type){
            presenter.requestSendMessage(teamInfo.teamId, type, aitUserInfoList, null);
        } else {
            if (aitManager != null) {  // aitManager有可能为null
                aitUserInfoList = aitManager.getAllAitUserInfo();
            }
            presenter.requestSendMessage(teamInfo.teamId, type, aitUserInfoList, code);
        }
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.hideInputMethod();
    }

    // 弹出用户资料卡
    @Override
    public void showTip(String selectString) {
        // Opens the profile card in scene 3 with this activity as its listener, so the user's
        // choice comes back through onDialogResult.
        PersonalInfoDialog personalInfoDialog = new PersonalInfoDialog();
        personalInfoDialog.setFriendId(selectString)
                .setMessageId(teamInfo.teamId)
                .setScene(3)
                .setResultListener(this)
                .show(getSupportFragmentManager(), null);
    }

    /**
     * 插入@消息
     */
    public void aitUser(IMMessage msg) {
        // Acts only on messages of this team. It builds the same result the member picker would
        // return (type 3, the sender's id and team display name) and feeds it to the mention
        // manager with request code 16, which inserts an @ of the sender.
        if (!isFinishing() && !TextUtils.isEmpty(teamInfo.teamId)
                && msg != null && teamInfo.teamId.equals(msg.getSessionId())) {
            Intent intent = new Intent();
            intent.putExtra("type", 3);
            intent.putExtra("userid", msg.getFromAccount());
            intent.putExtra("nick", TeamHelper.getTeamMemberDisplayName(msg.getSessionId(), msg.getFromAccount()));
            if (aitManager != null) {
                aitManager.onActivityResult(16, RESULT_OK, intent);
            }
        }
    }

    @Override
    public String getSessionId() {
        // Returns an empty string instead of null before the club data is known.
        if (teamInfo == null) {
            return "";
        } else {
            return teamInfo.teamId;
        }
    }

    @Override
    public void showTeamHistory(List<IMMessage> messages) {
        if (messageListPanel == null) {
            return;
        }

        List<IMMessage> newAddmsgList = new ArrayList<>();
        boolean is_mine = false;

        for (IMMessage message : messages) {
            if (message != null && message.getAttachment() != null) {
                MsgAttachment msgAttachment = (MsgAttachment) message.getAttachment();
                if (messageListPanel.isMyMessage(message)) {
                    if (msgAttachment instanceof GiftChatMsg) {
                        GiftChatMsg giftMsg = (GiftChatMsg) msgAttachment;
                        globalAnimView.showGiftAnim(giftMsg);
                    } else if (msgAttachment instanceof CommonTextMsg && "LIVE_DICE".equals(((CommonTextMsg) msgAttachment).text_ext)) {

                        // A message may have no local extension yet, so a new map is made, tagged
                        // and set back on the message.
                        Map<String, Object> localExt = message.getLocalExtension();
                        if (localExt == null) {
                            localExt = new HashMap<>();
                        }

                        localExt.put("tag_dice", "tag_dice");
                        message.setLocalExtension(localExt);
                    }
                }
            }

            if (messageListPanel.isMyMessage(message)) {
                newAddmsgList.add(message);
                is_mine = true;
            }

        }
        // is_mine is true if at least one message was accepted; when none match, an empty list is
        // passed with false.
        messageListPanel.onIncomingMessage(newAddmsgList, is_mine);
    }

    @Override
    public void sendTeamCustomMsg(BaseCustomMsg customMsg) {
        // Custom commands are ignored once the activity is finishing, so no animation or dialog
        // starts on a closing screen.
        if (isFinishing()) return;

        if (customMsg instanceof GiftPrizeMsg) {
            globalAnimView.addGiftPrizeAnim((GiftPrizeMsg) customMsg);
        } else if (customMsg instanceof GiftBarrageMsg) {
            GiftBarrageMsg giftBarrageMsg = (GiftBarrageMsg) customMsg;
            BarrageInfo barrage = giftBarrageMsg.barrage;
            globalAnimView.addBarrageAnim(barrage);
        } else if (customMsg instanceof BarrageMsg) {
            BarrageMsg barrageMsg = (BarrageMsg) customMsg;
            BarrageInfo barrage = barrageMsg.barrage;
            globalAnimView.addBarrageAnim(barrage);
        } else if (customMsg instanceof TeamKickOutMsg) {
            TeamKickOutMsg kickOutMsg = (TeamKickOutMsg) customMsg;
            // The screen closes only when the current user's id is in the kick-out list; kicks of
            // other members pass without effect.
            if (kickOutMsg.userids != null && kickOutMsg.userids.contains(currentUser.getUserId())) {
                ToastUtil.show(kickOutMsg.msg);
                finish();
            }
        } else if (customMsg instanceof ClubAutoBrokenMsg) {
            ClubAutoBrokenMsg autoBrokenMsg = (ClubAutoBrokenMsg) customMsg;
            autoBrokenHint = "";
            // Code "200" shows a plain toast and "201" calls showText with true. Any other code
            // shows an ErrorCode207Dialog with the message's single button, and shows nothing when
            // the message has no button.
            if (String.valueOf(200).equals(autoBrokenMsg.code)) {
                ToastUtil.show(autoBrokenMsg.content);
            } else if (String.valueOf(201).equals(autoBrokenMsg.code)) {
                ToastUtil.showText(autoBrokenMsg.content, true);
            } else {
                if (autoBrokenMsg.button != null) {
                    ErrorDialogInfo errorDialogInfo = new ErrorDialogInfo();
                    errorDialogInfo.content = autoBrokenMsg.content;
                    errorDialogInfo.button = new ArrayList<>();
                    errorDialogInfo.button.add(autoBrokenMsg.button);
                    ErrorCode207Dialog errorCode207Dialog = new ErrorCode207Dialog();
                    errorCode207Dialog.setDialogInfo(errorDialogInfo)
                            .show(getSupportFragmentManager(), null);
                }
            }
        } else if ("endmicrophone".equals(customMsg.cmd)) {
            ClubCloseMicMsg closeMicMsg = (ClubCloseMicMsg) customMsg;

            // The stop-mic notice is shown only when its roomId equals this club's teamId; notices
            // for other rooms are ignored.
            boolean isCurRoom = teamInfo != null && !TextUtils.isEmpty(teamInfo.teamId)
                    && teamInfo.teamId.equals(closeMicMsg.roomId);

            if (isCurRoom) {
                ToastUtil.show(closeMicMsg.msg);
            }

        } else if ("location_lock".equals(customMsg.cmd)) {

        }
    }

    @Override
    public void sendMsgHint(ChatMessageTips tips) {
        // Copies the chat screen and pin settings from the tips into teamInfo, then pushes the
        // updated info to the input panel.
        if (tips != null && teamInfo != null) {
            teamInfo.chatScreen = tips.chatScreen;
            teamInfo.chatTop = tips.chatTop;

            inputPanel.updateTeamInfo(teamInfo);
        }
    }

    @Override
    public void sendMsgRequestSuccess(IMMessage message) {
        // Runs after the presenter has approved a send: the message goes out through NIM, appears
        // in the list, and the mention list is reset so the next message starts with none.
        message.setConfig(new CustomMessageConfig()); // 消息配置项
        presenter.sendMsgByNim(message);
        messageListPanel.onMsgSend(message);

        if (aitManager != null) {
            aitManager.reset();
        }
    }

    @Override
    public void showAsLocalMsg(IMMessage message) {
        // Stored only in the local database with unread counting off, so it appears in the chat
        // without being sent and without raising the unread badge.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        message.setConfig(config);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        messageListPanel.scrollToBottom();
        if (aitManager != null) {
            aitManager.reset();
        }
    }

    @Override
    public void sendMsgRequestFail() {

    }

    @Override
    public void sendDiceMsgFail() {
        // A failed dice send resets the dice at once; a successful one waits 3000 ms before
        // resetting.
        inputPanel.resetDice();
    }

    @Override
    public void sendDiceMsgSuccess() {
        inputPanel.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputPanel.resetDice();
            }
        }, 3000L);
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    @Override
    public void sendFailWithBlackList(int code, IMMessage msg) {
        if (messageListPanel == null) {
            return;
        }
        // For RES_IN_BLACK_LIST the message is marked successful in the local database and the
        // list is refreshed, then a local tip message (also not counted as unread) is saved to
        // explain it.
        if (code == ResponseCode.RES_IN_BLACK_LIST) {
            // 被对方拉入黑名单后，显示本地消息已发送，数据库已更新，但是不会真正发出。
            msg.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
            messageListPanel.refreshMessageList();

            // add blackListTip
            IMMessage tip = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
            tip.setContent(getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    @Override
    public boolean sendMessage(IMMessage msg) {

        // Returns false on every path; the message is shown only later, if the presenter calls
        // sendMsgRequestSuccess.
        if (!isMyTeam) {
            ToastUtil.showRes(R.string.team_send_message_not_allow);
            return false;
        }

        if (!NetworkUtil.isNetworkAvailable(ClubAvActivity.this)) {
            ToastUtil.show(getString(R.string.network_is_not_available));
            return false;
        }

        String code = msg.getContent();
        List<AitUserInfo> aitUserInfoList = null;
        if (aitManager != null) {  // aitManager有可能为null
            aitUserInfoList = aitManager.getAllAitUserInfo();
        }

        // Plain input is requested as type 0, with the text as the code.
        presenter.requestSendMessage(teamInfo.teamId, 0, aitUserInfoList, code);

        return false;
    }

    @Override
    public boolean sendRedPacketMessage(IMMessage msg, List<AitUserInfo> aitUserInfoList) {
        if (!isMyTeam) {
            ToastUtil.showRes(R.string.team_send_message_not_allow);
            return false;
        }

        if (!NetworkUtil.isNetworkAvailable(ClubAvActivity.this)) {
            ToastUtil.show(getString(R.string.network_is_not_available));
            return false;
        }

        presenter.requestSendMessage(teamInfo.teamId, 0, aitUserInfoList , msg.getContent());
        return false;
    }

    private IMMessage dealAitMessage(IMMessage message, List<AitUserInfo> aitUserInfoList) {
        // Without a mention manager the message is returned unchanged.
        if (aitManager == null) {
            return message;
        }
        return aitManager.dealAitMsgClick(message, aitUserInfoList);
    }

    @Override
    public void onInputPanelExpand() {

    }

    @Override
    public void goAitActivity() {
        // Request code 10 is the one onActivityResult passes to the mention manager when it
        // returns.
        startActivityForResult(new Intent(this, ClubMemberActivity.class).putExtra("data", getSessionId()), 10);
    }

    @Override
    public void onBackPressed() {
        // The input panel gets the back press first; the activity closes only when handleBack
        // returns false.
        if (!inputPanel.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void keyBoardShow(int height) {
        // The list sits 50 dp plus the keyboard height above the bottom; e.g. on a density of 3,
        // 50 dp is 150 px, so a 600 px keyboard gives a 750 px margin.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        marginLayoutParams.setMargins(0, 0, 0,
                ScreenUtils.dp2px(50.0F) + height);
        container.setLayoutParams(marginLayoutParams);

        messageListPanel.scrollToBottom();
    }

    @Override
    public void keyBoardHide(int height) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        // Once the keyboard hides, only the 50 dp reserved for the input bar is kept.
        marginLayoutParams.setMargins(0, 0, 0, ScreenUtils.dp2px(50.0F));
        container.setLayoutParams(marginLayoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (globalAnimView != null)
            globalAnimView.initShellAnim();
        // Registers this team as the chatting account and sets the scene "av_team"; onPause
        // reverses both.
        if (teamInfo != null)
            NIMClient.getService(MsgService.class).setChattingAccount(teamInfo.teamId,
                    SessionTypeEnum.Team); // 设置当前聊天的账号
        UserSession.getInstance().setScene("av_team", null);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clears the chatting account so the NIM SDK again treats this team's messages as not
        // being viewed, and resets the scene to "none".
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None); // 退出时取消接受消息提醒
        UserSession.getInstance().setScene("none", null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no data is ignored, and only OK results for request 10 (the member picker)
        // reach the mention manager.
        if (data == null) {
            return;
        }

        if (aitManager != null && requestCode == 10 && resultCode == RESULT_OK) {
            aitManager.onActivityResult(requestCode, resultCode, data);
            inputPanel.showMsgInput();
        }
    }

    public void showWelcomeTips() {
        // Triggers the presenter's initial load, then adds the club's welcome text to the list as
        // a local message when one is set.
        presenter.loadInitData();
        if (!TextUtils.isEmpty(teamInfo.welcome)) {
            TipsTextMsg welcome = new TipsTextMsg();
            welcome.msg = teamInfo.welcome;
            // Built as a P2P message to the own account and marked incoming from teamId with
            // success status, so it looks like a received message; it is only added to the list
            // and never sent.
            IMMessage welcomeMsg = MessageBuilder.createCustomMessage(NimUIKit.getAccount(), SessionTypeEnum.P2P, welcome);
            welcomeMsg.setDirect(MsgDirectionEnum.In);
            welcomeMsg.setFromAccount(teamInfo.teamId);
            welcomeMsg.setStatus(MsgStatusEnum.success);

            CustomMessageConfig customMessageConfig = new CustomMessageConfig();
            customMessageConfig.enableUnreadCount = false;
            welcomeMsg.setConfig(customMessageConfig);
            messageListPanel.onMsgSend(welcomeMsg);
        }

        showJoinAnim();
    }

    /**
     * The join animation shows only for notable users: gender 1 needs a charm level of at least 6,
     * any other gender a wealth level of at least 6. E.g. gender 1 with charm 5 returns early, and
     * gender 2 with wealth 7 plays the animation.
     */
    private void showJoinAnim() {
        if (currentUser != null) {
            TeamJoinMsg joinMsg = new TeamJoinMsg();
            UserProfileInfo profileInfo = new UserProfileInfo();

            if (currentUser.getGender() == 1) {
                if (currentUser.getCharmLevel() != null && currentUser.getCharmLevel().getLevel() >= 6) {
                    profileInfo.charm = String.valueOf(currentUser.getCharmLevel().getLevel());
                } else {
                    return;
                }
            } else {
                if (currentUser.getWealthLevel() == null || currentUser.getWealthLevel().getLevel() < 6) {
                    return;
                }
            }

            // Wealth is added whenever it exists, so a qualifying gender-1 user can carry both
            // charm and wealth.
            if (currentUser.getWealthLevel() != null) {
                profileInfo.wealth = String.valueOf(currentUser.getWealthLevel().getLevel());
            }

            profileInfo.userId = currentUser.getUserId();
            profileInfo.nickname = currentUser.getNickname();
            profileInfo.gender = currentUser.getGender();
            joinMsg.userinfo = profileInfo;
            globalAnimView.joinRoomAnim(joinMsg);
        }
    }


    @Override
    public void onDialogResult(int resultCode, Intent data) {
        // An empty "userinfo" extra ends handling. Result 101 opens the gift shop for that user;
        // otherwise the user becomes reportTarget, and 102 opens the report sheet while 104 opens
        // the management menu built from the "data" extra.
        if (data == null) return;

        String userInfoStr = data.getStringExtra("userinfo");

        if (TextUtils.isEmpty(userInfoStr)) {
            return;
        } else if (resultCode == 101) {
            MsgUserInfo info = JsonUtil.fromJson(userInfoStr, MsgUserInfo.class);
            showGiftShop(info);
        } else {
            reportTarget = JsonUtil.fromJson(userInfoStr, UserInfo2.class);

            if (reportTarget == null) {
                return;
            }

            //举报
            if (resultCode == 102) {  //点击举报
                reportUser();
            } else if (resultCode == 104) {
                String roomMenuInfoListStr = data.getStringExtra("data");
                // The menu opens only when the item list parses; a null result stops here.
                List<ClubMenuItem> items = JsonUtil.fromJsonArray(roomMenuInfoListStr, ClubMenuItem.class);
                if (items == null) {
                    return;
                }
                new ManageMenuDialog(this)
                        .setData(reportTarget, items)
                        .show();
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.rl_level, R.id.rl_apply, R.id.tv_host})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_apply:
                Navigator.openClubApplyList(this, teamInfo.teamId);
                // Opening the apply list also hides the manager tip.
                setTeamMuted(false);
                break;
            case R.id.rl_level:

                // The rank dialog opens in mode 6 for this room with the viewer treated as
                // audience.
                LiveCommonInfo liveCommonInfo = new LiveCommonInfo();
                liveCommonInfo.roomId = teamInfo.teamId;
                liveCommonInfo.liveRole = LiveRoleEnum.Audience.value;

                LiveRankDialog.startRank(this, 6, liveCommonInfo, this);
                break;
            case R.id.tv_host:
                Navigator.openClubInfo(this, teamInfo.teamId);
                break;

            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    public void setTeamMuted(boolean roomMuterVoiceType) {
        // The tip shows only for the owner with the flag set; INVISIBLE rather than GONE keeps its
        // space in the layout.
        tv_manager_tips.setVisibility(isOwner && roomMuterVoiceType ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void hideTeamPanel() {
        // Asks the presenter to reload the club for this team.
        presenter.refreshClub(teamInfo.teamId);
    }

    @Override
    public void showTeamLeave(AppConfig2 teamLeaveConfig) {
        callback = teamLeaveConfig;
    }

    @Override
    public void showTeamNotice(ClubSessionData data) {
        // The host avatar is loaded only when a host is present. The level icon comes from
        // IconCache, and nothing is drawn when the cache has no entry for that levelId.
        hostInfo = data.host;
        if (hostInfo != null) {
            ImageLoader2.loadAvatar(hostInfo.avatar, iv_host);
        }

        if (data.level != null) {
            IconInfo inco = IconCache.getInstance().getIcon(data.level.levelId);
            if (inco != null) {
                ImageLoader2.load(inco.getUrl(), iv_level, ImageView.ScaleType.FIT_CENTER);
            }

            tv_level.setText(String.format("积分: %s", TextUtils.isEmpty(data.level.score) ? "0" : data.level.score));
        }
    }

    @Override
    public void showClubDetail(ClubDetailInfo teamMemberInfo) {
        // Ownership is decided by comparing the current user's id with the club owner's id; the
        // apply entry and the manager tip both follow from it.
        isOwner = currentUser.getUserId().equals(teamMemberInfo.owner.userId);
        rl_apply.setVisibility(isOwner ? View.VISIBLE : View.GONE);

        // applyState "1" is passed to setTeamMuted as true, which shows the manager tip to the
        // owner.
        setTeamMuted("1".equals(teamInfo.applyState));
    }

    @Override
    public void showTeamMember(ClubNotice notice) {

    }
    @Override
    public void showTeamHint(String hint) {

    }

    @Override
    public void clearTeamMessages() {

    }

    @Override
    public void showTeamList(List<ClubConnectApply> datas) {
    }

    @Override
    public void showTeamError(String msg) {

    }

    @Override
    public void showTeamInfo(Team team) {
        // Only team members trigger the member-info load; non-members stay unable to send.
        isMyTeam = team.isMyTeam();
        if (isMyTeam) {
            presenter.loadMemberInfo(true);
        }
    }

    @Override
    public void showTeamCustomMsg(BaseCustomMsg customMsg) {
        // Treats every message it receives as a TeamJoinMsg and marks it with scene_type 2 before
        // playing the join animation.
        TeamJoinMsg joinMsg = (TeamJoinMsg) customMsg;
        joinMsg.scene_type = 2;

        globalAnimView.joinRoomAnim(joinMsg);
    }

    // 举报用户
    private void reportUser() {
        if (reportTarget == null) {
            return;
        }

        // A blackStatus of 1 means the target is already blacklisted, so the second sheet item
        // offers to undo it instead of adding.
        final boolean isBlack = reportTarget.getBlackStatus() == 1;
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                showReportDialog();
                            }
                        })
                .addSheetItem(isBlack ? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                toBlackList(isBlack);
                            }
                        }).show();
    }

    private void toBlackList(boolean isBlack) {
        // Removing from the blacklist happens at once, while adding first asks for confirmation.
        if (isBlack) { //取消拉黑
            presenter.removeBlackList(reportTarget.getUserId());
        } else {// 拉黑确认弹窗
            showConfirmDialog();
        }
    }

    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认拉黑吗？")
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int j) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The presenter's add-to-blacklist call is made only from the confirm
                        // button; cancelling just closes the dialog.
                        presenter.addBlackList(reportTarget.getUserId());
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    private void showReportDialog() {
        // Lists the report reasons from LiveRoleItem.getList; tapping one sends its code to the
        // presenter for reportTarget and closes the dialog.
        final ArrayAdapter<LiveRoleItem> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LiveRoleItem.getList());
        new AlertDialog.Builder(this).setTitle(R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        LiveRoleItem item = adapter.getItem(i);
                        if (item != null) {
                            presenter.report(reportTarget.getUserId(), item.code);

                        }
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 礼物连击
    ///////////////////////////////////////////////////////////////////////////

    public GiftShopListener giftShopListener = new GiftShopListener() {
        @Override
        public int getSpend() {
            return 0;
        }

        @Override
        public void onGiftDismiss(GiftChatMsg msg) {
            // Registers this activity for the SoundPlayer countdown while the dismissed gift is
            // kept as a combo candidate; onCountDownFinish then drops it.
            SoundPlayer.getInstance().register(ClubAvActivity.this);
            lastComboGift = msg;
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg giftMsg) {

        }
    };

    @Override
    public void showGiftShop(MsgUserInfo info) {
        // Opens the gift shop for this team in the "room" scene with the pending combo gift; the
        // field is cleared right after, so each combo gift is offered only once.
        GiftShopDialog giftControlPanel = new GiftShopDialog();
        giftControlPanel.setForward(teamInfo.teamId)
                .setScene("room")
                .setLastComboGift(lastComboGift)
                .setUserInfo(info)
                .setInTeam(true)
                .setGiftShopListener(giftShopListener)
                .show(getSupportFragmentManager(), null);
        lastComboGift = null;
    }

    @Override
    public void onCountDownTicks(long mill) {

    }

    @Override
    public void onCountDownFinish() {
        // When the countdown ends the combo window closes: the gift in memory and the stored
        // LAST_COMBO_GIFT key are both removed.
        lastComboGift = null;
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int code) {

    }

    @Override
    public void onDestroy() {

        // Releases the presenter, animations, list and input panels and the SoundPlayer
        // registration before the base class finishes destroying the activity.
        if (presenter != null) {
            presenter.detachView();
        }

        if (globalAnimView != null) {
            globalAnimView.destroy();
        }

        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }

        if (inputPanel != null) {
            inputPanel.onDestroy();
        }

        SoundPlayer.getInstance().unregister(this);
        super.onDestroy();
    }

}
