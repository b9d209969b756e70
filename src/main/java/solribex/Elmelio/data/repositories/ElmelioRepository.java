/*
 * Maps server JSON into Realm objects for one model type, keeps a set of sibling repositories
 * created on demand, and holds the Realm schema migration. syncMultipleObjectsWithApi2Response
 * unwraps an "objects" array and sends each element, with its "id", to the inherited
 * createOrUpdateFromJson. Each protected accessor creates its repository on first use and caches
 * it in a field. close shuts this repository and then every cached one, so one close on the parent
 * covers all of them. Migration upgrades the stored schema step by step from any older version and
 * keeps a shared-preferences flag saying a full data reload is needed, which callers read and
 * clear through the two static wrappers.
 */
package solribex.Elmelio.data.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.ArrayList;
import java.util.List;

import solribex.Elmelio.data.models.CaseGroup;
import solribex.Elmelio.data.models.ChangedWorkReport;
import solribex.Elmelio.data.models.ConflictingWorkReport;
import solribex.Elmelio.data.models.Customer;
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.models.FileUpload;
import solribex.Elmelio.data.models.Model;
import solribex.Elmelio.data.models.Notification;
import solribex.Elmelio.data.models.PlannedWorkReport;
import solribex.Elmelio.data.models.PlannerConfiguration;
import solribex.Elmelio.data.models.UserLocation;
import solribex.Elmelio.data.models.ValidWorkReport;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.models.WorkCategoryCaseGroupRule;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.models.WorkType;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * Generic over the Realm model it manages; the raw Class given to the constructor is not checked
 * against T here.
 */
public class ElmelioRepository<T extends RealmObject> extends RealmRepository<T> {

    /**
     * clazz is raw-typed and passed straight to the superclass; the call with Model.class further
     * down shows any model class is accepted.
     */
    public ElmelioRepository(Class clazz) {
        super(clazz);
        // The primary-key column is named self__pk. The migration below creates that same column
        // as the primary key for the tables it adds, except UserLocation, which is keyed by
        // time_stamp.
        setSelfPKAttributeName("self__pk");
    }

    /**
     * Public wrapper around the private method below, whose name states the reason: a Realm that
     * is not looped over is only brought up to date by a transaction or a refresh.
     */
    public static void runIntentServiceHack() {
        becauseIntentServiceDoesNotLoopTheRealmWillNeverBeUpdatedUnlessYouStartTransactionOrCallRefreshOnTheRealm();
    }

    private static void becauseIntentServiceDoesNotLoopTheRealmWillNeverBeUpdatedUnlessYouStartTransactionOrCallRefreshOnTheRealm() {
        // Model.class only serves to build some repository instance; nothing is queried, so the
        // model type has no effect here.
        ElmelioRepository elmelioRepository = new ElmelioRepository(Model.class);
        // An empty transaction is enough, because starting a write transaction moves the Realm to
        // its newest version, which is the side effect wanted; the lambda's null result is
        // discarded.
        elmelioRepository.runTransaction(() -> null);
        // Closed at once so this temporary repository does not keep a Realm instance open.
        elmelioRepository.close();
    }

