package app.guard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Reply to greeting several users at once: status "1" on success and the users greeted. */
public class OneClickReplyResult {

    @SerializedName("status")
    public String status;
    @SerializedName("userids")
    public List<String> ids;
}
