/*
 * Holds the two tip strings carried in ChatMessage.messages, one for the chat screen and one for
 * the top area.
 */
package app.live.chat;

import com.google.gson.annotations.SerializedName;

/**
 * Json格式化
 *
 */

public class ChatMessageTips {

    @SerializedName("chat_screen")
    public String chatScreen;
    @SerializedName("chat_top")
    public String chatTop;
}
