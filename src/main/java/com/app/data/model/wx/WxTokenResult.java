/*
 * Gson target for a WeChat OAuth token reply, mapping its snake_case keys onto the fields below.
 */
package com.app.data.model.wx;

import com.google.gson.annotations.SerializedName;

/** WeChat OAuth token reply (sns/oauth2/access_token, refresh_token); errcode is 0 on success. */
public class WxTokenResult {

    /**
     * Gson leaves an absent key at its default, so a reply without errcode reads as 0.
     */
    @SerializedName("errcode")
    public int errCode;
    @SerializedName("errmsg")
    public String errMsg;
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("expires_in")
    public long expiresIn;
    @SerializedName("refresh_token")
    public String refreshToken;
    @SerializedName("openid")
    public String openId;
    @SerializedName("unionid")
    public String unionId;
}
