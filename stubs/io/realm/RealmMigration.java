// Stand-in for io.realm.RealmMigration. The in-memory store starts empty at the configured schema
// version, so it never has an older schema to migrate.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
