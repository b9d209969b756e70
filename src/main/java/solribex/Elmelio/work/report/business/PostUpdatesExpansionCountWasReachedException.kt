/*
 * Logged error raised when the post-updates feature reaches its cap on list expansions.
 */
package solribex.Elmelio.work.report.business

import dk.elmelio.kmmshared.foundation.business.action.dependencies.LoggerException

class PostUpdatesExpansionCountWasReachedException(message: String) : LoggerException(
    message
)
