// Stand-in for Realm Java (native engine, not usable on the JVM): in-memory store, see Realm.java.
package io.realm.internal;

import io.realm.RealmModel;

// Implemented only by generated proxy classes, which this stand-in does not use
public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
