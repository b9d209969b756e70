/*
 * Logs in and bootstraps a session. run queues authentication, API key retrieval and an update
 * refresh, using the username and password passed as params. onUpdateFinished extends the queue
 * when an employee is present: it adds a notification fetch, plus terminal activation and a
 * terminal state fetch for terminal users.
 */
package solribex.Elmelio.domain.features;

import solribex.Elmelio.domain.features.featurelisteners.InitFeatureListener;
import solribex.Elmelio.domain.usecases.ActivateTerminalUseCase;
import solribex.Elmelio.domain.usecases.AuthenticationUseCase;
import solribex.Elmelio.domain.usecases.GetAllNotificationsUseCase;
import solribex.Elmelio.domain.usecases.GetApiKeyUseCase;
import solribex.Elmelio.domain.usecases.GetTerminalStateUseCase;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;

public class InitFeature extends BusinessFeature
{
    public InitFeature(String actionName)
    {
        super(actionName);
    }

    @Override
    public void run(Object... params)
    {
        super.run(params);
        // params[0] must be the username and params[1] the password; fewer than two params throws
        // ArrayIndexOutOfBoundsException, and a non-String value throws ClassCastException.
        String username = (String) params[0];
        String password = (String) params[1];

        // Orders are hard-coded as 0, 1 and 2, so they match list positions only if the queue is
        // empty at this point.
        businessActions.add(new AuthenticationUseCase(featureListener(), 0, actionName, username, password));
        businessActions.add(new GetApiKeyUseCase(featureListener(), 1, actionName, username, password));
        GetUpdatesUseCase getUpdatesUseCase = new GetUpdatesUseCase(featureListener(), 2, actionName);
        businessActions.add(getUpdatesUseCase);
        execute();
    }

    @Override
    protected BusinessFeatureListener featureListenerFactory()
    {
        return new InitFeatureListener(this);
    }

    /**
     * Only delegates to the base implementation.
     */
    protected void execute()
    {
        super.execute();
    }

    public void onUpdateFinished()
    {
        // Without a logged-in employee nothing further is queued.
        if (employee() != null)
        {
            // Passes true, where GetNotificationsFeature passes false.
            businessActions.add(new GetAllNotificationsUseCase(featureListener(), businessActions.size(), actionName, true));

            if (employee().usesTerminalForClockInOut())
            {
                // Activation is queued before the state fetch, so the state is read after
                // activation.
                businessActions.add(new ActivateTerminalUseCase(featureListener(), businessActions.size(), actionName));
                businessActions.add(new GetTerminalStateUseCase(featureListener(), businessActions.size(), actionName));
            }
        }
    }
}
