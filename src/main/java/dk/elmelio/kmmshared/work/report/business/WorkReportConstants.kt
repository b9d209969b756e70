/*
 * Gathers string keys for the fields of a work report, mostly in snake_case with a double
 * underscore before pk for linked records, plus one fixed route format value. They are plain
 * names, and nothing here ties them to a particular map, column or payload.
 */
package dk.elmelio.kmmshared.work.report.business

object WorkReportConstants {

    /**
     * This name lacks the ATTRIBUTE suffix but is still a key string, here for the timer link.
     */
    const val WORK_REPORT_TIMER_PK = "timer__pk"

    const val WORK_REPORT_SELF__PK_ATTRIBUTE = "self__pk"
    const val WORK_REPORT_CASE__PK_ATTRIBUTE = "case__pk"
    /**
     * The amount has two keys, a plain one and a string one; the model itself stores the amount
     * only as the text field amountStr.
     */
    const val WORK_REPORT_AMOUNT_ATTRIBUTE = "amount"
    const val WORK_REPORT_AMOUNT_STRING_ATTRIBUTE = "amountStr"
    const val WORK_REPORT_APPROVED_ATTRIBUTE = "approved"
    const val WORK_REPORT_END_TIME_ATTRIBUTE = "end_time"
    const val WORK_REPORT_REMARKS_ATTRIBUTE = "remarks"
    const val WORK_REPORT_ADDITIONAL_REMARKS_ATTRIBUTE = "additional_remarks"
    const val WORK_REPORT_START_TIME_ATTRIBUTE = "start_time"
    const val WORK_REPORT_WORK_TYPE__PK_ATTRIBUTE = "work_type__pk"
    const val WORK_REPORT_PRODUCT__PK_ATTRIBUTE = "product__pk"
    const val WORK_REPORT_LOCATION_TRACKER_SESSION_ID_ATTRIBUTE = "location_tracking_session_id"
    const val WORK_REPORT_CREATION_ID_ATTRIBUTE = "creation_id"
    const val WORK_REPORT_START_DATE_ATTRIBUTE = "start_date"
    const val WORK_REPORT_END_DATE_ATTRIBUTE = "end_date"
    const val WORK_REPORT_STATE_ATTRIBUTE = "state"
    const val WORK_REPORT_ROUTE_FORMAT_ATTRIBUTE = "route_format"
    /**
     * Unlike the constants around it, this is a format value rather than an attribute name.
     */
    const val ROUTE_FORMAT = "GoogleMaps"
    const val WORK_REPORT_ROUTE_DATA_ATTRIBUTE = "route_data"
    const val WORK_REPORT_MILEAGE_CAR_REGISTRATION_NUMBER_ATTRIBUTE = "car_registration_number"
    const val WORK_REPORT_START_LATITUDE_ATTRIBUTE = "start_latitude"
    const val WORK_REPORT_START_LONGITUDE_ATTRIBUTE = "start_longitude"
    const val WORK_REPORT_START_LOCATION_ATTRIBUTE = "start_location"
    const val WORK_REPORT_END_LATITUDE_ATTRIBUTE = "end_latitude"
    const val WORK_REPORT_END_LONGITUDE_ATTRIBUTE = "end_longitude"
    const val WORK_REPORT_END_LOCATION_ATTRIBUTE = "end_location"
    /**
     * Despite the column wording, this is the key for the link the model keeps in
     * primaryWorkReportPk.
     */
    const val WORK_REPORT_PRIMARY_ID_DATABASE_COLUMN_ATTRIBUTE = "primary_work_report__pk"
    const val WORK_REPORT_SOURCE = "source"
    const val WORK_REPORT_REALIZES_PK = "realizes__pk"

}
