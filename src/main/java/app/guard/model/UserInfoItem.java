package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/** One "label: value" line of a user's profile data. */
public class UserInfoItem extends RealmObject {

    @SerializedName("label")
    public String label;
    @SerializedName("value")
    public String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
