package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;
import java.util.List;

public class ErrorDialogInfo implements Serializable {

  @c_2("title")
  public String title;
  @c_2("content")
  public String content;
  @c_2("avatar")
  public String avatar;
  @c_2("status")
  public String status;
  @c_2("bgimg_url")
  public String bgimgUrl;
  /**
   * This is a list under the singular key "button", and it is null rather than empty until set.
   */
  @c_2("button")
  public List<ButtonInfo> button;
}
