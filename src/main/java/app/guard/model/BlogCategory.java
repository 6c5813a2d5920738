package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/** One home tab of the init config (table InitConfig_Tab): its name, type and list style. */
public class BlogCategory extends RealmObject {

    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public String type;
    @SerializedName("style")
    public String extra;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getExtra() {
        return extra;
    }
}
