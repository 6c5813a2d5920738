/*
 * Gson holder for one slide entry with an id, a src and an href; it is not stored in Realm.
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

public class SlideEntry {

    @SerializedName("id")
    public String itemId;

    @SerializedName("src")
    public String src;

    @SerializedName("href")
    public String href;
}
