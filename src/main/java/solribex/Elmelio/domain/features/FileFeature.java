/*
 * Base for file features that may first need to register a client secret with the server. When a
 * subclass calls super.run first, as DownloadFileFeature does, the logged-in employee is checked.
 * Unless usesUploadApi2 is true, a valid stored secret is reused, or a new one is generated and an
 * EditEmployeeFileAuthUseCase is queued ahead of the subclass's steps.
 */
package solribex.Elmelio.domain.features;

import solribex.Elmelio.domain.features.featurelisteners.FileFeatureListener;
import solribex.Elmelio.domain.usecases.EditEmployeeFileAuthUseCase;
import solribex.Elmelio.domain.usecases.usecasesUtils.FileServerClientSecretManager;
import solribex.Elmelio.domain.usecases.usecasesUtils.Hash;

public class FileFeature extends BusinessFeature {

    protected String clientSecret;

    public FileFeature(String actionName) {
        super(actionName);
    }

    protected FileFeature(BusinessFeatureListener parentFeatureListener, int actionOrderAtList, String actionName) {
        super(parentFeatureListener, actionOrderAtList, actionName);
    }

    @Override
    public void run(Object... params) {
        super.run(params);
        if(!employee().usesUploadApi2()){
            checkForClientSecret();
        }
    }

    private void checkForClientSecret(){
        clientSecret = FileServerClientSecretManager.getValidClientSecret();
        if (clientSecret == null) {
            // The raw string is kept in clientSecret, which getClientSecret returns; only its
            // SHA-384 hash goes to the use case.
            String secret = Hash.sha384(clientSecret = FileServerClientSecretManager.randomAlphaNumericString(65));
            businessActions.add(new EditEmployeeFileAuthUseCase(featureListener(),businessActions.size(),actionName, secret));
        }
    }

    public String getClientSecret(){
        return clientSecret;
    }

    @Override
    protected BusinessFeatureListener featureListenerFactory(){
        return new FileFeatureListener(this);
    }
}
