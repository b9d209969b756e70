/*
 * Marks a work report's unseen notifications as seen, then fetches that report's history, both as
 * queued actions. The report is read synchronously inside run to collect the notification keys
 * before anything executes.
 */
package solribex.Elmelio.domain.features;

import java.util.ArrayList;

import solribex.Elmelio.data.models.Notification;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.domain.usecases.GetWorkReportHistoryUseCase;
import solribex.Elmelio.domain.usecases.MarkNotificationsAsSeenUseCase;

public class GetWorkReportHistoryAndMarkNotificationsAsSeenFeature extends BusinessFeature
{

    /**
     * Primary key of the work report; the lookup result in run is dereferenced directly, so the
     * key must match a stored report.
     */
    long workReportPk;

    public GetWorkReportHistoryAndMarkNotificationsAsSeenFeature(String actionName, long workReportPk)
    {
        super(actionName);
        this.workReportPk = workReportPk;
    }

    public void run(Object... params)
    {
        super.run(params);

        WorkReportRepository workReportRepository = new WorkReportRepository();
        WorkReport workReport = workReportRepository.queryBySelfPK(workReportPk);

        ArrayList<Long> notificationPks = new ArrayList<>();
        for( Notification notification :  workReport.unseenNotifications())
        {
            notificationPks.add(notification.realmGet$self__pk());
        }

        // The repository is closed once the keys have been copied into a plain list, since only
        // Long keys go to the use case.
        workReportRepository.close();

        // With no unseen notifications the marking step is skipped, and the history fetch then
        // takes the first free order instead.
        if (!notificationPks.isEmpty())
            businessActions.add(new MarkNotificationsAsSeenUseCase(featureListener(), businessActions.size(),
                                                                   actionName, notificationPks));

        businessActions.add(new GetWorkReportHistoryUseCase(featureListener(),
                                                            businessActions.size(), actionName, workReportPk));
        execute();
    }

}
