/*
 * Uploads a list of local files in the background with WorkManager, tagging each file with a
 * parent folder and with the work report, work case or report-creation id it belongs to. Each
 * constructor fills a different set of these targets, and the rest keep Globals.UNSET_LONG_VALUE
 * or null. run builds one UploadUseCaseModel per path from a shared template and enqueues one
 * FileUploadWorker request per model, followed by a single AfterFileUploadWorker. It then calls
 * execute, which happens even when no work was enqueued.
 */
package solribex.Elmelio.file.upload.business

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import dk.elmelio.kmmshared.file.upload.UploadUseCaseModel
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import solribex.Elmelio.foundation.android.Globals
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication

class UploadFilesFeature : BusinessFeature {
    /**
     * Used when the work report is known only by a creation id string, for example one not yet
     * saved on the server.
     */
    constructor(
        actionName: String,
        parentFeature: BusinessFeatureAbstraction,
        actionOrder: Int,
        paths: List<String>,
        work_report_creation_id: String,
        parent_id: Long
    ) : super(parentFeature, actionOrder, actionName) {
        this.paths = paths
        this.workReportCreationId = work_report_creation_id
        parentId = parent_id
    }

    /**
     * Used when the work report already has a primary key.
     */
    constructor(
        actionName: String, parentFeature: BusinessFeatureListener,
        actionOrder: Int, paths: List<String>, workReportId: Long, parent_id: Long
    ) : super(parentFeature, actionOrder, actionName) {
        this.paths = paths
        this.workReportId = workReportId
        this.parentId = parent_id
    }

    constructor(actionName: String, paths: List<String>, parentId: Long) : super(
        actionName = actionName
    ) {
        this.paths = paths
        this.parentId = parentId
    }

    constructor(
        actionName: String, paths: List<String>, workCaseId: Long, parentId: Long
    ) : super(actionName = actionName) {
        this.paths = paths
        this.workCaseId = workCaseId
        this.parentId = parentId
    }

    /**
     * All four constructors assign this, so run never reads it uninitialized.
     */
    private lateinit var paths: List<String>
    private var workReportCreationId: String? = null
    private var workReportId: Long = Globals.UNSET_LONG_VALUE
    private var workCaseId: Long = Globals.UNSET_LONG_VALUE

    /**
     * All four constructors overwrite this default.
     */
    private var parentId: Long = 0


    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // Template shared by all paths. Only local_path differs per file, so the empty string here
        // is always replaced by the copy below.
        val uploadModelTemplate = UploadUseCaseModel(
            local_path = "",
            parentPK = parentId,
            workCasePK = workCaseId,
            workReportPK = workReportId,
            employeePK = loggedInEmployee().selfPK,
            workReportCreationID = workReportCreationId
        )

        val models = paths.map { uploadModelTemplate.copy(local_path = it) }

        // With an empty path list nothing is enqueued, but execute below still runs.
        if (models.isNotEmpty()) {
            // beginWith takes the whole list, so the uploads form one parallel first stage, and
            // AfterFileUploadWorker starts only after every one of them has finished successfully.
            val workManager = WorkManager.getInstance(ElmelioApplication.getInstance().applicationContext)
                .beginWith(createWorkRequests(models))
                .then(OneTimeWorkRequest.Builder(AfterFileUploadWorker::class.java).build())

            workManager.enqueue()
        }

        execute()
    }
}

/**
 * Produces one request per model, in the same order as the input list.
 */
internal fun createWorkRequests(uploads: List<UploadUseCaseModel>): List<OneTimeWorkRequest> {
    return uploads.map { FileUploadWorker.createWorkRequest(it) }
}
