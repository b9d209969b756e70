/*
 * Runs the UploadFileUseCase flow with the multipart upload step replaced by one that sends
 * nothing and returns the uploadId already held by the parent class.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import solribex.Elmelio.data.models.FileMetadata;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

public class OverwriteFileUseCase extends UploadFileUseCase {

    public OverwriteFileUseCase(String useCaseClassTag, FileMetadata file) {
        super(useCaseClassTag, null);
    }

    public OverwriteFileUseCase(BusinessFeatureListener parentFeature, int useCaseId, String useCaseClassTag, FileMetadata file) {
        super(parentFeature, useCaseId, useCaseClassTag, null);
    }

    /**
     * The file argument is not read here.
     */
    @Override
    public String uploadMultipart(Context context, FileMetadata file) {
        // no upload here; only the current upload id is returned
        return uploadId;
    }
}
