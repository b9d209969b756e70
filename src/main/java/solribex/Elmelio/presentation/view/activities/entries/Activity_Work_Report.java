/*
 * Runs the screen for creating or editing a single work report, whose layout depends on the work
 * type's unit. Hour types use a start/end time interval form or a plain amount, "km" types use
 * tracked distance and start/end addresses, and other units use a plain amount. setup fills the
 * form from the work type, a planned or suggested report, or the last stopwatch result, and wires
 * supplement and attachment rows that open other activities and read back results in
 * onActivityResult. saveWorkReport converts dates, then in one repository transaction either
 * builds a new report (addWorkReport) or changes the loaded one (updateWorkReport). Both end in
 * validateAndSave, which stores the report, updates linked planned or suggested reports, starts
 * queued uploads and returns to the caller, before a sync runs.
 */
package solribex.Elmelio.presentation.view.activities.entries;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.google.android.gms.location.LocationListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.models.UserLocation;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.models.WorkType;
import solribex.Elmelio.data.repositories.UserLocationRepository;
import solribex.Elmelio.domain.features.SyncFeature;
import solribex.Elmelio.domain.features.UploadFilesForWorkReportFeature;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.ErrorResponse;
import solribex.Elmelio.presentation.helpers.ProgressHUD;
import solribex.Elmelio.presentation.model.SupplementViewModel;
import solribex.Elmelio.presentation.utils.IkontrolIntegrationUtil;
import solribex.Elmelio.presentation.utils.stopwatch.StopWatchFinalResult;
import solribex.Elmelio.presentation.utils.stopwatch.StopWatchManager;
import solribex.Elmelio.presentation.view.activities.Activity_Supplement;
import solribex.Elmelio.presentation.view.activities.UploadsActivity;
import solribex.Elmelio.presentation.view.activities.entries.interfaces.OnTotalHoursUpdatedListener;
import solribex.Elmelio.presentation.view.components.DetailHistoryTabBar;
import solribex.Elmelio.presentation.view.components.WorkReportHistoryView;
import solribex.Elmelio.presentation.view.components.WorkReportSupplementsLayout;
import solribex.Elmelio.presentation.view.components.WorkReportTimeIntervalLayout;
import solribex.Elmelio.presentation.view.uiListeners.SupplementsLayoutListener;

public class Activity_Work_Report extends EntryActivity {

    /**
     * Broadcast action handled in onBroadcastReceived: it dismisses the progress HUD and either
     * leaves the screen or shows the error message carried by the broadcast.
     */
    private static final String BROADCAST_ACTION_RESOLVE_CONFLICT = "WORKREPORTACTIVITY_RESOLVE_CONFLICT";

    @BindView(R.id.workreport_detail_history_tab_bar_id)
    DetailHistoryTabBar detailHistoryTabBar;

    @BindView(R.id.workreport_scrollView)
    ScrollView scrollView;

    @BindView(R.id.workreport_starting_location_text_view)
    TextView startingLocationTextView;

    @BindView(R.id.workreport_end_location_text_view)
    TextView endingLocationsTextView;

    @BindView(R.id.workreport_supplement_layout)
    WorkReportSupplementsLayout supplementsView;

    @BindView(R.id.work_report_activity_time_interval_container)
    WorkReportTimeIntervalLayout timeIntervalView;

    @BindView(R.id.workreport_activity_attachments_row)
    RelativeLayout attachmentsRowRelativeLayout;

    @BindView(R.id.workreport_additional_remarks_layout)
    View additionalRemarksView;

    @BindView(R.id.workreport_locations_layout)
    View locationsView;

    @BindView(R.id.workreport_remarks_layout)
    View remarksView;


    /**
     * File paths picked in the uploads screen (request 209) that are not yet uploaded; null until
     * that screen returns RESULT_OK, and uploaded in validateAndSave only after the report is
     * stored.
     */
    ArrayList<String> queuedFilesPaths;

    @Override
    protected void setupAmountView() {
        super.setupAmountView();
        amountTextViewLabel.setText(getString(R.string.textview_quantity) + " (" + workType.realmGet$unit_localized_plural() + ")");
    }

    @Override
    protected void makeItReadOnly() {
        datesLayout.disable();
        findViewById(R.id.workreport_start_time_textView).setEnabled(false);
        findViewById(R.id.workreport_starting_location_text_view).setEnabled(false);
        findViewById(R.id.workreport_amount_edit_text).setEnabled(false);
        findViewById(R.id.workreport_end_location_text_view).setEnabled(false);
        findViewById(R.id.workreport_end_time_textview).setEnabled(false);
        findViewById(R.id.workreport_break_time_textview).setEnabled(false);
        findViewById(R.id.activity_workreport_remarks_edit_text).setEnabled(false);
        findViewById(R.id.workreport_supplement_layout).setVisibility(View.GONE);
        remarksEditText.setEnabled(false);

        additionalRemarksEditText.setEnabled(false);
        supplementsView.setVisibility(View.GONE);
    }

