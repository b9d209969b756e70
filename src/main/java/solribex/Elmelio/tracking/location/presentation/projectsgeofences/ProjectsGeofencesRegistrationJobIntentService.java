/*
 * Receives queued work intents that carry either a position or an end time for the last
 * suggestion, and keeps suggested work reports for the current tracking session in step with the
 * device's distance to each geofenced work case. For a position, it measures the distance in
 * meters to every geofenced case. Inside 112.5 m it opens a suggestion unless one is already open.
 * Beyond 225 m it ends or deletes the open one. Both the tracking session id and the repositories
 * are only read or opened inside each handler. Callers use the two static start methods, and every
 * change is announced by a package-local broadcast.
 */
package solribex.Elmelio.tracking.location.presentation.projectsgeofences;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Vibrator;

import java.util.List;

import solribex.Elmelio.foundation.android.presentation.utils.ElmelioIntentService;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.models.SuggestedWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.repositories.SuggestedWorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.tracking.time.presentation.StopWatchManager;

/**
 * Work service that checks the distance to geofenced work cases and creates or ends suggested work reports.
 */
public class ProjectsGeofencesRegistrationJobIntentService extends ElmelioIntentService {
    /**
     * Both static start methods enqueue under this one id, as JobIntentService expects a fixed job
     * id per service class.
     */
    static final int JOB_ID = 3043;
    private static final String ACTION_CHECK_PROJECTS_BY_DISTANCE = "solribex.Elmelio.timer.presentation.location.action.CHECK_PROJECTS_BY_DISTANCE";

    /**
     * Public so receivers elsewhere in the app can filter for it. It is sent after every
     * suggestion is created, ended or deleted, and after a last end time is stored.
     */
    public static final String ACTION_PROPAGATE_SUGGESTION = "solribex.Elmelio.timer.presentation.location.action.PROPAGATE_PROJECT_GEOFENCING_SUGGESTIONS";

    // distance in meters below which a work case region counts as entered
    private static final float ENTER_REGION_RATIO_TO_RADIUS = 112.5f;
    // distance in meters above which a work case region counts as left
    private static final float EXIT_REGION_RATIO_TO_RADIUS = 2 * ENTER_REGION_RATIO_TO_RADIUS;
    /**
     * 20000 ms is 20 s. An open suggestion left sooner than this after its start is deleted
     * instead of being given an end time.
     */
    public static final float MINIMUM_ACCEPTABLE_DWELL_INTERVAL_IN_MILLI_SECONDS = 20000f;
    public static final float GEOFENCE_RADIUS_IN_METERS = 150;
    private static final String EXTRA_LATITUDE = "solribex.Elmelio.timer.presentation.location.extra.LATITUDE";
    private static final String EXTRA_LONGITUDE = "solribex.Elmelio.timer.presentation.location.extra.LONGITUDE";
    private static final String ACTION_SET_LAST_SUGGESTION_END_TIME = "solribex.Elmelio.timer.presentation.location.action.LAST_SUGGESTION_END_TIME";
    private static final String EXTRA_LAST_END_TIME = "solribex.Elmelio.timer.presentation.location.extra.LAST_END_TIME";

    public static final float ACCEPTABLE_ACCURACY_RATIO_TO_RADIUS = 50f;

