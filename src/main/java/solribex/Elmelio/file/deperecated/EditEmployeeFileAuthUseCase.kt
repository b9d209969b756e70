/*
 * Sends a file server auth hash to the server and, once the response arrives, stores the same hash
 * on the first employee from EmployeeRepository. run builds a one-entry payload and queues
 * EditEmployeeFileAuthEndPoint, and modifyDatabase then handles the response.
 */
package solribex.Elmelio.file.deperecated

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureListener
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository
import org.json.JSONException

class EditEmployeeFileAuthUseCase(feature: BusinessFeatureListener, orderInFeature: Int, actionName: String, var fileServerAuthHash: String) :
	ElmelioConnectionUseCase(feature, orderInFeature, actionName) {

	override fun run(vararg objects: Any?) {
		super.run(*objects)

		val payload: MutableMap<String, String> = mutableMapOf()
		payload["file_server_auth_hash"] = fileServerAuthHash

		addPayload(payload)

		queueConnection(EditEmployeeFileAuthEndPoint())
	}

	@Throws(JSONException::class)
	override fun modifyDatabase(response: String) {
		super.modifyDatabase(response)
		// The use block closes the repository when the update finishes, even if it throws.
		EmployeeRepository().use { employeeRepository ->
			val employee = employeeRepository.queryFirst()
			employee.`realmSet$file_server_auth_hash`(fileServerAuthHash)
		}
	}
}
