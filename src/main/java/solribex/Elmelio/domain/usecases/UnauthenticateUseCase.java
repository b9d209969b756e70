/*
 * run sends only a dummy connection; the local logout happens once it succeeds. unAuthenticate is
 * static so it can clear state without a use case instance. It wipes the stored models and clears
 * the cookies, the file server client secret and the API key in one transaction on the model
 * repository. Any exception turns into a false result, which onRequestSuccess rethrows as a
 * failure.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.concurrent.Callable;

import solribex.Elmelio.data.models.Model;
import solribex.Elmelio.data.net.cookies.PersistentCookieStore;
import solribex.Elmelio.data.repositories.ElmelioRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.usecases.usecasesUtils.FileServerClientSecretManager;
import solribex.Elmelio.presentation.ElmelioApplication;

/**
 * UnauthenticateUseCase is used to logout employee. All models in realm are deleted as well
 * as the cookies, the file server client secret and the api key.
 */

public class UnauthenticateUseCase extends ElmelioConnectionUseCase {

    public UnauthenticateUseCase(BusinessFeatureListener businessFeatureListener, int useCaseID, String token) {
        super(businessFeatureListener, useCaseID, token);
    }

    public UnauthenticateUseCase(String token) {
        super(token);
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        //just run dummy
        startDummyConnection();
    }

    @Override
    public void onRequestSuccess(String responseBody, Context context) throws Exception {
        super.onRequestSuccess(responseBody, context);
        // A failed wipe is raised as an exception, so the success path does not complete silently.
        if(!unAuthenticate()) {
            throw (new Exception("logout problem"));
        }
    }

    public static boolean unAuthenticate()  {
        boolean logout_successful = true;
        try {

            final ElmelioRepository<Model> modelElmelioRepository = new ElmelioRepository<>(Model.class);
            modelElmelioRepository.runTransaction(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // This requires the default CookieHandler to be a CookieManager whose store is
                    // a PersistentCookieStore. Any other setup throws, which is caught below and
                    // yields false.
                    PersistentCookieStore cookieStore = (PersistentCookieStore) ((CookieManager) CookieHandler.getDefault()).getCookieStore();
                    cookieStore.removeAll();
                    // commit after removeAll makes the emptied cookie store persistent, not just
                    // empty in memory.
                    cookieStore.commit();

                    Context ctx = ElmelioApplication.getInstance().getApplicationContext();

                    // The wipe runs inside the transaction started by runTransaction.
                    modelElmelioRepository.wipe();

                    FileServerClientSecretManager.removeCurrentClientSecret();
                    GetApiKeyUseCase.removeApiKey(ctx);
                    return null;
                }
            });
            // close is reached only when the transaction finishes without throwing.
            modelElmelioRepository.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions are printed and reported only through the false return value.
            logout_successful = false;
        }
        return logout_successful;
    }

}
