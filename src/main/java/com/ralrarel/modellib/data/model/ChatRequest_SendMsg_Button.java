package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

import app.model.realm.p3;
import app.model.realm.r_2;
import w.c.v5.l_2;

/**
 * This class uses the same accessor names as ButtonInfo for the same fields: s/w for text and u/t
 * for tag.
 */
public class ChatRequest_SendMsg_Button extends p3 implements Serializable,r_2 {

  @c_2("text") public String text;
  @c_2("tag") public String tag;

  public ChatRequest_SendMsg_Button() {
    // proxy subclasses set up their object context here
    if (this instanceof l_2) {
      ((l_2) this).O0();
    }
  }

  @Override public void s(String text) {
    this.text = text;
  }

  @Override public String t() {
    return tag;
  }

  @Override public void u(String tag) {
    this.tag = tag;
  }

  @Override public String w() {
    return text;
  }
}
