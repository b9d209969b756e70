/*
 * Backs a WorkCategoryCaseGroupRule with a row in a Realm table, holding a self__pk primary key,
 * two links (to WorkCategory and CaseGroup) and two long columns. Instance getters and setters
 * read and write that row through column keys cached in the nested ColumnInfo. Static methods
 * bring data in from a JSONObject, a JsonReader, unmanaged objects (copyOrUpdate, copy, update) or
 * direct native writes (insert, insertOrUpdate), and createDetachedCopy turns a managed object
 * back into an unmanaged one. Linked objects are handled by calling the matching methods of the
 * WorkCategory and CaseGroup proxies, sharing one identity cache so each source object maps to a
 * single row. Each site here that constructs this proxy first fills the thread-local
 * BaseRealm.objectContext, which realm$injectObjectContext reads, and clears it afterwards.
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

import solribex.Elmelio.foundation.data.models.CaseGroup;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkCategoryCaseGroupRule;

import org.json.JSONException;
import org.json.JSONObject;

public class solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy extends WorkCategoryCaseGroupRule
        implements RealmObjectProxy, solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface {

    /**
     * Maps each persisted property to its column key in the open Realm file, so accessors can
     * address columns by key instead of looking names up on every call.
     */
    static final class WorkCategoryCaseGroupRuleColumnInfo extends ColumnInfo {
        /**
         * Keys are resolved once per schema by the constructor below and then only copied; a value
         * here is meaningful only for the table it was read from.
         */
        long self__pkColKey;
        long workCategoryColKey;
        long caseGroupColKey;
        long case_group__pkColKey;
        long work_category__pkColKey;

        /**
         * super(5) sizes the map for the five columns; each addColumnDetails resolves a property
         * name against the schema, so these names must match the ones in
         * createExpectedObjectSchemaInfo or the key lookup fails.
         */
        WorkCategoryCaseGroupRuleColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkCategoryCaseGroupRule");
            this.self__pkColKey = this.addColumnDetails("self__pk", "self__pk", objectSchemaInfo);
            this.workCategoryColKey = this.addColumnDetails("workCategory", "workCategory", objectSchemaInfo);
            this.caseGroupColKey = this.addColumnDetails("caseGroup", "caseGroup", objectSchemaInfo);
            this.case_group__pkColKey = this.addColumnDetails("case_group__pk", "case_group__pk", objectSchemaInfo);
            this.work_category__pkColKey = this.addColumnDetails("work_category__pk", "work_category__pk", objectSchemaInfo);
        }

        /**
         * Builds a copy with the requested mutability, then fills its keys through copy(src,
         * this).
         */
        WorkCategoryCaseGroupRuleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WorkCategoryCaseGroupRuleColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            WorkCategoryCaseGroupRuleColumnInfo src = (WorkCategoryCaseGroupRuleColumnInfo)rawSrc;
            WorkCategoryCaseGroupRuleColumnInfo dst = (WorkCategoryCaseGroupRuleColumnInfo)rawDst;
            dst.self__pkColKey = src.self__pkColKey;
            dst.workCategoryColKey = src.workCategoryColKey;
            dst.caseGroupColKey = src.caseGroupColKey;
            dst.case_group__pkColKey = src.case_group__pkColKey;
            dst.work_category__pkColKey = src.work_category__pkColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same schema instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled by realm$injectObjectContext from the thread-local context; every accessor depends on
     * it.
     */
    private WorkCategoryCaseGroupRuleColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; it carries the Realm, the row, the
     * default-value flag and the excluded field names.
     */
    private ProxyState<WorkCategoryCaseGroupRule> proxyState;

    /**
     * proxyState must already have been set from the object context when this body runs, because
     * it is dereferenced here; marking construction finished switches the setters from their
     * default-value path to normal writes.
     */
    solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call would otherwise replace the row binding, so once proxyState is set the
        // method does nothing.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it must have been set on this thread by the code that is
        // constructing the proxy, such as newProxyInstance.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WorkCategoryCaseGroupRuleColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState<WorkCategoryCaseGroupRule>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$self__pk() {
        // Fails before the read if the Realm instance can no longer be used, rather than reading
        // from an invalid row.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.self__pkColKey);
    }

    @Override
    public void realmSet$self__pk(long value) {
        // While the object is being created the row already holds its key, so the call returns
        // without writing; once construction is finished the key is fixed and any change throws.
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'self__pk' cannot be changed after object was created.");
    }

    @Override
    public WorkCategory realmGet$workCategory() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.workCategoryColKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(WorkCategory.class, this.proxyState.getRow$realm().getLink(this.columnInfo.workCategoryColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$workCategory(WorkCategory value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            // Without the default-value flag the value coming from the model's own initialiser is
            // not stored.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists link fields the JSON will set, so the default is
            // skipped here instead of being written and then overwritten.
            if (this.proxyState.getExcludeFields$realm().contains("workCategory")) {
                return;
            }
            // A link can only point at a row, so an unmanaged default is first stored in the
            // Realm, inserting it or updating the row with its primary key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.workCategoryColKey);
                return;
            }
            this.proxyState.checkValidObject(value);
            // The final true marks the write as a default value for the table.
            row.getTable().setLink(this.columnInfo.workCategoryColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Passing null clears the link; it does not delete the linked WorkCategory row.
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.workCategoryColKey);
            return;
        }
        // The value is validated before its row key is used, so only an object that passes that
        // check can be linked.
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.workCategoryColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public CaseGroup realmGet$caseGroup() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.caseGroupColKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(CaseGroup.class, this.proxyState.getRow$realm().getLink(this.columnInfo.caseGroupColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$caseGroup(CaseGroup value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("caseGroup")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.caseGroupColKey);
                return;
            }
            this.proxyState.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.caseGroupColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.caseGroupColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.caseGroupColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public long realmGet$case_group__pk() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.case_group__pkColKey);
    }

    @Override
    public void realmSet$case_group__pk(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.case_group__pkColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.case_group__pkColKey, value);
    }

    @Override
    public long realmGet$work_category__pk() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.work_category__pkColKey);
    }

    @Override
    public void realmSet$work_category__pk(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.work_category__pkColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.work_category__pkColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Counts 5 and 0 size the builder for five persisted and no computed properties; the three
        // booleans on each property are primary key, indexed and required, so self__pk is the
        // required primary key and the other two long columns are required but not keys.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkCategoryCaseGroupRule", false, 5, 0);
        builder.addPersistedProperty("", "self__pk", RealmFieldType.INTEGER, true, false, true);
        // Link properties name the target class, so this schema is valid only alongside schemas
        // for WorkCategory and CaseGroup.
        builder.addPersistedLinkProperty("", "workCategory", RealmFieldType.OBJECT, "WorkCategory");
        builder.addPersistedLinkProperty("", "caseGroup", RealmFieldType.OBJECT, "CaseGroup");
        builder.addPersistedProperty("", "case_group__pk", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "work_category__pk", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema prebuilt at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an open Realm, producing the column keys that this proxy's
     * accessors use.
     */
    public static WorkCategoryCaseGroupRuleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkCategoryCaseGroupRuleColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "WorkCategoryCaseGroupRule";
    }

    /**
     * With update true, an existing row whose self__pk equals the JSON value is wrapped and
     * modified; otherwise a new row is created with that key. Keys present in the JSON overwrite
     * columns, keys absent leave them untouched. For example {"self__pk":7,"caseGroup":null} with
     * update true and row 7 present returns that row with only its caseGroup link cleared. A
     * missing self__pk throws IllegalArgumentException, as does an explicit null for either long
     * field.
     */
    public static WorkCategoryCaseGroupRule createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity two matches the two link fields that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(2);
        WorkCategoryCaseGroupRule obj = null;
        if (update) {
            Table table = realm.getTable(WorkCategoryCaseGroupRule.class);
            final long pkColumnKey = ((WorkCategoryCaseGroupRuleColumnInfo)realm.getSchema().getColumnInfo(WorkCategoryCaseGroupRule.class)).self__pkColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an absent key and for a JSON null, so either case
            // skips the lookup and falls through to the create branch.
            if (!json.isNull("self__pk")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("self__pk"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context has to be set before the constructor runs, because the proxy
                    // binds itself to the row from it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WorkCategoryCaseGroupRule.class), false, Collections.<String>emptyList());
                    obj = new solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread-local for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row had the key.
        if (obj == null) {
            // Links present in the JSON are excluded so createObjectInternal does not store the
            // model's default link values, which would be overwritten in the steps below.
            if (json.has("workCategory")) {
                excludeFields.add("workCategory");
            }
            if (json.has("caseGroup")) {
                excludeFields.add("caseGroup");
            }
            if (json.has("self__pk")) {
                if (json.isNull("self__pk")) {
                    // A JSON null primary key is passed on as a null key; the row is still created
                    // with default values accepted.
                    obj = (io.realm.solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy) realm.createObjectInternal(WorkCategoryCaseGroupRule.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy) realm.createObjectInternal(WorkCategoryCaseGroupRule.class, json.getLong("self__pk"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
            }
        }

        // Casting to the interface lets the same field writes below apply whether obj wraps an
        // existing row or a newly created one.
        final solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) obj;
        if (json.has("workCategory")) {
            if (json.isNull("workCategory")) {
                objProxy.realmSet$workCategory(null);
            } else {
                // Nested objects use the same update flag, so with update true a nested object
                // whose primary key already exists updates that row instead of adding another.
                WorkCategory workCategoryObj = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workCategory"), update);
                objProxy.realmSet$workCategory(workCategoryObj);
            }
        }
        if (json.has("caseGroup")) {
            if (json.isNull("caseGroup")) {
                objProxy.realmSet$caseGroup(null);
            } else {
                CaseGroup caseGroupObj = solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("caseGroup"), update);
                objProxy.realmSet$caseGroup(caseGroupObj);
            }
        }
        // An absent key leaves the current value, which for a new row is whatever creation stored.
        if (json.has("case_group__pk")) {
            if (json.isNull("case_group__pk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'case_group__pk' to null.");
            } else {
                objProxy.realmSet$case_group__pk((long) json.getLong("case_group__pk"));
            }
        }
        if (json.has("work_category__pk")) {
            if (json.isNull("work_category__pk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'work_category__pk' to null.");
            } else {
                objProxy.realmSet$work_category__pk((long) json.getLong("work_category__pk"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static WorkCategoryCaseGroupRule createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        WorkCategoryCaseGroupRule obj = new WorkCategoryCaseGroupRule();
        final solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("self__pk")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'self__pk' to null.");
                } else {
                    objProxy.realmSet$self__pk((long) reader.nextLong());
                }
                // Only records that the key was seen; the check runs after the whole object is
                // read because the key may come last.
                hasPrimaryKey = true;
            } else if (name.equals("workCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workCategory(null);
                } else {
                    // The nested proxy reads the nested JSON object from the same reader, so on
                    // return the reader stands after that object.
                    WorkCategory workCategoryObj = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workCategory(workCategoryObj);
                }
            } else if (name.equals("caseGroup")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$caseGroup(null);
                } else {
                    CaseGroup caseGroupObj = solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$caseGroup(caseGroupObj);
                }
            } else if (name.equals("case_group__pk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'case_group__pk' to null.");
                } else {
                    objProxy.realmSet$case_group__pk((long) reader.nextLong());
                }
            } else if (name.equals("work_category__pk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'work_category__pk' to null.");
                } else {
                    objProxy.realmSet$work_category__pk((long) reader.nextLong());
                }
            } else {
                // Unknown names are skipped along with their whole value, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
        }
        // Inserts the collected object or, if its self__pk already exists, updates that row;
        // linked objects go through the same call.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy, setting the thread-local context for the constructor
     * and clearing it once the proxy is built.
     */
    static solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted here
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkCategoryCaseGroupRule.class), false, Collections.<String>emptyList());
        solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy obj = new solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static WorkCategoryCaseGroupRule copyOrUpdate(Realm realm, WorkCategoryCaseGroupRuleColumnInfo columnInfo, WorkCategoryCaseGroupRule object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, live object is checked against this Realm; frozen objects skip this check and
        // are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects tied to a Realm on another thread are rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored in this same Realm file is returned as-is, with no copy
                // and no update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one call tree, so an object
        // reached twice, or through a cycle, yields the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkCategoryCaseGroupRule) cachedRealmObject;
        }

        solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Update is possible only if a row with the object's self__pk exists; otherwise canUpdate
        // is dropped and a new row is copied in.
        if (canUpdate) {
            Table table = realm.getTable(WorkCategoryCaseGroupRule.class);
            final long pkColumnKey = columnInfo.self__pkColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$self__pk());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy();
                    // Caching the target before update runs lets links that point back to this
                    // object resolve to the same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and no row with the key yields copy with update still true, so
        // linked objects may still update their existing rows.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns an earlier copy if the cache already holds one for newObject; otherwise it creates a
     * new row from the object's values and copies or reuses its linked objects.
     */
    public static WorkCategoryCaseGroupRule copy(Realm realm, WorkCategoryCaseGroupRuleColumnInfo columnInfo, WorkCategoryCaseGroupRule newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkCategoryCaseGroupRule) cachedRealmObject;
        }

        final solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface unmanagedSource = (solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) newObject;

        Table table = realm.getTable(WorkCategoryCaseGroupRule.class);
        // The builder collects column values so the new row is created with them in one step;
        // flags pass import options through to the row creation.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.self__pkColKey, unmanagedSource.realmGet$self__pk());
        builder.addInteger(columnInfo.case_group__pkColKey, unmanagedSource.realmGet$case_group__pk());
        builder.addInteger(columnInfo.work_category__pkColKey, unmanagedSource.realmGet$work_category__pk());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The row is wrapped at once so it can be cached and have its links set through the proxy
        // setters.
        solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        WorkCategory workCategoryObj = unmanagedSource.realmGet$workCategory();
        // A null source link is written out explicitly, setting the new row's link to null.
        if (workCategoryObj == null) {
            realmObjectCopy.realmSet$workCategory(null);
        } else {
            // A linked object already copied during this call is reused, which keeps one row per
            // source object and ends recursion on cycles.
            WorkCategory cachedworkCategory = (WorkCategory) cache.get(workCategoryObj);
            if (cachedworkCategory != null) {
                realmObjectCopy.realmSet$workCategory(cachedworkCategory);
            } else {
                // Otherwise the linked WorkCategory is copied or updated with the same update flag
                // and flags, sharing this cache.
                realmObjectCopy.realmSet$workCategory(solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.WorkCategoryColumnInfo) realm.getSchema().getColumnInfo(WorkCategory.class), workCategoryObj, update, cache, flags));
            }
        }

        // Handled the same way as workCategory, through the CaseGroup proxy.
        CaseGroup caseGroupObj = unmanagedSource.realmGet$caseGroup();
        if (caseGroupObj == null) {
            realmObjectCopy.realmSet$caseGroup(null);
        } else {
            CaseGroup cachedcaseGroup = (CaseGroup) cache.get(caseGroupObj);
            if (cachedcaseGroup != null) {
                realmObjectCopy.realmSet$caseGroup(cachedcaseGroup);
            } else {
                realmObjectCopy.realmSet$caseGroup(solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.CaseGroupColumnInfo) realm.getSchema().getColumnInfo(CaseGroup.class), caseGroupObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes straight to the table through native calls without creating a proxy and returns the
     * new row's object key. A managed object from the same Realm file returns its existing key
     * with nothing written. If a row with the same self__pk exists,
     * throwDuplicatePrimaryKeyException is called, so plain insert never overwrites a row.
     */
    public static long insert(Realm realm, WorkCategoryCaseGroupRule object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkCategoryCaseGroupRule.class);
        long tableNativePtr = table.getNativePtr();
        WorkCategoryCaseGroupRuleColumnInfo columnInfo = (WorkCategoryCaseGroupRuleColumnInfo) realm.getSchema().getColumnInfo(WorkCategoryCaseGroupRule.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        long rowIndex = Table.NO_MATCH;
        // self__pk is a primitive long, so the boxed value exists and the lookup below runs.
        Long primaryKeyValue = ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$self__pk();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$self__pk());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key set, then filled column by column.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$self__pk());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed so a linked object pointing back to this one
        // finds this row rather than inserting it again.
        cache.put(object, rowIndex);

        WorkCategory workCategoryObj = ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$workCategory();
        // A null link is skipped because a newly created row's link starts empty.
        if (workCategoryObj != null) {
            Long cacheworkCategory = cache.get(workCategoryObj);
            if (cacheworkCategory == null) {
                // A linked object not yet handled in this call is inserted through its own proxy,
                // sharing the cache; its returned key is then linked.
                cacheworkCategory = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insert(realm, workCategoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex, cacheworkCategory, false);
        }

        CaseGroup caseGroupObj = ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$caseGroup();
        if (caseGroupObj != null) {
            Long cachecaseGroup = cache.get(caseGroupObj);
            if (cachecaseGroup == null) {
                cachecaseGroup = solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.insert(realm, caseGroupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.caseGroupColKey, rowIndex, cachecaseGroup, false);
        }
        // The false argument marks these writes as ordinary values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.case_group__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$case_group__pk(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.work_category__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$work_category__pk(), false);
        return rowIndex;
    }

    /**
     * Looks up the table, column info and key column once for the whole batch, then inserts each
     * object with the same rules as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WorkCategoryCaseGroupRule.class);
        long tableNativePtr = table.getNativePtr();
        WorkCategoryCaseGroupRuleColumnInfo columnInfo = (WorkCategoryCaseGroupRuleColumnInfo) realm.getSchema().getColumnInfo(WorkCategoryCaseGroupRule.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        while (objects.hasNext()) {
            WorkCategoryCaseGroupRule object = (WorkCategoryCaseGroupRule) objects.next();
            // Objects already in the cache, such as duplicates in the iterator or objects inserted
            // as links of earlier ones, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object from this Realm file is recorded with its own key and not
                    // rewritten.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$self__pk();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$self__pk());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$self__pk());
                } else {
                    // Any object whose self__pk already has a row stops the batch at that point;
                    // rows written for earlier objects are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                WorkCategory workCategoryObj = ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$workCategory();
                if (workCategoryObj != null) {
                    Long cacheworkCategory = cache.get(workCategoryObj);
                    if (cacheworkCategory == null) {
                        cacheworkCategory = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insert(realm, workCategoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex, cacheworkCategory, false);
                }
                CaseGroup caseGroupObj = ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$caseGroup();
                if (caseGroupObj != null) {
                    Long cachecaseGroup = cache.get(caseGroupObj);
                    if (cachecaseGroup == null) {
                        cachecaseGroup = solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.insert(realm, caseGroupObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.caseGroupColKey, rowIndex, cachecaseGroup, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.case_group__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$case_group__pk(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.work_category__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$work_category__pk(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same self__pk is reused and overwritten instead of
     * raising a duplicate error. Every column is written, so the row ends up matching the object
     * exactly, and the row's object key is returned.
     */
    public static long insertOrUpdate(Realm realm, WorkCategoryCaseGroupRule object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WorkCategoryCaseGroupRule.class);
        long tableNativePtr = table.getNativePtr();
        WorkCategoryCaseGroupRuleColumnInfo columnInfo = (WorkCategoryCaseGroupRuleColumnInfo) realm.getSchema().getColumnInfo(WorkCategoryCaseGroupRule.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$self__pk();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$self__pk());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only when no row has this key is a new one created.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$self__pk());
        }
        // Cached before links for the same reason as in insert, so cycles end at this row.
        cache.put(object, rowIndex);

        WorkCategory workCategoryObj = ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$workCategory();
        if (workCategoryObj != null) {
            Long cacheworkCategory = cache.get(workCategoryObj);
            if (cacheworkCategory == null) {
                // Linked objects are also inserted or updated, so an existing linked row with the
                // same key is overwritten.
                cacheworkCategory = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insertOrUpdate(realm, workCategoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex, cacheworkCategory, false);
        } else {
            // Unlike insert, a null link is cleared explicitly because a reused row may still hold
            // an old link; for example row 3 linked to a WorkCategory, written with workCategory
            // null, ends up unlinked.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex);
        }

        CaseGroup caseGroupObj = ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$caseGroup();
        if (caseGroupObj != null) {
            Long cachecaseGroup = cache.get(caseGroupObj);
            if (cachecaseGroup == null) {
                cachecaseGroup = solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.insertOrUpdate(realm, caseGroupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.caseGroupColKey, rowIndex, cachecaseGroup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.caseGroupColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.case_group__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$case_group__pk(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.work_category__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$work_category__pk(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, resolving the table and column keys once and applying the
     * single-object rules to each object not already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WorkCategoryCaseGroupRule.class);
        long tableNativePtr = table.getNativePtr();
        WorkCategoryCaseGroupRuleColumnInfo columnInfo = (WorkCategoryCaseGroupRuleColumnInfo) realm.getSchema().getColumnInfo(WorkCategoryCaseGroupRule.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        while (objects.hasNext()) {
            WorkCategoryCaseGroupRule object = (WorkCategoryCaseGroupRule) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object from this Realm file is only recorded under its own key;
                    // its row is left as it is.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$self__pk();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$self__pk());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$self__pk());
                }
                cache.put(object, rowIndex);
                WorkCategory workCategoryObj = ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$workCategory();
                if (workCategoryObj != null) {
                    Long cacheworkCategory = cache.get(workCategoryObj);
                    if (cacheworkCategory == null) {
                        cacheworkCategory = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insertOrUpdate(realm, workCategoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex, cacheworkCategory, false);
                } else {
                    // Clearing here matters because a reused row may hold a link set by an earlier
                    // write.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex);
                }
                CaseGroup caseGroupObj = ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$caseGroup();
                if (caseGroupObj != null) {
                    Long cachecaseGroup = cache.get(caseGroupObj);
                    if (cachecaseGroup == null) {
                        cachecaseGroup = solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.insertOrUpdate(realm, caseGroupObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.caseGroupColKey, rowIndex, cachecaseGroup, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.caseGroupColKey, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.case_group__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$case_group__pk(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.work_category__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) object).realmGet$work_category__pk(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy whose links are followed up to maxDepth. A null object, or a call
     * with currentDepth above maxDepth, returns null, so links past the limit come back null. The
     * cache maps each managed object to its unmanaged copy and the shallowest depth it was copied
     * at, so shared or cyclic references resolve to one copy.
     */
    public static WorkCategoryCaseGroupRule createDetachedCopy(WorkCategoryCaseGroupRule realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkCategoryCaseGroupRule unmanagedObject;
        // First visit: the empty copy is cached before its fields are filled, so a cycle reaching
        // this object again gets this instance.
        if (cachedObject == null) {
            unmanagedObject = new WorkCategoryCaseGroupRule();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A visit at the same depth or deeper cannot reach further than the earlier one,
                // so the cached copy is returned unchanged.
                return (WorkCategoryCaseGroupRule)cachedObject.object;
            }
            unmanagedObject = (WorkCategoryCaseGroupRule) cachedObject.object;
            // The same instance is refilled below from the shallower depth, so links that were cut
            // off at the earlier, deeper visit are now copied further down.
            cachedObject.minDepth = currentDepth;
        }
        solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface unmanagedCopy = (solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) unmanagedObject;
        solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface realmSource = (solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) realmObject;
        Realm realmSourceRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The primary key is set directly on the unmanaged copy, which is not under Realm's
        // control.
        unmanagedCopy.realmSet$self__pk(realmSource.realmGet$self__pk());

        // Deep copy of workCategory
        unmanagedCopy.realmSet$workCategory(solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.createDetachedCopy(realmSource.realmGet$workCategory(), currentDepth + 1, maxDepth, cache));

        // Deep copy of caseGroup
        unmanagedCopy.realmSet$caseGroup(solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.createDetachedCopy(realmSource.realmGet$caseGroup(), currentDepth + 1, maxDepth, cache));
        // Plain long columns are copied as values, with no depth limit.
        unmanagedCopy.realmSet$case_group__pk(realmSource.realmGet$case_group__pk());
        unmanagedCopy.realmSet$work_category__pk(realmSource.realmGet$work_category__pk());

        return unmanagedObject;
    }

    /**
     * Writes every column of newObject onto realmObject's existing row in one step and returns
     * realmObject itself. Links are resolved through the cache or by copyOrUpdate with update
     * forced to true, so linked objects with existing keys overwrite their rows; a null link
     * becomes a null column.
     */
    static WorkCategoryCaseGroupRule update(Realm realm, WorkCategoryCaseGroupRuleColumnInfo columnInfo, WorkCategoryCaseGroupRule realmObject, WorkCategoryCaseGroupRule newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface realmObjectTarget = (solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) realmObject;
        solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxyInterface) newObject;
        Table table = realm.getTable(WorkCategoryCaseGroupRule.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is added too, because the builder matches the target row by its primary key.
        builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());

        WorkCategory workCategoryObj = realmObjectSource.realmGet$workCategory();
        if (workCategoryObj == null) {
            builder.addNull(columnInfo.workCategoryColKey);
        } else {
            WorkCategory cachedworkCategory = (WorkCategory) cache.get(workCategoryObj);
            if (cachedworkCategory != null) {
                builder.addObject(columnInfo.workCategoryColKey, cachedworkCategory);
            } else {
                builder.addObject(columnInfo.workCategoryColKey, solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.WorkCategoryColumnInfo) realm.getSchema().getColumnInfo(WorkCategory.class), workCategoryObj, true, cache, flags));
            }
        }

        CaseGroup caseGroupObj = realmObjectSource.realmGet$caseGroup();
        if (caseGroupObj == null) {
            builder.addNull(columnInfo.caseGroupColKey);
        } else {
            CaseGroup cachedcaseGroup = (CaseGroup) cache.get(caseGroupObj);
            if (cachedcaseGroup != null) {
                builder.addObject(columnInfo.caseGroupColKey, cachedcaseGroup);
            } else {
                builder.addObject(columnInfo.caseGroupColKey, solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.CaseGroupColumnInfo) realm.getSchema().getColumnInfo(CaseGroup.class), caseGroupObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.case_group__pkColKey, realmObjectSource.realmGet$case_group__pk());
        builder.addInteger(columnInfo.work_category__pkColKey, realmObjectSource.realmGet$work_category__pk());

        // Applies all collected values to the existing row with the same primary key in one step,
        // rather than field by field.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkCategoryCaseGroupRule = proxy[");
        stringBuilder.append("{self__pk:");
        stringBuilder.append(realmGet$self__pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workCategory:");
        stringBuilder.append(realmGet$workCategory() != null ? "WorkCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caseGroup:");
        stringBuilder.append(realmGet$caseGroup() != null ? "CaseGroup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{case_group__pk:");
        stringBuilder.append(realmGet$case_group__pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{work_category__pk:");
        stringBuilder.append(realmGet$work_category__pk());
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy aWorkCategoryCaseGroupRule = (solribex_Elmelio_foundation_data_models_WorkCategoryCaseGroupRuleRealmProxy)o;

        BaseRealm otherRealm = aWorkCategoryCaseGroupRule.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions of the same file are unequal even for the same row, for
        // example a frozen snapshot and a later one.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkCategoryCaseGroupRule.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.getRow$realm().getObjectKey() == aWorkCategoryCaseGroupRule.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Exposes the name this class is stored under, the same name used in the schema and column
     * lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WorkCategoryCaseGroupRule";
    }
}
