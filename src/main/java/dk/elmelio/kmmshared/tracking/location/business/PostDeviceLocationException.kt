/*
 * Logger exception that passes its message straight to LoggerException.
 */
package dk.elmelio.kmmshared.tracking.location.business

import dk.elmelio.kmmshared.foundation.business.action.dependencies.LoggerException

class PostDeviceLocationException(message: String) :
    LoggerException(message)
