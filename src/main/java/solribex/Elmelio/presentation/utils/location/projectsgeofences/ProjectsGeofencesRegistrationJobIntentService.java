/*
 * Background work queue that compares a reported location with every geofenced work case and keeps
 * suggested work reports in step for the current tracking session. Close to a case, it opens a
 * suggestion unless one is already open. Far from it, it either discards a suggestion that is too
 * short or closes it with an end time. A second action stores the end time of the last suggestion.
 * Both static starters enqueue under the same JOB_ID, and every change sends a local
 * ACTION_PROPAGATE_SUGGESTION broadcast, with a short vibration for new or closed suggestions.
 */
package solribex.Elmelio.presentation.utils.location.projectsgeofences;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Vibrator;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Iterator;
import java.util.List;

import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.models.SuggestedWorkReport;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.repositories.SuggestedWorkReportRepository;
import solribex.Elmelio.data.repositories.WorkCaseRepository;
import solribex.Elmelio.presentation.utils.ElmelioIntentService;
import solribex.Elmelio.presentation.utils.stopwatch.StopWatchManager;

public class ProjectsGeofencesRegistrationJobIntentService extends ElmelioIntentService {

    public static final String ACTION_PROPAGATE_SUGGESTION = "solribex.Elmelio.presentation.utils.location.action.PROPAGATE_PROJECT_GEOFENCING_SUGGESTIONS";
    /**
     * The ENTER and EXIT constants are compared directly as meters. 112.5 is 0.75 times this 150 m
     * radius and 225 is 1.5 times it, so between 112.5 m and 225 m nothing changes, which keeps a
     * suggestion from flapping at the edge.
     */
    public static final float GEOFENCE_RADIUS_IN_METERS = 150f;
    public static final float ACCEPTABLE_ACCURACY_RATIO_TO_RADIUS = 50f;
    private static final float ENTER_REGION_RATIO_TO_RADIUS = 112.5f;
    private static final float EXIT_REGION_RATIO_TO_RADIUS = 225f;

    private static final float MILLIS_IN_SECONDS = 1000f;
    /**
     * 20 × 1000 = 20000 ms; a suggestion left open for less than this when leaving is deleted
     * instead of closed.
     */
    public static final float MINIMUM_ACCEPTABLE_DWELL_INTERVAL_IN_MILLI_SECONDS = 20f * MILLIS_IN_SECONDS;

    private static final String ACTION_CHECK_PROJECTS_BY_DISTANCE = "solribex.Elmelio.presentation.utils.location.action.CHECK_PROJECTS_BY_DISTANCE";
    private static final String EXTRA_LATITUDE = "solribex.Elmelio.presentation.utils.location.extra.LATITUDE";
    private static final String EXTRA_LONGITUDE = "solribex.Elmelio.presentation.utils.location.extra.LONGITUDE";
    /**
     * Shared by both starters, so both actions go into the same job queue.
     */
    static final int JOB_ID = 3043;
    private static final String ACTION_SET_LAST_SUGGESTION_END_TIME = "solribex.Elmelio.presentation.utils.location.action.LAST_SUGGESTION_END_TIME";
    private static final String EXTRA_LAST_END_TIME = "solribex.Elmelio.presentation.utils.location.extra.LAST_END_TIME";

