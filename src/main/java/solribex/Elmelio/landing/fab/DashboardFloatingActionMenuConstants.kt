/*
 * Distinct integer ids for the small menu buttons. The view model tags each SmallFabItem with one
 * of them when it builds the menu and switches on the same id when a button is tapped.
 */
package solribex.Elmelio.landing.fab

abstract class DashboardFloatingActionMenuConstants {
    companion object {
        const val FAB_ACTIVITY = 98761
        const val FAB_REPORT_TIME = 98762
        const val FAB_MILEAGE = 98764
        const val FAB_FUEL = 98765
        const val FAB_EXPENSES = 98766
        const val FAB_ABSENCE = 98767
        const val FAB_PER_DIEM = 98768
        const val FAB_PRODUCTS = 98769
        const val FAB_COPY_PREVIOUS_DAY =  98770
        const val FAB_STOP_TIMER = 98771
        const val FAB_START_TIMER = 98772
        const val FAB_STOP_LOCATION_TRACKING = 98773
        const val FAB_START_LOCATION_TRACKING = 98774
        const val FAB_STOP_TIME_AND_LOCATION_TRACKING = 98775
        const val FAB_START_TIME_AND_LOCATION_TRACKING = 98776
    }
}
