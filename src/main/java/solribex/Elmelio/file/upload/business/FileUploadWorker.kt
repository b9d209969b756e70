/*
 * Uploads one local file to the web API as a WorkManager job, with notifications showing progress
 * and outcome. createWorkRequest packs a serialized UploadUseCaseModel, a target model name and a
 * primary key into the request input. doWork decodes that input, validates the file, posts an
 * uploading notification and then sends a multipart POST on the IO dispatcher; writeMultipartData
 * builds that body from addFileField and addFormField. Bad input, invalid files and used-up
 * attempts end as success so WorkManager stops, while non-2xx responses and exceptions return
 * retry. The boundary field is shared by the Content-Type header and every part delimiter.
 */
package solribex.Elmelio.file.upload.business

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters

import dk.elmelio.kmmshared.file.upload.UploadUseCaseModel
import dk.elmelio.kmmshared.foundation.business.action.dependencies.isValidPrimaryKey
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase

import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import solribex.Elmelio.R
import solribex.Elmelio.foundation.android.business.store.EmptyStoreContext
import solribex.Elmelio.foundation.android.presentation.utils.Utility
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository

class FileUploadWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * Shared ID for the uploading and uploaded notifications, so each new one replaces the
         * last; error notifications use random IDs instead.
         */
        private const val NOTIFICATION_ID = 13_06_2024
        /**
         * Used both when registering the channel and when building each notification, so the two
         * must match.
         */
        private const val CHANNEL_ID = "File upload channel"
        private const val KILO_BYTE = 1024
        /**
         * Limit checked by isValidFile: a file of exactly 50,000,000 bytes passes, and one byte
         * more fails with FILE_IS_TOO_BIG.
         */
        private const val MAX_FILE_SIZE = 50_000_000L // bytes

        /**
         * createWorkRequest writes the input data under these keys and doWork reads it back with
         * the same constants.
         */
        const val UPLOAD_DATA_KEY = "upload_data"
        const val MODEL_KEY = "model"
        const val PK_KEY = "pk"

        const val TAG = "FileUploadWorker"

        // Upload endpoint information
        const val FILE_UPLOAD_ENDPOINT = "web/v1/upload/"
        /**
         * Names of the text form fields sent after the file part.
         */
        const val FILE_SIZE_ENDPOINT_PARAMETER = "file_size"
        const val MODEL_ENDPOINT_PARAMETER = "model"
        const val PARENT_ENDPOINT_PARAMETER = "parent"
        const val PK_ENDPOINT_PARAMETER = "pk"
        /**
         * Each part starts with two hyphens, the boundary and CRLF, and the body ends with the
         * boundary wrapped in two hyphens on each side.
         */
        private const val TWO_HYPHENS = "--"
        private const val LINE_END = "\r\n"

        // Retry information
        const val MAX_RETRY_COUNT = 2

        /**
         * Builds the one-time request for an upload, with the whole model as JSON plus the chosen
         * target model name and PK.
         */
        fun createWorkRequest(upload: UploadUseCaseModel): OneTimeWorkRequest {
            // When a work report creation ID is present, the stored report's primary key is copied
            // into the model before serialization, so the worker receives it.
            if (Utility.stringIsNotEmpty(upload.workReportCreationID)) {
                WorkReportRepository().use { workReportRepository ->
                    workReportRepository.withCreationID(upload.workReportCreationID)?.let { workReport ->
                        upload.workReportPK = workReport.self__pk
                    }
                }
            }

            // Precedence is work report, then case, then employee. If workReportPK is invalid and
            // workCasePK is valid, the pair is (workCasePK, "case"). If neither is valid, the
            // employee PK is used without a validity check.
            val (pk, modelName) = if (isValidPrimaryKey(upload.workReportPK)) {
                upload.workReportPK to "workreport"
            } else if (isValidPrimaryKey(upload.workCasePK)) {
                upload.workCasePK to "case"
            } else {
                upload.employeePK to "employee"
            }

            val uploadData =
                jsonSerializer.encodeToString(UploadUseCaseModel.serializer(), upload)

            val data = Data.Builder()
                .putString(UPLOAD_DATA_KEY, uploadData)
                .putString(MODEL_KEY, modelName)
                .putLong(PK_KEY, pk)
                .build()

            // Retries back off exponentially from a 10 second base, and TAG lets callers find all
            // upload work.
            return OneTimeWorkRequestBuilder<FileUploadWorker>()
                .setInputData(data)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.MILLISECONDS)
                .addTag(TAG)
                .build()
        }

        /**
         * createWorkRequest reuses this one serializer, while doWork gets another from the same
         * factory.
         */
        private val jsonSerializer = ElmelioConnectionUseCase.defaultJsonSerializer()
    }

    /**
     * Returns success for anything a retry cannot change (missing or unparsable input, invalid
     * file, used-up attempts), and retry only for a failed or throwing network step.
     */
    override suspend fun doWork(): Result {
        val uploadDataParam =
            inputData.getString(UPLOAD_DATA_KEY) ?: return Result.success()
        val model = inputData.getString(MODEL_KEY) ?: return Result.success()
        // Falls back to -1 when the key is absent, and is sent as text in the pk form field.
        val pk = inputData.getLong(PK_KEY, -1L)

        val uploadData = try {
            ElmelioConnectionUseCase.defaultJsonSerializer().decodeFromString(
                UploadUseCaseModel.serializer(),
                uploadDataParam
            )
        } catch (exception: Exception) {
            Log.e(TAG, "Error parsing upload data: ${exception.message}", exception)
            // Success stops WorkManager from re-running a request whose input can never parse.
            return Result.success()
        }

        if (uploadData == null) {
            Log.e(TAG, "Missing upload data in worker parameters")
            return Result.success()
        }

        // Create notification
        createNotificationChannel()

        // local_path is the file on the device to send, and its name labels every notification.
        val imageFile = File(uploadData.local_path)

        // Fail prematurely if we have exceeded the MAX_RETRY_COUNT
        if (runAttemptCount >= MAX_RETRY_COUNT) {
            // runAttemptCount starts at 0, so with MAX_RETRY_COUNT 2, attempts 0 and 1 upload and
            // attempt 2 only posts an error and ends the work.
            notification = createNotification("${applicationContext.getString(R.string.upload_error)}: ${imageFile.name}").build()
            // The ongoing upload notification is cancelled first, then the error is posted under a
            // random ID so it stays visible.
            dismissNotification()
            sendNotification(notification, Random.nextInt())
            return Result.success()
        }

        // Converted to text here and parsed back into a number in writeMultipartData to decide
        // whether the parent field is sent.
        val parentList = uploadData.parentPK.toString()

        // null means the file passed every check; otherwise the enum name appears in the error
        // notification.
        val fileError = isValidFile(imageFile)
        if (fileError != null) {
            notification = createNotification("${applicationContext.getString(R.string.upload_error)}: ${imageFile.name}, ${fileError.name}").build()
            dismissNotification()
            sendNotification(notification, Random.nextInt())
            return Result.success()
        } else {
            // Indeterminate progress bar under the shared ID, later replaced by the uploaded
            // notification.
            notification = createNotification(applicationContext.getString(R.string.uploading, imageFile.name))
                .setProgress(100, 0, true)
                .build()

            sendNotification(notification)
        }

        val baseUrl = applicationContext.getString(R.string.web_apis_base_url)

        // Blocking HTTP and file reads run on the IO dispatcher rather than the dispatcher doWork
        // is called on.
        return withContext(Dispatchers.IO) {
            try {
                val result =
                    uploadUsingHttpUrlConnection(URL(baseUrl + FILE_UPLOAD_ENDPOINT), imageFile, model, parentList, pk.toString())
                // uploadUsingHttpUrlConnection returns success for a 2xx response and also when
                // the worker stopped mid-upload, and any other result becomes retry.
                if (result == Result.success()) {
                    Log.i(TAG, "Successfully uploaded file: ${imageFile.name}")

                    notification =
                        createNotification(applicationContext.getString(R.string.file_uploaded,
                            imageFile.name
                        )).build()
                    sendNotification(notification)

                    Result.success()
                } else {
                    Result.retry()
                }

            } catch (exception: Exception) {
                // Any exception is logged and retried, until runAttemptCount reaches
                // MAX_RETRY_COUNT.
                Log.e(TAG, "Error uploading file: ${imageFile.name} - ${exception.message}", exception)
                Result.retry()
            }
        }
    }

    /**
     * Writes the body, then maps the outcome to a Result: 2xx gives success, other codes give
     * retry, and a stop after writing gives success plus an error notification. IOExceptions
     * propagate to the catch in doWork.
     */
    @Throws(IOException::class)
    private fun uploadUsingHttpUrlConnection(
        url: URL,
        imageFile: File,
        model: String,
        parent: String?,
        pk: String
    ): Result {
        // Create connection options for the HTTPS POST request
        val connection = url.openConnection() as HttpsURLConnection
        // doOutput allows writing the request body, and doInput allows reading the response.
        connection.doOutput = true
        connection.doInput = true
        connection.requestMethod = "POST"

        // Add the authentication cookie to the request
        connection.setRequestProperty("Cookie", ElmelioConnectionUseCase.prepareCookieStr(EmptyStoreContext()))
        // This boundary must equal the one written between parts, which is why both use the same
        // field.
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")

        // Write body of request from raw byte data and the image file to be uploaded
        writeMultipartData(connection, imageFile, model, parent, pk, boundary)

        // Cancel connection if worker is stopped.
        if (this.isStopped) {
            // The connection is dropped before any response is read.
            connection.disconnect()

            notification =
                createNotification(applicationContext.getString(R.string.upload_error) + ": " + imageFile.name).build()
            sendNotification(notification)

            // Success keeps WorkManager from re-running a stopped job.
            return Result.success()
        }

        // Send request to server and retrieve response
        val responseCode = connection.getResponseCode()
        // getResponseCode completes the request and reads the status; the message is only logged.
        val responseMessage = connection.getResponseMessage()

        // Only 2xx counts as uploaded; other codes are logged and the work is retried.
        if (responseCode in 200..299) {
            Log.i(TAG, "Upload successful: $responseMessage")

            return Result.success()
        }

        Log.e(TAG, "Upload failed: $responseCode - $responseMessage")
        return Result.retry()
    }

    /**
     * Built once per worker instance as the prefix followed by the current epoch milliseconds.
     */
    private val boundary = generateBoundary()

    /**
     * Holds the most recently built notification; each path assigns it before sendNotification
     * reads it.
     */
    private lateinit var notification: Notification

    /**
     * Writes the multipart/form-data body of the upload request.
     */
    @Throws(IOException::class)
    private fun writeMultipartData(
        connection: HttpsURLConnection,
        imageFile: File,
        model: String,
        parent: String?,
        pk: String,
        boundary: String
    ) {
        // Parts are written in order: file, file_size, model, optional parent, pk, then the
        // closing delimiter. Closing the stream finishes the body.
        val outputStream = DataOutputStream(connection.outputStream)

        addFileField(outputStream, imageFile)
        addFormField(
            outputStream,
            FILE_SIZE_ENDPOINT_PARAMETER,
            imageFile.length().toString()
        )
        addFormField(
            outputStream,
            MODEL_ENDPOINT_PARAMETER,
            model
        )
        // parent is sent only when it parses as a number accepted by isValidPrimaryKey. A
        // non-numeric string throws NumberFormatException, which doWork catches as retry.
        if (parent != null && isValidPrimaryKey(parent.toLong())) {
            addFormField(
                outputStream,
                PARENT_ENDPOINT_PARAMETER,
                parent
            )
        }

        addFormField(
            outputStream,
            PK_ENDPOINT_PARAMETER,
            pk
        )

        // End of multipart/form-data
        outputStream.writeBytes("$TWO_HYPHENS$boundary$TWO_HYPHENS$LINE_END")

        // Flush and close the stream
        outputStream.flush()
        outputStream.close()
    }

    @Throws(IOException::class)
    private fun addFileField(outputStream: DataOutputStream, imageFile: File) {
        val fileInputStream = FileInputStream(imageFile)

        // For a regular local file, available() gives the bytes left to read, which sizes the
        // buffer below.
        val bytesAvailable = fileInputStream.available()

        val maxBufferSize = KILO_BYTE * KILO_BYTE
        // The buffer is at most 1 MiB. A 300,000-byte file gets a 300,000-byte buffer and one
        // read, while a 5,000,000-byte file is copied in five reads, four of them full
        // 1,048,576-byte chunks.
        var bufferSize = bytesAvailable.coerceAtMost(maxBufferSize)
        val buffer = ByteArray(bufferSize)

        var bytesRead: Int

        // Falls back to a generic binary type when the extension has no known mapping.
        val fileType = imageFile.getMimeType().takeIf{ !it.isNullOrBlank() } ?: "application/octet-stream"

        // Write file field headers
        outputStream.writeBytes("$TWO_HYPHENS$boundary$LINE_END")
        outputStream.writeBytes(
            "Content-Disposition: form-data; name=\"file\"; filename=\"${imageFile.name}\"$LINE_END"
        )
        outputStream.writeBytes("Content-Type:${fileType}$LINE_END")
        // A blank line ends the part headers, and the file bytes follow directly.
        outputStream.writeBytes(LINE_END)

        // Read file data and write it into form
        bytesRead = fileInputStream.read(buffer, 0, bufferSize)

        // read returns -1 at end of file. For an empty file the buffer length is 0, read returns
        // 0, and nothing is copied.
        while (bytesRead > 0) {
            // Checked between chunks, so a stopped worker stops copying; both streams are closed
            // before the early return.
            if (isStopped) {
                fileInputStream.close()
                outputStream.flush()
                outputStream.close()

                return
            }

            outputStream.write(buffer, 0, bytesRead)
            bytesRead = fileInputStream.read(buffer, 0, bufferSize)
        }
        // CRLF ends the file part before the next boundary line.
        outputStream.writeBytes(LINE_END)
        fileInputStream.close()
    }

    @Throws(IOException::class)
    private fun addFormField(outputStream: DataOutputStream, name: String, value: String) {
        // Each text part is a boundary line, a Content-Disposition header, a blank line, then the
        // value and CRLF.
        outputStream.writeBytes("$TWO_HYPHENS$boundary$LINE_END")
        outputStream.writeBytes("Content-Disposition: form-data; name=\"$name\"$LINE_END")
        outputStream.writeBytes(LINE_END)
        outputStream.writeBytes("$value$LINE_END")
    }

    private fun generateBoundary(): String {
        val boundaryPrefix = "----ElmelioFormBoundary"

        return "$boundaryPrefix${System.currentTimeMillis()}"
    }

    /**
     * Reasons isValidFile rejects a file; the name is shown in the error notification.
     */
    enum class FileValidationError {
        ERROR_LOADING_FILE,
        FILE_DOES_NOT_EXISTS,
        IS_NOT_A_VALID_FILE,
        FILE_IS_TOO_BIG
    }

    /**
     * Checks run in order and the first failure wins, so a missing path reports
     * FILE_DOES_NOT_EXISTS and a directory reports IS_NOT_A_VALID_FILE.
     */
    private fun isValidFile(file: File?): FileValidationError? {
        if (file == null) {
            return FileValidationError.ERROR_LOADING_FILE
        } else if (!file.exists()) {
            return FileValidationError.FILE_DOES_NOT_EXISTS
        } else if (!file.isFile) {
            return FileValidationError.IS_NOT_A_VALID_FILE
        } else if (file.length() > MAX_FILE_SIZE) {
            return FileValidationError.FILE_IS_TOO_BIG
        }

        return null
    }

    // Notifications

    private fun sendNotification(notification: Notification, id: Int = NOTIFICATION_ID) {
        // Without notification permission, posting throws SecurityException, which is logged while
        // the upload goes on.
        try {
            // Use NotificationManagerCompat to handle notification compatibility
            with(NotificationManagerCompat.from(applicationContext)) {
                notify(id, notification)
            }
        } catch (securityException: SecurityException) {
            Log.e(TAG, "Notification permission not granted: ${securityException.message}")
        }
    }

    private fun createNotificationChannel() {
        val name = applicationContext.getString(R.string.file_upload)
        val descriptionText = applicationContext.getString(R.string.upload_channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // Re-registering an existing channel ID only updates its name and description, so this can
        // run on every doWork.
        val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
            description = descriptionText
        }

        // Register the channel with the system
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    private fun dismissNotification() {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Removes only the shared-ID notification, leaving randomly numbered error notifications
        // in place.
        notificationManager.cancel(NOTIFICATION_ID)
    }

    private fun createNotification(message: String): NotificationCompat.Builder {
        val name = applicationContext.getString(R.string.file_upload)

        // setOnlyAlertOnce keeps replacements under the same ID from alerting again.
        return NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle(name)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.drawable.ic_file_upload_white_24dp)
    }
}
