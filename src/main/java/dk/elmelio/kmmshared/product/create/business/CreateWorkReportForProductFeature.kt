package dk.elmelio.kmmshared.product.create.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.work.report.business.WorkReportBusinessModelKMM

class CreateWorkReportForProductFeature : BusinessFeature {

    val workReportBusinessModel: WorkReportBusinessModelKMM

    constructor(parentFeature: BusinessFeatureListener, actionOrder: Int, actionName: String, workReport: WorkReportBusinessModelKMM) : super(
        parentFeature,
        actionOrder,
        actionName
    ) {
        this.workReportBusinessModel = workReport
    }

    /**
     * @param workReport The work report business model
     * @param completionBlock The block to be fired when this feature is done
     */
    constructor(workReport: WorkReportBusinessModelKMM, completionBlock: (List<Any>, ConnectionError?) -> Unit): super(completionBlock) {
        this.workReportBusinessModel = workReport
    }


    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // The existence check always runs first; its position in the list is the current list
        // size.
        this.businessActions.add(CheckProductExistenceUseCase(this, this.businessActions.size, actionName, workReportBusinessModel))
        execute()
    }

    /** Add the work report use case on top of the stack if the product exists in Elmelio
     * @param finishedAction The completed business action to be continued. */
    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        // The work report use case is added only after a check that found the product, so a
        // missing product never gets a work report from here.
        if (finishedAction is CheckProductExistenceUseCase && finishedAction.isProductExists) {
            // It is appended before super continues, so it is queued as the next action to run.
            this.businessActions.add(BusinessAction.businessActionFactory.createWorkReportUseCase(featureListener(), this.businessActions.size, actionName, workReportBusinessModel))
        }
        super.continueExecution(finishedAction)
    }
}
