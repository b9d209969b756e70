/*
 * Fetches one page of server updates and merges it into the local database. run reads two stored
 * flags, adds matching query parameters and queues the update endpoint. modifyDatabase takes the
 * response text, handles a wipe signal, then hands each JSON section that is present to its
 * repository in a fixed order, with maps returned by earlier syncs passed to later ones.
 * Afterwards it records progress, rebuilds work report conflicts and rewrites both flags for the
 * next call. Progress lives in one field that both the response and updateProgressPercentage can
 * overwrite.
 */
package solribex.Elmelio.sync.business

import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.foundation.business.feature.NoParentFeature
import dk.elmelio.kmmshared.foundation.business.usecase.connection.ElmelioConnectionUseCase
import dk.elmelio.kmmshared.foundation.business.usecase.connection.parameter.ServiceParameter
import dk.elmelio.kmmshared.login.business.InitFeature
import dk.elmelio.kmmshared.sync.UpdateUseCaseAbstraction

import solribex.Elmelio.foundation.data.models.CaseGroup
import solribex.Elmelio.foundation.data.models.CaseState
import solribex.Elmelio.foundation.data.models.Customer
import solribex.Elmelio.foundation.data.models.Product
import solribex.Elmelio.foundation.data.models.WorkCase
import solribex.Elmelio.foundation.data.models.WorkCategory
import solribex.Elmelio.foundation.data.models.WorkModel
import solribex.Elmelio.foundation.data.models.WorkReport
import solribex.Elmelio.foundation.data.models.WorkType
import solribex.Elmelio.foundation.data.repositories.AddressRepository
import solribex.Elmelio.foundation.data.repositories.ApiFlagRepository
import solribex.Elmelio.foundation.data.repositories.CaseGroupRepository
import solribex.Elmelio.foundation.data.repositories.CaseStateRepository
import solribex.Elmelio.foundation.data.repositories.CompanyRepository
import solribex.Elmelio.foundation.data.repositories.ConflictingWorkReportRepository
import solribex.Elmelio.foundation.data.repositories.ContractRepository
import solribex.Elmelio.foundation.data.repositories.CustomerRepository
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository
import solribex.Elmelio.foundation.data.repositories.MessageRepository
import solribex.Elmelio.foundation.data.repositories.MissingReportAnomalyRepository
import solribex.Elmelio.foundation.data.repositories.PlannedWorkReportRepository
import solribex.Elmelio.foundation.data.repositories.PlannerConfigurationRepository
import solribex.Elmelio.foundation.data.repositories.ProductRepository
import solribex.Elmelio.foundation.data.repositories.UploadRepository
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository
import solribex.Elmelio.foundation.data.repositories.WorkCategoryCaseGroupRuleRepository
import solribex.Elmelio.foundation.data.repositories.WorkCategoryRepository
import solribex.Elmelio.foundation.data.repositories.WorkModelRepository
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository
import solribex.Elmelio.foundation.data.repositories.WorkTypeCaseRuleRepository
import solribex.Elmelio.foundation.data.repositories.WorkTypeRepository
import solribex.Elmelio.signup.business.isNotNull
import dk.elmelio.kmmshared.sync.data.UpdateEndpoint

import org.json.JSONObject

/**
 * Works both as a step inside a parent feature and on its own through the second constructor.
 */
class GetUpdatesUseCase: ElmelioConnectionUseCase, UpdateUseCaseAbstraction {
    constructor(feature: BusinessFeatureAbstraction, orderInFeature: Int, actionName: String): super(feature, orderInFeature, actionName)
    /**
     * Builds the use case with a NoParentFeature and -1 as its order in the feature.
     */
    constructor(actionName: String): super(NoParentFeature(), -1, actionName)

    companion object {
        // Query parameter keys sent with the request; IS_WIPED_KEY is the response field checked
        // before any sync.
        private const val NO_NULLS_QUERY_PARAM_KEY = "no_nulls_for_deleted_objects"
        private const val REFRESH_QUERY_PARAM_KEY = "refresh"
        const val IS_WIPED_KEY = "wipe"
    }

    /**
     * Set from the response's progress field, or to 100 when that field is missing, and also by
     * updateProgressPercentage; read back through progressPercentage.
     */
    private var progress = 0

