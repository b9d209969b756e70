/*
 * Callbacks an action uses to tell its parent feature that it failed, that it is done and the next
 * step may run, or that it was cancelled.
 */
package solribex.Elmelio.domain.features;

import android.content.Context;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.BusinessAction;

public interface BusinessFeatureListener {
    void onError(BusinessAction businessAction, ConnectionError error, Context context);
    void continueExecution(BusinessAction businessAction,Context context);
    void cancel(Context context);
}
