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
    setFlowers(new RealmList<>());
  }

  /**
   * The first flower with the same getFlowerId() gets copyFrom and the method returns; otherwise the flower
   * is appended, to a new FlowerPopInfo when none is cached. Either way the result is saved once.
   */
  public static void saveFlower(UserFlower userFlower) {
    FlowerPopInfo flowerPopInfo = UserCache.getInstance().getFlowerPopInfo();
    if (flowerPopInfo != null) {
      // Each cached flower's getFlowerId() must be non-null, since equals is called on it.
      for (UserFlower flower : (RealmList<UserFlower>) flowerPopInfo.getFlowers()) {
        if (flower.getFlowerId().equals(userFlower.getFlowerId())) {
          flower.copyFrom(userFlower);
          UserCache.getInstance().saveFlowerPopInfo(flowerPopInfo);
          return;
        }
      }
      flowerPopInfo.getFlowers().add(userFlower);
    } else {
      flowerPopInfo = new FlowerPopInfo();
      flowerPopInfo.getFlowers().add(userFlower);
    }

    UserCache.getInstance().saveFlowerPopInfo(flowerPopInfo);
  }

  public static boolean isExpired(long time, Date date) {
    return false;
  }

  /**
   * Returns the first match, or null when nothing is cached or no getFlowerId() matches.
   */
  public static UserFlower findFlower(String flowerId) {
    FlowerPopInfo flowerPopInfo = UserCache.getInstance().getFlowerPopInfo();
    if (flowerPopInfo != null) {
      for (UserFlower flower : (RealmList<UserFlower>) flowerPopInfo.getFlowers()) {
        if (flower.getFlowerId().equals(flowerId)) {
          return flower;
        }
      }
    }

    return null;
  }

  @Override public void deleteCascade() {
    if(getFlowers()!=null)
      getFlowers().deleteAllFromRealm();
  }

  /**
   * The loop stops at the first match so it never goes on over the list it just changed. Later
   * duplicates stay, and nothing is saved to UserCache here.
   */
  public void removeFlower(String flowerId) {
    for (UserFlower flower : (RealmList<UserFlower>) getFlowers()) {
      if (flower.getFlowerId().equals(flowerId)) {
        getFlowers().remove(flower);
        break;
      }
    }

  }

  @Override public RealmList getFlowers()
  {
    return flowers;
  }

  @Override public void setFlowers(RealmList flowers)
  {
    this.flowers = flowers;
  }

  /** True when the flower may be sent without the popup: the same test as isExpired. */
  public static boolean isWithinPeriod(long time, Date date) {
    return isExpired(time, date);
  }
}
