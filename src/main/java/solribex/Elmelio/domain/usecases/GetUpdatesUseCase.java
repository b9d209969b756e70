/*
 * Sends an update request and writes the server's answer into the local repositories. run builds
 * the query parameters and queues the request. The refresh parameter comes from params[1] or is
 * forced after an upgrade from a version before the first Realm version, and the no-nulls
 * parameter is sent on init or while the startup flag in shared preferences is set. modifyDatabase
 * parses the response, wipes the user and stops when asked to, and otherwise syncs each entity
 * section in dependency order, passing id-keyed maps returned by earlier syncs into later ones.
 * Afterwards it detects conflicts, closes the repositories, stores the version code after a Realm
 * upgrade and clears the startup flag. The startup flag lives in shared preferences and so
 * outlasts the instance and app restarts, while isFirstCallAfterRealmUpgrading carries state from
 * run to modifyDatabase on one instance.
 */
package solribex.Elmelio.domain.usecases;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import solribex.Elmelio.data.models.Address;
import solribex.Elmelio.data.models.CaseGroup;
import solribex.Elmelio.data.models.CaseState;
import solribex.Elmelio.data.models.Company;
import solribex.Elmelio.data.models.Contract;
import solribex.Elmelio.data.models.Customer;
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.models.FileMetadata;
import solribex.Elmelio.data.models.FileUpload;
import solribex.Elmelio.data.models.Message;
import solribex.Elmelio.data.models.PlannedWorkReport;
import solribex.Elmelio.data.models.PlannerConfiguration;
import solribex.Elmelio.data.models.Product;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.models.WorkCategoryCaseGroupRule;
import solribex.Elmelio.data.models.WorkModel;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.models.WorkType;
import solribex.Elmelio.data.net.connection.ServiceParameter;
import solribex.Elmelio.data.net.endpoints.UpdateEndpoint;
import solribex.Elmelio.data.repositories.AddressRepository;
import solribex.Elmelio.data.repositories.CaseGroupRepository;
import solribex.Elmelio.data.repositories.CaseStateRepository;
import solribex.Elmelio.data.repositories.CompanyRepository;
import solribex.Elmelio.data.repositories.ConflictingWorkReportRepository;
import solribex.Elmelio.data.repositories.ContractRepository;
import solribex.Elmelio.data.repositories.CustomerRepository;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.data.repositories.FileMetaDataRepository;
import solribex.Elmelio.data.repositories.MessageRepository;
import solribex.Elmelio.data.repositories.PlannedWorkReportRepository;
import solribex.Elmelio.data.repositories.PlannerConfigurationRepository;
import solribex.Elmelio.data.repositories.ProductRepository;
import solribex.Elmelio.data.repositories.RealmRepository;
import solribex.Elmelio.data.repositories.UploadRepository;
import solribex.Elmelio.data.repositories.WorkCaseRepository;
import solribex.Elmelio.data.repositories.WorkCategoryCaseGroupRuleRepository;
import solribex.Elmelio.data.repositories.WorkCategoryRepository;
import solribex.Elmelio.data.repositories.WorkModelRepository;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.data.repositories.WorkTypeCaseRuleRepository;
import solribex.Elmelio.data.repositories.WorkTypeRepository;
import solribex.Elmelio.domain.features.BusinessFeatureListener;
import solribex.Elmelio.domain.features.featurelisteners.InitFeatureListener;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUpdatesUseCase extends ElmelioConnectionUseCase {

    /**
     * Query parameter, sent as true from run on init or while the startup flag is set.
     */
    private static final String NO_NULLS_QUERY_PARAM_KEY = "no_nulls_for_deleted_objects";
    private static final String REFRESH_QUERY_PARAM_KEY = "refresh";

    /**
     * Response key read in modifyDatabase; when it is present and true the user is wiped and no
     * section is synced.
     */
    public static final String IS_WIPED_KEY = "wipe";

    /**
     * Used both as the shared-preferences file name and as the boolean key inside it, so the flag
     * persists across instances until modifyDatabase reaches its end.
     */
    private String STARTUP_PREFS_KEY = "is_first_call_after_login";

    public static final String UPDATE_ACTION = "UPDATE_USE_CASE_ACTION";


    /**
     * Recomputed at each run and only used there to decide whether the refresh query parameter is
     * added.
     */
    boolean refresh;

    public GetUpdatesUseCase(BusinessFeatureListener parentFeature, int serviceId, String action) {
        super(parentFeature, serviceId, action);

    }

    public GetUpdatesUseCase(String action) {
        super(action);

    }

    /**
     * Set to true by firstCallAfterRealmUpgrading during run and read at the end of
     * modifyDatabase; nothing in this class sets it back to false on the same instance.
     */
    boolean isFirstCallAfterRealmUpgrading = false;
    @Override
    public void run(Object... params) {

        super.run(params);

        ArrayList<ServiceParameter> serviceParams = getServiceParams(null);

        // Refresh is requested by the caller or forced on the first call after upgrading from a pre-Realm version
        refresh = false;
        // Only params[1] is read here, and only if it is a Boolean: run(x, true) gives refresh
        // true, while run(x) or run(x, "true") leaves it false.
        if (params.length > 1 &&  params[1] instanceof Boolean) {
            refresh = (boolean) params[1];
        }
        // The non-short-circuit | always calls firstCallAfterRealmUpgrading, so its side effects
        // (setting the field and the startup flag) happen even when refresh is already true.
        refresh = refresh | this.firstCallAfterRealmUpgrading();

        // The init feature never sends the refresh parameter, even when refresh is true.
        if (refresh && !(parentFeature instanceof InitFeatureListener)) {
            serviceParams.add(new ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, REFRESH_QUERY_PARAM_KEY, true));
        }

        // On the first call after login (or while the startup flag is still set) ask for deleted objects as nulls.
        // The flag is reset once the response has been processed.
        boolean firstCallAfterLogInFlag = getStartupFlag();
        // firstCallAfterRealmUpgrading may already have set the startup flag before it is read
        // just above, so after a Realm upgrade the no-nulls parameter is sent as well.
        if ( parentFeature instanceof InitFeatureListener || firstCallAfterLogInFlag) {
            // The flag is written before the request is queued, so if modifyDatabase never reaches
            // its end the next call still sends the no-nulls parameter.
            putStartupFlag(true);
            serviceParams.add(new ServiceParameter(ServiceParameter.ServiceParameterType.QUERY_PARAM, NO_NULLS_QUERY_PARAM_KEY, true));
        }

        queueConnection(new UpdateEndpoint(), serviceParams);
    }

    /**
     * commit() writes synchronously, so the value is on disk before the caller continues.
     */
    private  void putStartupFlag(Boolean bool){
        ElmelioApplication.getInstance().getSharedPreferences(STARTUP_PREFS_KEY, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(STARTUP_PREFS_KEY, bool)
                .commit();
    }

    /**
     * Returns false when the flag has never been written.
     */
    private boolean getStartupFlag(){

        return  ElmelioApplication.getInstance().getSharedPreferences(STARTUP_PREFS_KEY, Context.MODE_PRIVATE)
                .getBoolean(STARTUP_PREFS_KEY, false);
    }

    /**
     * Compares the stored "version" preference with the first Realm version. A stored value of -1,
     * which is also the default when nothing is stored, returns false. For example, if the first
     * Realm version were 45, a stored 40 sets the field and the startup flag and returns true. A
     * stored 50 returns the field's current value, which is false unless an earlier call on this
     * instance set it. Because the stored version is only rewritten at the end of modifyDatabase,
     * runs before a completed sync keep returning true.
     */
    private boolean firstCallAfterRealmUpgrading(){
        Context  context =    ElmelioApplication.getInstance().getApplicationContext();
        Integer oldVersion = context.getSharedPreferences("version", Context.MODE_PRIVATE).getInt("version", -1);
        if (oldVersion != -1){
            if (oldVersion < RealmRepository.firstVersionWithRealm()) { isFirstCallAfterRealmUpgrading = true;  putStartupFlag(true); }
            return isFirstCallAfterRealmUpgrading;
        }
        return false;
    }

    /**
     * Start time of the whole modifyDatabase call, used only for the final duration log.
     */
    long startOfmodifyDatabase;
    @Override
    protected void modifyDatabase(String responseBody, Context context) throws JSONException {

        startOfmodifyDatabase = System.currentTimeMillis();

        super.modifyDatabase(responseBody, context);


        long time = System.currentTimeMillis();

        // Throws JSONException if the body is not a JSON object; the exception propagates to the
        // caller of modifyDatabase.
        JSONObject jsonResponse = new JSONObject(responseBody);

        // All repositories are opened up front, even when the response turns out to be a wipe, and
        // are closed together after the sync.
        CompanyRepository companyRepository  = new CompanyRepository();
        ContractRepository contractRepository = new ContractRepository();
        EmployeeRepository employeeRepositopry = new EmployeeRepository();
        WorkModelRepository workModelRepository = new WorkModelRepository();
        WorkCategoryRepository workCategoryRepository = new WorkCategoryRepository();
        WorkTypeRepository workTypeRepository = new WorkTypeRepository();
        CustomerRepository customerRepository = new CustomerRepository();
        CaseStateRepository caseStateRepository = new CaseStateRepository();
        WorkCaseRepository workCaseRepository = new WorkCaseRepository();
        ProductRepository productRepository = new ProductRepository();
        WorkTypeCaseRuleRepository workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();
        PlannedWorkReportRepository plannedWorkReportRepository = new PlannedWorkReportRepository();
        WorkReportRepository workReportRepository = new WorkReportRepository();
        FileMetaDataRepository fileMetaDataRepository = new FileMetaDataRepository();
        AddressRepository addressRepository = new AddressRepository();
        UploadRepository uploadRepository = new UploadRepository();
        MessageRepository messageRepository = new MessageRepository();
        PlannerConfigurationRepository plannerConfigurationRepository = new PlannerConfigurationRepository();
        CaseGroupRepository caseGroupRepository = new CaseGroupRepository();
        WorkCategoryCaseGroupRuleRepository workCategoryCaseGroupRuleRepository = new WorkCategoryCaseGroupRuleRepository();

        // The maps start empty, so when a section is absent later syncs that depend on it receive
        // an empty map rather than null.
        HashMap<Long, WorkCase> workCaseHashMap = new HashMap<>();
        HashMap<Long, WorkType> workTypeBMHashMap = new HashMap<>();
        HashMap<Long, WorkCategory> workCategoryHashMap = new HashMap<>();
        HashMap<Long, WorkModel> workModelHashMap = new HashMap<>();
        HashMap<Long, Customer> stringCustomerHashMap  = new HashMap<>();
        HashMap<Long, CaseState> caseStateHashMap  = new HashMap<>();
        HashMap<Long, Product> productHashMap  = new HashMap<>();
        HashMap<Long, WorkReport> workReportHashMap  = new HashMap<>();
        HashMap<Long, CaseGroup> caseGroupHashMap = new HashMap<>();


        // Durations are logged in whole seconds by integer division, so 999 ms logs 0 and 1999 ms
        // logs 1.
        Log.i("open repos took", "" + (System.currentTimeMillis() - time)/1000 );
        // isNull is also true when the key is missing, which keeps getBoolean from throwing on
        // responses without the key. The early return skips every later step, including clearing
        // the startup flag.
        if (!jsonResponse.isNull(IS_WIPED_KEY) && jsonResponse.getBoolean(IS_WIPED_KEY)) {
            // Wipe user
            wipeUser(context);
            return;
        }


        // An empty response object skips both this cleanup and the conflict detection at the end.
        if (jsonResponse.length() > 0) {
            time = System.currentTimeMillis();
            ConflictingWorkReportRepository conflictingWorkReportRepository =  new ConflictingWorkReportRepository();
            conflictingWorkReportRepository.deleteReproducibleConflicts();
            conflictingWorkReportRepository.close();
            Log.i("delete conflicts took", ""+(System.currentTimeMillis() - time)/1000);
        }


        // Sync Company
        if ( jsonResponse.has(Company.class.getSimpleName()) ) {
            time = System.currentTimeMillis();
            // The Company section is passed through as-is, with no maps from other syncs.
            companyRepository.syncUpdateCallResponse(jsonResponse.getJSONObject(Company.class.getSimpleName()));
            Log.i("sync company took", ""+(System.currentTimeMillis() - time)/1000);
        }

        // Sync Employees
        if ( jsonResponse.has(Employee.class.getSimpleName()) ) {
            time = System.currentTimeMillis();
            employeeRepositopry.syncUpdateCallResponse(jsonResponse.getJSONObject(Employee.class.getSimpleName()));
            Log.i("sync employee took", ""+(System.currentTimeMillis() - time)/1000);
        }

        if ( jsonResponse.has(WorkModel.class.getSimpleName()) ) {
            time = System.currentTimeMillis();
            // Work models are synced first because contracts, categories and, through categories,
            // later sections resolve against the map returned here.
            workModelHashMap = workModelRepository.syncWorkModelsFromUpdateResponse(jsonResponse.getJSONObject(WorkModel.class.getSimpleName()));
            Log.i("sync workmodels took", ""+(System.currentTimeMillis() - time)/1000);
        }

        if ( jsonResponse.has(Contract.class.getSimpleName()) ) {
            time = System.currentTimeMillis();
            // If the WorkModel section was absent, contracts are synced against an empty map.
            contractRepository.syncContractsFromUpdateResponse(jsonResponse.getJSONObject(Contract.class.getSimpleName()), workModelHashMap);
            Log.i("sync contracts took", ""+(System.currentTimeMillis() - time)/1000);
        }


        if (jsonResponse.has(WorkCategory.class.getSimpleName())) {
            time = System.currentTimeMillis();


            // Categories must come before work types, category–case-group rules and planned work
            // reports, which all take this map.
            workCategoryHashMap = workCategoryRepository.syncWorkCategoriesFromUpdateResponse(jsonResponse.getJSONObject(WorkCategory.class.getSimpleName()),workModelHashMap);
            Log.i("sync categories took", ""+(System.currentTimeMillis() - time)/1000);
        }

        if (jsonResponse.has(WorkType.class.getSimpleName())) {
            time = System.currentTimeMillis();

            // The work-type map is needed later by case rules, work reports and planned work
            // reports.
            workTypeBMHashMap = workTypeRepository.syncWorkTypesFromUpdateResponse(jsonResponse.getJSONObject(WorkType.class.getSimpleName()), workCategoryHashMap);
            Log.i("sync worktypes took", ""+(System.currentTimeMillis() - time)/1000);

        }


        if (jsonResponse.has(Customer.class.getSimpleName())) {
            time = System.currentTimeMillis();
            // Customers and case states are synced before cases, which resolve against both maps.
            stringCustomerHashMap = customerRepository.syncCustomersFromUpdateResponse(jsonResponse.getJSONObject(Customer.class.getSimpleName()));
            Log.i("sync customers took", ""+(System.currentTimeMillis() - time)/1000);
        }

        if (jsonResponse.has(CaseState.class.getSimpleName())) {
            time = System.currentTimeMillis();
            caseStateHashMap = caseStateRepository.syncCaseStatesFromUpdateResponse(jsonResponse.getJSONObject(CaseState.class.getSimpleName()));
            Log.i("sync casestates took", ""+(System.currentTimeMillis() - time)/1000);
        }


        if (jsonResponse.has(CaseGroup.class.getSimpleName())) {
            // Case groups must precede the category–case-group rules and the cases, which both
            // receive this map; unlike the other sections this step is not timed.
            caseGroupHashMap = caseGroupRepository.syncCaseGroupsFromUpdateCallResponse(jsonResponse.getJSONObject(CaseGroup.class.getSimpleName()));
        }

        if (jsonResponse.has(WorkCategoryCaseGroupRule.class.getSimpleName())){
            time = System.currentTimeMillis();
            workCategoryCaseGroupRuleRepository.syncRulesFromUpdateResponse(jsonResponse.getJSONObject(WorkCategoryCaseGroupRule.class.getSimpleName()), caseGroupHashMap, workCategoryHashMap );
            Log.i("synccatcasegrptook", "" + (System.currentTimeMillis() - time)/1000);
        }

        // This section is looked up by the literal key "Case" rather than a model class name.
        if (jsonResponse.has("Case")) {

            time = System.currentTimeMillis();

            // The last argument is the parent feature's simple class name, or an empty string when
            // there is no parent feature.
            workCaseHashMap = workCaseRepository.syncWorkCasesFromUpdateCallResponse(jsonResponse.getJSONObject("Case"), stringCustomerHashMap, caseStateHashMap, caseGroupHashMap, (parentFeature != null)?parentFeature.getClass().getSimpleName():"");
            Log.i("sync projects took", ""+(System.currentTimeMillis() - time)/1000);
        }


        // Also a literal key; the rules link cases to work types, so both maps must already be
        // filled.
        if (jsonResponse.has("WorkTypeCaseRules")) {
            time = System.currentTimeMillis();

            workTypeCaseRuleRepository.syncRulesFromUpdateResponse(jsonResponse.getJSONObject("WorkTypeCaseRules"), workCaseHashMap, workTypeBMHashMap);
            Log.i("sync wtcaserules took", ""+(System.currentTimeMillis() - time)/1000);

        }

        // Sync Products
        if ( jsonResponse.has(Product.class.getSimpleName()) ) {
            time = System.currentTimeMillis();
            // Products are synced before work reports, which receive this map.
            productHashMap = productRepository.syncProductsFromUpdateResponse(jsonResponse.getJSONObject(Product.class.getSimpleName()));
            Log.i("sync products took", ""+(System.currentTimeMillis() - time)/1000);
        }

        if ( jsonResponse.has(WorkReport.class.getSimpleName()) ) {

            time = System.currentTimeMillis();
            // Work reports depend on work types, cases and products; the returned map is then used
            // by file metadata and uploads.
            workReportHashMap = workReportRepository.syncWorkReportsFromUpdateApi(jsonResponse.getJSONObject(WorkReport.class.getSimpleName()),workTypeBMHashMap, workCaseHashMap, productHashMap);
            Log.i("sync workreports took", ""+(System.currentTimeMillis() - time)/1000);
        }

        if ( jsonResponse.has(PlannedWorkReport.class.getSimpleName()) ) {
            time = System.currentTimeMillis();
            // Planned work reports resolve against cases, work types and categories.
            plannedWorkReportRepository.syncPlannedWorkReportsFromUpdateApi(jsonResponse.getJSONObject(PlannedWorkReport.class.getSimpleName()), workCaseHashMap, workTypeBMHashMap, workCategoryHashMap );
            Log.i("sync plannedwrs took", ""+(System.currentTimeMillis() - time)/1000);
        }


        if (jsonResponse.has(FileMetadata.class.getSimpleName())) {
            time = System.currentTimeMillis();
            // File metadata comes after work reports because it references both cases and reports.
            fileMetaDataRepository.syncFileMetadataFromUpdateResponse(jsonResponse.getJSONObject(FileMetadata.class.getSimpleName()), workCaseHashMap, workReportHashMap);
            Log.i("sync filemetadata took", ""+(System.currentTimeMillis() - time)/1000);
        }


        if (jsonResponse.has(FileUpload.class.getSimpleName())) {
            time = System.currentTimeMillis();
            // Uploads use the same report and case maps as file metadata.
            uploadRepository.syncUploadsFromUpdateResponse(jsonResponse.getJSONObject(FileUpload.class.getSimpleName()), workReportHashMap, workCaseHashMap  );
            Log.i("sync uploads took", ""+(System.currentTimeMillis() - time)/1000);
        }


        if (jsonResponse.has(Message.class.getSimpleName())) {
            time = System.currentTimeMillis();
            // Messages, addresses and planner configuration are synced without any of the maps.
            messageRepository.syncMessagesFromUpdateResponse(jsonResponse.getJSONObject(Message.class.getSimpleName()));
            Log.i("sync messages took", ""+(System.currentTimeMillis() - time)/1000);
        }


        if (jsonResponse.has(Address.class.getSimpleName())) {
            time = System.currentTimeMillis();
            addressRepository.syncAdressesFromUpdateResponse(jsonResponse.getJSONObject(Address.class.getSimpleName()));
            Log.i("sync addresses took", ""+(System.currentTimeMillis() - time)/1000);
        }

        if (jsonResponse.has(PlannerConfiguration.class.getSimpleName())) {
            time = System.currentTimeMillis();
            plannerConfigurationRepository.syncPlannerConfigurationUpdateResponse(jsonResponse.getJSONObject(PlannerConfiguration.class.getSimpleName()));
            Log.i("syncplannerconfigtook", ""+(System.currentTimeMillis() - time)/1000);
        }

        if (jsonResponse.length() > 0) {
            time = System.currentTimeMillis();
            // Conflict detection runs after all sections are synced, so it sees the updated data.
            detectConflicts();
            Log.i("detect conflicts took", ""+(System.currentTimeMillis() - time)/1000);
        }



        // Each repository opened at the start is closed here; the conflict repositories used above
        // open and close their own instances.
        workModelRepository.close();
        workCategoryRepository.close();
        workTypeRepository.close();
        customerRepository.close();
        caseStateRepository.close();
        workCaseRepository.close();
        productRepository.close();
        workReportRepository.close();
        addressRepository.close();
        fileMetaDataRepository.close();
        uploadRepository.close();
        workTypeCaseRuleRepository.close();
        contractRepository.close();
        plannedWorkReportRepository.close();
        employeeRepositopry.close();
        companyRepository.close();
        messageRepository.close();
        plannerConfigurationRepository.close();
        caseGroupRepository.close();
        workCategoryCaseGroupRuleRepository.close();
        Log.i("close repos took", ""+(System.currentTimeMillis() - time)/1000);


        // Storing the current version code makes later instances see a version no older than the
        // first Realm version, so the forced refresh happens only until one sync completes.
        if (isFirstCallAfterRealmUpgrading){

            try {
                PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                int versionNumber = pinfo.versionCode;

                context.getSharedPreferences("version", Context.MODE_PRIVATE).edit().putInt("version", versionNumber).commit();
            } catch (PackageManager.NameNotFoundException e) {
                // If the package info cannot be read, the stored version stays unchanged and the
                // next instance again treats its call as the first after the upgrade.
                ElmelioApplication.recordException(e);
                e.printStackTrace();
            }

        } 
        // The startup flag is cleared only after a full sync, so an interrupted sync or a failed
        // request sends the no-nulls parameter again next time.
        putStartupFlag(false);

        long endTime = System.currentTimeMillis();

        Log.i("modify  database took: ", ""+(System.currentTimeMillis() - startOfmodifyDatabase)/1000);
    }

    /**
     * Opens its own WorkReportRepository with the application context and closes it once pending
     * work reports have been checked.
     */
    private void detectConflicts() {

        WorkReportRepository workReportRepository =  new WorkReportRepository();
        workReportRepository.createConflictsForPendingWorkReports(ElmelioApplication.getInstance().getApplicationContext());
        workReportRepository.close();
    }



}
