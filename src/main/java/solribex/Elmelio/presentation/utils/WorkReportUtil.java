/*
 * Carries out dashboard actions on work reports: deleting, copying, conflict handling and starting
 * the add-entry screens. Most view-model overloads look up the matching WorkReport through a fresh
 * WorkReportRepository, pass it to an overload that works on the WorkReport itself, and then close
 * that repository. Validation failures come back as description strings or go to an
 * AsyncTaskListener. Repository exceptions in acceptChange and resolveConflict become an error
 * toast and a recorded exception. Each operation opens its own repository rather than sharing one
 * across calls.
 */
package solribex.Elmelio.presentation.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.ConflictingWorkReport;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.repositories.WorkCaseRepository;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.ConflictingAttribute;
import solribex.Elmelio.presentation.helpers.ErrorResponse;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.model.DashboardWorkReportViewModel;
import solribex.Elmelio.presentation.view.activities.Activity_Category;
import solribex.Elmelio.presentation.view.activities.Activity_WorkType;
import solribex.Elmelio.presentation.view.activities.BaseActivity;
import solribex.Elmelio.presentation.view.uiListeners.AsyncTaskListener;

public class WorkReportUtil {
    public static final String ACTION_SYNC = "solribex.Elmelio.presentation.view.activities.SYNC";

    public void deleteWorkReport(DashboardWorkReportViewModel viewModel, Activity activity, AsyncTaskListener asyncTaskListener) {

        WorkReportRepository workReportRepository = new WorkReportRepository();

        WorkReport workReport = getWorkReportFromWorkReportViewModel(viewModel, workReportRepository);

        deleteWorkReport(workReport, activity, asyncTaskListener);

        workReportRepository.close();

    }

    /**
     * Uses the creation ID when it is non-empty and falls back to the self primary key otherwise.
     */
    private WorkReport getWorkReportFromWorkReportViewModel(DashboardWorkReportViewModel viewModel, WorkReportRepository workReportRepository) {
        WorkReport workReport;

        if (Utility.stringIsNotEmpty(viewModel.creationID)) {
            workReport = workReportRepository.withCreationID(viewModel.creationID);
        } else {
            workReport = workReportRepository.queryBySelfPK(viewModel.selfPK);
        }
        return workReport;
    }

