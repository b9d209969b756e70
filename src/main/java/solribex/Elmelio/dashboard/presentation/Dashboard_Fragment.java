/*
 * Shows the logged-in employee's work reports for one selected date, together with a week or month
 * navigator, a stopwatch row, a terminal check-in row and an optional compose day view. Every date
 * change, whether from a navigator, the date picker, gotoDate or updateFragment, runs through
 * changeChosenDate: it stores currentDate, tells LandingActivity, and asks the presenter to load
 * that date's reports and messages. fillWorkReportsList and fillWorkReportsGroups take the
 * prepared lists and install a fresh adapter wired to dashboardRecyclerViewItemListener, which
 * routes row actions back to the presenter, the repositories or LandingActivity. Repositories are
 * opened in onCreate and closed in onDestroy, and the presenter is killed in onDestroyView. The
 * terminal row ticks once a second through a Handler that is paused in onStop and resumed in
 * onStart.
 */
package solribex.Elmelio.dashboard.presentation;

import static android.view.View.VISIBLE;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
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
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;

import dk.elmelio.kmmshared.sync.business.SyncFeature;
import dk.elmelio.kmmshared.sync.business.SyncFeatureCompletionListener;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import solribex.Elmelio.R;
import solribex.Elmelio.dashboard.presentation.dashboardcalendar.dayview.CanvasPosition;
import solribex.Elmelio.dashboard.presentation.dashboardcalendar.dayview.DashboardDayViewKt;
import solribex.Elmelio.dashboard.presentation.dashboardcalendar.dayview.DashboardDayViewPresentationModel;
import solribex.Elmelio.dashboard.presentation.dashboardcalendar.dayview.DashboardDayViewViewModel;
import solribex.Elmelio.dashboard.presentation.dashboardcalendar.monthcalendar.DayOfMonthListener;
import solribex.Elmelio.dashboard.presentation.dashboardcalendar.monthcalendar.DayOfMonthViewContainer;
import solribex.Elmelio.dashboard.presentation.dashboardcalendar.weekcalendar.WeekLinearLayout;
import solribex.Elmelio.databinding.FragmentDashboardBinding;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.BaseActivity;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.android.presentation.fragments.BaseFragment;
import solribex.Elmelio.foundation.android.presentation.utils.SnackBarMaker;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.models.PlannedWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.repositories.PlannedWorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeCaseRuleRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeRepository;
import solribex.Elmelio.landing.LandingActivity;
import solribex.Elmelio.notifications.presentation.MessagesPopup;
import solribex.Elmelio.projects.presentation.Activity_Case;
import solribex.Elmelio.work.report.presentation.ErrorResponse;
import solribex.Elmelio.work.report.presentation.WorkReportUtil;

public class Dashboard_Fragment extends BaseFragment implements WeekLinearLayout.WeekLayoutChangesListener {

	/**
	 * Boolean argument key; when true, the fragment starts a refresh 500 ms after its view is
	 * created (see onViewCreated).
	 */
	public static final String LOAD_DATA = "LOAD_DATA_DASHBOARD";
	FragmentDashboardBinding binding;

	DashboardWorkReportsPresenter presenter;

	WorkReportRepository workReportRepository;
	PlannedWorkReportRepository plannedWorkReportRepository;
	WorkCaseRepository workCaseRepository;
	WorkTypeCaseRuleRepository workTypeCaseRuleRepository;
	TerminalTickViewHandler terminalTickViewHandler;

	public Date currentDate;

	/**
	 * True while the compose day view replaces the swipe-refresh list; flipped only by
	 * toggleDashboardView.
	 */
	private boolean isDayViewVisible = false;
	/**
	 * Gates all day-view work: the view model is created, the menu item shown and events pushed
	 * only when this is true.
	 */
	private boolean isDayViewProductionReady = false;

	DashboardDayViewViewModel dashboardDayViewViewModel;

	private PopupMenu sortPopupMenu;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentDashboardBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		((LandingActivity) parentActivity).handleUnrealizedStopwatchResult();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Tapping the stopwatch row hands control to LandingActivity, which preselects the running
		// stopwatch's items.
		binding.dashboardTimer.dashboardTimer.setOnClickListener(view1 -> ((LandingActivity) parentActivity).preselectStopwatchItems());
		binding.dashboardDaysNavigatorLayout.setOnDayChangedListener(this);

		setupMonthCalendar();
		setupSwipeRefreshLayout(view);

		// True only when the hosting activity was started with the login intent action; the
		// comparison ignores case.
		boolean isFirstWindowAfterLoggingIn = getActivity().getIntent().getAction() != null && getActivity().getIntent().getAction().equalsIgnoreCase("solribex.Elmelio.presentation.view.activities.LOGIN");

