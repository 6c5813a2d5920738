package app.guard.model.live;

import com.google.gson.annotations.SerializedName;

import lib.app.data.model.entity.live.LiveControllerItem;

import java.util.List;

/** A page of a live room's user list (ranks, controllers, connect list). */
public class LiveUserPage {

    @SerializedName("list")
    public List<LiveControllerItem> list;
}
