/*
 * Uploads a local file in the background through the gotev upload service. run first replaces the
 * work report key with the server key found by creation ID, then picks the API 2 path or the API 1
 * path from the employee. Both paths check the file, build a multipart request with a notification
 * and two retries, and post a BeforeUploadEvent before starting. They store the upload ID that
 * cancel later stops. An invalid file or a started upload calls continueExecution on the parent
 * feature, and every failure path calls onError.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.Serializable;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Company;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.repositories.CompanyRepository;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.usecases.eventBusParams.BeforeUploadEvent;
import solribex.Elmelio.domain.usecases.usecasesUtils.FileServerClientSecretManager;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.UploadNotificationConfig;
import net.gotev.uploadservice.UploadService;

/**
 * UploadFileUseCase is responsible for doing file upload in background.
 */


public class UploadFileUseCase extends ElmelioConnectionUseCase{

    /**
     * This is the upload description; run may overwrite its workReportPK.
     */
    UploadUseCaseModel upload;
    /**
     * This stays null until startUpload returns an ID.
     */
    protected String uploadId = null;

    public UploadFileUseCase(String useCaseName, UploadUseCaseModel upload) {
        super(useCaseName);
        this.upload = upload;
    }

    public UploadFileUseCase(BusinessFeatureListener businessFeatureListener, int useCaseID, String useCaseName, UploadUseCaseModel upload) {
        super(businessFeatureListener, useCaseID, useCaseName);
        this.upload = upload;
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        try {
            if(Utility.stringIsNotEmpty(upload.workReportCreationID)) {
                WorkReportRepository workReportRepository = new WorkReportRepository();
                // A work report known only by its local creation ID is mapped to its stored
                // primary key. If no report matches, workReportPK keeps its previous value.
                WorkReport workReport = workReportRepository.withCreationID(upload.workReportCreationID);
                if (workReport != null) {
                    upload.workReportPK = workReport.realmGet$self__pk();
                }
                workReportRepository.close();
            }
            if(employee().usesUploadApi2()) {
                uploadMultipartApi2(ElmelioApplication.getInstance().getApplicationContext(), upload);
            }
            else {
                CompanyRepository companyRepository = new CompanyRepository();
                Company company = companyRepository.selectFirstCompany();
                // Assumes a company row exists; a null company or employee is caught below and the
                // feature is notified of an error.
                uploadMultipart(ElmelioApplication.getInstance().getApplicationContext(), upload, company.getFile_server_domain_name(), employee().realmGet$self__pk(), company.realmGet$self__pk(), company.realmGet$max_file_size());
                companyRepository.close();
            }
        }
        catch (NullPointerException ex) {
            ex.printStackTrace();
            parentFeature.onError(this, null, null);
        }
    }

    @Override
    public void cancel(Context context) {
        super.cancel(context);
        // This stops the upload whose ID was stored by the last startUpload.
        UploadService.stopUpload(uploadId);
    }

    /**Apis 1.0*/
    public String uploadMultipart(final Context context, UploadUseCaseModel uploadModel,
                                  String file_server_domain_name, long employee__pk, long company__pk, long max_file_size) {
        try {
            String client_secret = FileServerClientSecretManager.getValidClientSecret();
            // Without a valid client secret the upload is not attempted and the feature gets an
            // error.
            if(client_secret != null) {

                final File sourceFile = new File(uploadModel.local_path);

                // A missing file, a directory or a file over the company limit is skipped without
                // error. For example, 12,000,000 bytes against a 10,000,000-byte limit calls
                // continueExecution and starts nothing.
                if(!isValidFile(sourceFile, max_file_size)) {
                    parentFeature.continueExecution(this, null);
                    return uploadId;
                }

                UploadNotificationConfig notificationConfig = new UploadNotificationConfig();

                notificationConfig
                        .setTitleForAllStatuses(context.getString(R.string.file_upload) + ":" + sourceFile.getName())
                        .setNotificationChannelId("ELMELIO_NOTIFICATIONS")
                        .setRingToneEnabled(false);
                notificationConfig.getCompleted().message = context.getString(R.string.upload_success);
                notificationConfig.getError().message = context.getString(R.string.upload_error);

                String url_medium = null;
                // A work report takes precedence over a work case when choosing the upload path.
                if(uploadModel.workReportPK > 0) {
                    url_medium = "/api/upload-attachment";
                }
                else if(uploadModel.workCasePK > 0) {
                    url_medium = "/api/upload-case-attachment";
                }

                MultipartUploadRequest request = new MultipartUploadRequest(context, file_server_domain_name + url_medium)
                        .addParameter("client_secret", client_secret)
                        .addParameter("company__pk", String.valueOf(company__pk))
                        .addParameter("employee__pk", String.valueOf(employee__pk))
                        .addParameter("file_size", String.valueOf(sourceFile.length()))
                        .addFileToUpload(uploadModel.local_path, "file")
                        .setNotificationConfig(notificationConfig)
                        ;

                // The report and case keys are added independently, so both are sent when both are
                // positive. parent__pk is sent only alongside a case.
                if(uploadModel.workReportPK > 0) {
                    request.addParameter("work_report__pk", String.valueOf(uploadModel.workReportPK));
                }
                if(uploadModel.workCasePK > 0) {
                    request.addParameter("case__pk", String.valueOf(uploadModel.workCasePK));
                    if(uploadModel.parentPK > 0) {
                        request.addParameter("parent__pk", String.valueOf(uploadModel.parentPK));
                    }
                }

                // The upload service retries a failed upload at most twice.
                request.setMaxRetries(2);
                ElmelioApplication.getInstance().eventBus().post( new BeforeUploadEvent(uploadId));
                uploadId = request.startUpload();
                parentFeature.continueExecution(this, null);
            }
            else {
                parentFeature.onError(this, null, null);
            }
        } catch (Exception exc) {
            // Exceptions are logged and the feature is notified of an error.
            Log.e("AndroidUploadService", exc.getMessage(), exc);
            parentFeature.onError(this, null, null);
        }
        return uploadId;
    }

