/*
 * Loads, shows and changes the attachments (files and folders) of a profile, a work case, or an
 * existing or new work report for an UploadsActivity. Records come either as FileUpload or as
 * FileMetadata, depending on the logged-in employee's API flag, and are mapped into one
 * UploadViewModel list. That list and the open folder are shared state: loading, folder changes,
 * reloads, queuing and uploads each replace or change the list and then push it to
 * view.showAttachments. Construction registers the presenter on the application event bus so it
 * can react to download, upload, delete, edit and image events, and kill undoes that registration
 * and closes both repositories.
 */
package solribex.Elmelio.presentation.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.squareup.otto.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.data.models.FileMetadata;
import solribex.Elmelio.data.models.FileUpload;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.net.Network;
import solribex.Elmelio.data.repositories.FileMetaDataRepository;
import solribex.Elmelio.data.repositories.UploadRepository;
import solribex.Elmelio.domain.features.DeleteFileFeature;
import solribex.Elmelio.domain.features.DownloadFileFeature;
import solribex.Elmelio.domain.features.UploadFilesFeature;
import solribex.Elmelio.domain.features.UploadFilesForWorkReportFeature;
import solribex.Elmelio.domain.usecases.AuthenticationUseCase;
import solribex.Elmelio.domain.usecases.eventBusParams.AfterUploadEvent;
import solribex.Elmelio.domain.usecases.eventBusParams.BeforeUploadEvent;
import solribex.Elmelio.domain.usecases.eventBusParams.DownloadCompleteEvent;
import solribex.Elmelio.domain.usecases.eventBusParams.DownloadErrorEvent;
import solribex.Elmelio.domain.usecases.eventBusParams.DownloadProgressEvent;
import solribex.Elmelio.domain.usecases.eventBusParams.DownloadStartedEvent;
import solribex.Elmelio.domain.usecases.eventBusParams.EditAttachmentEvent;
import solribex.Elmelio.domain.usecases.eventBusParams.FileDeletedEvent;
import solribex.Elmelio.domain.usecases.usecasesUtils.FileOpener;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.model.UploadViewModel;
import solribex.Elmelio.presentation.view.activities.UploadsActivity;

/**
 * A uploads manager presenter
 */
public class UploadsPresenter extends Presenter {
    /**
     * Receives every display call; kill sets it to null.
     */
    UploadsActivity view;
    /**
     * The list on screen: map() replaces it whole when data is loaded, and queued items are added
     * to it in memory.
     */
    ArrayList<UploadViewModel> uploadViewModels = new ArrayList<>();
    /**
     * Null means the root is open; its uploadID is the parent given to newly queued items and
     * folders.
     */
    UploadViewModel currentDirectory = null;
    FileMetaDataRepository fileMetaDataRepository;
    UploadRepository uploadRepository;
    /**
     * Taken from the application singleton when the field is set; used for network checks, file
     * existence and download destinations.
     */
    Context applicationContext = ElmelioApplication.getInstance().getApplicationContext();
    WorkCase workCase;
    WorkReport workReport;
    private boolean handlingSharingIntent;
    /**
     * Chooses the data source and the upload feature in present, reload, openFolder and
     * uploadFiles.
     */
    type forType;
    /**
     * File paths handed in from outside the app; present adds them once and then clears the list.
     */
    ArrayList<String> incomingQueuedPaths;


    /**
     * Reached only through createUploadsPresenterForProfile, which sets forType after
     * construction.
     */
    private UploadsPresenter(UploadsActivity view) {
        init(view);
    }

    public UploadsPresenter(UploadsActivity view, WorkCase workCase) {
        init(view);
        this.workCase = workCase;
        forType = type.FOR_WORK_CASE;
    }

    /**
     * A null report gives FOR_NEW_WORK_REPORT, for which present loads no stored uploads and shows
     * only queued paths.
     */
    public UploadsPresenter(UploadsActivity view, WorkReport workreport, ArrayList<String> incomingQueuedPaths) {
        init(view);
        this.workReport = workreport;
        if (workreport != null)
            forType = type.FOR_EXISTING_WORK_REPORT;
        else
            forType = type.FOR_NEW_WORK_REPORT;

        this.incomingQueuedPaths = incomingQueuedPaths;
    }

