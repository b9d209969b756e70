/*
 * Carries a work report as primitive keys and strings. It is filled either from a stored
 * WorkReport or from a server JSON object, with every related object reduced to its self__pk and 0
 * when absent. isProductReport classifies the report from its keys alone. checkPrimaryWorkReport
 * opens and closes its own WorkReportRepository, so each call reads storage.
 */
package solribex.Elmelio.domain.models;

import java.math.BigDecimal;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.repositories.WorkReportRepository;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkReportBusinessModel {
    /**
     * Related-record keys. 0 means no link, because both map methods leave 0 when the relation or
     * JSON value is missing.
     */
    public long self__pk, realizes__pk, product__pk, work_type__pk, case__pk, primary_work_report__pk;
    public String start_time, start_date, start_location, start_latitude, start_longitude, end_time, end_date, end_location, end_latitude, end_longitude;
    public boolean approved;
    /**
     * Copied only from storage. The JSON mapping never sets state or timer__pk, so both stay 0
     * there.
     */
    public int state;
    public long timer__pk;
    public BigDecimal amount;
    public String remarks, additional_remarks;
    public String car_registration_number, creation_id, location_tracking_session_id;

    /**
     * Keys of the changed and conflicting reports, read only from storage, with 0 when the
     * relation is null.
     */
    public long changedWorkReport;
    public long conflictingWorkReport;

    /**
     * Only the JSON mapping sets route_format, so a model built from storage leaves it null.
     */
    public String route_data;
    public String route_format;

    /**
     * Null-checks each related object before taking its self__pk. Amount, dates and times come
     * through WorkReport getters rather than raw accessors, and the case comes through
     * getWorkCase.
     */
    public static WorkReportBusinessModel map(WorkReport workReport) {
        WorkReportBusinessModel model = new WorkReportBusinessModel();
        model.amount = workReport.getAmount();
        model.approved = workReport.realmGet$approved();
        model.car_registration_number = workReport.realmGet$car_registration_number();
        model.changedWorkReport = workReport.realmGet$changedWorkReport() == null ? 0 : workReport.realmGet$changedWorkReport().realmGet$self__pk();
        model.conflictingWorkReport = workReport.realmGet$conflictingWorkReport() == null ? 0 : workReport.realmGet$conflictingWorkReport().realmGet$self__pk();
        model.creation_id = workReport.realmGet$creation_id();
        model.end_date = workReport.getEnd_date();
        model.start_date = workReport.getStart_date();
        model.end_latitude = workReport.realmGet$end_latitude();
        model.start_latitude = workReport.realmGet$start_latitude();
        model.end_location = workReport.realmGet$end_location();
        model.start_location = workReport.realmGet$start_location();
        model.primary_work_report__pk = workReport.realmGet$primaryWorkReport() == null ? 0 : workReport.realmGet$primaryWorkReport().realmGet$self__pk();
        model.end_longitude = workReport.realmGet$end_longitude();
        model.start_longitude = workReport.realmGet$start_longitude();
        model.end_time = workReport.getEnd_time();
        model.start_time = workReport.getStart_time();
        model.location_tracking_session_id = workReport.realmGet$location_tracking_session_id();
        model.product__pk = workReport.realmGet$product() == null ? 0 : workReport.realmGet$product().realmGet$self__pk();
        model.work_type__pk = workReport.realmGet$workType() == null ? 0 : workReport.realmGet$workType().realmGet$self__pk();
        model.case__pk = workReport.getWorkCase() == null ? 0 : workReport.getWorkCase().realmGet$self__pk();
        model.self__pk = workReport.realmGet$self__pk();
        model.realizes__pk = workReport.realmGet$realizes__pk();
        model.remarks = workReport.realmGet$remarks();
        model.additional_remarks = workReport.realmGet$additional_remarks();
        model.route_data = workReport.realmGet$route_data();
        model.state = workReport.realmGet$state();
        model.timer__pk = workReport.realmGet$timer__pk();
        return model;
    }

    /**
     * The local key comes from the caller, and no key in the JSON is used for self__pk. Every
     * other field is assigned only when its value is present and not null, so absent keys leave
     * null or 0. state, timer__pk and the changed and conflicting keys are not read.
     */
    public static WorkReportBusinessModel map(JSONObject json, long localPk) throws JSONException {
        WorkReportBusinessModel model = new WorkReportBusinessModel();
        // A missing or non-numeric amountStr makes the BigDecimal constructor throw
        // NumberFormatException, which escapes even though the method declares only JSONException.
        // For example, "12.50" gives 12.50 with scale 2.
        model.amount = new BigDecimal(json.optString("amountStr"));
        model.approved = json.optBoolean("approved");
        model.self__pk = localPk;

        // isNull is true for a missing key as well as for JSON null, so each guarded read runs
        // only when a value is present.
        if(!json.isNull("car_registration_number")) {
            model.car_registration_number = json.getString("car_registration_number"); }
        if(!json.isNull("creation_id")) {
            model.creation_id = json.getString("creation_id"); }
        if(!json.isNull("end_date")) {
            model.end_date = json.getString("end_date"); }
        if(!json.isNull("start_date")) {
            model.start_date = json.getString("start_date"); }
        if(!json.isNull("end_latitude")) {
            model.end_latitude = json.getString("end_latitude"); }
        if(!json.isNull("start_latitude")) {
            model.start_latitude = json.getString("start_latitude"); }
        if(!json.isNull("end_location")) {
            model.end_location = json.getString("end_location"); }
        if(!json.isNull("start_location")) {
            model.start_location = json.getString("start_location"); }

        if(!json.isNull("primary_work_report__pk")) {
            // optLong falls back to 0 when the value cannot be read as a number, whereas getLong
            // for the other keys throws JSONException.
            model.primary_work_report__pk = json.optLong("primary_work_report__pk", 0);}

        if(!json.isNull("end_longitude")) {
            model.end_longitude = json.getString("end_longitude"); }
        if(!json.isNull("start_longitude")) {
            model.start_longitude = json.getString("start_longitude"); }
        if(!json.isNull("end_time")) {
            model.end_time = json.getString("end_time"); }
        if(!json.isNull("start_time")) {
            model.start_time = json.getString("start_time"); }
        if(!json.isNull("location_tracking_session_id")) {
            model.location_tracking_session_id = json.getString("location_tracking_session_id"); }
        if(!json.isNull("product__pk")) {
            model.product__pk = json.getLong("product__pk"); }
        if(!json.isNull("work_type__pk")) {
            model.work_type__pk = json.getLong("work_type__pk"); }
        if(!json.isNull("case__pk")) {
            model.case__pk = json.getLong("case__pk"); }
        if(!json.isNull("realizes__pk")) {
            model.realizes__pk = json.getLong("realizes__pk"); }
        if(!json.isNull("remarks")) {
            model.remarks = json.getString("remarks"); }
        if(!json.isNull("additional_remarks")) {
            model.additional_remarks = json.getString("additional_remarks"); }


        if(!json.isNull("route_data")) {
            model.route_data = json.getString("route_data"); }
        // The route format is read from the GoogleMaps key, not from a key named route_format.
        if(!json.isNull("GoogleMaps")) {
            model.route_format = json.getString("GoogleMaps"); }
        return model;
    }

    /**
     * A report with a valid work type key is never a product report, even when it also has a valid
     * product key.
     */
    public boolean isProductReport() {
        return !Globals.isValidPrimaryKey(work_type__pk) && Globals.isValidPrimaryKey(product__pk);
    }

    /**
     * Returns true when there is no valid primary key to check. Otherwise it returns true only if
     * the referenced report exists in the repository.
     */
    public boolean checkPrimaryWorkReport() {
        if(Globals.isValidPrimaryKey(primary_work_report__pk)) {
            WorkReportRepository workReportRepository = new WorkReportRepository();
            WorkReport primaryWorkReport = workReportRepository.queryBySelfPK(primary_work_report__pk);
            // state 2 marks a primary report that can no longer be linked to
            if(primaryWorkReport == null || primaryWorkReport.realmGet$state() == 2) { workReportRepository.close(); return false; }
            // Closed on both exits of the lookup so the repository opened above does not stay
            // open.
            workReportRepository.close();
        }
        return true;
    }
}
