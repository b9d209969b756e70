/*
 * Lets the shared business code create three actions without knowing which implementation runs.
 * Each factory method asks usesKmm and returns either the shared library's class or the app's
 * class, built with the same arguments. The choice is made on every call, so a sign in, a sign out
 * or a flag change affects the next action created.
 */
package solribex.Elmelio.foundation.android.business.businessactionfactory

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionFactory
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.sync.UpdateUseCaseAbstraction
import dk.elmelio.kmmshared.sync.business.PostUpdatesFeatureAbstraction
import dk.elmelio.kmmshared.work.report.business.CreateWorkReportUseCaseAbstraction
import dk.elmelio.kmmshared.work.report.business.KmmCreateWorkReportUseCase
import dk.elmelio.kmmshared.work.report.business.KmmPostUpdatesFeature
import dk.elmelio.kmmshared.work.report.business.WorkReportBusinessModelKMM
import solribex.Elmelio.foundation.data.models.Employee
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository
import solribex.Elmelio.sync.business.GetUpdatesUseCase
import solribex.Elmelio.work.report.business.CreateWorkReportUseCase
import solribex.Elmelio.work.report.business.PostUpdatesFeature

/**
 * Builds the shared library's versions of these actions for employees whose feature flag says the
 * apps use it for the API endpoints, and the app's own versions for everyone else.
 */
class AndroidBusinessActionFactory : BusinessActionFactory {

    /**
     * The first update after sign in runs before any employee is stored; that one is the app's.
     */
    private fun usesKmm() = EmployeeRepository.LoggedInEmployee() != null && Employee.usesKmmForApiEndpoints()

    /**
     * The work report reaches either implementation as the shared WorkReportBusinessModelKMM.
     */
    override fun createWorkReportUseCase(
        feature: BusinessFeatureListener,
        orderInFeature: Int,
        actionName: String,
        wr: WorkReportBusinessModelKMM
    ): CreateWorkReportUseCaseAbstraction {
        // When nobody is logged in, the && stops before Employee.usesKmmForApiEndpoints, so that
        // case always takes the app's class.
        return if (usesKmm()) {
            KmmCreateWorkReportUseCase(feature, orderInFeature, actionName, wr)
        } else {
            CreateWorkReportUseCase(feature, orderInFeature, actionName, wr)
        }
    }

    override fun postUpdatesFeature(
        feature: BusinessFeatureAbstraction,
        orderInFeature: Int,
        actionName: String
    ): PostUpdatesFeatureAbstraction {
        return if (usesKmm()) {
            // Both branches return a PostUpdatesFeatureAbstraction, so the caller sees the same
            // type either way.
            KmmPostUpdatesFeature(feature, orderInFeature, actionName)
        } else {
            PostUpdatesFeature(feature, orderInFeature, actionName)
        }
    }

    override fun updateUseCase(
        feature: BusinessFeatureAbstraction,
        orderInFeature: Int,
        actionName: String
    ): UpdateUseCaseAbstraction {
        return if (usesKmm()) {
            // Written with its full package because the app's own GetUpdatesUseCase is imported
            // under the same simple name.
            dk.elmelio.kmmshared.sync.business.GetUpdatesUseCase(feature, orderInFeature, actionName)
        } else {
            GetUpdatesUseCase(feature, orderInFeature, actionName)
        }
    }
}
