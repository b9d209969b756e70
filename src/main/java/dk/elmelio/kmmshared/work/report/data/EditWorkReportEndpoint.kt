/*
 * Describes the POST request to api/edit-work-report; the given parameter is passed on to
 * ParameterizedEndpoint, and init turns off the JSON payload flag.
 */
package dk.elmelio.kmmshared.work.report.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.ParameterizedEndpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class EditWorkReportEndpoint(param: Any) : ParameterizedEndpoint(
        StringBuilder("api/edit-work-report"),
        RequestMethod.POST,
        param
    ) {

        init {
            acceptsJSONPayload = false
        }

}
