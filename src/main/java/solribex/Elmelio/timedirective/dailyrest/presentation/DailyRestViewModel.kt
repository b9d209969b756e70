/*
 * Holds the daily rest state for the chosen date and fetches it with GetDailyRestFeature. Each new
 * date cancels the running request, and a result is applied only if its date is still the selected
 * one. Results are posted to the main thread before they update the state flow that the view
 * collects. The request is cancelled when the view model is cleared.
 */
package solribex.Elmelio.timedirective.dailyrest.presentation

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.timedirective.dailyrest.business.DailyRestBusinessModel
import dk.elmelio.kmmshared.timedirective.dailyrest.business.GetDailyRestFeature
import dk.elmelio.kmmshared.timedirective.dailyrest.business.GetDailyRestFeatureListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import solribex.Elmelio.foundation.android.Globals
import solribex.Elmelio.foundation.android.presentation.utils.Utility
import java.util.Date

/**
 * Loads the daily rest of the selected date; results for a date no longer selected are dropped.
 */
class DailyRestViewModel : ViewModel() {

    /**
     * Shows compliant with an 11 hour rest period until the first result arrives.
     */
    private val _state = MutableStateFlow(DailyRestState(true, 11))
    val state = _state.asStateFlow()
    private var feature: GetDailyRestFeature? = null
    /**
     * The last date passed to setSelectedDate; results for any other date are ignored.
     */
    private var currentDate: Date? = null

    override fun onCleared() {
        super.onCleared()
        feature?.cancel()
    }

    fun setSelectedDate(date: Date) {
        // Updated even for a future date, so a late result for the previous date is dropped while
        // the state keeps its last value.
        currentDate = date
        if (Utility.isNotInFuture(date)) {
            // Only one request runs at a time; the previous date's request is cancelled.
            feature?.cancel()
            feature = GetDailyRestFeature(
                Globals.apiDateFormat.format(date),
                "get daily rest",
                object : GetDailyRestFeatureListener {
                    override fun onSuccess(result: DailyRestBusinessModel) {
                        // Dates compare by their time value, so a result counts only if the
                        // selection has not moved since the request started.
                        if (currentDate == date) {
                            // Feature callbacks may arrive on another thread.
                            Handler(Looper.getMainLooper()).post {
                                _state.update { it.copy(compliant = result.compliant, restPeriod = result.restPeriod) }
                            }
                        }
                    }

                    // Errors leave the state unchanged.
                    override fun onError(error: ConnectionError) {}
                }
            )
            feature?.run()
        }
    }
}
