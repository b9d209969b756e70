/*
 * Base activity that caches the signed-in employee, reacts to an unauthorized broadcast with a
 * session-ended dialog that returns the user to sign-in, and wraps location permission checks and
 * lookups. onCreate adds the unauthorized action, calls the base class, then loads the employee.
 * getLoggedInEmployee reloads lazily whenever the cache is null. findLocation creates the location
 * finder on demand, and initLocationFinder can itself call findLocation. The class also builds
 * intents for the mileage and project report screens, and reads the launching intent's action and
 * extras to tell which flow started the activity.
 */
package solribex.Elmelio.foundation.android.presentation.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.location.LocationListener;

import java.util.Date;
import java.util.concurrent.Callable;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.models.PlannedWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkType;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.foundation.data.repositories.ElmelioRepository;
import solribex.Elmelio.foundation.data.repositories.PlannedWorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;
import solribex.Elmelio.login.presentation.Activity_SignIn;
import solribex.Elmelio.logout.business.WipeEmployeeHelper;
import solribex.Elmelio.mileage.directions.presentation.Activity_Mileage;
import solribex.Elmelio.notifications.push.presentation.PushNotificationRegisterer;
import solribex.Elmelio.projects.presentation.ProjectReportsActivity;
import solribex.Elmelio.tracking.location.presentation.LocationFinder;
import solribex.Elmelio.tracking.time.presentation.StopWatchManager;
import solribex.Elmelio.tracking.time.presentation.StopWatchService;
import solribex.Elmelio.weekly.presentation.SectionedListWorkReportPresentationModel;

public class ElmelioActivity extends BaseActivity {

