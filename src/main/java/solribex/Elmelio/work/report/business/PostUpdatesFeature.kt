/*
 * Uploads pending local work-report changes as one ordered list of business actions, then fetches
 * updates. run seeds the list and starts it. Each time the last action finishes, the list is
 * expanded with the reports still pending. When an expansion adds nothing after a work-report
 * upload, a GetUpdatesUseCase is appended. On a client-side conflict, a fetch and one retry are
 * spliced in right after the failed action.
 */
package solribex.Elmelio.work.report.business

import android.util.Log

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.CLIENT_SIDE_CONFLICT_ERROR_CODE
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.product.create.business.CreateWorkReportForProductFeature
import dk.elmelio.kmmshared.sync.business.GetUpdatesUseCase
import dk.elmelio.kmmshared.sync.business.PostUpdatesFeatureAbstraction

import solribex.Elmelio.foundation.data.repositories.WorkReportRepository

class PostUpdatesFeature : BusinessFeature, PostUpdatesFeatureAbstraction {
    /**
     * Checked against 10 before each expansion, so at most 11 expansions happen. Counts 0 through
     * 10 pass, and the twelfth call sees 11 and adds nothing.
     */
    private var expansionCount = 0

    constructor(parentFeature: BusinessFeatureAbstraction, actionOrder: Int, actionName: String) : super(
        parentFeature, actionOrder, actionName
    )

