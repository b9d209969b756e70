package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.util.Log;

import java.io.Serializable;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

import solribex.Elmelio.data.models.Model;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.data.net.connection.ConnectionIntentService;
import solribex.Elmelio.data.net.connection.ConnectionListener;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.cookies.PersistentCookieStore;
import solribex.Elmelio.data.net.endpoints.Endpoint;
import solribex.Elmelio.data.repositories.ElmelioRepository;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONException;

/**
 * Connection UseCase is class designed to be used with {@link ConnectionIntentService}
 * <br> It provides a necessary functionality for asynchronous work over a connection thread.
 * <br> It prepares request parameters for time-consuming asynchronous requests so {@link ConnectionIntentService}
 * and fires broadcast messages on end of asynchronous job.
 * @see {@link BusinessAction}
 */
public abstract class ConnectionUseCase extends BusinessAction {

    // Intent property string for error message or necessary information from
    // the new thread to the UseCase
    public static final String EXTRA_BROADCAST_ERROR_KEY = "solribex.elmelio.data.net.connectionlistener.errorMessage";

    public static final  String EXTRA_BROADCAST_ADDITIONAL_DATA = "solribex.elmelio.data.net.connectionlistener.additional_data";

    public boolean isPayloadJson;

    public ConnectionUseCase(String broadcastSuffix) {
        super(broadcastSuffix);
    }

    public ConnectionUseCase(BusinessFeatureListener parentFeature, int indexInParent, String broadcastSuffix) {
        super(parentFeature, broadcastSuffix, indexInParent);
    }

    /**
     * application interface for UseCase
     * <br> It needs to override each time a use_case has some content or additional information
     * @return empty additional information string for simple UseCases
     */
    public Serializable prepareAdditionalInfo(String new_info) { return null; }


    //region overriden to be used in {@link ConnectionIntentService} methods

    /**
     * application interface for UseCase
     * @param stringForm server response string (if fail/success)
     * @param context application context
     * @return Error if HTTP status code is other than response status code
     */
    public abstract ConnectionError prepareError(String stringForm, Context context);

    /**
     * application interface for UseCase
     * @param parameters information about all request parameters for a connection.
     */
    protected abstract void preparePayload(ArrayList<ServiceParameter> parameters, Map<String, String> payloadParameters);

    /**
     * application interface for UseCase
     * <br> Durability instructions for the data the API has returned.
     * @param response String json response
     * @throws JSONException if response json is malformed
     */
    protected abstract void modifyDatabase(String response, Context context) throws JSONException;
    //endregion


    //region connection
    /**
     * method defines a behavior to use with {@link ConnectionIntentService} on a successful or failing
     * connection. It is a default implementation of a {@link ConnectionListener}.
     * If UseCase is finished it calls finish method it calls parentFeature continueExecution
     * for executing of next {@link BusinessAction} in order
     */
    ConnectionListener connectionListener = new ConnectionListener() {
        // Either path ends in exactly one outcome: a standalone use case notifies that it is done,
        // while a child use case reports either an error or continuation to its parent feature.
        @Override
        public void onResponse(String response, String err_message, Context context) {
            Serializable additionalInfo = null;
            ConnectionError error = null;

            // if connection error, prepare the error
            if (err_message != null) {
                // prepare error message
                error = prepareError(err_message, context);
            }
            else {
                // try to modify database and report an error if it fails
                try {
                    // Any exception from the database update or from parsing the additional info
                    // is turned into a generic CONNECTION_ERROR instead of being passed on.
                    onRequestSuccess(response, context);
                    additionalInfo = prepareAdditionalInfo(response);
                }
                catch (Exception e) {
                    logException(e);
                    // error
                    error = prepareError("CONNECTION_ERROR", context);
                    e.printStackTrace();
                }
            }

            // Error data is written after the additional info under the same key, so when both are
            // present the error data wins.
            if (additionalInfo != null)
                broadcastIntent.putExtra(EXTRA_BROADCAST_ADDITIONAL_DATA, additionalInfo);
            if (error != null) {
                broadcastIntent.putExtra(EXTRA_BROADCAST_ERROR_KEY, error.errorMessage);
                if (error.data != null)
                    broadcastIntent.putExtra(EXTRA_BROADCAST_ADDITIONAL_DATA, error.data);
            }

            if (isStandaloneUseCase())
                notifyActionDone(context);
            else if (error != null)
                parentFeature.onError(ConnectionUseCase.this, error, context);
            else
                parentFeature.continueExecution(ConnectionUseCase.this, context);
        }

        @Override
        public void runOnConnectionThread() {
        }
    };

