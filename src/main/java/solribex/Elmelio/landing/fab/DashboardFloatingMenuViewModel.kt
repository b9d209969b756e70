/*
 * Holds the dashboard floating action menu's expanded or collapsed state and its visibility as
 * state flows. It also builds the list of small action buttons for a LandingActivity and a date,
 * and routes a tapped button back to that activity. The builder reads the logged-in employee's
 * flags, the stopwatch manager's state and which work categories exist on the date, so the list
 * has to be rebuilt when any of these change. Each item carries one of the
 * DashboardFloatingActionMenuConstants ids, and the click helper switches on that same id, so the
 * two methods must stay in step whenever a button is added or removed.
 */
package solribex.Elmelio.landing.fab

import android.widget.Toast
import androidx.lifecycle.ViewModel
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import solribex.Elmelio.R
import solribex.Elmelio.dashboard.presentation.Dashboard_Fragment
import solribex.Elmelio.foundation.data.net.Network
import solribex.Elmelio.foundation.data.repositories.WorkCategoryRepository
import solribex.Elmelio.landing.LandingActivity
import solribex.Elmelio.tracking.time.presentation.StopWatchService

class DashboardFloatingMenuViewModel : ViewModel() {
    /**
     * Starts collapsed; only this private flow is written, and callers observe it through the
     * read-only menuState.
     */
    private val _menuState = MutableStateFlow(DashboardFloatingActionMenuState.Collapsed)
    val menuState: StateFlow<DashboardFloatingActionMenuState> = _menuState

    /**
     * Starts visible; show and hide are its only writers.
     */
    private val _visible = MutableStateFlow(true)
    val visible: StateFlow<Boolean> = _visible

    /**
     * Starts as an empty list and is exposed read-only as smallFabItems.
     */
    private val _smallFabItems: MutableStateFlow<List<SmallFabItem>> =
        MutableStateFlow(ArrayList())
    val smallFabItems: StateFlow<List<SmallFabItem>> = _smallFabItems

    fun expand() {
        _menuState.value = DashboardFloatingActionMenuState.Expanded
    }

    fun collapse() {
        _menuState.value = DashboardFloatingActionMenuState.Collapsed
    }

    /**
     * Sets whatever state is passed, so one callback can drive both directions that expand and
     * collapse cover separately.
     */
    fun onMenuStateChange(menuState: DashboardFloatingActionMenuState) {
        _menuState.value = menuState
    }

    fun show() {
        _visible.value = true
    }

    fun hide() {
        _visible.value = false
    }

