/*
 * Gathers the string keys for employee attributes in one place as compile-time constants, so every
 * caller shares one spelling of each key.
 */
package dk.elmelio.kmmshared.employee.data

/**
 * Only a holder for the companion constants; it has no state or behaviour of its own.
 */
class EmployeeApiAttributes {
	companion object {
		/**
		 * Keys ending in _feature_enabled read as on/off switches, while keys such as name, email
		 * or zip_code name plain employee details.
		 */
		const val EMPLOYEE_PIECE_WORK_RULES_ATTRIBUTE = "piece_work_rules_feature_enabled"
		const val EMPLOYEE_FILE_UPLOAD_ATTRIBUTE = "file_upload_feature_enabled"
		const val EMPLOYEE_FILE_UPLOAD_TO_CASE_ATTRIBUTE = "file_upload_to_case_feature_enabled"
		const val EMPLOYEE_PRODUCT_ACCESS_FEATURE_ENABLED_ATTRIBUTE = "product_access_feature_enabled"
		const val EMPLOYEE_REPORT_EXPENSES_FEATURE_ENABLED_ATTRIBUTE = "report_expenses_feature_enabled"
		/**
		 * The constant's name and its key string differ in wording; the key string is the value
		 * that gets used.
		 */
		const val EMPLOYEE_REMOVE_PROJECTS_ATTRIBUTE = "hide_projects_from_app_feature_enabled"
		const val EMPLOYEE_ADDITIONAL_REMARKS_FEATURE_ENABLED_ATTRIBUTE = "additional_remarks_feature_enabled"
		const val EMPLOYEE_SERVICE_START_STOP_ACCESS_ATTRIBUTE = "start_stop_time_feature_enabled"
		const val EMPLOYEE_SERVICE_DETECT_LOCATION_FOR_WORKREPORTS_ATTRIBUTE = "detect_location_for_workreport_feature_enabled"
		const val EMPLOYEE_PARENT_PROJECTS_STRICT_ATTRIBUTE = "strict_parent_projects_feature_enabled"
		const val EMPLOYEE_API2_FILE_UPLOAD_ATTRIBUTE = "file_upload_api2_feature_enabled"
		const val EMPLOYEE_IKONTROL_INTEGRATION_ATTRIBUTE = "ikontrol_integration_feature_enabled"
		const val EMPLOYEE_GPS_AND_TIME_TRACKING_ATTRIBUTE = "gps_and_time_tracking_feature_enabled"
		const val EMPLOYEE_GPS_AND_TIME_TRACKING_MINUS_SUGGESTIONS_ATTRIBUTE = "gps_and_time_tracking_minus_suggestions_feature_enabled"
		const val EMPLOYEE_GPS_TRACKING_ATTRIBUTE = "gps_tracking_feature_enabled"
		const val EMPLOYEE_GPS_TRACKING_CONTINUOUS_SUGGESTIONS_ATTRIBUTE = "gps_tracking_continuous_suggestions_feature_enabled"
		const val EMPLOYEE_SHORTEST_NOT_FASTEST_MILEAGE_ROUTE_ATTRIBUTE = "shortest_mileage_route_instead_of_fastest_feature_enabled"
		/**
		 * Unlike its neighbours this key has no _feature_enabled suffix and keeps mixed case, so
		 * it must be matched exactly as written.
		 */
		const val EMPLOYEE_MAY_CUD_CUSTOMERS_AND_CASES_ATTRIBUTE = "may_CUD_customers_and_cases"
		const val EMPLOYEE_CAR_REG_NUMBER_ATTRIBUTE = "car_registration_number"
		const val EMPLOYEE_NAME_ATTRIBUTE = "name"
		const val EMPLOYEE_USERNAME_ATTRIBUTE = "username"
		const val EMPLOYEE_EMAIL_ATTRIBUTE = "email"
		const val EMPLOYEE_PERSONAL_EMAIL_ATTRIBUTE = "personal_email"
		const val EMPLOYEE_STREET_ADDRESS_ATTRIBUTE = "street_address"
		const val EMPLOYEE_ZIP_CODE_ATTRIBUTE = "zip_code"
		const val EMPLOYEE_CITY_ATTRIBUTE = "city"
		const val EMPLOYEE_COUNTRY_ATTRIBUTE = "country"
		const val EMPLOYEE_PHONE_ATTRIBUTE = "phone"
		const val EMPLOYEE_RECENT_CASES_COUNT_ATTRIBUTE = "recent_cases_count"
		/**
		 * This constant and the next lack the EMPLOYEE_ prefix, yet they follow the same
		 * _feature_enabled key pattern.
		 */
		const val SORT_PROJECTS_BY_DISTANCE_ATTRIBUTE = "sort_projects_by_distance_feature_enabled"
		const val BALANCE_ATTRIBUTE = "balance_feature_enabled"
		/**
		 * Its constant name has no _ATTRIBUTE suffix, but it is a key string like the others.
		 */
		const val EMPLOYEE_FILE_SERVER_AUTH_HASH = "file_server_auth_hash"
	}
}
