/*
 * Binds the StopwatchSession model to a stored Realm table: each proxy instance reads and writes
 * one row through its proxyState and the column keys held in columnInfo, both filled by
 * realm$injectObjectContext from the object context that this class's creators set just before
 * construction and clear right after. Static helpers move data in from JSON objects and JSON
 * streams, through copy, copyOrUpdate and update with an OsObjectBuilder, and through insert and
 * insertOrUpdate with direct native column writes, all keyed by the startTime primary key.
 * createDetachedCopy moves data out into plain unmanaged instances. The schema description, the
 * column info and every per-field method list the same seventeen columns by name, so a new field
 * has to be added to each of them.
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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import solribex.Elmelio.tracking.time.data.StopwatchSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy used in the user model. An instance of this class is returned to the client when the clients asks for an
 * instance of {@link solribex.Elmelio.tracking.time.data.StopwatchSession}.
 */
public class solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy extends solribex.Elmelio.tracking.time.data.StopwatchSession
        implements RealmObjectProxy, solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface {

    /**
     * Passed as the alias argument to the schema builder, once for the class and once for each of
     * the seventeen properties in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and returned unchanged by
     * getExpectedObjectSchemaInfo; it describes the columns, types and flags the stored table is
     * expected to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this instance's table, cast from the object context in
     * realm$injectObjectContext; every getter and setter addresses its column through these keys
     * rather than by name.
     */
    private StopwatchSessionColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded fields for this instance.
     * It stays null until realm$injectObjectContext runs, and the constructor, every accessor,
     * equals and hashCode dereference it.
     */
    private ProxyState<solribex.Elmelio.tracking.time.data.StopwatchSession> proxyState;

    /**
     * The corresponding Realm class for this object.
     *
     * @return the real name for this class ({@link solribex.Elmelio.tracking.time.data.StopwatchSession}) without
     * the package name.
     */
    public static String getSimpleClassName() {
        // The column info constructor and the schema builder both look the class up under this
        // name, so changing the constant changes which table every method here binds to.
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Caches the key of each stored column so that accessors never resolve column names on each
     * read. A new persisted field needs a key field here, a resolving line in the schema
     * constructor, a line in copy(src, dst), and a higher count passed to super.
     */
    static final class StopwatchSessionColumnInfo extends ColumnInfo {
        long startTimeColKey;
        long stopTimeColKey;
        long pauseIntervalColKey;
        long resumeIntervalColKey;
        long wasLocationTrackingSessionColKey;
        long sessionIdColKey;
        long realizedColKey;
        long casePkColKey;
        long categoryPkColKey;
        long typePkColKey;
        long plannedReportPkColKey;
        long reportCreationIdColKey;
        long startLatitudeColKey;
        long startLongitudeColKey;
        long endLatitudeColKey;
        long endLongitudeColKey;
        long timerPkColKey;

        /**
         * Resolves each key from the schema entry found under getSimpleClassName. Each
         * addColumnDetails call passes the same string for both of its name arguments, and that
         * string must match the property name used in createExpectedObjectSchemaInfo.
         */
        StopwatchSessionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 matches the number of key fields above and the number of properties declared
            // in createExpectedObjectSchemaInfo; the three must change together.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(getSimpleClassName());
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.stopTimeColKey = addColumnDetails("stopTime", "stopTime", objectSchemaInfo);
            this.pauseIntervalColKey = addColumnDetails("pauseInterval", "pauseInterval", objectSchemaInfo);
            this.resumeIntervalColKey = addColumnDetails("resumeInterval", "resumeInterval", objectSchemaInfo);
            this.wasLocationTrackingSessionColKey = addColumnDetails("wasLocationTrackingSession", "wasLocationTrackingSession", objectSchemaInfo);
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.realizedColKey = addColumnDetails("realized", "realized", objectSchemaInfo);
            this.casePkColKey = addColumnDetails("casePk", "casePk", objectSchemaInfo);
            this.categoryPkColKey = addColumnDetails("categoryPk", "categoryPk", objectSchemaInfo);
            this.typePkColKey = addColumnDetails("typePk", "typePk", objectSchemaInfo);
            this.plannedReportPkColKey = addColumnDetails("plannedReportPk", "plannedReportPk", objectSchemaInfo);
            this.reportCreationIdColKey = addColumnDetails("reportCreationId", "reportCreationId", objectSchemaInfo);
            this.startLatitudeColKey = addColumnDetails("startLatitude", "startLatitude", objectSchemaInfo);
            this.startLongitudeColKey = addColumnDetails("startLongitude", "startLongitude", objectSchemaInfo);
            this.endLatitudeColKey = addColumnDetails("endLatitude", "endLatitude", objectSchemaInfo);
            this.endLongitudeColKey = addColumnDetails("endLongitude", "endLongitude", objectSchemaInfo);
            this.timerPkColKey = addColumnDetails("timerPk", "timerPk", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class records the mutability flag, then
         * copy(src, this) transfers all seventeen keys from the source.
         */
        StopwatchSessionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance holding copies of the key values, so callers can keep a mutable
         * or immutable snapshot without sharing this object's fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StopwatchSessionColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be StopwatchSessionColumnInfo, or the casts throw
         * ClassCastException. A key left out of this list would keep the default long value 0 in
         * the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StopwatchSessionColumnInfo src = (StopwatchSessionColumnInfo) rawSrc;
            final StopwatchSessionColumnInfo dst = (StopwatchSessionColumnInfo) rawDst;
            dst.startTimeColKey = src.startTimeColKey;
            dst.stopTimeColKey = src.stopTimeColKey;
            dst.pauseIntervalColKey = src.pauseIntervalColKey;
            dst.resumeIntervalColKey = src.resumeIntervalColKey;
            dst.wasLocationTrackingSessionColKey = src.wasLocationTrackingSessionColKey;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.realizedColKey = src.realizedColKey;
            dst.casePkColKey = src.casePkColKey;
            dst.categoryPkColKey = src.categoryPkColKey;
            dst.typePkColKey = src.typePkColKey;
            dst.plannedReportPkColKey = src.plannedReportPkColKey;
            dst.reportCreationIdColKey = src.reportCreationIdColKey;
            dst.startLatitudeColKey = src.startLatitudeColKey;
            dst.startLongitudeColKey = src.startLongitudeColKey;
            dst.endLatitudeColKey = src.endLatitudeColKey;
            dst.endLongitudeColKey = src.endLongitudeColKey;
            dst.timerPkColKey = src.timerPkColKey;
        }
    }

    /**
     * Package-private, so proxies are only created inside io.realm, as newProxyInstance,
     * copyOrUpdate and createOrUpdateUsingJsonObject do while the object context is set. Marking
     * construction finished switches every setter from its construction branch to its normal
     * branch and makes realmSet$startTime throw; proxyState must already be non-null when this
     * line runs.
     */
    solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, the row, the column info, the default-value flag and the excluded fields
     * from the object context into this instance. Because of the null check, a second call does
     * nothing and the state captured first is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must already describe this object's realm and row. The creators in this
        // class set it right before calling new and clear it afterwards, which is why each proxy
        // has to be constructed between those two calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StopwatchSessionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<solribex.Elmelio.tracking.time.data.StopwatchSession>(this);
        // The flags stored here are read later by the setters' construction branch; setting the
        // row last is not required, since nothing is read from proxyState until this method
        // returns.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid on the owning realm, so an unusable realm fails before
     * the row is touched, then reads the column through its cached key. startTime is the primary
     * key column, required and of type INTEGER.
     */
    @SuppressWarnings("cast")
    public long realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.startTimeColKey);
    }

    /**
     * startTime can only be given when the row is created, through createObjectInternal,
     * OsObjectBuilder or createRowWithPrimaryKey elsewhere in this class. After construction every
     * call ends in an exception; the validity check only decides whether the caller sees the
     * realm's own error or the RealmException below.
     */
    public void realmSet$startTime(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'startTime' cannot be changed after object was created.");
    }

    /**
     * Reads the required INTEGER stopTime column. The value comes from the row on each call, so it
     * reflects the currently stored data rather than any copy held by this object.
     */
    @SuppressWarnings("cast")
    public long realmGet$stopTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.stopTimeColKey);
    }

    /**
     * Setter pattern shared by the non-key fields. During construction a value is stored only when
     * the context accepted default values, and every context set in this class passes false, so
     * values assigned while the proxy is being built are dropped. After construction the realm is
     * checked and the value is written to the row.
     */
    public void realmSet$stopTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction branch writes through the table using the row's object key and
            // skips the realm validity check that the normal branch performs below.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stopTimeColKey, row.getObjectKey(), value, true);
            return;
        }

        // A write outside a valid realm state fails here, before setLong is reached.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stopTimeColKey, value);
    }

    /**
     * Same read path as stopTime; the long is returned as stored, with no unit conversion in this
     * class.
     */
    @SuppressWarnings("cast")
    public long realmGet$pauseInterval() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.pauseIntervalColKey);
    }

    /**
     * Same two-branch pattern as the stopTime setter. No range check is made, so a negative or
     * zero interval is stored exactly as given.
     */
    public void realmSet$pauseInterval(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pauseIntervalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pauseIntervalColKey, value);
    }

    /**
     * Reads the required INTEGER resumeInterval column; like the other long columns it can never
     * come back null.
     */
    @SuppressWarnings("cast")
    public long realmGet$resumeInterval() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.resumeIntervalColKey);
    }

    /**
     * Same two-branch pattern as the stopTime setter; nothing here relates this value to
     * pauseInterval, so the two are stored independently.
     */
    public void realmSet$resumeInterval(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.resumeIntervalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.resumeIntervalColKey, value);
    }

    /**
     * Required BOOLEAN column, so the result is always true or false and never null.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$wasLocationTrackingSession() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.wasLocationTrackingSessionColKey);
    }

    /**
     * Boolean form of the setter pattern: setBoolean through the table during construction,
     * through the row afterwards.
     */
    public void realmSet$wasLocationTrackingSession(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.wasLocationTrackingSessionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.wasLocationTrackingSessionColKey, value);
    }

    /**
     * Nullable STRING column, since the schema marks it not required, so this may return null;
     * toString and the insert paths handle that case explicitly.
     */
    @SuppressWarnings("cast")
    public String realmGet$sessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sessionIdColKey);
    }

    /**
     * Nullable setter pattern: in both the construction branch and the normal branch a null value
     * is routed to setNull and a non-null value to setString, so passing null clears the column.
     */
    public void realmSet$sessionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Without this branch, a null during construction would reach setString; the same
            // split is repeated in the normal branch below.
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sessionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionIdColKey, value);
    }

    /**
     * Required BOOLEAN column read from the row on each call.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$realized() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.realizedColKey);
    }

    /**
     * Boolean setter using the same acceptDefaultValue rule as the other fields while the proxy is
     * under construction.
     */
    public void realmSet$realized(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.realizedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.realizedColKey, value);
    }

    /**
     * Stored as a plain required long; nothing in this class links it to another table, so reading
     * it follows no reference and checks none.
     */
    @SuppressWarnings("cast")
    public long realmGet$casePk() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.casePkColKey);
    }

    /**
     * Writes the long as given; the same two-branch pattern as stopTime applies, and no existence
     * check on any other object is made.
     */
    public void realmSet$casePk(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.casePkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.casePkColKey, value);
    }

    /**
     * Plain required long, read like casePk.
     */
    @SuppressWarnings("cast")
    public long realmGet$categoryPk() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.categoryPkColKey);
    }

    /**
     * Same write path as casePk, with the same construction and validity rules.
     */
    public void realmSet$categoryPk(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.categoryPkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.categoryPkColKey, value);
    }

    /**
     * Plain required long, read like casePk.
     */
    @SuppressWarnings("cast")
    public long realmGet$typePk() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.typePkColKey);
    }

    /**
     * Same write path as casePk.
     */
    public void realmSet$typePk(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typePkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typePkColKey, value);
    }

    /**
     * Plain required long, read like casePk.
     */
    @SuppressWarnings("cast")
    public long realmGet$plannedReportPk() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.plannedReportPkColKey);
    }

    /**
     * Same write path as casePk, including dropping values set during construction when default
     * values are not accepted.
     */
    public void realmSet$plannedReportPk(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.plannedReportPkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.plannedReportPkColKey, value);
    }

    /**
     * Nullable STRING column; may return null.
     */
    @SuppressWarnings("cast")
    public String realmGet$reportCreationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reportCreationIdColKey);
    }

    /**
     * Nullable setter pattern described at the sessionId setter: null goes to setNull, text goes
     * to setString.
     */
    public void realmSet$reportCreationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reportCreationIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reportCreationIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reportCreationIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reportCreationIdColKey, value);
    }

    /**
     * Stored as a nullable STRING, not a number, so the text is returned exactly as written and no
     * numeric parsing happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$startLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startLatitudeColKey);
    }

    /**
     * Accepts any text or null; no format or range check is applied, so values such as "51.5" and
     * "north" are stored alike.
     */
    public void realmSet$startLatitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startLatitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startLatitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startLatitudeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startLatitudeColKey, value);
    }

    /**
     * Nullable STRING read, handled the same way as startLatitude.
     */
    @SuppressWarnings("cast")
    public String realmGet$startLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startLongitudeColKey);
    }

    /**
     * Nullable setter pattern; null clears the column.
     */
    public void realmSet$startLongitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startLongitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.startLongitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startLongitudeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.startLongitudeColKey, value);
    }

    /**
     * Nullable STRING read, handled the same way as startLatitude.
     */
    @SuppressWarnings("cast")
    public String realmGet$endLatitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endLatitudeColKey);
    }

    /**
     * Nullable setter pattern; null clears the column.
     */
    public void realmSet$endLatitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endLatitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endLatitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endLatitudeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endLatitudeColKey, value);
    }

    /**
     * Nullable STRING read, handled the same way as startLatitude.
     */
    @SuppressWarnings("cast")
    public String realmGet$endLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endLongitudeColKey);
    }

    /**
     * Nullable setter pattern; null clears the column.
     */
    public void realmSet$endLongitude(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endLongitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.endLongitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endLongitudeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.endLongitudeColKey, value);
    }

    /**
     * Plain required long, read like casePk; it is the last of the seventeen columns.
     */
    @SuppressWarnings("cast")
    public long realmGet$timerPk() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timerPkColKey);
    }

    /**
     * Same write path as casePk.
     */
    public void realmSet$timerPk(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timerPkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timerPkColKey, value);
    }

    /**
     * Describes the table this proxy expects, with seventeen persisted properties in the same
     * order as the column keys. Only startTime is marked as primary key and no property is
     * indexed; INTEGER and BOOLEAN properties are required, while the six STRING properties are
     * nullable, which is why only their setters, JSON readers and insertOrUpdate branches accept
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments: primary key, indexed, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, getSimpleClassName(), false, 17, 0);
        // startTime is both primary key and required; every lookup by key in this class
        // (findFirstLong and nativeFindFirstInt) searches this column.
        builder.addPersistedProperty(NO_ALIAS, "startTime", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "stopTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "pauseInterval", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "resumeInterval", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "wasLocationTrackingSession", RealmFieldType.BOOLEAN, false, false, true);
        // First of the six STRING properties, all with the required flag false.
        builder.addPersistedProperty(NO_ALIAS, "sessionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "realized", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "casePk", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "categoryPk", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "typePk", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "plannedReportPk", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "reportCreationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "startLatitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "startLongitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endLatitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endLongitude", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "timerPk", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialization; each call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema, which must contain the class under
     * getSimpleClassName because the constructor looks it up by that name.
     */
    public static StopwatchSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StopwatchSessionColumnInfo(schemaInfo);
    }

    /**
     * A helper class used for accessing the internal name of the class independent of other components (query
     * builders, table names).
     */
    public static final class ClassNameHelper {
        /**
         * Both the schema builder and the column info constructor read this constant through
         * getSimpleClassName, so they always agree on the table name.
         */
        public static final String INTERNAL_CLASS_NAME = "StopwatchSession";
    }

    /**
     * Create the proxy in context of Realm's schema and return an instance to it by querying Realm. The returned
     * instance is not managed directly by Realm and must not be used beyond its shortly lifespan in each method.
     */
    public static solribex.Elmelio.tracking.time.data.StopwatchSession createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // With update set, an existing row with the JSON's startTime is wrapped in a proxy;
        // otherwise a new object is created with that key. Each other field present in the JSON is
        // then written through the proxy setters. Absent fields keep their stored values, and an
        // explicit null on a required field throws after any earlier fields have already been
        // written.
        final List<String> excludeFields = Collections.<String> emptyList();
        solribex.Elmelio.tracking.time.data.StopwatchSession obj = null;
        if (update) {
            Table table = realm.getTable(solribex.Elmelio.tracking.time.data.StopwatchSession.class);
            long pkColumnKey = ((StopwatchSessionColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.tracking.time.data.StopwatchSession.class)).startTimeColKey;
            // json.isNull returns true for both a missing key and an explicit null, so in either
            // case no lookup is made and the creation branch below decides. Example: update true,
            // JSON {"startTime":1000} and a stored row 1000 reuse that row; {"startTime":null}
            // skips the lookup.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("startTime")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("startTime"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is cleared in finally, so a failure while constructing the proxy
                // cannot leave this row in the context for the next construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false for acceptDefaultValue means values assigned while the proxy is built
                    // do not overwrite the existing row's columns.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(solribex.Elmelio.tracking.time.data.StopwatchSession.class), false, Collections.<String> emptyList());
                    obj = new io.realm.solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The JSON has to name startTime even if
        // all other fields are omitted: a missing key throws, and an explicit null passes null as
        // the key to createObjectInternal.
        if (obj == null) {
            if (json.has("startTime")) {
                if (json.isNull("startTime")) {
                    obj = (io.realm.solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy) realm.createObjectInternal(solribex.Elmelio.tracking.time.data.StopwatchSession.class, null, true, excludeFields);
                } else {
                    // org.json's getLong also converts numeric strings, so "1000" and 1000 yield
                    // the same key.
                    obj = (io.realm.solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy) realm.createObjectInternal(solribex.Elmelio.tracking.time.data.StopwatchSession.class, json.getLong("startTime"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startTime'.");
            }
        }
        // The object is a proxy bound to the stored row, so each setter below writes straight into
        // the realm rather than into plain fields.
        final solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface objProxy = (solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) obj;
        // Required-field pattern: has() false leaves the stored value alone, an explicit null
        // throws IllegalArgumentException, and any other value is converted by getLong and
        // written.
        if (json.has("stopTime")) {
            if (json.isNull("stopTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stopTime' to null.");
            } else {
                objProxy.realmSet$stopTime((long) json.getLong("stopTime"));
            }
        }
        if (json.has("pauseInterval")) {
            if (json.isNull("pauseInterval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pauseInterval' to null.");
            } else {
                objProxy.realmSet$pauseInterval((long) json.getLong("pauseInterval"));
            }
        }
        if (json.has("resumeInterval")) {
            if (json.isNull("resumeInterval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'resumeInterval' to null.");
            } else {
                objProxy.realmSet$resumeInterval((long) json.getLong("resumeInterval"));
            }
        }
        if (json.has("wasLocationTrackingSession")) {
            if (json.isNull("wasLocationTrackingSession")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wasLocationTrackingSession' to null.");
            } else {
                objProxy.realmSet$wasLocationTrackingSession((boolean) json.getBoolean("wasLocationTrackingSession"));
            }
        }
        // Nullable-field pattern: an explicit null clears the column, and any other value goes
        // through getString, which in org.json turns a non-string value such as 42 into the text
        // "42".
        if (json.has("sessionId")) {
            if (json.isNull("sessionId")) {
                objProxy.realmSet$sessionId(null);
            } else {
                objProxy.realmSet$sessionId((java.lang.String) json.getString("sessionId"));
            }
        }
        // org.json's getBoolean accepts a JSON boolean and also the strings "true" and "false",
        // ignoring case; anything else throws JSONException.
        if (json.has("realized")) {
            if (json.isNull("realized")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'realized' to null.");
            } else {
                objProxy.realmSet$realized((boolean) json.getBoolean("realized"));
            }
        }
        // Same required-field pattern as stopTime.
        if (json.has("casePk")) {
            if (json.isNull("casePk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'casePk' to null.");
            } else {
                objProxy.realmSet$casePk((long) json.getLong("casePk"));
            }
        }
        if (json.has("categoryPk")) {
            if (json.isNull("categoryPk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryPk' to null.");
            } else {
                objProxy.realmSet$categoryPk((long) json.getLong("categoryPk"));
            }
        }
        if (json.has("typePk")) {
            if (json.isNull("typePk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typePk' to null.");
            } else {
                objProxy.realmSet$typePk((long) json.getLong("typePk"));
            }
        }
        if (json.has("plannedReportPk")) {
            if (json.isNull("plannedReportPk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plannedReportPk' to null.");
            } else {
                objProxy.realmSet$plannedReportPk((long) json.getLong("plannedReportPk"));
            }
        }
        if (json.has("reportCreationId")) {
            if (json.isNull("reportCreationId")) {
                objProxy.realmSet$reportCreationId(null);
            } else {
                objProxy.realmSet$reportCreationId((java.lang.String) json.getString("reportCreationId"));
            }
        }
        if (json.has("startLatitude")) {
            if (json.isNull("startLatitude")) {
                objProxy.realmSet$startLatitude(null);
            } else {
                objProxy.realmSet$startLatitude((java.lang.String) json.getString("startLatitude"));
            }
        }
        if (json.has("startLongitude")) {
            if (json.isNull("startLongitude")) {
                objProxy.realmSet$startLongitude(null);
            } else {
                objProxy.realmSet$startLongitude((java.lang.String) json.getString("startLongitude"));
            }
        }
        if (json.has("endLatitude")) {
            if (json.isNull("endLatitude")) {
                objProxy.realmSet$endLatitude(null);
            } else {
                objProxy.realmSet$endLatitude((java.lang.String) json.getString("endLatitude"));
            }
        }
        if (json.has("endLongitude")) {
            if (json.isNull("endLongitude")) {
                objProxy.realmSet$endLongitude(null);
            } else {
                objProxy.realmSet$endLongitude((java.lang.String) json.getString("endLongitude"));
            }
        }
        // Last field handled; the object is returned whether or not any optional field was
        // present.
        if (json.has("timerPk")) {
            if (json.isNull("timerPk")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timerPk' to null.");
            } else {
                objProxy.realmSet$timerPk((long) json.getLong("timerPk"));
            }
        }
        // The returned object is the proxy bound to the row in the given realm, not a detached
        // copy.
        return obj;
    }

    @SuppressWarnings("cast")
    public static solribex.Elmelio.tracking.time.data.StopwatchSession createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Reads one JSON object into a new unmanaged StopwatchSession and persists it only at the
        // end with copyToRealmOrUpdate, so nothing reaches the realm unless the whole object
        // parses and carries startTime. Unlike the JSONObject path, an explicit null startTime
        // throws here.
        final solribex.Elmelio.tracking.time.data.StopwatchSession obj = new solribex.Elmelio.tracking.time.data.StopwatchSession();
        final solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface objProxy = (solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) obj;
        // Set only when a startTime key is read; a stream without it throws only after the whole
        // object has been consumed.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("startTime")) {
                // skipValue consumes the null token before the throw, so the reader is left
                // positioned after that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
                } else {
                    // nextLong accepts a JSON number or a numeric string; a fractional or
                    // out-of-range value makes JsonReader throw NumberFormatException.
                    objProxy.realmSet$startTime((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("stopTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stopTime' to null.");
                } else {
                    objProxy.realmSet$stopTime((long) reader.nextLong());
                }
            } else if (name.equals("pauseInterval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pauseInterval' to null.");
                } else {
                    objProxy.realmSet$pauseInterval((long) reader.nextLong());
                }
            } else if (name.equals("resumeInterval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'resumeInterval' to null.");
                } else {
                    objProxy.realmSet$resumeInterval((long) reader.nextLong());
                }
            } else if (name.equals("wasLocationTrackingSession")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wasLocationTrackingSession' to null.");
                } else {
                    // nextBoolean accepts only a literal true or false token; a string such as
                    // "true" makes it throw IllegalStateException.
                    objProxy.realmSet$wasLocationTrackingSession((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sessionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sessionId(null);
                } else {
                    // nextString also returns a number token as its text, so 51.5 is stored as
                    // "51.5".
                    objProxy.realmSet$sessionId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("realized")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'realized' to null.");
                } else {
                    objProxy.realmSet$realized((boolean) reader.nextBoolean());
                }
            } else if (name.equals("casePk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'casePk' to null.");
                } else {
                    objProxy.realmSet$casePk((long) reader.nextLong());
                }
            } else if (name.equals("categoryPk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'categoryPk' to null.");
                } else {
                    objProxy.realmSet$categoryPk((long) reader.nextLong());
                }
            } else if (name.equals("typePk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typePk' to null.");
                } else {
                    objProxy.realmSet$typePk((long) reader.nextLong());
                }
            } else if (name.equals("plannedReportPk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'plannedReportPk' to null.");
                } else {
                    objProxy.realmSet$plannedReportPk((long) reader.nextLong());
                }
            } else if (name.equals("reportCreationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reportCreationId(null);
                } else {
                    objProxy.realmSet$reportCreationId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("startLatitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startLatitude(null);
                } else {
                    objProxy.realmSet$startLatitude((java.lang.String) reader.nextString());
                }
            } else if (name.equals("startLongitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startLongitude(null);
                } else {
                    objProxy.realmSet$startLongitude((java.lang.String) reader.nextString());
                }
            } else if (name.equals("endLatitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endLatitude(null);
                } else {
                    objProxy.realmSet$endLatitude((java.lang.String) reader.nextString());
                }
            } else if (name.equals("endLongitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endLongitude(null);
                } else {
                    objProxy.realmSet$endLongitude((java.lang.String) reader.nextString());
                }
            } else if (name.equals("timerPk")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timerPk' to null.");
                } else {
                    objProxy.realmSet$timerPk((long) reader.nextLong());
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects and
                // arrays included, so extra keys in the JSON are tolerated.
                reader.skipValue();
            }
        }
        // The loop runs until hasNext is false, so the closing brace is the next token when
        // endObject is called.
        reader.endObject();
        // Checked only after the whole object is read, so a stream missing the key still gets
        // fully consumed first.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'startTime'.");
        }
        // Inserts a new row or overwrites the row with the same startTime; the caller gets the
        // managed object it returns, not the unmanaged obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is set immediately before new, so
     * realm$injectObjectContext can read it, and cleared immediately after.
     */
    static solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(solribex.Elmelio.tracking.time.data.StopwatchSession.class), false, Collections.<String>emptyList());
        io.realm.solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy obj = new io.realm.solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies an object into the realm in a fixed order. A live managed object is refused if its
     * realm belongs to another thread, or returned as is if it lives in the same file; then the
     * cache catches sources already copied in this operation; then, with update set, an existing
     * row with the same startTime is overwritten by update, otherwise copy creates a new row.
     * Frozen objects skip the first check and are copied by value.
     */
    public static solribex.Elmelio.tracking.time.data.StopwatchSession copyOrUpdate(Realm realm, StopwatchSessionColumnInfo columnInfo, solribex.Elmelio.tracking.time.data.StopwatchSession object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            // Thread ids are compared before paths, so an object from another thread is refused
            // even when it belongs to the same file.
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object is already managed here, so it is
                // returned without copying and without a cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it in this operation, so a
        // source reached twice produces a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (solribex.Elmelio.tracking.time.data.StopwatchSession) cachedRealmObject;
        }

        solribex.Elmelio.tracking.time.data.StopwatchSession realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the key, so
        // update with a new key falls through to copy. Example: update true, startTime 1000 and no
        // row 1000 lead to copy creating row 1000.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(solribex.Elmelio.tracking.time.data.StopwatchSession.class);
            long rowIndex = table.findFirstLong(columnInfo.startTimeColKey, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) object).realmGet$startTime());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy();
                    // The proxy is cached before update runs, so further references to the same
                    // source during this operation resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row with the source's values; copy creates a fresh row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all seventeen values of newObject in one OsObjectBuilder pass and
     * wraps it in a proxy. If newObject was already copied during this operation, the earlier
     * proxy is returned and no second row is made.
     */
    public static solribex.Elmelio.tracking.time.data.StopwatchSession copy(Realm realm, StopwatchSessionColumnInfo columnInfo, solribex.Elmelio.tracking.time.data.StopwatchSession newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (solribex.Elmelio.tracking.time.data.StopwatchSession) cachedRealmObject;
        }

        // Read through the proxy interface, so the source may be an unmanaged instance or a proxy
        // from another realm.
        solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface realmObjectSource = (solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) newObject;

        Table table = realm.getTable(solribex.Elmelio.tracking.time.data.StopwatchSession.class);
        // The flags are handed to the builder unchanged; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
        builder.addInteger(columnInfo.stopTimeColKey, realmObjectSource.realmGet$stopTime());
        builder.addInteger(columnInfo.pauseIntervalColKey, realmObjectSource.realmGet$pauseInterval());
        builder.addInteger(columnInfo.resumeIntervalColKey, realmObjectSource.realmGet$resumeInterval());
        builder.addBoolean(columnInfo.wasLocationTrackingSessionColKey, realmObjectSource.realmGet$wasLocationTrackingSession());
        builder.addString(columnInfo.sessionIdColKey, realmObjectSource.realmGet$sessionId());
        builder.addBoolean(columnInfo.realizedColKey, realmObjectSource.realmGet$realized());
        builder.addInteger(columnInfo.casePkColKey, realmObjectSource.realmGet$casePk());
        builder.addInteger(columnInfo.categoryPkColKey, realmObjectSource.realmGet$categoryPk());
        builder.addInteger(columnInfo.typePkColKey, realmObjectSource.realmGet$typePk());
        builder.addInteger(columnInfo.plannedReportPkColKey, realmObjectSource.realmGet$plannedReportPk());
        builder.addString(columnInfo.reportCreationIdColKey, realmObjectSource.realmGet$reportCreationId());
        builder.addString(columnInfo.startLatitudeColKey, realmObjectSource.realmGet$startLatitude());
        builder.addString(columnInfo.startLongitudeColKey, realmObjectSource.realmGet$startLongitude());
        builder.addString(columnInfo.endLatitudeColKey, realmObjectSource.realmGet$endLatitude());
        builder.addString(columnInfo.endLongitudeColKey, realmObjectSource.realmGet$endLongitude());
        builder.addInteger(columnInfo.timerPkColKey, realmObjectSource.realmGet$timerPk());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy to the new row with default values not accepted, so
        // building the proxy cannot change the values just written.
        io.realm.solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so a later reference to newObject in the same operation
        // returns this proxy through the check at the top.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without building a proxy and returns the row's
     * object key. A live proxy already in this realm file returns its own key; otherwise a row is
     * created with the object's startTime and every other column is set. A row that already has
     * the key makes throwDuplicatePrimaryKeyException throw, so insert never overwrites.
     */
    public static long insert(Realm realm, solribex.Elmelio.tracking.time.data.StopwatchSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(solribex.Elmelio.tracking.time.data.StopwatchSession.class);
        // The native table pointer lets the Table.native calls below write each column without
        // going through a Row wrapper.
        long tableNativePtr = table.getNativePtr();
        StopwatchSessionColumnInfo columnInfo = (StopwatchSessionColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.tracking.time.data.StopwatchSession.class);
        long pkColumnKey = columnInfo.startTimeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) object).realmGet$startTime();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) object).realmGet$startTime());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The primary key is stored when the row is created, which is why the column writes
            // below never set startTime.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) object).realmGet$startTime());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded with its key before the columns are written, so the cache already
        // points at this row if a write below fails.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.stopTimeColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$stopTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pauseIntervalColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$pauseInterval(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.resumeIntervalColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$resumeInterval(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wasLocationTrackingSessionColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$wasLocationTrackingSession(), false);
        // A null string is skipped rather than written, leaving the column of the freshly created
        // row as it was created; insertOrUpdate writes null explicitly instead, because its row
        // may already hold an older value.
        String realmGet$sessionId = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$sessionId();
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, realmGet$sessionId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.realizedColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$realized(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.casePkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$casePk(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryPkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$categoryPk(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typePkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$typePk(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.plannedReportPkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$plannedReportPk(), false);
        String realmGet$reportCreationId = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$reportCreationId();
        if (realmGet$reportCreationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reportCreationIdColKey, rowIndex, realmGet$reportCreationId, false);
        }
        String realmGet$startLatitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$startLatitude();
        if (realmGet$startLatitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
        }
        String realmGet$startLongitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$startLongitude();
        if (realmGet$startLongitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
        }
        String realmGet$endLatitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$endLatitude();
        if (realmGet$endLatitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
        }
        String realmGet$endLongitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$endLongitude();
        if (realmGet$endLongitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timerPkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$timerPk(), false);
        // Returns the object key, which is the same value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each object, but fetches the table, pointer and
     * column info once for the whole iterator. Objects already in the cache are skipped, so a
     * source listed twice creates one row and does not clash with itself in the duplicate check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(solribex.Elmelio.tracking.time.data.StopwatchSession.class);
        long tableNativePtr = table.getNativePtr();
        StopwatchSessionColumnInfo columnInfo = (StopwatchSessionColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.tracking.time.data.StopwatchSession.class);
        long pkColumnKey = columnInfo.startTimeColKey;
        while (objects.hasNext()) {
            solribex.Elmelio.tracking.time.data.StopwatchSession object = (solribex.Elmelio.tracking.time.data.StopwatchSession) objects.next();
            // Only objects not yet seen in this cache are processed; a repeated one contributes
            // nothing further.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy from this file is only recorded under its existing key;
                        // none of its columns are rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) object).realmGet$startTime();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) object).realmGet$startTime());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) object).realmGet$startTime());
                } else {
                    // A key already in the table, including one created earlier in this same batch
                    // by a different object with the same startTime, ends the loop with an
                    // exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.stopTimeColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$stopTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pauseIntervalColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$pauseInterval(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.resumeIntervalColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$resumeInterval(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.wasLocationTrackingSessionColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$wasLocationTrackingSession(), false);
                String realmGet$sessionId = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$sessionId();
                if (realmGet$sessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, realmGet$sessionId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.realizedColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$realized(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.casePkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$casePk(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryPkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$categoryPk(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typePkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$typePk(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.plannedReportPkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$plannedReportPk(), false);
                String realmGet$reportCreationId = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$reportCreationId();
                if (realmGet$reportCreationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reportCreationIdColKey, rowIndex, realmGet$reportCreationId, false);
                }
                String realmGet$startLatitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$startLatitude();
                if (realmGet$startLatitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
                }
                String realmGet$startLongitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$startLongitude();
                if (realmGet$startLongitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
                }
                String realmGet$endLatitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$endLatitude();
                if (realmGet$endLatitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
                }
                String realmGet$endLongitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$endLongitude();
                if (realmGet$endLongitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timerPkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$timerPk(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same startTime is reused instead of rejected, and every
     * column is rewritten from the object. Example: a stored row 1000 with sessionId "a" and an
     * object 1000 whose sessionId is null end with sessionId cleared, not kept.
     */
    public static long insertOrUpdate(Realm realm, solribex.Elmelio.tracking.time.data.StopwatchSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(solribex.Elmelio.tracking.time.data.StopwatchSession.class);
        long tableNativePtr = table.getNativePtr();
        StopwatchSessionColumnInfo columnInfo = (StopwatchSessionColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.tracking.time.data.StopwatchSession.class);
        long pkColumnKey = columnInfo.startTimeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) object).realmGet$startTime();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) object).realmGet$startTime());
        }
        // Only a missing key creates a row; a matching key leaves rowIndex pointing at the
        // existing row, whose columns are all overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) object).realmGet$startTime());
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.stopTimeColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$stopTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pauseIntervalColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$pauseInterval(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.resumeIntervalColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$resumeInterval(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wasLocationTrackingSessionColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$wasLocationTrackingSession(), false);
        String realmGet$sessionId = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$sessionId();
        // The else branch writes null explicitly, so a reused row loses any string it held before;
        // the five other nullable strings below follow the same rule.
        if (realmGet$sessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, realmGet$sessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.realizedColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$realized(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.casePkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$casePk(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.categoryPkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$categoryPk(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.typePkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$typePk(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.plannedReportPkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$plannedReportPk(), false);
        String realmGet$reportCreationId = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$reportCreationId();
        if (realmGet$reportCreationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reportCreationIdColKey, rowIndex, realmGet$reportCreationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reportCreationIdColKey, rowIndex, false);
        }
        String realmGet$startLatitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$startLatitude();
        if (realmGet$startLatitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, false);
        }
        String realmGet$startLongitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$startLongitude();
        if (realmGet$startLongitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, false);
        }
        String realmGet$endLatitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$endLatitude();
        if (realmGet$endLatitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, false);
        }
        String realmGet$endLongitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$endLongitude();
        if (realmGet$endLongitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timerPkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$timerPk(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table lookups are shared across the iterator, repeated sources
     * are skipped through the cache, and each new or existing row has every column overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(solribex.Elmelio.tracking.time.data.StopwatchSession.class);
        long tableNativePtr = table.getNativePtr();
        StopwatchSessionColumnInfo columnInfo = (StopwatchSessionColumnInfo) realm.getSchema().getColumnInfo(solribex.Elmelio.tracking.time.data.StopwatchSession.class);
        long pkColumnKey = columnInfo.startTimeColKey;
        while (objects.hasNext()) {
            solribex.Elmelio.tracking.time.data.StopwatchSession object = (solribex.Elmelio.tracking.time.data.StopwatchSession) objects.next();
            // A source seen earlier in the same call keeps the row it was first written to; its
            // later occurrence is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) object).realmGet$startTime();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) object).realmGet$startTime());
                }
                // Unlike the batch insert, a found key is not an error: the existing row is simply
                // overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) object).realmGet$startTime());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.stopTimeColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$stopTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pauseIntervalColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$pauseInterval(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.resumeIntervalColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$resumeInterval(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.wasLocationTrackingSessionColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$wasLocationTrackingSession(), false);
                // Null strings are written as null so a reused row does not keep older text.
                String realmGet$sessionId = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$sessionId();
                if (realmGet$sessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, realmGet$sessionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.realizedColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$realized(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.casePkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$casePk(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.categoryPkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$categoryPk(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.typePkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$typePk(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.plannedReportPkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$plannedReportPk(), false);
                String realmGet$reportCreationId = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$reportCreationId();
                if (realmGet$reportCreationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reportCreationIdColKey, rowIndex, realmGet$reportCreationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reportCreationIdColKey, rowIndex, false);
                }
                String realmGet$startLatitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$startLatitude();
                if (realmGet$startLatitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, realmGet$startLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startLatitudeColKey, rowIndex, false);
                }
                String realmGet$startLongitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$startLongitude();
                if (realmGet$startLongitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, realmGet$startLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startLongitudeColKey, rowIndex, false);
                }
                String realmGet$endLatitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$endLatitude();
                if (realmGet$endLatitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, realmGet$endLatitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endLatitudeColKey, rowIndex, false);
                }
                String realmGet$endLongitude = ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$endLongitude();
                if (realmGet$endLongitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, realmGet$endLongitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endLongitudeColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timerPkColKey, rowIndex, ((solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface)object).realmGet$timerPk(), false);
            }
        }
    }

    /**
     * Builds an unmanaged StopwatchSession holding the current values of a managed one. The cache
     * records each copy with the shallowest depth it was made at, so a source met again at the
     * same or a greater depth returns the earlier copy, while one met at a smaller depth is
     * refreshed. Null input or a depth beyond maxDepth gives null.
     */
    public static solribex.Elmelio.tracking.time.data.StopwatchSession createDetachedCopy(solribex.Elmelio.tracking.time.data.StopwatchSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 copies the object and a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        solribex.Elmelio.tracking.time.data.StopwatchSession unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new solribex.Elmelio.tracking.time.data.StopwatchSession();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (solribex.Elmelio.tracking.time.data.StopwatchSession)cachedObject.object;
            }
            // Example: first met at depth 2, then at depth 1: 1 is less than 2, so the same
            // instance is kept, minDepth becomes 1 and its fields are copied again below.
            unmanagedObject = (solribex.Elmelio.tracking.time.data.StopwatchSession)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface unmanagedCopy = (solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) unmanagedObject;
        solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface realmSource = (solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) realmObject;
        RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
        Realm realm = (Realm) proxy.realmGet$proxyState().getRealm$realm();
        // Each getter runs on the managed source and checks its realm, so the source's realm must
        // still be usable during the copy. The primary key is copied as well, because the target
        // is a plain StopwatchSession, not this proxy, so the rule in this class's
        // realmSet$startTime does not apply to it.
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$stopTime(realmSource.realmGet$stopTime());
        unmanagedCopy.realmSet$pauseInterval(realmSource.realmGet$pauseInterval());
        unmanagedCopy.realmSet$resumeInterval(realmSource.realmGet$resumeInterval());
        unmanagedCopy.realmSet$wasLocationTrackingSession(realmSource.realmGet$wasLocationTrackingSession());
        unmanagedCopy.realmSet$sessionId(realmSource.realmGet$sessionId());
        unmanagedCopy.realmSet$realized(realmSource.realmGet$realized());
        unmanagedCopy.realmSet$casePk(realmSource.realmGet$casePk());
        unmanagedCopy.realmSet$categoryPk(realmSource.realmGet$categoryPk());
        unmanagedCopy.realmSet$typePk(realmSource.realmGet$typePk());
        unmanagedCopy.realmSet$plannedReportPk(realmSource.realmGet$plannedReportPk());
        unmanagedCopy.realmSet$reportCreationId(realmSource.realmGet$reportCreationId());
        unmanagedCopy.realmSet$startLatitude(realmSource.realmGet$startLatitude());
        unmanagedCopy.realmSet$startLongitude(realmSource.realmGet$startLongitude());
        unmanagedCopy.realmSet$endLatitude(realmSource.realmGet$endLatitude());
        unmanagedCopy.realmSet$endLongitude(realmSource.realmGet$endLongitude());
        unmanagedCopy.realmSet$timerPk(realmSource.realmGet$timerPk());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values, primary key
     * included, and returns realmObject. copyOrUpdate calls it only after finding a row whose
     * startTime equals newObject's, so the key written is the one already stored.
     */
    static solribex.Elmelio.tracking.time.data.StopwatchSession update(Realm realm, StopwatchSessionColumnInfo columnInfo, solribex.Elmelio.tracking.time.data.StopwatchSession realmObject, solribex.Elmelio.tracking.time.data.StopwatchSession newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface realmObjectTarget = (solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) realmObject;
        solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface realmObjectSource = (solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface) newObject;
        Table table = realm.getTable(solribex.Elmelio.tracking.time.data.StopwatchSession.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is added to the builder along with the other sixteen values, which keeps the
        // value list the same as in copy.
        builder.addInteger(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
        builder.addInteger(columnInfo.stopTimeColKey, realmObjectSource.realmGet$stopTime());
        builder.addInteger(columnInfo.pauseIntervalColKey, realmObjectSource.realmGet$pauseInterval());
        builder.addInteger(columnInfo.resumeIntervalColKey, realmObjectSource.realmGet$resumeInterval());
        builder.addBoolean(columnInfo.wasLocationTrackingSessionColKey, realmObjectSource.realmGet$wasLocationTrackingSession());
        builder.addString(columnInfo.sessionIdColKey, realmObjectSource.realmGet$sessionId());
        builder.addBoolean(columnInfo.realizedColKey, realmObjectSource.realmGet$realized());
        builder.addInteger(columnInfo.casePkColKey, realmObjectSource.realmGet$casePk());
        builder.addInteger(columnInfo.categoryPkColKey, realmObjectSource.realmGet$categoryPk());
        builder.addInteger(columnInfo.typePkColKey, realmObjectSource.realmGet$typePk());
        builder.addInteger(columnInfo.plannedReportPkColKey, realmObjectSource.realmGet$plannedReportPk());
        builder.addString(columnInfo.reportCreationIdColKey, realmObjectSource.realmGet$reportCreationId());
        builder.addString(columnInfo.startLatitudeColKey, realmObjectSource.realmGet$startLatitude());
        builder.addString(columnInfo.startLongitudeColKey, realmObjectSource.realmGet$startLongitude());
        builder.addString(columnInfo.endLatitudeColKey, realmObjectSource.realmGet$endLatitude());
        builder.addString(columnInfo.endLongitudeColKey, realmObjectSource.realmGet$endLongitude());
        builder.addInteger(columnInfo.timerPkColKey, realmObjectSource.realmGet$timerPk());

        // The values added above are applied to the stored row in this call; the row is not
        // changed by any of the add calls.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every column in schema order, for example StopwatchSession =
     * proxy[{startTime:1000},{stopTime:2000},...,{timerPk:7}], with nullable strings printed as
     * null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // RealmObject.isValid is false for a deleted object or a closed realm, so in that case a
        // fixed marker is returned instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StopwatchSession = proxy[");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stopTime:");
        stringBuilder.append(realmGet$stopTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pauseInterval:");
        stringBuilder.append(realmGet$pauseInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resumeInterval:");
        stringBuilder.append(realmGet$resumeInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wasLocationTrackingSession:");
        stringBuilder.append(realmGet$wasLocationTrackingSession());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionId:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // each call reads the row again.
        stringBuilder.append(realmGet$sessionId() != null ? realmGet$sessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realized:");
        stringBuilder.append(realmGet$realized());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{casePk:");
        stringBuilder.append(realmGet$casePk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryPk:");
        stringBuilder.append(realmGet$categoryPk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typePk:");
        stringBuilder.append(realmGet$typePk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plannedReportPk:");
        stringBuilder.append(realmGet$plannedReportPk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportCreationId:");
        stringBuilder.append(realmGet$reportCreationId() != null ? realmGet$reportCreationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLatitude:");
        stringBuilder.append(realmGet$startLatitude() != null ? realmGet$startLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startLongitude:");
        stringBuilder.append(realmGet$startLongitude() != null ? realmGet$startLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endLatitude:");
        stringBuilder.append(realmGet$endLatitude() != null ? realmGet$endLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endLongitude:");
        stringBuilder.append(realmGet$endLongitude() != null ? realmGet$endLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timerPk:");
        stringBuilder.append(realmGet$timerPk());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the realm path, the table name and the object key using the 17 and 31 multipliers, so
     * two proxies on the same row hash alike whatever their values. A null path or table name
     * contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Only identity fields feed the hash; column values do not, so the hash of a proxy stays
        // the same when its fields are edited.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key by XOR of its halves. Example: key 4294967297 (high word 1, low
        // word 1) gives 4294967296, whose int cast is 0, the same as for key 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the realm path, frozen state, realm version, table
     * name and object key. Path, table name and key are also the inputs to hashCode, so equal
     * proxies always have equal hash codes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison rejects an unmanaged StopwatchSession even when it holds
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;
        solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy aStopwatchSession = (solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStopwatchSession.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null paths count as equal only to each other; the same null-safe comparison is used for
        // table names below.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the realm are treated as distinct, even when they
        // point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStopwatchSession.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after realm and table have been shown to match, so
        // equal keys in different tables never compare equal.
        if (proxyState.getRow$realm().getObjectKey() != aStopwatchSession.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Gives copyOrUpdate, insert and insertOrUpdate access to another object's proxyState, from
     * which they read its realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
