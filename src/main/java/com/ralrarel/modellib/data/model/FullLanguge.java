/*
 * Carries one message entry from JSON: id, status, delete flag, media type, url, content, duration
 * and unread, all as Strings, so numeric or flag values reach callers as text.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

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

}
