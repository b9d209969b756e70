/*
 * Defines a POST endpoint that submits the employee's file server auth hash; init turns
 * acceptsJSONPayload off.
 */
package solribex.Elmelio.file.deperecated

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class EditEmployeeFileAuthEndPoint : Endpoint(StringBuilder("api/edit-employee-file-server-auth-hash"), RequestMethod.POST) {

	init {
		acceptsJSONPayload = false
	}
}
