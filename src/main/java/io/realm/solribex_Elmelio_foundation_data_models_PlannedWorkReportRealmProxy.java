/*
 * Maps the PlannedWorkReport model onto a Realm table. A nested column-key table resolves each of
 * the 15 fields to a column, and per-field getters and setters read and write the backing row
 * through proxyState. Static helpers bring data in from JSON objects, JSON streams, unmanaged
 * instances copied or merged by the primary key self__pk, and bulk inserts that write native table
 * cells directly; each one recurses into the WorkCase, WorkType and WorkCategory link proxies. An
 * identity cache passed through every recursive call lets shared or circular links be handled
 * once. createDetachedCopy goes the other way, building unmanaged copies up to a depth limit.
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
 * Subclasses the model so a managed proxy can be handed out wherever a PlannedWorkReport is
 * expected. Every realmGet$/realmSet$ override reads or writes the Realm row held in proxyState
 * rather than Java fields, so a proxy is only usable after realm$injectObjectContext has run. The
 * static methods never touch an instance's state; they take the target Realm and caches as
 * arguments.
 */
@SuppressWarnings("all")
public class solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy extends solribex.Elmelio.foundation.data.models.PlannedWorkReport
    implements RealmObjectProxy, solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface {

    /**
     * Holds one column key per persisted field, resolved against the live schema. Adding or
     * renaming a field means updating the constructor, both copy methods, the schema builder below
     * and the capacity passed to super, or lookups through these keys will hit the wrong column.
     */
    static final class PlannedWorkReportColumnInfo extends ColumnInfo {
        /**
         * Each key is an opaque value from addColumnDetails, valid only for the schema it was read
         * from; the accessors pass these keys to Row and Table calls and never compute with them.
         */
        long amountStrColKey;
        long workCaseColKey;
        long end_timeColKey;
        long remarksColKey;
        long self__pkColKey;
        long start_dateColKey;
        long start_timeColKey;
        long workTypeColKey;
        long creation_idColKey;
        long workCategoryColKey;
        long toBeRealizedByCheckInOutTerminalColKey;
        long employee_schedule__schedule__working_hoursColKey;
        long calendar_integrationColKey;
        long calendar_nameColKey;
        long calendar_event_titleColKey;

        /**
         * Looks up the PlannedWorkReport object schema once and resolves each field name to its
         * column key, storing the result in the matching field.
         */
        PlannedWorkReportColumnInfo(OsSchemaInfo schemaInfo) {
            // 15 is the number of columns registered below, one per model field, so the base class
            // can size its internal storage for them.
            super(15);
            // The string "PlannedWorkReport" must match the internal class name used by
            // createExpectedObjectSchemaInfo and ClassNameHelper; a mismatch would make this
            // lookup fail.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PlannedWorkReport");
            this.amountStrColKey = addColumnDetails("amountStr", "amountStr", objectSchemaInfo);
            this.workCaseColKey = addColumnDetails("workCase", "workCase", objectSchemaInfo);
            this.end_timeColKey = addColumnDetails("end_time", "end_time", objectSchemaInfo);
            this.remarksColKey = addColumnDetails("remarks", "remarks", objectSchemaInfo);
            this.self__pkColKey = addColumnDetails("self__pk", "self__pk", objectSchemaInfo);
            this.start_dateColKey = addColumnDetails("start_date", "start_date", objectSchemaInfo);
            this.start_timeColKey = addColumnDetails("start_time", "start_time", objectSchemaInfo);
            this.workTypeColKey = addColumnDetails("workType", "workType", objectSchemaInfo);
            this.creation_idColKey = addColumnDetails("creation_id", "creation_id", objectSchemaInfo);
            this.workCategoryColKey = addColumnDetails("workCategory", "workCategory", objectSchemaInfo);
            this.toBeRealizedByCheckInOutTerminalColKey = addColumnDetails("toBeRealizedByCheckInOutTerminal", "toBeRealizedByCheckInOutTerminal", objectSchemaInfo);
            this.employee_schedule__schedule__working_hoursColKey = addColumnDetails("employee_schedule__schedule__working_hours", "employee_schedule__schedule__working_hours", objectSchemaInfo);
            this.calendar_integrationColKey = addColumnDetails("calendar_integration", "calendar_integration", objectSchemaInfo);
            this.calendar_nameColKey = addColumnDetails("calendar_name", "calendar_name", objectSchemaInfo);
            this.calendar_event_titleColKey = addColumnDetails("calendar_event_title", "calendar_event_title", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own state and
         * mutability flag, then copy(src, this) transfers the 15 column keys.
         */
        PlannedWorkReportColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a snapshot of this key table with the requested mutability; the new instance
         * receives the same keys through the constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PlannedWorkReportColumnInfo(this, mutable);
        }

        /**
         * Both arguments must actually be PlannedWorkReportColumnInfo, or the casts below throw
         * ClassCastException. Only field values are copied, so after this call the two objects
         * hold equal keys but stay independent.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PlannedWorkReportColumnInfo src = (PlannedWorkReportColumnInfo) rawSrc;
            final PlannedWorkReportColumnInfo dst = (PlannedWorkReportColumnInfo) rawDst;
            dst.amountStrColKey = src.amountStrColKey;
            dst.workCaseColKey = src.workCaseColKey;
            dst.end_timeColKey = src.end_timeColKey;
            dst.remarksColKey = src.remarksColKey;
            dst.self__pkColKey = src.self__pkColKey;
            dst.start_dateColKey = src.start_dateColKey;
            dst.start_timeColKey = src.start_timeColKey;
            dst.workTypeColKey = src.workTypeColKey;
            dst.creation_idColKey = src.creation_idColKey;
            dst.workCategoryColKey = src.workCategoryColKey;
            dst.toBeRealizedByCheckInOutTerminalColKey = src.toBeRealizedByCheckInOutTerminalColKey;
            dst.employee_schedule__schedule__working_hoursColKey = src.employee_schedule__schedule__working_hoursColKey;
            dst.calendar_integrationColKey = src.calendar_integrationColKey;
            dst.calendar_nameColKey = src.calendar_nameColKey;
            dst.calendar_event_titleColKey = src.calendar_event_titleColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, by the static initializer; getExpectedObjectSchemaInfo
     * hands out this same instance on every call instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the per-thread object context; every accessor
     * dereferences it without a null check.
     */
    private PlannedWorkReportColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value policy and excluded field names for this proxy, and
     * the under-construction flag that decides which branch each setter takes.
     */
    private ProxyState<solribex.Elmelio.foundation.data.models.PlannedWorkReport> proxyState;

    /**
     * Callers must fill BaseRealm.objectContext before invoking new and clear it afterwards, as
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do, because
     * realm$injectObjectContext is the only place proxyState is assigned and it reads from that
     * context.
     */
    solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy() {
        // After this line isUnderConstruction turns false, so setter calls from then on take the
        // managed branch with its validity checks; any setter run before this point takes the
        // under-construction branch instead.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, column keys and flags from the thread-local context into this proxy. It
     * must run while the context is set, that is between objectContext.set and objectContext.clear
     * in the creating methods.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second invocation leaves the first injected state untouched
        // instead of rebinding the proxy to whatever context is current now.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this class's column info; the creating methods pass
        // the value from getColumnInfo(PlannedWorkReport.class), which satisfies this.
        this.columnInfo = (PlannedWorkReportColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<solribex.Elmelio.foundation.data.models.PlannedWorkReport>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields steer the under-construction setter branches: with
        // false, every value assigned during construction is dropped; with true, only link fields
        // named in excludeFields are skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$amountStr() {
        // Checks that the owning Realm can still be used before the row is read. getString yields
        // null for a null cell, and the column is declared nullable in the schema, so callers must
        // allow null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amountStrColKey);
    }

    /**
     * Two paths: during construction the value is written only when defaults are accepted, and it
     * is marked as a default value; afterwards the Realm is checked and the row is written
     * directly. The other nullable String setters in this class follow the same shape for their
     * own columns.
     */
    @Override
    public void realmSet$amountStr(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance and the update path of
            // createOrUpdateUsingJsonObject set it, a value assigned by the model's own
            // initializers never reaches the stored row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the row's table with the trailing true marking this as a
                // default-value write, keyed by the row's object key rather than through
                // Row.setNull.
                row.getTable().setNull(columnInfo.amountStrColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.amountStrColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is validated first, so writing to a proxy whose Realm is
        // no longer usable fails here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountStrColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.amountStrColKey, value);
    }

    /**
     * Returns null when the link cell is empty; otherwise builds a proxy for the target row of the
     * WorkCase table. The false argument stops that proxy from applying WorkCase default values
     * over the stored data.
     */
    @SuppressWarnings("cast")
    @Override
    public solribex.Elmelio.foundation.data.models.WorkCase realmGet$workCase() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workCaseColKey)) {
            return null;
        }
        // A fresh proxy object is created for each call, so two calls return distinct Java objects
        // for the same target row.
        return proxyState.getRealm$realm().get(solribex.Elmelio.foundation.data.models.WorkCase.class, proxyState.getRow$realm().getLink(columnInfo.workCaseColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this report to a WorkCase. During construction an unmanaged value is first copied into
     * the Realm so its row key exists; after construction the value must already be managed,
     * because it goes straight to checkValidObject.
     */
    @Override
    public void realmSet$workCase(solribex.Elmelio.foundation.data.models.WorkCase value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "workCase" in excludeFields when the JSON carries
            // that key, so a default link set by the model's initializers is skipped and only the
            // JSON value is applied later.
            if (proxyState.getExcludeFields$realm().contains("workCase")) {
                return;
            }
            // copyToRealmOrUpdate returns the managed counterpart; reassigning value lets the code
            // below take the row key from that managed proxy instead of the unmanaged input.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.workCaseColKey);
                return;
            }
            // Checks that the target is a usable managed object before its row key is read; the
            // cast to RealmObjectProxy below relies on this.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.workCaseColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.workCaseColKey);
            return;
        }
        // No copy of an unmanaged argument happens on this branch, unlike the construction branch
        // above.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.workCaseColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$end_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.end_timeColKey);
    }

    @Override
    public void realmSet$end_time(String value) {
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
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_timeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.end_timeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$remarks() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarksColKey);
    }

    @Override
    public void realmSet$remarks(String value) {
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
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarksColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarksColKey, value);
    }

    /**
     * self__pk is the primary key column, required and non-nullable, so it is read as a plain long
     * with no null check.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$self__pk() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.self__pkColKey);
    }

    /**
     * Under construction the call is ignored because the key is supplied when the row is created
     * (createObjectInternal, createRowWithPrimaryKey or OsObjectBuilder). On a finished proxy it
     * always throws, so changing a report's key means creating a new object.
     */
    @Override
    public void realmSet$self__pk(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // The validity check runs before the throw, so on an unusable Realm that check fails first
        // and the RealmException is never reached.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'self__pk' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$start_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.start_dateColKey);
    }

    @Override
    public void realmSet$start_date(String value) {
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
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.start_dateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.start_dateColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$start_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.start_timeColKey);
    }

    @Override
    public void realmSet$start_time(String value) {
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
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.start_timeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.start_timeColKey, value);
    }

    /**
     * Same pattern as the workCase getter, over the WorkType table and its link column.
     */
    @SuppressWarnings("cast")
    @Override
    public solribex.Elmelio.foundation.data.models.WorkType realmGet$workType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workTypeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(solribex.Elmelio.foundation.data.models.WorkType.class, proxyState.getRow$realm().getLink(columnInfo.workTypeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors the workCase setter; the exclusion name checked below is "workType", the name
     * createOrUpdateUsingJsonObject adds for this link.
     */
    @Override
    public void realmSet$workType(solribex.Elmelio.foundation.data.models.WorkType value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("workType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.workTypeColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.workTypeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.workTypeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.workTypeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$creation_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creation_idColKey);
    }

    @Override
    public void realmSet$creation_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creation_idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.creation_idColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creation_idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.creation_idColKey, value);
    }

    /**
     * Same pattern as the workCase getter, over the WorkCategory table.
     */
    @SuppressWarnings("cast")
    @Override
    public solribex.Elmelio.foundation.data.models.WorkCategory realmGet$workCategory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workCategoryColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(solribex.Elmelio.foundation.data.models.WorkCategory.class, proxyState.getRow$realm().getLink(columnInfo.workCategoryColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors the workCase setter, keyed on "workCategory" in the exclusion list.
     */
    @Override
    public void realmSet$workCategory(solribex.Elmelio.foundation.data.models.WorkCategory value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("workCategory")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.workCategoryColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.workCategoryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.workCategoryColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.workCategoryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The column is declared required, so a primitive boolean is returned and there is no null
     * state to check.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$toBeRealizedByCheckInOutTerminal() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.toBeRealizedByCheckInOutTerminalColKey);
    }

    /**
     * No null branch exists because the column is required and the parameter is primitive; the
     * structure otherwise matches the String setters.
     */
    @Override
    public void realmSet$toBeRealizedByCheckInOutTerminal(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.toBeRealizedByCheckInOutTerminalColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.toBeRealizedByCheckInOutTerminalColKey, value);
    }

    /**
     * Nullable Boolean column: the isNull test must come first, because getBoolean returns a
     * primitive and could not represent an empty cell.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$employee_schedule__schedule__working_hours() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.employee_schedule__schedule__working_hoursColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.employee_schedule__schedule__working_hoursColKey);
    }

    /**
     * Null clears the cell; any other value is unboxed into setBoolean. During construction the
     * write carries the default-value flag like the other setters.
     */
    @Override
    public void realmSet$employee_schedule__schedule__working_hours(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.employee_schedule__schedule__working_hoursColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.employee_schedule__schedule__working_hoursColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.employee_schedule__schedule__working_hoursColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.employee_schedule__schedule__working_hoursColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$calendar_integration() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.calendar_integrationColKey);
    }

    @Override
    public void realmSet$calendar_integration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.calendar_integrationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.calendar_integrationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.calendar_integrationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.calendar_integrationColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$calendar_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.calendar_nameColKey);
    }

    @Override
    public void realmSet$calendar_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.calendar_nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.calendar_nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.calendar_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.calendar_nameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$calendar_event_title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.calendar_event_titleColKey);
    }

    @Override
    public void realmSet$calendar_event_title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.calendar_event_titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.calendar_event_titleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.calendar_event_titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.calendar_event_titleColKey, value);
    }

    /**
     * Declares the expected table layout: one entry per field, with the three links pointing at
     * the WorkCase, WorkType and WorkCategory object schemas. The order of calls here does not set
     * the column keys, which PlannedWorkReportColumnInfo resolves by name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the public name, the internal name "PlannedWorkReport", false for not
        // embedded, then capacities of 15 persisted and 0 computed properties, matching the 15
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PlannedWorkReport", false, 15, 0);
        // The three flags after the type are primary key, indexed and required; all false here
        // makes amountStr an optional, unindexed string.
        builder.addPersistedProperty(NO_ALIAS, "amountStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "workCase", RealmFieldType.OBJECT, "WorkCase");
        builder.addPersistedProperty(NO_ALIAS, "end_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remarks", RealmFieldType.STRING, false, false, false);
        // self__pk is the only property flagged as primary key, and it is required; every lookup
        // by key in the static methods below uses this column.
        builder.addPersistedProperty(NO_ALIAS, "self__pk", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "start_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "start_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "workType", RealmFieldType.OBJECT, "WorkType");
        builder.addPersistedProperty(NO_ALIAS, "creation_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "workCategory", RealmFieldType.OBJECT, "WorkCategory");
        // The only required property besides the primary key, which is why the JSON readers throw
        // on a null value for it instead of storing null.
        builder.addPersistedProperty(NO_ALIAS, "toBeRealizedByCheckInOutTerminal", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "employee_schedule__schedule__working_hours", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "calendar_integration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "calendar_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "calendar_event_title", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; callers get the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a key table bound to the given schema; callers keep the result and pass it to
     * copyOrUpdate and related methods.
     */
    public static PlannedWorkReportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PlannedWorkReportColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PlannedWorkReport";
    }

    /**
     * The constant must equal the internal name used in the schema builder and in
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PlannedWorkReport";
    }

    /**
     * Creates or merges a report from a JSONObject. With update true, an existing row whose
     * self__pk matches the JSON value is reused; otherwise a new row is created, and the JSON must
     * carry self__pk. Only keys present in the JSON are then written, so absent keys keep their
     * stored or default values.
     */
    @SuppressWarnings("cast")
    public static solribex.Elmelio.foundation.data.models.PlannedWorkReport createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 matches the three link fields that can be added to the exclusion list below.
        final List<String> excludeFields = new ArrayList<String>(3);
        solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class);
            PlannedWorkReportColumnInfo columnKeyPropertyInfo = (PlannedWorkReportColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class);
            long colKey = columnKeyPropertyInfo.self__pkColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key leaves rowIndex at NO_MATCH, so the method falls through to creating
            // a new object with a null key.
            if (!json.isNull("self__pk")) {
                rowIndex = table.findFirstLong(colKey, json.getLong("self__pk"));
            }
            // On a match the proxy is built over the existing row with default values refused, so
            // model initializers cannot overwrite stored data; the finally clears the thread-local
            // context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class), false, Collections.<String> emptyList());
                    obj = new io.realm.solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example: update true with JSON
        // {"self__pk": 5} and no row with key 5 gives obj null here, so a new row with key 5 is
        // created below.
        if (obj == null) {
            // Each link named in the JSON is excluded from defaults during creation; the link
            // value is set from the JSON further down, so the model's default link is not copied
            // into the Realm first.
            if (json.has("workCase")) {
                excludeFields.add("workCase");
            }
            if (json.has("workType")) {
                excludeFields.add("workType");
            }
            if (json.has("workCategory")) {
                excludeFields.add("workCategory");
            }
            if (json.has("self__pk")) {
                if (json.isNull("self__pk")) {
                    // The arguments are the class, the key value, true to accept default values
                    // and the exclusion list; here the key value is null.
                    obj = (io.realm.solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy) realm.createObjectInternal(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy) realm.createObjectInternal(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class, json.getLong("self__pk"), true, excludeFields);
                }
            } else {
                // A JSON object without "self__pk" is rejected before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
            }
        }

        // From here on obj is always a proxy bound to a row, so each setter below takes the
        // managed branch and writes straight to that row.
        final solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface) obj;
        if (json.has("amountStr")) {
            if (json.isNull("amountStr")) {
                objProxy.realmSet$amountStr(null);
            } else {
                objProxy.realmSet$amountStr((String) json.getString("amountStr"));
            }
        }
        if (json.has("workCase")) {
            if (json.isNull("workCase")) {
                objProxy.realmSet$workCase(null);
            } else {
                // The nested JSON object is created or merged recursively with the same update
                // flag before being linked, so the setter receives an already managed WorkCase.
                solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workCase"), update);
                objProxy.realmSet$workCase(workCaseObj);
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
        if (json.has("start_date")) {
            if (json.isNull("start_date")) {
                objProxy.realmSet$start_date(null);
            } else {
                objProxy.realmSet$start_date((String) json.getString("start_date"));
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
                solribex.Elmelio.foundation.data.models.WorkType workTypeObj = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workType"), update);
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
        if (json.has("workCategory")) {
            if (json.isNull("workCategory")) {
                objProxy.realmSet$workCategory(null);
            } else {
                solribex.Elmelio.foundation.data.models.WorkCategory workCategoryObj = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workCategory"), update);
                objProxy.realmSet$workCategory(workCategoryObj);
            }
        }
        // The column is required, so an explicit JSON null throws IllegalArgumentException instead
        // of writing null, while an absent key leaves the value from creation or the existing row
        // unchanged.
        if (json.has("toBeRealizedByCheckInOutTerminal")) {
            if (json.isNull("toBeRealizedByCheckInOutTerminal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toBeRealizedByCheckInOutTerminal' to null.");
            } else {
                objProxy.realmSet$toBeRealizedByCheckInOutTerminal((boolean) json.getBoolean("toBeRealizedByCheckInOutTerminal"));
            }
        }
        // Unlike the field above, this Boolean column is optional: a JSON null clears it and a
        // boolean is stored as given.
        if (json.has("employee_schedule__schedule__working_hours")) {
            if (json.isNull("employee_schedule__schedule__working_hours")) {
                objProxy.realmSet$employee_schedule__schedule__working_hours(null);
            } else {
                objProxy.realmSet$employee_schedule__schedule__working_hours((boolean) json.getBoolean("employee_schedule__schedule__working_hours"));
            }
        }
        if (json.has("calendar_integration")) {
            if (json.isNull("calendar_integration")) {
                objProxy.realmSet$calendar_integration(null);
            } else {
                objProxy.realmSet$calendar_integration((String) json.getString("calendar_integration"));
            }
        }
        if (json.has("calendar_name")) {
            if (json.isNull("calendar_name")) {
                objProxy.realmSet$calendar_name(null);
            } else {
                objProxy.realmSet$calendar_name((String) json.getString("calendar_name"));
            }
        }
        if (json.has("calendar_event_title")) {
            if (json.isNull("calendar_event_title")) {
                objProxy.realmSet$calendar_event_title(null);
            } else {
                objProxy.realmSet$calendar_event_title((String) json.getString("calendar_event_title"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged instance, then copies or merges it
     * into the Realm by primary key. Every setter call here dispatches to the model's own
     * implementation because obj is a plain PlannedWorkReport, not a proxy.
     */
    @SuppressWarnings("cast")
    public static solribex.Elmelio.foundation.data.models.PlannedWorkReport createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Building an unmanaged object first means nothing is written to the Realm until the whole
        // JSON object has been read and the key has been seen.
        solribex.Elmelio.foundation.data.models.PlannedWorkReport obj = new solribex.Elmelio.foundation.data.models.PlannedWorkReport();
        final solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface) obj;
        reader.beginObject();
        // Set only after a non-null self__pk has been read; checked once the object has been fully
        // consumed.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("amountStr")) {
                // For every nullable scalar the reader either consumes the string or skips the
                // null token; each branch consumes exactly one value so the stream stays
                // positioned at the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amountStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amountStr(null);
                }
            } else if (name.equals("workCase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workCase(null);
                } else {
                    // The nested reader call consumes the whole nested object from the same stream
                    // before this loop reads the next name.
                    solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workCase(workCaseObj);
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
            } else if (name.equals("self__pk")) {
                // The null token is consumed before throwing, but nothing is written to the Realm
                // because the object is still unmanaged.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'self__pk' to null.");
                } else {
                    // The model's own setter receives the value here, not this proxy's
                    // realmSet$self__pk, which would throw on a finished proxy.
                    objProxy.realmSet$self__pk((long) reader.nextLong());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("start_date")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$start_date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$start_date(null);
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
                    solribex.Elmelio.foundation.data.models.WorkType workTypeObj = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workType(workTypeObj);
                }
            } else if (name.equals("creation_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$creation_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$creation_id(null);
                }
            } else if (name.equals("workCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workCategory(null);
                } else {
                    solribex.Elmelio.foundation.data.models.WorkCategory workCategoryObj = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workCategory(workCategoryObj);
                }
            } else if (name.equals("toBeRealizedByCheckInOutTerminal")) {
                // Required field: a JSON null throws, so an input such as
                // {"toBeRealizedByCheckInOutTerminal": null} aborts the whole read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'toBeRealizedByCheckInOutTerminal' to null.");
                } else {
                    objProxy.realmSet$toBeRealizedByCheckInOutTerminal((boolean) reader.nextBoolean());
                }
            } else if (name.equals("employee_schedule__schedule__working_hours")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$employee_schedule__schedule__working_hours((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$employee_schedule__schedule__working_hours(null);
                }
            } else if (name.equals("calendar_integration")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$calendar_integration((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$calendar_integration(null);
                }
            } else if (name.equals("calendar_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$calendar_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$calendar_name(null);
                }
            } else if (name.equals("calendar_event_title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$calendar_event_title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$calendar_event_title(null);
                }
            } else {
                // Unknown names are skipped, so extra JSON properties are ignored. Example:
                // {"self__pk": 7, "extra": 1} stores key 7 and drops "extra".
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check waits until endObject, so self__pk may appear anywhere in the object, even
        // after every other field.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
        }
        // copyToRealmOrUpdate merges into an existing row with the same self__pk or creates a new
        // one, and returns the managed object rather than obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is filled with this class's column info
     * and no exclusions, the constructor pulls it in through realm$injectObjectContext, then the
     * context is cleared for the next caller.
     */
    static solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class), false, Collections.<String>emptyList());
        io.realm.solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy obj = new io.realm.solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed report for object. A live proxy already in this Realm (same path) is
     * returned as is; a cached source returns its earlier result; otherwise the object is merged
     * into the row with the same self__pk when update is true and one exists, or copied into a new
     * row.
     */
    public static solribex.Elmelio.foundation.data.models.PlannedWorkReport copyOrUpdate(Realm realm, PlannedWorkReportColumnInfo columnInfo, solribex.Elmelio.foundation.data.models.PlannedWorkReport object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are excluded from this shortcut, so they always take the copy or update
        // path below even if they come from this Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm opened on another thread is rejected before any
                // data is read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means object is already managed here, so it is
                // returned without a write.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results within one copy operation; a hit
        // means this object was already handled, for example through a circular link.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (solribex.Elmelio.foundation.data.models.PlannedWorkReport) cachedRealmObject;
        }

        solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's update flag and is turned off when no row matches, so a
        // missing key falls back to a plain copy instead of an update.
        if (canUpdate) {
            Table table = realm.getTable(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class);
            long pkColumnKey = columnInfo.self__pkColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface) object).realmGet$self__pk());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy();
                    // The proxy is cached before update runs, so a link cycle that leads back to
                    // this object resolves to this proxy instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row and returns the proxy; copy creates a new row.
        // Example: update true, key 12 present selects update; update true, key 12 absent selects
        // copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source in two stages: all scalar columns, including the
     * key, go into one builder call, then the proxy is cached and the three links are set one by
     * one, each recursing through copyOrUpdate unless the cache already holds the target.
     */
    public static solribex.Elmelio.foundation.data.models.PlannedWorkReport copy(Realm realm, PlannedWorkReportColumnInfo columnInfo, solribex.Elmelio.foundation.data.models.PlannedWorkReport newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the existing copy, so a source reachable through several links is
        // copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (solribex.Elmelio.foundation.data.models.PlannedWorkReport) cachedRealmObject;
        }

        solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface) newObject;

        Table table = realm.getTable(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class);
        // The builder gathers values and writes them when createNewObject is called; the flags
        // from the caller are handed to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.amountStrColKey, realmObjectSource.realmGet$amountStr());
        builder.addString(columnInfo.end_timeColKey, realmObjectSource.realmGet$end_time());
        builder.addString(columnInfo.remarksColKey, realmObjectSource.realmGet$remarks());
        builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());
        builder.addString(columnInfo.start_dateColKey, realmObjectSource.realmGet$start_date());
        builder.addString(columnInfo.start_timeColKey, realmObjectSource.realmGet$start_time());
        builder.addString(columnInfo.creation_idColKey, realmObjectSource.realmGet$creation_id());
        builder.addBoolean(columnInfo.toBeRealizedByCheckInOutTerminalColKey, realmObjectSource.realmGet$toBeRealizedByCheckInOutTerminal());
        builder.addBoolean(columnInfo.employee_schedule__schedule__working_hoursColKey, realmObjectSource.realmGet$employee_schedule__schedule__working_hours());
        builder.addString(columnInfo.calendar_integrationColKey, realmObjectSource.realmGet$calendar_integration());
        builder.addString(columnInfo.calendar_nameColKey, realmObjectSource.realmGet$calendar_name());
        builder.addString(columnInfo.calendar_event_titleColKey, realmObjectSource.realmGet$calendar_event_title());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance refuses default values, so model initializers run by the constructor do
        // not touch the row just written.
        io.realm.solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally set any object/objectlist references
        solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = realmObjectSource.realmGet$workCase();
        // realmObjectCopy is already a finished proxy, so these link setters take the managed
        // branch; the value passed must therefore be managed, which the cache lookup or
        // copyOrUpdate below provides.
        if (workCaseObj == null) {
            realmObjectCopy.realmSet$workCase(null);
        } else {
            solribex.Elmelio.foundation.data.models.WorkCase cachedworkCase = (solribex.Elmelio.foundation.data.models.WorkCase) cache.get(workCaseObj);
            if (cachedworkCase != null) {
                realmObjectCopy.realmSet$workCase(cachedworkCase);
            } else {
                // The caller's update flag is passed on, so a linked WorkCase is merged into its
                // existing row or copied according to the same rule as this report.
                realmObjectCopy.realmSet$workCase(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkCase.class), workCaseObj, update, cache, flags));
            }
        }

        solribex.Elmelio.foundation.data.models.WorkType workTypeObj = realmObjectSource.realmGet$workType();
        if (workTypeObj == null) {
            realmObjectCopy.realmSet$workType(null);
        } else {
            solribex.Elmelio.foundation.data.models.WorkType cachedworkType = (solribex.Elmelio.foundation.data.models.WorkType) cache.get(workTypeObj);
            if (cachedworkType != null) {
                realmObjectCopy.realmSet$workType(cachedworkType);
            } else {
                realmObjectCopy.realmSet$workType(solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.WorkTypeColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkType.class), workTypeObj, update, cache, flags));
            }
        }

        solribex.Elmelio.foundation.data.models.WorkCategory workCategoryObj = realmObjectSource.realmGet$workCategory();
        if (workCategoryObj == null) {
            realmObjectCopy.realmSet$workCategory(null);
        } else {
            solribex.Elmelio.foundation.data.models.WorkCategory cachedworkCategory = (solribex.Elmelio.foundation.data.models.WorkCategory) cache.get(workCategoryObj);
            if (cachedworkCategory != null) {
                realmObjectCopy.realmSet$workCategory(cachedworkCategory);
            } else {
                realmObjectCopy.realmSet$workCategory(solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.WorkCategoryColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkCategory.class), workCategoryObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object into the Realm with native table calls, creating a row with its self__pk
     * and failing if that key already exists. Null scalars and links are skipped, so they keep the
     * new row's empty values. Returns the row key, which also goes into the cache.
     */
    public static long insert(Realm realm, solribex.Elmelio.foundation.data.models.PlannedWorkReport object, Map<RealmModel, Long> cache) {
        // A live proxy from the same Realm file already has a row, so its key is returned without
        // writing anything.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
            if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class);
        long tableNativePtr = table.getNativePtr();
        PlannedWorkReportColumnInfo columnInfo = (PlannedWorkReportColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface proxyObject = (solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = null;
        primaryKeyValue = proxyObject.realmGet$self__pk();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, proxyObject.realmGet$self__pk());
        }
        // insert never merges: a missing key creates the row, a found key throws a duplicate
        // primary key exception. Example: inserting key 3 twice fails on the second call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, proxyObject.realmGet$self__pk());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the new row key before the links are written lets a cycle that returns to this
        // object reuse the key instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$amountStr = proxyObject.realmGet$amountStr();
        // The trailing false writes a normal value, not a default one. A null is skipped rather
        // than written because the row was just created.
        if (realmGet$amountStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
        }

        // Links reuse a cached row key when the target was already inserted in this operation;
        // otherwise the target is inserted recursively and its returned key is linked.
        solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = proxyObject.realmGet$workCase();
        if (workCaseObj != null) {
            Long cachedworkCase = cache.get(workCaseObj);
            if (cachedworkCase == null) {
                cachedworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, workCaseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cachedworkCase, false);
        }
        String realmGet$end_time = proxyObject.realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
        }
        String realmGet$remarks = proxyObject.realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
        }
        String realmGet$start_date = proxyObject.realmGet$start_date();
        if (realmGet$start_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
        }
        String realmGet$start_time = proxyObject.realmGet$start_time();
        if (realmGet$start_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
        }

        solribex.Elmelio.foundation.data.models.WorkType workTypeObj = proxyObject.realmGet$workType();
        if (workTypeObj != null) {
            Long cachedworkType = cache.get(workTypeObj);
            if (cachedworkType == null) {
                cachedworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insert(realm, workTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cachedworkType, false);
        }
        String realmGet$creation_id = proxyObject.realmGet$creation_id();
        if (realmGet$creation_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creation_idColKey, rowIndex, realmGet$creation_id, false);
        }

        solribex.Elmelio.foundation.data.models.WorkCategory workCategoryObj = proxyObject.realmGet$workCategory();
        if (workCategoryObj != null) {
            Long cachedworkCategory = cache.get(workCategoryObj);
            if (cachedworkCategory == null) {
                cachedworkCategory = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insert(realm, workCategoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex, cachedworkCategory, false);
        }
        // Written unconditionally because the column is required and the getter returns a
        // primitive.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.toBeRealizedByCheckInOutTerminalColKey, rowIndex, proxyObject.realmGet$toBeRealizedByCheckInOutTerminal(), false);
        Boolean realmGet$employee_schedule__schedule__working_hours = proxyObject.realmGet$employee_schedule__schedule__working_hours();
        if (realmGet$employee_schedule__schedule__working_hours != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.employee_schedule__schedule__working_hoursColKey, rowIndex, realmGet$employee_schedule__schedule__working_hours, false);
        }
        String realmGet$calendar_integration = proxyObject.realmGet$calendar_integration();
        if (realmGet$calendar_integration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calendar_integrationColKey, rowIndex, realmGet$calendar_integration, false);
        }
        String realmGet$calendar_name = proxyObject.realmGet$calendar_name();
        if (realmGet$calendar_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calendar_nameColKey, rowIndex, realmGet$calendar_name, false);
        }
        String realmGet$calendar_event_title = proxyObject.realmGet$calendar_event_title();
        if (realmGet$calendar_event_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calendar_event_titleColKey, rowIndex, realmGet$calendar_event_title, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column keys are looked up once, then each
     * object goes through the same steps as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class);
        long tableNativePtr = table.getNativePtr();
        PlannedWorkReportColumnInfo columnInfo = (PlannedWorkReportColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        solribex.Elmelio.foundation.data.models.PlannedWorkReport object = null;
        while (objects.hasNext()) {
            object = (solribex.Elmelio.foundation.data.models.PlannedWorkReport) objects.next();
            // Objects already in the cache, for example inserted earlier as a link of another
            // object in the batch, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
                    if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
                        // A same-Realm proxy is only recorded with its existing row key so later
                        // links to it resolve; no columns are written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface proxyObject = (solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = null;
                primaryKeyValue = proxyObject.realmGet$self__pk();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, proxyObject.realmGet$self__pk());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, proxyObject.realmGet$self__pk());
                } else {
                    // As in the single insert, a key that already exists throws, which aborts the
                    // remaining objects in the iterator.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$amountStr = proxyObject.realmGet$amountStr();
                if (realmGet$amountStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
                }

                solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = proxyObject.realmGet$workCase();
                if (workCaseObj != null) {
                    Long cachedworkCase = cache.get(workCaseObj);
                    if (cachedworkCase == null) {
                        cachedworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, workCaseObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cachedworkCase, false);
                }
                String realmGet$end_time = proxyObject.realmGet$end_time();
                if (realmGet$end_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
                }
                String realmGet$remarks = proxyObject.realmGet$remarks();
                if (realmGet$remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
                }
                String realmGet$start_date = proxyObject.realmGet$start_date();
                if (realmGet$start_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
                }
                String realmGet$start_time = proxyObject.realmGet$start_time();
                if (realmGet$start_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
                }

                solribex.Elmelio.foundation.data.models.WorkType workTypeObj = proxyObject.realmGet$workType();
                if (workTypeObj != null) {
                    Long cachedworkType = cache.get(workTypeObj);
                    if (cachedworkType == null) {
                        cachedworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insert(realm, workTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cachedworkType, false);
                }
                String realmGet$creation_id = proxyObject.realmGet$creation_id();
                if (realmGet$creation_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creation_idColKey, rowIndex, realmGet$creation_id, false);
                }

                solribex.Elmelio.foundation.data.models.WorkCategory workCategoryObj = proxyObject.realmGet$workCategory();
                if (workCategoryObj != null) {
                    Long cachedworkCategory = cache.get(workCategoryObj);
                    if (cachedworkCategory == null) {
                        cachedworkCategory = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insert(realm, workCategoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex, cachedworkCategory, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.toBeRealizedByCheckInOutTerminalColKey, rowIndex, proxyObject.realmGet$toBeRealizedByCheckInOutTerminal(), false);
                Boolean realmGet$employee_schedule__schedule__working_hours = proxyObject.realmGet$employee_schedule__schedule__working_hours();
                if (realmGet$employee_schedule__schedule__working_hours != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.employee_schedule__schedule__working_hoursColKey, rowIndex, realmGet$employee_schedule__schedule__working_hours, false);
                }
                String realmGet$calendar_integration = proxyObject.realmGet$calendar_integration();
                if (realmGet$calendar_integration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calendar_integrationColKey, rowIndex, realmGet$calendar_integration, false);
                }
                String realmGet$calendar_name = proxyObject.realmGet$calendar_name();
                if (realmGet$calendar_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calendar_nameColKey, rowIndex, realmGet$calendar_name, false);
                }
                String realmGet$calendar_event_title = proxyObject.realmGet$calendar_event_title();
                if (realmGet$calendar_event_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calendar_event_titleColKey, rowIndex, realmGet$calendar_event_title, false);
                }
            }
        }
    }

    /**
     * Upsert form of insert: a row with the same self__pk is reused, or created when absent, and
     * every column is then written. Nulls are written explicitly so values from an earlier version
     * of the row are cleared. Returns the row key.
     */
    public static long insertOrUpdate(Realm realm, solribex.Elmelio.foundation.data.models.PlannedWorkReport object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
            if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class);
        long tableNativePtr = table.getNativePtr();
        PlannedWorkReportColumnInfo columnInfo = (PlannedWorkReportColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface proxyObject = (solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface) object;
        Object primaryKeyValue = Long.valueOf(proxyObject.realmGet$self__pk());
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, proxyObject.realmGet$self__pk());
        }
        // No duplicate check here: a matching row is the one to overwrite. Example: key 8 already
        // stored means its row key is reused and each column is replaced.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, proxyObject.realmGet$self__pk());
        }
        cache.put(object, rowIndex);
        String realmGet$amountStr = proxyObject.realmGet$amountStr();
        if (realmGet$amountStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
        } else {
            // Clearing the cell matters on the reuse path; without it a null in the source would
            // leave the old stored string in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.amountStrColKey, rowIndex, false);
        }

        solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = proxyObject.realmGet$workCase();
        if (workCaseObj != null) {
            Long cachedworkCase = cache.get(workCaseObj);
            if (cachedworkCase == null) {
                cachedworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, workCaseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cachedworkCase, false);
        } else {
            // A null link on the source removes any link the existing row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex);
        }
        String realmGet$end_time = proxyObject.realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_timeColKey, rowIndex, false);
        }
        String realmGet$remarks = proxyObject.realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
        }
        String realmGet$start_date = proxyObject.realmGet$start_date();
        if (realmGet$start_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_dateColKey, rowIndex, false);
        }
        String realmGet$start_time = proxyObject.realmGet$start_time();
        if (realmGet$start_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_timeColKey, rowIndex, false);
        }

        solribex.Elmelio.foundation.data.models.WorkType workTypeObj = proxyObject.realmGet$workType();
        if (workTypeObj != null) {
            Long cachedworkType = cache.get(workTypeObj);
            if (cachedworkType == null) {
                cachedworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, workTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cachedworkType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex);
        }
        String realmGet$creation_id = proxyObject.realmGet$creation_id();
        if (realmGet$creation_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creation_idColKey, rowIndex, realmGet$creation_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creation_idColKey, rowIndex, false);
        }

        solribex.Elmelio.foundation.data.models.WorkCategory workCategoryObj = proxyObject.realmGet$workCategory();
        if (workCategoryObj != null) {
            Long cachedworkCategory = cache.get(workCategoryObj);
            if (cachedworkCategory == null) {
                cachedworkCategory = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insertOrUpdate(realm, workCategoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex, cachedworkCategory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.toBeRealizedByCheckInOutTerminalColKey, rowIndex, proxyObject.realmGet$toBeRealizedByCheckInOutTerminal(), false);
        Boolean realmGet$employee_schedule__schedule__working_hours = proxyObject.realmGet$employee_schedule__schedule__working_hours();
        if (realmGet$employee_schedule__schedule__working_hours != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.employee_schedule__schedule__working_hoursColKey, rowIndex, realmGet$employee_schedule__schedule__working_hours, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.employee_schedule__schedule__working_hoursColKey, rowIndex, false);
        }
        String realmGet$calendar_integration = proxyObject.realmGet$calendar_integration();
        if (realmGet$calendar_integration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calendar_integrationColKey, rowIndex, realmGet$calendar_integration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calendar_integrationColKey, rowIndex, false);
        }
        String realmGet$calendar_name = proxyObject.realmGet$calendar_name();
        if (realmGet$calendar_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calendar_nameColKey, rowIndex, realmGet$calendar_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calendar_nameColKey, rowIndex, false);
        }
        String realmGet$calendar_event_title = proxyObject.realmGet$calendar_event_title();
        if (realmGet$calendar_event_title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calendar_event_titleColKey, rowIndex, realmGet$calendar_event_title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calendar_event_titleColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate sharing one table lookup; each object not yet cached is upserted
     * the same way as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class);
        long tableNativePtr = table.getNativePtr();
        PlannedWorkReportColumnInfo columnInfo = (PlannedWorkReportColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        solribex.Elmelio.foundation.data.models.PlannedWorkReport object = null;
        while (objects.hasNext()) {
            object = (solribex.Elmelio.foundation.data.models.PlannedWorkReport) objects.next();
            // The cache check skips objects already written during this operation, including ones
            // reached earlier through links.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm realmSource = proxy.realmGet$proxyState().getRealm$realm();
                    if (realmSource != null && realmSource.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface proxyObject = (solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface) object;
                Object primaryKeyValue = Long.valueOf(proxyObject.realmGet$self__pk());
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, proxyObject.realmGet$self__pk());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, proxyObject.realmGet$self__pk());
                }
                cache.put(object, rowIndex);
                String realmGet$amountStr = proxyObject.realmGet$amountStr();
                if (realmGet$amountStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountStrColKey, rowIndex, false);
                }

                solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = proxyObject.realmGet$workCase();
                if (workCaseObj != null) {
                    Long cachedworkCase = cache.get(workCaseObj);
                    if (cachedworkCase == null) {
                        cachedworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, workCaseObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cachedworkCase, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex);
                }
                String realmGet$end_time = proxyObject.realmGet$end_time();
                if (realmGet$end_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.end_timeColKey, rowIndex, false);
                }
                String realmGet$remarks = proxyObject.realmGet$remarks();
                if (realmGet$remarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
                }
                String realmGet$start_date = proxyObject.realmGet$start_date();
                if (realmGet$start_date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.start_dateColKey, rowIndex, false);
                }
                String realmGet$start_time = proxyObject.realmGet$start_time();
                if (realmGet$start_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.start_timeColKey, rowIndex, false);
                }

                solribex.Elmelio.foundation.data.models.WorkType workTypeObj = proxyObject.realmGet$workType();
                if (workTypeObj != null) {
                    Long cachedworkType = cache.get(workTypeObj);
                    if (cachedworkType == null) {
                        cachedworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, workTypeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cachedworkType, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex);
                }
                String realmGet$creation_id = proxyObject.realmGet$creation_id();
                if (realmGet$creation_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creation_idColKey, rowIndex, realmGet$creation_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.creation_idColKey, rowIndex, false);
                }

                solribex.Elmelio.foundation.data.models.WorkCategory workCategoryObj = proxyObject.realmGet$workCategory();
                if (workCategoryObj != null) {
                    Long cachedworkCategory = cache.get(workCategoryObj);
                    if (cachedworkCategory == null) {
                        cachedworkCategory = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insertOrUpdate(realm, workCategoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex, cachedworkCategory, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.toBeRealizedByCheckInOutTerminalColKey, rowIndex, proxyObject.realmGet$toBeRealizedByCheckInOutTerminal(), false);
                Boolean realmGet$employee_schedule__schedule__working_hours = proxyObject.realmGet$employee_schedule__schedule__working_hours();
                if (realmGet$employee_schedule__schedule__working_hours != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.employee_schedule__schedule__working_hoursColKey, rowIndex, realmGet$employee_schedule__schedule__working_hours, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.employee_schedule__schedule__working_hoursColKey, rowIndex, false);
                }
                String realmGet$calendar_integration = proxyObject.realmGet$calendar_integration();
                if (realmGet$calendar_integration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calendar_integrationColKey, rowIndex, realmGet$calendar_integration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.calendar_integrationColKey, rowIndex, false);
                }
                String realmGet$calendar_name = proxyObject.realmGet$calendar_name();
                if (realmGet$calendar_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calendar_nameColKey, rowIndex, realmGet$calendar_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.calendar_nameColKey, rowIndex, false);
                }
                String realmGet$calendar_event_title = proxyObject.realmGet$calendar_event_title();
                if (realmGet$calendar_event_title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calendar_event_titleColKey, rowIndex, realmGet$calendar_event_title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.calendar_event_titleColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed report, following links until the depth passes
     * maxDepth, where link values become null. Example: maxDepth 1 copies this report at depth 0
     * and its WorkCase at depth 1, but the WorkCase's own links, at depth 2, come back as null.
     */
    public static solribex.Elmelio.foundation.data.models.PlannedWorkReport createDetachedCopy(solribex.Elmelio.foundation.data.models.PlannedWorkReport realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Also the stopping case for recursion: each link is copied with currentDepth + 1, and a
        // null link reaches this check and returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        solribex.Elmelio.foundation.data.models.PlannedWorkReport unmanagedObject;
        // A first visit creates the unmanaged object and records the depth it was reached at,
        // before the fields are filled, so cycles back to it hit the cache.
        if (cachedObject == null) {
            unmanagedObject = new solribex.Elmelio.foundation.data.models.PlannedWorkReport();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, the earlier copy already holds as
                // much of the graph as this visit could add, so it is reused unchanged.
                return (solribex.Elmelio.foundation.data.models.PlannedWorkReport) cachedObject.object;
            }
            unmanagedObject = (solribex.Elmelio.foundation.data.models.PlannedWorkReport) cachedObject.object;
            // Reached at a smaller depth than before, the same object is refilled below so links
            // that were cut off by the depth limit can now be copied. Example: first seen at depth
            // 2, now at depth 1, so minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface unmanagedCopy = (solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface) unmanagedObject;
        solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface realmSource = (solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of amountStr
        unmanagedCopy.realmSet$amountStr(realmSource.realmGet$amountStr());

        // Deep copy of workCase
        unmanagedCopy.realmSet$workCase(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createDetachedCopy(realmSource.realmGet$workCase(), currentDepth + 1, maxDepth, cache));

        // Deep copy of end_time
        unmanagedCopy.realmSet$end_time(realmSource.realmGet$end_time());

        // Deep copy of remarks
        unmanagedCopy.realmSet$remarks(realmSource.realmGet$remarks());

        // Deep copy of self__pk
        unmanagedCopy.realmSet$self__pk(realmSource.realmGet$self__pk());

        // Deep copy of start_date
        unmanagedCopy.realmSet$start_date(realmSource.realmGet$start_date());

        // Deep copy of start_time
        unmanagedCopy.realmSet$start_time(realmSource.realmGet$start_time());

        // Deep copy of workType
        unmanagedCopy.realmSet$workType(solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createDetachedCopy(realmSource.realmGet$workType(), currentDepth + 1, maxDepth, cache));

        // Deep copy of creation_id
        unmanagedCopy.realmSet$creation_id(realmSource.realmGet$creation_id());

        // Deep copy of workCategory
        unmanagedCopy.realmSet$workCategory(solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.createDetachedCopy(realmSource.realmGet$workCategory(), currentDepth + 1, maxDepth, cache));

        // Deep copy of toBeRealizedByCheckInOutTerminal
        unmanagedCopy.realmSet$toBeRealizedByCheckInOutTerminal(realmSource.realmGet$toBeRealizedByCheckInOutTerminal());

        // Deep copy of employee_schedule__schedule__working_hours
        unmanagedCopy.realmSet$employee_schedule__schedule__working_hours(realmSource.realmGet$employee_schedule__schedule__working_hours());

        // Deep copy of calendar_integration
        unmanagedCopy.realmSet$calendar_integration(realmSource.realmGet$calendar_integration());

        // Deep copy of calendar_name
        unmanagedCopy.realmSet$calendar_name(realmSource.realmGet$calendar_name());

        // Deep copy of calendar_event_title
        unmanagedCopy.realmSet$calendar_event_title(realmSource.realmGet$calendar_event_title());

        // Every field has been read from the managed source and written through the unmanaged
        // object's setters, so the returned object carries no reference to the row or Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, the key included, in
     * one builder write. Links are resolved first, through the cache or a recursive copyOrUpdate
     * with update true, so the builder only ever receives managed targets.
     */
    static solribex.Elmelio.foundation.data.models.PlannedWorkReport update(Realm realm, PlannedWorkReportColumnInfo columnInfo, solribex.Elmelio.foundation.data.models.PlannedWorkReport realmObject, solribex.Elmelio.foundation.data.models.PlannedWorkReport newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface realmObjectTarget = (solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface) realmObject;
        solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxyInterface) newObject;
        Table table = realm.getTable(solribex.Elmelio.foundation.data.models.PlannedWorkReport.class);
        // Unlike the setters, the builder writes every column in one step, so nothing is stored
        // until updateExistingTopLevelObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.amountStrColKey, realmObjectSource.realmGet$amountStr());

        solribex.Elmelio.foundation.data.models.WorkCase workCaseObj = realmObjectSource.realmGet$workCase();
        if (workCaseObj == null) {
            // A null link in the source clears the link on the existing row.
            builder.addNull(columnInfo.workCaseColKey);
        } else {
            solribex.Elmelio.foundation.data.models.WorkCase cachedworkCase = (solribex.Elmelio.foundation.data.models.WorkCase) cache.get(workCaseObj);
            if (cachedworkCase != null) {
                builder.addObject(columnInfo.workCaseColKey, cachedworkCase);
            } else {
                // Update is forced to true for nested objects here, whatever flag the caller of
                // copyOrUpdate passed.
                builder.addObject(columnInfo.workCaseColKey, solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkCase.class), workCaseObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.end_timeColKey, realmObjectSource.realmGet$end_time());
        builder.addString(columnInfo.remarksColKey, realmObjectSource.realmGet$remarks());
        // The key is written back with the value found by copyOrUpdate's lookup, so it matches the
        // row that was selected.
        builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());
        builder.addString(columnInfo.start_dateColKey, realmObjectSource.realmGet$start_date());
        builder.addString(columnInfo.start_timeColKey, realmObjectSource.realmGet$start_time());

        solribex.Elmelio.foundation.data.models.WorkType workTypeObj = realmObjectSource.realmGet$workType();
        if (workTypeObj == null) {
            builder.addNull(columnInfo.workTypeColKey);
        } else {
            solribex.Elmelio.foundation.data.models.WorkType cachedworkType = (solribex.Elmelio.foundation.data.models.WorkType) cache.get(workTypeObj);
            if (cachedworkType != null) {
                builder.addObject(columnInfo.workTypeColKey, cachedworkType);
            } else {
                builder.addObject(columnInfo.workTypeColKey, solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.WorkTypeColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkType.class), workTypeObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.creation_idColKey, realmObjectSource.realmGet$creation_id());

        solribex.Elmelio.foundation.data.models.WorkCategory workCategoryObj = realmObjectSource.realmGet$workCategory();
        if (workCategoryObj == null) {
            builder.addNull(columnInfo.workCategoryColKey);
        } else {
            solribex.Elmelio.foundation.data.models.WorkCategory cachedworkCategory = (solribex.Elmelio.foundation.data.models.WorkCategory) cache.get(workCategoryObj);
            if (cachedworkCategory != null) {
                builder.addObject(columnInfo.workCategoryColKey, cachedworkCategory);
            } else {
                builder.addObject(columnInfo.workCategoryColKey, solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.WorkCategoryColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.foundation.data.models.WorkCategory.class), workCategoryObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.toBeRealizedByCheckInOutTerminalColKey, realmObjectSource.realmGet$toBeRealizedByCheckInOutTerminal());
        builder.addBoolean(columnInfo.employee_schedule__schedule__working_hoursColKey, realmObjectSource.realmGet$employee_schedule__schedule__working_hours());
        builder.addString(columnInfo.calendar_integrationColKey, realmObjectSource.realmGet$calendar_integration());
        builder.addString(columnInfo.calendar_nameColKey, realmObjectSource.realmGet$calendar_name());
        builder.addString(columnInfo.calendar_event_titleColKey, realmObjectSource.realmGet$calendar_event_title());
        // Applies all collected values to the existing object identified by the key written above.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that was passed in; it now reads the updated values.
        return realmObject;
    }

    /**
     * Lists every field in declaration order; links appear only as their type name or "null", so
     * printing never walks into linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so a deleted object or closed Realm yields a fixed string instead of
        // failing in the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PlannedWorkReport = proxy[");
        stringBuilder.append("{amountStr:");
        stringBuilder.append(realmGet$amountStr() != null ? realmGet$amountStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workCase:");
        // Only the presence of the link is shown, as "WorkCase"; the linked object's fields are
        // not read.
        stringBuilder.append(realmGet$workCase() != null ? "WorkCase" : "null");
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
        stringBuilder.append("{self__pk:");
        stringBuilder.append(realmGet$self__pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start_date:");
        stringBuilder.append(realmGet$start_date() != null ? realmGet$start_date() : "null");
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
        stringBuilder.append("{workCategory:");
        stringBuilder.append(realmGet$workCategory() != null ? "WorkCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toBeRealizedByCheckInOutTerminal:");
        stringBuilder.append(realmGet$toBeRealizedByCheckInOutTerminal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{employee_schedule__schedule__working_hours:");
        stringBuilder.append(realmGet$employee_schedule__schedule__working_hours() != null ? realmGet$employee_schedule__schedule__working_hours() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calendar_integration:");
        stringBuilder.append(realmGet$calendar_integration() != null ? realmGet$calendar_integration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calendar_name:");
        stringBuilder.append(realmGet$calendar_name() != null ? realmGet$calendar_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calendar_event_title:");
        stringBuilder.append(realmGet$calendar_event_title() != null ? realmGet$calendar_event_title() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to the static helpers, which use it to find the Realm and object key
     * of a managed report.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content: the Realm path, table name and object key. Two proxies over
     * the same row in the same file hash alike even if fetched separately, which keeps hashCode
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 combining; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 4294967298 has high part 1 and low part
        // 2; XOR gives 4294967299, and the int cast keeps the low 32 bits, 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // getClass rather than instanceof, so only proxies of exactly this class can be equal; an
        // unmanaged PlannedWorkReport never equals a proxy.
        if (o == null || getClass() != o.getClass()) { return false; }

        solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy aPlannedWorkReport = (solribex_Elmelio_foundation_data_models_PlannedWorkReportRealmProxy)o;

        BaseRealm otherRealm = aPlannedWorkReport.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) { return false; }
        // A frozen proxy and a live proxy over the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) { return false; }
        // Both Realms must be at the same version, so proxies for one row read at different
        // versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPlannedWorkReport.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) { return false; }

        // With file, frozen state, version and table all matching, equality comes down to the
        // object key.
        if (proxyState.getRow$realm().getObjectKey() != aPlannedWorkReport.proxyState.getRow$realm().getObjectKey()) { return false; }

        return true;
    }
}
