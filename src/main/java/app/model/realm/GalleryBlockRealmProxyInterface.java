package app.model.realm;

import io.realm.RealmList;

// Accessors of app.guard.model.GalleryBlock (Realm annotation-processor output, names as obfuscated)
public interface GalleryBlockRealmProxyInterface {
    void setIndex(int index);
    int getIndex();
    RealmList getGallery();
    void setContainer(String container);
    String getContainer();
    void setUrl(String url);
    String getUrl();
    void setGallery(RealmList gallery);
}