    /**
     * The bus registration here is matched by the unregister call in kill.
     */
    private void init(UploadsActivity view) {
        this.view = view;
        ElmelioApplication.getInstance().eventBus().register(this);
        uploadRepository = new UploadRepository();
        fileMetaDataRepository = new FileMetaDataRepository();
    }

    public static UploadsPresenter createUploadsPresenterForProfile(UploadsActivity view) {
        UploadsPresenter uploadsPresenter = new UploadsPresenter(view);
        uploadsPresenter.forType = type.FOR_PROFILE;
        return uploadsPresenter;
    }

    public void setHandlingSharingIntent(boolean isHandlingSharingIntent) {
        this.handlingSharingIntent = isHandlingSharingIntent;
    }

    public boolean isHandlingSharingIntent() {
        return handlingSharingIntent;
    }

    /**
     * Chooses FileUpload records (true) or FileMetadata records (false) for every load and lookup;
     * it needs a non-null view.
     */
    private boolean usesAPI2() {
        return view.getLoggedInEmployee().usesUploadApi2();
    }

    /**
     * Builds the first list for forType; FOR_NEW_WORK_REPORT keeps the empty list, so only queued
     * paths can appear.
     */
    public void present() {
        List uploads = new ArrayList();
        if (forType == type.FOR_PROFILE)
            uploads = uploadRepository.uploadsForProfileOnRoot();
        else if (forType == type.FOR_EXISTING_WORK_REPORT)
            if (usesAPI2())
                uploads = workReport.getFileUploads();
            else
                uploads = workReport.getFileMetadatas();
        else if (forType == type.FOR_WORK_CASE) {
            if (usesAPI2())
                uploads = uploadRepository.uploadsForWorkCaseOnRoot(workCase);
            else
                uploads = fileMetaDataRepository.selectRootFilesMetadataForWorkCasePK(workCase);
        }

        uploadViewModels = map(uploads);

        // incoming queued attachments from outside app
        if (!shouldUploadOnTheFly() && incomingQueuedPaths != null) {
            for (String queuedPath : incomingQueuedPaths) {
                UploadViewModel viewModel = new UploadViewModel();
                viewModel.temp_local_file_path = queuedPath;
                // The last piece after the separator becomes the name, e.g.
                // "/sdcard/Download/a.pdf" gives "a.pdf".
                String[] strings = queuedPath.split("" + File.separator);
                viewModel.displayName = strings[strings.length - 1];
                viewModel.state = UploadViewModel.UploadItemState.QUEUED_FOR_UPLOAD;
                uploadViewModels.add(viewModel);
            }

            // Clearing it stops a later present call from adding the same paths again; this
            // changes the caller's list.
            incomingQueuedPaths.clear();
        }

        view.showAttachments(uploadViewModels);

        // If a folder was open, that folder is shown again in place of the root list shown just
        // above.
        if (currentDirectory != null)
            openFolder(currentDirectory.uploadID, null);

    }

    /**
     * For a profile or work case, reloads the open folder from storage and then adds back the
     * items still queued or uploading, which exist only in memory. For an existing report, the
     * list is rebuilt from the report; a new report is left as it is.
     */
    public void reload() {
        if (forType == type.FOR_PROFILE || forType == type.FOR_WORK_CASE) {
            // -1 for the root works because openFolder opens a folder only when pk > 0, so -1 and
            // 0 both mean the root.
            long currentDirectoryPk = currentDirectory == null ? -1 : currentDirectory.uploadID;
            // get uploading items to be readded after reloading
            ArrayList<UploadViewModel> uploadingViewModels = new ArrayList<>();
            for (UploadViewModel model : uploadViewModels) {
                if (model.state == UploadViewModel.UploadItemState.QUEUED_FOR_UPLOAD || model.state == UploadViewModel.UploadItemState.IN_UPLOAD) {
                    uploadingViewModels.add(model);
                }
            }
            openFolder(currentDirectoryPk, uploadingViewModels);
        } else if (forType == type.FOR_EXISTING_WORK_REPORT) {
            List uploads = new ArrayList();
            if (workReport != null) {
                if (usesAPI2())
                    uploads = workReport.getFileUploads();
                else
                    uploads = workReport.getFileMetadatas();
            }

            uploadViewModels = map(uploads);
            view.showAttachments(uploadViewModels);
        }
    }

