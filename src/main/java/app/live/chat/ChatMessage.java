/*
 * Gson-mapped chat payload bundling content, a typed body, paired before/after minute values and
 * texts, a chat card count, an expiry string, screen and top tips, send info and nested tip lists.
 * Every field is public and stays null when its key is missing.
 */
package app.live.chat;

import com.ralrarel.modellib.data.model.ChatRoomUrlMsg;
import com.ralrarel.modellib.data.model.msg.SendMsgInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Json格式化
 *
 */

public class ChatMessage {


    @SerializedName("content")
    public String content;

    @SerializedName("body")
    public MsgBodyInfo body;

    @SerializedName("minute_beike")
    public String minuteBeike;

    @SerializedName("minute_after_beike")
    public String minuteAfterBeike;

    @SerializedName("minute_text")
    public String minuteText;

    @SerializedName("minute_after_text")
    public String minuteAfterText;

    @SerializedName("chat_card_num")
    public String chatCardNum;

    @SerializedName("expire_time")
    public String expireTime;

    @SerializedName("messages")
    public ChatMessageTips messages;

    @SerializedName("send_msg")
    public SendMsgInfo sendMsg;

    /**
     * newChatTips mirrors a JSON array of arrays: each inner list is one row of URL messages.
     */
    @SerializedName("new_chat_tips")
    public List<List<ChatRoomUrlMsg>> newChatTips;


    @SerializedName("text_ext")
    public String textExt;

    /**
     * extField takes a JSON object whose keys and values are read as strings.
     */
    @SerializedName("ext_field")
    public Map<String, String> extField;
}
