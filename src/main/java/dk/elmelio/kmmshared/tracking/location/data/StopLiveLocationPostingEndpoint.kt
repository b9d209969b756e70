/*
 * Defines the POST request target that cancels live location posting, at the relative path
 * web/v1/gps_location/cancel_live/.
 */
package dk.elmelio.kmmshared.tracking.location.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

internal class StopLiveLocationPostingEndpoint () :
    Endpoint(StringBuilder("web/v1/gps_location/cancel_live/"), RequestMethod.POST)
