package com.ralrarel.modellib.data.model.gift;

import app.guard.model.AccountInfo;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.ChatShellInfo;
import com.ralrarel.modellib.data.model.MsgUserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The "info" of a gift message. The message keys are from/to/forward/number/from_userinfo/
 * to_userinfo/gift; the sending screens fill the same values under their own names (senderId,
 * receiverIds, forwardId, count, sender, receiver, fromUserInfo, toUserInfo, fromAccid, toAccid,
 * toAccids), which go out under those Java names.
 */
public class GiftInfo implements Serializable {

    /** The parser reads a gift's command inside "info" as well. */
    @SerializedName("cmd")
    public String cmd = "gift";

    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public List<String> to;
    @SerializedName("forward")
    public String forward;
    @SerializedName("number")
    public int number;
    @SerializedName("from_userinfo")
    public MsgUserInfo fromUser;
    @SerializedName("to_userinfo")
    public MsgUserInfo toUser;
    @SerializedName("gift")
    public GiftInMsg gift;
    @SerializedName("gift_in_msg")
    public GiftInMsg giftInMsg;
    @SerializedName("combo_level")
    public int comboLevel;
    @SerializedName("send_time")
    public long sendTime;
    @SerializedName("streams_id")
    public String streamId;
    @SerializedName("extra")
    public Object extra;
    @SerializedName("shell")
    public ChatShellInfo shell;
    @SerializedName("reward")
    public GiftReward reward;
    @SerializedName("refund")
    public AccountInfo refund;
    @SerializedName("receivers")
    public List<MsgUserInfo> receivers;

    public String senderId;
    public List<String> receiverIds;
    public String forwardId;
    public int count;
    public MsgUserInfo sender;
    public MsgUserInfo receiver;
    public MsgUserInfo fromUserInfo;
    public MsgUserInfo toUserInfo;
    public String fromAccid;
    public String toAccid;
    public List<String> toAccids;
}
