/*
 * Recharge product that Realm can persist and Gson can map from JSON keys. An object is built in
 * one of three ways: by Gson, by fromDto from a ProductData, or by the twelve-argument
 * constructor. That constructor writes every value through the overridable setters rather than
 * straight into the fields. Each accessor pair implements ProductRealmProxyInterface, and on a
 * plain instance it only reads or writes the public field of the same name.
 */
package com.ralrarel.modellib.data.model;

import android.support.annotation.NonNull;

import app.guard.core.common.model.ProductData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.model.realm.ProductRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Each field is read and written through an accessor pair below.
 */
public class Product extends RealmObject implements Serializable, ProductRealmProxyInterface {

    /**
     * 充值项ID
     */
    @SerializedName("id")
    public String id;
    /**
     * 商品图标
     */
    @SerializedName("icon")
    public String icon;

    /**
     * 苹果内购商品ID
     */
    @SerializedName("appstore_buyid")
    public String appstoreBuyId;

    /**
     * 支付方式
     */
    @SerializedName("pay_modes")
    public String payModes;

    /**
     * 充值项标题
     */
    @SerializedName("title")
    public String title;

    /**
     * Colour for the title, kept as the string received; fromDto copies it from getTitleColor().
     */
    @SerializedName("title_color")
    public String titleColor;

    /**
     * 副标题
     */
    @SerializedName("subtitle")
    public String subtitle;

    /**
     * Colour for the subtitle, copied by fromDto from getSubtitleColor().
     */
    @SerializedName("subtitle_color")
    public String subtitleColor;

    /**
     * 充值项描述
     */
    @SerializedName("description")
    public String description;

    /**
     * 充值项价格
     */
    @SerializedName("price")
    public String price;

    /**
     * 价格文本
     */
    @SerializedName("price_text")
    public String priceText;

    /**
     * 币种
     */
    @SerializedName("currency")
    public String currency;

    /**
     * Neither constructor takes this value, so only deserialization, setTarget or a direct write
     * to the public field fills it.
     */
    @SerializedName("target")
    public String target;

    /**
     * 优惠劵ID
     */
    @SerializedName("cou_id")
    public String couId;

    /**
     * Kept as a string, not a boolean. Like target and couId, it has no constructor parameter.
     */
    @SerializedName("usable")
    public String usable;

    /**
     * realm$injectObjectContext() runs only when the runtime instance is also an RealmObjectProxy.
     */
    public Product() {
        // On a plain instance this body does nothing, so every field stays null until Gson or a
        // setter fills it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The title is the dto's getTitle() and getSubtitle() joined with no separator: "Gold" and "x10" give
     * "Goldx10". A null part is formatted as the text "null". getSubtitle() also becomes the subtitle.
     * target, couId and usable are left null.
     */
    public static Product fromDto(@NonNull ProductData productDto) {
        // Passes twelve strings by position in constructor order. Swapping two adjacent arguments
        // would still compile but store values in the wrong fields.
        return new Product(productDto.getId(), productDto.getIcon(), productDto
                .getAppstoreBuyId(), productDto.getPayModes(),
                String.format("%s%s", productDto.getTitle(), productDto.getSubtitle()), productDto.getTitleColor(),
                productDto.getSubtitle(), productDto.getSubtitleColor(), productDto.getDescription(),
                productDto.getPrice(), productDto.getPriceText(), productDto.getCurrency());
    }

    /**
     * Positional constructor used by fromDto. It has no parameters for target, couId or usable.
     */
    public Product(String id, String icon, String appstoreBuyId, String payModes, String title,
                   String titleColor, String subtitle, String subtitleColor,
                   String description, String price, String priceText, String currency) {
        // Runs before the setters below, as in the no-argument constructor, so any proxy instance
        // gets its context before its first field write.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through setters rather than direct field writes, so an override of any setter sees
        // each value. The calls follow the parameter order.
        setId(id);
        setIcon(icon);
        setAppstoreBuyId(appstoreBuyId);
        setPayModes(payModes);
        setTitle(title);
        setTitleColor(titleColor);
        setSubtitle(subtitle);
        setSubtitleColor(subtitleColor);
        setDescription(description);
        setPrice(price);
        setPriceText(priceText);
        setCurrency(currency);
    }

    /**
     * On a plain Product a getter or setter here has the same effect as touching the public field
     * directly.
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String str) {
        id = str;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public void setIcon(String str) {
        icon = str;
    }

    @Override
    public String getAppstoreBuyId() {
        return appstoreBuyId;
    }

    @Override
    public void setAppstoreBuyId(String str) {
        appstoreBuyId = str;
    }

    @Override
    public String getPayModes() {
        return payModes;
    }

    @Override
    public void setPayModes(String str) {
        payModes = str;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String str) {
        title = str;
    }

    @Override
    public String getTitleColor() {
        return titleColor;
    }

    @Override
    public void setTitleColor(String str) {
        titleColor = str;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public void setSubtitle(String str) {
        subtitle = str;
    }

    @Override
    public String getSubtitleColor() {
        return subtitleColor;
    }

    @Override
    public void setSubtitleColor(String str) {
        subtitleColor = str;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String str) {
        description = str;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public void setPrice(String str) {
        price = str;
    }

    @Override
    public String getPriceText() {
        return priceText;
    }

    @Override
    public void setPriceText(String str) {
        priceText = str;
    }

    /**
     * target, couId and usable are reached only through these accessors or their public fields,
     * since no constructor sets them.
     */
    @Override
    public String getTarget() {
        return target;
    }

    @Override
    public void setTarget(String str) {
        target = str;
    }

    @Override
    public String getCouId() {
        return couId;
    }

    @Override
    public void setCouId(String str) {
        couId = str;
    }

    @Override
    public String getUsable() {
        return usable;
    }

    @Override
    public void setUsable(String str) {
        usable = str;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public void setCurrency(String str) {
        currency = str;
    }
}
