/*
 * Binds the inherited repository operations to ValidWorkReport objects and adds no queries of its
 * own.
 */
package solribex.Elmelio.data.repositories;

import solribex.Elmelio.data.models.ValidWorkReport;

public class ValidWorkReportRepository extends ElmelioRepository<ValidWorkReport> {

    public ValidWorkReportRepository() {
        super(ValidWorkReport.class);
    }

}
