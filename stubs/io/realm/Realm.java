// Stand-in for io.realm.Realm, whose native engine can't load on a desktop JVM. A Realm opens the
// in-memory store (io.realm.Store) named by its configuration; the store lives as long as the
// process. As in Realm, a thread gets one cached instance per configuration (closed once every
// getInstance has been matched by close()), and write transactions of all threads take turns.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Realm implements Closeable {

    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> stores = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> instances = ThreadLocal.withInitial(HashMap::new);

    private final RealmConfiguration configuration;
    private final Store store;
    private int references;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
    }

    /**
     * The context is ignored here, while Realm uses it to locate its files.
     */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Store store;
        synchronized (Realm.class) {
            store = stores.computeIfAbsent(configuration.name, name -> new Store());
        }
        Realm realm = instances.get().computeIfAbsent(configuration.name, name -> new Realm(configuration, store));
        realm.references++;
        return realm;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public void close() {
        if (references > 0 && --references == 0) {
            if (inTransaction) {
                cancelTransaction();
            }
            instances.get().remove(configuration.name);
        }
    }

    public boolean isClosed() {
        return references == 0;
    }

    // Transactions

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        inTransaction = true;
        store.save();
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed: the Realm is not in a write transaction.");
        }
        store.discardSaved();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("The Realm is not in a write transaction.");
        }
        store.restore();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    // Reads

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(() -> store.all(clazz));
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        if (!object.isManaged() || !object.isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return Store.detach(object, new IdentityHashMap<>());
    }

    /**
     * Unlike the single-object overload, this makes no managed-or-valid check, whereas Realm
     * rejects unmanaged or deleted objects in a collection too.
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(Store.detach(object, done));
        }
        return copies;
    }

    // Writes

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        // Realm refuses writes outside a write transaction, but no write method of this stub
        // checks inTransaction itself, and this applies to createObject, copyToRealm, the JSON
        // methods and delete alike.
        E object = Store.newInstance(clazz);
        Store.Model model = Store.model(clazz);
        if (model.primaryKey == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key.");
        }
        Object value = primaryKeyValue;
        if (value instanceof Number) {
            Class<?> type = model.primaryKey.getType();
            value = type == int.class || type == Integer.class ? ((Number) value).intValue() : ((Number) value).longValue();
        }
        Store.set(model.primaryKey, object, value);
        return store.register(object);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return store.manage(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store.manage(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(store.manage(object, true, done));
        }
        return managed;
    }

    public <E extends RealmObject> E createObjectFromJson(Class<E> clazz, JSONObject json) throws JSONException {
        return store.fromJson(clazz, json, false);
    }

    public <E extends RealmObject> E createOrUpdateObjectFromJson(Class<E> clazz, JSONObject json) throws JSONException {
        return store.fromJson(clazz, json, true);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        store.deleteAll();
    }
}
