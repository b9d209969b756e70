/*
 * Describes a GET to web/v1/userprofile/meta/, keeping the Endpoint base settings for everything
 * except path and method.
 */
package dk.elmelio.kmmshared.employee.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetUserProfileEndPoint: Endpoint(StringBuilder("web/v1/userprofile/meta/"), RequestMethod.GET)