    /**
     * Builds the buttons in a fixed order: time entry, mileage, fuel, expenses, absence, per diem,
     * products, copy previous day, timer, then location tracking. Each group adds at most one
     * item, so the list holds between zero and ten items. It returns an empty list when no
     * employee is logged in.
     */
    fun getFloatingActionButtonsHelper(activity: LandingActivity, date: Date): List<SmallFabItem> {
        val smallFabItems = mutableListOf<SmallFabItem>()

        // Returning here, before the repository is created, means no repository is opened in this
        // case.
        if (activity.loggedInEmployee == null) {
            return smallFabItems
        }

        // Opened once and queried for several category kinds on the same date; it is closed just
        // before the list is returned.
        val workCategoryRepository = WorkCategoryRepository()

        // A time button needs manual entries allowed and at least one regular category on the
        // date. The reportExpenses flag then only decides which of the two time buttons appears,
        // and the click helper routes both of them to the same action.
        if (activity.loggedInEmployee.allowManualTimeEntries() && workCategoryRepository.regularCategories(date).size > 0) {
            if (activity.loggedInEmployee.reportExpenses()) {
                val label = activity.getString(R.string.report_time)
                smallFabItems.add(
                    SmallFabItem(
                        DashboardFloatingActionMenuConstants.FAB_REPORT_TIME,
                        R.drawable.ic_access_time_white_24dp,
                        label
                    )
                )
            } else {
                val label = activity.getString(R.string.menu_work)
                smallFabItems.add(
                    SmallFabItem(
                        DashboardFloatingActionMenuConstants.FAB_ACTIVITY,
                        R.drawable.ic_access_time_white_24dp,
                        label
                    )
                )
            }
        }

        // Mileage depends only on the activity's own check, not on any category list for the date.
        if (activity.canEnterMileage()) {
            val label = activity.getString(R.string.menu_milage)
            smallFabItems.add(
                SmallFabItem(
                    DashboardFloatingActionMenuConstants.FAB_MILEAGE,
                    R.drawable.ic_directions_car_white_24dp,
                    label
                )
            )
        }

        // Fuel, absence and per diem each appear only when the repository returns at least one
        // category of that kind for this date.
        if (workCategoryRepository.fuelCategories(date).size > 0) {
            val label = activity.getString(R.string.enter_fuel)
            smallFabItems.add(
                SmallFabItem(
                    DashboardFloatingActionMenuConstants.FAB_FUEL,
                    R.drawable.ic_baseline_local_gas_station_24,
                    label
                )
            )
        }

        // Expenses need both the employee flag and at least one expenses category. For example,
        // with the flag on and zero categories, nothing is added.
        if (activity.loggedInEmployee.reportExpenses()) {
            if (workCategoryRepository.expensesCategories(date).size > 0) {
                val label = activity.getString(R.string.report_expenses)
                smallFabItems.add(
                    SmallFabItem(
                        DashboardFloatingActionMenuConstants.FAB_EXPENSES,
                        R.drawable.ic_receipt_black_24dp,
                        label
                    )
                )
            }
        }

        if (workCategoryRepository.absenceCategories(date).size > 0) {
            val label = activity.getString(R.string.enter_absence)
            smallFabItems.add(
                SmallFabItem(
                    DashboardFloatingActionMenuConstants.FAB_ABSENCE,
                    R.drawable.ic_baseline_work_off_24,
                    label
                )
            )
        }

        if (workCategoryRepository.perDiemCategories(date).size > 0) {
            val label = activity.getString(R.string.enter_perdiem)
            smallFabItems.add(
                SmallFabItem(
                    DashboardFloatingActionMenuConstants.FAB_PER_DIEM,
                    R.drawable.ic_business_center_white_24dp,
                    label
                )
            )
        }

        // Products are gated by the employee flag alone, not by the date.
        val productAccessFeatureEnabled = activity.loggedInEmployee.product_access_feature_enabled
        if (productAccessFeatureEnabled) {
            val label = activity.getString(R.string.menu_supplies)
            smallFabItems.add(
                SmallFabItem(
                    DashboardFloatingActionMenuConstants.FAB_PRODUCTS,
                    R.drawable.ic_shopping_basket_white_24dp,
                    label
                )
            )
        }

        // Copy previous day is offered only while the current fragment is the dashboard; after
        // copying, the click helper calls updateFragment on currentFragment.
        if (activity.currentFragment is Dashboard_Fragment &&  activity.loggedInEmployee.copyPreviousDayFeatureEnabled()) {
            val label = activity.getString(R.string.copy_previous_day)
            smallFabItems.add(
                SmallFabItem(
                    DashboardFloatingActionMenuConstants.FAB_COPY_PREVIOUS_DAY,
                    R.drawable.ic_content_copy_white_24dp,
                    label
                )
            )
        }

        // The plain timer group is skipped whenever the planned timer takes precedence. Stop
        // appears only when the stopwatch is occupied and the session is not a location session.
        // If a location session holds the stopwatch, Start timer is shown instead, and tapping it
        // is caught by the occupied check in the click helper.
        if (activity.loggedInEmployee.canUseStopwatch()  && !activity.loggedInEmployee.plannedTimerPrecedesNormalTimer()) {
            if (activity.stopWatchManager.isOccupied() && !activity.stopWatchManager.isLocationTrackingSession()) {
                val label = activity.getString(R.string.stop_timer)
                smallFabItems.add(
                    SmallFabItem(
                        DashboardFloatingActionMenuConstants.FAB_STOP_TIMER,
                        R.drawable.ic_stop_white_24dp,
                        label
                    )
                )
            } else {
                val label = activity.getString(R.string.start_timer)
                smallFabItems.add(
                    SmallFabItem(
                        DashboardFloatingActionMenuConstants.FAB_START_TIMER,
                        R.drawable.ic_play_arrow_white_24dp,
                        label
                    )
                )
            }
        }

        // Through the else-if, combined time-and-location tracking wins over plain location
        // tracking, so at most one location button is added. For example, if both GPS flags are on
        // but the planned timer takes precedence, this test fails and the plain location branch
        // below can still add its button.
        if (activity.loggedInEmployee.gpsAndTimeTrackingFeatureEnabled() && !activity.loggedInEmployee.plannedTimerPrecedesNormalTimer()) {
            // Stop appears only when a location session occupies the stopwatch; an ordinary
            // running timer still yields the Start button here.
            if (activity.stopWatchManager.isOccupied() && activity.stopWatchManager.isLocationTrackingSession()) {
                val label = activity.getString(R.string.STOP_LOCATION_AND_TIME_TRACKING)
                smallFabItems.add(
                    SmallFabItem(
                        DashboardFloatingActionMenuConstants.FAB_STOP_TIME_AND_LOCATION_TRACKING,
                        R.drawable.ic_location_on_white_24dp,
                        label
                    )
                )
            } else {
                val label = activity.getString(R.string.START_LOCATION_AND_TIME_TRACKING)
                smallFabItems.add(
                    SmallFabItem(
                        DashboardFloatingActionMenuConstants.FAB_START_TIME_AND_LOCATION_TRACKING,
                        R.drawable.ic_location_on_white_24dp,
                        label
                    )
                )
            }
        } else if (activity.loggedInEmployee.gpsTrackingFeatureEnabled()) {
            if (activity.stopWatchManager.isOccupied() && activity.stopWatchManager.isLocationTrackingSession()) {
                val label = activity.getString(R.string.STOP_LOCATION_TRACKING)
                smallFabItems.add(
                    SmallFabItem(
                        DashboardFloatingActionMenuConstants.FAB_STOP_LOCATION_TRACKING,
                        R.drawable.ic_location_on_white_24dp,
                        label
                    )
                )
            } else {
                val label = activity.getString(R.string.START_LOCATION_TRACKING)
                smallFabItems.add(
                    SmallFabItem(
                        DashboardFloatingActionMenuConstants.FAB_START_LOCATION_TRACKING,
                        R.drawable.ic_location_on_white_24dp,
                        label
                    )
                )
            }
        }

        // Every category query above has to stay before this close.
        workCategoryRepository.close()


        return smallFabItems

    }

