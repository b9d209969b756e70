/*
 * After a file upload, runs the shared GetUpdatesFeature tagged "AFTER_UPLOAD" to fetch updates,
 * logs this, and always reports success to WorkManager.
 */
package solribex.Elmelio.file.upload.business

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dk.elmelio.kmmshared.sync.GetUpdatesFeature

class AfterFileUploadWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        GetUpdatesFeature("AFTER_UPLOAD").kmmExecute()
        Log.i("FileUploadWorker", "after file upload")
        return Result.success()
    }
}
