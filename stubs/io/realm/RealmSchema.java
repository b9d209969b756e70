// Stand-in for io.realm.RealmSchema: the classes of a migration's DynamicRealm, by name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema();
        classes.put(className, schema);
        return schema;
    }

    /**
     * A name with no class is ignored here, unlike Realm, which throws IllegalArgumentException.
     */
    public void remove(String className) {
        classes.remove(className);
    }
}
