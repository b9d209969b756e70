/*
 * Sends locally created, edited and deleted work reports to the server as a chain of business
 * actions held in this feature's businessActions list. run queues one action per unsynced report
 * and starts execution. Each time the last action finishes, continueExecution reads the store
 * again and appends any reports still unsynced, or appends an update use case if nothing new was
 * found and the finished action had sent a report. A 409 from a work report use case inserts an
 * update and a single retry right after the failed action. The expansionCount field, shared by all
 * these rounds, caps how often the list grows.
 */
package dk.elmelio.kmmshared.work.report.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.CLIENT_SIDE_CONFLICT_ERROR_CODE
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.product.create.business.CreateWorkReportForProductFeature
import dk.elmelio.kmmshared.sync.business.GetUpdatesUseCase
import dk.elmelio.kmmshared.sync.business.PostUpdatesFeatureAbstraction

class KmmPostUpdatesFeature : BusinessFeature, PostUpdatesFeatureAbstraction {
    /**
     * Counts the calls to insertUnSyncedWorkReportsUseCases that passed its limit check. It is
     * never reset here, so the cap applies over the whole life of one feature instance.
     */
    private var expansionCount = 0

    constructor(
        parentFeature: BusinessFeatureAbstraction,
        actionOrder: Int,
        actionName: String
    ) : super(parentFeature, actionOrder, actionName)

    constructor(actionName: String) : super(actionName = actionName)

    constructor(
        actionName: String = "",
        completionBlock: (List<Any>, ConnectionError?) -> Unit
    ) : super(actionName, completionBlock)

