/*
 * Builds and runs a synchronisation chain of use cases and child features, with a counter shared
 * by every instance. run defers its work through a Handler post. If the counter is above zero, it
 * runs the base execute without queuing anything. Otherwise it queues fetch, post, workaround,
 * notification and terminal-state steps depending on the current employee, then calls execute,
 * which raises the counter. cancel lowers it, never below zero.
 */
package solribex.Elmelio.domain.features;

import android.content.Context;
import android.os.Handler;

import solribex.Elmelio.data.repositories.ElmelioRepository;
import solribex.Elmelio.domain.features.featurelisteners.SyncFeatureListener;
import solribex.Elmelio.domain.usecases.GetAllNotificationsUseCase;
import solribex.Elmelio.domain.usecases.GetEnabledFeaturesUseCase;
import solribex.Elmelio.domain.usecases.GetProfileUploadsUseCase;
import solribex.Elmelio.domain.usecases.GetTerminalStateUseCase;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;

public class SyncFeature extends BusinessFeature {
    private static int runningInstancesCount = 0;

    public SyncFeature(String actionName) {
        super(actionName);
    }

    public SyncFeature(BusinessFeatureListener featureListener, int featureOrder, String actionName) {
        super(featureListener, featureOrder, actionName);
    }

    @Override
    public void run(Object... args) {
        super.run(args);
        // Handler() binds to the calling thread's Looper, so the thread calling run must have one;
        // the body runs on a later pass of that loop, not inside run.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (runningInstancesCount > 0) {
                    // Calls BusinessFeature.execute directly and skips the override below, so this
                    // path leaves the counter unchanged.
                    SyncFeature.super.execute();
                } else {
                    // Each step's order is the list size at the moment it is added, so order
                    // equals index. DefaultFeatureListener.continueExecution looks up the next
                    // step at order + 1, so the steps run in the order they are added here.
                    businessActions.add(new GetUpdatesUseCase(featureListener(), businessActions.size(), actionName));
                    if (employee() != null) {
                        addHotUseCasesForTheCurrentAppVersion();
                    }
                    businessActions.add(new PostUpdatesFeature(featureListener(), businessActions.size(), actionName));
                    businessActions.add(new MissingCustomersWorkaroundFeature(featureListener(), businessActions.size(), actionName));
                    if (employee() != null) {
                        // get all notifications
                        businessActions.add(new GetAllNotificationsUseCase(featureListener(), businessActions.size(), actionName, true));
                        if (employee().usesTerminalForClockInOut()) {
                            businessActions.add(new GetTerminalStateUseCase(featureListener(), businessActions.size(), actionName));
                        }
                    }

                    execute();
                }
            }
        });
    }

    @Override
    protected void execute() {
        super.execute();
        runningInstancesCount++;
    }

    @Override
    protected BusinessFeatureListener featureListenerFactory() {
        return new SyncFeatureListener(this);
    }

    @Override
    public void cancel(Context context) {
        super.cancel(context);
        decrementRunningInstancesCountByOne();
    }

    public void decrementRunningInstancesCountByOne() {
        if (runningInstancesCount > 0)
            runningInstancesCount--;
    }

    private void addHotUseCasesForTheCurrentAppVersion() {
        // extra use cases that only run when a full data refresh is needed
        if (ElmelioRepository.needsFullDataRefresh()) {
            businessActions.add(new GetEnabledFeaturesUseCase(featureListener(), businessActions.size(), actionName));
            if (employee().usesUploadApi2()) {
                businessActions.add(new GetProfileUploadsUseCase(featureListener(), businessActions.size(), actionName));
            }
        }
    }
}
