// Stand-in for Realm Java (native engine, not usable on the JVM): in-memory store, see Realm.java.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    // Set when the list belongs to a stored object
    transient Realm.Store store;

    public RealmList() {
    }

    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        store.checkWrite();
        boolean deleted = !isEmpty();
        for (E item : this) {
            if (item instanceof RealmObject && ((RealmObject) item).store != null) {
                ((RealmObject) item).store.remove(item);
            }
        }
        clear();
        return deleted;
    }
}