    /**
     * Takes a body such as {"objects": [{"id": 7, ...}, {"id": 9, ...}]} and returns the synced
     * objects in array order; an empty array gives an empty list.
     */
    public List<T> syncMultipleObjectsWithApi2Response(String jsonResponse) throws JSONException {
        JSONObject objectsResponse = new JSONObject(jsonResponse);
        // getJSONArray throws JSONException when "objects" is missing or is not an array.
        JSONArray jsonArray = objectsResponse.getJSONArray("objects");
        List<T> results = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            // If an element has no usable "id", the JSONException ends the loop and nothing is
            // returned, even though the elements before it have already gone through
            // createOrUpdateFromJson.
            T object = syncObjectWithApi2Response(jsonArray.getJSONObject(i));
            results.add(object);
        }
        return results;
    }

    /**
     * Method to map a json representation that is received in an API 2 response and map its values
     * with the correct resources in the Realm
     */
    public T syncObjectWithApi2Response(JSONObject jsonObject) throws JSONException {
        // getLong accepts a number or a numeric string and throws when "id" is absent. The server
        // id is passed as the key, together with the whole object.
        long serverSidePk = jsonObject.getLong("id");
        T object = createOrUpdateFromJson(serverSidePk, jsonObject);
        return object;
    }

    /**
     * Every repository below follows one pattern: the field stays null until its accessor is first
     * called, then holds one instance that later calls reuse and that close() shuts. An accessor
     * that is never called never opens anything. None of the accessors is synchronized.
     */
    private WorkTypeCaseRuleRepository workTypeCaseRuleRepository;
    protected WorkTypeCaseRuleRepository workTypeCaseRuleRepository() {
        if (workTypeCaseRuleRepository == null) {
            workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();
        }
        return workTypeCaseRuleRepository;
    }

    private WorkReportRepository workReportRepository;
    protected WorkReportRepository workReportRepository() {
        if (workReportRepository == null) {
            workReportRepository = new WorkReportRepository();
        }
        return workReportRepository;
    }

    private WorkModelRepository workModelRepository;
    protected WorkModelRepository workModelRepository() {
        if (workModelRepository == null) {
            workModelRepository = new WorkModelRepository();
        }
        return workModelRepository;
    }

    private WorkCategoryRepository workCategoryRepository;
    protected WorkCategoryRepository workCategoryRepository() {
        if (workCategoryRepository == null) {
            workCategoryRepository = new WorkCategoryRepository();
        }
        return workCategoryRepository;
    }

    private ValidWorkReportRepository validWorkReportRepository;
    protected ValidWorkReportRepository validWorkReportRepository() {
        if (validWorkReportRepository == null) {
            validWorkReportRepository = new ValidWorkReportRepository();
        }
        return validWorkReportRepository;
    }

    private UploadRepository uploadRepository;
    protected UploadRepository uploadRepository() {
        if (uploadRepository == null) {
            uploadRepository = new UploadRepository();
        }
        return uploadRepository;
    }

    private SuggestedWorkReportRepository suggestedWorkReportRepository;
    protected SuggestedWorkReportRepository suggestedWorkReportRepository() {
        if (suggestedWorkReportRepository == null) {
            suggestedWorkReportRepository = new SuggestedWorkReportRepository();
        }
        return suggestedWorkReportRepository;
    }

    private FileMetaDataRepository fileMetaDataRepository;
    protected FileMetaDataRepository fileMetaDataRepository() {
        if (fileMetaDataRepository == null) {
            fileMetaDataRepository = new FileMetaDataRepository();
        }
        return fileMetaDataRepository;
    }

    private EmployeeRepository employeeRepository;
    protected EmployeeRepository employeeRepository() {
        if (employeeRepository == null) {
            employeeRepository = new EmployeeRepository();
        }
        return employeeRepository;
    }

    private AddressRepository addressRepository;
    protected AddressRepository addressRepository() {
        if (addressRepository == null) {
            addressRepository = new AddressRepository();
        }
        return addressRepository;
    }

    private ContractRepository contractRepository;
    protected ContractRepository contractRepository() {
        if (contractRepository == null) {
            contractRepository = new ContractRepository();
        }
        return contractRepository;
    }

    private CustomerRepository customerRepository;
    protected CustomerRepository customerRepository() {
        if (customerRepository == null) {
            customerRepository = new CustomerRepository();
        }
        return customerRepository;
    }

    private CaseStateRepository caseStateRepository;
    protected CaseStateRepository caseStateRepository() {
        if (caseStateRepository == null) {
            caseStateRepository = new CaseStateRepository();
        }
        return caseStateRepository;
    }

    private CompanyRepository companyRepository;
    protected CompanyRepository companyRepository() {
        if (companyRepository == null) {
            companyRepository = new CompanyRepository();
        }
        return companyRepository;
    }

    private ProductRepository productRepository;
    protected ProductRepository productRepository() {
        if (productRepository == null) {
            productRepository = new ProductRepository();
        }
        return productRepository;
    }

    private WorkCaseRepository workCaseRepository;
    protected WorkCaseRepository workCaseRepository() {
        if (workCaseRepository == null) {
            workCaseRepository = new WorkCaseRepository();
        }
        return workCaseRepository;
    }

    private WorkTypeRepository workTypeRepository;
    protected WorkTypeRepository workTypeRepository() {
        if (workTypeRepository == null) {
            workTypeRepository = new WorkTypeRepository();
        }
        return workTypeRepository;
    }

    private ChangedWorkReportRepository changedWorkReportRepository;
    protected ChangedWorkReportRepository changedWorkReportRepository() {
        if (changedWorkReportRepository == null) {
            changedWorkReportRepository = new ChangedWorkReportRepository();
        }
        return changedWorkReportRepository;
    }

    private ConflictingWorkReportRepository conflictingWorkReportRepository;
    protected ConflictingWorkReportRepository conflictingWorkReportRepository() {
        if (conflictingWorkReportRepository == null) {
            conflictingWorkReportRepository = new ConflictingWorkReportRepository();
        }
        return conflictingWorkReportRepository;
    }

    private PlannedWorkReportRepository plannedWorkReportRepository;
    protected PlannedWorkReportRepository plannedWorkReportRepository() {
        if (plannedWorkReportRepository == null) {
            plannedWorkReportRepository = new PlannedWorkReportRepository();
        }
        return plannedWorkReportRepository;
    }

    private CaseGroupRepository caseGroupRepository;
    protected CaseGroupRepository caseGroupRepository() {
        if (caseGroupRepository == null) {
            caseGroupRepository = new CaseGroupRepository();
        }
        return caseGroupRepository;
    }

    private WorkCategoryCaseGroupRuleRepository workCategoryCaseGroupRuleRepository;
    protected WorkCategoryCaseGroupRuleRepository workCategoryCaseGroupRuleRepository() {
        if (workCategoryCaseGroupRuleRepository == null) {
            workCategoryCaseGroupRuleRepository = new WorkCategoryCaseGroupRuleRepository();
        }
        return workCategoryCaseGroupRuleRepository;
    }

    private NotificationRepository notificationRepository;
    protected NotificationRepository notificationRepository() {
        if (notificationRepository == null) {
            notificationRepository = new NotificationRepository();
        }
        return notificationRepository;
    }

    private MessageRepository messageRepository;
    protected MessageRepository messageRepository() {
        if (messageRepository == null) {
            messageRepository = new MessageRepository();
        }
        return messageRepository;
    }

    /**
     * Declared final, so subclasses cannot override this cleanup.
     */
    @Override
    final public void close() {
        // The parent closes first, then each child that was created. The fields are not reset, so
        // an accessor called after close returns the same closed instance.
        super.close();
        if (changedWorkReportRepository != null) { changedWorkReportRepository.close(); }
        if (conflictingWorkReportRepository != null) { conflictingWorkReportRepository.close(); }
        if (plannedWorkReportRepository != null) { plannedWorkReportRepository.close(); }
        if (productRepository != null) { productRepository.close(); }
        if (workTypeRepository != null) { workTypeRepository.close(); }
        if (workCaseRepository != null) { workCaseRepository.close(); }
        if (addressRepository != null) { addressRepository.close(); }
        if (caseStateRepository != null) { caseStateRepository.close(); }
        if (companyRepository != null) { companyRepository.close(); }
        if (contractRepository != null) { contractRepository.close(); }
        if (customerRepository != null) { customerRepository.close(); }
        if (employeeRepository != null) { employeeRepository.close(); }
        if (fileMetaDataRepository != null) { fileMetaDataRepository.close(); }
        if (suggestedWorkReportRepository != null) { suggestedWorkReportRepository.close(); }
        if (uploadRepository != null) { uploadRepository.close(); }
        if (validWorkReportRepository != null) { validWorkReportRepository.close(); }
        if (workCategoryRepository != null) { workCategoryRepository.close(); }
        if (workModelRepository != null) { workModelRepository.close(); }
        if (workReportRepository != null) { workReportRepository.close(); }
        if (workTypeCaseRuleRepository != null) { workTypeCaseRuleRepository.close(); }
        if (caseGroupRepository != null) { caseGroupRepository.close(); }
        if (workCategoryCaseGroupRuleRepository != null) { workCategoryCaseGroupRuleRepository.close(); }
        if (notificationRepository != null) { notificationRepository.close(); }
        if (messageRepository != null) { messageRepository.close(); }
    }

    /**
     * Stays true across restarts until setNeedsFullDataRefreshToFalse is called, however many
     * flagged migrations ran in between.
     */
    public static boolean needsFullDataRefresh() {
        // Public wrapper over the package-private check in Migration, so classes outside this
        // package can read the flag.
        return Migration.needsFullDataRefresh();
    }

    /**
     * Nothing sets the flag again until a later migration that flags a reload. Clearing it before
     * the reload has finished therefore loses the signal if the app stops midway.
     */
    public static void setNeedsFullDataRefreshToFalse() {
        Migration.setNeedFullRefreshToFalse();
    }

    /**
     * Realm calls migrate when the stored schema version is lower than the configured one, passing
     * the stored version as oldVersion. Blocks run top to bottom, so each one sees the schema the
     * earlier ones produced.
     */
    public static class Migration implements RealmMigration {
        /**
         * The highest threshold tested in migrate is 34, so this value equals the version the last
         * block upgrades to. A further schema change needs a new block and a higher value here.
         */
        public static final long CURRENT_VERSION = 34;

        /**
         * Preference file and key for the full-refresh flag. All three helpers use the same pair,
         * so changing either string makes existing installs read the default false.
         */
        private static final String PREFS_NAME = "prefsNameElmelioRepository";
        private static final String NEED_FULL_REFRESH_PREFS_KEY = "ThisMigerationNeedsFullRefresh";

        /**
         * Mode 0 is Context.MODE_PRIVATE. commit writes synchronously, so the flag is on disk
         * before migrate continues, and its boolean result is ignored.
         */
        private void setNeedFullRefreshToTrue() {
            Context context = ElmelioApplication.getInstance().getApplicationContext();
            SharedPreferences.Editor editor = context.getSharedPreferences(Migration.PREFS_NAME, 0).edit();
            editor.putBoolean(Migration.NEED_FULL_REFRESH_PREFS_KEY, true).commit();
        }

        /**
         * Package-private; reached from other packages only through
         * setNeedsFullDataRefreshToFalse. Like its counterpart it uses commit, so the write is
         * done when it returns.
         */
        static void setNeedFullRefreshToFalse() {
            Context context = ElmelioApplication.getInstance().getApplicationContext();
            SharedPreferences.Editor editor = context.getSharedPreferences(Migration.PREFS_NAME, 0).edit();
            editor.putBoolean(Migration.NEED_FULL_REFRESH_PREFS_KEY, false).commit();
        }

        /**
         * getBoolean returns false when the key was never written, as on a fresh install where no
         * migration ever ran.
         */
        final static boolean needsFullDataRefresh() {
            Context context = ElmelioApplication.getInstance().getApplicationContext();
            return context.getSharedPreferences(Migration.PREFS_NAME, 0).getBoolean(Migration.NEED_FULL_REFRESH_PREFS_KEY, false);
        }

        /**
         * Each block tests oldVersion on its own, with no else. A device at version 12 skips the
         * blocks for 1 through 12 and runs every block from oldVersion < 13 to oldVersion < 34 in
         * order; a device already at 34 runs none. newVersion is not read.
         */
        @Override
        public void migrate(final DynamicRealm realm, long oldVersion, long newVersion) {
            // Tables are looked up by each model's simple class name, which is Realm's default
            // table name, so renaming a model class changes which table these lookups find.
            RealmSchema schema = realm.getSchema();

            // A primitive type such as boolean.class adds a required column, and existing rows get
            // false or 0. A boxed type such as Boolean.class adds a nullable column, and existing
            // rows get null.
            if (oldVersion < 1) {
                schema.get(Customer.class.getSimpleName())
                        .addField("deleted", boolean.class);
            }

            if(oldVersion < 2) {
                schema.get(ConflictingWorkReport.class.getSimpleName())
                        .addField("server_side_conflict_message", String.class);
                schema.get(Employee.class.getSimpleName())
                        .addField("balance_feature_enabled", Boolean.class);
                // PlannerConfiguration is a new table keyed by self__pk, so there are no old rows
                // to fill.
                schema.create(PlannerConfiguration.class.getSimpleName())
                        .addField("app_event_format", String.class)
                        .addField("self__pk", long.class, FieldAttribute.PRIMARY_KEY);
            }

            if (oldVersion < 3) {
                // defaultSupplementalWorkTypes is a list of links from WorkType rows to other
                // WorkType rows, so the target schema is the same table being changed.
                schema.get(WorkType.class.getSimpleName())
                        .addField("default_supplements", String.class)
                        .addRealmListField("defaultSupplementalWorkTypes", schema.get(WorkType.class.getSimpleName()));
            }

            // Both flags are nullable Booleans, so Employee rows already stored read null for
            // them.
            if (oldVersion < 4) {
                schema.get(Employee.class.getSimpleName())
                        .addField("sort_projects_by_distance_feature_enabled", Boolean.class);
                schema.get(Employee.class.getSimpleName())
                        .addField("gps_and_time_tracking_minus_suggestions_feature_enabled", Boolean.class);
            }

            if (oldVersion < 5) {
                schema.get(Employee.class.getSimpleName())
                        .addField("report_expenses_feature_enabled", Boolean.class);
            }

            if (oldVersion < 6) {
                // Sets the full-refresh flag first. Because commit runs at once, the flag stays
                // set even if a later step in migrate throws.
                setNeedFullRefreshToTrue();
                schema.get(Employee.class.getSimpleName())
                        .addField("additional_remarks_feature_enabled", Boolean.class);
                schema.get(WorkType.class.getSimpleName())
                        .addField("show_additional_remarks", Boolean.class);
                // Only WorkReport rows get an empty-string default through transform. The same
                // column added to the other three report tables is left null in existing rows.
                schema.get(WorkReport.class.getSimpleName())
                        .addField("additional_remarks", String.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject object) {
                                object.setString("additional_remarks", "");
                            }
                        });
                schema.get(ChangedWorkReport.class.getSimpleName())
                        .addField("additional_remarks", String.class);
                schema.get(ConflictingWorkReport.class.getSimpleName())
                        .addField("additional_remarks", String.class);
                schema.get(ValidWorkReport.class.getSimpleName())
                        .addField("additional_remarks", String.class);
            }

            // transform visits every existing row, so older WorkCase and Customer rows hold ""
            // rather than null in the new name columns.
            if (oldVersion < 7) {
                schema.get(WorkCase.class.getSimpleName())
                        .addField("case_group__name", String.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject object) {
                                object.setString("case_group__name", "");
                            }
                        });
                schema.get(Customer.class.getSimpleName())
                        .addField("customer_group__name", String.class)
                        .transform(new RealmObjectSchema.Function() {
                            @Override
                            public void apply(DynamicRealmObject object) {
                                object.setString("customer_group__name", "");
                            }
                        });
            }

            // Every existing Employee row gets -1 in the new column rather than null, since
            // transform runs over all current rows.
            if (oldVersion < 8) {
                schema.get(Employee.class.getSimpleName())
                        .addField("work_report_remarks_max_length", Integer.class)
                        .transform(object -> object.setInt("work_report_remarks_max_length", -1));
            }

            if (oldVersion < 9) {
                schema.get(Employee.class.getSimpleName())
                        .addField("persistent_start_stop_time_feature_enabled", Boolean.class);
                schema.get(Employee.class.getSimpleName())
                        .addField("clock_in_timestamp", String.class);
            }
            if (oldVersion < 10) {
                schema.get(Employee.class.getSimpleName())
                        .addField("case_picker_no_hierarchy_feature_enabled", Boolean.class);
            }
            if (oldVersion < 11) {
                schema.get(Employee.class.getSimpleName())
                        .addField("copy_previous_day_feature_enabled", Boolean.class);
            }
            if (oldVersion < 12) {
                schema.get(Employee.class.getSimpleName())
                        .addField("default_supplements", String.class);
            }
            // long.class makes both new columns required, so existing WorkReport and Employee rows
            // read 0 in them.
            if (oldVersion < 13) {
                schema.get(WorkReport.class.getSimpleName())
                        .addField("timer__pk", long.class);
                schema.get(Employee.class.getSimpleName())
                        .addField("last_clock_out_pk", long.class);
            }
            if (oldVersion < 14) {
                schema.get(Employee.class.getSimpleName())
                        .addField("rollout_timezone_aware_timer_feature_enabled", Boolean.class);
            }
            // Existing Customer rows get "" for number through transform. The Employee flag is a
            // nullable Boolean with no transform, so old Employee rows read null.
            if (oldVersion < 15) {
                schema.get(Customer.class.getSimpleName())
                        .addField("number", String.class)
                        .transform(object -> object.setString("number", ""));
                schema.get(Employee.class.getSimpleName())
                        .addField("may_log_into_terminal", Boolean.class);
            }
            if (oldVersion < 16) {
                schema.get(WorkCase.class.getSimpleName())
                        .addField("customerIsMissing", boolean.class);

            }
            // UserLocation is keyed by time_stamp rather than self__pk, so two locations with the
            // same timestamp value cannot exist as separate rows.
            if (oldVersion < 17) {
                schema.create(UserLocation.class.getSimpleName())
                        .addField("session_id", String.class)
                        .addField("longitude", double.class)
                        .addField("latitude", double.class)
                        .addField("time_stamp", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("type", String.class)
                        .addField("distance_from_previous_point", double.class)
                        .addField("address", String.class);
            }
            // CaseGroup is created before WorkCategoryCaseGroupRule and before WorkCase gets its
            // link, because addRealmObjectField needs the target schema to exist already.
            if (oldVersion < 18) {
                schema.create(CaseGroup.class.getSimpleName())
                        .addField("self__pk", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("name", String.class)
                        .addField("number", String.class);
                schema.create(WorkCategoryCaseGroupRule.class.getSimpleName())
                        .addField("self__pk", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("case_group__pk", long.class)
                        .addField("work_category__pk", long.class)
                        .addRealmObjectField("workCategory", schema.get(WorkCategory.class.getSimpleName()))
                        .addRealmObjectField("caseGroup", schema.get(CaseGroup.class.getSimpleName()));
                // Each WorkCase gets one nullable link to a CaseGroup, so existing cases start
                // with no group linked.
                schema.get(WorkCase.class.getSimpleName())
                        .addRealmObjectField("caseGroup", schema.get(CaseGroup.class.getSimpleName()));
            }
            if (oldVersion < 19) {
                schema.get(Employee.class.getSimpleName())
                        .addField("calculate_distance_after_gps_tracking_feature_enabled", Boolean.class);

            }
            if (oldVersion < 20) {
                schema.get(Employee.class.getSimpleName())
                        .addField("planner_hide_amount_feature_enabled", Boolean.class);
                schema.get(Employee.class.getSimpleName())
                        .addField("planner_hide_times_feature_enabled", Boolean.class);
            }
            if (oldVersion < 21) {
                // synced is a required boolean, so locations stored before this step read false.
                schema.get(UserLocation.class.getSimpleName())
                        .addField("synced", boolean.class);
            }
            if (oldVersion < 22) {
                schema.get(WorkCategory.class.getSimpleName())
                        .addField("type", String.class);
            }
            if (oldVersion < 23) {
                schema.get(Employee.class.getSimpleName())
                        .addField("geofenced_projects_feature_enabled", Boolean.class);
            }
            if (oldVersion < 24) {
                schema.get(WorkCase.class.getSimpleName())
                        .addField("sixty_day_count", Integer.class);
                schema.get(WorkCase.class.getSimpleName())
                        .addField("parentPkOnTheServer", long.class);
            }
            if (oldVersion < 25) {
                schema.get(Employee.class.getSimpleName())
                        .addField("show_casestate_in_app_case_row_feature_enabled", Boolean.class);
            }
            if (oldVersion < 26) {
                schema.get(Employee.class.getSimpleName())
                        .addField("terminal_web_feature_enabled", Boolean.class);
                schema.get(PlannedWorkReport.class.getSimpleName())
                        .addField("toBeRealizedByCheckInOutTerminal", boolean.class);
                schema.get(Employee.class.getSimpleName())
                        .addField("active_intermediate_timer", String.class);
            }
            if (oldVersion < 28) {
                schema.get(Employee.class.getSimpleName())
                        .addField("block_in_app_manual_time_reporting_feature_enabled", Boolean.class);
            }
            if (oldVersion < 29) {
                schema.get(Employee.class.getSimpleName())
                        .addField("in_app_planned_timer_precedency_feature_enabled", Boolean.class);
            }
            // The new PlannedWorkReport column is a nullable Boolean, so planned reports stored
            // before this step read null.
            if (oldVersion < 30) {
                schema.get(Employee.class.getSimpleName())
                        .addField("prefill_reports_with_working_hours_feature_enabled", Boolean.class);
                schema.get(PlannedWorkReport.class.getSimpleName())
                        .addField("employee_schedule__schedule__working_hours", Boolean.class);
            }
            if (oldVersion < 31) {
                // Second migration that flags a full refresh. Notification links to WorkReport
                // through a single object field, and original_item_id is a boxed Long, so unlike
                // the primitive self__pk it can be null.
                setNeedFullRefreshToTrue();
                schema.create(Notification.class.getSimpleName())
                        .addField("self__pk", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("resource_uri", String.class)
                        .addField("created_by", String.class)
                        .addField("creation_datetime", String.class)
                        .addField("model", String.class)
                        .addField("original_item_id", Long.class)
                        .addField("title", String.class)
                        .addField("seen", boolean.class)
                        .addField("type", String.class)
                        .addField("action_identifier", String.class)
                        .addField("source", String.class)
                        .addRealmObjectField("workReport", schema.get(WorkReport.class.getSimpleName()));
            }
            if (oldVersion < 32) {
                schema.get(Notification.class.getSimpleName())
                        .addField("source_start_date", String.class);
            }
            // Drops two Employee columns and whatever values they held; the rows themselves stay.
            if (oldVersion < 33) {
                schema.get(Employee.class.getSimpleName())
                        .removeField("rollout_notifications_feature_enabled");
                schema.get(Employee.class.getSimpleName())
                        .removeField("block_in_app_work_reports_changes_detection_feature_enabled");
            }
            if (oldVersion < 34) {
                // Third migration that flags a full refresh, after 6 and 31. FileUpload gains two
                // required long columns and a required boolean, so existing uploads read 0, 0 and
                // false.
                setNeedFullRefreshToTrue();
                schema.get(FileUpload.class.getSimpleName())
                        .addField("workcase__pk", long.class);
                schema.get(FileUpload.class.getSimpleName())
                        .addField("workreport__pk", long.class);
                schema.get(FileUpload.class.getSimpleName())
                        .addField("isProfileUpload", boolean.class);

            }
        }
    }
}
