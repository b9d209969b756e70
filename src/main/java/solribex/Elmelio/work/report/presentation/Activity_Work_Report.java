/*
 * Lets a user create or edit one work report and save it locally, then starts a sync. The
 * superclass drives the lifecycle through the overridden hooks: bindViews finds the views and
 * setup fills them. Filling depends on the mode (new or existing), the work type's unit (hours,
 * "km" or anything else) and whether a stopwatch session is being continued. Saving runs
 * saveWorkReport, then addWorkReport or updateWorkReport inside one repository transaction, then
 * validateAndSave, which persists only if every check passes. Supplements and the last pressed
 * supplement category travel between this screen and the supplement screen through the
 * EntryDataHolder singleton, not through intent extras.
 */
package solribex.Elmelio.work.report.presentation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import dk.elmelio.kmmshared.expenses.smartscan.business.CurrencyExchangeBusinessModel;
import dk.elmelio.kmmshared.expenses.smartscan.business.ExchangeCurrencyFeature;
import dk.elmelio.kmmshared.expenses.smartscan.business.ExchangeCurrencyFeatureListener;
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError;
import dk.elmelio.kmmshared.mileage.geocoding.business.ReverseGeoCodeOriginAndDestinationFeature;
import dk.elmelio.kmmshared.sync.business.SyncWorkReportsFeature;
import dk.elmelio.kmmshared.timedirective.business.TimeDirectiveViolationBusinessModel;
import dk.elmelio.kmmshared.timedirective.dailyrest.business.DailyRestViolationBusinessModel;
import dk.elmelio.kmmshared.timedirective.dailyrest.business.ProvideDailyRestViolationReasonFeature;
import dk.elmelio.kmmshared.timedirective.dailyrest.business.ProvideDailyRestViolationReasonFeatureListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import solribex.Elmelio.R;
import solribex.Elmelio.expenses.presentation.ScannedReceiptPresentationModel;
import solribex.Elmelio.file.upload.business.UploadFilesForWorkReportFeature;
import solribex.Elmelio.file.upload.presentation.UploadsActivity;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.utils.IkontrolIntegrationUtil;
import solribex.Elmelio.foundation.android.presentation.utils.ProgressHUD;
import solribex.Elmelio.foundation.data.models.UserLocation;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.repositories.UserLocationRepository;
import solribex.Elmelio.history.workreport.presentation.DetailHistoryTabBar;
import solribex.Elmelio.history.workreport.presentation.WorkReportHistoryView;
import solribex.Elmelio.timedirective.data.TimeDirectiveViolation;
import solribex.Elmelio.timedirective.data.TimeDirectiveViolationRepository;
import solribex.Elmelio.timedirective.weeklyworkingtime.presentation.WorkReportTimeDirectiveViolationLayout;
import solribex.Elmelio.tracking.time.data.StopwatchSession;
import solribex.Elmelio.work.supplement.presentation.Activity_Supplement;
import solribex.Elmelio.work.supplement.presentation.SupplementPresentationModel;
import solribex.Elmelio.work.supplement.presentation.SupplementsLayoutListener;

/**
 * Work-report variant of EntryActivity: it fills the form according to the work type's unit and
 * links to the supplement and upload screens. It turns the form into an added or updated
 * WorkReport, which it saves only after validation.
 */
public class Activity_Work_Report extends EntryActivity {

    DetailHistoryTabBar detailHistoryTabBar;
    ScrollView scrollView;

    /**
     * Custom broadcast action added to the inherited actions list in onCreate; onBroadcastReceived
     * closes the progress HUD when it arrives.
     */
    private static final String BROADCAST_ACTION_RESOLVE_CONFLICT = "WORKREPORTACTIVITY_RESOLVE_CONFLICT";

    RelativeLayout attachmentsRowRelativeLayout;

    /**
     * Start and end location fields; they are filled and saved only for work types whose unit is
     * "km".
     */
    EditText startingLocationEditText;
    EditText endingLocationsEditText;

    /**
     * Start/end/break time editor, used only when the unit is an hour kind and the work type
     * reports an interval; isShown() on it decides whether totals and end dates come from it or
     * from the plain fields.
     */
    WorkReportTimeIntervalLayout timeIntervalView;

    WorkReportSupplementsLayout supplementsView;

    View additionalRemarksView;
    View remarksView;

    View locationsView;

    /**
     * Shown only when editing a report that has a time-directive violation; the reason typed here
     * is sent by handleTimeDirectiveViolationReason after a successful save.
     */
    WorkReportTimeDirectiveViolationLayout violationLayout;
    EditText violationReasonEditText;

    /**
     * Local paths of files to upload after the report is saved. Null until the first file is
     * queued, either from a scanned receipt or from the uploads screen's result, which replaces
     * the whole list.
     */
    ArrayList<String> queuedFilesPaths;

    /**
     * Highest-priority violation for the report being edited; it stays null when creating, so no
     * violation reason is sent for new reports.
     */
    TimeDirectiveViolationBusinessModel timeDirectiveViolation;
    TimeDirectiveViolationRepository timeDirectiveViolationRepository;


    /**
     * Adds the work type's plural unit in parentheses after the quantity label set by the
     * superclass.
     */
    @Override
    protected void setupAmountView() {
        super.setupAmountView();
        amountTextViewLabel.setText(getString(R.string.textview_quantity) + " (" + workType.realmGet$unit_localized_plural() + ")");
    }

    /**
     * Disables every editable field and hides the supplements section; setup then re-enables the
     * remarks when manual time entry is blocked, so only the remarks stay editable.
     */
    @Override
    protected void makeItReadOnly() {
        this.datesLayout.disable();
        this.findViewById(R.id.workreport_start_time_textView).setEnabled(false);
        this.findViewById(R.id.workreport_starting_location_edit_text).setEnabled(false);
        this.findViewById(R.id.workreport_amount_edit_text).setEnabled(false);
        this.findViewById(R.id.workreport_end_location_edit_text).setEnabled(false);
        this.findViewById(R.id.workreport_end_time_textview).setEnabled(false);
        this.findViewById(R.id.workreport_break_time_textview).setEnabled(false);
        this.findViewById(R.id.activity_workreport_remarks_edit_text).setEnabled(false);
        this.findViewById(R.id.workreport_supplement_layout).setVisibility(View.GONE);

        this.remarksEditText.setEnabled(false);
        this.additionalRemarksEditText.setEnabled(false);
        this.supplementsView.setVisibility(View.GONE);
        this.violationLayout.makeItReadOnly();
    }

