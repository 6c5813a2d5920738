// Stand-in for Realm Java (native engine, not usable on the JVM): in-memory store, see Realm.java.
package io.realm;

// String-keyed view of a realm's schema, as handed to RealmMigration.migrate
public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
