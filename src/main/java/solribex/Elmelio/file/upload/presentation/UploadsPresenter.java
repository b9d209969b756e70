/*
 * Shows the attachments of a profile, a work case or a work report, loading stored uploads from
 * the local repository and mapping them to presentation models that the activity displays. One
 * working list holds both uploaded items and locally added ones; queuing marks items
 * QUEUED_FOR_UPLOAD, and uploadFiles sends them through the upload feature that fits the context
 * and flips them to IN_UPLOAD. Opening a folder replaces the list with that folder's contents and
 * tracks currentDirectory, while reload keeps pending items. Download, upload and
 * image-compression results arrive through the application event bus, which init joins and kill
 * leaves; kill also nulls the view, so nothing else may be called after it.
 */
package solribex.Elmelio.file.upload.presentation;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.squareup.otto.Subscribe;

import dk.elmelio.kmmshared.file.delete.business.DeleteFileFeatureListener;
import dk.elmelio.kmmshared.file.delete.business.DeleteFileMetaDataFeature;
import dk.elmelio.kmmshared.file.upload.UploadUseCaseModel;
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.file.download.business.DownloadFileFeature;
import solribex.Elmelio.file.download.business.events.DownloadCompleteEvent;
import solribex.Elmelio.file.download.business.events.DownloadErrorEvent;
import solribex.Elmelio.file.download.business.events.DownloadProgressEvent;
import solribex.Elmelio.file.download.business.events.DownloadStartedEvent;
import solribex.Elmelio.file.download.presentation.FileOpener;
import solribex.Elmelio.file.upload.business.UploadFilesFeature;
import solribex.Elmelio.file.upload.business.UploadFilesForWorkReportFeature;
import solribex.Elmelio.file.upload.business.events.AfterUploadEvent;
import solribex.Elmelio.file.upload.business.events.BeforeUploadEvent;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.FileUpload;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.net.Network;
import solribex.Elmelio.foundation.data.repositories.UploadRepository;
import solribex.Elmelio.foundation.presentation.Presenter;
import solribex.Elmelio.logout.business.WipeEmployeeHelper;

public class UploadsPresenter extends Presenter {
    /**
     * Bus payload handled by onImageCompressed, which queues compressedImage for upload; error is
     * not read anywhere in this class.
     */
    public static class ImageCompressedEvent {
        UploadPresentationModel compressedImage;
        String error;
    }

    /**
     * The list the view shows: stored uploads mapped from the repository plus locally added items
     * in QUEUED_FOR_UPLOAD or IN_UPLOAD state. Opening a folder replaces it, so pending items
     * survive only when passed to openFolder explicitly.
     */
    ArrayList<UploadPresentationModel> uploadPresentationModels = new ArrayList<>();
    /**
     * While true, shouldUploadOnTheFly returns false, so newly added items stay queued instead of
     * being sent at once.
     */
    private boolean handlingSharingIntent;

    /**
     * Kept so that a new deletion, or kill, can cancel the delete still in flight before it
     * reports back.
     */
    DeleteFileMetaDataFeature deleteFileFeature;
    UploadRepository uploadRepository;

    /**
     * Null means the root. Otherwise it is the folder being browsed, and its uploadID becomes the
     * parentID of anything queued or added; 0 stands for the root in those parent IDs.
     */
    UploadPresentationModel currentDirectory = null;

    /**
     * Paths handed in with a work report. present turns them into queued items once and then
     * clears the list, so a second present does not add them again.
     */
    ArrayList<String> incomingQueuedPaths;

    UploadsActivity view;

    Context applicationContext =
            ElmelioApplication.getInstance().getApplicationContext();

    WorkCase workCase;
    WorkReport workReport;

    public enum type{
        FOR_NEW_WORK_REPORT,
        FOR_EXISTING_WORK_REPORT,
        FOR_WORK_CASE,
        FOR_PROFILE
    }

