/*
 * Wraps one Realm instance per repository for a single model class. It queries by the pk field,
 * copies results out of Realm, builds rows from JSON and writes inside transactions. Reads return
 * managed objects tied to this repository's Realm and thread, usable until close(); the
 * non-managed helpers copy them out. Grouping several calls inside one open transaction makes them
 * a single atomic write.
 */
package solribex.Elmelio.foundation.data.repositories;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm access for one model type. Each repository holds a Realm instance of its own until close().
 * Rows are looked up by the field named in selfPKAttributeName. The write helpers run in a write
 * transaction, joining the one already open on this thread, if any.
 */
public class RealmRepository<T extends RealmObject> implements Closeable {

    protected final Realm realm;
    protected final Class<T> clazz;
    protected String selfPKAttributeName;

    public RealmRepository(Class<T> clazz) {
        this.clazz = clazz;
        // getDefaultInstance opens a reference that close() must release; since the class is
        // Closeable, try-with-resources can do that.
        this.realm = Realm.getDefaultInstance();
    }

    public void setSelfPKAttributeName(String selfPKAttributeName) {
        this.selfPKAttributeName = selfPKAttributeName;
    }

    public String getIDAttributeName() {
        return selfPKAttributeName;
    }

    public RealmQuery<T> query() {
        return realm.where(clazz);
    }

    public RealmResults<T> queryForAll() {
        return query().findAll();
    }

    public T queryBySelfPK(long selfPK) {
        // Needs selfPKAttributeName to be set. The match is exact, and the first match or null is
        // returned.
        return query().equalTo(selfPKAttributeName, selfPK).findFirst();
    }

    public T queryBySelfPK(String selfPK) {
        return query().equalTo(selfPKAttributeName, selfPK).findFirst();
    }

    /**
     * Objects already at hand in the map are taken from it; pks found nowhere are left out.
     */
    public RealmList<T> queryBySelfPKs(List<Long> selfPKs, Map<Long, T> objects) {
        RealmList<T> result = new RealmList<>();
        for (Long selfPK : selfPKs) {
            // A null map just means every pk is queried. Example: pks [1, 2, 3], with 1 in the map
            // and 3 stored nowhere, give [mapped 1, stored 2]. Duplicate pks give duplicate
            // entries.
            T object = objects != null ? objects.get(selfPK) : null;
            if (object == null) {
                object = queryBySelfPK(selfPK);
            }
            if (object != null) {
                result.add(object);
            }
        }
        return result;
    }

    public T queryFirst() {
        return query().findFirst();
    }

    public T queryLast() {
        // No sort is given, so "last" means last in Realm's result order, not the highest pk.
        RealmResults<T> all = queryForAll();
        return all.isEmpty() ? null : all.last();
    }

    public long count() {
        return query().count();
    }

    public T copyToNonManagedObject(T object) {
        // Null and already unmanaged objects come back unchanged. A managed object is deep-copied,
        // so the copy can be read after close() or on another thread.
        return object == null || !object.isManaged() ? object : realm.copyFromRealm(object);
    }

    public List<T> copyToNonManagedList(List<T> objects) {
        return realm.copyFromRealm(objects);
    }

    public List<T> queryForAllNonManaged() {
        return copyToNonManagedList(queryForAll());
    }

    public T queryNonManagedObject(long selfPK) {
        return copyToNonManagedObject(queryBySelfPK(selfPK));
    }

    /**
     * Returns the stored object with this primary key, or a new managed one holding only the key.
     */
    public T createManagedObject(Object primaryKeyValue) {
        String primaryKey = selfPKAttributeName;
        // getDeclaredFields covers only this class's own fields. If none of them carries
        // @PrimaryKey, the field named in selfPKAttributeName is used.
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                primaryKey = field.getName();
            }
        }
        // Any Number is compared as a long, so Integer 5 matches 5L; a value of any other type
        // throws ClassCastException.
        T existing = primaryKeyValue instanceof String
                ? query().equalTo(primaryKey, (String) primaryKeyValue).findFirst()
                : query().equalTo(primaryKey, ((Number) primaryKeyValue).longValue()).findFirst();
        // createObject writes to Realm, so this path needs an open write transaction.
        return existing != null ? existing : realm.createObject(clazz, primaryKeyValue);
    }

    /**
     * The JSON keys are the model's field names; the pk is put into the JSON under
     * selfPKAttributeName. Fields the JSON lacks keep their stored values.
     */
    protected T createOrUpdateFromJson(Long selfPK, JSONObject json) throws JSONException {
        // Puts the pk into the caller's JSON object, so the caller sees the change too. With
        // selfPKAttributeName "self__pk" and pk 42, the JSON gains "self__pk": 42, which lets
        // Realm find the row to update. A write transaction must be open.
        json.put(selfPKAttributeName, selfPK);
        return realm.createOrUpdateObjectFromJson(clazz, json);
    }

    /**
     * Like createOrUpdateFromJson, for a pk not stored yet.
     */
    protected T createFromJSon(Long selfPK, JSONObject json) throws JSONException {
        json.put(selfPKAttributeName, selfPK);
        return realm.createObjectFromJson(clazz, json);
    }

    public void insert(T object) {
        // The managed copy returned by copyToRealmOrUpdate is dropped. An object whose pk is
        // already stored overwrites that row's fields.
        runTransaction(() -> realm.copyToRealmOrUpdate(object));
    }

    public void insert(List<T> objects) {
        runTransaction(() -> realm.copyToRealmOrUpdate(objects));
    }

    public void deleteObject(T object) {
        runTransaction(() -> {
            object.deleteFromRealm();
            return null;
        });
    }

    public void delete(List<T> objects) {
        runTransaction(() -> {
            // Iterates over a copy because deleting from a live RealmResults removes rows from it
            // during the loop. isValid skips an object that is already deleted, such as a
            // duplicate in the list.
            for (T object : new ArrayList<>(objects)) {
                if (object.isValid()) {
                    object.deleteFromRealm();
                }
            }
            return null;
        });
    }

    public void deleteAll() {
        runTransaction(() -> {
            realm.delete(clazz);
            return null;
        });
    }

    /**
     * Returns how many rows were deleted (0 or 1).
     */
    public int deleteBySelfPK(Long selfPK) {
        // A pk that isn't stored returns 0 without opening a transaction.
        T object = queryBySelfPK(selfPK);
        if (object == null) {
            return 0;
        }
        deleteObject(object);
        return 1;
    }

    /**
     * Runs the callable in a write transaction. A failure cancels a transaction this call began,
     * is printed and gives null.
     */
    public <R> R runTransaction(Callable<R> callable) {
        // Null comes back both on failure and when the callable itself returns null, so the result
        // alone can't tell the two apart.
        try {
            return runTransactionThrowsException(callable);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Like runTransaction, but the failure reaches the caller.
     */
    public <R> R runTransactionThrowsException(Callable<R> callable) throws Exception {
        // When joining, the callable runs in the caller's transaction, and a failure is passed up
        // without cancelling. Commit or cancel is left to whoever began the transaction.
        if (realm.isInTransaction()) {
            return callable.call();
        }
        realm.beginTransaction();
        try {
            R result = callable.call();
            realm.commitTransaction();
            return result;
        } catch (Exception | Error e) {
            realm.cancelTransaction();
            throw e;
        }
    }

    @Override
    public void close() {
        // Managed objects read through this repository can't be read after this; copy them with
        // the non-managed helpers first.
        realm.close();
    }
}
