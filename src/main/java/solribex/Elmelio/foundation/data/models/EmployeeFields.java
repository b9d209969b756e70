/*
 * Collects string keys as compile-time constants. Blank lines split them into groups: profile and
 * account keys, three permission and count keys, three clock and timer keys, and, under the
 * Feature flags comment, a long run of flag keys. Because each value is a literal in a static
 * final field, Java copies it into every class that reads it at compile time. So a changed value
 * takes effect in a caller only after that caller is recompiled.
 */
package solribex.Elmelio.foundation.data.models;

/**
 * Final and holding only constants, so it is read through its static fields and cannot be
 * subclassed.
 */
public final class EmployeeFields {
    /**
     * Most values are the constant's name in lower case, so CITY gives city and ZIP_CODE gives
     * zip_code.
     */
    public static final String CITY = "city";
    public static final String COUNTRY = "country";
    public static final String EMAIL = "email";
    public static final String NAME = "name";
    public static final String PHONE = "phone";
    /**
     * PERSONAL_EMAIL and EMAIL are separate keys, personal_email and email, and neither stands in
     * for the other.
     */
    public static final String PERSONAL_EMAIL = "personal_email";
    public static final String SELF__PK = "self__pk";
    public static final String STREET_ADDRESS = "street_address";
    public static final String ZIP_CODE = "zip_code";
    public static final String CAR_REGISTRATION_NUMBER = "car_registration_number";
    public static final String FILE_SERVER_AUTH_HASH = "file_server_auth_hash";
    public static final String USERNAME = "username";
    public static final String DEFAULT_SUPPLEMENTS = "default_supplements";

    /**
     * This value keeps CUD in upper case, so it is not the lower-cased constant name; lower-casing
     * MAY_CUD_CUSTOMERS_AND_CASES would give may_cud_customers_and_cases, which does not match.
     */
    public static final String MAY_CUD_CUSTOMERS_AND_CASES = "may_CUD_customers_and_cases";
    public static final String MAY_LOG_INTO_TERMINAL = "may_log_into_terminal";
    public static final String RECENT_CASES_COUNT = "recent_cases_count";

    /**
     * LAST_CLOCK_OUT_PK ends in a single underscore before pk while SELF__PK uses two, so each
     * spelling must be copied exactly.
     */
    public static final String LAST_CLOCK_OUT_PK = "last_clock_out_pk";
    public static final String ACTIVE_INTERMEDIATE_TIMER = "active_intermediate_timer";
    public static final String CLOCK_IN_TIMESTAMP = "clock_in_timestamp";

