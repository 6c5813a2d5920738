/*
 * Holds the rules for sending a chat message, namely an allowed flag, a limit, content text and an
 * optional button, as a Realm object; deleteCascade removes that button before the rules
 * themselves.
 */
package com.ralrarel.modellib.data.model;

import app.home.cache.RealmDeletable;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import app.model.realm.ChatRequest_SendMsgRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChatRequest_SendMsg extends RealmObject implements RealmDeletable, Serializable,ChatRequest_SendMsgRealmProxyInterface {

  /**
   * allowed and limit are ints read straight from JSON; nothing here checks their range, and
   * absent keys give 0.
   */
  @SerializedName("allowed") public int allowed;
  @SerializedName("content") public String content;
  @SerializedName("button") public ChatRequest_SendMsg_Button button;
  @SerializedName("limit") public int limit;

  /**
   * Realm and Gson both need this public no-argument constructor; the proxy check runs only for
   * Realm's generated subclasses.
   */
  public ChatRequest_SendMsg() {
    // proxy subclasses set up their object context here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * The button is deleted before this object's own deleteFromRealm(), and only when getButton() is not null.
   */
  @Override public void deleteCascade() {
    if (getButton() != null) {
      getButton().deleteFromRealm();
    }

    deleteFromRealm();
  }

  @Override public String getContent() {
    return content;
  }

  @Override public int getAllowed() {
    return allowed;
  }

  @Override public ChatRequest_SendMsg_Button getButton() {
    return button;
  }

  @Override public void setButton(ChatRequest_SendMsg_Button button) {
    this.button = button;
  }

  @Override public int getLimit() {
    return limit;
  }

  @Override public void setAllowed(int allowed) {
    this.allowed = allowed;
  }

  @Override public void setLimit(int limit) {
    this.limit = limit;
  }

  @Override public void setContent(String content) {
    this.content = content;
  }
}
