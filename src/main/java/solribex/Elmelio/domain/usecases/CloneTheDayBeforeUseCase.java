/*
 * Copies the previous day's work reports onto a given date, working only in the local database.
 * runOffline reads every report dated the day before inside one repository transaction. It clones
 * each primary report (one with no primary of its own), then clones that report's undeleted active
 * supplemental reports and links each of them to the new primary. cloneReport does the copying and
 * increments the shared countOfClonedReports field, which runOffline resets first and returns at
 * the end. A sync starts only when at least one clone was stored.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.util.Log;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.domain.features.SyncFeature;

public class CloneTheDayBeforeUseCase {
    /**
     * Reset at the start of each runOffline and incremented only by cloneReport after an insert,
     * so it counts primary and supplemental clones together.
     */
    int countOfClonedReports;

    public int runOffline(Date date, Context context) {
        countOfClonedReports = 0;

        Calendar calendarYesterday = Calendar.getInstance();
        calendarYesterday.setTime(date);
        calendarYesterday.add(Calendar.DATE, -1);
        // Clones are stamped with the requested date itself, while the calendar moved back one day
        // only drives the lookup.
        String dateTarget = Globals.apiDateFormat.format(date);

        final WorkReportRepository repository = new WorkReportRepository();
        repository.runTransaction(() -> {
            List<WorkReport> reports = repository.selectWorkReportsForDate(calendarYesterday.getTime());
            Log.i("tag", "" + reports.size());
            for (WorkReport report : reports) {
                // Supplemental reports are skipped here because they are cloned through their
                // primary below, where they can be linked to the primary's clone.
                if (report.realmGet$primaryWorkReport() == null) {
                    WorkReport clonePrimary = cloneReport(repository, report, context, dateTarget);
                    // If the primary failed validation, its supplementals are not cloned either.
                    if (clonePrimary != null) {
                        for (WorkReport additional : report.undeletedActiveSupplementalWorkReports()) {
                            WorkReport clone = cloneReport(repository, additional, context, dateTarget);
                            if (clone != null)
                                clone.realmSet$primaryWorkReport(clonePrimary);
                        }
                    }
                }
            }
            // The transaction body has to return a value, but nothing is needed from it.
            return null;
        });
        repository.close();

        // The sync runs after the repository is closed and only if something new was stored, so a
        // day with nothing to copy causes no network work.
        if (countOfClonedReports > 0)
            new SyncFeature("solribex.Elmelio.presentation.view.activities.SYNC").run();
        return countOfClonedReports;
    }

    private WorkReport cloneReport(WorkReportRepository repository, WorkReport report, Context context, String dateTarget) {
        WorkReport target = WorkReport.fromWorkReport(report);
        // A fresh local key and creation id keep the copy apart from its source; the creation id
        // is used below to find the stored copy again.
        target.realmSet$self__pk(repository.randomUniquePKForWorkReport());
        target.realmSet$creation_id(repository.generateCreationID(context));
        // State 2 is the state CreateWorkReportUseCase requires before sending a report, and
        // approval is cleared so the copy starts as a new unapproved entry.
        target.realmSet$state(2);
        target.realmSet$approved(false);
        target.setStart_date(dateTarget);
        if (report.getEnd_date() != null) {
            try {
                Calendar endDate = Calendar.getInstance();
                // The end date is moved one day from the source's own end date, not recomputed
                // from dateTarget. A source that starts and ends on the same day therefore yields
                // a clone ending on dateTarget, the same as its start, and a multi-day source
                // keeps its length.
                endDate.setTime(Globals.apiDateFormat.parse(report.getEnd_date()));
                endDate.add(Calendar.DATE, 1);
                target.setEnd_date(Globals.apiDateFormat.format(endDate.getTime()));
            }
            catch (ParseException pe) {
                // An unparsable end date falls back to a one-day report on the target date.
                target.setEnd_date(target.getStart_date());
                pe.printStackTrace();
            }
        }
        else {
            target.setEnd_date(target.getStart_date());
        }
        // An invalid copy is dropped silently: nothing is inserted, the count stays the same and
        // null is returned.
        if (!target.validateForCreating(context).didFail) {
            repository.insert(target);
            countOfClonedReports++;
            // The report is read back by creation id so the caller links supplementals to the
            // stored instance rather than to the in-memory copy built here.
            WorkReport persistedTarget = repository.withCreationID(target.realmGet$creation_id());
            return persistedTarget;
        }
        return null;
    }
}
