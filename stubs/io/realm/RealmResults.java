// Stand-in for io.realm.RealmResults. Query results are the matches found by findAll(), less the
// objects deleted since; @LinkingObjects results are read from the store again on each size() or
// iteration, so they follow the links as they change.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {
    private final Supplier<List<E>> source;
    private List<E> rows;

    RealmResults(List<E> rows) {
        this.source = null;
        this.rows = rows;
    }

    RealmResults(Supplier<List<E>> source) {
        this.source = source;
    }

    private List<E> rows(boolean refresh) {
        if (source != null) {
            if (refresh || rows == null) {
                rows = source.get();
            }
        } else if (refresh) {
            rows.removeIf(row -> row instanceof RealmObject && ((RealmObject) row).deleted);
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows(false).get(location);
    }

    @Override
    public int size() {
        return rows(true).size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows(true))).iterator();
    }

    public RealmQuery<E> where() {
        List<E> snapshot = new ArrayList<>(rows(true));
        return new RealmQuery<>(() -> snapshot);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return where().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    public Number min(String fieldName) {
        return where().min(fieldName);
    }

    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    /**
     * Realm requires a write transaction here, but none is checked.
     */
    public boolean deleteAllFromRealm() {
        List<RealmObject> objects = new ArrayList<>();
        for (E row : this) {
            objects.add((RealmObject) row);
        }
        if (!objects.isEmpty()) {
            objects.get(0).store.delete(objects);
        }
        return !objects.isEmpty();
    }

    /**
     * This is always true here, whereas Realm gives false once the Realm that made the results is
     * closed.
     */
    public boolean isValid() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }
}
