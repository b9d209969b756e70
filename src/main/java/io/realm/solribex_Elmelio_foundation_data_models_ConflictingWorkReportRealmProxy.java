/*
 * Backs the ConflictingWorkReport model with a row in a Realm table: each realmGet$/realmSet$ pair
 * reads or writes one of 25 columns through the row held in proxyState, using column keys looked
 * up once in ConflictingWorkReportColumnInfo. Static helpers bring data in along several paths:
 * JSON objects, streamed JSON, copying an unmanaged object graph (copyOrUpdate, copy, update), and
 * insert/insertOrUpdate, which write through native table calls. createDetachedCopy moves data
 * back out into plain objects up to a depth limit. self__pk is the primary key: lookups by it
 * decide between creating and updating a row, and it can't be changed once the row exists. A proxy
 * only works after realm$injectObjectContext has copied the Realm, row and column info out of the
 * thread-local object context, which the creating code fills just before construction.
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

import solribex.Elmelio.foundation.data.models.ConflictingWorkReport;
import solribex.Elmelio.foundation.data.models.Product;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so callers keep working with ConflictingWorkReport while every field access
 * goes to the database row. The static helpers cast both live proxies and plain
 * ConflictingWorkReport instances to the generated interface, so the same realmGet$/realmSet$
 * calls read a row in one case and Java fields in the other.
 */
