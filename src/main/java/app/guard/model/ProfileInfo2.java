package app.guard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The user's album after an album change (user/dating_album_photo/set.php). */
public class ProfileInfo2 {

    @SerializedName("list")
    public List<Photo> photoList;
}
