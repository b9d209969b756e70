package dk.elmelio.kmmshared.file.folder.business

/**
 * This model holds the data that we need in order to create a folder for a case or profile
 */
data class FolderBusinessModel(
        val forModel: ModelType,
        val modelPK: Long,
        val name: String,
        val parentFolderPK: Long
) {
    /**
     * The kinds of model a folder can belong to
     */
    enum class ModelType {
        CASE,
        PROFILE
    }
}