@SuppressWarnings("all")
public class solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy extends ConflictingWorkReport
    implements RealmObjectProxy, solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface {

    /**
     * Holds the column key for each of the 25 persisted properties, as resolved against the schema
     * of the open Realm. Every accessor indexes its row with these keys, so an instance must come
     * from the same schema as the row it is used with; keys from another file or another model
     * would address the wrong columns.
     */
    static final class ConflictingWorkReportColumnInfo extends ColumnInfo {
        /**
         * One key per property, named after it. The values come from addColumnDetails at runtime
         * and are opaque, so they must never be computed or hard-coded.
         */
        long amountStrColKey;
        long approvedColKey;
        long workCaseColKey;
        long end_dateColKey;
        long end_latitudeColKey;
        long end_locationColKey;
        long end_longitudeColKey;
        long end_timeColKey;
        long remarksColKey;
        long additional_remarksColKey;
        long self__pkColKey;
        long start_dateColKey;
        long start_latitudeColKey;
        long start_locationColKey;
        long start_longitudeColKey;
        long start_timeColKey;
        long workTypeColKey;
        long productColKey;
        long route_formatColKey;
        long route_dataColKey;
        long conflict_dateColKey;
        long planner_conflictColKey;
        long server_side_conflict_messageColKey;
        long doNotDeleteInUpdateResponseColKey;
        long startDateTimeStampColKey;

        /**
         * Resolves every key from the "ConflictingWorkReport" object schema. The 25 passed to
         * super matches the number of addColumnDetails calls below, so adding or removing a
         * property means changing both the count and the call list.
         */
        ConflictingWorkReportColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConflictingWorkReport");
            // Both name arguments are the same for every property in this class, and the returned
            // key is stored in the matching field for the accessors to use.
            this.amountStrColKey = addColumnDetails("amountStr", "amountStr", objectSchemaInfo);
            this.approvedColKey = addColumnDetails("approved", "approved", objectSchemaInfo);
            this.workCaseColKey = addColumnDetails("workCase", "workCase", objectSchemaInfo);
            this.end_dateColKey = addColumnDetails("end_date", "end_date", objectSchemaInfo);
            this.end_latitudeColKey = addColumnDetails("end_latitude", "end_latitude", objectSchemaInfo);
            this.end_locationColKey = addColumnDetails("end_location", "end_location", objectSchemaInfo);
            this.end_longitudeColKey = addColumnDetails("end_longitude", "end_longitude", objectSchemaInfo);
            this.end_timeColKey = addColumnDetails("end_time", "end_time", objectSchemaInfo);
            this.remarksColKey = addColumnDetails("remarks", "remarks", objectSchemaInfo);
            this.additional_remarksColKey = addColumnDetails("additional_remarks", "additional_remarks", objectSchemaInfo);
            this.self__pkColKey = addColumnDetails("self__pk", "self__pk", objectSchemaInfo);
            this.start_dateColKey = addColumnDetails("start_date", "start_date", objectSchemaInfo);
            this.start_latitudeColKey = addColumnDetails("start_latitude", "start_latitude", objectSchemaInfo);
            this.start_locationColKey = addColumnDetails("start_location", "start_location", objectSchemaInfo);
            this.start_longitudeColKey = addColumnDetails("start_longitude", "start_longitude", objectSchemaInfo);
            this.start_timeColKey = addColumnDetails("start_time", "start_time", objectSchemaInfo);
            this.workTypeColKey = addColumnDetails("workType", "workType", objectSchemaInfo);
            this.productColKey = addColumnDetails("product", "product", objectSchemaInfo);
            this.route_formatColKey = addColumnDetails("route_format", "route_format", objectSchemaInfo);
            this.route_dataColKey = addColumnDetails("route_data", "route_data", objectSchemaInfo);
            this.conflict_dateColKey = addColumnDetails("conflict_date", "conflict_date", objectSchemaInfo);
            this.planner_conflictColKey = addColumnDetails("planner_conflict", "planner_conflict", objectSchemaInfo);
            this.server_side_conflict_messageColKey = addColumnDetails("server_side_conflict_message", "server_side_conflict_message", objectSchemaInfo);
            this.doNotDeleteInUpdateResponseColKey = addColumnDetails("doNotDeleteInUpdateResponse", "doNotDeleteInUpdateResponse", objectSchemaInfo);
            this.startDateTimeStampColKey = addColumnDetails("startDateTimeStamp", "startDateTimeStamp", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean): the base class takes its own state and
         * the mutability flag from src, and copy(src, this) then fills in the 25 key fields, which
         * the base class doesn't know about.
         */
        ConflictingWorkReportColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a snapshot of this key set with the requested mutability by running the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ConflictingWorkReportColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both casts assume
         * ConflictingWorkReportColumnInfo instances, so passing another model's ColumnInfo fails
         * with ClassCastException before any field is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConflictingWorkReportColumnInfo src = (ConflictingWorkReportColumnInfo) rawSrc;
            final ConflictingWorkReportColumnInfo dst = (ConflictingWorkReportColumnInfo) rawDst;
            dst.amountStrColKey = src.amountStrColKey;
            dst.approvedColKey = src.approvedColKey;
            dst.workCaseColKey = src.workCaseColKey;
            dst.end_dateColKey = src.end_dateColKey;
            dst.end_latitudeColKey = src.end_latitudeColKey;
            dst.end_locationColKey = src.end_locationColKey;
            dst.end_longitudeColKey = src.end_longitudeColKey;
            dst.end_timeColKey = src.end_timeColKey;
            dst.remarksColKey = src.remarksColKey;
            dst.additional_remarksColKey = src.additional_remarksColKey;
            dst.self__pkColKey = src.self__pkColKey;
            dst.start_dateColKey = src.start_dateColKey;
            dst.start_latitudeColKey = src.start_latitudeColKey;
            dst.start_locationColKey = src.start_locationColKey;
            dst.start_longitudeColKey = src.start_longitudeColKey;
            dst.start_timeColKey = src.start_timeColKey;
            dst.workTypeColKey = src.workTypeColKey;
            dst.productColKey = src.productColKey;
            dst.route_formatColKey = src.route_formatColKey;
            dst.route_dataColKey = src.route_dataColKey;
            dst.conflict_dateColKey = src.conflict_dateColKey;
            dst.planner_conflictColKey = src.planner_conflictColKey;
            dst.server_side_conflict_messageColKey = src.server_side_conflict_messageColKey;
            dst.doNotDeleteInUpdateResponseColKey = src.doNotDeleteInUpdateResponseColKey;
            dst.startDateTimeStampColKey = src.startDateTimeStampColKey;
        }
    }

    /**
     * Holds the internal class name in one place; the schema builder and getSimpleClassName both
     * read this constant, so the table name can't drift between the two.
     */
    public static final class ClassNameHelper {
        /**
         * Name of the backing table's class in the schema; changing it points the proxy at a
         * different table.
         */
        public static final String INTERNAL_CLASS_NAME = "ConflictingWorkReport";
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     * NO_ALIAS is a compile-time constant, so its use inside createExpectedObjectSchemaInfo
     * doesn't depend on it being declared after this field; if it stopped being a constant, it
     * would still be null at this point.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Passed as the public-name argument in every schema builder call below.
     */
    private static final String NO_ALIAS = "";

    /**
     * Set only by realm$injectObjectContext, from the context the creating code prepared; every
     * accessor reads its column keys here.
     */
    private ConflictingWorkReportColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row and tracks whether construction is still running,
     * which decides how the setters behave. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<ConflictingWorkReport> proxyState;

    /**
     * Package-private, so proxies are only built by the helpers in this class and by the Realm
     * layer after the thread-local context is filled. proxyState is dereferenced here, so
     * realm$injectObjectContext must already have run during construction; otherwise this line
     * throws NullPointerException.
     */
    solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy() {
        // Marks construction as finished, which switches every setter from the default-value path
        // to direct, validity-checked row writes.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and construction options held in the
     * thread-local context. The proxy needs this before any accessor, or the constructor body, can
     * run.
     */
    @Override
    public void realm$injectObjectContext() {
        // A repeated call keeps the first binding, so the proxy is never silently re-pointed at
        // whatever row the thread-local context holds later.
        if (this.proxyState != null) {
            return;
        }

        // Reads the values a caller stored with objectContext.set; the callers in this class clear
        // the context right after construction, so a later construction on the same thread can't
        // pick up this row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this model's column info, as every
        // objectContext.set call in this class does.
        this.columnInfo = (ConflictingWorkReportColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ConflictingWorkReport>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, assignments made while the proxy is under construction are discarded, so an
        // existing row keeps its stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Link names listed here are skipped by the link setters during construction;
        // createOrUpdateUsingJsonObject fills this list with the links present in the incoming
        // JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$amountStr() {
        // checkIfValid runs before the row is touched, so reading a proxy whose Realm is closed or
        // used on another thread fails there instead of in the native read.
        proxyState.getRealm$realm().checkIfValid();
        // amountStr is declared as an optional string in the schema, so this returns null when the
        // column holds null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amountStrColKey);
    }

    @Override
    public void realmSet$amountStr(java.lang.String value) {
        // Calls made while the proxy is still being constructed count as default values: they're
        // dropped unless the context accepts defaults, and otherwise written to the table with the
        // default flag set (the final true argument).
        if (proxyState.isUnderConstruction()) {
            // Dropping the value here is what keeps a proxy wrapping an existing row, as in
            // newProxyInstance or the update lookups, from overwriting stored data with the
            // model's initial values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null has to go through setNull, because setString takes the value itself; the schema
            // marks this column as nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.amountStrColKey, row.getObjectKey(), true);
                return;
            }
            // Writes through the table by object key rather than through the row, with the default
            // flag set.
            row.getTable().setString(columnInfo.amountStrColKey, row.getObjectKey(), value, true);
            return;
        }

        // From here on construction is finished, so a normal write is checked against the Realm's
        // state first.
        proxyState.getRealm$realm().checkIfValid();
        // Passing null clears the column instead of storing an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.amountStrColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$approved() {
        // approved is a required boolean column, so the value can never be null and no null check
        // is needed.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.approvedColKey);
    }

    @Override
    public void realmSet$approved(boolean value) {
        // Same default-value handling as the string setters, but a primitive boolean has no null
        // case.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.approvedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A direct row write once construction is finished; the caller's transaction decides
        // whether it is persisted.
        proxyState.getRow$realm().setBoolean(columnInfo.approvedColKey, value);
    }

    /**
     * Returns the linked WorkCase as a managed object, or null when the link column is empty.
     */
    @Override
    public WorkCase realmGet$workCase() {
        proxyState.getRealm$realm().checkIfValid();
        // Checks for an empty link first, because getLink needs a link that is set.
        if (proxyState.getRow$realm().isNullLink(columnInfo.workCaseColKey)) {
            return null;
        }
        // Builds a WorkCase proxy for the linked object key, passing false for default values and
        // no excluded fields, just as the helpers here do when wrapping existing rows.
        return (WorkCase) proxyState.getRealm$realm().get(WorkCase.class, proxyState.getRow$realm().getLink(columnInfo.workCaseColKey), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link to a WorkCase row. Only a managed object can be linked, so an unmanaged value
     * given as a default during construction is copied into this Realm first.
     */
    @Override
    public void realmSet$workCase(WorkCase value) {
        // The Realm is cast and fetched before the construction check because the default-value
        // branch below needs it for copyToRealmOrUpdate.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the JSON import has listed workCase as excluded, the default is skipped, since
            // createOrUpdateUsingJsonObject sets this link itself from the JSON afterwards.
            if (!proxyState.getExcludeFields$realm().contains("workCase")) {
                // copyToRealmOrUpdate turns the unmanaged default into a managed WorkCase, or
                // merges it into the row with the same primary key, so that an object key exists
                // to link to.
                if (value != null && !(RealmObject.isManaged(value))) {
                    value = ((Realm) realm).copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    // A null default clears the link rather than leaving whatever the row held
                    // before.
                    row.nullifyLink(columnInfo.workCaseColKey);
                    return;
                }
                // The linked object has to be valid and belong to this proxy's Realm before its
                // object key can be stored in this row.
                proxyState.checkValidObject(value);
                // The link column stores the other row's object key, reached through that object's
                // own proxy state.
                row.getTable().setLink(columnInfo.workCaseColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction only managed values are accepted; unlike the default path, no copy is
        // made here, and checkValidObject decides whether the value can be linked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears the link; the WorkCase row itself is left untouched.
            proxyState.getRow$realm().nullifyLink(columnInfo.workCaseColKey);
            return;
        }
        proxyState.checkValidObject(value);
        // Writes the linked row's object key into this row's workCase column.
        proxyState.getRow$realm().setLink(columnInfo.workCaseColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$end_date() {
        // end_date is an optional string column, so a null result means the column is empty.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.end_dateColKey);
    }

    @Override
    public void realmSet$end_date(java.lang.String value) {
        // Construction-time default handling for end_date, which drops or flags the value just as
        // amountStr does.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.end_dateColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, null clears end_date and any other value overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.end_dateColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$end_latitude() {
        // end_latitude is stored as text, not as a number; callers get back exactly the string
        // that was written.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.end_latitudeColKey);
    }

    @Override
    public void realmSet$end_latitude(java.lang.String value) {
        // Construction-time default for end_latitude: discarded unless the context accepts
        // defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_latitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.end_latitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for end_latitude, including clearing the column on null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_latitudeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.end_latitudeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$end_location() {
        // end_location is an optional string column; null means nothing is stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.end_locationColKey);
    }

    @Override
    public void realmSet$end_location(java.lang.String value) {
        // Construction-time default for end_location, written with the default flag when accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_locationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.end_locationColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for end_location after a validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_locationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.end_locationColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$end_longitude() {
        // end_longitude is also stored as text, so no numeric parsing or range check happens here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.end_longitudeColKey);
    }

    @Override
    public void realmSet$end_longitude(java.lang.String value) {
        // Construction-time default for end_longitude; ignored when the context rejects defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_longitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.end_longitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for end_longitude, with null clearing the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_longitudeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.end_longitudeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$end_time() {
        // end_time is an optional string column with no format enforced by this class.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.end_timeColKey);
    }

    @Override
    public void realmSet$end_time(java.lang.String value) {
        // Construction-time default for end_time, following the same rule as the other string
        // setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_timeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.end_timeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for end_time after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_timeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.end_timeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$remarks() {
        // remarks is an optional string column; null means no remark is stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarksColKey);
    }

    @Override
    public void realmSet$remarks(java.lang.String value) {
        // Construction-time default for remarks, dropped unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarksColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remarksColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for remarks, where null clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarksColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarksColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$additional_remarks() {
        // additional_remarks is separate from remarks and is also optional.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.additional_remarksColKey);
    }

    @Override
    public void realmSet$additional_remarks(java.lang.String value) {
        // Construction-time default for additional_remarks.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additional_remarksColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.additional_remarksColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for additional_remarks after a validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.additional_remarksColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.additional_remarksColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$self__pk() {
        // self__pk is the required integer primary key, so this always returns a value.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.self__pkColKey);
    }

    /**
     * The primary key is fixed when the row is created, by createObjectInternal, OsObjectBuilder
     * or createRowWithPrimaryKey, so this setter never writes it.
     */
    @Override
    public void realmSet$self__pk(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes first so a closed or wrong-thread Realm reports that problem.
        // Any value, even one equal to the current key, then throws.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'self__pk' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$start_date() {
        // start_date is an optional string column with no format enforced here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.start_dateColKey);
    }

    @Override
    public void realmSet$start_date(java.lang.String value) {
        // Construction-time default for start_date, dropped unless defaults are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.start_dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.start_dateColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for start_date, clearing the column on null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.start_dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.start_dateColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$start_latitude() {
        // start_latitude is stored as text, so the value comes back exactly as it was written.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.start_latitudeColKey);
    }

    @Override
    public void realmSet$start_latitude(java.lang.String value) {
        // Construction-time default for start_latitude.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.start_latitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.start_latitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for start_latitude after a validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.start_latitudeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.start_latitudeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$start_location() {
        // start_location is an optional string column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.start_locationColKey);
    }

    @Override
    public void realmSet$start_location(java.lang.String value) {
        // Construction-time default for start_location, written with the default flag when
        // accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.start_locationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.start_locationColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for start_location.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.start_locationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.start_locationColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$start_longitude() {
        // start_longitude is stored as text and is optional.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.start_longitudeColKey);
    }

    @Override
    public void realmSet$start_longitude(java.lang.String value) {
        // Construction-time default for start_longitude.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.start_longitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.start_longitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for start_longitude, clearing the column on null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.start_longitudeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.start_longitudeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$start_time() {
        // start_time is an optional string; the separate startDateTimeStamp column holds a long
        // and is not derived from it in this class.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.start_timeColKey);
    }

    @Override
    public void realmSet$start_time(java.lang.String value) {
        // Construction-time default for start_time.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.start_timeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.start_timeColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for start_time after a validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.start_timeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.start_timeColKey, value);
    }

    /**
     * Returns the linked WorkType as a managed object, or null when the link is empty.
     */
    @Override
    public WorkType realmGet$workType() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null before getLink is called.
        if (proxyState.getRow$realm().isNullLink(columnInfo.workTypeColKey)) {
            return null;
        }
        // Wraps the linked object key in a WorkType proxy with no default values and no excluded
        // fields.
        return (WorkType) proxyState.getRealm$realm().get(WorkType.class, proxyState.getRow$realm().getLink(columnInfo.workTypeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a WorkType row, copying an unmanaged default into the Realm first, as
     * realmSet$workCase does.
     */
    @Override
    public void realmSet$workType(WorkType value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The workType default is skipped when the JSON import has excluded it, because the
            // import sets this link itself.
            if (!proxyState.getExcludeFields$realm().contains("workType")) {
                // An unmanaged WorkType default is copied or merged by primary key so a row key
                // exists to link to.
                if (value != null && !(RealmObject.isManaged(value))) {
                    value = ((Realm) realm).copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.workTypeColKey);
                    return;
                }
                // The WorkType must be valid and belong to this Realm before it is linked.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.workTypeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction a null value clears the link and a managed WorkType is linked by
        // object key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.workTypeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.workTypeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns the linked Product as a managed object, or null when the link is empty.
     */
    @Override
    public Product realmGet$product() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.productColKey)) {
            return null;
        }
        // Wraps the linked object key in a Product proxy with no default values and no excluded
        // fields.
        return (Product) proxyState.getRealm$realm().get(Product.class, proxyState.getRow$realm().getLink(columnInfo.productColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a Product row, copying an unmanaged default into the Realm first.
     */
    @Override
    public void realmSet$product(Product value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The product default is skipped when the JSON import has excluded it.
            if (!proxyState.getExcludeFields$realm().contains("product")) {
                if (value != null && !(RealmObject.isManaged(value))) {
                    value = ((Realm) realm).copyToRealmOrUpdate(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.productColKey);
                    return;
                }
                // The Product must be valid and belong to this Realm before its key is stored.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.productColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction only null or a linkable managed Product is accepted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.productColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.productColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$route_format() {
        // route_format is an optional string column; this class puts no constraint on its content.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.route_formatColKey);
    }

    @Override
    public void realmSet$route_format(java.lang.String value) {
        // Construction-time default for route_format.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.route_formatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.route_formatColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for route_format, clearing the column on null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.route_formatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.route_formatColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$route_data() {
        // route_data is an optional string column that is read back exactly as stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.route_dataColKey);
    }

    @Override
    public void realmSet$route_data(java.lang.String value) {
        // Construction-time default for route_data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.route_dataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.route_dataColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for route_data after a validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.route_dataColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.route_dataColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$conflict_date() {
        // conflict_date is an optional string column with no format enforced here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conflict_dateColKey);
    }

    @Override
    public void realmSet$conflict_date(java.lang.String value) {
        // Construction-time default for conflict_date.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conflict_dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.conflict_dateColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for conflict_date.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conflict_dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conflict_dateColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$planner_conflict() {
        // planner_conflict is a required boolean column, so no null case exists.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.planner_conflictColKey);
    }

    @Override
    public void realmSet$planner_conflict(boolean value) {
        // Construction-time default for planner_conflict, written with the default flag when
        // accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.planner_conflictColKey, row.getObjectKey(), value, true);
            return;
        }

        // Direct boolean write after construction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.planner_conflictColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public java.lang.String realmGet$server_side_conflict_message() {
        // server_side_conflict_message is an optional string column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.server_side_conflict_messageColKey);
    }

    @Override
    public void realmSet$server_side_conflict_message(java.lang.String value) {
        // Construction-time default for server_side_conflict_message.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.server_side_conflict_messageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.server_side_conflict_messageColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal write path for server_side_conflict_message, clearing the column on null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.server_side_conflict_messageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.server_side_conflict_messageColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$doNotDeleteInUpdateResponse() {
        // doNotDeleteInUpdateResponse is a required boolean column read straight from the row.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.doNotDeleteInUpdateResponseColKey);
    }

    @Override
    public void realmSet$doNotDeleteInUpdateResponse(boolean value) {
        // Construction-time default for doNotDeleteInUpdateResponse.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.doNotDeleteInUpdateResponseColKey, row.getObjectKey(), value, true);
            return;
        }

        // Direct boolean write after construction.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.doNotDeleteInUpdateResponseColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$startDateTimeStamp() {
        // startDateTimeStamp is a required integer column, so the result is always a plain long.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.startDateTimeStampColKey);
    }

    @Override
    public void realmSet$startDateTimeStamp(long value) {
        // Construction-time default for startDateTimeStamp, stored with setLong and the default
        // flag.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startDateTimeStampColKey, row.getObjectKey(), value, true);
            return;
        }

        // Direct long write after construction; the value is stored as given, with no range check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startDateTimeStampColKey, value);
    }

    /**
     * Describes the table layout this class expects, for the Realm layer to match against the
     * file's schema. The order of the calls fixes the property order, and each call's flags must
     * agree with how the accessors treat the column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the 25 persisted properties added below and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 25, 0);
        // The three flags are primary key, indexed and required; strings are added as not
        // required, which is why their setters accept null.
        builder.addPersistedProperty(NO_ALIAS, "amountStr", RealmFieldType.STRING, false, false, false);
        // Booleans and integers are added as required, matching the primitive accessors and the
        // JSON paths that reject null for them.
        builder.addPersistedProperty(NO_ALIAS, "approved", RealmFieldType.BOOLEAN, false, false, true);
        // A link column pointing at the WorkCase class; link columns take no flags and can always
        // be empty.
        builder.addPersistedLinkProperty(NO_ALIAS, "workCase", RealmFieldType.OBJECT, "WorkCase");
        builder.addPersistedProperty(NO_ALIAS, "end_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "end_latitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "end_location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "end_longitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "end_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remarks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "additional_remarks", RealmFieldType.STRING, false, false, false);
        // self__pk is the only property marked as primary key. It is required, and every lookup by
        // primary key in this class searches this column.
        builder.addPersistedProperty(NO_ALIAS, "self__pk", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "start_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "start_latitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "start_location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "start_longitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "start_time", RealmFieldType.STRING, false, false, false);
        // Link column pointing at the WorkType class.
        builder.addPersistedLinkProperty(NO_ALIAS, "workType", RealmFieldType.OBJECT, "WorkType");
        // Link column pointing at the Product class.
        builder.addPersistedLinkProperty(NO_ALIAS, "product", RealmFieldType.OBJECT, "Product");
        builder.addPersistedProperty(NO_ALIAS, "route_format", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "route_data", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "conflict_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "planner_conflict", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "server_side_conflict_message", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "doNotDeleteInUpdateResponse", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "startDateTimeStamp", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the layout built once at class load; no new builder runs per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema; the result is what the accessors and static
     * helpers index rows with.
     */
    public static ConflictingWorkReportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConflictingWorkReportColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same string used for the schema and the object-schema
     * lookup.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Writes one JSON object into the table. With update true, an existing row with the same
     * self__pk is reused; otherwise a new row is created with the key from the JSON. Every other
     * property is written only when its key appears in the JSON, so absent keys keep the row's
     * current or default value. Links are built recursively through the linked class's own method
     * with the same update flag.
     */
    public static ConflictingWorkReport createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the three link names that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(3);
        ConflictingWorkReport obj = null;
        // Only the update mode looks for an existing row; with update false, a new row is always
        // requested.
        if (update) {
            Table table = realm.getTable(ConflictingWorkReport.class);
            ConflictingWorkReportColumnInfo columnInfo = (ConflictingWorkReportColumnInfo) realm.getSchema().getColumnInfo(ConflictingWorkReport.class);
            long pkColumnKey = columnInfo.self__pkColKey;
            long colKey = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for an explicit null, so in
            // either case no lookup runs and colKey stays NO_MATCH.
            if (!json.isNull("self__pk")) {
                // colKey is the object key of the first row whose self__pk equals the JSON value.
                // getLong throws JSONException when the value can't be read as a number.
                colKey = table.findFirstLong(pkColumnKey, json.getLong("self__pk"));
            }
            // A match means the existing row is wrapped in a proxy instead of a new one being
            // created.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are turned off for this context so the new proxy's initial
                    // assignments can't overwrite the existing row's stored values.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(ConflictingWorkReport.class), false, Collections.<String> emptyList());
                    obj = new solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy();
                } finally {
                    // The context is cleared in finally so that even a failed construction doesn't
                    // leave this row behind for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Links present in the JSON are excluded
        // from defaults, because they are set below from the JSON itself.
        if (obj == null) {
            if (json.has("workCase")) {
                excludeFields.add("workCase");
            }
            if (json.has("workType")) {
                excludeFields.add("workType");
            }
            if (json.has("product")) {
                excludeFields.add("product");
            }
            // The primary key is mandatory for creating a row; an explicit JSON null is passed on
            // as a null key instead of being rejected here.
            if (json.has("self__pk")) {
                if (json.isNull("self__pk")) {
                    // createObjectInternal is given the excluded link names so their
                    // construction-time defaults are skipped.
                    obj = (io.realm.solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy) realm.createObjectInternal(ConflictingWorkReport.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy) realm.createObjectInternal(ConflictingWorkReport.class, json.getLong("self__pk"), true, excludeFields);
                }
            } else {
                // A JSON object with no self__pk key can't create a row. In update mode this is
                // also where a missing key ends up, since the lookup above was skipped.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
            }
        }

        // From here on both new and reused objects are fully constructed proxies, so every setter
        // below writes straight to the row.
        final solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) obj;
        // Each property follows the same rule: an absent key leaves the column alone, an explicit
        // null clears it, and any other value is written.
        if (json.has("amountStr")) {
            if (json.isNull("amountStr")) {
                objProxy.realmSet$amountStr(null);
            } else {
                objProxy.realmSet$amountStr((String) json.getString("amountStr"));
            }
        }
        // For a required column an explicit null throws, but columns handled earlier in this
        // method have already been written by then.
        if (json.has("approved")) {
            if (json.isNull("approved")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'approved' to null.");
            } else {
                objProxy.realmSet$approved((boolean) json.getBoolean("approved"));
            }
        }
        if (json.has("workCase")) {
            if (json.isNull("workCase")) {
                objProxy.realmSet$workCase(null);
            } else {
                // The nested object is created or updated in the same Realm with the same update
                // flag, and its managed result is what gets linked.
                WorkCase workCaseObj = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workCase"), update);
                // The returned WorkCase is already managed, so the setter only validates it and
                // stores its key.
                objProxy.realmSet$workCase(workCaseObj);
            }
        }
        if (json.has("end_date")) {
            if (json.isNull("end_date")) {
                objProxy.realmSet$end_date(null);
            } else {
                objProxy.realmSet$end_date((String) json.getString("end_date"));
            }
        }
        if (json.has("end_latitude")) {
            if (json.isNull("end_latitude")) {
                objProxy.realmSet$end_latitude(null);
            } else {
                objProxy.realmSet$end_latitude((String) json.getString("end_latitude"));
            }
        }
        if (json.has("end_location")) {
            if (json.isNull("end_location")) {
                objProxy.realmSet$end_location(null);
            } else {
                objProxy.realmSet$end_location((String) json.getString("end_location"));
            }
        }
        if (json.has("end_longitude")) {
            if (json.isNull("end_longitude")) {
                objProxy.realmSet$end_longitude(null);
            } else {
                objProxy.realmSet$end_longitude((String) json.getString("end_longitude"));
            }
        }
        if (json.has("end_time")) {
            if (json.isNull("end_time")) {
                objProxy.realmSet$end_time(null);
            } else {
                objProxy.realmSet$end_time((String) json.getString("end_time"));
            }
        }
        if (json.has("remarks")) {
            if (json.isNull("remarks")) {
                objProxy.realmSet$remarks(null);
            } else {
                objProxy.realmSet$remarks((String) json.getString("remarks"));
            }
        }
        if (json.has("additional_remarks")) {
            if (json.isNull("additional_remarks")) {
                objProxy.realmSet$additional_remarks(null);
            } else {
                objProxy.realmSet$additional_remarks((String) json.getString("additional_remarks"));
            }
        }
        // self__pk is not among the properties written here: the row already carries it from
        // creation or lookup, and its setter would throw on a finished proxy.
        if (json.has("start_date")) {
            if (json.isNull("start_date")) {
                objProxy.realmSet$start_date(null);
            } else {
                objProxy.realmSet$start_date((String) json.getString("start_date"));
            }
        }
        if (json.has("start_latitude")) {
            if (json.isNull("start_latitude")) {
                objProxy.realmSet$start_latitude(null);
            } else {
                objProxy.realmSet$start_latitude((String) json.getString("start_latitude"));
            }
        }
        if (json.has("start_location")) {
            if (json.isNull("start_location")) {
                objProxy.realmSet$start_location(null);
            } else {
                objProxy.realmSet$start_location((String) json.getString("start_location"));
            }
        }
        if (json.has("start_longitude")) {
            if (json.isNull("start_longitude")) {
                objProxy.realmSet$start_longitude(null);
            } else {
                objProxy.realmSet$start_longitude((String) json.getString("start_longitude"));
            }
        }
        if (json.has("start_time")) {
            if (json.isNull("start_time")) {
                objProxy.realmSet$start_time(null);
            } else {
                objProxy.realmSet$start_time((String) json.getString("start_time"));
            }
        }
        if (json.has("workType")) {
            if (json.isNull("workType")) {
                objProxy.realmSet$workType(null);
            } else {
                // The nested WorkType is imported the same way, with the same update flag, before
                // it is linked.
                WorkType workTypeObj = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workType"), update);
                objProxy.realmSet$workType(workTypeObj);
            }
        }
        if (json.has("product")) {
            if (json.isNull("product")) {
                objProxy.realmSet$product(null);
            } else {
                // The nested Product is imported the same way before it is linked.
                Product productObj = solribex_Elmelio_foundation_data_models_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("product"), update);
                objProxy.realmSet$product(productObj);
            }
        }
        if (json.has("route_format")) {
            if (json.isNull("route_format")) {
                objProxy.realmSet$route_format(null);
            } else {
                objProxy.realmSet$route_format((String) json.getString("route_format"));
            }
        }
        if (json.has("route_data")) {
            if (json.isNull("route_data")) {
                objProxy.realmSet$route_data(null);
            } else {
                objProxy.realmSet$route_data((String) json.getString("route_data"));
            }
        }
        if (json.has("conflict_date")) {
            if (json.isNull("conflict_date")) {
                objProxy.realmSet$conflict_date(null);
            } else {
                objProxy.realmSet$conflict_date((String) json.getString("conflict_date"));
            }
        }
        // planner_conflict is required, so a JSON null throws instead of clearing it.
        if (json.has("planner_conflict")) {
            if (json.isNull("planner_conflict")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'planner_conflict' to null.");
            } else {
                objProxy.realmSet$planner_conflict((boolean) json.getBoolean("planner_conflict"));
            }
        }
        if (json.has("server_side_conflict_message")) {
            if (json.isNull("server_side_conflict_message")) {
                objProxy.realmSet$server_side_conflict_message(null);
            } else {
                objProxy.realmSet$server_side_conflict_message((String) json.getString("server_side_conflict_message"));
            }
        }
        // doNotDeleteInUpdateResponse is required, so a JSON null throws.
        if (json.has("doNotDeleteInUpdateResponse")) {
            if (json.isNull("doNotDeleteInUpdateResponse")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doNotDeleteInUpdateResponse' to null.");
            } else {
                objProxy.realmSet$doNotDeleteInUpdateResponse((boolean) json.getBoolean("doNotDeleteInUpdateResponse"));
            }
        }
        // startDateTimeStamp is required; a JSON null throws and a number is read with getLong.
        if (json.has("startDateTimeStamp")) {
            if (json.isNull("startDateTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDateTimeStamp' to null.");
            } else {
                objProxy.realmSet$startDateTimeStamp((long) json.getLong("startDateTimeStamp"));
            }
        }
        // Returns the managed proxy, whether it is new or reused.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain, unmanaged ConflictingWorkReport and only
     * then copies it into the Realm with copyToRealmOrUpdate. Nothing is written to the table
     * while reading, so a parse error partway through leaves this object's row untouched.
     */
    public static ConflictingWorkReport createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy: its setters just store Java fields, so the order in
        // which keys arrive doesn't matter.
        final ConflictingWorkReport obj = new ConflictingWorkReport();
        final solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; the matching endObject below
        // consumes its closing brace.
        reader.beginObject();
        boolean hasSelf__pk = false;
        // Keys are handled in stream order, and a key that appears twice keeps its last value
        // because each occurrence simply calls the setter again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("amountStr")) {
                // peek checks for a JSON null without consuming it, so the next read can pick the
                // right call.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amountStr((String) reader.nextString());
                } else {
                    // A null value still has to be consumed with skipValue to keep the reader in
                    // step before the field is cleared.
                    reader.skipValue();
                    objProxy.realmSet$amountStr(null);
                }
            } else if (name.equals("approved")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$approved((boolean) reader.nextBoolean());
                } else {
                    // The null is consumed before throwing so the reader is not left mid-value,
                    // but the import stops here.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'approved' to null.");
                }
            } else if (name.equals("workCase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workCase(null);
                } else {
                    // The nested reader call consumes the whole nested object and returns the
                    // WorkCase that gets linked.
                    WorkCase workCaseObj = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workCase(workCaseObj);
                }
            } else if (name.equals("end_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$end_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$end_date(null);
                }
            } else if (name.equals("end_latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$end_latitude((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$end_latitude(null);
                }
            } else if (name.equals("end_location")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$end_location((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$end_location(null);
                }
            } else if (name.equals("end_longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$end_longitude((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$end_longitude(null);
                }
            } else if (name.equals("end_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$end_time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$end_time(null);
                }
            } else if (name.equals("remarks")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$remarks((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$remarks(null);
                }
            } else if (name.equals("additional_remarks")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$additional_remarks((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$additional_remarks(null);
                }
            } else if (name.equals("self__pk")) {
                if (reader.peek() != JsonToken.NULL) {
                    // On the unmanaged object this setter only stores the value; the key reaches
                    // the database when copyToRealmOrUpdate runs.
                    objProxy.realmSet$self__pk((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'self__pk' to null.");
                }
                // Records that the key was seen; a null key has already thrown before this line.
                hasSelf__pk = true;
            } else if (name.equals("start_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$start_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$start_date(null);
                }
            } else if (name.equals("start_latitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$start_latitude((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$start_latitude(null);
                }
            } else if (name.equals("start_location")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$start_location((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$start_location(null);
                }
            } else if (name.equals("start_longitude")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$start_longitude((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$start_longitude(null);
                }
            } else if (name.equals("start_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$start_time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$start_time(null);
                }
            } else if (name.equals("workType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workType(null);
                } else {
                    // The nested WorkType object is consumed from the same reader before it is
                    // linked.
                    WorkType workTypeObj = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workType(workTypeObj);
                }
            } else if (name.equals("product")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$product(null);
                } else {
                    // The nested Product object is consumed from the same reader before it is
                    // linked.
                    Product productObj = solribex_Elmelio_foundation_data_models_ProductRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$product(productObj);
                }
            } else if (name.equals("route_format")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$route_format((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$route_format(null);
                }
            } else if (name.equals("route_data")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$route_data((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$route_data(null);
                }
            } else if (name.equals("conflict_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conflict_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conflict_date(null);
                }
            } else if (name.equals("planner_conflict")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$planner_conflict((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'planner_conflict' to null.");
                }
            } else if (name.equals("server_side_conflict_message")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$server_side_conflict_message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$server_side_conflict_message(null);
                }
            } else if (name.equals("doNotDeleteInUpdateResponse")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$doNotDeleteInUpdateResponse((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doNotDeleteInUpdateResponse' to null.");
                }
            } else if (name.equals("startDateTimeStamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startDateTimeStamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDateTimeStamp' to null.");
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects and arrays
                // included, so extra server fields don't break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader sits after this object.
        reader.endObject();
        // The primary key check comes after the whole object is read, because the key may appear
        // anywhere in it.
        if (!hasSelf__pk) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
        }
        // copyToRealmOrUpdate updates the row with the same self__pk if one exists and creates it
        // otherwise; the managed result is returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy without writing anything to it. The caller supplies the
     * row; the column info comes from the Realm's schema.
     */
    static solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be filled before the constructor runs, because
        // realm$injectObjectContext reads it during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConflictingWorkReport.class), false, Collections.<String> emptyList());
        solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy obj = new solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy();
        // Clearing keeps this row from leaking into the next proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ConflictingWorkReport for object: the object itself when it already lives
     * in this Realm, the cached result when this call tree has handled it before, an updated
     * existing row when update is true and self__pk matches, and otherwise a fresh copy. cache
     * maps source objects to their managed results across the whole graph, so shared or cyclic
     * references are handled once.
     */
    public static ConflictingWorkReport copyOrUpdate(Realm realm, ConflictingWorkReportColumnInfo columnInfo, ConflictingWorkReport object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // An object from a Realm opened on another thread is rejected instead of copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already managed here, so it is returned as
                // is; an object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this call tree returns its earlier result, which also stops
        // recursion on cyclic links.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConflictingWorkReport) cachedRealmObject;
        } else {
            io.realm.solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ConflictingWorkReport.class);
                long pkColumnKey = columnInfo.self__pkColKey;
                // Looks for a row with the same primary key; colKey holds that row's object key or
                // NO_MATCH.
                long colKey = table.findFirstLong(pkColumnKey, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$self__pk());
                // With no match there is nothing to update, so the object is copied into a new row
                // even though update was requested.
                if (colKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Defaults are turned off so wrapping the existing row doesn't overwrite
                        // its values before update runs.
                        objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy();
                        // The proxy is cached before update runs, so links that lead back to this
                        // object resolve to this row instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // update overwrites every column of the matched row with the source's values.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                // copy creates a new row; update is passed on so linked objects can still be
                // merged by primary key.
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from an unmanaged source. All non-link columns, the primary key included,
     * go in one OsObjectBuilder call; the links are set one by one afterwards through the new
     * proxy.
     */
    public static ConflictingWorkReport copy(Realm realm, ConflictingWorkReportColumnInfo columnInfo, ConflictingWorkReport newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this call tree returns its earlier copy, so a shared object
        // never becomes two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConflictingWorkReport) cachedRealmObject;
        } else {
            solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) newObject;
            Table table = realm.getTable(ConflictingWorkReport.class);
            // The import flags passed in are given to the builder, which applies them when it
            // creates the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.amountStrColKey, realmObjectSource.realmGet$amountStr());
            builder.addBoolean(columnInfo.approvedColKey, realmObjectSource.realmGet$approved());
            builder.addString(columnInfo.end_dateColKey, realmObjectSource.realmGet$end_date());
            builder.addString(columnInfo.end_latitudeColKey, realmObjectSource.realmGet$end_latitude());
            builder.addString(columnInfo.end_locationColKey, realmObjectSource.realmGet$end_location());
            builder.addString(columnInfo.end_longitudeColKey, realmObjectSource.realmGet$end_longitude());
            builder.addString(columnInfo.end_timeColKey, realmObjectSource.realmGet$end_time());
            builder.addString(columnInfo.remarksColKey, realmObjectSource.realmGet$remarks());
            builder.addString(columnInfo.additional_remarksColKey, realmObjectSource.realmGet$additional_remarks());
            // The primary key is part of the builder's values, so the row is created with its key
            // already set.
            builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());
            builder.addString(columnInfo.start_dateColKey, realmObjectSource.realmGet$start_date());
            builder.addString(columnInfo.start_latitudeColKey, realmObjectSource.realmGet$start_latitude());
            builder.addString(columnInfo.start_locationColKey, realmObjectSource.realmGet$start_location());
            builder.addString(columnInfo.start_longitudeColKey, realmObjectSource.realmGet$start_longitude());
            builder.addString(columnInfo.start_timeColKey, realmObjectSource.realmGet$start_time());
            builder.addString(columnInfo.route_formatColKey, realmObjectSource.realmGet$route_format());
            builder.addString(columnInfo.route_dataColKey, realmObjectSource.realmGet$route_data());
            builder.addString(columnInfo.conflict_dateColKey, realmObjectSource.realmGet$conflict_date());
            builder.addBoolean(columnInfo.planner_conflictColKey, realmObjectSource.realmGet$planner_conflict());
            builder.addString(columnInfo.server_side_conflict_messageColKey, realmObjectSource.realmGet$server_side_conflict_message());
            builder.addBoolean(columnInfo.doNotDeleteInUpdateResponseColKey, realmObjectSource.realmGet$doNotDeleteInUpdateResponse());
            builder.addInteger(columnInfo.startDateTimeStampColKey, realmObjectSource.realmGet$startDateTimeStamp());
            // createNewObject inserts the row, and newProxyInstance wraps it without applying
            // defaults.
            solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // The copy is cached before the links are followed, so a linked object that points
            // back here finds this copy instead of copying again.
            cache.put(newObject, realmObjectCopy);
            WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) newObject).realmGet$workCase();
            // The copy is a finished proxy, so these setter calls write straight to the row; a
            // null source link clears the column.
            if (workCaseObj == null) {
                ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) realmObjectCopy).realmSet$workCase(null);
            } else {
                // A linked WorkCase already handled in this call tree is reused rather than copied
                // again.
                WorkCase cachedworkCase = (WorkCase) cache.get(workCaseObj);
                if (cachedworkCase != null) {
                    ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) realmObjectCopy).realmSet$workCase(cachedworkCase);
                } else {
                    ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) realmObjectCopy).realmSet$workCase(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo) realm.getSchema().getColumnInfo(WorkCase.class), workCaseObj, update, cache, flags));
                }
            }
            // The workType link follows the same rule: clear on null, reuse a cached result,
            // otherwise copy or merge through the WorkType proxy.
            WorkType workTypeObj = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) newObject).realmGet$workType();
            if (workTypeObj == null) {
                ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) realmObjectCopy).realmSet$workType(null);
            } else {
                WorkType cachedworkType = (WorkType) cache.get(workTypeObj);
                if (cachedworkType != null) {
                    ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) realmObjectCopy).realmSet$workType(cachedworkType);
                } else {
                    ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) realmObjectCopy).realmSet$workType(solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.WorkTypeColumnInfo) realm.getSchema().getColumnInfo(WorkType.class), workTypeObj, update, cache, flags));
                }
            }
            // The product link follows the same rule through the Product proxy.
            Product productObj = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) newObject).realmGet$product();
            if (productObj == null) {
                ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) realmObjectCopy).realmSet$product(null);
            } else {
                Product cachedproduct = (Product) cache.get(productObj);
                if (cachedproduct != null) {
                    ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) realmObjectCopy).realmSet$product(cachedproduct);
                } else {
                    ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) realmObjectCopy).realmSet$product(solribex_Elmelio_foundation_data_models_ProductRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), productObj, update, cache, flags));
                }
            }
            // Returns the managed copy; its links point at managed rows.
            return realmObjectCopy;
        }
    }

    /**
     * Inserts one object with native table calls and returns its object key. A row with the same
     * self__pk already present throws instead of being overwritten. Null strings and null links
     * are skipped, because a new row already holds null there. Linked objects are inserted
     * recursively unless cache already has a key for them.
     */
    public static long insert(Realm realm, ConflictingWorkReport object, Map<RealmModel,Long> cache) {
        // An object already managed in this file is not inserted again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConflictingWorkReport.class);
        // The native table pointer lets the loop below write columns without creating a proxy.
        long tableNativePtr = table.getNativePtr();
        ConflictingWorkReportColumnInfo columnInfo = (ConflictingWorkReportColumnInfo) realm.getSchema().getColumnInfo(ConflictingWorkReport.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        long rowIndex = Table.NO_MATCH;
        // The boxed long is never null, so the lookup below always runs.
        Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$self__pk();
        if (primaryKeyValue != null) {
            // Searches the primary key column for the object's self__pk.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$self__pk());
        }
        if (rowIndex == Table.NO_MATCH) {
            // No existing row, so a new one is created with the key already set.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$self__pk());
        } else {
            // A matching row means a duplicate key, and insert never updates, so this throws.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links, so a linked object that refers back to this one gets this
        // row's key instead of being inserted twice.
        cache.put(object, rowIndex);
        String realmGet$amountStr = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$amountStr();
        // Null is skipped because a freshly created row already holds null in optional columns.
        if (realmGet$amountStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
        }
        // Required booleans are always written, since a primitive has no null to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$approved(), false);

        WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$workCase();
        if (workCaseObj != null) {
            // A linked WorkCase already inserted in this batch reuses its key.
            Long cacheworkCase = cache.get(workCaseObj);
            if (cacheworkCase == null) {
                // Otherwise the WorkCase proxy inserts it, and a duplicate key there also throws.
                cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, workCaseObj, cache);
            }
            // Stores the linked row's object key in the workCase column.
            Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
        }
        String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_date();
        if (realmGet$end_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
        }
        String realmGet$end_latitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_latitude();
        if (realmGet$end_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, realmGet$end_latitude, false);
        }
        String realmGet$end_location = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_location();
        if (realmGet$end_location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_locationColKey, rowIndex, realmGet$end_location, false);
        }
        String realmGet$end_longitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_longitude();
        if (realmGet$end_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, realmGet$end_longitude, false);
        }
        String realmGet$end_time = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
        }
        String realmGet$remarks = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
        }
        String realmGet$additional_remarks = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$additional_remarks();
        if (realmGet$additional_remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, realmGet$additional_remarks, false);
        }
        String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_date();
        if (realmGet$start_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
        }
        String realmGet$start_latitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_latitude();
        if (realmGet$start_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, realmGet$start_latitude, false);
        }
        String realmGet$start_location = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_location();
        if (realmGet$start_location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_locationColKey, rowIndex, realmGet$start_location, false);
        }
        String realmGet$start_longitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_longitude();
        if (realmGet$start_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, realmGet$start_longitude, false);
        }
        String realmGet$start_time = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_time();
        if (realmGet$start_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
        }

        WorkType workTypeObj = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$workType();
        if (workTypeObj != null) {
            Long cacheworkType = cache.get(workTypeObj);
            if (cacheworkType == null) {
                // An uncached WorkType is inserted through its own proxy, with the same duplicate
                // rule.
                cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insert(realm, workTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
        }

        Product productObj = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$product();
        if (productObj != null) {
            Long cacheproduct = cache.get(productObj);
            if (cacheproduct == null) {
                // An uncached Product is inserted through its own proxy.
                cacheproduct = solribex_Elmelio_foundation_data_models_ProductRealmProxy.insert(realm, productObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, rowIndex, cacheproduct, false);
        }
        String realmGet$route_format = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$route_format();
        if (realmGet$route_format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_formatColKey, rowIndex, realmGet$route_format, false);
        }
        String realmGet$route_data = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$route_data();
        if (realmGet$route_data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_dataColKey, rowIndex, realmGet$route_data, false);
        }
        String realmGet$conflict_date = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$conflict_date();
        if (realmGet$conflict_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conflict_dateColKey, rowIndex, realmGet$conflict_date, false);
        }
        // planner_conflict is required, so it is always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.planner_conflictColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$planner_conflict(), false);
        String realmGet$server_side_conflict_message = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$server_side_conflict_message();
        if (realmGet$server_side_conflict_message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.server_side_conflict_messageColKey, rowIndex, realmGet$server_side_conflict_message, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.doNotDeleteInUpdateResponseColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$doNotDeleteInUpdateResponse(), false);
        // startDateTimeStamp is always written as a long.
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$startDateTimeStamp(), false);
        // The returned key lets a caller that links to this object store the link without a
        // lookup.
        return rowIndex;
    }

    /**
     * Batch form of insert: each object goes through the same steps, and cache is shared across
     * the batch and its links. Column info and the table pointer are fetched once for the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ConflictingWorkReport.class);
        long tableNativePtr = table.getNativePtr();
        ConflictingWorkReportColumnInfo columnInfo = (ConflictingWorkReportColumnInfo) realm.getSchema().getColumnInfo(ConflictingWorkReport.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        ConflictingWorkReport object = null;
        while (objects.hasNext()) {
            object = (ConflictingWorkReport) objects.next();
            // An object already written in this batch, for example through another object's link,
            // is skipped instead of being inserted twice and throwing a duplicate key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // A managed object from the same file only has its key recorded for later
                    // links; nothing is written for it.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$self__pk();
                // The boxed key is never null, so every object is looked up by its self__pk.
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$self__pk());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$self__pk());
                } else {
                    // As in single insert, a key that already exists in the table throws, and the
                    // rest of the batch is not processed.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the links for the same cycle-breaking reason as in single insert.
                cache.put(object, rowIndex);
                String realmGet$amountStr = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$amountStr();
                if (realmGet$amountStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$approved(), false);

                WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$workCase();
                if (workCaseObj != null) {
                    Long cacheworkCase = cache.get(workCaseObj);
                    if (cacheworkCase == null) {
                        // An uncached linked WorkCase is inserted through its proxy with the
                        // shared cache.
                        cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, workCaseObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
                }
                String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_date();
                if (realmGet$end_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
                }
                String realmGet$end_latitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_latitude();
                if (realmGet$end_latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, realmGet$end_latitude, false);
                }
                String realmGet$end_location = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_location();
                if (realmGet$end_location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_locationColKey, rowIndex, realmGet$end_location, false);
                }
                String realmGet$end_longitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_longitude();
                if (realmGet$end_longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, realmGet$end_longitude, false);
                }
                String realmGet$end_time = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_time();
                if (realmGet$end_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
                }
                String realmGet$remarks = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$remarks();
                if (realmGet$remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
                }
                String realmGet$additional_remarks = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$additional_remarks();
                if (realmGet$additional_remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, realmGet$additional_remarks, false);
                }
                String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_date();
                if (realmGet$start_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
                }
                String realmGet$start_latitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_latitude();
                if (realmGet$start_latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, realmGet$start_latitude, false);
                }
                String realmGet$start_location = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_location();
                if (realmGet$start_location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.start_locationColKey, rowIndex, realmGet$start_location, false);
                }
                String realmGet$start_longitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_longitude();
                if (realmGet$start_longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, realmGet$start_longitude, false);
                }
                String realmGet$start_time = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_time();
                if (realmGet$start_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
                }

                WorkType workTypeObj = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$workType();
                if (workTypeObj != null) {
                    Long cacheworkType = cache.get(workTypeObj);
                    if (cacheworkType == null) {
                        // An uncached linked WorkType is inserted the same way.
                        cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insert(realm, workTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
                }

                Product productObj = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$product();
                if (productObj != null) {
                    Long cacheproduct = cache.get(productObj);
                    if (cacheproduct == null) {
                        // An uncached linked Product is inserted the same way.
                        cacheproduct = solribex_Elmelio_foundation_data_models_ProductRealmProxy.insert(realm, productObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, rowIndex, cacheproduct, false);
                }
                String realmGet$route_format = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$route_format();
                if (realmGet$route_format != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_formatColKey, rowIndex, realmGet$route_format, false);
                }
                String realmGet$route_data = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$route_data();
                if (realmGet$route_data != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_dataColKey, rowIndex, realmGet$route_data, false);
                }
                String realmGet$conflict_date = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$conflict_date();
                if (realmGet$conflict_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conflict_dateColKey, rowIndex, realmGet$conflict_date, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.planner_conflictColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$planner_conflict(), false);
                String realmGet$server_side_conflict_message = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$server_side_conflict_message();
                if (realmGet$server_side_conflict_message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.server_side_conflict_messageColKey, rowIndex, realmGet$server_side_conflict_message, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.doNotDeleteInUpdateResponseColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$doNotDeleteInUpdateResponse(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$startDateTimeStamp(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same self__pk is overwritten instead of causing an error.
     * Because the target row may already hold data, null strings and null links are written
     * explicitly rather than skipped, so the stored row ends up matching the object field for
     * field.
     */
    public static long insertOrUpdate(Realm realm, ConflictingWorkReport object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed in this file keeps its row and returns its key without
            // being rewritten.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConflictingWorkReport.class);
        long tableNativePtr = table.getNativePtr();
        ConflictingWorkReportColumnInfo columnInfo = (ConflictingWorkReportColumnInfo) realm.getSchema().getColumnInfo(ConflictingWorkReport.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$self__pk();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$self__pk());
        }
        // A missing row is created; an existing one is reused with no duplicate error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$self__pk());
        }
        // Cached before the links so cyclic references resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$amountStr = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$amountStr();
        if (realmGet$amountStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
        } else {
            // An explicit null is needed here: skipping it would keep an old value in an existing
            // row.
            Table.nativeSetNull(tableNativePtr, columnInfo.amountStrColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$approved(), false);

        WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$workCase();
        if (workCaseObj != null) {
            Long cacheworkCase = cache.get(workCaseObj);
            if (cacheworkCase == null) {
                // Linked objects are also inserted or updated, not just inserted.
                cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, workCaseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
        } else {
            // A null link clears any link the existing row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex);
        }
        String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_date();
        if (realmGet$end_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
        } else {
            // Clears end_date on an existing row when the object holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.end_dateColKey, rowIndex, false);
        }
        String realmGet$end_latitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_latitude();
        if (realmGet$end_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, realmGet$end_latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, false);
        }
        String realmGet$end_location = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_location();
        if (realmGet$end_location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_locationColKey, rowIndex, realmGet$end_location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_locationColKey, rowIndex, false);
        }
        String realmGet$end_longitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_longitude();
        if (realmGet$end_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, realmGet$end_longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, false);
        }
        String realmGet$end_time = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_timeColKey, rowIndex, false);
        }
        String realmGet$remarks = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
        }
        String realmGet$additional_remarks = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$additional_remarks();
        if (realmGet$additional_remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, realmGet$additional_remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, false);
        }
        String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_date();
        if (realmGet$start_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_dateColKey, rowIndex, false);
        }
        String realmGet$start_latitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_latitude();
        if (realmGet$start_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, realmGet$start_latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, false);
        }
        String realmGet$start_location = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_location();
        if (realmGet$start_location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_locationColKey, rowIndex, realmGet$start_location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_locationColKey, rowIndex, false);
        }
        String realmGet$start_longitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_longitude();
        if (realmGet$start_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, realmGet$start_longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, false);
        }
        String realmGet$start_time = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_time();
        if (realmGet$start_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_timeColKey, rowIndex, false);
        }

        WorkType workTypeObj = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$workType();
        if (workTypeObj != null) {
            Long cacheworkType = cache.get(workTypeObj);
            if (cacheworkType == null) {
                cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, workTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
        } else {
            // Clears an old workType link when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex);
        }

        Product productObj = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$product();
        if (productObj != null) {
            Long cacheproduct = cache.get(productObj);
            if (cacheproduct == null) {
                cacheproduct = solribex_Elmelio_foundation_data_models_ProductRealmProxy.insertOrUpdate(realm, productObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, rowIndex, cacheproduct, false);
        } else {
            // Clears an old product link when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.productColKey, rowIndex);
        }
        String realmGet$route_format = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$route_format();
        if (realmGet$route_format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_formatColKey, rowIndex, realmGet$route_format, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route_formatColKey, rowIndex, false);
        }
        String realmGet$route_data = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$route_data();
        if (realmGet$route_data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_dataColKey, rowIndex, realmGet$route_data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route_dataColKey, rowIndex, false);
        }
        String realmGet$conflict_date = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$conflict_date();
        if (realmGet$conflict_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conflict_dateColKey, rowIndex, realmGet$conflict_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conflict_dateColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.planner_conflictColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$planner_conflict(), false);
        String realmGet$server_side_conflict_message = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$server_side_conflict_message();
        if (realmGet$server_side_conflict_message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.server_side_conflict_messageColKey, rowIndex, realmGet$server_side_conflict_message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.server_side_conflict_messageColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.doNotDeleteInUpdateResponseColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$doNotDeleteInUpdateResponse(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$startDateTimeStamp(), false);
        // Returns the key of the row that was created or updated.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing cache across objects and their links so each object is
     * written at most once per batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ConflictingWorkReport.class);
        long tableNativePtr = table.getNativePtr();
        ConflictingWorkReportColumnInfo columnInfo = (ConflictingWorkReportColumnInfo) realm.getSchema().getColumnInfo(ConflictingWorkReport.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        ConflictingWorkReport object = null;
        while (objects.hasNext()) {
            object = (ConflictingWorkReport) objects.next();
            // Objects already handled in this batch are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // Managed objects from the same file only have their key recorded.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$self__pk();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$self__pk());
                }
                // Unlike batch insert, an existing key is reused instead of throwing.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$self__pk());
                }
                cache.put(object, rowIndex);
                String realmGet$amountStr = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$amountStr();
                if (realmGet$amountStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
                } else {
                    // Nulls are written explicitly so an updated row keeps no stale values.
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountStrColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$approved(), false);

                WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$workCase();
                if (workCaseObj != null) {
                    Long cacheworkCase = cache.get(workCaseObj);
                    if (cacheworkCase == null) {
                        cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, workCaseObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
                } else {
                    // Clears a stale workCase link on an existing row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex);
                }
                String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_date();
                if (realmGet$end_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.end_dateColKey, rowIndex, false);
                }
                String realmGet$end_latitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_latitude();
                if (realmGet$end_latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, realmGet$end_latitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, false);
                }
                String realmGet$end_location = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_location();
                if (realmGet$end_location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_locationColKey, rowIndex, realmGet$end_location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.end_locationColKey, rowIndex, false);
                }
                String realmGet$end_longitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_longitude();
                if (realmGet$end_longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, realmGet$end_longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, false);
                }
                String realmGet$end_time = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$end_time();
                if (realmGet$end_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.end_timeColKey, rowIndex, false);
                }
                String realmGet$remarks = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$remarks();
                if (realmGet$remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
                }
                String realmGet$additional_remarks = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$additional_remarks();
                if (realmGet$additional_remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, realmGet$additional_remarks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, false);
                }
                String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_date();
                if (realmGet$start_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.start_dateColKey, rowIndex, false);
                }
                String realmGet$start_latitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_latitude();
                if (realmGet$start_latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, realmGet$start_latitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, false);
                }
                String realmGet$start_location = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_location();
                if (realmGet$start_location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.start_locationColKey, rowIndex, realmGet$start_location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.start_locationColKey, rowIndex, false);
                }
                String realmGet$start_longitude = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_longitude();
                if (realmGet$start_longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, realmGet$start_longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, false);
                }
                String realmGet$start_time = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$start_time();
                if (realmGet$start_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.start_timeColKey, rowIndex, false);
                }

                WorkType workTypeObj = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$workType();
                if (workTypeObj != null) {
                    Long cacheworkType = cache.get(workTypeObj);
                    if (cacheworkType == null) {
                        cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, workTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
                } else {
                    // Clears a stale workType link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex);
                }

                Product productObj = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$product();
                if (productObj != null) {
                    Long cacheproduct = cache.get(productObj);
                    if (cacheproduct == null) {
                        cacheproduct = solribex_Elmelio_foundation_data_models_ProductRealmProxy.insertOrUpdate(realm, productObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, rowIndex, cacheproduct, false);
                } else {
                    // Clears a stale product link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.productColKey, rowIndex);
                }
                String realmGet$route_format = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$route_format();
                if (realmGet$route_format != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_formatColKey, rowIndex, realmGet$route_format, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.route_formatColKey, rowIndex, false);
                }
                String realmGet$route_data = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$route_data();
                if (realmGet$route_data != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.route_dataColKey, rowIndex, realmGet$route_data, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.route_dataColKey, rowIndex, false);
                }
                String realmGet$conflict_date = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$conflict_date();
                if (realmGet$conflict_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conflict_dateColKey, rowIndex, realmGet$conflict_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conflict_dateColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.planner_conflictColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$planner_conflict(), false);
                String realmGet$server_side_conflict_message = ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$server_side_conflict_message();
                if (realmGet$server_side_conflict_message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.server_side_conflict_messageColKey, rowIndex, realmGet$server_side_conflict_message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.server_side_conflict_messageColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.doNotDeleteInUpdateResponseColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$doNotDeleteInUpdateResponse(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) object).realmGet$startDateTimeStamp(), false);
            }
        }
    }

    /**
     * Copies a managed object into a plain ConflictingWorkReport, following links until
     * currentDepth passes maxDepth, beyond which links become null. cache maps each managed object
     * to its copy and the shallowest depth it was copied at, so shared objects yield one copy and
     * cycles end.
     */
    public static ConflictingWorkReport createDetachedCopy(ConflictingWorkReport realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit the result is null. With maxDepth 0, the top object is copied but
        // each link call runs at depth 1 and returns null, so all three links end up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConflictingWorkReport unmanagedObject;
        // First visit: the new copy is cached before any link is followed, so a link back to this
        // object finds it.
        if (cachedObject == null) {
            unmanagedObject = new ConflictingWorkReport();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object seen before at the same or a shallower depth already has links filled
                // at least as deep, so it is returned unchanged.
                return (ConflictingWorkReport)cachedObject.object;
            }
            // Seen before only at a deeper level, for example first at depth 2 and now at depth 1:
            // the same copy is filled again from here so its links reach one level further, and
            // minDepth records the new depth.
            unmanagedObject = (ConflictingWorkReport)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface unmanagedCopy = (solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) unmanagedObject;
        solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface realmSource = (solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied by value with the plain object's own setters.
        unmanagedCopy.realmSet$amountStr(realmSource.realmGet$amountStr());
        unmanagedCopy.realmSet$approved(realmSource.realmGet$approved());

        // Deep copy of workCase
        unmanagedCopy.realmSet$workCase(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createDetachedCopy(realmSource.realmGet$workCase(), currentDepth + 1, maxDepth, cache));

        // The remaining string columns copy over as is, including nulls.
        unmanagedCopy.realmSet$end_date(realmSource.realmGet$end_date());
        unmanagedCopy.realmSet$end_latitude(realmSource.realmGet$end_latitude());
        unmanagedCopy.realmSet$end_location(realmSource.realmGet$end_location());
        unmanagedCopy.realmSet$end_longitude(realmSource.realmGet$end_longitude());
        unmanagedCopy.realmSet$end_time(realmSource.realmGet$end_time());
        unmanagedCopy.realmSet$remarks(realmSource.realmGet$remarks());
        unmanagedCopy.realmSet$additional_remarks(realmSource.realmGet$additional_remarks());
        // The copy is a plain ConflictingWorkReport, not this proxy class, so this setter call
        // doesn't reach the throwing primary-key setter defined here.
        unmanagedCopy.realmSet$self__pk(realmSource.realmGet$self__pk());
        unmanagedCopy.realmSet$start_date(realmSource.realmGet$start_date());
        unmanagedCopy.realmSet$start_latitude(realmSource.realmGet$start_latitude());
        unmanagedCopy.realmSet$start_location(realmSource.realmGet$start_location());
        unmanagedCopy.realmSet$start_longitude(realmSource.realmGet$start_longitude());
        unmanagedCopy.realmSet$start_time(realmSource.realmGet$start_time());

        // Deep copy of workType
        unmanagedCopy.realmSet$workType(solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createDetachedCopy(realmSource.realmGet$workType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of product
        unmanagedCopy.realmSet$product(solribex_Elmelio_foundation_data_models_ProductRealmProxy.createDetachedCopy(realmSource.realmGet$product(), currentDepth + 1, maxDepth, cache));
        // route_format and the columns after it are copied by value once the product link has been
        // followed.
        unmanagedCopy.realmSet$route_format(realmSource.realmGet$route_format());
        unmanagedCopy.realmSet$route_data(realmSource.realmGet$route_data());
        unmanagedCopy.realmSet$conflict_date(realmSource.realmGet$conflict_date());
        unmanagedCopy.realmSet$planner_conflict(realmSource.realmGet$planner_conflict());
        unmanagedCopy.realmSet$server_side_conflict_message(realmSource.realmGet$server_side_conflict_message());
        unmanagedCopy.realmSet$doNotDeleteInUpdateResponse(realmSource.realmGet$doNotDeleteInUpdateResponse());
        unmanagedCopy.realmSet$startDateTimeStamp(realmSource.realmGet$startDateTimeStamp());

        // Returns the detached copy, which stays unaffected by later changes to the row.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row wrapped by realmObject with newObject's values,
     * links included, in one OsObjectBuilder write. The row is found by primary key, so self__pk
     * is written with the value it already has.
     */
    static ConflictingWorkReport update(Realm realm, ConflictingWorkReportColumnInfo columnInfo, ConflictingWorkReport realmObject, ConflictingWorkReport newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface realmObjectTarget = (solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) realmObject;
        solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxyInterface) newObject;
        Table table = realm.getTable(ConflictingWorkReport.class);
        // The builder gathers all values first and writes them in one step at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // A null string is passed to the builder as is, so a null in the source clears the column.
        builder.addString(columnInfo.amountStrColKey, realmObjectSource.realmGet$amountStr());
        builder.addBoolean(columnInfo.approvedColKey, realmObjectSource.realmGet$approved());

        WorkCase workCaseObj = realmObjectSource.realmGet$workCase();
        if (workCaseObj == null) {
            // A null source link clears the workCase link.
            builder.addNull(columnInfo.workCaseColKey);
        } else {
            WorkCase cachedworkCase = (WorkCase) cache.get(workCaseObj);
            if (cachedworkCase != null) {
                // A WorkCase already handled in this call tree is linked directly.
                builder.addObject(columnInfo.workCaseColKey, cachedworkCase);
            } else {
                // Otherwise the WorkCase is copied or merged with update fixed to true, so linked
                // rows are updated too.
                builder.addObject(columnInfo.workCaseColKey, solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo) realm.getSchema().getColumnInfo(WorkCase.class), workCaseObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.end_dateColKey, realmObjectSource.realmGet$end_date());
        builder.addString(columnInfo.end_latitudeColKey, realmObjectSource.realmGet$end_latitude());
        builder.addString(columnInfo.end_locationColKey, realmObjectSource.realmGet$end_location());
        builder.addString(columnInfo.end_longitudeColKey, realmObjectSource.realmGet$end_longitude());
        builder.addString(columnInfo.end_timeColKey, realmObjectSource.realmGet$end_time());
        builder.addString(columnInfo.remarksColKey, realmObjectSource.realmGet$remarks());
        builder.addString(columnInfo.additional_remarksColKey, realmObjectSource.realmGet$additional_remarks());
        // The primary key value must equal the existing row's key for the update to land on that
        // row.
        builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());
        builder.addString(columnInfo.start_dateColKey, realmObjectSource.realmGet$start_date());
        builder.addString(columnInfo.start_latitudeColKey, realmObjectSource.realmGet$start_latitude());
        builder.addString(columnInfo.start_locationColKey, realmObjectSource.realmGet$start_location());
        builder.addString(columnInfo.start_longitudeColKey, realmObjectSource.realmGet$start_longitude());
        builder.addString(columnInfo.start_timeColKey, realmObjectSource.realmGet$start_time());

        WorkType workTypeObj = realmObjectSource.realmGet$workType();
        if (workTypeObj == null) {
            builder.addNull(columnInfo.workTypeColKey);
        } else {
            WorkType cachedworkType = (WorkType) cache.get(workTypeObj);
            if (cachedworkType != null) {
                builder.addObject(columnInfo.workTypeColKey, cachedworkType);
            } else {
                // An uncached WorkType is merged with update fixed to true.
                builder.addObject(columnInfo.workTypeColKey, solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.WorkTypeColumnInfo) realm.getSchema().getColumnInfo(WorkType.class), workTypeObj, true, cache, flags));
            }
        }

        Product productObj = realmObjectSource.realmGet$product();
        if (productObj == null) {
            builder.addNull(columnInfo.productColKey);
        } else {
            Product cachedproduct = (Product) cache.get(productObj);
            if (cachedproduct != null) {
                builder.addObject(columnInfo.productColKey, cachedproduct);
            } else {
                // An uncached Product is merged with update fixed to true.
                builder.addObject(columnInfo.productColKey, solribex_Elmelio_foundation_data_models_ProductRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), productObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.route_formatColKey, realmObjectSource.realmGet$route_format());
        builder.addString(columnInfo.route_dataColKey, realmObjectSource.realmGet$route_data());
        builder.addString(columnInfo.conflict_dateColKey, realmObjectSource.realmGet$conflict_date());
        builder.addBoolean(columnInfo.planner_conflictColKey, realmObjectSource.realmGet$planner_conflict());
        builder.addString(columnInfo.server_side_conflict_messageColKey, realmObjectSource.realmGet$server_side_conflict_message());
        builder.addBoolean(columnInfo.doNotDeleteInUpdateResponseColKey, realmObjectSource.realmGet$doNotDeleteInUpdateResponse());
        builder.addInteger(columnInfo.startDateTimeStampColKey, realmObjectSource.realmGet$startDateTimeStamp());
        // Writes all gathered values into the existing row identified by the primary key.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that was passed in, now showing the updated values.
        return realmObject;
    }

    /**
     * Builds a one-line summary of all 25 properties. Links show only their type name or "null",
     * so printing never walks into linked objects or loops on cycles.
     */
    @Override
    public String toString() {
        // A deleted object or closed Realm yields a fixed marker, because reading its columns
        // would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConflictingWorkReport = proxy[");
        {
            stringBuilder.append("{amountStr:");
            // Null strings print as the word null; each non-null getter is called twice, once to
            // test and once to append.
            stringBuilder.append(realmGet$amountStr() != null ? realmGet$amountStr() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{approved:");
            stringBuilder.append(realmGet$approved());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{workCase:");
            // Shows only whether a WorkCase is linked, not its content.
            stringBuilder.append(realmGet$workCase() != null ? "WorkCase" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{end_date:");
            stringBuilder.append(realmGet$end_date() != null ? realmGet$end_date() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{end_latitude:");
            stringBuilder.append(realmGet$end_latitude() != null ? realmGet$end_latitude() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{end_location:");
            stringBuilder.append(realmGet$end_location() != null ? realmGet$end_location() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{end_longitude:");
            stringBuilder.append(realmGet$end_longitude() != null ? realmGet$end_longitude() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{end_time:");
            stringBuilder.append(realmGet$end_time() != null ? realmGet$end_time() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{remarks:");
            stringBuilder.append(realmGet$remarks() != null ? realmGet$remarks() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{additional_remarks:");
            stringBuilder.append(realmGet$additional_remarks() != null ? realmGet$additional_remarks() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{self__pk:");
            // The primary key prints as a plain number.
            stringBuilder.append(realmGet$self__pk());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{start_date:");
            stringBuilder.append(realmGet$start_date() != null ? realmGet$start_date() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{start_latitude:");
            stringBuilder.append(realmGet$start_latitude() != null ? realmGet$start_latitude() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{start_location:");
            stringBuilder.append(realmGet$start_location() != null ? realmGet$start_location() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{start_longitude:");
            stringBuilder.append(realmGet$start_longitude() != null ? realmGet$start_longitude() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{start_time:");
            stringBuilder.append(realmGet$start_time() != null ? realmGet$start_time() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{workType:");
            stringBuilder.append(realmGet$workType() != null ? "WorkType" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{product:");
            stringBuilder.append(realmGet$product() != null ? "Product" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{route_format:");
            stringBuilder.append(realmGet$route_format() != null ? realmGet$route_format() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{route_data:");
            stringBuilder.append(realmGet$route_data() != null ? realmGet$route_data() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{conflict_date:");
            stringBuilder.append(realmGet$conflict_date() != null ? realmGet$conflict_date() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{planner_conflict:");
            stringBuilder.append(realmGet$planner_conflict());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{server_side_conflict_message:");
            stringBuilder.append(realmGet$server_side_conflict_message() != null ? realmGet$server_side_conflict_message() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{doNotDeleteInUpdateResponse:");
            stringBuilder.append(realmGet$doNotDeleteInUpdateResponse());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{startDateTimeStamp:");
            stringBuilder.append(realmGet$startDateTimeStamp());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        // Closes the bracket opened with the prefix.
        return stringBuilder.toString();
    }

    /**
     * Hash is built from the file path, table name and object key, the same identity equals
     * compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // For example, with a null path and table name the first two steps give 527 and then
        // 16337; an object key of 5 then gives 31 × 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves: for key 0x100000002, 2 XOR 1
        // gives 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same row, in the same file, in the same
     * frozen state, at the same Realm version. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a plain ConflictingWorkReport never equals a proxy even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;
        solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy aConflictingWorkReport = (solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aConflictingWorkReport.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Rows from different files are never equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are treated as different.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two views of one file at different versions may hold different data, so they count as
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConflictingWorkReport.proxyState.getRow$realm().getTable().getName();
        // Same file and version but different tables means different rows.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the object key decides which row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aConflictingWorkReport.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Gives other code access to this proxy's Realm and row; the link setters and copy paths use
     * it to read a linked object's key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
