/*
 * Binds ValidWorkReport to the shared ElmelioRepository behaviour, adding no queries of its own.
 */
package solribex.Elmelio.foundation.data.repositories;

import solribex.Elmelio.foundation.data.models.ValidWorkReport;

public class ValidWorkReportRepository extends ElmelioRepository<ValidWorkReport> {
    public ValidWorkReportRepository(){
        super(ValidWorkReport.class);
    }
}
