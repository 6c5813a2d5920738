/*
 * Realm-stored trio of strings that AppConfig2 reads from its "beauty" key: a secret, a key and a
 * default value. Each sits behind a getter and setter whose names differ from the field names.
 */
package app.guard.model;

import io.realm.RealmObject;
import app.model.realm.SdkConfigRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

public class SdkConfig extends RealmObject implements SdkConfigRealmProxyInterface {

    @SerializedName("tisdksecert")
    public String tisdkSecret;

    @SerializedName("tisdkkey")
    public String tisdkKey ;

    /**
     * default is a Java keyword, so the field is named def and the annotation maps it back.
     */
    @SerializedName("default")
    public String def;

    public SdkConfig() {
    }

    @Override
    public String getSdkSecret() {
        return tisdkSecret;
    }

    @Override
    public void setSdkKey(String tisdkKey) {
        this.tisdkKey = tisdkKey;
    }

    @Override
    public void setDefaultKey(String def) {
        this.def = def;
    }

    @Override
    public String getSdkKey() {
        return tisdkKey;
    }

    @Override
    public void setSdkSecret(String tisdkSecret) {
        this.tisdkSecret = tisdkSecret;
    }

    @Override
    public String getDefaultKey() {
        return def;
    }
}
