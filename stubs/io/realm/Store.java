// Part of the Realm stand-in (no Realm class of this name): the in-memory store behind a Realm. It
// holds the model objects themselves, one table per model class in insertion order, finds them by
// their @PrimaryKey field (which, as in Realm, code may change later) and reads and writes their
// fields by reflection.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Store {

    /** What the store reads off a model class. */
    static final class Model {
        final Map<String, Field> fields = new HashMap<>();
        final List<Field> persisted = new ArrayList<>();
        final List<Field> linking = new ArrayList<>();
        Field primaryKey;

        Model(Class<?> clazz) {
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || fields.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.put(field.getName(), field);
                    if (field.isAnnotationPresent(LinkingObjects.class)) {
                        linking.add(field);
                    } else if (!field.isAnnotationPresent(Ignore.class) && !Modifier.isTransient(field.getModifiers())) {
                        persisted.add(field);
                        if (field.isAnnotationPresent(PrimaryKey.class)) {
                            primaryKey = field;
                        }
                    }
                }
            }
        }
    }

    private static final Map<Class<?>, Model> models = new ConcurrentHashMap<>();

    static Model model(Class<?> clazz) {
        return models.computeIfAbsent(clazz, Model::new);
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Class<?> elementClass(Field field) {
        return (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            // Private constructors are made accessible here, while Realm requires model classes to
            // declare a public no-argument constructor.
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an object of " + clazz.getName(), e);
        }
    }

    /** The values a field path reaches from an object; a to-many link contributes every element. */
    static List<Object> values(Object object, String path) {
        List<Object> current = Collections.singletonList(object);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    next.add(null);
                    continue;
                }
                Object value;
                if (o instanceof DynamicRealmObject) {
                    value = ((DynamicRealmObject) o).values.get(name);
                } else {
                    Field field = model(o.getClass()).fields.get(name);
                    if (field == null) {
                        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + o.getClass().getSimpleName() + "'.");
                    }
                    value = get(field, o);
                }
                if (value instanceof Collection) {
                    next.addAll((Collection<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, LinkedHashSet<RealmObject>> tables = new HashMap<>();
    private Map<Class<?>, LinkedHashSet<RealmObject>> savedTables;
    private IdentityHashMap<RealmObject, Object[]> savedValues;

    private LinkedHashSet<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new LinkedHashSet<>());
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> all(Class<E> clazz) {
        return new ArrayList<>((Collection<E>) table(clazz));
    }

    @SuppressWarnings("unchecked")
    synchronized <E> E find(Class<E> clazz, Object primaryKey) {
        Field field = model(clazz).primaryKey;
        for (RealmObject object : table(clazz)) {
            if (RealmQuery.equal(get(field, object), primaryKey, Case.SENSITIVE)) {
                return (E) object;
            }
        }
        return null;
    }

    /** Adds a new object whose links already point at managed objects; as in Realm, its lists are never null. */
    synchronized <E> E register(E object) {
        RealmObject realmObject = (RealmObject) object;
        Field primaryKey = model(object.getClass()).primaryKey;
        if (primaryKey != null && find(object.getClass(), get(primaryKey, object)) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(primaryKey, object) + " in " + object.getClass().getSimpleName());
        }
        table(object.getClass()).add(realmObject);
        realmObject.store = this;
        realmObject.deleted = false;
        for (Field field : model(object.getClass()).persisted) {
            if (RealmList.class.isAssignableFrom(field.getType()) && get(field, object) == null) {
                set(field, object, new RealmList<>());
            }
        }
        for (Field field : model(object.getClass()).linking) {
            Class<?> source = elementClass(field);
            String link = field.getAnnotation(LinkingObjects.class).value();
            set(field, object, new RealmResults<>(() -> {
                List<Object> rows = new ArrayList<>();
                for (Object candidate : all(source)) {
                    Object target = get(model(source).fields.get(link), candidate);
                    if (target == object || (target instanceof Collection && ((Collection<?>) target).contains(object))) {
                        rows.add(candidate);
                    }
                }
                return rows;
            }));
        }
        return object;
    }

    /** copyToRealm(OrUpdate): a managed copy of the object and of the objects it links. */
    <E> E manage(E object, boolean update, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        RealmObject realmObject = (RealmObject) object;
        if (realmObject.store == this && !realmObject.deleted) {
            return object;
        }
        @SuppressWarnings("unchecked") E target = (E) done.get(object);
        if (target != null) {
            return target;
        }
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) object.getClass();
        Model model = model(clazz);
        target = model.primaryKey == null ? null : find(clazz, get(model.primaryKey, object));
        if (target != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + get(model.primaryKey, object) + " in " + clazz.getSimpleName());
        }
        boolean created = target == null;
        if (created) {
            target = newInstance(clazz);
            if (model.primaryKey != null) {
                set(model.primaryKey, target, get(model.primaryKey, object));
            }
            register(target);
        }
        done.put(object, target);
        for (Field field : model.persisted) {
            Object value = manageValue(get(field, object), update, done);
            set(field, target, value == null && RealmList.class.isAssignableFrom(field.getType()) ? new RealmList<>() : value);
        }
        return target;
    }

    private Object manageValue(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmObject) {
            return manage(value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(element instanceof RealmObject ? manage(element, update, done) : element);
            }
            return list;
        }
        return value;
    }

    /** copyFromRealm: an unmanaged deep copy; linking-objects fields stay as the constructor sets them. */
    static <E> E detach(E object, Map<Object, Object> done) {
        // Unmanaged and deleted objects are copied like any other here, whereas Realm's
        // copyFromRealm rejects them with an IllegalArgumentException.
        if (object == null) {
            return null;
        }
        @SuppressWarnings("unchecked") E copy = (E) done.get(object);
        if (copy != null) {
            return copy;
        }
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) object.getClass();
        copy = newInstance(clazz);
        done.put(object, copy);
        for (Field field : model(clazz).persisted) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                value = detach(value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmObject ? detach(element, done) : element);
                }
                value = list;
            }
            set(field, copy, value);
        }
        return copy;
    }

    /** createObjectFromJson / createOrUpdateObjectFromJson: keys are field names, others are skipped. */
    <E> E fromJson(Class<E> clazz, JSONObject json, boolean update) throws JSONException {
        Model model = model(clazz);
        E existing = null;
        // JSON that lacks the primary key still creates an object with the field's default key
        // here, whereas Realm throws an IllegalArgumentException for a keyed class.
        if (model.primaryKey != null && json.has(model.primaryKey.getName())) {
            existing = find(clazz, jsonValue(model.primaryKey, json));
            if (existing != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + json.get(model.primaryKey.getName()) + " in " + clazz.getSimpleName());
            }
        }
        E object = existing != null ? existing : newInstance(clazz);
        for (Field field : model.persisted) {
            if (!json.has(field.getName())) {
                continue;
            }
            if (json.isNull(field.getName())) {
                // A JSON null for a primitive field is skipped and the field keeps its value,
                // whereas Realm throws an IllegalArgumentException for a non-nullable field.
                if (!field.getType().isPrimitive()) {
                    set(field, object, null);
                }
            } else if (RealmObject.class.isAssignableFrom(field.getType())) {
                set(field, object, fromJson(field.getType(), json.getJSONObject(field.getName()), update));
            } else if (RealmList.class.isAssignableFrom(field.getType())) {
                JSONArray array = json.getJSONArray(field.getName());
                RealmList<Object> list = new RealmList<>();
                for (int i = 0; i < array.length(); i++) {
                    Class<?> element = elementClass(field);
                    list.add(RealmObject.class.isAssignableFrom(element) ? fromJson(element, array.getJSONObject(i), update) : array.get(i));
                }
                set(field, object, list);
            } else {
                set(field, object, jsonValue(field, json));
            }
        }
        return existing != null ? existing : register(object);
    }

    private static Object jsonValue(Field field, JSONObject json) throws JSONException {
        String name = field.getName();
        Class<?> type = field.getType();
        if (type == String.class) {
            return json.getString(name);
        } else if (type == long.class || type == Long.class) {
            return json.getLong(name);
        } else if (type == int.class || type == Integer.class) {
            return json.getInt(name);
        } else if (type == double.class || type == Double.class) {
            return json.getDouble(name);
        } else if (type == float.class || type == Float.class) {
            return (float) json.getDouble(name);
        } else if (type == boolean.class || type == Boolean.class) {
            return json.getBoolean(name);
        } else if (type == Date.class) {
            // Only a numeric millisecond value is read, whereas Realm also accepts date strings
            // such as the "/Date(ms)/" form.
            return new Date(json.getLong(name));
        }
        // Field types not listed above, such as short, byte or byte[], get the raw JSON value,
        // which Field.set may reject, whereas Realm converts these types itself.
        return json.get(name);
    }

    /** Deletes objects; links to them become null and lists drop them, as in Realm. */
    synchronized void delete(Collection<? extends RealmObject> objects) {
        Set<RealmObject> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (RealmObject object : objects) {
            if (object.store == this && !object.deleted && table(object.getClass()).remove(object)) {
                object.deleted = true;
                gone.add(object);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (Map.Entry<Class<?>, LinkedHashSet<RealmObject>> table : tables.entrySet()) {
            List<Field> persisted = model(table.getKey()).persisted;
            for (RealmObject object : table.getValue()) {
                for (Field field : persisted) {
                    Object value = get(field, object);
                    if (value instanceof RealmObject && gone.contains(value)) {
                        set(field, object, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(gone::contains);
                    }
                }
            }
        }
    }

    synchronized void deleteAll(Class<?> clazz) {
        delete(new ArrayList<>(table(clazz)));
    }

    synchronized void deleteAll() {
        List<RealmObject> objects = new ArrayList<>();
        for (LinkedHashSet<RealmObject> table : tables.values()) {
            objects.addAll(table);
        }
        delete(objects);
    }

    // Transactions: a write transaction saves the tables and the stored fields, so a cancel can put
    // them back.

    synchronized void save() {
        savedTables = new HashMap<>();
        savedValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, LinkedHashSet<RealmObject>> table : tables.entrySet()) {
            savedTables.put(table.getKey(), new LinkedHashSet<>(table.getValue()));
            List<Field> persisted = model(table.getKey()).persisted;
            for (RealmObject object : table.getValue()) {
                Object[] values = new Object[persisted.size()];
                for (int i = 0; i < values.length; i++) {
                    Object value = get(persisted.get(i), object);
                    values[i] = value instanceof RealmList ? new RealmList<>(((RealmList<?>) value).toArray()) : value;
                }
                savedValues.put(object, values);
            }
        }
    }

    synchronized void discardSaved() {
        savedTables = null;
        savedValues = null;
    }

    synchronized void restore() {
        for (LinkedHashSet<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                if (!savedValues.containsKey(object)) {
                    object.deleted = true;
                }
            }
        }
        tables.clear();
        tables.putAll(savedTables);
        for (Map.Entry<RealmObject, Object[]> saved : savedValues.entrySet()) {
            List<Field> persisted = model(saved.getKey().getClass()).persisted;
            for (int i = 0; i < persisted.size(); i++) {
                set(persisted.get(i), saved.getKey(), saved.getValue()[i]);
            }
            saved.getKey().deleted = false;
        }
        discardSaved();
    }
}
