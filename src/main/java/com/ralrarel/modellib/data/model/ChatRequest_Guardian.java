/*
 * Stores the guardian block of a chat request as a Realm object: an angel flag and guard score as
 * ints, a ChatShellInfo detail, and button and description text, each reached through the proxy
 * interface's getters and setters.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import app.model.realm.ChatRequest_GuardianRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ChatRequest_Guardian extends RealmObject implements Serializable,ChatRequest_GuardianRealmProxyInterface {

  /**
   * Both are ints: a missing key leaves 0, and a JSON value Gson cannot read as an int fails the
   * whole parse.
   */
  @SerializedName("is_angel") public int isAngel;
  @SerializedName("guardscore") public int guardScore;
  /**
   * A linked Realm object; deleteFromRealm on the guardian does not cascade to it, and this class
   * has no deleteCascade.
   */
  @SerializedName("guardian_detail") public ChatShellInfo guardianDetail;
  @SerializedName("button") public String button;
  @SerializedName("description") public String description;

  public ChatRequest_Guardian() {
    // proxy subclasses set up their object context here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override public int getGuardScore() {
    return guardScore;
  }

  @Override public String getButton() {
    return button;
  }

  @Override public void setGuardianDetail(ChatShellInfo guardianDetail) {
    this.guardianDetail = guardianDetail;
  }

  @Override public ChatShellInfo getGuardianDetail() {
    return guardianDetail;
  }

  @Override public void setButton(String button) {
    this.button = button;
  }

  @Override public void setDescription(String description) {
    this.description = description;
  }

  @Override public int getIsAngel() {
    return isAngel;
  }

  @Override public String getDescription() {
    return description;
  }

  @Override public void setGuardScore(int guardScore) {
    this.guardScore = guardScore;
  }

  @Override public void setIsAngel(int isAngel) {
    this.isAngel = isAngel;
  }
}
