/*
 * Holds the guardian detail shown in a chat: an icon, ordinary and special text lines, a total
 * shell count, and location and image links. It is a Realm object filled by Gson and nested in
 * ChatRequest_Guardian and Guardian. Each field has a proxy-interface accessor pair, and
 * ordinaryTextOne and ordinaryTextTwo also have plain getters.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import app.model.realm.ChatShellInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Accessor pairs are setOrdinaryTextOne/g1 for ordinaryTextOne and setOrdinaryTextTwo/c1 for
 * ordinaryTextTwo.
 */
public class ChatShellInfo extends RealmObject implements Serializable,ChatShellInfoRealmProxyInterface {

  /**
   * A linked IconInfo Realm object; deleteFromRealm on this object does not cascade, so the icon
   * stays in place.
   */
  @SerializedName("icon") public IconInfo icon;
  @SerializedName("ordinary_text_one") public String ordinaryTextOne;
  @SerializedName("ordinary_text_two") public String ordinaryTextTwo;
  @SerializedName("special_text_one") public String specialTextOne;
  @SerializedName("special_text_two") public String specialTextTwo;
  /**
   * text is separate from the four ordinary and special lines and from specialTextTwoAfter.
   */
  @SerializedName("text") public String text;
  @SerializedName("special_text_two_after") public String specialTextTwoAfter;
  /**
   * totalShell is a String, so a numeric total arrives as text and any arithmetic must parse it
   * first.
   */
  @SerializedName("total_shell") public String totalShell;
  @SerializedName("location_url") public String locationUrl;
  @SerializedName("image_url") public String imageUrl;

  /**
   * Realm and Gson both build instances through this public no-argument constructor.
   */
  public ChatShellInfo() {
    // proxy subclasses set up their object context here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override public void setSpecialTextTwo(String specialTextTwo) {
    this.specialTextTwo = specialTextTwo;
  }

  @Override public String getLocationUrl() {
    return locationUrl;
  }

  @Override public void setSpecialTextTwoAfter(String specialTextTwoAfter) {
    this.specialTextTwoAfter = specialTextTwoAfter;
  }

  @Override public String getSpecialTextTwoAfter() {
    return specialTextTwoAfter;
  }

  @Override public String getTotalShell() {
    return totalShell;
  }

  @Override public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override public void setLocationUrl(String locationUrl) {
    this.locationUrl = locationUrl;
  }

  @Override public void setTotalShell(String totalShell) {
    this.totalShell = totalShell;
  }

  @Override public void setIcon(IconInfo icon) {
    this.icon = icon;
  }

  @Override public String getSpecialTextTwo() {
    return specialTextTwo;
  }

  @Override public String c1() {
    return ordinaryTextTwo;
  }

  @Override public void setSpecialTextOne(String specialTextOne) {
    this.specialTextOne = specialTextOne;
  }

  @Override public String g1() {
    return ordinaryTextOne;
  }

  @Override public void setOrdinaryTextTwo(String ordinaryTextTwo) {
    this.ordinaryTextTwo = ordinaryTextTwo;
  }

  @Override public String getImageUrl() {
    return imageUrl;
  }

  @Override public IconInfo getIcon() {
    return icon;
  }

  @Override public void setText(String text) {
    this.text = text;
  }

  @Override public String getText() {
    return text;
  }

  @Override public void setOrdinaryTextOne(String ordinaryTextOne) {
    this.ordinaryTextOne = ordinaryTextOne;
  }

  @Override public String getSpecialTextOne() {
    return specialTextOne;
  }

  public String getOrdinaryTextOne() {
    return ordinaryTextOne;
  }

  public String getOrdinaryTextTwo() {
    return ordinaryTextTwo;
  }
}