    public void deleteWorkReport(WorkReport workreport, Activity activity, AsyncTaskListener asyncTaskListener) {

        // The dialog needs a live activity. When the activity is finishing, the method returns
        // without deleting, and the listener is never called.
        if (activity.isFinishing()) return;

        final Context context = ElmelioApplication.getInstance().getApplicationContext();

        int numberOfSWRsAfterDeleting = workreport.undeletedActiveSupplementalWorkReports().size();

        // When supplemental reports exist, deletion waits for confirmation, and the count fills
        // both the title and the message formats. The dialog is not cancelable, so only its two
        // buttons close it. Choosing the negative button only dismisses it, so the listener is not
        // called.
        if (numberOfSWRsAfterDeleting > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.GeneralAlertDialogTheme));
            builder.setTitle(String.format(context.getString(R.string.DELETE_SUPPLEMENTAL_WORK_REPORTS_WARNING_TITLE), numberOfSWRsAfterDeleting))
                    .setMessage(String.format(context.getString(R.string.DELETE_SUPPLEMENTAL_WORK_REPORTS_WARNING_BODY), numberOfSWRsAfterDeleting))
                    .setCancelable(false)
                    .setNegativeButton(context.getString(R.string.reset_app_no), (dialog, id) -> {
                        dialog.cancel();
                    })
                    .setPositiveButton(context.getString(R.string.delete), (dialog, id) -> {
                        String errorDescription = deleteWorkReportHelper(workreport, context);
                        if(asyncTaskListener != null) {
                            asyncTaskListener.onTaskComplete(errorDescription);
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        } else {
            // With no supplemental reports, deletion runs at once and the listener gets the result
            // synchronously.
            String errorDescription = deleteWorkReportHelper(workreport, context);
            if(asyncTaskListener != null) {
                asyncTaskListener.onTaskComplete(errorDescription);
            }
        }
    }

    /**
     * Deletes only when validateForDeleting reports no failure. It returns the validation's
     * failDescription either way, so callers get that text whether or not the row was removed.
     */
    private String deleteWorkReportHelper(WorkReport workreport, Context context) {
        ErrorResponse errorResponse = workreport.validateForDeleting(context);
        String errorDescription = errorResponse.failDescription;
        if(!errorResponse.didFail) {
            WorkReportRepository workReportRepository = new WorkReportRepository();
            workReportRepository.deleteBySelfPK(workreport.realmGet$self__pk());
            workReportRepository.close();
        }
        return errorDescription;
    }

    /**
     * Copies the referenced report as a new entry. A validation failure on the original is
     * remembered but does not stop the copy. Product reports are never copied and only return that
     * first result.
     */
    public String addEntrySameAs(DashboardWorkReportViewModel viewModel, BaseActivity activity, Date date) {
        String errorDescription = null;

        final Context context = activity.getApplicationContext();

        final WorkReportRepository workReportRepository = new WorkReportRepository();

        WorkReport workReport = getWorkReportFromWorkReportViewModel(viewModel, workReportRepository);

        ErrorResponse errorResponse = workReport.validateForCreating(context);
        if(errorResponse.didFail) {
            errorDescription = errorResponse.failDescription;
        }

        if (!workReport.isProductReport()) {
            // The copy gets a new random primary key and a new creation ID so it does not clash
            // with its source. It is set to state 2 and marked unapproved.
            WorkReport newWorkReport = WorkReport.fromWorkReport(workReport);

            newWorkReport.realmSet$self__pk(workReportRepository.randomUniquePKForWorkReport());
            newWorkReport.realmSet$creation_id(workReportRepository.generateCreationID(context));
            newWorkReport.realmSet$state(2);
            newWorkReport.realmSet$approved(false);

            errorResponse = newWorkReport.validateForCreating(context);
            // Insertion depends on failDescription being null rather than on didFail. A failing
            // copy replaces any earlier error text, while a passing copy leaves the original's
            // error text in place to be returned.
            if(errorResponse.failDescription == null) {
                workReportRepository.insert(newWorkReport);
            }
            else {
                errorDescription = errorResponse.failDescription;
            }
        }
        workReportRepository.close();
        return errorDescription;
    }

    /**
     * Passes a throwaway list, so the collected conflicting attributes are discarded and only the
     * state check decides the result.
     */
    public boolean isConflictResolvable(DashboardWorkReportViewModel viewModel, Context context) {
        WorkReportRepository workReportRepository = new WorkReportRepository();
        WorkReport workReport = getWorkReportFromWorkReportViewModel(viewModel, workReportRepository);
        boolean result = isConflictResolvable(workReport, workReport.realmGet$conflictingWorkReport(), new ArrayList<>(), context);
        workReportRepository.close();
        return result;
    }

    public boolean isConflictResolvable(WorkReport workReport, ConflictingWorkReport conflictingWorkReport, List<ConflictingAttribute> conflictingAttributes, Context context) {
        // Appends to the caller's list rather than replacing it, so a reused list collects
        // attributes from every call. The result depends only on the state: 1 or 3 is resolvable,
        // and any other value is not.
        conflictingAttributes.addAll(workReport.conflictingAttributes(conflictingWorkReport, context));
        return (workReport.realmGet$state() == 1 ||workReport.realmGet$state() == 3);
    }

    public void deleteConflict(DashboardWorkReportViewModel viewModel, Context context) {
        WorkReportRepository workReportRepository = new WorkReportRepository();

        WorkReport workReport = getWorkReportFromWorkReportViewModel(viewModel, workReportRepository);
        deleteConflict(workReport, workReport.realmGet$conflictingWorkReport(), context);

        workReportRepository.close();
    }

    public void acceptChange(DashboardWorkReportViewModel viewModel, Context context) {
        WorkReportRepository workReportRepository = new WorkReportRepository();
        WorkReport workReport = getWorkReportFromWorkReportViewModel(viewModel, workReportRepository);
        acceptChange(workReport, context);
        workReportRepository.close();
    }

    public void acceptChange(WorkReport workReport, Context context) {
        try {
            WorkReportRepository workReportRepository = new WorkReportRepository();
            workReportRepository.acceptChange(workReport);
            workReportRepository.close();
        }
        catch (Exception e) {
            Toast.makeText(context, R.string.error, Toast.LENGTH_LONG).show();
            e.printStackTrace();
            ElmelioApplication.recordException(e);
        }
    }

    public void resolveConflict(DashboardWorkReportViewModel viewModel, Context context) {
        WorkReportRepository workReportRepository = new WorkReportRepository();
        WorkReport workReport = getWorkReportFromWorkReportViewModel(viewModel, workReportRepository);
        resolveConflict(workReport, context);
        workReportRepository.close();
    }

    public void resolveConflict(WorkReport workReport, Context context) {
        int state = workReport.realmGet$state();
        // Only states 1, 3 and 4 are resolved, and any other state returns with no action or
        // message. This set is wider than the states 1 and 3 that isConflictResolvable accepts.
        if(state == 1 || state == 3 || state == 4) {
            try {
                WorkReportRepository workReportRepository = new WorkReportRepository();
                workReportRepository.resolveConflict(workReport);
                workReportRepository.close();
            }
            catch (Exception e) {
                Toast.makeText(context, R.string.error, Toast.LENGTH_LONG).show();
                ElmelioApplication.recordException(e);
                e.printStackTrace();
            }
        }
    }

    public void deleteConflict(WorkReport workReport, ConflictingWorkReport conflictingWorkReport, Context context) {
        WorkReportRepository workReportRepository = new WorkReportRepository();
        // Handles the conflict by deleting the local report through its self primary key.
        workReportRepository.deleteBySelfPK(workReport.realmGet$self__pk());
        workReportRepository.close();
    }

    public void addEntryToProject(long pk, Activity activity, Date date) {
        Context context = ElmelioApplication.getInstance().getApplicationContext();
        WorkCaseRepository workCaseRepository = new WorkCaseRepository();
        WorkCase workCase = workCaseRepository.queryBySelfPK(pk);
        Intent intent = new Intent(activity, Activity_Category.class);
        // Extras are keyed by class simple names ("Date", "WorkCase"), so the receiving activity
        // must read the same keys.
        intent.putExtra(Date.class.getSimpleName(), date);
        // validForWork is called with null for its last two arguments. When it fails, the
        // conflict_case_active toast shows and no screen opens.
        if (workCase.validForWork(context, null, null)){
            intent.setAction("ADD_TO_DASHBOARD");
            intent.putExtra(WorkCase.class.getSimpleName(), pk);
            activity.startActivity(intent);
        }
        else {
            Toast.makeText(context, R.string.conflict_case_active, Toast.LENGTH_LONG).show();
        }
        workCaseRepository.close();
    }

    public void addEntryToSameProjectAs(DashboardWorkReportViewModel dashboardWorkReportViewModel, Activity activity, Date date) {
        WorkReportRepository workReportRepository = new WorkReportRepository();
        WorkReport workreport = getWorkReportFromWorkReportViewModel(dashboardWorkReportViewModel, workReportRepository);
        // A case-related category with a linked work case goes through addEntryToProject and its
        // validity check. Otherwise the work-type screen opens directly for the category, with no
        // work-case check.
        if (workreport.realmGet$workType().getWorkCategory().realmGet$case_related() && workreport.getWorkCase() != null) {
            addEntryToProject(workreport.getWorkCase().realmGet$self__pk(), activity, date);
        }
        else {
            Intent intent = new Intent(activity, Activity_WorkType.class);
            intent.putExtra(Date.class.getSimpleName(), date);
            intent.setAction("ADD_TO_DASHBOARD");
            // The WorkCategory extra carries the category's self primary key, keyed by the class's
            // simple name.
            intent.putExtra(WorkCategory.class.getSimpleName(), workreport.realmGet$workType().getWorkCategory().realmGet$self__pk());
            activity.startActivity(intent);
        }
        workReportRepository.close();
    }
}
