package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.model.realm.ButtonInfoRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Interface accessors pair up as w/setText for text, t/setTag for tag, F3/setTextColor for
 * textColor, P4/setBackgroundColor for backgroundColor and r3/setDelay for delay.
 */
public class ButtonInfo extends RealmObject implements Serializable,ButtonInfoRealmProxyInterface {

  @SerializedName("text")
  public String text;
  @SerializedName("tag")
  public String tag;
  @SerializedName("text_color")
  public String textColor;
  @SerializedName("background_color")
  public String backgroundColor;
  @SerializedName("delay")
  public int delay;

  /**
   * The test below names io.realm.internal.RealmObjectProxy in full because the imported
   * ButtonInfoRealmProxyInterface is app.model.realm.ButtonInfoRealmProxyInterface, a different type.
   */
  public ButtonInfo() {
    // proxy subclasses set up their object context here
    if (this instanceof io.realm.internal.RealmObjectProxy) {
      ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override public void setDelay(int delay) {
    this.delay = delay;
  }

  @Override public String F3() {
    return textColor;
  }

  @Override public String P4() {
    return backgroundColor;
  }

  @Override public void setBackgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  @Override public int r3() {
    return delay;
  }

  @Override public void setText(String text) {
    this.text = text;
  }

  @Override public String t() {
    return tag;
  }

  @Override public void setTextColor(String textColor) {
    this.textColor = textColor;
  }

  @Override public void setTag(String tag) {
    this.tag = tag;
  }

  @Override public String w() {
    return text;
  }

  public String getText() {
    return text;
  }

  public String getTag() {
    return tag;
  }

  /** The action a tap runs is the button's tag (a url or an action like "closepopup"). */
  public String getAction() {
    return tag;
  }

  public String getTextColor() {
    return textColor;
  }

  public String getBackgroundColor() {
    return backgroundColor;
  }

  public int getDelay() {
    return delay;
  }

  /** The link a button opens is its tag. */
  public String getUrl() {
    return tag;
  }
}
