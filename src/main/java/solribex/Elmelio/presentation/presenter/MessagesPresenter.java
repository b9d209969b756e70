/*
 * Builds the messages screen by merging conflicting work reports, changed work reports,
 * notifications and plain messages into one sorted list of MessageViewModel for MessagesFragment.
 * present() starts a notifications fetch. Its GetNotificationsEvent comes back over the
 * application's Otto event bus, and onNotificationsReceived then runs loadMessages on the UI
 * thread. Clicks index into the list from the last load. Opening a notification runs
 * OpenNotificationFeature, whose OpenNotificationEvent is handled by
 * onNotificationIsreadyToBeOpened. The constructor registers with the bus and kill unregisters, so
 * setView must come before any event arrives, because every handler dereferences view.
 */
package solribex.Elmelio.presentation.presenter;

import android.os.Bundle;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import solribex.Elmelio.data.models.ChangedWorkReport;
import solribex.Elmelio.data.models.ConflictingWorkReport;
import solribex.Elmelio.data.models.Message;
import solribex.Elmelio.data.models.Notification;
import solribex.Elmelio.data.repositories.ChangedWorkReportRepository;
import solribex.Elmelio.data.repositories.MessageRepository;
import solribex.Elmelio.data.repositories.NotificationRepository;
import solribex.Elmelio.domain.features.GetNotificationsFeature;
import solribex.Elmelio.domain.features.OpenNotificationFeature;
import solribex.Elmelio.domain.features.eventBusParams.OpenNotificationEvent;
import solribex.Elmelio.domain.usecases.eventBusParams.GetNotificationsEvent;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.model.MessageViewModel;
import solribex.Elmelio.presentation.view.activities.landing.LandingActivity;
import solribex.Elmelio.presentation.view.fragments.MessagesFragment;

public class MessagesPresenter extends Presenter {
    MessagesFragment view;
    /**
     * The list is cleared and refilled in place on each load, so a position passed to
     * onMessageClick always refers to the contents of the last load.
     */
    private ArrayList<MessageViewModel> messagesViewModels = new ArrayList<>();

    public MessagesPresenter() {
        // Registration happens at construction, so bus events can be delivered as soon as the
        // presenter exists.
        ElmelioApplication.getInstance().eventBus().register(this);
    }

    public void present() {
        // Nothing is returned here; the result arrives later as a GetNotificationsEvent handled by
        // onNotificationsReceived.
        new GetNotificationsFeature(GetNotificationsFeature.class.getSimpleName()).run();
    }

    public void loadMessages() {
        MessageRepository messageRepository = new MessageRepository();
        ChangedWorkReportRepository changedWorkReportRepository = new ChangedWorkReportRepository();
        try {
            messagesViewModels.clear();

            List<Message> messages = new ArrayList<>();
            List<ChangedWorkReport> changedWorkReports = new ArrayList<>();
            List<ConflictingWorkReport> conflictingWorkReports = new ArrayList<>();
            view.getContext().getApplicationContext();

            conflictingWorkReports = messageRepository.getConflictingWorkReports();
            changedWorkReports = changedWorkReportRepository.queryForAll();
            List<Notification> notifications = messageRepository.getNotifications();

            messages = messageRepository.queryForAll();

            // The four groups are appended one after another, but the displayed order comes only
            // from MessageViewModel's natural ordering in the sort below.
            for (ConflictingWorkReport conflictingWorkReport : conflictingWorkReports) {
                messagesViewModels.add(new MessageViewModel(conflictingWorkReport));
            }

            for (ChangedWorkReport changedWorkReport : changedWorkReports) {
                messagesViewModels.add(new MessageViewModel(changedWorkReport));
            }

            for (Notification n : notifications) {
                messagesViewModels.add(new MessageViewModel(n));
            }

            for (Message message : messages) {
                messagesViewModels.add(new MessageViewModel(message));
            }

            Collections.sort(messagesViewModels);

            view.showMessages(messagesViewModels);
        } catch (Exception e) {
            // Any failure is recorded and swallowed; the list may then be partly filled and is not
            // shown.
            e.printStackTrace();
            ElmelioApplication.recordException(e);
        }
        finally {
            // The repositories are closed on success and on failure alike.
            messageRepository.close();
            changedWorkReportRepository.close();
        }
    }

    public void setView(MessagesFragment view) {
        this.view = view;
    }

