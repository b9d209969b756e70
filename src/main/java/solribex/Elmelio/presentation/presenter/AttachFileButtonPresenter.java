/*
 * Drives the attach-file button: it launches the camera, the document picker or the photo gallery,
 * and turns each result into UploadViewModel entries queued for upload. Camera capture takes two
 * steps. dispatchTakePictureIntent creates photoFile and starts the camera, then onImageCaptured
 * shows a compression dialog whose listener posts an ImageCompressedEvent on the application event
 * bus. Picker results are returned as lists, and content without a local path is first copied into
 * the app cache. photoFile and the dialog flag go into a Bundle, so an open compression dialog
 * reappears after the screen is recreated.
 */
package solribex.Elmelio.presentation.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import solribex.Elmelio.R;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.model.UploadViewModel;
import solribex.Elmelio.presentation.utils.compressimageutil.CompressImageUtil;
import solribex.Elmelio.presentation.utils.compressimageutil.ImageCompressionListener;
import solribex.Elmelio.presentation.utils.getPathUtil;
import solribex.Elmelio.presentation.view.components.AttachFileFloatingButton;

public class AttachFileButtonPresenter extends Presenter {
    private final String TAG = AttachFileButtonPresenter.class.getSimpleName();

    /**
     * Request codes passed to startActivityForResult, so the activity's result callback can tell
     * camera, document and gallery results apart.
     */
    public static final int REQUEST_TAKE_PHOTO = 1;
    public static final int REQUEST_FILE_CODE = 2;
    public static final int REQUEST_SELECT_PICTURE = 3;
    /**
     * Target of the current camera capture. It is replaced by the compressed file once compression
     * completes, and it is read when the upload entry is built.
     */
    File photoFile;
    AttachFileFloatingButton view;
    /**
     * Set once the compression dialog is shown and cleared when compression starts or is canceled.
     * It is saved together with photoFile so restoreState can reopen the dialog.
     */
    boolean isCompressingImageDialogVisible;

    public AttachFileButtonPresenter (AttachFileFloatingButton view) {
        this.view = view;
    }

