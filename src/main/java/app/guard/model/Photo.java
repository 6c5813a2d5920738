/*
 * Realm-storable and Serializable album entry filled by Gson from the keys in its annotations,
 * with setters for changing entries in code.
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/** One album entry: an image, or a video with its cover image, plus an optional tag badge. */
public class Photo extends RealmObject implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("url")
    public String url;
    @SerializedName("video_url")
    public String videoUrl;
    @SerializedName("tag_url")
    public String tagUrl;
    @SerializedName("avatar")
    public String avatar;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Writes url, the field getUrl reads, despite the different name.
     */
    public void setImageUrl(String url) {
        this.url = url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    /**
     * avatar has a setter but no getter in this class; on a managed Photo this and the other
     * setters need a write transaction.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
