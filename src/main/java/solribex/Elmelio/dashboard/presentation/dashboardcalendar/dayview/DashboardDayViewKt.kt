/*
 * Shows one day of work reports in Compose. Reports without a time interval become tappable
 * full-width rows at the top of a lazy list, and timed reports are drawn as rounded rectangles on
 * a 24-hour canvas below them. On every draw the canvas paints the hour grid, lays out the timed
 * events with calculateEventPositions and stores the result in a remembered list. handleTap
 * searches that same list, so a tap only finds the rectangles placed by the latest draw. Layout
 * results are written into each model's canvasPosition object rather than into new models.
 */
@file:JvmName("DashboardDayViewKt")

package solribex.Elmelio.dashboard.presentation.dashboardcalendar.dayview

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.Duration
import java.time.LocalTime

/**
 * Hosts the day view in an existing ComposeView and keeps it in step with the view model's state
 * flow.
 */
fun setContent(hostView: ComposeView, viewModel: DashboardDayViewViewModel) {
    hostView.setContent {
        val state by viewModel.state.collectAsState()
        // The tree is rebuilt on every recomposition from the current date and event list, and
        // only its events list reaches the canvas.
        val myEventTree = DashboardDayViewEventTree(state.currentDate, state.events)
        // A tapped event hands its report to the presenter, with -1 passed as the first argument.
        DayViewCanvas(myEventTree.events) { event ->
            state.presenter.workReportPressed(-1, event.report)
        }
    }
}
/**
 * Takes every event for the day and splits it into list rows and canvas rectangles.
 * onRectangleClick is used both by the rows and by canvas taps.
 */
@Composable
fun DayViewCanvas(
    events: List<DashboardDayViewPresentationModel>,
    onRectangleClick: (DashboardDayViewPresentationModel) -> Unit
) {
    val hourHeight = 120.dp
    val totalHours = 24
    // 120 dp per hour times 24 hours gives a canvas 2880 dp tall, which scrolls inside the
    // LazyColumn.
    val totalHeight = hourHeight * totalHours
    // This list is shared by the draw block, which fills it, and the tap handler, which reads it.
    // remember keeps the same list across recompositions.
    val dashboardDayViewPresentationModels = remember { mutableStateListOf<DashboardDayViewPresentationModel>() }
    val canvasSize = remember { mutableStateOf(Size.Zero) }
    val measurer = rememberTextMeasurer()
    // The two filters together split events by isTimeInterval, so each event appears in exactly
    // one of the two lists.
    val eventsWithoutTimeFrame: List<DashboardDayViewPresentationModel> = events.filter { !it.report.isTimeInterval }
    val eventsWithTimeFrame: List<DashboardDayViewPresentationModel> = events.filter { it.report.isTimeInterval }

    Scaffold(){innerPadding ->
        LazyColumn(
            contentPadding = innerPadding
        ) {
            items(eventsWithoutTimeFrame){
                DayViewItemsWithoutTimeFrame(
                    event = it,
                    onEventTapped = onRectangleClick
                )
            }
            item {
                Canvas(
                    modifier = Modifier
                        .height(totalHeight)
                        .fillMaxWidth()
                        .pointerInput(Unit) {
                            detectTapGestures(
                                onTap = { offset ->
                                    handleTap(offset, dashboardDayViewPresentationModels, onRectangleClick)
                                }
                            )
                        }
                ) {
                    // Stored before drawHoursColumn runs, because that function reads the height
                    // and width from this state.
                    canvasSize.value = this.size
                    // The returned label width becomes the left margin for every event rectangle.
                    val hoursColumnWidth: Int = drawHoursColumn(canvasSize, this, measurer)
                    // Cleared before refilling so the tap list only holds this frame's layout and
                    // never stale or duplicate entries.
                    dashboardDayViewPresentationModels.clear()
                    val width = this.size.width.toInt()
                    val height = this.size.height.toInt()
                    val dayStartTime = LocalTime.of(0,0)
                    // The span from midnight to this end time is 1439 whole minutes, which becomes
                    // the divisor for the vertical mapping.
                    val dayEndTime = LocalTime.of(23, 59, 59, 9999)

                    dashboardDayViewPresentationModels.addAll(calculateEventPositions(
                        events = eventsWithTimeFrame,
                        canvasWidth = width,
                        canvasHeight = height,
                        dayStartTime = dayStartTime,
                        dayEndTime = dayEndTime,
                        hoursColumnWidth = hoursColumnWidth
                    ))

                    //draw
                    dashboardDayViewPresentationModels.forEach {
                        val x = it.canvasPosition.x.toFloat()
                        val y = it.canvasPosition.y.toFloat()
                        val width = it.canvasPosition.width.toFloat()
                        val height = it.canvasPosition.height.toFloat()
                        val cornerRadius = CornerRadius(10f, 10f)
                        drawRoundRect(
                            color = it.color,
                            topLeft = Offset(x, y),
                            size = Size(width, height),
                            cornerRadius = cornerRadius,
                            alpha = 0.7f
                        )
                        // Three lines are drawn: project or category, activity and time interval.
                        // The text is not clipped to the rectangle.
                        val text = it.report.projectOrCategoryName + "\n" + it.report.activityName + "\n" + it.report.timesIntervalHHmm()
                        val textPosition = Offset(x, y + 8f) // Slight offset from the top-left of the rectangle
                        val textColor = ComposeColor.White
                        val textStyle = androidx.compose.ui.text.TextStyle(
                            color = textColor
                        )

                        drawText(
                            textMeasurer = measurer,
                            text = text,
                            topLeft = textPosition,
                            style = textStyle
                        )
                    }
                }
            }
        }
    }
}
@Composable
private fun DayViewItemsWithoutTimeFrame(
    event: DashboardDayViewPresentationModel,
    onEventTapped: (DashboardDayViewPresentationModel) -> Unit
) {
    // Each untimed event gets a 30 dp row in its own colour, and tapping the row passes the event
    // to the callback.
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(30.dp)
        .background(event.color)
        .clickable { onEventTapped(event) }
        ,
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        Text(text = event.report.projectOrCategoryName)
        Text(text = event.report.amountAndUnitStr)
    }
}

