/*
 * Describes one gift send as the info object of a gift message, serialized with Gson. It records
 * the sender, the recipients, the count and combo level, both users' profiles, the gift, and any
 * reward, refund or shell data.
 */
package com.ralrarel.modellib.data.model.gift;

import app.guard.model.AccountInfo;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.ChatShellInfo;
import com.ralrarel.modellib.data.model.MsgUserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The "info" of a gift message: keys from/to/forward/number/from_userinfo/to_userinfo/gift.
 */
public class GiftInfo implements Serializable {

    /** The parser reads a gift's command inside "info" as well. */
    @SerializedName("cmd")
    public String cmd = "gift";

    @SerializedName("from")
    public String from;
    /**
     * A list, so one send can name several recipient ids.
     */
    @SerializedName("to")
    public List<String> to;
    @SerializedName("forward")
    public String forward;
    /**
     * Gift count; 0 when the key is absent.
     */
    @SerializedName("number")
    public int number;
    @SerializedName("from_userinfo")
    public MsgUserInfo fromUser;
    @SerializedName("to_userinfo")
    public MsgUserInfo toUser;
    @SerializedName("gift")
    public GiftInMsg gift;
    @SerializedName("combo_level")
    public int comboLevel;
    /**
     * A long, as a JSON number too large for an int would not fit.
     */
    @SerializedName("send_time")
    public long sendTime;
    @SerializedName("streams_id")
    public String streamId;
    /**
     * Declared as Object, so Gson fills it with its generic maps, lists, strings or numbers for
     * whatever JSON arrives.
     */
    @SerializedName("extra")
    public Object extra;
    @SerializedName("shell")
    public ChatShellInfo shell;
    @SerializedName("reward")
    public GiftReward reward;
    @SerializedName("refund")
    public AccountInfo refund;
}
