// Stand-in for io.realm.DynamicRealm, the Realm a RealmMigration gets: classes and objects by name.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }

    private RealmObjectSchema existing(String className) {
        RealmObjectSchema objectSchema = schema.get(className);
        if (objectSchema == null) {
            throw new IllegalArgumentException("Class does not exist: " + className);
        }
        return objectSchema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        List<DynamicRealmObject> objects = existing(className).objects;
        return new RealmQuery<>(() -> new ArrayList<>(objects));
    }

    /**
     * Realm throws for a class without a primary key, but this stub stores the value under a null
     * field name instead.
     */
    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        RealmObjectSchema objectSchema = existing(className);
        DynamicRealmObject object = new DynamicRealmObject();
        for (String field : objectSchema.fields) {
            object.values.put(field, null);
        }
        object.values.put(objectSchema.primaryKey, primaryKeyValue);
        objectSchema.objects.add(object);
        return object;
    }
}
