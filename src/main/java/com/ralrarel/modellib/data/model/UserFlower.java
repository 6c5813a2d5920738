/*
 * Realm-persisted flower record with an id, a numeric value and a checked flag. The proxy
 * interface gives its accessors short names, and a second set of bean-style accessors reaches the
 * same three fields, so both sets share one state.
 */
package com.ralrarel.modellib.data.model;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import app.model.realm.UserFlowerRealmProxyInterface;

public class UserFlower extends RealmObject implements Serializable, UserFlowerRealmProxyInterface {
    public String flowerId;
    public long flowerValue;
    public boolean flowerChecked;

    public UserFlower() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets flowerChecked to true through a(), so a new UserFlower starts checked while its id
        // is null and its value is 0.
        a(true);
    }

    @Override
    public String getFlowerId() {
        return flowerId;
    }

    @Override
    public void U1(String str) {
        flowerId = str;
    }

    @Override
    public long A4() {
        return flowerValue;
    }

    @Override
    public void b(long j) {
        flowerValue = j;
    }

    @Override
    public boolean n2() {
        return flowerChecked;
    }

    @Override
    public void a(boolean z) {
        flowerChecked = z;
    }

    /**
     * Copies through the interface accessors; a null argument throws NullPointerException.
     * Afterwards this object holds the same id, value and checked flag as the argument.
     */
    public void copyFrom(UserFlower userFlower) {
        U1(userFlower.getFlowerId());
        b(userFlower.A4());
        a(userFlower.n2());
    }

    public void setFlowerId(String flowerId) {
        this.flowerId = flowerId;
    }

    public long getFlowerValue() {
        return flowerValue;
    }

    public void setFlowerValue(long flowerValue) {
        this.flowerValue = flowerValue;
    }

    public boolean isFlowerChecked() {
        return flowerChecked;
    }

    public void setFlowerChecked(boolean flowerChecked) {
        this.flowerChecked = flowerChecked;
    }
}
