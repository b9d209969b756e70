/*
 * Describes the POST request to api/delete-work-report; the given parameter goes to
 * ParameterizedEndpoint, and init turns off the JSON payload flag.
 */
package dk.elmelio.kmmshared.work.report.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.ParameterizedEndpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class DeleteWorkReportEndpoint(param: Any) : ParameterizedEndpoint(
	StringBuilder("api/delete-work-report"),
	RequestMethod.POST,
	param
) {
	init {
		acceptsJSONPayload = false
	}
}
