/*
 * Flattens a work report model into a string-to-string parameter map. Dates, times and amount pass
 * through convertNumbersToEnglish, so Arabic-Indic digits reach the map as ASCII. Primary keys are
 * added only when isValidPrimaryKey holds, optional strings only when non-null, and remarks are
 * URL-encoded whenever the shared web connection service asks for it.
 */
package dk.elmelio.kmmshared.work.report.business

import dk.elmelio.kmmshared.foundation.business.action.BusinessAction
import dk.elmelio.kmmshared.foundation.business.action.dependencies.WebConnectionService
import dk.elmelio.kmmshared.foundation.business.action.dependencies.isValidPrimaryKey

object WorkReportMappers {

	/**
	 * Replaces each Arabic-Indic digit with its ASCII digit and leaves every other character
	 * unchanged, so "١٢:٣٠" becomes "12:30".
	 */
	fun convertNumbersToEnglish(str: String): String {
		return str.replace("١", "1")
			.replace("٢", "2")
			.replace("٣", "3")
			.replace("٤", "4")
			.replace("٥", "5")
			.replace("٦", "6")
			.replace("٧", "7")
			.replace("٨", "8")
			.replace("٩", "9")
			.replace("٠", "0")
	}

	fun convertWorkReportToPayLoadParameters(
		workReport: WorkReportBusinessModelKMM,
		reportSource: String?
	): Map<String, String> {
		val map = mutableMapOf<String, String>()

		if (workReport.projectPk.isValidPrimaryKey()) {
			map["case__pk"] = workReport.projectPk.toString()
		}

		// Times are sent only when all four date and time values are set; otherwise just the two
		// dates go out, and the !! calls throw NullPointerException if either date is null.
		if (workReport.startDate != null && workReport.endDate != null && workReport.startTime != null && workReport.endTime != null) {
			map["start_date"] = convertNumbersToEnglish(workReport.startDate!!)
			map["start_time"] = convertNumbersToEnglish(workReport.startTime!!)
			map["end_date"] = convertNumbersToEnglish(workReport.endDate!!)
			map["end_time"] = convertNumbersToEnglish(workReport.endTime!!)
		} else {
			map["start_date"] = convertNumbersToEnglish(workReport.startDate!!)
			map["end_date"] = convertNumbersToEnglish(workReport.endDate!!)
		}

		// Route data ( start location, end location, carRegno, routeFormat, routeData ) is sent only when both locations are set; otherwise the remarks are sent
		if (workReport.startLocation != null && workReport.endLocation != null) {
			map["start_location"] = workReport.startLocation!!
			map["end_location"] = workReport.endLocation!!
			workReport.routeFormat?.let { r -> map["route_format"] = r }
			workReport.routeData?.let { r -> map["route_data"] = r }
			workReport.carRegistrationNumber?.let { c -> map["car_registration_number"] = c }
		} else {
			// Here remarks is always set: UTF-8 URL-encoded when shouldEncodeQueryParams is true,
			// otherwise unchanged, and an empty string when remarks is null.
			map["remarks"] = run {
				workReport.remarks?.let { r ->
					if (BusinessAction.webConnectionService.shouldEncodeQueryParams()) {
						BusinessAction.webConnectionService.encodeURL(
							r,
							WebConnectionService.URLEncodingType.UTF8
						)
					} else r
				} ?: ""
			}
		}

		// Same encoding rule as remarks, but the key is left out when the value is null.
		workReport.additionalRemarks?.let { r ->
			map["additional_remarks"] =
				if (BusinessAction.webConnectionService.shouldEncodeQueryParams()) {
					BusinessAction.webConnectionService.encodeURL(
						r,
						WebConnectionService.URLEncodingType.UTF8
					)
				} else r
		}

		// A product report sends the product pk with an empty work type pk; otherwise the work
		// type pk is sent only when it is a valid primary key.
		if (workReport.isProductReport) {
			map["product__pk"] = workReport.productPk.toString()
			map["work_type__pk"] = ""
		} else if (workReport.workTypePk.isValidPrimaryKey()) {
			map["work_type__pk"] = workReport.workTypePk.toString()
		}

		map["amount"] = convertNumbersToEnglish(workReport.amountStr)

		// A null creationId throws here.
		map["creation_id"] = workReport.creationId!!

		workReport.startLatitude?.let { l -> map["start_latitude"] = l }
		workReport.startLongitude?.let { l -> map["start_longitude"] = l }
		workReport.endLatitude?.let { l -> map["end_latitude"] = l }
		workReport.endLongitude?.let { l -> map["end_longitude"] = l }

		if (workReport.realizesPk.isValidPrimaryKey()) {
			map["realizes__pk"] = workReport.realizesPk.toString()
		}

		workReport.locationTrackingSessionId?.let { l -> map["location_tracking_session_id"] = l }

		if (workReport.primaryWorkReportPk.isValidPrimaryKey()) {
			map["primary_work_report__pk"] = workReport.primaryWorkReportPk.toString()
		}

		if (workReport.timerPk.isValidPrimaryKey()) {
			map["timer__pk"] = workReport.timerPk.toString()
		}

		// A null report source falls back to "mobile:report".
		if (reportSource == null) {
			map["source"] = "mobile:report"
		} else {
			map["source"] = reportSource
		}

		return map
	}
}
