/*
 * Payment arguments that Gson maps from JSON, all kept as strings. packageName takes the "package"
 * key because package is a reserved word in Java.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WxpayArgs implements Serializable {

    @SerializedName("appid")
    public String appId;
    @SerializedName("partnerid")
    public String partnerId;
    @SerializedName("prepayid")
    public String prepayId;
    @SerializedName("package")
    public String packageName;
    @SerializedName("noncestr")
    public String nonceStr;
    /**
     * Kept as text, not a number, so no conversion happens here.
     */
    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("sign")
    public String sign;

}