/**
 * Draws the hour slots on the canvas.
 *
 * @param canvasSize The size of the canvas.
 * @param canvas The DrawScope to draw on.
 * @param textMeasurer The TextMeasurer to measure text dimensions.
 * @return The width of the hours column.
 */
fun drawHoursColumn(canvasSize: MutableState<Size>, canvas: DrawScope, textMeasurer: TextMeasurer): Int {
    // The canvas height is split evenly into 24 slots, so a 2880 px canvas gives 120 px per hour.
    val hourHeightPx = canvasSize.value.height / 24
    var xOffset = 0
    for (hour in 0 until 24) {
        val y = hour * hourHeightPx
        // Zero-pads single-digit hours, so hour 7 becomes "07:00" and every label has the same
        // format.
        val text = "${if (hour < 10) "0" else ""}$hour:00"
        val textMeasured = textMeasurer.measure(text = text,
            style = TextStyle(
                color = ComposeColor.Black,
                fontSize = 16.sp
            )
        )

        // Overwritten on each pass, so the value returned is the measured width of the "23:00"
        // label.
        xOffset = textMeasured.size.width
        // The grid line runs from x = 8 to the full canvas width, under the labels and the events.
        canvas.drawLine(
            color = ComposeColor.LightGray,
            start = Offset(8f, y),
            end = Offset(canvasSize.value.width, y)
        )

        // The label's top sits half its own height below the hour line.
        canvas.drawText(
            textLayoutResult = textMeasured,
            topLeft = Offset(8f, y + textMeasured.size.height / 2)
        )
    }
    return xOffset
}

