/*
 * Stores two account strings that Gson reads from the keys wx and alipay and that Realm can
 * persist because the class extends RealmObject; Realm uses the Java field names, not the JSON
 * keys.
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PaymentAccount extends RealmObject {

    /**
     * JSON key wx maps to the field named wechat, so serialized output uses wx while Realm queries
     * must use wechat.
     */
    @SerializedName("wx")
    public   String wechat;

    @SerializedName("alipay")
    public String alipay;

    public String getWechat() {
        return wechat;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
