/*
 * Maps shared violation models to Realm objects. createOrUpdate copies each model's fields onto
 * the stored object for its composite key. delete removes the object with that key, and cleanup
 * hands off to the repository. Each call opens its own TimeDirectiveViolationRepository and closes
 * it when done.
 */
package solribex.Elmelio.foundation.android.business.store

import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.timedirective.business.TimeDirectiveViolationBusinessModel
import dk.elmelio.kmmshared.timedirective.data.TimeDirectiveViolationStore
import solribex.Elmelio.timedirective.data.TimeDirectiveViolationRepository

/**
 * Keeps violations in Realm under their composite key; the callers write inside the store's
 * transaction.
 */
class AndroidTimeDirectiveViolationStore(override val storeContext: StoreContext) : TimeDirectiveViolationStore {

    override fun cleanup() {
        TimeDirectiveViolationRepository().use { it.cleanupViolations() }
    }

    override fun createOrUpdate(violations: List<TimeDirectiveViolationBusinessModel>) {
        // An empty list opens and closes the repository without writing anything.
        TimeDirectiveViolationRepository().use { repository ->
            for (violation in violations) {
                // One object per composite key: if two violations in the list share a key, the
                // second overwrites the first, so the last one wins.
                val stored = repository.createOrUpdateManagedObject(violation.compositePK())
                stored.violationPK = violation.pk
                stored.date = violation.date
                stored.reportPK = violation.reportPK
                stored.reason = violation.reason
                stored.resourceUri = violation.resourceUri
                stored.violationType = violation.type()
            }
        }
    }

    override fun delete(violation: TimeDirectiveViolationBusinessModel) {
        // A key with no stored object changes nothing.
        TimeDirectiveViolationRepository().use { repository ->
            repository.queryBySelfPK(violation.compositePK())?.let { repository.deleteObject(it) }
        }
    }
}
