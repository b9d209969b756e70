/*
 * Builds the concrete actions and features that shared code requests, so it can create
 * work-report, post-updates and update steps without knowing their implementations. Each method
 * takes the parent feature or listener, the step's order within it and an action name. The
 * work-report use case also receives the report model to create.
 */
package dk.elmelio.kmmshared.foundation.business.action

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.sync.UpdateUseCaseAbstraction
import dk.elmelio.kmmshared.sync.business.PostUpdatesFeatureAbstraction
import dk.elmelio.kmmshared.work.report.business.CreateWorkReportUseCaseAbstraction
import dk.elmelio.kmmshared.work.report.business.WorkReportBusinessModelKMM

@SuppressWarnings("TooManyFunctions")
interface BusinessActionFactory{
    fun createWorkReportUseCase(
        feature: BusinessFeatureListener,
        orderInFeature: Int,
        actionName: String,
        wr: WorkReportBusinessModelKMM
    ): CreateWorkReportUseCaseAbstraction

    fun postUpdatesFeature(
        feature: BusinessFeatureAbstraction,
        orderInFeature: Int,
        actionName: String
    ): PostUpdatesFeatureAbstraction

    fun updateUseCase(
        feature: BusinessFeatureAbstraction,
        orderInFeature: Int,
        actionName: String
    ): UpdateUseCaseAbstraction
}
