/*
 * Maps SuggestedWorkReport objects onto a Realm table keyed by the integer self__pk, holding a
 * nullable string, a link to one WorkCase and two required long times. A nested holder resolves
 * each property's column key once per schema, and every accessor reads or writes the bound row
 * through those keys after checking the Realm is still usable. Static helpers turn JSON objects,
 * JSON streams or plain objects into rows, recursing into WorkCase through its own proxy and
 * sharing a cache map so an object reached twice maps to one row. Each factory here sets the
 * thread's object context to a Realm, row and column info before constructing an instance, and
 * realm$injectObjectContext copies those values into the proxy state.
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

import solribex.Elmelio.foundation.data.models.SuggestedWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one SuggestedWorkReport row: it holds no field values of its own, and every
 * realmGet$ and realmSet$ call goes to the row through proxyState and columnInfo.
 */
@SuppressWarnings("all")
public class solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy extends SuggestedWorkReport
    implements RealmObjectProxy, solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface {

  /**
   * Holds the column key of each of the five properties, looked up by name in the
   * SuggestedWorkReport object schema; every getter, setter and insert routine addresses cells
   * through these keys rather than through names.
   */
  static final class SuggestedWorkReportColumnInfo extends ColumnInfo {
    long self__pkColKey;
    long location_tracking_session_idColKey;
    long workCaseColKey;
    long start_timeColKey;
    long end_timeColKey;

    SuggestedWorkReportColumnInfo(OsSchemaInfo schemaInfo) {
      // Five matches the number of addColumnDetails calls below.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SuggestedWorkReport");
      this.self__pkColKey = addColumnDetails("self__pk", "self__pk", objectSchemaInfo);
      this.location_tracking_session_idColKey = addColumnDetails("location_tracking_session_id", "location_tracking_session_id", objectSchemaInfo);
      this.workCaseColKey = addColumnDetails("workCase", "workCase", objectSchemaInfo);
      this.start_timeColKey = addColumnDetails("start_time", "start_time", objectSchemaInfo);
      this.end_timeColKey = addColumnDetails("end_time", "end_time", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean): the base class records the mutability and copy(src,
     * this) then duplicates all five keys.
     */
    SuggestedWorkReportColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new SuggestedWorkReportColumnInfo(this, mutable);
    }

    /**
     * Both arguments must really be SuggestedWorkReportColumnInfo or the casts throw
     * ClassCastException.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SuggestedWorkReportColumnInfo src = (SuggestedWorkReportColumnInfo) rawSrc;
      final SuggestedWorkReportColumnInfo dst = (SuggestedWorkReportColumnInfo) rawDst;
      dst.self__pkColKey = src.self__pkColKey;
      dst.location_tracking_session_idColKey = src.location_tracking_session_idColKey;
      dst.workCaseColKey = src.workCaseColKey;
      dst.start_timeColKey = src.start_timeColKey;
      dst.end_timeColKey = src.end_timeColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once at class load; getExpectedObjectSchemaInfo hands out this same instance every time.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them.
   */
  private SuggestedWorkReportColumnInfo columnInfo;
  private ProxyState<SuggestedWorkReport> proxyState;

  /**
   * proxyState must already be set when this line runs, so each creation site in this class fills
   * the thread's object context first; setters called before this point take their
   * under-construction branches.
   */
  solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // The guard makes injection happen once: a second call keeps the first Realm and row instead
    // of rebinding to whatever the context holds now.
    if (this.proxyState != null) {
      return;
    }
    // Reads the Realm, row, column info, default-value flag and excluded field names placed there
    // by objectContext.set, as in newProxyInstance.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SuggestedWorkReportColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SuggestedWorkReport>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$self__pk() {
    // Validity is checked on every read, so a proxy whose Realm can no longer be used fails here
    // rather than at the row.
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.self__pkColKey);
  }

  @Override
  public void realmSet$self__pk(long value) {
    // The key is supplied when the row is created (createObjectInternal or
    // OsObjectBuilder.addInteger), so a write during construction is dropped and any later write
    // throws once the Realm is valid.
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'self__pk' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$location_tracking_session_id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.location_tracking_session_idColKey);
  }

  @Override
  public void realmSet$location_tracking_session_id(String value) {
    // During construction the value is written only when the context allowed default values; the
    // trailing true on the table call marks it as a default write. Outside construction the bound
    // row is written directly.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Nullable column: null clears the cell instead of storing a string.
      if (value == null) {
        row.getTable().setNull(columnInfo.location_tracking_session_idColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.location_tracking_session_idColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.location_tracking_session_idColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.location_tracking_session_idColKey, value);
  }

  @Override
  public WorkCase realmGet$workCase() {
    proxyState.getRealm$realm().checkIfValid();
    // An unset link reads as null; otherwise the linked object key is wrapped in a managed
    // WorkCase built without default values.
    if (proxyState.getRow$realm().isNullLink(columnInfo.workCaseColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(WorkCase.class, proxyState.getRow$realm().getLink(columnInfo.workCaseColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$workCase(WorkCase value) {
    // The cast to Realm is needed for copyToRealmOrUpdate in the construction branch.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // createOrUpdateUsingJsonObject lists workCase here when its JSON carries that key, so no
      // default link is written only to be replaced right after.
      if (proxyState.getExcludeFields$realm().contains("workCase")) {
        return;
      }
      // A link can only point at a stored row, so an unmanaged WorkCase is first copied into, or
      // updated in, the Realm.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.workCaseColKey);
      } else {
        // checkValidObject rejects a value that cannot serve as a link target here before its
        // object key is read.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.workCaseColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.workCaseColKey);
      return;
    }
    // Outside construction no copying happens, so the value must already be a valid managed
    // WorkCase.
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.workCaseColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$start_time() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.start_timeColKey);
  }

  @Override
  public void realmSet$start_time(long value) {
    // Primitive required column, so there is no null branch; the default-value rule matches the
    // string setter.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.start_timeColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.start_timeColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$end_time() {
    proxyState.getRealm$realm().checkIfValid();
    // Same read path as start_time: a required long, so an unset cell reads as a number, never
    // null.
    return (long) proxyState.getRow$realm().getLong(columnInfo.end_timeColKey);
  }

  @Override
  public void realmSet$end_time(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.end_timeColKey, row.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.end_timeColKey, value);
  }

  /**
   * Declares the table shape this proxy expects: 5 and 0 size the builder for the five persisted
   * properties added below and no computed ones. The three booleans on each property are primary
   * key, indexed and required, so self__pk is the required key, location_tracking_session_id is
   * the only optional scalar and both times are required, which the JSON readers below also
   * enforce.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SuggestedWorkReport", false, 5, 0);
    builder.addPersistedProperty(NO_ALIAS, "self__pk", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty(NO_ALIAS, "location_tracking_session_id", RealmFieldType.STRING, false, false, false);
    // Single-object link into the WorkCase table; unset reads as null.
    builder.addPersistedLinkProperty(NO_ALIAS, "workCase", RealmFieldType.OBJECT, "WorkCase");
    builder.addPersistedProperty(NO_ALIAS, "start_time", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(NO_ALIAS, "end_time", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Called with the opened Realm's schema; the keys it resolves are the columnInfo that every
   * static helper below receives.
   */
  public static SuggestedWorkReportColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SuggestedWorkReportColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "SuggestedWorkReport";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "SuggestedWorkReport";
  }

  /**
   * Builds or updates a row from a JSON object. The row is found or created first, then only the
   * keys present in the JSON are written, so absent fields keep their stored or default values.
   */
  public static SuggestedWorkReport createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity one: workCase is the only field that can be excluded.
    final List<String> excludeFields = new ArrayList<String>(1);
    SuggestedWorkReport obj = null;
    // With update, a row already holding the JSON's self__pk is reused; e.g.
    // {"self__pk":7,"start_time":100} with row 7 present wraps row 7, sets start_time to 100 and
    // leaves the other columns unchanged.
    if (update) {
      Table table = realm.getTable(SuggestedWorkReport.class);
      SuggestedWorkReportColumnInfo columnInfo = (SuggestedWorkReportColumnInfo) realm.getSchema().getColumnInfo(SuggestedWorkReport.class);
      long pkColumnKey = columnInfo.self__pkColKey;
      long rowIndex = Table.NO_MATCH;
      // isNull is also true when the key is missing, so no lookup happens and the create branch
      // below reports the missing key.
      if (!json.isNull("self__pk")) {
        rowIndex = table.findFirstLong(pkColumnKey, json.getLong("self__pk"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // acceptDefaultValue is false so an existing row is not overwritten by field defaults;
          // clearing in finally keeps a failing constructor from leaving this row in the thread's
          // context.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SuggestedWorkReport.class), false, Collections.<String> emptyList());
          obj = new io.realm.solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      if (json.has("workCase")) {
        excludeFields.add("workCase");
      }
      if (json.has("self__pk")) {
        if (json.isNull("self__pk")) {
          // A JSON null key becomes a null primary key for createObjectInternal.
          obj = (io.realm.solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy) realm.createObjectInternal(SuggestedWorkReport.class, null, true, excludeFields);
        } else {
          obj = (io.realm.solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy) realm.createObjectInternal(SuggestedWorkReport.class, json.getLong("self__pk"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
      }
    }
    final solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) obj;
    // A present null clears the optional string; an absent key leaves it as it was.
    if (json.has("location_tracking_session_id")) {
      if (json.isNull("location_tracking_session_id")) {
        objProxy.realmSet$location_tracking_session_id(null);
      } else {
        objProxy.realmSet$location_tracking_session_id((String) json.getString("location_tracking_session_id"));
      }
    }
    if (json.has("workCase")) {
      if (json.isNull("workCase")) {
        objProxy.realmSet$workCase(null);
      } else {
        // The nested WorkCase goes through its own proxy with the same update flag, and the
        // resulting object is then linked.
        WorkCase workCaseObj = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("workCase"), update);
        objProxy.realmSet$workCase(workCaseObj);
      }
    }
    if (json.has("start_time")) {
      if (json.isNull("start_time")) {
        // Required column: an explicit null aborts, after any earlier fields of this object were
        // already written.
        throw new IllegalArgumentException("Trying to set non-nullable field 'start_time' to null.");
      } else {
        objProxy.realmSet$start_time((long) json.getLong("start_time"));
      }
    }
    if (json.has("end_time")) {
      if (json.isNull("end_time")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'end_time' to null.");
      } else {
        objProxy.realmSet$end_time((long) json.getLong("end_time"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a plain SuggestedWorkReport, then stores it with
   * copyToRealmOrUpdate, so a row with the same self__pk is overwritten rather than duplicated.
   * Names may come in any order; workCase is read recursively from the same reader by the WorkCase
   * proxy.
   */
  @SuppressWarnings("cast")
  public static SuggestedWorkReport createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final SuggestedWorkReport obj = new SuggestedWorkReport();
    final solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface objProxy = (solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) obj;
    // Set once self__pk has been read, wherever the key appears among the names.
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("self__pk")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'self__pk' to null.");
        } else {
          objProxy.realmSet$self__pk((long) reader.nextLong());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("location_tracking_session_id")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$location_tracking_session_id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$location_tracking_session_id(null);
        }
      } else if (name.equals("workCase")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$workCase(null);
        } else {
          WorkCase workCaseObj = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$workCase(workCaseObj);
        }
      } else if (name.equals("start_time")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'start_time' to null.");
        } else {
          objProxy.realmSet$start_time((long) reader.nextLong());
        }
      } else if (name.equals("end_time")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'end_time' to null.");
        } else {
          objProxy.realmSet$end_time((long) reader.nextLong());
        }
      } else {
        // Unknown names are skipped together with their whole value, nested objects and arrays
        // included.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check runs after endObject, so the whole object is consumed even when the key is
    // missing.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'self__pk'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a proxy: defaults are off and no field is excluded, and the context
   * is cleared right after so a later construction on this thread does not pick up this row.
   */
  static solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SuggestedWorkReport.class), false, Collections.<String>emptyList());
    io.realm.solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy obj = new io.realm.solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Stores object in realm. Managed, non-frozen objects already at the same Realm path come back
   * unchanged, and ones from a Realm on another thread are rejected. Otherwise the cache yields
   * one result per source object; with update, a row holding the same self__pk is wrapped, cached
   * and overwritten by update, and in every other case copy creates a new row.
   */
  public static SuggestedWorkReport copyOrUpdate(Realm realm, SuggestedWorkReportColumnInfo columnInfo,
      SuggestedWorkReport object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are copied by value.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache is checked before any row search so an object reached again through a link returns
    // the result built the first time.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SuggestedWorkReport) cachedRealmObject;
    }

    SuggestedWorkReport realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(SuggestedWorkReport.class);
      long pkColumnKey = columnInfo.self__pkColKey;
      long rowIndex = table.findFirstLong(pkColumnKey, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$self__pk());
      // No row has this key: fall back to copy even though update was requested; copy still
      // receives the original update flag for its link.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy();
          // Cached before update runs so links leading back to this object resolve to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject: scalars go in one builder write, then the proxy for the new
   * row is cached and the workCase link is set on it.
   */
  public static SuggestedWorkReport copy(Realm realm, SuggestedWorkReportColumnInfo columnInfo,
      SuggestedWorkReport newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SuggestedWorkReport) cachedRealmObject;
    } else {
      solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) newObject;

      Table table = realm.getTable(SuggestedWorkReport.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());
      builder.addString(columnInfo.location_tracking_session_idColKey, realmObjectSource.realmGet$location_tracking_session_id());
      builder.addInteger(columnInfo.start_timeColKey, realmObjectSource.realmGet$start_time());
      builder.addInteger(columnInfo.end_timeColKey, realmObjectSource.realmGet$end_time());

      // Create the underlying object and cache it before setting any object/objectlist references. This will allow us to break cycles.
      io.realm.solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
      cache.put(newObject, realmObjectCopy);

      // Finally add all fields that reference other Realm Objects, either directly or through a list
      WorkCase workCaseObj = realmObjectSource.realmGet$workCase();
      if (workCaseObj == null) {
        // The proxy finished construction inside newProxyInstance, so this setter writes the link
        // straight to the row.
        realmObjectCopy.realmSet$workCase(null);
      } else {
        // A WorkCase already handled in this pass is linked from the cache; otherwise it goes
        // through WorkCase's copyOrUpdate with the caller's update flag.
        WorkCase cachedworkCase = (WorkCase) cache.get(workCaseObj);
        if (cachedworkCase != null) {
          realmObjectCopy.realmSet$workCase(cachedworkCase);
        } else {
          realmObjectCopy.realmSet$workCase(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo) realm.getSchema().getColumnInfo(WorkCase.class), workCaseObj, update, cache, flags));
        }
      }

      return realmObjectCopy;
    }
  }

  /**
   * Writes one object through direct native table calls without building a proxy, and returns the
   * row's object key. A managed object at the same path returns its own key, and an existing row
   * with the same self__pk raises a duplicate-key exception, so this never overwrites a row.
   */
  public static long insert(Realm realm, SuggestedWorkReport object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null
         && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(SuggestedWorkReport.class);
    // The native pointer lets the cell writes below address the table without Row objects.
    long tableNativePtr = table.getNativePtr();
    SuggestedWorkReportColumnInfo columnInfo = (SuggestedWorkReportColumnInfo) realm.getSchema().getColumnInfo(SuggestedWorkReport.class);
    long pkColumnKey = columnInfo.self__pkColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$self__pk();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$self__pk());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$self__pk());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the link is written, so any later encounter of this object in the same pass
    // reuses this key instead of inserting again.
    cache.put(object, rowIndex);
    String realmGet$location_tracking_session_id = ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$location_tracking_session_id();
    // The row was just created, so only a non-null string needs writing.
    if (realmGet$location_tracking_session_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.location_tracking_session_idColKey, rowIndex, realmGet$location_tracking_session_id, false);
    }

    WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$workCase();
    if (workCaseObj != null) {
      // A WorkCase inserted earlier in this pass is linked by its cached key; otherwise it is
      // inserted first through its own proxy.
      Long cache_workCase = cache.get(workCaseObj);
      if (cache_workCase == null) {
        cache_workCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, workCaseObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cache_workCase, false);
    }
    // Required longs are written unconditionally.
    Table.nativeSetLong(tableNativePtr, columnInfo.start_timeColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$start_time(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.end_timeColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$end_time(), false);
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, pointer and column keys are resolved once for all objects,
   * and objects already in cache are skipped, so an object repeated in the iterator is written
   * once. Unlike the single form it returns nothing; the keys end up in cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SuggestedWorkReport.class);
    long tableNativePtr = table.getNativePtr();
    SuggestedWorkReportColumnInfo columnInfo = (SuggestedWorkReportColumnInfo) realm.getSchema().getColumnInfo(SuggestedWorkReport.class);
    long pkColumnKey = columnInfo.self__pkColKey;
    SuggestedWorkReport object = null;
    while (objects.hasNext()) {
      // Every element must be a SuggestedWorkReport or this cast throws.
      object = (SuggestedWorkReport) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null
            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Already stored in this Realm: only its key is recorded.
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$self__pk();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$self__pk());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$self__pk());
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$location_tracking_session_id = ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$location_tracking_session_id();
        if (realmGet$location_tracking_session_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.location_tracking_session_idColKey, rowIndex, realmGet$location_tracking_session_id, false);
        }

        WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$workCase();
        if (workCaseObj != null) {
          Long cache_workCase = cache.get(workCaseObj);
          if (cache_workCase == null) {
            cache_workCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insert(realm, workCaseObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cache_workCase, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.start_timeColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$start_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.end_timeColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$end_time(), false);
      }
    }
  }

  /**
   * Like insert, but a row with the same self__pk is reused instead of raising, and every column
   * is written, nulls included, so the stored row ends up mirroring the object.
   */
  public static long insertOrUpdate(Realm realm, SuggestedWorkReport object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null
         && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(SuggestedWorkReport.class);
    long tableNativePtr = table.getNativePtr();
    SuggestedWorkReportColumnInfo columnInfo = (SuggestedWorkReportColumnInfo) realm.getSchema().getColumnInfo(SuggestedWorkReport.class);
    long pkColumnKey = columnInfo.self__pkColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$self__pk();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$self__pk());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$self__pk());
    }
    cache.put(object, rowIndex);
    String realmGet$location_tracking_session_id = ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$location_tracking_session_id();
    if (realmGet$location_tracking_session_id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.location_tracking_session_idColKey, rowIndex, realmGet$location_tracking_session_id, false);
    } else {
      // An explicit null is needed because the row may be an existing one still holding an older
      // string.
      Table.nativeSetNull(tableNativePtr, columnInfo.location_tracking_session_idColKey, rowIndex, false);
    }

    WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$workCase();
    if (workCaseObj != null) {
      Long cache_workCase = cache.get(workCaseObj);
      if (cache_workCase == null) {
        cache_workCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, workCaseObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cache_workCase, false);
    } else {
      // Likewise an existing row's old WorkCase link is cleared when the object has none.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.start_timeColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$start_time(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.end_timeColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$end_time(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate with the same per-object rules; resolved keys are left in cache
   * instead of being returned.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SuggestedWorkReport.class);
    long tableNativePtr = table.getNativePtr();
    SuggestedWorkReportColumnInfo columnInfo = (SuggestedWorkReportColumnInfo) realm.getSchema().getColumnInfo(SuggestedWorkReport.class);
    long pkColumnKey = columnInfo.self__pkColKey;
    SuggestedWorkReport object = null;
    while (objects.hasNext()) {
      object = (SuggestedWorkReport) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null
            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$self__pk();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$self__pk());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$self__pk());
        }
        cache.put(object, rowIndex);
        String realmGet$location_tracking_session_id = ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$location_tracking_session_id();
        if (realmGet$location_tracking_session_id != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.location_tracking_session_idColKey, rowIndex, realmGet$location_tracking_session_id, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.location_tracking_session_idColKey, rowIndex, false);
        }

        WorkCase workCaseObj = ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$workCase();
        if (workCaseObj != null) {
          Long cache_workCase = cache.get(workCaseObj);
          if (cache_workCase == null) {
            cache_workCase = solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.insertOrUpdate(realm, workCaseObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex, cache_workCase, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.workCaseColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.start_timeColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$start_time(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.end_timeColKey, rowIndex, ((solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) object).realmGet$end_time(), false);
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following the workCase link up to maxDepth
   * levels; cache maps each source to its copy and the shallowest depth it was reached at.
   */
  public static SuggestedWorkReport createDetachedCopy(SuggestedWorkReport realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // With maxDepth 1 the root at depth 0 and its workCase at depth 1 are copied, while links
    // reached at depth 2 become null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    SuggestedWorkReport unmanagedObject;
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      unmanagedObject = new SuggestedWorkReport();
      // Stored with the depth at which it was first reached.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (SuggestedWorkReport) cachedObject.object;
      }
      // Reached again at a shallower depth, e.g. first at 2 and now at 1: the same copy is
      // refilled so its link can be followed one level further, and minDepth drops to 1.
      unmanagedObject = (SuggestedWorkReport) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface unmanagedCopy = (solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) unmanagedObject;
    solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface realmSource = (solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of self__pk
    unmanagedCopy.realmSet$self__pk(realmSource.realmGet$self__pk());

    // Deep copy of location_tracking_session_id
    unmanagedCopy.realmSet$location_tracking_session_id(realmSource.realmGet$location_tracking_session_id());

    // Deep copy of workCase
    unmanagedCopy.realmSet$workCase(solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.createDetachedCopy(realmSource.realmGet$workCase(), currentDepth + 1, maxDepth, cache));

    // Deep copy of start_time
    unmanagedCopy.realmSet$start_time(realmSource.realmGet$start_time());

    // Deep copy of end_time
    unmanagedCopy.realmSet$end_time(realmSource.realmGet$end_time());

    return unmanagedObject;
  }

  /**
   * Overwrites the row already matched by self__pk with all of newObject's values in one builder
   * write, and returns realmObject, the proxy for that row. A linked WorkCase not yet in cache is
   * always passed to copyOrUpdate with update true, whatever flag reached this class's
   * copyOrUpdate.
   */
  static SuggestedWorkReport update(Realm realm, SuggestedWorkReportColumnInfo columnInfo,
      SuggestedWorkReport realmObject, SuggestedWorkReport newObject,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface realmObjectTarget = (solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) realmObject;
    solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface realmObjectSource = (solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxyInterface) newObject;
    Table table = realm.getTable(SuggestedWorkReport.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.self__pkColKey, realmObjectSource.realmGet$self__pk());
    builder.addString(columnInfo.location_tracking_session_idColKey, realmObjectSource.realmGet$location_tracking_session_id());

    WorkCase workCaseObj = realmObjectSource.realmGet$workCase();
    if (workCaseObj == null) {
      // Null clears the link on the existing row.
      builder.addNull(columnInfo.workCaseColKey);
    } else {
      WorkCase cachedworkCase = (WorkCase) cache.get(workCaseObj);
      if (cachedworkCase != null) {
        builder.addObject(columnInfo.workCaseColKey, cachedworkCase);
      } else {
        builder.addObject(columnInfo.workCaseColKey, solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.copyOrUpdate(realm, (solribex_Elmelio_foundation_data_models_WorkCaseRealmProxy.WorkCaseColumnInfo) realm.getSchema().getColumnInfo(WorkCase.class), workCaseObj, true, cache, flags));
      }
    }
    builder.addInteger(columnInfo.start_timeColKey, realmObjectSource.realmGet$start_time());
    builder.addInteger(columnInfo.end_timeColKey, realmObjectSource.realmGet$end_time());

    // Applies the collected values to the existing object with this key instead of creating a new
    // one.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SuggestedWorkReport = proxy[");
    stringBuilder.append("{self__pk:");
    stringBuilder.append(realmGet$self__pk());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{location_tracking_session_id:");
    stringBuilder.append(realmGet$location_tracking_session_id() != null ? realmGet$location_tracking_session_id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{workCase:");
    // Only the linked type name is printed, never its contents, so the output stays one level
    // deep.
    stringBuilder.append(realmGet$workCase() != null ? "WorkCase" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{start_time:");
    stringBuilder.append(realmGet$start_time());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{end_time:");
    stringBuilder.append(realmGet$end_time());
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
    // Hashes row identity rather than field values, so proxies for the same row in the same Realm
    // hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long key is folded into an int; e.g. key 2^32+1 gives (2^32+1) ^ 1 = 2^32, which casts
    // to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they point to the same object key in the same table of a Realm
   * at the same path, both frozen or both live, at the same version; field values are never
   * compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The getClass check means a plain SuggestedWorkReport never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;
    solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy aSuggestedWorkReport = (solribex_Elmelio_foundation_data_models_SuggestedWorkReportRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aSuggestedWorkReport.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // The versions must match too, so two proxies of one row read at different versions compare
    // unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSuggestedWorkReport.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.getRow$realm().getObjectKey() != aSuggestedWorkReport.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
