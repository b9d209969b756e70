/*
 * Declares the Realm accessors for an employee record: profile and contact text, clock and timer
 * state held as strings, a few counters, and a long run of per-employee feature switches. Each
 * field has one realmGet$/realmSet$ pair, and Realm routes reads and writes of a managed object
 * through that pair to its column. Most switches are boxed Boolean, so they can be null as well as
 * true or false, while the few primitive fields always hold a value. Nothing here ties one flag to
 * another; each is read and written on its own.
 */
package io.realm;

public interface solribex_Elmelio_foundation_data_models_EmployeeRealmProxyInterface {
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    /**
     * may_log_into_terminal is a boxed Boolean with three states, true, false or null, so a plain
     * if test on it throws NullPointerException when nothing was stored.
     */
    public Boolean realmGet$may_log_into_terminal();
    public void realmSet$may_log_into_terminal(Boolean value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$personal_email();
    public void realmSet$personal_email(String value);
    public String realmGet$street_address();
    public void realmSet$street_address(String value);
    public String realmGet$zip_code();
    public void realmSet$zip_code(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    /**
     * Clock-in time and the active timer are kept as Strings; turning them into times or checking
     * them for empty is the caller's job.
     */
    public String realmGet$clock_in_timestamp();
    public void realmSet$clock_in_timestamp(String value);
    public String realmGet$active_intermediate_timer();
    public void realmSet$active_intermediate_timer(String value);
    public String realmGet$car_registration_number();
    public void realmSet$car_registration_number(String value);
    /**
     * Unlike the flags below, this one is a primitive boolean, so it always reads true or false
     * and defaults to false.
     */
    public boolean realmGet$may_CUD_customers_and_cases();
    public void realmSet$may_CUD_customers_and_cases(boolean value);
    /**
     * recent_cases_count is a boxed Integer, so it can be null and must be checked before unboxing
     * into an int.
     */
    public Integer realmGet$recent_cases_count();
    public void realmSet$recent_cases_count(Integer value);
    public String realmGet$file_server_auth_hash();
    public void realmSet$file_server_auth_hash(String value);

    // feature flags
    public Boolean realmGet$gps_tracking_feature_enabled();
    /**
     * Each *_feature_enabled accessor is a boxed Boolean, so a null flag, for example one never
     * stored, makes if (flag) throw NullPointerException, while Boolean.TRUE.equals(flag) treats
     * it as off.
     */
    public void realmSet$gps_tracking_feature_enabled(Boolean value);

    public Boolean realmGet$file_upload_to_case_feature_enabled();
    public void realmSet$file_upload_to_case_feature_enabled(Boolean value);

    /**
     * This flag is its own column, separate from gps_tracking_feature_enabled above; either may be
     * true while the other is false or null.
     */
    public Boolean realmGet$gps_tracking_continuous_suggestions_feature_enabled();
    public void realmSet$gps_tracking_continuous_suggestions_feature_enabled(Boolean value);

    public Boolean realmGet$file_upload_feature_enabled();
    public void realmSet$file_upload_feature_enabled(Boolean value);

    public Boolean realmGet$show_casestate_in_app_case_row_feature_enabled();
    public void realmSet$show_casestate_in_app_case_row_feature_enabled(Boolean value);

    public Boolean realmGet$case_picker_no_hierarchy_feature_enabled();
    public void realmSet$case_picker_no_hierarchy_feature_enabled(Boolean value);

    public Boolean realmGet$prefill_reports_with_working_hours_feature_enabled();
    public void realmSet$prefill_reports_with_working_hours_feature_enabled(Boolean value);

    public Boolean realmGet$balance_feature_enabled();
    public void realmSet$balance_feature_enabled(Boolean value);

    public Boolean realmGet$ikontrol_integration_feature_enabled();
    public void realmSet$ikontrol_integration_feature_enabled(Boolean value);

    public Boolean realmGet$start_stop_time_feature_enabled();
    public void realmSet$start_stop_time_feature_enabled(Boolean value);

    public Boolean realmGet$persistent_start_stop_time_feature_enabled();
    public void realmSet$persistent_start_stop_time_feature_enabled(Boolean value);

    /**
     * file_upload_api2 is stored apart from file_upload and file_upload_to_case, so code that
     * checks one of them learns nothing about the other two.
     */
    public Boolean realmGet$file_upload_api2_feature_enabled();
    public void realmSet$file_upload_api2_feature_enabled(Boolean value);

    /**
     * hide_projects and hide_projects_from_app further down are distinct columns, so each must be
     * read separately.
     */
    public Boolean realmGet$hide_projects_feature_enabled();
    public void realmSet$hide_projects_feature_enabled(Boolean value);

    public Boolean realmGet$geofenced_projects_feature_enabled();
    public void realmSet$geofenced_projects_feature_enabled(Boolean value);

    public Boolean realmGet$apps_use_kmm_for_api_endpoints_feature_enabled();
    public void realmSet$apps_use_kmm_for_api_endpoints_feature_enabled(Boolean value);

    public Boolean realmGet$apps_deprecate_add_btn_in_weekly_report_feature_enabled();
    public void realmSet$apps_deprecate_add_btn_in_weekly_report_feature_enabled(Boolean value);

    /**
     * The daily rest rule and the forty-eight hour rule further down are separate flags that can
     * both be true at once; this interface does not keep them apart.
     */
    public Boolean realmGet$employees_use_daily_rest_rule_feature_enabled();
    public void realmSet$employees_use_daily_rest_rule_feature_enabled(Boolean value);

    public Boolean realmGet$hide_projects_from_app_feature_enabled();
    public void realmSet$hide_projects_from_app_feature_enabled(Boolean value);

    /**
     * default_supplements sits among the flags but is a String, not a Boolean, and any parsing of
     * it is left to the caller.
     */
    public String realmGet$default_supplements();
    public void realmSet$default_supplements(String value);

    public Boolean realmGet$detect_location_for_workreport_feature_enabled();
    public void realmSet$detect_location_for_workreport_feature_enabled(Boolean value);

    public Boolean realmGet$lock_in_app_calculate_mileage_distance_feature_enabled();
    public void realmSet$lock_in_app_calculate_mileage_distance_feature_enabled(Boolean value);

    public Boolean realmGet$subproject_visibility_overrides_main_project_feature_enabled();
    public void realmSet$subproject_visibility_overrides_main_project_feature_enabled(Boolean value);

    public Boolean realmGet$strict_parent_projects_feature_enabled();
    public void realmSet$strict_parent_projects_feature_enabled(Boolean value);

    public Boolean realmGet$product_access_feature_enabled();
    public void realmSet$product_access_feature_enabled(Boolean value);

    public Boolean realmGet$report_expenses_feature_enabled();
    public void realmSet$report_expenses_feature_enabled(Boolean value);

    public Boolean realmGet$sort_projects_by_distance_feature_enabled();

    public void realmSet$sort_projects_by_distance_feature_enabled(Boolean value);



    /**
     * Hiding times and hiding the amount are two independent columns; setting one leaves the other
     * as it was.
     */
    public Boolean realmGet$planner_hide_times_feature_enabled();
    public void realmSet$planner_hide_times_feature_enabled(Boolean value);

    public Boolean realmGet$planner_hide_amount_feature_enabled();
    public void realmSet$planner_hide_amount_feature_enabled(Boolean value);

    public Boolean realmGet$outlook_calendar_integration_feature_enabled();
    public void realmSet$outlook_calendar_integration_feature_enabled(Boolean value);


    public Boolean realmGet$block_in_app_clock_in_out_if_no_location_feature_enabled();
    public void realmSet$block_in_app_clock_in_out_if_no_location_feature_enabled(Boolean value);


    public Boolean realmGet$timer_worktype_rounding_feature_enabled();
    public void realmSet$timer_worktype_rounding_feature_enabled(Boolean value);

    /**
     * work_report_remarks_max_length is a boxed Integer, so a length check must first handle null
     * before comparing, or unboxing throws NullPointerException.
     */
    public Integer realmGet$work_report_remarks_max_length();
    public void realmSet$work_report_remarks_max_length(Integer value);

    public Boolean realmGet$piece_work_rules_feature_enabled();

    public void realmSet$piece_work_rules_feature_enabled(Boolean value);

    public Boolean realmGet$calculate_distance_after_gps_tracking_feature_enabled();

    public void realmSet$calculate_distance_after_gps_tracking_feature_enabled(Boolean value);

    public Boolean realmGet$block_in_app_manual_time_reporting_feature_enabled();

    public void realmSet$block_in_app_manual_time_reporting_feature_enabled(Boolean value);


    public Boolean realmGet$prompt_restart_timer_feature_enabled();

    public void realmSet$prompt_restart_timer_feature_enabled(Boolean value);


    public Boolean realmGet$rollout_timezone_aware_timer_feature_enabled();
    public void realmSet$rollout_timezone_aware_timer_feature_enabled(Boolean value);

    public Boolean realmGet$push_notification_feature_enabled();
    public void realmSet$push_notification_feature_enabled(Boolean value);

    public Boolean realmGet$copy_previous_day_feature_enabled();
    public void realmSet$copy_previous_day_feature_enabled(Boolean value);

    public Boolean realmGet$additional_remarks_feature_enabled();
    public void realmSet$additional_remarks_feature_enabled(Boolean value);

    public Boolean realmGet$employees_use_forty_eight_hour_rule_feature_enabled();
    public void realmSet$employees_use_forty_eight_hour_rule_feature_enabled(Boolean value);

    public Boolean realmGet$shortest_mileage_route_instead_of_fastest_feature_enabled();
    public void realmSet$shortest_mileage_route_instead_of_fastest_feature_enabled(Boolean value);

    /**
     * The GPS and time tracking flags here and the minus-suggestions variant below are three more
     * separate columns alongside the earlier GPS flags; reading any one says nothing about the
     * rest.
     */
    public Boolean realmGet$gps_and_time_tracking_feature_enabled();
    public void realmSet$gps_and_time_tracking_feature_enabled(Boolean value);
    public Boolean realmGet$in_app_optimize_gps_tracking_feature_enabled();
    public void realmSet$in_app_optimize_gps_tracking_feature_enabled(Boolean value);

    public Boolean realmGet$block_editing_plans_in_native_apps_feature_enabled();
    public void realmSet$block_editing_plans_in_native_apps_feature_enabled(Boolean value);

    /**
     * last_clock_out_pk is a primitive long, so it always holds a number and cannot use null to
     * mean none.
     */
    public long realmGet$last_clock_out_pk();
    public void realmSet$last_clock_out_pk(long value);

    public Boolean realmGet$terminal_web_feature_enabled();
    public void realmSet$terminal_web_feature_enabled(Boolean value);

    /**
     * The setter comes before the getter here; declaration order has no effect in a Java
     * interface, and the pair still maps the single column.
     */
    public void realmSet$in_app_planned_timer_precedency_feature_enabled(Boolean value);
    public Boolean realmGet$in_app_planned_timer_precedency_feature_enabled();

    public Boolean realmGet$show_multiple_addresses_for_project_feature_enabled();
    public void realmSet$show_multiple_addresses_for_project_feature_enabled(Boolean value);

    public Boolean realmGet$gps_and_time_tracking_minus_suggestions_feature_enabled();
    public void realmSet$gps_and_time_tracking_minus_suggestions_feature_enabled(Boolean value);

    // end feature flags
}
