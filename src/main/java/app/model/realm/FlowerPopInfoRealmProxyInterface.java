package app.model.realm;

import io.realm.RealmList;

// Accessors of com.ralrarel.modellib.data.model.FlowerPopInfo (Realm annotation-processor output, names as obfuscated)
public interface FlowerPopInfoRealmProxyInterface {
    RealmList getFlowers();
    void setFlowers(RealmList flowers);
}
