/*
 * Backs the WorkReport model with a database row: each realmGet$/realmSet$ accessor reads or
 * writes one column through a ProxyState holding the Realm, the Row and construction flags, using
 * column keys that WorkReportColumnInfo looks up once from the schema. Static helpers move data in
 * and out: JSON objects and streams, copyOrUpdate/copy/update for managed copies of plain objects,
 * insert and insertOrUpdate for direct native writes, and createDetachedCopy for plain copies
 * limited by depth. Every path that builds a proxy first fills the thread's
 * BaseRealm.objectContext, because construction reads its state from there. Links to other models,
 * including primaryWorkReport back to WorkReport, recurse through the matching proxies and share
 * one identity cache per operation, so an object reached twice or in a cycle is written once.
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
import solribex.Elmelio.foundation.data.models.FileUpload;
import solribex.Elmelio.foundation.data.models.Notification;
import solribex.Elmelio.foundation.data.models.Product;
import solribex.Elmelio.foundation.data.models.ValidWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so a managed WorkReport can be passed wherever the model type is
 * expected; every accessor is overridden to go through the row. The static helpers also cast plain
 * WorkReport objects to the same proxy interface, so one set of realmGet$/realmSet$ calls works on
 * both managed and plain objects.
 */
@SuppressWarnings("all")
public class solribex_Elmelio_foundation_data_models_WorkReportRealmProxy extends WorkReport
        implements RealmObjectProxy, solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface {

    /**
     * Holds the column key of every persisted WorkReport property, looked up by name from the open
     * schema, so accessors address a column by key instead of searching by name on each call.
     * Proxies get their instance through the object context or from
     * realm.getSchema().getColumnInfo rather than building their own.
     */
    static final class WorkReportColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, 34 in all, filled by the schema constructor or copied by
         * copy; the order matches the properties declared in createExpectedObjectSchemaInfo.
         */
        long amountStrColKey;
        long realizes__pkColKey;
        long endDateTimeStampColKey;
        long startDateTimeStampColKey;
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
        long idColKey;
        long start_dateColKey;
        long start_latitudeColKey;
        long start_locationColKey;
        long start_longitudeColKey;
        long start_timeColKey;
        long workTypeColKey;
        long creation_idColKey;
        long stateColKey;
        long productColKey;
        long route_formatColKey;
        long route_dataColKey;
        long car_registration_numberColKey;
        long location_tracking_session_idColKey;
        long primaryWorkReportColKey;
        long timer__pkColKey;
        long actual_hours_rawColKey;
        long sourceColKey;
        long conflictingWorkReportColKey;
        long validWorkReportColKey;

        /**
         * Resolves each key from the live WorkReport schema. The 34 passed to the base class
         * equals the number of key fields, so adding a property means changing this count, adding
         * a field, a lookup here, a line in copy and an entry in the expected schema together.
         */
        WorkReportColumnInfo(OsSchemaInfo schemaInfo) {
            super(34);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkReport");
            this.amountStrColKey = addColumnDetails("amountStr", "amountStr", objectSchemaInfo);
            this.realizes__pkColKey = addColumnDetails("realizes__pk", "realizes__pk", objectSchemaInfo);
            this.endDateTimeStampColKey = addColumnDetails("endDateTimeStamp", "endDateTimeStamp", objectSchemaInfo);
            this.startDateTimeStampColKey = addColumnDetails("startDateTimeStamp", "startDateTimeStamp", objectSchemaInfo);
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
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.start_dateColKey = addColumnDetails("start_date", "start_date", objectSchemaInfo);
            this.start_latitudeColKey = addColumnDetails("start_latitude", "start_latitude", objectSchemaInfo);
            this.start_locationColKey = addColumnDetails("start_location", "start_location", objectSchemaInfo);
            this.start_longitudeColKey = addColumnDetails("start_longitude", "start_longitude", objectSchemaInfo);
            this.start_timeColKey = addColumnDetails("start_time", "start_time", objectSchemaInfo);
            this.workTypeColKey = addColumnDetails("workType", "workType", objectSchemaInfo);
            this.creation_idColKey = addColumnDetails("creation_id", "creation_id", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.productColKey = addColumnDetails("product", "product", objectSchemaInfo);
            this.route_formatColKey = addColumnDetails("route_format", "route_format", objectSchemaInfo);
            this.route_dataColKey = addColumnDetails("route_data", "route_data", objectSchemaInfo);
            this.car_registration_numberColKey = addColumnDetails("car_registration_number", "car_registration_number", objectSchemaInfo);
            this.location_tracking_session_idColKey = addColumnDetails("location_tracking_session_id", "location_tracking_session_id", objectSchemaInfo);
            this.primaryWorkReportColKey = addColumnDetails("primaryWorkReport", "primaryWorkReport", objectSchemaInfo);
            this.timer__pkColKey = addColumnDetails("timer__pk", "timer__pk", objectSchemaInfo);
            this.actual_hours_rawColKey = addColumnDetails("actual_hours_raw", "actual_hours_raw", objectSchemaInfo);
            this.sourceColKey = addColumnDetails("source", "source", objectSchemaInfo);
            this.conflictingWorkReportColKey = addColumnDetails("conflictingWorkReport", "conflictingWorkReport", objectSchemaInfo);
            this.validWorkReportColKey = addColumnDetails("validWorkReport", "validWorkReport", objectSchemaInfo);

            // Backlinks get no column key; each is recorded by the source class and the link field
            // in that class that points at WorkReport, e.g. supplementalWorkReports gathers
            // WorkReport rows whose primaryWorkReport link targets this row.
            addBacklinkDetails(schemaInfo, "supplementalWorkReports", "WorkReport", "primaryWorkReport");
            addBacklinkDetails(schemaInfo, "fileUploads", "FileUpload", "workReport");
            addBacklinkDetails(schemaInfo, "notifications", "Notification", "workReport");
        }

        /**
         * Used by copy(boolean): the base class takes the mutability flag, then copy(src, this)
         * fills in every key.
         */
        WorkReportColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys with the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WorkReportColumnInfo(this, mutable);
        }

        /**
         * Copies all 34 keys from one instance to another. Both casts throw ClassCastException if
         * either argument is another model's column info, so both sides must be WorkReport info; a
         * key missed here would keep its default 0 in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WorkReportColumnInfo src = (WorkReportColumnInfo) rawSrc;
            final WorkReportColumnInfo dst = (WorkReportColumnInfo) rawDst;
            dst.amountStrColKey = src.amountStrColKey;
            dst.realizes__pkColKey = src.realizes__pkColKey;
            dst.endDateTimeStampColKey = src.endDateTimeStampColKey;
            dst.startDateTimeStampColKey = src.startDateTimeStampColKey;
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
            dst.idColKey = src.idColKey;
            dst.start_dateColKey = src.start_dateColKey;
            dst.start_latitudeColKey = src.start_latitudeColKey;
            dst.start_locationColKey = src.start_locationColKey;
            dst.start_longitudeColKey = src.start_longitudeColKey;
            dst.start_timeColKey = src.start_timeColKey;
            dst.workTypeColKey = src.workTypeColKey;
            dst.creation_idColKey = src.creation_idColKey;
            dst.stateColKey = src.stateColKey;
            dst.productColKey = src.productColKey;
            dst.route_formatColKey = src.route_formatColKey;
            dst.route_dataColKey = src.route_dataColKey;
            dst.car_registration_numberColKey = src.car_registration_numberColKey;
            dst.location_tracking_session_idColKey = src.location_tracking_session_idColKey;
            dst.primaryWorkReportColKey = src.primaryWorkReportColKey;
            dst.timer__pkColKey = src.timer__pkColKey;
            dst.actual_hours_rawColKey = src.actual_hours_rawColKey;
            dst.sourceColKey = src.sourceColKey;
            dst.conflictingWorkReportColKey = src.conflictingWorkReportColKey;
            dst.validWorkReportColKey = src.validWorkReportColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Set once in realm$injectObjectContext from the object context; every accessor reads its
     * column keys through it.
     */
    private WorkReportColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, Row, default-value policy and excluded fields. It stays null
     * until realm$injectObjectContext runs, and its construction flag decides which branch each
     * setter takes.
     */
    private ProxyState<WorkReport> proxyState;
    /**
     * Backlink results for this row, created on first request and kept so later calls return the
     * same instance; the two fields below follow the same rule.
     */
    private RealmResults<WorkReport> supplementalWorkReportsBacklinks;
    private RealmResults<FileUpload> fileUploadsBacklinks;
    private RealmResults<Notification> notificationsBacklinks;

    /**
     * Package-private: it is only built here with the thread's object context filled. The body
     * dereferences proxyState, which has no field initializer, so it relies on
     * realm$injectObjectContext having stored a value before this body runs; otherwise it throws
     * NullPointerException. Marking construction finished moves every setter from the
     * default-value branch to the direct-write branch.
     */
    solribex_Elmelio_foundation_data_models_WorkReportRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * A second call returns at once, so the proxy stays bound to the row it was first given. It
     * reads whatever the current thread's object context holds, which is why every caller sets the
     * context just before construction and clears it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with WorkReport column info, as every creation
        // path in this class does.
        columnInfo = (WorkReportColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<WorkReport>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the Realm is still valid for this call, then reads the cell by
     * key. amountStr is a string column the schema does not mark as required, so it may hold null.
     */
    @Override
    public String realmGet$amountStr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.amountStrColKey);
    }

    /**
     * During construction, values come from the model's own initialisation: they are dropped when
     * the context refuses defaults, and otherwise written to the table with the default flag set.
     * After construction the write goes through the row after a validity check. Null clears the
     * cell, which the schema allows because the column is not required.
     */
    @Override
    public void realmSet$amountStr(String value) {
        // True until the constructor calls setConstructionFinished, so only values assigned while
        // the object is being built take this branch.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance and the update lookups refuse defaults, so values the model
            // constructor assigns cannot overwrite an existing row's data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Goes through the Table with the row's object key; the trailing true marks this
                // as a default-value write.
                row.getTable().setNull(columnInfo.amountStrColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.amountStrColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Checked before any write, so a Realm that is no longer valid fails here instead of
            // at the row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.amountStrColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.amountStrColKey, value);
            }
        }
    }

    /**
     * realizes__pk is an integer column the schema marks as required, so the value is a plain long
     * with no null state.
     */
    @Override
    public long realmGet$realizes__pk() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.realizes__pkColKey);
    }

    /**
     * Primitive setter: it needs no null branch but keeps the same split between construction-time
     * default writes and direct writes.
     */
    @Override
    public void realmSet$realizes__pk(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.realizes__pkColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.realizes__pkColKey, value);
        }
    }

    /**
     * Returns the stored long as is; the proxy does no unit or time-zone conversion.
     */
    @Override
    public long realmGet$endDateTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.endDateTimeStampColKey);
    }

    /**
     * Same required-integer write as realizes__pk; during construction with defaults refused the
     * value is discarded and the column keeps what the row already holds.
     */
    @Override
    public void realmSet$endDateTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endDateTimeStampColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.endDateTimeStampColKey, value);
        }
    }

    /**
     * Read as a raw long like endDateTimeStamp; nothing here checks that the start value is not
     * after the end value.
     */
    @Override
    public long realmGet$startDateTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.startDateTimeStampColKey);
    }

    /**
     * Writes the long unchanged; on a finished proxy it fails if the Realm is no longer valid.
     */
    @Override
    public void realmSet$startDateTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startDateTimeStampColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.startDateTimeStampColKey, value);
        }
    }

    /**
     * approved is a required boolean column, so it reads as true or false, never null.
     */
    @Override
    public boolean realmGet$approved() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.approvedColKey);
    }

    /**
     * Example: realmSet$approved(true) on a finished proxy checks validity and then calls
     * setBoolean on the row; during construction with defaults accepted it calls the table's
     * setBoolean with the default flag instead.
     */
    @Override
    public void realmSet$approved(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.approvedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.approvedColKey, value);
        }
    }

    /**
     * An unset link returns null; otherwise the Realm hands back a WorkCase object for the linked
     * row key, with an empty exclusion list.
     */
    @Override
    public WorkCase realmGet$workCase() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workCaseColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WorkCase.class, proxyState.getRow$realm().getLink(columnInfo.workCaseColKey), false, Collections.<String> emptyList());
    }

    /**
     * During construction this honours both the default-value policy and the excluded fields, and
     * copies an unmanaged value in with copyToRealmOrUpdate so there is a row key to link to.
     * After construction the value must already pass checkValidObject for this proxy's Realm; an
     * unmanaged object is not copied on that branch.
     */
    @Override
    public void realmSet$workCase(WorkCase value) {
        // Cast to the typed Realm because copyToRealmOrUpdate is called on it in the construction
        // branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists the link fields present in its JSON here, so an
            // object the model constructor assigns is not copied into the Realm only to be
            // replaced by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("workCase")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // The managed copy replaces the argument, so the link points at the stored
                    // row, not at the caller's plain object.
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.workCaseColKey);
            } else {
                // Validates the target against this proxy's Realm before its object key is read
                // and stored in the link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.workCaseColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Null only clears the link cell; the WorkCase row it pointed at stays in its
                // table.
                proxyState.getRow$realm().nullifyLink(columnInfo.workCaseColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.workCaseColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * end_date is kept as text, so no date parsing or checking happens when it is read.
     */
    @Override
    public String realmGet$end_date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.end_dateColKey);
    }

    /**
     * Stores the string exactly as given; null clears the nullable end_date column.
     */
    @Override
    public void realmSet$end_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.end_dateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.end_dateColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.end_dateColKey, value);
            }
        }
    }

    /**
     * end_latitude is a nullable string column; the proxy does no numeric conversion on read.
     */
    @Override
    public String realmGet$end_latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.end_latitudeColKey);
    }

    /**
     * Same two-branch string write as amountStr, aimed at the end_latitude column.
     */
    @Override
    public void realmSet$end_latitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_latitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.end_latitudeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.end_latitudeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.end_latitudeColKey, value);
            }
        }
    }

    /**
     * Nullable string; an unset value reads back as null.
     */
    @Override
    public String realmGet$end_location() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.end_locationColKey);
    }

    /**
     * Example: setting end_location to null on a finished proxy calls setNull on the row; during
     * construction with defaults refused the call returns and the column is left as it was.
     */
    @Override
    public void realmSet$end_location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_locationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.end_locationColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.end_locationColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.end_locationColKey, value);
            }
        }
    }

    /**
     * Kept as text like end_latitude, with no range or format check.
     */
    @Override
    public String realmGet$end_longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.end_longitudeColKey);
    }

    /**
     * Writes through the table during construction and through the row afterwards, on the
     * end_longitude column.
     */
    @Override
    public void realmSet$end_longitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_longitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.end_longitudeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.end_longitudeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.end_longitudeColKey, value);
            }
        }
    }

    /**
     * end_time is a separate nullable string from end_date; the two are never combined or checked
     * against each other here.
     */
    @Override
    public String realmGet$end_time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.end_timeColKey);
    }

    /**
     * Writes the text unchanged; null clears the column.
     */
    @Override
    public void realmSet$end_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.end_timeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.end_timeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.end_timeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.end_timeColKey, value);
            }
        }
    }

    /**
     * Nullable string column; the proxy applies no length limit or trimming.
     */
    @Override
    public String realmGet$remarks() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarksColKey);
    }

    /**
     * Same construction and direct-write branches as the other string setters, on the remarks
     * column.
     */
    @Override
    public void realmSet$remarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarksColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.remarksColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remarksColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.remarksColKey, value);
            }
        }
    }

    /**
     * A nullable string column separate from remarks.
     */
    @Override
    public String realmGet$additional_remarks() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.additional_remarksColKey);
    }

    /**
     * Null clears additional_remarks; any other value is stored unchanged.
     */
    @Override
    public void realmSet$additional_remarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additional_remarksColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.additional_remarksColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.additional_remarksColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.additional_remarksColKey, value);
            }
        }
    }

    /**
     * self__pk is a required integer column separate from id; only id is the primary key used for
     * lookups.
     */
    @Override
    public long realmGet$self__pk() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.self__pkColKey);
    }

    /**
     * A plain long write, with none of the restrictions realmSet$id applies.
     */
    @Override
    public void realmSet$self__pk(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.self__pkColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.self__pkColKey, value);
        }
    }

    /**
     * Primary key column; its value is fixed once the row exists.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The key is set when the row is created (createObjectInternal, createRowWithPrimaryKey or the
     * object builder), so during construction the call is ignored, and afterwards it always throws
     * RealmException, even when the new value equals the current one.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // The validity check runs first, so a Realm that is no longer valid reports that problem
        // instead of the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * start_date is stored as text, like end_date.
     */
    @Override
    public String realmGet$start_date() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.start_dateColKey);
    }

    /**
     * Writes the text unchanged; null clears the column.
     */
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.start_dateColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.start_dateColKey, value);
            }
        }
    }

    /**
     * Nullable string column, read without conversion.
     */
    @Override
    public String realmGet$start_latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.start_latitudeColKey);
    }

    /**
     * Same two-branch write as end_latitude, on the start_latitude column.
     */
    @Override
    public void realmSet$start_latitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.start_latitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.start_latitudeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.start_latitudeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.start_latitudeColKey, value);
            }
        }
    }

    /**
     * Nullable text column; an unset value reads as null.
     */
    @Override
    public String realmGet$start_location() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.start_locationColKey);
    }

    /**
     * Stores the given text; during construction it writes only when the context accepts defaults.
     */
    @Override
    public void realmSet$start_location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.start_locationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.start_locationColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.start_locationColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.start_locationColKey, value);
            }
        }
    }

    /**
     * Kept as text with no numeric check.
     */
    @Override
    public String realmGet$start_longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.start_longitudeColKey);
    }

    /**
     * Construction-time writes use the table and the default flag; later writes go through the
     * row.
     */
    @Override
    public void realmSet$start_longitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.start_longitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.start_longitudeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.start_longitudeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.start_longitudeColKey, value);
            }
        }
    }

    /**
     * Nullable string separate from start_date.
     */
    @Override
    public String realmGet$start_time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.start_timeColKey);
    }

    /**
     * Null clears start_time; any other value is written unchanged.
     */
    @Override
    public void realmSet$start_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.start_timeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.start_timeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.start_timeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.start_timeColKey, value);
            }
        }
    }

    /**
     * Returns null for an unset link, otherwise a WorkType object for the linked row key.
     */
    @Override
    public WorkType realmGet$workType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workTypeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WorkType.class, proxyState.getRow$realm().getLink(columnInfo.workTypeColKey), false, Collections.<String> emptyList());
    }

    /**
     * Same link rules as realmSet$workCase: during construction, excluded or refused values are
     * skipped and an unmanaged WorkType is copied in first; after construction only an object that
     * passes checkValidObject is accepted.
     */
    @Override
    public void realmSet$workType(WorkType value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("workType")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // Copying here is what gives the link a row key to point at.
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.workTypeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.workTypeColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Clearing the link leaves the WorkType row in place.
                proxyState.getRow$realm().nullifyLink(columnInfo.workTypeColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.workTypeColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * creation_id is a nullable string column, not the primary key.
     */
    @Override
    public String realmGet$creation_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.creation_idColKey);
    }

    /**
     * Stored as given; null clears it.
     */
    @Override
    public void realmSet$creation_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creation_idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.creation_idColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.creation_idColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.creation_idColKey, value);
            }
        }
    }

    /**
     * Stored in an integer column but returned as int: the cast keeps only the low 32 bits, so a
     * stored 4294967297 (2^32 + 1) would read back as 1.
     */
    @Override
    public int realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stateColKey);
    }

    /**
     * The int widens to long without loss, so a value written here reads back unchanged.
     */
    @Override
    public void realmSet$state(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.stateColKey, value);
        }
    }

    /**
     * Returns null for an unset link, otherwise a Product object for the linked row key.
     */
    @Override
    public Product realmGet$product() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.productColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Product.class, proxyState.getRow$realm().getLink(columnInfo.productColKey), false, Collections.<String> emptyList());
    }

    /**
     * Same link rules as the other link setters; the exclusion list entry for this field is
     * "product".
     */
    @Override
    public void realmSet$product(Product value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("product")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // An unmanaged Product is stored first so the link can hold its row key.
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.productColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.productColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Clearing only empties the link cell; the Product row is kept.
                proxyState.getRow$realm().nullifyLink(columnInfo.productColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.productColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable string column.
     */
    @Override
    public String realmGet$route_format() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.route_formatColKey);
    }

    /**
     * Writes the text unchanged; the proxy does not check it against route_data.
     */
    @Override
    public void realmSet$route_format(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.route_formatColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.route_formatColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.route_formatColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.route_formatColKey, value);
            }
        }
    }

    /**
     * Nullable string column, returned as stored.
     */
    @Override
    public String realmGet$route_data() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.route_dataColKey);
    }

    /**
     * Stored unchanged, with no size check in the proxy.
     */
    @Override
    public void realmSet$route_data(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.route_dataColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.route_dataColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.route_dataColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.route_dataColKey, value);
            }
        }
    }

    /**
     * Nullable string column.
     */
    @Override
    public String realmGet$car_registration_number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.car_registration_numberColKey);
    }

    /**
     * Null clears the column; any other value is stored unchanged.
     */
    @Override
    public void realmSet$car_registration_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.car_registration_numberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.car_registration_numberColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.car_registration_numberColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.car_registration_numberColKey, value);
            }
        }
    }

    /**
     * Nullable string column.
     */
    @Override
    public String realmGet$location_tracking_session_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.location_tracking_session_idColKey);
    }

    /**
     * Same construction and direct-write branches as the other string setters.
     */
    @Override
    public void realmSet$location_tracking_session_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.location_tracking_session_idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.location_tracking_session_idColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.location_tracking_session_idColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.location_tracking_session_idColKey, value);
            }
        }
    }

    /**
     * A link from WorkReport to another WorkReport; following it repeatedly walks a chain of
     * reports, which may loop back.
     */
    @Override
    public WorkReport realmGet$primaryWorkReport() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.primaryWorkReportColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WorkReport.class, proxyState.getRow$realm().getLink(columnInfo.primaryWorkReportColKey), false, Collections.<String> emptyList());
    }

    /**
     * Self link: the target then lists this report in its supplementalWorkReports backlinks. An
     * unmanaged target is copied in during construction; a finished proxy accepts only an object
     * that passes checkValidObject.
     */
    @Override
    public void realmSet$primaryWorkReport(WorkReport value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("primaryWorkReport")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.primaryWorkReportColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.primaryWorkReportColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Clearing the link also drops this report from the former target's
                // supplementalWorkReports.
                proxyState.getRow$realm().nullifyLink(columnInfo.primaryWorkReportColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.primaryWorkReportColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required integer column read as a plain long.
     */
    @Override
    public long realmGet$timer__pk() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timer__pkColKey);
    }

    /**
     * Plain long write following the usual two branches.
     */
    @Override
    public void realmSet$timer__pk(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timer__pkColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timer__pkColKey, value);
        }
    }

    /**
     * Nullable string column; the proxy does no numeric parsing of it.
     */
    @Override
    public String realmGet$actual_hours_raw() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actual_hours_rawColKey);
    }

    /**
     * Stores the text unchanged; null clears it.
     */
    @Override
    public void realmSet$actual_hours_raw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actual_hours_rawColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.actual_hours_rawColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.actual_hours_rawColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.actual_hours_rawColKey, value);
            }
        }
    }

    /**
     * Nullable string column.
     */
    @Override
    public String realmGet$source() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sourceColKey);
    }

    /**
     * Writes the text unchanged through the table during construction and through the row
     * afterwards.
     */
    @Override
    public void realmSet$source(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sourceColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sourceColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.sourceColKey, value);
            }
        }
    }

    /**
     * Returns null for an unset link, otherwise a ConflictingWorkReport object for the linked row
     * key.
     */
    @Override
    public ConflictingWorkReport realmGet$conflictingWorkReport() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conflictingWorkReportColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ConflictingWorkReport.class, proxyState.getRow$realm().getLink(columnInfo.conflictingWorkReportColKey), false, Collections.<String> emptyList());
    }

    /**
     * Same link rules as the other link setters; JSON input excludes this field during
     * construction under the name "conflictingWorkReport".
     */
    @Override
    public void realmSet$conflictingWorkReport(ConflictingWorkReport value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conflictingWorkReport")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.conflictingWorkReportColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.conflictingWorkReportColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.conflictingWorkReportColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.conflictingWorkReportColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an unset link, otherwise a ValidWorkReport object for the linked row key.
     */
    @Override
    public ValidWorkReport realmGet$validWorkReport() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.validWorkReportColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ValidWorkReport.class, proxyState.getRow$realm().getLink(columnInfo.validWorkReportColKey), false, Collections.<String> emptyList());
    }

    /**
     * Same link rules as the other link setters, for the validWorkReport column.
     */
    @Override
    public void realmSet$validWorkReport(ValidWorkReport value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("validWorkReport")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate(value);
                }
            }

            Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.validWorkReportColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.validWorkReportColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.validWorkReportColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.validWorkReportColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Requires a valid Realm and a row that is still attached, since the result is built from this
     * row. The results list WorkReport rows whose primaryWorkReport link targets this row, and the
     * instance is created once per proxy.
     */
    @Override
    public RealmResults<WorkReport> realmGet$supplementalWorkReports() {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (supplementalWorkReportsBacklinks == null) {
            supplementalWorkReportsBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), WorkReport.class, "primaryWorkReport");
        }
        return supplementalWorkReportsBacklinks;
    }

    /**
     * FileUpload rows whose workReport link targets this row, created on first call and then
     * reused.
     */
    @Override
    public RealmResults<FileUpload> realmGet$fileUploads() {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (fileUploadsBacklinks == null) {
            fileUploadsBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), FileUpload.class, "workReport");
        }
        return fileUploadsBacklinks;
    }

    /**
     * Notification rows whose workReport link targets this row; like the other backlinks it has no
     * setter, because it is computed from links in the Notification table.
     */
    @Override
    public RealmResults<Notification> realmGet$notifications() {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        if (notificationsBacklinks == null) {
            notificationsBacklinks = RealmResults.createBacklinkResults(proxyState.getRealm$realm(), proxyState.getRow$realm(), Notification.class, "workReport");
        }
        return notificationsBacklinks;
    }

    /**
     * Describes the schema this class expects, in the same order as the column info fields; the 34
     * and 3 passed to the builder are the counts of persisted and computed properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkReport", false, 34, 3);
        // Of the three flags, the first is set only on id and the last on every integer and
        // boolean property, which are the fields whose JSON null is rejected; strings leave it
        // clear and accept null.
        builder.addPersistedProperty("", "amountStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "realizes__pk", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "endDateTimeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "startDateTimeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "approved", RealmFieldType.BOOLEAN, false, false, true);
        // Links are declared by target class name and carry none of the flags; every link setter
        // accepts null.
        builder.addPersistedLinkProperty("", "workCase", RealmFieldType.OBJECT, "WorkCase");
        builder.addPersistedProperty("", "end_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "end_latitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "end_location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "end_longitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "end_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "remarks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "additional_remarks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "self__pk", RealmFieldType.INTEGER, false, false, true);
        // The only property with the first flag set; every primary-key lookup in this class uses
        // its column.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "start_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "start_latitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "start_location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "start_longitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "start_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "workType", RealmFieldType.OBJECT, "WorkType");
        builder.addPersistedProperty("", "creation_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "state", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "product", RealmFieldType.OBJECT, "Product");
        builder.addPersistedProperty("", "route_format", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "route_data", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "car_registration_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "location_tracking_session_id", RealmFieldType.STRING, false, false, false);
        // Self-referencing link to the same WorkReport class, the source of the
        // supplementalWorkReports backlink below.
        builder.addPersistedLinkProperty("", "primaryWorkReport", RealmFieldType.OBJECT, "WorkReport");
        builder.addPersistedProperty("", "timer__pk", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "actual_hours_raw", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "source", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "conflictingWorkReport", RealmFieldType.OBJECT, "ConflictingWorkReport");
        builder.addPersistedLinkProperty("", "validWorkReport", RealmFieldType.OBJECT, "ValidWorkReport");
        // Computed links have no column; each names the source class and its link field, matching
        // the three addBacklinkDetails calls and the three backlink getters.
        builder.addComputedLinkProperty("supplementalWorkReports", "WorkReport", "primaryWorkReport");
        builder.addComputedLinkProperty("fileUploads", "FileUpload", "workReport");
        builder.addComputedLinkProperty("notifications", "Notification", "workReport");
        return builder.build();
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up fresh column keys for the given schema; each call returns a new instance.
     */
    public static WorkReportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkReportColumnInfo(schemaInfo);
    }

    /**
     * Must match the class name passed to getObjectSchemaInfo and to the schema builder, or the
     * lookups by name would find a different class.
     */
    public static String getSimpleClassName() {
        return "WorkReport";
    }

    /**
     * Exposes the same class name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WorkReport";
    }

    /**
     * Turns a JSONObject into a managed WorkReport. With update set and an id present, an existing
     * row with that id is reused; otherwise a new row is created with the JSON id. Only keys
     * present in the JSON are then applied, so absent keys keep their current or construction
     * values, and nested link objects are created or updated recursively with the same update
     * flag.
     */
    @SuppressWarnings("cast")
    public static WorkReport createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 fits the six link fields that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(6);
        WorkReport obj = null;
        if (update) {
            Table table = realm.getTable(WorkReport.class);
            WorkReportColumnInfo columnInfo = (WorkReportColumnInfo) realm.getSchema().getColumnInfo(WorkReport.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so without an id no lookup happens
            // and the missing-key error is raised further down.
            if (!json.isNull("id")) {
                // NO_MATCH comes back when no row has this id; otherwise the result identifies the
                // matching row.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context refuses defaults so the model constructor cannot overwrite the
                    // existing row, and the finally clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WorkReport.class), false, Collections.<String> emptyList());
                    obj = new solribex_Elmelio_foundation_data_models_WorkReportRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            // Each link key present in the JSON goes on the exclusion list, so the link setters
            // skip any value the model constructor assigns and the JSON value is the only one
            // written.
            if (json.has("workCase")) {
                excludeFields.add("workCase");
            }
            if (json.has("workType")) {
                excludeFields.add("workType");
            }
            if (json.has("product")) {
                excludeFields.add("product");
            }
            if (json.has("primaryWorkReport")) {
                excludeFields.add("primaryWorkReport");
            }
            if (json.has("conflictingWorkReport")) {
                excludeFields.add("conflictingWorkReport");
            }
            if (json.has("validWorkReport")) {
                excludeFields.add("validWorkReport");
            }
            // A present but null id creates the row with a null key and a number creates it with
            // that key; the exclusion list built above is handed to createObjectInternal.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (solribex_Elmelio_foundation_data_models_WorkReportRealmProxy) realm.createObjectInternal(WorkReport.class, null, true, excludeFields);
                } else {
                    obj = (solribex_Elmelio_foundation_data_models_WorkReportRealmProxy) realm.createObjectInternal(WorkReport.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Without an id key the whole call fails before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Construction of obj is finished at this point, so each setter below writes straight to
        // the row.
        final solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) obj;
        // Nullable strings: JSON null clears the column and any other value is stored; a missing
        // key leaves the column untouched.
        if (json.has("amountStr")) {
            if (json.isNull("amountStr")) {
                objProxy.realmSet$amountStr(null);
            } else {
                objProxy.realmSet$amountStr((String) json.getString("amountStr"));
            }
        }
        // Required numeric fields reject JSON null with IllegalArgumentException; fields handled
        // earlier in this order have already been written to the row when that happens.
        if (json.has("realizes__pk")) {
            if (json.isNull("realizes__pk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'realizes__pk' to null.");
            } else {
                objProxy.realmSet$realizes__pk((long) json.getLong("realizes__pk"));
            }
        }
        if (json.has("endDateTimeStamp")) {
            if (json.isNull("endDateTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDateTimeStamp' to null.");
            } else {
                objProxy.realmSet$endDateTimeStamp((long) json.getLong("endDateTimeStamp"));
            }
        }
        if (json.has("startDateTimeStamp")) {
            if (json.isNull("startDateTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDateTimeStamp' to null.");
            } else {
                objProxy.realmSet$startDateTimeStamp((long) json.getLong("startDateTimeStamp"));
            }
        }
        // JSON null for approved is rejected for the same reason as the integer fields.
        if (json.has("approved")) {
            if (json.isNull("approved")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'approved' to null.");
            } else {
                objProxy.realmSet$approved((boolean) json.getBoolean("approved"));
            }
        }
        // A nested object is created through the WorkCase proxy with the same update flag and then
        // linked; JSON null clears the link.
        if (json.has("workCase")) {
            if (json.isNull("workCase")) {
                objProxy.realmSet$workCase(null);
            } else {
                WorkCase workCaseObj = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workCase"), update);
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
        // self__pk is a required integer, so JSON null throws here too.
        if (json.has("self__pk")) {
            if (json.isNull("self__pk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'self__pk' to null.");
            } else {
                objProxy.realmSet$self__pk((long) json.getLong("self__pk"));
            }
        }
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
        // Nested workType is handled like workCase, through the WorkType proxy.
        if (json.has("workType")) {
            if (json.isNull("workType")) {
                objProxy.realmSet$workType(null);
            } else {
                WorkType workTypeObj = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workType"), update);
                objProxy.realmSet$workType(workTypeObj);
            }
        }
        if (json.has("creation_id")) {
            if (json.isNull("creation_id")) {
                objProxy.realmSet$creation_id(null);
            } else {
                objProxy.realmSet$creation_id((String) json.getString("creation_id"));
            }
        }
        // state is read with getInt to match the int accessor; JSON null throws.
        if (json.has("state")) {
            if (json.isNull("state")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
            } else {
                objProxy.realmSet$state((int) json.getInt("state"));
            }
        }
        // Nested product goes through the Product proxy and is linked afterwards.
        if (json.has("product")) {
            if (json.isNull("product")) {
                objProxy.realmSet$product(null);
            } else {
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
        if (json.has("car_registration_number")) {
            if (json.isNull("car_registration_number")) {
                objProxy.realmSet$car_registration_number(null);
            } else {
                objProxy.realmSet$car_registration_number((String) json.getString("car_registration_number"));
            }
        }
        if (json.has("location_tracking_session_id")) {
            if (json.isNull("location_tracking_session_id")) {
                objProxy.realmSet$location_tracking_session_id(null);
            } else {
                objProxy.realmSet$location_tracking_session_id((String) json.getString("location_tracking_session_id"));
            }
        }
        // Recurses into this same method, so a nested report is created or updated before it is
        // linked; a JSON chain of nested reports recurses once per level.
        if (json.has("primaryWorkReport")) {
            if (json.isNull("primaryWorkReport")) {
                objProxy.realmSet$primaryWorkReport(null);
            } else {
                WorkReport primaryWorkReportObj = solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("primaryWorkReport"), update);
                objProxy.realmSet$primaryWorkReport(primaryWorkReportObj);
            }
        }
        // Required integer; JSON null throws.
        if (json.has("timer__pk")) {
            if (json.isNull("timer__pk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timer__pk' to null.");
            } else {
                objProxy.realmSet$timer__pk((long) json.getLong("timer__pk"));
            }
        }
        if (json.has("actual_hours_raw")) {
            if (json.isNull("actual_hours_raw")) {
                objProxy.realmSet$actual_hours_raw(null);
            } else {
                objProxy.realmSet$actual_hours_raw((String) json.getString("actual_hours_raw"));
            }
        }
        if (json.has("source")) {
            if (json.isNull("source")) {
                objProxy.realmSet$source(null);
            } else {
                objProxy.realmSet$source((String) json.getString("source"));
            }
        }
        // Nested conflictingWorkReport goes through its own proxy with the same update flag.
        if (json.has("conflictingWorkReport")) {
            if (json.isNull("conflictingWorkReport")) {
                objProxy.realmSet$conflictingWorkReport(null);
            } else {
                ConflictingWorkReport conflictingWorkReportObj = solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("conflictingWorkReport"), update);
                objProxy.realmSet$conflictingWorkReport(conflictingWorkReportObj);
            }
        }
        // Nested validWorkReport is handled the same way through its own proxy.
        if (json.has("validWorkReport")) {
            if (json.isNull("validWorkReport")) {
                objProxy.realmSet$validWorkReport(null);
            } else {
                ValidWorkReport validWorkReportObj = solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("validWorkReport"), update);
                objProxy.realmSet$validWorkReport(validWorkReportObj);
            }
        }
        // Returns the managed object even when the JSON held only the id.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain WorkReport, then stores it with
     * copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated. Keys may
     * arrive in any order, unknown keys are skipped, and the id requirement is checked only after
     * the whole object is read.
     */
    @SuppressWarnings("cast")
    public static WorkReport createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object, not a proxy: the realmSet$ calls below go to WorkReport's own
        // accessors, and nothing reaches the database until the final copy.
        WorkReport obj = new WorkReport();
        final solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("amountStr")) {
                // Nullable strings: a JSON null is consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amountStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amountStr(null);
                }
            } else if (name.equals("realizes__pk")) {
                // Required fields consume the null token before throwing, leaving the reader
                // positioned after that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realizes__pk' to null.");
                } else {
                    objProxy.realmSet$realizes__pk((long) reader.nextLong());
                }
            } else if (name.equals("endDateTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endDateTimeStamp' to null.");
                } else {
                    objProxy.realmSet$endDateTimeStamp((long) reader.nextLong());
                }
            } else if (name.equals("startDateTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDateTimeStamp' to null.");
                } else {
                    objProxy.realmSet$startDateTimeStamp((long) reader.nextLong());
                }
            } else if (name.equals("approved")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'approved' to null.");
                } else {
                    // Booleans are read with nextBoolean; a JSON null throws like the numeric
                    // fields.
                    objProxy.realmSet$approved((boolean) reader.nextBoolean());
                }
            } else if (name.equals("workCase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workCase(null);
                } else {
                    // The WorkCase proxy reads the nested object from the same reader, so the
                    // stream moves past the whole nested object before the next key.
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'self__pk' to null.");
                } else {
                    objProxy.realmSet$self__pk((long) reader.nextLong());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // On the plain object this only records the id for the later copy; the proxy
                    // setter that throws is not involved.
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Marks that an id was seen; the null branch throws before reaching it.
                jsonHasPrimaryKey = true;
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
                    // Nested workType is read from the same reader by the WorkType proxy.
                    WorkType workTypeObj = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workType(workTypeObj);
                }
            } else if (name.equals("creation_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$creation_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$creation_id(null);
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'state' to null.");
                } else {
                    // Read with nextInt to match the int field.
                    objProxy.realmSet$state((int) reader.nextInt());
                }
            } else if (name.equals("product")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$product(null);
                } else {
                    // Nested product is read from the same reader by the Product proxy.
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
            } else if (name.equals("car_registration_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$car_registration_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$car_registration_number(null);
                }
            } else if (name.equals("location_tracking_session_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$location_tracking_session_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$location_tracking_session_id(null);
                }
            } else if (name.equals("primaryWorkReport")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$primaryWorkReport(null);
                } else {
                    // The recursive call stores the nested report before the outer one, so the
                    // outer object links to an already managed WorkReport.
                    WorkReport primaryWorkReportObj = solribex_Elmelio_foundation_data_models_WorkReportRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$primaryWorkReport(primaryWorkReportObj);
                }
            } else if (name.equals("timer__pk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timer__pk' to null.");
                } else {
                    objProxy.realmSet$timer__pk((long) reader.nextLong());
                }
            } else if (name.equals("actual_hours_raw")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$actual_hours_raw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$actual_hours_raw(null);
                }
            } else if (name.equals("source")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$source((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$source(null);
                }
            } else if (name.equals("conflictingWorkReport")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conflictingWorkReport(null);
                } else {
                    // Nested conflictingWorkReport is read from the same reader by its proxy.
                    ConflictingWorkReport conflictingWorkReportObj = solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$conflictingWorkReport(conflictingWorkReportObj);
                }
            } else if (name.equals("validWorkReport")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$validWorkReport(null);
                } else {
                    // Nested validWorkReport is read from the same reader by its proxy.
                    ValidWorkReport validWorkReportObj = solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$validWorkReport(validWorkReportObj);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the full object has been consumed even when it is then
        // rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Inserts the object or overwrites the row that has the same id, and returns the managed
        // result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy; the thread's object context is filled only for the
     * constructor and cleared right after it.
     */
    static solribex_Elmelio_foundation_data_models_WorkReportRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkReport.class), false, Collections.<String> emptyList());
        solribex_Elmelio_foundation_data_models_WorkReportRealmProxy obj = new solribex_Elmelio_foundation_data_models_WorkReportRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed WorkReport for the given object. Unfrozen objects already managed by this
     * same Realm file come back unchanged and cached objects come back from the cache. With update
     * set, a row whose id matches is reused and overwritten by update; otherwise copy creates a
     * new row.
     */
    public static WorkReport copyOrUpdate(Realm realm, WorkReportColumnInfo columnInfo, WorkReport object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm on another thread are refused before any cache lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already stored, so no copy is
                // made; a managed object from another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for one copy operation, so an object
        // reached twice, or in a cycle, is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkReport) cachedRealmObject;
        }

        solribex_Elmelio_foundation_data_models_WorkReportRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(WorkReport.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the source object's id; with no match the call falls back to copy, which
            // creates the row.
            long rowIndex = table.findFirstLong(pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new solribex_Elmelio_foundation_data_models_WorkReportRealmProxy();
                    // Cached before update runs, so links that lead back to this object reuse this
                    // proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and id 7 already stored, update overwrites that row; with id 7
        // absent, copy runs and still passes update true on to linked objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding the source object's values and returns its proxy. Scalars, id
     * included, go into one builder call; links are then set one by one on the managed copy. The
     * update flag is only passed on to the linked objects' copyOrUpdate calls.
     */
    public static WorkReport copy(Realm realm, WorkReportColumnInfo columnInfo, WorkReport newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkReport) cachedRealmObject;
        }

        solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface unmanagedSource = (solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) newObject;

        Table table = realm.getTable(WorkReport.class);
        // The caller's import flags go to the builder, which applies them when the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.amountStrColKey, unmanagedSource.realmGet$amountStr());
        builder.addInteger(columnInfo.realizes__pkColKey, unmanagedSource.realmGet$realizes__pk());
        builder.addInteger(columnInfo.endDateTimeStampColKey, unmanagedSource.realmGet$endDateTimeStamp());
        builder.addInteger(columnInfo.startDateTimeStampColKey, unmanagedSource.realmGet$startDateTimeStamp());
        builder.addBoolean(columnInfo.approvedColKey, unmanagedSource.realmGet$approved());
        builder.addString(columnInfo.end_dateColKey, unmanagedSource.realmGet$end_date());
        builder.addString(columnInfo.end_latitudeColKey, unmanagedSource.realmGet$end_latitude());
        builder.addString(columnInfo.end_locationColKey, unmanagedSource.realmGet$end_location());
        builder.addString(columnInfo.end_longitudeColKey, unmanagedSource.realmGet$end_longitude());
        builder.addString(columnInfo.end_timeColKey, unmanagedSource.realmGet$end_time());
        builder.addString(columnInfo.remarksColKey, unmanagedSource.realmGet$remarks());
        builder.addString(columnInfo.additional_remarksColKey, unmanagedSource.realmGet$additional_remarks());
        builder.addInteger(columnInfo.self__pkColKey, unmanagedSource.realmGet$self__pk());
        // The id is written together with the other columns when the row is created, which is how
        // the key gets in even though realmSet$id throws on managed objects.
        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.start_dateColKey, unmanagedSource.realmGet$start_date());
        builder.addString(columnInfo.start_latitudeColKey, unmanagedSource.realmGet$start_latitude());
        builder.addString(columnInfo.start_locationColKey, unmanagedSource.realmGet$start_location());
        builder.addString(columnInfo.start_longitudeColKey, unmanagedSource.realmGet$start_longitude());
        builder.addString(columnInfo.start_timeColKey, unmanagedSource.realmGet$start_time());
        builder.addString(columnInfo.creation_idColKey, unmanagedSource.realmGet$creation_id());
        builder.addInteger(columnInfo.stateColKey, unmanagedSource.realmGet$state());
        builder.addString(columnInfo.route_formatColKey, unmanagedSource.realmGet$route_format());
        builder.addString(columnInfo.route_dataColKey, unmanagedSource.realmGet$route_data());
        builder.addString(columnInfo.car_registration_numberColKey, unmanagedSource.realmGet$car_registration_number());
        builder.addString(columnInfo.location_tracking_session_idColKey, unmanagedSource.realmGet$location_tracking_session_id());
        builder.addInteger(columnInfo.timer__pkColKey, unmanagedSource.realmGet$timer__pk());
        builder.addString(columnInfo.actual_hours_rawColKey, unmanagedSource.realmGet$actual_hours_raw());
        builder.addString(columnInfo.sourceColKey, unmanagedSource.realmGet$source());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance refuses defaults, so the model constructor cannot alter the row just
        // created.
        solribex_Elmelio_foundation_data_models_WorkReportRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        WorkCase workCaseObj = unmanagedSource.realmGet$workCase();
        if (workCaseObj == null) {
            managedCopy.realmSet$workCase(null);
        } else {
            // A linked object already handled in this operation is reused from the cache;
            // otherwise the WorkCase proxy copies or updates it with the same flag.
            WorkCase cachefield = (WorkCase) cache.get(workCaseObj);
            if (cachefield != null) {
                managedCopy.realmSet$workCase(cachefield);
            } else {
                managedCopy.realmSet$workCase(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo) realm.getSchema().getColumnInfo(WorkCase.class), workCaseObj, update, cache, flags));
            }
        }

        WorkType workTypeObj = unmanagedSource.realmGet$workType();
        if (workTypeObj == null) {
            managedCopy.realmSet$workType(null);
        } else {
            // Same cache-first rule for workType.
            WorkType cachefield = (WorkType) cache.get(workTypeObj);
            if (cachefield != null) {
                managedCopy.realmSet$workType(cachefield);
            } else {
                managedCopy.realmSet$workType(solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.WorkTypeColumnInfo) realm.getSchema().getColumnInfo(WorkType.class), workTypeObj, update, cache, flags));
            }
        }

        Product productObj = unmanagedSource.realmGet$product();
        if (productObj == null) {
            managedCopy.realmSet$product(null);
        } else {
            // Same cache-first rule for product.
            Product cachefield = (Product) cache.get(productObj);
            if (cachefield != null) {
                managedCopy.realmSet$product(cachefield);
            } else {
                managedCopy.realmSet$product(solribex_Elmelio_foundation_data_models_ProductRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), productObj, update, cache, flags));
            }
        }

        WorkReport primaryWorkReportObj = unmanagedSource.realmGet$primaryWorkReport();
        if (primaryWorkReportObj == null) {
            managedCopy.realmSet$primaryWorkReport(null);
        } else {
            WorkReport cachefield = (WorkReport) cache.get(primaryWorkReportObj);
            if (cachefield != null) {
                managedCopy.realmSet$primaryWorkReport(cachefield);
            } else {
                // Recurses through copyOrUpdate, where the cache entry made above stops a cycle:
                // if A's primaryWorkReport is B and B's is A, copying A caches A, copies B, and
                // B's link finds A in the cache.
                managedCopy.realmSet$primaryWorkReport(copyOrUpdate(realm, (WorkReportColumnInfo) realm.getSchema().getColumnInfo(WorkReport.class), primaryWorkReportObj, update, cache, flags));
            }
        }

        ConflictingWorkReport conflictingWorkReportObj = unmanagedSource.realmGet$conflictingWorkReport();
        if (conflictingWorkReportObj == null) {
            managedCopy.realmSet$conflictingWorkReport(null);
        } else {
            // Same cache-first rule for conflictingWorkReport.
            ConflictingWorkReport cachefield = (ConflictingWorkReport) cache.get(conflictingWorkReportObj);
            if (cachefield != null) {
                managedCopy.realmSet$conflictingWorkReport(cachefield);
            } else {
                managedCopy.realmSet$conflictingWorkReport(solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.ConflictingWorkReportColumnInfo) realm.getSchema().getColumnInfo(ConflictingWorkReport.class), conflictingWorkReportObj, update, cache, flags));
            }
        }

        ValidWorkReport validWorkReportObj = unmanagedSource.realmGet$validWorkReport();
        if (validWorkReportObj == null) {
            managedCopy.realmSet$validWorkReport(null);
        } else {
            // Same cache-first rule for validWorkReport.
            ValidWorkReport cachefield = (ValidWorkReport) cache.get(validWorkReportObj);
            if (cachefield != null) {
                managedCopy.realmSet$validWorkReport(cachefield);
            } else {
                managedCopy.realmSet$validWorkReport(solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.ValidWorkReportColumnInfo) realm.getSchema().getColumnInfo(ValidWorkReport.class), validWorkReportObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes one object with native table calls and returns its object key, without building
     * proxies. Managed objects of this same file return their existing key. A new row is created
     * from the id, and if a row with that id already exists, throwDuplicatePrimaryKeyException
     * raises an error instead. Null strings and null links are skipped, so those cells keep the
     * values the new row was created with.
     */
    public static long insert(Realm realm, WorkReport object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Already stored in this file, so nothing is written.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WorkReport.class);
        // The native pointer is fetched once and passed to every native write below.
        long tableNativePtr = table.getNativePtr();
        WorkReportColumnInfo columnInfo = (WorkReportColumnInfo) realm.getSchema().getColumnInfo(WorkReport.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, so the id never goes through a setter.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$id());
        } else {
            // Inserting is only for new objects; insertOrUpdate is the path that overwrites a row
            // with the same id.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a cycle through primaryWorkReport finds this row
        // key instead of inserting the object again. Example: A links to B and B links back to A;
        // inserting A caches A, inserts B, and B's link uses A's cached key.
        cache.put(object, rowIndex);
        String realmGet$amountStr = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$amountStr();
        if (realmGet$amountStr != null) {
            // Native writes here pass false for the default flag that construction-time setters
            // pass as true.
            Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
        }
        // Required numbers and the boolean are always written, including zero and false.
        Table.nativeSetLong(tableNativePtr, columnInfo.realizes__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$realizes__pk(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$endDateTimeStamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$startDateTimeStamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$approved(), false);

        WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$workCase();
        if (workCaseObj != null) {
            // Linked objects are looked up in the same cache first; a miss inserts them through
            // the WorkCase proxy, and the returned key is used.
            Long cacheworkCase = cache.get(workCaseObj);
            if (cacheworkCase == null) {
                cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, workCaseObj, cache);
            }
            // Stores the target's object key in the link column of this row.
            Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
        }
        String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_date();
        if (realmGet$end_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
        }
        String realmGet$end_latitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_latitude();
        if (realmGet$end_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, realmGet$end_latitude, false);
        }
        String realmGet$end_location = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_location();
        if (realmGet$end_location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_locationColKey, rowIndex, realmGet$end_location, false);
        }
        String realmGet$end_longitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_longitude();
        if (realmGet$end_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, realmGet$end_longitude, false);
        }
        String realmGet$end_time = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
        }
        String realmGet$remarks = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
        }
        String realmGet$additional_remarks = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$additional_remarks();
        if (realmGet$additional_remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, realmGet$additional_remarks, false);
        }
        // self__pk is written unconditionally like the other required integers.
        Table.nativeSetLong(tableNativePtr, columnInfo.self__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$self__pk(), false);
        String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_date();
        if (realmGet$start_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
        }
        String realmGet$start_latitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_latitude();
        if (realmGet$start_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, realmGet$start_latitude, false);
        }
        String realmGet$start_location = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_location();
        if (realmGet$start_location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_locationColKey, rowIndex, realmGet$start_location, false);
        }
        String realmGet$start_longitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_longitude();
        if (realmGet$start_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, realmGet$start_longitude, false);
        }
        String realmGet$start_time = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_time();
        if (realmGet$start_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
        }

        WorkType workTypeObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$workType();
        if (workTypeObj != null) {
            // Same cache-then-insert rule for workType.
            Long cacheworkType = cache.get(workTypeObj);
            if (cacheworkType == null) {
                cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insert(realm, workTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
        }
        String realmGet$creation_id = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$creation_id();
        if (realmGet$creation_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creation_idColKey, rowIndex, realmGet$creation_id, false);
        }
        // The int state widens to long for the native write.
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$state(), false);

        Product productObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$product();
        if (productObj != null) {
            // Same cache-then-insert rule for product.
            Long cacheproduct = cache.get(productObj);
            if (cacheproduct == null) {
                cacheproduct = solribex_Elmelio_foundation_data_models_ProductRealmProxy.insert(realm, productObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, rowIndex, cacheproduct, false);
        }
        String realmGet$route_format = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$route_format();
        if (realmGet$route_format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_formatColKey, rowIndex, realmGet$route_format, false);
        }
        String realmGet$route_data = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$route_data();
        if (realmGet$route_data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_dataColKey, rowIndex, realmGet$route_data, false);
        }
        String realmGet$car_registration_number = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$car_registration_number();
        if (realmGet$car_registration_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.car_registration_numberColKey, rowIndex, realmGet$car_registration_number, false);
        }
        String realmGet$location_tracking_session_id = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$location_tracking_session_id();
        if (realmGet$location_tracking_session_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.location_tracking_session_idColKey, rowIndex, realmGet$location_tracking_session_id, false);
        }

        WorkReport primaryWorkReportObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$primaryWorkReport();
        if (primaryWorkReportObj != null) {
            Long cacheprimaryWorkReport = cache.get(primaryWorkReportObj);
            if (cacheprimaryWorkReport == null) {
                // Recurses through this same method; the key it returns becomes the link.
                cacheprimaryWorkReport = insert(realm, primaryWorkReportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.primaryWorkReportColKey, rowIndex, cacheprimaryWorkReport, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timer__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$timer__pk(), false);
        String realmGet$actual_hours_raw = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$actual_hours_raw();
        if (realmGet$actual_hours_raw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actual_hours_rawColKey, rowIndex, realmGet$actual_hours_raw, false);
        }
        String realmGet$source = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
        }

        ConflictingWorkReport conflictingWorkReportObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$conflictingWorkReport();
        if (conflictingWorkReportObj != null) {
            // Same cache-then-insert rule for conflictingWorkReport.
            Long cacheconflictingWorkReport = cache.get(conflictingWorkReportObj);
            if (cacheconflictingWorkReport == null) {
                cacheconflictingWorkReport = solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.insert(realm, conflictingWorkReportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conflictingWorkReportColKey, rowIndex, cacheconflictingWorkReport, false);
        }

        ValidWorkReport validWorkReportObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$validWorkReport();
        if (validWorkReportObj != null) {
            // Same cache-then-insert rule for validWorkReport.
            Long cachevalidWorkReport = cache.get(validWorkReportObj);
            if (cachevalidWorkReport == null) {
                cachevalidWorkReport = solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.insert(realm, validWorkReportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.validWorkReportColKey, rowIndex, cachevalidWorkReport, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, native pointer and column info are fetched once, then each
     * object runs the same steps. Objects already in the cache, such as ones inserted earlier as
     * another object's link, are skipped, and managed objects of this file are only recorded with
     * their key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WorkReport.class);
        long tableNativePtr = table.getNativePtr();
        WorkReportColumnInfo columnInfo = (WorkReportColumnInfo) realm.getSchema().getColumnInfo(WorkReport.class);
        long pkColumnKey = columnInfo.idColKey;
        WorkReport object = null;
        while (objects.hasNext()) {
            object = (WorkReport) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recorded so later objects that link to it use its existing key.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$id());
            } else {
                // A duplicate id aborts the loop; objects earlier in the iterator have already
                // been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before links are followed, for the same cycle reason as in the single-object
            // insert.
            cache.put(object, rowIndex);
            String realmGet$amountStr = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$amountStr();
            if (realmGet$amountStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.realizes__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$realizes__pk(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$endDateTimeStamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$startDateTimeStamp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$approved(), false);

            WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$workCase();
            if (workCaseObj != null) {
                Long cacheworkCase = cache.get(workCaseObj);
                if (cacheworkCase == null) {
                    // Linked objects missing from the cache are inserted through their own proxy.
                    cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, workCaseObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
            }
            String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_date();
            if (realmGet$end_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
            }
            String realmGet$end_latitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_latitude();
            if (realmGet$end_latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, realmGet$end_latitude, false);
            }
            String realmGet$end_location = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_location();
            if (realmGet$end_location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_locationColKey, rowIndex, realmGet$end_location, false);
            }
            String realmGet$end_longitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_longitude();
            if (realmGet$end_longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, realmGet$end_longitude, false);
            }
            String realmGet$end_time = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_time();
            if (realmGet$end_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
            }
            String realmGet$remarks = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$remarks();
            if (realmGet$remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
            }
            String realmGet$additional_remarks = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$additional_remarks();
            if (realmGet$additional_remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, realmGet$additional_remarks, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.self__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$self__pk(), false);
            String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_date();
            if (realmGet$start_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
            }
            String realmGet$start_latitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_latitude();
            if (realmGet$start_latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, realmGet$start_latitude, false);
            }
            String realmGet$start_location = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_location();
            if (realmGet$start_location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_locationColKey, rowIndex, realmGet$start_location, false);
            }
            String realmGet$start_longitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_longitude();
            if (realmGet$start_longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, realmGet$start_longitude, false);
            }
            String realmGet$start_time = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_time();
            if (realmGet$start_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
            }

            WorkType workTypeObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$workType();
            if (workTypeObj != null) {
                Long cacheworkType = cache.get(workTypeObj);
                if (cacheworkType == null) {
                    cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insert(realm, workTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
            }
            String realmGet$creation_id = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$creation_id();
            if (realmGet$creation_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creation_idColKey, rowIndex, realmGet$creation_id, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$state(), false);

            Product productObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$product();
            if (productObj != null) {
                Long cacheproduct = cache.get(productObj);
                if (cacheproduct == null) {
                    cacheproduct = solribex_Elmelio_foundation_data_models_ProductRealmProxy.insert(realm, productObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, rowIndex, cacheproduct, false);
            }
            String realmGet$route_format = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$route_format();
            if (realmGet$route_format != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.route_formatColKey, rowIndex, realmGet$route_format, false);
            }
            String realmGet$route_data = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$route_data();
            if (realmGet$route_data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.route_dataColKey, rowIndex, realmGet$route_data, false);
            }
            String realmGet$car_registration_number = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$car_registration_number();
            if (realmGet$car_registration_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.car_registration_numberColKey, rowIndex, realmGet$car_registration_number, false);
            }
            String realmGet$location_tracking_session_id = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$location_tracking_session_id();
            if (realmGet$location_tracking_session_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.location_tracking_session_idColKey, rowIndex, realmGet$location_tracking_session_id, false);
            }

            WorkReport primaryWorkReportObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$primaryWorkReport();
            if (primaryWorkReportObj != null) {
                Long cacheprimaryWorkReport = cache.get(primaryWorkReportObj);
                if (cacheprimaryWorkReport == null) {
                    // Nested reports go through the single-object insert, which does its own cache
                    // and duplicate checks.
                    cacheprimaryWorkReport = insert(realm, primaryWorkReportObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.primaryWorkReportColKey, rowIndex, cacheprimaryWorkReport, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timer__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$timer__pk(), false);
            String realmGet$actual_hours_raw = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$actual_hours_raw();
            if (realmGet$actual_hours_raw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actual_hours_rawColKey, rowIndex, realmGet$actual_hours_raw, false);
            }
            String realmGet$source = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$source();
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
            }

            ConflictingWorkReport conflictingWorkReportObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$conflictingWorkReport();
            if (conflictingWorkReportObj != null) {
                Long cacheconflictingWorkReport = cache.get(conflictingWorkReportObj);
                if (cacheconflictingWorkReport == null) {
                    cacheconflictingWorkReport = solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.insert(realm, conflictingWorkReportObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.conflictingWorkReportColKey, rowIndex, cacheconflictingWorkReport, false);
            }

            ValidWorkReport validWorkReportObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$validWorkReport();
            if (validWorkReportObj != null) {
                Long cachevalidWorkReport = cache.get(validWorkReportObj);
                if (cachevalidWorkReport == null) {
                    cachevalidWorkReport = solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.insert(realm, validWorkReportObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.validWorkReportColKey, rowIndex, cachevalidWorkReport, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten, and nulls are
     * written explicitly: null strings become null cells and null links are cleared, so the row
     * ends up matching the object completely. Linked objects are written with insertOrUpdate as
     * well.
     */
    public static long insertOrUpdate(Realm realm, WorkReport object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Already stored in this file, so nothing is written.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WorkReport.class);
        long tableNativePtr = table.getNativePtr();
        WorkReportColumnInfo columnInfo = (WorkReportColumnInfo) realm.getSchema().getColumnInfo(WorkReport.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$id());
        }
        // No duplicate error here; a found row is simply overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$id());
        }
        // Cached before links are followed, so a cycle finds this row's key.
        cache.put(object, rowIndex);
        String realmGet$amountStr = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$amountStr();
        if (realmGet$amountStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
        } else {
            // The explicit null is needed because a reused row may still hold an old value that
            // would otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.amountStrColKey, rowIndex, false);
        }
        // Required numbers are overwritten unconditionally, since they have no null state.
        Table.nativeSetLong(tableNativePtr, columnInfo.realizes__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$realizes__pk(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$endDateTimeStamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$startDateTimeStamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$approved(), false);

        WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$workCase();
        if (workCaseObj != null) {
            Long cacheworkCase = cache.get(workCaseObj);
            if (cacheworkCase == null) {
                // Linked objects are also inserted or updated, so a linked row with the same key
                // is overwritten rather than rejected.
                cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, workCaseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
        } else {
            // Clears an old link on a reused row; the linked WorkCase row itself is kept.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex);
        }
        String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_date();
        if (realmGet$end_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_dateColKey, rowIndex, false);
        }
        String realmGet$end_latitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_latitude();
        if (realmGet$end_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, realmGet$end_latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, false);
        }
        String realmGet$end_location = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_location();
        if (realmGet$end_location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_locationColKey, rowIndex, realmGet$end_location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_locationColKey, rowIndex, false);
        }
        String realmGet$end_longitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_longitude();
        if (realmGet$end_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, realmGet$end_longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, false);
        }
        String realmGet$end_time = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_timeColKey, rowIndex, false);
        }
        String realmGet$remarks = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
        }
        String realmGet$additional_remarks = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$additional_remarks();
        if (realmGet$additional_remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, realmGet$additional_remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.self__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$self__pk(), false);
        String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_date();
        if (realmGet$start_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_dateColKey, rowIndex, false);
        }
        String realmGet$start_latitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_latitude();
        if (realmGet$start_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, realmGet$start_latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, false);
        }
        String realmGet$start_location = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_location();
        if (realmGet$start_location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_locationColKey, rowIndex, realmGet$start_location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_locationColKey, rowIndex, false);
        }
        String realmGet$start_longitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_longitude();
        if (realmGet$start_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, realmGet$start_longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, false);
        }
        String realmGet$start_time = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_time();
        if (realmGet$start_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_timeColKey, rowIndex, false);
        }

        WorkType workTypeObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$workType();
        if (workTypeObj != null) {
            Long cacheworkType = cache.get(workTypeObj);
            if (cacheworkType == null) {
                cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, workTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
        } else {
            // Clears an old workType link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex);
        }
        String realmGet$creation_id = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$creation_id();
        if (realmGet$creation_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creation_idColKey, rowIndex, realmGet$creation_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creation_idColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$state(), false);

        Product productObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$product();
        if (productObj != null) {
            Long cacheproduct = cache.get(productObj);
            if (cacheproduct == null) {
                cacheproduct = solribex_Elmelio_foundation_data_models_ProductRealmProxy.insertOrUpdate(realm, productObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, rowIndex, cacheproduct, false);
        } else {
            // Clears an old product link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.productColKey, rowIndex);
        }
        String realmGet$route_format = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$route_format();
        if (realmGet$route_format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_formatColKey, rowIndex, realmGet$route_format, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route_formatColKey, rowIndex, false);
        }
        String realmGet$route_data = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$route_data();
        if (realmGet$route_data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_dataColKey, rowIndex, realmGet$route_data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route_dataColKey, rowIndex, false);
        }
        String realmGet$car_registration_number = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$car_registration_number();
        if (realmGet$car_registration_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.car_registration_numberColKey, rowIndex, realmGet$car_registration_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.car_registration_numberColKey, rowIndex, false);
        }
        String realmGet$location_tracking_session_id = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$location_tracking_session_id();
        if (realmGet$location_tracking_session_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.location_tracking_session_idColKey, rowIndex, realmGet$location_tracking_session_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.location_tracking_session_idColKey, rowIndex, false);
        }

        WorkReport primaryWorkReportObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$primaryWorkReport();
        if (primaryWorkReportObj != null) {
            Long cacheprimaryWorkReport = cache.get(primaryWorkReportObj);
            if (cacheprimaryWorkReport == null) {
                // Recurses through this same method for the self link; the cache stops a cycle as
                // in insert.
                cacheprimaryWorkReport = insertOrUpdate(realm, primaryWorkReportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.primaryWorkReportColKey, rowIndex, cacheprimaryWorkReport, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.primaryWorkReportColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timer__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$timer__pk(), false);
        String realmGet$actual_hours_raw = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$actual_hours_raw();
        if (realmGet$actual_hours_raw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actual_hours_rawColKey, rowIndex, realmGet$actual_hours_raw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actual_hours_rawColKey, rowIndex, false);
        }
        String realmGet$source = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$source();
        if (realmGet$source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, rowIndex, false);
        }

        ConflictingWorkReport conflictingWorkReportObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$conflictingWorkReport();
        if (conflictingWorkReportObj != null) {
            Long cacheconflictingWorkReport = cache.get(conflictingWorkReportObj);
            if (cacheconflictingWorkReport == null) {
                cacheconflictingWorkReport = solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.insertOrUpdate(realm, conflictingWorkReportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conflictingWorkReportColKey, rowIndex, cacheconflictingWorkReport, false);
        } else {
            // Clears an old conflictingWorkReport link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conflictingWorkReportColKey, rowIndex);
        }

        ValidWorkReport validWorkReportObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$validWorkReport();
        if (validWorkReportObj != null) {
            Long cachevalidWorkReport = cache.get(validWorkReportObj);
            if (cachevalidWorkReport == null) {
                cachevalidWorkReport = solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.insertOrUpdate(realm, validWorkReportObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.validWorkReportColKey, rowIndex, cachevalidWorkReport, false);
        } else {
            // Clears an old validWorkReport link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.validWorkReportColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: table, pointer and column info are fetched once, cached objects
     * are skipped, managed objects of this file are only recorded, and every other object creates
     * or overwrites the row with its id.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WorkReport.class);
        long tableNativePtr = table.getNativePtr();
        WorkReportColumnInfo columnInfo = (WorkReportColumnInfo) realm.getSchema().getColumnInfo(WorkReport.class);
        long pkColumnKey = columnInfo.idColKey;
        WorkReport object = null;
        while (objects.hasNext()) {
            object = (WorkReport) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recorded so later objects that link to it use its existing key.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$id());
            }
            // A missing id gets a new row; a found row is overwritten in place.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$amountStr = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$amountStr();
            if (realmGet$amountStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountStrColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.realizes__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$realizes__pk(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$endDateTimeStamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$startDateTimeStamp(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$approved(), false);

            WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$workCase();
            if (workCaseObj != null) {
                Long cacheworkCase = cache.get(workCaseObj);
                if (cacheworkCase == null) {
                    cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, workCaseObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
            } else {
                // Explicitly clears the link when the object has none, so a reused row loses its
                // old workCase.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex);
            }
            String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_date();
            if (realmGet$end_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.end_dateColKey, rowIndex, false);
            }
            String realmGet$end_latitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_latitude();
            if (realmGet$end_latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, realmGet$end_latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, false);
            }
            String realmGet$end_location = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_location();
            if (realmGet$end_location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_locationColKey, rowIndex, realmGet$end_location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.end_locationColKey, rowIndex, false);
            }
            String realmGet$end_longitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_longitude();
            if (realmGet$end_longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, realmGet$end_longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, false);
            }
            String realmGet$end_time = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$end_time();
            if (realmGet$end_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.end_timeColKey, rowIndex, false);
            }
            String realmGet$remarks = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$remarks();
            if (realmGet$remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
            }
            String realmGet$additional_remarks = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$additional_remarks();
            if (realmGet$additional_remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, realmGet$additional_remarks, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.self__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$self__pk(), false);
            String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_date();
            if (realmGet$start_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.start_dateColKey, rowIndex, false);
            }
            String realmGet$start_latitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_latitude();
            if (realmGet$start_latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, realmGet$start_latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, false);
            }
            String realmGet$start_location = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_location();
            if (realmGet$start_location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_locationColKey, rowIndex, realmGet$start_location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.start_locationColKey, rowIndex, false);
            }
            String realmGet$start_longitude = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_longitude();
            if (realmGet$start_longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, realmGet$start_longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, false);
            }
            String realmGet$start_time = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$start_time();
            if (realmGet$start_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.start_timeColKey, rowIndex, false);
            }

            WorkType workTypeObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$workType();
            if (workTypeObj != null) {
                Long cacheworkType = cache.get(workTypeObj);
                if (cacheworkType == null) {
                    cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, workTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex);
            }
            String realmGet$creation_id = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$creation_id();
            if (realmGet$creation_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creation_idColKey, rowIndex, realmGet$creation_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creation_idColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.stateColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$state(), false);

            Product productObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$product();
            if (productObj != null) {
                Long cacheproduct = cache.get(productObj);
                if (cacheproduct == null) {
                    cacheproduct = solribex_Elmelio_foundation_data_models_ProductRealmProxy.insertOrUpdate(realm, productObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, rowIndex, cacheproduct, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.productColKey, rowIndex);
            }
            String realmGet$route_format = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$route_format();
            if (realmGet$route_format != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.route_formatColKey, rowIndex, realmGet$route_format, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.route_formatColKey, rowIndex, false);
            }
            String realmGet$route_data = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$route_data();
            if (realmGet$route_data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.route_dataColKey, rowIndex, realmGet$route_data, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.route_dataColKey, rowIndex, false);
            }
            String realmGet$car_registration_number = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$car_registration_number();
            if (realmGet$car_registration_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.car_registration_numberColKey, rowIndex, realmGet$car_registration_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.car_registration_numberColKey, rowIndex, false);
            }
            String realmGet$location_tracking_session_id = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$location_tracking_session_id();
            if (realmGet$location_tracking_session_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.location_tracking_session_idColKey, rowIndex, realmGet$location_tracking_session_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.location_tracking_session_idColKey, rowIndex, false);
            }

            WorkReport primaryWorkReportObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$primaryWorkReport();
            if (primaryWorkReportObj != null) {
                Long cacheprimaryWorkReport = cache.get(primaryWorkReportObj);
                if (cacheprimaryWorkReport == null) {
                    // Nested reports go through the single-object insertOrUpdate.
                    cacheprimaryWorkReport = insertOrUpdate(realm, primaryWorkReportObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.primaryWorkReportColKey, rowIndex, cacheprimaryWorkReport, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.primaryWorkReportColKey, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.timer__pkColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$timer__pk(), false);
            String realmGet$actual_hours_raw = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$actual_hours_raw();
            if (realmGet$actual_hours_raw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actual_hours_rawColKey, rowIndex, realmGet$actual_hours_raw, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actual_hours_rawColKey, rowIndex, false);
            }
            String realmGet$source = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$source();
            if (realmGet$source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceColKey, rowIndex, realmGet$source, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceColKey, rowIndex, false);
            }

            ConflictingWorkReport conflictingWorkReportObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$conflictingWorkReport();
            if (conflictingWorkReportObj != null) {
                Long cacheconflictingWorkReport = cache.get(conflictingWorkReportObj);
                if (cacheconflictingWorkReport == null) {
                    cacheconflictingWorkReport = solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.insertOrUpdate(realm, conflictingWorkReportObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.conflictingWorkReportColKey, rowIndex, cacheconflictingWorkReport, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.conflictingWorkReportColKey, rowIndex);
            }

            ValidWorkReport validWorkReportObj = ((solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) object).realmGet$validWorkReport();
            if (validWorkReportObj != null) {
                Long cachevalidWorkReport = cache.get(validWorkReportObj);
                if (cachevalidWorkReport == null) {
                    cachevalidWorkReport = solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.insertOrUpdate(realm, validWorkReportObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.validWorkReportColKey, rowIndex, cachevalidWorkReport, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.validWorkReportColKey, rowIndex);
            }
        }
    }

    /**
     * Builds a plain WorkReport holding this managed object's values, following links down to
     * maxDepth; links deeper than that become null. The cache maps each managed object to its copy
     * and the shallowest depth it was copied at, so shared or cyclic links produce one copy per
     * object.
     */
    public static WorkReport createDetachedCopy(WorkReport realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1 the root is copied at depth 0, its links at depth 1, and their
        // links at depth 2 come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkReport unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WorkReport();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so its links went at least as deep
                // and the copy is reused.
                return (WorkReport)cachedObject.object;
            } else {
                // Seen before only at a greater depth: the same instance is refilled from here so
                // its links are copied further. Example: with maxDepth 2, a report first reached
                // at depth 2 has null links; reached again at depth 1, it is refilled and its
                // links are copied at depth 2.
                unmanagedObject = (WorkReport)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Setters on the plain copy go to WorkReport's own accessors, so setting id here is
        // allowed, unlike on a managed proxy.
        solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface unmanagedCopy = (solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) unmanagedObject;
        solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface realmSource = (solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of amountStr
        unmanagedCopy.realmSet$amountStr(realmSource.realmGet$amountStr());
        // Deep copy of realizes__pk
        unmanagedCopy.realmSet$realizes__pk(realmSource.realmGet$realizes__pk());
        // Deep copy of endDateTimeStamp
        unmanagedCopy.realmSet$endDateTimeStamp(realmSource.realmGet$endDateTimeStamp());
        // Deep copy of startDateTimeStamp
        unmanagedCopy.realmSet$startDateTimeStamp(realmSource.realmGet$startDateTimeStamp());
        // Deep copy of approved
        unmanagedCopy.realmSet$approved(realmSource.realmGet$approved());
        // Deep copy of workCase
        unmanagedCopy.realmSet$workCase(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createDetachedCopy(realmSource.realmGet$workCase(), currentDepth + 1, maxDepth, cache));
        // Deep copy of end_date
        unmanagedCopy.realmSet$end_date(realmSource.realmGet$end_date());
        // Deep copy of end_latitude
        unmanagedCopy.realmSet$end_latitude(realmSource.realmGet$end_latitude());
        // Deep copy of end_location
        unmanagedCopy.realmSet$end_location(realmSource.realmGet$end_location());
        // Deep copy of end_longitude
        unmanagedCopy.realmSet$end_longitude(realmSource.realmGet$end_longitude());
        // Deep copy of end_time
        unmanagedCopy.realmSet$end_time(realmSource.realmGet$end_time());
        // Deep copy of remarks
        unmanagedCopy.realmSet$remarks(realmSource.realmGet$remarks());
        // Deep copy of additional_remarks
        unmanagedCopy.realmSet$additional_remarks(realmSource.realmGet$additional_remarks());
        // Deep copy of self__pk
        unmanagedCopy.realmSet$self__pk(realmSource.realmGet$self__pk());
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of start_date
        unmanagedCopy.realmSet$start_date(realmSource.realmGet$start_date());
        // Deep copy of start_latitude
        unmanagedCopy.realmSet$start_latitude(realmSource.realmGet$start_latitude());
        // Deep copy of start_location
        unmanagedCopy.realmSet$start_location(realmSource.realmGet$start_location());
        // Deep copy of start_longitude
        unmanagedCopy.realmSet$start_longitude(realmSource.realmGet$start_longitude());
        // Deep copy of start_time
        unmanagedCopy.realmSet$start_time(realmSource.realmGet$start_time());
        // Deep copy of workType
        unmanagedCopy.realmSet$workType(solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createDetachedCopy(realmSource.realmGet$workType(), currentDepth + 1, maxDepth, cache));
        // Deep copy of creation_id
        unmanagedCopy.realmSet$creation_id(realmSource.realmGet$creation_id());
        // Deep copy of state
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        // Deep copy of product
        unmanagedCopy.realmSet$product(solribex_Elmelio_foundation_data_models_ProductRealmProxy.createDetachedCopy(realmSource.realmGet$product(), currentDepth + 1, maxDepth, cache));
        // Deep copy of route_format
        unmanagedCopy.realmSet$route_format(realmSource.realmGet$route_format());
        // Deep copy of route_data
        unmanagedCopy.realmSet$route_data(realmSource.realmGet$route_data());
        // Deep copy of car_registration_number
        unmanagedCopy.realmSet$car_registration_number(realmSource.realmGet$car_registration_number());
        // Deep copy of location_tracking_session_id
        unmanagedCopy.realmSet$location_tracking_session_id(realmSource.realmGet$location_tracking_session_id());
        // Deep copy of primaryWorkReport
        unmanagedCopy.realmSet$primaryWorkReport(createDetachedCopy(realmSource.realmGet$primaryWorkReport(), currentDepth + 1, maxDepth, cache));
        // Deep copy of timer__pk
        unmanagedCopy.realmSet$timer__pk(realmSource.realmGet$timer__pk());
        // Deep copy of actual_hours_raw
        unmanagedCopy.realmSet$actual_hours_raw(realmSource.realmGet$actual_hours_raw());
        // Deep copy of source
        unmanagedCopy.realmSet$source(realmSource.realmGet$source());
        // Deep copy of conflictingWorkReport
        unmanagedCopy.realmSet$conflictingWorkReport(solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.createDetachedCopy(realmSource.realmGet$conflictingWorkReport(), currentDepth + 1, maxDepth, cache));
        // Deep copy of validWorkReport
        unmanagedCopy.realmSet$validWorkReport(solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.createDetachedCopy(realmSource.realmGet$validWorkReport(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row, bound to realmObject, with all of newObject's values in one
     * builder call and returns realmObject. Linked objects come from the cache or are copied with
     * update passed as true.
     */
    static WorkReport update(Realm realm, WorkReportColumnInfo columnInfo, WorkReport realmObject, WorkReport newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface realmObjectTarget = (solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) realmObject;
        solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface) newObject;
        Table table = realm.getTable(WorkReport.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Scalars are added in schema order alongside the links, then written together at the end.
        builder.addString(columnInfo.amountStrColKey, realmObjectSource.realmGet$amountStr());
        builder.addInteger(columnInfo.realizes__pkColKey, realmObjectSource.realmGet$realizes__pk());
        builder.addInteger(columnInfo.endDateTimeStampColKey, realmObjectSource.realmGet$endDateTimeStamp());
        builder.addInteger(columnInfo.startDateTimeStampColKey, realmObjectSource.realmGet$startDateTimeStamp());
        builder.addBoolean(columnInfo.approvedColKey, realmObjectSource.realmGet$approved());

        WorkCase workCaseObj = realmObjectSource.realmGet$workCase();
        if (workCaseObj == null) {
            // A null link is written as null, so an old link on the row is cleared.
            builder.addNull(columnInfo.workCaseColKey);
        } else {
            WorkCase cachedField = (WorkCase) cache.get(workCaseObj);
            if (cachedField != null) {
                builder.addObject(columnInfo.workCaseColKey, cachedField);
            } else {
                // Update is passed as true, so a linked WorkCase with a matching key is updated
                // rather than copied again.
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
        builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());
        // The id is included and equals the row's own key, since copyOrUpdate found this row by
        // it.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.start_dateColKey, realmObjectSource.realmGet$start_date());
        builder.addString(columnInfo.start_latitudeColKey, realmObjectSource.realmGet$start_latitude());
        builder.addString(columnInfo.start_locationColKey, realmObjectSource.realmGet$start_location());
        builder.addString(columnInfo.start_longitudeColKey, realmObjectSource.realmGet$start_longitude());
        builder.addString(columnInfo.start_timeColKey, realmObjectSource.realmGet$start_time());

        WorkType workTypeObj = realmObjectSource.realmGet$workType();
        if (workTypeObj == null) {
            // A null workType clears the link on the existing row.
            builder.addNull(columnInfo.workTypeColKey);
        } else {
            WorkType cachedField = (WorkType) cache.get(workTypeObj);
            if (cachedField != null) {
                builder.addObject(columnInfo.workTypeColKey, cachedField);
            } else {
                builder.addObject(columnInfo.workTypeColKey, solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.WorkTypeColumnInfo) realm.getSchema().getColumnInfo(WorkType.class), workTypeObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.creation_idColKey, realmObjectSource.realmGet$creation_id());
        builder.addInteger(columnInfo.stateColKey, realmObjectSource.realmGet$state());

        Product productObj = realmObjectSource.realmGet$product();
        if (productObj == null) {
            // A null product clears the link on the existing row.
            builder.addNull(columnInfo.productColKey);
        } else {
            Product cachedField = (Product) cache.get(productObj);
            if (cachedField != null) {
                builder.addObject(columnInfo.productColKey, cachedField);
            } else {
                builder.addObject(columnInfo.productColKey, solribex_Elmelio_foundation_data_models_ProductRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), productObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.route_formatColKey, realmObjectSource.realmGet$route_format());
        builder.addString(columnInfo.route_dataColKey, realmObjectSource.realmGet$route_data());
        builder.addString(columnInfo.car_registration_numberColKey, realmObjectSource.realmGet$car_registration_number());
        builder.addString(columnInfo.location_tracking_session_idColKey, realmObjectSource.realmGet$location_tracking_session_id());

        WorkReport primaryWorkReportObj = realmObjectSource.realmGet$primaryWorkReport();
        if (primaryWorkReportObj == null) {
            builder.addNull(columnInfo.primaryWorkReportColKey);
        } else {
            WorkReport cachedField = (WorkReport) cache.get(primaryWorkReportObj);
            if (cachedField != null) {
                builder.addObject(columnInfo.primaryWorkReportColKey, cachedField);
            } else {
                // Self link recursion; the cache entry copyOrUpdate made before calling update
                // stops a cycle that returns to this report.
                builder.addObject(columnInfo.primaryWorkReportColKey, copyOrUpdate(realm, (WorkReportColumnInfo) realm.getSchema().getColumnInfo(WorkReport.class), primaryWorkReportObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.timer__pkColKey, realmObjectSource.realmGet$timer__pk());
        builder.addString(columnInfo.actual_hours_rawColKey, realmObjectSource.realmGet$actual_hours_raw());
        builder.addString(columnInfo.sourceColKey, realmObjectSource.realmGet$source());

        ConflictingWorkReport conflictingWorkReportObj = realmObjectSource.realmGet$conflictingWorkReport();
        if (conflictingWorkReportObj == null) {
            builder.addNull(columnInfo.conflictingWorkReportColKey);
        } else {
            ConflictingWorkReport cachedField = (ConflictingWorkReport) cache.get(conflictingWorkReportObj);
            if (cachedField != null) {
                builder.addObject(columnInfo.conflictingWorkReportColKey, cachedField);
            } else {
                builder.addObject(columnInfo.conflictingWorkReportColKey, solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_ConflictingWorkReportRealmProxy.ConflictingWorkReportColumnInfo) realm.getSchema().getColumnInfo(ConflictingWorkReport.class), conflictingWorkReportObj, true, cache, flags));
            }
        }

        ValidWorkReport validWorkReportObj = realmObjectSource.realmGet$validWorkReport();
        if (validWorkReportObj == null) {
            // A null validWorkReport clears the link on the existing row.
            builder.addNull(columnInfo.validWorkReportColKey);
        } else {
            ValidWorkReport cachedField = (ValidWorkReport) cache.get(validWorkReportObj);
            if (cachedField != null) {
                builder.addObject(columnInfo.validWorkReportColKey, cachedField);
            } else {
                builder.addObject(columnInfo.validWorkReportColKey, solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy.ValidWorkReportColumnInfo) realm.getSchema().getColumnInfo(ValidWorkReport.class), validWorkReportObj, true, cache, flags));
            }
        }

        // Writes the collected values to the existing row, found by its key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Invalid or deleted objects print a fixed text instead of failing on the check each getter
     * makes. Links print only their type name and do not call the target's toString, so a
     * primaryWorkReport cycle cannot recurse; e.g. {workCase:WorkCase} when set and
     * {workCase:null} when not.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkReport = proxy[");
        stringBuilder.append("{amountStr:");
        stringBuilder.append(realmGet$amountStr() != null ? realmGet$amountStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realizes__pk:");
        stringBuilder.append(realmGet$realizes__pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDateTimeStamp:");
        stringBuilder.append(realmGet$endDateTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDateTimeStamp:");
        stringBuilder.append(realmGet$startDateTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approved:");
        stringBuilder.append(realmGet$approved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workCase:");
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
        stringBuilder.append(realmGet$self__pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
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
        stringBuilder.append("{creation_id:");
        stringBuilder.append(realmGet$creation_id() != null ? realmGet$creation_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state());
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
        stringBuilder.append("{car_registration_number:");
        stringBuilder.append(realmGet$car_registration_number() != null ? realmGet$car_registration_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location_tracking_session_id:");
        stringBuilder.append(realmGet$location_tracking_session_id() != null ? realmGet$location_tracking_session_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryWorkReport:");
        stringBuilder.append(realmGet$primaryWorkReport() != null ? "WorkReport" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timer__pk:");
        stringBuilder.append(realmGet$timer__pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actual_hours_raw:");
        stringBuilder.append(realmGet$actual_hours_raw() != null ? realmGet$actual_hours_raw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{source:");
        stringBuilder.append(realmGet$source() != null ? realmGet$source() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conflictingWorkReport:");
        stringBuilder.append(realmGet$conflictingWorkReport() != null ? "ConflictingWorkReport" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validWorkReport:");
        stringBuilder.append(realmGet$validWorkReport() != null ? "ValidWorkReport" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies this proxy's Realm and row, for example to read
     * the object key when linking.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends only on the file path, table name and object key, not on field values, so
     * it stays the same while the row's contents change. It leaves out the version and frozen
     * state that equals compares, so objects that are equal always get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; for key 2^32 + 3 this gives 1 ^
        // 3 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they view the same row (path, table and key) from Realms in
     * the same frozen state and at the same version. Field values are not compared, so two rows
     * holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain WorkReport with the same data is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        solribex_Elmelio_foundation_data_models_WorkReportRealmProxy aWorkReport = (solribex_Elmelio_foundation_data_models_WorkReportRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWorkReport.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match too, so the same row seen from a frozen snapshot and from a Realm at
        // another version is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkReport.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aWorkReport.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
