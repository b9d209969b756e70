/*
 * Holds one employee's profile and server-set feature switches as a Realm-persisted record, and
 * turns them into plain yes/no answers and tuning values for the rest of the app. Nullable Boolean
 * flags are read through getters that treat null as false. A few static helpers answer the same
 * questions for whichever employee EmployeeRepository reports as logged in. Clock-in state is kept
 * as a timestamp string parsed with a fixed UTC pattern, and terminal leave as an optional timer
 * id; together they decide whether the employee counts as checked in. Storage paths, GPS update
 * intervals and displacement thresholds are derived from the primary key and the flags.
 */
package solribex.Elmelio.data.models;

import android.content.Context;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.repositories.EmployeeRepository;

/**
 * Extends RealmObject so Realm can persist it; Realm model classes need the public no-argument
 * constructor below, which is also where every default value is set.
 */
public class Employee extends RealmObject {

    /**
     * Each constant's value equals the name of one field below, so it can stand for that field
     * wherever a field name is passed as a string. Not every field has a constant, and renaming a
     * field without its constant breaks that match.
     */
    public static final String EMPLOYEE_FILE_SERVER_AUTH_HASH       = "file_server_auth_hash";
    public static final String EMPLOYEE_USERNAME_ATTRIBUTE          = "username";
    public static final String EMPLOYEE_NAME_ATTRIBUTE             = "name";
    public static final String EMPLOYEE_PHONE_ATTRIBUTE            = "phone";
    public static final String EMPLOYEE_EMAIL_ATTRIBUTE            = "email";
    public static final String EMPLOYEE_CAR_REG_NUMBER_ATTRIBUTE   = "car_registration_number";
    public static final String EMPLOYEE_STREET_ADDRESS_ATTRIBUTE   = "street_address";
    public static final String EMPLOYEE_ZIP_CODE_ATTRIBUTE         = "zip_code";
    public static final String EMPLOYEE_CITY_ATTRIBUTE             = "city";
    public static final String EMPLOYEE_COUNTRY_ATTRIBUTE          = "country";
    public static final String EMPLOYEE_RECENT_CASES_COUNT_ATTRIBUTE = "recent_cases_count";
    public static final String EMPLOYEE_SERVICE_START_STOP_ACCESS_ATTRIBUTE        = "start_stop_time_feature_enabled";
    public static final String EMPLOYEE_SERVICE_DETECT_LOCATION_FOR_WORKREPORTS_ATTRIBUTE = "detect_location_for_workreport_feature_enabled";
    public static final String EMPLOYEE_FILE_UPLOAD_TO_CASE_ATTRIBUTE              = "file_upload_to_case_feature_enabled";
    public static final String EMPLOYEE_FILE_UPLOAD_ATTRIBUTE                      = "file_upload_feature_enabled";
    public static final String EMPLOYEE_GPS_AND_TIME_TRACKING_MINUS_SUGGESTIONS_ATTRIBUTE = "gps_and_time_tracking_minus_suggestions_feature_enabled";
    public static final String EMPLOYEE_PIECE_WORK_RULES_ATTRIBUTE                = "piece_work_rules_feature_enabled";
    public static final String EMPLOYEE_MAY_CUD_CUSTOMERS_AND_CASES_ATTRIBUTE     = "may_CUD_customers_and_cases";
    public static final String EMPLOYEE_REMOVE_PROJECTS_ATTRIBUTE                 = "hide_projects_from_app_feature_enabled";
    public static final String EMPLOYEE_SHORTEST_NOT_FASTEST_MILEAGE_ROUTE_ATTRIBUTE = "shortest_mileage_route_instead_of_fastest_feature_enabled";
    public static final String EMPLOYEE_PRODUCT_ACCESS_FEATURE_ENABLED_ATTRIBUTE  = "product_access_feature_enabled";
    public static final String EMPLOYEE_GPS_TRACKING_ATTRIBUTE                    = "gps_tracking_feature_enabled";
    public static final String EMPLOYEE_GPS_AND_TIME_TRACKING_ATTRIBUTE           = "gps_and_time_tracking_feature_enabled";
    public static final String EMPLOYEE_API2_FILE_UPLOAD_ATTRIBUTE                = "file_upload_api2_feature_enabled";
    public static final String EMPLOYEE_IKONTROL_INTEGRATION_ATTRIBUTE            = "ikontrol_integration_feature_enabled";
    public static final String EMPLOYEE_PARENT_PROJECTS_STRICT_ATTRIBUTE          = "strict_parent_projects_feature_enabled";
    public static final String EMPLOYEE_GPS_TRACKING_CONTINUOUS_SUGGESTIONS_ATTRIBUTE = "gps_tracking_continuous_suggestions_feature_enabled";
    public static final String EMPLOYEE_REPORT_EXPENSES_FEATURE_ENABLED_ATTRIBUTE    = "report_expenses_feature_enabled";
    public static final String EMPLOYEE_ADDITIONAL_REMARKS_FEATURE_ENABLED_ATTRIBUTE = "additional_remarks_feature_enabled";
    public static final String SORT_PROJECTS_BY_DISTANCE_ATTRIBUTE                 = "sort_projects_by_distance_feature_enabled";
    public static final String BALANCE_ATTRIBUTE                                    = "balance_feature_enabled";
    /**
     * Realm keeps this value unique among stored Employee records; it also names the employee's
     * storage folder in getRelativeEmployeeLocalStoragePath.
     */
    @PrimaryKey
    public long self__pk;
    public String name;
    public boolean may_CUD_customers_and_cases;
    public String username;
    public Integer recent_cases_count;

