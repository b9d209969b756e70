/*
 * Wraps a work report for the day view, exposing its suggested start and end millis as GMT
 * date-times and its category colour at 70% opacity.
 */
package solribex.Elmelio.dashboard.presentation.dashboardcalendar.dayview

import androidx.compose.ui.graphics.Color
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import solribex.Elmelio.dashboard.presentation.DashboardWorkReportPresentationModel

// In case you want to create a custom view which inherit DashboardDayViewPresentationModel then open it.
open class DashboardDayViewPresentationModel(val canvasPosition: CanvasPosition = CanvasPosition(),
                                                  val report: DashboardWorkReportPresentationModel) {

    val startDateTime: LocalDateTime by lazy {
        // Computed once on first read, so later changes to the report are not reflected; throws if
        // the start time is null.
        LocalDateTime.ofInstant(Instant.ofEpochMilli(report.suggestedStartTime!!), ZoneId.of("GMT"))
    }
    val endDateTime: LocalDateTime by lazy {
        LocalDateTime.ofInstant(Instant.ofEpochMilli(report.suggestedEndTime!!), ZoneId.of("GMT"))
    }

    val color: Color by lazy {
        Color(android.graphics.Color.parseColor(report.workCategoryColor)).copy(alpha = 0.7f)
    }


}
