/*
 * Carries out the dashboard's actions on a single work report: deleting it, copying it, checking,
 * resolving and deleting sync conflicts, and opening the screens that add a new entry, plus two
 * formatting helpers. Each overload that takes a dashboard presentation model first loads the
 * WorkReport through getWorkReportFromWorkReportViewModel, using a repository it opens. It then
 * hands the report to the overload that takes a WorkReport and closes the repository afterwards.
 * The WorkReport overloads open their own repositories for any writes.
 */
package solribex.Elmelio.work.report.presentation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;

import dk.elmelio.kmmshared.work.report.business.ConflictingAttribute;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import solribex.Elmelio.R;
import solribex.Elmelio.dashboard.presentation.DashboardWorkReportPresentationModel;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.BaseActivity;
import solribex.Elmelio.foundation.android.presentation.uiListeners.AsyncTaskListener;
import solribex.Elmelio.foundation.data.models.ConflictingWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;
import solribex.Elmelio.work.category.presentation.Activity_Category;
import solribex.Elmelio.work.type.Activity_WorkType;

public class WorkReportUtil {

    /**
     * The repository stays open while the report is passed on, so the loaded report is used before
     * close is called; the dialog path reloads the report later with its own repository.
     */
    public void deleteWorkReport(DashboardWorkReportPresentationModel workReportViewModel, Activity activity, AsyncTaskListener asyncTaskListener) {
        WorkReportRepository workReportRepository = new WorkReportRepository();
        WorkReport workReport = getWorkReportFromWorkReportViewModel(workReportViewModel, workReportRepository);
        deleteWorkReport(workReport, activity, asyncTaskListener);
        workReportRepository.close();
    }

    /**
     * Reports made only on the device are looked up by creation id, others by server primary key.
     */
    public static WorkReport getWorkReportFromWorkReportViewModel(DashboardWorkReportPresentationModel workReportViewModel, WorkReportRepository workReportRepository) {
        WorkReport workReport;
        if (workReportViewModel.isLocal) {
            workReport = workReportRepository.withCreationID(workReportViewModel.creationID);
        } else {
            workReport = workReportRepository.queryBySelfPK(workReportViewModel.selfPK);
        }

        return workReport;
    }

