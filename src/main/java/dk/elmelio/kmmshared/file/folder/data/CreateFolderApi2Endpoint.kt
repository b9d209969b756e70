/*
 * Defines the POST endpoint for creating a directory under the web v1 upload path, flagged as not
 * accepting a JSON payload.
 */
package dk.elmelio.kmmshared.file.folder.data

import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class CreateFolderApi2Endpoint : Endpoint(StringBuilder("web/v1/upload/create_directory/"), RequestMethod.POST) {
    init {
        acceptsJSONPayload = false
    }
}
