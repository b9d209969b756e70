/*
 * Fetches the logged-in employee's uploads from the server and mirrors them into local storage.
 * run adds the employee's primary key as the "employee" query parameter and then queues
 * GetEmployeeUploadsEndpoint, so the parameter must be in place before the connection is queued.
 * modifyDatabase then reads the response's "objects" array and writes one FileUpload per entry,
 * marking each one as a profile upload.
 */
package solribex.Elmelio.file.upload.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioApi2ConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import solribex.Elmelio.file.upload.data.GetEmployeeUploadsEndpoint
import solribex.Elmelio.foundation.android.Globals
import solribex.Elmelio.foundation.data.models.FileUpload
import solribex.Elmelio.foundation.data.repositories.UploadRepository
import org.json.JSONObject

class GetProfileUploadsUseCase(parentFeature: BusinessFeatureListener, actionOrder: Int, actionName: String) : ElmelioApi2ConnectionUseCase(
    parentFeature, actionOrder, actionName
) {
    override fun run(vararg objects: Any?) {
        super.run(*objects)
        serviceParameters.add(
            ServiceParameter(
                ServiceParameter.ServiceParameterType.QUERY_PARAM,
                "employee",
                loggedInEmployee().selfPK
            )
        )
        queueConnection(GetEmployeeUploadsEndpoint())
    }

    override fun modifyDatabase(response: String) {
        super.modifyDatabase(response)

        val uploadRepository = UploadRepository()
        try {
            // A missing key or a wrong type throws JSONException here or below; the catch ends the
            // whole loop, so entries already written stay and later ones are skipped.
            val objects = JSONObject(response).getJSONArray("objects")
            for (i in 0 until objects.length()) {
                val upload: FileUpload
                val jsonUpload = objects.getJSONObject(i)
                val selfPK = jsonUpload.getLong("fileupload_id")
                // Looking up by "fileupload_id" first means a repeated fetch updates the existing
                // row instead of adding a duplicate.
                upload = uploadRepository.queryBySelfPK(selfPK) ?: uploadRepository.createManagedObject(
                    selfPK
                )

                upload.thumb32 = jsonUpload.getString("thumb32")
                upload.original = jsonUpload.getString("original")
                upload.name = jsonUpload.getString("filename")
                upload.thumb75 = jsonUpload.getString("thumb75")
                upload.thumb400 = jsonUpload.getString("thumb400")
                upload.thumb200 = jsonUpload.getString("thumb200")
                upload.size = jsonUpload.getString("size")
                upload.is_directory = jsonUpload.getBoolean("is_directory")
                // The parent's primary key is the second-to-last segment of the parent path
                Globals.optString(jsonUpload, "parent")?.split("/")?.let { split ->
                    upload.parent__pk = split[split.size - 2].toLongOrNull();
                }
                // Every entry stored by this use case gets this flag, whether it was new or
                // already present.
                upload.isProfileUpload = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs after both success and a parse failure, so the repository is always released.
            uploadRepository.close()
        }
    }
}
