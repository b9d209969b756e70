package dk.elmelio.kmmshared.clockinout.business

import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

/**
 * The completion block a feature calls with its results and its error (null on success).
 */
typealias BusinessCompletionFunction = (List<Any>, ConnectionError?) -> Unit