    @Override
    protected void onHandleWork(Intent intent) {
        super.onHandleWork(intent);
        // A null intent or an unknown action is ignored without any broadcast.
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_CHECK_PROJECTS_BY_DISTANCE.equals(action)) {
                // A missing extra yields 1.0 for that coordinate rather than an error.
                final double latitude = intent.getDoubleExtra(EXTRA_LATITUDE, 1.0d);
                final double longitude = intent.getDoubleExtra(EXTRA_LONGITUDE, 1.0d);
                handleActionCheckProjectsByDistance(latitude, longitude);
            } else if (ACTION_SET_LAST_SUGGESTION_END_TIME.equals(action)) {
                // Without an end time extra, the current time is stored.
                long endTime = intent.getLongExtra(EXTRA_LAST_END_TIME, System.currentTimeMillis());
                // Read under the literal key that startActionSetLastSuggestionEndTime writes. It
                // is null if the extra is absent.
                String trackingSessionId = intent.getStringExtra("tracking_id");
                handleActionLastSuggestionEndTime(trackingSessionId, endTime);
            }
        }
    }

    /**
     * Stores the given end time for the session through the repository and closes it before
     * broadcasting. The broadcast does not vibrate, since no suggestion is opened or closed here.
     */
    private void handleActionLastSuggestionEndTime(String trackingId, long endTimeOfLastSuggestion) {
        SuggestedWorkReportRepository repository = new SuggestedWorkReportRepository();
        repository.setEndTimeOfLastSuggestion(trackingId, endTimeOfLastSuggestion);
        repository.close();
        broadCastSuggestion(false);
    }

    /**
     * Each case is tested on its own against the two thresholds, so one position can open a
     * suggestion for a near case and end another for a far case in the same pass.
     */
    private void handleActionCheckProjectsByDistance(double latitude, double longitude) {
        SuggestedWorkReportRepository suggestedWorkReportRepository = new SuggestedWorkReportRepository();
        WorkCaseRepository workCaseRepository = new WorkCaseRepository();
        List<WorkCase> workCases = workCaseRepository.selectGeofencedWorkCases();
        // The provider string only labels the Location, and only latitude and longitude are set
        // before measuring.
        Location current = new Location("current");
        current.setLatitude(latitude);
        current.setLongitude(longitude);
        for (int idx = 0; idx < workCases.size(); idx++) {
            WorkCase workCaseRealmResults = workCases.get(idx);
            Location workCaseLocation = new Location(workCaseRealmResults.realmGet$name());
            workCaseLocation.setLatitude(workCaseRealmResults.realmGet$latitude());
            workCaseLocation.setLongitude(workCaseRealmResults.realmGet$longitude());
            // For example, a case 100 m away takes the enter branch, 300 m takes the exit branch,
            // and 180 m takes neither.
            float distanceToCurrentLocation = current.distanceTo(workCaseLocation);
            if (distanceToCurrentLocation < ENTER_REGION_RATIO_TO_RADIUS) {
                boolean dispatched = false;
                // The session id is looked up again for each case inside the enter range, so
                // suggestions are kept apart per tracking session.
                String trackingSessionId = StopWatchManager.retrieveStringFromExtras("tracking_id", getApplicationContext());
                for (SuggestedWorkReport childWorkReport : suggestedWorkReportRepository.selectSuggestedWorkReportForWorkCaseInTrackingSession(workCaseRealmResults, trackingSessionId)) {
                    // Any report for this case in the session with no end time counts as an open
                    // suggestion.
                    if (!childWorkReport.hasEndTime()) {
                        dispatched = true;
                    }
                }
                // Don't create a suggestion if we are still in the enter region of an other one already created
                if (!dispatched) {
                    // The new report, its session, its start time and its case are all written
                    // inside one repository transaction.
                    suggestedWorkReportRepository.runTransaction(() -> {
                        SuggestedWorkReport suggestedWorkReport = suggestedWorkReportRepository.createManagedObject(System.currentTimeMillis());
                        suggestedWorkReport.realmSet$location_tracking_session_id(trackingSessionId);
                        long endTimeOfLastSuggestion = 0L;
                        // With continuous suggestions on, a stored end time greater than zero
                        // becomes the start. For example, a last end of 10:00 with the case
                        // entered at 10:05 gives a start of 10:00, so consecutive suggestions join
                        // up. Otherwise the start is now.
                        if (Employee.gpsTrackingContinuousSuggestions()) {
                            endTimeOfLastSuggestion = suggestedWorkReportRepository.getEndTimeOfLastSuggestion(trackingSessionId);
                        }
                        suggestedWorkReport.realmSet$start_time(endTimeOfLastSuggestion > 0l ? endTimeOfLastSuggestion : System.currentTimeMillis());
                        suggestedWorkReport.realmSet$workCase(workCaseRealmResults);
                        return null;
                    });
                    // Vibrates, because a new suggestion was opened.
                    broadCastSuggestion(true);
                }
            } else if (distanceToCurrentLocation > EXIT_REGION_RATIO_TO_RADIUS) {
                boolean dispatched = false;
                List<SuggestedWorkReport> suggestedWorkReports = suggestedWorkReportRepository.selectSuggestedWorkReportForWorkCaseInTrackingSession(workCaseRealmResults, StopWatchManager.retrieveStringFromExtras("tracking_id", getApplicationContext()));
                for (SuggestedWorkReport suggestedWorkReport : suggestedWorkReports) {
                    if (suggestedWorkReport.hasStartTime() && !suggestedWorkReport.hasEndTime()) {
                        // The difference is a long compared with a float. For example, a start
                        // 12000 ms ago is below 20000, so the report is deleted, while one 30000
                        // ms ago gets an end time of now.
                        if ((System.currentTimeMillis() - suggestedWorkReport.realmGet$start_time()) < MINIMUM_ACCEPTABLE_DWELL_INTERVAL_IN_MILLI_SECONDS) {
                            suggestedWorkReportRepository.deleteBySelfPK(suggestedWorkReport.realmGet$self__pk());
                            // A deletion is broadcast without vibration, while ending a report
                            // vibrates.
                            broadCastSuggestion(false);
                            dispatched = true;
                        } else {
                            suggestedWorkReportRepository.runTransaction(() -> {
                                suggestedWorkReport.realmSet$end_time(System.currentTimeMillis());
                                return null;
                            });
                            broadCastSuggestion(true);
                            dispatched = true;
                        }
                    }
                    // Stops after the first open report is handled, so at most one suggestion per
                    // case is ended or deleted per check.
                    if (dispatched) {
                        break;
                    }
                }
            }
        }
        // Both repositories stay open across the whole loop and are closed only at the end.
        suggestedWorkReportRepository.close();
        workCaseRepository.close();
    }

    /**
     * Queues a job that stores lastEndTime as the session's last suggestion end time, under the
     * same job id as position checks.
     */
    public static void startActionSetLastSuggestionEndTime(Context context, String trackingSessionId, long lastEndTime) {
        Intent intent = new Intent(context, ProjectsGeofencesRegistrationJobIntentService.class);
        intent.setAction(ACTION_SET_LAST_SUGGESTION_END_TIME);
        intent.putExtra(EXTRA_LAST_END_TIME, lastEndTime);
        intent.putExtra("tracking_id", trackingSessionId);
        ProjectsGeofencesRegistrationJobIntentService.enqueueWork(context, ProjectsGeofencesRegistrationJobIntentService.class, JOB_ID, intent);
    }

    /**
     * Queues a distance check for the given coordinates. The work then runs on the service's
     * background thread through onHandleWork.
     */
    public static void startActionCheckProjectsByDistance(Context context, double latitude, double longitude) {
        Intent intent = new Intent(context, ProjectsGeofencesRegistrationJobIntentService.class);
        intent.setAction(ACTION_CHECK_PROJECTS_BY_DISTANCE);
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        ProjectsGeofencesRegistrationJobIntentService.enqueueWork(context, ProjectsGeofencesRegistrationJobIntentService.class, JOB_ID, intent);
    }

    private void broadCastSuggestion(boolean vibrate) {
        Intent intent = new Intent(ACTION_PROPAGATE_SUGGESTION);
        // Setting the package keeps the broadcast within this app's own receivers.
        intent.setPackage(getApplicationContext().getPackageName());
        getApplicationContext().sendBroadcast(intent);
        Vibrator vibrationService = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 125 ms, only when the caller asks and the device reports a vibrator.
        if (vibrationService.hasVibrator() && vibrate) {
            vibrationService.vibrate(125);
        }
    }
}
