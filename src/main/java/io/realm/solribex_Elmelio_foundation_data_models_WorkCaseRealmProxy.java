/*
 * Maps the WorkCase model onto a Realm database row. Each instance reads and writes the row's 25
 * stored columns through a ProxyState that holds the Realm and the Row. It uses column keys cached
 * in WorkCaseColumnInfo. Objects enter the database by several paths: JSON objects and JSON
 * streams, copyOrUpdate with copy and update for unmanaged instances, and the native insert and
 * insertOrUpdate routines. They leave it through createDetachedCopy. Each write path finds or
 * creates rows by the long self__pk primary key and follows the Customer, CaseState, CaseGroup and
 * parent WorkCase links with a shared identity cache, so one source object is written once per
 * call. Proxy construction depends on a per-thread object context that callers fill just before
 * the constructor runs and clear just after.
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
import solribex.Elmelio.foundation.data.models.CaseState;
import solribex.Elmelio.foundation.data.models.Customer;
import solribex.Elmelio.foundation.data.models.FileUpload;
import solribex.Elmelio.foundation.data.models.SuggestedWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkTypeCaseRule;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Within this file, instances are built in newProxyInstance, createOrUpdateUsingJsonObject and
 * copyOrUpdate, each time right after the thread's object context has been filled. Every getter
 * and setter then works on the row that context named when the proxy was created. The proxy holds
 * no field values of its own. Reads and writes always go to the stored row, so a value read twice
 * can differ if the row changed in between.
 */
