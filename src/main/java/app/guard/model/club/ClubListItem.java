package app.guard.model.club;

import com.google.gson.annotations.SerializedName;

/**
 * One club in the club list; tapping it opens its url. The last message, its time and the unread
 * count are filled from the club's NIM team session.
 */
public class ClubListItem {

    @SerializedName("url")
    public String url;
    @SerializedName("room_name")
    public String roomName;
    @SerializedName("img")
    public String image;
    @SerializedName("teamid")
    public String teamId;
    public String lastMessage;
    public long lastTime;
    public int unreadCount;
}
