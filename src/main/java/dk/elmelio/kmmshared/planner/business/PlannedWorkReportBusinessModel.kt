/*
 * Holds one planned work report with its times, remarks, linked work type, category and project,
 * and calendar details. All fields are mutable with defaults, so callers fill them in piece by
 * piece.
 */
package dk.elmelio.kmmshared.planner.business

import dk.elmelio.kmmshared.projects.business.ProjectBusinessModel
import dk.elmelio.kmmshared.work.category.business.WorkCategoryBusinessModel
import dk.elmelio.kmmshared.work.type.business.WorkTypeBusinessModel

class PlannedWorkReportBusinessModel {
    var endTime: String? = null
    var startTime: String? = null
    var startDate: String? = null
    var remarks: String? = null
    var workType: WorkTypeBusinessModel? = null

    var workCategory: WorkCategoryBusinessModel? = null
    var project: ProjectBusinessModel? = null
    var toBeRealizedByCheckInOutTerminal: Boolean = false
    var calendarIntegration: String? = null
    var calendarEventTitle: String? = null

    val isOutlookEvent: Boolean
        get() = calendarIntegration != null && calendarIntegration.equals("outlook", ignoreCase = true)

    /**
     * Nullable, so null means unset and is distinct from false.
     */
    var scheduledWorkingHours: Boolean? = null

    var selfPK: Long = 0

    var calendarName: String? = null
    var creationID: String? = null
    var amountStr: String? = null
}
