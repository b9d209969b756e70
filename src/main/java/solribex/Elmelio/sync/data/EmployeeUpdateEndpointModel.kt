/*
 * Holds one employee's contact and login details together with a long set of boolean flags, as a
 * serializable value that kotlinx.serialization can turn to and from JSON. Each property name is
 * used as its JSON key unchanged, so the snake_case spellings are the wire format, and renaming a
 * property changes the key it reads and writes. The class has no logic or shared state, so data
 * flows only through the generated serializer and the data-class copy, equality and component
 * functions.
 */
package solribex.Elmelio.sync.data

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, each String property without a default must appear in the input, or
 * decoding throws. car_registration_number also has no default, so its key is needed as well,
 * though the value may be null. Every Boolean has a false default, so a missing key decodes as
 * false, and a false value is left out on encoding unless encodeDefaults is enabled. Adding a new
 * flag with a false default keeps older payloads decodable.
 */
@Serializable
data class EmployeeUpdateEndpointModel(
    val car_registration_number: String?,
    val city: String,
    val country: String,
    val email: String,
    val may_CUD_customers_and_cases: Boolean = false,
    val name: String,
    val phone: String,
    val street_address: String,
    val username: String,
    val zip_code: String,

    val shortest_mileage_route_instead_of_fastest_feature_enabled: Boolean = false,
    val product_access_feature_enabled: Boolean = false,
    val start_stop_time_feature_enabled: Boolean = false,
    val detect_location_for_workreport_feature_enabled: Boolean = false,
    val file_upload_to_case_feature_enabled: Boolean = false,
    val file_upload_feature_enabled: Boolean = false,
    val piece_work_rules_feature_enabled: Boolean = false,
    val hide_projects_from_app_feature_enabled: Boolean = false,
    val gps_tracking_feature_enabled: Boolean = false,
    val ikontrol_integration_feature_enabled: Boolean = false,
    val strict_parent_projects_feature_enabled: Boolean = false,
    val file_upload_api2_feature_enabled: Boolean = false,
    val gps_tracking_continuous_suggestions_feature_enabled: Boolean = false,
    val gps_and_time_tracking_feature_enabled: Boolean = false,
    val balance_feature_enabled: Boolean = false,
    val sort_projects_by_distance_feature_enabled: Boolean = false,
    val gps_and_time_tracking_minus_suggestions_feature_enabled: Boolean = false,
    val report_expenses_feature_enabled: Boolean = false,
    val additional_remarks_feature_enabled: Boolean = false,
    val persistent_start_stop_time_feature_enabled: Boolean = false,
    val case_picker_no_hierarchy_feature_enabled: Boolean = false,
    val copy_previous_day_feature_enabled: Boolean = false,
    val rollout_timezone_aware_timer_feature_enabled: Boolean = false,
    val may_log_into_terminal: Boolean = false,
    val calculate_distance_after_gps_tracking_feature_enabled: Boolean = false,
    val geofenced_projects_feature_enabled: Boolean = false,
    val planner_hide_times_feature_enabled: Boolean = false,
    val planner_hide_amount_feature_enabled: Boolean = false,
    val show_casestate_in_app_case_row_feature_enabled: Boolean = false,
    val terminal_web_feature_enabled: Boolean = false,
    val block_in_app_manual_time_reporting_feature_enabled: Boolean = false,
    val in_app_planned_timer_precedency_feature_enabled: Boolean = false,
    val prefill_reports_with_working_hours_feature_enabled: Boolean = false,
    val block_in_app_clock_in_out_if_no_location_feature_enabled: Boolean = false,
    val timer_worktype_rounding_feature_enabled: Boolean = false,
    val in_app_optimize_gps_tracking_feature_enabled: Boolean = false,
    val lock_in_app_calculate_mileage_distance_feature_enabled: Boolean = false,
    val subproject_visibility_overrides_main_project_feature_enabled: Boolean = false,
    val hide_projects_feature_enabled: Boolean = false,
    val outlook_calendar_integration_feature_enabled: Boolean = false,
    val prompt_restart_timer_feature_enabled: Boolean = false,
    val push_notification_feature_enabled: Boolean = false,
)
