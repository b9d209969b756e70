/*
 * Builds the LoggedInEmployee view bound to the given StoreContext.
 */
package dk.elmelio.kmmshared.foundation.business.action.dependencies

interface LoggedInEmployeeFactory {
    fun createLoggedInEmployee(storeContext: StoreContext): LoggedInEmployee
}
