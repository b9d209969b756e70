/*
 * Connects the FileUpload model to its Realm table: a managed instance reads and writes each field
 * straight through a Row, using column keys that FileUploadColumnInfo resolves once by name. Data
 * comes in from a JSONObject or a streaming JsonReader, from unmanaged objects through
 * copyOrUpdate, which hands off to copy for new rows or update for existing ones, and in bulk
 * through insert and insertOrUpdate, which write native table cells and return object keys.
 * createDetachedCopy takes data back out into unmanaged objects down to a depth limit. The copy,
 * insert and detach paths each share an identity cache keyed by source object, so linked WorkCase
 * and WorkReport objects, and cycles through them, are handled once per call. A proxy works only
 * after realm$injectObjectContext has read the Realm and Row from the thread-local object context,
 * which callers fill just before construction and clear right after.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed counterpart of the FileUpload model: every realmGet$/realmSet$ override bypasses the
 * model's own fields and goes to the Row held in proxyState, using column keys from columnInfo.
 * Both fields are filled by realm$injectObjectContext, so an instance is only usable once that has
 * run with a populated thread-local context; newProxyInstance and the update branches of
 * copyOrUpdate and createOrUpdateUsingJsonObject are the paths in this class that arrange this.
 */
public class solribex_Elmelio_foundation_data_models_FileUploadRealmProxy extends solribex.Elmelio.foundation.data.models.FileUpload
    implements RealmObjectProxy, solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface {

    /**
     * Maps each persisted property of the FileUpload table to the column key the storage layer
     * assigned it. Keys are looked up by name, so they stay correct whatever order the columns
     * have in the file, and every accessor and bulk writer in this class takes its keys from here.
     */
    static final class FileUploadColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, seventeen in all, matching the seventeen properties
         * declared in createExpectedObjectSchemaInfo; adding a property means adding a field here,
         * an addColumnDetails call in the schema constructor and a line in copy.
         */
        long workcase__pkColKey;
        long workreport__pkColKey;
        long isProfileUploadColKey;
        long workCaseColKey;
        long workReportColKey;
        long thumb32ColKey;
        long originalColKey;
        long nameColKey;
        long thumb75ColKey;
        long thumb400ColKey;
        long thumb200ColKey;
        long sizeColKey;
        long self__pkColKey;
        long is_directoryColKey;
        long parent__pkColKey;
        long work_report_creation_idColKey;
        long temp_local_file_pathColKey;

        FileUploadColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 is the column count handed to ColumnInfo and has to equal the number of
            // addColumnDetails calls below; it is the same count given to the schema builder in
            // createExpectedObjectSchemaInfo.
            super(17);
            // Finds the table by its internal class name, so this string must match the one used
            // in createExpectedObjectSchemaInfo and ClassNameHelper; each addColumnDetails call
            // then looks its column up by internal name and records the key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FileUpload");
            this.workcase__pkColKey = addColumnDetails("workcase__pk", "workcase__pk", objectSchemaInfo);
            this.workreport__pkColKey = addColumnDetails("workreport__pk", "workreport__pk", objectSchemaInfo);
            this.isProfileUploadColKey = addColumnDetails("isProfileUpload", "isProfileUpload", objectSchemaInfo);
            this.workCaseColKey = addColumnDetails("workCase", "workCase", objectSchemaInfo);
            this.workReportColKey = addColumnDetails("workReport", "workReport", objectSchemaInfo);
            this.thumb32ColKey = addColumnDetails("thumb32", "thumb32", objectSchemaInfo);
            this.originalColKey = addColumnDetails("original", "original", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.thumb75ColKey = addColumnDetails("thumb75", "thumb75", objectSchemaInfo);
            this.thumb400ColKey = addColumnDetails("thumb400", "thumb400", objectSchemaInfo);
            this.thumb200ColKey = addColumnDetails("thumb200", "thumb200", objectSchemaInfo);
            this.sizeColKey = addColumnDetails("size", "size", objectSchemaInfo);
            this.self__pkColKey = addColumnDetails("self__pk", "self__pk", objectSchemaInfo);
            this.is_directoryColKey = addColumnDetails("is_directory", "is_directory", objectSchemaInfo);
            this.parent__pkColKey = addColumnDetails("parent__pk", "parent__pk", objectSchemaInfo);
            this.work_report_creation_idColKey = addColumnDetails("work_report_creation_id", "work_report_creation_id", objectSchemaInfo);
            this.temp_local_file_pathColKey = addColumnDetails("temp_local_file_path", "temp_local_file_path", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes the shared details and the
         * mutability flag, and copy(src, this) then brings over the seventeen typed keys, which
         * the base class does not know about.
         */
        FileUploadColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FileUploadColumnInfo(this, mutable);
        }

        /**
         * Copies every typed key field from src to dst. Both casts throw ClassCastException if
         * either argument is another ColumnInfo subclass, so this only pairs instances of this
         * class; a field left out here would keep the default zero in copies and point accessors
         * at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FileUploadColumnInfo src = (FileUploadColumnInfo) rawSrc;
            final FileUploadColumnInfo dst = (FileUploadColumnInfo) rawDst;
            dst.workcase__pkColKey = src.workcase__pkColKey;
            dst.workreport__pkColKey = src.workreport__pkColKey;
            dst.isProfileUploadColKey = src.isProfileUploadColKey;
            dst.workCaseColKey = src.workCaseColKey;
            dst.workReportColKey = src.workReportColKey;
            dst.thumb32ColKey = src.thumb32ColKey;
            dst.originalColKey = src.originalColKey;
            dst.nameColKey = src.nameColKey;
            dst.thumb75ColKey = src.thumb75ColKey;
            dst.thumb400ColKey = src.thumb400ColKey;
            dst.thumb200ColKey = src.thumb200ColKey;
            dst.sizeColKey = src.sizeColKey;
            dst.self__pkColKey = src.self__pkColKey;
            dst.is_directoryColKey = src.is_directoryColKey;
            dst.parent__pkColKey = src.parent__pkColKey;
            dst.work_report_creation_idColKey = src.work_report_creation_idColKey;
            dst.temp_local_file_pathColKey = src.temp_local_file_pathColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt for each Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, taken from the thread-local object context; the
     * accessors read keys only from here, never from the schema directly.
     */
    private FileUploadColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row and the construction flags for this object; it is null until
     * realm$injectObjectContext runs, and every accessor dereferences it without a null check.
     */
    private ProxyState<solribex.Elmelio.foundation.data.models.FileUpload> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run for
     * this instance when it executes; the field has no initializer, so Java keeps any value stored
     * in it during superclass construction. Marking construction finished switches the setters
     * from their construction branch to the normal write branch.
     */
    solribex_Elmelio_foundation_data_models_FileUploadRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call, even with a different context on the thread,
        // leaves the existing Realm and Row binding untouched.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and has to be filled by objectContext.set before construction,
        // as newProxyInstance does; its values are copied out here so the caller can clear the
        // context as soon as the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FileUploadColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<solribex.Elmelio.foundation.data.models.FileUpload>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two flags only matter while the object is under construction: acceptDefaultValue
        // decides whether setters called then write to the row at all, and excludeFields lists
        // link fields whose construction-time writes are skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the owning Realm, so reading after the Realm is
     * closed or from the wrong thread fails there instead of deeper in the storage layer. This
     * column is required, so the value is read as a primitive with no null check.
     */
    @Override
    public long realmGet$workcase__pk() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.workcase__pkColKey);
    }

    /**
     * Setters have two modes. While the object is under construction, a false acceptDefaultValue
     * makes the call a no-op and a true one writes through the Table with the last argument true,
     * marking the write as a default value; once construction has finished, the Realm is checked
     * and the value goes to the Row directly.
     */
    @Override
    public void realmSet$workcase__pk(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The Table-level call addresses the row by object key rather than through the Row
            // object, and the trailing true flags the value as a default.
            row.getTable().setLong(columnInfo.workcase__pkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.workcase__pkColKey, value);
    }

    /**
     * Same shape as realmGet$workcase__pk: a validity check, then a primitive read from a required
     * integer column.
     */
    @Override
    public long realmGet$workreport__pk() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.workreport__pkColKey);
    }

    /**
     * Follows the two-mode pattern of realmSet$workcase__pk for the workreport__pk column; the
     * value is stored exactly as given, with no range or reference check.
     */
    @Override
    public void realmSet$workreport__pk(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.workreport__pkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.workreport__pkColKey, value);
    }

    /**
     * Read as a primitive boolean; the column is required, so there is no null state to test for.
     */
    @Override
    public boolean realmGet$isProfileUpload() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isProfileUploadColKey);
    }

    /**
     * Same two-mode pattern as realmSet$workcase__pk, using the boolean writers of Table and Row.
     */
    @Override
    public void realmSet$isProfileUpload(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isProfileUploadColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isProfileUploadColKey, value);
    }

    /**
     * Returns null when the link column is empty; otherwise the stored object key is resolved into
     * a WorkCase object through Realm.get, with acceptDefaultValue false and no excluded fields so
     * the result only reflects what is stored.
     */
    @Override
    public solribex.Elmelio.foundation.data.models.WorkCase realmGet$workCase() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workCaseColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(solribex.Elmelio.foundation.data.models.WorkCase.class, proxyState.getRow$realm().getLink(columnInfo.workCaseColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction it honours acceptDefaultValue and then skips the write
     * entirely when workCase is listed in excludeFields, which createOrUpdateUsingJsonObject
     * arranges when the JSON carries that key, so the JSON value is the one that ends up stored.
     * After construction the value must already be managed by this Realm.
     */
    @Override
    public void realmSet$workCase(solribex.Elmelio.foundation.data.models.WorkCase value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("workCase")) {
                // An unmanaged value is first copied in with copyToRealmOrUpdate, so a WorkCase
                // whose primary key already has a row updates that row rather than adding another;
                // a managed value is linked as it is.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.workCaseColKey);
                } else {
                    // checkValidObject runs before the cast below, which reads the target's object
                    // key from its proxy state.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.workCaseColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the link with nullifyLink; the WorkCase row that was linked stays in its own
        // table.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.workCaseColKey);
        } else {
            // Unlike the construction branch, nothing is copied here: the value is cast to
            // RealmObjectProxy to read its object key, so this branch needs a managed WorkCase,
            // not a plain one.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.workCaseColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Mirror of realmGet$workCase for the workReport link column: empty link gives null, otherwise
     * the key is resolved through Realm.get.
     */
    @Override
    public solribex.Elmelio.foundation.data.models.WorkReport realmGet$workReport() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workReportColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(solribex.Elmelio.foundation.data.models.WorkReport.class, proxyState.getRow$realm().getLink(columnInfo.workReportColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same construction and managed branches as realmSet$workCase, keyed on the workReport column
     * and the workReport entry of excludeFields.
     */
    @Override
    public void realmSet$workReport(solribex.Elmelio.foundation.data.models.WorkReport value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("workReport")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.workReportColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.workReportColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.workReportColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.workReportColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Nullable string column: a null cell comes back as null and text is returned unchanged.
     */
    @Override
    public String realmGet$thumb32() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumb32ColKey);
    }

    /**
     * Nullable string setter: null is routed to setNull in both modes, separately from setString,
     * and each branch returns right after its one write.
     */
    @Override
    public void realmSet$thumb32(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumb32ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumb32ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumb32ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumb32ColKey, value);
    }

    /**
     * Reads the nullable original column; null means either nothing was stored or null was
     * written.
     */
    @Override
    public String realmGet$original() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.originalColKey);
    }

    /**
     * Same null handling as realmSet$thumb32, writing the original column.
     */
    @Override
    public void realmSet$original(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.originalColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.originalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.originalColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.originalColKey, value);
    }

    /**
     * Nullable string read of the name column; the value is not trimmed or checked.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same null handling as realmSet$thumb32; an empty string is stored as an empty string, not as
     * null.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Nullable string read, same as the other thumbnail columns.
     */
    @Override
    public String realmGet$thumb75() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumb75ColKey);
    }

    /**
     * Same two modes and null routing as realmSet$thumb32, for the thumb75 column.
     */
    @Override
    public void realmSet$thumb75(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumb75ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumb75ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumb75ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumb75ColKey, value);
    }

    /**
     * Nullable string read of thumb400.
     */
    @Override
    public String realmGet$thumb400() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumb400ColKey);
    }

    /**
     * Same null handling as realmSet$thumb32, writing thumb400.
     */
    @Override
    public void realmSet$thumb400(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumb400ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumb400ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumb400ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumb400ColKey, value);
    }

    /**
     * Nullable string read of thumb200.
     */
    @Override
    public String realmGet$thumb200() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumb200ColKey);
    }

    /**
     * Same null handling as realmSet$thumb32, writing thumb200.
     */
    @Override
    public void realmSet$thumb200(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumb200ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.thumb200ColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumb200ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumb200ColKey, value);
    }

    /**
     * size is stored as a string column, so the getter returns text exactly as stored, or null.
     */
    @Override
    public String realmGet$size() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sizeColKey);
    }

    /**
     * Any text is accepted for size, with no numeric parsing or range check; null goes to setNull
     * as for the other strings.
     */
    @Override
    public void realmSet$size(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sizeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sizeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sizeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sizeColKey, value);
    }

    /**
     * Primary key getter: reads the required integer column that copyOrUpdate, insert,
     * insertOrUpdate and the JSON import search on to find an existing row.
     */
    @Override
    public long realmGet$self__pk() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.self__pkColKey);
    }

    /**
     * Never writes anything: the key is fixed when the row is created, by createObjectInternal or
     * by the builder and native row creation in the static methods, so construction-time calls are
     * simply dropped.
     */
    @Override
    public void realmSet$self__pk(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // checkIfValid runs before the throw, so on a closed Realm or the wrong thread that error
        // surfaces instead of the RealmException below.
        proxyState.getRealm$realm().checkIfValid();
        // This is a primary key field and once the object is created we don't allow changing the value.
        throw new RealmException("Primary key field 'self__pk' cannot be changed after object was created.");
    }

    /**
     * Required boolean, read like isProfileUpload with no null state.
     */
    @Override
    public boolean realmGet$is_directory() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.is_directoryColKey);
    }

    /**
     * Same two-mode pattern as realmSet$isProfileUpload, for the is_directory column.
     */
    @Override
    public void realmSet$is_directory(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.is_directoryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.is_directoryColKey, value);
    }

    /**
     * The only nullable integer column, hence the boxed Long: isNull is tested first because a
     * primitive from getLong cannot represent an empty cell, and a stored value is boxed on
     * return.
     */
    @Override
    public Long realmGet$parent__pk() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.parent__pkColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.parent__pkColKey);
    }

    /**
     * Null goes to setNull and any other value is unboxed into setLong; unlike the string setters,
     * both cases fall through to one return per branch.
     */
    @Override
    public void realmSet$parent__pk(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.parent__pkColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.parent__pkColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parent__pkColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.parent__pkColKey, value);
        }
    }

    /**
     * Nullable string read of work_report_creation_id; the value is returned as stored, with no
     * format check.
     */
    @Override
    public String realmGet$work_report_creation_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.work_report_creation_idColKey);
    }

    /**
     * Same null handling as realmSet$thumb32, for work_report_creation_id.
     */
    @Override
    public void realmSet$work_report_creation_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.work_report_creation_idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.work_report_creation_idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.work_report_creation_idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.work_report_creation_idColKey, value);
    }

    /**
     * Nullable string read of temp_local_file_path; the text is not checked against the file
     * system.
     */
    @Override
    public String realmGet$temp_local_file_path() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.temp_local_file_pathColKey);
    }

    /**
     * Same null handling as realmSet$thumb32; nothing here touches the path it names.
     */
    @Override
    public void realmSet$temp_local_file_path(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.temp_local_file_pathColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.temp_local_file_pathColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.temp_local_file_pathColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.temp_local_file_pathColKey, value);
    }

    /**
     * Describes the FileUpload table as this class expects it: seventeen persisted properties and
     * zero computed ones, which is what the last two builder arguments count. The three booleans
     * in each addPersistedProperty call are, in order, primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FileUpload", false, 17, 0);
        // Required integer, matching the primitive long accessors and the JSON import's refusal of
        // null for this key.
        builder.addPersistedProperty("", "workcase__pk", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "workreport__pk", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isProfileUpload", RealmFieldType.BOOLEAN, false, false, true);
        // Link properties name their target table, WorkCase here; they may be empty, which the
        // getters turn into null.
        builder.addPersistedLinkProperty("", "workCase", RealmFieldType.OBJECT, "WorkCase");
        builder.addPersistedLinkProperty("", "workReport", RealmFieldType.OBJECT, "WorkReport");
        // String properties are all non-required, so each may hold null, and their setters route
        // null to setNull.
        builder.addPersistedProperty("", "thumb32", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "original", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumb75", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumb400", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumb200", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "size", RealmFieldType.STRING, false, false, false);
        // self__pk is the only property with the primary-key flag set, and it is required as well,
        // so it cannot hold null.
        builder.addPersistedProperty("", "self__pk", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "is_directory", RealmFieldType.BOOLEAN, false, false, true);
        // parent__pk is an optional integer, which is why its accessors use Long instead of long.
        builder.addPersistedProperty("", "parent__pk", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "work_report_creation_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "temp_local_file_path", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller shares the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a concrete schema, producing the kind of
     * FileUploadColumnInfo that copyOrUpdate, copy and update take as a parameter.
     */
    public static FileUploadColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FileUploadColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name, which has to match the name used by the column info and the
     * schema builder.
     */
    public static String getSimpleClassName() {
        return "FileUpload";
    }

    /**
     * Holds the same internal table name as a constant for code that needs it without calling a
     * method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FileUpload";
    }

    /**
     * Creates or updates one FileUpload from a JSONObject and returns the managed object. With
     * update true and a row matching self__pk, it binds a proxy to that row; otherwise it creates
     * a row with the JSON key. Each property present in the JSON is then written through the
     * setters, and absent ones keep their values. Example: with update true,
     * {"self__pk":5,"name":null} on an existing row 5 nulls only name; with update false it asks
     * for a new row 5.
     */
    @SuppressWarnings("cast")
    public static solribex.Elmelio.foundation.data.models.FileUpload createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the two link properties that can be excluded; the list is only used when
        // a new object is created.
        final List<String> excludeFields = new ArrayList<String>(2);
        solribex.Elmelio.foundation.data.models.FileUpload obj = null;
        if (update) {
            Table table = realm.getTable(solribex.Elmelio.foundation.data.models.FileUpload.class);
            FileUploadColumnInfo columnInfo = (FileUploadColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.FileUpload.class);
            long pkColumnKey = columnInfo.self__pkColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and the creation branch
            // below takes over.
            if (!json.isNull("self__pk")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("self__pk"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The row is bound through the thread-local context that the proxy constructor
                // reads, and the finally block clears it even if construction throws, so later
                // proxy construction on this thread does not see this Row.
                try {
                    // acceptDefaultValue is false here, so setter calls made while the proxy for
                    // the existing row is being built leave the stored values alone.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.FileUpload.class), false, Collections.<String> emptyList());
                    obj = new io.realm.solribex_Elmelio_foundation_data_models_FileUploadRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when no row has this key, or when the JSON key is null.
        if (obj == null) {
            // Link keys present in the JSON are excluded from construction-time writes, so a
            // default for workCase or workReport set during construction cannot create or link an
            // object that the JSON value is about to replace.
            if (json.has("workCase")) {
                excludeFields.add("workCase");
            }
            if (json.has("workReport")) {
                excludeFields.add("workReport");
            }
            // The key must be present even when its value is null; a JSON object without self__pk
            // fails here before any row is created.
            if (json.has("self__pk")) {
                if (json.isNull("self__pk")) {
                    obj = (io.realm.solribex_Elmelio_foundation_data_models_FileUploadRealmProxy) realm.createObjectInternal(solribex.Elmelio.foundation.data.models.FileUpload.class, null, true, excludeFields);
                } else {
                    // The true passed to createObjectInternal is acceptDefaultValue, so setter
                    // calls made while the new object is being built store their values, except
                    // for the excluded link fields.
                    obj = (io.realm.solribex_Elmelio_foundation_data_models_FileUploadRealmProxy) realm.createObjectInternal(solribex.Elmelio.foundation.data.models.FileUpload.class, json.getLong("self__pk"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
            }
        }

        // From here on obj is managed and finished, so each setter below writes straight to the
        // row.
        final solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) obj;
        // Required fields reject a JSON null with IllegalArgumentException; the object created or
        // found above is not removed when this throws.
        if (json.has("workcase__pk")) {
            if (json.isNull("workcase__pk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workcase__pk' to null.");
            } else {
                objProxy.realmSet$workcase__pk((long) json.getLong("workcase__pk"));
            }
        }
        if (json.has("workreport__pk")) {
            if (json.isNull("workreport__pk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'workreport__pk' to null.");
            } else {
                objProxy.realmSet$workreport__pk((long) json.getLong("workreport__pk"));
            }
        }
        if (json.has("isProfileUpload")) {
            if (json.isNull("isProfileUpload")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isProfileUpload' to null.");
            } else {
                objProxy.realmSet$isProfileUpload((boolean) json.getBoolean("isProfileUpload"));
            }
        }
        // A JSON null clears the link; an object value is imported recursively with the same
        // update flag, so a nested WorkCase whose key exists is updated when update is true.
        if (json.has("workCase")) {
            if (json.isNull("workCase")) {
                objProxy.realmSet$workCase(null);
            } else {
                solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workCase"), update);
                objProxy.realmSet$workCase(workCaseObj);
            }
        }
        if (json.has("workReport")) {
            if (json.isNull("workReport")) {
                objProxy.realmSet$workReport(null);
            } else {
                solribex.Elmelio.foundation.data.models.WorkReport workReportObj = solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workReport"), update);
                objProxy.realmSet$workReport(workReportObj);
            }
        }
        // Nullable strings take a JSON null as an explicit null, while a missing key leaves the
        // current value, so an updated row keeps its old text for keys the JSON omits.
        if (json.has("thumb32")) {
            if (json.isNull("thumb32")) {
                objProxy.realmSet$thumb32(null);
            } else {
                objProxy.realmSet$thumb32((String) json.getString("thumb32"));
            }
        }
        if (json.has("original")) {
            if (json.isNull("original")) {
                objProxy.realmSet$original(null);
            } else {
                objProxy.realmSet$original((String) json.getString("original"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("thumb75")) {
            if (json.isNull("thumb75")) {
                objProxy.realmSet$thumb75(null);
            } else {
                objProxy.realmSet$thumb75((String) json.getString("thumb75"));
            }
        }
        if (json.has("thumb400")) {
            if (json.isNull("thumb400")) {
                objProxy.realmSet$thumb400(null);
            } else {
                objProxy.realmSet$thumb400((String) json.getString("thumb400"));
            }
        }
        if (json.has("thumb200")) {
            if (json.isNull("thumb200")) {
                objProxy.realmSet$thumb200(null);
            } else {
                objProxy.realmSet$thumb200((String) json.getString("thumb200"));
            }
        }
        if (json.has("size")) {
            if (json.isNull("size")) {
                objProxy.realmSet$size(null);
            } else {
                objProxy.realmSet$size((String) json.getString("size"));
            }
        }
        // is_directory is required, so as with the first three fields a null here throws rather
        // than storing false.
        if (json.has("is_directory")) {
            if (json.isNull("is_directory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'is_directory' to null.");
            } else {
                objProxy.realmSet$is_directory((boolean) json.getBoolean("is_directory"));
            }
        }
        // parent__pk accepts null, stored with setNull; a number is read with getLong and stored
        // unchanged.
        if (json.has("parent__pk")) {
            if (json.isNull("parent__pk")) {
                objProxy.realmSet$parent__pk(null);
            } else {
                objProxy.realmSet$parent__pk((long) json.getLong("parent__pk"));
            }
        }
        if (json.has("work_report_creation_id")) {
            if (json.isNull("work_report_creation_id")) {
                objProxy.realmSet$work_report_creation_id(null);
            } else {
                objProxy.realmSet$work_report_creation_id((String) json.getString("work_report_creation_id"));
            }
        }
        if (json.has("temp_local_file_path")) {
            if (json.isNull("temp_local_file_path")) {
                objProxy.realmSet$temp_local_file_path(null);
            } else {
                objProxy.realmSet$temp_local_file_path((String) json.getString("temp_local_file_path"));
            }
        }
        // Returns the proxy bound to the new or existing row, not a detached object built from the
        // JSON.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged FileUpload, then copies it in
     * with copyToRealmOrUpdate, so an existing row with the same self__pk is updated. Properties
     * may arrive in any order and unknown names are skipped; a null on a required property throws
     * after that value is consumed.
     */
    @SuppressWarnings("cast")
    public static solribex.Elmelio.foundation.data.models.FileUpload createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain unmanaged instance, so the setters below act on the model object, not on
        // any row.
        final solribex.Elmelio.foundation.data.models.FileUpload obj = new solribex.Elmelio.foundation.data.models.FileUpload();
        final solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) obj;
        // Tracks whether self__pk appeared; the check can only happen after the whole object is
        // read, since JSON property order is free.
        boolean hasSelf_pk = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("workcase__pk")) {
                // skipValue consumes the null token before the throw, leaving the reader past the
                // offending value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workcase__pk' to null.");
                } else {
                    objProxy.realmSet$workcase__pk((long) reader.nextLong());
                }
            } else if (name.equals("workreport__pk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'workreport__pk' to null.");
                } else {
                    objProxy.realmSet$workreport__pk((long) reader.nextLong());
                }
            } else if (name.equals("isProfileUpload")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isProfileUpload' to null.");
                } else {
                    objProxy.realmSet$isProfileUpload((boolean) reader.nextBoolean());
                }
            } else if (name.equals("workCase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workCase(null);
                } else {
                    // The nested value is handed to WorkCase's createUsingJsonStream with the same
                    // reader, which reads it from the current position before this loop moves on
                    // to the next name.
                    solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workCase(workCaseObj);
                }
            } else if (name.equals("workReport")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workReport(null);
                } else {
                    solribex.Elmelio.foundation.data.models.WorkReport workReportObj = solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workReport(workReportObj);
                }
            } else if (name.equals("thumb32")) {
                // Nullable strings take a non-null token as text via nextString; a null token is
                // skipped and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$thumb32((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$thumb32(null);
                }
            } else if (name.equals("original")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$original((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$original(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("thumb75")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$thumb75((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$thumb75(null);
                }
            } else if (name.equals("thumb400")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$thumb400((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$thumb400(null);
                }
            } else if (name.equals("thumb200")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$thumb200((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$thumb200(null);
                }
            } else if (name.equals("size")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$size((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$size(null);
                }
            } else if (name.equals("self__pk")) {
                // A null primary key throws at once; only a real number reaches the flag below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'self__pk' to null.");
                } else {
                    objProxy.realmSet$self__pk((long) reader.nextLong());
                }
                // Set after the value is read, so a null key never marks the key as present.
                hasSelf_pk = true;
            } else if (name.equals("is_directory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'is_directory' to null.");
                } else {
                    objProxy.realmSet$is_directory((boolean) reader.nextBoolean());
                }
            } else if (name.equals("parent__pk")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parent__pk((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parent__pk(null);
                }
            } else if (name.equals("work_report_creation_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$work_report_creation_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$work_report_creation_id(null);
                }
            } else if (name.equals("temp_local_file_path")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$temp_local_file_path((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$temp_local_file_path(null);
                }
            } else {
                // Unknown property names are consumed and ignored, so extra JSON fields do not
                // break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasSelf_pk) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
        }
        // copyToRealmOrUpdate turns the unmanaged object into a managed one, updating the row
        // whose self__pk matches or creating one; the managed instance is returned, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing Row in a new proxy by filling the thread-local context that
     * realm$injectObjectContext reads. acceptDefaultValue is false and no fields are excluded, so
     * the proxy only reflects what is already stored.
     */
    static io.realm.solribex_Elmelio_foundation_data_models_FileUploadRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.FileUpload.class), false, Collections.<String>emptyList());
        io.realm.solribex_Elmelio_foundation_data_models_FileUploadRealmProxy obj = new io.realm.solribex_Elmelio_foundation_data_models_FileUploadRealmProxy();
        // Clearing right after construction keeps this Row from being picked up by the next proxy
        // built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed FileUpload for object, with four outcomes: an object already managed by
     * this Realm comes back unchanged, an object seen earlier in this call tree comes back from
     * the cache, a row found by self__pk is overwritten through update when update is true, and
     * otherwise copy creates a new row.
     */
    public static solribex.Elmelio.foundation.data.models.FileUpload copyOrUpdate(Realm realm, FileUploadColumnInfo columnInfo, solribex.Elmelio.foundation.data.models.FileUpload object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the thread and same-file checks and go straight on to the cache and
        // key lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A live managed object from a Realm on another thread cannot be read here, so it is
            // rejected before any of its fields are touched.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives in this Realm, so no copy is made
            // and the cache is not updated.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made in this call tree; a hit means
        // the object was already handled, for example through a link cycle.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (solribex.Elmelio.foundation.data.models.FileUpload) cachedRealmObject;
        }

        io.realm.solribex_Elmelio_foundation_data_models_FileUploadRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(solribex.Elmelio.foundation.data.models.FileUpload.class);
            long pkColumnKey = columnInfo.self__pkColKey;
            // Looks the source's key up in the table; NO_MATCH turns the call into a plain copy.
            long rowIndex = table.findFirstLong(pkColumnKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$self__pk());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Builds a proxy for the found row through the thread-local context, clearing
                    // it in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.solribex_Elmelio_foundation_data_models_FileUploadRealmProxy();
                    // Caching the target before update runs lets links that lead back to this
                    // object resolve to it instead of recursing without end.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: an unmanaged object with self__pk 9 and update true goes to update when row 9
        // exists and to copy when it does not; with update false it always goes to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject in two phases: scalar columns are collected in an
     * OsObjectBuilder and written when the row is created, then the two links are set on the new
     * proxy. flags are passed to the builder as given.
     */
    public static solribex.Elmelio.foundation.data.models.FileUpload copy(Realm realm, FileUploadColumnInfo columnInfo, solribex.Elmelio.foundation.data.models.FileUpload newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the copy already made for this source object in the current call
        // tree.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (solribex.Elmelio.foundation.data.models.FileUpload) cachedRealmObject;
        }

        solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) newObject;

        Table table = realm.getTable(solribex.Elmelio.foundation.data.models.FileUpload.class);
        // The builder collects values by column key and writes nothing until createNewObject is
        // called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.workcase__pkColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$workcase__pk());
        builder.addInteger(columnInfo.workreport__pkColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$workreport__pk());
        builder.addBoolean(columnInfo.isProfileUploadColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$isProfileUpload());
        builder.addString(columnInfo.thumb32ColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$thumb32());
        builder.addString(columnInfo.originalColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$original());
        builder.addString(columnInfo.nameColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$name());
        builder.addString(columnInfo.thumb75ColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$thumb75());
        builder.addString(columnInfo.thumb400ColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$thumb400());
        builder.addString(columnInfo.thumb200ColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$thumb200());
        builder.addString(columnInfo.sizeColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$size());
        // self__pk goes in with the other scalars, so the row is created with its key already set.
        builder.addInteger(columnInfo.self__pkColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$self__pk());
        builder.addBoolean(columnInfo.is_directoryColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$is_directory());
        // parent__pk is passed as the boxed Long, so a null source value reaches the builder as
        // null.
        builder.addInteger(columnInfo.parent__pkColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$parent__pk());
        builder.addString(columnInfo.work_report_creation_idColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$work_report_creation_id());
        builder.addString(columnInfo.temp_local_file_pathColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$temp_local_file_path());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built on the new row with construction finished, so the link setters below
        // take their managed branch and need managed targets.
        io.realm.solribex_Elmelio_foundation_data_models_FileUploadRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$workCase();
        // A null source link clears the link on the new row.
        if (workCaseObj == null) {
            ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectCopy).realmSet$workCase(null);
        } else {
            // A WorkCase already copied in this call tree is reused; otherwise it is copied or
            // updated recursively with the same update flag and cache, which yields the managed
            // object the managed setter requires.
            solribex.Elmelio.foundation.data.models.WorkCase cachedworkCase = (solribex.Elmelio.foundation.data.models.WorkCase) cache.get(workCaseObj);
            if (cachedworkCase != null) {
                ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectCopy).realmSet$workCase(cachedworkCase);
            } else {
                ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectCopy).realmSet$workCase(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkCase.class), workCaseObj, update, cache, flags));
            }
        }

        // The same three cases for workReport: null, cached, or a recursive copyOrUpdate.
        solribex.Elmelio.foundation.data.models.WorkReport workReportObj = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$workReport();
        if (workReportObj == null) {
            ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectCopy).realmSet$workReport(null);
        } else {
            solribex.Elmelio.foundation.data.models.WorkReport cachedworkReport = (solribex.Elmelio.foundation.data.models.WorkReport) cache.get(workReportObj);
            if (cachedworkReport != null) {
                ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectCopy).realmSet$workReport(cachedworkReport);
            } else {
                ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectCopy).realmSet$workReport(solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.WorkReportColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkReport.class), workReportObj, update, cache, flags));
            }
        }

        // Returns the new proxy, which is also what the cache now holds for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object into the table through native calls, without building proxies, and returns the
     * object key of its row. It refuses a key that already exists, writes nullable columns only
     * when the source value is non-null, and inserts linked objects recursively, sharing cache so
     * each source object gets one row.
     */
    public static long insert(Realm realm, solribex.Elmelio.foundation.data.models.FileUpload object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this Realm is not inserted again; its existing key is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(solribex.Elmelio.foundation.data.models.FileUpload.class);
        long tableNativePtr = table.getNativePtr();
        FileUploadColumnInfo columnInfo = (FileUploadColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.FileUpload.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        // The primitive key is boxed here, which is the form passed to
        // throwDuplicatePrimaryKeyException below.
        Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$self__pk();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$self__pk());
        }
        // No existing row means a new one is created carrying the key; an existing row ends the
        // call with a duplicate-key exception, and insertOrUpdate is the variant that reuses it
        // instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$self__pk());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are followed, so a link chain that leads back to this object
        // finds its row key and stops.
        cache.put(object, rowIndex);
        // The final false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.workcase__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workcase__pk(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.workreport__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workreport__pk(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProfileUploadColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$isProfileUpload(), false);

        solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workCase();
        // A null link is not written at all, so the new row's link stays empty; a non-null one is
        // inserted first unless the cache already holds its key.
        if (workCaseObj != null) {
            Long cachedworkCase = cache.get(workCaseObj);
            if (cachedworkCase == null) {
                cachedworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, workCaseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cachedworkCase, false);
        }

        solribex.Elmelio.foundation.data.models.WorkReport workReportObj = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workReport();
        if (workReportObj != null) {
            Long cachedworkReport = cache.get(workReportObj);
            if (cachedworkReport == null) {
                cachedworkReport = solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.insert(realm, workReportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workReportColKey, rowIndex, cachedworkReport, false);
        }
        String realmGet$thumb32 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb32();
        // Null strings are skipped rather than written, leaving the new row's initial value in
        // place.
        if (realmGet$thumb32 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumb32ColKey, rowIndex, realmGet$thumb32, false);
        }
        String realmGet$original = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$original();
        if (realmGet$original != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalColKey, rowIndex, realmGet$original, false);
        }
        String realmGet$name = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$thumb75 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb75();
        if (realmGet$thumb75 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumb75ColKey, rowIndex, realmGet$thumb75, false);
        }
        String realmGet$thumb400 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb400();
        if (realmGet$thumb400 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumb400ColKey, rowIndex, realmGet$thumb400, false);
        }
        String realmGet$thumb200 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb200();
        if (realmGet$thumb200 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumb200ColKey, rowIndex, realmGet$thumb200, false);
        }
        String realmGet$size = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
        }
        // is_directory is required, so it is written unconditionally like the other primitives.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_directoryColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$is_directory(), false);
        // Read as Number so the null check works; longValue unboxes only a present value.
        Number realmGet$parent__pk = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$parent__pk();
        if (realmGet$parent__pk != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parent__pkColKey, rowIndex, realmGet$parent__pk.longValue(), false);
        }
        String realmGet$work_report_creation_id = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$work_report_creation_id();
        if (realmGet$work_report_creation_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.work_report_creation_idColKey, rowIndex, realmGet$work_report_creation_id, false);
        }
        String realmGet$temp_local_file_path = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$temp_local_file_path();
        if (realmGet$temp_local_file_path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temp_local_file_pathColKey, rowIndex, realmGet$temp_local_file_path, false);
        }
        // rowIndex holds the new row's object key, which callers use as the link target.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key column are resolved once for the whole
     * iterator, then each object follows the same steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(solribex.Elmelio.foundation.data.models.FileUpload.class);
        long tableNativePtr = table.getNativePtr();
        FileUploadColumnInfo columnInfo = (FileUploadColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.FileUpload.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        solribex.Elmelio.foundation.data.models.FileUpload object = null;
        while (objects.hasNext()) {
            object = (solribex.Elmelio.foundation.data.models.FileUpload) objects.next();
            // Objects already in the cache, whether earlier in this iterator or link targets of
            // earlier ones, are skipped so no row is written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects of this Realm are only recorded in the cache with their existing
                // key, so later links to them resolve without a new row.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
        Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$self__pk();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$self__pk());
        }
        if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$self__pk());
            } else {
                // The duplicate-key exception ends the batch at this object; rows already written
                // for earlier objects are not removed here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the links, as in the single insert, so cycles within the batch resolve
            // to this row.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.workcase__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workcase__pk(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.workreport__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workreport__pk(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProfileUploadColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$isProfileUpload(), false);

            solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workCase();
            if (workCaseObj != null) {
                Long cachedworkCase = cache.get(workCaseObj);
                if (cachedworkCase == null) {
                    cachedworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, workCaseObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cachedworkCase, false);
            }

            solribex.Elmelio.foundation.data.models.WorkReport workReportObj = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workReport();
            if (workReportObj != null) {
                Long cachedworkReport = cache.get(workReportObj);
                if (cachedworkReport == null) {
                    cachedworkReport = solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.insert(realm, workReportObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workReportColKey, rowIndex, cachedworkReport, false);
            }
            String realmGet$thumb32 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb32();
            if (realmGet$thumb32 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumb32ColKey, rowIndex, realmGet$thumb32, false);
            }
            String realmGet$original = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$original();
            if (realmGet$original != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalColKey, rowIndex, realmGet$original, false);
            }
            String realmGet$name = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$thumb75 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb75();
            if (realmGet$thumb75 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumb75ColKey, rowIndex, realmGet$thumb75, false);
            }
            String realmGet$thumb400 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb400();
            if (realmGet$thumb400 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumb400ColKey, rowIndex, realmGet$thumb400, false);
            }
            String realmGet$thumb200 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb200();
            if (realmGet$thumb200 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumb200ColKey, rowIndex, realmGet$thumb200, false);
            }
            String realmGet$size = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$size();
            if (realmGet$size != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_directoryColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$is_directory(), false);
            Number realmGet$parent__pk = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$parent__pk();
            if (realmGet$parent__pk != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.parent__pkColKey, rowIndex, realmGet$parent__pk.longValue(), false);
            }
            String realmGet$work_report_creation_id = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$work_report_creation_id();
            if (realmGet$work_report_creation_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.work_report_creation_idColKey, rowIndex, realmGet$work_report_creation_id, false);
            }
            String realmGet$temp_local_file_path = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$temp_local_file_path();
            if (realmGet$temp_local_file_path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.temp_local_file_pathColKey, rowIndex, realmGet$temp_local_file_path, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same self__pk is reused instead of rejected, and
     * every column is written, with null clearing nullable columns and links, so the row ends up
     * matching object. Example: row 7 holds name "a"; inserting an object with key 7 and name null
     * sets name to null instead of keeping "a".
     */
    public static long insertOrUpdate(Realm realm, solribex.Elmelio.foundation.data.models.FileUpload object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(solribex.Elmelio.foundation.data.models.FileUpload.class);
        long tableNativePtr = table.getNativePtr();
        FileUploadColumnInfo columnInfo = (FileUploadColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.FileUpload.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$self__pk();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$self__pk());
        }
        // Only a missing key creates a row; a found one is overwritten in place with no duplicate
        // error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$self__pk());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.workcase__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workcase__pk(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.workreport__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workreport__pk(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isProfileUploadColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$isProfileUpload(), false);

        solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workCase();
        if (workCaseObj != null) {
            Long cachedworkCase = cache.get(workCaseObj);
            if (cachedworkCase == null) {
                // Linked objects go through WorkCase's insertOrUpdate, so they too are matched by
                // key and updated rather than rejected.
                cachedworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, workCaseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cachedworkCase, false);
        } else {
            // Unlike insert, a null link is actively cleared, because a reused row may still hold
            // an old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex);
        }

        solribex.Elmelio.foundation.data.models.WorkReport workReportObj = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workReport();
        if (workReportObj != null) {
            Long cachedworkReport = cache.get(workReportObj);
            if (cachedworkReport == null) {
                cachedworkReport = solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.insertOrUpdate(realm, workReportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workReportColKey, rowIndex, cachedworkReport, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workReportColKey, rowIndex);
        }
        String realmGet$thumb32 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb32();
        if (realmGet$thumb32 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumb32ColKey, rowIndex, realmGet$thumb32, false);
        } else {
            // Null strings are written as null here so stale text on an updated row does not
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.thumb32ColKey, rowIndex, false);
        }
        String realmGet$original = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$original();
        if (realmGet$original != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.originalColKey, rowIndex, realmGet$original, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.originalColKey, rowIndex, false);
        }
        String realmGet$name = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$thumb75 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb75();
        if (realmGet$thumb75 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumb75ColKey, rowIndex, realmGet$thumb75, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumb75ColKey, rowIndex, false);
        }
        String realmGet$thumb400 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb400();
        if (realmGet$thumb400 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumb400ColKey, rowIndex, realmGet$thumb400, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumb400ColKey, rowIndex, false);
        }
        String realmGet$thumb200 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb200();
        if (realmGet$thumb200 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumb200ColKey, rowIndex, realmGet$thumb200, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumb200ColKey, rowIndex, false);
        }
        String realmGet$size = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.is_directoryColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$is_directory(), false);
        Number realmGet$parent__pk = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$parent__pk();
        if (realmGet$parent__pk != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parent__pkColKey, rowIndex, realmGet$parent__pk.longValue(), false);
        } else {
            // A null parent__pk clears any number still stored on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.parent__pkColKey, rowIndex, false);
        }
        String realmGet$work_report_creation_id = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$work_report_creation_id();
        if (realmGet$work_report_creation_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.work_report_creation_idColKey, rowIndex, realmGet$work_report_creation_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.work_report_creation_idColKey, rowIndex, false);
        }
        String realmGet$temp_local_file_path = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$temp_local_file_path();
        if (realmGet$temp_local_file_path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temp_local_file_pathColKey, rowIndex, realmGet$temp_local_file_path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.temp_local_file_pathColKey, rowIndex, false);
        }
        // Returns the key of the created or reused row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with shared setup; each object not already cached is inserted or
     * overwritten by key, writing every column including nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(solribex.Elmelio.foundation.data.models.FileUpload.class);
        long tableNativePtr = table.getNativePtr();
        FileUploadColumnInfo columnInfo = (FileUploadColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.FileUpload.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        solribex.Elmelio.foundation.data.models.FileUpload object = null;
        while (objects.hasNext()) {
            object = (solribex.Elmelio.foundation.data.models.FileUpload) objects.next();
            // Objects cached earlier in the batch or as link targets are skipped, so a shared
            // object is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects of this Realm only have their existing key recorded, without any
                // write.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
        Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$self__pk();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$self__pk());
        }
        // An existing key never throws here; the row is reused and fully overwritten.
        if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$self__pk());
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.workcase__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workcase__pk(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.workreport__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workreport__pk(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isProfileUploadColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$isProfileUpload(), false);

            solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workCase();
            if (workCaseObj != null) {
                Long cachedworkCase = cache.get(workCaseObj);
                if (cachedworkCase == null) {
                    cachedworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, workCaseObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cachedworkCase, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex);
            }

            // workReport follows the same rule as workCase: insertOrUpdate for a non-null target,
            // nullifyLink otherwise.
            solribex.Elmelio.foundation.data.models.WorkReport workReportObj = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$workReport();
            if (workReportObj != null) {
                Long cachedworkReport = cache.get(workReportObj);
                if (cachedworkReport == null) {
                    cachedworkReport = solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.insertOrUpdate(realm, workReportObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workReportColKey, rowIndex, cachedworkReport, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.workReportColKey, rowIndex);
            }
            String realmGet$thumb32 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb32();
            if (realmGet$thumb32 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumb32ColKey, rowIndex, realmGet$thumb32, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumb32ColKey, rowIndex, false);
            }
            String realmGet$original = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$original();
            if (realmGet$original != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.originalColKey, rowIndex, realmGet$original, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.originalColKey, rowIndex, false);
            }
            String realmGet$name = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$thumb75 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb75();
            if (realmGet$thumb75 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumb75ColKey, rowIndex, realmGet$thumb75, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumb75ColKey, rowIndex, false);
            }
            String realmGet$thumb400 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb400();
            if (realmGet$thumb400 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumb400ColKey, rowIndex, realmGet$thumb400, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumb400ColKey, rowIndex, false);
            }
            String realmGet$thumb200 = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$thumb200();
            if (realmGet$thumb200 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumb200ColKey, rowIndex, realmGet$thumb200, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumb200ColKey, rowIndex, false);
            }
            String realmGet$size = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$size();
            if (realmGet$size != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.is_directoryColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$is_directory(), false);
            Number realmGet$parent__pk = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$parent__pk();
            if (realmGet$parent__pk != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.parent__pkColKey, rowIndex, realmGet$parent__pk.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parent__pkColKey, rowIndex, false);
            }
            String realmGet$work_report_creation_id = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$work_report_creation_id();
            if (realmGet$work_report_creation_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.work_report_creation_idColKey, rowIndex, realmGet$work_report_creation_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.work_report_creation_idColKey, rowIndex, false);
            }
            String realmGet$temp_local_file_path = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) object).realmGet$temp_local_file_path();
            if (realmGet$temp_local_file_path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.temp_local_file_pathColKey, rowIndex, realmGet$temp_local_file_path, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.temp_local_file_pathColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed FileUpload into unmanaged objects down to maxDepth link levels. cache maps
     * each managed object to its copy and the shallowest depth it was filled at, so shared and
     * cyclic links map to one copy. Example with maxDepth 0: the FileUpload is copied with all its
     * own columns, but workCase and workReport come back null because they would sit at depth 1.
     */
    public static solribex.Elmelio.foundation.data.models.FileUpload createDetachedCopy(solribex.Elmelio.foundation.data.models.FileUpload realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or on a null link, the result is null, which is what leaves deeper
        // links empty in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        solribex.Elmelio.foundation.data.models.FileUpload unmanagedObject;
        // First visit: an empty unmanaged object is cached with this depth before its fields are
        // filled, so a cycle that returns here gets this same object.
        if (cachedObject == null) {
            unmanagedObject = new solribex.Elmelio.foundation.data.models.FileUpload();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already filled at this depth or shallower, so its links reach at least as far as
            // this visit could take them; it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (solribex.Elmelio.foundation.data.models.FileUpload) cachedObject.object;
            }
            // Reached before only at a greater depth: the same object is refilled from here so
            // links cut off by the limit can now be copied. Example with maxDepth 2: first seen at
            // depth 2 with null links, then met again at depth 1, its links at depth 2 are filled
            // in.
            unmanagedObject = (solribex.Elmelio.foundation.data.models.FileUpload) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Fields are copied through the accessor interface: realmSource reads the managed row and
        // unmanagedCopy writes the plain object.
        solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface unmanagedCopy = (solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) unmanagedObject;
        solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface realmSource = (solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of workcase__pk
        unmanagedCopy.realmSet$workcase__pk(realmSource.realmGet$workcase__pk());

        // Deep copy of workreport__pk
        unmanagedCopy.realmSet$workreport__pk(realmSource.realmGet$workreport__pk());

        // Deep copy of isProfileUpload
        unmanagedCopy.realmSet$isProfileUpload(realmSource.realmGet$isProfileUpload());

        // Deep copy of workCase
        unmanagedCopy.realmSet$workCase(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createDetachedCopy(realmSource.realmGet$workCase(), currentDepth + 1, maxDepth, cache));

        // Deep copy of workReport
        unmanagedCopy.realmSet$workReport(solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.createDetachedCopy(realmSource.realmGet$workReport(), currentDepth + 1, maxDepth, cache));

        // Deep copy of thumb32
        unmanagedCopy.realmSet$thumb32(realmSource.realmGet$thumb32());

        // Deep copy of original
        unmanagedCopy.realmSet$original(realmSource.realmGet$original());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of thumb75
        unmanagedCopy.realmSet$thumb75(realmSource.realmGet$thumb75());

        // Deep copy of thumb400
        unmanagedCopy.realmSet$thumb400(realmSource.realmGet$thumb400());

        // Deep copy of thumb200
        unmanagedCopy.realmSet$thumb200(realmSource.realmGet$thumb200());

        // Deep copy of size
        unmanagedCopy.realmSet$size(realmSource.realmGet$size());

        // Deep copy of self__pk
        unmanagedCopy.realmSet$self__pk(realmSource.realmGet$self__pk());

        // Deep copy of is_directory
        unmanagedCopy.realmSet$is_directory(realmSource.realmGet$is_directory());

        // Deep copy of parent__pk
        unmanagedCopy.realmSet$parent__pk(realmSource.realmGet$parent__pk());

        // Deep copy of work_report_creation_id
        unmanagedCopy.realmSet$work_report_creation_id(realmSource.realmGet$work_report_creation_id());

        // Deep copy of temp_local_file_path
        unmanagedCopy.realmSet$temp_local_file_path(realmSource.realmGet$temp_local_file_path());

        // The returned object is the same instance that cache holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every column of newObject, links
     * included, in one OsObjectBuilder write. The builder is never given realmObject's row; it
     * receives the self__pk value that copyOrUpdate matched on, along with every other column.
     */
    static solribex.Elmelio.foundation.data.models.FileUpload update(Realm realm, FileUploadColumnInfo columnInfo, solribex.Elmelio.foundation.data.models.FileUpload realmObject, solribex.Elmelio.foundation.data.models.FileUpload newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface realmObjectTarget = (solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObject;
        solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) newObject;
        Table table = realm.getTable(solribex.Elmelio.foundation.data.models.FileUpload.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.workcase__pkColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$workcase__pk());
        builder.addInteger(columnInfo.workreport__pkColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$workreport__pk());
        builder.addBoolean(columnInfo.isProfileUploadColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$isProfileUpload());

        solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$workCase();
        // addNull clears the link on the existing row when the source has none.
        if (workCaseObj == null) {
            builder.addNull(columnInfo.workCaseColKey);
        } else {
            // Linked objects copied earlier in this call tree are reused; otherwise they are
            // copied or updated recursively, with update fixed to true because this path only runs
            // for updates.
            solribex.Elmelio.foundation.data.models.WorkCase cachedworkCase = (solribex.Elmelio.foundation.data.models.WorkCase) cache.get(workCaseObj);
            if (cachedworkCase != null) {
                builder.addObject(columnInfo.workCaseColKey, cachedworkCase);
            } else {
                builder.addObject(columnInfo.workCaseColKey, solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkCase.class), workCaseObj, true, cache, flags));
            }
        }

        solribex.Elmelio.foundation.data.models.WorkReport workReportObj = ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$workReport();
        if (workReportObj == null) {
            builder.addNull(columnInfo.workReportColKey);
        } else {
            solribex.Elmelio.foundation.data.models.WorkReport cachedworkReport = (solribex.Elmelio.foundation.data.models.WorkReport) cache.get(workReportObj);
            if (cachedworkReport != null) {
                builder.addObject(columnInfo.workReportColKey, cachedworkReport);
            } else {
                builder.addObject(columnInfo.workReportColKey, solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.WorkReportColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkReport.class), workReportObj, true, cache, flags));
            }
        }

        // Strings, including null ones, are all handed to the builder, so a null in newObject
        // replaces old text on the row.
        builder.addString(columnInfo.thumb32ColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$thumb32());
        builder.addString(columnInfo.originalColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$original());
        builder.addString(columnInfo.nameColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$name());
        builder.addString(columnInfo.thumb75ColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$thumb75());
        builder.addString(columnInfo.thumb400ColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$thumb400());
        builder.addString(columnInfo.thumb200ColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$thumb200());
        builder.addString(columnInfo.sizeColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$size());
        // self__pk is written with the same value the row already holds, since copyOrUpdate found
        // the row by it.
        builder.addInteger(columnInfo.self__pkColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$self__pk());
        builder.addBoolean(columnInfo.is_directoryColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$is_directory());
        builder.addInteger(columnInfo.parent__pkColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$parent__pk());
        builder.addString(columnInfo.work_report_creation_idColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$work_report_creation_id());
        builder.addString(columnInfo.temp_local_file_pathColKey, ((solribex_Elmelio_foundation_data_models_FileUploadRealmProxyInterface) realmObjectSource).realmGet$temp_local_file_path());

        // All collected values are written here in one step; nothing reaches the row before this
        // call.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate built and cached for this row, now showing the new
        // values.
        return realmObject;
    }

    /**
     * Builds a one-line dump of the columns in schema order. An object whose row is gone or whose
     * Realm is closed prints "Invalid object" instead of throwing. Links print only their type
     * name or null, so the dump never walks into other objects. Example start: FileUpload =
     * proxy[{workcase__pk:3},{workreport__pk:0},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FileUpload = proxy[");
        stringBuilder.append("{workcase__pk:");
        stringBuilder.append(realmGet$workcase__pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workreport__pk:");
        stringBuilder.append(realmGet$workreport__pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isProfileUpload:");
        stringBuilder.append(realmGet$isProfileUpload());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workCase:");
        stringBuilder.append(realmGet$workCase() != null ? "WorkCase" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workReport:");
        stringBuilder.append(realmGet$workReport() != null ? "WorkReport" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb32:");
        // Strings print as raw text without quotes, so a stored text "null" and a real null look
        // the same.
        stringBuilder.append(realmGet$thumb32() != null ? realmGet$thumb32() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{original:");
        stringBuilder.append(realmGet$original() != null ? realmGet$original() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb75:");
        stringBuilder.append(realmGet$thumb75() != null ? realmGet$thumb75() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb400:");
        stringBuilder.append(realmGet$thumb400() != null ? realmGet$thumb400() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb200:");
        stringBuilder.append(realmGet$thumb200() != null ? realmGet$thumb200() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{self__pk:");
        stringBuilder.append(realmGet$self__pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_directory:");
        stringBuilder.append(realmGet$is_directory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent__pk:");
        stringBuilder.append(realmGet$parent__pk() != null ? realmGet$parent__pk() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{work_report_creation_id:");
        stringBuilder.append(realmGet$work_report_creation_id() != null ? realmGet$work_report_creation_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temp_local_file_path:");
        stringBuilder.append(realmGet$temp_local_file_path() != null ? realmGet$temp_local_file_path() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other code reach the Realm and Row behind this object, as copyOrUpdate and the insert
     * methods do to compare file paths and read object keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the file path, table name and object key, a subset of what equals compares, so two
     * equal proxies always hash alike; it starts from 17 and folds in each value with the
     * multiply-by-31 scheme.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its halves. Example: key 1 gives 1, while
        // key 4294967297 (2^32 + 1) gives 0x100000001 ^ 0x1 = 0x100000000, which the int cast
        // turns into 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table, in the same file,
     * at the same Realm version and frozen state. Field values are never compared, so two rows
     * with identical contents are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only two instances of exactly this proxy class can
        // match.
        if (o == null || getClass() != o.getClass()) return false;
        solribex_Elmelio_foundation_data_models_FileUploadRealmProxy aFileUpload = (solribex_Elmelio_foundation_data_models_FileUploadRealmProxy)o;

        final BaseRealm otherRealm = aFileUpload.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely; two null paths count as the same file.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live object for the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match as well, so the same row read in two different snapshots compares
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFileUpload.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Object keys identify the row within the table already checked above.
        if (proxyState.getRow$realm().getObjectKey() != aFileUpload.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
