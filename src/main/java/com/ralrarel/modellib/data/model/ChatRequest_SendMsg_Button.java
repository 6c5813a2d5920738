/*
 * Keeps a button's label and tag as a Realm object, owned by ChatRequest_SendMsg, whose
 * deleteCascade deletes it.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import app.model.realm.ChatRequest_SendMsg_ButtonRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChatRequest_SendMsg_Button extends RealmObject implements Serializable,ChatRequest_SendMsg_ButtonRealmProxyInterface {

  @SerializedName("text") public String text;
  @SerializedName("tag") public String tag;

  /**
   * Realm and Gson need this public no-argument constructor; the proxy check runs only for Realm's
   * generated subclasses.
   */
  public ChatRequest_SendMsg_Button() {
    // proxy subclasses set up their object context here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override public void setText(String text) {
    this.text = text;
  }

  @Override public String getTag() {
    return tag;
  }

  @Override public void setTag(String tag) {
    this.tag = tag;
  }

  @Override public String getText() {
    return text;
  }
}
