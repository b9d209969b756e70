// Stand-in for io.realm.RealmObject, base of the models. A managed object is one the in-memory store
// (io.realm.Store) holds; deleting it from the store makes it invalid.
package io.realm;

import java.util.Collections;

public abstract class RealmObject {
    transient Store store;
    transient boolean deleted;

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        return !deleted;
    }

    /**
     * Realm also requires a write transaction here, but none is checked.
     */
    public void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("This object is not managed by Realm.");
        }
        store.delete(Collections.singletonList(this));
    }

    public static boolean isManaged(RealmObject object) {
        return object.isManaged();
    }

    public static boolean isValid(RealmObject object) {
        return object != null && object.isValid();
    }
}
