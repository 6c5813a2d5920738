/*
 * Pairs one message with a single ButtonInfo for an error prompt, as read by Gson.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorButtonInfo implements Serializable {

  @SerializedName("content")
  public String content;
  @SerializedName("button")
  public ButtonInfo button;
}