    /**
     * Dispatches a tapped button by its buttonId to the matching LandingActivity action. Ids not
     * listed in the when do nothing, and nothing at all happens when no employee is logged in.
     */
    fun onFloatingActionButtonClickHelper(activity: LandingActivity, fabItem: SmallFabItem) {
        if (activity.loggedInEmployee == null) {
            return
        }

        when (fabItem.buttonId) {
            // Both time-entry ids open the same work report, so the builder's reportExpenses
            // choice changes only the label.
            DashboardFloatingActionMenuConstants.FAB_ACTIVITY,
            DashboardFloatingActionMenuConstants.FAB_REPORT_TIME -> {
                activity.addWorkReportToDashboard()
            }

            DashboardFloatingActionMenuConstants.FAB_MILEAGE -> {
                activity.addMileageToDashBoard()
            }

            DashboardFloatingActionMenuConstants.FAB_FUEL -> {
                activity.addFuelToDashboard()
            }

            // The expenses button opens the camera to scan a receipt.
            DashboardFloatingActionMenuConstants.FAB_EXPENSES -> {
                activity.openCameraToScanReceipt()
            }

            DashboardFloatingActionMenuConstants.FAB_ABSENCE -> {
                activity.addAbsenceToDashboard()
            }

            DashboardFloatingActionMenuConstants.FAB_PER_DIEM -> {
                activity.addPerDiemToDashboard()
            }

            DashboardFloatingActionMenuConstants.FAB_PRODUCTS -> {
                activity.addProducts()
            }

            DashboardFloatingActionMenuConstants.FAB_COPY_PREVIOUS_DAY -> {
                // currentFragment is refreshed with updateFragment(null) only after copyYesterday
                // returns.
                activity.copyYesterday()
                activity.currentFragment.updateFragment(null)
            }

            DashboardFloatingActionMenuConstants.FAB_STOP_TIMER -> {
                activity.stopTimer()
            }

            DashboardFloatingActionMenuConstants.FAB_START_TIMER -> {
                // Occupancy is checked again at tap time, because the list may be stale and the
                // Start button also appears while a location session holds the stopwatch.
                if (activity.isStopwatchOccupied()) {
                    Toast.makeText(
                        activity,
                        R.string.stopwatch_already_running,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    activity.startTimer(null)
                }
            }

            DashboardFloatingActionMenuConstants.FAB_STOP_LOCATION_TRACKING,
            DashboardFloatingActionMenuConstants.FAB_STOP_TIME_AND_LOCATION_TRACKING -> {
                activity.stopLocationTracking()
            }

            DashboardFloatingActionMenuConstants.FAB_START_LOCATION_TRACKING,
            DashboardFloatingActionMenuConstants.FAB_START_TIME_AND_LOCATION_TRACKING -> {
                if (activity.isStopwatchOccupied()) {
                    Toast.makeText(
                        activity,
                        R.string.stopwatch_already_running,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // When offline, a toast and a location-sending failure notification are shown.
                    // The branch does not return, so startLocationTracking still runs afterwards.
                    if (!Network.getInstance(activity.applicationContext).isOnline) {
                        Toast.makeText(activity, R.string.no_internet, Toast.LENGTH_LONG).show()
                        StopWatchService.notifyUserWithLocationSendingFailure()
                    }
                    activity.startLocationTracking(null)
                }
            }
        }
    }
}
