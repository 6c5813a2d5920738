// Stand-in for Realm Java (native engine, not usable on the JVM): in-memory store, see Realm.java.
package io.realm;

import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.List;

// The rows matched when the query ran (a snapshot, not a live view)
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public E first() {
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    public boolean deleteAllFromRealm() {
        realm.store.checkWrite();
        boolean deleted = !rows.isEmpty();
        for (E row : rows) {
            realm.store.remove(row);
        }
        rows.clear();
        return deleted;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.just(this);
    }
}
