package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One price option of the call/chat fee lists (setting/*feerate.php). Cached in Realm per list
 * {@code type}; checkState 2 marks the option in use.
 */
public class CallRecord extends RealmObject {

    @SerializedName("id")
    public String id;
    @SerializedName("price")
    public String price;
    @SerializedName("level")
    public String level;
    @SerializedName("checked")
    public int checkState;
    public int type;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getLevel() {
        return level;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public void setType(int type) {
        this.type = type;
    }
}
