package dk.elmelio.kmmshared.projects.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

/**
 * Get the next available project number.
 */
class ProjectNextNumberEndpoint : Endpoint(
    StringBuilder("web/v1/case/next_number/"),
    RequestMethod.GET
)
