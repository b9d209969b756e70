/*
 * Holds the StopwatchSession field names as string constants for use in database queries. Each
 * value must equal the Java field name exactly, because Realm resolves query fields by name at run
 * time. Renaming a field without changing its constant here breaks queries only when they run, not
 * when they compile.
 */
package solribex.Elmelio.tracking.time.data;

/**
 * Simple fields holder for StopwatchSession class to be used in database queries.
 */
public final class StopwatchSessionFields {

    /**
     * Names the primary key field.
     */
    public static final String START_TIME = "startTime";
    public static final String STOP_TIME = "stopTime";
    public static final String PAUSE_INTERVAL = "pauseInterval";
    public static final String RESUME_INTERVAL = "resumeInterval";
    public static final String WAS_LOCATION_TRACKING_SESSION = "wasLocationTrackingSession";
    public static final String SESSION_ID = "sessionId";
    public static final String REALIZED = "realized";
    public static final String CASE_PK = "casePk";
    public static final String CATEGORY_PK = "categoryPk";
    public static final String TYPE_PK = "typePk";
    public static final String PLANNED_REPORT_PK = "plannedReportPk";
    public static final String TIMER_PK = "timerPk";
    public static final String START_LATITUDE = "startLatitude";
    public static final String START_LONGITUDE = "startLongitude";
    public static final String END_LATITUDE = "endLatitude";
    public static final String END_LONGITUDE = "endLongitude";
    /**
     * Lets queries reach reportCreationId even though the class gives it no public accessor.
     */
    public static final String REPORT_CREATION_ID = "reportCreationId";
}
