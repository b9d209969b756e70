/*
 * Logger exception recorded when KmmPostUpdatesFeature stops growing its action list.
 */
package dk.elmelio.kmmshared.work.report.business

import dk.elmelio.kmmshared.foundation.business.action.dependencies.LoggerException

class PostUpdatesExpansionCountWasReachedException(message: String) :
    LoggerException(message)
