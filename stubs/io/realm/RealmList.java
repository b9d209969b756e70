// Stand-in for io.realm.RealmList: a to-many link of a model, held as a plain list.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        Collections.addAll(this, objects);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(() -> new ArrayList<>(this));
    }

    /**
     * This is always false, even for lists of managed objects.
     */
    public boolean isManaged() {
        return false;
    }
}
