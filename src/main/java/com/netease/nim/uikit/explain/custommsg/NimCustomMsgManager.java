/*
 * Builds and sends custom IM traffic through the NIM MsgService, either as stored custom messages
 * or as custom notifications. Scene messages such as room quit and combo end are wrapped by
 * createMessage and sent P2P to SYSTEM_NUMBER by sendSceneMessage. Stream-start, invite, dice and
 * video-text payloads are serialized with toJson(true) and sent as notifications by
 * sendCustomNotification. sendGiftMsg also saves a local copy in the gift's forward session and
 * adjusts the VIP balance cached by ShopRepository. All methods are static, and the class keeps no
 * state of its own.
 */
package com.netease.nim.uikit.explain.custommsg;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralrarel.modellib.data.model.MsgUserInfo;
import com.ralrarel.modellib.data.model.gift.GiftInfo;
import com.ralrarel.modellib.data.model.gift.GiftReward;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ChatRoomQuitMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftComboEndMsg;
import com.netease.nim.uikit.explain.custommsg.msg.InviteVideoverifyMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.explain.custommsg.msg.StreamstartMsg;
import com.netease.nim.uikit.explain.custommsg.msg.VideoTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.api.ApiRequests;
import app.api.ShopRepository;
import app.guard.model.AccountInfo;
import app.guard.model.UserInfo2;
import lib.app.module.gift.effect.GiftRewardManager;

import java.util.HashMap;
import java.util.Map;

public class NimCustomMsgManager {

    /**
     * 客服
     */
    public static final String SERVICE_NUMBER = "10000";

    /**
     * 官方
     */
    public static final String OFFICIAL_NUMBER = "10001";

    /**
     * 系统
     */
    public static final String SYSTEM_NUMBER ="1000";

    /**
     * 好友通知
     */
    public static final String FRIEND_NUMBER = "10003";


    /**
     * Uses a one-to-one session type by default.
     */
    public static void sendCustomNotification(String sessionId, String content) {
        sendCustomNotification(sessionId, content, SessionTypeEnum.P2P);
    }

