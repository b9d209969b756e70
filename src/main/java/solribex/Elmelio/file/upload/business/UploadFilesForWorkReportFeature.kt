/*
 * Attaches files to a work report. It first queues an action that posts pending local updates, and
 * then queues an UploadFilesFeature that targets the report either by its creation id or by its
 * server primary key. The creation id wins when both are set. If neither is set, only the
 * post-updates action is queued, and an empty path list queues nothing.
 */
package solribex.Elmelio.file.upload.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import solribex.Elmelio.foundation.android.Globals
import solribex.Elmelio.foundation.android.presentation.utils.Utility
import solribex.Elmelio.foundation.data.models.WorkReport
import solribex.Elmelio.work.report.business.WorkReportBusinessModel

class UploadFilesForWorkReportFeature(
    actionName: String, workReport: WorkReport, private val paths: List<String>
) : BusinessFeature(actionName = actionName) {
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        if (paths.isNotEmpty()) {
            // Action order 0 puts posting updates ahead of the upload feature, which has order 1.
            businessActions.add(
                BusinessAction.businessActionFactory.postUpdatesFeature(this, 0, actionName)
            )
            if (Utility.stringIsNotEmpty(workReportBusinessModel.creation_id)) {
                businessActions.add(
                    UploadFilesFeature(
                        actionName, this, 1, paths, workReportBusinessModel.creation_id!!, parent_id = 0
                    )
                )
            } else if (Globals.isValidPrimaryKey(workReportBusinessModel.self__pk)) {
                businessActions.add(
                    UploadFilesFeature(
                        actionName,
                        this,
                        1,
                        paths,
                        workReportBusinessModel.self__pk,
                        parent_id = 0
                    )
                )
            }
        }
        execute()
    }

    /**
     * This is initialized at construction, so it is ready before run can read it.
     */
    private val workReportBusinessModel = WorkReportBusinessModel.map(workReport)
}
