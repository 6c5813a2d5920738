package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;
import app.model.realm.ChatRequest_GuardianRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Accessor pairs are z/n0 for isAngel, t/R0 for guardScore, a/a5 for guardianDetail, c2/Z for
 * button and l/r for description.
 */
public class ChatRequest_Guardian extends RealmObject implements Serializable,ChatRequest_GuardianRealmProxyInterface {

  /**
   * isAngel is an int, not a boolean, and like guardScore it reads 0 until set.
   */
  @SerializedName("is_angel") public int isAngel;
  @SerializedName("guardscore") public int guardScore;
  @SerializedName("guardian_detail") public ChatShellInfo guardianDetail;
  @SerializedName("button") public String button;
  @SerializedName("description") public String description;

  public ChatRequest_Guardian() {
    // proxy subclasses set up their object context here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override public int R0() {
    return guardScore;
  }

  @Override public String Z() {
    return button;
  }

  @Override public void a(ChatShellInfo guardianDetail) {
    this.guardianDetail = guardianDetail;
  }

  @Override public ChatShellInfo a5() {
    return guardianDetail;
  }

  @Override public void c2(String button) {
    this.button = button;
  }

  @Override public void l(String description) {
    this.description = description;
  }

  @Override public int n0() {
    return isAngel;
  }

  @Override public String r() {
    return description;
  }

  @Override public void t(int guardScore) {
    this.guardScore = guardScore;
  }

  @Override public void z(int isAngel) {
    this.isAngel = isAngel;
  }
}
