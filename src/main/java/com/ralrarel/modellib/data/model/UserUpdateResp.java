package com.ralrarel.modellib.data.model;

import app.guard.model.AppConfig2;
import g.n.b.s.c_2;

import java.io.Serializable;

/**
 * videoVerifyTip and setBind arrive as ints. sysInit is a nested config object.
 */
public class UserUpdateResp implements Serializable {

    @c_2("redpacket")
    public Redpacket redPacket;

    @c_2("video_verify_tip")
    public int videoVerifyTip;

    @c_2("sysinit")
    public AppConfig2 sysInit;

    @c_2("setbind")
    public int setBind;

    /**
     * Every field is a string, money included, so numeric use needs parsing. button is a nested
     * object. RedPacketInfo reuses this type.
     */
    public static class Redpacket implements Serializable {

        /**
         * 红包数量
         */
        @c_2("money")
        public String money;

        /**
         * 红包发送者
         */
        @c_2("nickname")
        public String nickname;

        /**
         * 红包发送者的头像
         */
        @c_2("avatar")
        public String avatar;

        /**
         * 红包内容
         */
        @c_2("content")
        public String content;

        /**
         * 红包ID
         */
        @c_2("redpacket_id")
        public String redPacketId;

        /**
         * 说明
         */
        @c_2("description")
        public String description;

        /**
         * 按钮
         */
        @c_2("button")
        public ButtonInfo button;

        /**
         * 场景
         */
        @c_2("scene")
        public String scene;

    }

}
