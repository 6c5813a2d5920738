/*
 * Pairs the sender and receiver objects of a chat cell as a Realm object that Gson can also fill;
 * deleteCascade removes both children before the cell itself.
 */
package com.ralrarel.modellib.data.model;

import app.home.cache.RealmDeletable;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.model.realm.ChatRequest_ChatcellRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ChatRequest_Chatcell extends RealmObject implements RealmDeletable, Serializable,ChatRequest_ChatcellRealmProxyInterface {
  @SerializedName("cell_from") public ChatRequest_Chatcell_CellFrom cellFrom;
  @SerializedName("cell_to") public ChatRequest_Chatcell_CellTo cellTo;

  /**
   * Realm and Gson both build instances through this public no-argument constructor, so it must
   * stay.
   */
  public ChatRequest_Chatcell() {
    // proxy subclasses set up their object context here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Children are deleted first, while getCellFrom() and getCellTo() still read this object. A null child is
   * skipped.
   */
  @Override public void deleteCascade() {
    if (getCellFrom() != null) {
      getCellFrom().deleteFromRealm();
    }
    if (getCellTo() != null) {
      getCellTo().deleteFromRealm();
    }

    deleteFromRealm();
  }

  @Override public void setCellFrom(ChatRequest_Chatcell_CellFrom cellFrom) {
    this.cellFrom = cellFrom;
  }

  @Override public void setCellTo(ChatRequest_Chatcell_CellTo cellTo) {
    this.cellTo = cellTo;
  }

  @Override public ChatRequest_Chatcell_CellTo getCellTo() {
    return cellTo;
  }

  /**
   * On a managed object the proxy subclass overrides these accessors, so read through them rather
   * than the public fields.
   */
  @Override public ChatRequest_Chatcell_CellFrom getCellFrom() {
    return cellFrom;
  }
}
