/*
 * Logger exception whose message is a fixed code followed by the given timestamp.
 */
package dk.elmelio.kmmshared.tracking.location.business

import dk.elmelio.kmmshared.foundation.business.action.dependencies.LoggerException

class MinimumTimeHasNotPassedPostDeviceLocationException(
  timestamp: Long,
) :
  LoggerException("LTMinLstLocSuc : $timestamp")