    /**
     * Kept as a boxed Integer; workReportRemarksLengthLimit unboxes it, so it must not be null
     * when that getter runs. The constructor starts it at -1.
     */
    public Integer work_report_remarks_max_length;
    /**
     * Feature flags are boxed Booleans, so a stored record can hold null; each getter below checks
     * for null first and reads it as disabled instead of unboxing directly.
     */
    public Boolean product_access_feature_enabled;
    public Boolean start_stop_time_feature_enabled;
    public Boolean detect_location_for_workreport_feature_enabled;
    public Boolean file_upload_to_case_feature_enabled;
    public Boolean file_upload_feature_enabled;
    public Boolean hide_projects_from_app_feature_enabled;
    public Boolean shortest_mileage_route_instead_of_fastest_feature_enabled;
    public Boolean piece_work_rules_feature_enabled;
    public Boolean file_upload_api2_feature_enabled;
    public Boolean gps_tracking_feature_enabled;
    public Boolean case_picker_no_hierarchy_feature_enabled;
    public String car_registration_number;
    public Boolean gps_and_time_tracking_feature_enabled;
    public String city;
    public Boolean gps_and_time_tracking_minus_suggestions_feature_enabled;
    public Boolean strict_parent_projects_feature_enabled;
    public Boolean gps_tracking_continuous_suggestions_feature_enabled;
    public Boolean report_expenses_feature_enabled;
    public String email;
    public String phone;
    public String country;
    public String file_server_auth_hash;
    public Boolean balance_feature_enabled;
    public Boolean sort_projects_by_distance_feature_enabled;
    public Boolean additional_remarks_feature_enabled;
    public Boolean persistent_start_stop_time_feature_enabled;
    public String street_address;
    public Boolean ikontrol_integration_feature_enabled;
    public Boolean may_log_into_terminal;
    public Boolean terminal_web_feature_enabled;
    /**
     * Id of a running intermediate timer. A non-null value marks the employee as on temporary
     * leave from the terminal, so setActiveIntermediateTimer(null) ends the leave.
     */
    private String active_intermediate_timer;
    /**
     * Clock-in moment as text in the clockInOutDateFormat pattern. Null means not clocked in, and
     * clockedInTimeStamp treats a string that fails to parse the same way.
     */
    public String clock_in_timestamp;
    public long last_clock_out_pk;
    public Boolean calculate_distance_after_gps_tracking_feature_enabled;
    public String zip_code;
    public Boolean planner_hide_times_feature_enabled;
    public Boolean planner_hide_amount_feature_enabled;
    /**
     * Comma-separated primary keys, split by getGlobalDefaultSupplementsPKs.
     */
    private String default_supplements;
    public Boolean geofenced_projects_feature_enabled;
    public Boolean prefill_reports_with_working_hours_feature_enabled;
    public Boolean show_casestate_in_app_case_row_feature_enabled;
    public Boolean rollout_timezone_aware_timer_feature_enabled;
    public Boolean in_app_planned_timer_precedency_feature_enabled;
    public Boolean block_in_app_manual_time_reporting_feature_enabled;
    public Boolean copy_previous_day_feature_enabled;

