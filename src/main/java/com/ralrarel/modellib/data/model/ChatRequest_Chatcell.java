package com.ralrarel.modellib.data.model;

import app.home.cache.RealmDeletable;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.model.realm.ChatRequest_ChatcellRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * cellFrom is reached by q4() and a(CellFrom), and cellTo by k1() and a(CellTo).
 */
public class ChatRequest_Chatcell extends RealmObject implements RealmDeletable, Serializable,ChatRequest_ChatcellRealmProxyInterface {
  @SerializedName("cell_from") public ChatRequest_Chatcell_CellFrom cellFrom;
  @SerializedName("cell_to") public ChatRequest_Chatcell_CellTo cellTo;

  public ChatRequest_Chatcell() {
    // proxy subclasses set up their object context here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Children are deleted first, while q4() and k1() still read this object. A null child is
   * skipped.
   */
  @Override public void deleteCascade() {
    if (q4() != null) {
      q4().deleteFromRealm();
    }
    if (k1() != null) {
      k1().deleteFromRealm();
    }

    deleteFromRealm();
  }

  /**
   * The two a() overloads differ only by parameter type, so a bare a(null) does not compile
   * without a cast.
   */
  @Override public void a(ChatRequest_Chatcell_CellFrom cellFrom) {
    this.cellFrom = cellFrom;
  }

  @Override public void a(ChatRequest_Chatcell_CellTo cellTo) {
    this.cellTo = cellTo;
  }

  @Override public ChatRequest_Chatcell_CellTo k1() {
    return cellTo;
  }

  @Override public ChatRequest_Chatcell_CellFrom q4() {
    return cellFrom;
  }
}
