package dk.elmelio.kmmshared.mileage.directions.business

import dk.elmelio.kmmshared.foundation.business.action.dependencies.LoggerException

/*
 * An error message received from Google Maps, recorded in order to troubleshoot possible issues.
 */
class ReceivedDirectionsException(message: String): LoggerException(message) { }