    /**
     * Every flag starts as false and clock_in_timestamp as null, so a new record reports all
     * features off and not clocked in; recent_cases_count starts at 5.
     */
    public Employee() {
        this.recent_cases_count = 5;
        this.work_report_remarks_max_length = -1;
        this.clock_in_timestamp = null;
        this.shortest_mileage_route_instead_of_fastest_feature_enabled = false;
        this.product_access_feature_enabled = false;
        this.start_stop_time_feature_enabled = false;
        this.detect_location_for_workreport_feature_enabled = false;
        this.file_upload_to_case_feature_enabled = false;
        this.file_upload_feature_enabled = false;
        this.piece_work_rules_feature_enabled = false;
        this.hide_projects_from_app_feature_enabled = false;
        this.gps_tracking_feature_enabled = false;
        this.ikontrol_integration_feature_enabled = false;
        this.strict_parent_projects_feature_enabled = false;
        this.file_upload_api2_feature_enabled = false;
        this.gps_tracking_continuous_suggestions_feature_enabled = false;
        this.gps_and_time_tracking_feature_enabled = false;
        this.balance_feature_enabled = false;
        this.sort_projects_by_distance_feature_enabled = false;
        this.gps_and_time_tracking_minus_suggestions_feature_enabled = false;
        this.report_expenses_feature_enabled = false;
        this.additional_remarks_feature_enabled = false;
        this.persistent_start_stop_time_feature_enabled = false;
        this.case_picker_no_hierarchy_feature_enabled = false;
        this.copy_previous_day_feature_enabled = false;
        this.rollout_timezone_aware_timer_feature_enabled = false;
        this.may_log_into_terminal =false;
        this.calculate_distance_after_gps_tracking_feature_enabled = false;
        this.planner_hide_times_feature_enabled = false;
        this.planner_hide_amount_feature_enabled = false;
        this.geofenced_projects_feature_enabled = false;
        this.show_casestate_in_app_case_row_feature_enabled = false;
        this.terminal_web_feature_enabled = false;
        this.block_in_app_manual_time_reporting_feature_enabled = false;
        this.in_app_planned_timer_precedency_feature_enabled = false;
        this.prefill_reports_with_working_hours_feature_enabled = false;
    }

    /**
     * Prefixes the relative path with the app's external files directory, giving one folder per
     * employee. For example, a primary key of 42 yields that directory followed by /42.
     */
    public String getAbsoluteEmployeeLocalStoragePath(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath() + getRelativeEmployeeLocalStoragePath();
    }

    /**
     * Starts with the platform separator so it can be appended directly to a directory path.
     */
    public String getRelativeEmployeeLocalStoragePath() {
        return File.separator + this.self__pk;
    }

    /**
     * Reads file_upload_feature_enabled, while uploadToProjects reads the separate
     * file_upload_to_case_feature_enabled flag.
     */
    public boolean uploadToWorkReport() {
         return  this.file_upload_feature_enabled != null && this.file_upload_feature_enabled;
    }

    public boolean pieceWorkRulesEnabled() {
        return  this.piece_work_rules_feature_enabled != null && this.piece_work_rules_feature_enabled;
    }

    public boolean detectLocationForWorkReport() {
        return this.detect_location_for_workreport_feature_enabled != null && this.detect_location_for_workreport_feature_enabled;
    }

    public boolean canUseTimer() {
        return this.start_stop_time_feature_enabled != null && this.start_stop_time_feature_enabled;
    }

    public boolean uploadToProjects() {
        return this.file_upload_to_case_feature_enabled != null && this.file_upload_to_case_feature_enabled;
    }

    public boolean hideProjects() {
        return this.hide_projects_from_app_feature_enabled != null && this.hide_projects_from_app_feature_enabled;
    }

    public boolean shortestPathInMileage() {
        return this.shortest_mileage_route_instead_of_fastest_feature_enabled != null && this.shortest_mileage_route_instead_of_fastest_feature_enabled;
    }

    public boolean usesUploadApi2() {
        return this.file_upload_api2_feature_enabled != null && this.file_upload_api2_feature_enabled;
    }

    public boolean gpsTrackingFeatureEnabled() {
        return this.gps_tracking_feature_enabled != null && this.gps_tracking_feature_enabled;
    }

