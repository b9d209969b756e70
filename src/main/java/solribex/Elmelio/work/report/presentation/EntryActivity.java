/*
 * Drives the single-report entry screens. It reads the launch extras to choose a mode and loads,
 * through repositories, either the report or the objects a new report is built from. It then fills
 * the shared form before subclasses add their own fields. onCreate finds the shared views, lets
 * the subclass bind its views, opens the repositories, resolves the mode and inputs, derives the
 * work category and then calls setup. setup calls the prefill hook, the amount view hook and
 * makeItReadOnly. The options menu switches between save, delete, conflict resolution and conflict
 * deletion by mode, and successful saves and deletes end in bringCallerActivityOnTop.
 */
package solribex.Elmelio.work.report.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import dk.elmelio.kmmshared.sync.business.SyncWorkReportsFeature;
import dk.elmelio.kmmshared.work.report.business.ConflictingAttribute;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.android.presentation.utils.ProgressHUD;
import solribex.Elmelio.foundation.data.models.PlannedWorkReport;
import solribex.Elmelio.foundation.data.models.Product;
import solribex.Elmelio.foundation.data.models.SuggestedWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkType;
import solribex.Elmelio.foundation.data.repositories.PlannedWorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.SuggestedWorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCategoryRepository;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeCaseRuleRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeRepository;
import solribex.Elmelio.landing.LandingActivity;
import solribex.Elmelio.projects.presentation.ProjectReportsActivity;
import solribex.Elmelio.tracking.time.data.StopwatchSessionRepository;
import solribex.Elmelio.weekly.presentation.WeekReportsActivity;

/**
 * Base of the screens that create or edit one report (Activity_Work_Report, EditProductActivity).
 * The extras decide the mode: "WorkReport" edits a stored report, "ConflictingWorkReport" shows a
 * report whose server copy conflicts (resolve or delete it), and without either a new report is
 * created from "WorkType", "WorkCategory", "WorkCase", the date, and an optional
 * "PlannedWorkReport" or "SuggestedWorkReport". After a save or delete the screen that started the
 * flow, chosen by the intent action, is brought back on top.
 */
public abstract class EntryActivity extends ElmelioActivity implements WorkReportDatesLayout.OnWorkReportDateChangedListener {

    /**
     * Chosen once in onCreate from the extras; it then drives setup, the menu, and the save and
     * delete actions.
     */
    protected enum Mode {CREATE_NEW, EDIT, CONFLICT_DETECTED}

    /**
     * Broadcast action of the sync started after a conflict is resolved or deleted; subclasses
     * handle it in onBroadcastReceived.
     */
    private static final String BROADCAST_ACTION_RESOLVE_CONFLICT = "WORKREPORTACTIVITY_RESOLVE_CONFLICT";

    protected WorkReportDatesLayout datesLayout;
    protected WorkReportConflictsContainerLayout conflictsView;
    protected WorkReportProjectDetailsLayout projectDetailsView;
    protected View amountView;
    protected EditText amountEditText;
    protected TextView amountTextViewLabel;
    protected EditText remarksEditText;
    protected EditText additionalRemarksEditText;
    protected TextView additionalRemarksLabel;

    protected Mode mode;
    /**
     * Starts from the readOnly extra; onCreate can only raise it, never clear it.
     */
    protected boolean readOnly;
    /**
     * Set only in conflict mode, and only when the stored report has a conflicting report. It
     * stays false otherwise, which hides save in the conflict menu.
     */
    protected boolean conflictResolvable;
    protected WorkReport workReport;
    protected WorkType workType;
    protected WorkCase workCase;
    protected WorkCategory workCategory;
    protected Product product;
    /**
     * Start date for the form: the stored report's start for edits and conflicts, otherwise the
     * Date extra or the current time.
     */
    protected Date incomingDate;
    protected PlannedWorkReport plannedWorkReport;
    protected SuggestedWorkReport suggestedWorkReport;

