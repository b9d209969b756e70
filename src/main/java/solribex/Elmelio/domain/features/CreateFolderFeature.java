/*
 * run queues the prepared CreateFolderUseCase at position 0 and a GetUpdatesUseCase at position 1,
 * then execute starts the first; both report to a CreateFolderFeatureListener.
 */
package solribex.Elmelio.domain.features;

import solribex.Elmelio.domain.features.featurelisteners.CreateFolderFeatureListener;
import solribex.Elmelio.domain.usecases.CreateFolderUseCase;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;

/**
 * Create folder feature class creates a folder and then
 * fetches the updates
 *
 */

public class CreateFolderFeature extends BusinessFeature {

    CreateFolderUseCase folderUseCase;


    /**
     * Without a profile key, the use case comes from the factory createFolderUseCaseForProfile;
     * the other constructor passes profilePK straight to the use case.
     */
    public CreateFolderFeature(String actionName, String folderName, long parentFolderPK) {
        super(actionName);
        folderUseCase = CreateFolderUseCase.createFolderUseCaseForProfile(featureListener(),0, actionName, folderName, parentFolderPK);
    }

    public CreateFolderFeature(String actionName, String folderName, long parentFolderPK,long profilePK) {
        super(actionName);
        folderUseCase = new CreateFolderUseCase(featureListener(),0, actionName, folderName, parentFolderPK,profilePK);

    }

    @Override
    public void run(Object... params) {
        super.run(params);
        businessActions.add(folderUseCase);
        businessActions.add(new GetUpdatesUseCase(featureListener(),1, actionName));
        execute();
    }

    @Override
    protected BusinessFeatureListener featureListenerFactory(){
        return new CreateFolderFeatureListener(this);
    }

    /**
     * Reads createdFolderPK directly from the use case, so the value returned depends on how far
     * that use case has run.
     */
    public long getCreatedFolderPK(){
        return folderUseCase.createdFolderPK;
    }
}
