/*
 * Works out how the day's timed reports overlap so the day view can place them side by side.
 * Time-interval events are sorted by start and inserted under a placeholder root. An event that
 * starts before an earlier one has ended goes beneath it; otherwise it becomes a sibling.
 * calculateMaxIndex then sets each event's indexNumber to its depth and its maxIndex to the
 * deepest depth below it, and flattenTree copies leaf values into the list. All of this runs once,
 * from the constructor.
 */
package solribex.Elmelio.dashboard.presentation.dashboardcalendar.dayview

import java.time.LocalDateTime
import java.util.Date
import kotlin.math.max

import solribex.Elmelio.foundation.android.presentation.ElmelioApplication

class DashboardDayViewEventTree(
    val currentDate: Date,
    events: List<DashboardDayViewPresentationModel>,
) {

    /**
     * Placeholder root at depth 0, so events with nothing above them get indexNumber 1.
     */
    private val root = EventNode(EmptyNodeEvent(currentDate))

    /**
     * The overlap calculation runs once, when the tree is built, and inserts into the root.
     */
    val events = calculateOverlaps(events)

    private fun calculateOverlaps(events: List<DashboardDayViewPresentationModel>): List<DashboardDayViewPresentationModel> {
        if (events.isEmpty()) {
            return emptyList()
        }
        // Sort events by start time
        val sortedEvents = events.sortedBy { it.startDateTime }
        val timeIntervalEvents = sortedEvents.filter{ it.report.isTimeInterval }

        // Build tree structure and calculate canvas positions
        for (event in timeIntervalEvents) {
            insertEvent(root, event)
        }

        // Example: A 9-11, B 10-12, C 13-14. A joins the root; B starts before 11, so it goes
        // under A; C starts after the latest end 12, so it joins the root. A and B get indexNumber
        // 1 and 2, both with maxIndex 2; C gets 1 and 1.
        calculateMaxIndex(root, 0)
        flattenTree(root, events)
        printEvents(events)

        return events
    }

    private fun insertEvent(node: EventNode, event: DashboardDayViewPresentationModel) {
        // Loose Recursion and avoiding stackoverflows
        var currentNode = node
        var count = 0
        // Computed once for the starting node's whole subtree and not recomputed while descending,
        // so after the first step placement depends only on whether the current node has a child
        // still running at the event's start.
        val latestEndDateTime: LocalDateTime? = findLatestEndDateTime(currentNode)

        while (true) {
            // After more than MAX_LOOP_DEPTH steps, the event is left out of the tree with no
            // record.
            if (count > MAX_LOOP_DEPTH) {
                return
            }
            count++
            if (currentNode.children.isEmpty() || event.startDateTime >= latestEndDateTime!!) {
                currentNode.children.add(EventNode(event))
                break
            } else {
                // Takes the last child whose subtree still runs past the event's start.
                val nextNode = currentNode.children.lastOrNull { child ->
                    findLatestEndDateTime(child)?.let { event.startDateTime < it } ?: false
                }
                if (nextNode == null) {
                    currentNode.children.add(EventNode(event))
                    break
                }
                currentNode = nextNode
            }
        }

        if (currentNode.children.size > 1) {
            // Siblings are kept ordered by their end time after each insert, which decides which
            // child the lastOrNull search reaches.
            currentNode.children.sortBy { it.event.endDateTime }
        }
    }
    private fun findLatestEndDateTime(node: EventNode): LocalDateTime? {
        val endTimes = mutableListOf<LocalDateTime?>()
        endTimes += node.event.endDateTime
        for (child in node.children) {
            endTimes += findLatestEndDateTime(child)
        }
        return endTimes.filterNotNull().maxOrNull()
    }
    //Using loose recursion
    private fun calculateMaxIndex(node: EventNode, currentDepth: Int) {
        // Deeper nesting is cut off and reported, so that subtree keeps its default positions.
        if (currentDepth > MAX_LOOP_DEPTH) {
            ElmelioApplication.recordException(Throwable("DashboardDayViewEventTree: The max limit of depth reached"))
            return
        }
        if (node.children.isNotEmpty()) {
            var maxIndex = currentDepth
            for (child in node.children) {
                calculateMaxIndex(child, currentDepth + 1)
                maxIndex = max(maxIndex, child.event.canvasPosition.maxIndex)
            }
            node.event.canvasPosition.indexNumber = currentDepth
            node.event.canvasPosition.maxIndex = maxIndex
        } else {
            node.event.canvasPosition.indexNumber = currentDepth
            node.event.canvasPosition.maxIndex = currentDepth
        }
    }
    // Copy each leaf's maxIndex onto the matching entry of the events list
    private fun flattenTree(node: EventNode, events: List<DashboardDayViewPresentationModel>) {
        if (node.children.isNotEmpty()) {
            for (child in node.children) {
                flattenTree(child, events)
            }
        } else
            if (node.event.report.projectOrCategoryName != null) {
                // Only leaves with a project or category name are copied, onto the list entry that
                // indexOf finds equal to the node's event.
                events[events.indexOf(node.event)].canvasPosition.maxIndex =
                    node.event.canvasPosition.maxIndex
            }
    }
    private fun printEvents(events: List<DashboardDayViewPresentationModel>) {
        for (event in events) {
            val title = event.report.projectOrCategoryName
            val startTime = event.report.suggestedStartTime
            val endTime = event.report.suggestedStartTime
            val value = event.report.amountAndUnitStr
            val isTimeInterval = event.report.isTimeInterval
            val description = event.report.remarks
            val canvasPosition = event.canvasPosition
            val x = canvasPosition.x
            val y = canvasPosition.y
            val width = canvasPosition.width
            val height = canvasPosition.height
            val indexNumber = canvasPosition.indexNumber
            val maxIndex = canvasPosition.maxIndex

            val eventString = "Event: $title ($startTime - $endTime)\n" +
                "  Value: $value, TimeInterval: $isTimeInterval\n" +
                "  Description: $description\n" +
                "Selected: do we need that? " +
                " Canvas Position: x=$x, y=$y, width=$width, height=$height, indexNumber=$indexNumber, maxIndex=$maxIndex\n"
            // Writes to standard output when the overlaps are calculated.
            println(eventString)
        }
    }

    companion object {
        private const val MAX_LOOP_DEPTH = 300
    }
}
