/*
 * Listens to SignupFeature and checks each finished action. When the company-creation action
 * returned neither a continuation URL nor alternative user names, the listener appends the API-key
 * request. Every finished action, creation or not, is then passed on to the default
 * continueExecution.
 */
package solribex.Elmelio.domain.features.featurelisteners

import android.content.Context

import solribex.Elmelio.domain.BusinessAction
import solribex.Elmelio.domain.features.SignupFeature
import solribex.Elmelio.domain.usecases.CreateCompanyUSeCase

class SignupFeatureListener(feature: SignupFeature) : DefaultFeatureListener<SignupFeature>(feature)
{
    /**
     * Copied from the most recent company-creation result and never cleared here.
     */
    private var continuationUrl: String? = null
    private var alternativeUserNames: Array<String>? = null

    override fun  continueExecution(finishedAction: BusinessAction?, context: Context)
    {
        if (finishedAction is CreateCompanyUSeCase)
        {
            continuationUrl = finishedAction.continuationUrl
            alternativeUserNames = finishedAction.alternativeUserNames

            //only request the ApiKey when neither a continuationUrl nor
            //alternativeUserNames was returned.
            if (continuationUrl == null && alternativeUserNames == null)
            {
                // The action is appended before the default continuation is called for this
                // finished action.
                feature?.addGetApiKeyBusinessAction()
            }
            super.continueExecution(finishedAction, context)
        }
        else
        {
            super.continueExecution(finishedAction, context)
        }
    }
}
