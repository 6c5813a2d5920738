package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Upgrade info (sys/ext/get_new.php, and "upgrade" of the init config): the newest version, its
 * notes, the APK url and whether the update is forced (type 2).
 */
public class AdConfig extends RealmObject {

    @SerializedName("version")
    public String version;
    @SerializedName("content")
    public String content;
    @SerializedName("url")
    public String url;
    @SerializedName("force_update_type")
    public int forceUpdateType;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getForceUpdateType() {
        return forceUpdateType;
    }
}
