/*
 * Holds day-view calendar state in a StateFlow; observers read the read-only state, while
 * setEvents replaces events, date and presenter together.
 */
package solribex.Elmelio.dashboard.presentation.dashboardcalendar.dayview

import androidx.lifecycle.ViewModel
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import solribex.Elmelio.dashboard.presentation.DashboardWorkReportsPresenter

class DashboardDayViewViewModel : ViewModel() {

    /**
     * Starts empty, dated now, with a new presenter until setEvents runs.
     */
    private val _state = MutableStateFlow(CalendarState(emptyList(), Date(), DashboardWorkReportsPresenter()))
    val state = _state.asStateFlow()
    fun setEvents(events: List<DashboardDayViewPresentationModel>, currentDate: Date, presenter: DashboardWorkReportsPresenter) {
        _state.value = _state.value.copy(
            events = events,
            currentDate = currentDate,
            presenter = presenter)
    }
}
