package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One page of a home list tab (nearby/search.php). The first page of each tab is cached in Realm
 * under its tab name.
 */
public class CachedTab extends RealmObject {

    public String tab;
    @SerializedName("list")
    public RealmList<Friend> items;
    @SerializedName("float_ad")
    public SetupOptions total;

    public void setTab(String tab) {
        this.tab = tab;
    }

    public RealmList<Friend> getItems() {
        return items;
    }

    public SetupOptions getTotal() {
        return total;
    }
}
