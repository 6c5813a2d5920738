package app.live.chat;

import g.n.b.s.c_2;

/**
 * Json格式化
 *
 */

public class ChatMessageTips {

    /**
     * Both tip texts are plain strings, and either may be null.
     */
    @c_2("chat_screen")
    public String chatScreen;
    @c_2("chat_top")
    public String chatTop;
}
