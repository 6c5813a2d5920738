// Stand-in for Realm Java (native engine, not usable on the JVM): in-memory store per configuration name,
// objects kept as reflective copies, managed objects are the stored copies.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    /**
     * Every call builds a new Realm over one in-memory Store per configuration name, which lasts
     * only as long as the process and is never written to a file, unlike Realm, which keeps its
     * data on disk.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.name);
            if (store == null) {
                store = new Store();
                STORES.put(configuration.name, store);
            }
            return new Realm(store);
        }
    }

    public void close() {
        // Only marks this instance unusable; the store and its rows stay, so a later getInstance
        // with the same name still sees them.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Only closure is checked: Realm also throws when an instance is used from a thread other than
     * the one that opened it, but here any thread may call in.
     */
    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public boolean isInTransaction() {
        return store.lock.isHeldByCurrentThread();
    }

    public void commitTransaction() {
        store.end(false);
    }

    public void cancelTransaction() {
        store.end(true);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (store.lock.isHeldByCurrentThread()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            copyToRealm(object);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        store.checkWrite();
        store.copy(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        store.checkWrite();
        return (E) store.copy(object, false, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        store.checkWrite();
        return (E) store.copy(object, true, new IdentityHashMap<>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.checkWrite();
        synchronized (store) {
            store.table(clazz).clear();
        }
    }

    public void deleteAll() {
        store.checkWrite();
        synchronized (store) {
            store.tables.clear();
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        // Any object is copied here, managed or not, whereas Realm throws for an object it does
        // not manage.
        return (E) Store.copyOut(realmObject, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add((E) Store.copyOut(object, done));
        }
        return copies;
    }

    // Persisted fields: instance fields below RealmObject that are not static, transient or @Ignore
    static List<Field> fields(Class<?> c) {
        List<Field> fields = new ArrayList<>();
        for (; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic() && !f.isAnnotationPresent(Ignore.class)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> c, String name) {
        for (Field f : fields(c)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + c.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> c) {
        for (Field f : fields(c)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    static Object newInstance(Class<?> c) {
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Realm model needs a no-argument constructor: " + c, e);
        }
    }

    // Rows of one realm: class -> stored objects. Writes need the transaction lock of this thread.
    static final class Store {
        final Map<Class<?>, List<Object>> tables = new HashMap<>();
        final ReentrantLock lock = new ReentrantLock();
        private Map<Class<?>, List<Object>> backup;

        List<Object> table(Class<?> c) {
            List<Object> rows = tables.get(c);
            if (rows == null) {
                rows = new ArrayList<>();
                tables.put(c, rows);
            }
            return rows;
        }

        void begin() {
            if (lock.isHeldByCurrentThread()) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            lock.lock();
            synchronized (this) {
                // The backup holds only the row lists, so cancelTransaction restores which rows
                // exist but not field changes made to stored objects during the transaction, which
                // Realm would roll back.
                backup = new HashMap<>();
                for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                    backup.put(e.getKey(), new ArrayList<>(e.getValue()));
                }
            }
        }

        void end(boolean rollback) {
            checkWrite();
            synchronized (this) {
                if (rollback) {
                    tables.clear();
                    tables.putAll(backup);
                }
                backup = null;
            }
            lock.unlock();
        }

        void checkWrite() {
            if (!lock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        synchronized boolean contains(Object o) {
            for (Object row : table(o.getClass())) {
                if (row == o) {
                    return true;
                }
            }
            return false;
        }

        synchronized void remove(Object o) {
            checkWrite();
            List<Object> rows = table(o.getClass());
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == o) {
                    rows.remove(i);
                    return;
                }
            }
        }

        synchronized <E> List<E> find(Class<E> c, List<Field> fields, List<Object> values) {
            List<E> found = new ArrayList<>();
            rows:
            for (Object row : table(c)) {
                for (int i = 0; i < fields.size(); i++) {
                    Object actual = get(fields.get(i), row);
                    Object expected = values.get(i);
                    boolean same = actual instanceof Number && expected instanceof Number
                            ? ((Number) actual).longValue() == ((Number) expected).longValue()
                            : actual == null ? expected == null : actual.equals(expected);
                    if (!same) {
                        continue rows;
                    }
                }
                found.add(c.cast(row));
            }
            return found;
        }

        // Copies src (and the objects and lists it links to) into this store; rows with the same
        // primary key are updated in place when update is set.
        synchronized Object copy(Object src, boolean update, Map<Object, Object> done) {
            if (src instanceof RealmObject && ((RealmObject) src).store == this) {
                return src;
            }
            Object target = done.get(src);
            if (target != null) {
                return target;
            }
            Class<?> c = src.getClass();
            Field pk = primaryKey(c);
            if (pk != null) {
                Object key = get(pk, src);
                for (Object row : table(c)) {
                    Object rowKey = get(pk, row);
                    if (rowKey == null ? key == null : rowKey.equals(key)) {
                        target = row;
                    }
                }
                if (target != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key);
                }
            }
            boolean fresh = target == null;
            if (fresh) {
                target = newInstance(c);
                if (target instanceof RealmObject) {
                    ((RealmObject) target).store = this;
                }
            }
            done.put(src, target);
            fill(target, src, this, update, done);
            if (fresh) {
                table(c).add(target);
            }
            return target;
        }

        static Object copyOut(Object src, Map<Object, Object> done) {
            Object target = done.get(src);
            if (target == null) {
                target = newInstance(src.getClass());
                done.put(src, target);
                fill(target, src, null, false, done);
            }
            return target;
        }

        private static void fill(Object target, Object src, Store into, boolean update, Map<Object, Object> done) {
            for (Field f : fields(src.getClass())) {
                Object value = get(f, src);
                if (value instanceof RealmModel) {
                    value = into != null ? into.copy(value, update, done) : copyOut(value, done);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    list.store = into;
                    for (Object item : (RealmList<?>) value) {
                        if (item instanceof RealmModel) {
                            item = into != null ? into.copy(item, update, done) : copyOut(item, done);
                        }
                        list.add(item);
                    }
                    value = list;
                }
                try {
                    f.set(target, value);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
