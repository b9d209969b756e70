/*
 * Keeps planned work reports in Realm. It applies planner updates and links each plan to its case,
 * type and category. It answers queries by day, by the scheduled-working-hours flag and by the
 * check-in/out terminal flag. realizePlannedWorkReport turns a plan into a new work report, stores
 * it through workReportRepository() if it passes creation validation, and leaves the plan itself
 * unchanged. Cases, types and categories are looked up through workCaseRepository(),
 * workTypeRepository() and workCategoryRepository() when the maps of the current update lack them.
 */
package solribex.Elmelio.foundation.data.repositories;

import android.content.Context;
import android.location.Location;

import io.realm.Sort;

import java.time.LocalDate;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.PlannedWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkType;
import solribex.Elmelio.work.report.presentation.ErrorResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Planned work reports from the planner; start_date is a "yyyy-MM-dd" string.
 */
public class PlannedWorkReportRepository extends ElmelioRepository<PlannedWorkReport> {

    public PlannedWorkReportRepository() {
        super(PlannedWorkReport.class);
    }

    /**
     * A null value deletes the plan. Links are taken from the maps of the same update, then from
     * the stored objects; a pk found in neither leaves the link empty.
     */
    public void syncPlannedWorkReportsFromUpdateApi(JSONObject jsonObject, Map<Long, WorkCase> workCases,
                                                    Map<Long, WorkType> workTypes, Map<Long, WorkCategory> workCategories) throws JSONException {
        // Each key is a plan's pk as a decimal string. A key that isn't one throws
        // NumberFormatException out of the loop, and the keys handled before it stay applied.
        Iterator<String> keys = jsonObject.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            // Matches JSONObject.NULL, whose text is "null", so {"17": null} deletes plan 17.
            // Values that are neither null nor an object are skipped.
            if (jsonObject.get(key).toString().equalsIgnoreCase("null")) {
                deleteBySelfPK(Long.parseLong(key));
            } else if (jsonObject.get(key) instanceof JSONObject) {
                JSONObject object = jsonObject.getJSONObject(key);
                // Writes a managed object, which Realm allows only inside a write transaction.
                // This method therefore relies on the caller having one open, as do the link
                // assignments below.
                PlannedWorkReport plannedWorkReport = createOrUpdateFromJson(Long.parseLong(key), object);

                WorkCase workCase = null;
                // isNull is true both for a missing key and for a JSON null, so either one leaves
                // the case link empty.
                if (!object.isNull("case__pk")) {
                    workCase = workCases.get(object.getLong("case__pk"));
                    if (workCase == null) {
                        workCase = workCaseRepository().queryBySelfPK(object.getLong("case__pk"));
                    }
                }
                WorkType workType = null;
                if (!object.isNull("work_type__pk")) {
                    workType = workTypes.get(object.getLong("work_type__pk"));
                    if (workType == null) {
                        workType = workTypeRepository().queryBySelfPK(object.getLong("work_type__pk"));
                    }
                }
                WorkCategory workCategory = null;
                if (!object.isNull("work_category__pk")) {
                    workCategory = workCategories.get(object.getLong("work_category__pk"));
                    if (workCategory == null) {
                        workCategory = workCategoryRepository().queryBySelfPK(object.getLong("work_category__pk"));
                    }
                }
                // The links are assigned every time, so a pk that is absent from the JSON, or
                // found nowhere, clears a link the stored plan had.
                plannedWorkReport.workCase = workCase;
                plannedWorkReport.workType = workType;
                plannedWorkReport.workCategory = workCategory;
            }
        }
    }

    public List<PlannedWorkReport> selectPlannedWorkReportsForDate(Date date) {
        // Returns the day's plans ordered by start_time ascending, as a live Realm result.
        return queryByDate(date, "start_date").sort("start_time", Sort.ASCENDING).findAll();
    }

    public boolean hasPlannedWorkReportsForDate(LocalDate date) {
        // LocalDate.toString gives yyyy-MM-dd, the form start_date is stored in, so plain string
        // equality matches the day. count() answers without loading the rows.
        return query().equalTo("start_date", date.toString()).count() > 0;
    }

    /**
     * The plan of the day made from the employee's scheduled working hours, or null.
     */
    public PlannedWorkReport selectScheduledWorkingHoursPlannedWorkReportForDate(Date date) {
        return queryByDate(date, "start_date").and().equalTo("employee_schedule__schedule__working_hours", true).findFirst();
    }

    /**
     * The plan the check-in/out terminal realizes, or null.
     */
    public PlannedWorkReport selectTerminalPlannedWorkReport() {
        return query().equalTo("toBeRealizedByCheckInOutTerminal", true).findFirst();
    }

    public void markItToBeRealizedByCheckInOutTerminal(long selfPK) {
        // Runs in its own write transaction, or joins the caller's. An unknown pk changes nothing.
        // Flags already set on other plans stay set, so selectTerminalPlannedWorkReport returns
        // whichever flagged plan findFirst meets.
        runTransaction(() -> {
            PlannedWorkReport plannedWorkReport = queryBySelfPK(selfPK);
            if (plannedWorkReport != null) {
                plannedWorkReport.toBeRealizedByCheckInOutTerminal = true;
            }
            return null;
        });
    }

    /**
     * Stores a created work report with the plan's case, type, dates, times, amount and remarks,
     * linked to the plan by realizes__pk, at the given location if any. A report failing
     * validation is not stored and its response is returned.
     */
    public ErrorResponse realizePlannedWorkReport(long selfPK, Location location) {
        Context context = ElmelioApplication.getInstance().getApplicationContext();
        PlannedWorkReport plannedWorkReport = queryBySelfPK(selfPK);
        // A missing plan gives a failed response with no description, and nothing is stored.
        if (plannedWorkReport == null) {
            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.didFail = true;
            return errorResponse;
        }

        // The report is built unmanaged and reaches Realm only through insert after it validates,
        // so a rejected report leaves nothing stored.
        WorkReport workReport = new WorkReport();
        workReport.realmSet$self__pk(workReportRepository().randomUniquePKForWorkReport());
        workReport.realmSet$creation_id(workReportRepository().generateCreationID(context));
        workReport.realmSet$state(WorkReport.WORK_REPORT_STATE_CREATED);
        workReport.realmSet$workType(plannedWorkReport.workType);
        workReport.setWorkCase(plannedWorkReport.workCase);
        workReport.setStart_date(plannedWorkReport.start_date);
        workReport.setEnd_date(plannedWorkReport.getEnd_date());
        // Times are copied only as a pair; a plan with just one of them gives a report with
        // neither.
        if (plannedWorkReport.start_time != null && plannedWorkReport.end_time != null) {
            workReport.setStart_time(plannedWorkReport.start_time);
            workReport.setEnd_time(plannedWorkReport.end_time);
        }
        workReport.setAmount(plannedWorkReport.getAmount());
        // A plan without remarks gives empty remarks rather than null.
        workReport.realmSet$remarks(plannedWorkReport.remarks != null ? plannedWorkReport.remarks : "");
        workReport.realmSet$realizes__pk(selfPK);
        // The single location is written as both the start and the end coordinates, as text from
        // String.valueOf(double).
        if (location != null) {
            workReport.realmSet$start_latitude(String.valueOf(location.getLatitude()));
            workReport.realmSet$start_longitude(String.valueOf(location.getLongitude()));
            workReport.realmSet$end_latitude(String.valueOf(location.getLatitude()));
            workReport.realmSet$end_longitude(String.valueOf(location.getLongitude()));
        }

        ErrorResponse errorResponse = workReport.validateForCreating(context);
        if (!errorResponse.didFail) {
            // insert runs copyToRealmOrUpdate in a write transaction, joining one that is already
            // open.
            workReportRepository().insert(workReport);
        }
        return errorResponse;
    }
}