    /**
     * Set by each constructor or by the profile factory. It picks the data source in present,
     * reload and openFolder, and the feature uploadFiles runs. For FOR_NEW_WORK_REPORT, present
     * loads no stored uploads and reload does nothing.
     */
    type forType;

    /**
     * Private, so a profile presenter can only come from createUploadsPresenterForProfile, which
     * sets forType afterwards; otherwise forType would stay null.
     */
    private UploadsPresenter(UploadsActivity view) {
        init(view);
    }

    public UploadsPresenter(UploadsActivity view, WorkCase workCase) {
        init(view);
        this.workCase = workCase;
        this.forType = type.FOR_WORK_CASE;
    }


    /**
     * A null work report stands for one not yet created and gives FOR_NEW_WORK_REPORT.
     */
    public UploadsPresenter(UploadsActivity view, WorkReport workReport, ArrayList<String> incomingQueuedPaths) {
        init(view);
        this.workReport = workReport;

        if (workReport != null) {
            forType = type.FOR_EXISTING_WORK_REPORT;
        } else {
            forType = type.FOR_NEW_WORK_REPORT;
        }

        this.incomingQueuedPaths = incomingQueuedPaths;
    }

    /**
     * Shared by every constructor; the bus registration and the repository opened here are
     * released in kill.
     */
    private void init(UploadsActivity view) {
        this.view = view;
        ElmelioApplication.getInstance().eventBus().register(this);
        uploadRepository = new UploadRepository();
    }

    public static UploadsPresenter createUploadsPresenterForProfile(UploadsActivity view) {
        UploadsPresenter uploadsPresenter = new UploadsPresenter(view);
        uploadsPresenter.forType = type.FOR_PROFILE;

        return uploadsPresenter;
    }

    /**
     * Loads the root-level uploads for the context and maps them. When not uploading on the fly,
     * it appends each incoming path as a queued item named after its last segment, so
     * "/sdcard/DCIM/a.jpg" shows as "a.jpg". If a folder is current, for example after
     * restoreState, that folder is reopened, which replaces the list just shown.
     */
    public void present() {
        List uploads = new ArrayList<>();

        if ( forType == type.FOR_PROFILE) {
            uploads =  uploadRepository.uploadsForProfileOnRoot();
        } else if (forType == type.FOR_EXISTING_WORK_REPORT) {
            uploads = workReport.getFileUploads();
        } else if (forType == type.FOR_WORK_CASE) {
            uploads = uploadRepository.uploadsForWorkCaseOnRoot(workCase);
        }

        uploadPresentationModels = map(uploads);

        if (!shouldUploadOnTheFly()) {

            if (incomingQueuedPaths != null) {
                for (String incomingPath : incomingQueuedPaths) {
                    UploadPresentationModel uploadPresentationModel = new UploadPresentationModel();
                    uploadPresentationModel.temp_local_file_path = incomingPath;
                    String[] split = incomingPath.split("" + File.separator);
                    uploadPresentationModel.displayName = split[split.length - 1];
                    uploadPresentationModel.state = UploadPresentationModel.UploadItemState.QUEUED_FOR_UPLOAD;

                    uploadPresentationModels.add(uploadPresentationModel);
                }

                incomingQueuedPaths.clear();
            }
        }

        view.showAttachments(uploadPresentationModels);

        if (currentDirectory != null) {
            openFolder(currentDirectory.uploadID, null);
        }
    }

