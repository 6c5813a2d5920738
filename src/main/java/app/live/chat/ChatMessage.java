package app.live.chat;

import com.ralrarel.modellib.data.model.ChatRoomUrlMsg;
import com.ralrarel.modellib.data.model.msg.SendMsgInfo;

import g.n.b.s.c_2;

import java.util.List;
import java.util.Map;

/**
 * Json格式化
 *
 */

public class ChatMessage {


    @c_2("content")
    public String content;

    @c_2("body")
    public MsgBodyInfo body;

    /**
     * The minute values are strings, not numbers, so parse them before doing arithmetic.
     */
    @c_2("minute_beike")
    public String minuteBeike;

    @c_2("minute_after_beike")
    public String minuteAfterBeike;

    @c_2("minute_text")
    public String minuteText;

    @c_2("minute_after_text")
    public String minuteAfterText;

    @c_2("chat_card_num")
    public String chatCardNum;

    @c_2("expire_time")
    public String expireTime;

    @c_2("messages")
    public ChatMessageTips messages;

    @c_2("send_msg")
    public SendMsgInfo sendMsg;

    /**
     * Nested list: each inner list is one group of ChatRoomUrlMsg items.
     */
    @c_2("new_chat_tips")
    public List<List<ChatRoomUrlMsg>> newChatTips;


    @c_2("text_ext")
    public String textExt;

    @c_2("ext_field")
    public Map<String, String> extField;
}
