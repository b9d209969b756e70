/*
 * Downloads the employee's file uploads and mirrors them into local storage. run adds an employee
 * query filter set to the employee's self__pk and queues the uploads endpoint. modifyDatabase then
 * walks the objects array and finds or creates a FileUpload for each fileupload_id. It copies the
 * file names, thumbnail sizes, size and directory flag into that record, resolves the parent key
 * and marks the record as a profile upload.
 */
package solribex.Elmelio.domain.usecases

import android.content.Context

import solribex.Elmelio.Globals
import solribex.Elmelio.data.models.FileUpload
import solribex.Elmelio.data.net.connection.ServiceParameter
import solribex.Elmelio.data.net.endpoints.Endpoint
import solribex.Elmelio.data.net.endpoints.GetEmployeeUploadsEndpoint
import solribex.Elmelio.data.repositories.UploadRepository
import solribex.Elmelio.domain.features.BusinessFeatureListener

import org.json.JSONObject

class GetProfileUploadsUseCase(parentFeature: BusinessFeatureListener, actionOrder: Int, actionName: String):
    ElmelioApi2ConnectionUseCase(parentFeature,  actionOrder,  actionName)
{
    override fun run(vararg objects: Any?)
    {
        super.run(*objects)
        // Limits the listing to uploads belonging to the employee's self__pk.
        val selfFilter = ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM,
            "employee", employee().self__pk)
        getServiceParams().add(selfFilter)
        queueConnection( GetEmployeeUploadsEndpoint() as Endpoint, getServiceParams())
    }

    override fun modifyDatabase(response: String, context: Context)
    {
        super.modifyDatabase(response, context)
        val uploadRepository = UploadRepository()
        // Any missing field or parse error ends the loop and is only printed, so uploads handled
        // before the failing one keep their new values; the repository is closed in every case.
        try
        {
            val uploadsJSONObject = JSONObject(response).getJSONArray("objects")
            val length = uploadsJSONObject.length()

            for (index in 0 until length)
            {
                val uploadObject = uploadsJSONObject.getJSONObject(index)
                val fileUploadSelfPK = uploadObject.getLong("fileupload_id")
                var uploadManagedObject: FileUpload? = uploadRepository.queryBySelfPK(fileUploadSelfPK)

                // An unknown id gets a new managed object, so repeated syncs update existing rows
                // instead of adding duplicates.
                if (uploadManagedObject == null)
                {
                    uploadManagedObject = uploadRepository.createManagedObject(fileUploadSelfPK)
                }

                uploadManagedObject!!.thumb32 = uploadObject.getString("thumb32")
                uploadManagedObject!!.original = uploadObject.getString("original")
                uploadManagedObject!!.name = uploadObject.getString("filename")
                uploadManagedObject!!.thumb75 = uploadObject.getString("thumb75")
                uploadManagedObject!!.thumb400 = uploadObject.getString("thumb400")
                uploadManagedObject!!.thumb200 = uploadObject.getString("thumb200")
                uploadManagedObject!!.size = uploadObject.getString("size")
                uploadManagedObject!!.is_directory = uploadObject.getBoolean("is_directory")
                val uploadObjectsParents = Globals.optString(uploadObject, "parent")
                if (uploadObjectsParents != null)
                {
                    // the parent's primary key is the last path segment of its URI
                    val parentDelimited = uploadObjectsParents.split("/")
                    // For a parent such as "files/42/", splitting on "/" gives ["files", "42",
                    // ""], and size-2 picks "42"; a segment that is not numeric gives null.
                    uploadManagedObject!!.parent__pk = parentDelimited[parentDelimited.size -2].toLongOrNull()
                }

                // Set on every synced row, whether it is new or already existed.
                uploadManagedObject!!.isProfileUpload = true
            }
        }
        catch(ex: Exception)
        {
            ex.printStackTrace()
        }
        finally
        {
            uploadRepository.close()
        }
    }
}
