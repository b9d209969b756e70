/*
 * Runs a business action's work through a one-item RxJava stream and reports failures to
 * subclasses through errorOccurred. No scheduler is set, so doWork runs on the thread that calls
 * run.
 */
package solribex.Elmelio.domain.usecases;

import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.BusinessFeatureListener;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

public abstract class AsyncUseCase extends BusinessAction implements Action1 {
    
    
    public AsyncUseCase(String actionName) {
        super(actionName);
    }
    
    /**
     * parentFeature is stored so doWork can continue the chain; position is not stored by this
     * constructor.
     */
    public AsyncUseCase(BusinessFeatureListener parentFeature, int position, String actionName) {
        super(actionName);
        this.parentFeature = parentFeature;
    }

    @Override
    public void run(Object... params) {
        super.run(params);
        // Subscribing with separate success and error actions routes an exception thrown inside
        // doWork to errorOccurred instead of letting it escape run.
        Observable.just(null).subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            AsyncUseCase.this.doWork();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            errorOccurred(throwable);
                        }
                    }, new Action0() {
                        @Override
                        public void call() {
                            // do nothing
                        }
                    });
    }

    /**
     * The default work only hands control back to the parent feature. An override that skips super
     * must continue the chain itself, or continueExecution is never called for this action.
     */
    protected void doWork() {
        if (parentFeature != null) {
            parentFeature.continueExecution(this, null);
        }
    }

    protected abstract void errorOccurred(Throwable throwable);
}
