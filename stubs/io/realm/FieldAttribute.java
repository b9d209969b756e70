// Stand-in for io.realm.FieldAttribute (RealmObjectSchema.addField in migrations).
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY, REQUIRED, INDEXED
}
