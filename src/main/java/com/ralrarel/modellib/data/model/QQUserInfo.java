/*
 * Third-party account profile that Gson maps from JSON and that is handled as a TPUserInfo.
 * Besides profile fields it carries the response's own status code and message.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class QQUserInfo implements TPUserInfo {

    /**
     * Read as an int from the "ret" key. Gson leaves it 0 when the key is absent, so 0 alone
     * cannot tell a missing code from a zero one.
     */
    @SerializedName("ret")
    public int returnCode;

    @SerializedName("msg")
    public String message;

    /**
     * Integer flag, while the vip flags below are strings kept as sent.
     */
    @SerializedName("is_lost")
    public int isLost;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("gender")
    public String gender;

    @SerializedName("province")
    public String province;

    @SerializedName("city")
    public String city;

    /**
     * 头像地址
     */
    @SerializedName("figureurl")
    public String figureUrl;

    @SerializedName("figureurl_1")
    public String figureUrl1;

    @SerializedName("figureurl_2")
    public String figureUrl2;

    @SerializedName("figureurl_qq_1")
    public String figureUrlQq1;

    @SerializedName("figureurl_qq_2")
    public String figureUrlQq2;

    @SerializedName("is_yellow_vip")
    public String isYellowVip;

    @SerializedName("vip")
    public String vip;

    @SerializedName("yellow_vip_level")
    public String yellowVipLevel;

    @SerializedName("level")
    public String level;

    @SerializedName("is_yellow_year_vip")
    public String isYellowYearVip;

    /**
     * Has no SerializedName, so with Gson's default naming it maps only from a key spelled exactly
     * extraFieldOne. The same holds for extraFieldTwo.
     */
    public String extraFieldOne;

    public String extraFieldTwo;



}
