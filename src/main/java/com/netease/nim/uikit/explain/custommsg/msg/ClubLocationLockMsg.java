/*
 * Message with cmd location_lock that reports a location and its lock status, both carried as
 * strings.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class ClubLocationLockMsg extends BaseCustomMsg {


    @SerializedName("location")
    public String location;
    @SerializedName("status")
    public String status;
    
    

    public ClubLocationLockMsg() {
        super(CustomMsgType.CLUB_LOCATION_LOCK);
    }
}
