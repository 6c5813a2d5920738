/*
 * Holds one string id that Gson fills from the JSON key id.
 */
package app.home.model;

import com.google.gson.annotations.SerializedName;

public class IdHolder {
    @SerializedName("id")
    public String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
