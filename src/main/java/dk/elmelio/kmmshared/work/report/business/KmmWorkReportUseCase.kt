/*
 * Shared base for the sealed create, edit and delete work report use cases that
 * KmmPostUpdatesFeature queues. On run it reloads its work report from the store by creation id
 * and self primary key, and cancels if the report is gone. The protected helpers decide whether
 * conflicts still allow sending and build payload parameters tagged with source(). prepareError
 * turns server conflict errors into a stored server-side conflict and an error carrying
 * SERVER_SIDE_CONFLICT_ERROR_CODE.
 */
package dk.elmelio.kmmshared.work.report.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.SERVER_SIDE_CONFLICT_ERROR_CODE
import dk.elmelio.kmmshared.foundation.business.action.dependencies.isValidPrimaryKey
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.ModifyUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase

sealed class KmmWorkReportUseCase : ModifyUseCase {

    constructor(
        feature: BusinessFeatureListener,
        orderInFeature: Int,
        actionName: String,
        workReportBusinessModel: WorkReportBusinessModelKMM
    ) : super(feature, orderInFeature, actionName) {
        this.workReportBusinessModel = workReportBusinessModel
    }

    var workReportBusinessModel: WorkReportBusinessModelKMM
    /**
     * KmmPostUpdatesFeature.handle409 sets this on the retries it creates, so a retry gets no
     * retry of its own.
     */
    var createdForHandling409: Boolean = false
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        refreshWorkReport()
    }

    private fun refreshWorkReport() {
        workReportBusinessModel =
            BusinessAction.store.getWorkReportStore(kmmStoreContext())
                .getWorkReport(
                    workReportBusinessModel.creationId,
                    workReportBusinessModel.selfPk
                ) ?: run {
                // When the report is no longer in the store, the model is left unchanged and the
                // use case is cancelled.
                cancel()
                return
            }

    }

    /**
     * Returns true when the stored report has no conflicting model, or its conflict is server-side
     * detected with no other critical attribute. A create whose valid primary key points to a
     * stored primary in conflict always returns false. A conflict that has no server-side-detected
     * attribute also returns false, even when none of its attributes are critical.
     */
    protected fun noClientSideConflicts(): Boolean {
        // A created work report is held back while its primary work report is in conflict.
        val isProductReportAttached = this is KmmCreateWorkReportUseCase
                && workReportBusinessModel.primaryWorkReportPk?.let { primaryWorkReportPk ->
            if (primaryWorkReportPk.isValidPrimaryKey()) BusinessAction.store.getWorkReportStore(kmmStoreContext())
                .getWorkReport(
                    null,
                    primaryWorkReportPk
                )?.conflictingWorkReportBusinessModel != null
            else false
        } ?: false

        // The report is read again here because a conflict may have been stored after run
        // refreshed the model.
        val _workReportBusinessModel = BusinessAction.store.getWorkReportStore(kmmStoreContext()).getWorkReport(
            workReportBusinessModel.creationId,
            workReportBusinessModel.selfPk
        )
        var hasOtherCriticalConflict = false
        var hasServerSideDetectedConflict = false
        var workReportExists = false
        _workReportBusinessModel?.conflictingWorkReportBusinessModel?.let { cwrbm ->
            workReportExists = true
            // Compares the model loaded at run with the stored conflicting model; each attribute
            // can set one or both flags.
            prepareConflictingAttributes(
                workReportBusinessModel,
                cwrbm,
                kmmStoreContext()
            ).forEach { referencedAttribute ->
                if (referencedAttribute.critical && referencedAttribute.code != ConflictingAttribute.CONFLICT_SERVER_SIDE_DETECTED) {
                    hasOtherCriticalConflict = true
                }
                if (referencedAttribute.code == ConflictingAttribute.CONFLICT_SERVER_SIDE_DETECTED) {
                    hasServerSideDetectedConflict = true
                }
            }
        }
        return (!workReportExists || (hasServerSideDetectedConflict && !hasOtherCriticalConflict)) &&
                !isProductReportAttached
    }

    protected fun convertWorkReportToPayLoadParameters(report: WorkReportBusinessModelKMM): Map<String, String> {
        return WorkReportMappers.convertWorkReportToPayLoadParameters(
            report, source()
        )
    }

    /**
     * By default no source is supplied; subclasses can override this.
     */
    protected open fun source(): String? = null

    override fun prepareError(error: String): ConnectionError {
        return if (error == "BAD_REQUEST") {
            super.prepareError(BusinessAction.localizer.genericHttpError())
        } else if (error.contains("SERVER_SIDE_CONFLICT")) {
            BusinessAction.store.getWorkReportStore(kmmStoreContext())
                .getWorkReport(
                    workReportBusinessModel.creationId,
                    workReportBusinessModel.selfPk
                )?.let {
                var errorMessage: String? = null
                try {
                    // Expects text after a "|" that decodes as a ServerError. A missing part or
                    // bad JSON is caught and logged, and the generic message is used instead.
                    errorMessage = error.split("|")[1].run {
                        jsonSerializer.decodeFromString(
                            ElmelioConnectionUseCase.ServerError.serializer(),
                            this
                        )
                    }.message
                } catch (e: Exception) {
                    logException(e)
                }
                errorMessage = errorMessage ?: BusinessAction.localizer.genericError()
                // The server-side conflict is stored only if the report still exists. The returned
                // error carries the server-side code either way.
                BusinessAction.store.runTransaction(kmmStoreContext()) {
                    BusinessAction.store.getConflictReportStore(kmmStoreContext()).createServerSideConflict(
                        it,
                        errorMessage
                    )
                }
            }
            ConnectionError(
                BusinessAction.localizer.conflictGenericError(),
                SERVER_SIDE_CONFLICT_ERROR_CODE
            )
        } else {
            super.prepareError(error)
        }
    }

}
