/*
 * Gson fills it from the keys url, desc, w and h, and Realm keeps it inside VerifyData's
 * verifyItems list.
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/** One verification badge: icon url, text, and the icon's width/height ratio. */
public class VerifyItem extends RealmObject {

    @SerializedName("url")
    public String iconUrl;
    @SerializedName("desc")
    public String text;
    /**
     * The two ints give only the shape: w 3 and h 1 mean an icon three times as wide as tall.
     */
    @SerializedName("w")
    public int widthRatio;
    @SerializedName("h")
    public int heightRatio;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getText() {
        return text;
    }

    public int getWidthRatio() {
        return widthRatio;
    }

    public int getHeightRatio() {
        return heightRatio;
    }
}
