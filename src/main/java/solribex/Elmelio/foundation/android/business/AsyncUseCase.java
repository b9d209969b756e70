/*
 * Base class for business actions whose work runs through a one-item Rx stream. run() first passes
 * the arguments to BusinessAction.run, then emits one null item whose handler calls doWork, and
 * exceptions thrown by doWork are routed to errorOccurred.
 */
package solribex.Elmelio.foundation.android.business;

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction;
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener;
import dk.elmelio.kmmshared.foundation.business.feature.NoParentFeature;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

public abstract class AsyncUseCase extends BusinessAction implements Action1 {

    public AsyncUseCase(String name) {
        super(new NoParentFeature(), 0, name);
    }

    public AsyncUseCase(BusinessFeatureListener parent, int actionID, String name) {
        super(parent, actionID, name);
    }

    @Override
    public void run(Object... args) {
        super.run(args);

        // No scheduler is set, so doWork runs synchronously on the calling thread.
        Observable.just(null).subscribe(/* call */o -> doWork(), /* errorCallback */error -> errorOccurred((Throwable) error), /*  completeCallback */ () -> {});
    }


    //Called from run() through an rx subscription.
    protected void doWork() {
    }

    protected abstract void errorOccurred(Throwable error);

}