    /**
     * Both remark fields are null-checked, so this can be called whether or not they were bound.
     */
    private void enableRemarks() {
        if (remarksEditText != null) {
            remarksEditText.setEnabled(true);
        }

        if (additionalRemarksEditText != null) {
            additionalRemarksEditText.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        actions.add("solribex.Elmelio.presentation.view.activities.SYNC");
        actions.add(BROADCAST_ACTION_RESOLVE_CONFLICT);
        actions.add("AFTER_UPLOAD");
        // The shared entry data (such as selected supplements) is cleared only on a fresh start,
        // so a recreated activity keeps what was chosen before.
        if (savedInstanceState == null) {
            EntryDataHolder.getInstance().reset();
        }

        super.onCreate(savedInstanceState);
        // Location lookup and the toolbar are skipped when the activity is already finishing;
        // setup calls finish when the work type is missing.
        if (!isFinishing()) {
            initLocationFinder();
            setupToolbar(true, R.string.workreport_title);
        }
    }

    /**
     * For a new interval-based hour entry without a planned work report, uses the planned work report
     * built from the scheduled working hours of the incoming date.
     */
    public void prefillPlannedWorkReportUsingScheduledWorkingHours() {
        // Only in create mode, only when no planned report was passed in, and only for hour types
        // reported as a time interval; setup calls this before the interval form is set up so that
        // form receives the looked-up planned report.
        if (mode == Mode.CREATE_NEW && this.plannedWorkReport == null && workType.realmGet$report_interval() && workType.isUnitKindOfHour()) {
            this.plannedWorkReport = this.plannedWorkReportRepository.selectScheduledWorkingHoursPlannedWorkReportForDate(incomingDate);
        }
    }

    @Override
    protected void setup(Bundle savedInstanceState) {
        // Without a work type nothing below can be built, so the screen shows a message and closes
        // before the base setup runs.
        if (workType == null) {
            Toast.makeText(this, R.string.conflict_contract, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        super.setup(savedInstanceState);
        // Absence categories stay editable even when manual time entries are blocked; otherwise
        // every field is disabled except the remarks.
        if (getLoggedInEmployee().blockManualTimeEntries() && !workCategory.isAbsence()) {
            makeItReadOnly();
            enableRemarks();
        }
        prefillPlannedWorkReportUsingScheduledWorkingHours();
        // Keeps the keyboard hidden when the screen opens, and the scroll view is reset to the
        // top.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }

        projectDetailsView.setDetails(workType, workCase, workCategory);
        // Pushes the total computed by the interval form into the project details header, and
        // hands the interval form this activity's support fragment manager.
        OnTotalHoursUpdatedListener totalHoursUpdatedListener = new OnTotalHoursUpdatedListener() {
            @Override
            public void onTotalHoursUpdated(String totalHours) {
                projectDetailsView.setTotalTime(totalHours);
            }

            @Override
            public FragmentManager getFragmentManager() {
                return getSupportFragmentManager();
            }
        };
        if (mode == Mode.CREATE_NEW) {
            if (workType.realmGet$date_interval()) {
                datesLayout.showEndDate();
            }
            if (workType.isUnitKindOfHour()) {
                if (workType.realmGet$report_interval()) {
                    StopWatchFinalResult stopWatchFinalResult = null;
                    // In the stopwatch flow the dates come from the last stopwatch result (start
                    // and stop times in milliseconds) and the date pickers are locked so they
                    // cannot differ from the recorded session.
                    if (isContinuingStopwatchWorkFlow()) {
                        datesLayout.disable();
                        stopWatchFinalResult = StopWatchManager.getLastStopWatchFinalResult(getApplicationContext());
                        datesLayout.setStartDateText(Globals.presentationDateFormat.format(new Date(stopWatchFinalResult.getStartTime())));
                        if (workType.realmGet$date_interval()) {
                            datesLayout.setEndDateText(Globals.presentationDateFormat.format(new Date(stopWatchFinalResult.getStopTime())));
                        }
                    }

                    timeIntervalView.setOnTotalHoursUpdatedListener(totalHoursUpdatedListener);
                    // The interval form is initialised only on a fresh start, so recreating the
                    // activity does not reset times the user already entered.
                    if (savedInstanceState == null) {
                        timeIntervalView.setupForCreation(incomingDate, isContinuingStopwatchWorkFlow(), stopWatchFinalResult, workType, plannedWorkReport, suggestedWorkReport);
                    }
                } else if ((plannedWorkReport == null || plannedWorkReport.getAmount() == null) && workType.getDefaultAmount() != null) { //Don't overwrite planned work plannedWorkReport amount with the default amount
                    setAmountEditTextContent(workType.getDefaultAmount());
                }
            } else if (workType.realmGet$unit().equals("km")) {
                // For a "km" type in the stopwatch flow the amount is the distance tracked in the
                // stopwatch session, and the addresses of its first and last recorded locations
                // fill the location fields when known.
                if (isContinuingStopwatchWorkFlow()) {
                    StopWatchFinalResult stopWatchFinalResult = StopWatchManager.getLastStopWatchFinalResult(getApplicationContext());
                    UserLocationRepository userLocationRepository = new UserLocationRepository();
                    double kms = userLocationRepository.totalkmsTravelledInSession(stopWatchFinalResult.getSessionId());
                    // The double is turned into an exact BigDecimal and then shown with two
                    // decimals, e.g. a tracked 12.3456 km appears as 12.35.
                    setAmountEditTextContent(new BigDecimal(kms));

                    UserLocation startingLocation = userLocationRepository.getStartingLocationForSessionID(stopWatchFinalResult.getSessionId());
                    UserLocation endingLocation = userLocationRepository.getLastKnownLocationForSessionID(stopWatchFinalResult.getSessionId());

                    if (startingLocation != null && startingLocation.realmGet$address() != null) {
                        startingLocationTextView.setText(startingLocation.realmGet$address());
                    }

                    if (endingLocation != null && endingLocation.realmGet$address() != null) {
                        endingLocationsTextView.setText(endingLocation.realmGet$address());
                    }
                    // The repository is closed after the three lookups since it was opened just
                    // for this block.
                    userLocationRepository.close();
                }

                // Distance types show the start/end location fields and hide the plain remarks
                // layout.
                locationsView.setVisibility(View.VISIBLE);
                remarksView.setVisibility(View.GONE);
            }
            // This applies to every unit except a km report in the stopwatch flow, whose tracked
            // distance is kept, so an interval hour type can also have its amount field set to the default.
            if ((plannedWorkReport == null || plannedWorkReport.getAmount() == null) && workType.getDefaultAmount() != null
                    && !(workType.realmGet$unit().equals("km") && isContinuingStopwatchWorkFlow())) { //Don't overwrite planned work plannedWorkReport amount with the default amount
                setAmountEditTextContent(workType.getDefaultAmount());
            }
        } else { //EDITING
            // In edit mode the end date is shown for date-interval types, and the interval form is
            // filled from the stored report rather than from defaults.
            if (workType.realmGet$date_interval()) {
                datesLayout.showEndDate();
            }

            if (workType.isUnitKindOfHour()) {
                if (workType.realmGet$report_interval()) {
                    timeIntervalView.setOnTotalHoursUpdatedListener(totalHoursUpdatedListener);
                    if (savedInstanceState == null) {
                        timeIntervalView.setupForEditing(workReport, workType.realmGet$date_interval(), workType);
                    }
                }
            } else if (workType.realmGet$unit().equals("km")) {
                // Stored start and end location texts of the report are shown as they are.
                locationsView.setVisibility(View.VISIBLE);
                startingLocationTextView.setText(workReport.realmGet$start_location());
                endingLocationsTextView.setText(workReport.realmGet$end_location());

                remarksView.setVisibility(View.GONE);
            }

            // Reports in state 2 get no history tab; for others the badge signals a conflict, a
            // detected change, or unseen notifications on the report.
            if (workReport.realmGet$state() != 2) {
                detailHistoryTabBar.prepare(scrollView, (WorkReportHistoryView) findViewById(R.id.workreport_history_view), workReport.realmGet$self__pk());
                if (mode == Mode.CONFLICT_DETECTED || mode == Mode.CHANGE_DETECTED || workReport.hasUnseenNotifications()) {
                    detailHistoryTabBar.showHistoryBadge();
                } else {
                    detailHistoryTabBar.hideHistoryBadge();
                }
            }
        }


        // Supplements are offered for all units except "km"; legal supplement categories are
        // looked up for the incoming date, or today when none was given, and the current category
        // type.
        if (workCategory != null && workType != null && !workType.realmGet$unit().equals("km")) {
            List<WorkCategory> supplementCats = workTypeCaseRuleRepository.legalWorkCategories(incomingDate != null ? incomingDate : new Date(), workCase, workCase != null, null, false, true, workCategory.getType());
            // No supplements for supplement work types or when only expenses are added
            if (!readOnly && (workType == null || !workType.realmGet$supplement()) && !getIntent().getBooleanExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", false)) {
                // New reports start with the work type's default supplements, edited ones with an
                // empty list; the supplement screen gets the form's current times, dates and total
                // through the extras.
                supplementsView.showSupplements(mode == Mode.CREATE_NEW ? workType.getDefaultSupplementalWorkTypes() : new ArrayList<>(), supplementCats, getSupplementActivityIntentExtras(null, null), new SupplementsLayoutListener() {
                    @Override
                    public void onSupplementPressed(WorkCategory workCategoryToEnforce, ArrayList<SupplementViewModel> selectedSupplementsForCategory) {
                        Intent intent = new Intent(Activity_Work_Report.this, Activity_Supplement.class);
                        intent.putExtras(getSupplementActivityIntentExtras(workCategoryToEnforce, selectedSupplementsForCategory));
                        // Request 50 is answered in onActivityResult, which updates the count for
                        // the category saved in the next line.
                        startActivityForResult(intent, 50);
                        // The pressed category is remembered in the shared holder because the
                        // supplement screen's result carries only the selected supplements, not
                        // the category they belong to.
                        EntryDataHolder.getInstance().setLastPressedSupplementalCategoryPK(workCategoryToEnforce.realmGet$self__pk());
                    }

                    @Override
                    public WorkReport getPrimaryWorkReport() {
                        return workReport;
                    }
                });
            } else {
                supplementsView.setVisibility(View.GONE);
            }
        }


        // The additional remarks field is shown only for work types that request it.
        if (workType != null && workType.showAdditionalRemarks()) {
            additionalRemarksView.setVisibility(View.VISIBLE);
        } else {
            additionalRemarksView.setVisibility(View.GONE);
        }

        setupAttachmentsRow();
        setupIkontrolRow();
        // Clearing focus after setup keeps any field from being focused when the screen opens.
        findViewById(R.id.activity_work_report).clearFocus();

    }

    /**
     * Always shows exactly two decimals without grouping, e.g. 1234.5 becomes 1234.50 and 7.456
     * becomes 7.46; the default locale may use a comma separator, which the save paths turn back
     * into a dot before parsing.
     */
    private void setAmountEditTextContent(BigDecimal decimal) {
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        df.setGroupingUsed(false);
        amountEditText.setText(df.format(decimal));
    }

    private Bundle getSupplementActivityIntentExtras(WorkCategory workCategoryToEnforce, ArrayList<SupplementViewModel> selectedSupplementsForCategory) {
        // The Intent only collects extras; its Bundle is what is returned and passed to the
        // supplement screen.
        Intent intent = new Intent();
        intent.putExtra(Activity_Supplement.Mode.class.getSimpleName(), mode == Mode.CREATE_NEW ? Activity_Supplement.Mode.FOR_NEW_WORK_REPORT : Activity_Supplement.Mode.FOR_EXISTING_WORK_REPORT);

        if (workCase != null) {
            intent.putExtra(WorkCase.class.getSimpleName(), workCase.realmGet$self__pk());
        }

        intent.putExtra(WorkType.class.getSimpleName(), workType.realmGet$self__pk());

        if (workCategoryToEnforce != null) {
            intent.putExtra(WorkCategory.class.getSimpleName(), workCategoryToEnforce.realmGet$self__pk());
        }

        // Selected supplements travel through the shared EntryDataHolder, not through the extras.
        if (selectedSupplementsForCategory != null) {
            EntryDataHolder.getInstance().setSelectedSupplements(selectedSupplementsForCategory);
        }

        // Times and the total are read from the interval form only when it is on screen; otherwise
        // the total is the raw amount text, e.g. "7,50" stays with its comma.
        if (timeIntervalView.isShown()) {
            intent.putExtra("startTime", timeIntervalView.getStartTimeHHmmss());
            intent.putExtra("endTime", timeIntervalView.getEndTimeHHmmss());
        }

        intent.putExtra("startDate", datesLayout.getStartDateText());
        if (workType.realmGet$date_interval()) {
            intent.putExtra("endDate", datesLayout.getEndDateText());
        }

        if (timeIntervalView.isShown()) {
            intent.putExtra("Total", timeIntervalView.getTotalTimeInHours().toPlainString());
        } else {
            intent.putExtra("Total", amountEditText.getText().toString());
        }

        if (workCategoryToEnforce != null) {
            intent.putExtra("Title", workCategoryToEnforce.realmGet$name());
        }

        return intent.getExtras();
    }


    private void setupIkontrolRow() {
        // The row opening the external app is made visible only when the feature is enabled for
        // the employee and the report has a work case.
        if (getLoggedInEmployee().iKontrolFeatureEnabled() && workCase != null) {
            LinearLayout ikontrolAppLayout = findViewById(R.id.ikontrol_app_layout);
            ikontrolAppLayout.setVisibility(View.VISIBLE);
            ikontrolAppLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IkontrolIntegrationUtil.openIkontrolApp(workCase, Activity_Work_Report.this);
                }
            });
        }
    }

