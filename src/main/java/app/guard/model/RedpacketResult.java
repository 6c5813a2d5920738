package app.guard.model;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.ButtonInfo;

/** Reply to grabbing/opening a red packet: the coins won and the texts of the opened packet. */
public class RedpacketResult {

    @SerializedName("money")
    public String money;
    @SerializedName("msg")
    public String message;
    @SerializedName("content")
    public String content;
    @SerializedName("button")
    public ButtonInfo button;
}