    /**
     * For profile and work case, the folder is rebuilt from the repository, and items still queued
     * or uploading are carried over because they are not stored yet and would vanish otherwise. At
     * the root, -1 sends openFolder into its root branch, since only positive keys count as
     * folders.
     */
    public void reload() {
        if (forType == type.FOR_PROFILE || forType == type.FOR_WORK_CASE) {
            long currentDirectoryPK = currentDirectory == null ? -1 : currentDirectory.uploadID;

            ArrayList<UploadPresentationModel> pendingUploads = new ArrayList<>();
            for (UploadPresentationModel model : uploadPresentationModels) {
                if (model.state == UploadPresentationModel.UploadItemState.QUEUED_FOR_UPLOAD
                        || model.state == UploadPresentationModel.UploadItemState.IN_UPLOAD) {
                    pendingUploads.add(model);
                }
            }

            openFolder(currentDirectoryPK, pendingUploads);



        } else if (forType == type.FOR_EXISTING_WORK_REPORT) {

            // Existing work reports have no folders, so the report's own uploads are simply
            // re-read.
            List emptyList = new ArrayList<>();

            List uploads = workReport != null ? workReport.getFileUploads() : emptyList;

            uploadPresentationModels = map(uploads);

            view.showAttachments(uploadPresentationModels);
        }
    }

    /**
     * Builds an UPLOADED model from a stored upload. substring(1) drops the first character of
     * each path before use, so "/t/x.jpg" becomes "t/x.jpg" appended to the base URL.
     */
    private UploadPresentationModel map(FileUpload upload) {
        UploadPresentationModel vm = new UploadPresentationModel();
        vm.state = UploadPresentationModel.UploadItemState.UPLOADED;
        vm.thumbnailURL = ElmelioApplication.getInstance().getString(R.string.web_apis_base_url)
                + upload.getThumb400().substring(1);
        vm.originalEndpoint = upload.getOriginal().substring(1);
        vm.uploadID = upload.getSelf__pk();
        vm.displayName = upload.getName();

        if (upload.realmGet$workCase() != null)
            vm.workCasePK = upload.realmGet$workCase().realmGet$self__pk();

        if (upload.realmGet$workReport() != null)
            vm.workReportPK = upload.realmGet$workReport().realmGet$self__pk();

        if (upload.getParentPK() != null)
            vm.parentID = (upload.getParentPK());

        vm.isFolder = upload.getIs_directory();

        vm.temp_local_file_path = upload.realmGet$temp_local_file_path();

        vm.size = (Integer.valueOf(upload.getSize()));

        return vm;
    }

    /**
     * Entries that are not FileUpload are skipped without notice, so the result can be shorter
     * than the input.
     */
    public ArrayList<UploadPresentationModel> map(List uploads) {
        ArrayList<UploadPresentationModel> uploadPresentationModels =
                new ArrayList<>(uploads.size());

        for (Object object : uploads) {
            if (object instanceof FileUpload)
                uploadPresentationModels.add(map((FileUpload) object));
        }

        return uploadPresentationModels;
    }

    /**
     * Queues every item first. Uploading on the fly then sends them all, and uploadFiles refreshes
     * the view itself; otherwise only the list is redrawn.
     */
    public void queueItemsForUpload(ArrayList<UploadPresentationModel> items) {
        for (UploadPresentationModel item : items) {
            queueItemForUpload(item);
        }

        if (shouldUploadOnTheFly()) {
            uploadFiles();
        } else {
            view.showAttachments(uploadPresentationModels);
        }
    }

    /**
     * The parentID is taken from the current folder so the upload lands where the user is
     * browsing. The view is not refreshed here; callers do that.
     */
    public void queueItemForUpload(UploadPresentationModel uploadModel) {
        uploadModel.state = UploadPresentationModel.UploadItemState.QUEUED_FOR_UPLOAD;

        uploadModel.parentID = currentDirectory == null ? 0 : currentDirectory.uploadID;
        uploadPresentationModels.add(uploadModel);
    }

