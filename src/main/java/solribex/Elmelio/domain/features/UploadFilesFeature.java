/*
 * Turns a list of local file paths into one upload use case per path and runs them in sequence.
 * Each constructor fills a different set of link fields: work case, work report key, work report
 * creation id and parent. Fields a constructor does not set keep their defaults, and run copies
 * all of them into every upload model.
 */
package solribex.Elmelio.domain.features;

import java.util.ArrayList;

import solribex.Elmelio.Globals;
import solribex.Elmelio.domain.usecases.UploadFileUseCase;

public class UploadFilesFeature extends FileFeature {
    ArrayList<String> paths;
    /**
     * An unset work report or work case id reaches each upload model as Globals.UNSET_LONG_VALUE;
     * parentId stays 0 with the name-only constructor.
     */
    long workReportId = Globals.UNSET_LONG_VALUE;
    String workReportCreationId=null;
    long workCaseId = Globals.UNSET_LONG_VALUE;
    long parentId;

    public UploadFilesFeature(String actionName) {
        super(actionName);
    }

    public UploadFilesFeature(String actionName, ArrayList<String> paths, long parentId) {
        super(actionName);
        this.paths = paths;
        this.parentId = parentId;
    }

    public UploadFilesFeature(String actionName, ArrayList<String> paths, long workCaseId, long parentId) {
        super(actionName);
        this.paths = paths;
        this.workCaseId = workCaseId;
        this.parentId = parentId;
    }

    /**
     * This String overload is chosen when a creation id is passed, as
     * UploadFilesForWorkReportFeature does whenever the report's creation_id is non-empty.
     */
    protected UploadFilesFeature(BusinessFeatureListener featureListener, int featureOrder, String actionName, ArrayList<String> paths, String workReportCreationId, long parentId) {
        super(featureListener, featureOrder, actionName);
        this.paths = paths;
        this.workReportCreationId = workReportCreationId;
        this.parentId = parentId;
    }

    protected UploadFilesFeature(BusinessFeatureListener featureListener, int featureOrder, String actionName, ArrayList<String> paths, long workReportPK, long parentId) {
        super(featureListener, featureOrder, actionName);
        this.paths = paths;
        this.workReportId = workReportPK;
        this.parentId = parentId;
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        // paths must be non-null here; an empty list adds no uploads before execute.
        for (String path : paths) {
            UploadFileUseCase.UploadUseCaseModel uploadModel = new UploadFileUseCase.UploadUseCaseModel();
            uploadModel.workCasePK = workCaseId;
            uploadModel.employeePK = employee().realmGet$self__pk();
            uploadModel.local_path = path;
            uploadModel.workReportCreationID = workReportCreationId;
            uploadModel.workReportPK = workReportId;
            uploadModel.parentPK = parentId;

            businessActions.add(new UploadFileUseCase(featureListener(), businessActions.size(), actionName, uploadModel));
        }

        execute();
    }
}
