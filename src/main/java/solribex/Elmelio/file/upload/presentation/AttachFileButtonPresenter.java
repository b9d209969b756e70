/*
 * Handles the three ways of attaching a file: camera capture, the document picker and the photo
 * library. Each result becomes UploadPresentationModel items queued for upload. A captured photo
 * is taken from CameraUtil and compressed through CompressImageUtil, then posted as an
 * UploadsPresenter.ImageCompressedEvent on the application event bus. Picked documents and images
 * are copied into app storage and returned as lists. The photo file and the compressing flag are
 * saved to and restored from a Bundle, so compression of a captured photo can start again after
 * the presenter is recreated.
 */
package solribex.Elmelio.file.upload.presentation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import solribex.Elmelio.R;
import solribex.Elmelio.file.image.CameraUtil;
import solribex.Elmelio.file.image.CompressImageUtil;
import solribex.Elmelio.file.image.ImageCompressionListener;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.presentation.Presenter;

public class AttachFileButtonPresenter extends Presenter {

    private final String TAG = AttachFileButtonPresenter.class.getSimpleName();
    /**
     * Request codes for startActivityForResult; results from the file chooser and the
     * photo-library fallback come back to the view's activity under these codes.
     */
    public static final int REQUEST_FILE_CODE = 2;
    public static final int REQUEST_SELECT_PHOTO_AND_VIDEO = 3;

    AttachFileFloatingButton view;
    File photoFile;
    /**
     * When true, the user picks a quality in a dialog; when false, the photo is compressed
     * straight away at HIGH_QUALITY_PERCENT.
     */
    boolean showCompressionDialog = false;
    /**
     * Set once compression of a captured photo has been started and cleared by each listener
     * callback; saveState stores it so restoreState can restart the work.
     */
    boolean isCompressingImageDialogVisible;
    /**
     * When set, openPhotoLibrary uses the system photo picker; when null it falls back to an
     * ACTION_PICK chooser.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> mediaPicker;

    public AttachFileButtonPresenter(AttachFileFloatingButton view) {
        this.view = view;
    }

    public void dispatchTakePictureIntent() {

        CameraUtil.INSTANCE.openCamera(view.getActivity());
    }

    /**
     * The photo comes from CameraUtil.getPhotoFile, so restoreState can call this with a null
     * intent.
     */
    public void onImageCaptured(Intent intent) {
        photoFile = CameraUtil.INSTANCE.getPhotoFile();

        ImageCompressionListener listener = new ImageCompressionListener() {
            @Override
            public void compressionCompleted(File file) {
                // The compressed file replaces photoFile only when one is returned; otherwise the
                // original capture is queued.
                isCompressingImageDialogVisible = false;
                if (file != null) {
                    photoFile = file;
                }
                UploadsPresenter.ImageCompressedEvent event = new UploadsPresenter.ImageCompressedEvent();
                event.compressedImage = prepareAttachment();
                ElmelioApplication.getInstance().eventBus().post(event);

            }

            @Override
            public void compressionCanceled() {
                // A cancelled or failed compression still posts the uncompressed photo, so the
                // capture is queued either way.
                isCompressingImageDialogVisible = false;
                UploadsPresenter.ImageCompressedEvent event = new UploadsPresenter.ImageCompressedEvent();
                event.compressedImage = prepareAttachment();
                ElmelioApplication.getInstance().eventBus().post(event);
            }

            @Override
            public void compressionStarted() {
                // Without the dialog this runs inside compressImage, before onImageCaptured sets
                // the flag to true at its end.
                isCompressingImageDialogVisible = false;
            }

            // Reads photoFile when called, so it sees the compressed file set just before; if the
            // file is null or missing, the model keeps its default UNDEFINED state and null path
            // but is still posted.
            private UploadPresentationModel prepareAttachment() {
                UploadPresentationModel uploadPresentationModel = new UploadPresentationModel();
                if (photoFile != null && photoFile.exists()) {
                    uploadPresentationModel.displayName = photoFile.getName();
                    uploadPresentationModel.temp_local_file_path = photoFile.getPath();
                    uploadPresentationModel.state = UploadPresentationModel.UploadItemState.QUEUED_FOR_UPLOAD;
                }
                return uploadPresentationModel;
            }
        };

        CompressImageUtil compressImageUtil = new CompressImageUtil();
        if (showCompressionDialog) {
            compressImageUtil.showCompressImageDialog(view.getActivity(), photoFile, listener);
        } else {

            compressImageUtil.compressImage(view.getActivity(), compressImageUtil.HIGH_QUALITY_PERCENT, photoFile, listener, null);
        }
        // Set after either path has begun; a listener callback clears it when compression ends or
        // is cancelled.
        isCompressingImageDialogVisible = true;
    }