    constructor(actionName: String) : super(actionName = actionName)

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // The first expansion also includes reports that have conflicts; later expansions skip
        // them.
        insertUnSyncedWorkReportsUseCases(true)
        this.execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        insertUnSyncedWorkReportsUseCasesIfNeedBe(finishedAction)
        super.continueExecution(finishedAction)
    }

    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {

        // Only a failed update fetch goes to the base error handling. Any other failure continues
        // the feature as if the action had finished, so one rejected report does not halt the
        // rest.
        if (failedAction is GetUpdatesUseCase) {
            super.onError(failedAction, error)
        } else {
            if (failedAction is WorkReportUseCase && error.code == CLIENT_SIDE_CONFLICT_ERROR_CODE) {
                handle409(failedAction)
            }

            super.continueExecution(failedAction)
        }
    }

    private fun handle409(failedUseCase: WorkReportUseCase) {

        // The retry is flagged createdForHandling409, so a second conflict on it splices in
        // nothing more.
        if (!failedUseCase.createdForHandling409) {
            val orderInFeature = failedUseCase.orderInFeature()
            // Example: a failure at order 3 in a list of six puts the fetch at index 4 and the
            // retry at 5. The former actions at 4 and 5 move to indices 6 and 7, and the loop
            // below raises their orders to match.
            businessActions.add(
                orderInFeature + 1,
                GetUpdatesUseCase(this.featureListener(), orderInFeature + 1, actionName)
            )

            val retryUseCase: WorkReportUseCase
            if (failedUseCase is CreateWorkReportUseCase) {
                retryUseCase = CreateWorkReportUseCase(
                    this.featureListener(), orderInFeature + 2,
                    actionName, failedUseCase.workReportBusinessModel
                )
            } else if (failedUseCase is EditWorkReportUseCase) {
                retryUseCase = EditWorkReportUseCase(
                    this.featureListener(), orderInFeature + 2,
                    actionName, failedUseCase.workReportBusinessModel
                )
            } else if (failedUseCase is DeleteWorkReportUseCase) {
                retryUseCase = DeleteWorkReportUseCase(
                    this.featureListener(), orderInFeature + 2,
                    actionName, failedUseCase.workReportBusinessModel
                )
            } else {
                throw AssertionError()
            }

            retryUseCase.createdForHandling409 = true
            businessActions.add(orderInFeature + 2, retryUseCase)

            for (i in orderInFeature + 3 until businessActions.size) {
                businessActions[i].incrementActionOrderByTwo()
            }
        }
    }


    /**
     * Returns how many actions were appended. Each new action gets the current list size as its
     * order, which equals its index.
     */
    private fun insertUnSyncedWorkReportsUseCases(firstTime: Boolean): Int {


        // Past the cap this returns zero, which lets the caller finish with a fetch.
        if (expansionCount > 10) {
            BusinessAction.logger.recordException(
                PostUpdatesExpansionCountWasReachedException(
                    "PostUpdatesExpansionCountWasReached"
                )
            )
            return 0
        }

        expansionCount++

        BusinessAction.logger.logInfo("wasreached", "wasreached" + expansionCount)

        val wrr = WorkReportRepository()
        val createdWorkReports = wrr.selectCreatedWorkReports()

        val initSize = businessActions.size

        val editedWorkReports = wrr.selectEditedWorkReports()
        val deletedWorkReports = wrr.selectDeletedWorkReports()


        // Deletes are queued before edits, and edits before creates.
        for (wr in deletedWorkReports) {
            // Later expansions leave out reports that have a conflicting report, either directly
            // or through their primary report.
            if ((!firstTime)
                && ((wr.conflictingWorkReport != null)
                        || ((wr.primaryWorkReport != null) && wr.primaryWorkReport!!.conflictingWorkReport != null))
            ) {
                continue
            }

            Log.i(this.javaClass.name,"xyzAdd deleteWorkReport "+ this.kmmParentFeature().javaClass.simpleName + this.javaClass.simpleName)

            businessActions.add(
                DeleteWorkReportUseCase(
                    this.featureListener(), businessActions.size,
                    actionName, wr
                )
            )

        }


        for (wr in editedWorkReports) {
            if ((!firstTime)
                && ((wr.conflictingWorkReport != null)
                        || ((wr.primaryWorkReport != null) && wr.primaryWorkReport!!.conflictingWorkReport != null))
            ) {
                continue
            }

            Log.i(this.javaClass.name,"xyzAdd editWorkReport "+ this.kmmParentFeature().javaClass.simpleName + this.javaClass.simpleName)


            businessActions.add(
                EditWorkReportUseCase(
                    this.featureListener(), businessActions.size,
                    actionName, wr
                )
            )
        }



        for (wr in createdWorkReports) {
            if ((!firstTime)
                && ((wr.conflictingWorkReport != null)
                        || ((wr.primaryWorkReport != null) && wr.primaryWorkReport!!.conflictingWorkReport != null))
            ) {
                continue
            }

            Log.i(this.javaClass.name,"xyzAdd createWorkReport "+ this.kmmParentFeature().javaClass.simpleName + this.javaClass.simpleName)


            // A product report is sent by a nested feature built from its KMM model instead of by
            // a single use case.
            if (wr.isProductReport) {

                businessActions.add(
                    CreateWorkReportForProductFeature(
                        this.featureListener(), businessActions.size,
                        actionName, wr.toWorkReportBusinessModelKMM()
                    )
                )
            } else {

                businessActions.add(
                    CreateWorkReportUseCase(
                        this.featureListener(), businessActions.size,
                        actionName, wr
                    )
                )
            }

        }
        val size = businessActions.size
        wrr.close()

        return size - initSize

    }


    private fun insertUnSyncedWorkReportsUseCasesIfNeedBe(finishedAction: BusinessActionAbstraction) {
        // Expansion runs only when the last action in the list has finished, whatever its type.
        // The fetch is appended only if that expansion added nothing and the finished action
        // uploaded a work report.
        if ((finishedAction.orderInFeature() == (businessActions.size - 1))
            && insertUnSyncedWorkReportsUseCases(false) == 0
            && ((finishedAction is WorkReportUseCase) || (finishedAction is CreateWorkReportForProductFeature))

        ) {
            businessActions.add(
                GetUpdatesUseCase(this.featureListener(), businessActions.size, actionName)
            )
        }
    }


}
