package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.JsonAdapter;
import com.ralrarel.modellib.net.JsonFill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@JsonAdapter(ErrorDialogInfo.Fill.class)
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
  /**
   * This is a list under the singular key "button", and it is null rather than empty until set.
   */
  @SerializedName("button")
  public List<ButtonInfo> button;

  /** HeadTipsDialog reads the buttons here; filled from "button" (Fill). */
  public List<ButtonInfo> buttons;

  /** The second name readers use, filled after reading. */
  static class Fill extends JsonFill<ErrorDialogInfo> {
    @Override
    protected void fill(ErrorDialogInfo m) {
      m.buttons = m.button;
    }
  }
}