    /**
     * Null checks guard against the remarks fields not having been bound when this runs.
     */
    private void enableRemarks() {
        if (this.remarksEditText != null) {
            this.remarksEditText.setEnabled(true);
        }
        if (this.additionalRemarksEditText != null) {
            this.additionalRemarksEditText.setEnabled(true);
        }
    }

    /**
     * Registers the extra broadcast actions and builds the screen; setup may finish the activity
     * early when the work type is missing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Created before super.onCreate so the repository exists whenever setup reads violations
        // in edit mode; onDestroy closes it.
        timeDirectiveViolationRepository = new TimeDirectiveViolationRepository();

        // The actions are added to the inherited list before the superclass runs. The SYNC action
        // is the one also passed to the sync, upload and violation-reason features, and
        // onBroadcastReceived handles the conflict and upload ones.
        actions.add("solribex.Elmelio.presentation.view.activities.SYNC");
        actions.add(BROADCAST_ACTION_RESOLVE_CONFLICT);
        actions.add("AFTER_UPLOAD");

        // The shared holder is cleared only on a fresh start; on recreation (for example after
        // rotation) the selected supplements and last pressed category are kept.
        if (savedInstanceState == null) {
            EntryDataHolder.getInstance().reset();
        }
        super.onCreate(savedInstanceState);

        // If the activity is already finishing, for example because setup found no work type,
        // location finding and the toolbar are skipped.
        if (isFinishing()) {
            return;
        }

        initLocationFinder();

        setupToolbar(true, R.string.workreport_title);
    }


    /**
     * Looks up the views that this subclass adds to the layout; the shared fields (amount,
     * remarks, dates) are bound by the superclass.
     */
    @Override
    protected void bindViews() {
        this.timeIntervalView = (WorkReportTimeIntervalLayout) findViewById(R.id.work_report_activity_time_interval_container);
        this.supplementsView = findViewById(R.id.workreport_supplement_layout);

        this.additionalRemarksView = findViewById(R.id.workreport_additional_remarks_layout);
        this.remarksView = findViewById(R.id.workreport_remarks_layout);

        this.locationsView = findViewById(R.id.workreport_locations_layout);
        this.startingLocationEditText = (EditText) findViewById(R.id.workreport_starting_location_edit_text);
        this.endingLocationsEditText = (EditText) findViewById(R.id.workreport_end_location_edit_text);

        this.attachmentsRowRelativeLayout = (RelativeLayout) findViewById(R.id.workreport_activity_attachments_row);

        this.scrollView = findViewById(R.id.workreport_scrollView);
        this.detailHistoryTabBar = findViewById(R.id.workreport_detail_history_tab_bar_id);
        this.violationLayout = findViewById(R.id.work_report_time_directive_violation_layout);
        this.violationReasonEditText = findViewById(R.id.work_report_violation_reason_edit_text);

    }

    /**
     * Only a new report with no planned report yet and an hour-based unit is prefilled from the
     * scheduled working hours for the incoming date; editing, other units or an existing planned
     * report leave it unchanged.
     */
    @Override
    protected void prefillPlannedWorkReportUsingScheduledWorkingHours() {
        if (mode == Mode.CREATE_NEW && plannedWorkReport == null && workType.isUnitKindOfHour()) {
            plannedWorkReport = plannedWorkReportRepository.selectScheduledWorkingHoursPlannedWorkReportForDate(incomingDate);
        }
    }

