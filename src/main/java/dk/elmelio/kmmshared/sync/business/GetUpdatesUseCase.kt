/*
 * Requests one page of updates from UpdateEndpoint. run reads two API flags from the store to
 * choose query parameters before it queues the connection. modifyDatabase hands the response, this
 * use case and its parent feature to the work-report store. updateProgressPercentage sets the
 * progress that isLastPage reads, so it decides whether GetUpdatesFeature asks for another page.
 */
package dk.elmelio.kmmshared.sync.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import dk.elmelio.kmmshared.login.business.InitFeature
import dk.elmelio.kmmshared.sync.UpdateUseCaseAbstraction
import dk.elmelio.kmmshared.sync.data.UpdateEndpoint
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import org.json.JSONException

class GetUpdatesUseCase : ElmelioConnectionUseCase, UpdateUseCaseAbstraction {

    constructor(
        feature: BusinessFeatureAbstraction,
        orderInFeature: Int,
        actionName: String
    ) : super(feature, orderInFeature, actionName)

    companion object {

        const val IS_WIPED_KEY = "wipe"
        private const val NO_NULLS_QUERY_PARAM_KEY = "no_nulls_for_deleted_objects"
        private const val REFRESH_QUERY_PARAM_KEY = "refresh"
    }

    /**
     * Starts at 0, so isLastPage stays false until some progress of 100 is set through
     * updateProgressPercentage.
     */
    override var progressPercentage: Int = 0
        private set

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        val shouldRefresh = BusinessAction.store.getApiFlagStore(kmmStoreContext()).apiUpdateRefreshFlag()
        val shouldUseStartupFlag = BusinessAction.store.getApiFlagStore(kmmStoreContext()).startupFlag()

        // Refresh is only requested when the stored flag is set and the parent is not an
        // InitFeature. SmartRefreshFeature turns this flag on after its first action finishes.
        if (shouldRefresh && kmmParentFeature() !is InitFeature) {
            this.serviceParameters.add(
                ServiceParameter(
                    ServiceParameter.ServiceParameterType.QUERY_PARAM,
                    REFRESH_QUERY_PARAM_KEY, "true"
                )
            )
        }
        BusinessAction.logger.logInfo("xyz", "xyz refresh is $shouldRefresh")
        // This check is independent of the refresh check, so both query parameters can be sent on
        // the same request.
        if (shouldUseStartupFlag) {
            this.serviceParameters.add(
                ServiceParameter(
                    ServiceParameter.ServiceParameterType.QUERY_PARAM,
                    NO_NULLS_QUERY_PARAM_KEY, "true"
                )
            )
        }
        BusinessAction.logger.logInfo("xyz", "xyz startup is $shouldUseStartupFlag")

        this.queueConnection(UpdateEndpoint())
    }

    @Throws(JSONException::class)
    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)

        // On Android the raw response string is passed. On other platforms the parsed dictionary
        // is passed, and its !! throws if it is null.
        BusinessAction.store.getWorkReportStore(kmmStoreContext()).apiUpdateModifyDatabase(
            if (BusinessAction.localizer.platform() == "Android") response else deliveredResponseAsDictionary!!,
            isStandAloneAction(),
            this,
            kmmParentFeature()
        )
    }

    override fun updateProgressPercentage(currentProgress: Int) {
        progressPercentage = currentProgress
    }
}
