/*
 * Gson target for a command message: a command string, its message text, an extra text string and
 * structured extension data read from the key datas; MsgBodyInfo carries it as info.
 */
package app.live.chat;

import com.ralrarel.modellib.data.model.msg.ComMsgExtData;

import com.google.gson.annotations.SerializedName;

public class ChatCommandMsg {

    @SerializedName("cmd")
    public String cmd;

    @SerializedName("msg")
    public String msg;

    @SerializedName("text_ext")
    public String textExt;

    @SerializedName("datas")
    public ComMsgExtData datas;

}
