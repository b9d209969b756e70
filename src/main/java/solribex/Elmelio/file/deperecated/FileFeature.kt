package solribex.Elmelio.file.deperecated

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ConnectionError

open class FileFeature(actionName: String): BusinessFeature(actionName = actionName) {

	var clientSecret: String? = null
        protected set

	override fun run(vararg objects: Any?) {
		// The client secret step is needed only for employees not on upload API 2.
		if (!loggedInEmployee().usesUploadApi2())
			checkForClientSecret()
		super.run(*objects)
	}

    /**
     * Creates a new 65-character secret only when no valid one exists, and queues its SHA-384 hash
     * at the end of businessActions.
     */
    private fun checkForClientSecret() {
        clientSecret = FileServerClientSecretManager.getValidClientSecret()

        if (clientSecret == null) {
            // Initialize if not exists
            clientSecret = FileServerClientSecretManager.randomAlphaNumericString(65)
            val sha384Secret = Hash.sha384(clientSecret!!)
            businessActions.add(EditEmployeeFileAuthUseCase(this, businessActions.size, actionName, sha384Secret))
        }

    }

    override fun continueExecution(finishedAction: BusinessActionAbstraction) {
        // Once the new client secret has been sent to the server, persist it locally
        if (finishedAction is EditEmployeeFileAuthUseCase) {
            // The secret is persisted only after the server accepts its hash, so a failed upload
            // never leaves a local secret the server does not know.
            if (clientSecret != null)
                FileServerClientSecretManager.persistCurrentClientSecret(clientSecret!!)
        }

        super.continueExecution(finishedAction)
    }

    /**
     * Only a failed hash upload aborts the feature; failures of other actions are treated as
     * success.
     */
    override fun onError(failedAction: BusinessActionAbstraction, error: ConnectionError) {
        if (failedAction is EditEmployeeFileAuthUseCase) {
            // This error is the one we want to pass on if it fails
            super.onError(failedAction, error)
        } else {
            // Errors from any other action are ignored and execution continues
            continueExecution(failedAction)
        }
    }

}
