/*
 * Holds one gift entry parsed by Gson, with separate id and giftid keys; price and num are
 * primitive int, so each reads as 0 when its key is absent.
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

public class GiftItem {
    @SerializedName("id")
    public String id ;
    @SerializedName("name")
    public String name ;
    @SerializedName("image")
    public String image ;
    @SerializedName("tag")
    public String tag ;
    @SerializedName("price")
    public int price ;
    @SerializedName("num")
    public int num ;
    @SerializedName("desc")
    public String desc;
    @SerializedName("giftid")
    public String giftId;
}