    /**
     * Queue a connection to the {@link ConnectionIntentService}
     */
    protected void queueConnection(Endpoint endpoint, ArrayList<ServiceParameter> parameters) {
        // A use case that is already cancelled never reaches the connection queue, and its
        // listener is never called.
        if (!isCancelled()) {
            ConnectionIntentService.addToConnectionQueue(ElmelioApplication.getInstance().getApplicationContext(), endpoint, parameters,connectionListener);
        }
    }

    /**
     * Add dummy connection to connection queue.
     */
    protected void startDummyConnection() {
        if (!isCancelled()) {
            ConnectionIntentService.addDummyToConnectionQueue(ElmelioApplication.getInstance().getApplicationContext(), connectionListener);
        }
    }

    /**
     * Method prepares {@link ServiceParameter} information about all request parameters for a connection
     * @param params information about all request parameters used in request
     * @return the new template for a connection
     */
    protected ArrayList<ServiceParameter> getServiceParams(Map<String, String> params) {
        ArrayList<ServiceParameter> parameters = new ArrayList<>();
        // The payload parameters are added before the headers; subclasses see an empty list in
        // preparePayload.
        preparePayload(parameters, params);
        prepareHeaders(parameters);
        return parameters;
    }

    /**
     * application interface for UseCase
     * @param parameters information about all request parameters for a connection
     */
    protected abstract void prepareHeaders(ArrayList<ServiceParameter> parameters);

    /**
     * application interface for UseCase
     * @param onSyncResponse String message from server.
     * @param context application context
     * @throws Exception if modifying the database fails
     */
    public void onRequestSuccess(final String onSyncResponse, final Context context) throws Exception {
        Log.i(this.getClass().getSimpleName(), "start Request Success");
        // The database changes and the cookie store commit run in one transaction, so cookies are
        // committed only if modifyDatabase succeeds.
        Callable transaction = new Callable() {
            @Override
            public Object call() throws Exception {
                modifyDatabase(onSyncResponse, context);
                ((PersistentCookieStore) ((CookieManager) CookieHandler.getDefault()).getCookieStore()).commit();
                return null;
            }
        };
        //noinspection unchecked
        ElmelioRepository<Model> elmelioRepository = new ElmelioRepository<>(Model.class);
        elmelioRepository.runTransactionThrowsException(transaction);
        elmelioRepository.close();
    }

    /**
     * Check if the Use Case runs without a parent feature
     * @return true if the UseCase has no parent or no valid action order
     */
    protected boolean isStandaloneUseCase() {
        // A negative action order counts as standalone even when a parent feature is present.
        return parentFeature == null || getActionOrder() < 0;
    }

    /**
     * Run connection immediately.
     * @param endpoint endPoint for a connection
     * @param parameters connection parameters
     */
    protected void fireConnection(Endpoint endpoint, ArrayList<ServiceParameter> parameters) {
        ConnectionIntentService.instantConnect(endpoint, parameters, connectionListener, ElmelioApplication.getInstance().getApplicationContext());
    }

    /**
     * Simulate an error response for error handling.
     * @param message error message to report
     */
    protected void mimicErrorResponse(String message) {
        // Calling the listener directly skips the connection service; the message is wrapped as a
        // small JSON object for prepareError to parse.
        connectionListener.onResponse(null, "{message:\""+message+"\"}", ElmelioApplication.getInstance().getApplicationContext());
    }

    protected void logException(Exception ex) { }
    //endregion
}
