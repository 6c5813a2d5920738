/*
 * Base class for list wrappers that keep a realm, an element class and an OsList. Its public add,
 * set and insert methods first validate the value through the subclass's checkValue. They then
 * send null to a null-specific path and any other value to the matching subclass hook. Subclasses
 * supply isManaged, checkValue, get and the addValue, setValue and insertValue hooks.
 */
package app.model.realm;

import io.realm.internal.OsList;

import y.a.h_2;

public abstract class ManagedRealmList<T> {
    public final static String nullValueMessage = "RealmList does not accept null values.";
    public final static String invalidTypeMessage = "Unacceptable value type. Acceptable: %1$s, actual: %2$s .";

    public final BaseRealm realm;
    @h_2
    public final Class<T> clazz;
    public final OsList osList;

    public ManagedRealmList(BaseRealm realm, OsList osList, @h_2 Class<T> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.osList = osList;
    }

    public abstract boolean isManaged();

    final private void addNull() {
        osList.a();
    }

    /**
     * checkValue runs first, so a rejected value never reaches the list; a null that passes is
     * added by addNull and anything else by the subclass's addValue.
     */
    final public void add(@h_2 Object value) {
        checkValue(value);
        if (value == null) {
            addNull();
        } else {
            addValue(value);
        }
    }

    public abstract void checkValue(@h_2 Object value);
    public abstract void addValue(Object value);

    final public void removeLast() {
        osList.c(osList.i() - 1);
    }


    @h_2
    public abstract T get(int location);

    public void insertNull(int location) {
        osList.f(location);
    }

    public abstract void setValue(int index, Object value);

    final public OsList getOsList() {
        return osList;
    }

    public final boolean isLoaded() {
        return osList.e();
    }

    public final boolean isValid() {
        return osList.f();
    }

    public final void refresh() {
        osList.g();
    }

    /**
     * Narrows the long from the OsList to int by capping it; for example, 3000000000 becomes
     * 2147483647, while 5 stays 5.
     */
    final public int size() {
        long size = osList.i();
        return (size < Integer.MAX_VALUE) ? (int) size : Integer.MAX_VALUE;
    }


    /**
     * Reads the old element through get before writing, so the element returned is the one being
     * replaced; null goes to setNull and other values to setValue.
     */
    @h_2
    final public T set(int location, @h_2 Object object) {
        checkValue(object);
        T ret = get(location);
        if (object == null) {
            setNull(location);
        } else {
            setValue(location, object);
        }
        return ret;
    }


    public void setNull(int location) {
        osList.h(location);
    }


    /**
     * Same validation and null routing as add, but the value is placed at the given location.
     */
    final public void insert(int location, @h_2 Object object) {
        checkValue(object);
        if (object == null) {
            insertNull(location);
        } else {
            insertValue(location, object);
        }
    }


    public abstract void insertValue(int location, Object object);


    final public void move(int from, int to) {
        osList.c(from, to);
    }


    final public void removeAt(int location) {
        osList.g(location);
    }

    final public void deleteAt(int location) {
        osList.c(location);
    }


    final public void clear() {
        osList.b();
    }


}