    /**
     * Fills the form once the superclass has loaded workType, workCase, workCategory and the mode.
     * It handles the new-report and edit paths, then supplements, the remarks and attachment rows,
     * and the scanned-expense flow.
     */
    @Override
    protected void setup(Bundle savedInstanceState) {

        // Without a work type nothing below can run, because almost every branch reads it, so the
        // user sees a contract-conflict toast and the screen closes.
        if (this.workType == null) {
            Toast.makeText(this, R.string.conflict_contract, Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }

        super.setup(savedInstanceState);

        // Blocking manual time entries makes the form read-only except for fuel, absence, expense
        // and per-diem categories; remarks are re-enabled so a note can still be added.
        if (getLoggedInEmployee().blockManualTimeEntries() && !workCategory.isFuel() && !workCategory.isAbsence() && !workCategory.isExpenses() && !workCategory.isPerDiem()) {
            makeItReadOnly();
            enableRemarks();
        }

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }

        projectDetailsView.setDetails(this.workType, this.workCase, this.workCategory);

        // Forwards each new total from the time interval editor to the project details header and
        // gives the editor the support fragment manager, presumably for its pickers.
        OnTotalHoursUpdatedListener onTotalHoursUpdatedListener = new OnTotalHoursUpdatedListener() {
            @Override
            public void onTotalHoursUpdated(final String total) {
                projectDetailsView.setTotalTime(total);
            }

            @Override
            public FragmentManager getFragmentManager() {
                return getSupportFragmentManager();
            }
        };

        // The new-report path configures the fields from the work type and, when the user
        // continues a stopwatch session, from that session.
        if (this.mode == Mode.CREATE_NEW) {
            /*
            1. Create a new work report
             */
            if (this.workType.realmGet$date_interval()) {
                this.datesLayout.showEndDate();
            }

            if (this.workType.isUnitKindOfHour()) {
                if (this.workType.realmGet$report_interval()) {
                    // Read before the continuation check because the same session is passed to
                    // setupForCreation below even when not continuing.
                    StopwatchSession lastSession = this.stopwatchSessionRepository.queryLast();
                    // Continuing a stopwatch fixes the dates to the session's start and stop, so
                    // the date pickers are disabled rather than left editable.
                    if (isContinuingStopwatchWorkFlow()) {
                        /*Disable editing date fields on start date and end date - prefill on continuation*/
                        this.datesLayout.disable();
                        this.datesLayout.setStartDateText(Globals.presentationDateFormat.format(new Date(lastSession.getStartTime())));
                        if (this.workType.realmGet$date_interval()) {
                            this.datesLayout.setEndDateText(Globals.presentationDateFormat.format(new Date(lastSession.getStopTime())));
                        }
                    }
                    this.timeIntervalView.setOnTotalHoursUpdatedListener(onTotalHoursUpdatedListener);
                    //IF onCreate is called after rotation savedInstance state is not null and we dont need to set time values
                    if (savedInstanceState == null) {
                        this.timeIntervalView.setupForCreation(this.incomingDate, isContinuingStopwatchWorkFlow(), lastSession, this.workType, plannedWorkReport, this.suggestedWorkReport);
                    }
                }
            } else if (this.workType.realmGet$unit().equals("km")) {
                if (isContinuingStopwatchWorkFlow()) {
                    StopwatchSession lastSession = this.stopwatchSessionRepository.queryLast();
                    UserLocationRepository userLocationRepository = new UserLocationRepository();

                    // Sums the distance recorded for the session; the value is shown with two
                    // decimals by setAmountEditTextContent, e.g. 12.345 becomes "12.35".
                    double totalKM = userLocationRepository.totalkmsTravelledInSession(lastSession.getSessionId());
                    setAmountEditTextContent(new BigDecimal(totalKM));
                    // The geocoding callback hops to the UI thread before touching the fields. On
                    // a connection error the fields stay empty, but the repository is closed in
                    // both cases, so it must not be used after this callback.
                    new ReverseGeoCodeOriginAndDestinationFeature(lastSession.getSessionId(), "", (locations, connectionError) -> runOnUiThread(() -> {

                        if (connectionError == null) {

                            // Each end is read from the repository after geocoding and shown as an
                            // address or, failing that, as a latitude/longitude string.
                            String start = UserLocation.getAddressOrLatLngStr(userLocationRepository.getStartingLocationForSessionID(lastSession.getSessionId()));
                            String end = UserLocation.getAddressOrLatLngStr(userLocationRepository.getLastKnownLocationForSessionID(lastSession.getSessionId()));

                            this.startingLocationEditText.setText(start);
                            this.endingLocationsEditText.setText(end);

                        }
                        userLocationRepository.close();

                    })).run();

                }

                // For "km" units the locations section replaces the plain remarks section, in both
                // the new and the edit paths.
                this.locationsView.setVisibility(View.VISIBLE);
                this.remarksView.setVisibility(View.GONE);
            }
            // The work type's default amount is used only when not continuing a stopwatch and no
            // planned report supplies an amount, so planned and tracked values take precedence.
            if (!isContinuingStopwatchWorkFlow()) {
                if ((plannedWorkReport == null || plannedWorkReport.getAmount() == null) && this.workType.getDefaultAmount() != null) {
                    setAmountEditTextContent(this.workType.getDefaultAmount());
                }
            }
        } else {
            /*
            2. Edit an existing Work Report
             */

            //check if report has associated violation or not
            List<TimeDirectiveViolation> violationsByWorkReportPK = timeDirectiveViolationRepository.getViolationsByWorkReportPK(this.workReport.realmGet$self__pk());
            // Several violations can point at one report; only the one chosen as highest priority
            // for this report's pk is shown and later answered.
            this.timeDirectiveViolation = TimeDirectiveViolationBusinessModel.Companion.findViolationWithHighestPriorityForReport(TimeDirectiveViolation.toTimeDirectiveViolationBusinessModels(violationsByWorkReportPK), this.workReport.realmGet$self__pk());

            if (this.timeDirectiveViolation != null) {
                violationLayout.setViolation(this.timeDirectiveViolation.type(), this.timeDirectiveViolation.getReason());
                violationLayout.setVisibility(View.VISIBLE);
            }

            // The edit path shows the stored values; time values are loaded into the interval
            // editor only on a fresh start, and read-only state is passed to it first.
            if (this.workType.realmGet$date_interval()) {
                this.datesLayout.showEndDate();
            }

            if (this.workType.isUnitKindOfHour()) {
                if (this.workType.realmGet$report_interval()) {
                    this.timeIntervalView.setOnTotalHoursUpdatedListener(onTotalHoursUpdatedListener);
                    if (savedInstanceState == null) {
                        this.timeIntervalView.setReadOnly(readOnly);
                        this.timeIntervalView.setupForEditing(workReport, this.workType.realmGet$date_interval(), workType);
                    }
                }
            } else if (this.workType.realmGet$unit().equals("km")) {
                this.locationsView.setVisibility(View.VISIBLE);
                this.startingLocationEditText.setText(workReport.realmGet$start_location());
                this.endingLocationsEditText.setText(workReport.realmGet$end_location());
                this.remarksView.setVisibility(View.GONE);
            }

            // The history tab bar is prepared only for reports that have left the local created
            // state, as only those can have server-side history.
            if (workReport.realmGet$state() != WorkReport.WORK_REPORT_STATE_CREATED) {
                detailHistoryTabBar.prepare(scrollView, (WorkReportHistoryView) findViewById(R.id.workreport_history_view), workReport.realmGet$self__pk());
                // The history badge is shown for a detected conflict or unread notifications so
                // the user sees why the report needs attention.
                if ((mode == Mode.CONFLICT_DETECTED) || workReport.hasUnseenNotifications()) {
                    detailHistoryTabBar.showHistoryBadge();
                } else {
                    detailHistoryTabBar.hideHistoryBadge();
                }
            }
        }

        // Supplements are never offered for "km" work types. The legal categories are computed for
        // the incoming date, or today if there is none, and the category's type.
        if (this.workCategory != null && this.workType != null && !this.workType.realmGet$unit().equals("km")) {
            /*
            3. Work Types For Supplementation
             */
            List<WorkCategory> supplementsWorkCategories = workTypeCaseRuleRepository.legalWorkCategories(
                    (this.incomingDate != null ? this.incomingDate : new Date()),
                    this.workCase,
                    this.workCase != null,
                    null,
                    false,
                    true,
                    this.workCategory.getType()
            );

            // The supplement picker is shown only when the form is editable, the work type is not
            // itself a supplement, and the screen is neither in the currency-expense flow nor for
            // an expense category; otherwise the section is hidden.
            if (!this.readOnly && (this.workType == null || !this.workType.realmGet$supplement()) &&
                    !this.getIntent().getBooleanExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", false) &&
                    !this.workCategory.isExpenses()) {
                /*
                3.1 Create Work Report With Supplements
                 */
                this.supplementsView.showSupplements(
                        (this.mode == Mode.CREATE_NEW) ?
                                this.workType.getDefaultSupplementalWorkTypes()
                                :
                                new ArrayList<>(),
                        supplementsWorkCategories,
                        getSupplementActivityIntentExtras(null, null),
                        new SupplementsLayoutListener() {
                            // Opens the supplement screen with request code 50 for the pressed
                            // category, and records the category pk so onActivityResult knows
                            // which count to update.
                            @Override
                            public void onSupplementPressed(WorkCategory category, ArrayList<SupplementPresentationModel> workTypes) {
                                Intent intent = new Intent(Activity_Work_Report.this,
                                        Activity_Supplement.class);
                                intent.putExtras(getSupplementActivityIntentExtras(category, workTypes));
                                startActivityForResult(intent, 50);
                                EntryDataHolder.getInstance().setLastPressedSupplementalCategoryPK(category.realmGet$self__pk());
                            }

                            @Override
                            public WorkReport getPrimaryWorkReport() {
                                return workReport;
                            }
                        }
                );
            } else {
                this.supplementsView.setVisibility(View.GONE);
            }

        }

        if (this.workType != null && this.workType.showAdditionalRemarks()) {
            this.additionalRemarksView.setVisibility(View.VISIBLE);
        } else {
            this.additionalRemarksView.setVisibility(View.GONE);
        }

        this.setupAttachmentsRow();
        this.setupIkontrolRow();

        //handle expenses case here
        if (getIntent().getBooleanExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", false)) {
            ScannedReceiptPresentationModel scannedReceiptPresentationModel = ScannedReceiptPresentationModel.Companion.retrieveFromIntent(getIntent());
            // Without receipt data the amount starts at zero; validateAndSave rejects a zero
            // amount in this flow, so the user must type one.
            if (scannedReceiptPresentationModel == null) {
                setAmountEditTextContent(BigDecimal.ZERO);
            } else {

                if (queuedFilesPaths == null) {
                    queuedFilesPaths = new ArrayList<>();
                }
                // The receipt image joins the queued uploads, so it also satisfies the
                // file-upload-required check on save.
                queuedFilesPaths.add(scannedReceiptPresentationModel.getScannedReceiptFilePath());
                updateAttachmentsCount();

                if (scannedReceiptPresentationModel.getAmount() == null) {
                    setAmountEditTextContent(BigDecimal.ZERO);
                } else {
                    setAmountEditTextContent(new BigDecimal(scannedReceiptPresentationModel.getAmount()));
                    String workTypeCurrency = this.workType.realmGet$unit();
                    // In this flow the work type's unit holds its currency code. Conversion starts
                    // only when the receipt has a currency that differs from it ignoring case; for
                    // example, a receipt for 100 in EUR with a DKK unit requests EUR to DKK at the
                    // receipt date, or today's date if the receipt has none.
                    if (scannedReceiptPresentationModel.getCurrency() != null && !workTypeCurrency.equalsIgnoreCase(scannedReceiptPresentationModel.getCurrency())) {
                        String date = Globals.apiDateFormat.format(scannedReceiptPresentationModel.getDate() != null ? scannedReceiptPresentationModel.getDate() : new Date());
                        new ExchangeCurrencyFeature(new ExchangeCurrencyFeatureListener() {
                            @Override
                            public void onCurrencyExchange(CurrencyExchangeBusinessModel currencyExchangeBusinessModel) {

                                // The converted amount replaces the receipt amount on the UI
                                // thread, and a toast says which currency it was converted to.
                                runOnUiThread(() -> {
                                    setAmountEditTextContent(BigDecimal.valueOf(currencyExchangeBusinessModel.getDesiredAmount()));
                                    String msg = getString(R.string.expenses_currency_converted) + " " + workTypeCurrency;
                                    Toast.makeText(Activity_Work_Report.this, msg, Toast.LENGTH_LONG).show();
                                });

                            }
                        }, scannedReceiptPresentationModel.getCurrency(), Double.parseDouble(scannedReceiptPresentationModel.getAmount()), this.workType.realmGet$unit().toUpperCase(Locale.getDefault()), date).run();
                    }
                }
            }
        }

        // Clears focus from the root so no field starts focused, in line with the hidden soft
        // keyboard set above.
        findViewById(R.id.activity_work_report).clearFocus();
    }

