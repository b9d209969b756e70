/*
 * Gives the shared library its storage dependencies: a context factory, a map key, a main thread
 * check, transactions, preferences and one getter per store. Nothing is cached. Each getter and
 * userPreferences return a new object on every call, and runTransaction opens its own repository
 * each time.
 */
package solribex.Elmelio.foundation.android.business.store

import android.os.Looper
import dk.elmelio.kmmshared.foundation.business.action.dependencies.ApiKeyManager
import dk.elmelio.kmmshared.foundation.business.action.dependencies.Store
import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContextFactory
import dk.elmelio.kmmshared.foundation.business.action.dependencies.UserPreferences
import solribex.Elmelio.employee.data.AndroidEmployeeStore
import solribex.Elmelio.file.upload.data.AndroidUploadStore
import solribex.Elmelio.foundation.data.models.Model
import solribex.Elmelio.foundation.data.repositories.ElmelioRepository
import solribex.Elmelio.login.data.AndroidApiFlagStore
import solribex.Elmelio.login.data.AndroidSetCookieStore
import solribex.Elmelio.mileage.MapApiKeys
import solribex.Elmelio.mileage.geocoding.data.AndroidUserLocationStore
import solribex.Elmelio.notifications.data.AndroidNotificationsStore
import solribex.Elmelio.planner.data.AndroidPlannerStore
import solribex.Elmelio.products.data.AndroidProductStore
import solribex.Elmelio.projects.customers.data.AndroidCustomerStore
import solribex.Elmelio.projects.data.AndroidProjectStore
import solribex.Elmelio.work.report.data.AndroidConflictWorkReportStore
import solribex.Elmelio.work.report.data.AndroidWorkReportStore
import solribex.Elmelio.work.type.data.AndroidWorkTypeProjectRuleStore

/**
 * Hands the shared library the Realm backed stores of the app; each call builds a new store bound
 * to the given context.
 */
class AndroidStore : Store {

    /**
     * All four kinds of context yield a new EmptyStoreContext, so the stores get no distinction
     * between main, background, foreground and thread based fetch work.
     */
    override val contextFactory: StoreContextFactory = object : StoreContextFactory {
        override fun mainContext(): StoreContext = EmptyStoreContext()
        override fun backgroundContext(): StoreContext = EmptyStoreContext()
        override fun foregroundContext(): StoreContext = EmptyStoreContext()
        override fun threadBasedFetchContext(): StoreContext = EmptyStoreContext()
    }

    override val apiKeyManager: ApiKeyManager = object : ApiKeyManager {
        // Always the same constant key from MapApiKeys.
        override fun getMapHttpApiKey(): String = MapApiKeys.HTTP_APIS_KEY
    }

    /**
     * On a thread without a Looper, myLooper is null, so the result is false.
     */
    override fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /**
     * The stores write to the objects they find, so the callable runs inside one Realm transaction;
     * a failure cancels it and reaches the caller.
     */
    override fun runTransaction(storeContext: StoreContext, callable: () -> Unit) {
        // A repository over the base Model class opens only for this transaction; use closes it
        // after a commit and also when the callable throws.
        ElmelioRepository<Model>(Model::class.java).use {
            it.runTransactionThrowsException { callable() }
        }
    }

    /**
     * A new AndroidUserPreferences for the given name on every call.
     */
    override fun userPreferences(name: String): UserPreferences = AndroidUserPreferences(name)

    /**
     * Each store getter hands over the caller's context unchanged and keeps no reference to the
     * store it returns.
     */
    override fun getSetCookieStore(storeContext: StoreContext) = AndroidSetCookieStore(storeContext)

    override fun getNotificationsStore(storeContext: StoreContext) = AndroidNotificationsStore(storeContext)

    override fun getEmployeeStore(storeContext: StoreContext) = AndroidEmployeeStore(storeContext)

    override fun getWorkReportStore(storeContext: StoreContext) = AndroidWorkReportStore(storeContext)

    override fun getCustomerStore(storeContext: StoreContext) = AndroidCustomerStore(storeContext)

    override fun getProjectStore(storeContext: StoreContext) = AndroidProjectStore(storeContext)

    override fun getWorkTypeProjectRuleStore(storeContext: StoreContext) = AndroidWorkTypeProjectRuleStore(storeContext)

    override fun getProductStore(storeContext: StoreContext) = AndroidProductStore(storeContext)

    override fun getUserLocationStore(storeContext: StoreContext) = AndroidUserLocationStore(storeContext)

    /**
     * The only store whose class lives in this package; the others come from their feature
     * packages.
     */
    override fun getTimeDirectiveViolationStore(storeContext: StoreContext) = AndroidTimeDirectiveViolationStore(storeContext)

    override fun getConflictReportStore(storeContext: StoreContext) = AndroidConflictWorkReportStore(storeContext)

    override fun getPlannerStore(storeContext: StoreContext) = AndroidPlannerStore(storeContext)

    override fun getUploadStore(storeContext: StoreContext) = AndroidUploadStore(storeContext)

    override fun getApiFlagStore(storeContext: StoreContext) = AndroidApiFlagStore(storeContext)
}
