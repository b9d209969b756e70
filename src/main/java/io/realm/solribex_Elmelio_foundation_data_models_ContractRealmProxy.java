/*
 * Maps the Contract model onto a database row. A proxy subclass sends every field read and write
 * to that row, using column keys held in ContractColumnInfo. Static helpers bring data in from a
 * JSON object, from a JSON stream, from an unmanaged copy (copyOrUpdate, then copy or update), or
 * through direct native table writes (insert and insertOrUpdate), and createDetachedCopy reads a
 * row back out into a plain object. Before any proxy is constructed, the thread-local
 * BaseRealm.objectContext must be filled, and it is cleared afterward. The WorkModel link is
 * always handled by the matching WorkModel proxy helper, with caches keyed by source object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import solribex.Elmelio.foundation.data.models.Contract;
import solribex.Elmelio.foundation.data.models.WorkModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of Contract: each realmGet$/realmSet$ override reads or writes the backing row
 * through proxyState and columnInfo instead of the fields inherited from Contract.
 */
@SuppressWarnings("all")
public class solribex_Elmelio_foundation_data_models_ContractRealmProxy extends Contract
    implements RealmObjectProxy, solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface {

    /**
     * Caches the column key of each of the seven Contract properties, looked up by name in the
     * "Contract" object schema, so the accessors can address columns without repeating name
     * lookups.
     */
    static final class ContractColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column, used both for row reads and for findFirstLong and
         * nativeFindFirstInt lookups when matching incoming objects to existing rows.
         */
        long self__pkColKey;
        long end_dateColKey;
        long hourly_wageColKey;
        long start_dateColKey;
        /**
         * Key of the link column pointing at a WorkModel row; it holds an object key, not a value,
         * and is read with isNullLink and getLink.
         */
        long workModelColKey;
        long startDateTimeStampColKey;
        long endDateTimeStampColKey;

        /**
         * Resolves every property name against the schema once; super(7) sizes the base for
         * exactly the seven columns registered below.
         */
        ContractColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Contract");
            this.self__pkColKey = addColumnDetails("self__pk", "self__pk", objectSchemaInfo);
            this.end_dateColKey = addColumnDetails("end_date", "end_date", objectSchemaInfo);
            this.hourly_wageColKey = addColumnDetails("hourly_wage", "hourly_wage", objectSchemaInfo);
            this.start_dateColKey = addColumnDetails("start_date", "start_date", objectSchemaInfo);
            this.workModelColKey = addColumnDetails("workModel", "workModel", objectSchemaInfo);
            this.startDateTimeStampColKey = addColumnDetails("startDateTimeStamp", "startDateTimeStamp", objectSchemaInfo);
            this.endDateTimeStampColKey = addColumnDetails("endDateTimeStamp", "endDateTimeStamp", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor copies its own state, and copy(src, this) then
         * fills in the seven subclass keys.
         */
        ContractColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ContractColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContractColumnInfo src = (ContractColumnInfo) rawSrc;
            final ContractColumnInfo dst = (ContractColumnInfo) rawDst;
            dst.self__pkColKey = src.self__pkColKey;
            dst.end_dateColKey = src.end_dateColKey;
            dst.hourly_wageColKey = src.hourly_wageColKey;
            dst.start_dateColKey = src.start_dateColKey;
            dst.workModelColKey = src.workModelColKey;
            dst.startDateTimeStampColKey = src.startDateTimeStampColKey;
            dst.endDateTimeStampColKey = src.endDateTimeStampColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy
     * must not be used before injection.
     */
    private ContractColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and the excluded fields for this proxy,
     * and tracks whether construction is still in progress.
     */
    private ProxyState<Contract> proxyState;

    /**
     * Calls proxyState directly, so realm$injectObjectContext must already have set it from
     * BaseRealm.objectContext; that method is the only place in this class that assigns
     * proxyState.
     */
    solribex_Elmelio_foundation_data_models_ContractRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the state a caller placed in the thread-local context into this proxy; the early
     * return means a second call leaves the first injected row and Realm untouched.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Each caller in this class sets this context immediately before `new` and clears it right
        // after, so the values read here belong to the row being wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContractColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Contract>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row read, as it does in every getter here; the column is read
     * as a primitive because the key is never null.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$self__pk() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.self__pkColKey);
    }

    /**
     * The primary key cannot be changed once the object exists: after construction, any call
     * throws, even one that passes the current value (setting 5 on the row whose key is already 5
     * still throws).
     */
    @Override
    public void realmSet$self__pk(long value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        // The validity check comes before the throw, so when the Realm is unusable the caller sees
        // that error instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'self__pk' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$end_date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.end_dateColKey);
    }

    /**
     * Setters follow a two-phase pattern. While the object is under construction, a value is
     * written only if the context accepted default values, and then through the table call with
     * the trailing true flag. Afterward, the value goes straight to the row once the Realm has
     * been checked.
     */
    @Override
    public void realmSet$end_date(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept default values, writes made during construction are
            // dropped, and the new row keeps the values it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.end_dateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_dateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.end_dateColKey, value);
        }
    }

    /**
     * The column is nullable, so isNull is tested first; getDouble returns a primitive and could
     * not report a missing value on its own.
     */
    @Override
    public Double realmGet$hourly_wage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hourly_wageColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.hourly_wageColKey);
    }

    /**
     * Nullable double: null clears the column, and any other value is unboxed only after the null
     * test, so the unboxing can never throw.
     */
    @Override
    public void realmSet$hourly_wage(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hourly_wageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(columnInfo.hourly_wageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hourly_wageColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.hourly_wageColKey, (double) value);
        }
    }

    @Override
    public String realmGet$start_date() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain string column: getString can return null here, and the nullable String return type
        // passes that on.
        return proxyState.getRow$realm().getString(columnInfo.start_dateColKey);
    }

    @Override
    public void realmSet$start_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.start_dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.start_dateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.start_dateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.start_dateColKey, value);
        }
    }

    /**
     * A null link gives null. Otherwise the stored object key is turned into a WorkModel through
     * realm.get, with no excluded fields, so each call resolves the link again rather than keeping
     * a field.
     */
    @Override
    public WorkModel realmGet$workModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workModelColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WorkModel.class, proxyState.getRow$realm().getLink(columnInfo.workModelColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to a WorkModel row. During construction the value may first be
     * copied into the Realm. After construction it must already belong to a row, because its
     * object key is what gets stored.
     */
    @Override
    public void realmSet$workModel(WorkModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "workModel" to the excluded list whenever the
            // JSON has that key, so the construction-time write is skipped and the value parsed
            // later from the JSON takes effect.
            if (proxyState.getExcludeFields$realm().contains("workModel")) {
                return;
            }
            // An unmanaged WorkModel has no row to link to, so it is first copied (or updated by
            // primary key) into this Realm with copyToRealmOrUpdate.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) realm).copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.workModelColKey);
            } else {
                // The value is checked against this proxy's state before its row's object key is
                // read and stored in the link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.workModelColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction there is no copy step: the value goes directly to checkValidObject,
        // so callers pass a WorkModel that already belongs to a row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.workModelColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.workModelColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable integer column; isNull is tested before getLong for the same reason as hourly_wage.
     */
    @Override
    public Long realmGet$startDateTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDateTimeStampColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.startDateTimeStampColKey);
    }

    /**
     * Same two-phase pattern as the other setters; the unboxing to long happens only on the
     * non-null branches.
     */
    @Override
    public void realmSet$startDateTimeStamp(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateTimeStampColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.startDateTimeStampColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateTimeStampColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.startDateTimeStampColKey, (long) value);
        }
    }

    @Override
    public Long realmGet$endDateTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endDateTimeStampColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.endDateTimeStampColKey);
    }

    @Override
    public void realmSet$endDateTimeStamp(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateTimeStampColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.endDateTimeStampColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateTimeStampColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.endDateTimeStampColKey, (long) value);
        }
    }

    /**
     * Describes the table this class expects: seven persisted properties and no computed ones,
     * with workModel an OBJECT link into the WorkModel table. self__pk is the only property
     * registered with true flags, matching its use as the primary key throughout this class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Contract", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "self__pk", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "end_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hourly_wage", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "start_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "workModel", RealmFieldType.OBJECT, "WorkModel");
        builder.addPersistedProperty(NO_ALIAS, "startDateTimeStamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endDateTimeStamp", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; no new schema object is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key table against the given schema; the keys depend on that schema, not on
     * expectedObjectSchemaInfo.
     */
    public static ContractColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContractColumnInfo(schemaInfo);
    }

    /**
     * Table name for this model; it matches the name used in the column lookups and in the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "Contract";
    }

    /**
     * Exposes the same table name as a constant field.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Contract";
    }

    /**
     * Builds or updates a managed Contract from a parsed JSON object. With update, the row whose
     * self__pk matches is reused; otherwise a new row is created under the given key. Only keys
     * present in the JSON are written, and an explicit null clears a column. For example,
     * {"self__pk":3,"hourly_wage":null} with row 3 present changes only hourly_wage, leaving the
     * other columns as they were.
     */
    @SuppressWarnings("cast")
    public static Contract createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields the construction-time setters must skip; only workModel can be listed,
        // and only when the JSON carries that key.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("workModel")) {
            excludeFields.add("workModel");
        }
        Contract obj = null;
        if (update) {
            Table table = realm.getTable(Contract.class);
            ContractColumnInfo columnInfo = (ContractColumnInfo) realm.getSchema().getColumnInfo(Contract.class);
            long pkColumnKey = columnInfo.self__pkColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is absent, so a missing self__pk skips the lookup
            // and falls through to the IllegalArgumentException below.
            if (!json.isNull("self__pk")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("self__pk"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The thread-local context is cleared in finally so a failure while constructing
                // the proxy does not leave a stale row behind for the next proxy built on this
                // thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Contract.class), false, Collections.<String> emptyList());
                    obj = new solribex_Elmelio_foundation_data_models_ContractRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; the key must be present to create a row,
        // so a missing key throws before anything is written.
        if (obj == null) {
            if (!json.has("self__pk")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
            }
            if (json.isNull("self__pk")) {
                obj = realm.createObjectInternal(Contract.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(Contract.class, json.getLong("self__pk"), true, excludeFields);
            }
        }

        final solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) obj;
        // Each property is handled on its own: absent keys are skipped entirely, and present keys
        // write either null or the converted value through the proxy setter.
        if (json.has("end_date")) {
            if (json.isNull("end_date")) {
                objProxy.realmSet$end_date(null);
            } else {
                objProxy.realmSet$end_date((String) json.getString("end_date"));
            }
        }
        if (json.has("hourly_wage")) {
            if (json.isNull("hourly_wage")) {
                objProxy.realmSet$hourly_wage(null);
            } else {
                objProxy.realmSet$hourly_wage((double) json.getDouble("hourly_wage"));
            }
        }
        if (json.has("start_date")) {
            if (json.isNull("start_date")) {
                objProxy.realmSet$start_date(null);
            } else {
                objProxy.realmSet$start_date((String) json.getString("start_date"));
            }
        }
        // The nested object is built or updated by the WorkModel helper with the same update flag,
        // then linked; this write is the one that counts because the construction-time write was
        // excluded.
        if (json.has("workModel")) {
            if (json.isNull("workModel")) {
                objProxy.realmSet$workModel(null);
            } else {
                WorkModel workModelObj = solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workModel"), update);
                objProxy.realmSet$workModel(workModelObj);
            }
        }
        if (json.has("startDateTimeStamp")) {
            if (json.isNull("startDateTimeStamp")) {
                objProxy.realmSet$startDateTimeStamp(null);
            } else {
                objProxy.realmSet$startDateTimeStamp((long) json.getLong("startDateTimeStamp"));
            }
        }
        if (json.has("endDateTimeStamp")) {
            if (json.isNull("endDateTimeStamp")) {
                objProxy.realmSet$endDateTimeStamp(null);
            } else {
                objProxy.realmSet$endDateTimeStamp((long) json.getLong("endDateTimeStamp"));
            }
        }
        return obj;
    }

    /**
     * Reads one Contract from a JSON stream into an unmanaged object first, since the primary key
     * may appear anywhere among the names. It is then stored with copyToRealmOrUpdate, so a row
     * with the same self__pk is updated rather than duplicated. Unknown names are skipped.
     */
    @SuppressWarnings("cast")
    public static Contract createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unmanaged object: the setters here only fill Java fields, so the primary key setter's
        // after-construction exception does not apply.
        Contract obj = new Contract();
        final solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether self__pk was seen at all, because a missing key is only detectable after
        // the whole object is consumed.
        boolean hasSelfCkey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("self__pk")) {
                // A null primary key is rejected; the null token is consumed first so the reader
                // sits past it when the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'self__pk' to null.");
                } else {
                    objProxy.realmSet$self__pk((long) reader.nextLong());
                }
                hasSelfCkey = true;
            } else if (name.equals("end_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$end_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$end_date(null);
                }
            } else if (name.equals("hourly_wage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hourly_wage((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hourly_wage(null);
                }
            } else if (name.equals("start_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$start_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$start_date(null);
                }
            } else if (name.equals("workModel")) {
                // The nested object is parsed by the WorkModel stream reader, which consumes it
                // from the same reader, and the result is linked before parsing continues.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workModel(null);
                } else {
                    WorkModel workModelObj = solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workModel(workModelObj);
                }
            } else if (name.equals("startDateTimeStamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startDateTimeStamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startDateTimeStamp(null);
                }
            } else if (name.equals("endDateTimeStamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endDateTimeStamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endDateTimeStamp(null);
                }
            } else {
                reader.skipValue();
            }
        }
        // The object must be closed before the key check, so the reader has consumed the whole
        // object even when the exception follows.
        reader.endObject();
        if (!hasSelfCkey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing, then
     * clearing it; used by copy after the row has been created.
     */
    static solribex_Elmelio_foundation_data_models_ContractRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Contract.class), false, Collections.<String>emptyList());
        solribex_Elmelio_foundation_data_models_ContractRealmProxy obj = new solribex_Elmelio_foundation_data_models_ContractRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Contract for the given object. A managed, non-frozen object from a Realm
     * on another thread is rejected, and one from the same file is returned unchanged. An object
     * already in the cache returns its earlier result. Otherwise, with update, a row found by
     * self__pk is overwritten, and without a match a new row is copied in.
     */
    public static Contract copyOrUpdate(Realm realm, ContractColumnInfo columnInfo, Contract object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from the same file but a
            // different thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps source objects to their managed results, so an object reached twice
        // through links is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Contract) cachedRealmObject;
        }

        Contract realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's flag and drops to false when no row has this key,
        // routing the object to copy instead.
        if (canUpdate) {
            Table table = realm.getTable(Contract.class);
            long pkColumnKey = columnInfo.self__pkColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$self__pk());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy over the existing row is cached before update runs, so a link
                    // cycle that leads back to this object resolves to this proxy instead of
                    // recursing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new solribex_Elmelio_foundation_data_models_ContractRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy still receives the original update flag, so a linked WorkModel can be matched and
        // updated even when this Contract is new.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged Contract. Scalar columns, including the primary key, go
     * into one builder. The row is created and cached, and only then is the WorkModel link
     * resolved, either from the cache or through WorkModel's copyOrUpdate with the same update
     * flag.
     */
    public static Contract copy(Realm realm, ContractColumnInfo columnInfo, Contract newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Contract) cachedRealmObject;
        }

        solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) newObject;

        Table table = realm.getTable(Contract.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());
        // Null values for the nullable columns are handed to the builder as they are; the row gets
        // null in those columns.
        builder.addString(columnInfo.end_dateColKey, realmObjectSource.realmGet$end_date());
        builder.addDouble(columnInfo.hourly_wageColKey, realmObjectSource.realmGet$hourly_wage());
        builder.addString(columnInfo.start_dateColKey, realmObjectSource.realmGet$start_date());
        builder.addInteger(columnInfo.startDateTimeStampColKey, realmObjectSource.realmGet$startDateTimeStamp());
        builder.addInteger(columnInfo.endDateTimeStampColKey, realmObjectSource.realmGet$endDateTimeStamp());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references to work.
        UncheckedRow row = builder.createNewObject();
        solribex_Elmelio_foundation_data_models_ContractRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        WorkModel workModelObj = realmObjectSource.realmGet$workModel();
        // The link is set through the proxy setter after construction has finished, so the
        // checkIfValid path and checkValidObject are used, not the construction path.
        if (workModelObj == null) {
            realmObjectCopy.realmSet$workModel(null);
        } else {
            // A WorkModel already copied during this operation is reused, so two Contracts sharing
            // one WorkModel end up linking to a single row.
            WorkModel cachedworkModel = (WorkModel) cache.get(workModelObj);
            if (cachedworkModel != null) {
                realmObjectCopy.realmSet$workModel(cachedworkModel);
            } else {
                realmObjectCopy.realmSet$workModel(solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.WorkModelColumnInfo) realm.getSchema().getColumnInfo(WorkModel.class), workModelObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls and returns its object key.
     * An object already managed by this Realm file only returns its key. A row that already has
     * the same self__pk makes it throw, so insert never overwrites. For example, inserting key 7
     * when row 7 exists throws through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, Contract object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Contract.class);
        long tableNativePtr = table.getNativePtr();
        ContractColumnInfo columnInfo = (ContractColumnInfo) realm.getSchema().getColumnInfo(Contract.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        // The value is boxed from the primitive getter, so it is non-null here and the lookup
        // always runs.
        Long primaryKeyValue = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$self__pk();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, (long)((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$self__pk());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$self__pk());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before the link is written, so a WorkModel that links back to this
        // Contract finds its row key instead of inserting it again.
        cache.put(object, rowIndex);
        // Null values are skipped rather than written, so those columns keep whatever the freshly
        // created row holds.
        String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$end_date();
        if (realmGet$end_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
        }
        Double realmGet$hourly_wage = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$hourly_wage();
        if (realmGet$hourly_wage != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.hourly_wageColKey, rowIndex, realmGet$hourly_wage, false);
        }
        String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$start_date();
        if (realmGet$start_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
        }

        // An uncached WorkModel is inserted first through WorkModel's insert with the same cache,
        // and its returned key becomes the link target.
        WorkModel workModelObj = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$workModel();
        if (workModelObj != null) {
            Long cacheworkModel = cache.get(workModelObj);
            if (cacheworkModel == null) {
                cacheworkModel = solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.insert(realm, workModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workModelColKey, rowIndex, cacheworkModel, false);
        }
        // Read as Number so the Long from the getter can be passed on with longValue once it is
        // known to be non-null.
        Number realmGet$startDateTimeStamp = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$startDateTimeStamp();
        if (realmGet$startDateTimeStamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, realmGet$startDateTimeStamp.longValue(), false);
        }
        Number realmGet$endDateTimeStamp = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$endDateTimeStamp();
        if (realmGet$endDateTimeStamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateTimeStampColKey, rowIndex, realmGet$endDateTimeStamp.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native handle and the column keys are resolved once for
     * the whole iterator. Objects already in the cache are skipped, which covers repeats in the
     * iterator and objects written earlier as links. A duplicate key throws partway through, after
     * earlier objects in the iterator have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Contract.class);
        long tableNativePtr = table.getNativePtr();
        ContractColumnInfo columnInfo = (ContractColumnInfo) realm.getSchema().getColumnInfo(Contract.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm file are only recorded under their existing key, so
            // later links to them resolve without another write.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            Long primaryKeyValue = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$self__pk();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, (long)((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$self__pk());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$self__pk());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$end_date();
            if (realmGet$end_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
            }
            Double realmGet$hourly_wage = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$hourly_wage();
            if (realmGet$hourly_wage != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.hourly_wageColKey, rowIndex, realmGet$hourly_wage, false);
            }
            String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$start_date();
            if (realmGet$start_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
            }

            WorkModel workModelObj = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$workModel();
            if (workModelObj != null) {
                Long cacheworkModel = cache.get(workModelObj);
                if (cacheworkModel == null) {
                    cacheworkModel = solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.insert(realm, workModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workModelColKey, rowIndex, cacheworkModel, false);
            }
            Number realmGet$startDateTimeStamp = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$startDateTimeStamp();
            if (realmGet$startDateTimeStamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, realmGet$startDateTimeStamp.longValue(), false);
            }
            Number realmGet$endDateTimeStamp = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$endDateTimeStamp();
            if (realmGet$endDateTimeStamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateTimeStampColKey, rowIndex, realmGet$endDateTimeStamp.longValue(), false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same self__pk is reused instead of raising an error,
     * and every column is written. Nulls are stored explicitly, so stale values do not survive.
     * For example, row 7 holding end_date "x", updated from an object whose end_date is null, ends
     * with end_date cleared.
     */
    public static long insertOrUpdate(Realm realm, Contract object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Contract.class);
        long tableNativePtr = table.getNativePtr();
        ContractColumnInfo columnInfo = (ContractColumnInfo) realm.getSchema().getColumnInfo(Contract.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$self__pk();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$self__pk());
        }
        // A new row is created only when no row holds this key; otherwise rowIndex is the existing
        // row and all the writes below overwrite it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$self__pk());
        }
        cache.put(object, rowIndex);
        String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$end_date();
        if (realmGet$end_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_dateColKey, rowIndex, false);
        }
        Double realmGet$hourly_wage = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$hourly_wage();
        if (realmGet$hourly_wage != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.hourly_wageColKey, rowIndex, realmGet$hourly_wage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hourly_wageColKey, rowIndex, false);
        }
        String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$start_date();
        if (realmGet$start_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_dateColKey, rowIndex, false);
        }

        // Without a WorkModel the link is explicitly nullified, so a previously linked row is
        // detached from this Contract; an uncached WorkModel goes through WorkModel's
        // insertOrUpdate.
        WorkModel workModelObj = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$workModel();
        if (workModelObj != null) {
            Long cacheworkModel = cache.get(workModelObj);
            if (cacheworkModel == null) {
                cacheworkModel = solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.insertOrUpdate(realm, workModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workModelColKey, rowIndex, cacheworkModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workModelColKey, rowIndex);
        }
        Number realmGet$startDateTimeStamp = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$startDateTimeStamp();
        if (realmGet$startDateTimeStamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, realmGet$startDateTimeStamp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, false);
        }
        Number realmGet$endDateTimeStamp = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$endDateTimeStamp();
        if (realmGet$endDateTimeStamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateTimeStampColKey, rowIndex, realmGet$endDateTimeStamp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeStampColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules, resolving the table and column
     * keys once and skipping objects already cached or already managed by this Realm file.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Contract.class);
        long tableNativePtr = table.getNativePtr();
        ContractColumnInfo columnInfo = (ContractColumnInfo) realm.getSchema().getColumnInfo(Contract.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$self__pk();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$self__pk());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$self__pk());
            }
            cache.put(object, rowIndex);
            String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$end_date();
            if (realmGet$end_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.end_dateColKey, rowIndex, false);
            }
            Double realmGet$hourly_wage = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$hourly_wage();
            if (realmGet$hourly_wage != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.hourly_wageColKey, rowIndex, realmGet$hourly_wage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hourly_wageColKey, rowIndex, false);
            }
            String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$start_date();
            if (realmGet$start_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.start_dateColKey, rowIndex, false);
            }

            WorkModel workModelObj = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$workModel();
            if (workModelObj != null) {
                Long cacheworkModel = cache.get(workModelObj);
                if (cacheworkModel == null) {
                    cacheworkModel = solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.insertOrUpdate(realm, workModelObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workModelColKey, rowIndex, cacheworkModel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.workModelColKey, rowIndex);
            }
            Number realmGet$startDateTimeStamp = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$startDateTimeStamp();
            if (realmGet$startDateTimeStamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, realmGet$startDateTimeStamp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, false);
            }
            Number realmGet$endDateTimeStamp = ((solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) object).realmGet$endDateTimeStamp();
            if (realmGet$endDateTimeStamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endDateTimeStampColKey, rowIndex, realmGet$endDateTimeStamp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endDateTimeStampColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Contract, following links only to maxDepth. Null
     * input, or a depth beyond the limit, gives null. For example, with maxDepth 1 the Contract at
     * depth 0 is copied, its WorkModel is copied at depth 1, and anything the WorkModel links to
     * at depth 2 becomes null.
     */
    public static Contract createDetachedCopy(Contract realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds, for each source, the copy and the smallest depth it was reached at,
        // which lets shared and cyclic links return one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Contract unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Contract();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Contract)cachedObject.object;
            }
            unmanagedObject = (Contract)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface unmanagedCopy = (solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) unmanagedObject;
        solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface realmSource = (solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of self__pk
        unmanagedCopy.realmSet$self__pk(realmSource.realmGet$self__pk());
        // Deep copy of end_date
        unmanagedCopy.realmSet$end_date(realmSource.realmGet$end_date());
        // Deep copy of hourly_wage
        unmanagedCopy.realmSet$hourly_wage(realmSource.realmGet$hourly_wage());
        // Deep copy of start_date
        unmanagedCopy.realmSet$start_date(realmSource.realmGet$start_date());

        // Deep copy of workModel
        unmanagedCopy.realmSet$workModel(solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.createDetachedCopy(realmSource.realmGet$workModel(), currentDepth + 1, maxDepth, cache));

        // Deep copy of startDateTimeStamp
        unmanagedCopy.realmSet$startDateTimeStamp(realmSource.realmGet$startDateTimeStamp());

        // Deep copy of endDateTimeStamp
        unmanagedCopy.realmSet$endDateTimeStamp(realmSource.realmGet$endDateTimeStamp());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every column from newObject through one
     * builder and updateExistingTopLevelObject, then returns realmObject. A null WorkModel clears
     * the link. A WorkModel not in the cache goes through copyOrUpdate with update forced to true.
     */
    static Contract update(Realm realm, ContractColumnInfo columnInfo, Contract realmObject, Contract newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_ContractRealmProxyInterface) newObject;
        Table table = realm.getTable(Contract.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is included; it equals the row's key, because copyOrUpdate found this
        // row by that same value.
        builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());
        builder.addString(columnInfo.end_dateColKey, realmObjectSource.realmGet$end_date());
        builder.addDouble(columnInfo.hourly_wageColKey, realmObjectSource.realmGet$hourly_wage());
        builder.addString(columnInfo.start_dateColKey, realmObjectSource.realmGet$start_date());

        WorkModel workModelObj = realmObjectSource.realmGet$workModel();
        if (workModelObj == null) {
            builder.addNull(columnInfo.workModelColKey);
        } else {
            WorkModel cachedworkModel = (WorkModel) cache.get(workModelObj);
            if (cachedworkModel != null) {
                builder.addObject(columnInfo.workModelColKey, cachedworkModel);
            } else {
                builder.addObject(columnInfo.workModelColKey, solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkModelRealmProxy.WorkModelColumnInfo) realm.getSchema().getColumnInfo(WorkModel.class), workModelObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.startDateTimeStampColKey, realmObjectSource.realmGet$startDateTimeStamp());
        builder.addInteger(columnInfo.endDateTimeStampColKey, realmObjectSource.realmGet$endDateTimeStamp());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every column in a fixed order, or returns "Invalid object" when the object is no
     * longer valid; each getter call still runs its own validity check.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Contract = proxy[");
        {
            stringBuilder.append("{self__pk:");
            stringBuilder.append(realmGet$self__pk());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{end_date:");
            stringBuilder.append(realmGet$end_date() != null ? realmGet$end_date() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{hourly_wage:");
            stringBuilder.append(realmGet$hourly_wage() != null ? realmGet$hourly_wage() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{start_date:");
            stringBuilder.append(realmGet$start_date() != null ? realmGet$start_date() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{workModel:");
            // Only the type name is printed for a present link, so the output never recurses into
            // the WorkModel or around a cycle.
            stringBuilder.append(realmGet$workModel() != null ? "WorkModel" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{startDateTimeStamp:");
            stringBuilder.append(realmGet$startDateTimeStamp() != null ? realmGet$startDateTimeStamp() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{endDateTimeStamp:");
            stringBuilder.append(realmGet$endDateTimeStamp() != null ? realmGet$endDateTimeStamp() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes on the Realm file path, table name and object key, not on field values, so the hash
     * stays fixed while fields change. The 64-bit key is folded by XOR of its halves; key
     * 0x100000002 contributes 1 ^ 2 = 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this class and agree on Realm path, frozen
     * state, Realm version, table name and object key. The same row seen from Realm instances at
     * different versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, not instanceof, so an unmanaged Contract never equals a proxy even
        // when its fields hold the same values.
        if (o == null || getClass() != o.getClass()) return false;

        solribex_Elmelio_foundation_data_models_ContractRealmProxy aContract = (solribex_Elmelio_foundation_data_models_ContractRealmProxy)o;

        BaseRealm otherRealm = aContract.proxyState.getRealm$realm();

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aContract.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aContract.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