    protected WorkReportRepository workReportRepository;
    protected WorkTypeRepository workTypeRepository;
    protected WorkCaseRepository workCaseRepository;
    protected WorkCategoryRepository workCategoryRepository;
    protected WorkTypeCaseRuleRepository workTypeCaseRuleRepository;
    protected PlannedWorkReportRepository plannedWorkReportRepository;
    protected SuggestedWorkReportRepository suggestedWorkReportRepository;
    protected StopwatchSessionRepository stopwatchSessionRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below.
        setContentView(getLayout());

        datesLayout = findViewById(R.id.work_report_activity_date_interval_container);
        conflictsView = findViewById(R.id.workreport_conflicts_container);
        projectDetailsView = findViewById(R.id.activity_work_report_project_details);
        amountView = findViewById(R.id.workreport_amount_layout);
        amountEditText = findViewById(R.id.workreport_amount_edit_text);
        amountTextViewLabel = findViewById(R.id.workreport_amount_unit_textview);
        remarksEditText = findViewById(R.id.activity_workreport_remarks_edit_text);
        additionalRemarksEditText = findViewById(R.id.activity_workreport_additional_remarks_edit_text);
        additionalRemarksLabel = findViewById(R.id.activity_work_report_additional_remarks_text_view);
        // Runs after the shared views are found but before any data is loaded, so subclass
        // bindings can't rely on mode or workReport yet.
        bindViews();

        // Each repository opened here is closed in onDestroy.
        workReportRepository = new WorkReportRepository();
        workTypeRepository = new WorkTypeRepository();
        workCaseRepository = new WorkCaseRepository();
        workCategoryRepository = new WorkCategoryRepository();
        workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();
        plannedWorkReportRepository = new PlannedWorkReportRepository();
        suggestedWorkReportRepository = new SuggestedWorkReportRepository();
        stopwatchSessionRepository = new StopwatchSessionRepository();

        readOnly = getIntent().getBooleanExtra("readOnly", false);
        // A conflicting report id wins over a plain edit id when both extras are present.
        if (getIntent().hasExtra("ConflictingWorkReport")) {
            mode = Mode.CONFLICT_DETECTED;
            workReport = workReportRepository.queryBySelfPK(getIntent().getLongExtra("ConflictingWorkReport", -1));
        } else if (getIntent().hasExtra("WorkReport")) {
            mode = Mode.EDIT;
            workReport = workReportRepository.queryBySelfPK(getIntent().getLongExtra("WorkReport", -1));
        } else {
            mode = Mode.CREATE_NEW;
        }

        if (mode != Mode.CREATE_NEW) {
            // A report deleted meanwhile leaves nothing to show.
            if (workReport == null) {
                finish();
                return;
            }
            workType = workReport.realmGet$workType();
            workCase = workReport.getWorkCase();
            product = workReport.realmGet$product();
            incomingDate = workReport.getStartDateTime();
            // A report that may no longer be edited is only shown.
            if (workReport.validateForEditing(this).didFail) {
                readOnly = true;
            }
        } else {
            // Each missing extra is looked up with the id -1.
            workType = workTypeRepository.queryBySelfPK(getIntent().getLongExtra("WorkType", -1));
            workCase = workCaseRepository.queryBySelfPK(getIntent().getLongExtra("WorkCase", -1));
            workCategory = workCategoryRepository.queryBySelfPK(getIntent().getLongExtra("WorkCategory", -1));
            plannedWorkReport = plannedWorkReportRepository.queryBySelfPK(getIntent().getLongExtra("PlannedWorkReport", -1));
            suggestedWorkReport = suggestedWorkReportRepository.queryBySelfPK(getIntent().getLongExtra("SuggestedWorkReport", -1));
            // The date extra is keyed by the simple class name of Date.
            incomingDate = (Date) getIntent().getSerializableExtra(Date.class.getSimpleName());
            if (incomingDate == null) {
                incomingDate = new Date();
            }
        }
        // Edit and conflict modes never read a category from the extras, so for them the category
        // always comes from the work type when one exists.
        if (workCategory == null && workType != null) {
            workCategory = workType.getWorkCategory();
        }

