// Stand-in for Realm Java (native engine, not usable on the JVM): in-memory store, see Realm.java.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// Conditions are field == value, compared by reflection on the stored copies
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> add(String fieldName, Object value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, value);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, realm.store.find(clazz, fields, values));
    }

    // Runs synchronously; the results are loaded on return
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> rows = realm.store.find(clazz, fields, values);
        return rows.isEmpty() ? null : rows.get(0);
    }

    // Never null: without a match it is a loaded object whose isValid() is false
    public E findFirstAsync() {
        E row = findFirst();
        if (row == null) {
            row = clazz.cast(Realm.newInstance(clazz));
            if (row instanceof RealmObject) {
                ((RealmObject) row).store = realm.store;
            }
        }
        return row;
    }
}
