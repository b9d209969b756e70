/*
 * Signs up a company. run queues a company-creation use case built from the company's payload
 * parameters and executes it. The SignupFeatureListener returned by featureListenerFactory can
 * later call addGetApiKeyBusinessAction, which appends an API-key request using the company's
 * username and password.
 */
package solribex.Elmelio.domain.features

import solribex.Elmelio.data.models.Company
import solribex.Elmelio.domain.features.featurelisteners.SignupFeatureListener
import solribex.Elmelio.domain.usecases.CreateCompanyUSeCase
import solribex.Elmelio.domain.usecases.GetApiKeyUseCase

class SignupFeature(actionName: String, val company: Company): BusinessFeature(actionName)
{

    override fun run(vararg objects: Any?)
    {
        super.run(*objects)
        businessActions.add( CreateCompanyUSeCase(featureListener(),  businessActions.size, actionName,
            CreateCompanyUSeCase.convertCompanyToPayLoadParameters(company)))
        execute()
    }

    /**
     * Only appends the action and does not call execute; SignupFeatureListener calls it after
     * company creation finishes.
     */
    fun addGetApiKeyBusinessAction()
    {
        businessActions.add( GetApiKeyUseCase(featureListener(), businessActions.size, actionName,
            company.username, company.password))
    }

    /**
     * Binds a SignupFeatureListener to this feature, so company-creation results decide whether
     * the API-key action is added.
     */
    override fun featureListenerFactory(): BusinessFeatureListener? {
        return SignupFeatureListener(this)
    }
}
