package app.business.data.remote.bean;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.gift.Gift;

import java.io.Serializable;

/**
 * What it takes to become someone's guard (user/guardquery.php): the texts of the guard dialog,
 * the guard score, and the gift (and how many of it) to send.
 */
public class GuardCondition implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subTitle;
    @SerializedName("desc")
    public String desc;
    @SerializedName("guardscore")
    public String guardScore;
    @SerializedName("gift")
    public Gift gift;
    @SerializedName("number")
    public int giftCount;
}
