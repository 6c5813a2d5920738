package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/** The floating ad of a home list page: an image that opens a link. */
public class SetupOptions extends RealmObject {

    @SerializedName("img")
    public String imageUrl;
    @SerializedName("url")
    public String linkUrl;
}
