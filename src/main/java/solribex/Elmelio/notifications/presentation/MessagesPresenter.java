/*
 * Loads and opens messages for MessagesFragment. present() runs GetNotificationsFeature; its
 * completion callback moves to the UI thread, shows any error, then rebuilds the list from local
 * repositories. loadMessages merges conflicts, notifications and admin messages into one sorted
 * list and passes that same instance to the view, so onMessageClick can index it by adapter
 * position. kill cancels the running features and sets view to null; every callback checks view
 * for null before posting to the UI thread and again when it runs.
 */
package solribex.Elmelio.notifications.presentation;

import android.os.Bundle;

import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError;
import dk.elmelio.kmmshared.notifications.business.GetNotificationsFeature;
import dk.elmelio.kmmshared.notifications.business.OpenNotificationFeature;
import dk.elmelio.kmmshared.notifications.business.OpenNotificationFeatureCompletionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.ConflictingWorkReport;
import solribex.Elmelio.foundation.data.models.Message;
import solribex.Elmelio.foundation.data.models.Notification;
import solribex.Elmelio.foundation.data.repositories.MessageRepository;
import solribex.Elmelio.foundation.data.repositories.NotificationRepository;
import solribex.Elmelio.foundation.presentation.Presenter;
import solribex.Elmelio.landing.LandingActivity;

public class MessagesPresenter extends Presenter {
    /**
     * Final and reused: it is cleared and refilled on each load, so the adapter's reference stays
     * current.
     */
    private final ArrayList<MessagePresentationModel> messagesViewModels = new ArrayList<>();
    private GetNotificationsFeature notificationsFeature;
    MessagesFragment view;
    private OpenNotificationFeature openNotificationFeature;

    public void present() {
        notificationsFeature = new GetNotificationsFeature(GetNotificationsFeature.class.getSimpleName(), (items, error) -> {
            if (view != null) {
                view.getActivity().runOnUiThread(() -> {
                    // The fragment may have been destroyed between posting and running.
                    if (view == null) return;
                    if (error != null) {
                        view.showError(error.getErrorMessage());
                    }
                    // Runs even after an error, so stored data is still listed.
                    loadMessages();
                });
            }
        });
        notificationsFeature.run();
    }

    public void loadMessages() {
        MessageRepository messageRepository = new MessageRepository();
        try {
            // Clearing first stops a refresh from adding duplicate rows.
            messagesViewModels.clear();
            List<ConflictingWorkReport> conflictingWorkReports = messageRepository.getConflictingWorkReports();
            List<Notification> notifications = messageRepository.getNotifications();
            List<Message> messages = messageRepository.queryForAll();

            for (ConflictingWorkReport conflictReport : conflictingWorkReports) {
                messagesViewModels.add(new MessagePresentationModel(conflictReport));
            }
            for (Notification notification : notifications) {

                messagesViewModels.add(new MessagePresentationModel(notification));

            }
            for (Message message : messages) {


                messagesViewModels.add(new MessagePresentationModel(message));
            }

            // Rows without a sortingDate sort last.
            Collections.sort(messagesViewModels);

            view.showMessages(messagesViewModels);


        } catch (Exception e) {
            // Any failure is logged and sent to recordException.
            e.printStackTrace();
            ElmelioApplication.recordException(e);
        } finally {
            // The repository is closed whether or not loading succeeded.
            messageRepository.close();
        }
    }

    /**
     * Orders Messages by primary key, largest first, by comparing right against left.
     */
    public class MessageComparator implements Comparator<Message> {
        @Override
        public int compare(Message left, Message right) {
            return right.realmGet$self__pk().compareTo(left.realmGet$self__pk());
        }
    }

    public void onMessageClick(int position) {
        // The position comes from the adapter, which holds this same list.
        MessagePresentationModel message = messagesViewModels.get(position);
        switch (message.type) {
            case ADMIN_MESSAGE:
                //user will be taken to the date associated with the message
                ((LandingActivity) view.getActivity()).gotoDashboard(message.getGoToDate());
                break;
            case CONFLICT:
                //user clicked on a conflict
                if (message.conflictingWorkReport == null || !message.conflictingWorkReport.isValid())
                    return;
                // A non-null workType opens the conflicting work report screen; otherwise the
                // conflicting product report screen opens.
                if (message.conflictingWorkReport.realmGet$workType() != null) {
                    Utility.conflictingWorkReportIntent(view.getActivity(), message.conflictingWorkReport.realmGet$self__pk(), "ADD_TO_DASHBOARD");
                } else {
                    Utility.conflictingProductReportIntent(view.getActivity(), message.conflictingWorkReport.realmGet$self__pk(), "ADD_TO_DASHBOARD");
                }
                break;
            case NOTIFICATION:
                // The spinner stays on until openNotification turns it off.
                view.setSwipeRefreshing(true);
                openNotificationFeature = new OpenNotificationFeature(OpenNotificationFeature.class.getSimpleName(), new OpenNotificationFeatureCompletionListener() {
                    @Override
                    public void onOpenNotification(long notificationId) {
                        openNotification(notificationId);
                    }

                    @Override
                    public void onFeatureCompletion(List<?> items, ConnectionError error) {
                        if (error != null) {
                            view.showError(error.getErrorMessage());
                        }
                    }
                }, message.ID, message.seen);

                openNotificationFeature.run();
                // The row is marked seen locally right away and redrawn with the regular font.
                message.seen = true;
                view.updateRow(position);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the UI thread. It looks the notification up by key; without a work report it goes to
     * the dashboard at the source start date or now, otherwise to the product or work report
     * screen. It then stops the spinner.
     */
    public void openNotification(Long notificationId) {
        if (view != null) {
            view.getActivity().runOnUiThread(() -> {
                if (view == null) return;
                NotificationRepository notificationRepo = new NotificationRepository();
                Notification notification = notificationRepo.queryBySelfPK(notificationId);
                if (notification.realmGet$workReport() == null) {
                    ((LandingActivity) view.getActivity())
                            .gotoDashboard(notification.sourceStartDate() == null ? new Date() : notification.sourceStartDate());
                } else {
                    if (notification.realmGet$workReport().isProductReport()) {
                        Utility.ProductReportIntent(view.getActivity(), notification.realmGet$workReport().realmGet$self__pk(), false, "ADD_TO_DASHBOARD");
                    } else {
                        Utility.workReportIntent(view.getActivity(), notification.realmGet$workReport().realmGet$self__pk(), false, "ADD_TO_DASHBOARD");

                    }

                }
                notificationRepo.close();
                view.setSwipeRefreshing(false);
            });
        }
    }

    @Override
    public void restoreState(Bundle bundle) {

    }

    @Override
    public void saveState(Bundle bundle) {

    }

    /**
     * Called from the fragment's onDestroy; after this, the callbacks see a null view and do
     * nothing.
     */
    public void kill() {
        if (notificationsFeature != null) notificationsFeature.cancel();
        if (openNotificationFeature != null) openNotificationFeature.cancel();
        view = null;
    }

    /**
     * Must be called before present(), because the callbacks only act when view is set.
     */
    public void setView(MessagesFragment messagesFragment) {
        view = messagesFragment;
    }
}
