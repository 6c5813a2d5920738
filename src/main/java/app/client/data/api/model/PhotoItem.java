package app.client.data.api.model;

import com.google.gson.annotations.SerializedName;

/** One album change sent to dating_album_photo/set.php: the new image at a position. */
public class PhotoItem {

    @SerializedName("url")
    public String path;
    @SerializedName("position")
    public int position;
    @SerializedName("type")
    public String type;
}
