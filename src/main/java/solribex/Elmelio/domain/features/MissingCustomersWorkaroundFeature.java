/*
 * Fetches customers for projects that lack one, queuing one request per project up to a cap and
 * then executing them.
 */
package solribex.Elmelio.domain.features;

import java.util.List;

import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.repositories.WorkCaseRepository;
import solribex.Elmelio.domain.usecases.GetCustomerForProjectUseCase;

public class MissingCustomersWorkaroundFeature extends BusinessFeature
{
    protected MissingCustomersWorkaroundFeature(BusinessFeatureListener listener, int order, String actionName)
    {
        super(listener, order, actionName);
    }

    @Override
    public void run(Object... params)
    {
        super.run(params);
        WorkCaseRepository workCaseRepository = new WorkCaseRepository();
        List<WorkCase> projectsWithMissingCustomer = workCaseRepository.selectProjectsWithMissingCustomer();

        for (WorkCase workCase : projectsWithMissingCustomer)
        {
            businessActions.add(new GetCustomerForProjectUseCase(featureListener(), businessActions.size(), actionName, workCase.realmGet$self__pk()));
            // The check comes after each add, so the loop stops once the queue exceeds 10; from an
            // empty queue, 20 such projects yield 11 queued requests.
            if (businessActions.size() > 10)
                break;      // limit the number of queued requests per run
        }

        // Closed after the loop, since only primary keys were read from the projects.
        workCaseRepository.close();

        execute();
    }
}