    /**
     * True when either the plain GPS-and-time flag or its without-suggestions variant is on, so
     * turning on only the variant still makes this true.
     */
    public boolean gpsAndTimeTrackingFeatureEnabled() {
        return (this.gps_and_time_tracking_feature_enabled != null && this.gps_and_time_tracking_feature_enabled) || gpsAndTimeTrackingWithoutSuggestions();
    }

    public boolean calculateDistanceAfterGpsTrackingFeatureEnabled() {
        return this.calculate_distance_after_gps_tracking_feature_enabled != null && calculate_distance_after_gps_tracking_feature_enabled;
    }

    public boolean showProjectStateOnProjectsList() {
        return this.show_casestate_in_app_case_row_feature_enabled != null && this.show_casestate_in_app_case_row_feature_enabled;
    }

    /**
     * Static shortcut that reads the flag from the employee EmployeeRepository reports as logged
     * in, not from any given instance; a null return from that call would throw
     * NullPointerException here. The same holds for the other static helpers below.
     */
    public static boolean calculateDistanceAfterGpsTracking() {
        return EmployeeRepository.LoggedInEmployee().calculateDistanceAfterGpsTrackingFeatureEnabled();
    }

    public boolean iKontrolFeatureEnabled() {
        return this.ikontrol_integration_feature_enabled != null && this.ikontrol_integration_feature_enabled;
    }

    public static boolean strictParentProjects() {
        return EmployeeRepository.LoggedInEmployee().strictParentProjectsFeatureEnabled();
    }

    public static boolean canCopyPreviousDay() {
        return  EmployeeRepository.LoggedInEmployee().copyPreviousDayFeatureEnabled();
    }

    /**
     * Reads the rollout flag directly, using the same null-as-false rule as the instance getters.
     */
    private static boolean clockInTimeZoneAwareRollOutFlag() {
        Employee employee = EmployeeRepository.LoggedInEmployee();
        return employee.rollout_timezone_aware_timer_feature_enabled != null && employee.rollout_timezone_aware_timer_feature_enabled;
    }

    public boolean copyPreviousDayFeatureEnabled() {
        return copy_previous_day_feature_enabled != null && copy_previous_day_feature_enabled;
    }

    public boolean strictParentProjectsFeatureEnabled() {
        return this.strict_parent_projects_feature_enabled != null && this.strict_parent_projects_feature_enabled;
    }

    public static boolean gpsTrackingContinuousSuggestions() {
        Employee employee = EmployeeRepository.LoggedInEmployee();
        return employee.gps_tracking_continuous_suggestions_feature_enabled != null && employee.gps_tracking_continuous_suggestions_feature_enabled;
    }

    public boolean balanceFeatureEnabled() {
        return this.balance_feature_enabled != null && this.balance_feature_enabled;
    }

    public boolean sortProjectsByDistance() {
        return this.sort_projects_by_distance_feature_enabled != null && this.sort_projects_by_distance_feature_enabled;
    }

    public boolean gpsAndTimeTrackingWithoutSuggestions() {
        return this.gps_and_time_tracking_minus_suggestions_feature_enabled != null && this.gps_and_time_tracking_minus_suggestions_feature_enabled;
    }

    public boolean reportExpenses() {
        return this.report_expenses_feature_enabled != null && this.report_expenses_feature_enabled;
    }

    public boolean showAdditionalRemarks() {
        return this.additional_remarks_feature_enabled != null && this.additional_remarks_feature_enabled;
    }

    /**
     * Needs its own flag and also that the employee does not clock in through the terminal. With
     * may_log_into_terminal and terminal_web_feature_enabled both true, this returns false even
     * when the persistent flag is on.
     */
    public boolean canUsePersistentTimer() {
        return this.persistent_start_stop_time_feature_enabled != null && this.persistent_start_stop_time_feature_enabled && !usesTerminalForClockInOut();
    }

    public boolean flatProjectsHierarchy() {
        return this.case_picker_no_hierarchy_feature_enabled != null && this.case_picker_no_hierarchy_feature_enabled;
    }

    /**
     * Unboxes the stored Integer, returning -1 for a freshly constructed employee.
     */
    public int workReportRemarksLengthLimit(){
        return this.work_report_remarks_max_length;
    }

