/*
 * Defines the POST request target for sending a device location, at the relative path
 * web/v1/gps_location/new_location/.
 */
package dk.elmelio.kmmshared.tracking.location.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

internal class PostDeviceLocationEndpoint() : Endpoint(
    StringBuilder("web/v1/gps_location/new_location/"),
    RequestMethod.POST
)
