/*
 * Fetches the next free case number and the next free customer number. It queues two next-number
 * use cases, one for each model, and then runs them with the inherited execute.
 */
package solribex.Elmelio.domain.features

import solribex.Elmelio.data.models.Customer
import solribex.Elmelio.data.models.WorkCase
import solribex.Elmelio.domain.usecases.GetNextNumberUseCase

class GetNextProjectAndCustomerNumbersFeature(actionName: String, completionListener: FeatureCompletionListener) :
    BusinessFeature(actionName, completionListener)
{
    override fun run(vararg objects: Any?)
    {
        super.run(*objects)
        // Each action's order is the list size at the moment it is added, so the two lookups get
        // consecutive positions.
        businessActions.add( GetNextNumberUseCase(WorkCase::class.simpleName!!, featureListener(),
            businessActions.size, actionName) )
        businessActions.add( GetNextNumberUseCase(Customer::class.simpleName!!, featureListener(),
            businessActions.size, actionName) )
        execute()
    }

}
