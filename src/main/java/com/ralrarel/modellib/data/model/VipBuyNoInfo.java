package com.ralrarel.modellib.data.model;

import app.guard.core.common.model.VipTabInfo;
import g.n.b.s.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Header user data plus the list of VIP tabs.
 */
public class VipBuyNoInfo implements Serializable {


    @c_2("userinfo")
    public UserinfoBean userInfo;

    @c_2("tab_list")
    public List<VipTabInfo> tabList;

    /**
     * isVip is a string flag rather than a boolean.
     */
    public static class UserinfoBean implements Serializable {
        @c_2("nickname")
        public String nickname;
        @c_2("avatar")
        public String avatar;
        @c_2("userid")
        public String userId;
        @c_2("username")
        public String userName;
        @c_2("is_vip")
        public String isVip;
        @c_2("sub_title")
        public String subTitle;
        @c_2("vip_icon")
        public VipIconBean vipIcon;
    }

    /**
     * Keys "w" and "h" fill width and height. The public fields and the accessors reach the same
     * values. Both stay 0 when unset.
     */
    public static class VipIconBean implements Serializable {
        @c_2("image")
        public String image;
        @c_2("w")
        public int width;
        @c_2("h")
        public int height;

        public int getHeight() {
            return height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
