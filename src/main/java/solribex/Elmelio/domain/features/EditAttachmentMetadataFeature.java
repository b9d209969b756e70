/*
 * Saves edited file metadata and then refreshes: run queues EditFileMetadataUseCase at position 0
 * and GetUpdatesUseCase at position 1, with callbacks going to an EditFileMetadataFeatureListener.
 */
package solribex.Elmelio.domain.features;

import solribex.Elmelio.data.models.FileMetadata;
import solribex.Elmelio.domain.features.featurelisteners.EditFileMetadataFeatureListener;
import solribex.Elmelio.domain.usecases.EditFileMetadataUseCase;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;

/**
 * Edits a file's metadata and then fetches the updates
 */
public class EditAttachmentMetadataFeature extends BusinessFeature {

    /**
     * Stored as passed and only handed to the use case when run is called, so changes made to the
     * object before run still take effect.
     */
    public FileMetadata fileMetadata;

    public EditAttachmentMetadataFeature(String actionName, FileMetadata fileMetadata) {
        super(actionName);
        this.fileMetadata = fileMetadata;
    }

    @Override
    public void run(Object... params) {
        super.run(params);
        businessActions.add(new EditFileMetadataUseCase(featureListener(),0,actionName, fileMetadata));
        businessActions.add(new GetUpdatesUseCase(featureListener(),1, actionName));
        execute();
    }

    @Override
    protected BusinessFeatureListener featureListenerFactory(){
        return new EditFileMetadataFeatureListener(this);
    }



}
