/*
 * Drives the landing screen's floating action menu. init finds the menu and its nine buttons in
 * the activity and wires one shared click listener; it must run before any other method. Each time
 * the menu opens, update shows or hides buttons based on the logged-in employee's feature flags,
 * the current fragment, and whether work categories of each kind exist for date. A click is routed
 * by view id to a LandingActivity action, and the menu then closes. The timer and location buttons
 * keep their start/stop state in a Boolean view tag, written by the setFab…As… methods and read by
 * the click listener.
 */
package solribex.Elmelio.presentation.view.activities.landing;

import android.view.View;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.Date;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.Network;
import solribex.Elmelio.data.repositories.WorkCategoryRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.utils.stopwatch.StopWatchService;
import solribex.Elmelio.presentation.view.fragments.dashboard.Dashboard_Fragment;

public class FloatingActionMenuManager {
	FloatingActionMenu floatingActionMenu;

	LandingActivity activity;

	FloatingActionButton fabCopyYesterday, fabMileage, fabTimer, fabSupplies, fabWorkReport,
			fabAbsence, fabLocationTracker, fabExpenses, fabPerDiem;


	/**
	 * Starts at construction time; setDate changes which day update queries categories for.
	 */
	Date date = new Date();
	View.OnClickListener fabClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// With no logged-in employee the click does nothing, and the menu stays open because
			// the close at the end is skipped.
			if(activity.getLoggedInEmployee() == null) {
				return;
			}