    /**Apis 2.0*/
    public String uploadMultipartApi2(final Context context, UploadUseCaseModel uploadModel) {
        try {
                final File sourceFile = new File(uploadModel.local_path);

                // API 2 uses a fixed limit of 10,000,000 bytes, so a file of 10,000,001 bytes is
                // skipped.
                if(!isValidFile(sourceFile, 10000000)) {
                    parentFeature.continueExecution(this, null);
                    return uploadId;
                }

                UploadNotificationConfig notificationConfig = new UploadNotificationConfig();

                notificationConfig
                        .setTitleForAllStatuses(context.getString(R.string.file_upload) + ":" + sourceFile.getName())
                        .setNotificationChannelId("ELMELIO_NOTIFICATIONS")
                        .setRingToneEnabled(false);
                notificationConfig.getCompleted().message = context.getString(R.string.upload_success);
                notificationConfig.getError().message = context.getString(R.string.upload_error);


                // The target model and pk are chosen in order: work report, then case, then
                // employee. The employee key is the fallback when neither the report key nor the
                // case key passes Globals.isValidPrimaryKey.
                String parentModel = "employee";
                long subject = uploadModel.employeePK;
                if(Globals.isValidPrimaryKey(uploadModel.workReportPK)) {
                    parentModel = "workreport";
                    subject = uploadModel.workReportPK;
                }
                else if(Globals.isValidPrimaryKey(uploadModel.workCasePK)) {
                    parentModel = "case";
                    subject = uploadModel.workCasePK;
                }

                // The URL is the base URL from string resources followed by the fixed upload path.
                MultipartUploadRequest request = new MultipartUploadRequest(context, context.getString(R.string.web_apis_base_url) + "web/v1/upload/")
                        .addParameter("model", parentModel)
                        .addParameter("file_size", String.valueOf(sourceFile.length()))
                        .addFileToUpload(uploadModel.local_path, "file")
                        .setNotificationConfig(notificationConfig)
                        ;

                request.setMaxRetries(2);
                // Unlike API 1, any nonzero parent key is sent, including a negative one.
                if(uploadModel.parentPK != 0) {
                    request.addParameter("parent", String.valueOf(uploadModel.parentPK));
                }
                ElmelioApplication.getInstance().eventBus().post( new BeforeUploadEvent(uploadId));
                // The Authorization header comes from the current employee's API key.
                request.addHeader("Authorization", GetApiKeyUseCase.getApiKeyHeaderValue(this.employee(), context));
                request.addParameter("pk", String.valueOf(subject));
                uploadId = request.startUpload();

            parentFeature.continueExecution(this, null);
        } catch (Exception exc) {
            Log.e("AndroidUploadService", exc.getMessage(), exc);
            parentFeature.onError(this, null, null);
        }
        return uploadId;
    }

    protected boolean isValidFile(File f, long max_file_size) {
        // The size limit is inclusive, so a file of exactly max_file_size bytes passes. A null or
        // missing path, or a directory, fails.
        return (f != null && f.exists() && f.isFile() && f.length() <= max_file_size );
    }


    /**
     * Describes one upload. local_path names the file, and the report, case, parent and employee
     * keys choose where it is attached.
     */
    public static class UploadUseCaseModel implements Serializable {
        public String local_path;
        public String downloadURL;
        public int size;
        public long id;
        public boolean isFolder;
        /**
         * run may replace this value with the stored key of the report found by
         * workReportCreationID.
         */
        public long workReportPK;
        public String workReportCreationID;
        public long workCasePK;
        public long parentPK;
        public long employeePK; //used when no parent is available
    }
}
