package solribex.Elmelio.signup.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeature
import solribex.Elmelio.foundation.data.models.Company

class SignupFeature(
    actionName: String,
    private val company: Company
) : BusinessFeature(actionName = actionName) {

    /**
     * runs the required business logic to create a new company
     *
     * @param objects - any further parameters needed or required
     */
    override fun run(vararg objects: Any?) {
        super.run(*objects)

        // The action's order in the feature is the list size before adding, so the first action
        // gets 0.
        val createCompanyAction = CreateCompanyUSeCase(
            featureListener(), businessActions.size,
            actionName, CreateCompanyUSeCase.convertCompanyToPayLoadParameters(company)
        )
        businessActions.add(createCompanyAction)

        // get it all started now
        execute()
    }
}
