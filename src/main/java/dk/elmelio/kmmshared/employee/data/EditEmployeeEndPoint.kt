package dk.elmelio.kmmshared.employee.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class EditEmployeeEndPoint: Endpoint(url = StringBuilder("api/edit-employee"), requestMethod = RequestMethod.POST) {
    init {
        // Same as the password endpoint: this endpoint's body is not sent as JSON.
        setAcceptsJSONPayload(boolean = false)
    }
}
