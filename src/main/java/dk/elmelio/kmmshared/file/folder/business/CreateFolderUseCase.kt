/*
 * Builds a form payload describing a new folder and sends it through CreateFolderApi2Endpoint. On
 * success it reads the new folder's id from the JSON response, and that id becomes the action's
 * result.
 */
package dk.elmelio.kmmshared.file.folder.business

import dk.elmelio.kmmshared.file.folder.data.CreateFolderApi2Endpoint
import dk.elmelio.kmmshared.file.folder.data.CreateFolderEndpointModel
import dk.elmelio.kmmshared.foundation.business.action.dependencies.WebConnectionService
import dk.elmelio.kmmshared.foundation.business.action.dependencies.isValidPrimaryKey
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase

class CreateFolderUseCase : ElmelioConnectionUseCase {
    private val folder: FolderBusinessModel
    /**
     * Stays 0 until a successful response has been decoded, so getResult returns 0 before that.
     */
    private var createdFolderPK: Long = 0

    constructor(folder: FolderBusinessModel, parentFeature: BusinessFeatureAbstraction, actionOrder: Int, actionName: String) : super(
            parentFeature,
            actionOrder,
            actionName
    ) {
        this.folder = folder
    }

    override fun run(vararg objects: Any?) {
        super.run(*objects)

        val payload = mutableMapOf<String, String>()
        // Any type other than CASE, including PROFILE, is sent as employee.
        payload["model"] = if (folder.forModel == FolderBusinessModel.ModelType.CASE) "case" else "employee"
        payload["pk"] = folder.modelPK.toString()
        // The form body is not URL-encoded as a whole, so a name with '&', '=' or '+' is encoded here.
        payload["name"] = webConnectionService.encodeURL(folder.name, WebConnectionService.URLEncodingType.UTF8)
        // The parent key is included only when it counts as a valid primary key, so a folder
        // without one is sent with no parent field.
        if (isValidPrimaryKey(folder.parentFolderPK))
            payload["parent"] = folder.parentFolderPK.toString()

        addPayload(payload)

        queueConnection(CreateFolderApi2Endpoint())
    }

    override fun onRequestSuccess(response: String) {
        val json = jsonSerializer
        json.serializersModule
        createdFolderPK = json.decodeFromString(CreateFolderEndpointModel.serializer(), response).id

        // The id is stored before the base success handling runs, so getResult already returns it
        // from that point.
        super.onRequestSuccess(response)
    }

    override fun getResult(): Any {
        return createdFolderPK
    }
}
