/*
 * Provides the shared base for work report actions. Each instance holds a WorkReportBusinessModel,
 * reloads it from the local store when run, and turns it into the string map sent as the request
 * payload. Before sending, subclasses can call noClientSideConflicts to learn whether stored
 * conflict data should hold the action back. When the server reports a conflict, prepareError
 * records a conflicting work report locally and returns a ConnectionError carrying the conflict
 * code; other errors go to the parent class. Digits in dates, times and the amount are rewritten
 * to ASCII before they enter the payload.
 */
package solribex.Elmelio.work.report.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.SERVER_SIDE_CONFLICT_ERROR_CODE
import dk.elmelio.kmmshared.foundation.business.action.dependencies.isValidPrimaryKey
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.ModifyUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.work.report.business.ConflictingAttribute
import dk.elmelio.kmmshared.work.report.business.WorkReportBusinessModelKMM
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication
import solribex.Elmelio.foundation.data.models.WorkReport
import solribex.Elmelio.foundation.data.repositories.ConflictingWorkReportRepository
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository
import org.json.JSONObject

/**
 * Sealed, so its subclasses must live in this package and module; noClientSideConflicts checks by
 * type for CreateWorkReportUseCase among them.
 */
public sealed class WorkReportUseCase : ModifyUseCase {
    var createdForHandling409 = false
    /**
     * Set by each constructor, either directly or by mapping a WorkReport or a shared-module
     * model. It is replaced on run with the locally stored copy.
     */
    var workReportBusinessModel: WorkReportBusinessModel

    constructor(feature: BusinessFeatureListener, orderInFeature: Int, actionName: String, wr: WorkReport) : super(feature, orderInFeature, actionName) {
        this.workReportBusinessModel = WorkReportBusinessModel.map(wr)
    }

    constructor(feature: BusinessFeatureListener, orderInFeature: Int, actionName: String, workReportBusinessModel: WorkReportBusinessModel) : super(feature, orderInFeature, actionName) {
        this.workReportBusinessModel = workReportBusinessModel
    }

    constructor(feature: BusinessFeatureListener, orderInFeature: Int, actionName: String, workReportBusinessModelKmm: WorkReportBusinessModelKMM) : super(feature, orderInFeature, actionName) {
        this.workReportBusinessModel = WorkReportBusinessModel.map(workReportBusinessModelKmm)
    }

