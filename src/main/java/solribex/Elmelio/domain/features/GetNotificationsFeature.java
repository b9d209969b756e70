/*
 * Refreshes updates, then loads all notifications. When the feature completes, it posts a
 * GetNotificationsEvent on the application event bus.
 */
package solribex.Elmelio.domain.features;

import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.usecases.GetAllNotificationsUseCase;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;
import solribex.Elmelio.domain.usecases.eventBusParams.GetNotificationsEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

public class GetNotificationsFeature extends BusinessFeature
{
    public GetNotificationsFeature(String actionName)
    {
        super(actionName);
    }

    @Override public void run(Object... params)
    {
        super.run(params);
        businessActions.add(new GetUpdatesUseCase(featureListener(), businessActions.size(), actionName));
        // The update step is queued ahead of this fetch; false is the flag value here, while
        // InitFeature passes true.
        businessActions.add(new GetAllNotificationsUseCase(featureListener(), businessActions.size(), actionName, false));
        execute();
    }

    @Override
    public void featureDidComplete(ConnectionError error)
    {
        super.featureDidComplete(error);
        // Base completion handling runs first; a null error becomes a null message, which marks
        // success for event subscribers.
        ElmelioApplication.getInstance().eventBus().post(new GetNotificationsEvent(error == null ? null : error.errorMessage));
    }
}
