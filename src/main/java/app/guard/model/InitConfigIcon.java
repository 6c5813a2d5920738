package app.guard.model;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.IconInfo;

import io.realm.RealmObject;

/** One entry of the init config's icon map (table InitConfig_Icon): the icon key and the icon. */
public class InitConfigIcon extends RealmObject {

    @SerializedName("key")
    public String key;
    @SerializedName("icon")
    public IconInfo icon;

    public InitConfigIcon() {
    }

    public InitConfigIcon(String key, IconInfo icon) {
        this.key = key;
        this.icon = icon;
    }

    /** Removes the icon and then this entry. */
    public void deleteCascade() {
        if (icon != null) {
            icon.deleteFromRealm();
        }
        deleteFromRealm();
    }
}
