package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;

import app.model.realm.l3;

public class ChatRoomListMsg implements Serializable {

  /**
   * tips starts as a new l3 rather than null.
   */
  @c_2("tips") public l3<ChatRoomUrlMsg> tips = new l3<>();
}
