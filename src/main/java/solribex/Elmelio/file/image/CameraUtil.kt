/*
 * Starts the device camera app so that it saves a full-size photo into a new JPEG file in the
 * app's external files directory. openCamera first creates that file and keeps it in photoFile. It
 * then passes a FileProvider URI for the file to the camera and starts it with REQUEST_TAKE_PHOTO,
 * so the result handler can read the image from photoFile.
 */
package solribex.Elmelio.file.image

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale

object CameraUtil {

    const val REQUEST_TAKE_PHOTO = 91416
    const val CAMERA_PERMISSION_REQUEST_CODE = 91415

    /**
     * Set by openCamera before the camera starts, so the REQUEST_TAKE_PHOTO result handler can
     * find the written image.
     */
    var photoFile: File? = null

    @Throws(IOException::class)
    private fun createImageFile(activity: Activity): File? {
        // Create an image file name
        var day = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.US)
            ?: return null
        // createTempFile needs a prefix of at least three characters
        while (day.length < 3) {
            day += "-"
        }

        val storageDir: File? = activity.getExternalFilesDir(null)
        // createTempFile puts random digits between the prefix and the suffix, so several photos
        // taken on the same weekday still get distinct names.
        val image = File.createTempFile(
            day, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
        return image
    }

    private fun comprex(activity: Activity) {
    }


    fun openCamera(activity: Activity) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The steps below run only when some installed app can handle the capture intent.
        if (intent.resolveActivity(activity.packageManager) != null) {
            try {
                photoFile = createImageFile(activity)
            } catch (e: Exception) {
                ElmelioApplication.recordException(e)
            }

            val file = photoFile
            if (file != null) {
                // The authority string has to match a FileProvider declared for this app.
                val photoURI: Uri? = FileProvider.getUriForFile(
                    activity, "solribex.Elmelio.provider", file
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO)
            }
        }
    }

}