    /**
     * super.run runs first, then the two flags decide which query parameters go with the request
     * before it is queued.
     */
    override fun run(vararg objects: Any?) {
        super.run(*objects)

        val refresh: Boolean
        val startup: Boolean

        // Both flags come from one repository that use closes at the end of the block, so run
        // leaves it closed.
        ApiFlagRepository().use {
            refresh = it.apiUpdateRefreshFlag()
            startup = it.startupFlag()
        }

        // The refresh parameter needs both conditions: with refresh true but InitFeature as the
        // parent, no refresh parameter is sent.
        if (refresh && kmmParentFeature() !is InitFeature) {
            serviceParameters.add(
                ServiceParameter(
                    ServiceParameter.ServiceParameterType.QUERY_PARAM,
                    REFRESH_QUERY_PARAM_KEY,
                    true
                )
            )
        }

        logger.logInfo("xyz", "xyz refresh is $refresh")
        // A set startup flag adds no_nulls_for_deleted_objects=true, independent of the refresh
        // parameter.
        if (startup) serviceParameters.add(
            ServiceParameter(
                ServiceParameter.ServiceParameterType.QUERY_PARAM,
                NO_NULLS_QUERY_PARAM_KEY,
                true
            )
        )
        logger.logInfo("xyz", "xyz startup is $startup")
        // Queued only after all parameters are added.
        queueConnection(UpdateEndpoint())
    }

