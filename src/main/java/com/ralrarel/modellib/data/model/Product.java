package com.ralrarel.modellib.data.model;

import android.support.annotation.NonNull;

import app.guard.core.common.model.ProductData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.model.realm.ProductRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Each field is read and written through an accessor pair below. Many accessor names are reused
 * with a different field per overload.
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

    @SerializedName("title_color")
    public String titleColor;

    /**
     * 副标题
     */
    @SerializedName("subtitle")
    public String subtitle;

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

    @SerializedName("target")
    public String target;

    /**
     * 优惠劵ID
     */
    @SerializedName("cou_id")
    public String couId;

    @SerializedName("usable")
    public String usable;

    /**
     * O0 runs only when the runtime instance is also an RealmObjectProxy.
     */
    public Product() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The title is the dto's s() and z() joined with no separator: "Gold" and "x10" give
     * "Goldx10". A null part is formatted as the text "null". z() also becomes the subtitle.
     * target, couId and usable are left null.
     */
    public static Product fromDto(@NonNull ProductData productDto) {
        return new Product(productDto.q(), productDto.n(), productDto
                .l0(), productDto.W0(),
                String.format("%s%s", productDto.s(), productDto.z()), productDto.G0(),
                productDto.z(), productDto.u0(), productDto.r(),
                productDto.C(), productDto.Q0(), productDto.H0());
    }

    /**
     * Arguments follow the field order id through currency. Every field is written through its
     * setter, not directly. target, couId and usable are not set here.
     */
    public Product(String id, String icon, String appstoreBuyId, String payModes, String title,
                   String titleColor, String subtitle, String subtitleColor,
                   String description, String price, String priceText, String currency) {
        // The same guard as the no-arg constructor. It runs before any setter call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        o(id);
        k(icon);
        Z(appstoreBuyId);
        K(payModes);
        n(title);
        W(titleColor);
        q(subtitle);
        l0(subtitleColor);
        l(description);
        E(price);
        M(priceText);
        a0(currency);
    }

    /**
     * The getter and setter of one name can touch different fields. q() reads id but q(String)
     * writes subtitle. n() reads icon but n(String) writes title.
     */
    @Override
    public String q() {
        return id;
    }

    @Override
    public void o(String str) {
        id = str;
    }

    @Override
    public String n() {
        return icon;
    }

    @Override
    public void k(String str) {
        icon = str;
    }

    /**
     * l0() reads appstoreBuyId while l0(String) writes subtitleColor.
     */
    @Override
    public String l0() {
        return appstoreBuyId;
    }

    @Override
    public void Z(String str) {
        appstoreBuyId = str;
    }

    @Override
    public String W0() {
        return payModes;
    }

    @Override
    public void K(String str) {
        payModes = str;
    }

    @Override
    public String s() {
        return title;
    }

    @Override
    public void n(String str) {
        title = str;
    }

    @Override
    public String G0() {
        return titleColor;
    }

    @Override
    public void W(String str) {
        titleColor = str;
    }

    @Override
    public String z() {
        return subtitle;
    }

    @Override
    public void q(String str) {
        subtitle = str;
    }

    @Override
    public String u0() {
        return subtitleColor;
    }

    @Override
    public void l0(String str) {
        subtitleColor = str;
    }

    @Override
    public String r() {
        return description;
    }

    @Override
    public void l(String str) {
        description = str;
    }

    @Override
    public String C() {
        return price;
    }

    @Override
    public void E(String str) {
        price = str;
    }

    @Override
    public String Q0() {
        return priceText;
    }

    @Override
    public void M(String str) {
        priceText = str;
    }

    /**
     * o() returns target, whereas o(String) writes id.
     */
    @Override
    public String o() {
        return target;
    }

    @Override
    public void j(String str) {
        target = str;
    }

    @Override
    public String g0() {
        return couId;
    }

    @Override
    public void Y(String str) {
        couId = str;
    }

    @Override
    public String t0() {
        return usable;
    }

    @Override
    public void P(String str) {
        usable = str;
    }

    @Override
    public String H0() {
        return currency;
    }

    @Override
    public void a0(String str) {
        currency = str;
    }
}