/**
 * Checks if the tap was inside any of the rectangles and handles the click action.
 *
 * @param offset The offset where the tap occurred.
 */
fun handleTap(
    offset: Offset,
    dashboardDayViewPresentationModels: List<DashboardDayViewPresentationModel>,
    onEventTapped: (DashboardDayViewPresentationModel) -> Unit
) {
    // Rectangles are checked in list order. The return inside this inline forEach exits handleTap,
    // so only the first hit gets the callback. A tap that hits nothing does nothing.
    dashboardDayViewPresentationModels.forEach { model ->
        val rect = model.canvasPosition
        val x = rect.x.toFloat()
        val rectX = x
        val rectEndX = x + rect.width.toFloat()
        val rectY = rect.y.toFloat()
        val rectEndY = rectY + rect.height.toFloat()
        // Both ranges are inclusive, so a tap exactly on an edge counts as a hit.
        if (offset.x in rectX..rectEndX && offset.y in rectY..rectEndY) {
            onEventTapped(model)
            return
        }
    }
}

/**
 * Calculates the position and size of each event rectangle.
 *
 * @param events The events to place on the canvas.
 * @param canvasWidth The width of the canvas in pixels.
 * @param canvasHeight The height of the canvas in pixels.
 * @param dayStartTime The start time of the day being visualized.
 * @param dayEndTime The end time of the day being visualized.
 * @param hoursColumnWidth The width of the hours column.
 * @param padding The padding to apply to the rectangles for visual distinction.
 * @return The same events, with their canvas positions updated.
 */
fun calculateEventPositions(
    events: List<DashboardDayViewPresentationModel>,
    canvasWidth: Int,
    canvasHeight: Int,
    dayStartTime: LocalTime,
    dayEndTime: LocalTime,
    hoursColumnWidth: Int,
    padding: Int = 4
): List<DashboardDayViewPresentationModel> {

    // With the caller's bounds this is 1439, and it maps minutes linearly onto the canvas height.
    val totalMinutes = Duration.between(dayStartTime, dayEndTime).toMinutes()

    events.forEach { entry ->
        val entryStartLocalTime = entry.startDateTime.toLocalTime() ?: dayStartTime
        val entryEndLocalTime = entry.endDateTime.toLocalTime() ?:  dayStartTime

        // Calculate minutes from the start of the day
        val startMinutesFromStart = Duration.between(dayStartTime, entryStartLocalTime).toMinutes()
        val endMinutesFromStart = Duration.between(dayStartTime, entryEndLocalTime).toMinutes()

        // Map time to Y positions on the canvas
        val startY = (startMinutesFromStart.toFloat() / totalMinutes) * canvasHeight
        val endY = (endMinutesFromStart.toFloat() / totalMinutes) * canvasHeight

        // Calculate rectangle dimensions
        val rectTop = startY.toInt() + padding
        val rectHeight = endY.toInt() - padding - rectTop

        // Calculate horizontal position based on overlapping index
        val totalIndices = entry.canvasPosition.maxIndex
        // For example, with a width of 1000, an hours column of 100, padding of 4 and two columns,
        // (1000 − 100 − 8) / 2 = 446.
        val itemWidth =
            (canvasWidth - hoursColumnWidth - padding * 2) / totalIndices // Adjust width for padding
        // indexNumber counts from 1. Column 1 starts at 4 + 100 = 104, and column 2 at 4 + 446 + 4
        // + 100 = 554.
        val rectLeft =
            (padding + (entry.canvasPosition.indexNumber - 1) * itemWidth + (entry.canvasPosition.indexNumber - 1) * padding) + hoursColumnWidth

        entry.canvasPosition.x = rectLeft
        entry.canvasPosition.y = rectTop
        // Padding is taken off both sides, so each rectangle in the example is 446 − 8 = 438 wide.
        entry.canvasPosition.width = itemWidth - padding * 2
        entry.canvasPosition.height = rectHeight
    }

    // The same list instance is returned, with its models' positions changed in place.
    return events
}
