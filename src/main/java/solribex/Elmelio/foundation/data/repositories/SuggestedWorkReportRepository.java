/*
 * Queries and updates suggested work reports by local calendar day, by case and tracking session,
 * and by the open or latest end time within a session. An end_time of zero or less marks a
 * suggestion that is still running. getEndTimeOfLastSuggestion and setEndTimeOfLastSuggestion rely
 * on that to find and close it.
 */
package solribex.Elmelio.foundation.data.repositories;

import io.realm.Sort;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import solribex.Elmelio.foundation.data.models.SuggestedWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;

/**
 * Work reports suggested by GPS tracking; start_time and end_time are epoch milliseconds.
 */
public class SuggestedWorkReportRepository extends ElmelioRepository<SuggestedWorkReport> {

    public SuggestedWorkReportRepository() {
        super(SuggestedWorkReport.class);
    }

    /**
     * Suggestions starting on the day of the date, in the device's time zone, earliest first.
     */
    public List<SuggestedWorkReport> selectSuggestedWorkReportsForDate(Date date) {
        Calendar start = Calendar.getInstance();
        start.setTime(date);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // The window runs from local midnight to the next midnight. Calendar.add is used, so a
        // daylight-saving day of 23 or 25 hours is still fully covered. Example: a date at 14:30
        // gives that day's midnight to one millisecond before the next midnight. Subtracting one
        // keeps between, which is inclusive at both ends, from also taking a suggestion that
        // starts exactly at the next midnight.
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DATE, 1);
        return query().between("start_time", start.getTimeInMillis(), end.getTimeInMillis() - 1)
                .sort("start_time", Sort.ASCENDING).findAll();
    }

    public List<SuggestedWorkReport> selectSuggestedWorkReportForWorkCaseInTrackingSession(WorkCase workCase, String trackingSessionId) {
        return query().equalTo("workCase.self__pk", workCase.self__pk).and()
                .equalTo("location_tracking_session_id", trackingSessionId).findAll();
    }

    /**
     * The latest end time among the session's suggestions, or 0 when none has ended.
     */
    public long getEndTimeOfLastSuggestion(String trackingSessionId) {
        // max returns null when the session has no rows; open suggestions hold zero or less, so
        // they don't raise the result.
        Number endTime = query().equalTo("location_tracking_session_id", trackingSessionId).max("end_time");
        return endTime == null ? 0L : endTime.longValue();
    }

    /**
     * Ends the session's latest suggestion that has no end time yet, if any.
     */
    public void setEndTimeOfLastSuggestion(String trackingSessionId, long endTime) {
        runTransaction(() -> {
            SuggestedWorkReport suggestedWorkReport = query().equalTo("location_tracking_session_id", trackingSessionId).and()
                    .lessThanOrEqualTo("end_time", 0).sort("start_time", Sort.DESCENDING).findFirst();
            if (suggestedWorkReport != null) {
                suggestedWorkReport.end_time = endTime;
            }
            return null;
        });
    }

    public void deleteSuggestionsForProject(long workCasePK) {
        delete(query().equalTo("workCase.self__pk", workCasePK).findAll());
    }
}
