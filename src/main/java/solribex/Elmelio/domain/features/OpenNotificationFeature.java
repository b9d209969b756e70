/*
 * Opens a notification. If it is not yet seen, run queues marking it as seen. Otherwise
 * getSourceIfNeedsBe either queues a source fetch or posts an OpenNotificationEvent straight away.
 * execute runs in both cases.
 */
package solribex.Elmelio.domain.features;

import java.util.ArrayList;

import solribex.Elmelio.data.models.Notification;
import solribex.Elmelio.data.repositories.NotificationRepository;
import solribex.Elmelio.domain.features.eventBusParams.OpenNotificationEvent;
import solribex.Elmelio.domain.features.featurelisteners.OpenNotificationFeatureListener;
import solribex.Elmelio.domain.usecases.GetNotificationSourceUseCase;
import solribex.Elmelio.domain.usecases.MarkNotificationsAsSeenUseCase;
import solribex.Elmelio.presentation.ElmelioApplication;

public class OpenNotificationFeature extends BusinessFeature
{
    Long notificationPk;
    /**
     * Chooses the branch in run: true skips marking and goes to source resolution.
     */
    boolean markedAsSeen;

    public OpenNotificationFeature(String actionName, Long notificationPk, boolean markedAsSeen)
    {
        super(actionName);
        this.notificationPk = notificationPk;
        this.markedAsSeen = markedAsSeen;
    }

    @Override
    protected BusinessFeatureListener featureListenerFactory()
    {
        return new OpenNotificationFeatureListener(this);
    }

    @Override
    public void run(Object... params)
    {
        super.run(params);

        if (markedAsSeen)
        {
            // Any source fetch is added before the execute call below, so it runs in this same
            // execution.
            getSourceIfNeedsBe();
        }
        else
        {
            // The use case takes a list, so the single key is wrapped in a one-element list.
            ArrayList<Long> seenNotifications = new ArrayList<>();
            seenNotifications.add(notificationPk);

            businessActions.add(new MarkNotificationsAsSeenUseCase(featureListener(), businessActions.size(), actionName,
                                                                   seenNotifications));
        }

        execute();
    }

    public Long getNotificationPk()
    {
        return notificationPk;
    }

    /**
     * Reads the notification synchronously; only when it has neither a linked work report nor a
     * source start date is a source fetch queued, otherwise the open event is posted at once with
     * a null second argument.
     */
    public void getSourceIfNeedsBe()
    {
        NotificationRepository notificationRepository = new NotificationRepository();
        // The result is dereferenced without a null check, so notificationPk must name a stored
        // notification.
        Notification notification = notificationRepository.queryBySelfPK(notificationPk);

        if (notification.realmGet$workReport() == null && notification.realmGet$source_start_date() == null)
        {
            businessActions.add(new GetNotificationSourceUseCase(featureListener(), businessActions.size(), actionName,
                                                                 notificationPk,  notification.realmGet$source()));
        }
        else
        {
            ElmelioApplication.getInstance().eventBus().post(new OpenNotificationEvent(notificationPk, null));
        }

        notificationRepository.close();
    }
}
