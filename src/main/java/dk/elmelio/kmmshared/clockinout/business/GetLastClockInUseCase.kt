/*
 * Fetches clock-in records from LastClockInEndpoint and mirrors the start time of the final record
 * into the employee store. Unlike the clock-in and clock-out use cases, run fires the connection
 * directly rather than queuing it and has no terminal-access check.
 */
package dk.elmelio.kmmshared.clockinout.business

import dk.elmelio.kmmshared.clockinout.data.LastClockInEndpoint
import dk.elmelio.kmmshared.clockinout.data.LastClockInEndpointModel
import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import kotlinx.serialization.decodeFromString

class GetLastClockInUseCase(parentFeature: BusinessFeatureListener, actionOrder: Int, actionName: String) :
    ElmelioConnectionUseCase(parentFeature, actionOrder, actionName) {
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        fireConnection(LastClockInEndpoint())
    }

    override fun modifyDatabase(response: String) {
        val payload = jsonSerializer.decodeFromString<LastClockInEndpointModel>(response)
        // The last entry of objects supplies the timestamp; an empty list passes null to the
        // store.
        val lastClockIn = if (payload.objects.isEmpty()) null else payload.objects.last().start
        val employeeStore = BusinessAction.store.getEmployeeStore(kmmStoreContext())
            employeeStore.saveClockInTimeStamp(lastClockIn)
    }

    /**
     * Returns the same marker regardless of the response body.
     */
    override fun prepareAdditionalInfo(response: String):String? {
        return CLOCKED_IN_OR_OUT_ON_OTHER_DEVICE
    }

    companion object {
       private const val  CLOCKED_IN_OR_OUT_ON_OTHER_DEVICE = "CLOCKED_IN_OR_OUT_ON_OTHER_DEVICE"
    }
}
