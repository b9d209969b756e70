/*
 * Lets shared code obtain a LoggedInEmployee without knowing the Android type. Each call wraps the
 * given storeContext in a new AndroidLoggedInEmployee, and the factory keeps no state.
 */
package solribex.Elmelio.employee.business.loggedinemployee

import dk.elmelio.kmmshared.foundation.business.action.dependencies.LoggedInEmployee
import dk.elmelio.kmmshared.foundation.business.action.dependencies.LoggedInEmployeeFactory
import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext

class AndroidLoggedInEmployeeFactory : LoggedInEmployeeFactory {
    override fun createLoggedInEmployee(storeContext: StoreContext): LoggedInEmployee {
        return AndroidLoggedInEmployee(storeContext)
    }
}
