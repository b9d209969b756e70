/*
 * Reads and maintains stored TimeDirectiveViolation rows through the ElmelioRepository base,
 * filtering by date or by work report key. Both date lookups share one private query built on the
 * date field. createOrUpdateManagedObject returns the existing row for a key or creates a new
 * managed one. cleanupViolations deletes violations whose work report can no longer be found.
 */
package solribex.Elmelio.timedirective.data;

import io.realm.RealmQuery;

import java.util.Date;
import java.util.List;

import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.repositories.ElmelioRepository;

public class TimeDirectiveViolationRepository
    extends ElmelioRepository<TimeDirectiveViolation> {

    public TimeDirectiveViolationRepository() {
        super(TimeDirectiveViolation.class);
    }

    public List<TimeDirectiveViolation> getViolationsByDate(Date date) {
        return queryByDate(date).findAll();
    }

    public Long getViolationsCountByDate(Date date) {
        return queryByDate(date).count();
    }

    /**
     * findFirst returns only one of several matches and returns null when no violation refers to
     * the report.
     */
    public TimeDirectiveViolation getViolationByWorkReportPK(Long pk) {
        return query()
            .equalTo(TimeDirectiveViolationFields.REPORT_PK, pk)
            .findFirst();
    }

    public List<TimeDirectiveViolation> getViolationsByWorkReportPK(Long pk) {
        return query()
            .equalTo(TimeDirectiveViolationFields.REPORT_PK, pk)
            .findAll();
    }

    /**
     * Shadows the base overload so both date lookups always filter on the DATE field.
     */
    private RealmQuery<TimeDirectiveViolation> queryByDate(Date date) {
        return super.queryByDate(date,
            TimeDirectiveViolationFields.DATE);
    }

    public TimeDirectiveViolation createOrUpdateManagedObject(String self__pk) {
        TimeDirectiveViolation timeDirectiveViolation = queryBySelfPK(self__pk);

        if(timeDirectiveViolation == null) {
            timeDirectiveViolation = createManagedObject(self__pk);
        }

        return timeDirectiveViolation;
    }

    public void cleanupViolations() {
        List<TimeDirectiveViolation> timeDirectiveViolationList = queryForAll();

        for (TimeDirectiveViolation timeDirectiveViolation: timeDirectiveViolationList) {
            // reportPK must be non-null here, because longValue() on a null reportPK throws before
            // the lookup runs.
            WorkReport workReport = workReportRepository().queryBySelfPK(timeDirectiveViolation.reportPK.longValue());
            if (workReport == null) {
                deleteObject(timeDirectiveViolation);
            }
        }
    }
}
