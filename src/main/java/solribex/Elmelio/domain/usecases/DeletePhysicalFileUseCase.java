/*
 * Deletes a file from device storage away from the calling thread and reports the result to the
 * parent feature. run sends fullPath through an RxJava Observable, and the subscriber finishes by
 * calling either continueExecution or onError on parentFeature. No network request is queued by
 * this class.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;

import java.io.File;

import solribex.Elmelio.R;
import solribex.Elmelio.data.net.connection.ConnectionError;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.presentation.ElmelioApplication;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DeletePhysicalFileUseCase extends ElmelioConnectionUseCase {

    /**
     * Full path of the file to delete.
     */
    String fullPath;

    public DeletePhysicalFileUseCase(BusinessFeatureListener parentFeature, int useCaseLocalId, String useCaseId, String fullPath) {
        super(parentFeature, useCaseLocalId, useCaseId);
        this.fullPath = fullPath;
    }

    public DeletePhysicalFileUseCase(String useCaseId, String fullPath) {
        super(useCaseId);
        this.fullPath = fullPath;
    }

    @Override
    public void run(Object... params) {

        super.run(params);

        // Both the emission and the callback run on new threads, so the file I/O stays off the
        // caller; parentFeature is then notified from a background thread.
        Observable.just(fullPath)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                        File file = new File(s);

                        Context context = ElmelioApplication.getInstance().getApplicationContext();

                        // A file that doesn't exist counts as success, so a second delete, or a
                        // path that was never written, still continues the flow.
                        if(file.exists()) {

                            // Only a failed delete of an existing file reports an error, using the
                            // generic errorMessage string.
                            if (file.delete())
                                parentFeature.continueExecution(DeletePhysicalFileUseCase.this, context);
                            else
                                parentFeature.onError(DeletePhysicalFileUseCase.this, new ConnectionError(context.getString(R.string.errorMessage)), null);
                        }
                        else {
                            parentFeature.continueExecution(DeletePhysicalFileUseCase.this, context);
                        }
                    }
                });
    }
}