    @Override
    protected void onHandleWork(@Nullable Intent intent) {
        super.onHandleWork(intent);

        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_CHECK_PROJECTS_BY_DISTANCE.equals(action)) {
                // A missing extra falls back to 1.0 for each coordinate.
                final double latitude = intent.getDoubleExtra(EXTRA_LATITUDE, 1.0);
                final double longitude = intent.getDoubleExtra(EXTRA_LONGITUDE, 1.0);
                handleActionCheckProjectsByDistance(latitude, longitude);
            } else if (ACTION_SET_LAST_SUGGESTION_END_TIME.equals(action)) {
                // The end time defaults to now when absent. The tracking id uses the same
                // "tracking_id" key the starter writes.
                final long lastSuggestionEndTime = intent.getLongExtra(EXTRA_LAST_END_TIME, System.currentTimeMillis());
                final String trackingId = intent.getStringExtra("tracking_id");
                handleActionLastSuggestionEndTime(trackingId, lastSuggestionEndTime);
            }
        }
    }

    /**
     * Opens a repository for this single write, closes it, then broadcasts without vibrating.
     */
    private void handleActionLastSuggestionEndTime(String trackingId, long endTime) {
        SuggestedWorkReportRepository repository = new SuggestedWorkReportRepository();
        repository.setEndTimeOfLastSuggestion(trackingId, endTime);
        repository.close();
        broadCastSuggestion(false);
    }


    /**
     * Both repositories stay open for the whole loop and are closed at the end. Each work case is
     * checked independently, so one location can open suggestions for several nearby cases and
     * close others.
     */
    private void handleActionCheckProjectsByDistance(double latitude, double longitude) {
        final SuggestedWorkReportRepository suggestedWorkReportRepository = new SuggestedWorkReportRepository();
        final WorkCaseRepository workCaseRepository = new WorkCaseRepository();
        final List<WorkCase> workCases = workCaseRepository.selectGeofencedWorkCases();
        final Location currentLocation = new Location("current");
        currentLocation.setLatitude(latitude);
        currentLocation.setLongitude(longitude);
        for (int i = 0; i < workCases.size(); i++) {
            final WorkCase workCase = workCases.get(i);
            final Location workCaseLocation = new Location(workCase.realmGet$name());
            workCaseLocation.setLatitude(workCase.realmGet$latitude());
            workCaseLocation.setLongitude(workCase.realmGet$longitude());

            final float distanceFromLocationToWorkCaseInMeters = currentLocation.distanceTo(workCaseLocation);
            // Entry zone: strictly under 112.5 m. The tracking id is read for each matching case,
            // not once per call.
            if (distanceFromLocationToWorkCaseInMeters < ENTER_REGION_RATIO_TO_RADIUS) {
                final String trackingId = StopWatchManager.retrieveStringFromExtras("tracking_id", getApplicationContext());
                final Iterator<SuggestedWorkReport> current_tracking_session_reports_iterator = suggestedWorkReportRepository.selectSuggestedWorkReportForWorkCaseInTrackingSession(workCase, trackingId).iterator();
                boolean exists = false; //an open suggestion (without end time) already exists
                while (current_tracking_session_reports_iterator.hasNext()) {
                    final SuggestedWorkReport next = current_tracking_session_reports_iterator.next();
                    if (!next.hasEndTime()) {
                        exists = true;
                        break;
                    }
                }

                if (!exists) {
                    // The new object's key comes from the current time. Its start time is the
                    // previous suggestion's end time when continuous suggestions are on and that
                    // time is positive; otherwise it is now. For example, if the last suggestion
                    // ended at T, the new one starts at T, which covers the travel gap.
                    suggestedWorkReportRepository.runTransaction(() -> {
                        final SuggestedWorkReport managedObject = suggestedWorkReportRepository.createManagedObject(System.currentTimeMillis());
                        managedObject.realmSet$location_tracking_session_id(trackingId);
                        long lastEntered = 0;
                        if (Employee.gpsTrackingContinuousSuggestions()) {
                            lastEntered = suggestedWorkReportRepository.getEndTimeOfLastSuggestion(trackingId);
                        }
                        managedObject.realmSet$start_time(lastEntered <= 0 ? System.currentTimeMillis() : lastEntered);
                        managedObject.realmSet$workCase(workCase);
                        return null;
                    });
                    // Vibrates only because a new suggestion was created; if one was already open,
                    // nothing is broadcast.
                    broadCastSuggestion(true);
                }
            } else if (distanceFromLocationToWorkCaseInMeters > EXIT_REGION_RATIO_TO_RADIUS) {
                final String trackingId = StopWatchManager.retrieveStringFromExtras("tracking_id", getApplicationContext());
                //check if theres a suggestion for workcase in this tracking session
                final Iterable<SuggestedWorkReport> enterTimeOfSuggestionsForThisSessionInArea = suggestedWorkReportRepository.selectSuggestedWorkReportForWorkCaseInTrackingSession(workCase, trackingId);
                // Only the first suggestion that has a start time and no end time is handled; the
                // break stops there.
                for (SuggestedWorkReport s : enterTimeOfSuggestionsForThisSessionInArea) {
                    if (s.hasStartTime() && !s.hasEndTime()) {
                        // For example, a suggestion started 15 s ago (15000 < 20000) is deleted
                        // with a silent broadcast. One started 30 s ago gets the current time as
                        // its end and a vibrating broadcast.
                        if ((System.currentTimeMillis() - s.realmGet$start_time()) < MINIMUM_ACCEPTABLE_DWELL_INTERVAL_IN_MILLI_SECONDS) {
                            suggestedWorkReportRepository.deleteBySelfPK(s.realmGet$self__pk());
                            broadCastSuggestion(false);
                        } else {
                            suggestedWorkReportRepository.runTransaction(() -> {
                                s.realmSet$end_time(System.currentTimeMillis());
                                return null;
                            });
                            broadCastSuggestion(true);
                        }
                        break;
                    }
                }
            }
        }
        suggestedWorkReportRepository.close();
        workCaseRepository.close();
    }

    /**
     * Enqueues a write of endTime as the last suggestion's end for trackingId.
     */
    public static void startActionSetLastSuggestionEndTime(Context context, String trackingId, long endTime) {
        Intent intent = new Intent(context, ProjectsGeofencesRegistrationJobIntentService.class);
        intent.setAction(ACTION_SET_LAST_SUGGESTION_END_TIME);
        intent.putExtra(EXTRA_LAST_END_TIME, endTime);
        intent.putExtra("tracking_id", trackingId);
        enqueueWork(context, ProjectsGeofencesRegistrationJobIntentService.class, JOB_ID, intent);
    }

    /**
     * Enqueues a distance check of this coordinate against all geofenced work cases.
     */
    public static void startActionCheckProjectsByDistance(Context context, double latitude, double longitude) {
        Intent intent = new Intent(context, ProjectsGeofencesRegistrationJobIntentService.class);
        intent.setAction(ACTION_CHECK_PROJECTS_BY_DISTANCE);
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        enqueueWork(context, ProjectsGeofencesRegistrationJobIntentService.class, JOB_ID, intent);
    }

    /**
     * The broadcast carries no extras, so receivers must query the repository for the change. The
     * 125 ms vibration happens only when vibrate is true and the device has a vibrator.
     */
    private void broadCastSuggestion(boolean vibrate) {
        Intent intent = new Intent(ACTION_PROPAGATE_SUGGESTION);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator.hasVibrator() && vibrate) {
            long milliseconds = 125;
            vibrator.vibrate(milliseconds);
        }
    }
}
