/*
 * Describes an error dialog read by Gson: title, content, avatar, status and background image,
 * plus a list of ButtonInfo entries that is null when the key is absent.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ErrorDialogInfo implements Serializable {

  @SerializedName("title")
  public String title;
  @SerializedName("content")
  public String content;
  @SerializedName("avatar")
  public String avatar;
  @SerializedName("status")
  public String status;
  @SerializedName("bgimg_url")
  public String bgimgUrl;
  @SerializedName("button")
  public List<ButtonInfo> button;
}
