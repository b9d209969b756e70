/*
 * Gives every Elmelio model repository shared plumbing on top of RealmRepository. It creates child
 * repositories for other model types on first use and closes them in its own close(). It turns API
 * responses into stored objects by sending each element of the "objects" array through
 * createOrUpdateFromJson under its "id". It builds queries that match a date written as
 * "YYYY-MM-DD". The nested Migration class upgrades an on-device Realm schema step by step to
 * CURRENT_VERSION and records follow-up work as ApiFlag rows. wipe() and gentleWipe() remove local
 * data, the second keeping the work reports that selectCreatedWorkReportsNonManaged returns.
 */
package solribex.Elmelio.foundation.data.repositories;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import solribex.Elmelio.foundation.data.models.Model;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.timedirective.data.TimeDirectiveViolationRepository;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base repository for every Elmelio model type. It creates the repositories for related types
 * lazily and closes them together with itself, so one instance owns every child repository it has
 * handed out.
 */
public class ElmelioRepository<T extends RealmObject> extends RealmRepository<T> {

    /**
     * Each child repository field stays null until its getter first runs, and close() skips any
     * that are still null, so a child is only opened when some code path needs it.
     */
    private ConflictingWorkReportRepository conflictingWorkReportRepository;
    private PlannedWorkReportRepository plannedWorkReportRepository;
    private ProductRepository productRepository;
    private WorkTypeRepository workTypeRepository;
    private WorkCaseRepository workCaseRepository;
    private AddressRepository addressRepository;
    private CaseStateRepository caseStateRepository;
    private CompanyRepository companyRepository;
    private ContractRepository contractRepository;
    private CustomerRepository customerRepository;
    private EmployeeRepository employeeRepository;
    private SuggestedWorkReportRepository suggestedWorkReportRepository;
    private UploadRepository uploadRepository;
    private ValidWorkReportRepository validWorkReportRepository;
    private WorkCategoryRepository workCategoryRepository;
    private WorkModelRepository workModelRepository;
    private WorkReportRepository workReportRepository;
    private WorkTypeCaseRuleRepository workTypeCaseRuleRepository;
    private CaseGroupRepository caseGroupRepository;
    private WorkCategoryCaseGroupRuleRepository workCategoryCaseGroupRuleRepository;
    private NotificationRepository notificationRepository;
    private MessageRepository messageRepository;
    private PlannerConfigurationRepository plannerConfigurationRepository;
    private ApiFlagRepository apiFlagRepository;
    private MissingReportAnomalyRepository missingReportAnomalyRepository;
    private TimeDirectiveViolationRepository timeDirectiveViolationRepository;

    /**
     * Every Elmelio model keys its rows by the "self__pk" field, so the base repository is
     * pointed at that field here.
     */
    public ElmelioRepository(Class<T> clazz) {
        super(clazz);
        setSelfPKAttributeName("self__pk");
    }

    /**
     * Public entry point that only forwards to the private helper below, which opens a throwaway
     * repository, runs an empty transaction and closes it again.
     */
    public static void runIntentServiceHack(){
        becauseIntentServiceDoesNotLoopTheRealmWillNeverBeUpdatedUnlessYouStartTransactionOrCallRefreshOnTheRealm();
    }

    /**
     * Narrows query() to rows whose fieldName matches the date's year, month and day as a
     * "YYYY-MM-DD" string, using the default time zone of Calendar.getInstance(), so the time of
     * day in the given Date plays no part.
     */
    protected RealmQuery<T> queryByDate(final Date date, final String fieldName) {

        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        final int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added before padding; month index 2 becomes
        // "-03", month index 10 becomes "-11", and the leading dash is part of each piece.
        final String month = (cal.get(Calendar.MONTH) + 1 < 10 ? "-0" : "-") + (cal.get(Calendar.MONTH) + 1);
        // The day is padded the same way: day 5 gives "-05" and day 12 gives "-12". The year is
        // not padded, so it is written with as many digits as it has.
        final String day = (cal.get(Calendar.DAY_OF_MONTH) < 10 ? "-0" : "-") + cal.get(Calendar.DAY_OF_MONTH);

        // The three pieces are joined without a separator, since each padded piece already starts
        // with its dash; year 2020, month index 2 and day 5 give "2020-03-05".
        return query().and().like(fieldName, year + month + day);
    }

