/*
 * Implements the shared WorkReportStore contract on Android. Most methods open a short-lived
 * WorkReportRepository, look up or select stored work reports and convert them to
 * WorkReportBusinessModelKMM. The main path, apiUpdateModifyDatabase, parses one page of an update
 * API response as JSON and hands each section that is present to its repository in a fixed order.
 * Results returned by earlier syncs are collected into maps and passed to later syncs. After
 * syncing it sets the progress, runs conflict detection and updates API flags according to whether
 * the page was the last one. The remaining methods read or change a single report's sync state.
 */
package solribex.Elmelio.work.report.data

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.StoreContext
import dk.elmelio.kmmshared.foundation.business.feature.BusinessFeatureAbstraction
import dk.elmelio.kmmshared.sync.UpdateUseCaseAbstraction
import dk.elmelio.kmmshared.work.report.business.KMMWorkReportStateEnum
import dk.elmelio.kmmshared.work.report.business.WorkReportBusinessModelKMM
import dk.elmelio.kmmshared.work.report.data.WorkReportStore

import kotlin.io.use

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

import org.json.JSONObject

/**
 * Stateless apart from the injected storeContext: each call creates its own repositories and
 * closes them before returning, so no repository is shared between calls.
 */
class AndroidWorkReportStore(
    override val storeContext: StoreContext,
) :
    WorkReportStore {

    /**
     * Loads the report by its self primary key and returns the self__pk of each notification that
     * unseenNotifications yields; an empty list comes back when there are none.
     */
    override fun unseenNotificationsPKs(reportPK: Long): List<Long> {
        WorkReportRepository().use { repository ->
            val workReport = repository.queryBySelfPK(reportPK)
            return workReport.unseenNotifications().map { it.self__pk }
        }
    }

    /**
     * Conversion to the business model runs inside the use block, before the repository is closed,
     * so callers receive business models rather than repository objects.
     */
    override fun selectDeletedWorkReports(): List<WorkReportBusinessModelKMM> {
        WorkReportRepository().use { repository ->
            return repository.selectDeletedWorkReports().map { workReport ->
                workReport.toWorkReportBusinessModelKMM()
            }
        }
    }

    /**
     * Same pattern as selectDeletedWorkReports, but over the repository's edited selection.
     */
    override fun selectEditedWorkReports(): List<WorkReportBusinessModelKMM> {
        WorkReportRepository().use { repository ->
            return repository.selectEditedWorkReports().map { workReport ->
                workReport.toWorkReportBusinessModelKMM()
            }
        }
    }

    /**
     * Same pattern again, over the repository's created selection.
     */
    override fun selectCreatedWorkReports(): List<WorkReportBusinessModelKMM> {
        WorkReportRepository().use { repository ->
            return repository.selectCreatedWorkReports().map { workReport ->
                workReport.toWorkReportBusinessModelKMM()
            }
        }
    }

    /**
     * Finds the report by creation id or self primary key through getWorkReport and delegates the
     * decision to validContract on the result.
     */
    override fun hasValidContract(creationId: String?, selfPK: Long): Boolean {
        WorkReportRepository().use { repository ->
            val workReport = repository.getWorkReport(creationId, selfPK)
            return workReport.validContract()
        }
    }

    /**
     * Looks the report up the same way as hasValidContract and delegates to
     * tryingToRealizeAdeletedPlannedWorkReport.
     */
    override fun tryingToRealizeADeletedPlannedWorkReport(
        creationId: String?,
        selfPK: Long,
    ): Boolean {
        WorkReportRepository().use { repository ->
            val workReport = repository.getWorkReport(creationId, selfPK)
            return workReport.tryingToRealizeAdeletedPlannedWorkReport()
        }
    }

    /**
     * response must be a String holding a JSON object: the cast throws ClassCastException
     * otherwise, and JSONObject throws JSONException on malformed text. Both happen before any
     * repository is created. isStandAloneAction only matters on the wipe path, where it decides
     * whether parentFeature cancels updateUseCase.
     */
    override fun apiUpdateModifyDatabase(
        response: Any,
        isStandAloneAction: Boolean,
        updateUseCase: UpdateUseCaseAbstraction,
        parentFeature: BusinessFeatureAbstraction,
    ) {
        // Start of the whole-method timing logged at the end; like every timing here it is logged
        // as whole seconds by integer division, so 1999 ms shows as "1".
        val startTimeInMillis = System.currentTimeMillis()

        // The opening duration covers the JSON parse and the repository constructors; 850 ms would
        // be logged as "0".
        val openReposStartTime = System.currentTimeMillis()
        val json = JSONObject(response as String)
        // All repositories are opened up front and closed together in the finally block, so every
        // section sync writes through the same instances for the whole page.
        val companyRepository = CompanyRepository()
        val contractRepository = ContractRepository()
        val employeeRepository = EmployeeRepository()
        val workModelRepository = WorkModelRepository()
        val workCategoryRepository = WorkCategoryRepository()
        val workTypeRepository = WorkTypeRepository()
        val customerRepository = CustomerRepository()
        val caseStateRepository = CaseStateRepository()
        val workCaseRepository = WorkCaseRepository()
        val productRepository = ProductRepository()
        val workTypeCaseRuleRepository = WorkTypeCaseRuleRepository()
        val plannedWorkReportRepository = PlannedWorkReportRepository()
        val workReportRepository = WorkReportRepository()
        val addressRepository = AddressRepository()
        val uploadRepository = UploadRepository()
        val messageRepository = MessageRepository()
        val plannerConfigurationRepository = PlannerConfigurationRepository()
        val caseGroupRepository = CaseGroupRepository()
        val workCategoryCaseGroupRuleRepository = WorkCategoryCaseGroupRuleRepository()
        val apiFlagRepository = ApiFlagRepository()
        val missingReportAnomalyRepository = MissingReportAnomalyRepository()

        // Empty at the start of every call, these maps hold only what this page's sections
        // returned. A later sync that reads a map whose section was absent from the page receives
        // an empty map.
        val workCases = mutableMapOf<Long, WorkCase>()
        val workTypes = mutableMapOf<Long, WorkType>()
        val workCategories: MutableMap<Long, WorkCategory> = mutableMapOf()
        val workModels = mutableMapOf<Long, WorkModel>()
        val customers = mutableMapOf<Long, Customer>()
        val caseStates = mutableMapOf<Long, CaseState>()
        val products = mutableMapOf<Long, Product>()
        val workReports = mutableMapOf<Long, WorkReport>()
        val caseGroups = mutableMapOf<Long, CaseGroup>()

        BusinessAction.logger.logInfo(
            "open repos took",
            "${(System.currentTimeMillis() - openReposStartTime) / 1000}"
        )

        // Reassigned just before detectConflicts, so it is declared as a var outside the try.
        var conflictsDetectionStartTime = System.currentTimeMillis()
        // Everything from here on, including the early return on wipe, runs the finally block that
        // closes the repositories.
        try {
        // If the response asks for a wipe, log the user out and stop here.
        if (json.isNotNull("wipe") && json.getBoolean("wipe")) {
            // isNotNull is checked first because getBoolean throws when the key is missing. A
            // missing or null "wipe" therefore just continues with the sync.
            BusinessAction.webConnectionService.forceLogout()
            if (!isStandAloneAction) {
                // Not a standalone action: cancel the update use case here, since we return early.
                parentFeature.kmmCancelBy(updateUseCase)
            }
            // Returning here still closes all repositories in finally, but skips the progress
            // update, conflict detection, flag updates and the timing logs after the block.
            return
        }

        // If the refresh flag is set, wipe the data without logging out the user.
        if (apiFlagRepository.apiUpdateRefreshFlag()) {
            // Runs before any section is synced, so this page's data lands on the wiped storage.
            // The flag is only cleared near the end of the try, so if anything in between throws,
            // the flag stays set and the next call wipes again.
            apiFlagRepository.gentleWipe()
        }

        val deleteConflictsStartTime = System.currentTimeMillis()
        // Reproducible conflicts are removed before syncing; detectConflicts creates conflicts
        // again after all sections are applied.
        ConflictingWorkReportRepository().use { it.deleteReproducibleConflicts() }

        BusinessAction.logger.logInfo(
            "delete conflicts took",
            "${(System.currentTimeMillis() - deleteConflictsStartTime) / 1000}"
        )

        // Each section is optional and keyed by entity name. has only checks presence;
        // getJSONObject throws if the value is not a JSON object.
        if (json.has("Company")) {
            val syncCompanyStartTime = System.currentTimeMillis()
            companyRepository.syncUpdateCallResponse(json.getJSONObject("Company"))

            BusinessAction.logger.logInfo(
                "sync company took",
                "${(System.currentTimeMillis() - syncCompanyStartTime) / 1000}"
            )
        }

        if (json.has("Employee")) {
            val syncEmployeeStartTime = System.currentTimeMillis()
            employeeRepository.syncUpdateCallResponse(json.getJSONObject("Employee"))

            BusinessAction.logger.logInfo(
                "sync employee took",
                "${(System.currentTimeMillis() - syncEmployeeStartTime) / 1000}"
            )
        }

        if (json.has("WorkModel")) {
            val syncWorkModelsStartTime = System.currentTimeMillis()
            // workModels is filled here and read by the Contract and WorkCategory syncs, so this
            // section must come before both.
            workModels.putAll(
                workModelRepository.syncWorkModelsFromUpdateResponse(
                    json.getJSONObject("WorkModel")
                )
            )
            BusinessAction.logger.logInfo(
                "sync workmodels took",
                "${(System.currentTimeMillis() - syncWorkModelsStartTime) / 1000}"
            )
        }

        if (json.has("Contract")) {
            val syncContractsStartTime = System.currentTimeMillis()

            // The contract sync only reads workModels; its result is not kept.
            contractRepository.syncContractsFromUpdateResponse(
                json.getJSONObject("Contract"),
                workModels
            )
            BusinessAction.logger.logInfo(
                "sync contracts took",
                "${(System.currentTimeMillis() - syncContractsStartTime) / 1000}"
            )
        }
        if (json.has("WorkCategory")) {
            val syncCategoryStartTime = System.currentTimeMillis()
            // workCategories feeds the WorkType, WorkCategoryCaseGroupRule and PlannedWorkReport
            // syncs below.
            workCategories.putAll(
                workCategoryRepository.syncWorkCategoriesFromUpdateResponse(
                    json.getJSONObject("WorkCategory"),
                    workModels
                )
            )

            BusinessAction.logger.logInfo(
                "sync categories took",
                "${(System.currentTimeMillis() - syncCategoryStartTime) / 1000}"
            )
        }
        if (json.has("WorkType")) {
            val syncWorkTypesStartTime = System.currentTimeMillis()
            // workTypes depends on workCategories and is later read by the WorkTypeCaseRules,
            // WorkReport and PlannedWorkReport syncs.
            workTypes.putAll(
                workTypeRepository.syncWorkTypesFromUpdateResponse(
                    json.getJSONObject("WorkType"),
                    workCategories
                )
            )

            BusinessAction.logger.logInfo(
                "sync worktypes took",
                "${(System.currentTimeMillis() - syncWorkTypesStartTime) / 1000}"
            )
        }
        if (json.has("Customer")) {
            val syncCustomersStartTime = System.currentTimeMillis()
            // customers is consumed only by the Case sync.
            customers.putAll(customerRepository.syncCustomersFromUpdateResponse(json.getJSONObject("Customer")))

            BusinessAction.logger.logInfo(
                "sync customers took",
                "${(System.currentTimeMillis() - syncCustomersStartTime) / 1000}"
            )
        }
        if (json.has("CaseState")) {
            val syncCaseStatesStartTime = System.currentTimeMillis()
            // caseStates is consumed only by the Case sync.
            caseStates.putAll(
                caseStateRepository.syncCaseStatesFromUpdateResponse(
                    json.getJSONObject(
                        "CaseState"
                    )
                )
            )

            BusinessAction.logger.logInfo(
                "sync casestates took",
                "${(System.currentTimeMillis() - syncCaseStatesStartTime) / 1000}"
            )
        }
        // Case groups must be synced before the rules and cases that reference them
        if (json.has("CaseGroup")) {
            // This section is synced without a timing log.
            caseGroups.putAll(
                caseGroupRepository.syncCaseGroupsFromUpdateCallResponse(
                    json.getJSONObject(
                        "CaseGroup"
                    )
                )
            )
        }
        if (json.has("WorkCategoryCaseGroupRule")) {
            val syncWorkCategoryCaseGroupRulesStartTime = System.currentTimeMillis()
            // Needs both caseGroups and workCategories, so it has to follow the CaseGroup and
            // WorkCategory sections.
            workCategoryCaseGroupRuleRepository.syncRulesFromUpdateResponse(
                json.getJSONObject(
                    "WorkCategoryCaseGroupRule"
                ), caseGroups, workCategories
            )
            BusinessAction.logger.logInfo(
                "synccatcasegrptook",
                "${(System.currentTimeMillis() - syncWorkCategoryCaseGroupRulesStartTime) / 1000}"
            )
        }
        if (json.has("Case")) {
            val syncCasesStartTime = System.currentTimeMillis()
            // Cases depend on customers, caseStates and caseGroups from earlier sections. The
            // simple class name of parentFeature is passed as a plain string.
            workCases.putAll(
                workCaseRepository.syncWorkCasesFromUpdateCallResponse(
                    json.getJSONObject("Case"),
                    customers,
                    caseStates,
                    caseGroups,
                    parentFeature.javaClass.simpleName,
                )
            )
            BusinessAction.logger.logInfo(
                "sync projects took",
                "${(System.currentTimeMillis() - syncCasesStartTime) / 1000}"
            )
        }

        if (json.has("WorkTypeCaseRules")) {
            val syncWorkTypeRulesStartTime = System.currentTimeMillis()
            // Reads workCases and workTypes, so it must stay after both the Case and WorkType
            // sections.
            workTypeCaseRuleRepository.syncRulesFromUpdateResponse(
                json.getJSONObject(
                    "WorkTypeCaseRules"
                ), workCases, workTypes
            )

            BusinessAction.logger.logInfo(
                "sync wtcaserules took",
                "${(System.currentTimeMillis() - syncWorkTypeRulesStartTime) / 1000}"
            )
        }
        if (json.has("Product")) {
            val syncProductsStartTime = System.currentTimeMillis()
            // products is consumed only by the WorkReport sync that follows.
            products.putAll(productRepository.syncProductsFromUpdateResponse(json.getJSONObject("Product")))

            BusinessAction.logger.logInfo(
                "sync products took",
                "${(System.currentTimeMillis() - syncProductsStartTime) / 1000}"
            )
        }
        if (json.has("WorkReport")) {
            val syncWorkReportsStartTime = System.currentTimeMillis()
            // Reports are resolved against workTypes, workCases and products. The resulting
            // workReports map is read later by the FileUpload sync.
            workReports.putAll(
                workReportRepository.syncWorkReportsFromUpdateApi(
                    json.getJSONObject("WorkReport"),
                    workTypes,
                    workCases,
                    products
                )
            )

            BusinessAction.logger.logInfo(
                    "sync workreports took",
                    "${(System.currentTimeMillis() - syncWorkReportsStartTime) / 1000}"
                )
            }
            if (json.has("PlannedWorkReport")) {
                val syncPlannedWorkReportsStartTime = System.currentTimeMillis()
                // Planned reports use cases, types and categories but add nothing to the maps.
                plannedWorkReportRepository.syncPlannedWorkReportsFromUpdateApi(
                    json.getJSONObject("PlannedWorkReport"),
                    workCases,
                    workTypes,
                    workCategories
                )
                BusinessAction.logger.logInfo(
                    "sync plannedwrs took",
                    "${(System.currentTimeMillis() - syncPlannedWorkReportsStartTime) / 1000}"
                )
            }
            if (json.has("FileUpload")) {
                val syncUploadsStartTime = System.currentTimeMillis()
                // Uploads need workReports and workCases, so this section must come after both the
                // Case and WorkReport sections.
                uploadRepository.syncUploadsFromUpdateResponse(
                    json.getJSONObject("FileUpload"),
                    workReports,
                    workCases
                )
                BusinessAction.logger.logInfo(
                    "sync uploads took",
                    "${(System.currentTimeMillis() - syncUploadsStartTime) / 1000}"
                )
            }
            if (json.has("Message")) {
                val syncMessagesStartTime = System.currentTimeMillis()
                // Message, Address, PlannerConfiguration and MissingReportAnomaly take no maps, so
                // their place in the order is not tied to the other sections.
                messageRepository.syncMessagesFromUpdateResponse(json.getJSONObject("Message"))
                BusinessAction.logger.logInfo(
                    "sync messages took",
                    "${(System.currentTimeMillis() - syncMessagesStartTime) / 1000}"
                )
            }
            if (json.has("Address")) {
                val syncAddressStartTime = System.currentTimeMillis()
                // Addresses are synced from their own JSON object alone.
                addressRepository.syncAdressesFromUpdateResponse(json.getJSONObject("Address"))
                BusinessAction.logger.logInfo(
                    "sync addresses took",
                    "${(System.currentTimeMillis() - syncAddressStartTime) / 1000}"
                )
            }

            if (json.has("PlannerConfiguration")) {
                val plannerConfigSyncTime = System.currentTimeMillis()
                // The planner configuration is synced from its own JSON object alone.
                plannerConfigurationRepository.syncPlannerConfigurationUpdateResponse(
                    json.getJSONObject(
                        "PlannerConfiguration"
                    )
                )
                BusinessAction.logger.logInfo(
                    "syncplannerconfigtook",
                    "${(System.currentTimeMillis() - plannerConfigSyncTime) / 1000}"
                )
            }

            if (json.has("MissingReportAnomaly")) {
                val missingReportAnomalySyncTime = System.currentTimeMillis()
                // Missing report anomalies are synced without any of the collected maps.
                missingReportAnomalyRepository.syncMissingReportAnomalyUpdateResponse(
                    json.getJSONObject(
                        "MissingReportAnomaly"
                    )
                )
                BusinessAction.logger.logInfo(
                    "syncmissingreportanomalytook",
                    "${(System.currentTimeMillis() - missingReportAnomalySyncTime) / 1000}"
                )
            }

            if (json.has("progress")) {
                // The server's value is passed through unchanged, for example "progress": 40
                // reports 40; getInt throws if the value is not numeric.
                val progressPercentage = json.getInt("progress")
                updateUseCase.updateProgressPercentage(progressPercentage)
            } else {
                // A page without "progress" is reported as complete, at 100.
                updateUseCase.updateProgressPercentage(100)
            }

            conflictsDetectionStartTime = System.currentTimeMillis()
            // Runs only after every section has been applied, so the reports synced on this page
            // are included.
            detectConflicts()
            BusinessAction.logger.logInfo(
                "detect conflicts took",
                "${(System.currentTimeMillis() - conflictsDetectionStartTime) / 1000}"
            )

            // Reached only when no earlier step threw, which is the point where the refresh wipe
            // is considered done.
            apiFlagRepository.putUpdateApiRefreshFlag(false)
            // The startup flag stays true while more pages follow and becomes false only once the
            // last page has been processed.
            if (updateUseCase.isLastPage) {
                apiFlagRepository.putStartupFlag(false)
            } else {
                apiFlagRepository.putStartupFlag(true)
            }

        } finally {
            // Runs on normal completion, on the wipe return and on exceptions.
            // ConflictingWorkReportRepository is not listed because use already closed it.
            workModelRepository.close()
            workCategoryRepository.close()
            workTypeRepository.close()
            customerRepository.close()
            caseStateRepository.close()
            workCaseRepository.close()
            productRepository.close()
            workReportRepository.close()
            addressRepository.close()
            uploadRepository.close()
            workTypeCaseRuleRepository.close()
            contractRepository.close()
            plannedWorkReportRepository.close()
            employeeRepository.close()
            companyRepository.close()
            messageRepository.close()
            plannerConfigurationRepository.close()
            caseGroupRepository.close()
            workCategoryCaseGroupRuleRepository.close()
            apiFlagRepository.close()
            missingReportAnomalyRepository.close()
        }

            BusinessAction.logger.logInfo(
                "close repos took",
                "${(System.currentTimeMillis() - conflictsDetectionStartTime) / 1000}"
            )

            // Measured from the start of the method and logged in whole seconds; not reached on
            // the wipe return or when an exception escapes.
            BusinessAction.logger.logInfo(
                "modify  database took: ",
                "${(System.currentTimeMillis() - startTimeInMillis) / 1000}"
            )
    }

    /**
     * Opens its own WorkReportRepository, separate from the one apiUpdateModifyDatabase still
     * holds open while this runs.
     */
    private fun detectConflicts() {
        val workReportRepository = WorkReportRepository()
        workReportRepository.createConflictsForPendingWorkReports()
        workReportRepository.close()
    }

    /**
     * Looks the report up by creation id or self primary key and returns null when nothing
     * matches.
     */
    override fun getWorkReport(
        creationId: String?,
        selfPK: Long,
    ): WorkReportBusinessModelKMM? {
        WorkReportRepository().use { repository ->
            val workReport = repository.getWorkReport(creationId, selfPK)
            return workReport?.toWorkReportBusinessModelKMM()
        }
    }

    /**
     * Keeps the stored report and the caller's business model in step: both take the server's
     * primary key and the default state. The stored object is then written back with insert. If no
     * report is found, the business model is left unchanged.
     */
    override fun markAsSynced(workReport: WorkReportBusinessModelKMM, remotePrimaryKey: Long) {
        WorkReportRepository().use { repository ->
            val realmWorkReport = repository.getWorkReport(workReport.creationId, workReport.selfPk)
            realmWorkReport?.let {
                it.self__pk = remotePrimaryKey
                it.state = KMMWorkReportStateEnum.WORK_REPORT_STATE_DEFAULT.value
                workReport.selfPk = remotePrimaryKey
                workReport.state = KMMWorkReportStateEnum.WORK_REPORT_STATE_DEFAULT
            }
            repository.insert(realmWorkReport)
        }
    }

    /**
     * Sets the edited state on the stored report and the caller's model alike; a lookup that finds
     * nothing leaves the model untouched.
     */
    override fun markAsEdited(workReport: WorkReportBusinessModelKMM) {
        WorkReportRepository().use { repository ->
            val realmWorkReport = repository.getWorkReport(workReport.creationId, workReport.selfPk)
            realmWorkReport?.let {
                it.state = KMMWorkReportStateEnum.WORK_REPORT_STATE_EDITED.value
                workReport.state = KMMWorkReportStateEnum.WORK_REPORT_STATE_EDITED
            }
        }
    }

    /**
     * Removal is keyed only on the self primary key; the creation id is not used here.
     */
    override fun delete(selfPK: Long) {
        WorkReportRepository().use { it.deleteBySelfPK(selfPK) }
    }
}
