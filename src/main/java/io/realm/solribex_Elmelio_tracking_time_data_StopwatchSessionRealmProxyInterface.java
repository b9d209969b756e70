/*
 * Declares paired get and set accessors for a Realm-backed stopwatch session. It holds a string
 * session id and long start and stop times, plus pause and resume intervals. It also holds long
 * keys for timer, type, case, category and planned report, start and end coordinates as strings, a
 * report creation id, and flags for whether the session was realized and whether it was a location
 * tracking session.
 */
package io.realm;

public interface solribex_Elmelio_tracking_time_data_StopwatchSessionRealmProxyInterface {
    public String realmGet$sessionId();
    public void realmSet$sessionId(String value);
    public long realmGet$startTime();
    public void realmSet$startTime(long value);
    public long realmGet$stopTime();
    public void realmSet$stopTime(long value);
    public long realmGet$timerPk();
    public void realmSet$timerPk(long value);
    public long realmGet$typePk();
    public void realmSet$typePk(long value);
    public long realmGet$pauseInterval();
    public void realmSet$pauseInterval(long value);
    public long realmGet$resumeInterval();
    public void realmSet$resumeInterval(long value);
    public boolean realmGet$realized();
    public void realmSet$realized(boolean value);
    public String realmGet$reportCreationId();
    public void realmSet$reportCreationId(String value);
    public long realmGet$casePk();
    public void realmSet$casePk(long value);
    public long realmGet$categoryPk();
    public void realmSet$categoryPk(long value);
    /**
     * Latitude and longitude are typed as String here, so any numeric use of them needs a parse
     * first.
     */
    public String realmGet$startLatitude();
    public void realmSet$startLatitude(String value);
    public String realmGet$startLongitude();
    public void realmSet$startLongitude(String value);
    public String realmGet$endLatitude();
    public void realmSet$endLatitude(String value);
    public String realmGet$endLongitude();
    public void realmSet$endLongitude(String value);
    public long realmGet$plannedReportPk();
    public void realmSet$plannedReportPk(long value);
    public boolean realmGet$wasLocationTrackingSession();
    public void realmSet$wasLocationTrackingSession(boolean value);
}
