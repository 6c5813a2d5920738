package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import app.model.realm.ChatShellInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Accessor pairs are s/w for text, z1/g1 for ordinaryTextOne, i1/c1 for ordinaryTextTwo, f2/z5 for
 * specialTextOne, E0/a4 for specialTextTwo, I2/N4 for specialTextTwoAfter, Y1/S1 for totalShell,
 * W2/F1 for locationUrl, T1/k5 for imageUrl and a/n for icon.
 */
public class ChatShellInfo extends RealmObject implements Serializable,ChatShellInfoRealmProxyInterface {

  /**
   * icon is the only nested object. ChatRequest_Guardian and Guardian both hold this class as
   * guardianDetail.
   */
  @SerializedName("icon") public IconInfo icon;
  @SerializedName("ordinary_text_one") public String ordinaryTextOne;
  @SerializedName("ordinary_text_two") public String ordinaryTextTwo;
  @SerializedName("special_text_one") public String specialTextOne;
  @SerializedName("special_text_two") public String specialTextTwo;
  @SerializedName("text") public String text;
  @SerializedName("special_text_two_after") public String specialTextTwoAfter;
  /**
   * totalShell is a String, so any arithmetic on it needs parsing first.
   */
  @SerializedName("total_shell") public String totalShell;
  @SerializedName("location_url") public String locationUrl;
  @SerializedName("image_url") public String imageUrl;

  public ChatShellInfo() {
    // proxy subclasses set up their object context here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override public void E0(String specialTextTwo) {
    this.specialTextTwo = specialTextTwo;
  }

  @Override public String F1() {
    return locationUrl;
  }

  @Override public void I2(String specialTextTwoAfter) {
    this.specialTextTwoAfter = specialTextTwoAfter;
  }

  @Override public String N4() {
    return specialTextTwoAfter;
  }

  @Override public String S1() {
    return totalShell;
  }

  @Override public void T1(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  @Override public void W2(String locationUrl) {
    this.locationUrl = locationUrl;
  }

  @Override public void Y1(String totalShell) {
    this.totalShell = totalShell;
  }

  @Override public void a(IconInfo icon) {
    this.icon = icon;
  }

  @Override public String a4() {
    return specialTextTwo;
  }

  @Override public String c1() {
    return ordinaryTextTwo;
  }

  @Override public void f2(String specialTextOne) {
    this.specialTextOne = specialTextOne;
  }

  @Override public String g1() {
    return ordinaryTextOne;
  }

  @Override public void i1(String ordinaryTextTwo) {
    this.ordinaryTextTwo = ordinaryTextTwo;
  }

  @Override public String k5() {
    return imageUrl;
  }

  @Override public IconInfo n() {
    return icon;
  }

  @Override public void s(String text) {
    this.text = text;
  }

  @Override public String w() {
    return text;
  }

  @Override public void z1(String ordinaryTextOne) {
    this.ordinaryTextOne = ordinaryTextOne;
  }

  @Override public String z5() {
    return specialTextOne;
  }

  public String getOrdinaryTextOne() {
    return ordinaryTextOne;
  }

  public String getOrdinaryTextTwo() {
    return ordinaryTextTwo;
  }
}
