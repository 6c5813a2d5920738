/*
 * Realm-stored pair of an href and a src string, which Gson parses from keys of the same names;
 * GalleryBlock's gallery list holds these records.
 */
package app.guard.model;

import io.realm.RealmObject;
import app.model.realm.LinkItemRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

public class LinkItem extends RealmObject implements LinkItemRealmProxyInterface {

    @SerializedName("href")
    public String href;

    @SerializedName("src")
    public String src;

    @Override
    public void setHref(String href) {
        this.href = href;
    }

    @Override
    public String getSrc() {
        return src;
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public void setSrc(String src) {
        this.src = src;
    }
}
