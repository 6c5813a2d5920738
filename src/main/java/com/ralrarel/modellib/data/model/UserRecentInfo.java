/*
 * Conversation summary that Gson maps from JSON and that also implements the NIM SDK's
 * RecentContact, so it can be passed wherever a RecentContact is expected. The getters map fields
 * onto the interface: userId serves as both the contact id and the sender, nickname as the sender
 * nick, and lastMsg as the content. Session type, status and message type are fixed values. The
 * setter methods of the interface do nothing.
 */
package com.ralrarel.modellib.data.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 会话列表
 */
public class UserRecentInfo implements RecentContact {

    /**
     * 会话账号
     */
    @SerializedName("userid")
    public String userId;
    /**
     * 昵称
     */
    @SerializedName("nickname")
    public String nickname;
    /**
     * 性别
     */
    @SerializedName("gender")
    public String gender;
    /**
     * 头像地址
     */
    @SerializedName("avatar")
    public String avatar;
    /**
     * 未读消息数
     */
    @SerializedName("unreadmsgnum")
    public String unreadMsgNum;

    @SerializedName("username")
    public String userName;    // 用户账号

    @SerializedName("lastmsg")
    public String lastMsg;    // 最后一条消息

    @SerializedName("lasttime")
    public String lastTime;    // 最近联系时间


    /**
     * No message id is held, so this returns null on every call.
     */
    @Override
    public String getRecentMessageId() {
        return null;
    }

    @Override
    public String getContactId() {
        return userId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    public String getFromAccount() {
        return userId;
    }

    @Override
    public String getFromNick() {
        return nickname;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return MsgStatusEnum.success;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return MsgTypeEnum.text;
    }

    @Override
    public String getContent() {
        return lastMsg;
    }

    /**
     * Parses lastTime as a decimal long on each call; null or non-numeric text throws
     * NumberFormatException, so "1700" gives 1700L but "" throws.
     */
    @Override
    public long getTime() {
        return Long.parseLong(lastTime);
    }

    @Override
    public long getTag() {
        return 0;
    }

    @Override
    public Map<String, Object> getExtension() {
        return null;
    }

    /**
     * Parses unreadMsgNum the same way, so a missing or empty count throws NumberFormatException
     * instead of returning 0.
     */
    @Override
    public int getUnreadCount() {
        return Integer.parseInt(unreadMsgNum);
    }

    @Override
    public MsgAttachment getAttachment() {
        return null;
    }

    /**
     * Ignores the message, keeps lastMsg unchanged and returns false.
     */
    @Override
    public boolean setLastMsg(IMMessage imMessage) {
        return false;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum msgStatusEnum) {

    }

    @Override
    public void setTag(long l) {

    }

    @Override
    public void setExtension(Map<String, Object> map) {

    }

}
