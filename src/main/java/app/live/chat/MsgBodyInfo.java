/*
 * Body of a ChatMessage: a type string plus the command message it carries under info.
 */
package app.live.chat;

import com.google.gson.annotations.SerializedName;

public class MsgBodyInfo {

    @SerializedName("type")
    public String type;

    @SerializedName("info")
    public ChatCommandMsg info;

}
