// Stand-in for Realm Java (native engine, not usable on the JVM): in-memory store, see Realm.java.
package io.realm;

// The name picks the store; stores live as long as the JVM, so no migration ever runs
public class RealmConfiguration {

    final String name;
    final boolean inMemory;
    final long schemaVersion;
    final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        inMemory = builder.inMemory;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    public static class Builder {
        private String name = "default.realm";
        private boolean inMemory;
        private long schemaVersion;
        private RealmMigration migration;

        public Builder name(String filename) {
            name = filename;
            return this;
        }

        public Builder inMemory() {
            inMemory = true;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
