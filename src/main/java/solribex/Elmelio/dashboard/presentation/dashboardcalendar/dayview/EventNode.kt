/*
 * Tree node pairing a day-view event with a mutable list of child nodes.
 */
package solribex.Elmelio.dashboard.presentation.dashboardcalendar.dayview

data class EventNode(
    val event: DashboardDayViewPresentationModel,
    val children: MutableList<EventNode> = mutableListOf()
)
