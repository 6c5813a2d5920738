/*
 * Command strings stored in BaseCustomMsg.cmd and sent under the cmd key. They are compared with
 * exact, case-sensitive String.equals. The values mix upper case, lower case and snake case and
 * often differ from the constant name, so only the string itself matters on the wire. Several
 * message classes in this package fix their cmd from these constants in their constructors.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

/**
 * 自定义消息类型
 */

public interface CustomMsgType {

    //基本消息
    String TEXT = "TEXT";

    String TIPS_TEXT = "TIPS_TEXT";//tips 文本消息，仅显示

    String MSGROOMNAME = "MSGROOMNAME";//房间名称消息

    String REMIND_MSG = "REMIND_MSG";//消息提醒

    String LIVE_WARNING = "LIVE_WARNING";//直播预警

    /**
     * Fixed cmd of ChatctrlMsg.
     */
    String CHAT_CTRL = "chatctrl";//聊天控制

    String KICK_RECONECTION = "room_abnormal_out";// 用户异常踢出房间

    String KICK_OUT_ROOM = "room_admin_out";// 房管踢出房间

    String FULLSCREEN = "FULLSCREEN";//全屏通知消息

    String TIPS_URL_TEXT = "TIPS_URL_TEXT";//URL tips 文本消息，仅显示

    String AUTO_SHUTDOWN = "AUTO_SHUTDOWN";//自动关闭提示

    String RICH_TEXT = "RICH_TEXT";//富文本消息

    String TOOLTIP_DOT = "TOOLTIP_DOT";//提示红点

    String LIVE_TEXT = "livetext";

    String VIDEOTEXT = "videotext";

    //房间自定义消息
    String GIFT = "gift";// 礼物

    String GIFT_WINNING = "GIFT_WINNING";// 礼物中奖

    String GIFT_MULTI_END = "GIFT_MULTI_END";// 礼物连击结束消息

    /**
     * Together with GIFT, the only commands that BaseCustomMsg.toJson writes without the type 100
     * wrapper.
     */
    String CHATROOM_TOP = "chatroom_top";

    /**
     * Fixed cmd of BarrageMsg.
     */
    String DANMU_GENERAL = "DANMU_GENERAL";//普通弹幕

    String DANMU_GIFT = "DANMU_GIFT";//礼物弹幕

    /**
     * Fixed cmd of AvCountDownMsg.
     */
    String COUNT_DOWN = "COUNT_DOWN";//通话倒计时

    String JOIN_CONNECTION = "JOIN_CONNECTION";

    String HIDDEN_LUCK_DRAW = "hidden_luck_draw";

    String LIVE_INTERACTIVE = "LIVE_INTERACTIVE";  //直播互动

    /**
     * Fixed cmd of CustomBoxMsg; CommonTextMsg.ExtType.CUSTOM_BOX holds the same string.
     */
    String CUSTOM_BOX = "CUSTOM_BOX";  // 自定义宝箱

    String LIVE_LIKE = "Living_Like";  // 直播点赞

    /**
     * The only cmd for which BaseCustomMsg.getItemType returns 1.
     */
    String LIVE_DICE = "LIVE_DICE";

    String ENTER_SCENE = "ENTER_SCENE";// 进入直播间

    String QUIT_SCENE = "QUIT_SCENE";// 退出直播间

    String LIVING_LEAVE = "LIVING_LEAVE";// 离开直播间

    String CHATROOM_JOIN = "CHATROOM_JOIN";// 加入聊天室

    /**
     * The value has no underscore between CHAT and ROOM. Fixed cmd of ChatRoomQuitMsg.
     */
    String CHAT_ROOM_QUIT = "CHATROOM_QUIT";// 退出聊天室

    /**
     * Fixed cmd of ClubRefreshMsg.
     */
    String REFRESH_PARTY = "refresh_party";// 刷新房间

    /**
     * Fixed cmd of ClubLinkApplyMsg.
     */
    String CONNECT_ASK = "CONNECT_ASK";// 连线申请

