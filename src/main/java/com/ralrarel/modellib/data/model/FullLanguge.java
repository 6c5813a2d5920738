package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.JsonAdapter;
import com.ralrarel.modellib.net.JsonFill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field, status and delete included, is a String and null until set.
 */
@JsonAdapter(FullLanguge.Fill.class)
public class FullLanguge implements Serializable
{
  public FullLanguge()
  {

  }

  @SerializedName("id")
  public String id;
  @SerializedName("status")
  public String status;
  @SerializedName("delete")
  public String delete;
  @SerializedName("mediatype")
  public String mediatype;
  @SerializedName("url")
  public String url;
  @SerializedName("content")
  public String content;

  @SerializedName("duration")
  public String duration;
  @SerializedName("unread")
  public String unread;
  /** The audio holder reads the clip here; filled from "url" (Fill). */
  public String audioUrl;
  /** The audio holder reads this; filled from "delete" (Fill). */
  public String deletable;

  /** The second name readers use, filled after reading. */
  static class Fill extends JsonFill<FullLanguge> {
    @Override
    protected void fill(FullLanguge m) {
      m.audioUrl = m.url;
      m.deletable = m.delete;
    }
  }
}
