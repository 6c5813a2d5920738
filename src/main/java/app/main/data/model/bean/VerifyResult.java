package app.main.data.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the WeChat lookup of a user (user/we_chat/look_up.php). With retry data the check is
 * offered again; otherwise code picks the notice ("10000" toast, "10002" real-name dialog,
 * "10003" face dialog) and data carries its text.
 */
public class VerifyResult {

    @SerializedName("retry")
    public VerifyInfo retryData;
    @SerializedName("code")
    public String code;
    @SerializedName("data")
    public VerifyInfo data;
}
