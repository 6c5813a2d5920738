/*
 * Describes one text segment with its colour, link and id, as used in ChatRequest's tip lists; a
 * plain Gson bean, not a RealmObject.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatRoomUrlMsg implements Serializable {

  @SerializedName("text") public String text;
  @SerializedName("color") public String color;
  /**
   * Left null when the url key is absent from the JSON.
   */
  @SerializedName("url") public String url;
  @SerializedName("id") public String id;

  public String getColor() {
    return color;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getId() {
    return id;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public String getText() {
    return text;
  }

  public String getUrl() {
    return url;
  }
}
