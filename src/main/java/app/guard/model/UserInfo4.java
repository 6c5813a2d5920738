package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * The signed-in user as the login endpoints return it: ids and tokens for the API headers, the
 * NIM account and token, and the init config that came with the login. Cached in Realm.
 */
public class UserInfo4 extends RealmObject implements Serializable {

    /** The same for every copy: the signed-in user is one row, and saving another replaces it. */
    @PrimaryKey
    public int slot;

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String message;
    @SerializedName("userid")
    public String uid;
    @SerializedName("token")
    public String token;
    @SerializedName("ftoken")
    public String ftoken;
    @SerializedName("loginkey")
    public String loginKey;
    @SerializedName("accid")
    public String accid;
    @SerializedName("nim_token")
    public String imToken;
    @SerializedName("is_new_user")
    public int isNewUser;
    @SerializedName("complete_state")
    public int completeState;
    @SerializedName("status")
    public int status;
    @SerializedName("sysinit")
    public AppConfig2 userInfo;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getAccountKey() {
        return accid;
    }

    public String getUid() {
        return uid;
    }

    public String getUserId() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getFtoken() {
        return ftoken;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public String getAccid() {
        return accid;
    }

    public String getImToken() {
        return imToken;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public int getCompleteState() {
        return completeState;
    }

    public int getStatus() {
        return status;
    }

    public AppConfig2 getUserInfo() {
        return userInfo;
    }
}
