/*
 * Backs the WorkType model with a Realm table of 27 stored columns and two computed backlink
 * collections, and moves data between stored rows, unmanaged objects and JSON. Column keys live in
 * a WorkTypeColumnInfo. Each accessor applies them to the row held in a ProxyState, which
 * realm$injectObjectContext fills from a thread-local context that callers set before constructing
 * a proxy and clear afterwards. The static copyOrUpdate, copy and update routines and the insert
 * and insertOrUpdate families write unmanaged objects into the table. They follow the workCategory
 * link and the self-referencing defaultSupplementalWorkTypes list through identity caches that
 * stop cycles. JSON import, createDetachedCopy, toString, equals and hashCode are built on the
 * same accessors and row keys.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkType;
import solribex.Elmelio.foundation.data.models.WorkTypeCaseRule;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of WorkType whose realmGet$ and realmSet$ methods go to the row named by proxyState
 * instead of Java fields, using the keys in columnInfo. An instance is only usable after
 * realm$injectObjectContext has filled both fields from the thread-local object context. Every
 * accessor dereferences them without a null check, and the constructor itself already needs
 * proxyState.
 */
@SuppressWarnings("all")
public class solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy extends WorkType
    implements RealmObjectProxy, solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface {

    /**
     * Holds one column key per stored property, resolved by name against the schema of the opened
     * file, so accessors and static writers never depend on column positions. The keys are set
     * once, either by the schema constructor or by copying from another holder. After that they
     * are only read, by every Row and Table call in the proxy.
     */
    static final class WorkTypeColumnInfo extends ColumnInfo {
        long left_bar_colorColKey;
        long nameColKey;
        long report_intervalColKey;
        long self__pkColKey;
        long supplementColKey;
        long unitColKey;
        long unit_costColKey;
        long unit_localized_pluralColKey;
        long unit_localized_singularColKey;
        /**
         * Key of the single-object link to WorkCategory. This column is read with isNullLink and
         * getLink and cleared with nullifyLink, never with the plain setNull used for scalar
         * columns.
         */
        long workCategoryColKey;
        /**
         * Key of a required INTEGER column kept apart from the workCategory link. No method in
         * this class derives one from the other, so each is written on its own.
         */
        long categoryPKColKey;
        long activeColKey;
        long piece_workColKey;
        long default_supplementsColKey;
        /**
         * Key of the list column whose elements are WorkType rows of this same table. The list
         * getter, the list setter and all four insert routines open it as an OsList.
         */
        long defaultSupplementalWorkTypesColKey;
        long remarks_requiredColKey;
        long file_upload_requiredColKey;
        long deletedColKey;
        long date_intervalColKey;
        long default_break_durationsColKey;
        long default_start_timeColKey;
        long default_end_timeColKey;
        long default_amountColKey;
        long gps_intervalColKey;
        long visible_for_all_casesColKey;
        long default_break_timesColKey;
        long show_additional_remarksColKey;

        /**
         * Looks up the WorkType object schema and resolves each key from its property name. The 27
         * passed to the superclass matches the 27 addColumnDetails calls that follow, one per
         * stored property.
         */
        WorkTypeColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WorkType");
            this.left_bar_colorColKey = this.addColumnDetails("left_bar_color", "left_bar_color", objectSchemaInfo);
            this.nameColKey = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.report_intervalColKey = this.addColumnDetails("report_interval", "report_interval", objectSchemaInfo);
            this.self__pkColKey = this.addColumnDetails("self__pk", "self__pk", objectSchemaInfo);
            this.supplementColKey = this.addColumnDetails("supplement", "supplement", objectSchemaInfo);
            this.unitColKey = this.addColumnDetails("unit", "unit", objectSchemaInfo);
            this.unit_costColKey = this.addColumnDetails("unit_cost", "unit_cost", objectSchemaInfo);
            this.unit_localized_pluralColKey = this.addColumnDetails("unit_localized_plural", "unit_localized_plural", objectSchemaInfo);
            this.unit_localized_singularColKey = this.addColumnDetails("unit_localized_singular", "unit_localized_singular", objectSchemaInfo);
            this.workCategoryColKey = this.addColumnDetails("workCategory", "workCategory", objectSchemaInfo);
            this.categoryPKColKey = this.addColumnDetails("categoryPK", "categoryPK", objectSchemaInfo);
            this.activeColKey = this.addColumnDetails("active", "active", objectSchemaInfo);
            this.piece_workColKey = this.addColumnDetails("piece_work", "piece_work", objectSchemaInfo);
            this.default_supplementsColKey = this.addColumnDetails("default_supplements", "default_supplements", objectSchemaInfo);
            this.defaultSupplementalWorkTypesColKey = this.addColumnDetails("defaultSupplementalWorkTypes", "defaultSupplementalWorkTypes", objectSchemaInfo);
            this.remarks_requiredColKey = this.addColumnDetails("remarks_required", "remarks_required", objectSchemaInfo);
            this.file_upload_requiredColKey = this.addColumnDetails("file_upload_required", "file_upload_required", objectSchemaInfo);
            this.deletedColKey = this.addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.date_intervalColKey = this.addColumnDetails("date_interval", "date_interval", objectSchemaInfo);
            this.default_break_durationsColKey = this.addColumnDetails("default_break_durations", "default_break_durations", objectSchemaInfo);
            this.default_start_timeColKey = this.addColumnDetails("default_start_time", "default_start_time", objectSchemaInfo);
            this.default_end_timeColKey = this.addColumnDetails("default_end_time", "default_end_time", objectSchemaInfo);
            this.default_amountColKey = this.addColumnDetails("default_amount", "default_amount", objectSchemaInfo);
            this.gps_intervalColKey = this.addColumnDetails("gps_interval", "gps_interval", objectSchemaInfo);
            this.visible_for_all_casesColKey = this.addColumnDetails("visible_for_all_cases", "visible_for_all_cases", objectSchemaInfo);
            this.default_break_timesColKey = this.addColumnDetails("default_break_times", "default_break_times", objectSchemaInfo);
            this.show_additional_remarksColKey = this.addColumnDetails("show_additional_remarks", "show_additional_remarks", objectSchemaInfo);
            // Backlinks are computed rather than stored. This call registers workTypeCaseRules as
            // the WorkTypeCaseRule rows whose workType link points here, and the next call does
            // the same for workReports from WorkReport. They get no key field, since their getters
            // reach them through a query instead of a column read.
            this.addBacklinkDetails(schemaInfo, "workTypeCaseRules", "WorkTypeCaseRule", "workType");
            this.addBacklinkDetails(schemaInfo, "workReports", "WorkReport", "workType");
        }

        /**
         * Copy constructor behind copy(boolean). The superclass receives the source and the
         * mutability flag, then copy(src, this) brings over all 27 key fields so the new holder
         * resolves to the same columns.
         */
        WorkTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new holder carrying the same keys; the mutable flag is passed to the
            // superclass unchanged.
            return new WorkTypeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WorkTypeColumnInfo src = (WorkTypeColumnInfo) rawSrc;
            final WorkTypeColumnInfo dst = (WorkTypeColumnInfo) rawDst;
            dst.left_bar_colorColKey = src.left_bar_colorColKey;
            dst.nameColKey = src.nameColKey;
            dst.report_intervalColKey = src.report_intervalColKey;
            dst.self__pkColKey = src.self__pkColKey;
            dst.supplementColKey = src.supplementColKey;
            dst.unitColKey = src.unitColKey;
            dst.unit_costColKey = src.unit_costColKey;
            dst.unit_localized_pluralColKey = src.unit_localized_pluralColKey;
            dst.unit_localized_singularColKey = src.unit_localized_singularColKey;
            dst.workCategoryColKey = src.workCategoryColKey;
            dst.categoryPKColKey = src.categoryPKColKey;
            dst.activeColKey = src.activeColKey;
            dst.piece_workColKey = src.piece_workColKey;
            dst.default_supplementsColKey = src.default_supplementsColKey;
            dst.defaultSupplementalWorkTypesColKey = src.defaultSupplementalWorkTypesColKey;
            dst.remarks_requiredColKey = src.remarks_requiredColKey;
            dst.file_upload_requiredColKey = src.file_upload_requiredColKey;
            dst.deletedColKey = src.deletedColKey;
            dst.date_intervalColKey = src.date_intervalColKey;
            dst.default_break_durationsColKey = src.default_break_durationsColKey;
            dst.default_start_timeColKey = src.default_start_timeColKey;
            dst.default_end_timeColKey = src.default_end_timeColKey;
            dst.default_amountColKey = src.default_amountColKey;
            dst.gps_intervalColKey = src.gps_intervalColKey;
            dst.visible_for_all_casesColKey = src.visible_for_all_casesColKey;
            dst.default_break_timesColKey = src.default_break_timesColKey;
            dst.show_additional_remarksColKey = src.show_additional_remarksColKey;
        }
    }

    /**
     * Created once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     * It describes the table layout that the accessors of this proxy assume.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 27 stored and 2 computed properties. In each
        // addPersistedProperty call the three flags mark primary key, indexed and required.
        // Required is true exactly where the accessor uses a primitive boolean or long, and false
        // for the String, Double, Long and Boolean columns whose getters can return null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WorkType", false, 27, 2);
        builder.addPersistedProperty("", "left_bar_color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "report_interval", RealmFieldType.BOOLEAN, false, false, true);
        // self__pk is the single property flagged as primary key. This INTEGER column is what
        // findFirstLong and nativeFindFirstInt search when imports and inserts decide between
        // reusing and creating a row.
        builder.addPersistedProperty("", "self__pk", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "supplement", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "unit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unit_cost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "unit_localized_plural", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unit_localized_singular", RealmFieldType.STRING, false, false, false);
        // Link properties carry the target class name instead of flags. workCategory holds at most
        // one WorkCategory, while defaultSupplementalWorkTypes, added a few calls later, is a LIST
        // pointing back into the WorkType table itself, which is why the copy routines need cycle
        // protection.
        builder.addPersistedLinkProperty("", "workCategory", RealmFieldType.OBJECT, "WorkCategory");
        builder.addPersistedProperty("", "categoryPK", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "piece_work", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "default_supplements", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "defaultSupplementalWorkTypes", RealmFieldType.LIST, "WorkType");
        builder.addPersistedProperty("", "remarks_required", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "file_upload_required", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "date_interval", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "default_break_durations", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "default_start_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "default_end_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "default_amount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gps_interval", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "visible_for_all_cases", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "default_break_times", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "show_additional_remarks", RealmFieldType.BOOLEAN, false, false, false);
        // Computed properties name the source class and the field in it that links back here. They
        // store nothing and must agree with the addBacklinkDetails calls in WorkTypeColumnInfo and
        // with the backlink getters.
        builder.addComputedLinkProperty("workTypeCaseRules", "WorkTypeCaseRule", "workType");
        builder.addComputedLinkProperty("workReports", "WorkReport", "workType");
        return builder.build();
    }

    /**
     * Set together with proxyState by realm$injectObjectContext and never reassigned afterwards,
     * so an instance keeps the keys of the realm it was bound to.
     */
    private WorkTypeColumnInfo columnInfo;
    private ProxyState<WorkType> proxyState;
    /**
     * This field and the two below are caches filled on first access by their getters and returned
     * on every later call. They stay null until then and belong to this proxy's row only.
     */
    private RealmList<WorkType> defaultSupplementalWorkTypesRealmList;
    private RealmResults<WorkTypeCaseRule> workTypeCaseRulesBacklinks;
    private RealmResults<WorkReport> workReportsBacklinks;

    /**
     * proxyState is dereferenced here, so it must already have been set by
     * realm$injectObjectContext from a filled thread-local context before this body runs, as
     * newProxyInstance and the update lookups arrange. Once construction is marked finished, every
     * setter stops taking the default-value branch and uses the checked row write instead.
     */
    solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WorkTypeColumnInfo) context.getColumnInfo();
        // Each proxy gets its own ProxyState, so the construction flag and import options are
        // never shared between two proxies of the same row.
        this.proxyState = new ProxyState<WorkType>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are consulted only by the construction-time branch
        // of the setters. After setConstructionFinished they no longer affect any write.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$left_bar_color() {
        // checkIfValid runs before the row is touched, so use of a closed realm fails here rather
        // than inside the native read. A column holding null is returned as a null String.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.left_bar_colorColKey);
    }

    /**
     * Has two paths. While the proxy is under construction, the value goes straight to the table
     * with the final default-value argument set to true, or is dropped entirely when defaults are
     * not accepted. After construction the realm is checked and the row written normally. Null is
     * stored with setNull on both paths because this STRING column is nullable.
     */
    public void realmSet$left_bar_color(String value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, whatever is assigned while the proxy is being constructed is
            // discarded, so binding a proxy to a stored row cannot change that row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.left_bar_colorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.left_bar_colorColKey, row.getObjectKey(), value, true);
            return;
        }

        // The normal path writes through the Row object rather than the Table, without the
        // default-value argument, since the object is fully built by now.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.left_bar_colorColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.left_bar_colorColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same two-path pattern as left_bar_color. name is nullable too, so null is accepted on both
     * paths and later read back as null.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * report_interval is a required BOOLEAN, so it is read as a primitive with no isNull test.
     */
    public boolean realmGet$report_interval() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.report_intervalColKey);
    }

    /**
     * The primitive parameter cannot carry null, so unlike the String setters there is no setNull
     * branch. The construction-time write still passes true as the default-value argument.
     */
    public void realmSet$report_interval(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.report_intervalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.report_intervalColKey, value);
    }

    /**
     * Returns the primary key chosen when the row was created; no setter in this class can change
     * it afterwards.
     */
    public long realmGet$self__pk() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.self__pkColKey);
    }

    /**
     * During construction the call is ignored, because the row already carries its key from
     * creation. After construction it always throws RealmException once the realm check passes, so
     * a different key means creating a different object.
     */
    public void realmSet$self__pk(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at this point
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'self__pk' cannot be changed after object was created.");
    }

    public boolean realmGet$supplement() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.supplementColKey);
    }

    /**
     * Same pattern as report_interval for another required BOOLEAN column. Both values are stored
     * as given, and the column has no null state.
     */
    public void realmSet$supplement(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.supplementColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.supplementColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$unit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitColKey);
    }

    public void realmSet$unit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unitColKey, value);
        }
    }

    /**
     * Nullable DOUBLE. isNull is checked first, so an empty column comes back as null instead of
     * whatever getDouble would report; a stored value is returned boxed.
     */
    public Double realmGet$unit_cost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.unit_costColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.unit_costColKey);
    }

    /**
     * A null Double empties the column on either path; a non-null value is unboxed into setDouble.
     */
    public void realmSet$unit_cost(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unit_costColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.unit_costColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unit_costColKey);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.unit_costColKey, value);
        }
    }

    /**
     * Another nullable STRING using the same null-to-setNull handling as left_bar_color; the value
     * is stored exactly as given.
     */
    @SuppressWarnings("cast")
    public String realmGet$unit_localized_plural() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unit_localized_pluralColKey);
    }

    public void realmSet$unit_localized_plural(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unit_localized_pluralColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unit_localized_pluralColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unit_localized_pluralColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unit_localized_pluralColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$unit_localized_singular() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unit_localized_singularColKey);
    }

    public void realmSet$unit_localized_singular(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unit_localized_singularColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.unit_localized_singularColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unit_localized_singularColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unit_localized_singularColKey, value);
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for a WorkCategory
     * object at the linked key, with no excluded fields. Unlike the list getter, nothing is cached
     * here, so each call makes a fresh lookup.
     */
    @SuppressWarnings("cast")
    public WorkCategory realmGet$workCategory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.workCategoryColKey)) {
            return null;
        }
        return (WorkCategory) proxyState.getRealm$realm().get(WorkCategory.class, proxyState.getRow$realm().getLink(columnInfo.workCategoryColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is skipped when workCategory is in the exclude list, which JSON
     * import fills when it will set the link itself. An unmanaged category is first stored with
     * copyToRealmOrUpdate so that a row key exists to link to. After construction no copy is made:
     * the value must pass checkValidObject before its row key is written.
     */
    public void realmSet$workCategory(WorkCategory value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("workCategory")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    WorkCategory $realmProxy = value;
                    value = (WorkCategory) realm.copyToRealmOrUpdate($realmProxy);
                }
                final io.realm.internal.Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.workCategoryColKey);
                } else {
                    proxyState.checkValidObject(value);
                    // The link stores the target row's object key, taken from the managed proxy.
                    // The final true marks the write as a default value, like the other
                    // construction-time writes.
                    row.getTable().setLink(columnInfo.workCategoryColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing removes only the reference; the WorkCategory row stays in its own table.
            proxyState.getRow$realm().nullifyLink(columnInfo.workCategoryColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.workCategoryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * categoryPK is a required INTEGER, read as a primitive long with no null state.
     */
    public long realmGet$categoryPK() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.categoryPKColKey);
    }

    public void realmSet$categoryPK(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.categoryPKColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.categoryPKColKey, value);
    }

    /**
     * Required BOOLEAN read as a primitive. By contrast, piece_work and show_additional_remarks
     * are nullable Boolean columns with an isNull test.
     */
    public boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.activeColKey);
    }

    public void realmSet$active(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.activeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.activeColKey, value);
    }

    /**
     * Nullable BOOLEAN. isNull is tested first, so an empty column yields null rather than false,
     * which lets callers tell an unset value from an explicit false.
     */
    public Boolean realmGet$piece_work() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.piece_workColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.piece_workColKey);
    }

    /**
     * Boxed Boolean parameter. Null empties the column on either path; any other value is unboxed
     * into setBoolean.
     */
    public void realmSet$piece_work(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.piece_workColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.piece_workColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.piece_workColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.piece_workColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$default_supplements() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.default_supplementsColKey);
    }

    public void realmSet$default_supplements(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.default_supplementsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.default_supplementsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.default_supplementsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.default_supplementsColKey, value);
        }
    }

    /**
     * The RealmList wrapping this row's OsList is created on the first call and cached. Later
     * calls return the same live list, and edits through it write to the row directly. The realm
     * check still runs on every call, cached or not.
     */
    @SuppressWarnings("cast")
    public RealmList<WorkType> realmGet$defaultSupplementalWorkTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (defaultSupplementalWorkTypesRealmList != null) {
            return defaultSupplementalWorkTypesRealmList;
        } else {
            // getModelList returns the native list bound to this row's column. The wrapper reads
            // through it, so its size and items follow the stored list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.defaultSupplementalWorkTypesColKey);
            defaultSupplementalWorkTypesRealmList = new RealmList<WorkType>(WorkType.class, osList, proxyState.getRealm$realm());
            return defaultSupplementalWorkTypesRealmList;
        }
    }

    /**
     * During construction the call is dropped when defaults are refused or the field is excluded.
     * An unmanaged list is rebuilt into a new list, in which unmanaged items are stored with
     * copyToRealmOrUpdate while null or managed items are kept as they are. There is no return
     * after that step, so construction then falls through to the same write below as a normal
     * call.
     */
    public void realmSet$defaultSupplementalWorkTypes(RealmList<WorkType> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("defaultSupplementalWorkTypes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WorkType> original = value;
                value = new RealmList<WorkType>();
                for (WorkType item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The write keeps the stored list and replaces its contents. If the new list has the same
        // size, each slot is overwritten in place. Any other size means the list is emptied and
        // refilled, and null leaves it empty.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.defaultSupplementalWorkTypesColKey);
        // Example: stored [A, B] with new [C, D] sets slot 0 to C and slot 1 to D. New [C] removes
        // both entries and appends C, and null removes both and returns. Passing back in the list
        // returned by the getter always gives equal sizes, so it takes the in-place branch, and
        // removeAll never empties the very list being read.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkType updatedObject = value.get(i);
                proxyState.checkValidObject(updatedObject);
                // Each element must pass checkValidObject before its key is used. If one is
                // rejected, slots already overwritten keep their new values.
                links.setRow(i, ((RealmObjectProxy) updatedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WorkType updatedObject = value.get(i);
                proxyState.checkValidObject(updatedObject);
                links.addRow(((RealmObjectProxy) updatedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Required BOOLEAN. Like the other required flags it has no null state, and the insert
     * routines always write it.
     */
    public boolean realmGet$remarks_required() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.remarks_requiredColKey);
    }

    public void realmSet$remarks_required(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.remarks_requiredColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.remarks_requiredColKey, value);
    }

    public boolean realmGet$file_upload_required() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.file_upload_requiredColKey);
    }

    public void realmSet$file_upload_required(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.file_upload_requiredColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.file_upload_requiredColKey, value);
    }

    /**
     * Plain required BOOLEAN column. Setting it only stores the flag; it does not remove the row
     * from the table.
     */
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedColKey);
    }

    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedColKey, value);
    }

    public boolean realmGet$date_interval() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.date_intervalColKey);
    }

    public void realmSet$date_interval(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.date_intervalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.date_intervalColKey, value);
    }

    /**
     * Nullable STRING returned exactly as stored. Nothing in this class parses or validates its
     * content.
     */
    @SuppressWarnings("cast")
    public String realmGet$default_break_durations() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.default_break_durationsColKey);
    }

    public void realmSet$default_break_durations(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.default_break_durationsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.default_break_durationsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.default_break_durationsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.default_break_durationsColKey, value);
        }
    }

    /**
     * Stored as a nullable STRING. Nothing here converts it to or from a time type, so any format
     * is decided by the code that sets it.
     */
    @SuppressWarnings("cast")
    public String realmGet$default_start_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.default_start_timeColKey);
    }

    public void realmSet$default_start_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.default_start_timeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.default_start_timeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.default_start_timeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.default_start_timeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$default_end_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.default_end_timeColKey);
    }

    public void realmSet$default_end_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.default_end_timeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.default_end_timeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.default_end_timeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.default_end_timeColKey, value);
        }
    }

    /**
     * Kept as a nullable STRING; no numeric conversion happens in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$default_amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.default_amountColKey);
    }

    public void realmSet$default_amount(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.default_amountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.default_amountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.default_amountColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.default_amountColKey, value);
        }
    }

    /**
     * Nullable INTEGER returned as a boxed Long. An empty column gives null, so callers must
     * handle that before unboxing.
     */
    public Long realmGet$gps_interval() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.gps_intervalColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.gps_intervalColKey);
    }

    /**
     * A null Long empties the column; a non-null value is unboxed into setLong on either path.
     */
    public void realmSet$gps_interval(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gps_intervalColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.gps_intervalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gps_intervalColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.gps_intervalColKey, value);
        }
    }

    /**
     * Required BOOLEAN, read and written as a primitive with no null state.
     */
    public boolean realmGet$visible_for_all_cases() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.visible_for_all_casesColKey);
    }

    public void realmSet$visible_for_all_cases(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.visible_for_all_casesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.visible_for_all_casesColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$default_break_times() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.default_break_timesColKey);
    }

    public void realmSet$default_break_times(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.default_break_timesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.default_break_timesColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.default_break_timesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.default_break_timesColKey, value);
        }
    }

    /**
     * Nullable BOOLEAN with the same isNull-then-getBoolean order as piece_work. It is the last of
     * the 27 stored properties.
     */
    public Boolean realmGet$show_additional_remarks() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.show_additional_remarksColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.show_additional_remarksColKey);
    }

    public void realmSet$show_additional_remarks(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.show_additional_remarksColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.show_additional_remarksColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.show_additional_remarksColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.show_additional_remarksColKey, value);
        }
    }

    /**
     * checkIfAttached throws when the row is no longer attached, for example after deletion,
     * because a backlink query needs a live row. The results are built once from the
     * WorkTypeCaseRule rows whose workType link targets this row, then cached. Both checks still
     * run on every call, even when the cache is used.
     */
    @SuppressWarnings("cast")
    public RealmResults<WorkTypeCaseRule> realmGet$workTypeCaseRules() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        // use the cached value if available
        if (workTypeCaseRulesBacklinks == null) {
            workTypeCaseRulesBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), WorkTypeCaseRule.class, "workType");
        }
        return workTypeCaseRulesBacklinks;
    }

    /**
     * Same caching scheme as workTypeCaseRules, over WorkReport rows that link here through their
     * workType field. The two caches are independent of each other.
     */
    @SuppressWarnings("cast")
    public RealmResults<WorkReport> realmGet$workReports() {
        final BaseRealm realm = proxyState.getRealm$realm();
        realm.checkIfValid();
        proxyState.getRow$realm().checkIfAttached();
        // use the cached value if available
        if (workReportsBacklinks == null) {
            workReportsBacklinks = RealmResults.createBacklinkResults(realm, proxyState.getRow$realm(), WorkReport.class, "workType");
        }
        return workReportsBacklinks;
    }

    /**
     * Exposes the realm and row to the static copy and insert routines. They use them to tell a
     * managed object of this file from one that still has to be written.
     */
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the schema built at class load; every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; a new holder is made on every call.
     */
    public static WorkTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WorkTypeColumnInfo(schemaInfo);
    }

    /**
     * Imports one JSON object. With update set, it first looks for an existing row with the same
     * self__pk and binds a proxy to it; otherwise it creates a row keyed by the JSON value. Each
     * key present in the JSON is then written through the setters, so absent keys leave an
     * existing row's column unchanged. JSON null clears nullable columns and throws
     * IllegalArgumentException for required ones.
     */
    @SuppressWarnings("cast")
    public static WorkType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Link fields present in the JSON are excluded, so createObjectInternal leaves them to the
        // explicit handling further down. The capacity of 2 fits the two link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("workCategory")) {
            excludeFields.add("workCategory");
        }
        if (json.has("defaultSupplementalWorkTypes")) {
            excludeFields.add("defaultSupplementalWorkTypes");
        }
        solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(WorkType.class);
            WorkTypeColumnInfo columnInfo = (WorkTypeColumnInfo) realm.getSchema().getColumnInfo(WorkType.class);
            long pkColumnKey = columnInfo.self__pkColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. So JSON without self__pk
            // skips the lookup, leaves obj null, and then fails the has check below with
            // IllegalArgumentException.
            if (!json.isNull("self__pk")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("self__pk"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the found row with defaults refused, so constructing
                    // it cannot overwrite stored data. The clear in finally leaves the
                    // thread-local context empty even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WorkType.class), false, Collections.<String> emptyList());
                    obj = new solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Example: update true with self__pk 42
        // and no row 42 falls through and creates a row keyed 42 instead of failing.
        if (obj == null) {
            if (!json.has("self__pk")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
            }
            if (json.isNull("self__pk")) {
                // A JSON null key reaches createObjectInternal as a null primary key; a number is
                // read with getLong.
                obj = (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy) realm.createObjectInternal(WorkType.class, null, true, excludeFields);
            } else {
                obj = (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy) realm.createObjectInternal(WorkType.class, json.getLong("self__pk"), true, excludeFields);
            }
        }

        final solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) obj;
        if (json.has("left_bar_color")) {
            if (json.isNull("left_bar_color")) {
                objProxy.realmSet$left_bar_color(null);
            } else {
                objProxy.realmSet$left_bar_color((String) json.getString("left_bar_color"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // Required columns reject JSON null with IllegalArgumentException. The same holds for
        // supplement, categoryPK, active, remarks_required, file_upload_required, deleted,
        // date_interval and visible_for_all_cases, so an import can stop partway after earlier
        // columns were already set.
        if (json.has("report_interval")) {
            if (json.isNull("report_interval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'report_interval' to null.");
            } else {
                objProxy.realmSet$report_interval((boolean) json.getBoolean("report_interval"));
            }
        }
        if (json.has("supplement")) {
            if (json.isNull("supplement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'supplement' to null.");
            } else {
                objProxy.realmSet$supplement((boolean) json.getBoolean("supplement"));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                objProxy.realmSet$unit(null);
            } else {
                objProxy.realmSet$unit((String) json.getString("unit"));
            }
        }
        // getDouble accepts any JSON number, and the result is boxed for the nullable setter; JSON
        // null empties the column.
        if (json.has("unit_cost")) {
            if (json.isNull("unit_cost")) {
                objProxy.realmSet$unit_cost(null);
            } else {
                objProxy.realmSet$unit_cost((double) json.getDouble("unit_cost"));
            }
        }
        if (json.has("unit_localized_plural")) {
            if (json.isNull("unit_localized_plural")) {
                objProxy.realmSet$unit_localized_plural(null);
            } else {
                objProxy.realmSet$unit_localized_plural((String) json.getString("unit_localized_plural"));
            }
        }
        if (json.has("unit_localized_singular")) {
            if (json.isNull("unit_localized_singular")) {
                objProxy.realmSet$unit_localized_singular(null);
            } else {
                objProxy.realmSet$unit_localized_singular((String) json.getString("unit_localized_singular"));
            }
        }
        // A nested object is imported through WorkCategory's own JSON routine with the same update
        // flag, and its result becomes the link. JSON null clears the link.
        if (json.has("workCategory")) {
            if (json.isNull("workCategory")) {
                objProxy.realmSet$workCategory(null);
            } else {
                WorkCategory workCategoryObj = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workCategory"), update);
                objProxy.realmSet$workCategory(workCategoryObj);
            }
        }
        if (json.has("categoryPK")) {
            if (json.isNull("categoryPK")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryPK' to null.");
            } else {
                objProxy.realmSet$categoryPK((long) json.getLong("categoryPK"));
            }
        }
        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            } else {
                objProxy.realmSet$active((boolean) json.getBoolean("active"));
            }
        }
        if (json.has("piece_work")) {
            if (json.isNull("piece_work")) {
                objProxy.realmSet$piece_work(null);
            } else {
                objProxy.realmSet$piece_work((boolean) json.getBoolean("piece_work"));
            }
        }
        if (json.has("default_supplements")) {
            if (json.isNull("default_supplements")) {
                objProxy.realmSet$default_supplements(null);
            } else {
                objProxy.realmSet$default_supplements((String) json.getString("default_supplements"));
            }
        }
        // A JSON array replaces the list: the stored list is cleared, then each element is
        // imported recursively as a WorkType with the same update flag and appended in array
        // order. JSON null goes through the list setter after construction, which empties the
        // stored list.
        if (json.has("defaultSupplementalWorkTypes")) {
            if (json.isNull("defaultSupplementalWorkTypes")) {
                objProxy.realmSet$defaultSupplementalWorkTypes(null);
            } else {
                objProxy.realmGet$defaultSupplementalWorkTypes().clear();
                JSONArray array = json.getJSONArray("defaultSupplementalWorkTypes");
                for (int i = 0; i < array.length(); i++) {
                    // With update true, an element whose self__pk matches an existing row updates
                    // that row and is appended as a link to it, so the same row can appear in
                    // several lists.
                    WorkType item = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$defaultSupplementalWorkTypes().add(item);
                }
            }
        }
        if (json.has("remarks_required")) {
            if (json.isNull("remarks_required")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remarks_required' to null.");
            } else {
                objProxy.realmSet$remarks_required((boolean) json.getBoolean("remarks_required"));
            }
        }
        if (json.has("file_upload_required")) {
            if (json.isNull("file_upload_required")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'file_upload_required' to null.");
            } else {
                objProxy.realmSet$file_upload_required((boolean) json.getBoolean("file_upload_required"));
            }
        }
        if (json.has("deleted")) {
            if (json.isNull("deleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
            } else {
                objProxy.realmSet$deleted((boolean) json.getBoolean("deleted"));
            }
        }
        if (json.has("date_interval")) {
            if (json.isNull("date_interval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date_interval' to null.");
            } else {
                objProxy.realmSet$date_interval((boolean) json.getBoolean("date_interval"));
            }
        }
        if (json.has("default_break_durations")) {
            if (json.isNull("default_break_durations")) {
                objProxy.realmSet$default_break_durations(null);
            } else {
                objProxy.realmSet$default_break_durations((String) json.getString("default_break_durations"));
            }
        }
        if (json.has("default_start_time")) {
            if (json.isNull("default_start_time")) {
                objProxy.realmSet$default_start_time(null);
            } else {
                objProxy.realmSet$default_start_time((String) json.getString("default_start_time"));
            }
        }
        if (json.has("default_end_time")) {
            if (json.isNull("default_end_time")) {
                objProxy.realmSet$default_end_time(null);
            } else {
                objProxy.realmSet$default_end_time((String) json.getString("default_end_time"));
            }
        }
        if (json.has("default_amount")) {
            if (json.isNull("default_amount")) {
                objProxy.realmSet$default_amount(null);
            } else {
                objProxy.realmSet$default_amount((String) json.getString("default_amount"));
            }
        }
        // gps_interval is read with getLong for the nullable Long setter. Unlike categoryPK, JSON
        // null empties the column instead of throwing.
        if (json.has("gps_interval")) {
            if (json.isNull("gps_interval")) {
                objProxy.realmSet$gps_interval(null);
            } else {
                objProxy.realmSet$gps_interval((long) json.getLong("gps_interval"));
            }
        }
        if (json.has("visible_for_all_cases")) {
            if (json.isNull("visible_for_all_cases")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'visible_for_all_cases' to null.");
            } else {
                objProxy.realmSet$visible_for_all_cases((boolean) json.getBoolean("visible_for_all_cases"));
            }
        }
        if (json.has("default_break_times")) {
            if (json.isNull("default_break_times")) {
                objProxy.realmSet$default_break_times(null);
            } else {
                objProxy.realmSet$default_break_times((String) json.getString("default_break_times"));
            }
        }
        if (json.has("show_additional_remarks")) {
            if (json.isNull("show_additional_remarks")) {
                objProxy.realmSet$show_additional_remarks(null);
            } else {
                objProxy.realmSet$show_additional_remarks((boolean) json.getBoolean("show_additional_remarks"));
            }
        }
        // The returned object is the managed proxy, either bound to the updated row or newly
        // created.
        return obj;
    }

    /**
     * Reads a streamed JSON object into a new unmanaged WorkType field by field, then stores it
     * with copyToRealmOrUpdate. Unknown names are skipped, and null on a required field throws
     * IllegalArgumentException. An object in which self__pk never appeared fails after it has been
     * read.
     */
    @SuppressWarnings("cast")
    public static WorkType createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final WorkType obj = new WorkType();
        final solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("left_bar_color")) {
                // peek separates a JSON null from a real string read with nextString. A null must
                // still be consumed with skipValue before null is stored, otherwise the reader
                // would stay on it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$left_bar_color((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$left_bar_color(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("report_interval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'report_interval' to null.");
                } else {
                    objProxy.realmSet$report_interval((boolean) reader.nextBoolean());
                }
            } else if (name.equals("self__pk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'self__pk' to null.");
                } else {
                    objProxy.realmSet$self__pk((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("supplement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'supplement' to null.");
                } else {
                    objProxy.realmSet$supplement((boolean) reader.nextBoolean());
                }
            } else if (name.equals("unit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unit((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unit(null);
                }
            } else if (name.equals("unit_cost")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unit_cost((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unit_cost(null);
                }
            } else if (name.equals("unit_localized_plural")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unit_localized_plural((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unit_localized_plural(null);
                }
            } else if (name.equals("unit_localized_singular")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unit_localized_singular((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unit_localized_singular(null);
                }
            } else if (name.equals("workCategory")) {
                // A nested category is handed to WorkCategory's own stream routine with the same
                // reader, and its result becomes the link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$workCategory(null);
                } else {
                    WorkCategory workCategoryObj = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$workCategory(workCategoryObj);
                }
            } else if (name.equals("categoryPK")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'categoryPK' to null.");
                } else {
                    objProxy.realmSet$categoryPK((long) reader.nextLong());
                }
            } else if (name.equals("active")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                } else {
                    objProxy.realmSet$active((boolean) reader.nextBoolean());
                }
            } else if (name.equals("piece_work")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$piece_work((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$piece_work(null);
                }
            } else if (name.equals("default_supplements")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$default_supplements((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$default_supplements(null);
                }
            } else if (name.equals("defaultSupplementalWorkTypes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$defaultSupplementalWorkTypes(null);
                } else {
                    // A new unmanaged list is set first and then filled through the getter. Each
                    // element is parsed by this same routine, which stores it with
                    // copyToRealmOrUpdate, so the list ends up holding managed objects in array
                    // order.
                    objProxy.realmSet$defaultSupplementalWorkTypes(new RealmList<WorkType>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WorkType item = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$defaultSupplementalWorkTypes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("remarks_required")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'remarks_required' to null.");
                } else {
                    objProxy.realmSet$remarks_required((boolean) reader.nextBoolean());
                }
            } else if (name.equals("file_upload_required")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'file_upload_required' to null.");
                } else {
                    objProxy.realmSet$file_upload_required((boolean) reader.nextBoolean());
                }
            } else if (name.equals("deleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deleted' to null.");
                } else {
                    objProxy.realmSet$deleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("date_interval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'date_interval' to null.");
                } else {
                    objProxy.realmSet$date_interval((boolean) reader.nextBoolean());
                }
            } else if (name.equals("default_break_durations")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$default_break_durations((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$default_break_durations(null);
                }
            } else if (name.equals("default_start_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$default_start_time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$default_start_time(null);
                }
            } else if (name.equals("default_end_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$default_end_time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$default_end_time(null);
                }
            } else if (name.equals("default_amount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$default_amount((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$default_amount(null);
                }
            } else if (name.equals("gps_interval")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gps_interval((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gps_interval(null);
                }
            } else if (name.equals("visible_for_all_cases")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'visible_for_all_cases' to null.");
                } else {
                    objProxy.realmSet$visible_for_all_cases((boolean) reader.nextBoolean());
                }
            } else if (name.equals("default_break_times")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$default_break_times((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$default_break_times(null);
                }
            } else if (name.equals("show_additional_remarks")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$show_additional_remarks((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$show_additional_remarks(null);
                }
            } else {
                // Values of names that are not WorkType properties are skipped whole, which keeps
                // the reader on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a JSON object without self__pk
        // still consumes its input before failing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
        }
        // copyToRealmOrUpdate stores the unmanaged object, so a row that already has this self__pk
        // is updated rather than rejected. This routine has no create-only mode.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy through the thread-local context, passing no excluded
     * fields. The context is cleared right after construction, so the next proxy made on this
     * thread does not see this row.
     */
    static solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WorkType.class), false, Collections.<String>emptyList());
        solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy obj = new solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an object into this realm. A live proxy from a realm at the same
     * path is returned unchanged, and one from another thread throws. Otherwise the cache maps
     * source objects already copied to their results. With update set, a row holding the same
     * self__pk is refreshed through update; else copy builds a new row.
     */
    @SuppressWarnings("cast")
    public static WorkType copyOrUpdate(Realm realm, WorkTypeColumnInfo columnInfo, WorkType object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and are always copied, even when they came
        // from this same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread test runs before the path test, so a live proxy of this same file opened
            // on another thread is rejected rather than returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WorkType) cachedRealmObject;
        }

        WorkType realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(WorkType.class);
            long pkColumnKey = columnInfo.self__pkColKey;
            // Example: source self__pk 7 with row 7 present binds a proxy to row 7 and takes the
            // update path. With no row 7, canUpdate turns false and copy creates the row, even
            // though update was requested.
            long rowIndex = table.findFirstLong(pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$self__pk());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy();
                    // The bound proxy is cached before update runs, so a list item that refers
                    // back to this source resolves to the same row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update returns the bound proxy from above; copy returns a new proxy for a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's scalar columns in one OsObjectBuilder call and wraps it
     * in a proxy. Only then are the two links set, each item taken from the cache or copied
     * recursively with this call's update flag.
     */
    public static WorkType copy(Realm realm, WorkTypeColumnInfo columnInfo, WorkType newObject, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WorkType) cachedRealmObject;
        }

        solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) newObject;

        Table table = realm.getTable(WorkType.class);
        // The flags go to the builder unchanged. The values added below are only collected, and
        // become a row at createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.left_bar_colorColKey, realmObjectSource.realmGet$left_bar_color());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.report_intervalColKey, realmObjectSource.realmGet$report_interval());
        // The primary key is one of the builder values, so the row is created with its key already
        // in place and never needs the key setter.
        builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());
        builder.addBoolean(columnInfo.supplementColKey, realmObjectSource.realmGet$supplement());
        builder.addString(columnInfo.unitColKey, realmObjectSource.realmGet$unit());
        builder.addDouble(columnInfo.unit_costColKey, realmObjectSource.realmGet$unit_cost());
        builder.addString(columnInfo.unit_localized_pluralColKey, realmObjectSource.realmGet$unit_localized_plural());
        builder.addString(columnInfo.unit_localized_singularColKey, realmObjectSource.realmGet$unit_localized_singular());
        builder.addInteger(columnInfo.categoryPKColKey, realmObjectSource.realmGet$categoryPK());
        builder.addBoolean(columnInfo.activeColKey, realmObjectSource.realmGet$active());
        builder.addBoolean(columnInfo.piece_workColKey, realmObjectSource.realmGet$piece_work());
        builder.addString(columnInfo.default_supplementsColKey, realmObjectSource.realmGet$default_supplements());
        builder.addBoolean(columnInfo.remarks_requiredColKey, realmObjectSource.realmGet$remarks_required());
        builder.addBoolean(columnInfo.file_upload_requiredColKey, realmObjectSource.realmGet$file_upload_required());
        builder.addBoolean(columnInfo.deletedColKey, realmObjectSource.realmGet$deleted());
        builder.addBoolean(columnInfo.date_intervalColKey, realmObjectSource.realmGet$date_interval());
        builder.addString(columnInfo.default_break_durationsColKey, realmObjectSource.realmGet$default_break_durations());
        builder.addString(columnInfo.default_start_timeColKey, realmObjectSource.realmGet$default_start_time());
        builder.addString(columnInfo.default_end_timeColKey, realmObjectSource.realmGet$default_end_time());
        builder.addString(columnInfo.default_amountColKey, realmObjectSource.realmGet$default_amount());
        builder.addInteger(columnInfo.gps_intervalColKey, realmObjectSource.realmGet$gps_interval());
        builder.addBoolean(columnInfo.visible_for_all_casesColKey, realmObjectSource.realmGet$visible_for_all_cases());
        builder.addString(columnInfo.default_break_timesColKey, realmObjectSource.realmGet$default_break_times());
        builder.addBoolean(columnInfo.show_additional_remarksColKey, realmObjectSource.realmGet$show_additional_remarks());

        // newProxyInstance binds the proxy with defaults refused, so the values just written are
        // not touched while it is constructed.
        solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching here, before any link is followed, is what stops infinite recursion. A source
        // whose defaultSupplementalWorkTypes contains itself finds this new proxy in the cache and
        // links to it.
        cache.put(newObject, realmObjectCopy);

        WorkCategory workCategoryObj = realmObjectSource.realmGet$workCategory();
        if (workCategoryObj == null) {
            // The proxy is fully constructed at this point, so the link setters take their checked
            // path and expect managed values.
            realmObjectCopy.realmSet$workCategory(null);
        } else {
            WorkCategory cachedworkCategory = (WorkCategory) cache.get(workCategoryObj);
            if (cachedworkCategory != null) {
                realmObjectCopy.realmSet$workCategory(cachedworkCategory);
            } else {
                // A category not seen before is copied or updated according to this call's update
                // flag, sharing the cache and flags with the outer copy.
                realmObjectCopy.realmSet$workCategory(solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.WorkCategoryColumnInfo) realm.getSchema().getColumnInfo(WorkCategory.class), workCategoryObj, update, cache, flags));
            }
        }

        RealmList<WorkType> defaultSupplementalWorkTypesList = realmObjectSource.realmGet$defaultSupplementalWorkTypes();
        if (defaultSupplementalWorkTypesList != null) {
            RealmList<WorkType> defaultSupplementalWorkTypesRealmList = realmObjectCopy.realmGet$defaultSupplementalWorkTypes();
            // The new row's list is cleared and then rebuilt in source order, each item coming
            // from the cache or from a recursive copyOrUpdate with the same update flag.
            defaultSupplementalWorkTypesRealmList.clear();
            for (int i = 0; i < defaultSupplementalWorkTypesList.size(); i++) {
                WorkType defaultSupplementalWorkTypesItem = defaultSupplementalWorkTypesList.get(i);
                WorkType cachedWorkType = (WorkType) cache.get(defaultSupplementalWorkTypesItem);
                if (cachedWorkType != null) {
                    defaultSupplementalWorkTypesRealmList.add(cachedWorkType);
                } else {
                    defaultSupplementalWorkTypesRealmList.add(solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.copyOrUpdate(realm, (WorkTypeColumnInfo) realm.getSchema().getColumnInfo(WorkType.class), defaultSupplementalWorkTypesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table with native setters, without creating proxies, and
     * returns the row key. A live proxy of this same file is not written again; its key is
     * returned. An existing row with the same self__pk makes throwDuplicatePrimaryKeyException
     * throw, so insert never overwrites.
     */
    public static long insert(Realm realm, WorkType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WorkType.class);
        // The native pointer is reused by the static Table setters below, which write by column
        // key and row key.
        long tableNativePtr = table.getNativePtr();
        WorkTypeColumnInfo columnInfo = (WorkTypeColumnInfo) realm.getSchema().getColumnInfo(WorkType.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$self__pk();
        // primaryKeyValue holds a boxed long, so it is never null and the lookup always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$self__pk());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$self__pk());
        } else {
            // An existing row with this key throws here, before any column of the object is
            // written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is cached with its row key before any link is followed. An object that
        // reaches itself through its list therefore gets this key instead of a second insert with
        // the same self__pk.
        cache.put(object, rowIndex);
        String realmGet$left_bar_color = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$left_bar_color();
        // Null values are not written at all, so the new row keeps its initial column contents.
        // insertOrUpdate, by contrast, writes null explicitly.
        if (realmGet$left_bar_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.left_bar_colorColKey, rowIndex, realmGet$left_bar_color, false);
        }
        String realmGet$name = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        // Required booleans are written unconditionally because their primitive getters cannot
        // return null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.report_intervalColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$report_interval(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supplementColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$supplement(), false);
        String realmGet$unit = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
        }
        Double realmGet$unit_cost = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit_cost();
        if (realmGet$unit_cost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.unit_costColKey, rowIndex, realmGet$unit_cost, false);
        }
        String realmGet$unit_localized_plural = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit_localized_plural();
        if (realmGet$unit_localized_plural != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unit_localized_pluralColKey, rowIndex, realmGet$unit_localized_plural, false);
        }
        String realmGet$unit_localized_singular = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit_localized_singular();
        if (realmGet$unit_localized_singular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unit_localized_singularColKey, rowIndex, realmGet$unit_localized_singular, false);
        }

        WorkCategory workCategoryObj = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$workCategory();
        if (workCategoryObj != null) {
            // The category key comes from the cache when the same object was already inserted in
            // this run. Otherwise WorkCategory's insert writes it and returns its key.
            Long cacheworkCategory = cache.get(workCategoryObj);
            if (cacheworkCategory == null) {
                cacheworkCategory = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insert(realm, workCategoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex, cacheworkCategory, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryPKColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$categoryPK(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$active(), false);
        Boolean realmGet$piece_work = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$piece_work();
        if (realmGet$piece_work != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.piece_workColKey, rowIndex, realmGet$piece_work, false);
        }
        String realmGet$default_supplements = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_supplements();
        if (realmGet$default_supplements != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_supplementsColKey, rowIndex, realmGet$default_supplements, false);
        }

        RealmList<WorkType> defaultSupplementalWorkTypesList = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$defaultSupplementalWorkTypes();
        if (defaultSupplementalWorkTypesList != null) {
            // The list is opened on the row just created, and items are only appended, in source
            // order. Each is resolved from the cache or by a recursive insert.
            OsList defaultSupplementalWorkTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.defaultSupplementalWorkTypesColKey);
            for (WorkType defaultSupplementalWorkTypesItem : defaultSupplementalWorkTypesList) {
                Long cacheItemIndexdefaultSupplementalWorkTypes = cache.get(defaultSupplementalWorkTypesItem);
                if (cacheItemIndexdefaultSupplementalWorkTypes == null) {
                    cacheItemIndexdefaultSupplementalWorkTypes = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insert(realm, defaultSupplementalWorkTypesItem, cache);
                }
                defaultSupplementalWorkTypesOsList.addRow(cacheItemIndexdefaultSupplementalWorkTypes);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.remarks_requiredColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$remarks_required(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.file_upload_requiredColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$file_upload_required(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.date_intervalColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$date_interval(), false);
        String realmGet$default_break_durations = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_break_durations();
        if (realmGet$default_break_durations != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_break_durationsColKey, rowIndex, realmGet$default_break_durations, false);
        }
        String realmGet$default_start_time = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_start_time();
        if (realmGet$default_start_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_start_timeColKey, rowIndex, realmGet$default_start_time, false);
        }
        String realmGet$default_end_time = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_end_time();
        if (realmGet$default_end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_end_timeColKey, rowIndex, realmGet$default_end_time, false);
        }
        String realmGet$default_amount = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_amount();
        if (realmGet$default_amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_amountColKey, rowIndex, realmGet$default_amount, false);
        }
        Long realmGet$gps_interval = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$gps_interval();
        if (realmGet$gps_interval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gps_intervalColKey, rowIndex, realmGet$gps_interval, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visible_for_all_casesColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$visible_for_all_cases(), false);
        String realmGet$default_break_times = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_break_times();
        if (realmGet$default_break_times != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_break_timesColKey, rowIndex, realmGet$default_break_times, false);
        }
        Boolean realmGet$show_additional_remarks = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$show_additional_remarks();
        if (realmGet$show_additional_remarks != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.show_additional_remarksColKey, rowIndex, realmGet$show_additional_remarks, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same per-object steps as the single insert,
     * reusing one table pointer and column info for the whole batch. The cache is shared across
     * the batch and with the recursive inserts of links.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WorkType.class);
        long tableNativePtr = table.getNativePtr();
        WorkTypeColumnInfo columnInfo = (WorkTypeColumnInfo) realm.getSchema().getColumnInfo(WorkType.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        WorkType object = null;
        while (objects.hasNext()) {
            object = (WorkType) objects.next();
            // Objects already in the cache are skipped whole, for instance when they were reached
            // earlier as a list item.
            if(!cache.containsKey(object)) {
                // A live proxy of this same file is only recorded in the cache with its key, so
                // later links to it resolve without any write.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$self__pk();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$self__pk());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$self__pk());
                } else {
                    // A self__pk already in the table throws here and ends the batch at this
                    // object. Objects handled earlier are not undone by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$left_bar_color = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$left_bar_color();
                if (realmGet$left_bar_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.left_bar_colorColKey, rowIndex, realmGet$left_bar_color, false);
                }
                String realmGet$name = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.report_intervalColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$report_interval(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.supplementColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$supplement(), false);
                String realmGet$unit = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit();
                if (realmGet$unit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
                }
                Double realmGet$unit_cost = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit_cost();
                if (realmGet$unit_cost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.unit_costColKey, rowIndex, realmGet$unit_cost, false);
                }
                String realmGet$unit_localized_plural = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit_localized_plural();
                if (realmGet$unit_localized_plural != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unit_localized_pluralColKey, rowIndex, realmGet$unit_localized_plural, false);
                }
                String realmGet$unit_localized_singular = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit_localized_singular();
                if (realmGet$unit_localized_singular != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unit_localized_singularColKey, rowIndex, realmGet$unit_localized_singular, false);
                }

                WorkCategory workCategoryObj = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$workCategory();
                if (workCategoryObj != null) {
                    Long cacheworkCategory = cache.get(workCategoryObj);
                    if (cacheworkCategory == null) {
                        cacheworkCategory = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insert(realm, workCategoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex, cacheworkCategory, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryPKColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$categoryPK(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$active(), false);
                Boolean realmGet$piece_work = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$piece_work();
                if (realmGet$piece_work != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.piece_workColKey, rowIndex, realmGet$piece_work, false);
                }
                String realmGet$default_supplements = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_supplements();
                if (realmGet$default_supplements != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.default_supplementsColKey, rowIndex, realmGet$default_supplements, false);
                }

                RealmList<WorkType> defaultSupplementalWorkTypesList = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$defaultSupplementalWorkTypes();
                if (defaultSupplementalWorkTypesList != null) {
                    OsList defaultSupplementalWorkTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.defaultSupplementalWorkTypesColKey);
                    for (WorkType defaultSupplementalWorkTypesItem : defaultSupplementalWorkTypesList) {
                        Long cacheItemIndexdefaultSupplementalWorkTypes = cache.get(defaultSupplementalWorkTypesItem);
                        if (cacheItemIndexdefaultSupplementalWorkTypes == null) {
                            // List items go through the single-object insert with the shared
                            // cache. An item that is also a later element of the iterator is then
                            // skipped when the loop reaches it.
                            cacheItemIndexdefaultSupplementalWorkTypes = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insert(realm, defaultSupplementalWorkTypesItem, cache);
                        }
                        defaultSupplementalWorkTypesOsList.addRow(cacheItemIndexdefaultSupplementalWorkTypes);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.remarks_requiredColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$remarks_required(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.file_upload_requiredColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$file_upload_required(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.date_intervalColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$date_interval(), false);
                String realmGet$default_break_durations = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_break_durations();
                if (realmGet$default_break_durations != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.default_break_durationsColKey, rowIndex, realmGet$default_break_durations, false);
                }
                String realmGet$default_start_time = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_start_time();
                if (realmGet$default_start_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.default_start_timeColKey, rowIndex, realmGet$default_start_time, false);
                }
                String realmGet$default_end_time = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_end_time();
                if (realmGet$default_end_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.default_end_timeColKey, rowIndex, realmGet$default_end_time, false);
                }
                String realmGet$default_amount = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_amount();
                if (realmGet$default_amount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.default_amountColKey, rowIndex, realmGet$default_amount, false);
                }
                Long realmGet$gps_interval = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$gps_interval();
                if (realmGet$gps_interval != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.gps_intervalColKey, rowIndex, realmGet$gps_interval, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.visible_for_all_casesColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$visible_for_all_cases(), false);
                String realmGet$default_break_times = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_break_times();
                if (realmGet$default_break_times != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.default_break_timesColKey, rowIndex, realmGet$default_break_times, false);
                }
                Boolean realmGet$show_additional_remarks = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$show_additional_remarks();
                if (realmGet$show_additional_remarks != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.show_additional_remarksColKey, rowIndex, realmGet$show_additional_remarks, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has the same self__pk is reused and every column is
     * overwritten. Nulls are written with nativeSetNull and a missing category clears the link, so
     * the stored row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, WorkType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WorkType.class);
        long tableNativePtr = table.getNativePtr();
        WorkTypeColumnInfo columnInfo = (WorkTypeColumnInfo) realm.getSchema().getColumnInfo(WorkType.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$self__pk();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$self__pk());
        }
        // Only a missing key creates a row; a match falls through and is overwritten column by
        // column instead of raising a duplicate error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$self__pk());
        }
        // Caching before the links lets a self-referencing list resolve to this row key without a
        // second write.
        cache.put(object, rowIndex);
        String realmGet$left_bar_color = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$left_bar_color();
        if (realmGet$left_bar_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.left_bar_colorColKey, rowIndex, realmGet$left_bar_color, false);
        } else {
            // An explicit null is needed because the row may already hold an older value that
            // would otherwise survive the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.left_bar_colorColKey, rowIndex, false);
        }
        String realmGet$name = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.report_intervalColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$report_interval(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supplementColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$supplement(), false);
        String realmGet$unit = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit();
        if (realmGet$unit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
        }
        Double realmGet$unit_cost = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit_cost();
        if (realmGet$unit_cost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.unit_costColKey, rowIndex, realmGet$unit_cost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unit_costColKey, rowIndex, false);
        }
        String realmGet$unit_localized_plural = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit_localized_plural();
        if (realmGet$unit_localized_plural != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unit_localized_pluralColKey, rowIndex, realmGet$unit_localized_plural, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unit_localized_pluralColKey, rowIndex, false);
        }
        String realmGet$unit_localized_singular = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit_localized_singular();
        if (realmGet$unit_localized_singular != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unit_localized_singularColKey, rowIndex, realmGet$unit_localized_singular, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unit_localized_singularColKey, rowIndex, false);
        }

        WorkCategory workCategoryObj = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$workCategory();
        if (workCategoryObj != null) {
            Long cacheworkCategory = cache.get(workCategoryObj);
            if (cacheworkCategory == null) {
                // An unseen category is written with WorkCategory's insertOrUpdate, so an existing
                // category row with the same key is overwritten too.
                cacheworkCategory = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insertOrUpdate(realm, workCategoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex, cacheworkCategory, false);
        } else {
            // A null category removes any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryPKColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$categoryPK(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$active(), false);
        Boolean realmGet$piece_work = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$piece_work();
        if (realmGet$piece_work != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.piece_workColKey, rowIndex, realmGet$piece_work, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.piece_workColKey, rowIndex, false);
        }
        String realmGet$default_supplements = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_supplements();
        if (realmGet$default_supplements != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_supplementsColKey, rowIndex, realmGet$default_supplements, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.default_supplementsColKey, rowIndex, false);
        }

        // The list is opened before comparing sizes, because the choice between in-place
        // replacement and clear-and-append depends on the stored length. Example: stored 3 and new
        // 3 sets slots 0 to 2. New 2 removes all 3 and appends 2, and null removes all and appends
        // nothing.
        OsList defaultSupplementalWorkTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.defaultSupplementalWorkTypesColKey);
        RealmList<WorkType> defaultSupplementalWorkTypesList = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$defaultSupplementalWorkTypes();
        if (defaultSupplementalWorkTypesList != null && defaultSupplementalWorkTypesList.size() == defaultSupplementalWorkTypesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
            int objects = defaultSupplementalWorkTypesList.size();
            for (int i = 0; i < objects; i++) {
                WorkType defaultSupplementalWorkTypesItem = defaultSupplementalWorkTypesList.get(i);
                Long cacheItemIndexdefaultSupplementalWorkTypes = cache.get(defaultSupplementalWorkTypesItem);
                if (cacheItemIndexdefaultSupplementalWorkTypes == null) {
                    // Items go through insertOrUpdate recursively, so a supplemental type whose
                    // self__pk already exists is updated in place and then linked.
                    cacheItemIndexdefaultSupplementalWorkTypes = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, defaultSupplementalWorkTypesItem, cache);
                }
                defaultSupplementalWorkTypesOsList.setRow(i, cacheItemIndexdefaultSupplementalWorkTypes);
            }
        } else {
            defaultSupplementalWorkTypesOsList.removeAll();
            if (defaultSupplementalWorkTypesList != null) {
                for (WorkType defaultSupplementalWorkTypesItem : defaultSupplementalWorkTypesList) {
                    Long cacheItemIndexdefaultSupplementalWorkTypes = cache.get(defaultSupplementalWorkTypesItem);
                    if (cacheItemIndexdefaultSupplementalWorkTypes == null) {
                        cacheItemIndexdefaultSupplementalWorkTypes = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, defaultSupplementalWorkTypesItem, cache);
                    }
                    defaultSupplementalWorkTypesOsList.addRow(cacheItemIndexdefaultSupplementalWorkTypes);
                }
            }
        }

        // Required booleans after the list are written unconditionally, as in insert; only the
        // nullable columns need an else branch.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.remarks_requiredColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$remarks_required(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.file_upload_requiredColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$file_upload_required(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$deleted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.date_intervalColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$date_interval(), false);
        String realmGet$default_break_durations = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_break_durations();
        if (realmGet$default_break_durations != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_break_durationsColKey, rowIndex, realmGet$default_break_durations, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.default_break_durationsColKey, rowIndex, false);
        }
        String realmGet$default_start_time = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_start_time();
        if (realmGet$default_start_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_start_timeColKey, rowIndex, realmGet$default_start_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.default_start_timeColKey, rowIndex, false);
        }
        String realmGet$default_end_time = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_end_time();
        if (realmGet$default_end_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_end_timeColKey, rowIndex, realmGet$default_end_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.default_end_timeColKey, rowIndex, false);
        }
        String realmGet$default_amount = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_amount();
        if (realmGet$default_amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_amountColKey, rowIndex, realmGet$default_amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.default_amountColKey, rowIndex, false);
        }
        Long realmGet$gps_interval = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$gps_interval();
        if (realmGet$gps_interval != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.gps_intervalColKey, rowIndex, realmGet$gps_interval, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gps_intervalColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visible_for_all_casesColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$visible_for_all_cases(), false);
        String realmGet$default_break_times = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_break_times();
        if (realmGet$default_break_times != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.default_break_timesColKey, rowIndex, realmGet$default_break_times, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.default_break_timesColKey, rowIndex, false);
        }
        Boolean realmGet$show_additional_remarks = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$show_additional_remarks();
        if (realmGet$show_additional_remarks != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.show_additional_remarksColKey, rowIndex, realmGet$show_additional_remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.show_additional_remarksColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same overwrite rules per object. Objects already in
     * the cache are skipped, and live proxies of this same file are recorded by key only.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WorkType.class);
        long tableNativePtr = table.getNativePtr();
        WorkTypeColumnInfo columnInfo = (WorkTypeColumnInfo) realm.getSchema().getColumnInfo(WorkType.class);
        long pkColumnKey = columnInfo.self__pkColKey;
        WorkType object = null;
        while (objects.hasNext()) {
            object = (WorkType) objects.next();
            if(!cache.containsKey(object)) {
                // Live proxies of this same file are recorded with their key and not rewritten,
                // exactly as in the batch insert.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$self__pk();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$self__pk());
                }
                // A missing self__pk creates a row; an existing one is reused, and every column
                // below is overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$self__pk());
                }
                cache.put(object, rowIndex);
                String realmGet$left_bar_color = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$left_bar_color();
                if (realmGet$left_bar_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.left_bar_colorColKey, rowIndex, realmGet$left_bar_color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.left_bar_colorColKey, rowIndex, false);
                }
                String realmGet$name = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.report_intervalColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$report_interval(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.supplementColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$supplement(), false);
                String realmGet$unit = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit();
                if (realmGet$unit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, rowIndex, realmGet$unit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitColKey, rowIndex, false);
                }
                Double realmGet$unit_cost = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit_cost();
                if (realmGet$unit_cost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.unit_costColKey, rowIndex, realmGet$unit_cost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unit_costColKey, rowIndex, false);
                }
                String realmGet$unit_localized_plural = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit_localized_plural();
                if (realmGet$unit_localized_plural != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unit_localized_pluralColKey, rowIndex, realmGet$unit_localized_plural, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unit_localized_pluralColKey, rowIndex, false);
                }
                String realmGet$unit_localized_singular = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$unit_localized_singular();
                if (realmGet$unit_localized_singular != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unit_localized_singularColKey, rowIndex, realmGet$unit_localized_singular, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unit_localized_singularColKey, rowIndex, false);
                }

                WorkCategory workCategoryObj = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$workCategory();
                if (workCategoryObj != null) {
                    Long cacheworkCategory = cache.get(workCategoryObj);
                    if (cacheworkCategory == null) {
                        cacheworkCategory = solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.insertOrUpdate(realm, workCategoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex, cacheworkCategory, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.workCategoryColKey, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryPKColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$categoryPK(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$active(), false);
                Boolean realmGet$piece_work = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$piece_work();
                if (realmGet$piece_work != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.piece_workColKey, rowIndex, realmGet$piece_work, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.piece_workColKey, rowIndex, false);
                }
                String realmGet$default_supplements = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_supplements();
                if (realmGet$default_supplements != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.default_supplementsColKey, rowIndex, realmGet$default_supplements, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.default_supplementsColKey, rowIndex, false);
                }

                // Same list replacement as the single insertOrUpdate. The counter inside is named
                // objectsCount because objects already names the iterator in this method.
                OsList defaultSupplementalWorkTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.defaultSupplementalWorkTypesColKey);
                RealmList<WorkType> defaultSupplementalWorkTypesList = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) object).realmGet$defaultSupplementalWorkTypes();
                if (defaultSupplementalWorkTypesList != null && defaultSupplementalWorkTypesList.size() == defaultSupplementalWorkTypesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists are the same.
                    int objectsCount = defaultSupplementalWorkTypesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        WorkType defaultSupplementalWorkTypesItem = defaultSupplementalWorkTypesList.get(i);
                        Long cacheItemIndexdefaultSupplementalWorkTypes = cache.get(defaultSupplementalWorkTypesItem);
                        if (cacheItemIndexdefaultSupplementalWorkTypes == null) {
                            cacheItemIndexdefaultSupplementalWorkTypes = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, defaultSupplementalWorkTypesItem, cache);
                        }
                        defaultSupplementalWorkTypesOsList.setRow(i, cacheItemIndexdefaultSupplementalWorkTypes);
                    }
                } else {
                    defaultSupplementalWorkTypesOsList.removeAll();
                    if (defaultSupplementalWorkTypesList != null) {
                        for (WorkType defaultSupplementalWorkTypesItem : defaultSupplementalWorkTypesList) {
                            Long cacheItemIndexdefaultSupplementalWorkTypes = cache.get(defaultSupplementalWorkTypesItem);
                            if (cacheItemIndexdefaultSupplementalWorkTypes == null) {
                                cacheItemIndexdefaultSupplementalWorkTypes = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.insertOrUpdate(realm, defaultSupplementalWorkTypesItem, cache);
                            }
                            defaultSupplementalWorkTypesOsList.addRow(cacheItemIndexdefaultSupplementalWorkTypes);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.remarks_requiredColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$remarks_required(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.file_upload_requiredColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$file_upload_required(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$deleted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.date_intervalColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$date_interval(), false);
                String realmGet$default_break_durations = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_break_durations();
                if (realmGet$default_break_durations != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.default_break_durationsColKey, rowIndex, realmGet$default_break_durations, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.default_break_durationsColKey, rowIndex, false);
                }
                String realmGet$default_start_time = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_start_time();
                if (realmGet$default_start_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.default_start_timeColKey, rowIndex, realmGet$default_start_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.default_start_timeColKey, rowIndex, false);
                }
                String realmGet$default_end_time = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_end_time();
                if (realmGet$default_end_time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.default_end_timeColKey, rowIndex, realmGet$default_end_time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.default_end_timeColKey, rowIndex, false);
                }
                String realmGet$default_amount = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_amount();
                if (realmGet$default_amount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.default_amountColKey, rowIndex, realmGet$default_amount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.default_amountColKey, rowIndex, false);
                }
                Long realmGet$gps_interval = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$gps_interval();
                if (realmGet$gps_interval != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.gps_intervalColKey, rowIndex, realmGet$gps_interval, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gps_intervalColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.visible_for_all_casesColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$visible_for_all_cases(), false);
                String realmGet$default_break_times = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$default_break_times();
                if (realmGet$default_break_times != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.default_break_timesColKey, rowIndex, realmGet$default_break_times, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.default_break_timesColKey, rowIndex, false);
                }
                Boolean realmGet$show_additional_remarks = ((solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface)object).realmGet$show_additional_remarks();
                if (realmGet$show_additional_remarks != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.show_additional_remarksColKey, rowIndex, realmGet$show_additional_remarks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.show_additional_remarksColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed WorkType, going at most maxDepth link levels deep. The
     * cache maps each managed object to its copy and the shallowest depth it was copied at, so
     * shared and cyclic references become shared copies. workCategory is handed to WorkCategory's
     * own detached copy one level deeper, with the same cache.
     */
    public static WorkType createDetachedCopy(WorkType realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null. Example: with maxDepth
        // 1, the root at depth 0 copies its list items at depth 1, and those items get a null list
        // of their own.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WorkType unmanagedObject;
        // A first visit creates the unmanaged object and records it with its depth before any
        // field is copied, so a cycle back to this source finds the entry and stops.
        if (cachedObject == null) {
            unmanagedObject = new WorkType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and met again at depth 3 returns the
                // depth-2 copy as it is. Met again at depth 1, the same copy is refilled from
                // depth 1, so its links reach one level further.
                return (WorkType) cachedObject.object;
            }
            unmanagedObject = (WorkType) cachedObject.object;
            // Lowering minDepth records that the copy now holds data from the shallower visit.
            cachedObject.minDepth = currentDepth;
        }
        solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface unmanagedCopy = (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) unmanagedObject;
        solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface realmSource = (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) realmObject;
        Realm objectContextRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$left_bar_color(realmSource.realmGet$left_bar_color());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$report_interval(realmSource.realmGet$report_interval());
        unmanagedCopy.realmSet$self__pk(realmSource.realmGet$self__pk());
        unmanagedCopy.realmSet$supplement(realmSource.realmGet$supplement());
        unmanagedCopy.realmSet$unit(realmSource.realmGet$unit());
        unmanagedCopy.realmSet$unit_cost(realmSource.realmGet$unit_cost());
        unmanagedCopy.realmSet$unit_localized_plural(realmSource.realmGet$unit_localized_plural());
        unmanagedCopy.realmSet$unit_localized_singular(realmSource.realmGet$unit_localized_singular());

        // Deep copy of workCategory
        unmanagedCopy.realmSet$workCategory(solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.createDetachedCopy(realmSource.realmGet$workCategory(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$categoryPK(realmSource.realmGet$categoryPK());
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());
        unmanagedCopy.realmSet$piece_work(realmSource.realmGet$piece_work());
        unmanagedCopy.realmSet$default_supplements(realmSource.realmGet$default_supplements());

        // Deep copy of defaultSupplementalWorkTypes
        if (currentDepth == maxDepth) {
            // At the last allowed depth the list is left null rather than empty. Below it, each
            // item is copied one level deeper into a new unmanaged list that is attached before it
            // is filled.
            unmanagedCopy.realmSet$defaultSupplementalWorkTypes(null);
        } else {
            RealmList<WorkType> manageddefaultSupplementalWorkTypesList = realmSource.realmGet$defaultSupplementalWorkTypes();
            RealmList<WorkType> unmanageddefaultSupplementalWorkTypesList = new RealmList<WorkType>();
            unmanagedCopy.realmSet$defaultSupplementalWorkTypes(unmanageddefaultSupplementalWorkTypesList);
            int nextDepth = currentDepth + 1;
            // Here currentDepth is below maxDepth, so nextDepth is at most maxDepth and every item
            // is within the limit when it is copied.
            int size = manageddefaultSupplementalWorkTypesList.size();
            for (int i = 0; i < size; i++) {
                WorkType item = solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.createDetachedCopy(manageddefaultSupplementalWorkTypesList.get(i), nextDepth, maxDepth, cache);
                unmanageddefaultSupplementalWorkTypesList.add(item);
            }
        }
        unmanagedCopy.realmSet$remarks_required(realmSource.realmGet$remarks_required());
        unmanagedCopy.realmSet$file_upload_required(realmSource.realmGet$file_upload_required());
        unmanagedCopy.realmSet$deleted(realmSource.realmGet$deleted());
        unmanagedCopy.realmSet$date_interval(realmSource.realmGet$date_interval());
        unmanagedCopy.realmSet$default_break_durations(realmSource.realmGet$default_break_durations());
        unmanagedCopy.realmSet$default_start_time(realmSource.realmGet$default_start_time());
        unmanagedCopy.realmSet$default_end_time(realmSource.realmGet$default_end_time());
        unmanagedCopy.realmSet$default_amount(realmSource.realmGet$default_amount());
        unmanagedCopy.realmSet$gps_interval(realmSource.realmGet$gps_interval());
        unmanagedCopy.realmSet$visible_for_all_cases(realmSource.realmGet$visible_for_all_cases());
        unmanagedCopy.realmSet$default_break_times(realmSource.realmGet$default_break_times());
        unmanagedCopy.realmSet$show_additional_remarks(realmSource.realmGet$show_additional_remarks());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the source's values in one builder pass and returns the
     * bound proxy it was given. Links are resolved first: a category or list item already in the
     * cache is reused, otherwise it is copied or updated with update set to true.
     */
    static WorkType update(Realm realm, WorkTypeColumnInfo columnInfo, WorkType realmObject, WorkType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface realmObjectTarget = (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) realmObject;
        solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface) newObject;
        Table table = realm.getTable(WorkType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.left_bar_colorColKey, realmObjectSource.realmGet$left_bar_color());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.report_intervalColKey, realmObjectSource.realmGet$report_interval());
        // The key is written with the value that located this row in copyOrUpdate, so it stays the
        // same.
        builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());
        builder.addBoolean(columnInfo.supplementColKey, realmObjectSource.realmGet$supplement());
        builder.addString(columnInfo.unitColKey, realmObjectSource.realmGet$unit());
        builder.addDouble(columnInfo.unit_costColKey, realmObjectSource.realmGet$unit_cost());
        builder.addString(columnInfo.unit_localized_pluralColKey, realmObjectSource.realmGet$unit_localized_plural());
        builder.addString(columnInfo.unit_localized_singularColKey, realmObjectSource.realmGet$unit_localized_singular());

        WorkCategory workCategoryObj = realmObjectSource.realmGet$workCategory();
        // A null category is written as a null link, which clears the stored one.
        if (workCategoryObj == null) {
            builder.addNull(columnInfo.workCategoryColKey);
        } else {
            WorkCategory cachedworkCategory = (WorkCategory) cache.get(workCategoryObj);
            if (cachedworkCategory != null) {
                builder.addObject(columnInfo.workCategoryColKey, cachedworkCategory);
            } else {
                // An unseen category is always copied with update true here, whatever flag the
                // outer call had, since this method is only reached on the updating path.
                builder.addObject(columnInfo.workCategoryColKey, solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxy.WorkCategoryColumnInfo) realm.getSchema().getColumnInfo(WorkCategory.class), workCategoryObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.categoryPKColKey, realmObjectSource.realmGet$categoryPK());
        builder.addBoolean(columnInfo.activeColKey, realmObjectSource.realmGet$active());
        builder.addBoolean(columnInfo.piece_workColKey, realmObjectSource.realmGet$piece_work());
        builder.addString(columnInfo.default_supplementsColKey, realmObjectSource.realmGet$default_supplements());

        RealmList<WorkType> defaultSupplementalWorkTypesList = realmObjectSource.realmGet$defaultSupplementalWorkTypes();
        if (defaultSupplementalWorkTypesList != null) {
            // Items are gathered into a new unmanaged list of managed objects, each taken from the
            // cache or copied with update true, and the whole list is handed to the builder at
            // once.
            RealmList<WorkType> defaultSupplementalWorkTypesRealmList = new RealmList<WorkType>();
            for (int i = 0; i < defaultSupplementalWorkTypesList.size(); i++) {
                WorkType defaultSupplementalWorkTypesItem = defaultSupplementalWorkTypesList.get(i);
                WorkType cacheddefaultSupplementalWorkTypes = (WorkType) cache.get(defaultSupplementalWorkTypesItem);
                if (cacheddefaultSupplementalWorkTypes != null) {
                    defaultSupplementalWorkTypesRealmList.add(cacheddefaultSupplementalWorkTypes);
                } else {
                    defaultSupplementalWorkTypesRealmList.add(solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy.copyOrUpdate(realm, (WorkTypeColumnInfo) realm.getSchema().getColumnInfo(WorkType.class), defaultSupplementalWorkTypesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.defaultSupplementalWorkTypesColKey, defaultSupplementalWorkTypesRealmList);
        } else {
            // A null source list is written as an empty list, so the stored list is cleared rather
            // than left as it was.
            builder.addObjectList(columnInfo.defaultSupplementalWorkTypesColKey, new RealmList<WorkType>());
        }
        builder.addBoolean(columnInfo.remarks_requiredColKey, realmObjectSource.realmGet$remarks_required());
        builder.addBoolean(columnInfo.file_upload_requiredColKey, realmObjectSource.realmGet$file_upload_required());
        builder.addBoolean(columnInfo.deletedColKey, realmObjectSource.realmGet$deleted());
        builder.addBoolean(columnInfo.date_intervalColKey, realmObjectSource.realmGet$date_interval());
        builder.addString(columnInfo.default_break_durationsColKey, realmObjectSource.realmGet$default_break_durations());
        builder.addString(columnInfo.default_start_timeColKey, realmObjectSource.realmGet$default_start_time());
        builder.addString(columnInfo.default_end_timeColKey, realmObjectSource.realmGet$default_end_time());
        builder.addString(columnInfo.default_amountColKey, realmObjectSource.realmGet$default_amount());
        builder.addInteger(columnInfo.gps_intervalColKey, realmObjectSource.realmGet$gps_interval());
        builder.addBoolean(columnInfo.visible_for_all_casesColKey, realmObjectSource.realmGet$visible_for_all_cases());
        builder.addString(columnInfo.default_break_timesColKey, realmObjectSource.realmGet$default_break_times());
        builder.addBoolean(columnInfo.show_additional_remarksColKey, realmObjectSource.realmGet$show_additional_remarks());
        // Nothing reaches the row before this call; the values collected above are applied to the
        // existing object together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the row is deleted or the realm closed, instead of reading it.
     * Otherwise each property is printed in schema order as {name:value}, with nullable values
     * shown as the word null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WorkType = proxy[");
        stringBuilder.append("{left_bar_color:");
        stringBuilder.append(realmGet$left_bar_color() != null ? realmGet$left_bar_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{report_interval:");
        stringBuilder.append(realmGet$report_interval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{self__pk:");
        stringBuilder.append(realmGet$self__pk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supplement:");
        stringBuilder.append(realmGet$supplement());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit_cost:");
        stringBuilder.append(realmGet$unit_cost() != null ? realmGet$unit_cost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit_localized_plural:");
        stringBuilder.append(realmGet$unit_localized_plural() != null ? realmGet$unit_localized_plural() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit_localized_singular:");
        stringBuilder.append(realmGet$unit_localized_singular() != null ? realmGet$unit_localized_singular() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workCategory:");
        // For a set link only the class name is printed, so a category is never expanded into its
        // own fields.
        stringBuilder.append(realmGet$workCategory() != null ? "WorkCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryPK:");
        stringBuilder.append(realmGet$categoryPK());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{piece_work:");
        stringBuilder.append(realmGet$piece_work() != null ? realmGet$piece_work() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{default_supplements:");
        stringBuilder.append(realmGet$default_supplements() != null ? realmGet$default_supplements() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultSupplementalWorkTypes:");
        // The list appears only as its size, read through the cached list getter, so an object
        // whose list holds itself still prints without recursion.
        stringBuilder.append("RealmList<WorkType>[").append(realmGet$defaultSupplementalWorkTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks_required:");
        stringBuilder.append(realmGet$remarks_required());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{file_upload_required:");
        stringBuilder.append(realmGet$file_upload_required());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date_interval:");
        stringBuilder.append(realmGet$date_interval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{default_break_durations:");
        stringBuilder.append(realmGet$default_break_durations() != null ? realmGet$default_break_durations() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{default_start_time:");
        stringBuilder.append(realmGet$default_start_time() != null ? realmGet$default_start_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{default_end_time:");
        stringBuilder.append(realmGet$default_end_time() != null ? realmGet$default_end_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{default_amount:");
        stringBuilder.append(realmGet$default_amount() != null ? realmGet$default_amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gps_interval:");
        stringBuilder.append(realmGet$gps_interval() != null ? realmGet$gps_interval() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visible_for_all_cases:");
        stringBuilder.append(realmGet$visible_for_all_cases());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{default_break_times:");
        stringBuilder.append(realmGet$default_break_times() != null ? realmGet$default_break_times() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{show_additional_remarks:");
        stringBuilder.append(realmGet$show_additional_remarks() != null ? realmGet$show_additional_remarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the usual multiply-by-31 steps starting
     * from 17. Two proxies of the same row in the same file therefore hash alike, and field values
     * play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's two 32-bit halves are XORed before the cast. A key of 4294967299, with high
        // half 1 and low half 3, contributes 1 XOR 3 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state and realm
     * version, and point at the same table and object key. Everything that equals compares also
     * feeds hashCode or fixes the class, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of exactly this proxy class can match, so an unmanaged WorkType is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy aWorkType = (solribex_Elmelio_foundation_data_models_WorkTypeRealmProxy)o;

        BaseRealm otherRealm = aWorkType.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row read from realm instances at different versions compare unequal, as
        // do a frozen and a live one.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWorkType.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Table name and object key together identify the row; field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aWorkType.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Returns the model class name without the proxy prefix, the same value that ClassNameHelper
     * holds as a constant.
     */
    public static String getSimpleClassName() {
        return "WorkType";
    }

    /**
     * INTERNAL_CLASS_NAME matches the class name given to the schema builder and to
     * getObjectSchemaInfo in the column info constructor.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WorkType";
    }
}
