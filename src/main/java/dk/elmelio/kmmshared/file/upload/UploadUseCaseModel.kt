package dk.elmelio.kmmshared.file.upload

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmOverloads

/**
 * A file or folder to upload, download or delete. Zero or negative keys mean "not set"; the
 * employee key is used when there is no other parent.
 */
@Serializable
data class UploadUseCaseModel @JvmOverloads constructor(
    val id: Long = 0,
    val fileName: String = "",
    val local_path: String = "",
    val parentPK: Long = 0,
    val workCasePK: Long = 0,
    var workReportPK: Long = 0,
    val employeePK: Long = 0,
    val downloadURL: String? = null,
    val size: Int = 0,
    val isFolder: Boolean = false,
    val workReportCreationID: String? = null
)
