/*
 * Shows one day's work reports on a dashboard. The user picks a day in the days navigator or a
 * date picker, and changeChosenDate stores it, tells the hosting LandingActivity, has the
 * presenter load that day's reports and messages, and shows or hides the stopwatch and terminal
 * rows. The presenter calls back into fillWorkReportsList or fillWorkReportsGroups, which install
 * a new adapter wired to one shared item listener that starts timers, copies entries and realizes
 * planned reports. currentDate survives recreation through Icepick, the repositories opened in
 * onCreate are closed in onDestroy, and a Handler redraws the terminal clock-in time once per
 * second while the fragment is started.
 */
package solribex.Elmelio.presentation.view.fragments.dashboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import icepick.Icepick;
import icepick.State;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.models.PlannedWorkReport;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.repositories.PlannedWorkReportRepository;
import solribex.Elmelio.data.repositories.WorkCaseRepository;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.data.repositories.WorkTypeCaseRuleRepository;
import solribex.Elmelio.data.repositories.WorkTypeRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.ErrorResponse;
import solribex.Elmelio.presentation.model.DashboardWorkReportViewModel;
import solribex.Elmelio.presentation.model.DashboardWorkReportsGroupViewModel;
import solribex.Elmelio.presentation.presenter.DashboardWorkReportsPresenter;
import solribex.Elmelio.presentation.utils.SnackBarMaker;
import solribex.Elmelio.presentation.utils.WorkReportUtil;
import solribex.Elmelio.presentation.view.activities.Activity_Case;
import solribex.Elmelio.presentation.view.activities.BaseActivity;
import solribex.Elmelio.presentation.view.activities.ElmelioActivity;
import solribex.Elmelio.presentation.view.activities.landing.LandingActivity;
import solribex.Elmelio.presentation.view.adapters.DashboardWorkReportsAdapter;
import solribex.Elmelio.presentation.view.adapters.DashboardWorkReportsGroupsAdapter;
import solribex.Elmelio.presentation.view.components.DaysNavigatorFrameLayout;
import solribex.Elmelio.presentation.view.components.MessagesPopup;
import solribex.Elmelio.presentation.view.components.StopwatchSwipeRevealLayout;
import solribex.Elmelio.presentation.view.components.WeekLinearLayout;
import solribex.Elmelio.presentation.view.fragments.BaseFragment;
import solribex.Elmelio.presentation.view.uiListeners.DashboardRecyclerViewItemListener;

/**
 * Implements the week layout listener so that days chosen in the navigator arrive through
 * onWeekLayoutDayChanged; parentActivity, setupSwipeRefreshLayout, onRefresh and showHideEmptyView
 * are inherited.
 */
public class Dashboard_Fragment extends BaseFragment implements WeekLinearLayout.WeekLayoutChangesListener {
    /**
     * Argument key; when it is true on a first creation that is not a login launch, onCreateView
     * triggers a refresh half a second later.
     */
    public static final String LOAD_DATA = "LOAD_DATA_DASHBOARD";
    DashboardWorkReportsPresenter presenter;
    private View view;
    Snackbar messageBottomPreviewSnackBar;

    /**
     * The selected day. It is null until updateFragment first defaults it to now, and Icepick
     * saves and restores it with the instance state.
     */
    @State
    public Date currentDate;
    @BindView(R.id.dashboard_timer)
    StopwatchSwipeRevealLayout timer;
    @BindView(R.id.dashboard_work_report_recycler_view)
    RecyclerView workReportsRecyclerView;
    @BindView(R.id.dashboard_terminal_row)
    StopwatchSwipeRevealLayout terminalRow;
    /**
     * Set only while the terminal row is shown; the tick handler writes the elapsed time into it.
     */
    TextView terminalElapsedTimeTextView;
    /**
     * Message code used both to post and to cancel terminal ticks, so every send and every
     * removeMessages call must use this same value.
     */
    int TERMINAL_TICK_WHAT = 90;
    /**
     * Null whenever the terminal row is hidden; onStart and onStop resume or pause ticks only when
     * it exists.
     */
    TerminalTickViewHandler terminalTickViewHandler;