    /**
     * Fixed cmd of ClubLinkApplyDealMsg.
     */
    String DEAL_CONNECT_ASK = "DEAL_CONNECT_ASK";// 处理连线申请

    /**
     * Fixed cmd of ClubRefreshLinkMsg.
     */
    String CLUB_REFRESH_LINK = "club_refresh_link";// 刷新连线

    //通知消息

    String UPDATE_SESSION_DATA = "UPDATE_SESSION_DATA";// 更新会话数据

    String LIVE_END = "LIVE_END";// 结束直播消息

    /**
     * Fixed cmd of EndcallMsg.
     */
    String END_CALL = "endcall";// 结束通话消息

    /**
     * Fixed cmd of EndCallTipsMsg.
     */
    String END_CALL_TIPS = "call_count_down";// 通话结束倒计时提示

    String GUARD = "guard";// 守护相关消息

    String UPDATE_GUARD_SCORE = "updateguardscore";//更新守护分数

    String UPDATE_SHELL = "update_qinmidu_level";//更新亲密度等级

    String STREAMSTART = "streamstart";//开播

    String PAYMENT = "payment";//付费成功

    String PAYMENT_VIP = "payment_vip";//vip付费

    String SWITCH = "switch";//开关状态消息

    String VIDEO_VERIFY = "video_verify";//视频验证

    String USER_CARD_VERIFY = "check_id_card";//身份证验证

    /**
     * Fixed cmd of ClubCloseMicMsg.
     */
    String CLUB_CLOSE_MIC = "endmicrophone";//关闭麦克风

    /**
     * Fixed cmd of CloseCameraMsg.
     */
    String CLOSE_CAMERA = "endcamera";//关闭摄像头

    /**
     * Fixed cmd of ClubAutoBrokenMsg.
     */
    String CLUB_AUTO_BROKEN = "auto_disconnect";//自动断开连线

    /**
     * Fixed cmd of ClubLocationLockMsg.
     */
    String CLUB_LOCATION_LOCK = "location_lock";//位置加锁/取消加锁

    String INVITE_VIDEOVERIFY = "invite_videoverify";//邀请视频认证

    /**
     * Fixed cmd of FaceCheckMsg.
     */
    String NO_FACE_FREE_CALL = "NO_FACE_FREE_CALL";

    String LIVING_BACK = "LIVING_BACK";

    /**
     * Fixed cmd of ClubNoticeMsg.
     */
    String CLUB_UPDATE_NOTICE = "update_notice"; //更新公告

    String UPDATE_EX = "UPDATE_EX"; //更新扩展字段

    String SYSTEM_PROMPT = "SYSTEM_PROMPT";//系统提示消息

    String LIVE_NOTICE = "live_notice";//直播间提示消息

    String NEW_CLUB_APPLY = "new_audit";//新的审核申请

    String NIM_USER_INFO_DATA = "NIM_USER_INFO_DATA";//用户信息

    /**
     * Fixed cmd of FastNertcMatchMsg.
     */
    String SUPEI_AUDIO_EDITION = "supei_audio_edition";//速配语音版本

    String REDPACKET_NORMAL = "redpacket_normal";   //普通红包消息

    String SHOW_LUCK_DRAW = "show_luck_draw";

    /**
     * Fixed cmd of FastVideoInviteMsg.
     */
    String FAST_VIDEO_INVITE = "video_joinroom_invite";//邀请通话消息
    String FAST_VIDEO_AGREE = "fast_video_agree";//同意通话邀请

    String Living_AgreeConnectVideo = "Living_AgreeConnectVideo";//同意连麦

    String Living_Reconnect = "Living_Reconnect";//重新连麦

    String Living_PushVideo = "Living_PushVideo";//推流

    String Living_SpeakingUsersReport = "living_SpeakingUsersReport";//说话用户音量上报

    String living_SpeakingMasterReport = "living_SpeakingMasterReport";//主持人说话上报


}
