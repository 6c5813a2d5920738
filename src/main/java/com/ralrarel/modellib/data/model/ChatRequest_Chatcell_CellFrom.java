package com.ralrarel.modellib.data.model;

import java.io.Serializable;

import app.model.realm.n_2;
import app.model.realm.p3;
import w.c.t5.e_2;
import w.c.v5.l_2;

public class ChatRequest_Chatcell_CellFrom extends p3 implements Serializable,n_2 {

  @e_2 public long userId;

  public ChatRequest_Chatcell_CellFrom() {
    // proxy subclasses set up their object context here
    if (this instanceof l_2) {
      ((l_2) this).O0();
    }
  }

  @Override public void a(long userId) {
    this.userId = userId;
  }

  @Override public long u() {
    return userId;
  }
}
