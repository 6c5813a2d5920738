package lib.app.data.bean.model;

import com.google.gson.annotations.SerializedName;

/** One album change sent to dating_album_photo/set.php that removes a photo. */
public class PhotoDeleteRequest {

    @SerializedName("id")
    public String id;
    @SerializedName("url")
    public String url;
    @SerializedName("position")
    public int position;
    @SerializedName("type")
    public String type;
}