    /**
     * setSendToOnlineUserOnly(false) means the notification is not limited to users online at send
     * time. The send result is not observed.
     */
    public static void sendCustomNotification(String sessionId, String content, SessionTypeEnum sessionTypeEnum) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(sessionId);
        notification.setSessionType(sessionTypeEnum);
        notification.setContent(content);
        notification.setSendToOnlineUserOnly(false);

        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }

    /**
     * A thin wrapper over MessageBuilder. content and messageConfig may be null, and
     * sendSceneMessage passes both as null.
     */
    @NonNull
    public static IMMessage createMessage(String sessionId, MsgAttachment attachment, SessionTypeEnum sessionType, String content, CustomMessageConfig messageConfig) {
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, content, attachment, messageConfig);
        return message;
    }

    /**
     * 发送礼物消息，并更新余额
     */
    public static void sendGiftMsg(GiftChatMsg giftChatMsg, String cmd, SessionTypeEnum sessionType) {
        // The reward is looked up by sender id and gift id and attached to info before either
        // message is built, so both copies carry it. info, fromUser and gift must be non-null, or
        // this line throws.
        GiftRewardManager manager = GiftRewardManager.getInstance();
        GiftReward reward = manager.fetchReward(giftChatMsg.info.fromUser.userId, giftChatMsg.info.gift.id);
        giftChatMsg.info.reward = reward;
        // The outgoing copy always goes P2P to SYSTEM_NUMBER, whatever sessionType says.
        IMMessage message = MessageBuilder.createCustomMessage(NimCustomMsgManager.SYSTEM_NUMBER, SessionTypeEnum.P2P, null, giftChatMsg);

        // cmd must be non-null. Example: cmd "gift" does not end with "call", so scene is 1 and
        // the map {scene:1, cmd:"gift"} is attached to both messages. A cmd ending in "call"
        // attaches nothing and skips the local save.
        boolean isLiveGiftMsg = cmd.endsWith("call");
        Map<String, Object> map = new GiftExt(isLiveGiftMsg? 0 : 1, "gift").toMap();
        if(!isLiveGiftMsg) {
            message.setRemoteExtension(map);
        }

        NIMClient.getService(MsgService.class).sendMessage(message, false);

        CustomMessageConfig customMessageConfig = new CustomMessageConfig();
        customMessageConfig.enableUnreadCount = false;
        // Second copy for the forward session. Unread counting is off, and the status is set to
        // success before saving, so the copy is stored as already sent.
        message = MessageBuilder.createCustomMessage(giftChatMsg.info.forward, sessionType, null, giftChatMsg, customMessageConfig);
        message.setStatus(MsgStatusEnum.success);

        if(!isLiveGiftMsg) {
            message.setRemoteExtension(map);
            NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        }

        // The balance changes only for gifts outside the backpack category and only when a VIP
        // account is cached. Example: balance 100, number 2 and price 30 give 40, and a reward of
        // 5 raises it to 45, which is then passed to setVipLevel. The reward is stored only when
        // one was found.
        AccountInfo currentVip = ShopRepository.getCurrentVip();
        if (!"backpack".equals(giftChatMsg.info.gift.category) && currentVip != null) {
            int offset = currentVip.balance;
            currentVip.balance = offset - giftChatMsg.info.number * giftChatMsg.info.gift.price;
            if (reward != null) {
                currentVip.balance += reward.amount;
                GiftRewardManager.getInstance().storeReward(reward);
            }
            ShopRepository.setVipLevel(currentVip.balance);
        }
    }


    public static void sendQuitMsg(String sceneroomid) {
        sendQuitMsg(sceneroomid, null);
    }

    /**
     * streams_id is set only when it is non-empty; otherwise the field keeps its default.
     */
    public static void sendQuitMsg(String sceneroomid, String streams_id) {
        ChatRoomQuitMsg roomQuitMsg = new ChatRoomQuitMsg();
        roomQuitMsg.roomId = sceneroomid;
        if (!TextUtils.isEmpty(streams_id)) {
            roomQuitMsg.streams_id = streams_id;
        }
        sendSceneMessage(roomQuitMsg);
    }

    /**
     * Sends P2P to SYSTEM_NUMBER with no content and no config. The callback methods are empty, so
     * the send outcome is never acted on. Returns the same object that was passed in.
     */
    public static BaseCustomMsg sendSceneMessage(BaseCustomMsg cMsg) {
        IMMessage msg = createMessage(SYSTEM_NUMBER, cMsg, SessionTypeEnum.P2P, null, null);
        NIMClient.getService(MsgService.class).sendMessage(msg, false)
            .setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        return cMsg;
    }

    /**
     * Does nothing when there is no current account or no source message. Sender info comes from
     * the current account rather than from the source message, and multi_amount is read from the
     * outer message, not from its info.
     */
    public static void sendComboEndMsg(GiftChatMsg info) {
        UserInfo2 me = ApiRequests.getCurrentAccount();
        if (me == null) return;
        if (info == null) return;
        GiftComboEndMsg giftComboEndMsg = new GiftComboEndMsg();
        giftComboEndMsg.forward = info.info.forward;
        giftComboEndMsg.from = info.info.from;
        giftComboEndMsg.number = info.info.number;
        giftComboEndMsg.to = info.info.to;
        giftComboEndMsg.gift = info.info.gift;
        giftComboEndMsg.msgUserInfo = MsgUserInfo.fromMessage(me);
        giftComboEndMsg.multi_amount = info.multi_amount;
        sendSceneMessage(giftComboEndMsg);
    }

    /**
     * Remote extension payload for gift messages; toMap puts scene and cmd under keys of the same
     * names.
     */
    public static class GiftExt {
        public int scene;
        public String cmd;

        public GiftExt(int scene, String cmd) {
            this.scene = scene;
            this.cmd = cmd;
        }

        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            map.put("scene", scene);
            map.put("cmd", cmd);
            return map;
        }
    }

    public static void sendStreamStartNotification(String called_userid,
                                                   String caller_userid,
                                                   String channelid,
                                                   String streamtype
    ) {
        StreamstartMsg notificationMsg = new StreamstartMsg();
        notificationMsg.called_userid = called_userid;
        notificationMsg.caller_userid = caller_userid;
        notificationMsg.channelid = channelid;
        notificationMsg.streamtype = streamtype;

        // Serialized with toJson(true) and sent as a P2P notification to SYSTEM_NUMBER.
        sendCustomNotification(NimCustomMsgManager.SYSTEM_NUMBER, notificationMsg.toJson(true));
    }

    public static void sendInviteVerifyNotification(String userid) {
        InviteVideoverifyMsg notificationMsg = new InviteVideoverifyMsg();
        notificationMsg.userid = userid;
        // Only userid is set before the payload is sent to SYSTEM_NUMBER.
        sendCustomNotification(NimCustomMsgManager.SYSTEM_NUMBER, notificationMsg.toJson(true));
    }

    /**
     * text must be a decimal integer, because Integer.parseInt throws NumberFormatException before
     * anything is sent. sender must be non-null. The message text is left empty, and the returned
     * object is the one that was serialized.
     */
    public static LiveDiceMsg sendVideoDiceMsg(String sessionId, String text, UserInfo2 sender) {
        LiveDiceMsg msg = new LiveDiceMsg();
        msg.from = sender.userId;
        msg.fromUser = MsgUserInfo.fromMessage(sender);
        msg.msg = "";
        msg.dicePoint = Integer.parseInt(text);
        msg.to = sessionId;
        sendCustomNotification(sessionId, msg.toJson(true));
        return msg;
    }

    /**
     * Follows the same notification path as the dice message but carries the text itself; sender
     * must be non-null.
     */
    public static VideoTextMsg sendVideoTextMessage(String sessionId, String text, UserInfo2 sender) {
        VideoTextMsg msg = new VideoTextMsg();
        msg.from = sender.userId;
        msg.msgUserInfo = MsgUserInfo.fromMessage(sender);
        msg.msg = text;
        msg.to = sessionId;
        sendCustomNotification(sessionId, msg.toJson(true));
        return msg;
    }
}
