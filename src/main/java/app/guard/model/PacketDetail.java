package app.guard.model;

import com.google.gson.annotations.SerializedName;

/**
 * A red packet's head (sender, remark, total) or one grab of it (who, when, how many coins;
 * maxFlag 1 marks the best grab).
 */
public class PacketDetail {

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("sender")
    public String sender;
    @SerializedName("remark")
    public String remark;
    @SerializedName("total")
    public String total;
    @SerializedName("coin_num")
    public String coinNum;
    @SerializedName("time")
    public String time;
    @SerializedName("max_flag")
    public int maxFlag;
}
