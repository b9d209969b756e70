/*
 * Describes a DELETE request on the web/v1/upload path and hands the given parameter to the
 * parameterized endpoint base.
 */
package dk.elmelio.kmmshared.file.delete.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.ParameterizedEndpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class DeleteFileMetadataApi2Endpoint(param: Any) : ParameterizedEndpoint(StringBuilder("web/v1/upload"), RequestMethod.DELETE, param)
