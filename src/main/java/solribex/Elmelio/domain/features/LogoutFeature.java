/*
 * Logs the user out by queuing a single unauthenticate action and executing it.
 */
package solribex.Elmelio.domain.features;

import android.content.Context;

import solribex.Elmelio.domain.usecases.UnauthenticateUseCase;

public class LogoutFeature extends BusinessFeature
{
    public LogoutFeature(String actionName)
    {
        super(actionName);
    }

    protected LogoutFeature(BusinessFeatureListener listener, int order, String actionName)
    {
        super(listener, order, actionName);
    }

    @Override
    public void run(Object... params)
    {
        super.run(params);
        // The only queued action, yet it gets order 1 instead of businessActions.size().
        businessActions.add(new UnauthenticateUseCase(featureListener(), 1, actionName));
        execute();
    }

    /**
     * Action name constant for callers; run does not check it.
     */
    public static final String ACTION_LOGOUT = "LOGOUT";

    /**
     * Only calls the base implementation.
     */
    @Override
    public void notifyActionDone(Context c)
    {
        super.notifyActionDone(c);
    }
}
