/*
 * Carries one row of a call record list as read from JSON. Every field, including dateline,
 * duration and status, is kept as a String, so any number parsing falls to the caller.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallRecordEntity implements Serializable {

    @SerializedName("dateline")
    public String dateline;
    @SerializedName("userid")
    public String userId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("status")
    public String status;
    @SerializedName("duration")
    public String duration;
    @SerializedName("call_icon")
    public String callIcon;
    @SerializedName("call_type")
    public String callType;
}
