/*
 * Gives a GET request the full address of Google's Geocoding JSON service, where the other
 * endpoints here take web/v1 paths.
 */
package dk.elmelio.kmmshared.mileage.geocoding.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.ExternalEndpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class ReverseGeoCodeLocationEndpoint : ExternalEndpoint(StringBuilder("https://maps.googleapis.com/maps/api/geocode/json"), RequestMethod.GET)
