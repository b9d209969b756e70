/*
 * Sets up a GET request to the api/update path with a two-minute timeout, and asks for
 * dictionary-form responses on iOS.
 */
package dk.elmelio.kmmshared.sync.data

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.Endpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.endpoint.RequestMethod

class UpdateEndpoint : Endpoint(StringBuilder("api/update"), RequestMethod.GET) {

    init {
        timeOutInMilliSeconds = 120000
        // The comparison is exact, so any platform string other than "iOS" leaves this false.
        deliverResponseAsDictionary = BusinessAction.localizer.platform() == "iOS"
    }
}
