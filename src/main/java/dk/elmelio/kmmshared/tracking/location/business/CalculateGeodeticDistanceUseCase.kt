/*
 * Computes the distance between two user locations and saves it on the later one. run opens a
 * dummy connection instead of a network request, and modifyDatabase does the work through the user
 * location store.
 */
package dk.elmelio.kmmshared.tracking.location.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import dk.elmelio.kmmshared.mileage.geocoding.business.UserLocationBusinessModel

class CalculateGeodeticDistanceUseCase(
    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String,
    private val origin: UserLocationBusinessModel,
    private val destination: UserLocationBusinessModel,
) :
    ElmelioConnectionUseCase(feature, orderInFeature, actionName) {

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        startDummyConnection()
    }

    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)
        val distance = BusinessAction.store.getUserLocationStore(kmmStoreContext())
            .calculateDistanceBetweenLocations(origin, destination)

        // The distance is set on the destination object and then persisted with createOrUpdate, so
        // the value is stored with the later point of the pair.
        destination.distanceFromPreviousPoint = distance
        BusinessAction.store.getUserLocationStore(kmmStoreContext())
            .createOrUpdate(destination)
    }
}
