/*
 * Gson record of one gift send: an int type, the gift's details and a multi-amount count; both
 * ints read 0 when their keys are absent.
 */
package app.live.chat;

import com.ralrarel.modellib.data.model.gift.GiftInfo;

import com.google.gson.annotations.SerializedName;

public class GiftSendInfo {

    @SerializedName("type")
    public int type;
    @SerializedName("info")
    public GiftInfo info;
    @SerializedName("multi_amount")
    public int multiAmount;

}
