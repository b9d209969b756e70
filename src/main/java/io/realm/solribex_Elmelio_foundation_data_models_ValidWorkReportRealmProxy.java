/*
 * Maps the ValidWorkReport model onto a Realm table through a proxy subclass whose accessors read
 * and write one native row, located by column keys that are resolved when the schema loads.
 * Construction sites first fill the thread-local BaseRealm.objectContext with a realm, a row,
 * column info, a default-value flag and excluded link fields. They then construct the proxy and
 * clear the context, so realm$injectObjectContext can bind proxyState and columnInfo. The static
 * helpers import JSON, copy or update objects into a realm, bulk-insert rows keyed on self__pk,
 * and build unmanaged detached copies. The three link fields (WorkCase, WorkType, Product)
 * delegate to those types' proxies. A shared identity cache avoids duplicate rows and endless
 * recursion on cycles.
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

import solribex.Elmelio.foundation.data.models.Product;
import solribex.Elmelio.foundation.data.models.ValidWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy instances stand for persisted rows. The constructor body expects proxyState to be set
 * already by realm$injectObjectContext, which reads the thread-local context. For this reason,
 * every construction site in this class sets BaseRealm.objectContext before calling new and clears
 * it afterwards.
 */
@SuppressWarnings("all")
public class solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy extends ValidWorkReport
    implements RealmObjectProxy, solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface {

    /**
     * Holds the native column key of each of the 22 persisted properties for one opened schema.
     * Accessors, JSON import, copy, insert and update all read keys from here, so a property added
     * to the model needs a key field, a line in the schema constructor, a line in copy() and a
     * matching schema property.
     */
    static final class ValidWorkReportColumnInfo extends ColumnInfo {
        /**
         * Column keys are looked up by property name from the schema, not computed. A key is
         * meaningful only for the table it was read from, and a key that was never assigned stays
         * at the long default of zero.
         */
        long amountStrColKey;
        long approvedColKey;
        /**
         * Key of the object-link column to WorkCase. Reads go through isNullLink and getLink, and
         * writes go through setLink or nullifyLink, rather than the string or number setters.
         */
        long workCaseColKey;
        long end_dateColKey;
        long end_latitudeColKey;
        long end_locationColKey;
        long end_longitudeColKey;
        long end_timeColKey;
        long remarksColKey;
        long additional_remarksColKey;
        /**
         * Primary-key column. createOrUpdateUsingJsonObject, copyOrUpdate, insert and
         * insertOrUpdate all search this column to decide between reusing an existing row and
         * creating a new one.
         */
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
        long car_registration_numberColKey;
        long startDateTimeStampColKey;

        /**
         * Builds the key table from a live schema by looking up the ValidWorkReport object schema
         * and registering every property under the same internal and public name. A property
         * missing from the stored schema would make this lookup fail while the realm opens, before
         * any accessor runs.
         */
        ValidWorkReportColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 22 matches the 22 addColumnDetails calls below and the 22 persisted
            // properties declared in createExpectedObjectSchemaInfo. The three numbers have to
            // change together.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ValidWorkReport");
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
            this.car_registration_numberColKey = addColumnDetails("car_registration_number", "car_registration_number", objectSchemaInfo);
            this.startDateTimeStampColKey = addColumnDetails("startDateTimeStamp", "startDateTimeStamp", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class records the mutability flag, and
         * copy(src, this) then transfers every column key, so the new instance resolves columns
         * exactly like its source.
         */
        ValidWorkReportColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a mutable or immutable duplicate of this key table through the copy
            // constructor.
            return new ValidWorkReportColumnInfo(this, mutable);
        }

        /**
         * Transfers all 22 keys field by field. Both arguments are cast to
         * ValidWorkReportColumnInfo, so passing column info of another model class throws
         * ClassCastException instead of silently mixing keys.
         */
        @Override
        protected final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final ValidWorkReportColumnInfo src = (ValidWorkReportColumnInfo) rawSrcColumnInfo;
            final ValidWorkReportColumnInfo dst = (ValidWorkReportColumnInfo) rawDstColumnInfo;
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
            dst.car_registration_numberColKey = src.car_registration_numberColKey;
            dst.startDateTimeStampColKey = src.startDateTimeStampColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and handed out by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState by realm$injectObjectContext. Until then both are null, and any
     * accessor call would fail with a NullPointerException.
     */
    private ValidWorkReportColumnInfo columnInfo;
    /**
     * Bundles the owning realm, the backing row, the construction-finished flag, the default-value
     * flag and the excluded link fields. Every accessor reads these through proxyState, and other
     * proxies reach them through realmGet$proxyState.
     */
    private ProxyState<ValidWorkReport> proxyState;

    /**
     * The proxy state must already exist when this body runs. Marking construction finished
     * switches every setter from the default-value branch to the direct row-write branch.
     */
    solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm and row published in BaseRealm.objectContext for the current
     * thread. The early return makes repeated calls harmless: once proxyState is set, later calls
     * do not rebind the proxy to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so a value set by objectContext.set on one thread is not
        // visible here if the proxy is built on another thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes that the context holds ValidWorkReportColumnInfo. Every construction
        // site in this class passes the column info that the schema returns for
        // ValidWorkReport.class.
        this.columnInfo = (ValidWorkReportColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ValidWorkReport>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // While construction is unfinished, setter calls write to the row only when this flag is
        // true. newProxyInstance, copyOrUpdate and the JSON update path pass false, so those calls
        // are dropped and the row keeps its stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields whose construction-time assignment is skipped.
        // createOrUpdateUsingJsonObject passes the link names present in the JSON, so those links
        // are set from the JSON rather than from a default.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable string column straight from the native row and returns null when the
     * column holds null. checkIfValid runs first and throws if the realm has been closed or is
     * used from a thread other than its own.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$amountStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.amountStrColKey);
    }

    /**
     * Setters have two phases. During construction they write defaults through the table, or drop
     * them when defaults are not accepted. After construction they write straight to the live row,
     * which Realm allows only inside a write transaction.
     */
    @Override
    public void realmSet$amountStr(String value) {
        if (proxyState.isUnderConstruction()) {
            // A false flag means the row should keep its current contents. An example is a proxy
            // wrapped around an existing row by newProxyInstance, where a model default such as a
            // fresh empty string must not overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is taken from proxyState without checkIfValid, because during construction
            // the realm was supplied by the caller a moment earlier.
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                // Writes go through the Table with the object key rather than through the Row. The
                // trailing true marks the value as a default, which distinguishes it from an
                // explicit user assignment.
                row.getTable().setNull(columnInfo.amountStrColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.amountStrColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // In the post-construction path a closed realm or wrong thread is reported by checkIfValid
        // before any native write is attempted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Passing null clears the column, because amountStr is declared nullable in
            // createExpectedObjectSchemaInfo.
            proxyState.getRow$realm().setNull(columnInfo.amountStrColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.amountStrColKey, value);
        }
    }

    /**
     * The column is declared required, so the row stores a plain boolean and there is no null case
     * to handle here.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$approved() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.approvedColKey);
    }

    /**
     * Boolean setter without a null branch. During construction the default value is written only
     * when defaults are accepted, and afterwards it is written to the live row.
     */
    @Override
    public void realmSet$approved(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.approvedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.approvedColKey, value);
    }

    /**
     * Returns null for an empty link. Otherwise it reads the target object key and asks the realm
     * to materialize a WorkCase for that row. False means defaults are not accepted, and the empty
     * list means no fields are excluded.
     */
    @SuppressWarnings("cast")
    @Override
    public WorkCase realmGet$workCase() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workCaseColKey)) {
            return null;
        }
        return (WorkCase) proxyState.getRealm$realm().get(WorkCase.class, proxyState.getRow$realm().getLink(columnInfo.workCaseColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. Unlike the scalar setters, it also honours the excluded-fields list and may
     * copy an unmanaged value into the realm first, so that the link can point at a real row.
     */
    @Override
    public void realmSet$workCase(WorkCase value) {
        // The cast to Realm is needed for copyToRealmOrUpdate below. It assumes this proxy belongs
        // to a Realm instance rather than another BaseRealm subtype.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When the JSON import names workCase explicitly, the construction-time value is
            // skipped here, and the JSON value is applied after construction by
            // createOrUpdateUsingJsonObject.
            if (proxyState.getExcludeFields$realm().contains("workCase")) {
                return;
            }
            // An unmanaged WorkCase has no row to link to, so it is copied in, or merged with an
            // existing row through its primary key, and the managed result replaces the value.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.workCaseColKey);
            } else {
                // Rejects a value that is not a valid managed object of this same realm before its
                // object key is read and stored in the link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.workCaseColKey, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // In the post-construction path an unmanaged value is not copied in. It must already be
        // managed by this realm, or checkValidObject throws.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            // Clearing the link leaves the previously linked WorkCase row in place. It only stops
            // this report from pointing at it.
            proxyState.getRow$realm().nullifyLink(columnInfo.workCaseColKey);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.workCaseColKey,
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable string, read the same way as amountStr. A null column comes back as Java null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$end_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.end_dateColKey);
    }

    /**
     * Same two-phase write as realmSet$amountStr. A null value clears the nullable end_date
     * column.
     */
    @Override
    public void realmSet$end_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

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
     * end_latitude is stored as a nullable string, not a number, so no numeric conversion or range
     * check happens here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$end_latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.end_latitudeColKey);
    }

    /**
     * Two-phase nullable string write, identical in shape to realmSet$amountStr but aimed at the
     * end_latitude column.
     */
    @Override
    public void realmSet$end_latitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.end_latitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.end_latitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_latitudeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.end_latitudeColKey, value);
        }
    }

    /**
     * Nullable string read of end_location from the current row after the usual validity check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$end_location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.end_locationColKey);
    }

    /**
     * Nullable string setter for end_location. Defaults are dropped when not accepted, and a null
     * value clears the column.
     */
    @Override
    public void realmSet$end_location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.end_locationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.end_locationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_locationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.end_locationColKey, value);
        }
    }

    /**
     * end_longitude is a nullable string column like end_latitude, and it is returned without
     * parsing.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$end_longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.end_longitudeColKey);
    }

    /**
     * Two-phase nullable string write for end_longitude, following realmSet$amountStr.
     */
    @Override
    public void realmSet$end_longitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.end_longitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.end_longitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_longitudeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.end_longitudeColKey, value);
        }
    }

    /**
     * Reads end_time as a raw string. The format of the stored value is not checked here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$end_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.end_timeColKey);
    }

    /**
     * Nullable string setter for end_time with the same construction and live-row branches as the
     * other string fields.
     */
    @Override
    public void realmSet$end_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.end_timeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.end_timeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.end_timeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.end_timeColKey, value);
        }
    }

    /**
     * Nullable string read of remarks.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$remarks() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarksColKey);
    }

    /**
     * Two-phase nullable string write for remarks.
     */
    @Override
    public void realmSet$remarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.remarksColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.remarksColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarksColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.remarksColKey, value);
        }
    }

    /**
     * Nullable string read of additional_remarks, which is kept in its own column separate from
     * remarks.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$additional_remarks() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.additional_remarksColKey);
    }

    /**
     * Two-phase nullable string write for additional_remarks.
     */
    @Override
    public void realmSet$additional_remarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.additional_remarksColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.additional_remarksColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.additional_remarksColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.additional_remarksColKey, value);
        }
    }

    /**
     * Reads the required integer primary key. It cannot be null, because the schema marks self__pk
     * as primary and required.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$self__pk() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.self__pkColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is accepted and
     * ignored, because the row was already created with its key, and afterwards any call throws.
     */
    @Override
    public void realmSet$self__pk(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        // The validity check runs before the exception, so on a closed realm the caller sees the
        // validity error rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'self__pk' cannot be changed after object was created.");
    }

    /**
     * Nullable string read of start_date.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$start_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.start_dateColKey);
    }

    /**
     * Two-phase nullable string write for start_date.
     */
    @Override
    public void realmSet$start_date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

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
     * start_latitude is a nullable string, read without conversion.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$start_latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.start_latitudeColKey);
    }

    /**
     * Two-phase nullable string write for start_latitude.
     */
    @Override
    public void realmSet$start_latitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.start_latitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.start_latitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.start_latitudeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.start_latitudeColKey, value);
        }
    }

    /**
     * Nullable string read of start_location.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$start_location() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.start_locationColKey);
    }

    /**
     * Two-phase nullable string write for start_location.
     */
    @Override
    public void realmSet$start_location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.start_locationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.start_locationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.start_locationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.start_locationColKey, value);
        }
    }

    /**
     * Nullable string read of start_longitude.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$start_longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.start_longitudeColKey);
    }

    /**
     * Two-phase nullable string write for start_longitude.
     */
    @Override
    public void realmSet$start_longitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.start_longitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.start_longitudeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.start_longitudeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.start_longitudeColKey, value);
        }
    }

    /**
     * Nullable string read of start_time, which is kept apart from the numeric startDateTimeStamp
     * column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$start_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.start_timeColKey);
    }

    /**
     * Two-phase nullable string write for start_time.
     */
    @Override
    public void realmSet$start_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.start_timeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.start_timeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.start_timeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.start_timeColKey, value);
        }
    }

    /**
     * Resolves the WorkType link the same way as realmGet$workCase, returning null for an empty
     * link.
     */
    @SuppressWarnings("cast")
    @Override
    public WorkType realmGet$workType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workTypeColKey)) {
            return null;
        }
        return (WorkType) proxyState.getRealm$realm().get(WorkType.class, proxyState.getRow$realm().getLink(columnInfo.workTypeColKey), false, Collections.<String>emptyList());
    }

    /**
     * WorkType link setter. It honours the workType exclusion during construction, copies
     * unmanaged values in, and validates ownership before storing the target object key.
     */
    @Override
    public void realmSet$workType(WorkType value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the default assignment when a JSON import will set workType itself after
            // construction.
            if (proxyState.getExcludeFields$realm().contains("workType")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.workTypeColKey);
            } else {
                // Verifies the WorkType belongs to this realm before its key is written into the
                // link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.workTypeColKey, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        // A null value nullifies the link without deleting the previously linked WorkType row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.workTypeColKey);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.workTypeColKey,
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Resolves the Product link in the same way as the other two link getters.
     */
    @SuppressWarnings("cast")
    @Override
    public Product realmGet$product() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.productColKey)) {
            return null;
        }
        return (Product) proxyState.getRealm$realm().get(Product.class, proxyState.getRow$realm().getLink(columnInfo.productColKey), false, Collections.<String>emptyList());
    }

    /**
     * Product link setter with the same exclusion, copy-in and ownership checks as
     * realmSet$workCase.
     */
    @Override
    public void realmSet$product(Product value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the default assignment when a JSON import supplies product explicitly.
            if (proxyState.getExcludeFields$realm().contains("product")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.productColKey);
            } else {
                // Validates that the Product is managed by this realm before linking it.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.productColKey, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.productColKey);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.productColKey,
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable string read of route_format.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$route_format() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.route_formatColKey);
    }

    /**
     * Two-phase nullable string write for route_format.
     */
    @Override
    public void realmSet$route_format(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.route_formatColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.route_formatColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.route_formatColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.route_formatColKey, value);
        }
    }

    /**
     * Nullable string read of route_data. The content is stored and returned as a single opaque
     * string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$route_data() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.route_dataColKey);
    }

    /**
     * Two-phase nullable string write for route_data.
     */
    @Override
    public void realmSet$route_data(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.route_dataColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.route_dataColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.route_dataColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.route_dataColKey, value);
        }
    }

    /**
     * Nullable string read of car_registration_number.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$car_registration_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.car_registration_numberColKey);
    }

    /**
     * Two-phase nullable string write for car_registration_number.
     */
    @Override
    public void realmSet$car_registration_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.car_registration_numberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.car_registration_numberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.car_registration_numberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.car_registration_numberColKey, value);
        }
    }

    /**
     * Reads the required long startDateTimeStamp. The schema marks it as required, so a missing
     * value comes back as a stored number rather than null.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$startDateTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.startDateTimeStampColKey);
    }

    /**
     * Long setter with no null branch, because the column is required. Construction-time defaults
     * are written only when accepted.
     */
    @Override
    public void realmSet$startDateTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.startDateTimeStampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startDateTimeStampColKey, value);
    }

    /**
     * Describes the schema this proxy expects: 22 persisted properties and 0 computed ones. Each
     * addPersistedProperty call passes, in order, primary-key, indexed and required flags. The
     * order of calls here matches the order of addColumnDetails in ValidWorkReportColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ValidWorkReport", false, 22, 0);
        // A string with all three flags false: not a primary key, not indexed, and nullable.
        builder.addPersistedProperty("", "amountStr", RealmFieldType.STRING, false, false, false);
        // Required boolean, which is why JSON null for approved is rejected in both import paths.
        builder.addPersistedProperty("", "approved", RealmFieldType.BOOLEAN, false, false, true);
        // Object link to the WorkCase class. Link columns take no required flag and can hold an
        // empty link.
        builder.addPersistedLinkProperty("", "workCase", RealmFieldType.OBJECT, "WorkCase");
        builder.addPersistedProperty("", "end_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "end_latitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "end_location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "end_longitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "end_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "remarks", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "additional_remarks", RealmFieldType.STRING, false, false, false);
        // Primary key and required, so lookups by self__pk identify at most one row and null keys
        // are refused by the import paths.
        builder.addPersistedProperty("", "self__pk", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "start_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "start_latitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "start_location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "start_longitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "start_time", RealmFieldType.STRING, false, false, false);
        // Object link to the WorkType class.
        builder.addPersistedLinkProperty("", "workType", RealmFieldType.OBJECT, "WorkType");
        // Object link to the Product class.
        builder.addPersistedLinkProperty("", "product", RealmFieldType.OBJECT, "Product");
        builder.addPersistedProperty("", "route_format", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "route_data", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "car_registration_number", RealmFieldType.STRING, false, false, false);
        // Required integer, which is why JSON null for startDateTimeStamp throws instead of
        // clearing the column.
        builder.addPersistedProperty("", "startDateTimeStamp", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialization instead of rebuilding the
     * description on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Factory used when a realm opens, resolving every column key against that realm's actual
     * schema.
     */
    public static ValidWorkReportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ValidWorkReportColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ValidWorkReport";
    }

    /**
     * Exposes the table's internal class name as a compile-time constant that other code can
     * reference without loading the proxy.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ValidWorkReport";
    }

    /**
     * Imports one JSONObject. With update set, an existing row with the same self__pk is wrapped
     * and overwritten field by field. Otherwise, or when no row matches, a new object is created
     * with that key. Keys absent from the JSON leave their columns untouched, and explicit nulls
     * clear nullable columns.
     */
    public static ValidWorkReport createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 matches the three link fields that can be excluded from construction-time
        // defaults.
        final List<String> excludeFields = new ArrayList<String>(3);
        solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ValidWorkReport.class);
            long pkColumnKey = ((ValidWorkReportColumnInfo) realm.getSchema().getColumnInfo(ValidWorkReport.class)).self__pkColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull also returns true for a missing key. A JSON without self__pk
            // therefore leaves rowIndex at NO_MATCH and falls through to the creation branch,
            // which throws for the missing key.
            if (!json.isNull("self__pk")) {
                // findFirstLong returns the first matching row or NO_MATCH. Because self__pk is
                // the primary key, there is at most one match.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("self__pk"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the matched row with default values disabled, so construction cannot
                    // overwrite stored columns. The finally block clears the thread-local context
                    // even if construction throws, so a later construction does not pick it up.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ValidWorkReport.class), false, Collections.<String> emptyList());
                    obj = new solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no existing row carried the key. A new object is created
        // inside the realm with its primary key already set.
        if (obj == null) {
            // Link fields present in the JSON are excluded so that construction does not assign
            // them. Their values come from the nested JSON further below.
            if (json.has("workCase")) {
                excludeFields.add("workCase");
            }
            if (json.has("workType")) {
                excludeFields.add("workType");
            }
            if (json.has("product")) {
                excludeFields.add("product");
            }
            if (json.has("self__pk")) {
                if (json.isNull("self__pk")) {
                    // An explicit JSON null for self__pk passes a null key to
                    // createObjectInternal. Whether that succeeds is left to the realm's
                    // primary-key handling.
                    obj = (solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy) realm.createObjectInternal(ValidWorkReport.class, null, true, excludeFields);
                } else {
                    obj = (solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy) realm.createObjectInternal(ValidWorkReport.class, json.getLong("self__pk"), true, excludeFields);
                }
            } else {
                // A JSON without a self__pk key cannot be placed in the keyed table, so the import
                // fails before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
            }
        }

        // From here on the proxy is fully constructed, so each realmSet$ call writes straight to
        // the row and needs an active write transaction.
        final solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) obj;
        // Each field follows the same rule. An absent key skips the field, a JSON null writes
        // null, and any other value is written. For example, {"self__pk":5,"remarks":null} on
        // update clears remarks on row 5 and keeps amountStr as it was.
        if (json.has("amountStr")) {
            if (json.isNull("amountStr")) {
                objProxy.realmSet$amountStr(null);
            } else {
                objProxy.realmSet$amountStr((String) json.getString("amountStr"));
            }
        }
        if (json.has("approved")) {
            // Fields imported before approved have already been written when this throws. No
            // rollback happens in this method, so the surrounding transaction decides what
            // survives.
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
                // The nested object is imported recursively by the WorkCase proxy with the same
                // update flag, and the resulting managed object is then linked.
                WorkCase workCaseObj =
                    solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workCase"), update);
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
                // Recursive WorkType import with the same update flag, followed by linking.
                WorkType workTypeObj =
                    solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workType"), update);
                objProxy.realmSet$workType(workTypeObj);
            }
        }
        if (json.has("product")) {
            if (json.isNull("product")) {
                objProxy.realmSet$product(null);
            } else {
                // Recursive Product import with the same update flag, followed by linking.
                Product productObj =
                    solribex_Elmelio_foundation_data_models_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("product"), update);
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
        if (json.has("startDateTimeStamp")) {
            if (json.isNull("startDateTimeStamp")) {
                // startDateTimeStamp is required, so an explicit null aborts the import after the
                // fields above have already been set.
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDateTimeStamp' to null.");
            } else {
                objProxy.realmSet$startDateTimeStamp((long) json.getLong("startDateTimeStamp"));
            }
        }
        // Returns the managed proxy, either the wrapped existing row or the newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged ValidWorkReport and then copies it into the realm
     * in a single step. Key order in the stream does not matter, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static ValidWorkReport createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {

        // An unmanaged instance, so the realmSet$ calls below store values in the Java object
        // only. Nothing reaches the realm until the final copy.
        ValidWorkReport obj = new ValidWorkReport();
        final solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether the primary key appeared, because the check can only happen after the
        // whole object has been read.
        boolean hasSelf__pk = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("amountStr")) {
                // A JSON null token is consumed with skipValue before the field is set. Without
                // it, the reader would still be on the null, and the next nextName call would
                // fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$amountStr(null);
                } else {
                    objProxy.realmSet$amountStr((String) reader.nextString());
                }
            } else if (name.equals("approved")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the exception still ends the
                    // parse with the reader in the middle of the object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'approved' to null.");
                } else {
                    objProxy.realmSet$approved((boolean) reader.nextBoolean());
                }
            } else if (name.equals("workCase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workCase(null);
                } else {
                    // The nested WorkCase proxy consumes the whole nested JSON object from the
                    // same reader, leaving the reader positioned at the next name of this object.
                    WorkCase workCaseObj =
                        solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workCase(workCaseObj);
                }
            } else if (name.equals("end_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$end_date(null);
                } else {
                    objProxy.realmSet$end_date((String) reader.nextString());
                }
            } else if (name.equals("end_latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$end_latitude(null);
                } else {
                    objProxy.realmSet$end_latitude((String) reader.nextString());
                }
            } else if (name.equals("end_location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$end_location(null);
                } else {
                    objProxy.realmSet$end_location((String) reader.nextString());
                }
            } else if (name.equals("end_longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$end_longitude(null);
                } else {
                    objProxy.realmSet$end_longitude((String) reader.nextString());
                }
            } else if (name.equals("end_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$end_time(null);
                } else {
                    objProxy.realmSet$end_time((String) reader.nextString());
                }
            } else if (name.equals("remarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remarks(null);
                } else {
                    objProxy.realmSet$remarks((String) reader.nextString());
                }
            } else if (name.equals("additional_remarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$additional_remarks(null);
                } else {
                    objProxy.realmSet$additional_remarks((String) reader.nextString());
                }
            } else if (name.equals("self__pk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null primary key is rejected during the stream read, whereas the
                    // JSONObject path hands a null key to createObjectInternal.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'self__pk' to null.");
                } else {
                    // On the unmanaged object this setter just stores the key. The proxy's setter,
                    // which refuses key changes, is not involved.
                    objProxy.realmSet$self__pk((long) reader.nextLong());
                }
                // Reached only after a non-null key was stored, because the null branch throws
                // first.
                hasSelf__pk = true;
            } else if (name.equals("start_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$start_date(null);
                } else {
                    objProxy.realmSet$start_date((String) reader.nextString());
                }
            } else if (name.equals("start_latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$start_latitude(null);
                } else {
                    objProxy.realmSet$start_latitude((String) reader.nextString());
                }
            } else if (name.equals("start_location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$start_location(null);
                } else {
                    objProxy.realmSet$start_location((String) reader.nextString());
                }
            } else if (name.equals("start_longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$start_longitude(null);
                } else {
                    objProxy.realmSet$start_longitude((String) reader.nextString());
                }
            } else if (name.equals("start_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$start_time(null);
                } else {
                    objProxy.realmSet$start_time((String) reader.nextString());
                }
            } else if (name.equals("workType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workType(null);
                } else {
                    WorkType workTypeObj =
                        solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workType(workTypeObj);
                }
            } else if (name.equals("product")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$product(null);
                } else {
                    Product productObj =
                        solribex_Elmelio_foundation_data_models_ProductRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$product(productObj);
                }
            } else if (name.equals("route_format")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$route_format(null);
                } else {
                    objProxy.realmSet$route_format((String) reader.nextString());
                }
            } else if (name.equals("route_data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$route_data(null);
                } else {
                    objProxy.realmSet$route_data((String) reader.nextString());
                }
            } else if (name.equals("car_registration_number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$car_registration_number(null);
                } else {
                    objProxy.realmSet$car_registration_number((String) reader.nextString());
                }
            } else if (name.equals("startDateTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDateTimeStamp' to null.");
                } else {
                    objProxy.realmSet$startDateTimeStamp((long) reader.nextLong());
                }
            } else {
                // Unrecognized names are skipped together with their entire value, including
                // nested objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a stream missing self__pk is fully consumed before
        // this exception is raised.
        if (!hasSelf__pk) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
        }
        // Copies the assembled object in, merging with any existing row that has the same
        // self__pk, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy with default values disabled and no excluded fields, then
     * clears the context. copy() uses it right after creating the row.
     */
    static solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema rather than from a parameter, so it matches
        // the realm the row belongs to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ValidWorkReport.class), false, Collections.<String>emptyList());
        solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy obj = new solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copyToRealm and copyToRealmOrUpdate. Objects already in this realm are
     * returned as they are, objects already processed in this operation come from the cache, and
     * others are either merged into the row with the same key or copied as a new row.
     */
    public static ValidWorkReport copyOrUpdate(Realm realm, ValidWorkReportColumnInfo columnInfo, ValidWorkReport object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed proxies are short-circuited. A frozen object, even from the same file,
        // falls through and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects of a realm opened on another thread are refused outright instead of
                // being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm. It is returned
                // unchanged, and no field update is applied from it.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, so a
        // source that is reached twice through links is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ValidWorkReport) cachedRealmObject;
        }

        ValidWorkReport realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ValidWorkReport.class);
            long pkColumnKey = columnInfo.self__pkColKey;
            // The lookup uses the source's self__pk. For example, a source with key 42 and update
            // true reuses the row holding 42 if there is one.
            long rowIndex = table.findFirstLong(pkColumnKey, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$self__pk());
            if (rowIndex == Table.NO_MATCH) {
                // Without a matching row, the update request falls back to creating a new object
                // through copy().
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped with default values disabled, so construction
                    // leaves its columns intact before update() overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy();
                    // The wrapper is cached before update() recurses into the links, so a link
                    // cycle leading back to this source finds the managed object instead of
                    // recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() overwrites the matched row, and copy() creates a new one. The update flag is
        // passed on to copy() so that linked objects can still be merged.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every scalar column, including the primary key, then sets the
     * three links. The links are resolved from the cache or by recursive copyOrUpdate calls on the
     * linked types.
     */
    public static ValidWorkReport copy(Realm realm, ValidWorkReportColumnInfo columnInfo, ValidWorkReport newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier copy, which keeps shared
        // sub-objects from turning into duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ValidWorkReport) cachedRealmObject;
        }

        solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) newObject;

        Table table = realm.getTable(ValidWorkReport.class);
        // The builder collects column values natively and applies the import flags when the row is
        // created.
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
        // The primary key is added with the other columns, so the new row is created with its key
        // in one native call.
        builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());
        builder.addString(columnInfo.start_dateColKey, realmObjectSource.realmGet$start_date());
        builder.addString(columnInfo.start_latitudeColKey, realmObjectSource.realmGet$start_latitude());
        builder.addString(columnInfo.start_locationColKey, realmObjectSource.realmGet$start_location());
        builder.addString(columnInfo.start_longitudeColKey, realmObjectSource.realmGet$start_longitude());
        builder.addString(columnInfo.start_timeColKey, realmObjectSource.realmGet$start_time());
        builder.addString(columnInfo.route_formatColKey, realmObjectSource.realmGet$route_format());
        builder.addString(columnInfo.route_dataColKey, realmObjectSource.realmGet$route_data());
        builder.addString(columnInfo.car_registration_numberColKey, realmObjectSource.realmGet$car_registration_number());
        builder.addInteger(columnInfo.startDateTimeStampColKey, realmObjectSource.realmGet$startDateTimeStamp());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped and cached before any link is resolved, so a linked object that
        // refers back to this source reuses this copy.
        solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);
        // Links are set through the proxy's own setters. Construction is finished, so they write
        // straight to the new row and require managed link targets.
        WorkCase workCaseObj = realmObjectSource.realmGet$workCase();
        if (workCaseObj == null) {
            realmObjectCopy.realmSet$workCase(null);
        } else {
            // A linked WorkCase already copied in this operation is linked directly without
            // another copy.
            WorkCase cachedworkCase = (WorkCase) cache.get(workCaseObj);
            if (cachedworkCase != null) {
                realmObjectCopy.realmSet$workCase(cachedworkCase);
            } else {
                solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo workCaseColumnInfo = (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo) realm.getSchema().getColumnInfo(WorkCase.class);
                // Otherwise the WorkCase is copied or merged with the same update flag, and the
                // resulting managed object is linked.
                realmObjectCopy.realmSet$workCase(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.copyOrUpdate(realm, workCaseColumnInfo, workCaseObj, update, cache, flags));
            }
        }
        WorkType workTypeObj = realmObjectSource.realmGet$workType();
        if (workTypeObj == null) {
            realmObjectCopy.realmSet$workType(null);
        } else {
            WorkType cachedworkType = (WorkType) cache.get(workTypeObj);
            if (cachedworkType != null) {
                realmObjectCopy.realmSet$workType(cachedworkType);
            } else {
                solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.WorkTypeColumnInfo workTypeColumnInfo = (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.WorkTypeColumnInfo) realm.getSchema().getColumnInfo(WorkType.class);
                // Same resolution for WorkType: use the cached copy, or recurse into copyOrUpdate
                // on the WorkType proxy.
                realmObjectCopy.realmSet$workType(solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.copyOrUpdate(realm, workTypeColumnInfo, workTypeObj, update, cache, flags));
            }
        }
        Product productObj = realmObjectSource.realmGet$product();
        if (productObj == null) {
            realmObjectCopy.realmSet$product(null);
        } else {
            Product cachedproduct = (Product) cache.get(productObj);
            if (cachedproduct != null) {
                realmObjectCopy.realmSet$product(cachedproduct);
            } else {
                solribex_Elmelio_foundation_data_models_ProductRealmProxy.ProductColumnInfo productColumnInfo = (solribex_Elmelio_foundation_data_models_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class);
                // Same resolution for Product: use the cached copy, or recurse into copyOrUpdate
                // on the Product proxy.
                realmObjectCopy.realmSet$product(solribex_Elmelio_foundation_data_models_ProductRealmProxy.copyOrUpdate(realm, productColumnInfo, productObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without creating a proxy, and returns the
     * object key of the written row. Unlike insertOrUpdate, it refuses a primary key that already
     * exists in the table.
     */
    public static long insert(Realm realm, ValidWorkReport object, Map<RealmModel, Long> cache) {
        // A live proxy of this same realm file is already stored, so its existing object key is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ValidWorkReport.class);
        long tableNativePtr = table.getNativePtr();
        ValidWorkReportColumnInfo columnInfo = (ValidWorkReportColumnInfo) realm.getSchema().getColumnInfo(ValidWorkReport.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        long rowIndex = Table.NO_MATCH;
        // The long primary key is autoboxed into an Object, so this value is not null and the
        // search below runs.
        Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$self__pk();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$self__pk());
        }
        // When no row holds the key, a new row is created with it. Otherwise
        // throwDuplicatePrimaryKeyException raises an error. For example, inserting two distinct
        // objects that both carry self__pk 7 creates a row for the first and throws on the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$self__pk());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new row is cached before links are followed, so a linked object that leads back here
        // reuses this row index instead of being inserted again.
        cache.put(object, rowIndex);
        String realmGet$amountStr = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$amountStr();
        // Null strings are skipped rather than written, which leaves the freshly created row's
        // column at its initial value.
        if (realmGet$amountStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
        }
        // The trailing false marks the write as explicit rather than a default. Required booleans
        // are written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$approved(), false);

        WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$workCase();
        if (workCaseObj != null) {
            // A linked WorkCase already inserted in this operation supplies its row key from the
            // cache. Otherwise it is inserted recursively through the same cache.
            Long cacheworkCase = cache.get(workCaseObj);
            if (cacheworkCase == null) {
                cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, workCaseObj, cache);
            }
            // Stores the target row key in the link column of the new row.
            Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
        }
        String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_date();
        if (realmGet$end_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
        }
        String realmGet$end_latitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_latitude();
        if (realmGet$end_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, realmGet$end_latitude, false);
        }
        String realmGet$end_location = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_location();
        if (realmGet$end_location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_locationColKey, rowIndex, realmGet$end_location, false);
        }
        String realmGet$end_longitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_longitude();
        if (realmGet$end_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, realmGet$end_longitude, false);
        }
        String realmGet$end_time = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
        }
        String realmGet$remarks = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
        }
        String realmGet$additional_remarks = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$additional_remarks();
        if (realmGet$additional_remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, realmGet$additional_remarks, false);
        }
        String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_date();
        if (realmGet$start_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
        }
        String realmGet$start_latitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_latitude();
        if (realmGet$start_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, realmGet$start_latitude, false);
        }
        String realmGet$start_location = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_location();
        if (realmGet$start_location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_locationColKey, rowIndex, realmGet$start_location, false);
        }
        String realmGet$start_longitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_longitude();
        if (realmGet$start_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, realmGet$start_longitude, false);
        }
        String realmGet$start_time = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_time();
        if (realmGet$start_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
        }

        WorkType workTypeObj = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$workType();
        if (workTypeObj != null) {
            Long cacheworkType = cache.get(workTypeObj);
            if (cacheworkType == null) {
                // Recursive insert of an uncached WorkType, sharing the cache so that a type
                // shared by many reports is written once.
                cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insert(realm, workTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
        }

        Product productObj = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$product();
        if (productObj != null) {
            Long cacheproduct = cache.get(productObj);
            if (cacheproduct == null) {
                // Recursive insert of an uncached Product through the same cache.
                cacheproduct = solribex_Elmelio_foundation_data_models_ProductRealmProxy.insert(realm, productObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, rowIndex, cacheproduct, false);
        }
        String realmGet$route_format = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$route_format();
        if (realmGet$route_format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_formatColKey, rowIndex, realmGet$route_format, false);
        }
        String realmGet$route_data = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$route_data();
        if (realmGet$route_data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_dataColKey, rowIndex, realmGet$route_data, false);
        }
        String realmGet$car_registration_number = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$car_registration_number();
        if (realmGet$car_registration_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.car_registration_numberColKey, rowIndex, realmGet$car_registration_number, false);
        }
        // The required long is written unconditionally, including when it still holds the Java
        // default of zero.
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$startDateTimeStamp(), false);
        // The returned key is the same value that was cached for this object.
        return rowIndex;
    }

    /**
     * Bulk version of insert. The table, native pointer and column info are resolved once for the
     * whole iterator, and then each element is written with the same rules as the single-object
     * insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ValidWorkReport.class);
        long tableNativePtr = table.getNativePtr();
        ValidWorkReportColumnInfo columnInfo = (ValidWorkReportColumnInfo) realm.getSchema().getColumnInfo(ValidWorkReport.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        ValidWorkReport object = null;
        while (objects.hasNext()) {
            object = (ValidWorkReport) objects.next();
            // A source met earlier, either in this loop or through a link of an earlier element,
            // is not written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live proxy of this realm file is recorded with its existing key, so that later
                // links to it resolve without writing.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$self__pk();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$self__pk());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$self__pk());
            } else {
                // As in the single insert, a key already in the table aborts the bulk insert with
                // a duplicate-key error. Rows written for earlier elements are left to the
                // surrounding transaction.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Caching before links lets later elements and link cycles resolve to this row.
            cache.put(object, rowIndex);
            String realmGet$amountStr = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$amountStr();
            if (realmGet$amountStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$approved(), false);

            WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$workCase();
            if (workCaseObj != null) {
                Long cacheworkCase = cache.get(workCaseObj);
                if (cacheworkCase == null) {
                    cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, workCaseObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
            }
            String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_date();
            if (realmGet$end_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
            }
            String realmGet$end_latitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_latitude();
            if (realmGet$end_latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, realmGet$end_latitude, false);
            }
            String realmGet$end_location = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_location();
            if (realmGet$end_location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_locationColKey, rowIndex, realmGet$end_location, false);
            }
            String realmGet$end_longitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_longitude();
            if (realmGet$end_longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, realmGet$end_longitude, false);
            }
            String realmGet$end_time = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_time();
            if (realmGet$end_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
            }
            String realmGet$remarks = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$remarks();
            if (realmGet$remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
            }
            String realmGet$additional_remarks = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$additional_remarks();
            if (realmGet$additional_remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, realmGet$additional_remarks, false);
            }
            String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_date();
            if (realmGet$start_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
            }
            String realmGet$start_latitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_latitude();
            if (realmGet$start_latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, realmGet$start_latitude, false);
            }
            String realmGet$start_location = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_location();
            if (realmGet$start_location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_locationColKey, rowIndex, realmGet$start_location, false);
            }
            String realmGet$start_longitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_longitude();
            if (realmGet$start_longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, realmGet$start_longitude, false);
            }
            String realmGet$start_time = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_time();
            if (realmGet$start_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
            }

            WorkType workTypeObj = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$workType();
            if (workTypeObj != null) {
                Long cacheworkType = cache.get(workTypeObj);
                if (cacheworkType == null) {
                    cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insert(realm, workTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
            }

            Product productObj = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$product();
            if (productObj != null) {
                Long cacheproduct = cache.get(productObj);
                if (cacheproduct == null) {
                    cacheproduct = solribex_Elmelio_foundation_data_models_ProductRealmProxy.insert(realm, productObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, rowIndex, cacheproduct, false);
            }
            String realmGet$route_format = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$route_format();
            if (realmGet$route_format != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.route_formatColKey, rowIndex, realmGet$route_format, false);
            }
            String realmGet$route_data = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$route_data();
            if (realmGet$route_data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.route_dataColKey, rowIndex, realmGet$route_data, false);
            }
            String realmGet$car_registration_number = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$car_registration_number();
            if (realmGet$car_registration_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.car_registration_numberColKey, rowIndex, realmGet$car_registration_number, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$startDateTimeStamp(), false);
        }
    }

    /**
     * Upsert by primary key. An existing row with the same self__pk is reused and every column is
     * rewritten from the object. Nulls are written explicitly and empty links nullified, so no
     * stale values survive.
     */
    public static long insertOrUpdate(Realm realm, ValidWorkReport object, Map<RealmModel, Long> cache) {
        // As in insert, a live proxy of this realm file returns its key untouched.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ValidWorkReport.class);
        long tableNativePtr = table.getNativePtr();
        ValidWorkReportColumnInfo columnInfo = (ValidWorkReportColumnInfo) realm.getSchema().getColumnInfo(ValidWorkReport.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$self__pk();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$self__pk());
        }
        // No duplicate check here: when the key is found, the existing row is overwritten instead
        // of raising an error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$self__pk());
        }
        cache.put(object, rowIndex);
        String realmGet$amountStr = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$amountStr();
        if (realmGet$amountStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
        } else {
            // Writing null explicitly clears old data. For example, a row whose remarks held a
            // value becomes null when the object's remarks is null, whereas insert would skip the
            // column.
            Table.nativeSetNull(tableNativePtr, columnInfo.amountStrColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$approved(), false);

        WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$workCase();
        if (workCaseObj != null) {
            Long cacheworkCase = cache.get(workCaseObj);
            if (cacheworkCase == null) {
                // Linked WorkCase objects are upserted as well, so their existing rows are updated
                // instead of rejected.
                cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, workCaseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
        } else {
            // A null link on the object clears any link the reused row had before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex);
        }
        String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_date();
        if (realmGet$end_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_dateColKey, rowIndex, false);
        }
        String realmGet$end_latitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_latitude();
        if (realmGet$end_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, realmGet$end_latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, false);
        }
        String realmGet$end_location = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_location();
        if (realmGet$end_location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_locationColKey, rowIndex, realmGet$end_location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_locationColKey, rowIndex, false);
        }
        String realmGet$end_longitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_longitude();
        if (realmGet$end_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, realmGet$end_longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, false);
        }
        String realmGet$end_time = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_time();
        if (realmGet$end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.end_timeColKey, rowIndex, false);
        }
        String realmGet$remarks = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
        }
        String realmGet$additional_remarks = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$additional_remarks();
        if (realmGet$additional_remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, realmGet$additional_remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, false);
        }
        String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_date();
        if (realmGet$start_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_dateColKey, rowIndex, false);
        }
        String realmGet$start_latitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_latitude();
        if (realmGet$start_latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, realmGet$start_latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, false);
        }
        String realmGet$start_location = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_location();
        if (realmGet$start_location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_locationColKey, rowIndex, realmGet$start_location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_locationColKey, rowIndex, false);
        }
        String realmGet$start_longitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_longitude();
        if (realmGet$start_longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, realmGet$start_longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, false);
        }
        String realmGet$start_time = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_time();
        if (realmGet$start_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.start_timeColKey, rowIndex, false);
        }

        WorkType workTypeObj = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$workType();
        if (workTypeObj != null) {
            Long cacheworkType = cache.get(workTypeObj);
            if (cacheworkType == null) {
                // Recursive upsert of an uncached WorkType through the shared cache.
                cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, workTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
        } else {
            // Clears a stale WorkType link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex);
        }

        Product productObj = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$product();
        if (productObj != null) {
            Long cacheproduct = cache.get(productObj);
            if (cacheproduct == null) {
                // Recursive upsert of an uncached Product through the shared cache.
                cacheproduct = solribex_Elmelio_foundation_data_models_ProductRealmProxy.insertOrUpdate(realm, productObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, rowIndex, cacheproduct, false);
        } else {
            // Clears a stale Product link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.productColKey, rowIndex);
        }
        String realmGet$route_format = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$route_format();
        if (realmGet$route_format != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_formatColKey, rowIndex, realmGet$route_format, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route_formatColKey, rowIndex, false);
        }
        String realmGet$route_data = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$route_data();
        if (realmGet$route_data != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.route_dataColKey, rowIndex, realmGet$route_data, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.route_dataColKey, rowIndex, false);
        }
        String realmGet$car_registration_number = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$car_registration_number();
        if (realmGet$car_registration_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.car_registration_numberColKey, rowIndex, realmGet$car_registration_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.car_registration_numberColKey, rowIndex, false);
        }
        // The required timestamp is overwritten on every upsert.
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$startDateTimeStamp(), false);
        return rowIndex;
    }

    /**
     * Bulk upsert. The table and column info are resolved once, and then each element follows the
     * single-object insertOrUpdate rules, skipping sources already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ValidWorkReport.class);
        long tableNativePtr = table.getNativePtr();
        ValidWorkReportColumnInfo columnInfo = (ValidWorkReportColumnInfo) realm.getSchema().getColumnInfo(ValidWorkReport.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        ValidWorkReport object = null;
        while (objects.hasNext()) {
            object = (ValidWorkReport) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Live proxies of this realm file are recorded with their key and skipped.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$self__pk();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$self__pk());
            }
            // Existing rows are reused and new keys get new rows, with no duplicate-key error in
            // either case.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$self__pk());
            }
            cache.put(object, rowIndex);
            String realmGet$amountStr = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$amountStr();
            if (realmGet$amountStr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountStrColKey, rowIndex, realmGet$amountStr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountStrColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.approvedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$approved(), false);

            WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$workCase();
            if (workCaseObj != null) {
                Long cacheworkCase = cache.get(workCaseObj);
                if (cacheworkCase == null) {
                    cacheworkCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, workCaseObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cacheworkCase, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex);
            }
            String realmGet$end_date = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_date();
            if (realmGet$end_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_dateColKey, rowIndex, realmGet$end_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.end_dateColKey, rowIndex, false);
            }
            String realmGet$end_latitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_latitude();
            if (realmGet$end_latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, realmGet$end_latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.end_latitudeColKey, rowIndex, false);
            }
            String realmGet$end_location = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_location();
            if (realmGet$end_location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_locationColKey, rowIndex, realmGet$end_location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.end_locationColKey, rowIndex, false);
            }
            String realmGet$end_longitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_longitude();
            if (realmGet$end_longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, realmGet$end_longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.end_longitudeColKey, rowIndex, false);
            }
            String realmGet$end_time = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$end_time();
            if (realmGet$end_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.end_timeColKey, rowIndex, realmGet$end_time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.end_timeColKey, rowIndex, false);
            }
            String realmGet$remarks = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$remarks();
            if (realmGet$remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, realmGet$remarks, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
            }
            String realmGet$additional_remarks = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$additional_remarks();
            if (realmGet$additional_remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, realmGet$additional_remarks, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.additional_remarksColKey, rowIndex, false);
            }
            String realmGet$start_date = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_date();
            if (realmGet$start_date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_dateColKey, rowIndex, realmGet$start_date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.start_dateColKey, rowIndex, false);
            }
            String realmGet$start_latitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_latitude();
            if (realmGet$start_latitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, realmGet$start_latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.start_latitudeColKey, rowIndex, false);
            }
            String realmGet$start_location = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_location();
            if (realmGet$start_location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_locationColKey, rowIndex, realmGet$start_location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.start_locationColKey, rowIndex, false);
            }
            String realmGet$start_longitude = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_longitude();
            if (realmGet$start_longitude != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, realmGet$start_longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.start_longitudeColKey, rowIndex, false);
            }
            String realmGet$start_time = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$start_time();
            if (realmGet$start_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.start_timeColKey, rowIndex, realmGet$start_time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.start_timeColKey, rowIndex, false);
            }

            WorkType workTypeObj = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$workType();
            if (workTypeObj != null) {
                Long cacheworkType = cache.get(workTypeObj);
                if (cacheworkType == null) {
                    cacheworkType = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, workTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex, cacheworkType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.workTypeColKey, rowIndex);
            }

            Product productObj = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$product();
            if (productObj != null) {
                Long cacheproduct = cache.get(productObj);
                if (cacheproduct == null) {
                    cacheproduct = solribex_Elmelio_foundation_data_models_ProductRealmProxy.insertOrUpdate(realm, productObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.productColKey, rowIndex, cacheproduct, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.productColKey, rowIndex);
            }
            String realmGet$route_format = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$route_format();
            if (realmGet$route_format != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.route_formatColKey, rowIndex, realmGet$route_format, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.route_formatColKey, rowIndex, false);
            }
            String realmGet$route_data = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$route_data();
            if (realmGet$route_data != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.route_dataColKey, rowIndex, realmGet$route_data, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.route_dataColKey, rowIndex, false);
            }
            String realmGet$car_registration_number = ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$car_registration_number();
            if (realmGet$car_registration_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.car_registration_numberColKey, rowIndex, realmGet$car_registration_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.car_registration_numberColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimeStampColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) object).realmGet$startDateTimeStamp(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels. Links
     * beyond that depth become null. With maxDepth 1, for example, the report is copied at depth
     * 0, its WorkCase at depth 1, and that WorkCase's own links at depth 2 come back null.
     */
    public static ValidWorkReport createDetachedCopy(ValidWorkReport realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit yields null, which becomes an empty link in the
        // parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ValidWorkReport unmanagedObject;
        // First encounter: a new unmanaged object is registered with the depth it was reached at,
        // before its fields are filled, so that cycles resolve to it.
        if (cachedObject == null) {
            unmanagedObject = new ValidWorkReport();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ValidWorkReport) cachedObject.object;
            }
            // The object was reached earlier at a greater depth, for example 2, and is now reached
            // at depth 1. The same instance is kept but refilled, so links that the deeper visit
            // cut off are now copied one level further.
            unmanagedObject = (ValidWorkReport) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface unmanagedCopy = (solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) unmanagedObject;
        solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface realmSource = (solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$amountStr(realmSource.realmGet$amountStr());
        unmanagedCopy.realmSet$approved(realmSource.realmGet$approved());

        // Deep copy of workCase
        unmanagedCopy.realmSet$workCase(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createDetachedCopy(realmSource.realmGet$workCase(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$end_date(realmSource.realmGet$end_date());
        unmanagedCopy.realmSet$end_latitude(realmSource.realmGet$end_latitude());
        unmanagedCopy.realmSet$end_location(realmSource.realmGet$end_location());
        unmanagedCopy.realmSet$end_longitude(realmSource.realmGet$end_longitude());
        unmanagedCopy.realmSet$end_time(realmSource.realmGet$end_time());
        unmanagedCopy.realmSet$remarks(realmSource.realmGet$remarks());
        unmanagedCopy.realmSet$additional_remarks(realmSource.realmGet$additional_remarks());
        // Copies the key into the unmanaged object. This is the model's plain setter, not the
        // proxy setter that refuses key changes.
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
        unmanagedCopy.realmSet$route_format(realmSource.realmGet$route_format());
        unmanagedCopy.realmSet$route_data(realmSource.realmGet$route_data());
        unmanagedCopy.realmSet$car_registration_number(realmSource.realmGet$car_registration_number());
        unmanagedCopy.realmSet$startDateTimeStamp(realmSource.realmGet$startDateTimeStamp());
        // Returns the same instance that is stored in the cache, so repeated references within one
        // detach call share one Java object.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, including
     * nulls and empty links. Links are resolved from the cache or merged recursively with update
     * forced on, and the target proxy is returned.
     */
    static ValidWorkReport update(Realm realm, ValidWorkReportColumnInfo columnInfo, ValidWorkReport realmObject, ValidWorkReport newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface realmObjectTarget = (solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) realmObject;
        solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxyInterface) newObject;
        Table table = realm.getTable(ValidWorkReport.class);
        // A fresh builder collects all columns, and the values are applied to the existing row in
        // one native call at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.amountStrColKey, realmObjectSource.realmGet$amountStr());
        builder.addBoolean(columnInfo.approvedColKey, realmObjectSource.realmGet$approved());

        WorkCase workCaseObj = realmObjectSource.realmGet$workCase();
        if (workCaseObj == null) {
            // A null link on the source is written as null, clearing whatever link the row held.
            builder.addNull(columnInfo.workCaseColKey);
        } else {
            WorkCase cachedworkCase = (WorkCase) cache.get(workCaseObj);
            if (cachedworkCase != null) {
                builder.addObject(columnInfo.workCaseColKey, cachedworkCase);
            } else {
                solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo workCaseColumnInfo = (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo) realm.getSchema().getColumnInfo(WorkCase.class);
                // Linked objects are merged with update set to true regardless of the caller's
                // flag, because this path is already an update.
                builder.addObject(columnInfo.workCaseColKey, solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.copyOrUpdate(realm, workCaseColumnInfo, workCaseObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.end_dateColKey, realmObjectSource.realmGet$end_date());
        builder.addString(columnInfo.end_latitudeColKey, realmObjectSource.realmGet$end_latitude());
        builder.addString(columnInfo.end_locationColKey, realmObjectSource.realmGet$end_location());
        builder.addString(columnInfo.end_longitudeColKey, realmObjectSource.realmGet$end_longitude());
        builder.addString(columnInfo.end_timeColKey, realmObjectSource.realmGet$end_time());
        builder.addString(columnInfo.remarksColKey, realmObjectSource.realmGet$remarks());
        builder.addString(columnInfo.additional_remarksColKey, realmObjectSource.realmGet$additional_remarks());
        // The primary key travels with the other columns, so the builder carries the identity of
        // the row being updated.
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
                solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.WorkTypeColumnInfo workTypeColumnInfo = (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.WorkTypeColumnInfo) realm.getSchema().getColumnInfo(WorkType.class);
                builder.addObject(columnInfo.workTypeColKey, solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.copyOrUpdate(realm, workTypeColumnInfo, workTypeObj, true, cache, flags));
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
                solribex_Elmelio_foundation_data_models_ProductRealmProxy.ProductColumnInfo productColumnInfo = (solribex_Elmelio_foundation_data_models_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class);
                builder.addObject(columnInfo.productColKey, solribex_Elmelio_foundation_data_models_ProductRealmProxy.copyOrUpdate(realm, productColumnInfo, productObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.route_formatColKey, realmObjectSource.realmGet$route_format());
        builder.addString(columnInfo.route_dataColKey, realmObjectSource.realmGet$route_data());
        builder.addString(columnInfo.car_registration_numberColKey, realmObjectSource.realmGet$car_registration_number());
        builder.addInteger(columnInfo.startDateTimeStampColKey, realmObjectSource.realmGet$startDateTimeStamp());
        // Applies the collected values to the stored object. Until this call, the row still holds
        // its old values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders every column in schema order. Links are shown only by their type name or null, so
     * printing does not walk into linked objects or loop on cycles.
     */
    @Override
    public String toString() {
        // A deleted object or closed realm produces a fixed marker instead of an exception from
        // the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ValidWorkReport = proxy[");
        stringBuilder.append("{amountStr:");
        stringBuilder.append(realmGet$amountStr() != null ? realmGet$amountStr() : "null");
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
        stringBuilder.append("{car_registration_number:");
        stringBuilder.append(realmGet$car_registration_number() != null ? realmGet$car_registration_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDateTimeStamp:");
        stringBuilder.append(realmGet$startDateTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row identity (realm file path, table name and object key) rather than field
     * values, so the hash stays stable while column values change.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // Standard 31-based combination starting from 17. A null path or table name contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For
        // example, key 5 gives 5, and key 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object key, in the same table, in the same
     * realm file, at the same frozen state and the same version. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so an unmanaged ValidWorkReport never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy aValidWorkReport = (solribex_Elmelio_foundation_data_models_ValidWorkReportRealmProxy)o;

        final BaseRealm otherRealm = aValidWorkReport.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy of the same row differ, as do proxies read at different
        // realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aValidWorkReport.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys identify the row within the table, so matching keys after the checks above
        // mean the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aValidWorkReport.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the bound realm and row to other code. copyOrUpdate, insert and the link setters of
     * this and other proxies reach a managed object's realm and object key through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