    // Feature flags
    public static final String ADDITIONAL_REMARKS_FEATURE_ENABLED = "additional_remarks_feature_enabled";
    public static final String BALANCE_FEATURE_ENABLED = "balance_feature_enabled";
    public static final String BLOCK_EDITING_PLANS_IN_NATIVE_APPS_FEATURE_ENABLED = "block_editing_plans_in_native_apps_feature_enabled";
    public static final String BLOCK_IN_APP_CLOCK_IN_OUT_IF_NO_LOCATION_FEATURE_ENABLED = "block_in_app_clock_in_out_if_no_location_feature_enabled";
    public static final String BLOCK_IN_APP_MANUAL_TIME_REPORTING_FEATURE_ENABLED = "block_in_app_manual_time_reporting_feature_enabled";
    public static final String CALCULATE_DISTANCE_AFTER_GPS_TRACKING_FEATURE_ENABLED = "calculate_distance_after_gps_tracking_feature_enabled";
    public static final String CASE_PICKER_NO_HIERARCHY_FEATURE_ENABLED = "case_picker_no_hierarchy_feature_enabled";
    public static final String COPY_PREVIOUS_DAY_FEATURE_ENABLED = "copy_previous_day_feature_enabled";
    public static final String DETECT_LOCATION_FOR_WORKREPORT_FEATURE_ENABLED = "detect_location_for_workreport_feature_enabled";
    public static final String EMPLOYEES_USE_FORTY_EIGHT_HOUR_RULE_FEATURE_ENABLED = "employees_use_forty_eight_hour_rule_feature_enabled";
    public static final String EMPLOYEES_USE_DAILY_REST_RULE_FEATURE_ENABLED = "employees_use_daily_rest_rule_feature_enabled";
    /**
     * FILE_UPLOAD, FILE_UPLOAD_API2 and FILE_UPLOAD_TO_CASE are three distinct keys sharing the
     * file_upload prefix, so matching keys by prefix would catch all three.
     */
    public static final String FILE_UPLOAD_FEATURE_ENABLED = "file_upload_feature_enabled";
    public static final String FILE_UPLOAD_API2_FEATURE_ENABLED = "file_upload_api2_feature_enabled";
    public static final String FILE_UPLOAD_TO_CASE_FEATURE_ENABLED = "file_upload_to_case_feature_enabled";
    public static final String GEOFENCED_PROJECTS_FEATURE_ENABLED = "geofenced_projects_feature_enabled";
    public static final String GPS_AND_TIME_TRACKING_MINUS_SUGGESTIONS_FEATURE_ENABLED = "gps_and_time_tracking_minus_suggestions_feature_enabled";
    public static final String GPS_AND_TIME_TRACKING_FEATURE_ENABLED = "gps_and_time_tracking_feature_enabled";
    public static final String GPS_TRACKING_CONTINUOUS_SUGGESTIONS_FEATURE_ENABLED = "gps_tracking_continuous_suggestions_feature_enabled";
    /**
     * gps_tracking_feature_enabled is the tail of both
     * calculate_distance_after_gps_tracking_feature_enabled and
     * in_app_optimize_gps_tracking_feature_enabled, so an endsWith or contains test on this value
     * would also match those two keys.
     */
    public static final String GPS_TRACKING_FEATURE_ENABLED = "gps_tracking_feature_enabled";
    public static final String HIDE_PROJECTS_FEATURE_ENABLED = "hide_projects_feature_enabled";
    public static final String HIDE_PROJECTS_FROM_APP_FEATURE_ENABLED = "hide_projects_from_app_feature_enabled";
    public static final String IKONTROL_INTEGRATION_FEATURE_ENABLED = "ikontrol_integration_feature_enabled";
    public static final String LOCK_IN_APP_CALCULATE_MILEAGE_DISTANCE_FEATURE_ENABLED = "lock_in_app_calculate_mileage_distance_feature_enabled";
    public static final String PUSH_NOTIFICATION_FEATURE_ENABLED = "push_notification_feature_enabled";
    public static final String REPORT_EXPENSES_FEATURE_ENABLED = "report_expenses_feature_enabled";
    public static final String ROLLOUT_TIMEZONE_AWARE_TIMER_FEATURE_ENABLED = "rollout_timezone_aware_timer_feature_enabled";
    public static final String SHOW_CASESTATE_IN_APP_CASE_ROW_FEATURE_ENABLED = "show_casestate_in_app_case_row_feature_enabled";
    public static final String SHOW_MULTIPLE_ADDRESSES_FOR_PROJECT_FEATURE_ENABLED = "show_multiple_addresses_for_project_feature_enabled";
    public static final String SHORTEST_MILEAGE_ROUTE_INSTEAD_OF_FASTEST_FEATURE_ENABLED = "shortest_mileage_route_instead_of_fastest_feature_enabled";
    /**
     * start_stop_time_feature_enabled is also the tail of
     * persistent_start_stop_time_feature_enabled, so suffix matching on it would catch both.
     */
    public static final String START_STOP_TIME_FEATURE_ENABLED = "start_stop_time_feature_enabled";
    public static final String IN_APP_OPTIMIZE_GPS_TRACKING_FEATURE_ENABLED = "in_app_optimize_gps_tracking_feature_enabled";
    public static final String SUBPROJECT_VISIBILITY_OVERRIDES_MAIN_PROJECT_FEATURE_ENABLED = "subproject_visibility_overrides_main_project_feature_enabled";
    public static final String STRICT_PARENT_PROJECTS_FEATURE_ENABLED = "strict_parent_projects_feature_enabled";
    public static final String PROMPT_RESTART_TIMER_FEATURE_ENABLED = "prompt_restart_timer_feature_enabled";
    public static final String TIMER_WORKTYPE_ROUNDING_FEATURE_ENABLED = "timer_worktype_rounding_feature_enabled";
    public static final String TERMINAL_WEB_FEATURE_ENABLED = "terminal_web_feature_enabled";
    public static final String IN_APP_PLANNED_TIMER_PRECEDENCY_FEATURE_ENABLED = "in_app_planned_timer_precedency_feature_enabled";
    public static final String PREFILL_REPORTS_WITH_WORKING_HOURS_FEATURE_ENABLED = "prefill_reports_with_working_hours_feature_enabled";
    public static final String PERSISTENT_START_STOP_TIME_FEATURE_ENABLED = "persistent_start_stop_time_feature_enabled";
    public static final String PRODUCT_ACCESS_FEATURE_ENABLED = "product_access_feature_enabled";
    public static final String PIECE_WORK_RULES_FEATURE_ENABLED = "piece_work_rules_feature_enabled";
    public static final String PLANNER_HIDE_TIMES_FEATURE_ENABLED = "planner_hide_times_feature_enabled";
    public static final String PLANNER_HIDE_AMOUNT_FEATURE_ENABLED = "planner_hide_amount_feature_enabled";
    /**
     * Unlike every other key in this group, this one has no _feature_enabled suffix, so code that
     * collects flags by that suffix would leave it out.
     */
    public static final String WORK_REPORT_REMARKS_MAX_LENGTH = "work_report_remarks_max_length";
    public static final String APPS_USE_KMM_FOR_API_ENDPOINTS_FEATURE_ENABLED = "apps_use_kmm_for_api_endpoints_feature_enabled";
    public static final String APPS_DEPRECATE_ADD_BTN_IN_WEEKLY_REPORT_FEATURE_ENABLED = "apps_deprecate_add_btn_in_weekly_report_feature_enabled";
    public static final String SORT_PROJECTS_BY_DISTANCE_FEATURE_ENABLED = "sort_projects_by_distance_feature_enabled";
    public static final String OUTLOOK_CALENDAR_INTEGRATION_FEATURE_ENABLED = "outlook_calendar_integration_feature_enabled";
}
