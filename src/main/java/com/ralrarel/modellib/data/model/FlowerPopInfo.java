package com.ralrarel.modellib.data.model;

import app.home.cache.RealmDeletable;
import app.home.cache.UserCache;

import java.io.Serializable;
import java.util.Date;

import app.model.realm.j0_2;
import app.model.realm.l3;
import app.model.realm.p3;
import w.c.v5.l_2;

public class FlowerPopInfo extends p3 implements RealmDeletable, Serializable,j0_2 {
  public l3<UserFlower> flowers;

  public FlowerPopInfo(){
    // proxy subclasses set up their object context here
    if (this instanceof l_2) {
      ((l_2) this).O0();
    }
    h(new l3<>());
  }

  /**
   * The first flower with the same C2() gets copyFrom and the method returns; otherwise the flower
   * is appended, to a new FlowerPopInfo when none is cached. Either way the result is saved once.
   */
  public static void saveFlower(UserFlower userFlower) {
    FlowerPopInfo flowerPopInfo = UserCache.getInstance().getFlowerPopInfo();
    if (flowerPopInfo != null) {
      // Each cached flower's C2() must be non-null, since equals is called on it.
      for (UserFlower flower : (l3<UserFlower>) flowerPopInfo.f5()) {
        if (flower.C2().equals(userFlower.C2())) {
          flower.copyFrom(userFlower);
          UserCache.getInstance().saveFlowerPopInfo(flowerPopInfo);
          return;
        }
      }
      flowerPopInfo.f5().add(userFlower);
    } else {
      flowerPopInfo = new FlowerPopInfo();
      flowerPopInfo.f5().add(userFlower);
    }

    UserCache.getInstance().saveFlowerPopInfo(flowerPopInfo);
  }

  public static boolean isExpired(long time, Date date) {
    return false;
  }

  /**
   * Returns the first match, or null when nothing is cached or no C2() matches.
   */
  public static UserFlower findFlower(String flowerId) {
    FlowerPopInfo flowerPopInfo = UserCache.getInstance().getFlowerPopInfo();
    if (flowerPopInfo != null) {
      for (UserFlower flower : (l3<UserFlower>) flowerPopInfo.f5()) {
        if (flower.C2().equals(flowerId)) {
          return flower;
        }
      }
    }

    return null;
  }

  @Override public void deleteFromRealm() {
    if(f5()!=null)
      f5().h();
  }

  /**
   * The loop stops at the first match so it never goes on over the list it just changed. Later
   * duplicates stay, and nothing is saved to UserCache here.
   */
  public void removeFlower(String flowerId) {
    for (UserFlower flower : (l3<UserFlower>) f5()) {
      if (flower.C2().equals(flowerId)) {
        f5().remove(flower);
        break;
      }
    }

  }

  @Override public l3 f5()
  {
    return flowers;
  }

  @Override public void h(l3 flowers)
  {
    this.flowers = flowers;
  }

}