			switch(v.getId()) {
				case R.id.fab_activity:
					activity.addWorkReportToDashboard();
					break;
				case R.id.fab_mileage:
					activity.addMileageToDashBoard();
					break;
				case R.id.fab_supplies:
					activity.addProducts();
					break;
				case R.id.fab_absence:
					activity.addAbsenceToDashboard();
					break;
				case R.id.fab_expenses:
					activity.addExpensesToDashboard();
					break;
				case R.id.fab_per_diem:
					activity.addPerDiemToDashboard();
					break;
				case R.id.fab_timer:
					// A true tag means the button was last set to Stop. The tag is unboxed here,
					// so a label setter must have run first.
					if((boolean) fabTimer.getTag()) {
						activity.stopTimer();
					} else {
						// Only one stopwatch session may run at a time. If one is already running,
						// for example location tracking, starting the timer is refused with a
						// toast.
						if(activity.isStopwatchOccupied()) {
							Toast.makeText(activity, R.string.stopwatch_already_running, Toast.LENGTH_LONG).show();
						} else {
							activity.startTimer(null);
						}
					}
					break;
				case R.id.fab_copy_yesteday:
					activity.copyYesterday();
					activity.currentFragment.updateFragment(null);
					break;
				case R.id.fab_location_tracker:
					if((boolean) fabLocationTracker.getTag()) {
						activity.stopLocationTracking();
					} else {
						if(activity.isStopwatchOccupied()) {
							Toast.makeText(activity, R.string.stopwatch_already_running, Toast.LENGTH_LONG).show();
						} else {
							// Being offline does not block tracking: the user gets a toast and a
							// failure notification, and tracking still starts on the next line.
							if(!Network.getInstance(activity.getApplicationContext()).isOnline()) {
								Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_LONG).show();
								StopWatchService.notifyUserWithLocationSendingFailure();
							}
							activity.startLocationTracking(null);
						}
					}
					break;
				default:
					break;
			}

			// Reached for every id, including unknown ones, so any click on a child button closes
			// the menu with animation.
			floatingActionMenu.close(true);

		}
	};

	public FloatingActionMenuManager(LandingActivity activity) {
		this.activity = activity;
	}

	public void init() {
		floatingActionMenu = (FloatingActionMenu) activity.findViewById(R.id.floating_action_menu);
		floatingActionMenu.setClosedOnTouchOutside(true);

		fabCopyYesterday = (FloatingActionButton) floatingActionMenu.findViewById(R.id.fab_copy_yesteday);
		fabMileage = (FloatingActionButton) floatingActionMenu.findViewById(R.id.fab_mileage);
		fabTimer = (FloatingActionButton) floatingActionMenu.findViewById(R.id.fab_timer);
		fabSupplies = (FloatingActionButton) floatingActionMenu.findViewById(R.id.fab_supplies);
		fabWorkReport = (FloatingActionButton) floatingActionMenu.findViewById(R.id.fab_activity);
		fabLocationTracker = (FloatingActionButton) floatingActionMenu.findViewById(R.id.fab_location_tracker);
		fabExpenses = (FloatingActionButton) floatingActionMenu.findViewById(R.id.fab_expenses);
		fabPerDiem = (FloatingActionButton) floatingActionMenu.findViewById(R.id.fab_per_diem);
		fabAbsence = (FloatingActionButton) floatingActionMenu.findViewById(R.id.fab_absence);

		floatingActionMenu.setOnMenuButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The activity is told about the press first, whether the menu is about to open or
				// close.
				activity.onFloatingActionMenuMainButtonPressed();
				if (floatingActionMenu.isOpened()) {
					floatingActionMenu.close(true);
				} else {
					activity.hideKeyboard();
					// The menu opens without animation. update then recomputes labels and
					// visibility, so the buttons reflect the current employee, fragment and date
					// each time the menu opens.
					floatingActionMenu.open(false);
					update();
				}
			}
		});

		fabCopyYesterday.setOnClickListener(fabClickListener);
		fabMileage.setOnClickListener(fabClickListener);
		fabTimer.setOnClickListener(fabClickListener);
		fabSupplies.setOnClickListener(fabClickListener);
		fabWorkReport.setOnClickListener(fabClickListener);
		fabLocationTracker.setOnClickListener(fabClickListener);
		fabExpenses.setOnClickListener(fabClickListener);
		fabPerDiem.setOnClickListener(fabClickListener);
		fabAbsence.setOnClickListener(fabClickListener);
	}

	public void setDate(Date date) {
		this.date = date;
	}


	/**
	 * Does nothing with no employee, which leaves the previous visibility in place. Otherwise it
	 * opens one repository per call and closes it at the end. For example, with reportExpenses
	 * true but no expense categories for date, the work button is labelled report_time while the
	 * expenses button is hidden.
	 */
	public void update() {
		if(activity.getLoggedInEmployee() != null) {
			WorkCategoryRepository workCategoryRepository = new WorkCategoryRepository();

			if(activity.getLoggedInEmployee().reportExpenses()) {
				fabWorkReport.setLabelText(ElmelioApplication.getInstance().getString(R.string.report_time));
			} else {
				fabWorkReport.setLabelText(ElmelioApplication.getInstance().getString(R.string.menu_work));
			}

			if (activity.canEnterMileage()) {
				fabMileage.setVisibility(View.VISIBLE);
			} else {
				fabMileage.setVisibility(View.GONE);
			}

			// The timer shows only on the dashboard and only when the planned timer does not take
			// precedence. Its label is synced only while it is visible.
			if (activity.getLoggedInEmployee().canUseTimer()
					&& activity.currentFragment instanceof Dashboard_Fragment
					&& !activity.getLoggedInEmployee().plannedTimerPrecedesNormalTimer()) {

				fabTimer.setVisibility(View.VISIBLE);
				setFabTimerLabelText();
			} else {
				fabTimer.setVisibility(View.GONE);
			}

			if (activity.getLoggedInEmployee().realmGet$product_access_feature_enabled()) {
				fabSupplies.setVisibility(View.VISIBLE);
			} else {
				fabSupplies.setVisibility(View.GONE);
			}

			if (activity.currentFragment instanceof Dashboard_Fragment && activity.getLoggedInEmployee().copyPreviousDayFeatureEnabled()) {
				fabCopyYesterday.setVisibility(View.VISIBLE);
			} else {
				fabCopyYesterday.setVisibility(View.GONE);
			}

			// Shown on the dashboard when either GPS flag is set. The one exception is combined
			// GPS-and-time tracking with the planned timer taking precedence. For example, GPS
			// tracking alone with plannedTimerPrecedesNormalTimer true still shows the button.
			if ((activity.getLoggedInEmployee().gpsAndTimeTrackingFeatureEnabled() || activity.getLoggedInEmployee().gpsTrackingFeatureEnabled()) &&
					activity.currentFragment instanceof Dashboard_Fragment) {
				if(activity.getLoggedInEmployee().gpsAndTimeTrackingFeatureEnabled() && activity.getLoggedInEmployee().plannedTimerPrecedesNormalTimer()) {
					fabLocationTracker.setVisibility(View.GONE);
				} else {
					fabLocationTracker.setVisibility(View.VISIBLE);
					setFabLocationTrackerLabelText();
				}
			} else {
				fabLocationTracker.setVisibility(View.GONE);
			}

			if (activity.getLoggedInEmployee().reportExpenses() && workCategoryRepository.expensesCategories(date).size() > 0) {
				fabExpenses.setVisibility(View.VISIBLE);
			} else {
				fabExpenses.setVisibility(View.GONE);
			}

			if (workCategoryRepository.perDiemCategories(date).size() > 0) {
				fabPerDiem.setVisibility(View.VISIBLE);
			} else {
				fabPerDiem.setVisibility(View.GONE);
			}

			if (workCategoryRepository.absenceCategories(date).size() > 0) {
				fabAbsence.setVisibility(View.VISIBLE);
			} else {
				fabAbsence.setVisibility(View.GONE);
			}

			// The work button needs both manual entries allowed and at least one regular category
			// for date.
			if (activity.getLoggedInEmployee().allowManualTimeEntries() && workCategoryRepository.regularCategories(date).size() > 0) {
				fabWorkReport.setVisibility(View.VISIBLE);
			} else {
				fabWorkReport.setVisibility(View.GONE);
			}

			workCategoryRepository.close();
		}
	}

	/**
	 * Shows Stop only when the running stopwatch session is a location-tracking one.
	 * setFabTimerLabelText uses the opposite session test, so at most one of the two buttons reads
	 * Stop.
	 */
	public void setFabLocationTrackerLabelText() {
		if(activity.isStopwatchOccupied() && activity.isStopwatchLocationTrackingSession()) {
			setFabLocationAsStop();
		} else {
			setFabLocationAsStart();
		}
	}

	/**
	 * Uses the plain location label when no employee is logged in. A false tag makes the next
	 * click start tracking.
	 */
	public void setFabLocationAsStart() {
		if(activity.getLoggedInEmployee() != null && activity.getLoggedInEmployee().gpsAndTimeTrackingFeatureEnabled()) {
			fabLocationTracker.setLabelText(ElmelioApplication.getInstance().getString(R.string.START_LOCATION_AND_TIME_TRACKING));
		} else {
			fabLocationTracker.setLabelText(ElmelioApplication.getInstance().getString(R.string.START_LOCATION_TRACKING));
		}

		fabLocationTracker.setTag(false);
	}

	public void setFabLocationAsStop() {
		if(activity.getLoggedInEmployee().gpsAndTimeTrackingFeatureEnabled()) {
			fabLocationTracker.setLabelText(ElmelioApplication.getInstance().getString(R.string.STOP_LOCATION_AND_TIME_TRACKING));
		} else {
			fabLocationTracker.setLabelText(ElmelioApplication.getInstance().getString(R.string.STOP_LOCATION_TRACKING));
		}

		fabLocationTracker.setTag(true);
	}

	/**
	 * The icon, label and tag change together, so the click listener's tag check always matches
	 * what the button shows.
	 */
	public void setFabTimerAsStart() {
		fabTimer.setLabelText(activity.getString(R.string.start_timer));
		fabTimer.setImageResource(R.drawable.ic_play_arrow_white_24dp);
		fabTimer.setTag(false);
	}

	public void setFabTimerAsStop() {
		fabTimer.setLabelText(activity.getString(R.string.stop_timer));
		fabTimer.setImageResource(R.drawable.ic_stop_white_24dp);
		fabTimer.setTag(true);
	}

	public void setFabTimerLabelText() {
		if(activity.isStopwatchOccupied() && !activity.isStopwatchLocationTrackingSession()) {
			setFabTimerAsStop();
		} else {
			setFabTimerAsStart();
		}
	}

	public boolean isOpened() {
		return floatingActionMenu.isOpened();
	}

	public void close(boolean b) {
		floatingActionMenu.close(b);
	}

	public void show(boolean animated) {
		floatingActionMenu.setVisibility(View.VISIBLE);
	}

	public void hide(boolean animated) {
		floatingActionMenu.setVisibility(View.GONE);
	}
}
