// Stand-in for Realm Java (native engine, not usable on the JVM): in-memory store, see Realm.java.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
