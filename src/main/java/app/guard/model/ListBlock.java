/*
 * Realm-stored wrapper for a list of Photo records parsed from the JSON key "list". getItems and
 * getPhotos return the same `items` field, and setItems and setPhotos both replace it.
 */
package app.guard.model;

import app.home.cache.RealmDeletable;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.model.realm.ListBlockRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

public class ListBlock extends RealmObject implements RealmDeletable, ListBlockRealmProxyInterface {

    @SerializedName("list")
    public RealmList<app.guard.model.Photo> items;

    /**
     * Only the items list's deleteAllFromRealm() is called. Unlike GalleryBlock, this object's own deleteFromRealm() is not
     * called here.
     */
    @Override
    public void deleteCascade() {
        // The null check matters because a block parsed without "list" leaves items null.
        if (getItems() != null) {
            getItems().deleteAllFromRealm();
        }
    }

    @Override
    public void setItems(RealmList items) {
        this.items = items;
    }

    @Override
    public RealmList<Photo> getItems() {
        return items;
    }

    /**
     * Returns the same list instance as getItems, so a change made through one shows in the other.
     */
    public RealmList<Photo> getPhotos() {
        return items;
    }

    public void setPhotos(RealmList<Photo> items) {
        this.items = items;
    }
}
