package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmList;

public class ChatRoomListMsg implements Serializable {

  /**
   * tips starts as a new RealmList rather than null.
   */
  @SerializedName("tips") public RealmList<ChatRoomUrlMsg> tips = new RealmList<>();
}
