/*
 * Mutable holder for one daily-rest result. It is either empty with its defaults or filled from
 * the endpoint response, copying the response's fields and turning each response interval into a
 * DailyRestRuleWorkInterval with the same start and end.
 */
package dk.elmelio.kmmshared.timedirective.dailyrest.business

import dk.elmelio.kmmshared.timedirective.dailyrest.data.DailyRestEndpointResponse

class DailyRestBusinessModel {
    var intervals: List<DailyRestRuleWorkInterval> = emptyList()
    var prescription: String? = null
    var compliant = false
    var compliantTime: String? = null
    var restPeriod = 0


    constructor()
    constructor(dailyRestEndpointResponse: DailyRestEndpointResponse) : this() {
        prescription = dailyRestEndpointResponse.prescription
        compliant = dailyRestEndpointResponse.compliant
        compliantTime = dailyRestEndpointResponse.compliant_time
        restPeriod = dailyRestEndpointResponse.rest_period
        this.intervals = dailyRestEndpointResponse.intervals.map { DailyRestRuleWorkInterval(it.start, it.end) }
    }
}
