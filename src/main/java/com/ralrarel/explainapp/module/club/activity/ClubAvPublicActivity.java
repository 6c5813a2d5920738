/*
 * Runs a club group-chat room screen. It reads the club page JSON from the launching intent, then
 * sets up a team message list, an input panel with @-mention handling and a presenter. From then
 * on it reacts to the presenter's view callbacks to draw the host, level, notice and member state.
 * Outgoing text never goes straight to the NIM SDK: send methods check membership and network and
 * pass the content to the presenter, and only when the presenter reports success is the message
 * sent through the SDK and added to the list. Incoming custom messages are routed by class or cmd
 * to the overlay animation view, toasts, dialogs or the notice manager. Fields such as isMyTeam,
 * isOwner, hostUser and lastComboGift are filled by those callbacks and read later by clicks and
 * dialogs, so their values depend on which server replies have already arrived.
 */
package com.ralrarel.explainapp.module.club.activity;

import android.app.Activity;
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
import com.ralrarel.explainapp.module.club.ClubAddNoticeDialog;
import com.ralrarel.explainapp.module.club.ClubInputPanel;
import com.ralrarel.explainapp.module.club.ClubLinkApplyDialog;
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
import com.netease.nim.uikit.business.session.module.list.TeamMessageListPanelEx;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.log.ClubLogUtil;
import com.netease.nim.uikit.explain.GiftShopListener;
import com.netease.nim.uikit.explain.GlobalAnimView;
import com.netease.nim.uikit.explain.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubAutoBrokenMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubCloseMicMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubLocationLockMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubNoticeMsg;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TeamKickOutMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.photo.picture.lib.tools.DoubleUtils;
import com.publicutils.baselibs.base.BaseDialogFragment;
import com.publicutils.baselibs.utils.NetworkUtil;
import com.publicutils.baselibs.utils.PropertiesUtil;
import com.publicutils.baselibs.widget.ActionSheetDialog;

import app.core.ui.dialog.LoadingDialog;
import app.chat.view.TeamChatView;
import app.navigation.Navigator;
import app.core.module.page.user.dialog.UserActionDialog;
import app.core.module.page.club.ClubNoticeManager;
import app.api.ApiRequests;
import app.guard.model.club.ClubNotice;
import app.core.data.model.bean.club.ClubHostInfo;
import app.guard.model.club.ClubSessionData;
import app.guard.model.club.ClubConnectApply;
import app.guard.model.club.ClubDetailInfo;
import app.guard.model.club.ClubDetailPage;
import app.guard.model.AppConfig2;
import app.live.chat.UserProfileInfo;
import app.guard.model.UserInfo2;
import app.guard.model.LiveRoleItem;
import app.core.data.model.bean.UserItem;
import app.live.chat.ChatMessageTips;
import app.core.data.manager.IconCache;
import com.netease.nim.demo.session.SessionHelper;
import app.util.UserSession;
import app.base.common.util.ToastUtil;
import app.common.core.util.ScreenUtils;
import app.common.lib.util.StatusBarUtil;
import lib.util.JsonUtil;
import app.base.common.util.SoundPlayer;
import app.common.lib.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view and as the callback target for the message list, input panel,
 * keyboard, gift countdown, dialog results, mention jumps and the link-apply dialog, so most
 * public methods here are invoked by those collaborators rather than by this class itself.
 */
