package app.guard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The "mine" page menu (sys/ext/getAndroidMenu): menu sections, each a list of entries. */
public class GiftInfo2 {

    @SerializedName("list")
    public List<List<MenuEntity>> sections;
}
