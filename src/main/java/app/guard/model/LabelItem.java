package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/** One profile label the user can pick (user/viewinfo/get_label). */
public class LabelItem extends RealmObject {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
