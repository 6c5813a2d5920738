package app.model.realm;

import app.guard.model.Photo;
import io.realm.RealmList;

// Accessors of app.guard.model.ListBlock (Realm annotation-processor output, names as obfuscated)
public interface ListBlockRealmProxyInterface {
    void setItems(RealmList items);
    RealmList<Photo> getItems();
}
