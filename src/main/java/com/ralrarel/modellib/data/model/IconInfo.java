package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import app.model.realm.IconInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Keys "w", "h" and "isself" differ from the field names, so renaming a field leaves its key
 * unchanged. Accessor pairs are setWidth/c0 for width, setHeight/V for height, setUrl/y for url and
 * setStatus/B for status.
 */
public class IconInfo extends RealmObject implements Serializable,IconInfoRealmProxyInterface {

  @SerializedName("w") public int width;
  @SerializedName("h") public int height;
  @SerializedName("url") public String url;
  @SerializedName("isself") public String isSelf;
  @SerializedName("status") public String status;

  public IconInfo() {
    // proxy subclasses set up their object context here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override public void setStatus(String status) {
    this.status = status;
  }

  @Override public String B() {
    return status;
  }

  @Override public void setIsSelf(String isSelf) {
    this.isSelf = isSelf;
  }

  @Override public int V() {
    return height;
  }

  @Override public int c0() {
    return width;
  }

  @Override public void setHeight(int height) {
    this.height = height;
  }

  @Override public void setWidth(int width) {
    this.width = width;
  }

  @Override public void setUrl(String url) {
    this.url = url;
  }

  @Override public String getIsSelf() {
    return isSelf;
  }

  @Override public String y() {
    return url;
  }

  public String getUrl() {
    return url;
  }

  public String getIconUrl() {
    return url;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public String getStatus() {
    return status;
  }
}
