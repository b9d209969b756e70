/*
 * Keeps one employee's profile and the feature switches sent for that employee as a Realm object,
 * and turns those switches into plain boolean answers for the rest of the app. Most switches are
 * boxed Booleans that can be null. The flag helpers read them through their realmGet$ accessors
 * and count null as off, and several helpers combine two switches or invert one. The constructor
 * seeds defaults through the realmSet$ accessors once a Realm proxy has its object context. A few
 * static helpers read the employee returned by EmployeeRepository.LoggedInEmployee() instead of
 * the instance, and the clock-in helpers parse the stored timestamp with one date pattern.
 */
package solribex.Elmelio.foundation.data.models;

import android.content.Context;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_models_EmployeeRealmProxyInterface;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;

public class Employee extends RealmObject
        implements solribex_Elmelio_foundation_data_models_EmployeeRealmProxyInterface {
    /**
     * Each key in this block equals the name of a field declared below, so code can name that
     * field as a string. Not every field has a key: many switches further down have none.
     */
    public static final String EMPLOYEE_PIECE_WORK_RULES_ATTRIBUTE = "piece_work_rules_feature_enabled";
    public static final String EMPLOYEE_FILE_UPLOAD_ATTRIBUTE = "file_upload_feature_enabled";
    public static final String EMPLOYEE_FILE_UPLOAD_TO_CASE_ATTRIBUTE = "file_upload_to_case_feature_enabled";
    public static final String EMPLOYEE_FILE_SERVER_AUTH_HASH = "file_server_auth_hash";
    public static final String EMPLOYEE_API2_FILE_UPLOAD_ATTRIBUTE = "file_upload_api2_feature_enabled";
    public static final String EMPLOYEE_PARENT_PROJECTS_STRICT_ATTRIBUTE = "strict_parent_projects_feature_enabled";
    public static final String EMPLOYEE_GPS_TRACKING_ATTRIBUTE = "gps_tracking_feature_enabled";
    public static final String EMPLOYEE_GPS_AND_TIME_TRACKING_ATTRIBUTE = "gps_and_time_tracking_feature_enabled";
    public static final String EMPLOYEE_GPS_AND_TIME_TRACKING_MINUS_SUGGESTIONS_ATTRIBUTE = "gps_and_time_tracking_minus_suggestions_feature_enabled";
    public static final String EMPLOYEE_SERVICE_START_STOP_ACCESS_ATTRIBUTE = "start_stop_time_feature_enabled";
    public static final String EMPLOYEE_SERVICE_DETECT_LOCATION_FOR_WORKREPORTS_ATTRIBUTE = "detect_location_for_workreport_feature_enabled";
    /**
     * This key and the ones after it also name fields that are not switches: an Integer count
     * here, and contact strings further down.
     */
    public static final String EMPLOYEE_RECENT_CASES_COUNT_ATTRIBUTE = "recent_cases_count";
    public static final String EMPLOYEE_PERSONAL_EMAIL_ATTRIBUTE = "personal_email";
    public static final String SORT_PROJECTS_BY_DISTANCE_ATTRIBUTE = "sort_projects_by_distance_feature_enabled";
    public static final String BALANCE_ATTRIBUTE = "balance_feature_enabled";
    public static final String EMPLOYEE_GPS_TRACKING_CONTINUOUS_SUGGESTIONS_ATTRIBUTE = "gps_tracking_continuous_suggestions_feature_enabled";
    public static final String EMPLOYEE_REMOVE_PROJECTS_ATTRIBUTE = "hide_projects_from_app_feature_enabled";
    public static final String EMPLOYEE_IKONTROL_INTEGRATION_ATTRIBUTE = "ikontrol_integration_feature_enabled";
    public static final String EMPLOYEE_SHORTEST_NOT_FASTEST_MILEAGE_ROUTE_ATTRIBUTE = "shortest_mileage_route_instead_of_fastest_feature_enabled";
    public static final String EMPLOYEE_PRODUCT_ACCESS_FEATURE_ENABLED_ATTRIBUTE = "product_access_feature_enabled";
    public static final String EMPLOYEE_CAR_REG_NUMBER_ATTRIBUTE = "car_registration_number";
    public static final String EMPLOYEE_REPORT_EXPENSES_FEATURE_ENABLED_ATTRIBUTE = "report_expenses_feature_enabled";
    public static final String EMPLOYEE_ADDITIONAL_REMARKS_FEATURE_ENABLED_ATTRIBUTE = "additional_remarks_feature_enabled";
    /**
     * From here the keys name plain identity and contact strings, which the constructor leaves
     * null apart from personal_email.
     */
    public static final String EMPLOYEE_NAME_ATTRIBUTE = "name";
    public static final String EMPLOYEE_USERNAME_ATTRIBUTE = "username";
    public static final String EMPLOYEE_EMAIL_ATTRIBUTE = "email";
    public static final String EMPLOYEE_PHONE_ATTRIBUTE = "phone";
    public static final String EMPLOYEE_STREET_ADDRESS_ATTRIBUTE = "street_address";
    public static final String EMPLOYEE_ZIP_CODE_ATTRIBUTE = "zip_code";
    public static final String EMPLOYEE_CITY_ATTRIBUTE = "city";
    public static final String EMPLOYEE_COUNTRY_ATTRIBUTE = "country";
    /**
     * This key names the one primitive boolean field, which can never be null, unlike the boxed
     * switches.
     */
    public static final String EMPLOYEE_MAY_CUD_CUSTOMERS_AND_CASES_ATTRIBUTE = "may_CUD_customers_and_cases";

    /**
     * The primary key identifies the employee row. It is also the folder name that
     * getRelativeEmployeeLocalStoragePath appends, so changing it moves the computed storage path.
     */
    @PrimaryKey
    public long self__pk;
    /**
     * Profile and contact strings. No default is set for them in the constructor, so on a fresh
     * instance they stay null until assigned.
     */
    public String name;
    public String username;
    public String email;
    public String personal_email;
    public String phone;
    public String street_address;
    public String zip_code;
    public String city;
    public String country;
    public String car_registration_number;
    /**
     * A primitive long, so it reads as 0 until a value is set, rather than null.
     */
    public long last_clock_out_pk;
    public String file_server_auth_hash;
    /**
     * Seeded to -1 by the constructor. workReportRemarksLengthLimit unboxes this Integer, so it
     * must be non-null whenever that method runs.
     */
    public Integer work_report_remarks_max_length;
    /**
     * Seeded to 5 by the constructor. Callers that unbox it need it to stay non-null.
     */
    public Integer recent_cases_count;
    public Boolean detect_location_for_workreport_feature_enabled;
    /**
     * Text in the clockInOutDateFormat pattern. Null, the constructor default, makes
     * clockedInTimeStamp return null and so reads as not clocked in.
     */
    public String clock_in_timestamp;
    public Boolean shortest_mileage_route_instead_of_fastest_feature_enabled;
    public Boolean product_access_feature_enabled;
    public Boolean balance_feature_enabled;

    /**
     * Boxed switches from here down. Each one can hold null, false or true, and the helper methods
     * below fold null into false before callers see it.
     */
    public Boolean case_picker_no_hierarchy_feature_enabled;
    public Boolean start_stop_time_feature_enabled;
    public Boolean persistent_start_stop_time_feature_enabled;
    public Boolean timer_worktype_rounding_feature_enabled;
    public Boolean in_app_optimize_gps_tracking_feature_enabled;
    public Boolean rollout_timezone_aware_timer_feature_enabled;
    public Boolean in_app_planned_timer_precedency_feature_enabled;
    public Boolean file_upload_to_case_feature_enabled;
    public Boolean piece_work_rules_feature_enabled;
    public Boolean gps_tracking_feature_enabled;
    public Boolean gps_and_time_tracking_feature_enabled;
    public Boolean gps_and_time_tracking_minus_suggestions_feature_enabled;
    public Boolean hide_projects_from_app_feature_enabled;
    public Boolean ikontrol_integration_feature_enabled;
    public Boolean strict_parent_projects_feature_enabled;
    public Boolean copy_previous_day_feature_enabled;
    public Boolean sort_projects_by_distance_feature_enabled;
    public Boolean file_upload_api2_feature_enabled;
    public Boolean file_upload_feature_enabled;
    public Boolean gps_tracking_continuous_suggestions_feature_enabled;
    public Boolean lock_in_app_calculate_mileage_distance_feature_enabled;
    public Boolean block_in_app_manual_time_reporting_feature_enabled;
    public Boolean block_in_app_clock_in_out_if_no_location_feature_enabled;
    public Boolean report_expenses_feature_enabled;
    public Boolean additional_remarks_feature_enabled;
    public Boolean show_casestate_in_app_case_row_feature_enabled;
    public Boolean prefill_reports_with_working_hours_feature_enabled;
    public Boolean subproject_visibility_overrides_main_project_feature_enabled;
    public Boolean calculate_distance_after_gps_tracking_feature_enabled;
    public Boolean terminal_web_feature_enabled;
    public Boolean geofenced_projects_feature_enabled;
    public Boolean planner_hide_times_feature_enabled;
    public Boolean planner_hide_amount_feature_enabled;
    /**
     * Neither this switch nor the next one is seeded by the constructor, so on a fresh unmanaged
     * instance both start null. Their helpers treat that null as off, which makes
     * allowEditingPlans return true.
     */
    public Boolean apps_deprecate_add_btn_in_weekly_report_feature_enabled;
    public Boolean block_editing_plans_in_native_apps_feature_enabled;
    public Boolean hide_projects_feature_enabled;
    /**
     * A primitive, so Java starts it at false. Its accessors take and return boolean, and it needs
     * no null check.
     */
    public boolean may_CUD_customers_and_cases;
    /**
     * Used as terminal read access by terminalReadAccess. It is also half of terminalFullAccess
     * and blocks usesStopwatchForClockInOut.
     */
    public Boolean may_log_into_terminal;
    public Boolean prompt_restart_timer_feature_enabled;
    public Boolean outlook_calendar_integration_feature_enabled;
    public Boolean push_notification_feature_enabled;
    public Boolean employees_use_forty_eight_hour_rule_feature_enabled;
    public Boolean employees_use_daily_rest_rule_feature_enabled;
    public Boolean show_multiple_addresses_for_project_feature_enabled;
    public Boolean apps_use_kmm_for_api_endpoints_feature_enabled;
    /*
        private fields are below
     */
    private String default_supplements;
    /**
     * Both private fields are reached through their accessors. default_supplements holds the raw
     * text handed to getGlobalDefaultSupplementsPKs, and any non-null active_intermediate_timer
     * marks a temporary leave in terminalOnTemporaryLeave.
     */
    private String active_intermediate_timer;

    /**
     * Realm uses this no-arg constructor both for plain objects and for its proxy subclasses. The
     * defaults go through the realmSet$ methods rather than direct field writes, so a proxy's
     * overriding setters receive them.
     */
    public Employee() {
        // The object context has to be injected before any realmSet$ call below, because on a
        // proxy those setters work through that context. A plain object fails the instanceof check
        // and skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // defaults: every feature flag off, no remarks length limit
        realmSet$recent_cases_count(5);
        // workReportRemarksLengthLimit returns this -1 until another value is stored.
        // recent_cases_count, seeded just above, starts at 5.
        realmSet$work_report_remarks_max_length(-1);
        // With a null clock-in, clockedInTimeStamp returns null and
        // terminalCheckedInAndNotOnTemporaryLeave returns false.
        realmSet$clock_in_timestamp(null);
        realmSet$shortest_mileage_route_instead_of_fastest_feature_enabled(false);
        realmSet$product_access_feature_enabled(false);
        realmSet$start_stop_time_feature_enabled(false);
        realmSet$detect_location_for_workreport_feature_enabled(false);
        realmSet$file_upload_to_case_feature_enabled(false);
        realmSet$file_upload_feature_enabled(false);
        realmSet$piece_work_rules_feature_enabled(false);
        realmSet$hide_projects_from_app_feature_enabled(false);
        realmSet$gps_tracking_feature_enabled(false);
        realmSet$ikontrol_integration_feature_enabled(false);
        realmSet$strict_parent_projects_feature_enabled(false);
        realmSet$file_upload_api2_feature_enabled(false);
        realmSet$gps_tracking_continuous_suggestions_feature_enabled(false);
        realmSet$gps_and_time_tracking_feature_enabled(false);
        realmSet$balance_feature_enabled(false);
        realmSet$sort_projects_by_distance_feature_enabled(false);
        realmSet$gps_and_time_tracking_minus_suggestions_feature_enabled(false);
        realmSet$report_expenses_feature_enabled(false);
        realmSet$additional_remarks_feature_enabled(false);
        realmSet$persistent_start_stop_time_feature_enabled(false);
        realmSet$case_picker_no_hierarchy_feature_enabled(false);
        realmSet$copy_previous_day_feature_enabled(false);
        realmSet$rollout_timezone_aware_timer_feature_enabled(false);
        // Seeding this false makes terminalReadAccess and terminalFullAccess false.
        // usesStopwatchForClockInOut then depends only on the persistent switch.
        realmSet$may_log_into_terminal(false);
        realmSet$calculate_distance_after_gps_tracking_feature_enabled(false);
        realmSet$planner_hide_times_feature_enabled(false);
        realmSet$planner_hide_amount_feature_enabled(false);
        realmSet$geofenced_projects_feature_enabled(false);
        realmSet$show_casestate_in_app_case_row_feature_enabled(false);
        realmSet$terminal_web_feature_enabled(false);
        realmSet$block_in_app_manual_time_reporting_feature_enabled(false);
        realmSet$in_app_planned_timer_precedency_feature_enabled(false);
        realmSet$prefill_reports_with_working_hours_feature_enabled(false);
        realmSet$block_in_app_clock_in_out_if_no_location_feature_enabled(false);
        realmSet$timer_worktype_rounding_feature_enabled(false);
        realmSet$in_app_optimize_gps_tracking_feature_enabled(false);
        realmSet$lock_in_app_calculate_mileage_distance_feature_enabled(false);
        realmSet$subproject_visibility_overrides_main_project_feature_enabled(false);
        realmSet$hide_projects_feature_enabled(false);
        realmSet$outlook_calendar_integration_feature_enabled(false);
        realmSet$prompt_restart_timer_feature_enabled(false);
        realmSet$push_notification_feature_enabled(false);
        realmSet$employees_use_forty_eight_hour_rule_feature_enabled(false);
        realmSet$employees_use_daily_rest_rule_feature_enabled(false);
        realmSet$show_multiple_addresses_for_project_feature_enabled(false);
        realmSet$apps_use_kmm_for_api_endpoints_feature_enabled(false);
        // personal_email is the only contact string given a non-null starting value. The other
        // contact fields start null.
        realmSet$personal_email("");
    }

    // realm getter and setters
    public Boolean realmGet$hide_projects_feature_enabled() {
        return hide_projects_feature_enabled;
    }

    public void realmSet$hide_projects_feature_enabled(Boolean hide_projects_feature_enabled) {
        this.hide_projects_feature_enabled = hide_projects_feature_enabled;
    }

    public Boolean realmGet$outlook_calendar_integration_feature_enabled() {
        return outlook_calendar_integration_feature_enabled;
    }

    public void realmSet$outlook_calendar_integration_feature_enabled(Boolean outlook_calendar_integration_feature_enabled) {
        this.outlook_calendar_integration_feature_enabled = outlook_calendar_integration_feature_enabled;
    }

    public Boolean realmGet$push_notification_feature_enabled() {
        return push_notification_feature_enabled;
    }

    public void realmSet$push_notification_feature_enabled(Boolean push_notification_feature_enabled) {
        this.push_notification_feature_enabled = push_notification_feature_enabled;
    }


    /**
     * Read by terminalOnTemporaryLeave. setActiveIntermediateTimer is a thin public wrapper over
     * the matching setter.
     */
    public String realmGet$active_intermediate_timer() {
        return active_intermediate_timer;
    }
    public void realmSet$active_intermediate_timer(String active_intermediate_timer) {
        this.active_intermediate_timer = active_intermediate_timer;
    }

    /**
     * Read by lockCalculateMileageDistance, which turns a stored null into false.
     */
    public Boolean realmGet$lock_in_app_calculate_mileage_distance_feature_enabled() {
        return lock_in_app_calculate_mileage_distance_feature_enabled;
    }

    public void realmSet$lock_in_app_calculate_mileage_distance_feature_enabled(Boolean lock_in_app_calculate_mileage_distance_feature_enabled) {
        this.lock_in_app_calculate_mileage_distance_feature_enabled = lock_in_app_calculate_mileage_distance_feature_enabled;
    }

    /**
     * Plain contact accessor. On a managed object it returns the stored value, which the public
     * field does not hold.
     */
    public String realmGet$email() {
        return email;
    }

    public void realmSet$email(String email) {
        this.email = email;
    }
    /**
     * Read by useWorkTypeRoundingInTimer.
     */
    public Boolean realmGet$timer_worktype_rounding_feature_enabled() {
        return timer_worktype_rounding_feature_enabled;
    }

    public void realmSet$timer_worktype_rounding_feature_enabled(Boolean timer_worktype_rounding_feature_enabled) {
        this.timer_worktype_rounding_feature_enabled = timer_worktype_rounding_feature_enabled;
    }

    /**
     * Returns the boxed value as stored, which may be null if null was written.
     * workReportRemarksLengthLimit unboxes what this returns.
     */
    public Integer realmGet$work_report_remarks_max_length() {
        return work_report_remarks_max_length;
    }

    public void realmSet$work_report_remarks_max_length(Integer work_report_remarks_max_length) {
        this.work_report_remarks_max_length = work_report_remarks_max_length;
    }

    /**
     * Raw text as stored. Use clockedInTimeStamp to get epoch milliseconds or a null for no
     * clock-in.
     */
    public String realmGet$clock_in_timestamp() {
        return clock_in_timestamp;
    }

    public void realmSet$clock_in_timestamp(String clock_in_timestamp) {
        this.clock_in_timestamp = clock_in_timestamp;
    }

    /**
     * Primitive accessor, so an unset value reads as 0.
     */
    public long realmGet$last_clock_out_pk() {
        return last_clock_out_pk;
    }

    public void realmSet$last_clock_out_pk(long last_clock_out_pk) {
        this.last_clock_out_pk = last_clock_out_pk;
    }

    /**
     * Supplies the folder name for getRelativeEmployeeLocalStoragePath. The matching setter sits
     * further down the class.
     */
    public long realmGet$self__pk() {
        return self__pk;
    }
    /**
     * Returns the Integer as stored. The constructor seeds 5, and any caller that unboxes it
     * relies on a non-null value.
     */
    public Integer realmGet$recent_cases_count() {
        return recent_cases_count;
    }

    public void realmSet$recent_cases_count(Integer recent_cases_count) {
        this.recent_cases_count = recent_cases_count;
    }

    /**
     * Read by copyPreviousDayFeatureEnabled, which the static canCopyPreviousDay calls on the
     * logged-in employee.
     */
    public Boolean realmGet$copy_previous_day_feature_enabled() {
        return copy_previous_day_feature_enabled;
    }

    public void realmSet$copy_previous_day_feature_enabled(Boolean copy_previous_day_feature_enabled) {
        this.copy_previous_day_feature_enabled = copy_previous_day_feature_enabled;
    }

    /**
     * Appends the relative path to the app's external files directory. For example, with self__pk
     * 42 the result ends in "/42" on Android. The directory from getExternalFilesDir(null) is
     * dereferenced directly, so it must be available when this is called.
     */
    public String getAbsoluteEmployeeLocalStoragePath(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath() + getRelativeEmployeeLocalStoragePath();
    }

    /**
     * Builds File.separator followed by the primary key, so pk 42 gives "/42". The leading
     * separator is what lets the absolute path be made by plain string concatenation.
     */
    public String getRelativeEmployeeLocalStoragePath() {
        return File.separator + realmGet$self__pk();
    }

    /**
     * Read by uploadToWorkReport as its first alternative.
     */
    public Boolean realmGet$file_upload_feature_enabled() {
        return file_upload_feature_enabled;
    }

    public void realmSet$file_upload_feature_enabled(Boolean file_upload_feature_enabled) {
        this.file_upload_feature_enabled = file_upload_feature_enabled;
    }

    /**
     * True when the plain upload switch is on or usesUploadApi2 is true. For example, file_upload
     * null and api2 true gives true, because the null check turns the first part into false and
     * the second part decides.
     */
    public boolean uploadToWorkReport() {
        return (realmGet$file_upload_feature_enabled() != null && realmGet$file_upload_feature_enabled()) || usesUploadApi2();
    }

    /**
     * The null check comes first because unboxing a null Boolean throws NullPointerException. Null
     * therefore reads as false. Most helpers below use this same pattern.
     */
    public boolean pieceWorkRulesEnabled() {
        return realmGet$piece_work_rules_feature_enabled() != null && realmGet$piece_work_rules_feature_enabled();
    }

    public Boolean realmGet$piece_work_rules_feature_enabled() {
        return piece_work_rules_feature_enabled;
    }

    public void realmSet$piece_work_rules_feature_enabled(Boolean piece_work_rules_feature_enabled) {
        this.piece_work_rules_feature_enabled = piece_work_rules_feature_enabled;
    }

    /**
     * Null and false both give false, so location detection for work reports is off unless the
     * switch was stored as true.
     */
    public boolean detectLocationForWorkReport() {
        return realmGet$detect_location_for_workreport_feature_enabled() != null && realmGet$detect_location_for_workreport_feature_enabled();
    }

    public Boolean realmGet$detect_location_for_workreport_feature_enabled() {
        return detect_location_for_workreport_feature_enabled;
    }

    public void realmSet$detect_location_for_workreport_feature_enabled(Boolean detect_location_for_workreport_feature_enabled) {
        this.detect_location_for_workreport_feature_enabled = detect_location_for_workreport_feature_enabled;
    }

    /**
     * Reads only start_stop_time. usesStopwatchForClockInOut reads the separate persistent switch,
     * so the two answers can differ.
     */
    public boolean canUseStopwatch() {
        return realmGet$start_stop_time_feature_enabled() != null && realmGet$start_stop_time_feature_enabled();
    }

    public Boolean realmGet$start_stop_time_feature_enabled() {
        return start_stop_time_feature_enabled;
    }

    public void realmSet$start_stop_time_feature_enabled(Boolean start_stop_time_feature_enabled) {
        this.start_stop_time_feature_enabled = start_stop_time_feature_enabled;
    }

    /**
     * Same shape as uploadToWorkReport but keyed on file_upload_to_case. Turning on the api2
     * switch makes both upload helpers return true at once.
     */
    public boolean uploadToProjects() {
        return (realmGet$file_upload_to_case_feature_enabled() != null && realmGet$file_upload_to_case_feature_enabled()) || usesUploadApi2();
    }

    public Boolean realmGet$file_upload_to_case_feature_enabled() {
        return file_upload_to_case_feature_enabled;
    }

    public void realmSet$file_upload_to_case_feature_enabled(Boolean file_upload_to_case_feature_enabled) {
        this.file_upload_to_case_feature_enabled = file_upload_to_case_feature_enabled;
    }

    /**
     * Reads hide_projects_from_app. That is a different switch from hide_projects, which
     * hideProjectsFromMainMenu reads.
     */
    public boolean hideProjectsListExceptMostRecent() {
        return realmGet$hide_projects_from_app_feature_enabled() != null && realmGet$hide_projects_from_app_feature_enabled();
    }

    public Boolean realmGet$hide_projects_from_app_feature_enabled() {
        return hide_projects_from_app_feature_enabled;
    }

    public void realmSet$hide_projects_from_app_feature_enabled(Boolean hide_projects_from_app_feature_enabled) {
        this.hide_projects_from_app_feature_enabled = hide_projects_from_app_feature_enabled;
    }

    /**
     * True only for a stored true. The constructor seeds false.
     */
    public boolean shortestPathInMileage() {
        return realmGet$shortest_mileage_route_instead_of_fastest_feature_enabled() != null && realmGet$shortest_mileage_route_instead_of_fastest_feature_enabled();
    }

    public Boolean realmGet$shortest_mileage_route_instead_of_fastest_feature_enabled() {
        return shortest_mileage_route_instead_of_fastest_feature_enabled;
    }

    public void realmSet$shortest_mileage_route_instead_of_fastest_feature_enabled(Boolean shortest_mileage_route_instead_of_fastest_feature_enabled) {
        this.shortest_mileage_route_instead_of_fastest_feature_enabled = shortest_mileage_route_instead_of_fastest_feature_enabled;
    }

    /**
     * Shared by uploadToWorkReport and uploadToProjects, so this one switch enables both.
     */
    public boolean usesUploadApi2() {
        return realmGet$file_upload_api2_feature_enabled() != null && realmGet$file_upload_api2_feature_enabled();
    }

    public Boolean realmGet$file_upload_api2_feature_enabled() {
        return file_upload_api2_feature_enabled;
    }

    public void realmSet$file_upload_api2_feature_enabled(Boolean file_upload_api2_feature_enabled) {
        this.file_upload_api2_feature_enabled = file_upload_api2_feature_enabled;
    }

    /**
     * Reads gps_tracking alone. The two gps-and-time switches are checked separately by
     * gpsAndTimeTrackingFeatureEnabled.
     */
    public boolean gpsTrackingFeatureEnabled() {
        return realmGet$gps_tracking_feature_enabled() != null && realmGet$gps_tracking_feature_enabled();
    }

    public Boolean realmGet$gps_tracking_feature_enabled() {
        return gps_tracking_feature_enabled;
    }

    public void realmSet$gps_tracking_feature_enabled(Boolean gps_tracking_feature_enabled) {
        this.gps_tracking_feature_enabled = gps_tracking_feature_enabled;
    }

    /**
     * True when either switch is on. For example, gps_and_time false and minus_suggestions true
     * gives true, so the "without suggestions" mode also counts as combined tracking.
     */
    public boolean gpsAndTimeTrackingFeatureEnabled() {
        return (realmGet$gps_and_time_tracking_feature_enabled() != null && realmGet$gps_and_time_tracking_feature_enabled()) || gpsAndTimeTrackingWithoutSuggestions();
    }

    public Boolean realmGet$gps_and_time_tracking_feature_enabled() {
        return gps_and_time_tracking_feature_enabled;
    }

    public void realmSet$gps_and_time_tracking_feature_enabled(Boolean gps_and_time_tracking_feature_enabled) {
        this.gps_and_time_tracking_feature_enabled = gps_and_time_tracking_feature_enabled;
    }

    /**
     * Instance form. The static calculateDistanceAfterGpsTracking calls this on the logged-in
     * employee instead of on any given instance.
     */
    public boolean calculateDistanceAfterGpsTrackingFeatureEnabled() {
        return realmGet$calculate_distance_after_gps_tracking_feature_enabled() != null && realmGet$calculate_distance_after_gps_tracking_feature_enabled();
    }

    public Boolean realmGet$calculate_distance_after_gps_tracking_feature_enabled() {
        return calculate_distance_after_gps_tracking_feature_enabled;
    }

    public void realmSet$calculate_distance_after_gps_tracking_feature_enabled(Boolean calculate_distance_after_gps_tracking_feature_enabled) {
        this.calculate_distance_after_gps_tracking_feature_enabled = calculate_distance_after_gps_tracking_feature_enabled;
    }

    /**
     * Null-safe read of the case-state switch. The constructor seeds false.
     */
    public boolean showProjectStateOnProjectsList() {
        return realmGet$show_casestate_in_app_case_row_feature_enabled() != null && realmGet$show_casestate_in_app_case_row_feature_enabled();
    }

    public Boolean realmGet$show_casestate_in_app_case_row_feature_enabled() {
        return show_casestate_in_app_case_row_feature_enabled;
    }

    public void realmSet$show_casestate_in_app_case_row_feature_enabled(Boolean show_casestate_in_app_case_row_feature_enabled) {
        this.show_casestate_in_app_case_row_feature_enabled = show_casestate_in_app_case_row_feature_enabled;
    }

    /**
     * Static: takes the employee from EmployeeRepository.LoggedInEmployee() and calls the instance
     * helper on it. That result is dereferenced, so a logged-in employee must be available. Both
     * GPS threshold methods below call this one, so they follow the logged-in employee's switch
     * rather than their own instance's.
     */
    public static boolean calculateDistanceAfterGpsTracking() {
        return EmployeeRepository.LoggedInEmployee().calculateDistanceAfterGpsTrackingFeatureEnabled();
    }

    public boolean iKontrolFeatureEnabled() {
        return realmGet$ikontrol_integration_feature_enabled() != null && realmGet$ikontrol_integration_feature_enabled();
    }

    public Boolean realmGet$ikontrol_integration_feature_enabled() {
        return ikontrol_integration_feature_enabled;
    }

    public void realmSet$ikontrol_integration_feature_enabled(Boolean ikontrol_integration_feature_enabled) {
        this.ikontrol_integration_feature_enabled = ikontrol_integration_feature_enabled;
    }

    /**
     * Static: reads the logged-in employee's strict-parent switch through the instance helper,
     * with the same need for a non-null logged-in employee.
     */
    public static boolean strictParentProjects() {
        return EmployeeRepository.LoggedInEmployee().strictParentProjectsFeatureEnabled();
    }

    /**
     * Static: delegates to copyPreviousDayFeatureEnabled on the logged-in employee.
     */
    public static boolean canCopyPreviousDay() {
        return EmployeeRepository.LoggedInEmployee().copyPreviousDayFeatureEnabled();
    }

    /**
     * Private static helper. It writes the null check inline against the logged-in employee's
     * rollout switch instead of going through an instance helper.
     */
    private static boolean clockInTimeZoneAwareRollOutFlag() {
        Employee employee = EmployeeRepository.LoggedInEmployee();
        return employee.realmGet$rollout_timezone_aware_timer_feature_enabled() != null && employee.realmGet$rollout_timezone_aware_timer_feature_enabled();
    }

    public boolean copyPreviousDayFeatureEnabled() {
        return realmGet$copy_previous_day_feature_enabled() != null && realmGet$copy_previous_day_feature_enabled();
    }

    /**
     * Static, with the null check inline on the logged-in employee. A stored null gives false.
     */
    public static boolean gpsTrackingContinuousSuggestions() {
        Employee employee = EmployeeRepository.LoggedInEmployee();
        return employee.realmGet$gps_tracking_continuous_suggestions_feature_enabled() != null && employee.realmGet$gps_tracking_continuous_suggestions_feature_enabled();
    }

    public boolean strictParentProjectsFeatureEnabled() {
        return realmGet$strict_parent_projects_feature_enabled() != null && realmGet$strict_parent_projects_feature_enabled();
    }

    public Boolean realmGet$rollout_timezone_aware_timer_feature_enabled() {
        return rollout_timezone_aware_timer_feature_enabled;
    }

    public void realmSet$rollout_timezone_aware_timer_feature_enabled(Boolean rollout_timezone_aware_timer_feature_enabled) {
        this.rollout_timezone_aware_timer_feature_enabled = rollout_timezone_aware_timer_feature_enabled;
    }

    public Boolean realmGet$gps_tracking_continuous_suggestions_feature_enabled() {
        return gps_tracking_continuous_suggestions_feature_enabled;
    }

    public void realmSet$gps_tracking_continuous_suggestions_feature_enabled(Boolean gps_tracking_continuous_suggestions_feature_enabled) {
        this.gps_tracking_continuous_suggestions_feature_enabled = gps_tracking_continuous_suggestions_feature_enabled;
    }

    /**
     * Null and false both give false. The constructor seeds false.
     */
    public boolean balanceFeatureEnabled() {
        return realmGet$balance_feature_enabled() != null && realmGet$balance_feature_enabled();
    }

    public Boolean realmGet$balance_feature_enabled() {
        return balance_feature_enabled;
    }

    public void realmSet$balance_feature_enabled(Boolean balance_feature_enabled) {
        this.balance_feature_enabled = balance_feature_enabled;
    }

    /**
     * Null-safe read. The constructor seeds false.
     */
    public boolean sortProjectsByDistance() {
        return realmGet$sort_projects_by_distance_feature_enabled() != null && realmGet$sort_projects_by_distance_feature_enabled();
    }

    public Boolean realmGet$sort_projects_by_distance_feature_enabled() {
        return sort_projects_by_distance_feature_enabled;
    }

    public void realmSet$sort_projects_by_distance_feature_enabled(Boolean sort_projects_by_distance_feature_enabled) {
        this.sort_projects_by_distance_feature_enabled = sort_projects_by_distance_feature_enabled;
    }

    public Boolean realmGet$strict_parent_projects_feature_enabled() {
        return strict_parent_projects_feature_enabled;
    }

    public void realmSet$strict_parent_projects_feature_enabled(Boolean strict_parent_projects_feature_enabled) {
        this.strict_parent_projects_feature_enabled = strict_parent_projects_feature_enabled;
    }

    /**
     * Also feeds gpsAndTimeTrackingFeatureEnabled, so turning this on makes that method true as
     * well.
     */
    public boolean gpsAndTimeTrackingWithoutSuggestions() {
        return realmGet$gps_and_time_tracking_minus_suggestions_feature_enabled() != null && realmGet$gps_and_time_tracking_minus_suggestions_feature_enabled();
    }

    public Boolean realmGet$gps_and_time_tracking_minus_suggestions_feature_enabled() {
        return gps_and_time_tracking_minus_suggestions_feature_enabled;
    }

    public void realmSet$gps_and_time_tracking_minus_suggestions_feature_enabled(Boolean gps_and_time_tracking_minus_suggestions_feature_enabled) {
        this.gps_and_time_tracking_minus_suggestions_feature_enabled = gps_and_time_tracking_minus_suggestions_feature_enabled;
    }

    /**
     * Null-safe read of the expense switch, seeded false.
     */
    public boolean reportExpenses() {
        return realmGet$report_expenses_feature_enabled() != null && realmGet$report_expenses_feature_enabled();
    }

    public Boolean realmGet$report_expenses_feature_enabled() {
        return report_expenses_feature_enabled;
    }

    public void realmSet$report_expenses_feature_enabled(Boolean report_expenses_feature_enabled) {
        this.report_expenses_feature_enabled = report_expenses_feature_enabled;
    }

    public Boolean realmGet$persistent_start_stop_time_feature_enabled() {
        return persistent_start_stop_time_feature_enabled;
    }

    public void realmSet$persistent_start_stop_time_feature_enabled(Boolean persistent_start_stop_time_feature_enabled) {
        this.persistent_start_stop_time_feature_enabled = persistent_start_stop_time_feature_enabled;
    }

    /**
     * Null-safe read of the additional-remarks switch, seeded false.
     */
    public boolean showAdditionalRemarks() {
        return realmGet$additional_remarks_feature_enabled() != null && realmGet$additional_remarks_feature_enabled();
    }

    public Boolean realmGet$additional_remarks_feature_enabled() {
        return additional_remarks_feature_enabled;
    }

    public void realmSet$additional_remarks_feature_enabled(Boolean additional_remarks_feature_enabled) {
        this.additional_remarks_feature_enabled = additional_remarks_feature_enabled;
    }

    /**
     * Needs the persistent switch on and terminalReadAccess false. For example, persistent true
     * with may_log_into_terminal true gives false. Persistent true with may_log_into_terminal
     * false or null gives true.
     */
    public boolean usesStopwatchForClockInOut() {
        return realmGet$persistent_start_stop_time_feature_enabled() != null && realmGet$persistent_start_stop_time_feature_enabled() && !terminalReadAccess();
    }

    public Boolean realmGet$case_picker_no_hierarchy_feature_enabled() {
        return case_picker_no_hierarchy_feature_enabled;
    }

    public void realmSet$case_picker_no_hierarchy_feature_enabled(Boolean case_picker_no_hierarchy_feature_enabled) {
        this.case_picker_no_hierarchy_feature_enabled = case_picker_no_hierarchy_feature_enabled;
    }

    /**
     * Reads case_picker_no_hierarchy and returns it null-safe.
     */
    public boolean flatProjectsHierarchy() {
        return realmGet$case_picker_no_hierarchy_feature_enabled() != null && realmGet$case_picker_no_hierarchy_feature_enabled();
    }

    /**
     * Unboxes the stored Integer. With the constructor default the result is -1, and a stored null
     * would throw NullPointerException here.
     */
    public int workReportRemarksLengthLimit() {
        return realmGet$work_report_remarks_max_length();
    }

    // clock in/out timestamps are always UTC with a literal "+00:00" offset
    public static DateFormat clockInOutDateFormat() {
        // In this pattern '+', digits and ':' are not pattern letters, so "+00:00" must appear
        // literally and any other offset text fails to parse. Building a new formatter on each
        // call keeps SimpleDateFormat's mutable state from being shared between callers.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS+00:00");
        // Reads the fields as GMT. Without this the device's default zone would shift the parsed
        // instant.
        df.setTimeZone(TimeZone.getTimeZone("GMT"));

        return df;
    }

    /**
     * Returns epoch milliseconds, or null when nothing is stored or parsing fails. For example, a
     * stored timestamp one second after the epoch in this pattern gives 1000.
     */
    public Long clockedInTimeStamp() {
        if (realmGet$clock_in_timestamp() != null) {
            try {
                return clockInOutDateFormat().parse(realmGet$clock_in_timestamp()).getTime();
            } catch (Exception e) {
                // Any failure is reported and printed, then control falls through to null. Callers
                // therefore see a malformed stored value the same way as no clock-in.
                ElmelioApplication.recordException(e);
                e.printStackTrace();
            }
        }
        return null;
    }

    public Boolean realmGet$prompt_restart_timer_feature_enabled() {
        return prompt_restart_timer_feature_enabled;
    }

    /**
     * Read by terminalReadAccess. Seeded false by the constructor.
     */
    public Boolean realmGet$may_log_into_terminal() {
        return may_log_into_terminal;
    }

    public void realmSet$may_log_into_terminal(Boolean may_log_into_terminal) {
        this.may_log_into_terminal = may_log_into_terminal;
    }


    /**
     * True only for non-null, non-empty text. Check this before calling
     * getGlobalDefaultSupplementsPKs, which passes the raw value on without a guard.
     */
    public boolean hasGlobalDefaultSupplements() {
        return realmGet$default_supplements() != null && !realmGet$default_supplements().isEmpty();
    }

    /**
     * Hands the raw stored string to Globals.splitCommaSeparatedString and returns that method's
     * list.
     */
    public List<Long> getGlobalDefaultSupplementsPKs() {
        return Globals.splitCommaSeparatedString(realmGet$default_supplements());
    }

    public String realmGet$default_supplements() {
        return default_supplements;
    }

    public void realmSet$default_supplements(String default_supplements) {
        this.default_supplements = default_supplements;
    }


    /**
     * Needs both read access (may_log_into_terminal) and write access (terminal_web). For example,
     * may_log true and terminal_web null gives false.
     */
    public boolean terminalFullAccess() {
        return terminalReadAccess() && terminalWriteAccess();
    }

    /**
     * The private write half of terminalFullAccess. Only the combined answer and the read half are
     * public.
     */
    private boolean terminalWriteAccess() {
        return realmGet$terminal_web_feature_enabled() != null && realmGet$terminal_web_feature_enabled();
    }

    public boolean terminalReadAccess() {
        return realmGet$may_log_into_terminal() != null && realmGet$may_log_into_terminal();
    }

    /**
     * Reads the forty-eight-hour-rule switch and returns it null-safe.
     */
    public boolean weeklyWorkingTimeAccess() {
        return realmGet$employees_use_forty_eight_hour_rule_feature_enabled() != null && realmGet$employees_use_forty_eight_hour_rule_feature_enabled();
    }
    /**
     * Reads the daily-rest-rule switch and returns it null-safe.
     */
    public boolean dailyRestAccess() {
        return realmGet$employees_use_daily_rest_rule_feature_enabled() != null && realmGet$employees_use_daily_rest_rule_feature_enabled();
    }

    /**
     * Null-safe read of the multiple-addresses switch.
     */
    public boolean multipleAddressesForProjectAccess() {
        return realmGet$show_multiple_addresses_for_project_feature_enabled() != null && realmGet$show_multiple_addresses_for_project_feature_enabled();
    }

    /**
     * Inverts blockEditingPlans. Because that switch starts unseeded and null, a fresh instance
     * allows editing.
     */
    public boolean allowEditingPlans() {
        return !blockEditingPlans();
    }

    /**
     * Null and false both mean editing is not blocked.
     */
    public boolean blockEditingPlans() {
        return realmGet$block_editing_plans_in_native_apps_feature_enabled() != null && realmGet$block_editing_plans_in_native_apps_feature_enabled();
    }
    /**
     * Unseeded by the constructor, so on a fresh instance this returns false.
     */
    public boolean deprecateAddButtonInWeeklyReportEnabled() {
        return realmGet$apps_deprecate_add_btn_in_weekly_report_feature_enabled() != null && realmGet$apps_deprecate_add_btn_in_weekly_report_feature_enabled();
    }

    /**
     * Null-safe read of the planner hide-amount switch.
     */
    public boolean hidePlannedWorkReportsAmount() {
        return realmGet$planner_hide_amount_feature_enabled() != null && realmGet$planner_hide_amount_feature_enabled();
    }

    /**
     * Null-safe read of the planner hide-times switch.
     */
    public boolean hidePlannedWorkReportsStartEndTime() {
        return realmGet$planner_hide_times_feature_enabled() != null && realmGet$planner_hide_times_feature_enabled();
    }

    /**
     * Besides its own use, this switch lowers both GPS thresholds below whenever optimized
     * tracking is off.
     */
    public boolean showSuggestionsForGeoFencedProjects() {
        return realmGet$geofenced_projects_feature_enabled() != null && realmGet$geofenced_projects_feature_enabled();
    }

    /**
     * Takes the first case that matches. Optimized tracking gives 5 m; otherwise geofenced
     * projects give 75; otherwise the logged-in employee's calculate-distance switch gives 100;
     * otherwise 200. For example, optimize off and geofenced on gives 75 whatever the
     * calculate-distance switch holds. The integer results widen to float.
     */
    public float smallestDisplacementDuringGpsTrackingInMeters() {
        return optimizeGpsTracking() ? minimumSmallestDisplacementInMeters() : showSuggestionsForGeoFencedProjects() ? 75 : calculateDistanceAfterGpsTracking() ? 100 : 200;
    }

    /**
     * Fixed floor used when optimized tracking is on. It is a long here and widens to float in the
     * caller.
     */
    public long minimumSmallestDisplacementInMeters() {
        return 5;
    }

    /**
     * Same order of cases: optimized tracking gives 10 s; otherwise geofenced projects or the
     * logged-in employee's calculate-distance switch give 30; otherwise 60. For example, with
     * every switch off the result is 60.
     */
    public long gpsUpdatesIntervalInSeconds() {
        return optimizeGpsTracking() ? minimumGpsUpdatesIntervalInSeconds() : showSuggestionsForGeoFencedProjects() || calculateDistanceAfterGpsTracking() ? 30 : 60;
    }

    /**
     * Fixed interval used when optimized tracking is on.
     */
    public long minimumGpsUpdatesIntervalInSeconds() {
        return 10;
    }

    /**
     * Read by terminalWriteAccess. Seeded false.
     */
    public Boolean realmGet$terminal_web_feature_enabled() {
        return terminal_web_feature_enabled;
    }

    public void realmSet$terminal_web_feature_enabled(Boolean terminal_web_feature_enabled) {
        this.terminal_web_feature_enabled = terminal_web_feature_enabled;
    }

    /**
     * Read by showSuggestionsForGeoFencedProjects, which drives both GPS thresholds.
     */
    public Boolean realmGet$geofenced_projects_feature_enabled() {
        return geofenced_projects_feature_enabled;
    }

    public Boolean realmGet$planner_hide_times_feature_enabled() {
        return planner_hide_times_feature_enabled;
    }

    /**
     * Read by weeklyWorkingTimeAccess.
     */
    public Boolean realmGet$employees_use_forty_eight_hour_rule_feature_enabled() {
        return employees_use_forty_eight_hour_rule_feature_enabled;
    }

    public void realmSet$geofenced_projects_feature_enabled(Boolean geofenced_projects_feature_enabled) {
        this.geofenced_projects_feature_enabled = geofenced_projects_feature_enabled;
    }

    public void realmSet$planner_hide_times_feature_enabled(Boolean planner_hide_times_feature_enabled) {
        this.planner_hide_times_feature_enabled = planner_hide_times_feature_enabled;
    }

    public void realmSet$employees_use_forty_eight_hour_rule_feature_enabled(Boolean employees_use_forty_eight_hour_rule_feature_enabled) {
        this.employees_use_forty_eight_hour_rule_feature_enabled = employees_use_forty_eight_hour_rule_feature_enabled;
    }

    public Boolean realmGet$planner_hide_amount_feature_enabled() {
        return planner_hide_amount_feature_enabled;
    }

    public void realmSet$planner_hide_amount_feature_enabled(Boolean planner_hide_amount_feature_enabled) {
        this.planner_hide_amount_feature_enabled = planner_hide_amount_feature_enabled;
    }
    /**
     * Can return null on a fresh instance, because the constructor does not seed this switch.
     */
    public Boolean realmGet$apps_deprecate_add_btn_in_weekly_report_feature_enabled() {
        return apps_deprecate_add_btn_in_weekly_report_feature_enabled;
    }

    public void realmSet$apps_deprecate_add_btn_in_weekly_report_feature_enabled(Boolean apps_deprecate_add_btn_in_weekly_report_feature_enabled) {
        this.apps_deprecate_add_btn_in_weekly_report_feature_enabled = apps_deprecate_add_btn_in_weekly_report_feature_enabled;
    }

    /**
     * Read by blockManualTimeEntries and so, inverted, by allowManualTimeEntries.
     */
    public Boolean realmGet$block_in_app_manual_time_reporting_feature_enabled() {
        return block_in_app_manual_time_reporting_feature_enabled;
    }

    /**
     * Read by locationIsMandatoryForClockInOut.
     */
    public Boolean realmGet$block_in_app_clock_in_out_if_no_location_feature_enabled() {
        return block_in_app_clock_in_out_if_no_location_feature_enabled;
    }

    /**
     * Can return null on a fresh instance, because the constructor does not seed this switch.
     * blockEditingPlans folds that null into false.
     */
    public Boolean realmGet$block_editing_plans_in_native_apps_feature_enabled() {
        return block_editing_plans_in_native_apps_feature_enabled;
    }

    public void realmSet$block_editing_plans_in_native_apps_feature_enabled(Boolean block_editing_plans_in_native_apps_feature_enabled) {
        this.block_editing_plans_in_native_apps_feature_enabled = block_editing_plans_in_native_apps_feature_enabled;
    }

    /**
     * Changes the key that names the storage folder. The storage path methods only compute strings
     * and do not move any files.
     */
    public void realmSet$self__pk(long self__pk) {
        this.self__pk = self__pk;
    }

    /**
     * Read by plannedTimerPrecedesNormalTimer.
     */
    public Boolean realmGet$in_app_planned_timer_precedency_feature_enabled() {
        return in_app_planned_timer_precedency_feature_enabled;
    }

    /**
     * Read by optimizeGpsTracking, whose answer comes first in both GPS threshold methods.
     */
    public Boolean realmGet$in_app_optimize_gps_tracking_feature_enabled() {
        return in_app_optimize_gps_tracking_feature_enabled;
    }

    public void realmSet$in_app_optimize_gps_tracking_feature_enabled(Boolean in_app_optimize_gps_tracking_feature_enabled) {
        this.in_app_optimize_gps_tracking_feature_enabled = in_app_optimize_gps_tracking_feature_enabled;
    }

    /**
     * Read by prefillReportsWithPlannedWorkingHours.
     */
    public Boolean realmGet$prefill_reports_with_working_hours_feature_enabled() {
        return prefill_reports_with_working_hours_feature_enabled;
    }

    /**
     * Read by showUnusableMainProjectsForSubProjectsWithAllowAllWorkTypes.
     */
    public Boolean realmGet$subproject_visibility_overrides_main_project_feature_enabled() {
        return subproject_visibility_overrides_main_project_feature_enabled;
    }

    public void realmSet$subproject_visibility_overrides_main_project_feature_enabled(Boolean subproject_visibility_overrides_main_project_feature_enabled) {
        this.subproject_visibility_overrides_main_project_feature_enabled = subproject_visibility_overrides_main_project_feature_enabled;
    }

    /**
     * Null-safe read of the prefill switch, seeded false.
     */
    public boolean prefillReportsWithPlannedWorkingHours() {
        return realmGet$prefill_reports_with_working_hours_feature_enabled() != null && realmGet$prefill_reports_with_working_hours_feature_enabled();
    }

    public void realmSet$prefill_reports_with_working_hours_feature_enabled(Boolean prefill_reports_with_working_hours_feature_enabled) {
        this.prefill_reports_with_working_hours_feature_enabled = prefill_reports_with_working_hours_feature_enabled;
    }

    public void realmSet$in_app_planned_timer_precedency_feature_enabled(Boolean in_app_planned_timer_precedency_feature_enabled) {
        this.in_app_planned_timer_precedency_feature_enabled = in_app_planned_timer_precedency_feature_enabled;
    }

    /**
     * Inverts blockManualTimeEntries, so a null or false block switch allows manual entries.
     */
    public boolean allowManualTimeEntries() {
        return !blockManualTimeEntries();
    }

    /**
     * Null-safe read of the planned-timer precedence switch.
     */
    public boolean plannedTimerPrecedesNormalTimer() {
        return realmGet$in_app_planned_timer_precedency_feature_enabled() != null && realmGet$in_app_planned_timer_precedency_feature_enabled();
    }

    /**
     * Null and false both mean manual entries are not blocked.
     */
    public boolean blockManualTimeEntries() {
        return realmGet$block_in_app_manual_time_reporting_feature_enabled() != null && realmGet$block_in_app_manual_time_reporting_feature_enabled();
    }

    public void realmSet$show_multiple_addresses_for_project_feature_enabled(Boolean show_multiple_addresses_for_project_feature_enabled) {
        this.show_multiple_addresses_for_project_feature_enabled = show_multiple_addresses_for_project_feature_enabled;
    }

    public Boolean realmGet$show_multiple_addresses_for_project_feature_enabled() {
        return show_multiple_addresses_for_project_feature_enabled;
    }

    public Boolean realmGet$employees_use_daily_rest_rule_feature_enabled() {
        return employees_use_daily_rest_rule_feature_enabled;
    }

    public void realmSet$employees_use_daily_rest_rule_feature_enabled(Boolean employees_use_daily_rest_rule_feature_enabled) {
        this.employees_use_daily_rest_rule_feature_enabled = employees_use_daily_rest_rule_feature_enabled;
    }

    /**
     * Reads the block-clock-in-out-without-location switch. True only for a stored true.
     */
    public boolean locationIsMandatoryForClockInOut() {
        return realmGet$block_in_app_clock_in_out_if_no_location_feature_enabled() != null && realmGet$block_in_app_clock_in_out_if_no_location_feature_enabled();
    }

    /**
     * Null-safe read of the mileage-distance lock switch.
     */
    public boolean lockCalculateMileageDistance() {
        return realmGet$lock_in_app_calculate_mileage_distance_feature_enabled() != null && realmGet$lock_in_app_calculate_mileage_distance_feature_enabled();
    }

    public void realmSet$block_in_app_manual_time_reporting_feature_enabled(Boolean block_in_app_manual_time_reporting_feature_enabled) {
        this.block_in_app_manual_time_reporting_feature_enabled = block_in_app_manual_time_reporting_feature_enabled;
    }

    public void realmSet$block_in_app_clock_in_out_if_no_location_feature_enabled(Boolean block_in_app_clock_in_out_if_no_location_feature_enabled) {
        this.block_in_app_clock_in_out_if_no_location_feature_enabled = block_in_app_clock_in_out_if_no_location_feature_enabled;
    }

    /**
     * Null-safe read of the work-type rounding switch.
     */
    public boolean useWorkTypeRoundingInTimer() {
        return realmGet$timer_worktype_rounding_feature_enabled() != null && realmGet$timer_worktype_rounding_feature_enabled();
    }
    /**
     * Any non-null string counts as being on leave. The content of the string is not inspected.
     */
    public boolean terminalOnTemporaryLeave() {
        return realmGet$active_intermediate_timer() != null;
    }
    /**
     * Thin wrapper over the setter. Passing null ends the leave as terminalOnTemporaryLeave sees
     * it. On a managed object, the call must run inside a Realm write transaction.
     */
    public void setActiveIntermediateTimer(String body) {
        realmSet$active_intermediate_timer(body);
    }

    /**
     * clockedInTimeStamp parses the stored text on every call. An unparsable value therefore also
     * reads as not checked in, and it is reported again each time.
     */
    public boolean terminalCheckedInAndNotOnTemporaryLeave() {
        return clockedInTimeStamp() != null && !terminalOnTemporaryLeave();
    }

    /**
     * Comes first in both GPS threshold methods, overriding the geofenced and calculate-distance
     * cases.
     */
    public boolean optimizeGpsTracking() {
        return realmGet$in_app_optimize_gps_tracking_feature_enabled() != null && realmGet$in_app_optimize_gps_tracking_feature_enabled();
    }

    /**
     * Null-safe read of the subproject-visibility switch.
     */
    public boolean showUnusableMainProjectsForSubProjectsWithAllowAllWorkTypes() {
        return realmGet$subproject_visibility_overrides_main_project_feature_enabled() != null && realmGet$subproject_visibility_overrides_main_project_feature_enabled();
    }

    /**
     * Inverts hideProjectsFromMainMenu, so a null switch shows projects.
     */
    public boolean showProjectsInMainMenu() {
        return !hideProjectsFromMainMenu();
    }

    /**
     * Reads hide_projects, not hide_projects_from_app.
     */
    public boolean hideProjectsFromMainMenu() {
        return realmGet$hide_projects_feature_enabled() != null && realmGet$hide_projects_feature_enabled();
    }

    public boolean canConnectToOutlookCalendar() {
        return realmGet$outlook_calendar_integration_feature_enabled() != null && realmGet$outlook_calendar_integration_feature_enabled();
    }

    public void realmSet$prompt_restart_timer_feature_enabled(Boolean prompt_restart_timer_feature_enabled) {
        this.prompt_restart_timer_feature_enabled = prompt_restart_timer_feature_enabled;
    }

    /**
     * Null-safe read of the restart-prompt switch, seeded false.
     */
    public boolean promptRestartTimer() {
        return realmGet$prompt_restart_timer_feature_enabled() != null && realmGet$prompt_restart_timer_feature_enabled();
    }

    /**
     * Null-safe read of the push-notification switch, seeded false.
     */
    public boolean allowPushNotifications() {
        return realmGet$push_notification_feature_enabled() != null && realmGet$push_notification_feature_enabled();
    }

    public Boolean realmGet$apps_use_kmm_for_api_endpoints_feature_enabled() {
        return apps_use_kmm_for_api_endpoints_feature_enabled;
    }

    /**
     * Plain setter. Only its parameter name differs from the other accessors.
     */
    public void realmSet$apps_use_kmm_for_api_endpoints_feature_enabled(Boolean aBoolean) {
        this.apps_use_kmm_for_api_endpoints_feature_enabled = aBoolean;
    }

    /**
     * Static, with the null check inline on the logged-in employee's switch. A stored null gives
     * false.
     */
    public static boolean usesKmmForApiEndpoints() {
        Employee employee = EmployeeRepository.LoggedInEmployee();
        return employee.realmGet$apps_use_kmm_for_api_endpoints_feature_enabled() != null && employee.realmGet$apps_use_kmm_for_api_endpoints_feature_enabled();
    }

    /**
     * Goes through realmGet$ so that a managed object returns its stored username. Reading the
     * public field directly would not return the stored value.
     */
    public String getUsername() {
        return realmGet$username();
    }

    /**
     * Accessor for the product-access switch, seeded false by the constructor.
     */
    public Boolean realmGet$product_access_feature_enabled() {
        return product_access_feature_enabled;
    }

    public void realmSet$product_access_feature_enabled(Boolean product_access_feature_enabled) {
        this.product_access_feature_enabled = product_access_feature_enabled;
    }

    /**
     * Returns a primitive, so callers need no null handling.
     */
    public boolean realmGet$may_CUD_customers_and_cases() {
        return may_CUD_customers_and_cases;
    }

    public void realmSet$may_CUD_customers_and_cases(boolean may_CUD_customers_and_cases) {
        this.may_CUD_customers_and_cases = may_CUD_customers_and_cases;
    }

    /**
     * Accessor pair for the stored file-server hash. It has a key constant above, and this class
     * does nothing else with it.
     */
    public String realmGet$file_server_auth_hash() {
        return file_server_auth_hash;
    }

    public void realmSet$file_server_auth_hash(String file_server_auth_hash) {
        this.file_server_auth_hash = file_server_auth_hash;
    }

    /**
     * Contact and profile accessors from here down. On a managed object the stored values come
     * through these methods, not through the public fields.
     */
    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$username() {
        return username;
    }

    public void realmSet$username(String username) {
        this.username = username;
    }

    /**
     * On a fresh instance this returns the constructor's non-null starting value rather than null.
     */
    public String realmGet$personal_email() {
        return personal_email;
    }

    public void realmSet$personal_email(String personal_email) {
        this.personal_email = personal_email;
    }

    public String realmGet$phone() {
        return phone;
    }

    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    public String realmGet$street_address() {
        return street_address;
    }

    public void realmSet$street_address(String street_address) {
        this.street_address = street_address;
    }

    public String realmGet$zip_code() {
        return zip_code;
    }

    public void realmSet$zip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public String realmGet$city() {
        return city;
    }

    public void realmSet$city(String city) {
        this.city = city;
    }

    public String realmGet$country() {
        return country;
    }

    public void realmSet$country(String country) {
        this.country = country;
    }

    /**
     * Accessor pair for the car registration string. It has a key constant above and no default,
     * so it stays null until set.
     */
    public String realmGet$car_registration_number() {
        return car_registration_number;
    }

    public void realmSet$car_registration_number(String car_registration_number) {
        this.car_registration_number = car_registration_number;
    }
}
