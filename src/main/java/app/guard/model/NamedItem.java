/*
 * Gson holder for an id and a title; getTitle serves the TitleProvider contract, while itemId has
 * no accessor.
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

public class NamedItem implements TitleProvider {

    @SerializedName("id")
    public String itemId;

    @SerializedName("title")
    public String title;

    @Override
    public String getTitle() {
        return title;
    }
}
