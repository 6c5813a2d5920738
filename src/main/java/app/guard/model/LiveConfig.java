/*
 * Realm-stored live-room settings that AppConfig2 links under its "config" key, with each field
 * parsed by Gson from the key in its annotation. Most values are plain ints or strings.
 * liveModeLower and pronConfig are linked Realm objects, and deleteCascade removes both along with
 * this object when AppConfig2.deleteCascade reaches it. Three getters, getPronConfig, getPron and
 * getRoomConfig, return the same pronConfig link.
 */
package app.guard.model;

import app.home.cache.RealmDeletable;
import io.realm.RealmObject;
import app.model.realm.LiveConfigRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

public class LiveConfig extends RealmObject
    implements RealmDeletable, LiveConfigRealmProxyInterface {

    /**
     * JSON key "limited" lands in `limit`; as an int it stays 0 when the key is absent, and
     * liveShow behaves the same way.
     */
    @SerializedName("limited")
    public int              limit;

    @SerializedName("qq")
    public String           qqContact;

    @SerializedName("liveshow")
    public int              liveShow;

    @SerializedName("livemode")
    public String           liveMode;

    /**
     * A linked VideoSetting record rather than a string, unlike liveMode; that record holds only a
     * video URL string.
     */
    @SerializedName("livemode_lower")
    public VideoSetting liveModeLower;

    @SerializedName("supeishow")
    public String           superShow;

    @SerializedName("supei_free_pop")
    public String           superFreePop;

    @SerializedName("pron")
    public InitConfigConfigPron pronConfig;

    /**
     * pronConfig gets deleteFromRealm() directly rather than a cascade, before this object's own deleteFromRealm().
     * liveModeLower is a VideoSetting and is removed through its own deleteCascade.
     */
    @Override
    public void deleteCascade() {
        // Both linked objects are removed before this object's own deleteFromRealm, because the
        // getters cannot read the links of a managed object that is already deleted.
        if (getPronConfig() != null) {
            getPronConfig().deleteFromRealm();
        }

        if (getLiveModeLower() != null) {
            getLiveModeLower().deleteCascade();
        }

        deleteFromRealm();
    }

    @Override
    public int getLiveShow() {
        return liveShow;
    }

    @Override
    public String getQqContact() {
        return qqContact;
    }

    @Override
    public String getSuperShow() {
        return superShow;
    }


    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public String getLiveMode() {
        return liveMode;
    }

    @Override
    public VideoSetting getLiveModeLower() {
        return liveModeLower;
    }

    @Override
    public String getSuperFreePop() {
        return superFreePop;
    }

    @Override
    public InitConfigConfigPron getPronConfig() {
        return pronConfig;
    }

    @Override
    public void setLiveMode(String liveMode) {
        this.liveMode = liveMode;
    }

    @Override
    public void setLiveModeLower(VideoSetting liveModeLower) {
        this.liveModeLower = liveModeLower;
    }

    @Override
    public void setSuperFreePop(String superFreePop) {
        this.superFreePop = superFreePop;
    }

    @Override
    public void setPronConfig(InitConfigConfigPron pronConfig) {
        this.pronConfig = pronConfig;
    }

    @Override
    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public void setLiveShow(int liveShow) {
        this.liveShow = liveShow;
    }

    @Override
    public void setSuperShow(String superShow) {
        this.superShow = superShow;
    }

    @Override
    public void setQqContact(String qqContact) {
        this.qqContact = qqContact;
    }

    /**
     * Same value as getPronConfig and getRoomConfig; all three read pronConfig.
     */
    public InitConfigConfigPron getPron() {
        return pronConfig;
    }

    public InitConfigConfigPron getRoomConfig() {
        return pronConfig;
    }
}