    /**
     * Formats the amount with exactly two decimals and no grouping, using the default locale's
     * decimal separator; 1234.5 becomes "1234.50" or "1234,50", and zero becomes "0.00" or "0,00",
     * the two strings isAmountZero matches.
     */
    private void setAmountEditTextContent(BigDecimal value) {
        DecimalFormat amountPresentationFormat = new DecimalFormat();
        amountPresentationFormat.setMaximumFractionDigits(2);
        amountPresentationFormat.setMinimumFractionDigits(2);
        amountPresentationFormat.setGroupingUsed(false);
        this.amountEditText.setText(amountPresentationFormat.format(value));
    }

    /**
     * Builds the extras for the supplement screen using a throwaway Intent only as a Bundle
     * builder. Called with nulls it gives the base extras for the supplements layout; with a
     * category it adds that category and puts the prefilled supplements into EntryDataHolder.
     */
    private Bundle getSupplementActivityIntentExtras(WorkCategory category, final ArrayList<SupplementPresentationModel> workTypesToPrefill) {
        Intent extras = new Intent();
        // The supplement screen's mode follows this screen's mode: new report or existing report.
        extras.putExtra(Activity_Supplement.Mode.class.getSimpleName(),
                (this.mode == Mode.CREATE_NEW) ?
                        Activity_Supplement.Mode.FOR_NEW_WORK_REPORT
                        :
                        Activity_Supplement.Mode.FOR_EXISTING_WORK_REPORT
        );
        if (this.workCase != null) {
            extras.putExtra("WorkCase", this.workCase.realmGet$self__pk());
        }
        extras.putExtra("WorkType", this.workType.realmGet$self__pk());
        if (category != null) {
            extras.putExtra("WorkCategory", category.realmGet$self__pk());
        }
        if (workTypesToPrefill != null) {
            EntryDataHolder.getInstance().setSelectedSupplements(workTypesToPrefill);
        }
        // Times are passed only when the interval editor is visible, and the total then comes from
        // the editor in hours; otherwise the total is the raw amount text as typed.
        if (this.timeIntervalView.isShown()) {
            extras.putExtra("startTime", this.timeIntervalView.getStartTimeHHmmss());
            extras.putExtra("endTime", this.timeIntervalView.getEndTimeHHmmss());
        }
        extras.putExtra("startDate", this.datesLayout.getStartDateText());
        if (this.workType.realmGet$date_interval()) {
            extras.putExtra("endDate", this.datesLayout.getEndDateText());
        }
        if (this.timeIntervalView.isShown()) {
            extras.putExtra("Total", this.timeIntervalView.getTotalTimeInHours().toPlainString());
        } else {
            extras.putExtra("Total", this.amountEditText.getText().toString());
        }
        if (category != null) {
            extras.putExtra("Title", category.realmGet$name());
        }
        return extras.getExtras();
    }

