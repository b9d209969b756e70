/*
 * Maps the persisted fields of TimeDirectiveViolation onto one row of a Realm table keyed by the
 * nullable string primary key self__pk, and moves data between that row, plain objects and JSON.
 * Column keys are resolved once per schema into TimeDirectiveViolationColumnInfo. Each proxy reads
 * and writes its Row through those keys after realm$injectObjectContext has pulled the realm, row,
 * column info and flags from the thread-local BaseRealm.objectContext, so every caller sets that
 * context before constructing a proxy and clears it afterwards. Static helpers import data through
 * JSON, OsObjectBuilder or native table setters, and createDetachedCopy reads it back into a plain
 * object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

import solribex.Elmelio.timedirective.data.TimeDirectiveViolation;

import org.json.JSONException;
import org.json.JSONObject;

public class solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy extends TimeDirectiveViolation
        implements RealmObjectProxy, solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface {

    /**
     * Holds the native column key of each of the seven persisted properties, looked up by property
     * name in the schema; super(7) sizes the base details for exactly those seven columns, so
     * adding a field means raising that count as well.
     */
    static final class TimeDirectiveViolationColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; every lookup by primary key in this class (JSON import,
         * copyOrUpdate, insert, insertOrUpdate) searches this column.
         */
        long self__pkColKey;
        long dateColKey;
        long reportPKColKey;
        long violationPKColKey;
        long reasonColKey;
        long resourceUriColKey;
        long violationTypeColKey;

        /**
         * Resolves each key from the "TimeDirectiveViolation" object schema; every property is
         * registered with the same Java name and internal name, so a renamed column must be
         * renamed in both arguments.
         */
        TimeDirectiveViolationColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimeDirectiveViolation");
            this.self__pkColKey = addColumnDetails("self__pk", "self__pk", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.reportPKColKey = addColumnDetails("reportPK", "reportPK", objectSchemaInfo);
            this.violationPKColKey = addColumnDetails("violationPK", "violationPK", objectSchemaInfo);
            this.reasonColKey = addColumnDetails("reason", "reason", objectSchemaInfo);
            this.resourceUriColKey = addColumnDetails("resourceUri", "resourceUri", objectSchemaInfo);
            this.violationTypeColKey = addColumnDetails("violationType", "violationType", objectSchemaInfo);
        }

        /**
         * Snapshot constructor: the base constructor copies the shared column details with the
         * requested mutability, then copy(src, this) transfers the seven keys held in this
         * subclass.
         */
        TimeDirectiveViolationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets callers obtain a mutable or immutable duplicate without knowing the concrete
            // type.
            return new TimeDirectiveViolationColumnInfo(this, mutable);
        }

        /**
         * Copies the keys one by one; both arguments are cast, so they must be instances of this
         * class. A field left out here would keep the default key 0 in the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            TimeDirectiveViolationColumnInfo src = (TimeDirectiveViolationColumnInfo) rawSrc;
            TimeDirectiveViolationColumnInfo dst = (TimeDirectiveViolationColumnInfo) rawDst;
            dst.self__pkColKey = src.self__pkColKey;
            dst.dateColKey = src.dateColKey;
            dst.reportPKColKey = src.reportPKColKey;
            dst.violationPKColKey = src.violationPKColKey;
            dst.reasonColKey = src.reasonColKey;
            dst.resourceUriColKey = src.resourceUriColKey;
            dst.violationTypeColKey = src.violationTypeColKey;
        }
    }

    /**
     * Passed as the alias argument to every addPersistedProperty call in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor, toString,
     * hashCode and equals dereferences them, so a proxy used before injection fails on first
     * access.
     */
    private TimeDirectiveViolationColumnInfo columnInfo;
    private ProxyState<TimeDirectiveViolation> proxyState;

    /**
     * Relies on proxyState already being filled by realm$injectObjectContext from the thread-local
     * context; marking construction finished switches the setters from their construction branch
     * to the ordinary checked-write branch.
     */
    solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into this proxy. The null check makes a second call a no-op, so state
     * set by the first injection is never replaced by whatever context is current later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TimeDirectiveViolationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TimeDirectiveViolation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning realm before touching the row, so a read on an invalid realm fails
     * there instead of at the row; a null column comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$self__pk() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.self__pkColKey);
    }

    /**
     * The primary key is written only when the row is created, through createObjectInternal or
     * OsObjectBuilder. During construction the incoming value is ignored so a field initialiser
     * cannot overwrite it; after construction every call throws RealmException, even when the
     * value passed equals the stored one.
     */
    public void realmSet$self__pk(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        // This is a primary key field. Once the transaction with primary key have been committed, it's not possible to
        // change the value.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'self__pk' cannot be changed after object was created.");
    }

    /**
     * Reads the date column as a string; nullable, so null is a normal result.
     */
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    /**
     * Two-phase setter shared by every non-key field. While the proxy is under construction the
     * write happens only if the context accepted default values, and goes straight to the Table
     * with the final flag true; after construction the realm is validated first and the Row is
     * written. Passing null clears the column, which the schema allows because the property is not
     * required.
     */
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
    }

    /**
     * getLong returns a primitive long that cannot express null, so the isNull test runs first and
     * maps an empty column to a null Long instead of a number.
     */
    @SuppressWarnings("cast")
    public Long realmGet$reportPK() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.reportPKColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.reportPKColKey);
    }

    /**
     * Same construction and post-construction branches as the string setters; a non-null Long is
     * unboxed into setLong.
     */
    public void realmSet$reportPK(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reportPKColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.reportPKColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reportPKColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.reportPKColKey, value);
    }

    /**
     * Identical null handling to realmGet$reportPK, applied to the violationPK column.
     */
    @SuppressWarnings("cast")
    public Long realmGet$violationPK() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.violationPKColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.violationPKColKey);
    }

    /**
     * Writes or clears the violationPK column; under construction nothing is written unless
     * default values are accepted.
     */
    public void realmSet$violationPK(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.violationPKColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.violationPKColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.violationPKColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.violationPKColKey, value);
    }

    /**
     * Returns the reason column after the realm validity check; null when unset.
     */
    @SuppressWarnings("cast")
    public String realmGet$reason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonColKey);
    }

    /**
     * Stores or clears the reason column following the same two-phase rule as the other string
     * setters.
     */
    public void realmSet$reason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reasonColKey, value);
    }

    /**
     * Returns the resourceUri column after the realm validity check; null when unset.
     */
    @SuppressWarnings("cast")
    public String realmGet$resourceUri() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resourceUriColKey);
    }

    /**
     * Stores or clears the resourceUri column following the two-phase rule.
     */
    public void realmSet$resourceUri(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resourceUriColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.resourceUriColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resourceUriColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resourceUriColKey, value);
    }

    /**
     * Returns the violationType column after the realm validity check; null when unset.
     */
    @SuppressWarnings("cast")
    public String realmGet$violationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.violationTypeColKey);
    }

    /**
     * Stores or clears the violationType column following the two-phase rule.
     */
    public void realmSet$violationType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.violationTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.violationTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.violationTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.violationTypeColKey, value);
    }

    /**
     * Describes the schema this proxy expects: seven persisted properties and no computed ones,
     * added in the same order as the column keys. The property flags here must agree with the
     * proxy code, which treats every column as nullable and self__pk as the only primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
            "", "TimeDirectiveViolation", false, 7, 0);

        // A nullable string primary key means null is itself a legal key value, which is why every
        // lookup in this class switches to findFirstNull when the key is null.
        builder.addPersistedProperty(NO_ALIAS, "self__pk", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);

        builder.addPersistedProperty(NO_ALIAS, "date", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);

        // Integer columns are declared not required so they can hold null, matching the boxed Long
        // accessors.
        builder.addPersistedProperty(NO_ALIAS, "reportPK", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);

        builder.addPersistedProperty(NO_ALIAS, "violationPK", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);

        builder.addPersistedProperty(NO_ALIAS, "reason", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);

        builder.addPersistedProperty(NO_ALIAS, "resourceUri", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);

        builder.addPersistedProperty(NO_ALIAS, "violationType", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);

        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys against a live schema; the result is what the proxies and the static
     * helpers receive as columnInfo.
     */
    public static TimeDirectiveViolationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimeDirectiveViolationColumnInfo(schemaInfo);
    }

    /**
     * Same text as ClassNameHelper.INTERNAL_CLASS_NAME and the table name used in the schema
     * builder; the three must stay identical.
     */
    public static String getSimpleClassName() {
        return "TimeDirectiveViolation";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TimeDirectiveViolation";
    }

    /**
     * Applies a JSONObject to a managed object. With update true, an existing row with the same
     * self__pk is wrapped and modified; otherwise, or when none is found, a new row is created
     * with that key. Only keys present in the JSON are written, and an explicit JSON null clears a
     * field. Example: with a stored row "a" and input {"self__pk":"a","reason":null} under update,
     * reason becomes null and date, reportPK and the rest keep their stored values.
     */
    @SuppressWarnings("cast")
    public static TimeDirectiveViolation createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                       boolean update)
            throws JSONException {
        // Empty list, so no field is excluded when a new object is created.
        final List<String> excludeFields = Collections.<String>emptyList();
        TimeDirectiveViolation obj = null;
        if (update) {
            Table table = realm.getTable(TimeDirectiveViolation.class);
            TimeDirectiveViolationColumnInfo columnInfo = (TimeDirectiveViolationColumnInfo) realm.getSchema().getColumnInfo(TimeDirectiveViolation.class);
            long pkColumnKey = columnInfo.self__pkColKey;
            // NO_MATCH is the sentinel meaning no row was found; it is overwritten by whichever
            // lookup branch runs.
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for an explicit JSON null and for a missing key, so a missing
            // key searches for a row whose key is null.
            if (json.isNull("self__pk")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("self__pk"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The default-value flag is false so field initialisers run by the proxy
                    // constructor cannot overwrite the stored row. The finally block clears the
                    // thread-local context even if construction throws, so it never leaks into the
                    // next proxy built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TimeDirectiveViolation.class), false, Collections.<String> emptyList());
                    obj = new solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has is true for an explicit null too; only a key that is absent altogether is
            // rejected with IllegalArgumentException.
            if (json.has("self__pk")) {
                if (json.isNull("self__pk")) {
                    obj = (solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy) realm.createObjectInternal(TimeDirectiveViolation.class, null, true, excludeFields);
                } else {
                    obj = (solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy) realm.createObjectInternal(TimeDirectiveViolation.class, json.getString("self__pk"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
            }
        }
        // Writes go through the proxy interface, so each realmSet$ call reaches the managed
        // setters above and lands in the row immediately.
        final solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface objProxy = (solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) obj;
        if (json.has("date")) {
            if (json.isNull("date")) {
                objProxy.realmSet$date(null);
            } else {
                objProxy.realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("reportPK")) {
            if (json.isNull("reportPK")) {
                objProxy.realmSet$reportPK(null);
            } else {
                // getLong throws JSONException for a value it cannot read as a number; any fields
                // set before that point are already written to the managed object.
                objProxy.realmSet$reportPK((long) json.getLong("reportPK"));
            }
        }
        if (json.has("violationPK")) {
            if (json.isNull("violationPK")) {
                objProxy.realmSet$violationPK(null);
            } else {
                objProxy.realmSet$violationPK((long) json.getLong("violationPK"));
            }
        }
        if (json.has("reason")) {
            if (json.isNull("reason")) {
                objProxy.realmSet$reason(null);
            } else {
                objProxy.realmSet$reason((String) json.getString("reason"));
            }
        }
        if (json.has("resourceUri")) {
            if (json.isNull("resourceUri")) {
                objProxy.realmSet$resourceUri(null);
            } else {
                objProxy.realmSet$resourceUri((String) json.getString("resourceUri"));
            }
        }
        if (json.has("violationType")) {
            if (json.isNull("violationType")) {
                objProxy.realmSet$violationType(null);
            } else {
                objProxy.realmSet$violationType((String) json.getString("violationType"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain TimeDirectiveViolation, then hands it to
     * copyToRealmOrUpdate, so a row with the same self__pk is updated rather than duplicated.
     * Fields are set in whatever order they appear; names not listed are skipped. The primary key
     * must appear, though an explicit null value counts as present.
     */
    @SuppressWarnings("cast")
    public static TimeDirectiveViolation createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        TimeDirectiveViolation obj = new TimeDirectiveViolation();
        final solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface objProxy = (solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) obj;
        // Records whether self__pk appeared at all; checked only after the whole object has been
        // read.
        boolean hasFoundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("self__pk")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$self__pk((String) reader.nextString());
                } else {
                    // The null token must be consumed with skipValue before moving on; otherwise
                    // the next nextName call would find a value where a name is expected.
                    reader.skipValue();
                    objProxy.realmSet$self__pk(null);
                }
                hasFoundPrimaryKey = true;
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                }
            } else if (name.equals("reportPK")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reportPK((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reportPK(null);
                }
            } else if (name.equals("violationPK")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$violationPK((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$violationPK(null);
                }
            } else if (name.equals("reason")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reason((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reason(null);
                }
            } else if (name.equals("resourceUri")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$resourceUri((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$resourceUri(null);
                }
            } else if (name.equals("violationType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$violationType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$violationType(null);
                }
            } else {
                // Consumes the value of an unrecognised name, including nested objects or arrays,
                // so the loop stays aligned on names.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so the reader is already past the object when the error
        // is raised.
        if (!hasFoundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
        }
        // The return value is the managed copy, not the plain object built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the thread-local context is filled before the constructor
     * runs, because realm$injectObjectContext reads it, and cleared afterwards.
     */
    static solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TimeDirectiveViolation.class), false, Collections.<String> emptyList());
        solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy obj = new solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given instance. An unfrozen proxy already managed by a
     * realm with the same path is returned as is; one from a realm on another thread is rejected.
     * Otherwise, with update true and an existing row holding the same key, that row is
     * overwritten through update; in every other case copy creates a new row. Example: update
     * true, key "a" already stored, so the existing row is wrapped, cached and overwritten.
     */
    public static TimeDirectiveViolation copyOrUpdate(Realm realm, TimeDirectiveViolationColumnInfo columnInfo, TimeDirectiveViolation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread
                // fails even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for the current operation, so
        // the same source is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimeDirectiveViolation) cachedRealmObject;
        }

        TimeDirectiveViolation realmObject = null;
        // Becomes false when no row carries the key, which sends the call to copy even though
        // update was requested.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TimeDirectiveViolation.class);
            long pkColumnKey = columnInfo.self__pkColKey;
            String value = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$self__pk();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The default-value flag is false so the wrapper does not overwrite columns
                    // with field initialisers; the context is cleared in finally whatever happens.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy();
                    // Registered in the cache before update runs, so a repeated lookup of the same
                    // source returns this wrapper.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of the source, the primary key included, through one
     * OsObjectBuilder call, then wraps the row in a proxy and caches it against the source. A
     * source already in the cache is returned without a second row being made.
     */
    public static TimeDirectiveViolation copy(Realm realm, TimeDirectiveViolationColumnInfo columnInfo, TimeDirectiveViolation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TimeDirectiveViolation) cachedRealmObject;
        }

        // Read through the interface getters, so a plain object supplies its field values and a
        // proxy supplies values from its own row.
        solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface unmanagedSource = (solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) newObject;

        Table table = realm.getTable(TimeDirectiveViolation.class);
        // The import flags are passed to the builder, which decides how they affect the write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.self__pkColKey, unmanagedSource.realmGet$self__pk());
        builder.addString(columnInfo.dateColKey, unmanagedSource.realmGet$date());
        builder.addInteger(columnInfo.reportPKColKey, unmanagedSource.realmGet$reportPK());
        builder.addInteger(columnInfo.violationPKColKey, unmanagedSource.realmGet$violationPK());
        builder.addString(columnInfo.reasonColKey, unmanagedSource.realmGet$reason());
        builder.addString(columnInfo.resourceUriColKey, unmanagedSource.realmGet$resourceUri());
        builder.addString(columnInfo.violationTypeColKey, unmanagedSource.realmGet$violationType());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is made only after the row exists, since newProxyInstance needs that row for
        // its context.
        solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object without building a managed proxy and returns the row's object key. An
     * object already managed by a realm with the same path returns its existing key. A new row is
     * created with the primary key, and a key that already exists goes to the duplicate-key call
     * instead of being merged.
     */
    public static long insert(Realm realm, TimeDirectiveViolation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TimeDirectiveViolation.class);
        long tableNativePtr = table.getNativePtr();
        TimeDirectiveViolationColumnInfo columnInfo = (TimeDirectiveViolationColumnInfo) realm.getSchema().getColumnInfo(TimeDirectiveViolation.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        long rowIndex = Table.NO_MATCH;
        // Read through the interface getter, so both plain objects and proxies from another realm
        // can be inserted.
        String primaryKeyValue = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$self__pk();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already set, which is why the loop below
            // never writes self__pk.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Invoked when the key is already present, so a second object with the same key is
            // rejected rather than merged.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached with its row key before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$date = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$date();
        // Null values are not written here, so the new row's column keeps its initial value.
        // insertOrUpdate writes null explicitly instead, because it may be overwriting an existing
        // row.
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        }
        Long realmGet$reportPK = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$reportPK();
        if (realmGet$reportPK != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reportPKColKey, rowIndex, realmGet$reportPK, false);
        }
        Long realmGet$violationPK = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$violationPK();
        if (realmGet$violationPK != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.violationPKColKey, rowIndex, realmGet$violationPK, false);
        }
        String realmGet$reason = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
        }
        String realmGet$resourceUri = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$resourceUri();
        if (realmGet$resourceUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceUriColKey, rowIndex, realmGet$resourceUri, false);
        }
        String realmGet$violationType = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$violationType();
        if (realmGet$violationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.violationTypeColKey, rowIndex, realmGet$violationType, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column keys are fetched once before the
     * loop. Every element is cast to TimeDirectiveViolation. An object already in the cache is
     * skipped, so the same instance listed twice is inserted once. Two different objects sharing a
     * key reach the duplicate-key call on the second one.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TimeDirectiveViolation.class);
        long tableNativePtr = table.getNativePtr();
        TimeDirectiveViolationColumnInfo columnInfo = (TimeDirectiveViolationColumnInfo) realm.getSchema().getColumnInfo(TimeDirectiveViolation.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        TimeDirectiveViolation object = null;
        while (objects.hasNext()) {
            object = (TimeDirectiveViolation) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same realm is only recorded with its existing key;
                    // nothing is written for it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$self__pk();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$date = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
            }
            Long realmGet$reportPK = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$reportPK();
            if (realmGet$reportPK != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reportPKColKey, rowIndex, realmGet$reportPK, false);
            }
            Long realmGet$violationPK = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$violationPK();
            if (realmGet$violationPK != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.violationPKColKey, rowIndex, realmGet$violationPK, false);
            }
            String realmGet$reason = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$reason();
            if (realmGet$reason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
            }
            String realmGet$resourceUri = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$resourceUri();
            if (realmGet$resourceUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resourceUriColKey, rowIndex, realmGet$resourceUri, false);
            }
            String realmGet$violationType = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$violationType();
            if (realmGet$violationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.violationTypeColKey, rowIndex, realmGet$violationType, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of rejected, and every
     * column is written, nulls included, so stale values are overwritten. Example: stored reason
     * "x" with an incoming reason of null leaves the column null afterwards.
     */
    public static long insertOrUpdate(Realm realm, TimeDirectiveViolation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TimeDirectiveViolation.class);
        long tableNativePtr = table.getNativePtr();
        TimeDirectiveViolationColumnInfo columnInfo = (TimeDirectiveViolationColumnInfo) realm.getSchema().getColumnInfo(TimeDirectiveViolation.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$self__pk();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is made only when no row has this key; otherwise the found row is reused and
        // overwritten field by field.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$date = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        } else {
            // The explicit null clears a value that an earlier write may have left in the reused
            // row.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
        }
        Long realmGet$reportPK = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$reportPK();
        if (realmGet$reportPK != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.reportPKColKey, rowIndex, realmGet$reportPK, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reportPKColKey, rowIndex, false);
        }
        Long realmGet$violationPK = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$violationPK();
        if (realmGet$violationPK != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.violationPKColKey, rowIndex, realmGet$violationPK, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.violationPKColKey, rowIndex, false);
        }
        String realmGet$reason = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, rowIndex, false);
        }
        String realmGet$resourceUri = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$resourceUri();
        if (realmGet$resourceUri != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resourceUriColKey, rowIndex, realmGet$resourceUri, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resourceUriColKey, rowIndex, false);
        }
        String realmGet$violationType = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$violationType();
        if (realmGet$violationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.violationTypeColKey, rowIndex, realmGet$violationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.violationTypeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-realm skipping rules as the bulk
     * insert; rows with matching keys are overwritten rather than rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TimeDirectiveViolation.class);
        long tableNativePtr = table.getNativePtr();
        TimeDirectiveViolationColumnInfo columnInfo = (TimeDirectiveViolationColumnInfo) realm.getSchema().getColumnInfo(TimeDirectiveViolation.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        TimeDirectiveViolation object = null;
        while (objects.hasNext()) {
            object = (TimeDirectiveViolation) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$self__pk();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before the fields are written, matching the single-object form.
            cache.put(object, rowIndex);
            String realmGet$date = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
            }
            Long realmGet$reportPK = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$reportPK();
            if (realmGet$reportPK != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.reportPKColKey, rowIndex, realmGet$reportPK, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reportPKColKey, rowIndex, false);
            }
            Long realmGet$violationPK = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$violationPK();
            if (realmGet$violationPK != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.violationPKColKey, rowIndex, realmGet$violationPK, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.violationPKColKey, rowIndex, false);
            }
            String realmGet$reason = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$reason();
            if (realmGet$reason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, rowIndex, false);
            }
            String realmGet$resourceUri = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$resourceUri();
            if (realmGet$resourceUri != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.resourceUriColKey, rowIndex, realmGet$resourceUri, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.resourceUriColKey, rowIndex, false);
            }
            String realmGet$violationType = ((solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) object).realmGet$violationType();
            if (realmGet$violationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.violationTypeColKey, rowIndex, realmGet$violationType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.violationTypeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain one, limited by depth and sharing copies through the
     * cache. Beyond maxDepth, or for null input, it returns null. An object cached at a depth no
     * deeper than the current one is reused as is. If it is now reached at a shallower depth, the
     * same instance is refilled and its minDepth lowered. Example: first seen at depth 2 and then
     * at depth 1, it is refilled and minDepth becomes 1; seen later at depth 3, it is returned
     * directly.
     */
    public static TimeDirectiveViolation createDetachedCopy(TimeDirectiveViolation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimeDirectiveViolation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TimeDirectiveViolation();
            // The new copy is cached before its fields are filled.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (TimeDirectiveViolation) cachedObject.object;
            }
            unmanagedObject = (TimeDirectiveViolation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Setters on the plain copy write ordinary fields; getters on the source read the row, so
        // each getter also checks that the realm is valid.
        solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface unmanagedCopy = (solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) unmanagedObject;
        solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface realmSource = (solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of self__pk
        unmanagedCopy.realmSet$self__pk(realmSource.realmGet$self__pk());

        // Deep copy of date
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());

        // Deep copy of reportPK
        unmanagedCopy.realmSet$reportPK(realmSource.realmGet$reportPK());

        // Deep copy of violationPK
        unmanagedCopy.realmSet$violationPK(realmSource.realmGet$violationPK());

        // Deep copy of reason
        unmanagedCopy.realmSet$reason(realmSource.realmGet$reason());

        // Deep copy of resourceUri
        unmanagedCopy.realmSet$resourceUri(realmSource.realmGet$resourceUri());

        // Deep copy of violationType
        unmanagedCopy.realmSet$violationType(realmSource.realmGet$violationType());

        // The same instance that was placed in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every value from newObject, nulls included, in one
     * builder call. The key written is the one the row was found by, so it does not change.
     * Returns the managed wrapper it was given, not newObject.
     */
    static TimeDirectiveViolation update(Realm realm, TimeDirectiveViolationColumnInfo columnInfo, TimeDirectiveViolation realmObject, TimeDirectiveViolation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface realmObjectTarget = (solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) realmObject;
        solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface realmObjectSource = (solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxyInterface) newObject;
        Table table = realm.getTable(TimeDirectiveViolation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());
        builder.addString(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addInteger(columnInfo.reportPKColKey, realmObjectSource.realmGet$reportPK());
        builder.addInteger(columnInfo.violationPKColKey, realmObjectSource.realmGet$violationPK());
        builder.addString(columnInfo.reasonColKey, realmObjectSource.realmGet$reason());
        builder.addString(columnInfo.resourceUriColKey, realmObjectSource.realmGet$resourceUri());
        builder.addString(columnInfo.violationTypeColKey, realmObjectSource.realmGet$violationType());
        // Applies the collected values to the row that already holds this key instead of creating
        // a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns fixed text without reading any column, since the getters would
        // fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output takes the form TimeDirectiveViolation = proxy[{self__pk:a},{date:null},...], with
        // the literal null written for empty columns. Each getter is called twice per field.
        StringBuilder stringBuilder = new StringBuilder("TimeDirectiveViolation = proxy[");
        stringBuilder.append("{self__pk:");
        stringBuilder.append(realmGet$self__pk() != null ? realmGet$self__pk() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportPK:");
        stringBuilder.append(realmGet$reportPK() != null ? realmGet$reportPK() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{violationPK:");
        stringBuilder.append(realmGet$violationPK() != null ? realmGet$violationPK() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(realmGet$reason() != null ? realmGet$reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resourceUri:");
        stringBuilder.append(realmGet$resourceUri() != null ? realmGet$resourceUri() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{violationType:");
        stringBuilder.append(realmGet$violationType() != null ? realmGet$violationType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The state filled by realm$injectObjectContext; static helpers use it to find an object's
        // realm and row.
        return proxyState;
    }

    /**
     * The hash is built from the realm path, table name and object key, so it identifies the row
     * rather than its field values and stays the same when fields change. Example: for object key
     * 5 the last term adds 5, since the high 32 bits are zero.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by combining its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm path, frozen state, snapshot version,
     * table name and object key. The same row seen through two different versions, for instance
     * two frozen snapshots, is therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a plain TimeDirectiveViolation is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy aTimeDirectiveViolation = (solribex_Elmelio_timedirective_data_TimeDirectiveViolationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTimeDirectiveViolation.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the snapshot versions of the two realms; rows from different versions are
        // treated as different objects even when every other part matches.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTimeDirectiveViolation.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same realm, version and table are settled by now; the object key is the final test of
        // identity.
        if (proxyState.getRow$realm().getObjectKey() != aTimeDirectiveViolation.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