    WorkReportRepository workReportRepository;

    @Override
    public View onCreateView(
            final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Binding must come before the listener setup below, because timer and daysNavigatorLayout
        // are injected here.
        ButterKnife.bind(this, view);
        timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LandingActivity) parentActivity).preselectStopwatchItems();
            }
        });
        daysNavigatorLayout.setOnDayChangedListener(this);
        setupSwipeRefreshLayout(view);

        // Deferred until the view's queue runs, so the bound views and the activity are ready.
        // Passing null keeps a restored currentDate, or falls back to now when there is none.
        view.post(new Runnable() {
            @Override
            public void run() {
                updateFragment(null);
            }
        });

        // The intent action is compared without regard to case; a login launch skips the delayed
        // auto-refresh below.
        boolean isLoginAction = (getActivity().getIntent().getAction() != null) && getActivity().getIntent().getAction().equalsIgnoreCase("solribex.Elmelio.presentation.view.activities.LOGIN");

        // Only a first creation auto-refreshes, never a restored one. The refresh runs 500 ms
        // later, after the posted updateFragment, and only if the LOAD_DATA argument is true.
        if (savedInstanceState == null && !isLoginAction) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getArguments() != null && getArguments().getBoolean(LOAD_DATA, false))
                        onRefresh();
                }
            }, 500);
        }
        // On a fresh start currentDate is still null here, so updateTerminalRow returns at once;
        // the posted updateFragment calls it again once a date exists.
        initTimer();
        updateTerminalRow();

        // Attaches a vertical layout manager; the adapters are installed later by the fill methods
        // when the presenter delivers data.
        workReportsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        return view;
    }

    @OnClick(R.id.dashboard_add_entry_button)
    public void onTimerClick() {
        ((LandingActivity) parentActivity).addWorkReportToDashboard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Restores currentDate before anything reads it; a null bundle leaves it null.
        Icepick.restoreInstanceState(this, savedInstanceState);

        // These repositories last as long as the fragment and are closed in onDestroy. The item
        // listener queries them on each item action.
        plannedWorkReportRepository = new PlannedWorkReportRepository();
        workCaseRepository = new WorkCaseRepository();
        workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();
        workReportRepository = new WorkReportRepository();
        presenter = new DashboardWorkReportsPresenter();
        // The presenter reports back through fillWorkReportsList, fillWorkReportsGroups, showError
        // and the message preview methods.
        presenter.setView(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.fragment_dashboard, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_dashboard_sort) {
            // A new popup is built on every tap and anchored to the toolbar item's view, which is
            // looked up in the activity.
            preparePopupMenu(getActivity().findViewById(R.id.action_dashboard_sort));
            sortPopupMenu.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private PopupMenu sortPopupMenu;

    protected void preparePopupMenu(View anchorView) {
        sortPopupMenu = new PopupMenu(getActivity(), anchorView);
        sortPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Items are matched by their localized titles, so each title must equal one of the
                // strings added below. An unmatched title keeps the current mechanism, but the day
                // is still reloaded.
                if (item.getTitle().equals(getString(R.string.dashboard_popupmenu_sort_by_time))) {
                    presenter.setSortingMechanism(DashboardWorkReportViewModel.SortingMechanism.BY_TIME);

                } else if (item.getTitle().equals(getString(R.string.dashboard_popupmenu_group_by_project))) {
                    presenter.setSortingMechanism(DashboardWorkReportViewModel.SortingMechanism.BY_PROJECT);
                } else if (item.getTitle().equals(getString(R.string.dashboard_popupmenu_group_by_customer))) {
                    presenter.setSortingMechanism(DashboardWorkReportViewModel.SortingMechanism.BY_CUSTOMER);
                } else if (item.getTitle().equals(getString(R.string.dashboard_popupmenu_group_by_activity))) {
                    presenter.setSortingMechanism(DashboardWorkReportViewModel.SortingMechanism.BY_ACTIVITY);
                }
                presenter.loadWorkReportsForDate(currentDate);
                // Returning false reports the click as not consumed.
                return false;
            }
        });
        // Entries are added in this order, with no ids; the click handler relies only on their
        // titles.
        sortPopupMenu.getMenu().add(getResources().getString(R.string.dashboard_popupmenu_sort_by_time));
        sortPopupMenu.getMenu().add(getResources().getString(R.string.dashboard_popupmenu_group_by_project));
        sortPopupMenu.getMenu().add(getResources().getString(R.string.dashboard_popupmenu_group_by_customer));
        sortPopupMenu.getMenu().add(getResources().getString(R.string.dashboard_popupmenu_group_by_activity));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the @State fields, currently just currentDate, into the bundle after the base
        // class has saved its own state.
        Icepick.saveInstanceState(this, outState);
    }
    // ***** FUNCTIONS ***** //

    private void initTimer() {
        // Hidden until changeChosenDate finds that the day is today and a stopwatch is running.
        timer.setVisibility(View.GONE);
        ((LandingActivity) parentActivity).updateStopWatchView(timer);
    }

    /**
     * Shows the terminal row only when the logged-in employee clocks in by terminal, is checked in
     * and not on temporary leave, and the selected day is today; otherwise it hides the row and
     * stops the ticks. It returns unchanged when detached, when no employee is logged in, or when
     * no date is set yet.
     */
    public void updateTerminalRow() {
        if (getActivity() == null)
            return;

        Employee loggedEmployee = ((LandingActivity) getActivity()).getLoggedInEmployee();


        if (loggedEmployee == null)
            return;

        if (currentDate == null)
            return;

        if (loggedEmployee.usesTerminalForClockInOut() && loggedEmployee.terminalCheckedInAndNotOnTemporaryLeave() && DateUtils.isToday(currentDate.getTime())) {
            // A local repository, closed at the end of this branch, supplies the terminal planned
            // report whose work type name fills the first info line.
            PlannedWorkReportRepository plannedWorkReportRepository = new PlannedWorkReportRepository();
            PlannedWorkReport plannedWorkReport = plannedWorkReportRepository.selectTerminalPlannedWorkReport();
            terminalRow.setVisibility(View.VISIBLE);
            // The row reuses the stopwatch layout, so its stop and pause controls are hidden and a
            // progress bar is shown in their place.
            terminalRow.findViewById(R.id.stop_button).setVisibility(View.GONE);
            terminalRow.findViewById(R.id.pause_resume_button).setVisibility(View.GONE);
            terminalElapsedTimeTextView = (TextView) terminalRow.findViewById(R.id.start_stop_elapsed_time_text_view);

            if (plannedWorkReport != null && plannedWorkReport.realmGet$workType() != null) {
                TextView terminalCaseText = (TextView) terminalRow.findViewById(R.id.first_extra_info_text_view);
                terminalCaseText.setText(plannedWorkReport.realmGet$workType().realmGet$name());
            }
            TextView terminalMidInfoText = (TextView) terminalRow.findViewById(R.id.mid_line_extra_info_text_View);
            terminalMidInfoText.setText(R.string.checked_in_terminal_row);
            TextView terminalWorkTypeText = (TextView) terminalRow.findViewById(R.id.second_extra_info_text_view);
            terminalRow.findViewById(R.id.pause_resume_button_background).setVisibility(View.GONE);
            terminalRow.findViewById(R.id.stop_button).setVisibility(View.GONE);


            terminalRow.findViewById(R.id.terminal_row_progress_bar).setVisibility(View.VISIBLE);
            terminalWorkTypeText.setVisibility(View.GONE);

            // The handler is reused across calls. The start time is reset from the employee's
            // clock-in timestamp, and an immediate tick draws the first value.
            if (terminalTickViewHandler == null)
                terminalTickViewHandler = new TerminalTickViewHandler();

            terminalTickViewHandler.setStartTimeInMillis(loggedEmployee.clockedInTimeStamp());
            terminalTickViewHandler.sendEmptyMessage(TERMINAL_TICK_WHAT);
            plannedWorkReportRepository.close();

        } else {
            terminalRow.setVisibility(View.GONE);
            // Cancels pending ticks and drops the handler, so onStart has nothing to restart while
            // the row is hidden.
            if (terminalTickViewHandler != null) {
                terminalTickViewHandler.removeMessages(TERMINAL_TICK_WHAT);
                terminalTickViewHandler = null;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the tick chain that onStop cancelled, so the shown time catches up at once.
        if (terminalTickViewHandler != null)
            terminalTickViewHandler.sendEmptyMessage(TERMINAL_TICK_WHAT);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the pending tick breaks the self-rescheduling chain while the fragment is not
        // visible.
        if (terminalTickViewHandler != null)
            terminalTickViewHandler.removeMessages(TERMINAL_TICK_WHAT);
    }

    /**
     * The single path for date changes. The flag is false when the navigator itself reported the
     * change, so it is not told about its own selection; reports and messages are reloaded for the
     * new day.
     */
    private void changeChosenDate(Date aDate, boolean shouldUpdateDaysLayout) {
        currentDate = aDate;
        ((LandingActivity) parentActivity).onDashBoardDateChanged(currentDate);

        if (shouldUpdateDaysLayout)
            daysNavigatorLayout.onDateChangedFromOutside(currentDate);

        presenter.loadWorkReportsForDate(aDate);
        presenter.checkMessagesForDate(currentDate);

        // The stopwatch row appears only for today while LandingActivity reports an occupied
        // stopwatch; any other day hides it.
        if (DateUtils.isToday(this.currentDate.getTime()) && ((LandingActivity) parentActivity).isStopwatchOccupied()) {
            timer.setVisibility(View.VISIBLE);
            ((LandingActivity) parentActivity).updateStopWatchView(timer);
        }
        else
            timer.setVisibility(View.GONE);

        updateTerminalRow();
    }

    private void showMessagesPopUp() {
        MessagesPopup messagesPopup = new MessagesPopup(getContext());
        messagesPopup.showForDate(currentDate);
    }

    /**
     * Called by the presenter with a flat list. A new adapter replaces the old one on every load,
     * and the empty view shows when it has no items.
     */
    public void fillWorkReportsList(ArrayList<DashboardWorkReportViewModel> workReports) {
        DashboardWorkReportsAdapter adapterWorkReports = new DashboardWorkReportsAdapter(workReports, dashboardRecyclerViewItemListener);
        showHideEmptyView(adapterWorkReports.getItemCount() == 0, workReportsRecyclerView);
        workReportsRecyclerView.setAdapter(adapterWorkReports);
    }

    /**
     * Grouped variant; it replaces the adapter and handles the empty view in the same way as the
     * flat list.
     */
    public void fillWorkReportsGroups(ArrayList<DashboardWorkReportsGroupViewModel> workReportsGroups) {
        DashboardWorkReportsGroupsAdapter adapterWorkGroups = new DashboardWorkReportsGroupsAdapter(workReportsGroups, dashboardRecyclerViewItemListener, getContext());
        showHideEmptyView(adapterWorkGroups.getItemCount() == 0, workReportsRecyclerView);
        workReportsRecyclerView.setAdapter(adapterWorkGroups);
    }

    /**
     * Short toast for presenter errors; the item listener has its own showError that uses a
     * snackbar instead.
     */
    public void showError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    public void scrollToBottom() {
    }

    public void showProgress() {
    }

    public void hideProgress() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The snackbar is dismissed first, then each repository opened in onCreate is closed; the
        // item listener must not query them after this.
        dismissMessagePreview();
        terminalTickViewHandler = null;
        plannedWorkReportRepository.close();
        workCaseRepository.close();
        workTypeCaseRuleRepository.close();
        workReportRepository.close();
    }


    /**
     * The picker opens on the device's current date rather than on currentDate; a chosen day goes
     * through changeChosenDate and also moves the days navigator.
     */
    public void onDateRowPressed() {

        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(parentActivity, R.style.DateTimePickerTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only the year, month and day change, so the Date keeps the current time of day;
                // month is zero-based in both DatePicker and Calendar.
                calendar.set(year, month, dayOfMonth);
                changeChosenDate(calendar.getTime(), true);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Applies the locale's first day of the week; any failure is printed and reported, and the
        // dialog is still shown.
        try {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                datePickerDialog.getDatePicker().setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());
            } else {
                datePickerDialog.getDatePicker().getCalendarView().setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ElmelioApplication.recordException(e);
        }

        // On API 21 and up this overrides the locale value just set, so weeks in the picker start
        // on Monday there.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            datePickerDialog.getDatePicker().setFirstDayOfWeek(Calendar.MONDAY);
        }
        datePickerDialog.show();
    }

    /**
     * One listener object shared by both adapters. Its callbacks use the repositories and
     * presenter created in onCreate, and most of them read currentDate.
     */
    DashboardRecyclerViewItemListener dashboardRecyclerViewItemListener = new DashboardRecyclerViewItemListener() {

        @Override
        public BaseActivity getActivity() {
            return parentActivity;
        }

        @Override
        public void onRecyclerViewItemClick(View v, int position, Object data) {
            DashboardWorkReportViewModel workReport = ((DashboardWorkReportViewModel) data);

            // Clears the unseen flag on the view model and redraws only that row before the
            // presenter handles the press; data is cast to DashboardWorkReportViewModel.
            workReport.hasUnseenNotifications = false;
            workReportsRecyclerView.getAdapter().notifyItemChanged(position);
            presenter.workReportPressed(position, workReport);
        }

        @Override
        public void onRecyclerViewItemLongClick(View v, int position, Object data) {

        }

        @Override
        public void onRecyclerViewItemRemoved(int position) {

        }

        @Override
        public void onDataItemChanged(int position) {
            // After an item changes, the navigator's day summaries and the day's list are both
            // refreshed.
            daysNavigatorLayout.update();
            presenter.loadWorkReportsForDate(currentDate);
        }

        @Override
        public void onCopyItemButtonPressed(DashboardWorkReportViewModel workReport_viewModel) {
            // addEntrySameAs returns an error message, or null on success. On success the day
            // reloads and a refresh runs; the navigator is updated in both cases.
            String errorMessage = new WorkReportUtil().addEntrySameAs(workReport_viewModel, parentActivity, currentDate);

            if(errorMessage != null)
                SnackBarMaker.make(getContext(), getView(), errorMessage).show();
            else {
                presenter.loadWorkReportsForDate(currentDate);
                onRefresh();
            }
            daysNavigatorLayout.update();
        }

        @Override
        public void onAddItemButtonPressed(DashboardWorkReportViewModel workReport_viewModel) {
            WorkReportUtil workReportUtil = new WorkReportUtil();
            workReportUtil.addEntryToSameProjectAs(workReport_viewModel, parentActivity, currentDate);
        }

        @Override
        public void onStartTimerItemPressed(DashboardWorkReportViewModel workReport_viewModel) {
            // Starts the stopwatch from a planned report. It does nothing if the report is not
            // found and warns if a stopwatch is already running.
            PlannedWorkReport plannedWorkReport = plannedWorkReportRepository.queryBySelfPK(workReport_viewModel.selfPK);
            if (plannedWorkReport == null)
                return;
            LandingActivity landingActivity = (LandingActivity) parentActivity;


            if (landingActivity.isStopwatchOccupied()) {
                SnackBarMaker.make(view.getContext(), getView(), R.string.stopwatch_already_running).show();
                return;
            }
            Context context = landingActivity.getApplicationContext();
            boolean isAllowedToStartTimer = false;
            Map<String, Object> clickedItemProjectActivityCategoryMap = new HashMap<>();

            // No category allows a start. A category not tied to cases needs an hour-unit interval
            // work type. A case category with no case allows it; with a case but no type, the case
            // must be valid for hour units; with both, the type must be hour-unit interval and
            // visible for all cases, or the case must allow every type, or a type-case rule must
            // exist.
            if (plannedWorkReport.realmGet$workCategory() != null) {
                if (plannedWorkReport.realmGet$workCategory().realmGet$case_related()) {
                    if (plannedWorkReport.realmGet$workCase() != null) {
                        if (plannedWorkReport.realmGet$workType() == null) {
                            isAllowedToStartTimer = plannedWorkReport.realmGet$workCase().validForWork(context, plannedWorkReport.realmGet$workCategory(), WorkTypeRepository.hourUnits);
                        } else {
                            if (plannedWorkReport.realmGet$workType().isUnitKindOfHour() && plannedWorkReport.realmGet$workType().realmGet$report_interval()) {
                                if (plannedWorkReport.realmGet$workType().realmGet$visible_for_all_cases() || plannedWorkReport.realmGet$workCase().realmGet$all_worktypes_may_used_in_work_reports() || workTypeCaseRuleRepository.selectWorkTypeCaseRule(plannedWorkReport.realmGet$workType().realmGet$self__pk(), plannedWorkReport.realmGet$workCase().realmGet$self__pk()) != null) {
                                    isAllowedToStartTimer = true;
                                }
                            }
                        }
                    } else {
                        isAllowedToStartTimer = true;
                    }
                } else {
                    if (plannedWorkReport.realmGet$workType() != null && plannedWorkReport.realmGet$workType().isUnitKindOfHour() && plannedWorkReport.realmGet$workType().realmGet$report_interval()) {
                        isAllowedToStartTimer = true;
                    }
                }

            } else {
                isAllowedToStartTimer = true;
            }
            if (isAllowedToStartTimer) {
                // When both a category and a case exist, the case name overwrites the category
                // name as the first info text. The map carries CATEGORY_PK, PROJECT_PK and TYPE_PK
                // where present, plus the planned report's key under its simple class name.
                if (plannedWorkReport.realmGet$workCategory() != null) {
                    clickedItemProjectActivityCategoryMap.put("CATEGORY_PK", plannedWorkReport.realmGet$workCategory().realmGet$self__pk());
                    landingActivity.getStopWatchManager().setFirstInfoText(plannedWorkReport.realmGet$workCategory().realmGet$name());
                }
                if (plannedWorkReport.realmGet$workCase() != null) {
                    clickedItemProjectActivityCategoryMap.put("PROJECT_PK", plannedWorkReport.realmGet$workCase().realmGet$self__pk());
                    landingActivity.getStopWatchManager().setFirstInfoText(plannedWorkReport.realmGet$workCase().realmGet$name());
                }
                if (plannedWorkReport.realmGet$workType() != null) {
                    clickedItemProjectActivityCategoryMap.put("TYPE_PK", plannedWorkReport.realmGet$workType().realmGet$self__pk());
                    landingActivity.getStopWatchManager().setSecondInfoText(plannedWorkReport.realmGet$workType().realmGet$name());
                }
                clickedItemProjectActivityCategoryMap.put(PlannedWorkReport.class.getSimpleName(), plannedWorkReport.realmGet$self__pk());

                // When planned timers take precedence, pause/resume is hidden before the start.
                // Employees with GPS time tracking start through location tracking, and all others
                // start through the plain timer.
                if ((landingActivity).getLoggedInEmployee().plannedTimerPrecedesNormalTimer())
                    landingActivity.getStopWatchManager().hidePauseResumeButton();
                if (landingActivity.getLoggedInEmployee().gpsAndTimeTrackingFeatureEnabled()) {
                    ((LandingActivity) parentActivity).startLocationTracking(clickedItemProjectActivityCategoryMap);
                } else {
                    ((LandingActivity) parentActivity).startTimer(clickedItemProjectActivityCategoryMap);
                }
            } else
                showError(context.getString(R.string.no_start_stop_for_case));
        }

        @Override
        public void realizePlannedWorkReport(DashboardWorkReportViewModel workReport_viewModel) {
            // Whatever location is found is passed along with the key. On success the day is
            // redrawn and refreshed; on failure the description is toasted using the application
            // context.
            Location location = ((LandingActivity) parentActivity).locationFinder.findIfAvailable(null);
            ErrorResponse response = plannedWorkReportRepository.realizePlannedWorkReport(workReport_viewModel.selfPK, location);
            if (!response.didFail) {
                updateFragment(currentDate);
                onRefresh();
            } else
                Toast.makeText(ElmelioApplication.getInstance().getApplicationContext(), response.failDescription, Toast.LENGTH_SHORT).show();
        }

        @Override
        public boolean canUseTimer() {
            ElmelioActivity parentActivity = (ElmelioActivity) getActivity();
            // False when no employee is logged in; otherwise true if the employee may use the
            // timer or has GPS time tracking.
            return parentActivity.getLoggedInEmployee() != null && (parentActivity.getLoggedInEmployee().canUseTimer()
                                                                    || parentActivity.getLoggedInEmployee().gpsAndTimeTrackingFeatureEnabled());
        }

        @Override
        public boolean allowManualTimeEntries() {
            ElmelioActivity parentActivity = (ElmelioActivity) getActivity();
            return parentActivity.getLoggedInEmployee() != null && parentActivity.getLoggedInEmployee().allowManualTimeEntries();
        }

        @Override
        public boolean hasConflictOrChange(DashboardWorkReportViewModel workReport_viewModel) {
            // A stored report counts as changed when it links to a conflicting or a changed
            // report; a report that is not found gives false.
            WorkReport workReport = workReportRepository.queryBySelfPK(workReport_viewModel.selfPK);

            if (workReport != null && (workReport.realmGet$conflictingWorkReport() != null || workReport.realmGet$changedWorkReport() != null)) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isToday() {
            // Requires currentDate to be set.
            return DateUtils.isToday(currentDate.getTime());
        }

        @Override
        public void gotoProjectInfo(DashboardWorkReportViewModel workReport_viewModel) {
            // projectPk is looked up as a work case. If none is found nothing happens; otherwise
            // Activity_Case opens with the case's key, stored under WorkCase's simple name.
            WorkCase workcase = workCaseRepository.queryBySelfPK(workReport_viewModel.projectPk);

            if (workcase != null) {
                Intent intent = new Intent(parentActivity, Activity_Case.class);
                intent.putExtra(WorkCase.class.getSimpleName(), workcase.realmGet$self__pk());
                parentActivity.startActivity(intent);
            }
        }

        @Override
        public void rejectSuggestion(DashboardWorkReportViewModel workReport_viewModel) {
            presenter.rejectSuggestedWorkReport(workReport_viewModel);
        }

        @Override
        public void acceptSuggestedWorkReport(DashboardWorkReportViewModel workReport_viewModel) {
            presenter.acceptSuggestedWorkReport(workReport_viewModel);

        }

        @Override
        public void sync() {
            onRefresh();
        }

        @Override
        public void showError(String error) {
            SnackBarMaker.make(getContext(), view, error).show();
        }

        @Override
        public void onEditPlannedItemButtonPressed(DashboardWorkReportViewModel workReport_viewModel) {
            // The flag is set on the view model before the presenter receives it.
            workReport_viewModel.isPlannedItemEditable = true;
            presenter.realizePlannedWorkReport(workReport_viewModel);
        }
    };

    @Override
    public void updateFragment(Date newDate) {
        // A non-null date replaces currentDate; otherwise the kept date is reused, or now if there
        // is none. For example, updateFragment(null) after a restore shows the restored day again.
        super.updateFragment(newDate);

        if (newDate != null) {
            currentDate = newDate;
        }
        if (currentDate == null) {
            currentDate = new Date();
        }
        changeChosenDate(currentDate, true);
        updateTerminalRow();

        daysNavigatorLayout.update();

    }
    @BindView(R.id.dashboard_days_navigator_layout)
    DaysNavigatorFrameLayout daysNavigatorLayout;

    PlannedWorkReportRepository plannedWorkReportRepository;
    WorkCaseRepository workCaseRepository;
    WorkTypeCaseRuleRepository workTypeCaseRuleRepository;

    @Override
    public void onWeekLayoutDayChanged(Date date) {
        // Passes false because the navigator already shows this day.
        changeChosenDate(date, false);
    }

    public void gotoDate(Date date) {

        changeChosenDate(date, true);
    }

    /**
     * Created on the main thread, so it runs there and may touch views. It redraws the time
     * elapsed since clock-in once per second by rescheduling itself, and a null start time ends
     * the chain.
     */
    class TerminalTickViewHandler extends Handler {
        Long startTimeInMillis;

        public void setStartTimeInMillis(Long startTimeInMillis) {
            this.startTimeInMillis = startTimeInMillis;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == TERMINAL_TICK_WHAT) {
                if (startTimeInMillis == null){
                    removeMessages(TERMINAL_TICK_WHAT);
                    return;
                }

                // Holds elapsed milliseconds; each field subtracts the whole larger unit. For
                // example, 3,725,000 ms gives 1 hour, 62−60=2 minutes and 3725−3720=5 seconds,
                // shown as 01:02:05.
                long seconds = System.currentTimeMillis() - startTimeInMillis;
                String hms = String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(seconds),
                        TimeUnit.MILLISECONDS.toMinutes(seconds) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(seconds)),
                        TimeUnit.MILLISECONDS.toSeconds(seconds) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(seconds)));

                terminalElapsedTimeTextView.setText(hms);

                // A new message one second later keeps the clock running until removeMessages
                // cancels it.
                sendMessageDelayed(Message.obtain(this, TERMINAL_TICK_WHAT), 1000);
            }

        }
    }

    public void closeStopwatchRevealedActions() {
        try {
            // A failure to close the swipe layout is only printed.
            timer.close(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void dismissMessagePreview() {
        if (messageBottomPreviewSnackBar != null) {
            messageBottomPreviewSnackBar.dismiss();
            // Clearing the reference makes repeated calls do nothing, and onDestroy relies on
            // this.
            messageBottomPreviewSnackBar = null;
        }
    }

    /**
     * Shows an indefinite single-line bar whose action opens the messages popup for currentDate
     * and has the presenter check messages again. Any failure is reported through recordException
     * rather than thrown.
     */
    public void showMessagePreview (String message){
        try {

            messageBottomPreviewSnackBar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
            TextView textView = (TextView) messageBottomPreviewSnackBar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            textView.setMaxLines(1);
            messageBottomPreviewSnackBar.setAction(R.string.view, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showMessagesPopUp();
                    presenter.checkMessagesForDate(currentDate);
                }
            });

            messageBottomPreviewSnackBar.show();
        } catch (Exception e) {
            ElmelioApplication.recordException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped when the view is destroyed, even though it was created in
        // onCreate.
        presenter.kill();
    }
}