    /**
     * Builds one queued model for each selected URI. GetPathUtil copies each file into app
     * storage; a file it cannot copy shows an error and is left out.
     */
    public ArrayList<UploadPresentationModel> onFileChosen(Intent data) {
        ArrayList<UploadPresentationModel> retVal = new ArrayList<>();

        ArrayList<Uri> selectedFiles = getSelectedFilesFromIntent(data);
        for (Uri uri : selectedFiles) {
            UploadPresentationModel model = new UploadPresentationModel();
            model.displayName = uri.getLastPathSegment();
            // The display name comes from the URI's last path segment, while getPath names its
            // copy after the provider's display name, so the two can differ.
            model.temp_local_file_path = GetPathUtil.getPath(view.getContext(), uri);
            if (model.temp_local_file_path == null) {
                Toast.makeText(view.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                continue;
            }
            model.state = UploadPresentationModel.UploadItemState.QUEUED_FOR_UPLOAD;
            retVal.add(model);
        }

        return retVal;
    }

    void openAttachFileMenu() {
        view.attachButtonPressed();
    }

    private File createImageFile() throws IOException {
        // File.createTempFile needs a prefix of at least three characters, so the short weekday
        // name is padded with dashes if shorter.
        StringBuilder strDate = new StringBuilder(Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.US));
        while (strDate.length() < 3) {
            strDate.append("-");
        }
        File image = File.createTempFile(
                strDate.toString(),  /* prefix */
                ".jpg",         /* suffix */
                view.getActivity().getExternalFilesDir(null)      /* directory */
        );

        String currentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    public void openFileChooser() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // With multiple selection the result can arrive as ClipData, which
        // getSelectedFilesFromIntent reads.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        intent.setType("*/*");
        view.getActivity().startActivityForResult(intent, REQUEST_FILE_CODE);
    }

    /**
     * Like onFileChosen, but if GetPathUtil gives no path, the stream is copied into the cache dir
     * as image-<millis>.jpg. Items whose copy fails are left out.
     */
    public ArrayList<UploadPresentationModel> onImagePicked(List<Uri> data) {
        ArrayList<UploadPresentationModel> retVal = new ArrayList<>();
        for (Uri uri : data) {
            UploadPresentationModel model = new UploadPresentationModel();
            model.displayName = uri.getLastPathSegment();
            model.temp_local_file_path = GetPathUtil.getPath(view.getContext(), uri);
            if (model.temp_local_file_path == null) {
                try {


                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;

                    try {

                        inputStream = view.getActivity().getContentResolver()
                                .openInputStream(uri);

                        File fileToWrite = new File(view.getActivity().getCacheDir(),
                                "image-" + System.currentTimeMillis()
                                        + ".jpg");
                        fileOutputStream =
                                new FileOutputStream(fileToWrite);


                        // A null stream leaves the path null, so after the error toast this item
                        // is dropped below.
                        if (inputStream != null) {
                            int bufferSize = 4096;
                            byte[] buffer = new byte[bufferSize];
                            int n = 0;
                            while ((n = inputStream.read(buffer)) != -1) {
                                fileOutputStream.write(buffer, 0, n);
                            }

                            fileOutputStream.flush();

                            model.temp_local_file_path = fileToWrite.getPath();

                        } else {
                            Toast.makeText(view.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                        }

                    } finally {
                        // Both streams are closed even when the copy throws; an exception from
                        // close is caught by the IOException handler.
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }

                        if (inputStream != null) {
                            inputStream.close();
                        }

                    }
                } catch (FileNotFoundException e) {
                    // FileNotFoundException is a subclass of IOException, so it must be caught
                    // first; both handlers record the exception and show a toast, and the item is
                    // then dropped because its path stays null.
                    ElmelioApplication.recordException(e);
                    Toast.makeText(view.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    ElmelioApplication.recordException(e);
                    Toast.makeText(view.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                }

            }
            model.state = UploadPresentationModel.UploadItemState.QUEUED_FOR_UPLOAD;
            // State is set on every model, but only those with a local path are returned.
            if (model.temp_local_file_path != null) retVal.add(model);
        }


        return retVal;
    }

    public void openPhotoLibrary() {
        // Photo picker results go to the launcher's callback; the fallback delivers to the
        // activity under REQUEST_SELECT_PHOTO_AND_VIDEO.
        if (mediaPicker != null) {
            mediaPicker.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE)
                    .build());
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            view.getActivity().startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_SELECT_PHOTO_AND_VIDEO);
        }
    }


    @Override
    public void saveState(Bundle bundle) {
        // Nothing is written without a photo, and restoreState then leaves the flag untouched.
        if (photoFile != null) {
            bundle.putString("photoFileAbsolutePath", photoFile.getAbsolutePath());
            bundle.putBoolean("isCompressingImageDialogVisible", isCompressingImageDialogVisible);
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        String photoFileAbsolutePath = bundle.getString("photoFileAbsolutePath");
        if (photoFileAbsolutePath != null && !photoFileAbsolutePath.isEmpty()) {
            photoFile = new File(photoFileAbsolutePath);
            isCompressingImageDialogVisible = bundle.getBoolean("isCompressingImageDialogVisible");
            // A saved true flag restarts the camera-result handling; onImageCaptured reads the
            // file from CameraUtil again rather than using the path restored here.
            if (photoFile != null && isCompressingImageDialogVisible) {
                onImageCaptured(null);
            }
        }
    }

    public ArrayList<Uri> getSelectedFilesFromIntent(Intent data) {
        ArrayList<Uri> selectedFiles = new ArrayList<>();
        // Multiple selections come as ClipData and take precedence over getData; with neither the
        // list is empty. data must not be null.
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                selectedFiles.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            selectedFiles.add(data.getData());
        }
        return selectedFiles;
    }

    /**
     * Must be called before openPhotoLibrary for the photo picker to be used.
     */
    public void setMediaPicker(ActivityResultLauncher<PickVisualMediaRequest> mediaPicker) {
        this.mediaPicker = mediaPicker;
    }
}