    /**
     * Maps an API2 record; the thumbnail and original endpoints drop their first character, e.g.
     * "/thumbs/7.jpg" becomes "thumbs/7.jpg", and the thumbnail is then added to the base URL
     * string.
     */
    private UploadViewModel map(FileUpload fileUpload) {
        UploadViewModel uploadViewModel = new UploadViewModel();
        uploadViewModel.state = UploadViewModel.UploadItemState.UPLOADED;
        uploadViewModel.thumbnailURL = ElmelioApplication.getInstance().getString(R.string.web_apis_base_url) + fileUpload.getThumb400().substring(1);
        uploadViewModel.originalEndpoint = fileUpload.getOriginal().substring(1);
        uploadViewModel.uploadID = fileUpload.getSelf__pk();
        uploadViewModel.displayName = fileUpload.getName();
        if (fileUpload.realmGet$workCase() != null) {
            uploadViewModel.workCasePK = fileUpload.realmGet$workCase().realmGet$self__pk();
        }
        if (fileUpload.realmGet$workReport() != null) {
            uploadViewModel.workReportPK = fileUpload.realmGet$workReport().realmGet$self__pk();
        }
        // With no parent pk, parentID keeps its default value.
        if (fileUpload.getParentPK() != null) {
            uploadViewModel.parentID = fileUpload.getParentPK();
        }
        uploadViewModel.isFolder = fileUpload.getIs_directory();

        uploadViewModel.temp_local_file_path = fileUpload.realmGet$temp_local_file_path();
        uploadViewModel.size = Integer.valueOf(fileUpload.getSize());
        return uploadViewModel;
    }

    /**
     * Maps a legacy metadata record; it has no thumbnail URL, and uri_path is used as the endpoint
     * unchanged.
     */
    private UploadViewModel map(FileMetadata fileMetadata) {
        UploadViewModel uploadViewModel = new UploadViewModel();
        uploadViewModel.state = UploadViewModel.UploadItemState.UPLOADED;
        uploadViewModel.originalEndpoint = fileMetadata.realmGet$uri_path();
        uploadViewModel.uploadID = fileMetadata.realmGet$self__pk();
        uploadViewModel.displayName = fileMetadata.realmGet$filename();
        if (fileMetadata.realmGet$workCase() != null) {
            uploadViewModel.workCasePK = fileMetadata.realmGet$workCase().realmGet$self__pk();
        }
        if (fileMetadata.realmGet$workReport() != null) {
            uploadViewModel.workReportPK = fileMetadata.realmGet$workReport().realmGet$self__pk();
        }
        if (fileMetadata.realmGet$parent__pk() != null) {
            uploadViewModel.parentID = fileMetadata.realmGet$parent__pk();
        }
        uploadViewModel.isFolder = fileMetadata.realmGet$is_directory();
        uploadViewModel.temp_local_file_path = fileMetadata.realmGet$temp_local_file_path();
        uploadViewModel.size = (int) fileMetadata.realmGet$file_size();
        return uploadViewModel;
    }

    /**
     * Accepts a raw list that may mix both record types; elements of any other type are left out
     * of the result.
     */
    public ArrayList<UploadViewModel> map(List uploads) {
        ArrayList<UploadViewModel> uploadViewModels = new ArrayList<>(uploads.size());
        for (Object o : uploads) {
            if (o instanceof FileUpload) {
                FileUpload upload = (FileUpload) o;
                UploadViewModel uploadViewModel = map(upload);
                uploadViewModels.add(uploadViewModel);
            } else if (o instanceof FileMetadata) {
                FileMetadata upload = (FileMetadata) o;
                UploadViewModel uploadViewModel = map(upload);
                uploadViewModels.add(uploadViewModel);
            }
        }
        return uploadViewModels;
    }

