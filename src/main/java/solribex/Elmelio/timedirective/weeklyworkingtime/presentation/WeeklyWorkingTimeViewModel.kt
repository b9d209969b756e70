/*
 * Loads the average weekly working time for a selected date and exposes it as a StateFlow of
 * WeeklyWorkingTimeState. setSelectedDate stores the date, marks the state LOADING and starts a
 * GetAverageWeeklyWorkingTimeFeature; its listener sends success and error through updateState,
 * which derives progress and posts the result to the main thread. forceUpdate repeats the request
 * for the stored date with forceRefresh set. Each new request cancels the previous feature, and
 * onCleared cancels it along with viewModelScope.
 */
package solribex.Elmelio.timedirective.weeklyworkingtime.presentation

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.timedirective.weeklyworkingtime.business.AverageWeeklyWorkingTimesBusinessModel
import dk.elmelio.kmmshared.timedirective.weeklyworkingtime.business.GetAverageWeeklyWorkingTimeFeature
import dk.elmelio.kmmshared.timedirective.weeklyworkingtime.business.GetAverageWeeklyWorkingTimeFeatureListener
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import solribex.Elmelio.foundation.android.Globals
import solribex.Elmelio.foundation.android.presentation.utils.Utility
import java.util.Date

class WeeklyWorkingTimeViewModel: ViewModel() {

    /**
     * The initial values match the fallback used for a missing result or an error: maximum 48,
     * period 4, average and progress 0.
     */
    private val _state = MutableStateFlow(WeeklyWorkingTimeState(48f, 0f, 4, 0f, DataStatus.OK))
    val state = _state.asStateFlow()
    private var feature: GetAverageWeeklyWorkingTimeFeature? = null
    /**
     * The last selected date; success callbacks compare it with their request date, so a result
     * for an earlier selection falls back to the defaults.
     */
    private var currentDate: Date? = null

    override fun onCleared() {
        super.onCleared()
        feature?.cancel()
        currentDate = null
        viewModelScope.cancel()
    }

    private fun updateState(referencePeriod: Int, averageInPeriod: Float, averageMax: Float, isOutdated: Boolean = false) {
        val handler = Handler(Looper.getMainLooper())
        // Posting to the main looper runs the update on the main thread whichever thread calls the
        // listener.
        handler.post {
           _state.update {
                it.copy(
                    averageInPeriod = averageInPeriod,
                    averageMax = averageMax,
                    referencePeriod = referencePeriod,
                    progress = generateProgress(averageInPeriod, averageMax),
                    dataStatus = if (isOutdated) DataStatus.OUTDATED else DataStatus.OK
                )
            }
        }
    }
    
    fun forceUpdate() {
        // The request is repeated with forceRefresh only if a date has been selected, but
        // CALCULATING is posted either way.
        currentDate?.let {
            getWeeklyWorkingData(it, true)
        }
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            _state.update {
                it.copy(
                    dataStatus = DataStatus.CALCULATING
                )
            }
        }
    }

    fun setSelectedDate(date: Date) {
        currentDate = date
        // A future date is stored but starts no load, so the state keeps its previous values.
        if(Utility.isNotInFuture(date)) {
            setLoading()
            getWeeklyWorkingData(date)
        }
    }

    private fun setLoading() {
        _state.update {
            it.copy(
                dataStatus = DataStatus.LOADING
            )
        }
    }

    private fun getWeeklyWorkingData(date: Date, forceRefresh: Boolean = false) {
        val formattedDate =  Globals.apiDateFormat.format(date)

        // Cancelling first keeps a single feature alive; the same formatted date is passed as both
        // bounds of the range.
        feature?.cancel()
        feature = GetAverageWeeklyWorkingTimeFeature(
            formattedDate,
            formattedDate,
            forceRefresh,
            "get Weekly working averages",
            object : GetAverageWeeklyWorkingTimeFeatureListener {
                override fun onGetAverageWeeklyWorkingTimeSuccess(result: AverageWeeklyWorkingTimesBusinessModel) {
                    // Picks the entry whose date string equals the requested one; a missing entry
                    // or a changed currentDate resets to the defaults with status OK.
                    val averageWeeklyWorkingTimeBusinessModel = result.averages.find { it.date == formattedDate }
                    if(averageWeeklyWorkingTimeBusinessModel != null && currentDate == date) {
                        with(averageWeeklyWorkingTimeBusinessModel) {
                            updateState(referencePeriodInMonths, currentAverage, maximumAverage, isOutdated)
                        }
                    } else {
                        updateState(4, 0f, 48f)
                    }
                }

                override fun onGetAverageWeeklyWorkingTimeError(error: ConnectionError) {
                    // On error the defaults are shown as OUTDATED rather than OK.
                    updateState(4, 0f, 48f, true)
                }
            }
        )
        feature?.run()
    }

    /**
     * For example, 24/48 gives 0.5 and 60/48 gives 1.25, since the result is not clamped; a zero
     * maximum gives Infinity or NaN, which becomes 0.
     */
    private fun generateProgress(averageInPeriod: Float, averageMax: Float): Float {
        val progress = averageInPeriod / averageMax
        if (progress.isInfinite() || progress.isNaN()) {
            return 0f
        } else {
            return progress
        }
    }
}
