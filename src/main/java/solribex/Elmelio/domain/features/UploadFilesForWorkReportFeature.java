/*
 * Uploads files for a work report after a sync by nesting a SyncFeature and an UploadFilesFeature
 * that share this feature's listener.
 */
package solribex.Elmelio.domain.features;

import java.util.ArrayList;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.domain.models.WorkReportBusinessModel;
import solribex.Elmelio.presentation.helpers.Utility;

public class UploadFilesForWorkReportFeature extends BusinessFeature {

    ArrayList<String> paths;
    WorkReportBusinessModel workReport;

    public UploadFilesForWorkReportFeature(String actionName, WorkReport workReport, ArrayList<String> paths) {
        super(actionName);
        this.workReport = WorkReportBusinessModel.map(workReport);
        this.paths = paths;
    }

    @Override
    public void run(Object... args) {
        super.run(args);

        // With no paths, nothing is queued. The upload is linked by creation_id when that is
        // non-empty, otherwise by self__pk if it is valid; if neither holds, only the sync is
        // queued. The fixed orders 0 and 1 match indices only if the list starts empty.
        if (paths.size() > 0) {
            businessActions.add(new SyncFeature(featureListener(), 0, actionName));
            if (Utility.stringIsNotEmpty(workReport.creation_id)) {
                businessActions.add(new UploadFilesFeature(featureListener(), 1, actionName, paths, workReport.creation_id, 0L));
            } else if (Globals.isValidPrimaryKey(workReport.self__pk)) {
                businessActions.add(new UploadFilesFeature(featureListener(), 1, actionName, paths, workReport.self__pk, 0L));
            }
        }
        execute();
    }
}
