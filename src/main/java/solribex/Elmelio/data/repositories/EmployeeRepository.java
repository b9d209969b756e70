/*
 * Maps server JSON onto the locally stored Employee record. The code treats that record as the
 * logged-in employee by always reading the first Employee in Realm. Sync responses and feature
 * payloads both go through createOrUpdateFromJson, which applies the base mapping and then adds
 * permission, feature-flag and default-value rules on top. Work types for global default
 * supplements are resolved through the work type repository, using primary keys held by that
 * employee.
 */
package solribex.Elmelio.data.repositories;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.models.WorkType;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeRepository extends ElmelioRepository<Employee> {

	public EmployeeRepository() {
		super(Employee.class);
	}

	/**
	 * Opens the default Realm and returns a detached copy of the first stored Employee, or null
	 * when none is stored.
	 */
	public static Employee LoggedInEmployee() {
		Realm realm = Realm.getDefaultInstance();
		Employee employee = null;
		if (realm.where(Employee.class).count() > 0) {
			// copyFromRealm is needed because the managed object becomes invalid once
			// realm.close() runs below.
			employee = realm.copyFromRealm(realm.where(Employee.class).findFirst());
		}
		realm.close();
		return employee;
	}

	@Override
	protected Employee createOrUpdateFromJson(Long selfPK, JSONObject json) throws JSONException {
		// The base mapping runs first, and every assignment below overrides what it produced.
		Employee employee = super.createOrUpdateFromJson(selfPK, json);

		// may_* values come through like: null / false / true
		// - only a boolean value is stored, anything else keeps the current value
		if (json.opt("may_CUD_customers_and_cases") instanceof Boolean) {
			employee.may_CUD_customers_and_cases = json.optBoolean("may_CUD_customers_and_cases");
		}

		// Feature flags depend only on whether the key is present. A key sent with value false or
		// null still yields true, and an absent key yields false, so a payload that lacks a flag
		// switches it off.
		employee.product_access_feature_enabled = json.has("product_access_feature_enabled");
		employee.start_stop_time_feature_enabled = json.has("start_stop_time_feature_enabled");
		employee.detect_location_for_workreport_feature_enabled = json.has("detect_location_for_workreport_feature_enabled");
		employee.file_upload_feature_enabled = json.has("file_upload_feature_enabled");
		employee.file_upload_to_case_feature_enabled = json.has("file_upload_to_case_feature_enabled");
		employee.piece_work_rules_feature_enabled = json.has("piece_work_rules_feature_enabled");
		employee.hide_projects_from_app_feature_enabled = json.has("hide_projects_from_app_feature_enabled");
		employee.shortest_mileage_route_instead_of_fastest_feature_enabled = json.has("shortest_mileage_route_instead_of_fastest_feature_enabled");
		employee.gps_tracking_feature_enabled = json.has("gps_tracking_feature_enabled");
		employee.ikontrol_integration_feature_enabled = json.has("ikontrol_integration_feature_enabled");
		employee.strict_parent_projects_feature_enabled = json.has("strict_parent_projects_feature_enabled");
		employee.file_upload_api2_feature_enabled = json.has("file_upload_api2_feature_enabled");
		employee.gps_tracking_continuous_suggestions_feature_enabled = json.has("gps_tracking_continuous_suggestions_feature_enabled");
		employee.gps_and_time_tracking_feature_enabled = json.has("gps_and_time_tracking_feature_enabled");
		employee.balance_feature_enabled = json.has("balance_feature_enabled");
		employee.sort_projects_by_distance_feature_enabled = json.has("sort_projects_by_distance_feature_enabled");
		employee.gps_and_time_tracking_minus_suggestions_feature_enabled = json.has("gps_and_time_tracking_minus_suggestions_feature_enabled");
		employee.report_expenses_feature_enabled = json.has("report_expenses_feature_enabled");
		employee.additional_remarks_feature_enabled = json.has("additional_remarks_feature_enabled");
		employee.persistent_start_stop_time_feature_enabled = json.has("persistent_start_stop_time_feature_enabled");
		employee.case_picker_no_hierarchy_feature_enabled = json.has("case_picker_no_hierarchy_feature_enabled");
		employee.copy_previous_day_feature_enabled = json.has("copy_previous_day_feature_enabled");
		employee.rollout_timezone_aware_timer_feature_enabled = json.has("rollout_timezone_aware_timer_feature_enabled");
		employee.calculate_distance_after_gps_tracking_feature_enabled = json.has("calculate_distance_after_gps_tracking_feature_enabled");
		employee.planner_hide_times_feature_enabled = json.has("planner_hide_times_feature_enabled");
		employee.planner_hide_amount_feature_enabled = json.has("planner_hide_amount_feature_enabled");
		employee.geofenced_projects_feature_enabled = json.has("geofenced_projects_feature_enabled");
		employee.show_casestate_in_app_case_row_feature_enabled = json.has("show_casestate_in_app_case_row_feature_enabled");
		employee.terminal_web_feature_enabled = json.has("terminal_web_feature_enabled");
		employee.block_in_app_manual_time_reporting_feature_enabled = json.has("block_in_app_manual_time_reporting_feature_enabled");
		employee.in_app_planned_timer_precedency_feature_enabled = json.has("in_app_planned_timer_precedency_feature_enabled");
		employee.prefill_reports_with_working_hours_feature_enabled = json.has("prefill_reports_with_working_hours_feature_enabled");

		// An absent count falls back to 5. When the key is present, the value set by the base
		// mapping is kept.
		if(!json.has("recent_cases_count")) {
			employee.recent_cases_count = 5;
		}

		if(!json.has("work_report_remarks_max_length")) {
			// Set to -1 when the server sends no remarks length limit.
			employee.work_report_remarks_max_length = -1;
		}

		if(!json.has("clock_in_timestamp")) {
			// Clearing on absence means a payload without the timestamp also removes any stored
			// clock-in.
			employee.clock_in_timestamp = null;
		}

		return employee;
	}

	/**
	 * Each key is an employee primary key as a decimal string, parsed with Long.parseLong, so a
	 * non-numeric key throws NumberFormatException. Entries whose value is not an object, such as
	 * JSON null, are skipped and leave that record untouched.
	 */
	public void syncUpdateCallResponse(JSONObject employeeObjects) throws JSONException {
		for (Iterator<String> it = employeeObjects.keys(); it.hasNext(); ) {
			String selfPK = it.next();
			if (employeeObjects.get(selfPK) instanceof JSONObject) {
				JSONObject employeeJson = employeeObjects.getJSONObject(selfPK);
				createOrUpdateFromJson(Long.parseLong(selfPK), employeeJson);
			}
		}
	}

	/**
	 * Returns the work types listed as global default supplements of the first stored employee, or
	 * a new empty list when it has none.
	 */
	public List<WorkType> globalDefaultSupplementalWorkTypes() {
		Employee employee = queryFirst();

		if (!employee.hasGlobalDefaultSupplements()) return new ArrayList<>(); // empty list

		List<Long> workTypePKs = employee.getGlobalDefaultSupplementsPKs();
		return workTypeRepository().queryBySelfPKs(workTypePKs, null);
	}

	public void syncEnabledFeatures(JSONObject json) throws JSONException {
		// Reuses the stored employee's own key so a flags-only payload updates that record.
		// Because of the key-presence rule above, any flag missing from json is turned off.
		Long self__pk = queryFirst().self__pk;
		createOrUpdateFromJson(self__pk, json);
	}
}
