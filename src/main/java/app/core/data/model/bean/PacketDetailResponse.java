package app.core.data.model.bean;

import app.guard.model.PacketDetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Red packet details (user/getredpacket/getpacketdetails.php): the packet and its grabs. */
public class PacketDetailResponse {

    @SerializedName("detail")
    public PacketDetail detail;
    @SerializedName("list")
    public List<PacketDetail> list;
}
