package com.ralrarel.modellib.data.model;

import app.home.cache.RealmDeletable;
import g.n.b.s.c_2;

import java.io.Serializable;

import app.model.realm.p3;
import app.model.realm.q_2;
import w.c.v5.l_2;

/**
 * Accessor pairs are h/L0 for allowed, o/a0 for limit, v/I for content and a/Z for button.
 */
public class ChatRequest_SendMsg extends p3 implements RealmDeletable, Serializable,q_2 {

  /**
   * allowed and limit are ints that read 0 until set.
   */
  @c_2("allowed") public int allowed;
  @c_2("content") public String content;
  @c_2("button") public ChatRequest_SendMsg_Button button;
  @c_2("limit") public int limit;

  public ChatRequest_SendMsg() {
    // proxy subclasses set up their object context here
    if (this instanceof l_2) {
      ((l_2) this).O0();
    }
  }

  /**
   * The button is deleted before this object's own V5(), and only when Z() is not null.
   */
  @Override public void deleteFromRealm() {
    if (Z() != null) {
      Z().V5();
    }

    V5();
  }

  @Override public String I() {
    return content;
  }

  @Override public int L0() {
    return allowed;
  }

  @Override public ChatRequest_SendMsg_Button Z() {
    return button;
  }

  @Override public void a(ChatRequest_SendMsg_Button button) {
    this.button = button;
  }

  @Override public int a0() {
    return limit;
  }

  @Override public void h(int allowed) {
    this.allowed = allowed;
  }

  @Override public void o(int limit) {
    this.limit = limit;
  }

  @Override public void v(String content) {
    this.content = content;
  }
}
