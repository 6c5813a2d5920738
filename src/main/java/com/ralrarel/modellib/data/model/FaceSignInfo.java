package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

/**
 * Every field is a String, isVoice included. Keys mix camelCase such as "nonceStr" with snake case
 * such as "order_id" and "is_voice".
 */
public class FaceSignInfo implements Serializable
{
    @c_2(value = "userId")
    public String userId;
    @c_2(value = "nonceStr")
    public String nonceStr;
    @c_2(value = "ticket")
    public String ticket;
    @c_2(value = "license")
    public String license;
    @c_2(value = "version")
    public String version;
    @c_2(value = "wbappid")
    public String wbappid;
    @c_2(value = "code")
    public String code;
    @c_2(value = "info")
    public String info;
    @c_2(value = "sign")
    public String sign;
    @c_2(value = "order_id")
    public String orderId;
    @c_2(value = "is_voice")
    public String isVoice;

}
