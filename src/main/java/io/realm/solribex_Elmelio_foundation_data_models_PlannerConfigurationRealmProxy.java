/*
 * Backs a PlannerConfiguration model object with a row in a Realm table that holds a required
 * integer primary key, self__pk, and a nullable string, app_event_format. A proxy instance is only
 * usable when the current thread's object context has been set first: realm$injectObjectContext
 * copies the realm, row and column keys from that context into proxyState, and the getters and
 * setters then read and write the row through those column keys. The static methods move data into
 * the realm from JSON objects, JSON streams, unmanaged objects (copyOrUpdate, copy, update through
 * OsObjectBuilder) and iterators (insert and insertOrUpdate through native table calls). A cache
 * keyed by source object stops the same object from being written twice, createDetachedCopy reads
 * data back out into a plain object, and equals and hashCode identify a proxy by realm path, table
 * name and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import solribex.Elmelio.foundation.data.models.PlannerConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public class solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy extends PlannerConfiguration
    implements RealmObjectProxy, solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface {

    /**
     * Holds the table column keys for the two persisted fields; super(2) sizes the base for two
     * columns, and the keys are looked up by internal name in the schema's PlannerConfiguration
     * object info.
     */
    static final class PlannerConfigurationColumnInfo extends ColumnInfo {
        long self__pkColKey;
        long app_event_formatColKey;

        PlannerConfigurationColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PlannerConfiguration");
            this.self__pkColKey = this.addColumnDetails("self__pk", "self__pk", objectSchemaInfo);
            this.app_event_formatColKey = this.addColumnDetails("app_event_format", "app_event_format", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base records the mutable flag and copy(src,
         * this) then takes over both column keys.
         */
        PlannerConfigurationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PlannerConfigurationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two infos are of this class; any other ColumnInfo subtype
            // throws ClassCastException.
            final PlannerConfigurationColumnInfo src = (PlannerConfigurationColumnInfo) rawSrc;
            final PlannerConfigurationColumnInfo dst = (PlannerConfigurationColumnInfo) rawDst;
            dst.self__pkColKey = src.self__pkColKey;
            dst.app_event_formatColKey = src.app_event_formatColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, describing the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor reads its column keys from here.
     */
    @SuppressWarnings("unused")
    private PlannerConfigurationColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the realm, row, default-value flag and
     * excluded fields for this proxy.
     */
    private ProxyState<PlannerConfiguration> proxyState;

    /**
     * By the time this line runs, proxyState must already have been filled by
     * realm$injectObjectContext from a context set on this thread; without that the call throws
     * NullPointerException. Marking construction finished switches the setters from their
     * construction branch to real row writes.
     */
    solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, so a later change to the thread's context can't
        // rebind an existing proxy to a different row.
        if (this.proxyState != null) {
            return;
        }

        // The context is filled by the caller just before construction (see newProxyInstance and
        // the JSON and copy paths), which is why those callers clear it right afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PlannerConfigurationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PlannerConfiguration>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$self__pk() {
        // Throws if the realm is closed or used from the wrong thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.self__pkColKey);
    }

    @Override
    public void realmSet$self__pk(long value) {
        // While constructing, the key is already fixed in the row when it was created, so the
        // value passed in is ignored.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws, even when the value equals the stored key, so a
        // primary key can only be set at creation.
        throw new RealmException("Primary key field 'self__pk' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$app_event_format() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.app_event_formatColKey);
    }

    @Override
    public void realmSet$app_event_format(String value) {
        // During construction the value is a field default; it is written only when the context
        // accepted defaults, and the trailing true marks the write as a default value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.app_event_formatColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.app_event_formatColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        // After construction the row is written directly; null clears the column, which the schema
        // allows because the field is not required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.app_event_formatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.app_event_formatColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for two persisted properties and no computed ones, with no public alias for the
        // class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PlannerConfiguration", false, 2, 0);
        // The flags mark self__pk as the primary key, not separately indexed, and required
        // (non-null).
        builder.addPersistedProperty("", "self__pk", RealmFieldType.INTEGER, true, false, true);
        // app_event_format is neither key nor indexed and is not required, so it may hold null.
        builder.addPersistedProperty("", "app_event_format", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PlannerConfigurationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlannerConfigurationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PlannerConfiguration";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PlannerConfiguration";
    }

    @SuppressWarnings("cast")
    public static PlannerConfiguration createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // No fields are excluded, so every field present in the JSON is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy obj = null;
        // With update set, an existing row with the same key is reused instead of creating a new
        // one.
        if (update) {
            Table table = realm.getTable(PlannerConfiguration.class);
            PlannerConfigurationColumnInfo columnInfo = (PlannerConfigurationColumnInfo) realm.getSchema().getColumnInfo(PlannerConfiguration.class);
            long pkColumnKey = columnInfo.self__pkColKey;
            long colKey = Table.NO_MATCH;
            // A null key skips the lookup, leaving NO_MATCH so the object is created below.
            if (!json.isNull("self__pk")) {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("self__pk"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set for the proxy constructor to bind to the found row;
                    // the finally clears it even if construction throws, so a later construction
                    // on this thread can't pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(PlannerConfiguration.class), false, Collections.<String> emptyList());
                    obj = new solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No row was reused: the key must at least be present, for example
        // {"app_event_format":"x"} throws here, while an explicit null key is passed on as null.
        if (obj == null) {
            if (!json.has("self__pk")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
            }
            if (json.isNull("self__pk")) {
                obj = (solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy) realm.createObjectInternal(PlannerConfiguration.class, null, true, excludeFields);
            } else {
                obj = (solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy) realm.createObjectInternal(PlannerConfiguration.class, json.getLong("self__pk"), true, excludeFields);
            }
        }

        final solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) obj;
        // A field missing from the JSON is left untouched, so an update keeps the old value; an
        // explicit null clears it.
        if (json.has("app_event_format")) {
            if (json.isNull("app_event_format")) {
                objProxy.realmSet$app_event_format(null);
            } else {
                objProxy.realmSet$app_event_format((String) json.getString("app_event_format"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static PlannerConfiguration createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Reads into a plain unmanaged object first and copies it into the realm only after the
        // whole JSON object has been parsed.
        PlannerConfiguration obj = new PlannerConfiguration();
        final solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) obj;
        reader.beginObject();
        boolean self__pkFound = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("self__pk")) {
                // The null value is consumed before throwing, leaving the reader past this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'self__pk' to null.");
                } else {
                    objProxy.realmSet$self__pk((long) reader.nextLong());
                }
                self__pkFound = true;
            } else if (name.equals("app_event_format")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$app_event_format(null);
                } else {
                    objProxy.realmSet$app_event_format((String) reader.nextString());
                }
            } else {
                // Names other than the two fields are skipped, so extra JSON members don't fail
                // the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a stream with no key is fully consumed and then rejected.
        if (!self__pkFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
        }
        // copyToRealmOrUpdate overwrites a row with the same key instead of failing, so streaming
        // the same key twice keeps the last values.
        return realm.copyToRealmOrUpdate(obj);
    }

    static solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        // Binds the new proxy to the given row through the thread's context, then clears it so the
        // next construction starts clean.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PlannerConfiguration.class), false, Collections.<String>emptyList());
        solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy obj = new solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy();
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static PlannerConfiguration copyOrUpdate(Realm realm, PlannerConfigurationColumnInfo columnInfo, PlannerConfiguration object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from the same realm file needs no copy and is returned as is; frozen
        // proxies always fall through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Thread IDs are compared before the path, so a proxy from another thread throws
                // even when the file is the same.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this call chain maps to its managed copy, so repeated
        // references yield one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PlannerConfiguration) cachedRealmObject;
        }

        PlannerConfiguration realmObject = null;
        boolean canUpdate = update;
        // Update mode looks up the existing row by the source's key; when none is found, canUpdate
        // drops to false and the object is copied as new.
        if (canUpdate) {
            Table table = realm.getTable(PlannerConfiguration.class);
            long pkColumnKey = columnInfo.self__pkColKey;
            long colKey = table.findFirstLong(pkColumnKey, ((solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) object).realmGet$self__pk());
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy();
                    // Cached before update runs, so the row is registered for this source even
                    // while its fields are being overwritten.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and key 5 already stored, so update writes onto row 5; update
        // false, or no row with key 5, so copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PlannerConfiguration copy(Realm realm, PlannerConfigurationColumnInfo columnInfo, PlannerConfiguration newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy so one unmanaged object maps to one managed row within this
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PlannerConfiguration) cachedRealmObject;
        }

        solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface newObjectProxy = (solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) newObject;

        Table table = realm.getTable(PlannerConfiguration.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.self__pkColKey, newObjectProxy.realmGet$self__pk());
        builder.addString(columnInfo.app_event_formatColKey, newObjectProxy.realmGet$app_event_format());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is bound to the new row and cached under the source object so later references
        // to it reuse this copy.
        solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the object key of the row written; a proxy already managed by this realm file is
     * returned without writing.
     */
    public static long insert(Realm realm, PlannerConfiguration object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PlannerConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        PlannerConfigurationColumnInfo columnInfo = (PlannerConfigurationColumnInfo) realm.getSchema().getColumnInfo(PlannerConfiguration.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface object_solribex_Elmelio_foundation_data_models_PlannerConfigurationProxy = (solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object_solribex_Elmelio_foundation_data_models_PlannerConfigurationProxy.realmGet$self__pk();
        // The boxed long is never null here, so the lookup by key always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) object).realmGet$self__pk());
        }
        // Plain insert never overwrites: an existing key, for example a second object with
        // self__pk 5, throws the duplicate key exception instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) object).realmGet$self__pk());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$app_event_format = object_solribex_Elmelio_foundation_data_models_PlannerConfigurationProxy.realmGet$app_event_format();
        // Only a non-null string is written; otherwise the new row keeps the column's null
        // default.
        if (realmGet$app_event_format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.app_event_formatColKey, rowIndex, realmGet$app_event_format, false);
        }
        return rowIndex;
    }

    /**
     * Uses the same per-object rules as the single insert, but fetches the table, pointer and
     * column keys once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PlannerConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        PlannerConfigurationColumnInfo columnInfo = (PlannerConfigurationColumnInfo) realm.getSchema().getColumnInfo(PlannerConfiguration.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        PlannerConfiguration object = null;
        while (objects.hasNext()) {
            object = (PlannerConfiguration) objects.next();
            // Objects already in the cache were written earlier in this batch and are skipped.
            if(cache.containsKey(object)) {
                //noinspection UnnecessaryContinue
                continue;
            } else if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A proxy already managed by this realm file is recorded with its existing key and
                // nothing is written for it.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    //noinspection UnnecessaryContinue
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) object).realmGet$self__pk();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) object).realmGet$self__pk());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) object).realmGet$self__pk());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$app_event_format = ((solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) object).realmGet$app_event_format();
            if (realmGet$app_event_format != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.app_event_formatColKey, rowIndex, realmGet$app_event_format, false);
            }
        }
    }

    /**
     * Same as insert, except that a row with the same key is reused and overwritten instead of
     * throwing.
     */
    public static long insertOrUpdate(Realm realm, PlannerConfiguration object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PlannerConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        PlannerConfigurationColumnInfo columnInfo = (PlannerConfigurationColumnInfo) realm.getSchema().getColumnInfo(PlannerConfiguration.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface object_solribex_Elmelio_foundation_data_models_PlannerConfigurationProxy = (solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object_solribex_Elmelio_foundation_data_models_PlannerConfigurationProxy.realmGet$self__pk();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) object).realmGet$self__pk());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) object).realmGet$self__pk());
        }
        cache.put(object, rowIndex);
        String realmGet$app_event_format = object_solribex_Elmelio_foundation_data_models_PlannerConfigurationProxy.realmGet$app_event_format();
        if (realmGet$app_event_format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.app_event_formatColKey, rowIndex, realmGet$app_event_format, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.app_event_formatColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert; existing keys are
     * overwritten, never rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PlannerConfiguration.class);
        long tableNativePtr = table.getNativePtr();
        PlannerConfigurationColumnInfo columnInfo = (PlannerConfigurationColumnInfo) realm.getSchema().getColumnInfo(PlannerConfiguration.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        PlannerConfiguration object = null;
        while (objects.hasNext()) {
            object = (PlannerConfiguration) objects.next();
            if(cache.containsKey(object)) {
                //noinspection UnnecessaryContinue
                continue;
            } else if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    //noinspection UnnecessaryContinue
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) object).realmGet$self__pk();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) object).realmGet$self__pk());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) object).realmGet$self__pk());
            }
            cache.put(object, rowIndex);
            String realmGet$app_event_format = ((solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) object).realmGet$app_event_format();
            if (realmGet$app_event_format != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.app_event_formatColKey, rowIndex, realmGet$app_event_format, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.app_event_formatColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns null when past the depth limit or for a null source; with maxDepth 0, depth 0 gives
     * a copy and depth 1 gives null.
     */
    public static PlannerConfiguration createDetachedCopy(PlannerConfiguration realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        PlannerConfiguration unmanagedObject;
        // The first visit creates the unmanaged copy and records the depth it was made at.
        if (cachedObject == null) {
            unmanagedObject = new PlannerConfiguration();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as is; example: cached at
            // depth 1 and asked at depth 3, the cached copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (PlannerConfiguration) cachedObject.object;
            }
            // The copy was made deeper than now, for example at 2 when asked at 1, so it is
            // refilled and its minimum depth lowered to 1.
            unmanagedObject = (PlannerConfiguration) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface unmanagedObjectProxy = (solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) unmanagedObject;
        solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Both field values are read from the managed row into the plain object through its own
        // setters.
        unmanagedObjectProxy.realmSet$self__pk(realmObjectSource.realmGet$self__pk());
        unmanagedObjectProxy.realmSet$app_event_format(realmObjectSource.realmGet$app_event_format());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with the source's values and returns realmObject, the
     * managed proxy, not the source.
     */
    static PlannerConfiguration update(Realm realm, PlannerConfigurationColumnInfo columnInfo, PlannerConfiguration realmObject, PlannerConfiguration newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface realmObjectTarget = (solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) realmObject;
        solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) newObject;
        Table table = realm.getTable(PlannerConfiguration.class);

        // Add all non-"object reference" fields
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.self__pkColKey, ((solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) realmObjectSource).realmGet$self__pk());
        builder.addString(columnInfo.app_event_formatColKey, ((solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxyInterface) realmObjectSource).realmGet$app_event_format());

        // Writes onto the existing row found by the key value added above, instead of creating a
        // new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so a deleted or closed object prints a fixed text instead of throwing from
        // a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: PlannerConfiguration = proxy[{self__pk:7},{app_event_format:null}].
        StringBuilder stringBuilder = new StringBuilder("PlannerConfiguration = proxy[");
        stringBuilder.append("{self__pk:");
        stringBuilder.append(realmGet$self__pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{app_event_format:");
        stringBuilder.append(realmGet$app_event_format() != null ? realmGet$app_event_format() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the same realm path, table name and object key that equals compares, so equal
        // proxies share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain PlannerConfiguration is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy aPlannerConfiguration = (solribex_Elmelio_foundation_data_models_PlannerConfigurationRealmProxy)o;

        final BaseRealm otherRealm = aPlannerConfiguration.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen and live views, or two different versions of the realm, are unequal even when
        // they point at the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlannerConfiguration.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With path, version and table matching, the object key alone decides whether both proxies
        // point at the same row.
        if (proxyState.getRow$realm().getObjectKey() != aPlannerConfiguration.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
