/*
 * Reads and updates the most recent stopwatch session, as returned by queryLast. The realized flag
 * is set inside a transaction, read without one, and reads as false when there is no session.
 * Start and end coordinates are written only when at least one session exists and the last one is
 * not realized. The edited session is then passed back to insert.
 */
package solribex.Elmelio.tracking.time.data

import solribex.Elmelio.foundation.data.repositories.ElmelioRepository

class StopwatchSessionRepository: ElmelioRepository<StopwatchSession>(StopwatchSession::class.java)
{
    fun markLastStopwatchAsRealized()
    {
        runTransactionThrowsException {
            val lastStopwatchSession = queryLast()
            lastStopwatchSession?.let { it.isRealized = true }
        }
    }

    fun isLastStopwatchRealized(): Boolean
    {
        val lastStopwatchSession = queryLast()
        var isRealized = false
        lastStopwatchSession?.let {
            isRealized = it.isRealized
        }
        return isRealized
    }

    fun saveStartStopLocationsForUnrealizedStopwatch(startLat: String, startLon: String, endLat: String, endLon: String)
    {
        // count() > 0 makes sure queryLast has a session to return before its setters are called
        // below.
        if (count() > 0 && !isLastStopwatchRealized())
        {
            runTransactionThrowsException {
                val lastWatch = queryLast()
                lastWatch.setStartLatitude(startLat)
                lastWatch.setStartLongitude(startLon)
                lastWatch.setEndLatitude(endLat)
                lastWatch.setEndLongitude(endLon)
                // Hands the edited last session back to insert within the same transaction.
                insert(lastWatch)
            }
        }
    }
}
