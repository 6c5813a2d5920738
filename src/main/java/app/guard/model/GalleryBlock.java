package app.guard.model;

import app.home.cache.RealmDeletable;
import io.realm.RealmList;
import io.realm.RealmObject;
import app.model.realm.GalleryBlockRealmProxyInterface;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Desc： 图片集
 */
public class GalleryBlock extends RealmObject
    implements RealmDeletable, GalleryBlockRealmProxyInterface {

    /**
     * One shared instance made at class load. Fields set on it are seen by every user of INSTANCE.
     */
    public static final GalleryBlock INSTANCE = new GalleryBlock();

    /**
     * Values for container named here. Other strings pass through unchecked.
     */
    public interface ContentKinds {
        String IMAGE   = "image";
        String WEBVIEW = "webview";
    }

    @io.realm.annotations.Ignore
    @Expose
    public int     index;

    @SerializedName("url")
    public String url;

    @SerializedName("container")
    public String container;

    @SerializedName("gallery")
    public RealmList<LinkItem> gallery;

    @Override
    public void deleteCascade() {
        // The null check is needed because a block parsed without "gallery" leaves the list null.
        // The list's deleteAllFromRealm() runs before this object's own deleteFromRealm().
        if (getGallery() != null) {
            getGallery().deleteAllFromRealm();
        }

        deleteFromRealm();
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public RealmList getGallery() {
        return gallery;
    }

    @Override
    public void setContainer(String container) {
        this.container = container;
    }

    @Override
    public String getContainer() {
        return container;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setGallery(RealmList gallery) {
        this.gallery = gallery;
    }

    /** The block's position (the "pos" the banner was requested with); the cache key. */
    public int pos;

    public void setPos(int pos) {
        this.pos = pos;
    }

    /** "image" or "webview" (see ContentKinds). */
    public String getType() {
        return container;
    }

    public RealmList<LinkItem> getItems() {
        return gallery;
    }

    public RealmList<LinkItem> getImages() {
        return gallery;
    }
}
