/*
 * Response to a user update that Gson maps from JSON. It carries an optional red packet, two
 * integer flags and an AppConfig2. The nested Redpacket type is also reused by RedPacketInfo.
 */
package com.ralrarel.modellib.data.model;

import app.guard.model.AppConfig2;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserUpdateResp implements Serializable {

    @SerializedName("redpacket")
    public Redpacket redPacket;

    /**
     * Integer flag from "video_verify_tip"; it is 0 when the key is absent.
     */
    @SerializedName("video_verify_tip")
    public int videoVerifyTip;

    @SerializedName("sysinit")
    public AppConfig2 sysInit;

    /**
     * Defaults to 0 in the same way as videoVerifyTip.
     */
    @SerializedName("setbind")
    public int setBind;

    /**
     * Every field except button is a string, so money arrives as text and is not parsed here.
     */
    public static class Redpacket implements Serializable {

        /**
         * 红包数量
         */
        @SerializedName("money")
        public String money;

        /**
         * 红包发送者
         */
        @SerializedName("nickname")
        public String nickname;

        /**
         * 红包发送者的头像
         */
        @SerializedName("avatar")
        public String avatar;

        /**
         * 红包内容
         */
        @SerializedName("content")
        public String content;

        /**
         * 红包ID
         */
        @SerializedName("redpacket_id")
        public String redPacketId;

        /**
         * 说明
         */
        @SerializedName("description")
        public String description;

        /**
         * 按钮
         */
        @SerializedName("button")
        public ButtonInfo button;

        /**
         * 场景
         */
        @SerializedName("scene")
        public String scene;

    }

}
