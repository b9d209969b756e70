/*
 * Contract for persisting time directive violations: an entity store that can clean up, create or
 * update a batch, and delete one violation.
 */
package dk.elmelio.kmmshared.timedirective.data

import dk.elmelio.kmmshared.foundation.business.action.dependencies.EntityStore
import dk.elmelio.kmmshared.timedirective.business.TimeDirectiveViolationBusinessModel

interface TimeDirectiveViolationStore : EntityStore {

	fun cleanup()

	fun createOrUpdate(violations: List<TimeDirectiveViolationBusinessModel>)

	/**
	 * Deletes the given violation instance.
	 */
	fun delete(violation: TimeDirectiveViolationBusinessModel)
}