    boolean hasMessages = true;
    /**
     * Cached signed-in employee, refreshed by updateLoggedInEmployee on create and on every
     * broadcast; it stays null while the repository returns none.
     */
    protected Employee loggedInEmployee;
    /**
     * Null until initLocationFinder runs, which findLocation triggers on first use; onDestroy
     * checks for null before stopping updates.
     */
    public LocationFinder locationFinder;
    /**
     * One registerer per activity instance, cancelled in onDestroy.
     */
    private final PushNotificationRegisterer pushNotificationRegisterer = new PushNotificationRegisterer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate so it is already in the inherited actions list when the base
        // class's onCreate runs; onBroadcastReceived compares against this same string.
        actions.add("USER_IS_UNAUTHORIZED");
        super.onCreate(savedInstanceState);
        updateLoggedInEmployee();
    }

    /**
     * Sets locationFinder before calling findLocation, so findLocation sees a non-null finder and
     * does not call back into this method.
     */
    protected void initLocationFinder() {
        locationFinder = new LocationFinder(getApplicationContext());
        // Passing null starts a lookup with no listener.
        locationFinder.findIfAvailable(null);
        Employee employee = getLoggedInEmployee();
        // Only employees configured to detect location for work reports get an immediate fix; the
        // listener ignores the result, request code 10 matches the check in
        // onRequestPermissionsResult, and false is passed for activateOnDenial.
        if (employee != null && employee.detectLocationForWorkReport())
            findLocation(location -> {}, 10, false);
    }

    /**
     * Returns the wipe flag at once, whether or not the user has answered yet.
     */
    public boolean handleWipeScenario() {
        boolean isWiped = WipeEmployeeHelper.isWiped();
        if (isWiped) {
            ContextThemeWrapper theme = new ContextThemeWrapper(this, R.style.GeneralAlertDialogTheme);
            AlertDialog.Builder builder = new AlertDialog.Builder(theme);
            builder.setMessage(R.string.session_ended)
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                            Intent mainIntent = new Intent(ElmelioActivity.this, Activity_SignIn.class);
                            // NEW_TASK together with CLEAR_TASK drops the whole back stack, so
                            // back from sign-in cannot reach any screen of the ended session.
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mainIntent);
                            // The wipe flag is cleared only after the user confirms, so a later
                            // broadcast or check before OK still sees the wiped state.
                            WipeEmployeeHelper.resetWipeState();
                        }
                    });
            builder.create().show();
        }
        return isWiped;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 10 is the request number initLocationFinder uses; only the first result is checked,
        // which covers the single fine-location permission requested there.
        if (requestCode == 10) {
            if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                // After the grant, the availability lookup is repeated because the earlier one ran
                // without permission.
                locationFinder.findIfAvailable(null);
            }
        }
    }

    public void updateLoggedInEmployee() {
        loggedInEmployee = EmployeeRepository.LoggedInEmployee();

        // The crash reporter's user id is set to the employee's primary key only when both the
        // employee and the crash reporter instance exist.
        if (loggedInEmployee != null && ElmelioApplication.getCrashlyticsInstance() != null) {
            ElmelioApplication.getCrashlyticsInstance().setUserId(String.valueOf(loggedInEmployee.realmGet$self__pk()));
        }
    }

    public Employee getLoggedInEmployee() {
        if (loggedInEmployee == null) {
            // With nobody signed in this queries the repository again on every call and returns
            // null.
            updateLoggedInEmployee();
        }
        return loggedInEmployee;
    }

    @Override
    protected void onBroadcastReceived(Intent intent, Context context) {
        // Runs before the base class handles the broadcast.
        ElmelioRepository.runIntentServiceHack();

        super.onBroadcastReceived(intent, context);
        // The employee cache is reloaded for every broadcast action, not only the unauthorized
        // one.
        updateLoggedInEmployee();
        if (intent.getAction().equals("USER_IS_UNAUTHORIZED")) {
            handleWipeScenario();
        }
    }

    protected void bringSectionedWorkCaseReportActivityOnTop() {
        Intent intent = new Intent(this, ProjectReportsActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing reports activity and closes anything above
        // it, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void goToMileageActivity(SectionedListWorkReportPresentationModel presentationModel, Date workReportDate, boolean isPreviousWeek, String mileageAction) {
        WorkReportRepository repository = new WorkReportRepository();

        // The report is looked up by the primary key held in the list row's presentation model.
        WorkReport workReport = repository.queryBySelfPK(presentationModel.selfPK);

        goToMileageActivity(workReport, workReport.getWorkCase(), workReport.realmGet$workType(), workReportDate, isPreviousWeek, mileageAction);

        // The repository is closed only after the overload has read every key from the report, its
        // case and its type.
        repository.close();
    }

    /**
     * workType must not be null, because it is dereferenced for its category and its key. Report,
     * case, category and date are optional and are sent only when present, and every object is
     * passed by primary key.
     */
    public void goToMileageActivity(WorkReport workReport, WorkCase workCase, WorkType workType, Date workReportDate, boolean isPreviousWeek, String mileageAction) {
        WorkCategory workCategory = workType.getWorkCategory();

        Intent intent = new Intent(this, Activity_Mileage.class);
        intent.setAction(mileageAction);

        if (workReport != null)
            intent.putExtra("WorkReport", workReport.realmGet$self__pk());

        if (workCase != null)
            intent.putExtra("WorkCase", workCase.realmGet$self__pk());

        if (workCategory != null)
            intent.putExtra("WorkCategory", workCategory.realmGet$self__pk());

        intent.putExtra("WorkType", workType.realmGet$self__pk());

        if (workReportDate != null)
            intent.putExtra(Date.class.getSimpleName(), workReportDate);

        // Reports from a previous week open the mileage screen as read-only.
        intent.putExtra("readOnly", isPreviousWeek);
        startActivity(intent);
    }

    public boolean isContinuingStopwatchWorkFlow() {
        // Either stopwatch action counts, compared ignoring case; an intent without an action
        // gives false.
        return (getIntent().getAction() != null && (getIntent().getAction().equalsIgnoreCase("IS_COMING_FROM_STOPWATCH_FLOW") || getIntent().getAction().equalsIgnoreCase("PRESELECT_STOPWATCH")));
    }

    public boolean isStopwatchLocationTrackingSession() {
        // True if the last finished stopwatch result tracked location or the running stopwatch
        // service is tracking location now.
        return StopWatchManager.getLastStopWatchFinalResult(getApplicationContext()).wasLocationTrackingSession() || StopWatchService.isLocationTrackingSession(getApplicationContext());
    }

    public boolean isContinuingSuggestedWorkReportFlow() {
        // -1 marks a missing extra, so an intent without a suggested report gives false.
        return getIntent().getLongExtra("SuggestedWorkReport", -1) != -1;
    }

    public boolean isRealizingOutlookSuggestion() {
        PlannedWorkReport plannedWorkReport = getPlannedWorkReport();
        return (plannedWorkReport != null && plannedWorkReport.isOutlookEvent());
    }

    public boolean isRealizingHoursOutlookSuggestion() {
        PlannedWorkReport plannedWorkReport = getPlannedWorkReport();
        return (plannedWorkReport != null && plannedWorkReport.isHoursOutlookEvent());
    }

    /**
     * A missing PlannedWorkReport extra is queried with key -1; callers treat a null result as
     * "not realizing a suggestion".
     */
    private PlannedWorkReport getPlannedWorkReport() {
        PlannedWorkReportRepository repository = new PlannedWorkReportRepository();
        PlannedWorkReport plannedWorkReport = repository.queryNonManagedObject(getIntent().getLongExtra("PlannedWorkReport", -1));
        repository.close();
        return plannedWorkReport;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The finder exists only if a location lookup or initLocationFinder ran during this
        // activity's life.
        if (locationFinder != null)
            locationFinder.removeLocationUpdates();

        pushNotificationRegisterer.cancel();
    }

    /**
     * Returns true when the fine-location check passes and a lookup is started; otherwise returns
     * false and the listener gets no call from here. permissionsRequest is passed both to the
     * permission check and to the locate call.
     */
    public boolean findLocation(LocationListener listener, int permissionsRequest, boolean activateOnDenial) {
        if (locationFinder == null)
            initLocationFinder();
        
        if (grantPermission(Manifest.permission.ACCESS_FINE_LOCATION, permissionsRequest)) {
            locationFinder.locate(this, permissionsRequest, listener, activateOnDenial);
            return true;
        }
        return false;
    }

    protected boolean isBackGroundLocationAccessGranted(int permissionRequestNumber) {
        // Foreground access is required first, so a disabled location service or missing fine
        // permission returns false before background access is checked.
        if (!isFullLocationAccessGranted(permissionRequestNumber)) return false;

        // Separate background permission exists only from Android Q (API 29); on older versions
        // foreground access already covers it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? grantPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, permissionRequestNumber) : true;
    }

    protected boolean isFullLocationAccessGranted(int permissionRequestNumber) {
        // The permission is checked only when device location is switched on.
        if (LocationManagerCompat.isLocationEnabled((LocationManager) getSystemService(Context.LOCATION_SERVICE)))
            return grantPermission(Manifest.permission.ACCESS_FINE_LOCATION, permissionRequestNumber);
        else {
            // With location services off, this dialog offers the system location settings and the
            // method returns false without asking for any permission.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setMessage(R.string.location_when_in_use)
                    .setPositiveButton(R.string.LOCATION_TRACKING, ((dialog, which) -> {
                        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(myIntent);
                    }))
                    .setNegativeButton(R.string.MILEAGE_CANCEL, null)
                    .show();
            return false;
        }
    }

    protected void whenInUseLocationAccessJustification() {
        int access = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);

        // The explanation appears only while fine location is not granted; if it is already
        // granted, nothing is shown.
        if (access != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.GeneralAlertDialogTheme))
                    .setTitle(R.string.location_permission)
                    .setMessage(R.string.location_when_in_use)
                    .setPositiveButton(R.string.settings, (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI opens this app's own details page, where the user can
                        // change its permissions.
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    /**
     * Runs the callable right away below Android Q or when background location is already granted.
     * Otherwise the callable runs only after OK on the explanation, and Cancel drops it.
     * Exceptions from the callable are printed and not rethrown.
     */
    protected void backgroundLocationAccessJustification(Callable callable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            // Without background access, explain it first and continue only once the user confirms.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.GeneralAlertDialogTheme))
                        .setTitle(R.string.location_permission)
                        .setMessage(R.string.location_always_allow)
                        .setPositiveButton(R.string.ok, (dialog, which) -> {
                            if (callable != null) {
                                try {
                                    callable.call();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            } else if (callable != null) {
                try {
                    callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (callable != null) {
            try {
                callable.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void registerApplicationForPushNotifications() {
        Employee employee = getLoggedInEmployee();
        // Registration is skipped when nobody is signed in or the employee disallows push
        // notifications.
        if (employee == null || !employee.allowPushNotifications()) return;

        pushNotificationRegisterer.registerApplicationForPushNotifications(this);
    }
}
