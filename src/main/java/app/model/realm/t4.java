package app.model.realm;

import app.guard.model.Photo;
import io.realm.RealmList;

// Accessors of app.guard.model.ListBlock (Realm annotation-processor output, names as obfuscated)
public interface t4 {
    void setItems(RealmList items);
    RealmList<Photo> getItems();
}