public class ClubAvPublicActivity extends BaseTeamActivity implements
    ModuleProxy,
    ClubInputPanel.KeyboardListener,
    TeamChatView,
    SoundPlayer.CountDownListener,
    BaseDialogFragment.DialogResultListener,
    AitManager.AitJumpListener,
    ClubLinkApplyDialog.ApplyListener {

    @BindView(R.id.messageListView)
    public RecyclerView messageListView;
    /**
     * Its bottom margin is rewritten on every keyboard show and hide so the message list stays
     * above the input bar and keyboard.
     */
    @BindView(R.id.message_activity_list_view_container)
    public ViewGroup container;
    @BindView(R.id.inputPanel)
    public ClubInputPanel inputPanel;
    @BindView(R.id.v_globalAnim)
    public GlobalAnimView globalAnimView;
    @BindView(R.id.rlRoot)
    public View rlRoot;
    @BindView(R.id.iv_host)
    public ImageView iv_host;
    @BindView(R.id.iv_level)
    public ImageView iv_level;
    @BindView(R.id.tv_add_notice)
    public TextView tv_add_notice;
    @BindView(R.id.tv_notice)
    public TextView tv_notice;
    @BindView(R.id.tv_level)
    public TextView tv_level;
    @BindView(R.id.tv_manager_tips)
    public TextView tv_manager_tips;
    @BindView(R.id.rl_apply)
    public RelativeLayout rl_apply;
    // 群信息
    public ClubDetailPage clubInfo;
    /**
     * Null until init creates it; onDestroy checks for null before releasing it, because init can
     * finish the activity early.
     */
    public ClubAvActivityPresenter presenter;
    /**
     * Fetched in init before any presenter request, so showClubDetail and the kick-out check have
     * an id to compare against.
     */
    public UserInfo2 currentUser;
    public boolean isInitialized;
    /**
     * Reset to empty whenever an auto-broken custom message arrives.
     */
    public String autoBrokenText;

    public ClubHostInfo hostInfo;
    /**
     * Built from the session reply in showTeamNotice and used as the default recipient when the
     * gift shop opens without a chosen user; it stays null until that reply arrives.
     */
    public MsgUserInfo hostUser;
    /**
     * False until showClubDetail compares the owner id with the current user. It gates the
     * add-notice button, the manager tip, the host click and the owner flag given to the
     * link-apply dialog.
     */
    public boolean isOwner;
    public LoadingDialog loadingDialog;

    public AitManager aitManager;
    /**
     * Set from dialog results and read later by the report, block and unblock actions, so those
     * actions always target the most recently parsed user.
     */
    public UserInfo2 reportedUser;//举报用户
    /**
     * Holds the config handed over by showTeamLeave.
     */
    public AppConfig2 callback;

    /**
     * Stays false until showTeamInfo confirms membership; every send path in this class refuses
     * with a toast while it is false.
     */
    public boolean isMyTeam = false;

    /**
     * Created once in init; if init runs again while a panel exists, the existing panel is
     * reloaded instead.
     */
    public TeamMessageListPanelEx messageListPanel;
    public IMMessage pendingMessage;
    /**
     * Combo gift remembered after the gift shop closes. It is handed to the next gift shop opening
     * only once, and it is cleared when the sound player countdown finishes.
     */
    public GiftChatMsg lastComboGift;


    @Override
    public int getContentViewId() {
        // Status bar styling is applied while the layout id is requested, with the black-text flag
        // cleared to match the dark status bar set on the next line.
        isStatusBarTextBlack = false;
        StatusBarUtil.setStatusBarDark(this);
        return R.layout.activity_av_club;
    }
    @Override
    public boolean showTitleBar() {
        return false;
    }
    /**
     * One handler serves all header buttons; a fast second tap is dropped by the DoubleUtils check
     * before any branch runs.
     */
    @OnClick({R.id.rl_level,R.id.iv_close,R.id.tv_notice,R.id.tv_add_notice,
            R.id.rl_apply,R.id.tv_host})
    public void click(View view) {
        if(DoubleUtils.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.iv_close://关闭页面
                confirmExit();
                break;
            case R.id.tv_notice://公告
                // The loading dialog opened here is closed by showTeamMember on success or by
                // showTeamError on failure.
                loadingDialog.show();
                presenter.getNotice(clubInfo.roomId);
                break;
            case R.id.tv_add_notice:
                new ClubAddNoticeDialog().setRoomId(clubInfo.roomId).show(getSupportFragmentManager(),null);
                break;
            case R.id.rl_apply://申请上麦用户
                Navigator.openClubApplyList(ClubAvPublicActivity.this,clubInfo.roomId);
                // Opening the apply list also hides the manager tip, because setTeamMuted(false)
                // always yields INVISIBLE.
                setTeamMuted(false);
                break;
            case R.id.rl_level://等级
                LiveCommonInfo liveCommonInfo = new LiveCommonInfo();
                liveCommonInfo.roomId = clubInfo.roomId;
                // The rank dialog is always opened with the audience role, even when the current
                // user owns the club.
                liveCommonInfo.liveRole = LiveRoleEnum.Audience.value;
                LiveRankDialog.startRank(ClubAvPublicActivity.this, 6, liveCommonInfo,ClubAvPublicActivity.this);
                break;
            case R.id.tv_host://群主
                // Only the owner reaches the club info page; for anyone else the tap does nothing.
                if (isOwner){
                    Navigator.openClubInfo(ClubAvPublicActivity.this,clubInfo.roomId);
                }
                break;
        }
    }
    /**
     * Setup runs in a fixed order: parse the club page, build the list panel and mention manager,
     * fetch the account, start the presenter and request session and detail data, then call
     * sendTipMessage, which needs both the presenter and the list panel to exist.
     */
    @Override
    public void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A parse exception is only logged; the null check below covers both a malformed and a
        // missing "data" extra.
        try {
            clubInfo=JsonUtil.fromJson(getIntent().getStringExtra("data"),ClubDetailPage.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every later step reads clubInfo.roomId, so without club data the screen shows a toast
        // and closes at once.
        if(clubInfo == null) {
            ToastUtil.show("获取初始化群信息失败！");
            finish();
            return;
        }

        loadingDialog = new LoadingDialog(this);
        /* UI */
        // 加载消息列表框架
        final Container container = new Container(this, clubInfo.roomId, SessionTypeEnum.Team, this);
        if (messageListPanel == null) {
            messageListPanel = new TeamMessageListPanelEx(container, rlRoot, pendingMessage, false, true);
        } else {
            messageListPanel.reload(container, pendingMessage);
        }
        // The mention manager and the input panel are linked both ways: the panel reads mentions
        // from the manager, and the manager reports text changes back to the panel.
        aitManager = new AitManager(this, clubInfo.roomId,false,this);
        inputPanel.setAitManager(aitManager);
        aitManager.setTextChangeListener(inputPanel);
        inputPanel.setInputCallBack(this);
        currentUser = ApiRequests.getCurrentAccount();
        presenter=new ClubAvActivityPresenter(this);
        presenter.start();
        // These two requests answer through showTeamNotice and showClubDetail, in whatever order
        // their replies arrive.
        presenter.getClubSession(clubInfo.roomId);
        presenter.getClubDetail(clubInfo.roomId);
        inputPanel.setClubInfo(clubInfo,true);
        SessionHelper.init();
        sendTipMessage();
    }

    @Override
    public void initView() {
        tv_notice.setVisibility(View.VISIBLE);
    }

    @Override
    public void goAitActivity(){
        startActivityForResult(new Intent(ClubAvPublicActivity.this, ClubMemberActivity.class).putExtra("data",getSessionId()),10);
    }
    // 点击头像，弹出资料页
    @Override
    public void showTip(final String account){
        PersonalInfoDialog dialog = new PersonalInfoDialog();
        // Results from the profile dialog return through onDialogResult, because this activity is
        // set as its result listener.
        dialog.setFriendId(account).setMessageId(clubInfo.roomId).setScene(3).setResultListener(this).show(getSupportFragmentManager(), null);
    }
    @Override
    public void showTeamList(List<ClubConnectApply> list){
        // Choices made in the dialog come back through sendLinkRequest, since this activity is its
        // listener.
        new ClubLinkApplyDialog().setData(list,isOwner).setListener(this).show(getSupportFragmentManager(),null);
    }
    @Override
    public void showGiftShop(MsgUserInfo defUser) {
        // Falls back to the host when no recipient is given; the recipient can still be null if
        // the session reply has not arrived yet.
        if(defUser == null) {
            defUser = hostUser;
        }
        new GiftShopDialog().setForward(clubInfo.roomId).setScene("room")
                .setLastComboGift(lastComboGift).setUserInfo(defUser).setSendEnabled(true).setGiftShopListener(giftShopListener).show(getSupportFragmentManager(), null);
        // Cleared right after it is handed over, so a remembered combo gift is offered to only one
        // gift shop opening.
        lastComboGift = null;
    }
    @Override
    public void showTeamInfo(Team team) {
        // Membership decides whether messages may be sent. Members enter the club through the
        // presenter; non-members get a one-button dialog whose button finishes the screen.
        isMyTeam = team.isMyTeam();
        if(isMyTeam)
            presenter.enterClub(true);
        else {
            EasyAlertDialogHelper.showOneButtonDiolag(this, null, "进入俱乐部失败，请返回重试", "确定", false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
    @Override
    public String getSessionId() {
        // Returns an empty string when no club data was parsed.
        return clubInfo == null? "" : clubInfo.roomId;
    }
    @Override
    public void setTeamMuted(boolean mute) {
        // The tip is visible only when the user is the owner and mute is true. Any other
        // combination hides it with INVISIBLE, so it keeps its layout space.
        tv_manager_tips.setVisibility(isOwner && mute ? View.VISIBLE : View.INVISIBLE);
    }
    @Override
    public boolean sendMessage(IMMessage message) {
        if(!isMyTeam) {
            ToastUtil.show(R.string.team_send_message_not_allow);
            return false;
        }

        if(!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.show(getString(R.string.network_is_not_available));
            return false;
        }

        final String content = message.getContent();
        // Mentions are null when no mention manager exists, and the presenter receives that null
        // as is.
        List<AitUserInfo> userIds = aitManager != null ? aitManager.getAllAitUserInfo() : null;
        presenter.sendMessage(clubInfo.roomId, 0,userIds,content);
        return false;
    }
    /**
     * The numeric overload does nothing; only the string overload shows a toast.
     */
    @Override
    public void onTipMsg(int errorCode) {}
    @Override
    public void onTipMsg(String errorCode) {
        ToastUtil.show(errorCode);
    }
    @Override
    public void sendLinkRequest(ClubConnectApply mSeat, boolean isOnLink) {
        // When isOnLink is true the plain link request is sent; otherwise the same seat and user
        // are sent with the extra flag "1".
        if (isOnLink){
            presenter.applyLink(clubInfo.roomId,mSeat.seatNo,mSeat.userId);
        }else {
            presenter.applyLinkWithFlag(clubInfo.roomId,mSeat.seatNo,mSeat.userId,"1");
        }
    }
    @Override
    public boolean sendRedPacketMessage(IMMessage message, List<AitUserInfo> userIds) {
        if(!isMyTeam) {
            ToastUtil.show(R.string.team_send_message_not_allow);
            return false;
        }

        if(!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.show(getString(R.string.network_is_not_available));
            return false;
        }
        presenter.sendMessage(clubInfo.roomId,0,userIds,message.getContent());
        return false;
    }
    @Override
    public void sendDiceMsgFail() {
        // A failed dice send re-enables the dice button immediately.
        inputPanel.enableDice();
    }
    @Override
    public void sendDiceMsgSuccess() {
        // After a successful roll the dice stays disabled for 3000 ms before it is enabled again.
        inputPanel.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputPanel.enableDice();
            }
        }, 3000L);
    }
    @Override
    public void onBackPressed() {
        // The input panel gets the back press first; the exit confirmation appears only when the
        // panel does not consume it.
        if(!inputPanel.handleBack()) {
            confirmExit();
        }
    }
    /**
     * 输入面板回调代理
     */
    @Override
    public void onInputPanelExpand() {
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.hideInputMethod();
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void showAsLocalMsg(IMMessage imMessage) {
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        imMessage.setConfig(config);
        // save as local
        NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, true);

        if(aitManager != null) {
            aitManager.reset();
        }

        messageListPanel.scrollToBottom();
    }



    @Override
    public void clearTeamMessages() {

    }

    @Override
    public void showTeamHistory(List<IMMessage> historyMsgs) {
        if(messageListPanel == null) {
            return;
        }

        List<IMMessage> messageList = new ArrayList<>();
        boolean needScrollBottom = false;
        for (IMMessage msg : historyMsgs) {
            // Only messages with an attachment can trigger the gift replay or dice tagging;
            // messages without one still go through the acceptance check below.
            if(msg != null && msg.getAttachment() != null) {
                MsgAttachment attachment = msg.getAttachment();
                if(messageListPanel.isMyMessage(msg)) {
                    if(attachment instanceof GiftChatMsg) {
                        GiftChatMsg giftChatMsg = (GiftChatMsg) attachment;
                        globalAnimView.showGiftAnim(giftChatMsg);
                    } else if(attachment instanceof CommonTextMsg) {
                        CommonTextMsg commonTextMsg = (CommonTextMsg) attachment;
                        // Dice text messages get a tag_dice key in their local extension. The map
                        // is created first when the message had none, so earlier extension entries
                        // are kept.
                        if("LIVE_DICE".equals(commonTextMsg.text_ext)) {
                            Map<String, Object> extension = msg.getLocalExtension();
                            if(extension == null){
                                extension = new HashMap<>();
                            }

                            extension.put("tag_dice", "tag_dice");
                            msg.setLocalExtension(extension);
                        }
                    }
                }
            }

            // A message is listed only if the panel accepts it as belonging here. needScrollBottom
            // becomes true once any message is added, so a fully rejected batch passes an empty
            // list without scrolling.
            if(messageListPanel.isMyMessage(msg)) {
                messageList.add(msg);
                needScrollBottom = true;
            }
        }

        messageListPanel.onIncomingMessage(messageList, needScrollBottom);
    }

    @Override
    public void sendMsgHint(ChatMessageTips messageTips) {
        if(messageTips != null && clubInfo != null) {
            clubInfo.chatScreen = messageTips.chatScreen;
            clubInfo.chatTop = messageTips.chatTop;

            inputPanel.updateClubInfo(clubInfo);
        }
    }

    @Override
    public void sendMsgRequestSuccess(IMMessage imMessage) {
        imMessage.setConfig(new CustomMessageConfig());
        presenter.sendMsgByNim(imMessage);
        messageListPanel.onMsgSend(imMessage);

        if(aitManager != null) {
            aitManager.reset();
        }
    }

    @Override
    public void sendMsgRequestFail(){

    }

    @Override
    public void sendFailWithBlackList(int code, IMMessage imMessage) {
        if(messageListPanel == null) {
            return;
        }

        if(code == 7101) {
            imMessage.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(imMessage);
            messageListPanel.refreshMessageList();

            // 黑名单提示
            IMMessage tip = MessageBuilder.createTipMessage(
                    imMessage.getSessionId(), imMessage.getSessionType());
            tip.setContent(getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    /**
     * Adds the sender of the given message as a mention by feeding the mention manager Intent
     * extras of type, user id and display nick. It returns early when the screen is finishing, the
     * room id is empty, the message is null or the message belongs to another session.
     */
    public void aitUser(IMMessage message) {
        if(isFinishing() || TextUtils.isEmpty(clubInfo.roomId) || message == null || !clubInfo.roomId.equals(message.getSessionId())) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("type", 3);
        intent.putExtra("userid", message.getFromAccount());
        intent.putExtra("nick", TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount()));
        if(aitManager != null) {
            aitManager.onActivityResult(16, Activity.RESULT_OK, intent);
        }
    }

    /**
     * Passed to every gift shop opened here; only the dismissal callback has an effect.
     */
    public GiftShopListener giftShopListener = new GiftShopListener() {
        @Override
        public void onSendGiftMsg(GiftChatMsg giftChatMsg) {
        }

        @Override
        public void onGiftDismiss(GiftChatMsg comboGift) {
            // Registering as the countdown listener means onCountDownFinish will later clear the
            // stored combo gift; onDestroy unregisters it.
            SoundPlayer.getInstance().addCountDownListener(ClubAvPublicActivity.this);
            setLastComboGift(ClubAvPublicActivity.this, comboGift);
        }

        @Override
        public int getSpend() {
            return 0;
        }
    };

    @Override
    public void onCountDownFinish() {
        lastComboGift = null;
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
    }

    @Override
    public void onCountDownTicks(long ticks) {
    }

    private IMMessage dealAitClick(IMMessage message, List<AitUserInfo> aitUserInfoList) {
        // Without a mention manager the message is returned unchanged; otherwise the manager
        // decides what the click produces.
        if(aitManager == null){
            return message;
        }

        return aitManager.dealAitMsgClick(message, aitUserInfoList);
    }

    /**
     * Used by the close button and by back presses the input panel ignores; only the OK action
     * finishes the activity, and cancel leaves the screen open.
     */
    public void confirmExit(){
        EasyAlertDialogHelper.createOkCancelDiolag(this, "", "确定退出欢乐轰趴馆？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doOkAction() {
                finish();
            }

            @Override
            public void doCancelAction() {
            }
        }).show();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    @Override
    public void sendMessageWithType(String content,int msgType) {
        if(!isMyTeam) {
            ToastUtil.show(R.string.team_send_message_not_allow);
            return;
        }

        if(!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.show(getString(R.string.network_is_not_available));
            return;
        }

        if (3 == msgType ){
            presenter.sendMessage(clubInfo.roomId, msgType, null, null);
        }else {
            List<AitUserInfo> userIds = aitManager != null ? aitManager.getAllAitUserInfo() : null;
            presenter.sendMessage(clubInfo.roomId, msgType,userIds,content);
        }
    }


    /**
     * Starts the history load first. If the club carries tip text, it builds a custom P2P message
     * marked incoming, from the room id and already successful, and adds it straight to the list
     * without sending it through the SDK. The join animation runs last.
     */
    public void sendTipMessage() {
        presenter.loadHistoryMessages();
        if(!TextUtils.isEmpty(clubInfo.tipMessage)) {
            TipsTextMsg textMsg = new TipsTextMsg();
            textMsg.msg = clubInfo.tipMessage;
            IMMessage message = MessageBuilder.createCustomMessage(NimUIKit.getAccount(), SessionTypeEnum.P2P, textMsg);
            message.setDirect(MsgDirectionEnum.In);
            message.setFromAccount(clubInfo.roomId);
            message.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            message.setConfig(config);
            messageListPanel.onMsgSend(message);
        }

        showJoinRoomAnim();
    }

    @Override
    public void sendTeamCustomMsg(BaseCustomMsg customMsg) {
        if(isFinishing()) return;

        if(customMsg instanceof GiftPrizeMsg) {
            GiftPrizeMsg giftPrizeMsg = (GiftPrizeMsg) customMsg;
            globalAnimView.addGiftPrizeAnim(giftPrizeMsg);
        } else if(customMsg instanceof GiftBarrageMsg) {
            BarrageInfo barrage = ((GiftBarrageMsg) customMsg).barrage;
            globalAnimView.addBarrageAnim(barrage);
        } else if(customMsg instanceof BarrageMsg) {
            BarrageInfo barrage = ((BarrageMsg) customMsg).barrage;
            globalAnimView.addBarrageAnim(barrage);
        } else if(customMsg instanceof TeamKickOutMsg) {
            TeamKickOutMsg msg = (TeamKickOutMsg) customMsg;
            // Leaves the room only when the current user's id is in the kicked list; kicks of
            // other users are ignored here.
            if(msg.userids != null && msg.userids.contains(currentUser.getUserId())) {
                ToastUtil.show(msg.msg);
                finish();
            }
        } else if(customMsg instanceof ClubAutoBrokenMsg) {
            ClubAutoBrokenMsg msg = (ClubAutoBrokenMsg) customMsg;
            autoBrokenText = "";
            // Code "200" shows a plain toast and "201" the same toast with the extra flag. Any
            // other code opens a one-button error dialog if a button was supplied; otherwise
            // nothing is shown.
            if (String.valueOf(200).equals(msg.code)) {
                ToastUtil.show(msg.content);
            } else if (String.valueOf(201).equals(msg.code)) {
                ToastUtil.show(msg.content, true);
            } else if (msg.button != null) {
                ErrorDialogInfo errorDialogInfo = new ErrorDialogInfo();
                errorDialogInfo.content = msg.content;
                errorDialogInfo.button = new ArrayList<>();
                errorDialogInfo.button.add(msg.button);
                new ErrorCode207Dialog().setDialogInfo(errorDialogInfo).show(getSupportFragmentManager(), null);
            }

        } else if ("endmicrophone".equals(customMsg.cmd)){
            ClubCloseMicMsg msg= (ClubCloseMicMsg) customMsg;
            // The toast appears only when the message names this room.
            if (clubInfo!=null&&!TextUtils.isEmpty(clubInfo.roomId)&&clubInfo.roomId.equals(msg.roomId)){
                ToastUtil.show(msg.msg);
            }
        } else if ("location_lock".equals(customMsg.cmd)){
            ClubLocationLockMsg msg= (ClubLocationLockMsg) customMsg;
        }else if ("update_notice".equals(customMsg.cmd)){
            ClubNoticeMsg msg = (ClubNoticeMsg)customMsg;
            ClubNotice noticeInfo = msg.noticeInfo;
            // Notices pushed by the server are passed with true, while the manual fetch in
            // showTeamMember passes false.
            ClubNoticeManager.getInstance().updateNotice(noticeInfo,true);
        } else if ("club_refresh_link".equals(customMsg.cmd)){
            ClubLogUtil.msg(JsonUtil.toJson(customMsg));
        }
        else {
            if (clubInfo != null && !TextUtils.isEmpty(clubInfo.roomId)){

            }
        }
    }

    @Override
    public void showTeamCustomMsg(BaseCustomMsg customMsg) {
        // Assumes every message arriving here is a TeamJoinMsg; scene type 2 is set on it before
        // the join animation plays.
        TeamJoinMsg joinMsg = (TeamJoinMsg) customMsg;
        joinMsg.scene_type = 2;
        globalAnimView.joinRoomAnim(joinMsg);
    }

    @Override
    public void showTeamNotice(ClubSessionData clubSession) {
        hostInfo = clubSession.host;
        if (hostInfo != null){
            hostUser = new MsgUserInfo();
            hostUser.userId = hostInfo.userId;
            hostUser.nickname = hostInfo.nickname;
            hostUser.avatar = hostInfo.avatar;
            hostUser.gender = hostInfo.gender;
            ImageLoader2.loadCircleImage(hostUser.avatar,iv_host);
        }
        if (clubSession.level != null){
            IconInfo iconInfo = IconCache.getInstance().getIcon(clubSession.level.levelId);
            // The level icon comes from the local icon cache; when it is missing the icon view is
            // left as it was, but the score is still written.
            if (iconInfo != null)
            ImageLoader2.loadImage(iconInfo.getUrl(),iv_level, ImageView.ScaleType.FIT_CENTER);
            // An empty score is shown as 0, so a score of "" prints 积分: 0 and "120" prints 积分:
            // 120.
            tv_level.setText(String.format("积分: %s", TextUtils.isEmpty(clubSession.level.score) ? "0" : clubSession.level.score));
        }
    }
    @Override
    public void showClubDetail(ClubDetailInfo detailInfo) {
        // Ownership is decided by comparing user ids; the add-notice button is shown only to the
        // owner and removed from the layout for others.
        isOwner = currentUser.getUserId().equals(detailInfo.owner.userId);
        tv_add_notice.setVisibility(isOwner ? View.VISIBLE : View.GONE);
    }
    @Override
    public void showTeamMember(ClubNotice clubNotice) {
        // Reply to the notice tap; it closes the loading dialog opened in click before updating
        // the notice.
        loadingDialog.dismiss();
        ClubNoticeManager.getInstance().updateNotice(clubNotice,false);
    }
    @Override
    public void showTeamLeave(AppConfig2 callback) {
        this.callback = callback;
    }
    @Override
    public void showTeamError(String e) {
        // Errors also close the loading dialog, so a failed notice request does not leave it on
        // screen.
        loadingDialog.dismiss();
        ToastUtil.show(e);
    }
    @Override
    public void showTeamHint(String msg) {
    }
    @Override
    public void onResume() {
        // Restarts the overlay animations and marks this team as the chatting session, so the SDK
        // can filter notifications for it. The page marker is set as well, and onPause undoes
        // both.
        super.onResume();
        if (globalAnimView != null){
            globalAnimView.initShellAnim();
        }
        if (clubInfo != null){
            // 设置当前会话 成为输出指定会话消息提醒的过滤条件之一（帐号，即内容中的fromAccount字段）
            NIMClient.getService(MsgService.class).setChattingAccount(clubInfo.roomId, SessionTypeEnum.Team);
        }
        UserSession.getInstance().setCurrentPage("av_team", null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the chatting account lets notifications for this team resume while the screen
        // is not in front.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE,
                SessionTypeEnum.None);
        UserSession.getInstance().setCurrentPage("none", null);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with an OK result and data is handled, matching goAitActivity; the
        // picked member becomes a mention and the text input reopens.
        if(data != null && aitManager != null && requestCode == 10 && resultCode == Activity.RESULT_OK) {
            aitManager.onActivityResult(requestCode, resultCode, data);
            inputPanel.showMsgInput();
        }
    }
    @Override
    public void onDestroy() {
        if (presenter!=null){
            presenter.release();
            presenter.detachView();
        }
        if (globalAnimView != null) {
            globalAnimView.destroy();
        }

        if(messageListPanel != null) {
            messageListPanel.onDestroy();
        }

        if(inputPanel != null) {
            inputPanel.onDestroy();
        }

        SoundPlayer.getInstance().removeCountDownListener(this);

        super.onDestroy();
    }

    @Override
    public void keyBoardHide(int height) {
        // Restores the bottom margin to the value converted from 50dp, the space kept for the
        // input bar while no keyboard is shown.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        lp.setMargins(0, 0, 0, ScreenUtils.dp2px(50.0F));
        container.setLayoutParams(lp);
    }

    @Override
    public void keyBoardShow(int height) {
        // Adds the keyboard height to the 50dp margin. With a 600 px keyboard and 50dp converting
        // to 150 px, the margin becomes 750 px. The list then scrolls to the bottom so the newest
        // message stays visible.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        lp.setMargins(0, 0, 0, height + ScreenUtils.dp2px(50.0F));
        container.setLayoutParams(lp);

        messageListPanel.scrollToBottom();
    }

    /**
     * Plays the join animation for the current user only above a charm threshold. For user type 1
     * the mic charm must be at least 6 and fills wealth, so a mic charm of 5 shows nothing and 8
     * gives wealth "8". Other user types need a seat charm of at least 6.
     */
    private void showJoinRoomAnim() {
        if(currentUser != null) {
            TeamJoinMsg joinMsg = new TeamJoinMsg();
            UserProfileInfo userInfo = new UserProfileInfo();
            if(currentUser.getUserType() == 1) {
                if(currentUser.getMicInfo() == null || currentUser.getMicInfo().getCharm() < 6) {
                    return;
                }
                userInfo.wealth = String.valueOf(currentUser.getMicInfo().getCharm());
            } else {
                if(currentUser.getSeatInfo() == null || currentUser.getSeatInfo().getCharm() < 6) {
                    return;
                }
            }
            // Seat charm is copied whenever seat info exists, including for type-1 users who
            // passed the mic check.
            if(currentUser.getSeatInfo() != null) {
                userInfo.charm = String.valueOf(currentUser.getSeatInfo().getCharm());
            }
            userInfo.userId = currentUser.getUserId();
            userInfo.nickname = currentUser.getNickname();
            userInfo.gender = currentUser.getUserType();
            joinMsg.userinfo = userInfo;

            globalAnimView.joinRoomAnim(joinMsg);
        }
    }
    @Override
    public void onDialogResult(int i, Intent intent) {
        if (intent == null) {
            return;
        }
        String json = intent.getStringExtra("userinfo");
        if (TextUtils.isEmpty(json)){
            return;
        }
        if (i == 101) {
            MsgUserInfo msgUserInfo=JsonUtil.fromJson(json,MsgUserInfo.class);
            showGiftShop(msgUserInfo);
        } else {
            reportedUser=JsonUtil.fromJson(json,UserInfo2.class);
            if (reportedUser == null) {
                return;
            }
            if (i == 102) {
                reportUser();
            } else if (i == 104) {
                List<UserItem> itemList=JsonUtil.fromJsonList(intent.getStringExtra("data"),UserItem.class);
                if (itemList==null) {
                    return;
                }
                new UserActionDialog(this).setUserInfo(reportedUser,itemList).show();
            }
        }
    }
    /**
     * Shows a two-item sheet: report, and block or unblock depending on whether the user's black
     * status equals 1.
     */
    private void reportUser() {
        if (reportedUser == null) {
            return;
        }
        // Captured once, so the sheet label and the action chosen from it always agree even if
        // reportedUser changes later.
        final boolean isBlack = reportedUser.getBlackStatus() == 1;
        ActionSheetDialog asd = new ActionSheetDialog(this).builder();
        asd.addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black,new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {// 举报
                openReportDialog(ClubAvPublicActivity.this);
            }
        }).addSheetItem(isBlack ? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {// 拉黑
                applyBlackList(ClubAvPublicActivity.this, isBlack);
            }
        }).show();
    }
    /**
     * Lists the report reasons and sends the chosen reason for reportedUser through the presenter;
     * cancel sends nothing.
     */
    private void showReportDialog() {
        final ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LiveRoleItem.getReportItems());
        new AlertDialog.Builder(this).setTitle(R.string.tip_off).setNegativeButton(android.R.string.cancel, null).setAdapter(adapter,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LiveRoleItem item = (LiveRoleItem) adapter.getItem(which);
                        if (item != null) {
                            presenter.report(reportedUser.getUserId(), item.reason);
                        }
                        dialog.dismiss();
                    }
                }).show();
    }
    /**
     * Blocking happens only after this confirmation; tapping cancel or outside the dialog leaves
     * the user unblocked.
     */
    private void showConfirmDialog(){
        new AlertDialog.Builder(this).setMessage("确认拉黑吗？").setCancelable(true).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.addBlackList(reportedUser.getUserId());
                dialog.dismiss();
            }
        }).show();
    }
    /**
     * Unblocking is sent immediately, while blocking first asks for confirmation.
     */
    private void toBlackList(boolean isToOffList) {
        if (isToOffList) {
            presenter.removeBlackList(reportedUser.getUserId());
        }else {
            showConfirmDialog();
        }
    }
    @Override
    public void hideTeamPanel() {
        presenter.getLinkApplyList(clubInfo.roomId);
    }

    /**
     * Static helpers reach members through an explicit activity reference; setLastComboGift also
     * returns the gift it stored.
     */
    public static GiftChatMsg setLastComboGift(ClubAvPublicActivity activity, GiftChatMsg comboGift) {
        activity.lastComboGift = comboGift;
        return comboGift;
    }
    public static void applyBlackList(ClubAvPublicActivity activity, boolean isToOffList) {
        activity.toBlackList(isToOffList);
    }
    public static void openReportDialog(ClubAvPublicActivity activity) {
        activity.showReportDialog();
    }
    public static UserInfo2 getReportedUser(ClubAvPublicActivity activity) {
        return activity.reportedUser;
    }
    public static ClubAvActivityPresenter getPresenter(ClubAvPublicActivity activity) {
        return activity.presenter;
    }
}
