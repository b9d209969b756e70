/*
 * Acts as the root of the offline store, giving shared code the context factory, the maps API key,
 * named user preferences and one typed store per domain. Every store getter takes a StoreContext,
 * so a caller first obtains a context from contextFactory and then asks for the stores it needs
 * within that context. runTransaction groups work under a given context.
 */
package dk.elmelio.kmmshared.foundation.business.action.dependencies

import dk.elmelio.kmmshared.employee.data.EmployeeStore
import dk.elmelio.kmmshared.file.upload.data.UploadStore
import dk.elmelio.kmmshared.login.data.ApiFlagStore
import dk.elmelio.kmmshared.login.data.SetCookieStore
import dk.elmelio.kmmshared.mileage.geocoding.data.UserLocationStore
import dk.elmelio.kmmshared.notifications.data.NotificationsStore
import dk.elmelio.kmmshared.planner.data.PlannerStore
import dk.elmelio.kmmshared.product.data.ProductStore
import dk.elmelio.kmmshared.projects.customer.data.CustomerStore
import dk.elmelio.kmmshared.projects.data.ProjectStore
import dk.elmelio.kmmshared.timedirective.data.TimeDirectiveViolationStore
import dk.elmelio.kmmshared.work.report.data.ConflictWorkReportStore
import dk.elmelio.kmmshared.work.report.data.WorkReportStore
import dk.elmelio.kmmshared.work.type.data.WorkTypeProjectRuleStore

interface Store {
    val contextFactory: StoreContextFactory
    val apiKeyManager: ApiKeyManager
    fun isMainThread(): Boolean
    @Throws(Exception::class)
    fun runTransaction(storeContext: StoreContext, callable: () -> Unit)
    /**
     * Preferences are chosen only by name, with no StoreContext involved.
     */
    fun userPreferences(name: String): UserPreferences
    /**
     * Every getter from here down is keyed by the context passed in, unlike userPreferences above.
     */
    fun getSetCookieStore(storeContext: StoreContext): SetCookieStore
    fun getNotificationsStore(storeContext: StoreContext): NotificationsStore
    fun getEmployeeStore(storeContext: StoreContext): EmployeeStore
    fun getWorkReportStore(storeContext: StoreContext): WorkReportStore
    fun getCustomerStore(storeContext: StoreContext): CustomerStore
    fun getProjectStore(storeContext: StoreContext): ProjectStore
    fun getWorkTypeProjectRuleStore(storeContext: StoreContext): WorkTypeProjectRuleStore
    fun getProductStore(storeContext: StoreContext): ProductStore
    fun getUserLocationStore(storeContext: StoreContext): UserLocationStore
    fun getTimeDirectiveViolationStore(storeContext: StoreContext): TimeDirectiveViolationStore
    fun getConflictReportStore(storeContext: StoreContext): ConflictWorkReportStore
    fun getPlannerStore(storeContext: StoreContext): PlannerStore
    fun getUploadStore(storeContext: StoreContext): UploadStore
    fun getApiFlagStore(storeContext: StoreContext): ApiFlagStore
}
