package solribex.Elmelio.tracking.location.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.ExternalEndpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

/**
 * Points connection use cases at the Distance Matrix JSON service, requested with GET; each use
 * case adds its own query parameters.
 */
class DistanceMatrixEndpoint: ExternalEndpoint(StringBuilder("https://maps.googleapis.com/maps/api/distancematrix/json"), RequestMethod.GET)
