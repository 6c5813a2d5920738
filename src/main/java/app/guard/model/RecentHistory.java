/*
 * Holds two lists of TitledItem read by Gson from the keys history and recent; each is null when
 * its key is absent.
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentHistory {
    @SerializedName("history")
    public List<TitledItem> history;
    @SerializedName("recent")
    public List<TitledItem> recent;
}