    /**
     * Parses the whole response as a JSON object and syncs each element of its "objects" array in
     * order. The returned list has one entry per element, in the same order. An empty array gives
     * an empty list. A missing "objects" key, or an element that is not an object, throws
     * JSONException, and any elements before it have already gone through createOrUpdateFromJson.
     */
    public List<T> syncMultipleObjectsWithApi2Response(final String response) throws JSONException {
        final JSONArray jsonArray = new JSONObject(response).getJSONArray("objects");
        final List<T> resultList = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            resultList.add(syncObjectWithApi2Response(jsonArray.getJSONObject(i)));
        }
        return resultList;
    }

    /**
     * getLong throws JSONException when "id" is missing or not numeric, so an object without an id
     * never reaches createOrUpdateFromJson. The id and the complete JSON object are handed on
     * together.
     */
    public T syncObjectWithApi2Response(final JSONObject jsonObject) throws JSONException {
        final long id = jsonObject.getLong("id");
        return createOrUpdateFromJson(id, jsonObject);
    }

    /**
     * Lazy getter: the first call builds the child repository and stores it, later calls return
     * that same instance. Every getter below follows this pattern. Children built here are closed
     * by this instance's close(), so callers must not close them themselves.
     */
    protected WorkTypeCaseRuleRepository workTypeCaseRuleRepository() {
        if (workTypeCaseRuleRepository == null) {
            workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();
        }
        return workTypeCaseRuleRepository;
    }

    /**
     * One of only two child getters that are public; gentleWipe uses it to read created reports,
     * delete all reports and insert the saved ones back.
     */
    public WorkReportRepository workReportRepository() {
        if (workReportRepository == null) {
            workReportRepository = new WorkReportRepository();
        }
        return workReportRepository;
    }

    protected WorkModelRepository workModelRepository() {
        if (workModelRepository == null) {
            workModelRepository = new WorkModelRepository();
        }
        return workModelRepository;
    }

    protected WorkCategoryRepository workCategoryRepository() {
        if (workCategoryRepository == null) {
            workCategoryRepository = new WorkCategoryRepository();
        }
        return workCategoryRepository;
    }

    protected ValidWorkReportRepository validWorkReportRepository() {
        if (validWorkReportRepository == null) {
            validWorkReportRepository = new ValidWorkReportRepository();
        }
        return validWorkReportRepository;
    }

    protected UploadRepository uploadRepository() {
        if (uploadRepository == null) {
            uploadRepository = new UploadRepository();
        }
        return uploadRepository;
    }

    protected SuggestedWorkReportRepository suggestedWorkReportRepository() {
        if (suggestedWorkReportRepository == null) {
            suggestedWorkReportRepository = new SuggestedWorkReportRepository();
        }
        return suggestedWorkReportRepository;
    }

    protected EmployeeRepository employeeRepository() {
        if (employeeRepository == null) {
            employeeRepository = new EmployeeRepository();
        }
        return employeeRepository;
    }

    protected AddressRepository addressRepository() {
        if (addressRepository == null) {
            addressRepository = new AddressRepository();
        }
        return addressRepository;
    }

    protected ContractRepository contractRepository() {
        if (contractRepository == null) {
            contractRepository = new ContractRepository();
        }
        return contractRepository;
    }

    protected CustomerRepository customerRepository() {
        if (customerRepository == null) {
            customerRepository = new CustomerRepository();
        }
        return customerRepository;
    }

    protected CaseStateRepository caseStateRepository() {
        if (caseStateRepository == null) {
            caseStateRepository = new CaseStateRepository();
        }
        return caseStateRepository;
    }

    protected CompanyRepository companyRepository() {
        if (companyRepository == null) {
            companyRepository = new CompanyRepository();
        }
        return companyRepository;
    }

    protected ProductRepository productRepository() {
        if (productRepository == null) {
            productRepository = new ProductRepository();
        }
        return productRepository;
    }

    protected WorkCaseRepository workCaseRepository() {
        if (workCaseRepository == null) {
            workCaseRepository = new WorkCaseRepository();
        }
        return workCaseRepository;
    }

    protected WorkTypeRepository workTypeRepository() {
        if (workTypeRepository == null) {
            workTypeRepository = new WorkTypeRepository();
        }
        return workTypeRepository;
    }

    /**
     * Public like workReportRepository(); the other child getters are protected and only reachable
     * from subclasses or this package.
     */
    public ConflictingWorkReportRepository conflictingWorkReportRepository() {
        if (conflictingWorkReportRepository == null) {
            conflictingWorkReportRepository = new ConflictingWorkReportRepository();
        }
        return conflictingWorkReportRepository;
    }

    protected PlannedWorkReportRepository plannedWorkReportRepository() {
        if (plannedWorkReportRepository == null) {
            plannedWorkReportRepository = new PlannedWorkReportRepository();
        }
        return plannedWorkReportRepository;
    }

    protected CaseGroupRepository caseGroupRepository() {
        if (caseGroupRepository == null) {
            caseGroupRepository = new CaseGroupRepository();
        }
        return caseGroupRepository;
    }

    protected WorkCategoryCaseGroupRuleRepository workCategoryCaseGroupRuleRepository() {
        if (workCategoryCaseGroupRuleRepository == null) {
            workCategoryCaseGroupRuleRepository = new WorkCategoryCaseGroupRuleRepository();
        }
        return workCategoryCaseGroupRuleRepository;
    }

    protected NotificationRepository notificationRepository() {
        if (notificationRepository == null) {
            notificationRepository = new NotificationRepository();
        }
        return notificationRepository;
    }

    protected MessageRepository messageRepository() {
        if (messageRepository == null) {
            messageRepository = new MessageRepository();
        }
        return messageRepository;
    }

    protected PlannerConfigurationRepository plannerConfigurationRepository() {
        if (plannerConfigurationRepository == null) {
            plannerConfigurationRepository = new PlannerConfigurationRepository();
        }
        return plannerConfigurationRepository;
    }

    protected ApiFlagRepository apiFlagRepository() {
        if (apiFlagRepository == null) {
            apiFlagRepository = new ApiFlagRepository();
        }
        return apiFlagRepository;
    }

    protected MissingReportAnomalyRepository missingReportAnomalyRepository() {
        if (missingReportAnomalyRepository == null) {
            missingReportAnomalyRepository = new MissingReportAnomalyRepository();
        }
        return missingReportAnomalyRepository;
    }

    protected TimeDirectiveViolationRepository timeDirectiveViolationRepository() {
        if (timeDirectiveViolationRepository == null) {
            timeDirectiveViolationRepository = new TimeDirectiveViolationRepository();
        }
        return timeDirectiveViolationRepository;
    }

    /**
     * Final, so a subclass cannot leave out closing the children. The fields are not cleared
     * afterwards, so a getter called after close() returns the same, already closed, child instead
     * of building a new one.
     */
    @Override
    public final void close() {
        // The own realm is closed through the superclass first, then each child that was created
        // is closed in turn; children never requested are never opened or closed.
        super.close();

        if (conflictingWorkReportRepository != null) {
            conflictingWorkReportRepository.close();
        }

        if (plannedWorkReportRepository != null) {
            plannedWorkReportRepository.close();
        }

        if (productRepository != null) {
            productRepository.close();
        }

        if (workTypeRepository != null) {
            workTypeRepository.close();
        }

        if (workCaseRepository != null) {
            workCaseRepository.close();
        }

        if (addressRepository != null) {
            addressRepository.close();
        }

        if (caseStateRepository != null) {
            caseStateRepository.close();
        }

        if (companyRepository != null) {
            companyRepository.close();
        }

        if (contractRepository != null) {
            contractRepository.close();
        }

        if (customerRepository != null) {
            customerRepository.close();
        }

        if (employeeRepository != null) {
            employeeRepository.close();
        }

        if (suggestedWorkReportRepository != null) {
            suggestedWorkReportRepository.close();
        }

        if (uploadRepository != null) {
            uploadRepository.close();
        }

        if (validWorkReportRepository != null) {
            validWorkReportRepository.close();
        }

        if (workCategoryRepository != null) {
            workCategoryRepository.close();
        }

        if (workModelRepository != null) {
            workModelRepository.close();
        }

        if (workReportRepository != null) {
            workReportRepository.close();
        }

        if (workTypeCaseRuleRepository != null) {
            workTypeCaseRuleRepository.close();
        }

        if(caseGroupRepository != null) {
            caseGroupRepository.close();
        }

        if (workCategoryCaseGroupRuleRepository != null) {
            workCategoryCaseGroupRuleRepository.close();
        }

        if (notificationRepository != null) {
            notificationRepository.close();
        }

        if (messageRepository != null) {
            messageRepository.close();
        }

        if (plannerConfigurationRepository != null) {
            plannerConfigurationRepository.close();
        }

        if (apiFlagRepository != null) {
            apiFlagRepository.close();
        }

        if (missingReportAnomalyRepository != null) {
            missingReportAnomalyRepository.close();
        }

        if (timeDirectiveViolationRepository != null) {
            timeDirectiveViolationRepository.close();
        }
    }

    /**
     * Builds a repository on the Model class, runs a transaction whose body does nothing and
     * returns null, and closes the repository. The only effect is whatever beginning and
     * committing a transaction does to the underlying realm.
     */
    private static void becauseIntentServiceDoesNotLoopTheRealmWillNeverBeUpdatedUnlessYouStartTransactionOrCallRefreshOnTheRealm(){
        final ElmelioRepository repository = new ElmelioRepository(Model.class);

        repository.runTransaction(() -> {
            return null;
        });
        repository.close();
    }


    /**
     * Realm migration for the Elmelio schema. Each block runs when the stored version is below its
     * threshold, so a realm at version v runs every later block in order. A realm at 60 runs the
     * steps for 61 through 66 in one call.
     */
    public static class Migration implements RealmMigration {

        /**
         * Must equal the highest threshold checked in migrate(), which is 66; a new schema step
         * needs a new block and a higher value here.
         */
        public final static long CURRENT_VERSION = 66L;
        private static final String PREFS_NAME = "prefsNameElmelioRepository";
        private static final String NEED_FULL_REFRESH_PREFS_KEY = "ThisMigerationNeedsFullRefresh";

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            // Steps run in ascending order and later steps rely on earlier ones.
            // WorkCategoryCaseGroupRule needs CaseGroup from the same step, step 62 writes ApiFlag
            // rows, and ApiFlag is created at step 41.
            RealmSchema schema = realm.getSchema();

            if (oldVersion < 1L) {
                // A primitive boolean field is non-null, so existing Customer rows read false
                // after this step.
                schema.get("Customer").addField("deleted", boolean.class);
            }

            if (oldVersion < 2L) {
                schema.get("ConflictingWorkReport").addField("server_side_conflict_message", String.class);
                // Boxed Boolean fields are nullable; existing Employee rows hold null for each
                // feature flag added this way until a value is written.
                schema.get("Employee").addField("balance_feature_enabled", Boolean.class);
                // PlannerConfiguration is keyed by self__pk like the other Elmelio models.
                schema.create("PlannerConfiguration").addField("app_event_format", String.class).addField("self__pk", long.class, FieldAttribute.PRIMARY_KEY);
            }

            if (oldVersion < 3L) {
                // defaultSupplementalWorkTypes is a list from WorkType to WorkType, so one work
                // type can link to others of its own class.
                schema.get("WorkType").addField("default_supplements", String.class).addRealmListField("defaultSupplementalWorkTypes", schema.get("WorkType"));
            }

            if (oldVersion < 4L) {
                schema.get("Employee").addField("sort_projects_by_distance_feature_enabled", Boolean.class);
                schema.get("Employee").addField("gps_and_time_tracking_minus_suggestions_feature_enabled", Boolean.class);
            }

            if (oldVersion < 5L) {
                schema.get("Employee").addField("report_expenses_feature_enabled", Boolean.class);
            }

            if (oldVersion < 6L) {
                schema.get("Employee").addField("additional_remarks_feature_enabled", Boolean.class);

                schema.get("WorkType").addField("show_additional_remarks", Boolean.class);

                // A new String field is null on existing rows; the transform gives every existing
                // WorkReport an empty string, so older rows read "" like newly created ones.
                schema.get("WorkReport").addField("additional_remarks", String.class).transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(DynamicRealmObject obj) {
                        obj.setString("additional_remarks", "");
                    }
                });

                // These three classes get the field without a transform, so their existing rows
                // keep null.
                schema.get("ChangedWorkReport").addField("additional_remarks", String.class);
                schema.get("ConflictingWorkReport").addField("additional_remarks", String.class);
                schema.get("ValidWorkReport").addField("additional_remarks", String.class);
            }

            if (oldVersion < 7L) {
                // Existing WorkCase and Customer rows are given an empty group name instead of
                // null, the same way as additional_remarks in step 6.
                schema.get("WorkCase").addField("case_group__name", String.class).transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(DynamicRealmObject obj) {
                        obj.setString("case_group__name", "");
                    }
                });
                schema.get("Customer").addField("customer_group__name", String.class).transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(DynamicRealmObject obj) {
                        obj.setString("customer_group__name", "");
                    }
                });
            }

            if (oldVersion < 8L) {
                // Existing Employee rows get -1 instead of null for the new Integer field.
                schema.get("Employee").addField("work_report_remarks_max_length", Integer.class).transform(obj -> obj.setInt("work_report_remarks_max_length", -1));
            }

            if (oldVersion < 9L) {
                schema.get("Employee").addField("persistent_start_stop_time_feature_enabled", Boolean.class);
                schema.get("Employee").addField("clock_in_timestamp", String.class);
            }

            if (oldVersion < 10L) {
                schema.get("Employee").addField("case_picker_no_hierarchy_feature_enabled", Boolean.class);
            }

            if (oldVersion < 11L) {
                schema.get("Employee").addField("copy_previous_day_feature_enabled", Boolean.class);
            }

            if (oldVersion < 12L) {
                schema.get("Employee").addField("default_supplements", String.class);
            }

            if (oldVersion < 13L) {
                // Primitive long fields start at 0 on existing rows.
                schema.get("WorkReport").addField("timer__pk", long.class);
                schema.get("Employee").addField("last_clock_out_pk", long.class);
            }

            if (oldVersion < 14L) {
                schema.get("Employee").addField("rollout_timezone_aware_timer_feature_enabled", Boolean.class);
            }

            if (oldVersion < 15L) {
                // Existing Customer rows get an empty number string rather than null.
                schema.get("Customer").addField("number", String.class).transform(obj -> obj.setString("number", ""));
                schema.get("Employee").addField("may_log_into_terminal", Boolean.class);
            }

            if (oldVersion < 16L) {
                schema.get("WorkCase").addField("customerIsMissing", boolean.class);
            }

            if (oldVersion < 17L) {
                // UserLocation rows are keyed by time_stamp, so two points with the same
                // time_stamp cannot both be stored.
                schema.create("UserLocation").addField("session_id", String.class)
                        .addField("longitude", double.class)
                        .addField("latitude", double.class)
                        .addField("time_stamp", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("type", String.class)
                        .addField("distance_from_previous_point", double.class)
                        .addField("address", String.class);
            }

            if (oldVersion < 18L) {
                schema.create("CaseGroup")
                        .addField("self__pk", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("name", String.class)
                        .addField("number", String.class);
                // This rule class links to WorkCategory and CaseGroup both as objects and as pk
                // fields; the schema.get("CaseGroup") lookups work only because CaseGroup was
                // created just above.
                schema.create("WorkCategoryCaseGroupRule")
                        .addField("self__pk", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("case_group__pk", long.class)
                        .addField("work_category__pk", long.class)
                        .addRealmObjectField("workCategory", schema.get("WorkCategory"))
                        .addRealmObjectField("caseGroup", schema.get("CaseGroup"));
                // WorkCase gains a link to CaseGroup in the same step, after CaseGroup exists.
                schema.get("WorkCase").addRealmObjectField("caseGroup", schema.get("CaseGroup"));
            }

            if (oldVersion < 19L) {
                schema.get("Employee").addField("calculate_distance_after_gps_tracking_feature_enabled", Boolean.class);
            }

            if (oldVersion < 20L) {
                schema.get("Employee").addField("planner_hide_amount_feature_enabled", Boolean.class);
                schema.get("Employee").addField("planner_hide_times_feature_enabled", Boolean.class);
            }

            if (oldVersion < 21L) {
                schema.get("UserLocation").addField("synced", boolean.class);
            }

            if (oldVersion < 22L) {
                schema.get("WorkCategory").addField("type", String.class);
            }

            if (oldVersion < 23L) {
                schema.get("Employee").addField("geofenced_projects_feature_enabled", Boolean.class);
            }

            if (oldVersion < 24L) {
                schema.get("WorkCase").addField("sixty_day_count", Integer.class);
                schema.get("WorkCase").addField("parentPkOnTheServer", long.class);
            }

            if (oldVersion < 25L) {
                schema.get("Employee").addField("show_casestate_in_app_case_row_feature_enabled", Boolean.class);
            }

            if (oldVersion < 26L) {
                schema.get("Employee").addField("terminal_web_feature_enabled", Boolean.class);
                schema.get("PlannedWorkReport").addField("toBeRealizedByCheckInOutTerminal", boolean.class);
                schema.get("Employee").addField("active_intermediate_timer", String.class);
            }

            // No step is keyed to 27, so a realm stored at 26 or 27 continues with this block.
            if (oldVersion < 28L) {
                schema.get("Employee").addField("block_in_app_manual_time_reporting_feature_enabled", Boolean.class);
            }

            if (oldVersion < 29L) {
                schema.get("Employee").addField("in_app_planned_timer_precedency_feature_enabled", Boolean.class);
            }

            if (oldVersion < 30L) {
                schema.get("Employee").addField("prefill_reports_with_working_hours_feature_enabled", Boolean.class);
                schema.get("PlannedWorkReport").addField("employee_schedule__schedule__working_hours", Boolean.class);
            }

            if (oldVersion < 31L) {
                // Notification links to WorkReport, and original_item_id is a boxed Long, so it
                // can be null.
                schema.create("Notification").addField("self__pk", long.class, FieldAttribute.PRIMARY_KEY)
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
                        .addRealmObjectField("workReport", schema.get("WorkReport"));
            }

            if (oldVersion < 32L) {
                schema.get("Notification").addField("source_start_date", String.class);
            }

            if (oldVersion < 33L) {
                // Each removal checks hasField first, because removeField fails on a field the
                // schema does not have.
                if (schema.get("Employee").hasField("rollout_notifications_feature_enabled")) {
                    schema.get("Employee").removeField("rollout_notifications_feature_enabled");
                }
                if (schema.get("Employee").hasField("block_in_app_work_reports_changes_detection_feature_enabled")) {
                    schema.get("Employee").removeField("block_in_app_work_reports_changes_detection_feature_enabled");
                }
            }

            if (oldVersion < 34L) {
                schema.get("FileUpload").addField("workcase__pk", long.class);
                schema.get("FileUpload").addField("workreport__pk", long.class);
                schema.get("FileUpload").addField("isProfileUpload", boolean.class);
            }

            if (oldVersion < 35L) {
                schema.get("Employee").addField("block_in_app_clock_in_out_if_no_location_feature_enabled", Boolean.class);
            }

            if (oldVersion < 36L) {
                schema.get("Employee").addField("block_in_app_day_to_hours_conversion_feature_enabled", Boolean.class);
            }

            if (oldVersion < 37L) {
                schema.get("Employee").addField("timer_worktype_rounding_feature_enabled", Boolean.class);
            }

            if (oldVersion < 38L) {
                schema.get("Employee").addField("in_app_optimize_gps_tracking_feature_enabled", Boolean.class);
            }

            if(oldVersion < 39) {
                schema.get("WorkReport").addField("actual_hours_raw", String.class);
            }

            if(oldVersion < 40) {
                schema.get("Employee").addField("lock_in_app_calculate_mileage_distance_feature_enabled", Boolean.class);
            }

            if(oldVersion < 41) {
                // ApiFlag is keyed by its String key; setApiFlagValue depends on that to keep one
                // row per flag.
                schema.create("ApiFlag").addField("key", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("value", boolean.class);
            }

            if(oldVersion < 42) {
                schema.get("WorkModel").addField("default_break_durations", String.class)
                        .addField("default_break_times", String.class);
            }

            if(oldVersion < 43) {
                // StateCookieLog is keyed by its value string.
                schema.create("StateCookieLog").addField("value", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("name", String.class);
            }

            if(oldVersion < 44) {
                schema.get("Employee").addField("subproject_visibility_overrides_main_project_feature_enabled", Boolean.class);
            }

            if(oldVersion < 45) {
                // StopwatchSession is keyed by startTime, so one session is stored per start time
                // value.
                schema.create("StopwatchSession").addField("startTime", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("stopTime", long.class)
                        .addField("pauseInterval", long.class)
                        .addField("resumeInterval", long.class)
                        .addField("wasLocationTrackingSession", boolean.class)
                        .addField("sessionId", String.class)
                        .addField("realized", boolean.class)
                        .addField("casePk", long.class)
                        .addField("typePk", long.class)
                        .addField("categoryPk", long.class)
                        .addField("plannedReportPk", long.class)
                        .addField("reportCreationId", String.class)
                        .addField("startLatitude", String.class)
                        .addField("startLongitude", String.class)
                        .addField("endLatitude", String.class)
                        .addField("endLongitude", String.class)
                        .addField("timerPk", long.class);
            }

            if(oldVersion < 46) {
                schema.remove("FileMetadata");
            }

            if(oldVersion < 47) {
                schema.get("Employee").addField("hide_projects_feature_enabled", Boolean.class);
            }

            if(oldVersion < 48) {
                schema.get("PlannedWorkReport").addField("calendar_integration", String.class)
                .addField("calendar_name", String.class)
                .addField("calendar_event_title", String.class);
            }

            if(oldVersion < 49) {
                schema.get("Employee").addField("outlook_calendar_integration_feature_enabled", Boolean.class);
            }

            if(oldVersion < 50) {
                schema.get("WorkType").addField("remarks_required", boolean.class);
                schema.get("WorkType").addField("file_upload_required", boolean.class);
            }

            if(oldVersion < 51) {
                // The link field from WorkReport is dropped before the ChangedWorkReport class it
                // points to is removed.
                schema.get("WorkReport").removeField("changedWorkReport");
                schema.remove("ChangedWorkReport");
            }

            if(oldVersion < 52) {
                schema.get("WorkReport").addField("source", String.class);
            }

            if(oldVersion < 53) {
                // Each existing Cookie's value becomes name, "=", old value; a row with name "a"
                // and value "b" ends up with value "a=b". The step runs only for realms below 53,
                // so the rewrite happens once.
                schema.get("Cookie").transform(new RealmObjectSchema.Function() {
                    @Override
                    public void apply(DynamicRealmObject obj) {
                        obj.setString("value", obj.getString("name") + "=" + obj.getString("value"));
                    }
                });
            }

            if(oldVersion < 54) {
                // Removed without a hasField check; this relies on the field that step 36 adds.
                schema.get("Employee").removeField("block_in_app_day_to_hours_conversion_feature_enabled");
                schema.get("Employee").addField("prompt_restart_timer_feature_enabled", Boolean.class);
            }

            if(oldVersion < 55) {
                schema.get("Employee").addField("push_notification_feature_enabled", Boolean.class);
            }

            if(oldVersion < 56) {
                schema.create("MissingReportAnomaly").addField("date", String.class)
                        .addField("self__pk",long.class, FieldAttribute.PRIMARY_KEY);
            }

            if(oldVersion < 57) {
                schema.get("Employee").addField("personal_email", String.class);
            }

            if(oldVersion < 58) {
                if (schema.get("Employee").hasField("convert_days_to_hours_in_aggregation_feature_enabled")) {
                    schema.get("Employee").removeField("convert_days_to_hours_in_aggregation_feature_enabled");
                }

                if (schema.get("Employee").hasField("ignore_worktype_factor_feature_enabled")) {
                    schema.get("Employee").removeField("ignore_worktype_factor_feature_enabled");
                }

                if (schema.get("WorkType").hasField("factor")) {
                    schema.get("WorkType").removeField("factor");
                }
            }

            if(oldVersion < 59) {
                if (schema.get("PlannedWorkReport").hasField("locally_realized")) {
                    schema.get("PlannedWorkReport").removeField("locally_realized");
                }
            }

            if(oldVersion < 60) {
                // Unlike the other Elmelio models, TimeDirectiveViolation uses a String self__pk
                // rather than a long.
                schema.create("TimeDirectiveViolation").addField("self__pk", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("date", String.class)
                    .addField("reportPK", Long.class)
                    .addField("violationPK", Long.class)
                    .addField("reason", String.class);
            }

            if(oldVersion < 61) {
                schema.get("Employee").addField("show_multiple_addresses_for_project_feature_enabled", Boolean.class);
            }

            if(oldVersion < 62) {
                // Records in ApiFlag that the use cases tied to a version upgrade must run, before
                // the rule flag on Employee is replaced.
                schemaChangeRequiresHotUseCases(realm);
                if (schema.get("Employee").hasField("forty_eight_hour_rule_feature_enabled")) {
                    schema.get("Employee").removeField("forty_eight_hour_rule_feature_enabled");
                }
                schema.get("Employee").addField("employees_use_forty_eight_hour_rule_feature_enabled", Boolean.class);
            }

            if(oldVersion < 63) {
                schema.get("TimeDirectiveViolation").addField("resourceUri", String.class)
                        .addField("violationType", String.class);
            }

            if(oldVersion < 64) {
                schema.get("Employee").addField("employees_use_daily_rest_rule_feature_enabled", Boolean.class);
            }

            if(oldVersion < 65) {
                schema.get("Employee")
                        .addField("block_editing_plans_in_native_apps_feature_enabled", Boolean.class)
                        .addField("apps_deprecate_add_btn_in_weekly_report_feature_enabled", Boolean.class);
            }

            if(oldVersion < 66) {
                schema.get("Employee").addField("apps_use_kmm_for_api_endpoints_feature_enabled", Boolean.class);
            }
        }

        /**
         * Sets the ApiFlag row "refresh" to true inside the migrating realm.
         */
        private static void schemaChangeRequiresRefresh(final DynamicRealm realm) {
            setApiFlagValue(realm, "refresh", true);
        }

        /**
         * Sets the ApiFlag row "call_version_upgrade_relevant_use_case" to true, called from step
         * 62.
         */
        private static void schemaChangeRequiresHotUseCases(final DynamicRealm realm) {
            setApiFlagValue(realm, "call_version_upgrade_relevant_use_case", true);
        }

        /**
         * Upsert for an ApiFlag row. It queries by key and creates a row with that key as primary
         * key when none exists, otherwise it takes the first match. Because key is the primary key
         * there is at most one match, so repeated calls change a single row.
         */
        private static void setApiFlagValue(final DynamicRealm realm, final String key, final Boolean valueToSet) {
            final RealmResults<DynamicRealmObject> existingFlags = realm.where("ApiFlag").equalTo("key", key).findAll();
            final DynamicRealmObject apiFlag = existingFlags.isEmpty()
                    ? realm.createObject("ApiFlag", key) : existingFlags.first();
            // setBoolean takes a primitive, so valueToSet is unboxed here.
            apiFlag.setBoolean("value", valueToSet);
        }
    }

    /**
     * Deletes every stored object of every model, as on logout. Callers run it inside a
     * transaction.
     */
    public void wipe() {
        // deleteAll works on the whole realm, so rows of classes without a child repository here,
        // such as UserLocation, ApiFlag or StopwatchSession, are deleted as well.
        realm.deleteAll();
    }

    /**
     * Clears synced and cached model data but keeps local work. The Employee, Company,
     * SuggestedWorkReport, ValidWorkReport and ApiFlag repositories are not cleared here. Work
     * reports are deleted like the rest, but the list of created reports taken first is inserted
     * back at the end.
     */
    public void gentleWipe() {
        // Read before any deletion, because workReportRepository().deleteAll() below would
        // otherwise remove these reports before they are saved.
        final List<WorkReport> createdWorkReports = workReportRepository().selectCreatedWorkReportsNonManaged();

        // Each getter may create its child repository here; all of them are closed later by this
        // instance's close().
        workModelRepository().deleteAll();
        contractRepository().deleteAll();
        plannedWorkReportRepository().deleteAll();
        productRepository().deleteAll();
        workTypeRepository().deleteAll();
        workCaseRepository().deleteAll();
        addressRepository().deleteAll();
        caseStateRepository().deleteAll();
        customerRepository().deleteAll();
        uploadRepository().deleteAll();
        workCategoryRepository().deleteAll();
        workTypeCaseRuleRepository().deleteAll();
        caseGroupRepository().deleteAll();
        workCategoryCaseGroupRuleRepository().deleteAll();
        messageRepository().deleteAll();
        plannerConfigurationRepository().deleteAll();
        workReportRepository().deleteAll();
        conflictingWorkReportRepository().deleteAll();
        notificationRepository().deleteAll();
        missingReportAnomalyRepository().deleteAll();
        timeDirectiveViolationRepository().deleteAll();

        // Inserting after every deleteAll call means the saved reports are written into the
        // emptied WorkReport table.
        workReportRepository().insert(createdWorkReports);
    }

}
