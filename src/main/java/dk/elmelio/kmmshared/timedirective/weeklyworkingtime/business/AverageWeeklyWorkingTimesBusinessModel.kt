/*
 * Converts the weekly working-time averages endpoint model into a list of business models. The
 * no-argument constructor leaves the list empty, and the feature hands that empty model out
 * alongside an error.
 */
package dk.elmelio.kmmshared.timedirective.weeklyworkingtime.business

import dk.elmelio.kmmshared.timedirective.weeklyworkingtime.data.AverageWeeklyWorkingTimesEndpointModel

class AverageWeeklyWorkingTimesBusinessModel() {

    var averages: List<AverageWeeklyWorkingTimeBusinessModel> = listOf()

    constructor(averageWeeklyWorkingTimesEndpointModel: AverageWeeklyWorkingTimesEndpointModel) : this() {
        // Maps field by field in source order, and the endpoint recompute flag becomes isOutdated.
        averages = averageWeeklyWorkingTimesEndpointModel.objects.map { model ->
            AverageWeeklyWorkingTimeBusinessModel(
                date = model.date,
                referencePeriodInMonths = model.reference_period_in_months,
                maximumAverage = model.maximum_average,
                currentAverage = model.current_average,
                isOutdated = model.recompute
            )
        }
    }
}
