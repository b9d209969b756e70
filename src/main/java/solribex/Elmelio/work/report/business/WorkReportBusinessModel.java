/*
 * Holds a work report as plain fields, filled from a stored WorkReport, from a shared-module model
 * (by looking up the stored report by its key), or from a JSON object plus a separately given key.
 * Related objects are reduced to their keys, with 0 when absent. Two helpers judge the report:
 * isProductReport checks which keys are valid, and checkPrimaryWorkReport looks up the primary
 * report in the repository.
 */
package solribex.Elmelio.work.report.business;

import dk.elmelio.kmmshared.work.report.business.WorkReportBusinessModelKMM;

import java.math.BigDecimal;

import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkReportBusinessModel {

    public WorkReportBusinessModel() {

    }

    /**
     * Keys of the conflicting and primary reports, 0 when there is none.
     */
    public long conflictingWorkReport, primary_work_report__pk;
    public boolean approved;
    public String car_registration_number;
    public String creation_id;
    /**
     * Dates, times, places and coordinates are kept as strings in the form they were read.
     */
    public String end_date, start_date, end_location, start_location, end_latitude, start_latitude, end_longitude, start_longitude, end_time, start_time, location_tracking_session_id;

    public long product__pk, work_type__pk, case__pk, self__pk;
    public BigDecimal amount;
    public int state;
    public long timer__pk, realizes__pk;
    public String remarks, additional_remarks, route_data;
    public String route_format;
    public String source;


    /**
     * The report must be non-null because it is dereferenced at once. Each related object
     * (conflicting report, primary report, product, work type, case) becomes its key, or 0 when
     * absent.
     */
    public static WorkReportBusinessModel map(WorkReport report) {
        WorkReportBusinessModel model = new WorkReportBusinessModel();
        model.amount = report.getAmount();
        model.approved = report.realmGet$approved();
        model.car_registration_number = report.realmGet$car_registration_number();
        model.conflictingWorkReport = report.realmGet$conflictingWorkReport() == null ? 0 : report.realmGet$conflictingWorkReport().realmGet$self__pk();
        model.creation_id = report.realmGet$creation_id();
        model.end_date = report.getEnd_date();
        model.start_date = report.getStart_date();
        model.end_latitude = report.realmGet$end_latitude();
        model.start_latitude = report.realmGet$start_latitude();
        model.end_location = report.realmGet$end_location();
        model.start_location = report.realmGet$start_location();
        model.primary_work_report__pk = report.realmGet$primaryWorkReport() == null ? 0 : report.realmGet$primaryWorkReport().realmGet$self__pk();
        model.end_longitude = report.realmGet$end_longitude();
        model.start_longitude = report.realmGet$start_longitude();
        model.end_time = report.getEnd_time();
        model.start_time = report.getStart_time();
        model.location_tracking_session_id = report.realmGet$location_tracking_session_id();
        model.product__pk = report.realmGet$product() == null ? 0 : report.realmGet$product().realmGet$self__pk();
        model.work_type__pk = report.realmGet$workType() == null ? 0 : report.realmGet$workType().realmGet$self__pk();
        model.case__pk = report.getWorkCase() != null ? report.getWorkCase().realmGet$self__pk() : 0;
        model.self__pk = report.realmGet$self__pk();
        model.realizes__pk = report.realmGet$realizes__pk();
        model.remarks = report.realmGet$remarks();
        model.additional_remarks = report.realmGet$additional_remarks();
        model.route_data = report.realmGet$route_data();
        model.state = report.realmGet$state();
        model.timer__pk = report.realmGet$timer__pk();
        // A null stored source becomes "mobile:report".
        model.source = report.realmGet$source() == null ? "mobile:report" : report.realmGet$source();
        return model;
    }

    /**
     * Opens its own repository, looks up the stored report by the shared model's key, maps it and
     * closes the repository. The stored report must exist, because map(WorkReport) dereferences
     * it.
     */
    public static WorkReportBusinessModel map(WorkReportBusinessModelKMM kmmModel) {
        WorkReportRepository workReportRepository = new WorkReportRepository();

        WorkReport dbModel = workReportRepository.queryBySelfPK(kmmModel.getSelfPk());
        WorkReportBusinessModel model = map(dbModel);
        workReportRepository.close();
        return model;
    }

    public static WorkReportBusinessModel map(JSONObject jsonObject, long self__pk) throws JSONException {

        WorkReportBusinessModel model = new WorkReportBusinessModel();

        // amountStr must hold a decimal string such as "7.5"; otherwise the BigDecimal constructor
        // throws NumberFormatException.
        model.amount = new BigDecimal(jsonObject.optString("amountStr"));
        model.approved = jsonObject.optBoolean("approved");
        // The key comes from the parameter, not from the JSON.
        model.self__pk = self__pk;
        // Each optional key is copied only when it is present and not JSON null; otherwise the
        // field keeps its default of null or 0.
        if (!jsonObject.isNull("car_registration_number"))
            model.car_registration_number = jsonObject.getString("car_registration_number");

        if (!jsonObject.isNull("creation_id"))
            model.creation_id = jsonObject.getString("creation_id");

        if (!jsonObject.isNull("end_date"))
            model.end_date = jsonObject.getString("end_date");
        if (!jsonObject.isNull("start_date"))
            model.start_date = jsonObject.getString("start_date");

        if (!jsonObject.isNull("end_latitude"))
            model.end_latitude = jsonObject.getString("end_latitude");

        if (!jsonObject.isNull("start_latitude"))
            model.start_latitude = jsonObject.getString("start_latitude");

        if (!jsonObject.isNull("end_location"))
            model.end_location = jsonObject.getString("end_location");

        if (!jsonObject.isNull("start_location"))
            model.start_location = jsonObject.getString("start_location");

        if (!jsonObject.isNull("primary_work_report__pk"))
            model.primary_work_report__pk = jsonObject.optLong("primary_work_report__pk", 0);

        if (!jsonObject.isNull("end_longitude"))
            model.end_longitude = jsonObject.getString("end_longitude");

        if (!jsonObject.isNull("start_longitude"))
            model.start_longitude = jsonObject.getString("start_longitude");

        if (!jsonObject.isNull("end_time"))
            model.end_time = jsonObject.getString("end_time");

        if (!jsonObject.isNull("start_time"))
            model.start_time = jsonObject.getString("start_time");

        if (!jsonObject.isNull("location_tracking_session_id"))
            model.location_tracking_session_id = jsonObject.getString("location_tracking_session_id");

        // getLong throws JSONException for a non-numeric value, which the method passes to its
        // caller.
        if (!jsonObject.isNull("product__pk"))
            model.product__pk = jsonObject.getLong("product__pk");

        if (!jsonObject.isNull("work_type__pk"))
            model.work_type__pk = jsonObject.getLong("work_type__pk");

        if (!jsonObject.isNull("case__pk"))
            model.case__pk = jsonObject.getLong("case__pk");

        if (!jsonObject.isNull("realizes__pk"))
            model.realizes__pk = jsonObject.getLong("realizes__pk");

        if (!jsonObject.isNull("remarks"))
            model.remarks = jsonObject.getString("remarks");

        if (!jsonObject.isNull("additional_remarks"))
            model.additional_remarks = jsonObject.getString("additional_remarks");

        if (!jsonObject.isNull("route_data"))
            model.route_data = jsonObject.getString("route_data");

        // The route format is read from the "GoogleMaps" key.
        if (!jsonObject.isNull("GoogleMaps"))
            model.route_format = jsonObject.getString("GoogleMaps");
        return model;

    }

    /**
     * True only when the work type key fails Globals.isValidPrimaryKey and the product key passes
     * it.
     */
    public boolean isProductReport() {
        return !Globals.isValidPrimaryKey(this.work_type__pk) && Globals.isValidPrimaryKey(this.product__pk);
    }

    /**
     * Returns true when there is no valid primary report key. Otherwise it returns false, and
     * records an exception, if the primary report cannot be found or is still in the created
     * state. The repository is closed before returning.
     */
    public boolean checkPrimaryWorkReport() {
        boolean check = true;
        if (Globals.isValidPrimaryKey(this.primary_work_report__pk)) {
            WorkReportRepository workReportRepository = new WorkReportRepository();
            WorkReport primaryWorkReport = workReportRepository.queryBySelfPK(this.primary_work_report__pk);
            if (primaryWorkReport == null) {
                ElmelioApplication.recordException(new Exception("primaryWorkReportIsNull" + this.primary_work_report__pk));
                check = false;
            } else {
                if (primaryWorkReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_CREATED)
                    check = false;
                if (!check)
                    ElmelioApplication.recordException(new Exception("primaryWorkReporIsInCreatedState" + this.primary_work_report__pk));
            }
            workReportRepository.close();
        }
        return check;
    }

}
