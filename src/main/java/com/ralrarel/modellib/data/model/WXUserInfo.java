package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.util.List;

/**
 * errCode starts at 0 and keeps that value when the response has no "errcode". sex is numeric
 * here, unlike QQ gender.
 */
public class WXUserInfo implements TPUserInfo {

    @c_2("openid")
    public String openId;

    @c_2("nickname")
    public String nickname;

    @c_2("sex")
    public int sex;

    @c_2("province")
    public String province;

    @c_2("city")
    public String city;

    @c_2("country")
    public String country;

    @c_2("headimgurl")
    public String headImgUrl;

    @c_2("unionid")
    public String unionId;

    @c_2("privilege")
    public List<String> privileges;

    /**
     * 错误码
     */
    @c_2("errcode")
    public int errCode = 0;
    /**
     * 错误信息
     */
    @c_2("errmsg")
    public String errMsg;


}