    /**
     * Shows the external-app row only for employees with that feature and only when a work case is
     * set; tapping it opens that app for the current work case.
     */
    private void setupIkontrolRow() {
        //show the iKontrol row only when the feature is enabled for the employee and a work case is set
        if (getLoggedInEmployee().iKontrolFeatureEnabled() && this.workCase != null) {
            LinearLayout iKontrolLayout = findViewById(R.id.ikontrol_app_layout);
            iKontrolLayout.setVisibility(View.VISIBLE);
            iKontrolLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IkontrolIntegrationUtil.openIkontrolApp(Activity_Work_Report.this.workCase, Activity_Work_Report.this);
                }
            });
        }
    }

    /**
     * Counts attachments: the report's uploaded files (counted only when the employee uses upload
     * API 2) plus queued paths, e.g. 2 uploaded and 1 queued show "3".
     */
    private void updateAttachmentsCount() {
        int numberOfSelectedAttachments = 0;
        TextView workReportNumberOfAttachmentsTV = attachmentsRowRelativeLayout.findViewById(R.id.activity_work_report_number_of_attachments_tv);

        if (this.workReport != null && loggedInEmployee.usesUploadApi2()) {
            numberOfSelectedAttachments = this.workReport.getFileUploads().size();
        }

        if (queuedFilesPaths != null) {
            numberOfSelectedAttachments += queuedFilesPaths.size();
        }

        workReportNumberOfAttachmentsTV.setText("" + numberOfSelectedAttachments);
    }

    /**
     * The attachments row appears only for employees who may upload to work reports; it is rebuilt
     * by the AFTER_UPLOAD broadcast so the count follows finished uploads.
     */
    private void setupAttachmentsRow() {

        if (loggedInEmployee != null && loggedInEmployee.uploadToWorkReport()) {

            updateAttachmentsCount();

            this.attachmentsRowRelativeLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The uploads screen receives the report pk when the report exists and always
                    // the current queued list, which may be null; its result, with request code
                    // 209, replaces the list.
                    Intent uploadsActivityIntent = new Intent(Activity_Work_Report.this, UploadsActivity.class);
                    if (Activity_Work_Report.this.workReport != null) {
                        uploadsActivityIntent.putExtra("WorkReport",
                                Activity_Work_Report.this.workReport.realmGet$self__pk());
                    }
                    uploadsActivityIntent.putStringArrayListExtra("queued_files_key", Activity_Work_Report.this.queuedFilesPaths);
                    startActivityForResult(uploadsActivityIntent, 209);
                }
            });
        } else {
            this.attachmentsRowRelativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Handles the results of the supplement screen (request 50) and the uploads screen (request
     * 209).
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 50) {
            if (resultCode == RESULT_OK) {
                // The supplement screen returns its choice through EntryDataHolder, and the count
                // is updated only for the category recorded when it was opened.
                ArrayList<SupplementPresentationModel> selectedSupplements = EntryDataHolder.getInstance().getSelectedSupplements();
                this.supplementsView.setCountTvForCategory(
                        (this.mode == Mode.CREATE_NEW) ?
                                this.workType.getDefaultSupplementalWorkTypes()
                                :
                                new ArrayList<>(),
                        EntryDataHolder.getInstance().getLastPressedSupplementalCategoryPK(),
                        selectedSupplements
                );
            }
        } else if (requestCode == 209) {
            if (resultCode == RESULT_OK) {
                // Only a successful result replaces the queued list, but the count is refreshed
                // either way so it matches the report's current uploads.
                queuedFilesPaths = data.getStringArrayListExtra("queued_files_key");
            }
            updateAttachmentsCount();
        }

    }

    /**
     * Converts the displayed dates to API format, then adds or updates the report and sets GPS
     * fields in one transaction, then starts a sync of work reports.
     */
    @Override
    protected void saveWorkReport() {

        String apiStartDate = null;
        String apiEndDate = null;

        try {
            Date startDate = Globals.presentationDateFormat.parse(datesLayout.getStartDateText());
            apiStartDate = Globals.apiDateFormat.format(startDate);
            // When the interval editor is visible, the end date comes from its end date-time
            // rather than from the date field; without an end date field the end date equals the
            // start date.
            if (this.timeIntervalView.isShown()) {
                apiEndDate = Globals.apiDateFormat.format(this.timeIntervalView.getEndDateTime());
            } else if (datesLayout.isShowingEndDate()) {
                Date endDate = Globals.presentationDateFormat.parse(datesLayout.getEndDateText());
                apiEndDate = Globals.apiDateFormat.format(endDate);
            } else {
                apiEndDate = apiStartDate;
            }
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }

        String finalApiStartDate = apiStartDate;
        String finalApiEndDate = apiEndDate;

        // A null report means creating and a non-null one means updating. Running in one
        // transaction keeps the report, its supplements and the GPS attributes written together.
        this.workReportRepository.runTransaction(new Callable() {
            @Override
            public Object call() throws Exception {
                if (Activity_Work_Report.this.workReport == null) {
                    addWorkReport(finalApiStartDate, finalApiEndDate);
                } else {
                    updateWorkReport(finalApiStartDate, finalApiEndDate);
                }
                setGpsTrackerAttributes();
                return null;
            }
        });
        new SyncWorkReportsFeature("solribex.Elmelio.presentation.view.activities.SYNC").run();

    }

    /**
     * For "km" reports made from a continued stopwatch session, the session's times and first and
     * last tracked positions overwrite the form's values. The null check covers addWorkReport
     * having dropped the report after a bad amount.
     */
    private void setGpsTrackerAttributes() {
        if (this.workReport != null && this.workType.realmGet$unit().equals("km")) {

            if (isContinuingStopwatchWorkFlow()) {

                StopwatchSession lastSession = this.stopwatchSessionRepository.queryLast();
                // Times are formatted as HH:mm:ss in the default time zone, and dates via the API
                // date format, from the session's millisecond timestamps.
                SimpleDateFormat sdff = new SimpleDateFormat("HH:mm:ss");
                java.util.Date startTime = new java.util.Date(lastSession.getStartTime());
                java.util.Date endTime = new java.util.Date(lastSession.getStopTime());

                this.workReport.setStart_time(sdff.format(startTime));
                this.workReport.setStart_date(Globals.apiDateFormat.format(startTime));
                this.workReport.setEnd_time(sdff.format(new java.util.Date(lastSession.getStopTime())));
                this.workReport.setEnd_date(Globals.apiDateFormat.format(endTime));

                UserLocationRepository userLocationRepository = new UserLocationRepository();
                UserLocation startLoc = userLocationRepository.getStartingLocationForSessionID(lastSession.getSessionId());
                UserLocation endLoc = userLocationRepository.getLastKnownLocationForSessionID(lastSession.getSessionId());

                this.workReport.realmSet$start_latitude(String.valueOf(startLoc.realmGet$latitude()));
                this.workReport.realmSet$start_longitude(String.valueOf(startLoc.realmGet$longitude()));
                // A typed or geocoded location text is kept; only an empty one is filled with
                // "latitude,longitude", e.g. "55.67,12.56".
                if (this.workReport.realmGet$start_location() == null) {
                    this.workReport.realmSet$start_location(this.workReport.realmGet$start_latitude() + "," + this.workReport.realmGet$start_longitude());
                }
                this.workReport.realmSet$end_latitude(String.valueOf(endLoc.realmGet$latitude()));
                this.workReport.realmSet$end_longitude(String.valueOf(endLoc.realmGet$longitude()));
                if (this.workReport.realmGet$end_location() == null) {
                    this.workReport.realmSet$end_location(this.workReport.realmGet$end_latitude() + "," + this.workReport.realmGet$end_longitude());
                }
                // Marks the report as coming from distance tracking, as addWorkReport does with
                // "mobile:time_tracking" for timed sessions.
                this.workReport.realmSet$source("mobile:distance_tracking");
                userLocationRepository.close();
            }

        }
    }

    /**
     * Creates a managed report, fills it from the form for the unit kind, links it to a suggested
     * or planned report, saves supplements and hands over to validateAndSave. Any failure deletes
     * the new object and sets the field to null.
     */
    private void addWorkReport(String apiStartDate, String apiEndDate) {

        // The object is created under a nanoTime id and then given a random unique pk and a
        // creation id, which are the values the rest of the code uses to find it.
        this.workReport = workReportRepository.createManagedObject(System.nanoTime());
        this.workReport.realmSet$workType(this.workType);
        this.workReport.realmSet$self__pk(this.workReportRepository.randomUniquePKForWorkReport());
        this.workReport.realmSet$creation_id(this.workReportRepository.generateCreationID(ElmelioApplication.getInstance().getApplicationContext()));

        // A continued stopwatch links the report to the session's timer when that pk is valid, and
        // tags the source as time tracking.
        if (isContinuingStopwatchWorkFlow()) {
            StopwatchSession lastSession = this.stopwatchSessionRepository.queryLast();
            if (Globals.isValidPrimaryKey(lastSession.getTimerPk())) {
                this.workReport.realmSet$timer__pk(lastSession.getTimerPk());
            }
            this.workReport.realmSet$source("mobile:time_tracking");
        }

        // The created state makes validateAndSave use creation validation and keeps the history
        // tab bar hidden when the report is reopened before sync.
        this.workReport.realmSet$state(WorkReport.WORK_REPORT_STATE_CREATED);
        this.workReport.setStart_date(apiStartDate);
        this.workReport.setEnd_date(apiEndDate != null ? apiEndDate : apiStartDate);

        this.workReport.realmSet$remarks(this.remarksEditText.getText().toString());
        this.workReport.realmSet$additional_remarks(this.additionalRemarksEditText.getText().toString());

        if (this.workCase != null) {
            this.workReport.setWorkCase(this.workCase);
        }

        // Hour units with an interval take times and total from the editor; hour units without an
        // interval parse the typed amount.
        if (this.workType.isUnitKindOfHour()) {
            if (this.workType.realmGet$report_interval()) {
                this.workReport.setStart_time(this.timeIntervalView.getStartTimeHHmmss());
                this.workReport.setEnd_time(this.timeIntervalView.getEndTimeHHmmss());
                this.workReport.setAmount(this.timeIntervalView.getTotalTimeInHours());
            } else {
                try {
                    // The comma is replaced by a dot because BigDecimal only accepts a dot, so
                    // "7,5" becomes 7.5.
                    if (amountEditText.getText().toString().contains(",")) {
                        this.workReport.setAmount(new BigDecimal(amountEditText.getText().toString().replace(",", ".")));
                    } else {
                        this.workReport.setAmount(new BigDecimal(amountEditText.getText().toString()));
                    }
                } catch (NumberFormatException ex) {
                    Toast.makeText(this, "Error, check amount.", Toast.LENGTH_SHORT).show();
                    // nothing is saved, as when validateAndSave fails
                    this.workReportRepository.deleteBySelfPK(this.workReport.realmGet$self__pk());
                    this.workReport = null;
                    return;
                }
            }
        } else if (this.workType.realmGet$unit().equals("km")) {

            try {
                if (amountEditText.getText().toString().contains(",")) {
                    this.workReport.setAmount(new BigDecimal(amountEditText.getText().toString().replace(",", ".")));
                } else {
                    this.workReport.setAmount(new BigDecimal(amountEditText.getText().toString()));
                }
            } catch (NumberFormatException ex) {
                Toast.makeText(this, "Error, check amount.", Toast.LENGTH_SHORT).show();
                // nothing is saved, as when validateAndSave fails
                this.workReportRepository.deleteBySelfPK(this.workReport.realmGet$self__pk());
                this.workReport = null;
                return;
            }

            this.workReport.realmSet$start_location(this.startingLocationEditText.getText().toString());
            this.workReport.realmSet$end_location(this.endingLocationsEditText.getText().toString());

        } else {
            // For other units an empty amount is saved as zero instead of failing the parse.
            if (this.amountEditText.getText().toString().trim().isEmpty()) amountEditText.setText("0.0");

            try {
                if (amountEditText.getText().toString().contains(",")) {
                    this.workReport.setAmount(new BigDecimal(amountEditText.getText().toString().replace(",", ".")));
                } else {
                    this.workReport.setAmount(new BigDecimal(amountEditText.getText().toString()));
                }
            } catch (NumberFormatException ex) {
                Toast.makeText(this, "Error, check amount.", Toast.LENGTH_SHORT).show();
                // nothing is saved, as when validateAndSave fails
                this.workReportRepository.deleteBySelfPK(this.workReport.realmGet$self__pk());
                this.workReport = null;
                return;
            }

        }

        // A suggested report takes precedence: its tracking session id is copied and any planned
        // report is then not linked as realized.
        if (this.suggestedWorkReport != null) {
            this.workReport.realmSet$location_tracking_session_id(suggestedWorkReport.realmGet$location_tracking_session_id());
        } else if (this.plannedWorkReport != null) {
            this.workReport.realmSet$realizes__pk(this.plannedWorkReport.realmGet$self__pk());
        }
        // Supplements are saved with the break from the interval editor, or zero when it is
        // hidden, before the report itself is validated.
        this.supplementsView.validateAndSaveSupplements(this.workCase, this.workReport, (this.timeIntervalView.isShown() ? this.timeIntervalView.breakInterval() : new BigDecimal(0)));
        validateAndSave(true);
    }

    /**
     * Applies the form to the existing report; an amount that doesn't parse shows a toast and
     * skips validateAndSave, so nothing is inserted.
     */
    private void updateWorkReport(String apiStartDate, String apiEndDate) {
        // Only a default-state report becomes edited; created or other states keep their value, so
        // a report that was never synced still validates as created.
        if (this.workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_DEFAULT) {
            this.workReport.realmSet$state(WorkReport.WORK_REPORT_STATE_EDITED);
        }

        this.workReport.setStart_date(apiStartDate);
        this.workReport.setEnd_date(apiEndDate != null ? apiEndDate : apiStartDate);
        // Supplements are saved here before the amount is checked, so they are written even when
        // the amount later fails to parse.
        this.supplementsView.validateAndSaveSupplements(this.workCase, this.workReport, (this.timeIntervalView.isShown() ? this.timeIntervalView.breakInterval() : new BigDecimal(0)));
        this.workReport.realmSet$remarks(this.remarksEditText.getText().toString());
        this.workReport.realmSet$additional_remarks(this.additionalRemarksEditText.getText().toString());

        if (this.workType.isUnitKindOfHour()) {
            if (this.workType.realmGet$report_interval()) {
                this.workReport.setStart_time(this.timeIntervalView.getStartTimeHHmmss());
                this.workReport.setEnd_time(this.timeIntervalView.getEndTimeHHmmss());
                this.workReport.setAmount(this.timeIntervalView.getTotalTimeInHours());
                validateAndSave(false);
            } else {
                boolean checkAmountValue = checkAmountValue();
                if (checkAmountValue) {
                    validateAndSave(false);
                }
            }
        } else if (this.workType.realmGet$unit().equals("km")) {
            this.workReport.realmSet$start_location(this.startingLocationEditText.getText().toString());
            this.workReport.realmSet$end_location(this.endingLocationsEditText.getText().toString());
            boolean checkAmountValue = checkAmountValue();
            if (checkAmountValue) {
                validateAndSave(false);
            }
        } else {
            boolean checkAmountValue = checkAmountValue();
            if (checkAmountValue) {
                validateAndSave(false);
            }
        }
    }

    /**
     * Parses the amount text after swapping a comma for a dot, e.g. "3,25" becomes 3.25, and
     * stores it on the report; on failure it shows a toast and returns false, leaving the old
     * amount.
     */
    private boolean checkAmountValue() {
        boolean validAmount;
        try {
            String amountValue;
            if (amountEditText.getText().toString().contains(",")) {
                amountValue = amountEditText.getText().toString().replace(",", ".");
            } else {
                amountValue = amountEditText.getText().toString();
            }

            this.workReport.setAmount(new BigDecimal(amountValue));
            validAmount = true;
        } catch (NumberFormatException ex) {
            Toast.makeText(this, "Error, check amount.", Toast.LENGTH_SHORT).show();
            validAmount = false;
        }

        return validAmount;
    }

    /**
     * Sets start and end coordinates for a new report. A continued stopwatch session supplies its
     * own coordinates, using the device location only as fallback; otherwise both ends get the
     * device location, which may be null.
     */
    private void setLocationToWorkReport(Location location) {

        String latitude = null;
        String longitude = null;
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        }
        if (this.isContinuingStopwatchWorkFlow()) {
            StopwatchSession lastSession = this.stopwatchSessionRepository.queryLast();
            this.workReport.realmSet$end_longitude(
                    lastSession.getEndLongitudeOr(longitude));
            this.workReport.realmSet$end_latitude(
                    lastSession.getEndLatitudeOr(latitude));

            this.workReport.realmSet$start_longitude(
                    lastSession.getStartLongitudeOr(longitude)
            );
            this.workReport.realmSet$start_latitude(
                    lastSession.getStartLatitudeOr(latitude)
            );
            if (Globals.isValidPrimaryKey(lastSession.getTimerPk())) {
                this.workReport.realmSet$timer__pk(lastSession.getTimerPk());
            }
            // The stored location shared preferences are reset once the session's coordinates have
            // been copied to the report.
            locationFinder.resetLocationSharedPrefs();
        } else {
            workReport.realmSet$end_longitude(longitude);
            workReport.realmSet$start_longitude(longitude);
            workReport.realmSet$end_latitude(latitude);
            workReport.realmSet$start_latitude(latitude);
        }
    }


    /**
     * Handles request code 10, which appears to be the location permission request: on grant a
     * location lookup is started with an empty callback; otherwise the user sees the justification
     * for location access.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String permissions[], final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    findLocation(location -> {
                    }, 10, false);
                } else {
                    whenInUseLocationAccessJustification();
                }
        }
    }

    /**
     * Runs the checks in a fixed order, and each failing check replaces the earlier response, so
     * the last failure's message is shown. On success it persists and finishes the save; on
     * failure it discards a newly created report.
     */
    private void validateAndSave(boolean creating) {
        if (creating) {
            // Location is attached only when creating and only for employees whose reports require
            // location detection, using whatever location is available now.
            if (loggedInEmployee.detectLocationForWorkReport()) {
                Location currentLocation = locationFinder.findIfAvailable(null);
                setLocationToWorkReport(currentLocation);
            }
        }

        ErrorResponse response = new ErrorResponse();
        // The report's state chooses between creation and editing validation, independent of the
        // creating flag.
        if (workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_CREATED) {
            response = workReport.validateForCreating(this);
        } else {
            response = workReport.validateForEditing(this);
        }

        if (workType.realmGet$remarks_required()) {
            if (remarksEditText.getText().toString().isEmpty()) {
                response = new ErrorResponse();
                response.didFail = true;
                response.failDescription = getString(R.string.remarks_required_error);
            }
        }

        // Required files are checked only when creating and only against queued files, so existing
        // uploads on an edited report are not counted here.
        if (creating) {
            if (workType.realmGet$file_upload_required()) {
                if (queuedFilesPaths == null || queuedFilesPaths.isEmpty()) {
                    response = new ErrorResponse();
                    response.didFail = true;
                    response.failDescription = getString(R.string.file_upload_required_error);
                }
            }
        }

        // In the currency-expense flow a zero amount, as formatted by setAmountEditTextContent, is
        // rejected.
        if (getIntent().getBooleanExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", false) && isAmountZero()) {
            response = new ErrorResponse();
            response.didFail = true;
            response.failDescription = getString(R.string.expenses_must_enter_amount);
        }

        if (!response.didFail) {
            // The suggested report is deleted once the real report has been inserted, so it isn't
            // offered again.
            workReportRepository.insert(this.workReport);
            if (this.suggestedWorkReport != null) {
                this.suggestedWorkReportRepository.deleteBySelfPK(this.suggestedWorkReport.realmGet$self__pk());
            }

            // Queued files are uploaded only after insert, because the upload feature needs the
            // saved report.
            if (this.loggedInEmployee.uploadToWorkReport() && this.queuedFilesPaths != null && !this.queuedFilesPaths.isEmpty()) {
                Toast.makeText(this, R.string.file_upload_started, Toast.LENGTH_SHORT).show();
                new UploadFilesForWorkReportFeature(
                        "solribex.Elmelio.presentation.view.activities.SYNC",
                        workReport,
                        queuedFilesPaths
                ).run();
            }

            // Marking the session realized after a successful save stops the same session from
            // being continued into another report.
            if (isContinuingStopwatchWorkFlow()) {
                stopwatchSessionRepository.markLastStopwatchAsRealized();
            }

            handleTimeDirectiveViolationReason();

            this.bringCallerActivityOnTop();

            return;
        } else {
            // A failed create removes the managed object and nulls the field, so saveWorkReport
            // will call addWorkReport again next time; a failed edit leaves the changes on the
            // report.
            if (creating) {
                this.workReportRepository.deleteBySelfPK(this.workReport.realmGet$self__pk());
                this.workReport = null;
            }
            Toast.makeText(this, response.failDescription, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only a daily rest violation of type "11h" gets its reason sent, using the text typed in the
     * violation field; the success and error callbacks do nothing.
     */
    private void handleTimeDirectiveViolationReason() {
        if (this.timeDirectiveViolation != null && "11h".equals(this.timeDirectiveViolation.type())) {
            this.timeDirectiveViolation.setReason(this.violationReasonEditText.getText().toString());
            ProvideDailyRestViolationReasonFeature provideDailyRestViolationReasonFeature = new ProvideDailyRestViolationReasonFeature(new DailyRestViolationBusinessModel(this.timeDirectiveViolation), "solribex.Elmelio.presentation.view.activities.SYNC", new ProvideDailyRestViolationReasonFeatureListener() {
                @Override
                public void onSuccess(DailyRestViolationBusinessModel dailyRestViolationBusinessModel) {

                }

                @Override
                public void onError(ConnectionError connectionError) {

                }
            });
            provideDailyRestViolationReasonFeature.kmmExecute();
        }
    }

    /**
     * Matches only the exact two-decimal zero strings, so "0" or "0.0" typed by hand are not seen
     * as zero.
     */
    private boolean isAmountZero() {
        String amountValue = amountEditText.getText().toString();
        return amountValue.equalsIgnoreCase("0.00") || amountValue.equalsIgnoreCase("0,00");
    }

    /**
     * Releases the history tab bar and the violation repository and clears the last pressed
     * supplement category to -1 so it doesn't leak into the next entry screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (detailHistoryTabBar != null) {
            detailHistoryTabBar.kill();
        }

        if (timeDirectiveViolationRepository != null) {
            timeDirectiveViolationRepository.close();
        }

        EntryDataHolder.getInstance().setLastPressedSupplementalCategoryPK(-1);
    }

    /**
     * On the conflict-resolution broadcast the HUD is dismissed and the screen returns to its
     * caller unless an error message came with it, which is then shown. The upload broadcast
     * rebuilds the attachments row and its count.
     */
    @Override
    protected void onBroadcastReceived(Intent intent, Context context) {
        super.onBroadcastReceived(intent, context);

        if (intent.getAction().equals(BROADCAST_ACTION_RESOLVE_CONFLICT)) {

            ProgressHUD.dismiss(this);
            String errorMsg = intent.getStringExtra("solribex.elmelio.data.net.connectionlistener.errorMessage");
            if (errorMsg == null) {
                bringCallerActivityOnTop();
            } else {
                Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
            }

        } else if (intent.getAction().equals("AFTER_UPLOAD")) {
            setupAttachmentsRow();
        }
    }

    /**
     * Date changes reach the interval editor only when it is in use, i.e. for hour units that
     * report an interval.
     */
    @Override
    public void onStartDateChanged(final int year, final int monthOfYear, final int dayOfMonth) {

        if (this.workType.isUnitKindOfHour() && this.workType.realmGet$report_interval()) {
            this.timeIntervalView.onStartDateChanged(year, monthOfYear, dayOfMonth);
        }
    }

    @Override
    public void onEndDateChanged(final int year, final int monthOfYear, final int dayOfMonth) {

        if (this.workType.isUnitKindOfHour() && this.workType.realmGet$report_interval()) {
            this.timeIntervalView.onEndDateChanged(year, monthOfYear, dayOfMonth);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_report;
    }
}
