/*
 * Looks up stored file uploads by work report, work case, parent directory or profile root, and
 * syncs them from a server update response. For each key the sync chooses between delete, create
 * and update. It then attaches the upload to the work case or work report named in its JSON, taken
 * from the maps built earlier in the sync or from the database. An upload naming neither is
 * treated as a profile upload. An upload counts as on the root when parent__pk is null.
 */
package solribex.Elmelio.foundation.data.repositories;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import solribex.Elmelio.foundation.data.models.FileUpload;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkReport;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadRepository extends ElmelioRepository<FileUpload> {

    public UploadRepository() {
        super(FileUpload.class);
    }

    public List<FileUpload> uploadsForWorkReport(long workReportPK){
        return query().equalTo("workReport.self__pk",workReportPK).findAll();
    }

    public List<FileUpload> uploadsForWorkCase(long workCasePK){
        return query().equalTo("workCase.self__pk",workCasePK).findAll();
    }

    public List<FileUpload> uploadsInDirectory(long directoryPK){
        return query().equalTo("parent__pk",directoryPK).findAll();
    }

    /**
     * Filters the case's own fileUploads list rather than the whole table, so only uploads already
     * linked to this case are checked for a null parent__pk.
     */
    public List<FileUpload> uploadsForWorkCaseOnRoot(WorkCase workCase){
        return workCase.getFileUploads().where().isNull("parent__pk").findAll();
    }

    public List<FileUpload> uploadsForProfileOnRoot(){
        return query().isNull("parent__pk").and()
                .equalTo("isProfileUpload",true).findAll();

    }

    @Override
    public FileUpload createOrUpdateFromJson(Long primaryKey, JSONObject object) throws JSONException {
        return super.createOrUpdateFromJson(primaryKey,object);
    }

    public void syncUploadsFromUpdateResponse(JSONObject objects, Map<Long,WorkReport> workReports,
                                              Map<Long,WorkCase> workCases) throws JSONException {
        Iterator<String> objectKeys = objects.keys();

        // With an empty table, null entries are ignored and every object is created without a
        // lookup.
        boolean emptyDatabase =  (count()<=0);

        while(objectKeys.hasNext()){
            String key = objectKeys.next();
            if(objects.get(key).toString().equalsIgnoreCase("null")){
                if(!emptyDatabase){
                    deleteBySelfPK(Long.parseLong(key));
                }
                continue;
            }
            if((objects.get(key) instanceof JSONObject)){
                JSONObject objectAtKey = objects.getJSONObject(key);
                FileUpload fileUpload;

                if(emptyDatabase || queryBySelfPK(Long.parseLong(key)) == null) {
                    fileUpload = createFromJSon(Long.parseLong(key), objectAtKey);
                }
                else{
                    fileUpload = createOrUpdateFromJson(Long.parseLong(key),objectAtKey);
                }

                // org.json's isNull is true for an absent key as well as a JSON null. So a work
                // case takes precedence over a work report, and an upload with neither becomes a
                // profile upload. A key pointing to no stored case or report leaves the upload
                // unlinked instead of falling through to the next branch.
                if(!objectAtKey.isNull("workcase__pk")){
                    long workCasePK = objectAtKey.getLong("workcase__pk");
                    WorkCase workCase = workCases.get(workCasePK);

                    if(workCase == null) workCase = workCaseRepository().queryBySelfPK(workCasePK);
                    if(workCase != null) fileUpload.realmSet$workCase(workCase);
                }
                else if(!objectAtKey.isNull("workreport__pk")){

                    long workReportPK = objectAtKey.getLong("workreport__pk");
                    WorkReport workReport = workReports.get(workReportPK);

                    if(workReport == null) workReport = workReportRepository().queryBySelfPK(workReportPK);
                    if(workReport != null) fileUpload.realmSet$workReport(workReport);

                }else{
                    fileUpload.realmSet$isProfileUpload(true);
                }
                // Runs for every created or updated upload, after its links have been set.
                fileUpload.prepareURls();
            }
        }
    }

}
