package app.live.chat;

import com.ralrarel.modellib.data.model.msg.ComMsgExtData;

import g.n.b.s.c_2;

/**
 * Command payload carried in MsgBodyInfo.info. textExt stays a raw string.
 */
public class ChatCommandMsg {

    @c_2("cmd")
    public String cmd;

    @c_2("msg")
    public String msg;

    @c_2("text_ext")
    public String textExt;

    @c_2("datas")
    public ComMsgExtData datas;

}
