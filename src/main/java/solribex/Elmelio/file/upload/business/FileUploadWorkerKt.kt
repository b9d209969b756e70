/*
 * Looks up a file's MIME type from its extension, or null if unmapped.
 */
@file:JvmName("FileUploadWorkerKt")

package solribex.Elmelio.file.upload.business

import android.webkit.MimeTypeMap

import java.io.File

fun File.getMimeType(): String? {

    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}
