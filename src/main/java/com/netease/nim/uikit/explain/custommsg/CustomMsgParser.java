/*
 * Turns the JSON of a custom attachment into a typed message object by reading the command string
 * at info.cmd and choosing a class for it. parseMsg holds the command table and hands TEXT and
 * CUSTOM_BOX to parseWithTEXT, which picks a generic data type from text_ext. parseMsg returns
 * null for an unknown command or for any parsing failure. parse is the MsgAttachmentParser entry
 * point: it tries parseMsg first and passes the same JSON to CustomAttachParser only when that
 * gives null. All parsing goes through one shared static Gson instance.
 */
package com.netease.nim.uikit.explain.custommsg;

import com.ralrarel.modellib.data.model.BarrageInfo;
import com.ralrarel.modellib.data.model.msg.ClubInviteData;
import com.ralrarel.modellib.data.model.msg.ComMsgExtData;
import com.ralrarel.modellib.data.model.msg.RandomBoxData;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.explain.custommsg.fromnimdemo.CustomAttachParser;
import com.netease.nim.uikit.explain.custommsg.msg.AVolumeMsg;
import com.netease.nim.uikit.explain.custommsg.msg.AvCountDownMsg;
import com.netease.nim.uikit.explain.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.explain.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ChatctrlMsg;
import com.netease.nim.uikit.explain.custommsg.msg.CloseCameraMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubAutoBrokenMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubCloseMicMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubLinkApplyDealMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubLinkApplyMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubLocationLockMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubNoticeMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubRefreshLinkMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ClubRefreshMsg;
import com.netease.nim.uikit.explain.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.CustomCmdMsg;
import com.netease.nim.uikit.explain.custommsg.msg.EndCallTipsMsg;
import com.netease.nim.uikit.explain.custommsg.msg.EndcallMsg;
import com.netease.nim.uikit.explain.custommsg.msg.FaceCheckMsg;
import com.netease.nim.uikit.explain.custommsg.msg.FastNertcMatchMsg;
import com.netease.nim.uikit.explain.custommsg.msg.FastVideoInviteMsg;
import com.netease.nim.uikit.explain.custommsg.msg.FullScreenMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GlobalTipsMsg;
import com.netease.nim.uikit.explain.custommsg.msg.GuardMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveBackMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveCloseMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveDiceMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveKickOutMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveLeaveMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveLikeMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveLinkBrokenMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveLinkMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveNoticeMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveRemindMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.LiveWarnMsg;
import com.netease.nim.uikit.explain.custommsg.msg.MsgPlacement;
import com.netease.nim.uikit.explain.custommsg.msg.PaymentMsg;
import com.netease.nim.uikit.explain.custommsg.msg.PaymentVIPMsg;
import com.netease.nim.uikit.explain.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.explain.custommsg.msg.RichTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.RoomChangeMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TeamKickOutMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TeamReJoinMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.TipsUrlTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.ToolTipsMsg;
import com.netease.nim.uikit.explain.custommsg.msg.UpdateExtMsg;
import com.netease.nim.uikit.explain.custommsg.msg.UpdateSessionDataMsg;
import com.netease.nim.uikit.explain.custommsg.msg.UpdateShellMsg;
import com.netease.nim.uikit.explain.custommsg.msg.UpdateguardscoreMsg;
import com.netease.nim.uikit.explain.custommsg.msg.UserCardVerifyMsg;
import com.netease.nim.uikit.explain.custommsg.msg.VideoTextMsg;
import com.netease.nim.uikit.explain.custommsg.msg.VideoVerifyMsg;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CustomMsgParser<K> implements MsgAttachmentParser {

    /**
     * Key of the command field inside the info object; its string value selects the branch taken
     * in parseMsg.
     */
    public static final String CMD = "cmd";

    /**
     * One Gson shared by the static parse methods and by every parser instance; it is public and
     * not final, so assigning a new one changes parsing everywhere.
     */
    public static Gson gson = new Gson();
    /**
     * Fallback parser for this instance, used by parse only when parseMsg returns null.
     */
    public CustomAttachParser customAttachParser = new CustomAttachParser();

    /**
     * Expects JSON shaped like {"info":{"cmd":...}}. Null input, a missing info object or a
     * missing cmd all raise an exception inside the try, and the catch turns that into a null
     * result instead of a thrown error. Most branches deserialize only the info object, not the
     * root.
     */
    public static BaseCustomMsg parseMsg(String json) {
        Logger.d(json);
        BaseCustomMsg baseCustomMsg = null;
        try {
            JsonObject rootObject = gson.fromJson(json, JsonObject.class);
            JsonObject jsonObject = rootObject.getAsJsonObject("info");
            // get returns null when cmd is absent, so getAsString throws; a non-primitive cmd also
            // throws, and both end in the catch below.
            String cmd = jsonObject.get(CMD).getAsString();
            // Both commands take the text path, where the data type depends on text_ext rather
            // than on cmd.
            if ("TEXT".equals(cmd) || "CUSTOM_BOX".equals(cmd)) {
                baseCustomMsg = parseWithTEXT(jsonObject);
            } else if ("gift".equals(cmd)) {
                // Unlike most branches, this one maps the whole root JSON, so GiftChatMsg's own
                // fields, including info, must mirror the outer structure.
                baseCustomMsg = gson.fromJson(json, GiftChatMsg.class);
            } else if ("payment".equals(cmd)) {
                // Example: {"info":{"cmd":"payment",...}} reaches this branch, and PaymentMsg is
                // filled from the info object alone; keys outside info are ignored.
                baseCustomMsg = gson.fromJson(jsonObject, PaymentMsg.class);
            } else if ("payment_vip".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, PaymentVIPMsg.class);
            } else if ("endcall".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, EndcallMsg.class);
            } else if ("live_notice".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, LiveNoticeMsg.class);
            } else if ("video_verify".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, VideoVerifyMsg.class);
            } else if ("TIPS_TEXT".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, TipsTextMsg.class);
            } else if ("TIPS_URL_TEXT".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, TipsUrlTextMsg.class);
            } else if ("chatctrl".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, ChatctrlMsg.class);
            } else if ("RICH_TEXT".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, RichTextMsg.class);
            } else if ("updateguardscore".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, UpdateguardscoreMsg.class);
            } else if ("guard".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, GuardMsg.class);
            } else if ("videotext".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, VideoTextMsg.class);
            } else if ("redpacket_normal".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, RedPacketMsg.class);
            } else if ("GIFT_WINNING".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, GiftPrizeMsg.class);
            } else if ("DANMU_GIFT".equals(cmd)) {
                // Barrage commands are built by hand. The message is created with its cmd, the
                // info object is read as a BarrageInfo, and isGift is then forced to true whatever
                // the JSON carried.
                GiftBarrageMsg msg = new GiftBarrageMsg("DANMU_GIFT");
                baseCustomMsg = msg;
                msg.barrage = gson.fromJson(jsonObject, BarrageInfo.class);
                msg.barrage.isGift = true;
            } else if ("DANMU_GENERAL".equals(cmd)) {
                // Same steps as the gift barrage, except that isGift is forced to false.
                BarrageMsg msg = new BarrageMsg("DANMU_GENERAL");
                baseCustomMsg = msg;
                msg.barrage = gson.fromJson(jsonObject, BarrageInfo.class);
                msg.barrage.isGift = false;
            } else if ("UPDATE_EX".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, UpdateExtMsg.class);
            } else if ("CHATROOM_JOIN".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, TeamJoinMsg.class);
            } else if ("Living_Like".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, LiveLikeMsg.class);
            } else if ("livetext".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, LiveTextMsg.class);
            } else if ("LIVE_INTERACTIVE".equals(cmd)) {
                // The cmd string alone decides the class here; command strings and class names do
                // not line up word for word, so this table is the only link between them.
                baseCustomMsg = gson.fromJson(jsonObject, LiveKickOutMsg.class);
            } else if ("LIVE_END".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, LiveCloseMsg.class);
            } else if ("LIVE_WARNING".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, LiveWarnMsg.class);
            } else if ("LIVING_LEAVE".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, LiveLeaveMsg.class);
            } else if ("LIVING_BACK".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, LiveBackMsg.class);
            } else if ("Living_AgreeConnectVideo".equals(cmd) ||
                    "Living_PushVideo".equals(cmd)) {
                // Both commands produce LiveLinkMsg through the same deserialization.
                baseCustomMsg = gson.fromJson(jsonObject, LiveLinkMsg.class);
            } else if ("COUNT_DOWN".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, AvCountDownMsg.class);
            } else if ("SYSTEM_PROMPT".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, GlobalTipsMsg.class);
            } else if ("living_SpeakingUsersReport".equals(cmd) ||
                    "living_SpeakingMasterReport".equals(cmd)) {
                // Both report commands share AVolumeMsg and are read the same way.
                baseCustomMsg = gson.fromJson(jsonObject, AVolumeMsg.class);
            } else if ("MSGROOMNAME".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, RoomChangeMsg.class);
            } else if ("endcamera".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, CloseCameraMsg.class);
            } else if ("FULLSCREEN".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, FullScreenMsg.class);
            } else if ("LIVE_DICE".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, LiveDiceMsg.class);
            } else if ("AUTO_SHUTDOWN".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, LiveLinkBrokenMsg.class);
            } else if ("UPDATE_SESSION_DATA".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, UpdateSessionDataMsg.class);
            } else if ("REMIND_MSG".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, LiveRemindMsg.class);
            } else if ("room_abnormal_out".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, TeamReJoinMsg.class);
            } else if ("room_admin_out".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, TeamKickOutMsg.class);
            } else if ("chatroom_top".equals(cmd)) {
                // Like the gift branch, this reads the whole root JSON into MsgPlacement rather
                // than the info object.
                baseCustomMsg = gson.fromJson(json, MsgPlacement.class);
            } else if ("refresh_party".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, ClubRefreshMsg.class);
            } else if ("video_joinroom_invite".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, FastVideoInviteMsg.class);
            } else if ("endmicrophone".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, ClubCloseMicMsg.class);
            } else if ("auto_disconnect".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, ClubAutoBrokenMsg.class);
            } else if ("location_lock".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, ClubLocationLockMsg.class);
            } else if ("TOOLTIP_DOT".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, ToolTipsMsg.class);
            } else if ("update_notice".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, ClubNoticeMsg.class);
            } else if ("club_refresh_link".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, ClubRefreshLinkMsg.class);
            } else if ("CONNECT_ASK".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, ClubLinkApplyMsg.class);
            } else if ("DEAL_CONNECT_ASK".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, ClubLinkApplyDealMsg.class);
            } else if ("update_qinmidu_level".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, UpdateShellMsg.class);
            } else if ("call_count_down".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, EndCallTipsMsg.class);
            } else if ("supei_audio_edition".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, FastNertcMatchMsg.class);
            } else if ("NO_FACE_FREE_CALL".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, FaceCheckMsg.class);
            } else if ("check_id_card".equals(cmd)) {
                baseCustomMsg = gson.fromJson(jsonObject, UserCardVerifyMsg.class);
            } else if ("JOIN_CONNECTION".equals(cmd) ||
                       "Living_Reconnect".equals(cmd) ||
                       "new_audit".equals(cmd) ||
                       "show_luck_draw".equals(cmd) ||
                       "hidden_luck_draw".equals(cmd)) {
                // No payload is read for these commands; only the cmd string is kept, in a new
                // CustomCmdMsg.
                baseCustomMsg = new CustomCmdMsg(cmd);
            }
        } catch (Exception e) {
            // Any parse error is printed and swallowed, and baseCustomMsg keeps whatever it
            // already held. While it stays null, parse falls back to CustomAttachParser.
            e.printStackTrace();
        }

        // A cmd that matches no branch also leaves this null.
        return baseCustomMsg;
    }

    /**
     * 按 text_ext 选择扩展数据类型解析文本消息
     */
    public static CommonTextMsg parseWithTEXT(JsonObject jsonObject) {
        String text_ext = null;
        try {
             // get returns null when text_ext is absent, so getAsString throws; a JsonNull or
             // non-primitive value throws as well. Either way the catch returns a CommonTextMsg
             // parsed with no type argument, so Gson has no concrete class for its generic data.
             text_ext = jsonObject.get("text_ext").getAsString();
        }catch (Exception e){
            return gson.fromJson(jsonObject,CommonTextMsg.class);
        }
        Type type = null;
        // An anonymous TypeToken subclass keeps the full parameterized type, which erasure would
        // otherwise lose, so Gson builds the matching data class. Example: text_ext "random_box"
        // yields CommonTextMsg<RandomBoxData>, and any value not listed falls to ComMsgExtData.
        if ("invite_club".equals(text_ext)) {
            type = new TypeToken<CommonTextMsg<ClubInviteData>>() {
            }.getType();
        } else if ("random_box".equals(text_ext)) {
            type = new TypeToken<CommonTextMsg<RandomBoxData>>() {
            }.getType();
        } else {
            type = new TypeToken<CommonTextMsg<ComMsgExtData>>() {
            }.getType();
        }
        // Deserializes the same info object that parseMsg read cmd from.
        return gson.fromJson(jsonObject, type);
    }

    /**
     * Returns the typed message when parseMsg gives a non-null result. Otherwise the unchanged raw
     * string goes to CustomAttachParser, and its result is returned as is, null included.
     */
    @Override
    public MsgAttachment parse(String json) {
        MsgAttachment msgAttachment = parseMsg(json);
        if (msgAttachment == null) {
            msgAttachment = customAttachParser.parse(json);
        }
        return msgAttachment;
    }
}