		// the data is not refreshed when the instance has been restored
		// or when the app has just logged in
		if (savedInstanceState != null || isFirstWindowAfterLoggingIn) {
			view.post(() -> updateFragment(null));
		} else {
			// Both branches draw the current date at once, posted so it runs after layout. A fresh
			// start without the login action also schedules a refresh 500 ms later, but only if
			// the LOAD_DATA argument is true.
			view.post(() -> updateFragment(null));
			//attempt to load the data for this fragment.
			view.postDelayed(() -> {
				if (getArguments() != null) {
					boolean loadData = getArguments().getBoolean(LOAD_DATA, false);
					if (loadData) onRefresh();
				}
			}, 500L);
		}

		// The timer row stays hidden here; changeChosenDate shows it when the selected date is
		// today and a stopwatch is running.
		initTimer();
		updateTerminalRow();
		binding.dashboardWorkReportRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		setupDashboardDayView();
	}

	private void setupDashboardDayView() {
		// The view model is scoped to this fragment, so it survives configuration changes together
		// with the fragment.
		if (isDayViewProductionReady) {
			dashboardDayViewViewModel = new ViewModelProvider(this).get(DashboardDayViewViewModel.class);
			DashboardDayViewKt.setContent(binding.dashboardComposeDayView, dashboardDayViewViewModel);
		}
	}

	private void setupMonthCalendar() {
		// The first listener answers the month grid's questions: a day gets an indicator if it has
		// work reports (main event) or planned reports (secondary event). The second lambda reacts
		// to month scrolling.
		binding.dashboardMonthsNavigator.setupForDashboard(
				new DayOfMonthListener() {
					@Override
					public boolean shouldShowEventIndicator(CalendarDay day) {
						return hasMainEvent(day) || hasSecondaryEvent(day);
					}

					@Override
					public boolean hasMainEvent(CalendarDay day) {
						return workReportRepository.hasWorkReportsOnDate(day.getDate());
					}

					@Override
					public boolean hasSecondaryEvent(CalendarDay day) {
						return plannedWorkReportRepository.hasPlannedWorkReportsForDate(day.getDate());
					}

					@Override
					public void onCalendarDayPressed(@NonNull CalendarDay day) {
						// Days shown in the grid but owned by the previous or next month first
						// move the calendar to that month before the day is selected.
						if (day.getOwner() != DayOwner.THIS_MONTH) {
							binding.dashboardMonthsNavigator.dateChangedToAnotherMonth(day.getDate());
						}
						monthCalendarViewDateSelected(day.getDate());
					}
				}, calendarMonth -> {
					// Only swipes the navigator treats as user month swipes move the selection.
					// Example: with 15 March selected, swiping to April selects 1 April; scrolling
					// back to March while 15 March is still selected changes nothing, because the
					// month values match.
					if (binding.dashboardMonthsNavigator.getHandleMonthSwipe()) {
						if (DayOfMonthViewContainer.Companion.getSelectedDay().getMonthValue() != calendarMonth.getMonth()) {
							monthCalendarViewDateSelected(calendarMonth.getYearMonth().atDay(1));
						}
					}
					// The callback is a Kotlin function returning Unit, so Java must return null.
					return null;
				}
		);
	}

	private void monthCalendarViewDateSelected(LocalDate localDate) {
		// The grid is highlighted first, then changeChosenDate is called with false so the date is
		// not pushed back into the navigator it came from.
		binding.dashboardMonthsNavigator.updateSelectedDate(localDate);
		changeChosenDate(Utility.dateFromLocalDate(localDate), false);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);

		// Restores the date saved by onSaveInstanceState and falls back to now if it is missing.
		// Without saved state, currentDate stays null until updateFragment fills it in.
		if (savedInstanceState != null) {
			Date date = (Date) savedInstanceState.getSerializable("currentDate");
			currentDate = (date == null) ? new Date() : date;
		}

		// The four repositories live as long as the fragment and are closed in onDestroy.
		plannedWorkReportRepository = new PlannedWorkReportRepository();
		workCaseRepository = new WorkCaseRepository();
		workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();
		workReportRepository = new WorkReportRepository();

		// The presenter gets a reference back to this fragment so it can deliver results to the
		// fill methods.
		presenter = new DashboardWorkReportsPresenter();
		presenter.setView(this);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.fragment_dashboard, menu);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		((LandingActivity) parentActivity).hideMenuItemRefresh();
		// The day-view toggle item is made visible only when the day view is enabled.
		if (isDayViewProductionReady)
			menu.findItem(R.id.action_toggle_dashboard_day_view).setVisible(true);
		super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The popup is built anew on each press, anchored to the toolbar view of this action item.
		if (item.getItemId() == R.id.action_dashboard_sort) {
			View itemView = getActivity().findViewById(R.id.action_dashboard_sort);
			preparePopupMenu(itemView);
			sortPopupMenu.show();
			return true;
		} else if (item.getItemId() == R.id.action_dashboard_toggle_week_month) {
			// Week/month switching works only in portrait; in landscape a toast is shown and the
			// item counts as handled.
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
				Toast.makeText(getContext(), "Kun portrættilstand", Toast.LENGTH_LONG).show();
				return true;
			}

			// Swaps which navigator is visible, syncs the newly shown one to currentDate so both
			// agree on the selection, and sets the icon for the mode the next press will switch
			// to.
			if (binding.dashboardDaysNavigatorLayout.getVisibility() == VISIBLE) {
				binding.dashboardDaysNavigatorLayout.setVisibility(View.GONE);
				binding.dashboardMonthsNavigator.setVisibility(VISIBLE);
				binding.dashboardMonthsNavigator.onDateChangedFromOutside(currentDate);
				item.setIcon(R.drawable.baseline_date_range_24);
			} else {
				binding.dashboardDaysNavigatorLayout.setVisibility(VISIBLE);
				binding.dashboardMonthsNavigator.setVisibility(View.GONE);
				binding.dashboardDaysNavigatorLayout.onDateChangedFromOutside(currentDate);
				item.setIcon(R.drawable.baseline_calendar_month_24);
			}
			return true;
		} else if (item.getItemId() == R.id.action_toggle_dashboard_day_view && isDayViewProductionReady) {
			// The day-view toggle is handled only when the day view is enabled; otherwise the item
			// falls through to the superclass.
			toggleDashboardView();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	protected void setDayViewReports(ArrayList<DashboardWorkReportPresentationModel> dashboardWorkReportPresentationModels) {
		// The view model exists only when the day view is enabled, so this check also keeps it
		// from being used before it is created.
		if (presenter != null && isDayViewProductionReady) {
			dashboardDayViewViewModel.setEvents(workReportsToDayViewPresentationModels(dashboardWorkReportPresentationModels), currentDate, presenter);
		}
	}

	protected void toggleDashboardView() {
		// The day view and the swipe-refresh list take the same place; exactly one of them is
		// visible after each toggle.
		if (isDayViewVisible) {
			binding.dashboardComposeDayView.setVisibility(View.GONE);
			binding.fragmentSwipeRefreshLayout.setVisibility(VISIBLE);
		} else {
			binding.dashboardComposeDayView.setVisibility(VISIBLE);
			binding.fragmentSwipeRefreshLayout.setVisibility(View.GONE);
		}
		isDayViewVisible = !isDayViewVisible;
	}

	private List<DashboardDayViewPresentationModel> workReportsToDayViewPresentationModels(List<DashboardWorkReportPresentationModel> dashboardWorkReportPresentationModels) {
		ArrayList<DashboardDayViewPresentationModel> events = new ArrayList<>();
		for (DashboardWorkReportPresentationModel workReportPresentationModel : dashboardWorkReportPresentationModels) {
			// Rows not counted in the daily worked-hours total are left out of the day view; each
			// remaining row gets a new CanvasPosition for the day view to lay it out.
			if (!workReportPresentationModel.showInTotalWorkedHoursPerDay) continue;
			events.add(new DashboardDayViewPresentationModel(new CanvasPosition(), workReportPresentationModel));

		}
		return events;
	}

	protected void preparePopupMenu(View v) {
		sortPopupMenu = new PopupMenu(getActivity(), v);
		// The chosen item is matched by its title text against the same string resources used to
		// add the items below, then the current date is reloaded under the new sorting.
		sortPopupMenu.setOnMenuItemClickListener(menuItem -> {
			if (menuItem.getTitle().equals(getString(R.string.dashboard_popupmenu_sort_by_time))) {
				presenter.setSortingMechanism(DashboardWorkReportPresentationModel.SortingMechanism.BY_TIME);
			} else if (menuItem.getTitle().equals(getString(R.string.dashboard_popupmenu_group_by_project))) {
				presenter.setSortingMechanism(DashboardWorkReportPresentationModel.SortingMechanism.BY_PROJECT);
			} else if (menuItem.getTitle().equals(getString(R.string.dashboard_popupmenu_group_by_customer))) {
				presenter.setSortingMechanism(DashboardWorkReportPresentationModel.SortingMechanism.BY_CUSTOMER);
			} else if (menuItem.getTitle().equals(getString(R.string.dashboard_popupmenu_group_by_activity))) {
				presenter.setSortingMechanism(DashboardWorkReportPresentationModel.SortingMechanism.BY_ACTIVITY);
			}
			presenter.loadWorkReportsForDate(currentDate);
			// Returning false reports the click as not consumed by this listener.
			return false;
		});
		sortPopupMenu.getMenu().add(getResources().getString(R.string.dashboard_popupmenu_sort_by_time));
		sortPopupMenu.getMenu().add(getResources().getString(R.string.dashboard_popupmenu_group_by_project));
		sortPopupMenu.getMenu().add(getResources().getString(R.string.dashboard_popupmenu_group_by_customer));
		sortPopupMenu.getMenu().add(getResources().getString(R.string.dashboard_popupmenu_group_by_activity));
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with the restore in onCreate; Date is Serializable, so it can be stored in the
		// Bundle directly.
		outState.putSerializable("currentDate", currentDate);
	}

	/**
	 * Shared by both adapters; every row action from the list or the groups ends up here.
	 */
	DashboardRecyclerViewItemListener dashboardRecyclerViewItemListener = new DashboardRecyclerViewItemListener() {
		@Override
		public BaseActivity getActivity() {
			return parentActivity;
		}

		@Override
		public void showError(String errorMessage) {
			SnackBarMaker.make(getContext(), binding.getRoot(), errorMessage).show();
		}

		@Override
		public void onRecyclerViewItemClick(View view, int position, Object item) {
			// Rows marked as locally deleted ignore taps; otherwise the unseen-notification marker
			// is cleared and that single row redrawn before the presenter handles the press.
			DashboardWorkReportPresentationModel workReport = (DashboardWorkReportPresentationModel) item;
			if (workReport.locallyDeleted) return;
			workReport.hasUnseenNotifications = false;
			binding.dashboardWorkReportRecyclerView.getAdapter().notifyItemChanged(position);
			presenter.workReportPressed(position, workReport);
		}

		@Override
		public void onRecyclerViewItemLongClick(View view, int position, Object item) {

		}

		@Override
		public void onDataItemChanged(int position) {
			binding.dashboardDaysNavigatorLayout.update();
			presenter.loadWorkReportsForDate(currentDate);
		}

		@Override
		public void onCopyItemButtonPressed(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel) {
			WorkReportUtil workReportUtil = new WorkReportUtil();
			// addEntrySameAs returns null on success or an error message to show; on success the
			// date is reloaded and updates are posted. The week navigator is refreshed in both
			// cases.
			String addEntrySameAsError = workReportUtil.addEntrySameAs(dashboardWorkReportPresentationModel, parentActivity, currentDate);
			if (addEntrySameAsError != null) {
				Snackbar snackbar = SnackBarMaker.make(getContext(), getView(), addEntrySameAsError);
				snackbar.show();
			} else {
				presenter.loadWorkReportsForDate(currentDate);
				postUpdates();
			}
			binding.dashboardDaysNavigatorLayout.update();
		}

		@Override
		public void onAddItemButtonPressed(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel) {
			WorkReportUtil workReportUtil = new WorkReportUtil();
			workReportUtil.addEntryToSameProjectAs(dashboardWorkReportPresentationModel, parentActivity, currentDate);
		}


		@Override
		public void onRecyclerViewItemRemoved(int position) {
		}

		@Override
		public void onStartTimerItemPressed(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel) {
			// The row is looked up again as a planned work report; if none is found the press does
			// nothing.
			PlannedWorkReport plannedWorkReport = plannedWorkReportRepository.queryBySelfPK(dashboardWorkReportPresentationModel.selfPK);
			if (plannedWorkReport == null) {
				return;
			}

			LandingActivity landingActivity = (LandingActivity) parentActivity;
			// Only one stopwatch can run at a time, so a running one blocks this start with a
			// snackbar.
			if (landingActivity.isStopwatchOccupied()) {
				Snackbar snackbar = SnackBarMaker.make(binding.getRoot().getContext(), getView(), solribex.Elmelio.R.string.stopwatch_already_running);
				snackbar.show();
				return;
			}

			Context context = landingActivity.getApplicationContext();
			Map<String, Object> data = new HashMap<>();

			if (plannedWorkReport.realmGet$workCategory() != null) {
				// Decides whether this plan may be timed. With a case-related category: no case is
				// accepted; a case with a work type needs an hour-based work type that reports
				// intervals and is allowed for the case; a case without a work type must pass
				// validForWork for hour units. With a category that is not case-related, the work
				// type must be hour-based and report intervals. Plans without a category skip the
				// check.
				boolean validForWork = false;
				if (plannedWorkReport.realmGet$workCategory().realmGet$case_related()) {
					if (plannedWorkReport.realmGet$workCase() != null) {
						if (plannedWorkReport.realmGet$workType() != null) {
							// Example: an hour-based interval work type on a case that allows only
							// some work types is accepted only if a work type/case rule exists for
							// that pair.
							if (plannedWorkReport.realmGet$workType().isUnitKindOfHour() && plannedWorkReport.realmGet$workType().realmGet$report_interval()) {
								//check whether this worktype works with this case
								if (plannedWorkReport.realmGet$workType().realmGet$visible_for_all_cases() || plannedWorkReport.realmGet$workCase().realmGet$all_worktypes_may_used_in_work_reports()) {
									validForWork = true;
								} else if (workTypeCaseRuleRepository.selectWorkTypeCaseRule(plannedWorkReport.realmGet$workType().realmGet$self__pk(), plannedWorkReport.realmGet$workCase().realmGet$self__pk()) != null) {
									validForWork = true;
								}
							}
						} else {
							validForWork = plannedWorkReport.realmGet$workCase().validForWork(context, plannedWorkReport.realmGet$workCategory(), WorkTypeRepository.hourUnits);
						}
					} else {
						validForWork = true;
					}
				} else {
					if (plannedWorkReport.realmGet$workType() != null) {
						if (plannedWorkReport.realmGet$workType().isUnitKindOfHour() && plannedWorkReport.realmGet$workType().realmGet$report_interval()) {
							validForWork = true;
						}
					}
				}
				// A plan that fails the check shows an error and starts nothing.
				if (!validForWork) {
					showError(context.getString(R.string.no_start_stop_for_case));
					return;
				}
			}

			// Primary keys go into the data map that starts the stopwatch, and the names become
			// the stopwatch's info texts.
			if (plannedWorkReport.realmGet$workCategory() != null) {
				data.put("CATEGORY_PK", plannedWorkReport.realmGet$workCategory().realmGet$self__pk());
				landingActivity.getStopWatchManager().setFirstInfoText(
						plannedWorkReport.realmGet$workCategory().realmGet$name()
				);
			}

			// When the plan has both a category and a case, the case name replaces the category
			// name as the first info text, because this call comes later.
			if (plannedWorkReport.realmGet$workCase() != null) {
				data.put("PROJECT_PK", plannedWorkReport.realmGet$workCase().realmGet$self__pk());
				landingActivity.getStopWatchManager().setFirstInfoText(
						plannedWorkReport.realmGet$workCase().realmGet$name()
				);
			}
			if (plannedWorkReport.realmGet$workType() != null) {
				data.put("TYPE_PK", plannedWorkReport.realmGet$workType().realmGet$self__pk());
				landingActivity.getStopWatchManager().setSecondInfoText(
						plannedWorkReport.realmGet$workType().realmGet$name()
				);
			}
			data.put("PlannedWorkReport", plannedWorkReport.realmGet$self__pk());

			// Employees whose planned timer takes precedence over the normal timer get no
			// pause/resume button on this stopwatch.
			if (landingActivity.getLoggedInEmployee().plannedTimerPrecedesNormalTimer())
				landingActivity.getStopWatchManager().hidePauseResumeButton();

			// With GPS and time tracking enabled, the timer is started through location tracking
			// with the same data; otherwise directly.
			if (landingActivity.getLoggedInEmployee().gpsAndTimeTrackingFeatureEnabled()) {
				landingActivity.startLocationTracking(data);
			} else {
				landingActivity.startTimer(data);
			}
		}

		@Override
		public void realizePlannedWorkReport(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel) {

			LandingActivity landingActivity = (LandingActivity) parentActivity;
			// Location stays null unless the employee has location detection for work reports;
			// findIfAvailable may still return nothing.
			Location location = null;

			//the location is only looked up when the employee has location detection for work reports
			if (landingActivity.getLoggedInEmployee().detectLocationForWorkReport())
				location = landingActivity.locationFinder.findIfAvailable(null);

			// Turns the plan into a real work report. On success the current date is reloaded and
			// updates posted; on failure the repository's description is shown as a toast.
			ErrorResponse errorResponse = plannedWorkReportRepository.realizePlannedWorkReport(dashboardWorkReportPresentationModel.selfPK, location);
			if (!errorResponse.didFail) {
				updateFragment(currentDate);
				postUpdates();
			} else {
				Toast.makeText(ElmelioApplication.getInstance().getApplicationContext(), errorResponse.failDescription, Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public boolean canUseTimer() {
			ElmelioActivity activity = (ElmelioActivity) getActivity();
			// A missing employee means no timer; otherwise the stopwatch right or GPS time
			// tracking is enough.
			return activity.getLoggedInEmployee() != null && (activity.getLoggedInEmployee().canUseStopwatch() || activity.getLoggedInEmployee().gpsAndTimeTrackingFeatureEnabled());
		}

		@Override
		public boolean allowManualTimeEntries() {
			ElmelioActivity activity = (ElmelioActivity) getActivity();
			return activity.getLoggedInEmployee() != null && activity.getLoggedInEmployee().allowManualTimeEntries();
		}

		@Override
		public boolean hasConflict(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel) {
			WorkReport workReport = workReportRepository.queryBySelfPK(dashboardWorkReportPresentationModel.selfPK);
			// A row conflicts when its stored work report links to a conflicting report; rows with
			// no stored report never do.
			return workReport != null && workReport.realmGet$conflictingWorkReport() != null;
		}

		@Override
		public boolean isToday() {
			return DateUtils.isToday(currentDate.getTime());
		}

		@Override
		public void gotoProjectInfo(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel) {
			WorkCase wc = workCaseRepository.queryBySelfPK(dashboardWorkReportPresentationModel.projectPk);
			// Opens the case screen only if the row's project still exists locally, passing its
			// primary key.
			if (wc != null) {
				Intent caseIntent = new Intent(parentActivity, Activity_Case.class);
				caseIntent.putExtra("WorkCase", wc.realmGet$self__pk());
				parentActivity.startActivity(caseIntent);
			}
		}

		@Override
		public void rejectSuggestion(DashboardWorkReportPresentationModel model) {
			presenter.rejectSuggestedWorkReport(model);
		}

		@Override
		public void acceptSuggestedWorkReport(DashboardWorkReportPresentationModel model) {
			presenter.acceptSuggestedWorkReport(model);
		}

		@Override
		public void onEditPlannedItemButtonPressed(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel) {
			// The editable flag is set before handing the row to the presenter, which receives the
			// updated model.
			dashboardWorkReportPresentationModel.isPlannedItemEditable = true;
			presenter.realizePlannedWorkReport(dashboardWorkReportPresentationModel);
		}

		@Override
		public void postUpdates() {
			Dashboard_Fragment.this.postUpdates();
		}

		@Override
		public void discardPlan(DashboardWorkReportPresentationModel dashboardWorkReportPresentationModel) {
			presenter.discardPlan(dashboardWorkReportPresentationModel);
		}
	};

	private void initTimer() {
		// Hidden first; LandingActivity then gets the row to reflect the stopwatch state.
		binding.dashboardTimer.dashboardTimer.setVisibility(View.GONE);
		((LandingActivity) parentActivity).updateStopWatchView(binding.dashboardTimer.dashboardTimer);
	}

	/////////////// Terminal View /////////////////
	TextView terminalElapsedTimeTextView;

	/**
	 * Shows the terminal check-in row only for today, when the employee may read terminal data and
	 * is checked in and not on temporary leave. It then starts ticking from the clock-in time; in
	 * every other case it hides the row and stops the ticking.
	 */
	public void updateTerminalRow() {

		if (getActivity() == null) {
			return;
		}

		Employee employee = ((LandingActivity) getActivity()).getLoggedInEmployee();

		// Both the employee and the date are needed to decide visibility, so the row is left
		// unchanged while either is missing.
		if (employee == null || currentDate == null)
			return;

		//show on screen
		if (employee.terminalReadAccess() && employee.terminalCheckedInAndNotOnTemporaryLeave() && DateUtils.isToday(currentDate.getTime())) {

			PlannedWorkReportRepository repository = new PlannedWorkReportRepository();
			// A separate repository is opened just for this lookup and closed at the end of the
			// branch.
			PlannedWorkReport plannedWorkReport = repository.selectTerminalPlannedWorkReport();

			binding.dashboardTerminalRow.dashboardTimer.setVisibility(View.VISIBLE);

			//make buttons disappear
			binding.dashboardTerminalRow.stopButton.setVisibility(View.GONE);
			binding.dashboardTerminalRow.pauseResumeButton.setVisibility(View.GONE);

			terminalElapsedTimeTextView = binding.dashboardTerminalRow.startStopElapsedTimeTextView;

			if (plannedWorkReport != null) {
				if (plannedWorkReport.realmGet$workType() != null) {
					binding.dashboardTerminalRow.firstExtraInfoTextView.setText(
							plannedWorkReport.realmGet$workType().realmGet$name()
					);
				}
			}

			//set the text to "checked in"
			binding.dashboardTerminalRow.midLineExtraInfoTextView.setText(R.string.checked_in_terminal_row);
			binding.dashboardTerminalRow.pauseResumeButtonBackground.setVisibility(View.GONE);
			binding.dashboardTerminalRow.stopButton.setVisibility(View.GONE);
			binding.dashboardTerminalRow.terminalRowProgressBar.setVisibility(View.VISIBLE);
			binding.dashboardTerminalRow.secondExtraInfoTextView.setVisibility(View.GONE);

			// start ticking
			if (terminalTickViewHandler == null)
				terminalTickViewHandler = new TerminalTickViewHandler();
			// The handler is created once and reused; each call resets its start time and sends a
			// tick that redraws now and then schedules the next one.
			terminalTickViewHandler.setStartTimeInMillis(employee.clockedInTimeStamp());
			terminalTickViewHandler.sendEmptyMessage(TERMINAL_TICK_WHAT);

			repository.close();
		} else {
			//hide on screen
			binding.dashboardTerminalRow.dashboardTimer.setVisibility(View.GONE);

			//kill any ticking
			if (terminalTickViewHandler != null) {
				// Pending ticks are removed and the handler dropped, so a later visible state
				// starts a new handler.
				terminalTickViewHandler.removeMessages(TERMINAL_TICK_WHAT);
				terminalTickViewHandler = null;
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Resumes ticking after onStop removed the pending messages; nothing ticks if the row is
		// hidden, because the handler is then null.
		if (terminalTickViewHandler != null) terminalTickViewHandler.sendEmptyMessage(TERMINAL_TICK_WHAT);
	}

	@Override
	public void onStop() {
		super.onStop();

		// Stops the once-a-second redraw while the fragment is not visible.
		if (terminalTickViewHandler != null) terminalTickViewHandler.removeMessages(TERMINAL_TICK_WHAT);
	}

	/**
	 * The `what` code that marks terminal tick messages, so they can be told apart and removed as
	 * a group.
	 */
	int TERMINAL_TICK_WHAT = 90;

	/**
	 * Redraws elapsed check-in time. The Handler is built without a looper argument, so it uses
	 * the looper of the thread that creates it, the main thread in updateTerminalRow.
	 */
	class TerminalTickViewHandler extends Handler {

		/**
		 * Clock-in time in epoch milliseconds; a null value stops ticking at the next message.
		 */
		Long startTimeInMillis;

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			if (msg.what == TERMINAL_TICK_WHAT) {
				long totalTime;

				if (startTimeInMillis == null) {
					removeMessages(TERMINAL_TICK_WHAT);
					return;
				}
				// Elapsed time since clock-in; the hours part is not wrapped, so a check-in over
				// 99 hours prints more than two digits.
				totalTime = System.currentTimeMillis() - startTimeInMillis;
				// Minutes and seconds are found by subtracting the whole hours and whole minutes.
				// Example: 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3,725 - 3,720 = 5
				// seconds, shown as "01:02:05".
				String timerFormatted = String.format("%02d:%02d:%02d",
						TimeUnit.MILLISECONDS.toHours(totalTime),
						TimeUnit.MILLISECONDS.toMinutes(totalTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(totalTime)),
						(TimeUnit.MILLISECONDS.toSeconds(totalTime) -
								TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTime))));
				terminalElapsedTimeTextView.setText(timerFormatted);
				// Each tick schedules the next one a second later, so the chain continues until
				// its messages are removed.
				sendMessageDelayed(Message.obtain(this, TERMINAL_TICK_WHAT), 1000L);
			}
		}

		public void setStartTimeInMillis(Long clockedInTimeStamp) {
			this.startTimeInMillis = clockedInTimeStamp;
		}
	}
	/////////////// end of Terminal View functions /////////////////

	private void changeChosenDate(Date juliandaynumber, boolean changeCalendar) {
		// currentDate is set first because the activity call below and the later presenter and
		// timer checks all read it.
		currentDate = juliandaynumber;
		((LandingActivity) parentActivity).onDashBoardDateChanged(currentDate);

		// Callers pass false when the date came from a navigator itself; otherwise only the
		// visible navigator is moved to the new date.
		if (changeCalendar) {
			if (binding.dashboardDaysNavigatorLayout.getVisibility() == VISIBLE) {
				binding.dashboardDaysNavigatorLayout.onDateChangedFromOutside(currentDate);
			} else if (binding.dashboardMonthsNavigator.getVisibility() == VISIBLE) {
				binding.dashboardMonthsNavigator.onDateChangedFromOutside(currentDate);
			}
		}

		// Starts loading reports and messages for the new date; results come back through the fill
		// methods and the message preview.
		presenter.loadWorkReportsForDate(juliandaynumber);
		presenter.checkMessagesForDate(currentDate);

		// The stopwatch row appears only for today while a stopwatch runs; for any other date it
		// is hidden.
		if (DateUtils.isToday(currentDate.getTime()) && ((LandingActivity) parentActivity).isStopwatchOccupied()) {
			binding.dashboardTimer.dashboardTimer.setVisibility(View.VISIBLE);
			((LandingActivity) parentActivity).updateStopWatchView(binding.dashboardTimer.dashboardTimer);
		} else {
			binding.dashboardTimer.dashboardTimer.setVisibility(View.GONE);
		}
		updateTerminalRow();
	}

	private void showMessagesPopUp() {
		MessagesPopup messagesPopup = new MessagesPopup(getContext());
		messagesPopup.showForDate(currentDate);
	}

	public void fillWorkReportsList(ArrayList<DashboardWorkReportPresentationModel> dataSet) {
		setDayViewReports(dataSet);
		// A fresh adapter is built on every load; the day view is also fed from this flat list,
		// but not from the grouped one.
		DashboardWorkReportsAdapter adapter = new DashboardWorkReportsAdapter(dataSet, dashboardRecyclerViewItemListener);
		showHideEmptyView(adapter.getItemCount() == 0, binding.dashboardWorkReportRecyclerView);
		binding.dashboardWorkReportRecyclerView.setAdapter(adapter);
	}

	public void fillWorkReportsGroups(ArrayList<DashboardWorkReportsGroupPresentationModel> dataSet) {
		// Grouped lists come from the project, customer or activity sorting choices; the empty
		// view is toggled on the group count.
		DashboardWorkReportsGroupsAdapter adapter = new DashboardWorkReportsGroupsAdapter(dataSet, dashboardRecyclerViewItemListener, getContext());
		showHideEmptyView(adapter.getItemCount() == 0, binding.dashboardWorkReportRecyclerView);
		binding.dashboardWorkReportRecyclerView.setAdapter(adapter);
	}

	public void hideProgress() {
	}

	public void showProgress() {
	}

	public void showError(String errorMessage) {
		Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
	}

	public void scrollToBottom() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		dismissMessagePreview();
		// Drops the tick handler and closes the four repositories opened in onCreate; the
		// repository opened in updateTerminalRow is closed there.
		terminalTickViewHandler = null;
		plannedWorkReportRepository.close();
		workCaseRepository.close();
		workTypeCaseRuleRepository.close();
		workReportRepository.close();
	}

	public void onDateRowPressed() {
		// The picker opens on today's date; the chosen day keeps the current time of day from this
		// Calendar and is applied with calendar sync on.
		Calendar c = Calendar.getInstance();

		DatePickerDialog.OnDateSetListener dateSetListener = (datePicker, year, month, dayOfMonth) -> {
			c.set(year, month, dayOfMonth);
			changeChosenDate(c.getTime(), true);
		};

		DatePickerDialog datePickerDialog = new DatePickerDialog(parentActivity, R.style.DateTimePickerTheme,
				dateSetListener,
				c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));

		try {
			datePickerDialog.getDatePicker().setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek()); // set to the locale's 1st day of week
		} catch (Exception e) {
			e.printStackTrace();
			ElmelioApplication.recordException(e);
		}

		// This call comes after the locale-based setting, so the picker ends with Monday (Calendar
		// value 2) as the first day of the week.
		datePickerDialog.getDatePicker().setFirstDayOfWeek(2); // set to Monday

		datePickerDialog.show();
	}

	@Override
	public void onWeekLayoutDayChanged(Date newDate) {
		changeChosenDate(newDate, false);
	}

	/**
	 * A call to get data
	 *
	 * @param dateToShow the date to show after fetching it
	 */
	@Override
	public void updateFragment(Date dateToShow) {
		super.updateFragment(dateToShow);

		// A null argument keeps the current date, and a fragment with no date yet falls back to
		// now.
		if (dateToShow != null) {
			currentDate = dateToShow;
		}
		if (currentDate == null) {
			currentDate = new Date();
		}
		// Reloads everything for the date and pushes it into the visible navigator.
		changeChosenDate(currentDate, true);
		// updates the terminal row and removes ticking in it if there is no need for it
		updateTerminalRow();

		// updates the calendars
		updateCalendars();
	}

	public void gotoDate(Date date) {
		changeChosenDate(date, true);
	}

	public void closeStopwatchRevealedActions() {
		// Any failure while closing the stopwatch row's revealed actions is only printed.
		try {
			binding.dashboardTimer.dashboardTimer.close(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	Snackbar messageBottomPreviewSnackBar;

	public void dismissMessagePreview() {
		if (messageBottomPreviewSnackBar != null) {
			messageBottomPreviewSnackBar.dismiss();
			messageBottomPreviewSnackBar = null;
		}
	}

	public void showMessagePreview(String latestMessage) {
		try {
			// The preview stays until dismissed; it is kept in a field so dismissMessagePreview
			// and onDestroy can remove it.
			messageBottomPreviewSnackBar = Snackbar.make(binding.getRoot(), latestMessage, BaseTransientBottomBar.LENGTH_INDEFINITE);

			View snackbarView = messageBottomPreviewSnackBar.getView();
			TextView textView = snackbarView.findViewById(R.id.snackbar_text);
			textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
			// Only one line of the latest message is shown, in white text.
			textView.setMaxLines(1);

			// The action opens the messages popup for the current date and asks the presenter to
			// check that date's messages again.
			messageBottomPreviewSnackBar.setAction(solribex.Elmelio.R.string.view, view -> {
				showMessagesPopUp();
				presenter.checkMessagesForDate(currentDate);
			});

			messageBottomPreviewSnackBar.show();
		} catch (Exception e) {
			ElmelioApplication.recordException(e);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The presenter is killed with the view, while the repositories stay open until onDestroy.
		presenter.kill();
	}
	@Override
	protected void runRefreshFeatureOrUseCase() {
		LandingActivity landingActivity = (LandingActivity) parentActivity;
		// Runs the sync and refreshes the activity as results arrive; each callback moves onto the
		// UI thread through runOnUiThread before touching views.
		SyncFeature syncFeature = new SyncFeature("solribex.Elmelio.presentation.view.activities.SYNC",
				new SyncFeatureCompletionListener() {
			@Override
			public void onUpdatesSynced() {
				// After a full sync the drawer, welcome view, floating menu and bottom view are
				// rebuilt from the synced data.
				landingActivity.runOnUiThread(() -> {
					landingActivity.setupNavigationDrawer();
					landingActivity.showHideWelcomeView(false);
					landingActivity.dashboardFloatingMenuViewModel.collapse();
					landingActivity.setupExpandableBottomView();
				});
			}

			@Override
			public void onUnseenNotificationsReceived() {
				landingActivity.runOnUiThread(landingActivity::drawUnseenNotificationsCount);
			}

			@Override
			public void onTerminalStateSynced() {
				landingActivity.runOnUiThread(landingActivity::updateTerminalView);
			}

			@Override
			public void onTimeDirectiveSynced() {
				// New time directives affect how the day's reports are shown, so the current date
				// is reloaded.
				landingActivity.runOnUiThread(() -> presenter.loadWorkReportsForDate(currentDate));
			}
		});
		syncFeature.run();
	}

	private void updateCalendars() {
		// Only the visible navigator is refreshed; the hidden one is synced when the menu toggle
		// shows it.
		if (binding.dashboardDaysNavigatorLayout.getVisibility() == VISIBLE) {
			binding.dashboardDaysNavigatorLayout.update();
		} else if (binding.dashboardMonthsNavigator.getVisibility() == VISIBLE) {
			binding.dashboardMonthsNavigator.update();
		}
	}
}
