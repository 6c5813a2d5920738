package app.guard.core.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * A recharge product as the shop sends it, before Product.fromDto turns it into a Product. The
 * one-letter accessors are the names Product.fromDto reads.
 */
public class ProductData {

    @SerializedName("id")
    public String id;
    @SerializedName("icon")
    public String icon;
    @SerializedName("appstore_buyid")
    public String appstoreBuyId;
    @SerializedName("pay_modes")
    public String payModes;
    @SerializedName("title")
    public String title;
    @SerializedName("title_color")
    public String titleColor;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("subtitle_color")
    public String subtitleColor;
    @SerializedName("description")
    public String description;
    @SerializedName("price")
    public String price;
    @SerializedName("price_text")
    public String priceText;
    @SerializedName("currency")
    public String currency;

    public String q() {
        return id;
    }

    public String n() {
        return icon;
    }

    public String l0() {
        return appstoreBuyId;
    }

    public String W0() {
        return payModes;
    }

    public String s() {
        return title;
    }

    public String G0() {
        return titleColor;
    }

    public String z() {
        return subtitle;
    }

    public String u0() {
        return subtitleColor;
    }

    public String r() {
        return description;
    }

    public String C() {
        return price;
    }

    public String Q0() {
        return priceText;
    }

    public String H0() {
        return currency;
    }
}
