package app.guard.model.gift;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.gift.Gift;

import java.util.List;

/** One page of the gift panel (gift/giftshop/getGifts.php): a title and its gifts. */
public class GiftSummary {

    @SerializedName("title")
    public String title;
    @SerializedName("list")
    public List<Gift> gifts;
}