    /**
     * Counts attachments already linked to the report, using file uploads or file metadata
     * depending on which upload API the employee uses, plus queued local files; e.g. 2 stored and
     * 1 queued shows "3".
     */
    private void updateAttachmentsCount() {
        TextView numberOfAttachmentsTv = attachmentsRowRelativeLayout.findViewById(R.id.activity_work_report_number_of_attachments_tv);
        int numberOfAnalysisFileMetaData = 0;
        if (workReport != null) {
            if (loggedInEmployee.usesUploadApi2()) {
                numberOfAnalysisFileMetaData = workReport.getFileUploads().size();
            } else {
                numberOfAnalysisFileMetaData = workReport.getFileMetadatas().size();
            }
        }
        //Queued files are only uploaded after the work report is saved, so they are counted as well
        if (queuedFilesPaths != null) {
            numberOfAnalysisFileMetaData += queuedFilesPaths.size();
        }
        numberOfAttachmentsTv.setText(numberOfAnalysisFileMetaData + "");
    }

    /**
     * Shows the attachments row with the number of attachments, or hides it when the employee
     * may not upload files to work reports.
     */
    private void setupAttachmentsRow() {
        // Also called again on the AFTER_UPLOAD broadcast so the count reflects finished uploads.
        if (loggedInEmployee != null && loggedInEmployee.uploadToWorkReport()) {
            updateAttachmentsCount();
            attachmentsRowRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Activity_Work_Report.this, UploadsActivity.class);
                    if (workReport != null) {
                        intent.putExtra(WorkReport.class.getSimpleName(), workReport.realmGet$self__pk());
                    }
                    // The current queue is handed to the uploads screen so it can show and extend
                    // it; the result comes back under the same key in onActivityResult with
                    // request 209.
                    intent.putStringArrayListExtra("queued_files_key", queuedFilesPaths);

                    startActivityForResult(intent, 209);
                }
            });
        } else {
            attachmentsRowRelativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 50 is the supplement screen; the count is refreshed only when the user confirmed
        // a selection.
        if (requestCode == 50) {
            if (resultCode == RESULT_OK) {
                ArrayList<SupplementViewModel> selectedSupplements = EntryDataHolder.getInstance().getSelectedSupplements();
                supplementsView.setCountTvForCategory(mode == Mode.CREATE_NEW ? workType.getDefaultSupplementalWorkTypes() : new ArrayList<>(), EntryDataHolder.getInstance().getLastPressedSupplementalCategoryPK(), selectedSupplements);
            }
        } else if (requestCode == 209) {
            // Request 209 is the uploads screen; the queue is replaced only on RESULT_OK, but the
            // count is refreshed in every case.
            if (resultCode == RESULT_OK) {
                queuedFilesPaths = data.getStringArrayListExtra("queued_files_key");
            }
            updateAttachmentsCount();

        }
    }

    @Override
    protected void saveWorkReport() {
        String finalEndDateString = null;
        String finalStartDateString = null;
        try {
            // Dates shown in the presentation format are converted to the API format; if parsing
            // fails the exception is recorded and the unset dates stay null.
            Date startDate = Globals.presentationDateFormat.parse(datesLayout.getStartDateText());
            finalStartDateString = Globals.apiDateFormat.format(startDate);
            // With the interval form shown, the end date comes from the form's end date-time;
            // otherwise from the end date picker, or the start date when only one date is shown.
            if (timeIntervalView.isShown()) {
                finalEndDateString = Globals.apiDateFormat.format(timeIntervalView.getEndDateTime());
            } else {
                if (datesLayout.isShowingEndDate()) {
                    Date endDate = Globals.presentationDateFormat.parse(datesLayout.getEndDateText());
                    finalEndDateString = Globals.apiDateFormat.format(endDate);
                } else {
                    finalEndDateString = finalStartDateString;
                }
            }
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }

        final String finalStartDate = finalStartDateString;
        final String finalEndDate = finalEndDateString;
        // Creating or updating, setting the GPS attributes and validating all run inside one
        // repository transaction.
        workReportRepository.runTransaction(new Callable() {
            @Override
            public Object call() throws Exception {
                if (workReport == null) {
                    addWorkReport(finalStartDate, finalEndDate);
                } else {
                    updateWorkReport(finalStartDate, finalEndDate);
                }
                // Runs after add or update so stopwatch data replaces the dates and times those
                // set; if insert validation failed workReport is null by now and nothing is
                // written.
                setGpsTrackerAttributes();

                return null;
            }
        });

        // Sync starts only after the transaction has been run.
        new SyncFeature("solribex.Elmelio.presentation.view.activities.SYNC").run();
    }

    private void setGpsTrackerAttributes() {
        // set start and end locations and latitude and longitudes from session for gpstracker
        if (workReport != null && workType.realmGet$unit().equals("km") && isContinuingStopwatchWorkFlow()) {
            StopWatchFinalResult stopWatchFinalResult = StopWatchManager.getLastStopWatchFinalResult(ElmelioApplication.getInstance().getApplicationContext());
            // Times are stored as HH:mm:ss and dates in the API format, both taken from the
            // stopwatch start and stop timestamps.
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
            Date startTime = new Date(stopWatchFinalResult.getStartTime());
            Date endTime = new Date(stopWatchFinalResult.getStopTime());
            workReport.setStart_time(timeFormat.format(startTime));
            workReport.setStart_date(Globals.apiDateFormat.format(startTime));
            workReport.setEnd_time(timeFormat.format(new Date(stopWatchFinalResult.getStopTime())));
            workReport.setEnd_date(Globals.apiDateFormat.format(endTime));

            UserLocationRepository userLocationRepository = new UserLocationRepository();
            UserLocation startLocation = userLocationRepository.getStartingLocationForSessionID(stopWatchFinalResult.getSessionId());
            UserLocation endLocation = userLocationRepository.getLastKnownLocationForSessionID(stopWatchFinalResult.getSessionId());

            if (startLocation != null) {
                workReport.realmSet$start_latitude(String.valueOf(startLocation.realmGet$latitude()));
                workReport.realmSet$start_longitude(String.valueOf(startLocation.realmGet$longitude()));

                // Coordinates always come from the session, but a location text is written only
                // when none is set, as "latitude,longitude".
                if (workReport.realmGet$start_location() == null) {
                    workReport.realmSet$start_location(workReport.realmGet$start_latitude() + "," + workReport.realmGet$start_longitude());
                }
            }

            if (endLocation != null) {
                workReport.realmSet$end_latitude(String.valueOf(endLocation.realmGet$latitude()));
                workReport.realmSet$end_longitude(String.valueOf(endLocation.realmGet$longitude()));

                if (workReport.realmGet$end_location() == null) {
                    workReport.realmSet$end_location(workReport.realmGet$end_latitude() + "," + workReport.realmGet$end_longitude());
                }
            }
            userLocationRepository.close();
        }
    }

    private void addWorkReport(String startDate, String endDate) {
        // The report is created as a managed object and then gets a random unique primary key from
        // the repository.
        workReport = workReportRepository.createManagedObject(System.nanoTime());
        workReport.realmSet$workType(workType);
        workReport.realmSet$self__pk(workReportRepository.randomUniquePKForWorkReport());
        // In the stopwatch flow the creation id comes from the launching intent and the report is
        // linked to the employee's last clock-out; otherwise a new creation id is generated.
        if (isContinuingStopwatchWorkFlow()) {
            workReport.realmSet$creation_id(getIntent().getStringExtra("WORK_REPORT_CREATION_ID"));
            if (getLoggedInEmployee() != null) {
                workReport.realmSet$timer__pk(getLoggedInEmployee().realmGet$last_clock_out_pk());
            }
        } else {
            workReport.realmSet$creation_id(workReportRepository.generateCreationID(ElmelioApplication.getInstance().getApplicationContext()));
        }
        // State 2 marks a report created here; validateAndSave picks validateForCreating by it and
        // setup hides the history tab for it.
        workReport.realmSet$state(2);
        workReport.setStart_date(startDate);
        // A null end date falls back to the start date.
        workReport.setEnd_date(endDate == null ? startDate : endDate);
        workReport.realmSet$remarks(remarksEditText.getText().toString());
        workReport.realmSet$additional_remarks(additionalRemarksEditText.getText().toString());


        // Supplements are checked and saved against this report; the interval form's break is
        // passed when it is shown, zero otherwise.
        supplementsView.validateAndSaveSupplements(workCase, workReport, timeIntervalView.isShown() ? timeIntervalView.breakInterval() : new BigDecimal(0));


        if (workCase != null) {
            workReport.setWorkCase(workCase);
        }

        if (workType.isUnitKindOfHour()) {
            if (workType.realmGet$report_interval()) {
                workReport.setStart_time(timeIntervalView.getStartTimeHHmmss());
                workReport.setEnd_time(timeIntervalView.getEndTimeHHmmss());
                workReport.setAmount(timeIntervalView.getTotalTimeInHours());
            } else {
                try {
                    // A decimal comma is changed to a dot before parsing, e.g. "7,50" becomes
                    // 7.50; if parsing fails a message is shown and the amount stays unset, but
                    // saving continues.
                    if (amountEditText.getText().toString().contains(",")) {
                        workReport.setAmount(new BigDecimal(amountEditText.getText().toString().replace(",", ".")));
                    } else {
                        workReport.setAmount(new BigDecimal(amountEditText.getText().toString()));
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "Error, check amount.", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (workType.realmGet$unit().equals("km")) {
            // As in the hour branch, if parsing fails the amount stays unset.
            try {
                if (amountEditText.getText().toString().contains(",")) {
                    workReport.setAmount(new BigDecimal(amountEditText.getText().toString().replace(",", ".")));
                } else {
                    workReport.setAmount(new BigDecimal(amountEditText.getText().toString()));
                }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Error, check amount.", Toast.LENGTH_SHORT).show();
            }

            workReport.realmSet$start_location(startingLocationTextView.getText().toString());
            workReport.realmSet$end_location(endingLocationsTextView.getText().toString());
        } else {
            // For other units an empty amount field is treated as "0.0" before parsing.
            if (amountEditText.getText().toString().trim().isEmpty()) {
                amountEditText.setText("0.0");
            }

            try {
                if (amountEditText.getText().toString().contains(",")) {
                    workReport.setAmount(new BigDecimal(amountEditText.getText().toString().replace(",", ".")));
                } else {
                    workReport.setAmount(new BigDecimal(amountEditText.getText().toString()));
                }
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Error, check amount.", Toast.LENGTH_SHORT).show();
            }
        }

        // A report made from a suggestion keeps its location tracking session id; one made from a
        // planned report is linked to it, and validateAndSave then removes the suggestion or marks
        // the planned report.
        if (suggestedWorkReport != null) {
            workReport.realmSet$location_tracking_session_id(suggestedWorkReport.realmGet$location_tracking_session_id());
        } else if (plannedWorkReport != null) {
            // link the work report to the planned work report it realizes
            workReport.realmSet$realizes__pk(plannedWorkReport.realmGet$self__pk());
        }

        validateAndSave(true);
    }

    private void updateWorkReport(String startDate, String endDate) {
        // A report in state 1 moves to state 3 when edited; other states are kept.
        if (workReport.realmGet$state() == 1) {
            workReport.realmSet$state(3);
        }
        workReport.setStart_date(startDate);
        workReport.setEnd_date(endDate == null ? startDate : endDate);
        supplementsView.validateAndSaveSupplements(workCase, workReport, timeIntervalView.isShown() ? timeIntervalView.breakInterval() : new BigDecimal(0));
        workReport.realmSet$remarks(remarksEditText.getText().toString());
        workReport.realmSet$additional_remarks(additionalRemarksEditText.getText().toString());

        // Interval hour reports take their amount from the form and are always passed to
        // validation; other branches are validated only when the typed amount parses.
        if (workType.isUnitKindOfHour()) {
            if (workType.realmGet$report_interval()) {
                workReport.setStart_time(timeIntervalView.getStartTimeHHmmss());
                workReport.setEnd_time(timeIntervalView.getEndTimeHHmmss());
                workReport.setAmount(timeIntervalView.getTotalTimeInHours());

                validateAndSave(false);
            } else if (checkAmountValue()) {
                validateAndSave(false);
            }

        } else if (workType.realmGet$unit().equals("km")) {
            workReport.realmSet$start_location(startingLocationTextView.getText().toString());
            workReport.realmSet$end_location(endingLocationsTextView.getText().toString());

            if (checkAmountValue()) {
                validateAndSave(false);
            }
        } else {
            if (checkAmountValue()) {
                validateAndSave(false);
            }
        }
    }

    /**
     * Same comma-to-dot parsing as on insert, but returns false on a parse failure so the caller
     * skips saving.
     */
    private boolean checkAmountValue() {
        boolean valid = false;
        try {
            String string = amountEditText.getText().toString().contains(",") ? amountEditText.getText().toString().replace(",", ".") : amountEditText.getText().toString();
            workReport.setAmount(new BigDecimal(string));
            valid = true;
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Error, check amount.", Toast.LENGTH_SHORT).show();
        }
        return valid;
    }

    /**
     * A null location leaves all coordinates null.
     */
    private void setLocationToWorkReport(Location location) {
        String lat = null;
        String lon = null;
        if (location != null) {
            lat = String.valueOf(location.getLatitude());
            lon = String.valueOf(location.getLongitude());
        }

        // In the stopwatch flow the current position becomes the end point and the start point is
        // read from shared preferences, with the current values passed to that lookup; the
        // preferences are then cleared so the next session starts fresh.
        if (isContinuingStopwatchWorkFlow()) {
            //Use last location sharedpreferences
            workReport.realmSet$end_longitude(lon);
            workReport.realmSet$end_latitude(lat);
            workReport.realmSet$start_longitude(locationFinder.getLongitudeFromPrefs(lon));
            workReport.realmSet$start_latitude(locationFinder.getLatitudeFromPrefs(lat));

            if (getLoggedInEmployee() != null) {
                workReport.realmSet$timer__pk(getLoggedInEmployee().realmGet$last_clock_out_pk());
            }

            locationFinder.resetLocationSharedPrefs();
        } else {
            // Outside the stopwatch flow the start and end coordinates are both set to the current
            // position.
            workReport.realmSet$end_longitude(lon);
            workReport.realmSet$start_longitude(lon);

            workReport.realmSet$end_latitude(lat);
            workReport.realmSet$start_latitude(lat);
        }
    }

    @Override
    protected void initLocationFinder() {
        super.initLocationFinder();
        // Location lookup starts only when the employee's location detection is on and the fine
        // location permission is granted; request 10 is answered in onRequestPermissionsResult.
        if (getLoggedInEmployee().detectLocationForWorkReport() && grantPermission(Manifest.permission.ACCESS_FINE_LOCATION, 10)) {
            locationFinder.locate(this, 10, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {

                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10) {
            // Starts the same lookup once the user grants the permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationFinder.locate(this, 10, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {

                    }
                });
            }
        }
    }

    private void validateAndSave(boolean isForInsert) {
        // Location is only added to new reports, from whatever the location finder has available
        // at save time.
        if (isForInsert && loggedInEmployee.detectLocationForWorkReport()) {
            setLocationToWorkReport(locationFinder.findIfAvailable(null));
        }
        ErrorResponse error = new ErrorResponse();
        // State 2 reports are validated as new, all others as edits.
        if (workReport.realmGet$state() == 2) {
            error = workReport.validateForCreating(this);
        } else {
            error = workReport.validateForEditing(this);
        }

        if (!error.didFail) {
            // After a successful insert, a suggestion the report came from is deleted and a
            // planned report is marked as realized locally and stored again.
            workReportRepository.insert(workReport);
            if (suggestedWorkReport != null) {
                suggestedWorkReportRepository.deleteBySelfPK(suggestedWorkReport.realmGet$self__pk());
            } else if (plannedWorkReport != null) {
                plannedWorkReport.realmSet$locally_realized(true);
                plannedWorkReportRepository.insert(plannedWorkReport);
            }

            // Queued files are uploaded only now that the report exists, and only when the
            // employee may upload to work reports.
            if (loggedInEmployee.uploadToWorkReport() && queuedFilesPaths != null && !queuedFilesPaths.isEmpty()) {
                Toast.makeText(this, R.string.file_upload_started, Toast.LENGTH_SHORT).show();
                UploadFilesForWorkReportFeature feature = new UploadFilesForWorkReportFeature("solribex.Elmelio.presentation.view.activities.SYNC", workReport, queuedFilesPaths);
                feature.run();
            }

            bringCallerActivityOnTop();
        } else {
            // A failed new report is deleted and workReport cleared, so the next save builds it
            // again through addWorkReport instead of editing it; a failed edit keeps the loaded
            // report.
            if (isForInsert) {
                workReportRepository.deleteBySelfPK(workReport.realmGet$self__pk());
                workReport = null;
            }

            Toast.makeText(this, error.failDescription, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Going back always returns RESULT_OK with the "OK" result extra to the caller.
        Intent intent = new Intent();
        intent.putExtra(Globals.INTENT_RESULT, "OK");
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The history tab bar is released if it was bound.
        if (detailHistoryTabBar != null) {
            detailHistoryTabBar.kill();
        }
        //Reset in case it was not used, so it does not persist into another work report
        EntryDataHolder.getInstance().setLastPressedSupplementalCategoryPK(-1L);
    }

    @Override
    protected void onBroadcastReceived(Intent intent, Context context) {
        super.onBroadcastReceived(intent, context);
        // For a conflict result, a null error message means success and the screen returns to the
        // caller; otherwise the message is shown and the user stays here.
        if (intent.getAction().equals(BROADCAST_ACTION_RESOLVE_CONFLICT)) {
            ProgressHUD.dismiss(this);
            String errorMessage = intent.getStringExtra("solribex.elmelio.data.net.connectionlistener.errorMessage");
            if (errorMessage == null) {
                bringCallerActivityOnTop();
            } else {
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        } else if (intent.getAction().equals("AFTER_UPLOAD")) {
            setupAttachmentsRow();
        }
    }

    /**
     * Forwards the changed start date to the time interval form for interval-based hour entries.
     */
    @Override
    public void onStartDateChanged(int year, int month, int day) {
        if (workType.isUnitKindOfHour() && workType.realmGet$report_interval()) {
            timeIntervalView.onStartDateChanged(year, month, day);
        }
    }

    /**
     * Like onStartDateChanged, this is forwarded only for interval-based hour types.
     */
    @Override
    public void onEndDateChanged(int year, int month, int day) {
        if (workType.isUnitKindOfHour() && workType.realmGet$report_interval()) {
            timeIntervalView.onEndDateChanged(year, month, day);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_report;
    }
}