    /**
     * Builds a new formatter on each call, so no SimpleDateFormat instance is shared between
     * callers. The +00:00 in the pattern is literal text and the zone is fixed to GMT, so
     * formatting always writes UTC with that suffix and parsing expects exactly that suffix.
     */
    public static DateFormat clockInOutDateFormat() {
        boolean clockInTimeZoneAwareRollOutFlag = clockInTimeZoneAwareRollOutFlag();
        String dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS+00:00";
        SimpleDateFormat df = new SimpleDateFormat(dateFormat);
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df;
    }

    /**
     * Returns epoch milliseconds of the clock-in, or null when no timestamp is stored or it fails
     * to parse. For example, a stored value ending in +02:00 does not match the literal +00:00, so
     * the ParseException is printed and null is returned.
     */
    public Long clockedInTimeStamp() {
        if (this.clock_in_timestamp != null) {
            try {
                return clockInOutDateFormat().parse(this.clock_in_timestamp).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Null and the empty string both count as no default supplements.
     */
    public boolean hasGlobalDefaultSupplements() { return this.default_supplements != null && !this.default_supplements.isEmpty(); }

    /**
     * Passes the raw comma-separated string to Globals.splitCommaSeparatedString, with no null or
     * empty check of its own.
     */
    public List<Long> getGlobalDefaultSupplementsPKs() { return Globals.splitCommaSeparatedString(this.default_supplements);}

    /**
     * Requires both the terminal login permission and the web terminal flag; either one false or
     * null makes this false.
     */
    public boolean usesTerminalForClockInOut() {
        return this.may_log_into_terminal != null && this.may_log_into_terminal && this.terminal_web_feature_enabled != null && this.terminal_web_feature_enabled;
    }

    public boolean hidePlannedWorkReportsAmount() {
        return this.planner_hide_amount_feature_enabled != null && this.planner_hide_amount_feature_enabled;
    }

    public boolean hidePlannedWorkReportsStartEndTime() {
        return this.planner_hide_times_feature_enabled != null && this.planner_hide_times_feature_enabled;
    }

    public boolean showSuggestionsForGeoFencedProjects() {
        return this.geofenced_projects_feature_enabled != null && this.geofenced_projects_feature_enabled;
    }

    /**
     * Picks a threshold by precedence: geofenced suggestions give 75 m, otherwise distance
     * calculation gives 100 m, otherwise 200 m. The geofence check reads this instance, but the
     * distance check goes through the static helper and so reads the logged-in employee. Example:
     * geofencing off here and the logged-in employee's distance flag on gives 100.
     */
    public float smallestDisplacementDuringGpsTrackingInMeters() {
        return Employee.this.showSuggestionsForGeoFencedProjects() ? 75.0f : Employee.calculateDistanceAfterGpsTracking() ? 100.0f : 200.0f;
    }

    /**
     * Either geofenced suggestions or distance calculation halves the interval from 60 to 30
     * seconds. As in the method above, the distance check reads the logged-in employee rather than
     * this instance.
     */
    public long gpsUpdatesIntervalInSeconds() {
        return (this.showSuggestionsForGeoFencedProjects() || Employee.calculateDistanceAfterGpsTracking()) ? 30 : 60;
    }

    public boolean terminalOnTemporaryLeave() {
        return this.active_intermediate_timer != null;
    }

    public void setActiveIntermediateTimer(String activeIntermediateTimerId) {
        this.active_intermediate_timer = activeIntermediateTimerId;
    }

    /**
     * Checked in means a stored clock-in timestamp that parses; an unparsable timestamp or an
     * active intermediate timer makes this false.
     */
    public boolean terminalCheckedInAndNotOnTemporaryLeave() {
        return clockedInTimeStamp() != null && !terminalOnTemporaryLeave();
    }

    /**
     * Plain negation of blockManualTimeEntries, so a null block flag allows manual entries.
     */
    public boolean allowManualTimeEntries() {
        return !blockManualTimeEntries();
    }

    public boolean blockManualTimeEntries() {
        return block_in_app_manual_time_reporting_feature_enabled != null && block_in_app_manual_time_reporting_feature_enabled;
    }

    public boolean prefillReportsWithPlannedWorkingHours() {
        return prefill_reports_with_working_hours_feature_enabled != null && prefill_reports_with_working_hours_feature_enabled;
    }

    public boolean plannedTimerPrecedesNormalTimer() {
        return in_app_planned_timer_precedency_feature_enabled != null && in_app_planned_timer_precedency_feature_enabled;
    }

    public String getUsername() {
        return this.username;
    }
}
