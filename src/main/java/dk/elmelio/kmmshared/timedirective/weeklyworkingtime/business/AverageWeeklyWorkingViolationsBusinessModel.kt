/*
 * Flattens the violations endpoint model into one business violation per linked report, so each
 * one carries a single reportPK.
 */
package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.business

import dk.elmelio.kmmshared.timedirective.weeklyworkingtime.data.AverageWeeklyWorkingViolationsEndpointModel

class AverageWeeklyWorkingViolationsBusinessModel(averageWeeklyWorkingViolationsEndpointModel: AverageWeeklyWorkingViolationsEndpointModel) {

	var violations: List<AverageWeeklyWorkingViolationBusinessModel> = emptyList()

	init {
		violations = buildList {
			// An object with three reports yields three violations that share pk, deleted, date
			// and reason, and an object with no reports yields none.
			averageWeeklyWorkingViolationsEndpointModel.objects.forEach { model ->
				addAll(
					model.reports.map { reportPK ->
						AverageWeeklyWorkingViolationBusinessModel(
							pk = model.pk,
							deleted = model.deleted,
							date = model.date,
							reportPK = reportPK.toLong(),
							reason = model.reason
						)
					}
				)
			}
		}
	}
}
