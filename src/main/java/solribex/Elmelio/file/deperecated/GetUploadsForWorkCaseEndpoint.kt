/*
 * Defines a GET endpoint for listing work case uploads at web/v1/case_upload, with default
 * settings.
 */
package solribex.Elmelio.file.deperecated

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetUploadsForWorkCaseEndpoint : Endpoint(StringBuilder("web/v1/case_upload"), RequestMethod.GET)
