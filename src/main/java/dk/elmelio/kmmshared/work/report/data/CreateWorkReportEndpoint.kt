/*
 * Describes the POST request to api/create-work-report; init turns off the JSON payload flag.
 */
package dk.elmelio.kmmshared.work.report.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class CreateWorkReportEndpoint : Endpoint(
        StringBuilder("api/create-work-report"),
        RequestMethod.POST
    ) {

        init {
            acceptsJSONPayload = false
        }

}
