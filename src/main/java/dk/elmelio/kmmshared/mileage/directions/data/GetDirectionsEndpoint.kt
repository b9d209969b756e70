/*
 * Defines a GET request to the relative directions proxy path, passing the path and method to the
 * Endpoint base.
 */
package dk.elmelio.kmmshared.mileage.directions.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetDirectionsEndpoint : Endpoint(
    StringBuilder("web/v1/location_proxy_api/direction"), RequestMethod.GET
)
