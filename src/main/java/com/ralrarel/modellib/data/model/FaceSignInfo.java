/*
 * Carries signing parameters such as userId, nonceStr, ticket, license, version and sign, along
 * with an order id, each as a String field filled by Gson.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FaceSignInfo implements Serializable
{
    /**
     * Keys mix styles: userId and nonceStr are camelCase while order_id and is_voice are
     * snake_case, so each must match the JSON exactly; is_voice is a String, not a boolean.
     */
    @SerializedName(value = "userId")
    public String userId;
    @SerializedName(value = "nonceStr")
    public String nonceStr;
    @SerializedName(value = "ticket")
    public String ticket;
    @SerializedName(value = "license")
    public String license;
    @SerializedName(value = "version")
    public String version;
    @SerializedName(value = "wbappid")
    public String wbappid;
    @SerializedName(value = "code")
    public String code;
    @SerializedName(value = "info")
    public String info;
    @SerializedName(value = "sign")
    public String sign;
    @SerializedName(value = "order_id")
    public String orderId;
    @SerializedName(value = "is_voice")
    public String isVoice;

}