    /**
     * prepare the passed attachments for upload after passing them to the
     * file uploader service. If user is uploading on the fly then immediately run the service.
     * Otherwise the new attachments will be attached to the work report after finishing
     * the editing of a work report. alongside with all the queued attachments
     *
     * @param attachmentsToUpload the new attachments we should upload
     */
    public void queueItemsForUpload(ArrayList<UploadViewModel> attachmentsToUpload) {
        for (UploadViewModel uploadViewModel : attachmentsToUpload) {
            queueItemForUpload(uploadViewModel);
        }

        // uploadFiles shows the list itself; in deferred mode the newly queued items are only
        // shown.
        if (shouldUploadOnTheFly()) {
            uploadFiles();
        } else {
            view.showAttachments(uploadViewModels);
        }


    }

    /**
     * add the passed attached to the work report's attachment after setting the parent
     * pk to current open folder. will be uploaded either on the fly or when clicking done
     * on the work report (depends on the opened work report state).
     */
    public void queueItemForUpload(UploadViewModel uploadViewModel) {
        // The parent is taken at queue time, so changing folder later does not move an already
        // queued item.
        uploadViewModel.state = UploadViewModel.UploadItemState.QUEUED_FOR_UPLOAD;
        uploadViewModel.parentID = currentDirectory == null ? 0 : currentDirectory.uploadID;
        uploadViewModels.add(uploadViewModel);
    }

    /**
     * Same as the upper method but accepts a local path of the file instead of the UploadViewModel
     */
    public void queueItemForUpload(String temp_local_file_path) {
        // Only paths with a separator and a dot are accepted, e.g. "/dir/photo.jpg" passes but
        // "photo" is dropped with no message.
        if (temp_local_file_path != null && !temp_local_file_path.trim().isEmpty() && temp_local_file_path.contains(File.separator) && temp_local_file_path.contains(".")) {
            UploadViewModel viewModel = new UploadViewModel();
            viewModel.temp_local_file_path = temp_local_file_path;
            String[] strings = temp_local_file_path.split(File.separator);

            viewModel.displayName = strings[strings.length - 1];
            viewModel.state = UploadViewModel.UploadItemState.QUEUED_FOR_UPLOAD;
            viewModel.parentID = currentDirectory == null ? 0 : currentDirectory.uploadID;

            uploadViewModels.add(viewModel);
            view.showAttachments(uploadViewModels);
        }
    }

    /**
     * Only QUEUED_FOR_UPLOAD counts, so items already IN_UPLOAD are not sent a second time.
     */
    private ArrayList<UploadViewModel> getQueueUploads() {
        ArrayList<UploadViewModel> queueUploads = new ArrayList<>();
        for (UploadViewModel model : uploadViewModels) {
            if (model.state == UploadViewModel.UploadItemState.QUEUED_FOR_UPLOAD)
                queueUploads.add(model);
        }
        return queueUploads;
    }

