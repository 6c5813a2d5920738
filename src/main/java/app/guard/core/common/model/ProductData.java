/*
 * Gson fills the public fields from the JSON keys named in each @SerializedName, so Java names can
 * change freely but annotation values must match the server; absent keys leave fields null.
 * Getters return the fields unchanged.
 */
package app.guard.core.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * A recharge product as the shop sends it, before Product.fromDto turns it into a Product.
 */
public class ProductData {

    @SerializedName("id")
    public String id;
    @SerializedName("icon")
    public String icon;
    /**
     * Maps the snake_case key appstore_buyid onto appstoreBuyId.
     */
    @SerializedName("appstore_buyid")
    public String appstoreBuyId;
    /**
     * pay_modes is kept as one raw string; this class does not split it.
     */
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
    /**
     * Price arrives and stays as a string, not a number; priceText is a separate string from the
     * server.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("price_text")
    public String priceText;
    @SerializedName("currency")
    public String currency;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getAppstoreBuyId() {
        return appstoreBuyId;
    }

    public String getPayModes() {
        return payModes;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getCurrency() {
        return currency;
    }
}
