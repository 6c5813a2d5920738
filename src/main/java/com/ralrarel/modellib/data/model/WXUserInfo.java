/*
 * Third-party profile that Gson maps from JSON and that is handled as a TPUserInfo, with an error
 * code and message in the same object.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WXUserInfo implements TPUserInfo {

    @SerializedName("openid")
    public String openId;

    @SerializedName("nickname")
    public String nickname;

    /**
     * Integer code from "sex", while QQUserInfo keeps gender as a string.
     */
    @SerializedName("sex")
    public int sex;

    @SerializedName("province")
    public String province;

    @SerializedName("city")
    public String city;

    @SerializedName("country")
    public String country;

    @SerializedName("headimgurl")
    public String headImgUrl;

    @SerializedName("unionid")
    public String unionId;

    /**
     * Stays null when the key is absent.
     */
    @SerializedName("privilege")
    public List<String> privileges;

    /**
     * 错误码
     */
    @SerializedName("errcode")
    public int errCode = 0;
    /**
     * 错误信息
     */
    @SerializedName("errmsg")
    public String errMsg;


}
