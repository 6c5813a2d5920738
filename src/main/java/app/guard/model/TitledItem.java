/*
 * Holds name, id and title from JSON; index has no annotation, so Gson matches it by its field
 * name.
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

public class TitledItem {
    @SerializedName("name")
    public String name;
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;

    /**
     * A primitive int, so it is 0 unless a matching key or caller assigns it.
     */
    public int index;
}
