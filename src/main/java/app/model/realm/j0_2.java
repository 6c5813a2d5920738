package app.model.realm;

import io.realm.RealmList;

// Accessors of com.ralrarel.modellib.data.model.FlowerPopInfo (Realm annotation-processor output, names as obfuscated)
public interface j0_2 {
    RealmList f5();
    void h(RealmList flowers);
}
