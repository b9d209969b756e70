/*
 * Fetches a file through Android's DownloadManager. The request URL is the configured base URL
 * plus the model's downloadURL, saved under the app's external files directory, with cookie and
 * requester headers attached. After enqueueing, a coroutine on the IO dispatcher keeps querying
 * that download's row. It posts progress, completion or error events on the main thread. On
 * success or failure it hands control back to the parent feature. The scope is shared by the
 * polling loop, cancel and finishUseCase, and cancelling it ends the loop.
 */
package solribex.Elmelio.file.download.business

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import dk.elmelio.kmmshared.file.upload.UploadUseCaseModel
import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import solribex.Elmelio.R
import solribex.Elmelio.file.download.business.events.DownloadCompleteEvent
import solribex.Elmelio.file.download.business.events.DownloadErrorEvent
import solribex.Elmelio.file.download.business.events.DownloadProgressEvent
import solribex.Elmelio.foundation.android.business.store.EmptyStoreContext
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication

class DownloadFileUseCase(
    feature: BusinessFeatureListener,
    orderInFeature: Int,
    actionName: String,
    val uploadBusinessModel: UploadUseCaseModel,
    private val localFilePath: String,
) : ElmelioConnectionUseCase(
    feature = feature,
    orderInFeature = orderInFeature,
    actionName = actionName
) {

    private val applicationContext = ElmelioApplication.getInstance().applicationContext
    /**
     * One scope per use case; once cancelled, any later launch in it is cancelled immediately.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Loop flag, cleared on a terminal status and in the finally block.
     */
    private var downloading: Boolean = false
    var progress: Int = 0

    companion object {
        const val EMPTY_STATE_RESULT = -1
        const val REQUESTER_HEADER_NAME = "requester"
        const val REQUESTER_HEADER_VALUE = "elmelio-native-app"
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)
        // Exceptions from building or enqueueing the request are only logged here, and the parent
        // feature is not told.
        try {
            downloadFileWithDownloadManager(applicationContext)
        } catch (error: Exception) {
            logException (error)
        }
    }

    private fun downloadFileWithDownloadManager(context: Context) {

        val baseUrl = context.getString(R.string.web_apis_base_url)
        // Plain string concatenation, with no separator inserted between the base URL and
        // downloadURL.
        val uri = Uri.parse("$baseUrl${uploadBusinessModel.downloadURL}")
        val request = DownloadManager
            .Request(uri)
            .setDestinationInExternalFilesDir(context, null, localFilePath)
            .addRequestHeader("Cookie", prepareCookieStr(EmptyStoreContext()))
            .addRequestHeader(REQUESTER_HEADER_NAME, REQUESTER_HEADER_VALUE)
        val manager: DownloadManager =
            androidx.core.content.ContextCompat.getSystemService(context, DownloadManager::class.java)
                ?: run {
                    kmmParentFeature().kmmOnError(this, ConnectionError(BusinessAction.localizer.genericError()))
                    return
                }

        val downloadId = manager.enqueue(request)

        scope.launch {
            var cursor: Cursor? = null
            try {
                downloading = true
                // Poll the download status until it succeeds, fails or the scope is cancelled
                while (downloading && isActive) {
                    // Closes the previous pass's cursor before requerying, so at most one cursor
                    // stays open.
                    cursor?.close()
                    cursor = manager.query(DownloadManager.Query().setFilterById(downloadId))
                    // An empty result, such as a row not yet visible, just leads to another query.
                    if (cursor.moveToFirst()) {
                        val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        // A missing column gives -1. That value, like pending or paused statuses,
                        // matches no branch, so polling continues.
                        val status = if (statusIndex > 0) cursor.getInt(statusIndex) else -1
                        if (status == DownloadManager.STATUS_RUNNING) {
                            val totalIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                            val currentIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                            val total = if (totalIndex > 0) cursor.getLong(totalIndex) else 0L
                            if (total > 0) {
                                val current = if (currentIndex > 0) cursor.getLong(currentIndex) else 0L
                                // Integer percentage, e.g. 512 of 2048 bytes gives 512*100/2048 =
                                // 25.
                                progress = (current * 100 / total).toInt()
                                withContext(Dispatchers.Main) {
                                    ElmelioApplication.getInstance().eventBus().post(DownloadProgressEvent(progress))
                                }
                            }
                        } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            progress = 100
                            downloading = false
                            withContext(Dispatchers.Main) {
                                ElmelioApplication.getInstance().eventBus().post(DownloadCompleteEvent(uploadBusinessModel.id))
                            }
                            // downloading is already false, so the while check exits after this
                            // call returns.
                            finishUseCase()
                        } else if (status == DownloadManager.STATUS_FAILED) {
                            downloading = false
                            withContext(Dispatchers.Main) {
                                ElmelioApplication.getInstance().eventBus().post(DownloadErrorEvent())
                            }
                            finishUseCase()
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors inside the loop are only recorded, and no error event or parent
                // notification follows.
                BusinessAction.logger.recordException(e)
            } finally {
                // Runs on every exit path, so the flag, the cursor and the scope are all released.
                downloading = false
                cursor?.close()
                scope.cancel()
            }
        }
    }

    override fun cancel() {
        // Only the polling coroutine stops here, and the enqueued download is left with
        // DownloadManager.
        scope.cancel()
        super.cancel()
    }

    private fun finishUseCase() {
        // The running coroutine is not interrupted until it suspends, so kmmContinueExecution
        // still runs after this cancel.
        scope.cancel()
        kmmParentFeature().kmmContinueExecution(this)
    }
}
