/*
 * Downloads one file to a given path. The constructor packs id, size, endpoint and destination
 * into an upload model. run lets FileFeature add a client-secret step first, then queues
 * DownloadFileUseCase after it and starts the chain. When the feature is nested under a parent, an
 * inner notifier forwards the download's outcome to that parent.
 */
package solribex.Elmelio.domain.features;

import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.Serializable;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.features.featurelisteners.DownloadFileFeatureListener;
import solribex.Elmelio.domain.usecases.DownloadFileUseCase;
import solribex.Elmelio.domain.usecases.UploadFileUseCase;
import solribex.Elmelio.domain.usecases.usecasesUtils.FileDownloaderEventBusNotifier;

/**
 * Download file feature downloads a single file to the given destination
 */

public class DownloadFileFeature extends FileFeature {

    UploadFileUseCase.UploadUseCaseModel businessUploadModel;
    String downloadDestination;

    public DownloadFileFeature(String eventFeature, long downloadID, int downloadSize, String downloadDestination, String endpoint) {
        super(eventFeature);

        this.downloadDestination = downloadDestination;
        businessUploadModel = new UploadFileUseCase.UploadUseCaseModel();
        businessUploadModel.id = downloadID;
        businessUploadModel.size = downloadSize;
        businessUploadModel.local_path = downloadDestination; // destination path
        businessUploadModel.downloadURL = endpoint;
        businessUploadModel.local_path = this.downloadDestination;
    }

    @Override
    public void run(Object... params) {
        super.run(params);
        FileDownloaderEventBusNotifier notifier = null;
        if(parentFeature != null){
            // report download result to the parent feature
            notifier = new ParentFeatureDownloadNotifier(Long.valueOf(businessUploadModel.size));
        }

        // Order comes from list size: 0 normally, or 1 when FileFeature.run already queued the
        // auth step. notifier stays null for a top-level download.
        businessActions.add(new DownloadFileUseCase(featureListener(),businessActions.size(),actionName, businessUploadModel,notifier,downloadDestination));
        execute();
    }


    @Override
    protected BusinessFeatureListener featureListenerFactory(){
        return new DownloadFileFeatureListener(this);
    }




    /**
     * Inner rather than static, so it reaches the outer feature's parentFeature; it is only
     * created when that field is non-null.
     */
    private class ParentFeatureDownloadNotifier extends FileDownloaderEventBusNotifier implements Serializable{

        public ParentFeatureDownloadNotifier(long size) {
            super(size);
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            super.error(task,e);
            // Failures become a ConnectionError built from the exception message; no Context is
            // available here, so null is passed.
            parentFeature.onError(DownloadFileFeature.this,new ConnectionError(e.getMessage()),null);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            super.completed(task);
            parentFeature.continueExecution(DownloadFileFeature.this, null);
        }
    }

}
