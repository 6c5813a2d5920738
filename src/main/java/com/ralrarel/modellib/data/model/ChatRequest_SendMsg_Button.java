package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import app.model.realm.ChatRequest_SendMsg_ButtonRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * This class uses the same accessor names as ButtonInfo for the same fields: s/w for text and u/t
 * for tag.
 */
public class ChatRequest_SendMsg_Button extends RealmObject implements Serializable,ChatRequest_SendMsg_ButtonRealmProxyInterface {

  @SerializedName("text") public String text;
  @SerializedName("tag") public String tag;

  public ChatRequest_SendMsg_Button() {
    // proxy subclasses set up their object context here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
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
