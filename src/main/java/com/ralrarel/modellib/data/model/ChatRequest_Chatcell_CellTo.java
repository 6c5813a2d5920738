/*
 * Wraps a single receiver userId for a chat cell as a Realm object.
 */
package com.ralrarel.modellib.data.model;

import java.io.Serializable;

import app.model.realm.ChatRequest_Chatcell_CellToRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;

public class ChatRequest_Chatcell_CellTo extends RealmObject implements Serializable,ChatRequest_Chatcell_CellToRealmProxyInterface {

  @Ignore public long userId;

  public ChatRequest_Chatcell_CellTo() {
    // proxy subclasses set up their object context here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override public void setUserId(long userId) {
    this.userId = userId;
  }

  @Override public long getUserId() {
    return userId;
  }
}
