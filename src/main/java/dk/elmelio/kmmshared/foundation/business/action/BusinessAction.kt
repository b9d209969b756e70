/*
 * Base class for steps run inside a feature, or stand-alone. Shared services live in the companion
 * as lateinit fields, so setup must run once before any action reads them; reading one earlier
 * throws. kmmExecute calls run, which subclasses override. cancel flags the action and hands
 * control back to the parent feature, and notifyActionDone broadcasts broadcastContent through the
 * done notifier. Store work goes through kmmStoreContext, which returns the main context on the
 * main thread and otherwise a background context created once per action.
 */
package dk.elmelio.kmmshared.foundation.business.action

import dk.elmelio.kmmshared.foundation.business.action.dependencies.BroadcastContent
import dk.elmelio.kmmshared.foundation.business.action.dependencies.BusinessActionDoneNotifier
import dk.elmelio.kmmshared.foundation.business.action.dependencies.DateTimeService
import dk.elmelio.kmmshared.foundation.business.action.dependencies.Localizer
import dk.elmelio.kmmshared.foundation.business.action.dependencies.LoggedInEmployee
import dk.elmelio.kmmshared.foundation.business.action.dependencies.LoggedInEmployeeFactory
import dk.elmelio.kmmshared.foundation.business.action.dependencies.Logger
import dk.elmelio.kmmshared.foundation.business.action.dependencies.Store
import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.foundation.business.action.dependencies.WebConnectionService
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.NoParentFeature

abstract class BusinessAction(
    private val parentFeature: BusinessFeatureAbstraction = NoParentFeature(),
    private var actionOrder: Int = -1,
    override val actionName: String = ""
) : BusinessActionAbstraction {

    /**
     * Shared by every action instance; the setters are private, so setup is the only way to assign
     * or replace these services.
     */
    companion object {
        lateinit var actionDoneNotifier: BusinessActionDoneNotifier
            private set
        lateinit var loggedInEmployeeFactory: LoggedInEmployeeFactory
            private set
        lateinit var logger: Logger
            private set
        lateinit var webConnectionService: WebConnectionService
            private set
        lateinit var localizer: Localizer
            private set
        lateinit var store: Store
            private set
        lateinit var businessActionFactory: BusinessActionFactory
            private set
        lateinit var dateTimeService: DateTimeService
            private set

        fun setup(
            doneNotifier: BusinessActionDoneNotifier,
            employeeFactory: LoggedInEmployeeFactory,
            logger: Logger,
            webConnectionService: WebConnectionService,
            localizer: Localizer,
            store: Store,
            businessActionFactory: BusinessActionFactory,
            dateTimeService: DateTimeService
        ) {
            actionDoneNotifier = doneNotifier
            loggedInEmployeeFactory = employeeFactory
            this.logger = logger
            this.webConnectionService = webConnectionService
            this.localizer = localizer
            this.store = store
            this.businessActionFactory = businessActionFactory
            this.dateTimeService = dateTimeService
        }
    }

    /**
     * Set only by cancel and read through isCancelled; nothing here resets it to false.
     */
    private var cancelled = false

    override var propagateResult = true

    /**
     * Payload for notifyActionDone: action reads actionName on each access, while additionalData
     * and error start as null and can be set by any code holding the action.
     */
    val broadcastContent: BroadcastContent = object : BroadcastContent {
        override val action: String
            get() = actionName
        override var additionalData: Any? = null
        override var error: String? = null
    }

    /**
     * Created on first use, so store must already be set up by then; the same background context
     * then serves every later call on this action.
     */
    private val storeContext by lazy { store.contextFactory.backgroundContext() }

    fun loggedInEmployee(): LoggedInEmployee  =loggedInEmployeeFactory.createLoggedInEmployee(storeContext)

    protected fun hasEmployee(): Boolean = loggedInEmployeeFactory.createLoggedInEmployee(storeContext).isLoggedIn()

    /**
     * With the default order of -1 the action is stand-alone; one incrementActionOrderByOne gives
     * 0, which ends that unless the parent is NoParentFeature.
     */
    protected fun isStandAloneAction() = parentFeature is NoParentFeature || actionOrder < 0

    override fun wipeWhenUnauthorized() = true
    override fun kmmExecute() {
        run()
    }

    /**
     * The base version only logs; kmmExecute passes no arguments, so overrides called that way get
     * an empty vararg.
     */
    open fun run(vararg objects: Any?) {
        logger.logInfo(className(), "xyzkmmrun ${kmmParentFeature().className()} ${className()}")
    }

    /**
     * The flag is set before kmmContinueExecution, so isCancelled already returns true while the
     * parent feature continues.
     */
    override fun cancel() {
        logger.logInfo(className(), "xyzkmmCancelled ${parentFeature::class.className()} ${className()}")
        cancelled = true
        kmmParentFeature().kmmContinueExecution(this)
    }

    override fun notifyActionDone() {
        logger.logInfo(className(), "xyzkmmNotifyActionDone $parentFeature ${className()}")
        actionDoneNotifier.broadcastEvent(broadcastContent)
    }

    /**
     * The base version only prints the stack trace; subclasses can override it to route errors
     * elsewhere.
     */
    protected open fun logException(e: Exception) {
        e.printStackTrace()
    }

    /**
     * isMainThread decides the context on every call, so the same action can get different
     * contexts depending on the calling thread.
     */
    override fun kmmStoreContext(): StoreContext {
        return if (store.isMainThread()) {
            store.contextFactory.mainContext()
        } else {
            storeContext
        }
    }
    override fun getResult(): Any? = null
    override fun incrementActionOrderByOne() {
        actionOrder++
    }

    override fun incrementActionOrderByTwo() {
        actionOrder += 2
    }

    override val isCancelled get() = cancelled
    override fun kmmParentFeature(): BusinessFeatureAbstraction = parentFeature
    override fun orderInFeature() = actionOrder
}
