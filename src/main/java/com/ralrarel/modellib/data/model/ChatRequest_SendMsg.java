package com.ralrarel.modellib.data.model;

import app.home.cache.RealmDeletable;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import app.model.realm.ChatRequest_SendMsgRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Accessor pairs are h/L0 for allowed, o/a0 for limit, v/I for content and a/Z for button.
 */
public class ChatRequest_SendMsg extends RealmObject implements RealmDeletable, Serializable,ChatRequest_SendMsgRealmProxyInterface {

  /**
   * allowed and limit are ints that read 0 until set.
   */
  @SerializedName("allowed") public int allowed;
  @SerializedName("content") public String content;
  @SerializedName("button") public ChatRequest_SendMsg_Button button;
  @SerializedName("limit") public int limit;

  public ChatRequest_SendMsg() {
    // proxy subclasses set up their object context here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * The button is deleted before this object's own V5(), and only when Z() is not null.
   */
  @Override public void deleteCascade() {
    if (Z() != null) {
      Z().deleteFromRealm();
    }

    deleteFromRealm();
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
