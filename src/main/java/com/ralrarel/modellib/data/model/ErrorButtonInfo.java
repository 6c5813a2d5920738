package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

/**
 * This holds one message with a single ButtonInfo; ErrorDialogInfo holds a list of them instead.
 */
public class ErrorButtonInfo implements Serializable {

  @c_2("content")
  public String content;
  @c_2("button")
  public ButtonInfo button;
}
