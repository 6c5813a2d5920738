package app.live.chat;

import g.n.b.s.c_2;

/**
 * Content of ChatMessage.body. type is a string tag and info holds the command.
 */
public class MsgBodyInfo {

    @c_2("type")
    public String type;

    @c_2("info")
    public ChatCommandMsg info;

}
