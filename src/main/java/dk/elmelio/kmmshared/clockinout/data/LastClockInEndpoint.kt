/*
 * Declares a GET endpoint whose path builder already holds the query string stop=None after
 * web/v1/timer/.
 */
package dk.elmelio.kmmshared.clockinout.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class LastClockInEndpoint: Endpoint(StringBuilder("web/v1/timer/?stop=None"), RequestMethod.GET)
