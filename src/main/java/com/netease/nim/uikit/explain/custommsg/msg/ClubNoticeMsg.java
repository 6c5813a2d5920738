/*
 * Message with cmd update_notice carrying a ClubNotice, which Gson maps to and from the
 * notice_info key.
 */
package com.netease.nim.uikit.explain.custommsg.msg;

import app.guard.model.club.ClubNotice;

import com.google.gson.annotations.SerializedName;

public class ClubNoticeMsg extends BaseCustomMsg {

    @SerializedName("notice_info")
    public ClubNotice noticeInfo;

    public ClubNoticeMsg() {
        super(CustomMsgType.CLUB_UPDATE_NOTICE);
    }
}
