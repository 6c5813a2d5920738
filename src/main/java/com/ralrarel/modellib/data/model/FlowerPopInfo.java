package com.ralrarel.modellib.data.model;

import app.home.cache.RealmDeletable;
import app.home.cache.UserCache;

import java.io.Serializable;
import java.util.Date;

import app.model.realm.FlowerPopInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class FlowerPopInfo extends RealmObject implements RealmDeletable, Serializable,FlowerPopInfoRealmProxyInterface {
  public RealmList<UserFlower> flowers;

  public FlowerPopInfo(){
    // proxy subclasses set up their object context here
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    h(new RealmList<>());
  }

  /**
   * The first flower with the same C2() gets copyFrom and the method returns; otherwise the flower
   * is appended, to a new FlowerPopInfo when none is cached. Either way the result is saved once.
   */
  public static void saveFlower(UserFlower userFlower) {
    FlowerPopInfo flowerPopInfo = UserCache.getInstance().getFlowerPopInfo();
    if (flowerPopInfo != null) {
      // Each cached flower's C2() must be non-null, since equals is called on it.
      for (UserFlower flower : (RealmList<UserFlower>) flowerPopInfo.f5()) {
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
      for (UserFlower flower : (RealmList<UserFlower>) flowerPopInfo.f5()) {
        if (flower.C2().equals(flowerId)) {
          return flower;
        }
      }
    }

    return null;
  }

  @Override public void deleteCascade() {
    if(f5()!=null)
      f5().deleteAllFromRealm();
  }

  /**
   * The loop stops at the first match so it never goes on over the list it just changed. Later
   * duplicates stay, and nothing is saved to UserCache here.
   */
  public void removeFlower(String flowerId) {
    for (UserFlower flower : (RealmList<UserFlower>) f5()) {
      if (flower.C2().equals(flowerId)) {
        f5().remove(flower);
        break;
      }
    }

  }

  @Override public RealmList f5()
  {
    return flowers;
  }

  @Override public void h(RealmList flowers)
  {
    this.flowers = flowers;
  }

  /** True when the flower may be sent without the popup: the same test as isExpired. */
  public static boolean isWithinPeriod(long time, Date date) {
    return isExpired(time, date);
  }
}
