/*
 * GET endpoint whose path is taken verbatim from the given source string, with no fixed prefix
 * added.
 */
package dk.elmelio.kmmshared.notifications.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetSourceEndpoint(source: String) : Endpoint(StringBuilder(source), RequestMethod.GET)