    override fun run(vararg objects: Any?) {
        // The base run comes first. The first insertion then queues every unsynced report,
        // conflicting or not, before execute starts the chain.
        super.run(*objects)
        insertUnSyncedWorkReportsUseCases(true)
        execute()
    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        // When the finished action was the last one, look again for unsynced work reports
        // and queue use cases for them before continuing.
        insertUnSyncedWorkReportsUseCasesIfNeedBe(finishedAction)
        // Insertion happens before the base class continues, so any appended actions are already
        // in businessActions when it looks for the next one.
        super.continueExecution(finishedAction)
    }

    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        // Only a failed GetUpdatesUseCase goes to the base error handling. A failed work report
        // use case, or any other action, is passed over and the chain continues with the next
        // action.
        when (failedAction) {
            is GetUpdatesUseCase -> {
                super.onError(failedAction, error)
            }
            is KmmWorkReportUseCase -> {
                /* If a work report was created, edited or deleted on the client and that
                   action conflicts with something on the server,
                   the server might return 409 conflict
                 */
                if (error.code == CLIENT_SIDE_CONFLICT_ERROR_CODE) {
                    // Only the client-side conflict code triggers the retry; any other error is
                    // dropped here.
                    handle409(failedAction)
                }
                // Continuing after handle409 makes the inserted update and retry the next actions
                // to run.
                super.continueExecution(failedAction)
            }
            else -> super.continueExecution(failedAction)
        }
    }

    /**
     * Relies on each action's order being equal to its index in businessActions, because the order
     * is used directly as the insert position. Example: a failed use case at order 3 gets an
     * update at index 4 and a retry at index 5, and the actions that were at 4 and 5 move to 6 and
     * 7 with their orders raised by two.
     */
    private fun handle409(failedUseCase: KmmWorkReportUseCase) {
        // A use case that was itself created for handling a 409 is not retried again.
        if (!failedUseCase.createdForHandling409) {
            // update
            val nextUpdateUseCaseOrder = failedUseCase.orderInFeature() + 1
            businessActions.add(
                nextUpdateUseCaseOrder,
                BusinessAction.businessActionFactory
                    .updateUseCase(
                        featureListener(),
                        nextUpdateUseCaseOrder,
                        actionName
                    )
            )
            // The when has no else branch, which works because KmmWorkReportUseCase is sealed. A
            // new subclass needs a branch here. The retry reuses the failed model, and it reloads
            // the model from the store when it runs.
            val retryUseCase: KmmWorkReportUseCase = when (failedUseCase) {
                is KmmCreateWorkReportUseCase -> KmmCreateWorkReportUseCase(
                    featureListener(),
                    nextUpdateUseCaseOrder + 1,
                    actionName,
                    failedUseCase.workReportBusinessModel
                )
                is KmmEditWorkReportUseCase -> KmmEditWorkReportUseCase(
                    featureListener(),
                    nextUpdateUseCaseOrder + 1,
                    actionName,
                    failedUseCase.workReportBusinessModel
                )
                is KmmDeleteWorkReportUseCase -> KmmDeleteWorkReportUseCase(
                    featureListener(),
                    nextUpdateUseCaseOrder + 1,
                    actionName,
                    failedUseCase.workReportBusinessModel
                )
            }
            // Without this flag, a second 409 on the retry would insert yet another
            // update-and-retry pair, with no end.
            retryUseCase.createdForHandling409 = true
            businessActions.add(nextUpdateUseCaseOrder + 1, retryUseCase)
            val orderInFeature = nextUpdateUseCaseOrder + 2
            // Only the actions that come after the two inserted ones are renumbered. Their list
            // positions already moved by two when the inserts were made.
            for (index in orderInFeature until businessActions.size) {
                (businessActions.get(index) as BusinessActionAbstraction).incrementActionOrderByTwo()
            }
        }
    }

    /*
     * firstTime -- false when re-checking after the last action finished; work reports
     * involved in a conflict are then skipped.
     * Returns the number of added actions.
     */
    private fun insertUnSyncedWorkReportsUseCases(firstTime: Boolean): Int {
        // Stop expanding the action list after too many rounds.
        if (expansionCount > 10) {
            // The guard rejects counts above 10, so calls made at counts 0 through 10 expand the
            // list. That gives at most 11 rounds; the 12th call logs this exception and adds
            // nothing.
            BusinessAction.logger.recordException(
                PostUpdatesExpansionCountWasReachedException("PostUpdatesExpansionCountWasReached")
            )
            // Returning 0 reads as "nothing new" to the caller. If the finished action sent a
            // report, one more update use case is still appended.
            return 0
        }
        expansionCount += 1
        // Logs the current round number after incrementing, so the first round logs 1.
        BusinessAction.logger.logInfo("wasreached", "wasreached$expansionCount")
        // Created reports and deleted reports are sorted with opposite comparators from
        // WorkReportBusinessModelKMM. Edited reports keep the store's order.
        val createdWorkReportBusinessModels =
            BusinessAction.store.getWorkReportStore(kmmStoreContext())
                .selectCreatedWorkReports()
                .sortedWith(WorkReportBusinessModelKMM.primaryWorkReportsBeforeSupplementalWorkReportsComparator)
        val editedWorkReportBusinessModels = BusinessAction.store
            .getWorkReportStore(kmmStoreContext()).selectEditedWorkReports()
        val deletedWorkReportBusinessModels = BusinessAction.store
            .getWorkReportStore(kmmStoreContext())
            .selectDeletedWorkReports()
            .sortedWith(WorkReportBusinessModelKMM.supplementalWorkReportsBeforePrimaryWorkReports)

        // The size is kept so the method can return how many actions this round appended.
        val businessActionsOriginalSize = businessActions.size

        // Deletes are queued first, then edits, then creates. Each action is appended with the
        // current list size as its order, so its order matches its index.
        for (deletedWorkReportBusinessModel in deletedWorkReportBusinessModels) {
            // On a re-check, a report is skipped when it, or the primary report it points to, has
            // a conflicting model. When primaryWorkReport is null, the safe call yields null and
            // the report is queued.
            if (!firstTime) {
                if (deletedWorkReportBusinessModel.conflictingWorkReportBusinessModel == null) {
                    // ⚠️ work report must not be involved in a primary/supplemental conflict
                    if (deletedWorkReportBusinessModel.primaryWorkReport?.conflictingWorkReportBusinessModel == null) {
                        BusinessAction.logger.logInfo(
                            classSimpleName(),
                            "xyzAdd deleteWorkReport ${this@KmmPostUpdatesFeature.kmmParentFeature()
                                .classSimpleName()}${classSimpleName()}"
                        )
                        // businessActions.size is read before the add, so it is the index the new
                        // action lands at.
                        businessActions.add(
                            KmmDeleteWorkReportUseCase(
                                featureListener(),
                                businessActions.size,
                                actionName,
                                deletedWorkReportBusinessModel
                            )
                        )
                    }
                }
            } else {
                BusinessAction.logger.logInfo(
                    classSimpleName(),
                    "xyzAdd deleteWorkReport ${this@KmmPostUpdatesFeature.kmmParentFeature()
                        .classSimpleName()}${classSimpleName()}"
                )
                businessActions.add(
                    KmmDeleteWorkReportUseCase(
                        featureListener(),
                        businessActions.size,
                        actionName,
                        deletedWorkReportBusinessModel
                    )
                )
            }
        }
        // Edits follow the same rules as deletes: everything is queued on the first run, and on
        // re-checks anything conflicting or with a conflicting primary is skipped.
        for (editedWorkReportBusinessModel in editedWorkReportBusinessModels) {
            if (!firstTime) {
                if (editedWorkReportBusinessModel.conflictingWorkReportBusinessModel == null) {
                    // ⚠️ work report must not be involved in a primary/supplemental conflict
                    if (editedWorkReportBusinessModel.primaryWorkReport?.conflictingWorkReportBusinessModel == null) {
                        BusinessAction.logger.logInfo(
                            classSimpleName(),
                            "xyzAdd editWorkReport ${this@KmmPostUpdatesFeature.kmmParentFeature()
                                .classSimpleName()}${classSimpleName()}"
                        )
                        businessActions.add(
                            KmmEditWorkReportUseCase(
                                featureListener(),
                                businessActions.size,
                                actionName,
                                editedWorkReportBusinessModel
                            )
                        )
                    }
                }
            } else {
                BusinessAction.logger.logInfo(
                    classSimpleName(),
                    "xyzAdd editWorkReport ${this@KmmPostUpdatesFeature.kmmParentFeature()
                        .classSimpleName()}${classSimpleName()}"
                )
                businessActions.add(
                    KmmEditWorkReportUseCase(
                        featureListener(),
                        businessActions.size,
                        actionName,
                        editedWorkReportBusinessModel
                    )
                )
            }
        }
        // Creates are queued last, using the list sorted at the top of this method.
        for (createdWorkReportBusinessModel in createdWorkReportBusinessModels) {
            if (!firstTime) {
                if (createdWorkReportBusinessModel.conflictingWorkReportBusinessModel == null) {
                    // ⚠️ work report must not be involved in a primary/supplemental conflict
                    if (createdWorkReportBusinessModel.primaryWorkReport?.conflictingWorkReportBusinessModel == null) {
                        BusinessAction.logger.logInfo(
                            classSimpleName(),
                            "xyzAdd createWorkReport ${this@KmmPostUpdatesFeature.kmmParentFeature()
                                .classSimpleName()}${classSimpleName()}"
                        )
                        // A product report is sent through the nested
                        // CreateWorkReportForProductFeature instead of KmmCreateWorkReportUseCase.
                        if (createdWorkReportBusinessModel.isProductReport) {
                            businessActions.add(
                                CreateWorkReportForProductFeature(
                                    featureListener(),
                                    businessActions.size,
                                    actionName,
                                    createdWorkReportBusinessModel
                                )
                            )
                        } else {
                            businessActions.add(
                                KmmCreateWorkReportUseCase(
                                    featureListener(),
                                    businessActions.size,
                                    actionName,
                                    createdWorkReportBusinessModel
                                )
                            )
                        }
                    }
                }
            } else {
                BusinessAction.logger.logInfo(
                    classSimpleName(),
                    "xyzAdd createWorkReport ${this@KmmPostUpdatesFeature.kmmParentFeature()
                        .classSimpleName()}${classSimpleName()}"
                )
                if (createdWorkReportBusinessModel.isProductReport) {
                    businessActions.add(
                        CreateWorkReportForProductFeature(
                            featureListener(),
                            businessActions.size,
                            actionName,
                            createdWorkReportBusinessModel
                        )
                    )
                } else {
                    businessActions.add(
                        KmmCreateWorkReportUseCase(
                            featureListener(),
                            businessActions.size,
                            actionName,
                            createdWorkReportBusinessModel
                        )
                    )
                }
            }
        }
        // This returns 0 when no report qualified, and also when the expansion limit was hit.
        return businessActions.size - businessActionsOriginalSize
    }

    private fun insertUnSyncedWorkReportsUseCasesIfNeedBe(finishedAction: BusinessActionAbstraction) {
        // Because of the short-circuit, the store is read again only after the last action. Trace:
        // after the appended update use case finishes last, the re-check finds nothing and that
        // action is not a report sender, so nothing more is added and the chain can end.
        if (isLastAction(finishedAction) && (insertUnSyncedWorkReportsUseCases(false) == 0)
        ) {
            if (finishedAction is KmmWorkReportUseCase || finishedAction is CreateWorkReportForProductFeature) {
                /*
                A work report was sent to the server, so add an updateUseCase
                to get the latest data from the server.
                 */
                businessActions.add(
                    BusinessAction.businessActionFactory.updateUseCase(
                        featureListener(),
                        businessActions.size,
                        actionName
                    )
                )
            }
        }
    }

    override fun notifyActionDone() {
        super.notifyActionDone()
        // After the base notification, the feature broadcasts a custom event named by this class's
        // fully qualified name.
        BusinessAction.actionDoneNotifier.broadcastCustomEvent(
            KmmPostUpdatesFeature::class.java.name
        )
    }

}