    /**
     * Unlike the list variant, this one only queues the file and never starts an upload. Paths
     * such as "photo" (no separator) or "/tmp/notes" (no dot) are dropped silently.
     */
    public void queueItemForUpload(String filePath) {
        // this checks for a bearable validity of the filePath. Doesn't guarantee correctness though.
        if (filePath == null
                || filePath.trim().isEmpty()
                || !filePath.contains(File.separator)
                || !filePath.contains("."))
            return;

        UploadPresentationModel uploadModel = new UploadPresentationModel();
        uploadModel.temp_local_file_path = filePath;

         String[] split = filePath.split(File.separator);
        uploadModel.displayName = split[split.length - 1];

        uploadModel.state = UploadPresentationModel.UploadItemState.QUEUED_FOR_UPLOAD;
        uploadModel.parentID = currentDirectory == null ? 0 : currentDirectory.uploadID;

        uploadPresentationModels.add(uploadModel);
        view.showAttachments(uploadPresentationModels);
    }

    /**
     * Only items still QUEUED_FOR_UPLOAD are picked, so items already IN_UPLOAD are not sent a
     * second time.
     */
    private ArrayList<UploadPresentationModel> getQueueUploads() {
        ArrayList<UploadPresentationModel> temporaryUploadViewModels =
                new ArrayList<>();

        for (UploadPresentationModel m : uploadPresentationModels) {
            if (m.state == UploadPresentationModel.UploadItemState.QUEUED_FOR_UPLOAD) {
                temporaryUploadViewModels.add(m);
            }
        }

        return temporaryUploadViewModels;
    }

