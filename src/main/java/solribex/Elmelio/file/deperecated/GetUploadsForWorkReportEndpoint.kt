/*
 * Defines a GET endpoint for listing work report uploads at web/v1/workreport_upload, with default
 * settings.
 */
package solribex.Elmelio.file.deperecated

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class GetUploadsForWorkReportEndpoint : Endpoint(StringBuilder("web/v1/workreport_upload"), RequestMethod.GET)