        setup(savedInstanceState);
    }

    /**
     * Finds the views of the subclass' layout; runs after the shared views are found and before
     * setup.
     */
    protected void bindViews() {
    }

    /**
     * Lets a subclass pick a planned report for a new entry before the fields are filled.
     */
    protected void prefillPlannedWorkReportUsingScheduledWorkingHours() {
    }

    /**
     * Fills the shared fields: dates, amount and remarks from the stored report, or for a new one
     * the incoming date and a planned amount. Conflicts are listed above the form. A read-only
     * screen is disabled last.
     */
    protected void setup(Bundle savedInstanceState) {
        // Runs first so that a planned report picked by the subclass can supply the amount below.
        prefillPlannedWorkReportUsingScheduledWorkingHours();
        datesLayout.setOnDateChangedListener(this);

        if (mode == Mode.CREATE_NEW) {
            datesLayout.setStartDateText(Globals.presentationDateFormat.format(incomingDate));
            datesLayout.setEndDateText(Globals.presentationDateFormat.format(incomingDate));
            // The amount is filled only when a planned amount exists, since formatting a null
            // amount throws.
            if (plannedWorkReport != null && plannedWorkReport.getAmount() != null) {
                amountEditText.setText(formatAmount(plannedWorkReport.getAmount()));
            }
        } else {
            // The end date field shows the stored end date-time, while a new report starts with
            // start and end on the same day.
            datesLayout.setStartDateText(Globals.presentationDateFormat.format(workReport.getStartDateTime()));
            datesLayout.setEndDateText(Globals.presentationDateFormat.format(workReport.getEndDateTime()));
            amountEditText.setText(formatAmount(workReport.getAmount()));
            remarksEditText.setText(workReport.realmGet$remarks());
            additionalRemarksEditText.setText(workReport.realmGet$additional_remarks());
            projectDetailsView.setStateImageView(workReport);
        }

        // Without a linked conflicting report, no conflicts are listed and conflictResolvable
        // stays false, so only delete is offered.
        if (mode == Mode.CONFLICT_DETECTED && workReport.realmGet$conflictingWorkReport() != null) {
            List<ConflictingAttribute> conflictingAttributes = new ArrayList<>();
            // The list passed in here is the one conflictsView shows afterwards.
            conflictResolvable = new WorkReportUtil().isConflictResolvable(workReport, workReport.realmGet$conflictingWorkReport(), conflictingAttributes, this);
            conflictsView.showConflictingInfo(conflictingAttributes, !conflictResolvable, conflictResolvable);
        }

        // Hour types with a time interval get their amount from the interval, not from the field.
        amountView.setVisibility(View.GONE);
        // Example: an hour-based type with report_interval set keeps the amount hidden. A km type,
        // or an hour type without the interval, shows it. With no work type the amount stays
        // hidden.
        if (workType != null && !(workType.isUnitKindOfHour() && workType.realmGet$report_interval())) {
            setupAmountView();
        }

        if (readOnly) {
            // Called last so it acts on fields that are already filled and on the amount view's
            // final visibility.
            makeItReadOnly();
        }
    }

    protected void setupAmountView() {
        amountView.setVisibility(View.VISIBLE);
        if (product != null) {
            // Without a product the label keeps its layout text.
            amountTextViewLabel.setText(getString(R.string.PRODUCT_SEARCH_AMOUNT) + " (" + product.unit_localized_plural + ")");
        }
    }

    /**
     * Formats with exactly two decimals, no grouping and the default locale's symbols: 7.5 gives
     * 7.50 and 1234.567 gives 1234.57, with a comma instead of the point where the locale uses
     * one.
     */
    private String formatAmount(BigDecimal amount) {
        DecimalFormat amountPresentationFormat = new DecimalFormat();
        amountPresentationFormat.setMaximumFractionDigits(2);
        amountPresentationFormat.setMinimumFractionDigits(2);
        amountPresentationFormat.setGroupingUsed(false);
        return amountPresentationFormat.format(amount);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every mode uses the same save and delete items; onPrepareOptionsMenu decides which are
        // visible.
        getMenuInflater().inflate(R.menu.activity_mileage, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A new report can only be saved. A stored one shows save and delete when it may be changed;
     * a conflict shows save (take the server's version) only when it can be resolved, and delete.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem save = menu.findItem(R.id.action_save_mileage);
        MenuItem delete = menu.findItem(R.id.action_delete_mileage);
        if (mode == Mode.CREATE_NEW) {
            save.setVisible(true);
            delete.setVisible(false);
        } else if (mode == Mode.CONFLICT_DETECTED) {
            save.setVisible(conflictResolvable);
            delete.setVisible(true);
        } else {
            save.setVisible(!readOnly);
            // Delete needs both an editable screen and a passing delete validation, so a report
            // that can be edited may still be undeletable.
            delete.setVisible(!readOnly && !workReport.validateForDeleting(this).didFail);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_save_mileage) {
            hideKeyboard();
            if (mode == Mode.CONFLICT_DETECTED) {
                ProgressHUD.showInView(this, getString(R.string.progresshud_wait), true);
                // The resolution is applied before the sync is started, so the sync runs on the
                // resolved state.
                new WorkReportUtil().resolveConflict(workReport, this);
                new SyncWorkReportsFeature(BROADCAST_ACTION_RESOLVE_CONFLICT).run();
            } else {
                saveWorkReport();
            }
            return true;
        } else if (id == R.id.action_delete_mileage) {
            if (mode == Mode.CONFLICT_DETECTED) {
                ProgressHUD.showInView(this, getString(R.string.progresshud_wait), true);
                // Both the report and its conflicting report are passed to deleteConflict before
                // the sync starts.
                new WorkReportUtil().deleteConflict(workReport, workReport.realmGet$conflictingWorkReport(), this);
                new SyncWorkReportsFeature(BROADCAST_ACTION_RESOLVE_CONFLICT).run();
            } else {
                // Asks first when supplemental reports would be deleted along with this one.
                new WorkReportUtil().deleteWorkReport(workReport, this, error -> {
                    // A null error means the delete succeeded. Only then is a sync started and the
                    // caller screen brought back; otherwise the screen stays open and shows a
                    // toast.
                    if (error == null) {
                        // This sync uses a general action string, not the conflict action, so its
                        // result is not handled as a conflict resolution.
                        new SyncWorkReportsFeature("solribex.Elmelio.presentation.view.activities.SYNC").run();
                        bringCallerActivityOnTop();
                    } else {
                        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Goes back to the screen matching the launch action; CLEAR_TOP|SINGLE_TOP reuses that screen
     * and closes the ones above it.
     */
    protected void bringCallerActivityOnTop() {
        // Dismisses any progress HUD left from a conflict action before leaving.
        ProgressHUD.dismiss(this);

        Intent intent = new Intent();
        // A missing action falls to the default branch and returns to LandingActivity;
        // ADD_TO_WORK_CASE, for example, returns to ProjectReportsActivity.
        switch (getIntent().getAction() == null ? "" : getIntent().getAction()) {
            case "ADD_WORK_REPORT_TO_WEEK_REPORT":
                intent.setClass(this, WeekReportsActivity.class);
                break;
            case "ADD_TO_WORK_CASE":
                intent.setClass(this, ProjectReportsActivity.class);
                break;
            default:
                intent.setClass(this, LandingActivity.class);
                break;
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The repositories are created midway through onCreate; when onCreate never reached them,
        // there is nothing to close.
        if (workReportRepository == null) return;
        workReportRepository.close();
        workTypeRepository.close();
        workCaseRepository.close();
        workCategoryRepository.close();
        workTypeCaseRuleRepository.close();
        plannedWorkReportRepository.close();
        suggestedWorkReportRepository.close();
        stopwatchSessionRepository.close();
    }

    protected abstract void makeItReadOnly();

    protected abstract void saveWorkReport();

    protected abstract int getLayout();
}