    /**
     * Approved work reports refuse any deletion. An uploaded item needs confirmation and a
     * connection; the remote delete then removes the local copy on success and reports completion
     * through onFileDeleted. An item not yet uploaded is just dropped from the list. The view is
     * redrawn straight away, before the dialog is answered.
     */
    public void deleteAttachment(final UploadPresentationModel attachment, final Context context) {
        if (workReport != null &&  workReport.realmGet$approved()) {
            Toast.makeText(context, R.string.conflict_approved, Toast.LENGTH_SHORT).show();
            return;
        }


        if (attachment.state == UploadPresentationModel.UploadItemState.UPLOADED) {
            view.promptAttachmentDeletion(attachment.displayName, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (!Network.getInstance(context).isOnline()) {
                        Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
                    } else {
                        final UploadUseCaseModel attachmentToDelete = attachment.toUploadUseCaseModel();

                        // Only one delete runs at a time; the previous one is cancelled before it
                        // is replaced.
                        if (deleteFileFeature != null) {
                            deleteFileFeature.cancel();
                        }

                        deleteFileFeature =
                                new DeleteFileMetaDataFeature(
                                        "",
                                        new DeleteFileFeatureListener() {
                                            @Override
                                            public void onFileDeleted() {
                                                UploadsPresenter.this.deleteFile(attachmentToDelete.getFileName());
                                            }

                                            @Override
                                            public void onFeatureCompletion(
                                                    List<?> temporaryUploadViewModels,
                                                    ConnectionError error) {
                                                UploadsPresenter.this.onFileDeleted(error);
                                            }
                                        },
                                        attachmentToDelete);
                        deleteFileFeature.kmmExecute();
                    }
                }
            });
        } else {
            uploadPresentationModels.remove(attachment);
        }

        view.showAttachments(uploadPresentationModels);
    }

    /**
     * The folder is only added to the in-memory list, marked UPLOADED and placed under the current
     * folder.
     */
    public void addFolder(UploadPresentationModel folder) {
        folder.state = UploadPresentationModel.UploadItemState.UPLOADED;
        folder.parentID = (currentDirectory == null ? 0 : currentDirectory.uploadID);

        uploadPresentationModels.add(folder);
        view.showAttachments(uploadPresentationModels);
    }

    /**
     * Returns false at the root so the caller can handle back itself; otherwise it opens the
     * parent, where a parentID of 0 leads to the root.
     */
    public boolean folderUp() {
        if (currentDirectory != null) {
            openFolder(currentDirectory.parentID, null);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The list is cleared first, so a missing folder leaves it empty behind the error. A positive
     * key loads that folder and registers a back callback so back moves up a level. Anything else
     * loads the root and unregisters the callback. Pending items go after the stored contents.
     */
    private void openFolder(long folderPK, ArrayList<UploadPresentationModel> pendingUploadedItems) {
        this.uploadPresentationModels.clear();

        if (folderPK > 0) {
            FileUpload folder = uploadRepository.queryBySelfPK(folderPK);

            if (folder == null) {
                view.showError(R.string.error);
                return;
            }

            List folderUploads = uploadRepository.uploadsInDirectory(folderPK);
            this.uploadPresentationModels = map(folderUploads);

            // currentDirectory is rebuilt from the stored record, so its parentID is the one
            // folderUp will use.
            currentDirectory = map(uploadRepository.queryBySelfPK(folderPK));
            view.onDirectoryChanged(currentDirectory);

            view.showAttachments(uploadPresentationModels);
            view.registerOnBackInvokedCallback();
        } else {
            if (forType == type.FOR_PROFILE) {
                List rootUploads = uploadRepository.uploadsForProfileOnRoot();

                uploadPresentationModels = map(rootUploads);
            } else {
                List uploads = uploadRepository.uploadsForWorkCaseOnRoot(workCase);
                uploadPresentationModels = map(uploads);
            }

            currentDirectory = null;
            view.unregisterOnBackInvokedCallback();
        }

        if (pendingUploadedItems != null) {
            this.uploadPresentationModels.addAll(pendingUploadedItems);
        }

        view.showAttachments(uploadPresentationModels);
    }

    /**
     * Only UPLOADED items react: a folder opens, and a file opens if it is already on disk or is
     * downloaded first. Queued items are ignored.
     */
    public void openOrDownloadAttachment(UploadPresentationModel attachment) {
        if (attachment.state == UploadPresentationModel.UploadItemState.UPLOADED) {
            if (attachment.isFolder) {
                openFolder(attachment.uploadID, null);
            } else {
                boolean alreadyExists = attachment.physicallyExists(applicationContext);

                if (alreadyExists) {
                    openExistingFile(attachment);
                } else {
                    downloadFile(attachment);
                }
            }
        }
    }

    private void openExistingFile(UploadPresentationModel existingFile) {
        viewAttachment(existingFile);
    }


    /**
     * Failures are recorded instead of thrown, and the result of delete is not checked.
     */
    private void deleteFile(String path) {
        try {
            File file = new File(path);

            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            ElmelioApplication.recordException(e);
        }
    }

    private ArrayList<FileUpload> map(ArrayList<UploadPresentationModel> viewModels) {
        ArrayList<FileUpload> files = new ArrayList<>();

        for (UploadPresentationModel rvm : viewModels) {
            files.add(map(rvm));
        }

        return files;
    }

    /**
     * Looks up the stored upload by uploadID and copies the local path onto it. If no record
     * matches, the lookup gives null and the setter call throws.
     */
    private FileUpload map(UploadPresentationModel viewModel) {
        FileUpload result =
                uploadRepository.queryBySelfPK(viewModel.uploadID);
        result.realmSet$temp_local_file_path(viewModel.temp_local_file_path);

        return result;
    }

    // ------------------------------------------------------------------------
    // FILE DOWNLOAD FEATURE
    // ------------------------------------------------------------------------

    private void downloadFile(UploadPresentationModel file) {
        // Offline, it only shows a toast. Otherwise it starts the download, and the outcome comes
        // back through the bus handlers below.
        if (file == null) { return; }

        if (!Network.getInstance(applicationContext).isOnline()) {
            Toast.makeText(applicationContext, R.string.no_internet, Toast.LENGTH_SHORT).show();
        } else {
            view.initDownloadProgress();

            new DownloadFileFeature(
                    /* tag */     "",
                    /* fileKey */ file.uploadID,
                    /* fileSize */ file.size,
                    /* destinationPath*/ file.getDownloadDestination(applicationContext, false),
                    /* fileEndpoint */   file.originalEndpoint
            ).run();
        }
    }

    /**
     * Hands FileOpener the file's download location and MIME type, with the view as context.
     */
    private void viewAttachment(UploadPresentationModel attachment) {
        FileOpener.openFile(
                view,
                attachment.getDownloadDestination(view, true),
                attachment.getMimeType()
        );
    }

    @Subscribe
    public void onDownloadStarted(DownloadStartedEvent event) {
        view.initDownloadProgress();
    }

    @Subscribe
    public void onDownloadProgress(DownloadProgressEvent event) {
        view.downloadProgress(event.getProgressPercent());
    }

    /**
     * The event carries only the key, so the model is rebuilt from the repository to find the
     * downloaded file and open it.
     */
    @Subscribe
    public void onDownloadComplete(DownloadCompleteEvent event) {
        view.dismissProgressDialog();

        UploadPresentationModel model =
                map(uploadRepository.queryBySelfPK(event.key));
        openExistingFile(model);
    }

    @Subscribe
    public void onDownloadError(DownloadErrorEvent event) {
        view.showDownloadError();
    }

    // ------------------------------------------------------------------------
    // FILE UPLOAD FEATURE
    // ------------------------------------------------------------------------

    @Subscribe
    public void onUploadStarted(BeforeUploadEvent event) {

    }

    @Subscribe
    public void onUploadDone(AfterUploadEvent event) {
        // This error string signals an expired cookie or an invalid API key. The local user is
        // wiped and the view handles what follows; other errors are ignored here.
        if ("COOKIE_IS_EXPIRED_OR_API_KEY_IS_INVALID".equals(event.error)) {
            WipeEmployeeHelper.wipeUser();
            view.handleWipeScenario();
        }
    }

    /**
     * Runs on the main looper so that the view updates happen on the UI thread, whatever thread
     * the delete completion arrives on. "folder_not_empty" gets its own message, any other error a
     * generic one, and success reloads the list.
     */
    public void onFileDeleted(final ConnectionError error) {
        new Handler(view.getMainLooper()).post(() -> {
            if (error != null) {
                if (error.getErrorMessage().equals("folder_not_empty")) {
                    view.showError(R.string.delete_folder_not_empty_error);
                }
                else {
                    view.showError(R.string.delete_attachment_error);
                }
            }
            else {
                reload();
            }
        });
    }

    @Override
    public void saveState(Bundle outState) {
        outState.putSerializable("uploadViewModels", uploadPresentationModels);
        outState.putSerializable("currentDirectory", currentDirectory);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        // If a folder was open, it is reopened from the repository, and that replaces this
        // restored list, queued items included.
        uploadPresentationModels = (ArrayList<UploadPresentationModel>)
                savedInstanceState.getSerializable("uploadViewModels");

        currentDirectory = (UploadPresentationModel)
                savedInstanceState.getSerializable("currentDirectory");

        if (currentDirectory != null) {
            openFolder(currentDirectory.uploadID, null);
        } else {
            view.showAttachments(uploadPresentationModels);
        }
    }

    /**
     * Leaves the bus, closes the repository and cancels any delete, then drops the view, so the
     * presenter must not be used afterwards.
     */
    public void kill() {
        ElmelioApplication.getInstance().eventBus().unregister(this);

        uploadRepository.close();

        if (deleteFileFeature != null) {
            deleteFileFeature.cancel();
        }

        view = null;
    }

    /**
     * Wraps the single compressed image so it takes the same path as a batch, uploading at once
     * when on the fly.
     */
    @Subscribe
    public void onImageCompressed(ImageCompressedEvent event) {
        ArrayList<UploadPresentationModel> models = new ArrayList<>();
        models.add(event.compressedImage);
        queueItemsForUpload(models);
    }

    /**
     * 0 for the root, matching the parentID used when queuing.
     */
    public long getCurrentDirectoryPK() {
        return currentDirectory == null ? 0 : currentDirectory.uploadID;
    }

    /**
     * Does nothing if nothing is queued. The feature is chosen by context, with the current folder
     * (0 at the root) as the target for profile and work case. Queued items are then marked
     * IN_UPLOAD so a later call will not resend them and reload keeps them.
     */
    public void uploadFiles() {
        if (!getQueueUploads().isEmpty()) {
            view.showMessage(R.string.file_upload_started);

            if (forType == type.FOR_PROFILE) {
                new UploadFilesFeature(
                        /*tag*/ "AFTER_UPLOAD",
                        /* uploadable paths */ getQueuedUploadsPaths(),
                        /* folder */ currentDirectory != null ? currentDirectory.uploadID : 0)
                        .run();
            } else if (forType == type.FOR_WORK_CASE) {
                new UploadFilesFeature(
                        /*tag*/ "AFTER_UPLOAD",
                        /* uploadable paths */ getQueuedUploadsPaths(),
                        workCase.realmGet$self__pk(),
                        /* folder */ currentDirectory != null ? currentDirectory.uploadID : 0)
                        .run();
            } else if (forType == type.FOR_EXISTING_WORK_REPORT) {
                new UploadFilesForWorkReportFeature(
                        /*tag*/ "AFTER_UPLOAD",
                        /*work_report*/ workReport,
                        /* uploadable paths */ getQueuedUploadsPaths()).run();
            }

            for (UploadPresentationModel vm : uploadPresentationModels) {
                if (vm.state == UploadPresentationModel.UploadItemState.QUEUED_FOR_UPLOAD) {
                    vm.state = UploadPresentationModel.UploadItemState.IN_UPLOAD;
                }
            }

            view.showAttachments(uploadPresentationModels);
        }
    }

    /**
     * Case-insensitive and only over the current list, that is the open folder plus pending items:
     * "Photo.JPG" clashes with "photo.jpg".
     */
    public boolean isTitleUnique(String title) {
        boolean result = true;

        for (UploadPresentationModel uploadViewModel : uploadPresentationModels) {
            if (uploadViewModel.displayName.equalsIgnoreCase(title)) {
                result = false;
            }
        }

        return result;
    }

    /**
     * Counts stored children in the repository only; pending items in the list are not considered.
     */
    public boolean isFolderEmpty(UploadPresentationModel model) {
        List uploads = uploadRepository.uploadsInDirectory(model.uploadID);

        return uploads.size() <= 0;
    }

    public int getEmptyViewTextResID() {
        int result;

        if (forType == type.FOR_EXISTING_WORK_REPORT) {
            result = R.string.empty_folder_message;
        } else {
            if (currentDirectory == null) {
                result = R.string.empty_case_attachments_message;
            } else {
                result = R.string.empty_folder_message;
            }
        }

        return result;
    }

    /**
     * Local paths of the items still queued, in list order; this must be read before uploadFiles
     * marks them IN_UPLOAD.
     */
    public ArrayList<String> getQueuedUploadsPaths() {
        ArrayList<String> result = new ArrayList<>();

        List<UploadPresentationModel> queueUploadViewModels = getQueueUploads();
        for (UploadPresentationModel queueUploadViewModel : queueUploadViewModels) {
            result.add(queueUploadViewModel.temp_local_file_path);
        }

        return result;
    }

    /**
     * Sending at once applies to the profile, any work case, or a work report in its default
     * state, unless a sharing intent is being handled. A new work report has neither a report nor
     * a case, so its items stay queued.
     */
    public boolean shouldUploadOnTheFly() {
        if (handlingSharingIntent) { return false; }

        return forType == type.FOR_PROFILE
                || workCase != null
                || (workReport != null  && workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_DEFAULT);
    }

    public type getForType() {
        return forType;
    }

    public boolean isHandlingSharingIntent() {
        return handlingSharingIntent;
    }

    public void setHandlingSharingIntent(boolean handlingSharingIntent) {
        this.handlingSharingIntent = handlingSharingIntent;
    }
}
