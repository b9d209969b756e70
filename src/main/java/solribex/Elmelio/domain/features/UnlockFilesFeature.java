package solribex.Elmelio.domain.features;

import java.util.List;

import solribex.Elmelio.data.models.FileMetadata;
import solribex.Elmelio.data.repositories.FileMetaDataRepository;
import solribex.Elmelio.domain.usecases.DummyUseCase;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;
import solribex.Elmelio.domain.usecases.UnlockFileUseCase;

/**
 * Unlocks every file the current employee holds locked, then refreshes data once if anything was
 * unlocked.
 */
public class UnlockFilesFeature extends BusinessFeature {
    List<FileMetadata> lockedAttachments;


    public UnlockFilesFeature(String actionName) {
        super(actionName);
    }

    protected UnlockFilesFeature(BusinessFeatureListener featureListener, int featureOrder, String actionName) {
        super(featureListener, featureOrder, actionName);
    }

    @Override
    public void run(Object... args) {
        super.run(args);

        FileMetaDataRepository fileMetaDataRepository = new FileMetaDataRepository();
        lockedAttachments = fileMetaDataRepository.selectLockedFilesByCurrentEmployee();

        for (FileMetadata attachment : lockedAttachments) {
            businessActions.add(new UnlockFileUseCase(featureListener(), businessActions.size(), actionName, attachment));
        }

        // An empty feature would leave the listener with no action to finish on, so a placeholder
        // at order 0 takes the place of the refresh.
        if (lockedAttachments.size() > 0) {
            businessActions.add(new GetUpdatesUseCase(featureListener(), businessActions.size(), actionName));
        } else {
            // The dummy action is needed because the feature listener does some checks (see DefaultFeatureListener.continueExecution()).
            // The use case needs to be run to mark the feature done and to notify the callers so the execution can continue
            businessActions.add(new DummyUseCase(featureListener(), 0, actionName));
        }
        // The repository is closed before execute(), so the actions must not rely on it staying
        // open.
        fileMetaDataRepository.close();
        execute();
    }
}
