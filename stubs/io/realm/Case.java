// Stand-in for io.realm.Case (string matching of RealmQuery conditions).
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