    public void onMessageClick(int position) {
        MessageViewModel messageViewModel = messagesViewModels.get(position);

        // The model's type decides the action. Admin messages jump to the dashboard date. Changes
        // and conflicts open a report screen. Notifications are opened through the server feature.
        switch (messageViewModel.type) {
            case ADMIN_MESSAGE:
                ((LandingActivity)view.getActivity()).gotoDashboard(messageViewModel.getGoToDate());
                break;
            case CHANGE:
                if (messageViewModel.changedWorkReport.isValid() && messageViewModel.changedWorkReport != null) {
                    // A report with a work type opens the work-report screen; one without opens
                    // the product-report screen. Both are passed the "ADD_TO_DASHBOARD" extra.
                    if (messageViewModel.changedWorkReport.realmGet$workType() != null) {
                        Utility.changedWorkReportIntent(view.getActivity(), messageViewModel.changedWorkReport.realmGet$self__pk(), "ADD_TO_DASHBOARD");
                    } else {
                        Utility.changedProductReportIntent(view.getActivity(), messageViewModel.changedWorkReport.realmGet$self__pk(), "ADD_TO_DASHBOARD");
                    }
                }
                break;
            case CONFLICT:
                if (messageViewModel.conflictingWorkReport.isValid() && messageViewModel.conflictingWorkReport != null) {
                    if (messageViewModel.conflictingWorkReport.realmGet$workType() != null) {
                        Utility.conflictingWorkReportIntent(view.getActivity(), messageViewModel.conflictingWorkReport.realmGet$self__pk(), "ADD_TO_DASHBOARD");
                    } else {
                        Utility.conflictingProductReportIntent(view.getActivity(), messageViewModel.conflictingWorkReport.realmGet$self__pk(), "ADD_TO_DASHBOARD");
                    }
                } else {
                    return;
                }
                break;
            case NOTIFICATION:
                // The spinner started here is stopped in onNotificationIsreadyToBeOpened once the
                // feature answers, whether it succeeded or failed.
                view.setSwipeRefreshing(true);
                // The seen flag is passed before it is set below, so the feature receives the
                // state the notification had before the click.
                new OpenNotificationFeature(OpenNotificationFeature.class.getSimpleName(), messageViewModel.ID, messageViewModel.seen).run();
                messageViewModel.seen = true;
                // The row is marked seen and redrawn at once, without waiting for the feature's
                // answer.
                view.updateRow(position);
                break;
            default: break;
        }
    }


    @Subscribe
    public void onNotificationIsreadyToBeOpened(final OpenNotificationEvent event) {
        // The event may be posted from a worker thread, so all view and repository work is moved
        // to the UI thread.
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event.error == null) {
                    NotificationRepository notificationRepository = new NotificationRepository();
                    Notification notification = notificationRepository.queryBySelfPK(event.notificationPk);

                    // A notification without a work report opens the dashboard at its source start
                    // date, or at today when it has none. Otherwise a product report or a work
                    // report screen opens, neither in edit mode.
                    if (notification.realmGet$workReport() == null) {
                        ((LandingActivity)view.getActivity()).gotoDashboard(notification.sourceStartDate() == null ? new Date() : notification.sourceStartDate());
                    } else if (notification.realmGet$workReport().isProductReport()) {
                        Utility.ProductReportIntent(view.getActivity(), notification.realmGet$workReport().realmGet$self__pk(), false , "ADD_TO_DASHBOARD");
                    } else {
                        Utility.workReportIntent(view.getActivity(), notification.realmGet$workReport().realmGet$self__pk(), false, "ADD_TO_DASHBOARD");
                    }
                    notificationRepository.close();
                } else {
                    view.showError(event.error);
                }
                // The refresh indicator is cleared on both the success and the error path.
                view.setSwipeRefreshing(false);
            }
        });
    }

    @Subscribe
    public void onNotificationsReceived(final GetNotificationsEvent event) {
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An error is shown, but loadMessages still runs, so whatever the repositories
                // already hold is displayed.
                if (event.error != null) {
                    view.showError(event.error);
                }
                loadMessages();
            }
        });
    }

    public void kill() {
        // After this no bus events reach the presenter; it pairs with the registration in the
        // constructor.
        ElmelioApplication.getInstance().eventBus().unregister(this);
    }

    /**
     * No state is kept across recreation; the list is rebuilt from the repositories.
     */
    @Override
    public void restoreState(Bundle in) {

    }

    @Override
    public void saveState(Bundle out) {

    }

    /**
     * Orders messages by self primary key in descending order, because message2 is compared to
     * message1. For example, keys 3 and 7 sort as 7, 3.
     */
    public class MessageComparator implements Comparator<Message> {
        @Override
        public int compare(Message message1, Message message2 ) {
            return message2.realmGet$self__pk().compareTo(message1.realmGet$self__pk());
        }
    }

}
