/*
 * Realm-storable entry filled by Gson; each pair of getters reads the same field, so both names
 * always agree.
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/** One entry of the "mine" menus and banner: title, icon image, link and the action tag. */
public class MenuEntity extends RealmObject {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    /**
     * img_src lands in icon, read by getIcon and getImageUrl.
     */
    @SerializedName("img_src")
    public String icon;
    /**
     * img_link lands in url, read by getUrl and getLinkUrl.
     */
    @SerializedName("img_link")
    public String url;
    @SerializedName("btn")
    public String tag;

    public String getTitle() {
        return title;
    }

    /**
     * Same as getTitle.
     */
    public String getName() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getImageUrl() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getLinkUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }
}
