package app.guard.model.live;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.live.LiveRoomResult;

import java.util.List;

/** A page of the live list (nearby/livelist.php). */
public class FeedPage {

    @SerializedName("list")
    public List<LiveRoomResult.LiveRoomInfo> list;
}
