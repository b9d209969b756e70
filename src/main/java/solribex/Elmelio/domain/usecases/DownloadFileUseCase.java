/*
 * Starts a background download of an uploaded file through the FileDownloader library. run loads
 * the first company and the employee, then picks one of two request builders. The API 2 path
 * builds the URL from the app's web API base string and sends an Authorization header from
 * GetApiKeyUseCase. The older path builds the URL from the company's file server domain and sends
 * a client secret and the employee id. Progress goes to the supplied listener, or to a
 * FileDownloaderEventBusNotifier when none is given. Exceptions in run are printed and not passed
 * to the parent feature by this class.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.notification.FileDownloadNotificationHelper;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Company;
import solribex.Elmelio.data.repositories.CompanyRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.usecases.usecasesUtils.FileDownloaderEventBusNotifier;
import solribex.Elmelio.domain.usecases.usecasesUtils.FileServerClientSecretManager;
import solribex.Elmelio.presentation.ElmelioApplication;

public class DownloadFileUseCase extends ElmelioConnectionUseCase{

    /**
     * Supplies the downloadURL, size and id, plus local_path as a fallback target.
     */
    UploadFileUseCase.UploadUseCaseModel uploadBusinessModel;
    /**
     * Destination path; the older path falls back to the model's local_path when this is null,
     * while the API 2 path uses it as given.
     */
    String localFilePath;
    /**
     * Optional; null selects the event bus notifier built from the model's size.
     */
    private FileDownloadListener fileDownloadListener;

    public DownloadFileUseCase(BusinessFeatureListener parentFeature, int useCaseLocalId, String useCaseId, UploadFileUseCase.UploadUseCaseModel uploadModel, FileDownloadListener downloadListener, String localFilePath) {
        super(parentFeature, useCaseLocalId, useCaseId);
        this.uploadBusinessModel = uploadModel;
        this.fileDownloadListener = downloadListener;
        this.localFilePath = localFilePath;
    }

    @Override
    public void run(Object... params) {

        super.run(params);

        try
        {
            Context context = ElmelioApplication.getInstance().getApplicationContext();

            // Only the older download path reads from the company, taking its file server domain
            // name.
            CompanyRepository companyRepository = new CompanyRepository();
            Company company = companyRepository.selectFirstCompany();
            companyRepository.close();

            //download uploaded file
            if(employee().usesUploadApi2())
            {
                downloadFileApi2(context);
            }
            else
            {
                downloadFile(context, employee().realmGet$self__pk(), company.getFile_server_domain_name());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void downloadFileApi2(Context context) {
        new FileDownloadNotificationHelper<>();

        // The two strings are joined with no separator added, so downloadURL must continue exactly
        // where the base URL string ends.
        String downloadUrl = context.getString(R.string.web_apis_base_url) + this.uploadBusinessModel.downloadURL;

        BaseDownloadTask task = FileDownloader.getImpl().create(downloadUrl)
                .setPath(localFilePath);

        // A caller-supplied listener takes priority; otherwise progress goes through the event bus
        // notifier.
        FileDownloadListener listener = this.fileDownloadListener == null ? new FileDownloaderEventBusNotifier(Integer.valueOf(uploadBusinessModel.size)) : this.fileDownloadListener;

        task.setListener(listener)
                .addHeader("Authorization", GetApiKeyUseCase.getApiKeyHeaderValue(this.employee(), context))
                .addHeader("requester", "elmelio-native-app")
                .setTag(Long.valueOf(uploadBusinessModel.id))
                .start();
    }

    private void downloadFile(Context context, long employeeId, String domainName)
    {
        new FileDownloadNotificationHelper<>();

        // The URL is the company's file server domain followed directly by the model's
        // downloadURL.
        BaseDownloadTask task = FileDownloader.getImpl().create(domainName + this.uploadBusinessModel.downloadURL)
                .setPath(localFilePath != null ? localFilePath : uploadBusinessModel.local_path);

        FileDownloadListener listener = this.fileDownloadListener == null ? new FileDownloaderEventBusNotifier(uploadBusinessModel.size) : this.fileDownloadListener;

        task.setListener(listener)
                .addHeader("secret", FileServerClientSecretManager.getValidClientSecret())
                .addHeader("employee", String.valueOf(employeeId))
                .addHeader("requester", "elmelio-native-app")
                .setTag(Long.valueOf(uploadBusinessModel.id))
                .start();
    }


}
