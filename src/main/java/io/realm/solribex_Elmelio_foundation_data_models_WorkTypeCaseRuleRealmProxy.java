/*
 * Maps WorkTypeCaseRule objects onto rows of a Realm table that holds an integer primary key, a
 * link to a WorkType row, a link to a WorkCase row and a nullable double. Instance accessors read
 * and write the row through proxyState and columnInfo, which realm$injectObjectContext copies from
 * the thread-local object context that newProxyInstance and the lookup paths fill just before
 * construction and clear just after. The static routines bring data in: JSON objects and streams,
 * object copies through OsObjectBuilder (copyOrUpdate, copy, update), and direct native writes
 * (insert, insertOrUpdate). Each of these recurses into the WorkType and WorkCase proxies with one
 * shared identity cache, so a linked object is written once and cycles end. createDetachedCopy
 * goes the other way and builds unmanaged objects down to a depth limit.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkType;
import solribex.Elmelio.foundation.data.models.WorkTypeCaseRule;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy to provide access to models stored in a Realm file.
 */
@SuppressWarnings("all")
public class solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy extends WorkTypeCaseRule
        implements RealmObjectProxy, solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface {

    /**
     * Holds the column keys of the four persisted fields, resolved from the schema, so accessors
     * and writers can address columns by key rather than by name on each call.
     */
    static final class WorkTypeCaseRuleColumnInfo extends ColumnInfo {
        /**
         * Each key is only meaningful for the schema it was read from; every Row and Table call in
         * this class passes one of these four.
         */
        long self__pkColKey;
        long workTypeColKey;
        long workCaseColKey;
        long unit_costColKey;

        /**
         * super(4) sizes the info for four columns. Each addColumnDetails looks up the property by
         * name in the "WorkTypeCaseRule" object schema and returns its key, so the schema must
         * contain that class with all four properties.
         */
        WorkTypeCaseRuleColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkTypeCaseRule");
            this.self__pkColKey = addColumnDetails("self__pk", "self__pk", objectSchemaInfo);
            this.workTypeColKey = addColumnDetails("workType", "workType", objectSchemaInfo);
            this.workCaseColKey = addColumnDetails("workCase", "workCase", objectSchemaInfo);
            this.unit_costColKey = addColumnDetails("unit_cost", "unit_cost", objectSchemaInfo);
        }

        /**
         * The superclass records the mutability flag, then copy moves the four keys across, so the
         * new instance addresses the same columns as src.
         */
        WorkTypeCaseRuleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces an instance with identical keys that differs only in the mutability flag
            // passed through.
            return new WorkTypeCaseRuleColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be WorkTypeCaseRuleColumnInfo, or these casts throw
            // ClassCastException; all four keys are copied, with no partial copy.
            final WorkTypeCaseRuleColumnInfo src = (WorkTypeCaseRuleColumnInfo) rawSrc;
            final WorkTypeCaseRuleColumnInfo dst = (WorkTypeCaseRuleColumnInfo) rawDst;
            dst.self__pkColKey = src.self__pkColKey;
            dst.workTypeColKey = src.workTypeColKey;
            dst.workCaseColKey = src.workCaseColKey;
            dst.unit_costColKey = src.unit_costColKey;
        }
    }

    /**
     * Passed as the alias argument of every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor below
     * dereferences them without a null check.
     */
    private WorkTypeCaseRuleColumnInfo columnInfo;
    private ProxyState<WorkTypeCaseRule> proxyState;

    /**
     * proxyState has to be set before this line, which means the object context must already hold
     * this object's realm and row (newProxyInstance and the lookup paths set it first); otherwise
     * this throws NullPointerException. Ending construction switches every setter from its
     * default-value branch to its managed-write branch.
     */
    solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes repeated calls do nothing, so the state taken from the first
        // context read is kept for the life of the proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so construction must happen on the same thread that called
        // objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WorkTypeCaseRuleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WorkTypeCaseRule>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only matter while the object is under construction,
        // where the setters consult them to decide whether to store field initializer values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$self__pk() {
        // checkIfValid runs before the row is touched, so a read on a Realm that can no longer be
        // used fails here rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.self__pkColKey);
    }

    @Override
    public void realmSet$self__pk(long value) {
        // While the object is being built, the row already holds the key it was created with, so
        // the value that field initialization passes in is dropped and cannot overwrite that key.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here
            return;
        }

        // After construction, every call throws once the realm check passes, whatever value is
        // passed, including the current one.
        proxyState.getRealm$realm().checkIfValid();

        // Primary keys are not allowed to be changed
        throw new RealmException("Primary key field 'self__pk' cannot be changed after object was created.");
    }

    @Override
    public WorkType realmGet$workType() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is reported as null rather than as a proxy of a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.workTypeColKey)) {
            return null;
        }
        // Builds a new proxy for the linked WorkType row on every call, with default values off
        // and no excluded fields, so two reads return distinct but equal objects.
        return proxyState.getRealm$realm().get(WorkType.class, proxyState.getRow$realm().getLink(columnInfo.workTypeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$workType(WorkType value) {
        // The cast to Realm assumes this proxy belongs to a Realm instance and not another
        // BaseRealm subtype; the construction branch below needs copyToRealmOrUpdate from it.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // During construction a value is stored only when defaults are accepted and the JSON
            // import has not marked the field as set later; otherwise an initializer such as a new
            // WorkType() would be written and then replaced.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("workType")) {
                return;
            }
            // An unmanaged WorkType has no row key to link to, so it is written into the Realm
            // first and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.workTypeColKey);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks this as a default-value write, as opposed to the explicit
                // writes made after construction.
                row.getTable().setLink(columnInfo.workTypeColKey, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // From here on the proxy is fully built and the value is an explicit assignment by the
        // caller.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.workTypeColKey);
            return;
        }
        // Unlike the construction branch, an unmanaged value is not copied in here;
        // checkValidObject must accept it before its row key is read for the link.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.workTypeColKey,
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public WorkCase realmGet$workCase() {
        proxyState.getRealm$realm().checkIfValid();
        // Same pattern as realmGet$workType: a null link yields null, and any other value yields a
        // fresh WorkCase proxy on the linked row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.workCaseColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WorkCase.class, proxyState.getRow$realm().getLink(columnInfo.workCaseColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$workCase(WorkCase value) {
        // Mirrors realmSet$workType, with "workCase" as the excluded-field name and workCaseColKey
        // as the column.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("workCase")) {
                return;
            }
            // An unmanaged WorkCase is written into the Realm first so that a row key exists for
            // the link.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.workCaseColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.workCaseColKey, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Managed path: a null value clears the link, and any other value must be a valid managed
        // object before its key is linked.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.workCaseColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.workCaseColKey,
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public Double realmGet$unit_cost() {
        proxyState.getRealm$realm().checkIfValid();
        // The isNull check separates a stored null from 0.0, which getDouble alone could not show.
        if (proxyState.getRow$realm().isNull(columnInfo.unit_costColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.unit_costColKey);
    }

    @Override
    public void realmSet$unit_cost(Double value) {
        // Unlike the link setters there is no excluded-field check; only acceptDefaultValue
        // decides whether an initializer value reaches the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks this null as a default-value write made during
                // construction.
                row.getTable().setNull(columnInfo.unit_costColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.unit_costColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, a null clears the column and any other value is unboxed into it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unit_costColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.unit_costColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments describe a class named "WorkTypeCaseRule" that is not embedded, with 4
        // persisted and 0 computed properties; the count 4 must match the properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "WorkTypeCaseRule", false, 4, 0);
        // self__pk is an INTEGER flagged as primary key and as required, so stored rows never hold
        // null here.
        builder.addPersistedProperty(NO_ALIAS, "self__pk", RealmFieldType.INTEGER, true, false, true);
        // Both links are single-object references whose targets are the WorkType and WorkCase
        // classes, named by their schema names.
        builder.addPersistedLinkProperty(NO_ALIAS, "workType", RealmFieldType.OBJECT, "WorkType");
        builder.addPersistedLinkProperty(NO_ALIAS, "workCase", RealmFieldType.OBJECT, "WorkCase");
        // unit_cost is not required, which makes the column nullable and matches the Double getter
        // and setter.
        builder.addPersistedProperty(NO_ALIAS, "unit_cost", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the expected object schema information.
     *
     * @return the expected {@link OsObjectSchemaInfo}.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the live schema passed in, as opposed to the expected
     * schema built above.
     */
    public static WorkTypeCaseRuleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkTypeCaseRuleColumnInfo(schemaInfo);
    }

    /**
     * Returns the simple (non qualified) class name of the model.
     *
     * @return the simple class name.
     */
    public static String getSimpleClassName() {
        return "WorkTypeCaseRule";
    }

    /**
     * Holds the internal class name of the model.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WorkTypeCaseRule";
    }

    @SuppressWarnings("cast")
    public static WorkTypeCaseRule createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the only two fields ever added, the two links.
        final List<String> excludeFields = new ArrayList<String>(2);
        io.realm.solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy obj = null;
        // With update set, an existing row with the same primary key is reused; otherwise, or when
        // no row matches, a new object is created below.
        if (update) {
            Table table = realm.getTable(WorkTypeCaseRule.class);
            long pkColumnKey = ((WorkTypeCaseRuleColumnInfo) realm.getSchema().getColumnInfo(WorkTypeCaseRule.class)).self__pkColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a missing self__pk skips
            // the lookup and falls to the creation branch, which then throws.
            if (!json.isNull("self__pk")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("self__pk"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are off here because the row already exists and must keep its
                    // current field values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WorkTypeCaseRule.class), false, Collections.<String> emptyList());
                    obj = new io.realm.solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // context for the next object built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link fields present in the JSON are excluded from default-value handling, so no
            // initializer object is created and stored only to be replaced a few lines later.
            if (json.has("workType")) {
                excludeFields.add("workType");
            }
            if (json.has("workCase")) {
                excludeFields.add("workCase");
            }
            if (json.has("self__pk")) {
                if (json.isNull("self__pk")) {
                    obj = (io.realm.solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy) realm.createObjectInternal(WorkTypeCaseRule.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy) realm.createObjectInternal(WorkTypeCaseRule.class, json.getLong("self__pk"), true, excludeFields);
                }
            } else {
                // The primary key is required for creation; for example {"unit_cost":2.5} with
                // update false ends here with no row created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
            }
        }

        final solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) obj;
        // Only keys present in the JSON are applied, so when an existing row is updated, absent
        // fields keep their stored values; for example {"self__pk":5,"unit_cost":2.5} against row
        // 5 changes only unit_cost.
        if (json.has("workType")) {
            if (json.isNull("workType")) {
                objProxy.realmSet$workType(null);
            } else {
                // The nested object goes through WorkType's own JSON routine with the same update
                // flag, so it may update an existing WorkType row as well.
                WorkType workTypeObj = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workType"), update);
                objProxy.realmSet$workType(workTypeObj);
            }
        }
        if (json.has("workCase")) {
            if (json.isNull("workCase")) {
                objProxy.realmSet$workCase(null);
            } else {
                WorkCase workCaseObj = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workCase"), update);
                objProxy.realmSet$workCase(workCaseObj);
            }
        }
        if (json.has("unit_cost")) {
            if (json.isNull("unit_cost")) {
                objProxy.realmSet$unit_cost(null);
            } else {
                // getDouble throws JSONException when the value is neither a number nor numeric
                // text, leaving the object created above with only the fields set so far.
                objProxy.realmSet$unit_cost((double) json.getDouble("unit_cost"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static WorkTypeCaseRule createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set only when a non-null self__pk is read, and checked after the whole object has been
        // consumed.
        boolean jsonHasPrimaryKey = false;
        // The object is built unmanaged while the stream is read and only written to the Realm at
        // the end, in one copy.
        final WorkTypeCaseRule obj = new WorkTypeCaseRule();
        final solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("self__pk")) {
                // skipValue consumes the null token before the throw, so the reader stays
                // positioned after it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'self__pk' to null.");
                }
                objProxy.realmSet$self__pk((long) reader.nextLong());
                jsonHasPrimaryKey = true;
            } else if (name.equals("workType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workType(null);
                } else {
                    // The nested stream routine consumes the whole nested object from the same
                    // reader and returns its result, which is then assigned to the unmanaged
                    // object.
                    WorkType workTypeObj = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workType(workTypeObj);
                }
            } else if (name.equals("workCase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workCase(null);
                } else {
                    WorkCase workCaseObj = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workCase(workCaseObj);
                }
            } else if (name.equals("unit_cost")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unit_cost((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unit_cost(null);
                }
            } else {
                // Unknown names have their values skipped, so extra JSON fields are ignored rather
                // than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example {"unit_cost":1.0} is read to the end and only then rejected, with nothing
        // written to the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
        }
        // copyToRealmOrUpdate writes the object, replacing the fields of any row that already
        // holds the same self__pk.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set, the constructor reads it, and it is
     * cleared, all on this thread; acceptDefaultValue is false, so no field initializer is written
     * to the row.
     */
    static solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkTypeCaseRule.class), false, Collections.<String> emptyList());
        io.realm.solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy obj = new io.realm.solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static WorkTypeCaseRule copyOrUpdate(Realm realm, WorkTypeCaseRuleColumnInfo columnInfo, WorkTypeCaseRule object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object is never returned as is, even from the same file; it falls through and
        // is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot cross threads, so a source bound to another thread's
                // Realm is rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored in this same file needs no copy and is returned
                // unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a source reached twice in one copy operation,
        // for example through a cycle, maps to one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkTypeCaseRule) cachedRealmObject;
        }

        io.realm.solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, an existing row found by primary key is overwritten in place; with no
        // match, canUpdate turns false and a new row is copied instead.
        if (canUpdate) {
            Table table = realm.getTable(WorkTypeCaseRule.class);
            long pkColumnKey = columnInfo.self__pkColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) object).realmGet$self__pk());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy();
                    // The proxy is cached before update runs, so links inside the graph that point
                    // back to this source resolve to this row instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with the same key exists.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static WorkTypeCaseRule copy(Realm realm, WorkTypeCaseRuleColumnInfo columnInfo, WorkTypeCaseRule newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeated source returns the copy made earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkTypeCaseRule) cachedRealmObject;
        }

        solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface unmanagedSource = (solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) newObject;

        Table table = realm.getTable(WorkTypeCaseRule.class);
        // The builder gathers field values first and creates the row in one call, honouring the
        // import flags passed in.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.self__pkColKey, unmanagedSource.realmGet$self__pk());
        builder.addDouble(columnInfo.unit_costColKey, unmanagedSource.realmGet$unit_cost());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the links are set lets a link cycle find this copy instead of copying it
        // again without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        WorkType workTypeObj = unmanagedSource.realmGet$workType();
        if (workTypeObj == null) {
            // The setters used here take their post-construction branch, so a linked value must
            // already be managed, which the cache hit or copyOrUpdate below ensures.
            realmObjectCopy.realmSet$workType(null);
        } else {
            WorkType cachedworkType = (WorkType) cache.get(workTypeObj);
            if (cachedworkType != null) {
                realmObjectCopy.realmSet$workType(cachedworkType);
            } else {
                // The linked WorkType is copied or updated with the same update flag, import flags
                // and cache, so the whole graph shares one identity map.
                realmObjectCopy.realmSet$workType(solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.WorkTypeColumnInfo) realm.getSchema().getColumnInfo(WorkType.class), workTypeObj, update, cache, flags));
            }
        }

        WorkCase workCaseObj = unmanagedSource.realmGet$workCase();
        if (workCaseObj == null) {
            realmObjectCopy.realmSet$workCase(null);
        } else {
            WorkCase cachedworkCase = (WorkCase) cache.get(workCaseObj);
            if (cachedworkCase != null) {
                realmObjectCopy.realmSet$workCase(cachedworkCase);
            } else {
                // Same as for workType: a cache hit reuses the managed WorkCase, and otherwise it
                // is copied or updated recursively.
                realmObjectCopy.realmSet$workCase(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo) realm.getSchema().getColumnInfo(WorkCase.class), workCaseObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its row key. An object already stored
     * in this file is not written again and only its key is returned.
     */
    public static long insert(Realm realm, WorkTypeCaseRule object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkTypeCaseRule.class);
        long tableNativePtr = table.getNativePtr();
        WorkTypeCaseRuleColumnInfo columnInfo = (WorkTypeCaseRuleColumnInfo) realm.getSchema().getColumnInfo(WorkTypeCaseRule.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface typedObject = ((solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) object);
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = typedObject.realmGet$self__pk();
        if (primaryKeyValue != null) {
            // Looks for an existing row with the same primary key; a match is an error for plain
            // insert.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, typedObject.realmGet$self__pk());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, typedObject.realmGet$self__pk());
        } else {
            // Insert never overwrites: a second object with the same self__pk makes this throw,
            // which stops the remaining writes for this object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are followed, so a link cycle back to this object
        // reuses the row instead of inserting it twice.
        cache.put(object, rowIndex);

        WorkType workTypeObj = typedObject.realmGet$workType();
        if (workTypeObj != null) {
            // A linked object met earlier in the same operation reuses its cached row key;
            // otherwise it is inserted recursively and its key returned.
            Long cacheworkType = cache.get(workTypeObj);
            if (cacheworkType == null) {
                cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insert(realm, workTypeObj, cache);
            }
            // The final false marks this as an explicit write rather than a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
        }

        WorkCase workCaseObj = typedObject.realmGet$workCase();
        if (workCaseObj != null) {
            Long cacheworkCase = cache.get(workCaseObj);
            if (cacheworkCase == null) {
                cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, workCaseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
        }

        Double unit_costValue = typedObject.realmGet$unit_cost();
        // A null unit_cost is not written, so the new row keeps the column's initial value; the
        // same holds for null links above.
        if (unit_costValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.unit_costColKey, rowIndex, unit_costValue, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and primary key column are looked up once for
     * the whole iterator instead of once per object, and no keys are returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WorkTypeCaseRule.class);
        long tableNativePtr = table.getNativePtr();
        WorkTypeCaseRuleColumnInfo columnInfo = (WorkTypeCaseRuleColumnInfo) realm.getSchema().getColumnInfo(WorkTypeCaseRule.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        WorkTypeCaseRule object = null;
        while (objects.hasNext()) {
            // Every element must be a WorkTypeCaseRule or this cast throws ClassCastException
            // partway through the batch, after earlier elements are already written.
            object = (WorkTypeCaseRule) objects.next();
            // An object already cached, for example one reached earlier through a link, is skipped
            // rather than reported as a duplicate key.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this file are not rewritten; their existing key is cached
                    // so later links can point to them.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) object).realmGet$self__pk();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) object).realmGet$self__pk());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) object).realmGet$self__pk());
            } else {
                // As in the single insert, a key already in the table throws, which ends the whole
                // batch.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            WorkType workTypeObj = ((solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) object).realmGet$workType();
            if (workTypeObj != null) {
                Long cacheworkType = cache.get(workTypeObj);
                if (cacheworkType == null) {
                    cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insert(realm, workTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
            }

            WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) object).realmGet$workCase();
            if (workCaseObj != null) {
                Long cacheworkCase = cache.get(workCaseObj);
                if (cacheworkCase == null) {
                    cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, workCaseObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
            }

            Double unit_costValue = ((solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) object).realmGet$unit_cost();
            if (unit_costValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.unit_costColKey, rowIndex, unit_costValue, false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same primary key is reused instead of rejected, and
     * null fields are written as null so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, WorkTypeCaseRule object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkTypeCaseRule.class);
        long tableNativePtr = table.getNativePtr();
        WorkTypeCaseRuleColumnInfo columnInfo = (WorkTypeCaseRuleColumnInfo) realm.getSchema().getColumnInfo(WorkTypeCaseRule.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface typedObject = ((solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) object);
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = typedObject.realmGet$self__pk();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, typedObject.realmGet$self__pk());
        }
        // Only a missing key creates a row; an existing row keeps its object key and has all its
        // other fields replaced below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, typedObject.realmGet$self__pk());
        }
        cache.put(object, rowIndex);

        WorkType workTypeObj = typedObject.realmGet$workType();
        if (workTypeObj != null) {
            Long cacheworkType = cache.get(workTypeObj);
            if (cacheworkType == null) {
                // Linked objects are upserted the same way, so existing WorkType rows with
                // matching keys are overwritten rather than rejected.
                cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, workTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
        } else {
            // Clearing matters here because a reused row may still hold an old link; for example,
            // if row 5 links a WorkType and the object with self__pk 5 has none, the link is
            // removed.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex);
        }

        WorkCase workCaseObj = typedObject.realmGet$workCase();
        if (workCaseObj != null) {
            Long cacheworkCase = cache.get(workCaseObj);
            if (cacheworkCase == null) {
                cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, workCaseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex);
        }

        Double unit_costValue = typedObject.realmGet$unit_cost();
        if (unit_costValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.unit_costColKey, rowIndex, unit_costValue, false);
        } else {
            // A reused row with unit_cost 3.0 gets null when the object's value is null, unlike
            // insert, which would leave the column as it was.
            Table.nativeSetNull(tableNativePtr, columnInfo.unit_costColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object skip rules as the batch insert and
     * the same null-clearing as the single upsert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WorkTypeCaseRule.class);
        long tableNativePtr = table.getNativePtr();
        WorkTypeCaseRuleColumnInfo columnInfo = (WorkTypeCaseRuleColumnInfo) realm.getSchema().getColumnInfo(WorkTypeCaseRule.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        WorkTypeCaseRule object = null;
        while (objects.hasNext()) {
            object = (WorkTypeCaseRule) objects.next();
            // Objects already handled in this operation, whether reached directly or through a
            // link, are written at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) object).realmGet$self__pk();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) object).realmGet$self__pk());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) object).realmGet$self__pk());
            }
            cache.put(object, rowIndex);

            WorkType workTypeObj = ((solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) object).realmGet$workType();
            if (workTypeObj != null) {
                Long cacheworkType = cache.get(workTypeObj);
                if (cacheworkType == null) {
                    cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, workTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex);
            }

            WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) object).realmGet$workCase();
            if (workCaseObj != null) {
                Long cacheworkCase = cache.get(workCaseObj);
                if (cacheworkCase == null) {
                    cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, workCaseObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex);
            }

            Double unit_costValue = ((solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) object).realmGet$unit_cost();
            if (unit_costValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.unit_costColKey, rowIndex, unit_costValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unit_costColKey, rowIndex, false);
            }
        }
    }

    public static WorkTypeCaseRule createDetachedCopy(WorkTypeCaseRule realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth the link is cut to null; for example, with maxDepth 1 the rule is copied
        // at depth 0 and its WorkType at depth 1, but that WorkType's own links, at depth 2, come
        // out null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and the smallest depth at which
        // it was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkTypeCaseRule unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkTypeCaseRule();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WorkTypeCaseRule)cachedObject.object;
            }
            // The object was first met deeper, where more of its links were cut; it is refilled in
            // place at this shallower depth, so all references to it see the fuller copy.
            unmanagedObject = (WorkTypeCaseRule)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface unmanagedCopy = (solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) unmanagedObject;
        solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface realmSource = (solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of self__pk
        unmanagedCopy.realmSet$self__pk(realmSource.realmGet$self__pk());

        // Deep copy of workType
        unmanagedCopy.realmSet$workType(solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createDetachedCopy(realmSource.realmGet$workType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workCase
        unmanagedCopy.realmSet$workCase(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createDetachedCopy(realmSource.realmGet$workCase(), currentDepth + 1, maxDepth, cache));

        // Deep copy of unit_cost
        unmanagedCopy.realmSet$unit_cost(realmSource.realmGet$unit_cost());

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing row with the values of newObject, nulls included, and
     * returns the managed proxy that was passed in, which now shows the new values.
     */
    static WorkTypeCaseRule update(Realm realm, WorkTypeCaseRuleColumnInfo columnInfo, WorkTypeCaseRule realmObject, WorkTypeCaseRule newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface realmObjectTarget = (solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) realmObject;
        solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxyInterface) newObject;
        Table table = realm.getTable(WorkTypeCaseRule.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());

        WorkType workTypeObj = realmObjectSource.realmGet$workType();
        if (workTypeObj == null) {
            // A null link in the source clears the link on the row rather than leaving the old
            // one.
            builder.addNull(columnInfo.workTypeColKey);
        } else {
            WorkType cacheworkType = (WorkType) cache.get(workTypeObj);
            if (cacheworkType != null) {
                builder.addObject(columnInfo.workTypeColKey, cacheworkType);
            } else {
                // Linked objects are always copied with update true here, whatever flag the caller
                // of copyOrUpdate used, so existing linked rows are overwritten too.
                builder.addObject(columnInfo.workTypeColKey, solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.WorkTypeColumnInfo) realm.getSchema().getColumnInfo(WorkType.class), workTypeObj, true, cache, flags));
            }
        }

        WorkCase workCaseObj = realmObjectSource.realmGet$workCase();
        if (workCaseObj == null) {
            builder.addNull(columnInfo.workCaseColKey);
        } else {
            WorkCase cacheworkCase = (WorkCase) cache.get(workCaseObj);
            if (cacheworkCase != null) {
                builder.addObject(columnInfo.workCaseColKey, cacheworkCase);
            } else {
                builder.addObject(columnInfo.workCaseColKey, solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo) realm.getSchema().getColumnInfo(WorkCase.class), workCaseObj, true, cache, flags));
            }
        }

        builder.addDouble(columnInfo.unit_costColKey, realmObjectSource.realmGet$unit_cost());

        // Nothing reaches the row until this call; it writes every value gathered above onto the
        // existing object in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one deleted or from a closed Realm, prints a fixed text
        // instead of reading its row, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkTypeCaseRule = proxy[");
        stringBuilder.append("{self__pk:");
        stringBuilder.append(realmGet$self__pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workType:");
        // Links are shown only as their type name or null, so printing never walks into linked
        // objects; for example "WorkTypeCaseRule =
        // proxy[{self__pk:5},{workType:WorkType},{workCase:null},{unit_cost:2.5}]".
        stringBuilder.append(realmGet$workType() != null ? "WorkType" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workCase:");
        stringBuilder.append(realmGet$workCase() != null ? "WorkCase" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit_cost:");
        stringBuilder.append(realmGet$unit_cost() != null ? realmGet$unit_cost() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table name and object key, the same identity that equals
        // compares, while the version and frozen state are left out, so objects that are equal
        // always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XOR of its high and low halves before it is
        // added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they address the same object key in the same table of the
        // same file, at the same version and with the same frozen state.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy aWorkTypeCaseRule = (solribex_Elmelio_foundation_data_models_WorkTypeCaseRuleRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWorkTypeCaseRule.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live one never compare equal, even on the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions differ even when they point to the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkTypeCaseRule.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys identify rows within one table, so this check comes after the path and table
        // name are known to match.
        if (proxyState.getRow$realm().getObjectKey() != aWorkTypeCaseRule.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