public class solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy extends WorkCase
        implements RealmObjectProxy, solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface {

    /**
     * Holds the column key for each persisted WorkCase property as found in the opened Realm's
     * schema. Accessors therefore look columns up by key and never by a fixed position. An
     * instance is shared by every proxy of the same Realm schema, and one is made through
     * createColumnInfo or cloned through copy(boolean).
     */
    static final class WorkCaseColumnInfo extends ColumnInfo {
        /**
         * Each key is filled by the schema constructor and transferred by copy(ColumnInfo,
         * ColumnInfo). A property added to the model needs a matching line in both places;
         * otherwise a cloned info keeps the default key of zero for it, and accessors would
         * address the wrong column.
         */
        long recentUsageTimeStampColKey;
        long activeColKey;
        long all_worktypes_may_used_in_work_reportsColKey;
        long deletedColKey;
        long creation_dateColKey;
        long customerColKey;
        long nameColKey;
        long street_addressColKey;
        long zip_codeColKey;
        long cityColKey;
        long countryColKey;
        long notesColKey;
        long numberColKey;
        long permit_new_workreportsColKey;
        long caseStateColKey;
        long self__pkColKey;
        long parentWorkCaseColKey;
        long geofencedColKey;
        long latitudeColKey;
        long longitudeColKey;
        long case_group__nameColKey;
        long caseGroupColKey;
        long sixty_day_countColKey;
        long customerIsMissingColKey;
        long parentPkOnTheServerColKey;

        /**
         * super(25) sizes the info for the 25 persisted columns. Each addColumnDetails call
         * records a property under the same Java and internal name and returns the column key read
         * from the "WorkCase" object schema. The order of the calls does not affect the keys,
         * because each key comes from the schema by name.
         */
        WorkCaseColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkCase");
            this.recentUsageTimeStampColKey = this.addColumnDetails("recentUsageTimeStamp", "recentUsageTimeStamp", objectSchemaInfo);
            this.activeColKey = this.addColumnDetails("active", "active", objectSchemaInfo);
            this.all_worktypes_may_used_in_work_reportsColKey = this.addColumnDetails("all_worktypes_may_used_in_work_reports", "all_worktypes_may_used_in_work_reports", objectSchemaInfo);
            this.deletedColKey = this.addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.creation_dateColKey = this.addColumnDetails("creation_date", "creation_date", objectSchemaInfo);
            this.customerColKey = this.addColumnDetails("customer", "customer", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.street_addressColKey = this.addColumnDetails("street_address", "street_address", objectSchemaInfo);
            this.zip_codeColKey = this.addColumnDetails("zip_code", "zip_code", objectSchemaInfo);
            this.cityColKey = this.addColumnDetails("city", "city", objectSchemaInfo);
            this.countryColKey = this.addColumnDetails("country", "country", objectSchemaInfo);
            this.notesColKey = this.addColumnDetails("notes", "notes", objectSchemaInfo);
            this.numberColKey = this.addColumnDetails("number", "number", objectSchemaInfo);
            this.permit_new_workreportsColKey = this.addColumnDetails("permit_new_workreports", "permit_new_workreports", objectSchemaInfo);
            this.caseStateColKey = this.addColumnDetails("caseState", "caseState", objectSchemaInfo);
            this.self__pkColKey = this.addColumnDetails("self__pk", "self__pk", objectSchemaInfo);
            this.parentWorkCaseColKey = this.addColumnDetails("parentWorkCase", "parentWorkCase", objectSchemaInfo);
            this.geofencedColKey = this.addColumnDetails("geofenced", "geofenced", objectSchemaInfo);
            this.latitudeColKey = this.addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = this.addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.case_group__nameColKey = this.addColumnDetails("case_group__name", "case_group__name", objectSchemaInfo);
            this.caseGroupColKey = this.addColumnDetails("caseGroup", "caseGroup", objectSchemaInfo);
            this.sixty_day_countColKey = this.addColumnDetails("sixty_day_count", "sixty_day_count", objectSchemaInfo);
            this.customerIsMissingColKey = this.addColumnDetails("customerIsMissing", "customerIsMissing", objectSchemaInfo);
            this.parentPkOnTheServerColKey = this.addColumnDetails("parentPkOnTheServer", "parentPkOnTheServer", objectSchemaInfo);
            // Registers the five computed backlink properties. They have no column and no key
            // field. Each one names the class and the link field in that class that points at a
            // WorkCase. For example, children are the WorkCase rows whose parentWorkCase link
            // targets this row, and workReports are the WorkReport rows whose workCase targets it.
            this.addBacklinkDetails(schemaInfo, "children", "WorkCase", "parentWorkCase");
            this.addBacklinkDetails(schemaInfo, "workTypeCaseRules", "WorkTypeCaseRule", "workCase");
            this.addBacklinkDetails(schemaInfo, "workReports", "WorkReport", "workCase");
            this.addBacklinkDetails(schemaInfo, "suggestedWorkReports", "SuggestedWorkReport", "workCase");
            this.addBacklinkDetails(schemaInfo, "fileUploads", "FileUpload", "workCase");
        }

        /**
         * Clone constructor used by copy(boolean). The superclass constructor handles the shared
         * bookkeeping and the mutability flag, and copy(src, this) then transfers all 25 keys. The
         * backlink details are not re-registered here.
         */
        WorkCaseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Returns a new info with the same keys and the requested mutability, by way of the clone
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WorkCaseColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments without checking them, so callers must pass WorkCaseColumnInfo
         * instances; any other ColumnInfo subclass fails with ClassCastException. Only key fields
         * are assigned, and dst ends up addressing exactly the columns src does.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            WorkCaseColumnInfo src = (WorkCaseColumnInfo)rawSrc;
            WorkCaseColumnInfo dst = (WorkCaseColumnInfo)rawDst;
            dst.recentUsageTimeStampColKey = src.recentUsageTimeStampColKey;
            dst.activeColKey = src.activeColKey;
            dst.all_worktypes_may_used_in_work_reportsColKey = src.all_worktypes_may_used_in_work_reportsColKey;
            dst.deletedColKey = src.deletedColKey;
            dst.creation_dateColKey = src.creation_dateColKey;
            dst.customerColKey = src.customerColKey;
            dst.nameColKey = src.nameColKey;
            dst.street_addressColKey = src.street_addressColKey;
            dst.zip_codeColKey = src.zip_codeColKey;
            dst.cityColKey = src.cityColKey;
            dst.countryColKey = src.countryColKey;
            dst.notesColKey = src.notesColKey;
            dst.numberColKey = src.numberColKey;
            dst.permit_new_workreportsColKey = src.permit_new_workreportsColKey;
            dst.caseStateColKey = src.caseStateColKey;
            dst.self__pkColKey = src.self__pkColKey;
            dst.parentWorkCaseColKey = src.parentWorkCaseColKey;
            dst.geofencedColKey = src.geofencedColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.case_group__nameColKey = src.case_group__nameColKey;
            dst.caseGroupColKey = src.caseGroupColKey;
            dst.sixty_day_countColKey = src.sixty_day_countColKey;
            dst.customerIsMissingColKey = src.customerIsMissingColKey;
            dst.parentPkOnTheServerColKey = src.parentPkOnTheServerColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, from the property list in createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo hands back this same instance each time rather than rebuilding
     * it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both columnInfo and proxyState are assigned only in realm$injectObjectContext. Until that
     * method has run, every accessor in this class would dereference null.
     */
    private WorkCaseColumnInfo columnInfo;
    private ProxyState<WorkCase> proxyState;
    /**
     * Backlink result sets, one per computed property. Each is created on the first call to its
     * getter and then kept for the life of this proxy, so later calls return the same RealmResults
     * object.
     */
    private RealmResults<WorkCase> childrenBacklinks;
    private RealmResults<WorkTypeCaseRule> workTypeCaseRulesBacklinks;
    private RealmResults<WorkReport> workReportsBacklinks;
    private RealmResults<SuggestedWorkReport> suggestedWorkReportsBacklinks;
    private RealmResults<FileUpload> fileUploadsBacklinks;

    /**
     * proxyState must already be set when this body runs; realm$injectObjectContext is the only
     * method here that assigns it. Marking construction finished switches every setter from its
     * construction branch to its normal branch, which writes through the Row after a validity
     * check. Setter calls that happen before this point, including any made during superclass
     * construction, take the construction branch.
     */
    solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Does nothing after its first call because of the null check, so the context is read once per
     * proxy. The context is the thread's shared object context, which newProxyInstance and the
     * primary-key lookups fill just before construction. Its Realm, row, default-value flag and
     * excluded field list are copied into a fresh ProxyState, so the proxy no longer needs the
     * context once construction ends.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        this.columnInfo = (WorkCaseColumnInfo)context.getColumnInfo();
        this.proxyState = new ProxyState(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid, which throws when the Realm instance has been closed
     * or is used from a thread other than its own. It then reads straight from the row by column
     * key. Nothing is cached in the proxy, so each call sees the row's current value.
     */
    public long realmGet$recentUsageTimeStamp() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.recentUsageTimeStampColKey);
    }

    /**
     * Setters have two branches. While the proxy is under construction, the write goes through the
     * row's Table with true as the last argument, the library's default-value flag, and it is
     * dropped entirely when the context did not accept default values. After construction, the
     * write goes to the Row after checkIfValid and needs the Realm to be in a write transaction.
     */
    public void realmSet$recentUsageTimeStamp(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // Addresses the row through its table and object key with the default-value flag set,
            // instead of calling the Row setter used in the other branch.
            row.getTable().setLong(this.columnInfo.recentUsageTimeStampColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.recentUsageTimeStampColKey, value);
        }
    }

    /**
     * Boolean columns here are required, so the value is read as a primitive and is never null. A
     * newly created row that was never assigned reads as false.
     */
    public boolean realmGet$active() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.activeColKey);
    }

    /**
     * Same two-branch scheme as the long setter. A primitive boolean cannot be null, so no null
     * branch is needed.
     */
    public void realmSet$active(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.activeColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.activeColKey, value);
        }
    }

    public boolean realmGet$all_worktypes_may_used_in_work_reports() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.all_worktypes_may_used_in_work_reportsColKey);
    }

    public void realmSet$all_worktypes_may_used_in_work_reports(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.all_worktypes_may_used_in_work_reportsColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.all_worktypes_may_used_in_work_reportsColKey, value);
        }
    }

    public boolean realmGet$deleted() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.deletedColKey);
    }

    public void realmSet$deleted(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.deletedColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.deletedColKey, value);
        }
    }

    /**
     * creation_date is a nullable string column: a stored null comes back as null, and no default
     * or empty string is substituted.
     */
    public String realmGet$creation_date() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.creation_dateColKey);
    }

    /**
     * Null is written with setNull and not setString in both branches. An empty string is stored
     * as an empty string and stays distinct from null.
     */
    public void realmSet$creation_date(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.creation_dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.creation_dateColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.creation_dateColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.creation_dateColKey, value);
            }
        }
    }

    /**
     * A null link gives null. Otherwise the Realm builds a Customer object for the linked object
     * key, with no excluded fields, so the result reads the linked row live just as this proxy
     * reads its own.
     */
    public Customer realmGet$customer() {
        this.proxyState.getRealm$realm().checkIfValid();
        return !this.proxyState.getRow$realm().isNullLink(this.columnInfo.customerColKey) ? (Customer)this.proxyState.getRealm$realm().get(Customer.class, this.proxyState.getRow$realm().getLink(this.columnInfo.customerColKey), false, Collections.emptyList()) : null;
    }

    /**
     * During construction, two early exits come first: the context did not accept default values,
     * or "customer" is in the excluded field list. The JSON import adds link names it will set
     * itself afterwards to that list. An unmanaged Customer is then stored with
     * copyToRealmOrUpdate so that a row exists to link to. checkValidObject vets the value before
     * its row's object key is written into the link column.
     */
    public void realmSet$customer(Customer value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (this.proxyState.getExcludeFields$realm().contains("customer")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = (Customer)realm.copyToRealmOrUpdate(value);
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.customerColKey);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.customerColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.customerColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.customerColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * name, street_address, zip_code, city, country, notes and number are all nullable string
     * columns handled exactly like creation_date. A null in the row reads back as null.
     */
    public String realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
    }

    public void realmSet$name(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, value);
            }
        }
    }

    public String realmGet$street_address() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.street_addressColKey);
    }

    public void realmSet$street_address(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.street_addressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.street_addressColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.street_addressColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.street_addressColKey, value);
            }
        }
    }

    public String realmGet$zip_code() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.zip_codeColKey);
    }

    public void realmSet$zip_code(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.zip_codeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.zip_codeColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.zip_codeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.zip_codeColKey, value);
            }
        }
    }

    public String realmGet$city() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.cityColKey);
    }

    public void realmSet$city(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.cityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.cityColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.cityColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.cityColKey, value);
            }
        }
    }

    public String realmGet$country() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.countryColKey);
    }

    public void realmSet$country(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.countryColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.countryColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.countryColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.countryColKey, value);
            }
        }
    }

    public String realmGet$notes() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.notesColKey);
    }

    public void realmSet$notes(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.notesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.notesColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.notesColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.notesColKey, value);
            }
        }
    }

    public String realmGet$number() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.numberColKey);
    }

    public void realmSet$number(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.numberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.numberColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.numberColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.numberColKey, value);
            }
        }
    }

    /**
     * A required boolean column, read and written with the same scheme as active.
     */
    public boolean realmGet$permit_new_workreports() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.permit_new_workreportsColKey);
    }

    public void realmSet$permit_new_workreports(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.permit_new_workreportsColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.permit_new_workreportsColKey, value);
        }
    }

    /**
     * Same link handling as customer but for CaseState. Null means no state is linked; it is never
     * replaced by a default object.
     */
    public CaseState realmGet$caseState() {
        this.proxyState.getRealm$realm().checkIfValid();
        return !this.proxyState.getRow$realm().isNullLink(this.columnInfo.caseStateColKey) ? (CaseState)this.proxyState.getRealm$realm().get(CaseState.class, this.proxyState.getRow$realm().getLink(this.columnInfo.caseStateColKey), false, Collections.emptyList()) : null;
    }

    /**
     * Mirrors the customer setter. "caseState" is the name checked against the excluded fields,
     * and an unmanaged CaseState is copied in before linking, but only while under construction.
     */
    public void realmSet$caseState(CaseState value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (this.proxyState.getExcludeFields$realm().contains("caseState")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = (CaseState)realm.copyToRealmOrUpdate(value);
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.caseStateColKey);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.caseStateColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.caseStateColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.caseStateColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the primary key column. Within this file, its value is fixed when the row is created
     * by createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey.
     */
    public long realmGet$self__pk() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.self__pkColKey);
    }

    /**
     * The primary key cannot be reassigned through a proxy. During construction the call is
     * ignored silently, because the row already carries its key. Afterwards it throws
     * RealmException once the Realm has been checked as valid. For example, setting self__pk to 42
     * on a managed WorkCase always throws, whatever its current key is.
     */
    public void realmSet$self__pk(long value) {
        if (this.proxyState.isUnderConstruction()) {
            return;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'self__pk' cannot be changed after object was created.");
        }
    }

    /**
     * Self-referencing link: the result is another WorkCase row built by the Realm from the stored
     * object key, or null when no parent is set. children is the inverse view of this link.
     */
    public WorkCase realmGet$parentWorkCase() {
        this.proxyState.getRealm$realm().checkIfValid();
        return !this.proxyState.getRow$realm().isNullLink(this.columnInfo.parentWorkCaseColKey) ? (WorkCase)this.proxyState.getRealm$realm().get(WorkCase.class, this.proxyState.getRow$realm().getLink(this.columnInfo.parentWorkCaseColKey), false, Collections.emptyList()) : null;
    }

    /**
     * Same pattern as the other link setters. An unmanaged parent WorkCase given during
     * construction is copied in with copyToRealmOrUpdate, which in turn routes through this
     * class's copyOrUpdate.
     */
    public void realmSet$parentWorkCase(WorkCase value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (this.proxyState.getExcludeFields$realm().contains("parentWorkCase")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = (WorkCase)realm.copyToRealmOrUpdate(value);
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.parentWorkCaseColKey);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.parentWorkCaseColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.parentWorkCaseColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.parentWorkCaseColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required boolean column, read and written like active.
     */
    public boolean realmGet$geofenced() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.geofencedColKey);
    }

    public void realmSet$geofenced(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.geofencedColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.geofencedColKey, value);
        }
    }

    /**
     * isNull is checked first because getDouble can only return a number; a stored null therefore
     * comes back as null rather than 0.0.
     */
    public Double realmGet$latitude() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNull(this.columnInfo.latitudeColKey) ? null : this.proxyState.getRow$realm().getDouble(this.columnInfo.latitudeColKey);
    }

    /**
     * Null must be tested before setDouble, because passing the Double to setDouble unboxes it and
     * would throw NullPointerException on null.
     */
    public void realmSet$latitude(Double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.latitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(this.columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.latitudeColKey);
            } else {
                this.proxyState.getRow$realm().setDouble(this.columnInfo.latitudeColKey, value);
            }
        }
    }

    /**
     * Same nullable-double handling as latitude: null in the row reads as null, and any number
     * reads back as stored.
     */
    public Double realmGet$longitude() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNull(this.columnInfo.longitudeColKey) ? null : this.proxyState.getRow$realm().getDouble(this.columnInfo.longitudeColKey);
    }

    /**
     * Same null-first ordering as the latitude setter, for the same unboxing reason.
     */
    public void realmSet$longitude(Double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.longitudeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(this.columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.longitudeColKey);
            } else {
                this.proxyState.getRow$realm().setDouble(this.columnInfo.longitudeColKey, value);
            }
        }
    }

    /**
     * Nullable string column handled like name. It is stored independently of the caseGroup link
     * below, and nothing here keeps the two in step.
     */
    public String realmGet$case_group__name() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.case_group__nameColKey);
    }

    public void realmSet$case_group__name(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.case_group__nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.case_group__nameColKey, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.case_group__nameColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.case_group__nameColKey, value);
            }
        }
    }

    /**
     * Link to a CaseGroup row, or null when none is linked. It follows the same lookup as
     * customer.
     */
    public CaseGroup realmGet$caseGroup() {
        this.proxyState.getRealm$realm().checkIfValid();
        return !this.proxyState.getRow$realm().isNullLink(this.columnInfo.caseGroupColKey) ? (CaseGroup)this.proxyState.getRealm$realm().get(CaseGroup.class, this.proxyState.getRow$realm().getLink(this.columnInfo.caseGroupColKey), false, Collections.emptyList()) : null;
    }

    /**
     * Mirrors the customer setter with "caseGroup" as the excluded field name.
     */
    public void realmSet$caseGroup(CaseGroup value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (this.proxyState.getExcludeFields$realm().contains("caseGroup")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = (CaseGroup)realm.copyToRealmOrUpdate(value);
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.caseGroupColKey);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.caseGroupColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.caseGroupColKey);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.caseGroupColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Stored in an integer column as a long and narrowed with an int cast. Values written by the
     * setter below always fit, since it widens an int. A larger value written elsewhere would
     * wrap: for example, 4294967297L reads back as 1. A null column gives null.
     */
    public Integer realmGet$sixty_day_count() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNull(this.columnInfo.sixty_day_countColKey) ? null : (int)this.proxyState.getRow$realm().getLong(this.columnInfo.sixty_day_countColKey);
    }

    /**
     * Widens the Integer to long before storing. Null must be checked first, because intValue() on
     * null throws.
     */
    public void realmSet$sixty_day_count(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.sixty_day_countColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.sixty_day_countColKey, row.getObjectKey(), (long)value.intValue(), true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.sixty_day_countColKey);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.sixty_day_countColKey, (long)value.intValue());
            }
        }
    }

    /**
     * Required boolean column, read and written like active.
     */
    public boolean realmGet$customerIsMissing() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.customerIsMissingColKey);
    }

    public void realmSet$customerIsMissing(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.customerIsMissingColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.customerIsMissingColKey, value);
        }
    }

    /**
     * Required integer column holding a plain long. It is not tied to the parentWorkCase link by
     * any code in this class.
     */
    public long realmGet$parentPkOnTheServer() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.parentPkOnTheServerColKey);
    }

    /**
     * Same two-branch scheme as the recentUsageTimeStamp setter.
     */
    public void realmSet$parentPkOnTheServer(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.parentPkOnTheServerColKey, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.parentPkOnTheServerColKey, value);
        }
    }

    /**
     * checkIfAttached additionally requires that this row still exists, since a backlink query
     * starts from it. The result set is created on the first call and reused afterwards. It lists
     * every WorkCase whose parentWorkCase link points at this row, and it stays tied to this
     * proxy's Realm.
     */
    public RealmResults<WorkCase> realmGet$children() {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().checkIfAttached();
        if (this.childrenBacklinks == null) {
            this.childrenBacklinks = RealmResults.createBacklinkResults(this.proxyState.getRealm$realm(), this.proxyState.getRow$realm(), WorkCase.class, "parentWorkCase");
        }

        return this.childrenBacklinks;
    }

    /**
     * Lazily built set of WorkTypeCaseRule rows whose workCase link points here. It follows the
     * same attach check and caching as children.
     */
    public RealmResults<WorkTypeCaseRule> realmGet$workTypeCaseRules() {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().checkIfAttached();
        if (this.workTypeCaseRulesBacklinks == null) {
            this.workTypeCaseRulesBacklinks = RealmResults.createBacklinkResults(this.proxyState.getRealm$realm(), this.proxyState.getRow$realm(), WorkTypeCaseRule.class, "workCase");
        }

        return this.workTypeCaseRulesBacklinks;
    }

    /**
     * Lazily built set of WorkReport rows linked back through their workCase field. It is cached
     * after the first call.
     */
    public RealmResults<WorkReport> realmGet$workReports() {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().checkIfAttached();
        if (this.workReportsBacklinks == null) {
            this.workReportsBacklinks = RealmResults.createBacklinkResults(this.proxyState.getRealm$realm(), this.proxyState.getRow$realm(), WorkReport.class, "workCase");
        }

        return this.workReportsBacklinks;
    }

    /**
     * Lazily built set of SuggestedWorkReport rows linked back through their workCase field. It is
     * cached after the first call.
     */
    public RealmResults<SuggestedWorkReport> realmGet$suggestedWorkReports() {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().checkIfAttached();
        if (this.suggestedWorkReportsBacklinks == null) {
            this.suggestedWorkReportsBacklinks = RealmResults.createBacklinkResults(this.proxyState.getRealm$realm(), this.proxyState.getRow$realm(), SuggestedWorkReport.class, "workCase");
        }

        return this.suggestedWorkReportsBacklinks;
    }

    /**
     * Lazily built set of FileUpload rows linked back through their workCase field. It is cached
     * after the first call.
     */
    public RealmResults<FileUpload> realmGet$fileUploads() {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().checkIfAttached();
        if (this.fileUploadsBacklinks == null) {
            this.fileUploadsBacklinks = RealmResults.createBacklinkResults(this.proxyState.getRealm$realm(), this.proxyState.getRow$realm(), FileUpload.class, "workCase");
        }

        return this.fileUploadsBacklinks;
    }

    /**
     * Describes the schema this class expects: the builder is told 25 persisted and 5 computed
     * properties. For each persisted property, the three booleans are primary key, indexed and
     * required. Required is true for the long and boolean columns and false for the strings,
     * doubles and sixty_day_count, which matches which setters accept null. Links are declared
     * separately with their target class name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkCase", false, 25, 5);
        builder.addPersistedProperty("", "recentUsageTimeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "all_worktypes_may_used_in_work_reports", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "creation_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "customer", RealmFieldType.OBJECT, "Customer");
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "street_address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "zip_code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "permit_new_workreports", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "caseState", RealmFieldType.OBJECT, "CaseState");
        // The only property with the primary-key flag set. It is required, so a row cannot hold a
        // null key.
        builder.addPersistedProperty("", "self__pk", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("", "parentWorkCase", RealmFieldType.OBJECT, "WorkCase");
        builder.addPersistedProperty("", "geofenced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "case_group__name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "caseGroup", RealmFieldType.OBJECT, "CaseGroup");
        builder.addPersistedProperty("", "sixty_day_count", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "customerIsMissing", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "parentPkOnTheServer", RealmFieldType.INTEGER, false, false, true);
        // Computed properties declare the source class and its link field; they match the five
        // backlinks registered in WorkCaseColumnInfo and read by the backlink getters.
        builder.addComputedLinkProperty("children", "WorkCase", "parentWorkCase");
        builder.addComputedLinkProperty("workTypeCaseRules", "WorkTypeCaseRule", "workCase");
        builder.addComputedLinkProperty("workReports", "WorkReport", "workCase");
        builder.addComputedLinkProperty("suggestedWorkReports", "SuggestedWorkReport", "workCase");
        builder.addComputedLinkProperty("fileUploads", "FileUpload", "workCase");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the column keys for this schema; called per schema, so the keys match the opened file.
     */
    public static WorkCaseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkCaseColumnInfo(schemaInfo);
    }

    /**
     * Public model name used for the table, matching the name used in the schema and column info.
     */
    public static String getSimpleClassName() {
        return "WorkCase";
    }

    /**
     * Imports one JSON object. With update true, an existing row with the same self__pk is reused;
     * otherwise a new row is created. Only keys present in the JSON are written. A null for a
     * required field throws IllegalArgumentException, while a null for a nullable field or link
     * clears it. Nested link objects are imported through their own proxies with the same update
     * flag.
     */
    public static WorkCase createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = new ArrayList(4);
        solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy obj = null;
        // The update lookup needs a non-null self__pk in the JSON. A missing or null key leaves
        // rowIndex at -1, so the code falls through to creating a new object below.
        if (update) {
            Table table = realm.getTable(WorkCase.class);
            long pkColumnKey = ((WorkCaseColumnInfo)realm.getSchema().getColumnInfo(WorkCase.class)).self__pkColKey;
            long rowIndex = -1L;
            if (!json.isNull("self__pk")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("self__pk"));
            }

            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();

                // The proxy is built while the thread context names the found row. The finally
                // block clears the context even if construction throws, so no stale row is left
                // behind for the next construction on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WorkCase.class), false, Collections.emptyList());
                    obj = new solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Link fields present in the JSON are excluded during creation, so the link setters skip
        // them while under construction. They are then set from the JSON below, after nested
        // objects have been imported.
        if (obj == null) {
            if (json.has("customer")) {
                excludeFields.add("customer");
            }

            if (json.has("caseState")) {
                excludeFields.add("caseState");
            }

            if (json.has("parentWorkCase")) {
                excludeFields.add("parentWorkCase");
            }

            if (json.has("caseGroup")) {
                excludeFields.add("caseGroup");
            }

            // A key that is present but null creates an object with a null primary key value,
            // while a missing key throws. For example, {"self__pk": 7} creates or finds row 7, and
            // {} fails here.
            if (json.has("self__pk")) {
                if (json.isNull("self__pk")) {
                    obj = (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy)realm.createObjectInternal(WorkCase.class, (Object)null, true, excludeFields);
                } else {
                    obj = (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy)realm.createObjectInternal(WorkCase.class, json.getLong("self__pk"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
            }
        }

        // The same setters serve both a found row and a new one. Keys missing from the JSON leave
        // a found row's value as it was, and a new row keeps whatever value creation gave it.
        solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface objProxy = obj;
        // Required fields reject JSON null with IllegalArgumentException. Fields set before the
        // throw have already been written to the row, and this method does not undo them.
        if (json.has("recentUsageTimeStamp")) {
            if (json.isNull("recentUsageTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recentUsageTimeStamp' to null.");
            }

            objProxy.realmSet$recentUsageTimeStamp(json.getLong("recentUsageTimeStamp"));
        }

        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            }

            objProxy.realmSet$active(json.getBoolean("active"));
        }

        if (json.has("all_worktypes_may_used_in_work_reports")) {
            if (json.isNull("all_worktypes_may_used_in_work_reports")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'all_worktypes_may_used_in_work_reports' to null.");
            }

            objProxy.realmSet$all_worktypes_may_used_in_work_reports(json.getBoolean("all_worktypes_may_used_in_work_reports"));
        }

        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            }

            objProxy.realmSet$deleted(json.getBoolean("deleted"));
        }

        // Nullable string: JSON null clears the column, and any other value is read with
        // getString.
        if (json.has("creation_date")) {
            if (json.isNull("creation_date")) {
                objProxy.realmSet$creation_date((String)null);
            } else {
                objProxy.realmSet$creation_date(json.getString("creation_date"));
            }
        }

        // A nested customer object is imported or updated first, using the same update flag, and
        // the link is then pointed at the managed result.
        if (json.has("customer")) {
            if (json.isNull("customer")) {
                objProxy.realmSet$customer((Customer)null);
            } else {
                Customer customerObj = solribex_Elmelio_foundation_data_models_CustomerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customer"), update);
                objProxy.realmSet$customer(customerObj);
            }
        }

        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name((String)null);
            } else {
                objProxy.realmSet$name(json.getString("name"));
            }
        }

        if (json.has("street_address")) {
            if (json.isNull("street_address")) {
                objProxy.realmSet$street_address((String)null);
            } else {
                objProxy.realmSet$street_address(json.getString("street_address"));
            }
        }

        if (json.has("zip_code")) {
            if (json.isNull("zip_code")) {
                objProxy.realmSet$zip_code((String)null);
            } else {
                objProxy.realmSet$zip_code(json.getString("zip_code"));
            }
        }

        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city((String)null);
            } else {
                objProxy.realmSet$city(json.getString("city"));
            }
        }

        if (json.has("country")) {
            if (json.isNull("country")) {
                objProxy.realmSet$country((String)null);
            } else {
                objProxy.realmSet$country(json.getString("country"));
            }
        }

        if (json.has("notes")) {
            if (json.isNull("notes")) {
                objProxy.realmSet$notes((String)null);
            } else {
                objProxy.realmSet$notes(json.getString("notes"));
            }
        }

        if (json.has("number")) {
            if (json.isNull("number")) {
                objProxy.realmSet$number((String)null);
            } else {
                objProxy.realmSet$number(json.getString("number"));
            }
        }

        // Required boolean: JSON null throws, exactly as for active.
        if (json.has("permit_new_workreports")) {
            if (json.isNull("permit_new_workreports")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'permit_new_workreports' to null.");
            }

            objProxy.realmSet$permit_new_workreports(json.getBoolean("permit_new_workreports"));
        }

        // The nested CaseState goes through its own proxy's JSON import before being linked, so
        // its own primary-key rules apply.
        if (json.has("caseState")) {
            if (json.isNull("caseState")) {
                objProxy.realmSet$caseState((CaseState)null);
            } else {
                CaseState caseStateObj = solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("caseState"), update);
                objProxy.realmSet$caseState(caseStateObj);
            }
        }

        if (json.has("parentWorkCase")) {
            if (json.isNull("parentWorkCase")) {
                objProxy.realmSet$parentWorkCase((WorkCase)null);
            } else {
                // Recurses into this same method for the parent. The nested JSON must carry its
                // own self__pk; otherwise the recursion throws before this row's parent is set.
                WorkCase parentWorkCaseObj = createOrUpdateUsingJsonObject(realm, json.getJSONObject("parentWorkCase"), update);
                objProxy.realmSet$parentWorkCase(parentWorkCaseObj);
            }
        }

        if (json.has("geofenced")) {
            if (json.isNull("geofenced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'geofenced' to null.");
            }

            objProxy.realmSet$geofenced(json.getBoolean("geofenced"));
        }

        // latitude and longitude accept JSON null, which clears the column; numbers are read with
        // getDouble.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                objProxy.realmSet$latitude((Double)null);
            } else {
                objProxy.realmSet$latitude(json.getDouble("latitude"));
            }
        }

        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                objProxy.realmSet$longitude((Double)null);
            } else {
                objProxy.realmSet$longitude(json.getDouble("longitude"));
            }
        }

        if (json.has("case_group__name")) {
            if (json.isNull("case_group__name")) {
                objProxy.realmSet$case_group__name((String)null);
            } else {
                objProxy.realmSet$case_group__name(json.getString("case_group__name"));
            }
        }

        // The nested CaseGroup object is imported before linking, with the same update flag as the
        // outer object.
        if (json.has("caseGroup")) {
            if (json.isNull("caseGroup")) {
                objProxy.realmSet$caseGroup((CaseGroup)null);
            } else {
                CaseGroup caseGroupObj = solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("caseGroup"), update);
                objProxy.realmSet$caseGroup(caseGroupObj);
            }
        }

        // Read with getInt, so the JSON value must fit an int and is then widened to long by the
        // setter.
        if (json.has("sixty_day_count")) {
            if (json.isNull("sixty_day_count")) {
                objProxy.realmSet$sixty_day_count((Integer)null);
            } else {
                objProxy.realmSet$sixty_day_count(json.getInt("sixty_day_count"));
            }
        }

        // customerIsMissing and parentPkOnTheServer are required, so JSON null for either throws,
        // like the other required fields.
        if (json.has("customerIsMissing")) {
            if (json.isNull("customerIsMissing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerIsMissing' to null.");
            }

            objProxy.realmSet$customerIsMissing(json.getBoolean("customerIsMissing"));
        }

        if (json.has("parentPkOnTheServer")) {
            if (json.isNull("parentPkOnTheServer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentPkOnTheServer' to null.");
            }

            objProxy.realmSet$parentPkOnTheServer(json.getLong("parentPkOnTheServer"));
        }

        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged WorkCase, field by field in whatever
     * order the keys appear. It then stores the whole object with copyToRealmOrUpdate. Because
     * nothing touches the Realm until the end, a throw while reading leaves this object's row
     * unwritten, though nested objects read earlier may already have been stored.
     */
    public static WorkCase createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        WorkCase obj = new WorkCase();
        solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)obj;
        reader.beginObject();

        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            JsonToken jsonToken;
            if (name.equals("recentUsageTimeStamp")) {
                // peek inspects the next token without consuming it. A null token is consumed with
                // skipValue before the exception is thrown for a required field; other values are
                // read with the typed next call.
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$recentUsageTimeStamp(reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recentUsageTimeStamp' to null.");
                }
            } else if (name.equals("active")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$active(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                }
            } else if (name.equals("all_worktypes_may_used_in_work_reports")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$all_worktypes_may_used_in_work_reports(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'all_worktypes_may_used_in_work_reports' to null.");
                }
            } else if (name.equals("deleted")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$deleted(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                }
            } else if (name.equals("creation_date")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$creation_date(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$creation_date((String)null);
                }
            } else if (name.equals("customer")) {
                jsonToken = reader.peek();
                if (jsonToken == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$customer((Customer)null);
                } else {
                    // The nested object is read from the same reader by the Customer proxy's
                    // stream import, which consumes its braces. The returned Customer is set on
                    // the unmanaged WorkCase.
                    Customer customerObj = solribex_Elmelio_foundation_data_models_CustomerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$customer(customerObj);
                }
            } else if (name.equals("name")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name((String)null);
                }
            } else if (name.equals("street_address")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$street_address(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$street_address((String)null);
                }
            } else if (name.equals("zip_code")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$zip_code(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$zip_code((String)null);
                }
            } else if (name.equals("city")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$city(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$city((String)null);
                }
            } else if (name.equals("country")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$country(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$country((String)null);
                }
            } else if (name.equals("notes")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$notes(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$notes((String)null);
                }
            } else if (name.equals("number")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$number(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$number((String)null);
                }
            } else if (name.equals("permit_new_workreports")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$permit_new_workreports(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'permit_new_workreports' to null.");
                }
            } else if (name.equals("caseState")) {
                jsonToken = reader.peek();
                if (jsonToken == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$caseState((CaseState)null);
                } else {
                    CaseState caseStateObj = solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$caseState(caseStateObj);
                }
            } else if (name.equals("self__pk")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$self__pk(reader.nextLong());
                    jsonHasPrimaryKey = true;
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'self__pk' to null.");
                }
            } else if (name.equals("parentWorkCase")) {
                jsonToken = reader.peek();
                if (jsonToken == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$parentWorkCase((WorkCase)null);
                } else {
                    // Recursion reads the parent from the same reader and stores it before this
                    // object is finished, so the parent's row exists first.
                    WorkCase parentWorkCaseObj = createUsingJsonStream(realm, reader);
                    objProxy.realmSet$parentWorkCase(parentWorkCaseObj);
                }
            } else if (name.equals("geofenced")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$geofenced(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'geofenced' to null.");
                }
            } else if (name.equals("latitude")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$latitude(reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$latitude((Double)null);
                }
            } else if (name.equals("longitude")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$longitude(reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$longitude((Double)null);
                }
            } else if (name.equals("case_group__name")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$case_group__name(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$case_group__name((String)null);
                }
            } else if (name.equals("caseGroup")) {
                jsonToken = reader.peek();
                if (jsonToken == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$caseGroup((CaseGroup)null);
                } else {
                    CaseGroup caseGroupObj = solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$caseGroup(caseGroupObj);
                }
            } else if (name.equals("sixty_day_count")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    // nextInt requires a value that fits an int; it is boxed to Integer for the
                    // nullable setter.
                    objProxy.realmSet$sixty_day_count(reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sixty_day_count((Integer)null);
                }
            } else if (name.equals("customerIsMissing")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$customerIsMissing(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customerIsMissing' to null.");
                }
            } else if (name.equals("parentPkOnTheServer")) {
                jsonToken = reader.peek();
                if (jsonToken != JsonToken.NULL) {
                    objProxy.realmSet$parentPkOnTheServer(reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentPkOnTheServer' to null.");
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects and arrays
                // included, so extra fields in the JSON do not fail the import.
                reader.skipValue();
            }
        }

        reader.endObject();
        // Checked only after the object has been read, so self__pk may appear anywhere among the
        // keys. Without it, nothing for this object is written.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
        } else {
            // Stores the unmanaged object: an existing row with the same self__pk is updated,
            // otherwise one is created, and the managed WorkCase is returned.
            return (WorkCase)realm.copyToRealmOrUpdate(obj);
        }
    }

    /**
     * Wraps an existing row in a proxy: the context is filled, the constructor reads it through
     * realm$injectObjectContext, and the context is cleared so later constructions on this thread
     * do not pick up this row.
     */
    static solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkCase.class), false, Collections.emptyList());
        solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy obj = new solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed WorkCase for object. An object already managed by a Realm at the same path
     * on the same thread is returned unchanged, and one from another thread is rejected.
     * Otherwise, with update true, an existing row with the same primary key is overwritten
     * through update; if no such row exists, or update is false, a new row is built through copy.
     */
    public static WorkCase copyOrUpdate(Realm realm, WorkCaseColumnInfo columnInfo, WorkCase object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones. A managed object
        // from a different path on the same thread is also copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$ = proxy.realmGet$proxyState().getRealm$realm();
                if (realm$.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (realm$.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies made earlier in this same call
        // tree. A hit returns that copy, so an object reached twice, for example as two cases'
        // parent, is written once.
        RealmModel realmObject = (RealmObjectProxy)cache.get(object);
        if (realmObject != null) {
            return (WorkCase)realmObject;
        } else {
            solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy obj = null;
            boolean canUpdate = update;
            // Looks up the source's primary key. With no match, canUpdate turns false and the
            // object is created as new, even though update was requested.
            if (canUpdate) {
                Table table = realm.getTable(WorkCase.class);
                long pkColumnKey = columnInfo.self__pkColKey;
                long rowIndex = table.findFirstLong(pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object).realmGet$self__pk());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                        obj = new solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy();
                        // The found row is cached before update runs, so a link cycle that leads
                        // back to this object resolves to this row instead of recursing again.
                        cache.put(object, obj);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            // canUpdate is true only when update was requested and a row was found.
            return canUpdate ? update(realm, columnInfo, obj, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged source. All non-link values, the primary key included,
     * are collected in an OsObjectBuilder and written in one step. Links are then set one at a
     * time through the new proxy. The update flag is not used for this row itself; it is only
     * passed on to the link targets' copyOrUpdate.
     */
    public static WorkCase copy(Realm realm, WorkCaseColumnInfo columnInfo, WorkCase newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkCase)cachedRealmObject;
        } else {
            solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)newObject;
            Table table = realm.getTable(WorkCase.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.recentUsageTimeStampColKey, realmObjectSource.realmGet$recentUsageTimeStamp());
            builder.addBoolean(columnInfo.activeColKey, realmObjectSource.realmGet$active());
            builder.addBoolean(columnInfo.all_worktypes_may_used_in_work_reportsColKey, realmObjectSource.realmGet$all_worktypes_may_used_in_work_reports());
            builder.addBoolean(columnInfo.deletedColKey, realmObjectSource.realmGet$deleted());
            builder.addString(columnInfo.creation_dateColKey, realmObjectSource.realmGet$creation_date());
            builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
            builder.addString(columnInfo.street_addressColKey, realmObjectSource.realmGet$street_address());
            builder.addString(columnInfo.zip_codeColKey, realmObjectSource.realmGet$zip_code());
            builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
            builder.addString(columnInfo.countryColKey, realmObjectSource.realmGet$country());
            builder.addString(columnInfo.notesColKey, realmObjectSource.realmGet$notes());
            builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
            builder.addBoolean(columnInfo.permit_new_workreportsColKey, realmObjectSource.realmGet$permit_new_workreports());
            builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());
            builder.addBoolean(columnInfo.geofencedColKey, realmObjectSource.realmGet$geofenced());
            builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
            builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
            builder.addString(columnInfo.case_group__nameColKey, realmObjectSource.realmGet$case_group__name());
            builder.addInteger(columnInfo.sixty_day_countColKey, realmObjectSource.realmGet$sixty_day_count());
            builder.addBoolean(columnInfo.customerIsMissingColKey, realmObjectSource.realmGet$customerIsMissing());
            builder.addInteger(columnInfo.parentPkOnTheServerColKey, realmObjectSource.realmGet$parentPkOnTheServer());
            // Creates the row with all collected values at once, so the primary key is in place
            // from the start.
            Row row = builder.createNewObject();
            solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Caching before the links are followed is what stops cycles. For example, if case A's
            // parent is B and B's parent is A, copying A caches A, recurses into B, and B then
            // finds A in the cache instead of copying it again.
            cache.put(newObject, realmObjectCopy);
            // Links are set through the proxy's setters after construction has finished, so they
            // take the normal Row branch. Each target is either taken from the cache or made
            // managed first with its own copyOrUpdate.
            Customer customerObj = realmObjectSource.realmGet$customer();
            if (customerObj == null) {
                realmObjectCopy.realmSet$customer((Customer)null);
            } else {
                Customer cachecustomer = (Customer)cache.get(customerObj);
                if (cachecustomer != null) {
                    realmObjectCopy.realmSet$customer(cachecustomer);
                } else {
                    realmObjectCopy.realmSet$customer(solribex_Elmelio_foundation_data_models_CustomerRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_CustomerRealmProxy.CustomerColumnInfo)realm.getSchema().getColumnInfo(Customer.class), customerObj, update, cache, flags));
                }
            }

            CaseState caseStateObj = realmObjectSource.realmGet$caseState();
            if (caseStateObj == null) {
                realmObjectCopy.realmSet$caseState((CaseState)null);
            } else {
                CaseState cachecaseState = (CaseState)cache.get(caseStateObj);
                if (cachecaseState != null) {
                    realmObjectCopy.realmSet$caseState(cachecaseState);
                } else {
                    realmObjectCopy.realmSet$caseState(solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.CaseStateColumnInfo)realm.getSchema().getColumnInfo(CaseState.class), caseStateObj, update, cache, flags));
                }
            }

            WorkCase parentWorkCaseObj = realmObjectSource.realmGet$parentWorkCase();
            if (parentWorkCaseObj == null) {
                realmObjectCopy.realmSet$parentWorkCase((WorkCase)null);
            } else {
                WorkCase cacheparentWorkCase = (WorkCase)cache.get(parentWorkCaseObj);
                if (cacheparentWorkCase != null) {
                    realmObjectCopy.realmSet$parentWorkCase(cacheparentWorkCase);
                } else {
                    realmObjectCopy.realmSet$parentWorkCase(copyOrUpdate(realm, (WorkCaseColumnInfo)realm.getSchema().getColumnInfo(WorkCase.class), parentWorkCaseObj, update, cache, flags));
                }
            }

            CaseGroup caseGroupObj = realmObjectSource.realmGet$caseGroup();
            if (caseGroupObj == null) {
                realmObjectCopy.realmSet$caseGroup((CaseGroup)null);
            } else {
                CaseGroup cachecaseGroup = (CaseGroup)cache.get(caseGroupObj);
                if (cachecaseGroup != null) {
                    realmObjectCopy.realmSet$caseGroup(cachecaseGroup);
                } else {
                    realmObjectCopy.realmSet$caseGroup(solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.CaseGroupColumnInfo)realm.getSchema().getColumnInfo(CaseGroup.class), caseGroupObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object with the native Table calls and returns its object key. A managed object
     * from a Realm at the same path just returns its existing key. A row with the same primary key
     * already present is an error, so this routine only adds rows.
     */
    public static long insert(Realm realm, WorkCase object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(WorkCase.class);
        long tableNativePtr = table.getNativePtr();
        WorkCaseColumnInfo columnInfo = (WorkCaseColumnInfo)realm.getSchema().getColumnInfo(WorkCase.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        // The boxed key in value is also what the duplicate-key exception reports.
        solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface object$self__pkProxy = (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object;
        Long value = ((solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object).realmGet$self__pk();
        long rowIndex;
        if (value != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object).realmGet$self__pk());
        } else {
            rowIndex = -1L;
        }

        // A new row is created with its primary key set. If the key is already present,
        // throwDuplicatePrimaryKeyException raises the error instead of reusing that row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object).realmGet$self__pk());
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }

        // Cached before links are followed, so a cycle through parentWorkCase links back to this
        // new row rather than inserting the object twice.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.recentUsageTimeStampColKey, rowIndex, object$self__pkProxy.realmGet$recentUsageTimeStamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, object$self__pkProxy.realmGet$active(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.all_worktypes_may_used_in_work_reportsColKey, rowIndex, object$self__pkProxy.realmGet$all_worktypes_may_used_in_work_reports(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object$self__pkProxy.realmGet$deleted(), false);
        // Null values are skipped rather than written, because a freshly created row has nothing
        // to clear; insertOrUpdate has to write nulls explicitly.
        String realmGet$creation_date = object$self__pkProxy.realmGet$creation_date();
        if (realmGet$creation_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creation_dateColKey, rowIndex, realmGet$creation_date, false);
        }

        // A linked Customer already written in this call tree is found in the cache by identity;
        // otherwise it is inserted now, and the link stores the resulting object key.
        Customer customerObj = object$self__pkProxy.realmGet$customer();
        Long cacheCustomer;
        if (customerObj != null) {
            cacheCustomer = (Long)cache.get(customerObj);
            if (cacheCustomer == null) {
                cacheCustomer = solribex_Elmelio_foundation_data_models_CustomerRealmProxy.insert(realm, customerObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.customerColKey, rowIndex, cacheCustomer, false);
        }

        String realmGet$name = object$self__pkProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }

        String realmGet$street_address = object$self__pkProxy.realmGet$street_address();
        if (realmGet$street_address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_addressColKey, rowIndex, realmGet$street_address, false);
        }

        String realmGet$zip_code = object$self__pkProxy.realmGet$zip_code();
        if (realmGet$zip_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zip_codeColKey, rowIndex, realmGet$zip_code, false);
        }

        String realmGet$city = object$self__pkProxy.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        }

        String realmGet$country = object$self__pkProxy.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
        }

        String realmGet$notes = object$self__pkProxy.realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
        }

        String realmGet$number = object$self__pkProxy.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.permit_new_workreportsColKey, rowIndex, object$self__pkProxy.realmGet$permit_new_workreports(), false);
        CaseState caseStateObj = object$self__pkProxy.realmGet$caseState();
        Long cacheCaseState;
        if (caseStateObj != null) {
            cacheCaseState = (Long)cache.get(caseStateObj);
            if (cacheCaseState == null) {
                cacheCaseState = solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.insert(realm, caseStateObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.caseStateColKey, rowIndex, cacheCaseState, false);
        }

        WorkCase parentWorkCaseObj = object$self__pkProxy.realmGet$parentWorkCase();
        Long cacheparentWorkCase;
        if (parentWorkCaseObj != null) {
            cacheparentWorkCase = (Long)cache.get(parentWorkCaseObj);
            if (cacheparentWorkCase == null) {
                // The parent WorkCase is inserted recursively through this same method, so it is
                // subject to the same duplicate-key rule.
                cacheparentWorkCase = insert(realm, parentWorkCaseObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.parentWorkCaseColKey, rowIndex, cacheparentWorkCase, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.geofencedColKey, rowIndex, object$self__pkProxy.realmGet$geofenced(), false);
        Double realmGet$latitude = object$self__pkProxy.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        }

        Double realmGet$longitude = object$self__pkProxy.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        }

        String realmGet$case_group__name = object$self__pkProxy.realmGet$case_group__name();
        if (realmGet$case_group__name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.case_group__nameColKey, rowIndex, realmGet$case_group__name, false);
        }

        CaseGroup caseGroupObj = object$self__pkProxy.realmGet$caseGroup();
        Long cacheCaseGroup;
        if (caseGroupObj != null) {
            cacheCaseGroup = (Long)cache.get(caseGroupObj);
            if (cacheCaseGroup == null) {
                cacheCaseGroup = solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.insert(realm, caseGroupObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.caseGroupColKey, rowIndex, cacheCaseGroup, false);
        }

        // The Integer is handled as a Number so longValue() widens it; a null count leaves the
        // column untouched.
        Number realmGet$sixty_day_count = object$self__pkProxy.realmGet$sixty_day_count();
        if (realmGet$sixty_day_count != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sixty_day_countColKey, rowIndex, realmGet$sixty_day_count.longValue(), false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.customerIsMissingColKey, rowIndex, object$self__pkProxy.realmGet$customerIsMissing(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentPkOnTheServerColKey, rowIndex, object$self__pkProxy.realmGet$parentPkOnTheServer(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The do-while(false) inside while(true) acts as a plain per-object
     * loop: break and falling out of the do both move on to the next object, and the method
     * returns when the iterator is exhausted. Column keys and the native table pointer are read
     * once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WorkCase.class);
        long tableNativePtr = table.getNativePtr();
        WorkCaseColumnInfo columnInfo = (WorkCaseColumnInfo)realm.getSchema().getColumnInfo(WorkCase.class);
        long pkColumnKey = columnInfo.self__pkColKey;

        while(true) {
            do {
                if (!objects.hasNext()) {
                    return;
                }

                WorkCase object = (WorkCase)objects.next();
                // Objects already in the cache were written earlier in this batch, possibly as a
                // link target, and are skipped entirely.
                if (!cache.containsKey(object)) {
                    // Objects that are unmanaged, frozen, or managed by a Realm at another path
                    // are written as new rows. The remaining objects already live in this Realm,
                    // and only their key is recorded, at the end of the block.
                    if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface object$self__pkProxy = (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object;
                        Long value = ((solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object).realmGet$self__pk();
                        long rowIndex;
                        if (value != null) {
                            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object).realmGet$self__pk());
                        } else {
                            rowIndex = -1L;
                        }

                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object).realmGet$self__pk());
                        } else {
                            // Same duplicate rule as single insert: an existing primary key aborts
                            // the batch with an exception, and rows written earlier in the batch
                            // stay written.
                            Table.throwDuplicatePrimaryKeyException(value);
                        }

                        cache.put(object, rowIndex);
                        Table.nativeSetLong(tableNativePtr, columnInfo.recentUsageTimeStampColKey, rowIndex, object$self__pkProxy.realmGet$recentUsageTimeStamp(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, object$self__pkProxy.realmGet$active(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.all_worktypes_may_used_in_work_reportsColKey, rowIndex, object$self__pkProxy.realmGet$all_worktypes_may_used_in_work_reports(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object$self__pkProxy.realmGet$deleted(), false);
                        String realmGet$creation_date = object$self__pkProxy.realmGet$creation_date();
                        if (realmGet$creation_date != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.creation_dateColKey, rowIndex, realmGet$creation_date, false);
                        }

                        Customer customerObj = object$self__pkProxy.realmGet$customer();
                        Long cacheCustomer;
                        if (customerObj != null) {
                            cacheCustomer = (Long)cache.get(customerObj);
                            if (cacheCustomer == null) {
                                cacheCustomer = solribex_Elmelio_foundation_data_models_CustomerRealmProxy.insert(realm, customerObj, cache);
                            }

                            Table.nativeSetLink(tableNativePtr, columnInfo.customerColKey, rowIndex, cacheCustomer, false);
                        }

                        String realmGet$name = object$self__pkProxy.realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                        }

                        String realmGet$street_address = object$self__pkProxy.realmGet$street_address();
                        if (realmGet$street_address != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.street_addressColKey, rowIndex, realmGet$street_address, false);
                        }

                        String realmGet$zip_code = object$self__pkProxy.realmGet$zip_code();
                        if (realmGet$zip_code != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.zip_codeColKey, rowIndex, realmGet$zip_code, false);
                        }

                        String realmGet$city = object$self__pkProxy.realmGet$city();
                        if (realmGet$city != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
                        }

                        String realmGet$country = object$self__pkProxy.realmGet$country();
                        if (realmGet$country != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
                        }

                        String realmGet$notes = object$self__pkProxy.realmGet$notes();
                        if (realmGet$notes != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
                        }

                        String realmGet$number = object$self__pkProxy.realmGet$number();
                        if (realmGet$number != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
                        }

                        Table.nativeSetBoolean(tableNativePtr, columnInfo.permit_new_workreportsColKey, rowIndex, object$self__pkProxy.realmGet$permit_new_workreports(), false);
                        CaseState caseStateObj = object$self__pkProxy.realmGet$caseState();
                        Long cacheCaseState;
                        if (caseStateObj != null) {
                            cacheCaseState = (Long)cache.get(caseStateObj);
                            if (cacheCaseState == null) {
                                cacheCaseState = solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.insert(realm, caseStateObj, cache);
                            }

                            Table.nativeSetLink(tableNativePtr, columnInfo.caseStateColKey, rowIndex, cacheCaseState, false);
                        }

                        WorkCase parentWorkCaseObj = object$self__pkProxy.realmGet$parentWorkCase();
                        Long cacheparentWorkCase;
                        if (parentWorkCaseObj != null) {
                            cacheparentWorkCase = (Long)cache.get(parentWorkCaseObj);
                            if (cacheparentWorkCase == null) {
                                cacheparentWorkCase = insert(realm, parentWorkCaseObj, cache);
                            }

                            Table.nativeSetLink(tableNativePtr, columnInfo.parentWorkCaseColKey, rowIndex, cacheparentWorkCase, false);
                        }

                        Table.nativeSetBoolean(tableNativePtr, columnInfo.geofencedColKey, rowIndex, object$self__pkProxy.realmGet$geofenced(), false);
                        Double realmGet$latitude = object$self__pkProxy.realmGet$latitude();
                        if (realmGet$latitude != null) {
                            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
                        }

                        Double realmGet$longitude = object$self__pkProxy.realmGet$longitude();
                        if (realmGet$longitude != null) {
                            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
                        }

                        String realmGet$case_group__name = object$self__pkProxy.realmGet$case_group__name();
                        if (realmGet$case_group__name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.case_group__nameColKey, rowIndex, realmGet$case_group__name, false);
                        }

                        CaseGroup caseGroupObj = object$self__pkProxy.realmGet$caseGroup();
                        Long cacheCaseGroup;
                        if (caseGroupObj != null) {
                            cacheCaseGroup = (Long)cache.get(caseGroupObj);
                            if (cacheCaseGroup == null) {
                                cacheCaseGroup = solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.insert(realm, caseGroupObj, cache);
                            }

                            Table.nativeSetLink(tableNativePtr, columnInfo.caseGroupColKey, rowIndex, cacheCaseGroup, false);
                        }

                        Number realmGet$sixty_day_count = object$self__pkProxy.realmGet$sixty_day_count();
                        if (realmGet$sixty_day_count != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.sixty_day_countColKey, rowIndex, realmGet$sixty_day_count.longValue(), false);
                        }

                        Table.nativeSetBoolean(tableNativePtr, columnInfo.customerIsMissingColKey, rowIndex, object$self__pkProxy.realmGet$customerIsMissing(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.parentPkOnTheServerColKey, rowIndex, object$self__pkProxy.realmGet$parentPkOnTheServer(), false);
                        break;
                    }

                    // Reached for managed objects of this Realm: their existing object key is
                    // cached so later links in the batch point at the row without writing it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            } while(false);
        }
    }

    /**
     * Like insert, but an existing row with the same primary key is reused and fully overwritten
     * instead of raising an error. Every column is written, including nulls and cleared links,
     * because the row may still hold values from before.
     */
    public static long insertOrUpdate(Realm realm, WorkCase object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(WorkCase.class);
        long tableNativePtr = table.getNativePtr();
        WorkCaseColumnInfo columnInfo = (WorkCaseColumnInfo)realm.getSchema().getColumnInfo(WorkCase.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface object$self__pkProxy = (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object;
        // The object's primary key is looked up; when no row matches, one is created below,
        // otherwise the found row is rewritten in place.
        long rowIndex = Long.valueOf(((solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object).realmGet$self__pk()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object).realmGet$self__pk()) : -1L;
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object).realmGet$self__pk());
        }

        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.recentUsageTimeStampColKey, rowIndex, object$self__pkProxy.realmGet$recentUsageTimeStamp(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, object$self__pkProxy.realmGet$active(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.all_worktypes_may_used_in_work_reportsColKey, rowIndex, object$self__pkProxy.realmGet$all_worktypes_may_used_in_work_reports(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object$self__pkProxy.realmGet$deleted(), false);
        String realmGet$creation_date = object$self__pkProxy.realmGet$creation_date();
        if (realmGet$creation_date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creation_dateColKey, rowIndex, realmGet$creation_date, false);
        } else {
            // Writing null here matters: for a reused row, skipping it would leave the old
            // creation_date in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.creation_dateColKey, rowIndex, false);
        }

        Customer customerObj = object$self__pkProxy.realmGet$customer();
        Long cacheCustomer;
        if (customerObj != null) {
            cacheCustomer = (Long)cache.get(customerObj);
            if (cacheCustomer == null) {
                cacheCustomer = solribex_Elmelio_foundation_data_models_CustomerRealmProxy.insertOrUpdate(realm, customerObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.customerColKey, rowIndex, cacheCustomer, false);
        } else {
            // A null link is cleared explicitly for the same reason, so a row that used to point
            // at a Customer stops doing so.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customerColKey, rowIndex);
        }

        String realmGet$name = object$self__pkProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }

        String realmGet$street_address = object$self__pkProxy.realmGet$street_address();
        if (realmGet$street_address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_addressColKey, rowIndex, realmGet$street_address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.street_addressColKey, rowIndex, false);
        }

        String realmGet$zip_code = object$self__pkProxy.realmGet$zip_code();
        if (realmGet$zip_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zip_codeColKey, rowIndex, realmGet$zip_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zip_codeColKey, rowIndex, false);
        }

        String realmGet$city = object$self__pkProxy.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
        }

        String realmGet$country = object$self__pkProxy.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryColKey, rowIndex, false);
        }

        String realmGet$notes = object$self__pkProxy.realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
        }

        String realmGet$number = object$self__pkProxy.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.permit_new_workreportsColKey, rowIndex, object$self__pkProxy.realmGet$permit_new_workreports(), false);
        CaseState caseStateObj = object$self__pkProxy.realmGet$caseState();
        Long cacheCaseState;
        if (caseStateObj != null) {
            cacheCaseState = (Long)cache.get(caseStateObj);
            if (cacheCaseState == null) {
                cacheCaseState = solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.insertOrUpdate(realm, caseStateObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.caseStateColKey, rowIndex, cacheCaseState, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.caseStateColKey, rowIndex);
        }

        WorkCase parentWorkCaseObj = object$self__pkProxy.realmGet$parentWorkCase();
        Long cacheparentWorkCase;
        if (parentWorkCaseObj != null) {
            cacheparentWorkCase = (Long)cache.get(parentWorkCaseObj);
            if (cacheparentWorkCase == null) {
                // The parent is written with insertOrUpdate as well, so an existing parent row is
                // overwritten from the source parent object.
                cacheparentWorkCase = insertOrUpdate(realm, parentWorkCaseObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.parentWorkCaseColKey, rowIndex, cacheparentWorkCase, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentWorkCaseColKey, rowIndex);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.geofencedColKey, rowIndex, object$self__pkProxy.realmGet$geofenced(), false);
        Double realmGet$latitude = object$self__pkProxy.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
        }

        Double realmGet$longitude = object$self__pkProxy.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
        }

        String realmGet$case_group__name = object$self__pkProxy.realmGet$case_group__name();
        if (realmGet$case_group__name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.case_group__nameColKey, rowIndex, realmGet$case_group__name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.case_group__nameColKey, rowIndex, false);
        }

        CaseGroup caseGroupObj = object$self__pkProxy.realmGet$caseGroup();
        Long cacheCaseGroup;
        if (caseGroupObj != null) {
            cacheCaseGroup = (Long)cache.get(caseGroupObj);
            if (cacheCaseGroup == null) {
                cacheCaseGroup = solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.insertOrUpdate(realm, caseGroupObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.caseGroupColKey, rowIndex, cacheCaseGroup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.caseGroupColKey, rowIndex);
        }

        Number realmGet$sixty_day_count = object$self__pkProxy.realmGet$sixty_day_count();
        if (realmGet$sixty_day_count != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sixty_day_countColKey, rowIndex, realmGet$sixty_day_count.longValue(), false);
        } else {
            // A null count is written as null, so an older value on a reused row is removed.
            Table.nativeSetNull(tableNativePtr, columnInfo.sixty_day_countColKey, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.customerIsMissingColKey, rowIndex, object$self__pkProxy.realmGet$customerIsMissing(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentPkOnTheServerColKey, rowIndex, object$self__pkProxy.realmGet$parentPkOnTheServer(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same loop shape as the batch insert. Objects already
     * cached are skipped, managed objects of this Realm only have their key recorded, and all
     * others are upserted by primary key with every column written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WorkCase.class);
        long tableNativePtr = table.getNativePtr();
        WorkCaseColumnInfo columnInfo = (WorkCaseColumnInfo)realm.getSchema().getColumnInfo(WorkCase.class);
        long pkColumnKey = columnInfo.self__pkColKey;

        while(true) {
            do {
                if (!objects.hasNext()) {
                    return;
                }

                WorkCase object = (WorkCase)objects.next();
                if (!cache.containsKey(object)) {
                    if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface object$self__pkProxy = (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object;
                        long rowIndex = Long.valueOf(((solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object).realmGet$self__pk()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object).realmGet$self__pk()) : -1L;
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)object).realmGet$self__pk());
                        }

                        cache.put(object, rowIndex);
                        Table.nativeSetLong(tableNativePtr, columnInfo.recentUsageTimeStampColKey, rowIndex, object$self__pkProxy.realmGet$recentUsageTimeStamp(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, object$self__pkProxy.realmGet$active(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.all_worktypes_may_used_in_work_reportsColKey, rowIndex, object$self__pkProxy.realmGet$all_worktypes_may_used_in_work_reports(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, object$self__pkProxy.realmGet$deleted(), false);
                        String realmGet$creation_date = object$self__pkProxy.realmGet$creation_date();
                        if (realmGet$creation_date != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.creation_dateColKey, rowIndex, realmGet$creation_date, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.creation_dateColKey, rowIndex, false);
                        }

                        Customer customerObj = object$self__pkProxy.realmGet$customer();
                        Long cacheCustomer;
                        if (customerObj != null) {
                            cacheCustomer = (Long)cache.get(customerObj);
                            if (cacheCustomer == null) {
                                cacheCustomer = solribex_Elmelio_foundation_data_models_CustomerRealmProxy.insertOrUpdate(realm, customerObj, cache);
                            }

                            Table.nativeSetLink(tableNativePtr, columnInfo.customerColKey, rowIndex, cacheCustomer, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.customerColKey, rowIndex);
                        }

                        String realmGet$name = object$self__pkProxy.realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                        }

                        String realmGet$street_address = object$self__pkProxy.realmGet$street_address();
                        if (realmGet$street_address != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.street_addressColKey, rowIndex, realmGet$street_address, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.street_addressColKey, rowIndex, false);
                        }

                        String realmGet$zip_code = object$self__pkProxy.realmGet$zip_code();
                        if (realmGet$zip_code != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.zip_codeColKey, rowIndex, realmGet$zip_code, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.zip_codeColKey, rowIndex, false);
                        }

                        String realmGet$city = object$self__pkProxy.realmGet$city();
                        if (realmGet$city != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
                        }

                        String realmGet$country = object$self__pkProxy.realmGet$country();
                        if (realmGet$country != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.countryColKey, rowIndex, false);
                        }

                        String realmGet$notes = object$self__pkProxy.realmGet$notes();
                        if (realmGet$notes != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, rowIndex, realmGet$notes, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, rowIndex, false);
                        }

                        String realmGet$number = object$self__pkProxy.realmGet$number();
                        if (realmGet$number != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
                        }

                        Table.nativeSetBoolean(tableNativePtr, columnInfo.permit_new_workreportsColKey, rowIndex, object$self__pkProxy.realmGet$permit_new_workreports(), false);
                        CaseState caseStateObj = object$self__pkProxy.realmGet$caseState();
                        Long cacheCaseState;
                        if (caseStateObj != null) {
                            cacheCaseState = (Long)cache.get(caseStateObj);
                            if (cacheCaseState == null) {
                                cacheCaseState = solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.insertOrUpdate(realm, caseStateObj, cache);
                            }

                            Table.nativeSetLink(tableNativePtr, columnInfo.caseStateColKey, rowIndex, cacheCaseState, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.caseStateColKey, rowIndex);
                        }

                        WorkCase parentWorkCaseObj = object$self__pkProxy.realmGet$parentWorkCase();
                        Long cacheparentWorkCase;
                        if (parentWorkCaseObj != null) {
                            cacheparentWorkCase = (Long)cache.get(parentWorkCaseObj);
                            if (cacheparentWorkCase == null) {
                                cacheparentWorkCase = insertOrUpdate(realm, parentWorkCaseObj, cache);
                            }

                            Table.nativeSetLink(tableNativePtr, columnInfo.parentWorkCaseColKey, rowIndex, cacheparentWorkCase, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentWorkCaseColKey, rowIndex);
                        }

                        Table.nativeSetBoolean(tableNativePtr, columnInfo.geofencedColKey, rowIndex, object$self__pkProxy.realmGet$geofenced(), false);
                        Double realmGet$latitude = object$self__pkProxy.realmGet$latitude();
                        if (realmGet$latitude != null) {
                            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGet$latitude, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
                        }

                        Double realmGet$longitude = object$self__pkProxy.realmGet$longitude();
                        if (realmGet$longitude != null) {
                            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGet$longitude, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
                        }

                        String realmGet$case_group__name = object$self__pkProxy.realmGet$case_group__name();
                        if (realmGet$case_group__name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.case_group__nameColKey, rowIndex, realmGet$case_group__name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.case_group__nameColKey, rowIndex, false);
                        }

                        CaseGroup caseGroupObj = object$self__pkProxy.realmGet$caseGroup();
                        Long cacheCaseGroup;
                        if (caseGroupObj != null) {
                            cacheCaseGroup = (Long)cache.get(caseGroupObj);
                            if (cacheCaseGroup == null) {
                                cacheCaseGroup = solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.insertOrUpdate(realm, caseGroupObj, cache);
                            }

                            Table.nativeSetLink(tableNativePtr, columnInfo.caseGroupColKey, rowIndex, cacheCaseGroup, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.caseGroupColKey, rowIndex);
                        }

                        Number realmGet$sixty_day_count = object$self__pkProxy.realmGet$sixty_day_count();
                        if (realmGet$sixty_day_count != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.sixty_day_countColKey, rowIndex, realmGet$sixty_day_count.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.sixty_day_countColKey, rowIndex, false);
                        }

                        Table.nativeSetBoolean(tableNativePtr, columnInfo.customerIsMissingColKey, rowIndex, object$self__pkProxy.realmGet$customerIsMissing(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.parentPkOnTheServerColKey, rowIndex, object$self__pkProxy.realmGet$parentPkOnTheServer(), false);
                        break;
                    }

                    // Records the existing key of a managed object so links from later objects in
                    // the batch resolve to it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            } while(false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed WorkCase, following links up to maxDepth levels. Links
     * beyond that depth become null. For example, with maxDepth 1 the copy at depth 0 gets a
     * copied customer at depth 1, but that copy's own links, at depth 2, come back null. The five
     * backlink collections are not copied.
     */
    public static WorkCase createDetachedCopy(WorkCase realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limit and null input both produce null, which the caller stores as an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            WorkCase unmanagedObject;
            // The new copy is cached before its fields are filled, so a link cycle back to this
            // object returns the same unmanaged instance rather than recursing forever.
            if (cachedObject == null) {
                unmanagedObject = new WorkCase();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // A cached copy made at the same or a shallower depth is reused as is. If this
                // object is now reached at a shallower depth, the same instance is refilled with
                // the smaller minDepth, so links cut off before can now be followed further.
                if (currentDepth >= cachedObject.minDepth) {
                    return (WorkCase)cachedObject.object;
                }

                unmanagedObject = (WorkCase)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface unmanagedCopy = (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)unmanagedObject;
            solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface proxy = (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)realmObject;
            Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
            // Plain values are copied through the interface setters on the unmanaged object, which
            // simply store them, so nullable columns carry their nulls across.
            unmanagedCopy.realmSet$recentUsageTimeStamp(proxy.realmGet$recentUsageTimeStamp());
            unmanagedCopy.realmSet$active(proxy.realmGet$active());
            unmanagedCopy.realmSet$all_worktypes_may_used_in_work_reports(proxy.realmGet$all_worktypes_may_used_in_work_reports());
            unmanagedCopy.realmSet$deleted(proxy.realmGet$deleted());
            unmanagedCopy.realmSet$creation_date(proxy.realmGet$creation_date());
            // Each link target is copied one level deeper through its own proxy's
            // createDetachedCopy, sharing the same cache.
            unmanagedCopy.realmSet$customer(solribex_Elmelio_foundation_data_models_CustomerRealmProxy.createDetachedCopy(proxy.realmGet$customer(), currentDepth + 1, maxDepth, cache));
            unmanagedCopy.realmSet$name(proxy.realmGet$name());
            unmanagedCopy.realmSet$street_address(proxy.realmGet$street_address());
            unmanagedCopy.realmSet$zip_code(proxy.realmGet$zip_code());
            unmanagedCopy.realmSet$city(proxy.realmGet$city());
            unmanagedCopy.realmSet$country(proxy.realmGet$country());
            unmanagedCopy.realmSet$notes(proxy.realmGet$notes());
            unmanagedCopy.realmSet$number(proxy.realmGet$number());
            unmanagedCopy.realmSet$permit_new_workreports(proxy.realmGet$permit_new_workreports());
            unmanagedCopy.realmSet$caseState(solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.createDetachedCopy(proxy.realmGet$caseState(), currentDepth + 1, maxDepth, cache));
            unmanagedCopy.realmSet$self__pk(proxy.realmGet$self__pk());
            // The parent recurses into this method, so chains of parents are copied until maxDepth
            // cuts them off.
            unmanagedCopy.realmSet$parentWorkCase(createDetachedCopy(proxy.realmGet$parentWorkCase(), currentDepth + 1, maxDepth, cache));
            unmanagedCopy.realmSet$geofenced(proxy.realmGet$geofenced());
            unmanagedCopy.realmSet$latitude(proxy.realmGet$latitude());
            unmanagedCopy.realmSet$longitude(proxy.realmGet$longitude());
            unmanagedCopy.realmSet$case_group__name(proxy.realmGet$case_group__name());
            unmanagedCopy.realmSet$caseGroup(solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.createDetachedCopy(proxy.realmGet$caseGroup(), currentDepth + 1, maxDepth, cache));
            unmanagedCopy.realmSet$sixty_day_count(proxy.realmGet$sixty_day_count());
            unmanagedCopy.realmSet$customerIsMissing(proxy.realmGet$customerIsMissing());
            unmanagedCopy.realmSet$parentPkOnTheServer(proxy.realmGet$parentPkOnTheServer());
            return unmanagedObject;
        }
    }

    /**
     * Overwrites an existing managed row, realmObject, with every value from newObject. Values,
     * including nulls and links, are collected in an OsObjectBuilder and applied in one step by
     * updateExistingTopLevelObject. The same managed object is returned.
     */
    static WorkCase update(Realm realm, WorkCaseColumnInfo columnInfo, WorkCase realmObject, WorkCase newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface realmObjectTarget = (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)realmObject;
        solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface)newObject;
        Table table = realm.getTable(WorkCase.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.recentUsageTimeStampColKey, realmObjectSource.realmGet$recentUsageTimeStamp());
        builder.addBoolean(columnInfo.activeColKey, realmObjectSource.realmGet$active());
        builder.addBoolean(columnInfo.all_worktypes_may_used_in_work_reportsColKey, realmObjectSource.realmGet$all_worktypes_may_used_in_work_reports());
        builder.addBoolean(columnInfo.deletedColKey, realmObjectSource.realmGet$deleted());
        builder.addString(columnInfo.creation_dateColKey, realmObjectSource.realmGet$creation_date());
        Customer customerObj = realmObjectSource.realmGet$customer();
        if (customerObj == null) {
            // A null link is recorded with addNull so that the existing link on the row is
            // cleared, not kept.
            builder.addNull(columnInfo.customerColKey);
        } else {
            Customer cachecustomer = (Customer)cache.get(customerObj);
            if (cachecustomer != null) {
                builder.addObject(columnInfo.customerColKey, cachecustomer);
            } else {
                // Link targets are copied or updated with update forced to true, whatever flag the
                // outer call was given. A target is first looked up in the cache, so an object
                // shared by several cases is written once.
                builder.addObject(columnInfo.customerColKey, solribex_Elmelio_foundation_data_models_CustomerRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_CustomerRealmProxy.CustomerColumnInfo)realm.getSchema().getColumnInfo(Customer.class), customerObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.street_addressColKey, realmObjectSource.realmGet$street_address());
        builder.addString(columnInfo.zip_codeColKey, realmObjectSource.realmGet$zip_code());
        builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.countryColKey, realmObjectSource.realmGet$country());
        builder.addString(columnInfo.notesColKey, realmObjectSource.realmGet$notes());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addBoolean(columnInfo.permit_new_workreportsColKey, realmObjectSource.realmGet$permit_new_workreports());
        CaseState caseStateObj = realmObjectSource.realmGet$caseState();
        if (caseStateObj == null) {
            builder.addNull(columnInfo.caseStateColKey);
        } else {
            CaseState cachecaseState = (CaseState)cache.get(caseStateObj);
            if (cachecaseState != null) {
                builder.addObject(columnInfo.caseStateColKey, cachecaseState);
            } else {
                builder.addObject(columnInfo.caseStateColKey, solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_CaseStateRealmProxy.CaseStateColumnInfo)realm.getSchema().getColumnInfo(CaseState.class), caseStateObj, true, cache, flags));
            }
        }

        // The primary key is added with the source's value, which matched the row through
        // copyOrUpdate's lookup, so the key does not change.
        builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());
        WorkCase parentWorkCaseObj = realmObjectSource.realmGet$parentWorkCase();
        if (parentWorkCaseObj == null) {
            builder.addNull(columnInfo.parentWorkCaseColKey);
        } else {
            WorkCase cacheparentWorkCase = (WorkCase)cache.get(parentWorkCaseObj);
            if (cacheparentWorkCase != null) {
                builder.addObject(columnInfo.parentWorkCaseColKey, cacheparentWorkCase);
            } else {
                builder.addObject(columnInfo.parentWorkCaseColKey, copyOrUpdate(realm, (WorkCaseColumnInfo)realm.getSchema().getColumnInfo(WorkCase.class), parentWorkCaseObj, true, cache, flags));
            }
        }

        builder.addBoolean(columnInfo.geofencedColKey, realmObjectSource.realmGet$geofenced());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());
        builder.addString(columnInfo.case_group__nameColKey, realmObjectSource.realmGet$case_group__name());
        CaseGroup caseGroupObj = realmObjectSource.realmGet$caseGroup();
        if (caseGroupObj == null) {
            builder.addNull(columnInfo.caseGroupColKey);
        } else {
            CaseGroup cachecaseGroup = (CaseGroup)cache.get(caseGroupObj);
            if (cachecaseGroup != null) {
                builder.addObject(columnInfo.caseGroupColKey, cachecaseGroup);
            } else {
                builder.addObject(columnInfo.caseGroupColKey, solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_CaseGroupRealmProxy.CaseGroupColumnInfo)realm.getSchema().getColumnInfo(CaseGroup.class), caseGroupObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.sixty_day_countColKey, realmObjectSource.realmGet$sixty_day_count());
        builder.addBoolean(columnInfo.customerIsMissingColKey, realmObjectSource.realmGet$customerIsMissing());
        builder.addInteger(columnInfo.parentPkOnTheServerColKey, realmObjectSource.realmGet$parentPkOnTheServer());
        // Writes all collected values onto the existing row whose primary key matches, instead of
        // creating a new object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * A proxy whose row or Realm is no longer valid prints "Invalid object" instead of reading
     * columns. Otherwise each field prints as {name:value} in schema order, for example "WorkCase
     * = proxy[{recentUsageTimeStamp:0},{active:true},...]".
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("WorkCase = proxy[");
            stringBuilder.append("{recentUsageTimeStamp:");
            stringBuilder.append(this.realmGet$recentUsageTimeStamp());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{active:");
            stringBuilder.append(this.realmGet$active());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{all_worktypes_may_used_in_work_reports:");
            stringBuilder.append(this.realmGet$all_worktypes_may_used_in_work_reports());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{deleted:");
            stringBuilder.append(this.realmGet$deleted());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{creation_date:");
            stringBuilder.append(this.realmGet$creation_date() != null ? this.realmGet$creation_date() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{customer:");
            // Links print only the target type name or "null", never the linked object's own
            // fields, so output stays one level deep even when parentWorkCase links form a cycle.
            stringBuilder.append(this.realmGet$customer() != null ? "Customer" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{name:");
            stringBuilder.append(this.realmGet$name() != null ? this.realmGet$name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{street_address:");
            stringBuilder.append(this.realmGet$street_address() != null ? this.realmGet$street_address() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{zip_code:");
            stringBuilder.append(this.realmGet$zip_code() != null ? this.realmGet$zip_code() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{city:");
            stringBuilder.append(this.realmGet$city() != null ? this.realmGet$city() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{country:");
            stringBuilder.append(this.realmGet$country() != null ? this.realmGet$country() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{notes:");
            stringBuilder.append(this.realmGet$notes() != null ? this.realmGet$notes() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{number:");
            stringBuilder.append(this.realmGet$number() != null ? this.realmGet$number() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{permit_new_workreports:");
            stringBuilder.append(this.realmGet$permit_new_workreports());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{caseState:");
            stringBuilder.append(this.realmGet$caseState() != null ? "CaseState" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{self__pk:");
            stringBuilder.append(this.realmGet$self__pk());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{parentWorkCase:");
            stringBuilder.append(this.realmGet$parentWorkCase() != null ? "WorkCase" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{geofenced:");
            stringBuilder.append(this.realmGet$geofenced());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{latitude:");
            stringBuilder.append(this.realmGet$latitude() != null ? this.realmGet$latitude() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{longitude:");
            stringBuilder.append(this.realmGet$longitude() != null ? this.realmGet$longitude() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{case_group__name:");
            stringBuilder.append(this.realmGet$case_group__name() != null ? this.realmGet$case_group__name() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{caseGroup:");
            stringBuilder.append(this.realmGet$caseGroup() != null ? "CaseGroup" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sixty_day_count:");
            // Nullable values print as "null" through the explicit check rather than relying on
            // how append formats a null reference.
            stringBuilder.append(this.realmGet$sixty_day_count() != null ? this.realmGet$sixty_day_count() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{customerIsMissing:");
            stringBuilder.append(this.realmGet$customerIsMissing());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{parentPkOnTheServer:");
            stringBuilder.append(this.realmGet$parentPkOnTheServer());
            return stringBuilder.append("}]").toString();
        }
    }

    /**
     * The hash depends only on Realm path, table name and object key, not on field values, so it
     * stays the same when columns change. It starts at 17 and folds each part in with a factor of
     * 31.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, and key 4294967297 gives 4294967296
        // after the xor, which casts to 0.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and their Realms have the same path,
     * frozen state and version, and their rows have the same table and object key. Field values
     * are not compared, so two rows with identical data but different keys are unequal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy aWorkCase = (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy)o;
            BaseRealm otherRealm = this.proxyState.getRealm$realm();
            BaseRealm thisRealm = aWorkCase.proxyState.getRealm$realm();
            String path1 = otherRealm.getPath();
            String path2 = thisRealm.getPath();
            if (path1 == null) {
                if (path2 != null) {
                    return false;
                }
            } else if (!path1.equals(path2)) {
                return false;
            }

            // A live and a frozen view of the same row are unequal, as are two views at different
            // Realm versions.
            if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
                return false;
            } else if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = aWorkCase.proxyState.getRow$realm().getTable().getName();
                if (tableName == null) {
                    if (otherTableName != null) {
                        return false;
                    }
                } else if (!tableName.equals(otherTableName)) {
                    return false;
                }

                if (this.proxyState.getRow$realm().getObjectKey() != aWorkCase.proxyState.getRow$realm().getObjectKey()) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Exposes the state that the copy and insert routines read to tell managed from unmanaged
     * objects and to find a linked row's object key.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Holds the internal name of the WorkCase table as a compile-time constant, matching
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WorkCase";
    }
}