    /**
     * An uploaded item is deleted through DeleteFileFeature, but only after the dialog is
     * confirmed and the device is online; the result comes back as a FileDeletedEvent. A queued or
     * uploading item exists only locally, so it is simply removed from the list.
     */
    public void deleteAttachment(final UploadViewModel uploadViewModel, final Context context) {
        if (uploadViewModel.state == UploadViewModel.UploadItemState.UPLOADED) {
            view.promptAttachmentDeletion(uploadViewModel.displayName, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (!Network.getInstance(context).isOnline()) {
                        Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    DeleteFileFeature deleteFileFeature = new DeleteFileFeature("", uploadViewModel);
                    deleteFileFeature.run();
                }
            });
        } else {
            uploadViewModels.remove(uploadViewModel);
        }
        view.showAttachments(uploadViewModels);
    }

    /**
     * A new folder is marked UPLOADED at once and placed under the open folder, or under root (0).
     */
    public void addFolder(UploadViewModel uploadViewModel) {
        uploadViewModel.state = UploadViewModel.UploadItemState.UPLOADED;
        uploadViewModel.parentID = currentDirectory == null ? 0 : currentDirectory.uploadID;

        uploadViewModels.add(uploadViewModel);
        view.showAttachments(uploadViewModels);
    }

    /**
     * Returns false at root so the caller can treat back navigation its own way; a parentID of 0
     * goes back to the root list.
     */
    public boolean folderUp() {
        boolean isFolderUp = false;
        if (currentDirectory != null) {
            isFolderUp = true;
            openFolder(currentDirectory.parentID, null);
        }
        return isFolderUp;
    }

    /**
     * With pk > 0 it loads the folder's children and rebuilds currentDirectory from the stored
     * record, then tells the view. Otherwise it loads the root and clears currentDirectory. Extra
     * in-memory models are added last.
     */
    private void openFolder(long folderPk, ArrayList<UploadViewModel> models) {
        uploadViewModels.clear();
        if (folderPk > 0) {
            if (usesAPI2()) {
                uploadViewModels = map(uploadRepository.uploadsInDirectory(folderPk));
                currentDirectory = map(uploadRepository.queryBySelfPK(folderPk));
            } else {
                uploadViewModels = map(fileMetaDataRepository.selectFilesMetadaWithParentPK(folderPk));
                currentDirectory = map(fileMetaDataRepository.queryBySelfPK(folderPk));
            }

            view.onDirectoryChanged(currentDirectory);
            view.showAttachments(uploadViewModels);
        } else {
            if (usesAPI2()) {
                if (forType == type.FOR_PROFILE)
                    uploadViewModels = map(uploadRepository.uploadsForProfileOnRoot());
                else
                    uploadViewModels = map(uploadRepository.uploadsForWorkCaseOnRoot(workCase));
            } else {
                // The legacy root query is by work case whatever forType is.
                uploadViewModels = map(fileMetaDataRepository.selectRootFilesMetadataForWorkCasePK(workCase));
            }
            currentDirectory = null;
        }

        if (models != null) {
            uploadViewModels.addAll(models);
        }
        view.showAttachments(uploadViewModels);
    }

    /**
     * Only UPLOADED items react; queued and uploading ones are ignored. A file is opened from its
     * local copy if it exists; if not, it is downloaded and then opened by onDownloadComplete.
     */
    public void openOrDownloadAttachment(UploadViewModel uploadViewModel) {
        if (uploadViewModel.state == UploadViewModel.UploadItemState.UPLOADED) {
            if (uploadViewModel.isFolder) {
                openFolder(uploadViewModel.uploadID, null);
            } else {
                if (uploadViewModel.physicallyExists(applicationContext)) {
                    openExistingFile(uploadViewModel);
                } else {
                    downloadFile(uploadViewModel);
                }
            }
        }
    }

    private void openExistingFile(UploadViewModel uploadViewModel) {
        viewAttachment(uploadViewModel);
    }

    private ArrayList<FileUpload> map(ArrayList<UploadViewModel> viewModels) {
        ArrayList<FileUpload> fileUpload = new ArrayList<>();
        for (UploadViewModel uploadViewModel : viewModels) {
            fileUpload.add(map(uploadViewModel));
        }
        return fileUpload;
    }

    /**
     * Looks up the stored FileUpload by uploadID and copies the view model's local path onto that
     * record.
     */
    private FileUpload map(UploadViewModel uploadViewModel) {
        FileUpload fileUpload = uploadRepository.queryBySelfPK(uploadViewModel.uploadID);
        fileUpload.realmSet$temp_local_file_path(uploadViewModel.temp_local_file_path);
        return fileUpload;
    }

    /**
     * Does nothing for a null model; offline shows a toast. Progress and completion come back
     * through the download events.
     */
    private void downloadFile(UploadViewModel model) {
        if (model == null) return;
        if (Network.getInstance(applicationContext).isOnline()) {
            view.initDownloadProgress();
            DownloadFileFeature feature = new DownloadFileFeature("", model.uploadID, model.size, model.getDownloadDestination(applicationContext, true), model.originalEndpoint);
            feature.run();
        } else {
            Toast.makeText(applicationContext, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the file at its download destination with its MIME type, using the activity as the
     * context.
     */
    private void viewAttachment(UploadViewModel uploadViewModel) {
        FileOpener.openFile(view, uploadViewModel.getDownloadDestination(view, true), uploadViewModel.getMimeType());
    }

    @Subscribe
    public void onDownloadStarted(DownloadStartedEvent event) {
        view.initDownloadProgress();
    }

    @Subscribe
    public void onDownloadProgress(DownloadProgressEvent event) {
        view.downloadProgress(event.getProgressPercent());
    }

    @Subscribe
    public void onDownloadComplete(DownloadCompleteEvent event) {
        view.dismissProgressDialog();
        // event.key is the record pk; the record is read from the repository that matches the API
        // in use, mapped again, then opened.
        openExistingFile(usesAPI2() ? map(uploadRepository.queryBySelfPK(event.key)) : map(fileMetaDataRepository.queryBySelfPK(event.key)));
    }

    @Subscribe
    public void onDownloadError(DownloadErrorEvent event) {
        view.showDownloadError();
    }


    @Subscribe
    public void onUploadStarted(BeforeUploadEvent event) {
    }

    @Subscribe
    public void onUploadDone(AfterUploadEvent event) {
        // Only this error, and only under API2, clears the stored user and lets the view handle
        // it; other results change nothing here.
        if ("COOKIE_IS_EXPIRED_OR_API_KEY_IS_INVALID".equals(event.error) && usesAPI2()) {
            AuthenticationUseCase.wipeUser();
            view.handleWipeScenario();
        }
    }

    @Subscribe
    public void onFileDeleted(FileDeletedEvent event) {
        if (event.error != null) {
            // A non-empty folder gets its own message; a successful delete reloads so the item
            // leaves the list.
            if (event.error.equals("folder_not_empty"))
                view.showError(R.string.delete_folder_not_empty_error);
            else
                view.showError(R.string.delete_attachment_error);
        } else {
            reload();
        }
    }

    @Override
    public void saveState(Bundle savedInstanceState) {
        // restoreState reads back the same two keys.
        savedInstanceState.putSerializable("uploadViewModels", uploadViewModels);
        savedInstanceState.putSerializable("currentDirectory", currentDirectory);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        uploadViewModels = (ArrayList<UploadViewModel>) savedInstanceState.getSerializable("uploadViewModels");
        currentDirectory = (UploadViewModel) savedInstanceState.getSerializable("currentDirectory");
        // With a folder open, its contents come from storage again, not from the saved list.
        if (currentDirectory != null) {
            openFolder(currentDirectory.uploadID, null);
        } else {
            view.showAttachments(uploadViewModels);
        }
    }

    @Subscribe
    public void onAttachmentMetadataEdited(EditAttachmentEvent event) {
        // Renames the first item with a matching uploadID and refreshes; nothing happens on error
        // or when no item matches.
        if (event.error == null) {
            for (UploadViewModel model : uploadViewModels) {
                if (model.uploadID == event.uploadID) {
                    model.displayName = event.fileMetadata.realmGet$filename();
                    view.showAttachments(uploadViewModels);
                    return;
                }
            }
        }
    }

    public void kill() {
        // After this, view is null, so the presenter must not be used again.
        ElmelioApplication.getInstance().eventBus().unregister(this);
        fileMetaDataRepository.close();
        uploadRepository.close();
        view = null;
    }

    /**
     * queue compressed image for upload
     */
    @Subscribe
    public void onImageCompressed(ImageCompressedEvent event) {
        // The single compressed image goes through the normal queue path, so it may upload at
        // once.
        ArrayList<UploadViewModel> viewModels = new ArrayList<>();
        viewModels.add(event.compressedImage);
        queueItemsForUpload(viewModels);
    }


    public long getCurrentDirectoryPK() {
        // 0 stands for the root, the same value used as parentID for root items.
        return currentDirectory == null ? 0 : currentDirectory.uploadID;
    }

    /**
     * actual upload triggered using below method triggered either on fly after
     * the user selects an attachment or after clicking done after attaching attachments
     */
    public void uploadFiles() {
        // Returns early with nothing queued, so no "started" message is shown.
        if (getQueueUploads().isEmpty()) return;

        view.showMessage(R.string.file_upload_started);

        if (forType == type.FOR_PROFILE) {
            // Profile uploads send the paths and the target folder; work case uploads add the case
            // pk; report uploads send the report object and the paths, with no folder.
            new UploadFilesFeature("AFTER_UPLOAD", getQueuedUploadsPaths(), currentDirectory != null ? currentDirectory.uploadID : 0).run();
        } else if (forType == type.FOR_WORK_CASE) {
            UploadFilesFeature uploadFilesFeature = new UploadFilesFeature("AFTER_UPLOAD", getQueuedUploadsPaths(), workCase.realmGet$self__pk(), currentDirectory != null ? currentDirectory.uploadID : 0);
            uploadFilesFeature.run();
        } else if (forType == type.FOR_EXISTING_WORK_REPORT) {
            new UploadFilesForWorkReportFeature("AFTER_UPLOAD", workReport, getQueuedUploadsPaths()).run();
        }

        // The states change only after the features have read the queued paths, because
        // getQueuedUploadsPaths filters on QUEUED_FOR_UPLOAD.
        for (UploadViewModel model : uploadViewModels) {
            if (model.state == UploadViewModel.UploadItemState.QUEUED_FOR_UPLOAD)
                model.state = UploadViewModel.UploadItemState.IN_UPLOAD;
        }
        view.showAttachments(uploadViewModels);
    }

    /**
     * checks if the passed title is an unique name of an uploaded attachment
     *
     * @return true if unique, otherwise false
     */
    public boolean isTitleUnique(String title) {
        // The check ignores case and covers only the list on screen, so "Report.PDF" clashes with
        // "report.pdf" only within the same folder.
        for (UploadViewModel model : uploadViewModels)
            if (model.displayName.equalsIgnoreCase(title))
                return false;
        return true;
    }

    public boolean isFolderEmpty(UploadViewModel folderToBeDeleted) {
        // Always uses the API2 repository, whatever usesAPI2 returns.
        return uploadRepository.uploadsInDirectory(folderToBeDeleted.uploadID).size() <= 0;
    }

    public int getEmptyViewTextResID() {
        // Work reports have no case root, so they always get the folder message.
        if (forType == type.FOR_EXISTING_WORK_REPORT)
            return R.string.empty_folder_message;

        if (currentDirectory == null)
            return R.string.empty_case_attachments_message;

        return R.string.empty_folder_message;
    }

    public type getForType() {
        return forType;
    }

    /**
     * Paths follow the order of uploadViewModels and include only items in QUEUED_FOR_UPLOAD.
     */
    public ArrayList<String> getQueuedUploadsPaths() {
        ArrayList<UploadViewModel> queuedUploads = getQueueUploads();
        ArrayList<String> queuedUploadsPaths = new ArrayList<>();
        for (UploadViewModel model : queuedUploads)
            queuedUploadsPaths.add(model.temp_local_file_path);
        return queuedUploadsPaths;
    }

    public boolean shouldUploadOnTheFly() {
        // A sharing intent always defers. Otherwise a profile, any work case, or a work report
        // with state 1 uploads at once, and a new report (null) defers.
        if (handlingSharingIntent) return false;
        return forType == type.FOR_PROFILE || workCase != null || (workReport != null && workReport.realmGet$state() == 1);
    }

    public enum type {
        FOR_NEW_WORK_REPORT,
        FOR_EXISTING_WORK_REPORT,
        FOR_WORK_CASE,
        FOR_PROFILE,
    }

    /**
     * Bus payload; onImageCompressed reads only compressedImage.
     */
    public static class ImageCompressedEvent {
        String error;
        UploadViewModel compressedImage;
    }
}
