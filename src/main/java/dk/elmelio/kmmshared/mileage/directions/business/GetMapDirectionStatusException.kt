package dk.elmelio.kmmshared.mileage.directions.business

import dk.elmelio.kmmshared.foundation.business.action.dependencies.LoggerException

/*
 * When Google Maps does not return an OK status.
 */
class GetMapDirectionStatusException(response: String) : LoggerException(response) { }
