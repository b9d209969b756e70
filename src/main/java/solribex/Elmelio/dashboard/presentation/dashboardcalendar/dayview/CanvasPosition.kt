/*
 * Layout box of one event plus its overlap depth and deepest overlap.
 */
package solribex.Elmelio.dashboard.presentation.dashboardcalendar.dayview

data class CanvasPosition(
    var x: Int = 0,
    var y: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var indexNumber: Int = 0,
    var maxIndex: Int = 1,
)
