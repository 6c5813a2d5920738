package app.model.realm;

import io.realm.RealmList;

// Accessors of com.ralrarel.modellib.data.model.FlowerPopInfo (Realm annotation-processor output, names as obfuscated)
public interface FlowerPopInfoRealmProxyInterface {
    RealmList f5();
    void h(RealmList flowers);
}
