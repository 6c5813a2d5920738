package app.guard.model.live;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.live.LiveRoomResult;

import java.util.List;

/** A page of live room recommendations (nearby/liveroomrecommend.php). */
public class HistoryPage {

    @SerializedName("list")
    public List<LiveRoomResult.LiveRoomInfo> list;
}
