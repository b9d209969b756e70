/*
 * Uploads local work report changes. run queues one action per created, edited and deleted report,
 * in that order, then one update refresh if anything was queued. Created product reports go
 * through a nested feature, the rest through use cases. insertUpdateUseCaseAfter splices an extra
 * refresh into the queue and renumbers the actions after it.
 */
package solribex.Elmelio.domain.features;

import java.util.List;

import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.domain.BusinessAction;
import solribex.Elmelio.domain.features.featurelisteners.PostUpdatesFeatureListener;
import solribex.Elmelio.domain.usecases.CreateWorkReportUseCase;
import solribex.Elmelio.domain.usecases.DeleteWorkReportUseCase;
import solribex.Elmelio.domain.usecases.EditWorkReportUseCase;
import solribex.Elmelio.domain.usecases.GetUpdatesUseCase;

public class PostUpdatesFeature extends BusinessFeature
{
    public PostUpdatesFeature(BusinessFeatureListener listener, int order, String actionName)
    {
        super(listener, order, actionName);
    }

    @Override public void run(Object... params)
    {
        super.run(params);
        // n serves as both the count and each action's order, so orders match list positions only
        // when the queue starts empty.
        int n = 0;
        WorkReportRepository workReportRepository = new WorkReportRepository();

        List<WorkReport> workReportsToBeCreated = workReportRepository.selectCreatedWorkReports();
        List<WorkReport> workReportsToBeEdited = workReportRepository.selectEditedWorkReports();
        List<WorkReport> workReportsToBeDeleted = workReportRepository.selectDeletedWorkReports();

        for (WorkReport workReport : workReportsToBeCreated)
        {
            if(workReport.isProductReport())
            {
                businessActions.add(new CreateWorkReportForProductFeature(featureListener(), n, actionName, workReport));
            }
            else
            {
                businessActions.add(new CreateWorkReportUseCase(featureListener(), n, actionName, workReport));
            }
            n++;

        }

        for (WorkReport workReport : workReportsToBeEdited)
        {
            businessActions.add(new EditWorkReportUseCase(featureListener(), n, actionName, workReport));
            n++;
        }

        for (WorkReport workReport : workReportsToBeDeleted)
        {
            businessActions.add(new DeleteWorkReportUseCase(featureListener(), n, actionName, workReport));
            n++;
        }

        // With no changes nothing is queued, and execute still runs on the empty queue.
        if(n > 0)
            businessActions.add(new GetUpdatesUseCase(featureListener(), n, actionName));

        workReportRepository.close();

        execute();
    }

    protected BusinessFeatureListener featureListenerFactory()
    {
        return new PostUpdatesFeatureListener(this);
    }

    public void insertUpdateUseCaseAfter(BusinessAction businessAction)
    {
        // The new refresh is inserted at index order+1, which works only while each action's order
        // equals its list index.
        int currentOrder = businessAction.getActionOrder() + 1;
        businessActions.add(currentOrder, new GetUpdatesUseCase(featureListener(), currentOrder, getActionName()));
        // Shifts every later action by one; with orders 0, 1 and 2 and an insert after 0, the
        // refresh gets 1 and the old 1 and 2 become 2 and 3.
        for (currentOrder++; currentOrder < businessActions.size(); currentOrder++)
        {
            businessActions.get(currentOrder).incrementActionOrderByOne();
        }
    }
}