    /**
     * Starts the camera only when some activity handles ACTION_IMAGE_CAPTURE and the target file
     * could be created. The camera writes the full image to the FileProvider URI of photoFile, and
     * the result returns under REQUEST_TAKE_PHOTO. An IOException is recorded and the camera is
     * not started.
     */
    public void dispatchTakePictureIntent () {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(view.getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ElmelioApplication.recordException(ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(view.getActivity(), "solribex.Elmelio.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                view.getActivity().startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }
    }

    /**
     * The intent argument is not read and all work uses photoFile, so restoreState can pass null.
     * Completion and cancellation both post an ImageCompressedEvent, so subscribers get one entry
     * either way. That entry holds the compressed file when completion delivered one, and the
     * original capture otherwise.
     */
    public void onImageCaptured (Intent data) {
        ImageCompressionListener listener = new ImageCompressionListener() {
            @Override
            public void compressionCompleted(File compressedImage) {
                if (compressedImage != null) {
                    photoFile = compressedImage;
                }
                UploadsPresenter.ImageCompressedEvent eventData = new UploadsPresenter.ImageCompressedEvent();
                eventData.compressedImage = prepareAttachment();
                ElmelioApplication.getInstance().eventBus().post(eventData);
            }

            @Override
            public void compressionCanceled() {
                isCompressingImageDialogVisible = false;
                UploadsPresenter.ImageCompressedEvent eventData = new UploadsPresenter.ImageCompressedEvent();
                eventData.compressedImage = prepareAttachment();
                ElmelioApplication.getInstance().eventBus().post(eventData);
            }

            @Override
            public void compressionStarted() {
                isCompressingImageDialogVisible = false;
            }

            // When photoFile is null or missing on disk, this returns a model with no name, path
            // or queued state, so subscribers must check those fields.
            private UploadViewModel prepareAttachment () {
                UploadViewModel result = new UploadViewModel();
                if (photoFile != null && photoFile.exists()) {
                    result.displayName = photoFile.getName();
                    result.temp_local_file_path = photoFile.getPath();
                    result.state = UploadViewModel.UploadItemState.QUEUED_FOR_UPLOAD;
                }
                return result;
            }
        };

        new CompressImageUtil().showCompressImageDialog(view.getActivity(), photoFile, listener);
        isCompressingImageDialogVisible = true;
    }

    /**
     * Returns one queued model per selected URI, named after the URI's last path segment. When no
     * file path resolves, the content is streamed in 4 KB blocks into a cache temp file with
     * prefix "file-" and the default ".tmp" suffix. If the stream cannot be opened or the copy
     * fails, an error toast is shown and the model keeps a null path.
     */
    public ArrayList<UploadViewModel> onFileChosen (Intent data) {
        ArrayList<UploadViewModel> result = new ArrayList<>();
        for (Uri uri : getSelectedFilesFromIntent(data)) {
            UploadViewModel model = new UploadViewModel();
            model.displayName = uri.getLastPathSegment();
            model.temp_local_file_path = getPathUtil.getPath(view.getContext(), uri);
            // No local path available: copy the content into a temporary file in the cache folder.
            if (model.temp_local_file_path == null) {
                try (InputStream is = view.getActivity().getContentResolver().openInputStream(uri)) {
                    if (is != null) {
                        File outFile = File.createTempFile("file-", null, view.getActivity().getCacheDir());
                        try (OutputStream os = new FileOutputStream(outFile)) {
                            byte[] buffer = new byte[4096];
                            int r;
                            while ((r = is.read(buffer)) != -1) {
                                os.write(buffer, 0, r);
                            }
                        }
                        model.temp_local_file_path = outFile.getPath();
                    } else
                        Toast.makeText(view.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                } catch (IOException ex) {
                    ElmelioApplication.recordException(ex);
                    Toast.makeText(view.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                }
            }
            model.state = UploadViewModel.UploadItemState.QUEUED_FOR_UPLOAD;
            result.add(model);
        }

        return result;
    }

    /**
     * Follows the same flow as onFileChosen, but the cache copy is named "image-" plus the current
     * milliseconds plus ".jpg", and the streams are closed in a finally block. The output file is
     * opened before the null-stream check, so a null stream leaves an empty file in the cache and
     * a model without a path.
     */
    public ArrayList<UploadViewModel> onImagePicked (Intent data) {
        ArrayList<Uri> selectedFiles = getSelectedFilesFromIntent(data);
        ArrayList<UploadViewModel> result = new ArrayList<>();
        for (Uri uri : selectedFiles) {
            UploadViewModel model = new UploadViewModel();
            model.displayName = uri.getLastPathSegment();
            model.temp_local_file_path = getPathUtil.getPath(view.getContext(), uri);
            // No local path available: copy the content into a temporary file in the cache folder.
            if (model.temp_local_file_path == null) {
                InputStream is = null;
                OutputStream os = null;
                try {
                    try {
                        is = view.getActivity().getContentResolver().openInputStream(uri);
                        File outFile = new File(view.getActivity().getCacheDir(), "image-" + System.currentTimeMillis() + ".jpg");
                        os = new FileOutputStream(outFile);
                        byte[] buffer = new byte[4096];
                        if (is != null) {
                            int r;
                            while ((r = is.read(buffer)) != -1) {
                                os.write(buffer, 0, r);
                            }
                            os.flush();
                            model.temp_local_file_path = outFile.getPath();
                        } else
                            Toast.makeText(view.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                    } finally {
                        if (os != null)
                            os.close();
                        if (is != null)
                            is.close();
                    }
                } catch (FileNotFoundException e) {
                    ElmelioApplication.recordException(e);
                    Toast.makeText(view.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                } catch (IOException ex) {
                    ElmelioApplication.recordException(ex);
                    Toast.makeText(view.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
                }
            }

            model.state = UploadViewModel.UploadItemState.QUEUED_FOR_UPLOAD;
            result.add(model);
        }

        return result;
    }

    /**
     * Opens the system document picker for openable documents of any MIME type, with multi-select
     * allowed. Results arrive under REQUEST_FILE_CODE.
     */
    public void openFileChooser () {
        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setType("*/*");

        view.getActivity().startActivityForResult(intent, REQUEST_FILE_CODE);
    }

    /**
     * Wraps an image pick request with multi-select in an app chooser. Results arrive under
     * REQUEST_SELECT_PICTURE.
     */
    public void openPhotoLibrary () {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        view.getActivity().startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_SELECT_PICTURE);
    }

    /**
     * The file lands in the app's external files directory, named with the short US-English
     * weekday (such as "Mon"), a generated middle part and ".jpg". File.createTempFile rejects
     * prefixes under three characters, so a shorter prefix is padded with '-'.
     */
    private File createImageFile() throws IOException {
        String prefix = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.US);
        while (prefix.length() < 3) {
            prefix = prefix + "-";
        }
        File storageDir = view.getActivity().getExternalFilesDir(null);
        File image = File.createTempFile(
                prefix,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        image.getAbsolutePath();
        return image;
    }

    /**
     * Writes nothing when no capture is pending, so restoreState then finds no path and changes
     * nothing.
     */
    @Override
    public void saveState (Bundle outstate) {
        if (photoFile != null) {
            outstate.putString("photoFileAbsolutePath", photoFile.getAbsolutePath());
            outstate.putBoolean("isCompressingImageDialogVisible", isCompressingImageDialogVisible);
        }
    }

    /**
     * Reopens the compression dialog for the restored file only if it was showing when the state
     * was saved. A missing or empty path is ignored.
     */
    @Override
    public void restoreState (Bundle savedInstanceState) {
        String photoFileAbsolutePath = savedInstanceState.getString("photoFileAbsolutePath");
	    if (photoFileAbsolutePath != null && !photoFileAbsolutePath.isEmpty()) {
		    photoFile = new File(photoFileAbsolutePath);
            isCompressingImageDialogVisible = savedInstanceState.getBoolean("isCompressingImageDialogVisible");
            if (photoFile != null && isCompressingImageDialogVisible)
                onImageCaptured(null);
	    }
    }

    /**
     * Multi-select results carry all their URIs in ClipData, so it is checked first. Otherwise the
     * single getData URI is used, and an intent with neither yields an empty list. A null intent
     * throws NullPointerException.
     */
    public ArrayList<Uri> getSelectedFilesFromIntent (Intent data) {
        ArrayList<Uri> result = new ArrayList<>();
        //check if multiple files are chosen
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++)
                result.add(data.getClipData().getItemAt(i).getUri());
        } else if (data.getData() != null)
            result.add(data.getData());
        return result;
    }
}
