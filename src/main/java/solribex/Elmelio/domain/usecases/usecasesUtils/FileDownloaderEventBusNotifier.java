/*
 * Turns download-library callbacks into application event-bus posts: progress becomes a percentage
 * of the size given at construction, completion carries the task's Long tag, and every error posts
 * an error event. An HTTP 400 error also drops the logged-in employee's credentials. Which
 * credentials are dropped depends on whether that employee uses upload API 2.
 */
package solribex.Elmelio.domain.usecases.usecasesUtils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.exception.FileDownloadHttpException;

import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.domain.usecases.UnauthenticateUseCase;
import solribex.Elmelio.domain.usecases.eventBusParams.DownloadCompleteEvent;
import solribex.Elmelio.domain.usecases.eventBusParams.DownloadErrorEvent;
import solribex.Elmelio.domain.usecases.eventBusParams.DownloadProgressEvent;
import solribex.Elmelio.presentation.ElmelioApplication;

/**
 * Forwards download callbacks to the application event bus; only progress, completion and errors
 * produce events, the other callbacks are deliberately empty.
 */
public class FileDownloaderEventBusNotifier extends FileDownloadListener {
    /**
     * Used as the denominator of the percentage. It must be nonzero, because long division by zero
     * throws ArithmeticException.
     */
    long attachmentSize;

    public FileDownloaderEventBusNotifier(long attachmentSize) {
        super();
        this.attachmentSize = attachmentSize;
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // The totalBytes reported by the task is ignored in favour of attachmentSize. Multiplying
        // by 100L widens the value to long so large byte counts cannot overflow int; for example,
        // 512 of 2048 bytes gives 51200 / 2048 = 25.
        int progress = (int) ((soFarBytes * 100L) / attachmentSize);
        ElmelioApplication.getInstance().eventBus().post(new DownloadProgressEvent(progress));
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        // The task must have been tagged with a Long (or null); any other tag type makes this cast
        // throw ClassCastException.
        ElmelioApplication.getInstance().eventBus().post(new DownloadCompleteEvent((Long)task.getTag()));
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        // Posted for every error, before and regardless of the credential handling below.
        ElmelioApplication.getInstance().eventBus().post(new DownloadErrorEvent());

        // Only an HTTP 400 is treated as a credentials problem.
        if (e instanceof FileDownloadHttpException &&
                ((FileDownloadHttpException) e).getCode() == 400) {
            Employee currentUser = EmployeeRepository.LoggedInEmployee();

            if (currentUser != null) {
                // API 2 users are fully unauthenticated; other users only lose the stored client
                // secret, so getValidClientSecret returns null until a new one is persisted. With
                // no logged-in employee nothing is cleared.
                if (currentUser.usesUploadApi2())
                    UnauthenticateUseCase.unAuthenticate();
                else
                    FileServerClientSecretManager.removeCurrentClientSecret();
            }
        }
    }

    @Override
    protected void warn(BaseDownloadTask task) {

    }

    @Override
    protected void blockComplete(BaseDownloadTask task) {
    }
}
