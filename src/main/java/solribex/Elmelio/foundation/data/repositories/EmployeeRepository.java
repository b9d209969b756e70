/*
 * Stores employee records and builds them from server JSON. createOrUpdateFromJson, reached
 * through syncUpdateCallResponse, fills defaults for absent keys and sets every feature flag from
 * whether its key is present. syncEnabledFeatures reapplies just the flags to the first stored
 * employee. LoggedInEmployee treats that first employee as the logged-in one and returns a
 * detached copy from its own Realm instance. globalDefaultSupplementalWorkTypes resolves that
 * employee's default supplement keys through the work type repository.
 */
package solribex.Elmelio.foundation.data.repositories;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.models.WorkType;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeRepository extends ElmelioRepository<Employee> {

    public EmployeeRepository() {
        super(Employee.class);
    }

    /**
     * Static, so it works without a repository instance. It opens the default Realm and closes it
     * before returning, and copyFromRealm detaches the employee so the result stays readable after
     * the close. It returns null when no employee is stored.
     */
    public static Employee LoggedInEmployee() {
        Realm realm = Realm.getDefaultInstance();

        Employee loggedInEmployee = null;
        if (realm.where(Employee.class).count() > 0) {
            Employee managedLoggedInEmployee = realm.where(Employee.class).findFirst();
            loggedInEmployee = realm.copyFromRealm(managedLoggedInEmployee);
        }

        realm.close();

        return loggedInEmployee;
    }

    @Override
    protected Employee createOrUpdateFromJson (Long id, JSONObject json) throws JSONException {
        Employee employee = super.createOrUpdateFromJson(id, json);

        // Only a real JSON boolean overwrites the permission. A missing key, a null or a string
        // leaves the field as the base update left it.
        if(json.opt("may_CUD_customers_and_cases") instanceof Boolean) {
            employee.may_CUD_customers_and_cases = json.optBoolean("may_CUD_customers_and_cases");
        }

        // Flags follow key presence, not value: "gps_tracking_feature_enabled": false still sets
        // that flag to true, because has only checks that the key exists.
        setFeatureFlags(employee, json);

        // Defaults to 5 when the payload has no recent_cases_count key.
        if (!json.has("recent_cases_count")) {
            employee.realmSet$recent_cases_count(5);
        }

        // Falls back to -1 when the payload has no work_report_remarks_max_length key.
        if (!json.has("work_report_remarks_max_length")) {
            employee.realmSet$work_report_remarks_max_length(-1);
        }

        // Clears the clock-in time when the key is absent, so a value stored by an earlier sync
        // does not carry over.
        if (!json.has("clock_in_timestamp")) {
            employee.realmSet$clock_in_timestamp(null);
        }

        return employee;
    }

    /**
     * Every flag is rewritten on each call, so a key missing from the payload turns that flag off.
     * For example, a payload holding only "balance_feature_enabled" leaves exactly that flag true
     * and all the listed ones false.
     */
    private void setFeatureFlags(Employee employee, JSONObject json) {
        employee.realmSet$product_access_feature_enabled(json.has("product_access_feature_enabled"));
        employee.realmSet$start_stop_time_feature_enabled(json.has("start_stop_time_feature_enabled"));
        employee.realmSet$detect_location_for_workreport_feature_enabled(json.has("detect_location_for_workreport_feature_enabled"));
        employee.realmSet$file_upload_feature_enabled(json.has("file_upload_feature_enabled"));
        employee.realmSet$file_upload_to_case_feature_enabled(json.has("file_upload_to_case_feature_enabled"));
        employee.realmSet$piece_work_rules_feature_enabled(json.has("piece_work_rules_feature_enabled"));
        employee.realmSet$hide_projects_from_app_feature_enabled(json.has("hide_projects_from_app_feature_enabled"));
        employee.realmSet$shortest_mileage_route_instead_of_fastest_feature_enabled(json.has("shortest_mileage_route_instead_of_fastest_feature_enabled"));
        employee.realmSet$gps_tracking_feature_enabled(json.has("gps_tracking_feature_enabled"));
        employee.realmSet$ikontrol_integration_feature_enabled(json.has("ikontrol_integration_feature_enabled"));
        employee.realmSet$strict_parent_projects_feature_enabled(json.has("strict_parent_projects_feature_enabled"));
        employee.realmSet$file_upload_api2_feature_enabled(json.has("file_upload_api2_feature_enabled"));
        employee.realmSet$gps_tracking_continuous_suggestions_feature_enabled(json.has("gps_tracking_continuous_suggestions_feature_enabled"));
        employee.realmSet$gps_and_time_tracking_feature_enabled(json.has("gps_and_time_tracking_feature_enabled"));
        employee.realmSet$balance_feature_enabled(json.has("balance_feature_enabled"));
        employee.realmSet$sort_projects_by_distance_feature_enabled(json.has("sort_projects_by_distance_feature_enabled"));
        employee.realmSet$gps_and_time_tracking_minus_suggestions_feature_enabled(json.has("gps_and_time_tracking_minus_suggestions_feature_enabled"));
        employee.realmSet$report_expenses_feature_enabled(json.has("report_expenses_feature_enabled"));
        employee.realmSet$additional_remarks_feature_enabled(json.has("additional_remarks_feature_enabled"));
        employee.realmSet$persistent_start_stop_time_feature_enabled(json.has("persistent_start_stop_time_feature_enabled"));
        employee.realmSet$case_picker_no_hierarchy_feature_enabled(json.has("case_picker_no_hierarchy_feature_enabled"));
        employee.realmSet$copy_previous_day_feature_enabled(json.has("copy_previous_day_feature_enabled"));
        employee.realmSet$rollout_timezone_aware_timer_feature_enabled(json.has("rollout_timezone_aware_timer_feature_enabled"));
        employee.realmSet$calculate_distance_after_gps_tracking_feature_enabled(json.has("calculate_distance_after_gps_tracking_feature_enabled"));
        employee.realmSet$planner_hide_times_feature_enabled(json.has("planner_hide_times_feature_enabled"));
        employee.realmSet$planner_hide_amount_feature_enabled(json.has("planner_hide_amount_feature_enabled"));
        employee.realmSet$geofenced_projects_feature_enabled(json.has("geofenced_projects_feature_enabled"));
        employee.realmSet$show_casestate_in_app_case_row_feature_enabled(json.has("show_casestate_in_app_case_row_feature_enabled"));
        employee.realmSet$terminal_web_feature_enabled(json.has("terminal_web_feature_enabled"));
        employee.realmSet$block_in_app_manual_time_reporting_feature_enabled(json.has("block_in_app_manual_time_reporting_feature_enabled"));
        employee.realmSet$in_app_planned_timer_precedency_feature_enabled(json.has("in_app_planned_timer_precedency_feature_enabled"));
        employee.realmSet$prefill_reports_with_working_hours_feature_enabled(json.has("prefill_reports_with_working_hours_feature_enabled"));
        employee.realmSet$block_in_app_clock_in_out_if_no_location_feature_enabled(json.has("block_in_app_clock_in_out_if_no_location_feature_enabled"));
        employee.realmSet$timer_worktype_rounding_feature_enabled(json.has("timer_worktype_rounding_feature_enabled"));
        employee.realmSet$in_app_optimize_gps_tracking_feature_enabled(json.has("in_app_optimize_gps_tracking_feature_enabled"));
        employee.realmSet$lock_in_app_calculate_mileage_distance_feature_enabled(json.has("lock_in_app_calculate_mileage_distance_feature_enabled"));
        employee.realmSet$subproject_visibility_overrides_main_project_feature_enabled(json.has("subproject_visibility_overrides_main_project_feature_enabled"));
        employee.realmSet$hide_projects_feature_enabled(json.has("hide_projects_feature_enabled"));
        employee.realmSet$outlook_calendar_integration_feature_enabled(json.has("outlook_calendar_integration_feature_enabled"));
        employee.realmSet$prompt_restart_timer_feature_enabled(json.has("prompt_restart_timer_feature_enabled"));
        employee.realmSet$push_notification_feature_enabled(json.has("push_notification_feature_enabled"));
        employee.realmSet$employees_use_forty_eight_hour_rule_feature_enabled(json.has("employees_use_forty_eight_hour_rule_feature_enabled"));
        employee.realmSet$employees_use_daily_rest_rule_feature_enabled(json.has("employees_use_daily_rest_rule_feature_enabled"));
        employee.realmSet$show_multiple_addresses_for_project_feature_enabled(json.has("show_multiple_addresses_for_project_feature_enabled"));
        employee.realmSet$block_editing_plans_in_native_apps_feature_enabled(json.has("block_editing_plans_in_native_apps_feature_enabled"));
        employee.realmSet$apps_deprecate_add_btn_in_weekly_report_feature_enabled(json.has("apps_deprecate_add_btn_in_weekly_report_feature_enabled"));
        employee.realmSet$apps_use_kmm_for_api_endpoints_feature_enabled(json.has("apps_use_kmm_for_api_endpoints_feature_enabled"));
    }

    /**
     * Only JSON object values are applied. Nulls and other values are skipped, so this sync never
     * deletes an employee. Keys must parse as long.
     */
    public void syncUpdateCallResponse (JSONObject employeeData) throws JSONException {
            Iterator<String> iterator = employeeData.keys();

            while (iterator.hasNext()) {
                String key = iterator.next();
                if (employeeData.get(key) instanceof JSONObject) {
                    this.createOrUpdateFromJson(Long.parseLong(key), employeeData.getJSONObject(key));
                }
            }
    }


    /**
     * Reads the supplements from the first stored employee and returns an empty list when it has
     * none.
     */
    public List<WorkType> globalDefaultSupplementalWorkTypes() {
        Employee employee = queryFirst();
        if (employee.hasGlobalDefaultSupplements()) {
            return workTypeRepository().queryBySelfPKs(employee.getGlobalDefaultSupplementsPKs(), null);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Replaces all feature flags on the first stored employee from the patch response; any flag
     * key absent there becomes false. Other employee fields are left untouched.
     */
    public void syncEnabledFeatures(JSONObject featureEnabledPatchResponse) throws JSONException {
        Employee employee = queryFirst();
        this.setFeatureFlags(employee, featureEnabledPatchResponse);
    }
}
