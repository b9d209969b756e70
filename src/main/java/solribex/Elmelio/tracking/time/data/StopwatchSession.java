/*
 * A Realm-stored record of one stopwatch session. It holds start and stop times, pause and resume
 * intervals, and whether location tracking ran. It also holds a realized flag, numeric keys of the
 * linked case, category, type, planned report and timer, and optional start and end coordinates
 * kept as strings. Every public accessor and the constructor go through the realmGet$ and
 * realmSet$ methods rather than the fields. A Realm proxy subclass overrides those methods for
 * managed objects, so reads and writes reach the database and not the plain fields. Queries refer
 * to these fields by the names in StopwatchSessionFields.
 */
package solribex.Elmelio.tracking.time.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * This class holds grouped information about started and stopped time intervals.
 */
@SuppressWarnings({"WeakerAccess"})
public class StopwatchSession extends RealmObject
        implements solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface {

    /**
     * time when the session was started
     */
    @PrimaryKey
    private long startTime;


    // Has a public getter but no public setter, so it is set only through the full constructor or
    // realmSet$stopTime.
    private long stopTime;

    private long pauseInterval;


    // Milliseconds, as getResumeIntervalInHours divides it by 3600000.
    private long resumeInterval;


    private boolean wasLocationTrackingSession;


    private String sessionId;


    // The only flag that can be changed after construction through a public setter, setRealized.
    private boolean realized;


    // Related records are referenced by raw long keys rather than Realm links, so nothing here
    // checks that the referenced object exists.
    private long casePk;


    private long categoryPk;


    private long typePk;


    private long plannedReportPk;


    private long timerPk;


    // All four coordinates start out null, since the full constructor does not set them. Readers
    // use the *Or getters to get a fallback when one is missing.
    private String startLatitude;


    private String startLongitude;


    private String endLatitude;


    private String endLongitude;

    // Has no public getter or setter and is not set by either constructor. It is reachable only
    // through realmGet$reportCreationId and realmSet$reportCreationId.
    private String reportCreationId;

    // Reading through realmGet$ rather than the field makes a managed instance return the stored
    // value.
    public long getStartTime() {
        return realmGet$startTime();
    }

    public long getStopTime() {
        return realmGet$stopTime();
    }

    public long getPauseInterval() {
        return realmGet$pauseInterval();
    }

    public long getResumeInterval() {
        return realmGet$resumeInterval();
    }

    public boolean isWasLocationTrackingSession() {
        return realmGet$wasLocationTrackingSession();
    }

    public String getSessionId() {
        return realmGet$sessionId();
    }

    public long getCasePk() {
        return realmGet$casePk();
    }

    public long getCategoryPk() {
        return realmGet$categoryPk();
    }

    public long getTypePk() {
        return realmGet$typePk();
    }

    public long getPlannedReportPk() {
        return realmGet$plannedReportPk();
    }

    // Sets twelve fields in declaration order through realmSet$. The coordinates and
    // reportCreationId stay null.
    public StopwatchSession(long startTime, long stopTime, long pauseInterval, long resumeInterval, boolean wasLocationTrackingSession, String sessionId, boolean realized, long casePk, long categoryPk, long typePk, long plannedReportPk, long timerPk) {
        realmSet$startTime(startTime);
        realmSet$stopTime(stopTime);
        realmSet$pauseInterval(pauseInterval);
        realmSet$resumeInterval(resumeInterval);
        realmSet$wasLocationTrackingSession(wasLocationTrackingSession);
        realmSet$sessionId(sessionId);
        realmSet$realized(realized);
        realmSet$casePk(casePk);
        realmSet$categoryPk(categoryPk);
        realmSet$typePk(typePk);
        realmSet$plannedReportPk(plannedReportPk);
        realmSet$timerPk(timerPk);
    }

    // Realm needs a public no-argument constructor to create instances when it loads records.
    public StopwatchSession() {
    }

    public void setRealized(boolean realized) {
        realmSet$realized(realized);
    }

    public boolean isRealized() {
        return realmGet$realized();
    }

    // Divides the millisecond interval exactly and rounds half up to 20 decimal places. For
    // example, 5400000 ms gives 1.5 followed by zeros to 20 places.
    public BigDecimal getResumeIntervalInHours() {
        return new BigDecimal(realmGet$resumeInterval()).divide(new BigDecimal(3600000), 20, RoundingMode.HALF_UP);
    }

    public void setStartLatitude(String lat) {
        realmSet$startLatitude(lat);
    }

    public void setStartLongitude(String lng) {
        realmSet$startLongitude(lng);
    }


    // Only null triggers the fallback, so an empty string stored as a coordinate is returned as it
    // is.
    public String getStartLatitudeOr(String orValue) {
        if (realmGet$startLatitude() != null) {
            return realmGet$startLatitude();
        } else {
            return orValue;
        }
    }

    public String getStartLongitudeOr(String orValue) {
        if (realmGet$startLongitude() != null) {
            return realmGet$startLongitude();
        } else {
            return orValue;
        }
    }

    public String getEndLatitudeOr(String orValue) {
        if (realmGet$endLatitude() != null) {
            return realmGet$endLatitude();
        } else {
            return orValue;
        }
    }

    public String getEndLongitudeOr(String orValue) {
        if (realmGet$endLongitude() != null) {
            return realmGet$endLongitude();
        } else {
            return orValue;
        }
    }

    public void setEndLatitude(String lat) {
        realmSet$endLatitude(lat);
    }

    public void setEndLongitude(String lng) {
        realmSet$endLongitude(lng);
    }

    public long getTimerPk() {
        return realmGet$timerPk();
    }

    // These plain-field reads serve unmanaged instances. For managed objects the proxy replaces
    // them.
    @Override
    public long realmGet$casePk() {
        return casePk;
    }

    @Override
    public long realmGet$categoryPk() {
        return categoryPk;
    }

    @Override
    public String realmGet$endLatitude() {
        return endLatitude;
    }

    @Override
    public String realmGet$endLongitude() {
        return endLongitude;
    }

    @Override
    public long realmGet$pauseInterval() {
        return pauseInterval;
    }

    @Override
    public long realmGet$plannedReportPk() {
        return plannedReportPk;
    }

    @Override
    public boolean realmGet$realized() {
        return realized;
    }

    @Override
    public String realmGet$reportCreationId() {
        return reportCreationId;
    }

    @Override
    public long realmGet$resumeInterval() {
        return resumeInterval;
    }

    @Override
    public String realmGet$sessionId() {
        return sessionId;
    }

    @Override
    public String realmGet$startLatitude() {
        return startLatitude;
    }

    @Override
    public String realmGet$startLongitude() {
        return startLongitude;
    }

    @Override
    public long realmGet$startTime() {
        return startTime;
    }

    @Override
    public long realmGet$stopTime() {
        return stopTime;
    }

    @Override
    public long realmGet$timerPk() {
        return timerPk;
    }

    @Override
    public long realmGet$typePk() {
        return typePk;
    }

    @Override
    public boolean realmGet$wasLocationTrackingSession() {
        return wasLocationTrackingSession;
    }

    // These plain-field writes serve unmanaged instances. For managed objects the proxy replaces
    // them and they must run inside a Realm transaction.
    @Override
    public void realmSet$casePk(long value) {
        casePk = value;
    }

    @Override
    public void realmSet$categoryPk(long value) {
        categoryPk = value;
    }

    @Override
    public void realmSet$endLatitude(String value) {
        endLatitude = value;
    }

    @Override
    public void realmSet$endLongitude(String value) {
        endLongitude = value;
    }

    @Override
    public void realmSet$pauseInterval(long value) {
        pauseInterval = value;
    }

    @Override
    public void realmSet$plannedReportPk(long value) {
        plannedReportPk = value;
    }

    @Override
    public void realmSet$realized(boolean value) {
        realized = value;
    }

    @Override
    public void realmSet$reportCreationId(String value) {
        reportCreationId = value;
    }

    @Override
    public void realmSet$resumeInterval(long value) {
        resumeInterval = value;
    }

    @Override
    public void realmSet$sessionId(String value) {
        sessionId = value;
    }

    @Override
    public void realmSet$startLatitude(String value) {
        startLatitude = value;
    }

    @Override
    public void realmSet$startLongitude(String value) {
        startLongitude = value;
    }

    @Override
    public void realmSet$startTime(long value) {
        startTime = value;
    }

    @Override
    public void realmSet$stopTime(long value) {
        stopTime = value;
    }

    @Override
    public void realmSet$timerPk(long value) {
        timerPk = value;
    }

    @Override
    public void realmSet$typePk(long value) {
        typePk = value;
    }

    @Override
    public void realmSet$wasLocationTrackingSession(boolean value) {
        wasLocationTrackingSession = value;
    }
}