    /**
     * With undeleted active supplemental reports, a confirmation dialog naming their count is
     * shown and deletion waits for the positive button; without any, the report is deleted at
     * once. In both cases the listener, if given, receives the delete validation's
     * failDescription.
     */
    public void deleteWorkReport(WorkReport workReport, Activity activity, AsyncTaskListener asyncTaskListener) {
        // Returns without deleting or notifying when the activity is finishing, so no dialog is
        // attached to a closing activity.
        if (activity.isFinishing()) {
            return;
        }

        Context context = ElmelioApplication.getInstance().getApplicationContext();
        int numberOfSupplementalWorkReports = workReport.undeletedActiveSupplementalWorkReports().size();

        if (numberOfSupplementalWorkReports > 0) {
            // Only the key is captured for the dialog handler, which queries the report again with
            // a new repository when the user confirms.
            long selfPK = workReport.realmGet$self__pk();
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.GeneralAlertDialogTheme));
            builder.setTitle(String.format(context.getString(R.string.DELETE_SUPPLEMENTAL_WORK_REPORTS_WARNING_TITLE), numberOfSupplementalWorkReports))
                    .setMessage(String.format(context.getString(R.string.DELETE_SUPPLEMENTAL_WORK_REPORTS_WARNING_BODY), numberOfSupplementalWorkReports))
                    .setCancelable(false)
                    .setNegativeButton(context.getString(R.string.reset_app_no), (dialog, which) -> dialog.cancel())
                    .setPositiveButton(context.getString(R.string.delete), (dialog, which) -> {

                        WorkReportRepository dialogRepository = new WorkReportRepository();
                        String errorText = deleteWorkReportHelper(dialogRepository.queryBySelfPK(selfPK), context);
                        dialogRepository.close();
                        if (asyncTaskListener != null) {
                            asyncTaskListener.onTaskComplete(errorText);
                        }

                    });
            builder.show();

        } else {
            String errorText = deleteWorkReportHelper(workReport, context);
            if (asyncTaskListener != null) {
                asyncTaskListener.onTaskComplete(errorText);
            }
        }
    }

    /**
     * Deletes by primary key only when validateForDeleting reports no failure, and returns that
     * failDescription either way.
     */
    private String deleteWorkReportHelper(WorkReport workReport, Context context) {
        ErrorResponse responseFromWorkReportValidate = workReport.validateForDeleting(context);
        String responseText = responseFromWorkReportValidate.failDescription;
        if (!responseFromWorkReportValidate.didFail) {
            WorkReportRepository workReportRepository = new WorkReportRepository();
            workReportRepository.deleteBySelfPK(workReport.realmGet$self__pk());
            workReportRepository.close();
        }

        return responseText;
    }

    /**
     * Copies the report as a new created, unapproved entry marked with the copy source. A failure
     * in the first validation is kept as the return value but does not stop the copy, and product
     * reports are never copied. The copy is inserted only when its own validation gives no
     * failDescription; otherwise that text replaces the return value.
     */
    public String addEntrySameAs(DashboardWorkReportPresentationModel workReportViewModel, BaseActivity baseActivity, Date currentDate) {
        String errorText = null;
        Context context = baseActivity.getApplicationContext();
        WorkReportRepository workReportRepository = new WorkReportRepository();
        WorkReport workReport = getWorkReportFromWorkReportViewModel(workReportViewModel, workReportRepository);

        ErrorResponse responseFromWorkReportValidate = workReport.validateForCreating(context);
        if (responseFromWorkReportValidate.didFail) {
            errorText = responseFromWorkReportValidate.failDescription;
        }

        if (!workReport.isProductReport()) {
            WorkReport newWorkReport = WorkReport.fromWorkReport(workReport);
            // The copy gets a fresh primary key and creation id, so it is stored as a separate
            // report and does not overwrite the original.
            long uniqueSelfPK = workReportRepository.randomUniquePKForWorkReport();
            newWorkReport.realmSet$self__pk(uniqueSelfPK);
            newWorkReport.realmSet$creation_id(workReportRepository.generateCreationID(context));
            newWorkReport.realmSet$state(WorkReport.WORK_REPORT_STATE_CREATED);
            newWorkReport.realmSet$approved(false);
            newWorkReport.realmSet$source("mobile:copy_item");
            ErrorResponse responseFromWorkReportCreate = newWorkReport.validateForCreating(context);
            String createErrorText = responseFromWorkReportCreate.failDescription;
            if (createErrorText == null) {
                workReportRepository.insert(newWorkReport);
            } else {
                errorText = createErrorText;
            }
        }

        workReportRepository.close();
        return errorText;
    }

    public boolean isConflictResolvable(DashboardWorkReportPresentationModel workReportViewModel, Context context) {
        WorkReportRepository workReportRepository = new WorkReportRepository();
        WorkReport workReport = getWorkReportFromWorkReportViewModel(workReportViewModel, workReportRepository);
        ConflictingWorkReport conflictingWorkReport = workReport.realmGet$conflictingWorkReport();

        // The attribute list is discarded here; only the state check decides the answer.
        boolean isConflictResolvable = isConflictResolvable(workReport, conflictingWorkReport, new ArrayList<>(), context);
        workReportRepository.close();
        return isConflictResolvable;
    }

    /**
     * Appends the conflicting attributes to the caller's list for the caller to read afterwards,
     * and returns true only for reports in the default or edited state, whatever attributes were
     * found.
     */
    public boolean isConflictResolvable(WorkReport workReport, ConflictingWorkReport conflictingWorkReport, List<ConflictingAttribute> conflictingAttributes, Context context) {
        conflictingAttributes.addAll(workReport.conflictingAttributes(conflictingWorkReport, context));
        return (workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_DEFAULT ||
                workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_EDITED);
    }

    public void deleteConflict(DashboardWorkReportPresentationModel workReportViewModel, Context context) {
        WorkReportRepository workReportRepository = new WorkReportRepository();
        WorkReport workReport = getWorkReportFromWorkReportViewModel(workReportViewModel, workReportRepository);

        deleteConflict(workReport, workReport.realmGet$conflictingWorkReport(), context);

        workReportRepository.close();
    }

    public void resolveConflict(DashboardWorkReportPresentationModel workReportViewModel, Context context) {
        WorkReportRepository workReportRepository = new WorkReportRepository();
        WorkReport workReport = getWorkReportFromWorkReportViewModel(workReportViewModel, workReportRepository);
        resolveConflict(workReport, context);
        workReportRepository.close();
    }

    /**
     * Resolves only reports in the default, edited or deleted state and does nothing otherwise.
     * Any exception from the repository shows an error toast and is recorded instead of being
     * thrown to the caller.
     */
    public void resolveConflict(WorkReport workReport, Context context) {
        if (workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_DEFAULT ||
                workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_EDITED ||
                workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_DELETED) {

            try {
                WorkReportRepository workReportRepository = new WorkReportRepository();
                workReportRepository.resolveConflict(workReport);
                workReportRepository.close();
            } catch (Exception e) {
                Toast.makeText(context, R.string.error, Toast.LENGTH_LONG).show();
                ElmelioApplication.recordException(e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the local report by its primary key.
     */
    public void deleteConflict(WorkReport workReport, ConflictingWorkReport conflictingWorkReport, Context context) {
        WorkReportRepository workReportRepository = new WorkReportRepository();
        workReportRepository.deleteBySelfPK(workReport.realmGet$self__pk());
        workReportRepository.close();
    }

    /**
     * Opens the category screen to add an entry to the given project, but only when the case is
     * valid for work. The current date goes under the key "Date" and the project key under
     * "WorkCase". Otherwise a toast is shown and nothing starts.
     */
    public void addEntryToProject(long projectPK, Activity baseActivity, Date currentDate) {
        Context context = ElmelioApplication.getInstance().getApplicationContext();
        WorkCaseRepository workCaseRepository = new WorkCaseRepository();
        WorkCase wc = workCaseRepository.queryBySelfPK(projectPK);
        Intent intent = new Intent(baseActivity, Activity_Category.class);
        intent.putExtra(Date.class.getSimpleName(), currentDate);
        if (wc.validForWork(context, null, null)) {
            intent.setAction("ADD_TO_DASHBOARD");
            intent.putExtra("WorkCase", projectPK);
            baseActivity.startActivity(intent);
        } else {
            Toast.makeText(context, R.string.conflict_case_active, Toast.LENGTH_LONG).show();
        }
        workCaseRepository.close();
    }

    public void addEntryToSameProjectAs(DashboardWorkReportPresentationModel workReportViewModel, Activity baseActivity, Date currentDate) {
        WorkReportRepository workReportRepository = new WorkReportRepository();
        WorkReport workReport = getWorkReportFromWorkReportViewModel(workReportViewModel, workReportRepository);
        // Case-related reports that have a work case go through addEntryToProject, so the case
        // validity check applies; other reports open the work type screen for their category.
        if (workReport.realmGet$workType().getWorkCategory().realmGet$case_related() && workReport.getWorkCase() != null) {
            addEntryToProject(workReport.getWorkCase().realmGet$self__pk(), baseActivity, currentDate);
        } else {
            Intent intent = new Intent(baseActivity, Activity_WorkType.class);
            intent.putExtra(Date.class.getSimpleName(), currentDate);
            intent.setAction("ADD_TO_DASHBOARD");
            intent.putExtra("WorkCategory", workReport.realmGet$workType().getWorkCategory().realmGet$self__pk());
            baseActivity.startActivity(intent);
        }

        workReportRepository.close();
    }

    /**
     * Converts hours to the format Xd Y.Y, where X is the floored number of days
     * the hours convert to, and Y.Y is the remainder of hours.
     * ex. 34 hours -> 1d 10.0h
     *
     * @param hoursTotal the count of hours to convert
     * @param context    context to fetch the hour abbreviation from
     * @return a string formatted as described above
     */
    public static String hoursToDaysDotHours(BigDecimal hoursTotal, Context context) {
        final int hoursInADay = 24;

        // Days come from the integer part of the hours and hours from the full value's remainder,
        // so 34.5 hours gives 1 day and 10.5, shown as 1d 10.5 followed by the hour abbreviation.
        double days = Math.floor(hoursTotal.intValue() / (double) hoursInADay);
        double hours = hoursTotal.doubleValue() % (double) hoursInADay;

        // DecimalFormat uses the default locale, so the decimal separator can be a comma.
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String hoursFormatted = decimalFormat.format(hours);

        String hourAbbreviation = context.getString(R.string.hour_abbreviation);

        return (int) days + "d " + hoursFormatted + hourAbbreviation;
    }

    /**
     * Reads a date and optional time as GMT and returns epoch milliseconds. A null date, or text
     * that does not match yyyy-MM-dd HH:mm:ss, gives 0, and a parse failure is also recorded. A
     * null time means 00:00:00, so a time of 01:00:00 gives 3600000 more than the same date with
     * no time.
     */
    public static Long getGMTTimeStamp(String theDate, String theTime) {
        Long resLong = 0L;

        if (theDate == null) {
            return resLong;
        }

        try {
            String startTime = theTime;
            if (startTime == null) {
                startTime = "00:00:00";
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            TimeZone tz = TimeZone.getTimeZone("GMT");
            sdf.setTimeZone(tz);

            Date d = sdf.parse(theDate + " " + startTime);

            resLong = d.getTime();
        } catch (ParseException pe) {
            pe.printStackTrace();
            ElmelioApplication.recordException(pe);
        }
        return resLong;
    }

}