    /**
     * The parent run happens first. The model passed at construction is then replaced by the
     * stored record found by creation_id and self__pk, so later steps build the payload from what
     * is saved now. If no record is found, the action is cancelled and the model is left as it
     * was.
     */
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // Refresh work report from the local store
        WorkReportRepository().use {
            val localWorkReport = it.getWorkReport(workReportBusinessModel.creation_id, workReportBusinessModel.self__pk)
            if (localWorkReport == null) {
                cancel()
            } else {
                this.workReportBusinessModel = WorkReportBusinessModel.map(localWorkReport)
            }
        }
    }


    /**
     * Returns true when the action may proceed. A stored conflict blocks it unless its attributes
     * include the server-side-detected code and no other critical code. For example, attributes
     * [server-side-detected] give hasClientSideConflict true, hasServerSideDetectedConflict true
     * and hasOtherCriticalConflict false, so the result is true. A conflict with no attributes at
     * all blocks.
     */
    protected fun noClientSideConflicts(): Boolean {
        WorkReportRepository().use {
            var hasServerSideDetectedConflict = false
            var hasOtherCriticalConflict = false
            var isBookedInGhostedWorkReport = false
            // Only for creation: if the primary work report it points to has a conflict, the new
            // report is held back whatever its own state.
            if (this is CreateWorkReportUseCase && workReportBusinessModel.primary_work_report__pk.isValidPrimaryKey()) {
                val ghostedWorkReport = it.queryBySelfPK(workReportBusinessModel.primary_work_report__pk)
                isBookedInGhostedWorkReport = (ghostedWorkReport?.conflictingWorkReport != null)
            }
            val workReport = it.getWorkReport(workReportBusinessModel.creation_id, workReportBusinessModel.self__pk)
            val hasClientSideConflict = workReport?.conflictingWorkReport != null
            if (hasClientSideConflict) {
                // The !! holds because hasClientSideConflict is true only when workReport is
                // non-null.
                workReport!!.conflictingAttributes(workReport.conflictingWorkReport, ElmelioApplication.getInstance().applicationContext).forEach {
                    if (it.critical && it.code != ConflictingAttribute.CONFLICT_SERVER_SIDE_DETECTED)
                        hasOtherCriticalConflict = true
                    if (it.code == ConflictingAttribute.CONFLICT_SERVER_SIDE_DETECTED)
                        hasServerSideDetectedConflict = true
                }
            }
            return (!((hasClientSideConflict && (!hasServerSideDetectedConflict || hasOtherCriticalConflict)) || isBookedInGhostedWorkReport))
        }
    }

    /**
     * Optional fields are added only when they are non-null or hold a valid primary key. Amount
     * and creation_id are always added.
     */
    protected fun convertWorkReportToPayLoadParameters(workReport: WorkReportBusinessModel): MutableMap<String, String> {
        var workreportPayLoadParameters: MutableMap<String, String> = mutableMapOf()
        if (workReport.case__pk.isValidPrimaryKey())
            workreportPayLoadParameters["case__pk"] = workReport.case__pk.toString()

        // If any of the four date or time values is missing, only the dates that are present are
        // sent. Times are sent only when all four are present.
        if (workReport.start_date == null || workReport.start_time == null || workReport.end_date == null || workReport.end_time == null) {
            workReport.start_date?.let { workreportPayLoadParameters["start_date"] = it.convertNumbersToEnglish() }
            workReport.end_date?.let { workreportPayLoadParameters["end_date"] = it.convertNumbersToEnglish() }
        } else {
            workreportPayLoadParameters["start_date"] = workReport.start_date.convertNumbersToEnglish()
            workreportPayLoadParameters["start_time"] = workReport.start_time.convertNumbersToEnglish()
            workreportPayLoadParameters["end_date"] = workReport.end_date.convertNumbersToEnglish()
            workreportPayLoadParameters["end_time"] = workReport.end_time.convertNumbersToEnglish()
        }

        // Remarks are sent only when a start or end location is missing. When both locations are
        // present, the route fields are sent instead and remarks are omitted.
        if (workReport.start_location == null || workReport.end_location == null) {
            workreportPayLoadParameters["remarks"] = try {
                // Remarks are URL-encoded as UTF-8; any exception is logged and the field is sent
                // as an empty string.
                URLEncoder.encode(workReport.remarks, "utf-8")
            } catch (exception: Exception) {
                logException(exception)
                ""
            }
        } else {
            workreportPayLoadParameters["start_location"] = workReport.start_location
            workreportPayLoadParameters["end_location"] = workReport.end_location

            if (workReport.route_format != null)
                workreportPayLoadParameters["route_format"] = workReport.route_format

            if (workReport.route_data != null)
                workreportPayLoadParameters["route_data"] = workReport.route_data

            if (workReport.car_registration_number != null)
                workreportPayLoadParameters["car_registration_number"] = workReport.car_registration_number
        }

        if (workReport.additional_remarks != null)
            workreportPayLoadParameters["additional_remarks"] = try {
                // Unlike remarks, only UnsupportedEncodingException is caught here.
                URLEncoder.encode(workReport.additional_remarks, "utf-8")
            } catch (ex: UnsupportedEncodingException) {
                logException(ex)
                ""
            }

        // A product report sends product__pk together with an empty work_type__pk. Otherwise
        // work_type__pk is sent only when it is valid.
        if (workReport.isProductReport()) {
            workreportPayLoadParameters["product__pk"] = workReport.product__pk.toString()
            workreportPayLoadParameters["work_type__pk"] = ""
        } else if (workReport.work_type__pk.isValidPrimaryKey()) {
            workreportPayLoadParameters["work_type__pk"] = workReport.work_type__pk.toString()
        }

        // toPlainString avoids exponent notation, so 1E+2 is sent as 100. Any Arabic-Indic digits
        // are then mapped to ASCII.
        val amountWithEnglishNumbers = workReport.amount.toPlainString().convertNumbersToEnglish()
        workreportPayLoadParameters["amount"] = amountWithEnglishNumbers
        workreportPayLoadParameters["creation_id"] = workReport.creation_id

        if (workReport.start_latitude != null)
            workreportPayLoadParameters["start_latitude"] = workReport.start_latitude

        if (workReport.start_longitude != null)
            workreportPayLoadParameters["start_longitude"] = workReport.start_longitude

        if (workReport.end_latitude != null)
            workreportPayLoadParameters["end_latitude"] = workReport.end_latitude

        if (workReport.end_longitude != null)
            workreportPayLoadParameters["end_longitude"] = workReport.end_longitude

        if (workReport.realizes__pk.isValidPrimaryKey())
            workreportPayLoadParameters["realizes__pk"] = workReport.realizes__pk.toString()

        if (workReport.location_tracking_session_id != null)
            workreportPayLoadParameters["location_tracking_session_id"] = workReport.location_tracking_session_id

        if (workReport.primary_work_report__pk.isValidPrimaryKey())
            workreportPayLoadParameters["primary_work_report__pk"] = workReport.primary_work_report__pk.toString()

        if (workReport.timer__pk.isValidPrimaryKey())
            workreportPayLoadParameters["timer__pk"] = workReport.timer__pk.toString()

        // Subclasses may override source(); the default null leaves the key out.
        source()?.let { workreportPayLoadParameters["source"] = it }

        return workreportPayLoadParameters
    }

    /**
     * Maps the raw error text to a ConnectionError. BAD_REQUEST becomes the localized generic HTTP
     * error, and text containing SERVER_SIDE_CONFLICT is handled below. Everything else goes to
     * the parent unchanged.
     */
    override fun prepareError(error: String): ConnectionError {
        if (error == "BAD_REQUEST")
            return super.prepareError(BusinessAction.localizer.genericHttpError())

        // Matched by substring because the error text carries a JSON part after a pipe, for
        // example SERVER_SIDE_CONFLICT|{"message":"Overlaps"}.
        if (error.contains("SERVER_SIDE_CONFLICT")) {
            WorkReportRepository().use {
                val workReport = it.getWorkReport(workReportBusinessModel.creation_id, workReportBusinessModel.self__pk)
                if (workReport != null) {
                    ConflictingWorkReportRepository().use { repo ->
                        repo.runTransactionThrowsException {
                            // The conflicting copy is built from the report's validWorkReport when
                            // one exists, otherwise from the in-memory model.
                            val conflictingWorkReport = if (workReport.validWorkReport != null) {
                                repo.fromValidWorkReport(workReport.validWorkReport, workReport)
                            } else {
                                repo.fromWorkReport(workReportBusinessModel)
                            }
                            conflictingWorkReport.doNotDeleteInUpdateResponse = true
                            conflictingWorkReport.server_side_conflict_message = try {
                                // Parses the text between the first pipe and any next one as JSON
                                // and reads message; the example above gives Overlaps. A missing
                                // pipe or key throws, is logged, and falls back to the localized
                                // generic error.
                                val errorJson = JSONObject(error.split("|")[1])
                                errorJson.getString("message")
                            } catch (ex: Exception) {
                                logException(ex)
                                null
                            } ?: run {
                                BusinessAction.localizer.genericError()
                            }
                            // A report in the deleted state is set back to edited within the same
                            // transaction.
                            if (workReport.state == WorkReport.WORK_REPORT_STATE_DELETED) {
                                workReport.state = WorkReport.WORK_REPORT_STATE_EDITED
                            }
                            // The transaction's result is not used.
                            null
                        }
                    }
                }
            }
            // Returned for every server-side conflict, including when no local report was found
            // and nothing was recorded.
            return ConnectionError(BusinessAction.localizer.conflictGenericError(), SERVER_SIDE_CONFLICT_ERROR_CODE)
        }

        return super.prepareError(error)
    }

    protected open fun source(): String? = null

    companion object {
        /**
         * Replaces each Arabic-Indic digit with its ASCII counterpart and leaves all other
         * characters unchanged; for example, ١٢:٣٠ becomes 12:30.
         */
        private fun String.convertNumbersToEnglish(): String {
            return this.replace("١", "1")
                .replace("٢", "2")
                .replace("٣", "3")
                .replace("٤", "4")
                .replace("٥", "5")
                .replace("٦", "6")
                .replace("٧", "7")
                .replace("٨", "8")
                .replace("٩", "9")
                .replace("٠", "0")
        }
    }
}