    /**
     * super.modifyDatabase runs before anything else, and the total timer starts before it so the
     * final log includes it.
     */
    override fun modifyDatabase(response: String) {
        val totalTimeBeginning = System.currentTimeMillis()
        super.modifyDatabase(response)
        val individualTimeBeginning = System.currentTimeMillis()

        // A malformed response makes the JSONObject constructor throw here, before any repository
        // below is opened.
        val update = JSONObject(response)

        // Every repository is opened up front and closed by explicit calls near the end of the
        // method.
        val companyRepo = CompanyRepository()
        val contractRepo = ContractRepository()
        val employeeRepo = EmployeeRepository()
        val workModelRepo = WorkModelRepository()
        val workCategoryRepo = WorkCategoryRepository()
        val workTypeRepo = WorkTypeRepository()
        val customerRepo = CustomerRepository()
        val caseStateRepo = CaseStateRepository()
        val workCaseRepo = WorkCaseRepository()
        val productRepo = ProductRepository()
        val workTypeCaseRuleRepo = WorkTypeCaseRuleRepository()
        val plannedWorkReportRepo = PlannedWorkReportRepository()
        val workReportRepo = WorkReportRepository()
        val addressRepo = AddressRepository()
        val fileUploadRepo = UploadRepository()
        val messageRepo = MessageRepository()
        val plannerConfigurationRepo = PlannerConfigurationRepository()
        val caseGroupRepo = CaseGroupRepository()
        val workCategoryCaseGroupRepo = WorkCategoryCaseGroupRuleRepository()
        val apiRepo = ApiFlagRepository()
        val missingReportAnomalyRepo = MissingReportAnomalyRepository()

        // This map is used to hold the SOAs relevant for the current update call. It grows as database calls are made
        val projectMap = mutableMapOf<Long, WorkCase>()
        // A map is filled only when its section is present, so a later sync gets an empty map when
        // an earlier section is missing from this page.
        val workTypeMap = mutableMapOf<Long, WorkType>()
        val workCategoryMap = mutableMapOf<Long, WorkCategory>()
        val workModelMap = mutableMapOf<Long, WorkModel>()
        val customerMap = mutableMapOf<Long, Customer>()
        val caseStateMap = mutableMapOf<Long, CaseState>()
        val productMap = mutableMapOf<Long, Product>()
        val workReportMap = mutableMapOf<Long, WorkReport>()
        val caseGroupMap = mutableMapOf<Long, CaseGroup>()

        val endReposTime = System.currentTimeMillis()
        // Durations are whole seconds from Long division, so 1999 ms logs as 1 and anything under
        // 1000 ms logs as 0.
        logger.logInfo("open repos took", "${(endReposTime - individualTimeBeginning) / 1000}")

        // A wipe value of true logs the user out and returns before any sync, progress update or
        // flag write.
        if(update.isNotNull(IS_WIPED_KEY)){
            if(update.getBoolean(IS_WIPED_KEY)){
                (webConnectionService ).forceLogout()
                // Only a step inside a parent feature cancels that feature; a standalone action
                // just returns.
                if (!isStandAloneAction()) {
                    kmmParentFeature().kmmCancelBy(this)
                }

                return
            }
        }
        // Refresh the DB
        val startup = apiRepo.apiUpdateRefreshFlag()
        // The value read here is the refresh flag, the same one run read, so the gentle wipe
        // happens on calls that asked the server to refresh.
        if(startup) {
             apiRepo.gentleWipe()
       }

        val endFullWipeTime = System.currentTimeMillis()


        val removeConflictsRepo = ConflictingWorkReportRepository()
        // Reproducible conflicts are deleted before syncing, and detectConflicts builds conflicts
        // again once the new data is stored.
        removeConflictsRepo.use { it.deleteReproducibleConflicts() }

        val endRemoveConflicts = System.currentTimeMillis()
        // Timed from endFullWipeTime, so this log covers only the conflict deletion.
        logger.logInfo("delete conflicts took", "${(endRemoveConflicts - endFullWipeTime) / 1000}")


        // Sections are synced in dependency order; moving a section above the one whose map it
        // uses would give it an empty map.
        if (update.has("Company")) {
            val start = System.currentTimeMillis()
            companyRepo.syncUpdateCallResponse(update.getJSONObject("Company"))
            logger.logInfo("sync company took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        if (update.has("Employee")) {
            val start = System.currentTimeMillis()
            employeeRepo.syncUpdateCallResponse(update.getJSONObject("Employee"))
            logger.logInfo("sync employee took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        if (update.has("WorkModel")) {
            val start = System.currentTimeMillis()
            // The returned work models feed both the contract and the work category syncs.
            workModelMap.putAll(
                workModelRepo.syncWorkModelsFromUpdateResponse(
                    update.getJSONObject(
                        "WorkModel"
                    )
                )
            )
            logger.logInfo("sync workmodels took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        // Runs after WorkModel because it takes workModelMap.
        if (update.has("Contract")) {
            val start = System.currentTimeMillis()
            contractRepo.syncContractsFromUpdateResponse(
                update.getJSONObject("Contract"),
                workModelMap
            )
            logger.logInfo("sync contracts took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        if (update.has("WorkCategory")) {
            val start = System.currentTimeMillis()
            workCategoryMap.putAll(
                workCategoryRepo.syncWorkCategoriesFromUpdateResponse(
                    update.getJSONObject("WorkCategory"),
                    workModelMap
                )
            )
            logger.logInfo("sync categories took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        // Work types are linked through workCategoryMap, so WorkCategory must be synced first.
        if (update.has("WorkType")) {
            val start = System.currentTimeMillis()
            workTypeMap.putAll(
                workTypeRepo.syncWorkTypesFromUpdateResponse(
                    update.getJSONObject("WorkType"),
                    workCategoryMap
                )
            )
            logger.logInfo("sync worktypes took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        if (update.has("Customer")) {
            val start = System.currentTimeMillis()
            customerMap.putAll(
                customerRepo.syncCustomersFromUpdateResponse(
                    update.getJSONObject(
                        "Customer"
                    )
                )
            )
            logger.logInfo("sync customers took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        if (update.has("CaseState")) {
            val start = System.currentTimeMillis()
            caseStateMap.putAll(
                caseStateRepo.syncCaseStatesFromUpdateResponse(
                    update.getJSONObject(
                        "CaseState"
                    )
                )
            )
            logger.logInfo("sync casestates took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        // Unlike the other sections, this one is not timed or logged.
        if (update.has("CaseGroup")) {
            caseGroupMap.putAll(caseGroupRepo.syncCaseGroupsFromUpdateCallResponse(update.getJSONObject(
                "CaseGroup")))
        }

        // Needs both caseGroupMap and workCategoryMap, so it follows CaseGroup and WorkCategory.
        if (update.has("WorkCategoryCaseGroupRule")) {
            val start = System.currentTimeMillis()
            workCategoryCaseGroupRepo.syncRulesFromUpdateResponse(update.getJSONObject("WorkCategoryCaseGroupRule"),
                caseGroupMap, workCategoryMap)
            logger.logInfo("synccatcasegrptook", "${(System.currentTimeMillis() - start) / 1000}")
        }

        // Cases use the customer, case state and case group maps, plus the simple class name of
        // the parent feature.
        if (update.has("Case")) {
            val start = System.currentTimeMillis()
            projectMap.putAll(
                workCaseRepo.syncWorkCasesFromUpdateCallResponse(
                    update.getJSONObject(
                        "Case"
                    ), customerMap, caseStateMap, caseGroupMap, kmmParentFeature().javaClass.simpleName
                )
            )
            logger.logInfo("sync projects took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        // Rules connect cases and work types, so both maps must be filled first.
        if (update.has("WorkTypeCaseRules")) {
            val start = System.currentTimeMillis()
            workTypeCaseRuleRepo.syncRulesFromUpdateResponse(
                update.getJSONObject("WorkTypeCaseRules"),
                projectMap,
                workTypeMap
            )
            logger.logInfo("sync wtcaserules took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        // Products are synced before work reports because the work report sync takes productMap.
        if (update.has("Product")) {
            val start = System.currentTimeMillis()
            productMap.putAll(
                productRepo.syncProductsFromUpdateResponse(
                    update.getJSONObject(
                        "Product"
                    )
                )
            )
            logger.logInfo("sync products took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        // Work reports need work types, cases and products; the returned map feeds the upload
        // sync.
        if (update.has("WorkReport")) {
            val start = System.currentTimeMillis()
            workReportMap.putAll(
                workReportRepo.syncWorkReportsFromUpdateApi(
                    update.getJSONObject(
                        "WorkReport"
                    ), workTypeMap, projectMap, productMap
                )
            )
            logger.logInfo("sync workreports took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        // Planned reports use the case, work type and work category maps but return nothing for
        // later steps.
        if (update.has("PlannedWorkReport")) {
            val start = System.currentTimeMillis()
            plannedWorkReportRepo.syncPlannedWorkReportsFromUpdateApi(
                update.getJSONObject("PlannedWorkReport"),
                projectMap,
                workTypeMap,
                workCategoryMap
            )
            logger.logInfo("sync plannedwrs took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        // Uploads attach to work reports and cases, so this comes after WorkReport.
        if (update.has("FileUpload")) {
            val start = System.currentTimeMillis()
            fileUploadRepo.syncUploadsFromUpdateResponse(
                update.getJSONObject("FileUpload"),
                workReportMap,
                projectMap
            )
            logger.logInfo("sync uploads took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        if (update.has("Message")) {
            val start = System.currentTimeMillis()
            messageRepo.syncMessagesFromUpdateResponse(update.getJSONObject(("Message")))
            logger.logInfo("sync messages took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        if (update.has("Address")) {
            val start = System.currentTimeMillis()
            addressRepo.syncAdressesFromUpdateResponse(update.getJSONObject("Address"))
            logger.logInfo("sync addresses took", "${(System.currentTimeMillis() - start) / 1000}")
        }

        if(update.has("PlannerConfiguration")){
            val start = System.currentTimeMillis()
            plannerConfigurationRepo.syncPlannerConfigurationUpdateResponse(update.getJSONObject("PlannerConfiguration"))
            logger.logInfo("syncplannerconfigtook", "${(System.currentTimeMillis() - start) / 1000}")
        }

        if(update.has("MissingReportAnomaly")){
            val start = System.currentTimeMillis()
            missingReportAnomalyRepo.syncMissingReportAnomalyUpdateResponse(update.getJSONObject("MissingReportAnomaly"))
            logger.logInfo("syncplannerconfigtook", "${(System.currentTimeMillis() - start) / 1000}")
        }

        // A page without a progress field counts as complete: progress becomes 100.
        if (update.has("progress")) {
            progress = update.getInt("progress")
        }
        else {
            progress = 100
        }

        // This start also times the closing log below, so "close repos took" covers conflict
        // detection, flag writes and closing.
        val start = System.currentTimeMillis()
        detectConflicts()
        logger.logInfo("detect conflicts took", "${(System.currentTimeMillis() - start) / 1000}")
        // Clearing the refresh flag means the next run sends no refresh parameter and skips the
        // gentle wipe.
        apiRepo.putUpdateApiRefreshFlag(false)
        // While more pages remain, startup stays true, so the next run adds
        // no_nulls_for_deleted_objects=true; the last page sets it false.
        if (isLastPage) {
            apiRepo.putStartupFlag(false)
        } else {
            apiRepo.putStartupFlag(true)
        }

        workModelRepo.close()
        workCategoryRepo.close()
        workTypeRepo.close()
        customerRepo.close()
        caseStateRepo.close()
        workCaseRepo.close()
        productRepo.close()
        workReportRepo.close()
        addressRepo.close()
        fileUploadRepo.close()
        workTypeCaseRuleRepo.close()
        contractRepo.close()
        plannedWorkReportRepo.close()
        employeeRepo.close()
        companyRepo.close()
        messageRepo.close()
        plannerConfigurationRepo.close()
        caseGroupRepo.close()
        workCategoryCaseGroupRepo.close()
        apiRepo.close()
        missingReportAnomalyRepo.close()
        logger.logInfo("close repos took", "${(System.currentTimeMillis() - start) / 1000}")
        logger.logInfo("modify  database took: ", "${(System.currentTimeMillis() - totalTimeBeginning) / 1000}")
    }

    /**
     * Uses its own WorkReportRepository, opened and closed here, separate from the one in
     * modifyDatabase.
     */
    private fun detectConflicts() {
        val workReportRepo = WorkReportRepository()
        workReportRepo.createConflictsForPendingWorkReports()
        workReportRepo.close()
    }

    /**
     * Returns whatever the last response or updateProgressPercentage stored.
     */
    override val progressPercentage: Int
        get() = progress

    /**
     * The value holds only until the next response is merged, which sets progress again.
     */
    override fun updateProgressPercentage(currentProgress: Int) {
        progress = currentProgress
    }
}
