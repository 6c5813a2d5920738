/*
 * VIP purchase page data that Gson maps from JSON: a user summary bean and a list of VipTabInfo
 * tabs. Both nested beans are static, so Gson can create them without an instance of the outer
 * class.
 */
package com.ralrarel.modellib.data.model;

import app.guard.core.common.model.VipTabInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipBuyNoInfo implements Serializable {


    @SerializedName("userinfo")
    public UserinfoBean userInfo;

    @SerializedName("tab_list")
    public List<VipTabInfo> tabList;

    public static class UserinfoBean implements Serializable {
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("userid")
        public String userId;
        @SerializedName("username")
        public String userName;
        /**
         * String flag, not a boolean, and no value is checked here.
         */
        @SerializedName("is_vip")
        public String isVip;
        @SerializedName("sub_title")
        public String subTitle;
        @SerializedName("vip_icon")
        public VipIconBean vipIcon;
    }

    /**
     * The accessors and the public fields reach the same values. width and height come from the
     * short keys "w" and "h" and stay 0 when those keys are absent.
     */
    public static class VipIconBean implements Serializable {
        @SerializedName("image")
        public String image;
        @SerializedName("w")
        public int width;
        @SerializedName("h")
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
