package app.guard.model;

import app.home.cache.RealmDeletable;
import io.realm.RealmObject;
import app.model.realm.VideoSettingRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

public class VideoSetting extends RealmObject
    implements RealmDeletable, VideoSettingRealmProxyInterface {

    @SerializedName("video")
    public String videoUrl;

    /**
     * Only this object's own deleteFromRealm() is called. videoUrl is a plain String, so nothing nested needs a
     * cascade.
     */
    @Override
    public void deleteCascade() {
        deleteFromRealm();
    }

    @Override
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }
}
