package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

/**
 * Third-party profile. returnCode and message carry the response status. gender, VIP flags and
 * levels are kept as strings, not numbers.
 */
public class QQUserInfo implements TPUserInfo {

    @c_2("ret")
    public int returnCode;

    @c_2("msg")
    public String message;

    @c_2("is_lost")
    public int isLost;

    @c_2("nickname")
    public String nickname;

    @c_2("gender")
    public String gender;

    @c_2("province")
    public String province;

    @c_2("city")
    public String city;

    /**
     * 头像地址
     */
    @c_2("figureurl")
    public String figureUrl;

    @c_2("figureurl_1")
    public String figureUrl1;

    @c_2("figureurl_2")
    public String figureUrl2;

    @c_2("figureurl_qq_1")
    public String figureUrlQq1;

    @c_2("figureurl_qq_2")
    public String figureUrlQq2;

    @c_2("is_yellow_vip")
    public String isYellowVip;

    @c_2("vip")
    public String vip;

    @c_2("yellow_vip_level")
    public String yellowVipLevel;

    @c_2("level")
    public String level;

    @c_2("is_yellow_year_vip")
    public String isYellowYearVip;

    /**
     * These two fields carry no key annotation, unlike every other field in the class.
     */
    public String extraFieldOne;

    public String extraFieldTwo;



}
