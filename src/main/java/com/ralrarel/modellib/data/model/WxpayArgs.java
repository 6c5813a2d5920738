package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

/**
 * Key "package" fills packageName, because package is a reserved word in Java. timestamp is kept
 * as a string.
 */
public class WxpayArgs implements Serializable {

    @c_2("appid")
    public String appId;
    @c_2("partnerid")
    public String partnerId;
    @c_2("prepayid")
    public String prepayId;
    @c_2("package")
    public String packageName;
    @c_2("noncestr")
    public String nonceStr;
    @c_2("timestamp")
    public String timestamp;
    @c_2("sign")
    public String sign;

}
