/*
 * Marker type for the work report creation use case, adding nothing to BusinessActionAbstraction.
 */
package dk.elmelio.kmmshared.work.report.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessActionAbstraction

interface CreateWorkReportUseCaseAbstraction : BusinessActionAbstraction
