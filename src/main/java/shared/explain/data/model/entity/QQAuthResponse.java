package shared.explain.data.model.entity;

import com.google.gson.annotations.SerializedName;

/** The QQ SDK's login result: ret 0 with the openid and access token, or an error message. */
public class QQAuthResponse {

    @SerializedName("ret")
    public int returnCode;
    @SerializedName("msg")
    public String message;
    @SerializedName("openid")
    public String openId;
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("expires_in")
    public long expiresIn;
}
