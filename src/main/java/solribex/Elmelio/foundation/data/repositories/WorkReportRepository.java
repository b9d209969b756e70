/*
 * Keeps the local store of work reports in step with the server and with offline edits. Each
 * report carries a state (default, created, edited, deleted) that decides whether deleting it
 * removes the row or only marks it. The same state decides whether the sync and conflict code
 * overwrite the row, keep it, or pair it with a conflicting copy. syncWorkReportsFromUpdateApi
 * merges a server payload and queues supplemental reports by their primary's key, then links them
 * once the whole payload is stored. createConflictsForPendingWorkReports and resolveConflict
 * create and clear conflict records for reports still carrying local changes.
 */
package solribex.Elmelio.foundation.data.repositories;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.models.MissingReportAnomaly;
import solribex.Elmelio.foundation.data.models.PlannedWorkReport;
import solribex.Elmelio.foundation.data.models.Product;
import solribex.Elmelio.foundation.data.models.SuggestedWorkReport;
import solribex.Elmelio.foundation.data.models.ValidWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkType;
import solribex.Elmelio.work.report.business.WorkReportBusinessModel;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkReportRepository extends ElmelioRepository<WorkReport> {

    public WorkReportRepository() {
        super(WorkReport.class);
    }

    /**
     * Realm's findFirst yields null when no row has this creation_id, so callers use a null result
     * as "unused" or "not found".
     */
    public WorkReport withCreationID(String creationID){
        return query().equalTo("creation_id", creationID).findFirst();
    }

    /**
     * Any state other than default counts as pending, so created, edited and deleted rows are all
     * returned.
     */
    public List<WorkReport> pendingWorkReports(){
        return query().notEqualTo("state", WorkReport.WORK_REPORT_STATE_DEFAULT).findAll();
    }

    /**
     * Filters on start_date only, so a report that began on the previous day and ends on this date
     * is not returned.
     */
    public List<WorkReport> selectWorkReportsForDate(Date date, boolean includeDeleted){
        RealmQuery<WorkReport> query = queryByDate(date, "start_date");
        if(!includeDeleted){
            query = query.notEqualTo("state", WorkReport.WORK_REPORT_STATE_DELETED);
        }
        return query.findAll();
    }

    /**
     * Builds a zero-padded year-month-day pattern: month 3 and day 5 give the suffix "-03-05". The
     * pattern has no wildcard characters, so like compares the whole start_date value against it.
     */
    public Boolean hasWorkReportsOnDate(LocalDate date){
        return query().and().like(
                "start_date",
                date.getYear() +
                        (date.getMonthValue() < 10 ? "-0" + date.getMonthValue() : "-" + date.getMonthValue()) +
                        (date.getDayOfMonth() < 10 ? "-0" + date.getDayOfMonth() : "-" + date.getDayOfMonth())
        ).count() > 0;
    }

    /**
     * Runs inside a transaction and first removes any attached conflict record. It then deletes
     * each editable supplemental report recursively before handling this report.
     */
    private void delete(final WorkReport workReport) {

        runTransaction(() -> {
            beforeDeletionCleaning(workReport);
            // The work case is read before deletion because a Realm object can no longer be read
            // once its row has been removed.
            WorkCase workCase = workReport.getWorkCase();
            for(final WorkReport supplementalWorkReport : workReport.validForEditingSupplementalWorkReports()){
                delete(supplementalWorkReport);
            }
            //if it's a new object created offline or was already scheduled for deletion
            if(workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_CREATED || workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_DELETED){
                super.deleteBySelfPK(workReport.realmGet$self__pk());
            } else {
                workReport.realmSet$state(WorkReport.WORK_REPORT_STATE_DELETED);
            }
            // Runs after the state change, so the report just deleted or marked deleted is no
            // longer a candidate for the newest timestamp.
            updateWorkCaseRecentUsageTimeStamp(workCase);
            return null;
        });
    }

    /**
     * Sets the case's recent-usage value to the start timestamp of its newest non-deleted report,
     * or to 0 when none remain. A null case is ignored.
     */
    private void updateWorkCaseRecentUsageTimeStamp(WorkCase workCase){
        if(workCase != null) {
            WorkReport workReport = recentWorkReportTimeStamptForWorkCase(workCase);
            if (workReport != null) {
                workCase.realmSet$recentUsageTimeStamp(workReport.getStartDateTimeStamp());
            } else {
                workCase.realmSet$recentUsageTimeStamp(0);
            }
        }
    }
    /**
     * Looks up by creation ID first and falls back to the primary key when the ID is null, blank
     * or unmatched. This lets a row still be found after sync has replaced its temporary key.
     */
    public WorkReport getWorkReport(String creationID, long selfPK){
        WorkReport workReport = null;
        if(creationID != null && !creationID.trim().isEmpty()) {
            workReport = withCreationID(creationID);
        }
        if(workReport == null){
            workReport = queryBySelfPK(selfPK);
        }
        return workReport;
    }

    /**
     * Routes key-based deletion through delete, so conflicts, supplemental reports and the
     * soft-delete rule all apply. It returns 0 whether or not a row was found, and a missing key
     * does nothing.
     */
    @Override
    public int deleteBySelfPK(Long selfPK) {
        WorkReport workReport = queryBySelfPK(selfPK);
        if(workReport != null){
            delete(workReport);
        }
        return 0;
    }

    /**
     * Copies the conflicting copy's fields onto the report and returns it to default state. The
     * conflicting report must be non-null, since every line dereferences it.
     */
    public void resolveConflict(WorkReport workReport) {
        runTransaction(() -> {
            workReport.setAmount(workReport.realmGet$conflictingWorkReport().getAmount());
            workReport.realmSet$approved(workReport.realmGet$conflictingWorkReport().realmGet$approved());
            workReport.setEnd_date(workReport.realmGet$conflictingWorkReport().realmGet$end_date());
            workReport.realmSet$end_latitude(workReport.realmGet$conflictingWorkReport().realmGet$end_latitude());
            workReport.realmSet$end_location(workReport.realmGet$conflictingWorkReport().realmGet$end_location());
            workReport.realmSet$end_longitude(workReport.realmGet$conflictingWorkReport().realmGet$end_longitude());
            workReport.setEnd_time(workReport.realmGet$conflictingWorkReport().realmGet$end_time());
            workReport.realmSet$remarks(workReport.realmGet$conflictingWorkReport().realmGet$remarks());
            workReport.realmSet$additional_remarks(workReport.realmGet$conflictingWorkReport().realmGet$additional_remarks());
            workReport.setStart_date(workReport.realmGet$conflictingWorkReport().realmGet$start_date());
            workReport.realmSet$start_latitude(workReport.realmGet$conflictingWorkReport().realmGet$start_latitude());
            workReport.realmSet$start_location(workReport.realmGet$conflictingWorkReport().realmGet$start_location());
            workReport.realmSet$start_longitude(workReport.realmGet$conflictingWorkReport().realmGet$start_longitude());
            workReport.setStart_time(workReport.realmGet$conflictingWorkReport().realmGet$start_time());
            workReport.realmSet$workType(workReport.realmGet$conflictingWorkReport().realmGet$workType());
            workReport.realmSet$product(workReport.realmGet$conflictingWorkReport().realmGet$product());
            workReport.setWorkCase(workReport.realmGet$conflictingWorkReport().realmGet$workCase());
            workReport.realmSet$state(WorkReport.WORK_REPORT_STATE_DEFAULT);
            insert(workReport);
            // The conflict record is deleted last because every copy above reads from it.
            conflictingWorkReportRepository().deleteBySelfPK(workReport.realmGet$conflictingWorkReport().realmGet$self__pk());
            return null;
        });
    }

    /**
     * Queries only the case's own report list, skips deleted rows and orders oldest start first.
     */
    public List<WorkReport> usableWorkReportsForWorkCase(WorkCase workCase){
        return workCase.getWorkReports().where()
                .notEqualTo("state", WorkReport.WORK_REPORT_STATE_DELETED)
                .sort("startDateTimeStamp", Sort.ASCENDING)
                .findAll();
    }

    /**
     * Counts every row holding a local change not yet accepted by the server: created, edited or
     * deleted.
     */
    public long selectOfflineWorkReportsCount(){
        return query().equalTo("state", WorkReport.WORK_REPORT_STATE_CREATED)
                .or()
                .equalTo("state", WorkReport.WORK_REPORT_STATE_EDITED)
                .or()
                .equalTo("state", WorkReport.WORK_REPORT_STATE_DELETED)
                .count();
    }

    /**
     * Sorts by the key of the linked primary report, descending.
     */
    public List<WorkReport> selectCreatedWorkReports(){
        return query().equalTo("state", WorkReport.WORK_REPORT_STATE_CREATED)
                .sort("primaryWorkReport.self__pk", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Sorts deleted rows by the linked primary report's key in ascending order, the opposite
     * direction to the created rows.
     */
    public List<WorkReport> selectDeletedWorkReports (){
        return query().equalTo("state", WorkReport.WORK_REPORT_STATE_DELETED)
                .sort("primaryWorkReport.self__pk", Sort.ASCENDING)
                .findAll();
    }

    public List<WorkReport> selectEditedWorkReports (){
        return query().equalTo("state", WorkReport.WORK_REPORT_STATE_EDITED)
                .findAll();
    }

    /**
     * Oldest first by start timestamp, with deleted rows excluded.
     */
    public List<WorkReport> selectAllWorkReportsExcludeDeleted(){
        return query().notEqualTo("state", WorkReport.WORK_REPORT_STATE_DELETED)
                .sort("startDateTimeStamp", Sort.ASCENDING)
                .findAll();
    }

    /**
     * Returns at most the 2000 newest non-deleted reports, newest first.
     */
    public List<WorkReport> selectWorkReportsForWeekReport(){
        return query().notEqualTo("state", WorkReport.WORK_REPORT_STATE_DELETED)
                .sort("startDateTimeStamp", Sort.DESCENDING)
                .limit(2000)
                .findAll();
    }

    /**
     * Among the non-deleted reports starting on the date, picks the one whose end falls latest on
     * that same day and returns its end_time text. Reports ending on a later day are skipped. With
     * ends at 17:00 and 18:30, the 18:30 report wins. Returns null when no report qualifies.
     */
    public String selectLatestWorkReportEndTimeForDate(Date date){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        List<WorkReport> workReportsSelectedForDate = selectWorkReportsForDate(date, false);
        WorkReport workReport = null;
        // A report is considered only if its end_time is set.
        for(WorkReport innerWorkReport: workReportsSelectedForDate){
            if(innerWorkReport.getEnd_time() != null && Globals.isSameDay(innerWorkReport.getEndDateTime(), date)){
                if(workReport == null || innerWorkReport.getEndDateTime().after(workReport.getEndDateTime())){
                    workReport = innerWorkReport;
                }
            }
        }
        if(workReport != null){
            return workReport.getEnd_time();
        }
        return null;
    }

    /**
     * Re-validates every pending report against the rule for its current state. The application
     * context is fetched before the transaction starts.
     */
    public void createConflictsForPendingWorkReports(){
        Context context = ElmelioApplication.getInstance().getApplicationContext();
        runTransaction(() -> {
            List<WorkReport> pendingWorkReports = query().notEqualTo("state", WorkReport.WORK_REPORT_STATE_DEFAULT).findAll();

            for(WorkReport pendingWorkReport: pendingWorkReports){
                // Operator precedence groups each state test with its own validation, so only the
                // validator matching the row's state decides failure.
                if((pendingWorkReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_CREATED && pendingWorkReport.validateForCreating(context).didFail ||
                        pendingWorkReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_EDITED && pendingWorkReport.validateForEditing(context).didFail ||
                        pendingWorkReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_DELETED && pendingWorkReport.validateForDeleting(context).didFail)){

                    // A conflict record is created only once. It is built from the stored
                    // ValidWorkReport snapshot when one exists, otherwise from the pending report
                    // itself.
                    if(pendingWorkReport.realmGet$conflictingWorkReport() == null){
                        if(pendingWorkReport.realmGet$validWorkReport() != null){
                            conflictingWorkReportRepository().fromValidWorkReport(pendingWorkReport.realmGet$validWorkReport(), pendingWorkReport);
                        } else {
                            conflictingWorkReportRepository().fromWorkReport(pendingWorkReport);
                        }
                    }
                    // A deletion that failed validation is turned back into an edit, which moves
                    // it out of the set selectDeletedWorkReports returns.
                    if(pendingWorkReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_DELETED ){
                        pendingWorkReport.realmSet$state(WorkReport.WORK_REPORT_STATE_EDITED);
                    }
                } else {
                    // A report that now validates keeps its conflict record only while
                    // conflictingAttributes still reports differences. An empty result removes the
                    // record and unlinks it.
                    if(pendingWorkReport.realmGet$conflictingWorkReport() != null){
                        if(pendingWorkReport.conflictingAttributes(pendingWorkReport.realmGet$conflictingWorkReport(), context).isEmpty()){
                            conflictingWorkReportRepository().deleteBySelfPK(pendingWorkReport.realmGet$conflictingWorkReport().realmGet$self__pk());
                            pendingWorkReport.realmSet$conflictingWorkReport(null);
                        } else if(pendingWorkReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_DELETED ){
                            pendingWorkReport.realmSet$state(WorkReport.WORK_REPORT_STATE_EDITED);
                        }
                    }
                }
            }
            return null;
        });
    }

    /**
     * Joins the device's ANDROID_ID with a random UUID and draws again until no stored report uses
     * the result.
     */
    public String generateCreationID(Context context) {
        String creationID = "";
        do {
            creationID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + UUID.randomUUID().toString();
        } while (withCreationID(creationID) != null);
        return creationID;
    }

    /**
     * Draws random non-negative longs until one is not used as a primary key. The generator is
     * seeded with the current time in milliseconds.
     */
    public long randomUniquePKForWorkReport() {
        Random random = new Random(System.currentTimeMillis());
        long self__pk;
        do {
            self__pk = Math.abs(random.nextLong());
        } while (queryBySelfPK(self__pk) != null);
        return self__pk;
    }

    /**
     * Removes the report's conflict record, if any, so it does not outlive the report.
     */
    private void beforeDeletionCleaning(WorkReport workReport){
        if (workReport.realmGet$conflictingWorkReport() != null) {
            conflictingWorkReportRepository().deleteBySelfPK(workReport.realmGet$conflictingWorkReport().realmGet$self__pk());
        }
    }

    /**
     * Each key of the payload is a work report primary key. A "null" value means the server
     * removed that report. An object value is a report to create or merge; any other value is
     * skipped. Returns the stored or updated reports by key. A non-numeric key makes
     * Long.parseLong throw.
     */
    public HashMap<Long, WorkReport> syncWorkReportsFromUpdateApi(
            JSONObject jsonObject,
            final Map<Long, WorkType> workTypes,
            final Map<Long, WorkCase> workCases,
            final Map<Long, Product> products) throws JSONException {

        // Start time for the timing logs below; the logged values are whole seconds because of
        // integer division.
        long t = System.currentTimeMillis();

        Employee user = employeeRepository().queryFirst();
        HashMap<Long, WorkReport> work_reports = new HashMap<>();
        Context context = ElmelioApplication.getInstance().getApplicationContext();

        Iterator iterator = jsonObject.keys();
        // refresh flag is set means we need to skip the all the created json wr's because they have already been refreshed
        long previousWorkReportsCount = apiFlagRepository().apiUpdateRefreshFlag() ? countExceptCreatedWorkReportsCount() : count();
        // Collects supplemental reports by their primary's key, because the primary may appear
        // later in the same payload.
        HashMap<Long, List<WorkReport>> supplWorkReportsWhoseParentHasNotYetBeingSynced = new HashMap<>();
        while(iterator.hasNext()){
            String key = (String) iterator.next();
            Long work_report_pk = Long.parseLong(key);
            // JSONObject.NULL prints as "null", so this catches explicit null values.
            if (jsonObject.get(key).toString().equalsIgnoreCase("null")) {
                // With no previous rows there is nothing to delete, so the lookup is skipped.
                if(previousWorkReportsCount > 0) {
                    WorkReport workReport = queryBySelfPK(work_report_pk);
                    if(workReport != null) {
                        WorkCase workCase = workReport.getWorkCase();
                        beforeDeletionCleaning(workReport);
                        // Removes the row directly, bypassing this class's soft-delete override,
                        // since the server already dropped it.
                        super.deleteBySelfPK(work_report_pk);
                        updateWorkCaseRecentUsageTimeStamp(workCase);
                    }
                }
            } else {
                if (jsonObject.get(key) instanceof JSONObject) {

                    JSONObject object = jsonObject.getJSONObject(key);

                    // Each reference is taken from the caller's map first and from its repository
                    // only when missing. It stays null when the JSON field is null.
                    WorkType workType = null;
                    if (!object.isNull("work_type__pk")) {
                        Long work_type__pk = object.getLong("work_type__pk");

                        workType = workTypes.get(work_type__pk);
                        if (workType == null) {
                            workType = workTypeRepository().queryBySelfPK(work_type__pk);
                        }
                    }

                    Product product = null;
                    if (!object.isNull("product__pk")) {
                        Long product__pk = object.getLong("product__pk");

                        product = products.get(product__pk);
                        if (product == null) {
                            product = productRepository().queryBySelfPK(product__pk);
                        }
                    }

                    WorkCase workCase = null;
                    if (!object.isNull("case__pk")) {
                        Long case__pk = object.getLong("case__pk");
                        workCase = workCases.get(case__pk);
                        if (workCase == null) {
                            workCase = workCaseRepository().queryBySelfPK(case__pk);
                        }
                    }
                    WorkReport workReport;
                    // Empty store: the report is built from JSON with no conflict checks and
                    // marked default.
                    if (previousWorkReportsCount <= 0) { // no workreports -> just copy them
                        workReport = syncWorkReportHelper(work_report_pk, object, workType, workCase, product, supplWorkReportsWhoseParentHasNotYetBeingSynced);
                        workReport.realmSet$state(WorkReport.WORK_REPORT_STATE_DEFAULT);
                    } else {
                        WorkReportBusinessModel businessModel = WorkReportBusinessModel.map(jsonObject.getJSONObject(key), work_report_pk);
                        workReport = null;
                        // A local report with the same creation ID is the server's echo of an
                        // offline creation. If it is still in created state, it takes the server
                        // key and becomes default.
                        if (businessModel.creation_id != null && !businessModel.creation_id.trim().isEmpty()) {
                            workReport = withCreationID(businessModel.creation_id);
                            if(workReport != null && workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_CREATED){
                                workReport.realmSet$self__pk(work_report_pk);
                                workReport.realmSet$state(WorkReport.WORK_REPORT_STATE_DEFAULT);
                            }
                        }
                        if (workReport == null) {
                            workReport = queryBySelfPK(work_report_pk);
                        }
                        if (workReport == null) {
                            // No local match: a managed object is created under a System.nanoTime
                            // key, which syncWorkReportHelper then replaces with the server's key.
                            workReport = createManagedObject(System.nanoTime());
                            syncWorkReportHelper(workReport, businessModel, workType, workCase, product, supplWorkReportsWhoseParentHasNotYetBeingSynced);
                            workReport.realmSet$state(WorkReport.WORK_REPORT_STATE_DEFAULT);
                        } else {
                            // On conflict, the local report stays untouched and the server version
                            // is stored as a conflicting copy. The copy is flagged
                            // doNotDeleteInUpdateResponse.
                            if (workReport.conflictsWith(context, businessModel).didFail) {
                                conflictingWorkReportRepository().fromWorkReport(businessModel).realmSet$doNotDeleteInUpdateResponse(true);
                            } else {
                                if (workReport.realmGet$conflictingWorkReport() != null) { // this is the case when a conflict was fixed in backend
                                    conflictingWorkReportRepository().deleteBySelfPK(workReport.realmGet$conflictingWorkReport().realmGet$self__pk());
                                }

                                syncWorkReportHelper(workReport, businessModel, workType, workCase, product, supplWorkReportsWhoseParentHasNotYetBeingSynced);
                                // A locally deleted report keeps its deleted state even after its
                                // fields are refreshed from the server.
                                if(workReport.realmGet$state() != WorkReport.WORK_REPORT_STATE_DELETED){
                                    workReport.realmSet$state(WorkReport.WORK_REPORT_STATE_DEFAULT);;
                                }
                            }
                        }
                    }
                    // Only reports in default state get a ValidWorkReport snapshot, which later
                    // serves as the base for conflict records.
                    if(workReport.realmGet$state() == WorkReport.WORK_REPORT_STATE_DEFAULT) {
                        ValidWorkReport.fromWorkReport(workReport);
                    }
                    work_reports.put(work_report_pk, workReport);
                }
            }
        }
        Log.i("looping on wrs took", "" + (System.currentTimeMillis() - t)/1000);
        t = System.currentTimeMillis();
        // Linking runs after the loop, when every primary in the payload has been stored.
        linkSupplementalWorkReportToPrimaryWorkReports(supplWorkReportsWhoseParentHasNotYetBeingSynced, previousWorkReportsCount > 0);
        Log.i("link supplemental wrs", "" + (System.currentTimeMillis() - t)/1000);
        return work_reports;
    }

    /**
     * Looks up each queued primary by key and points its supplemental reports at it. Supplemental
     * reports whose primary is absent stay unlinked. Each entry is removed after handling, so the
     * map ends empty.
     */
    private void linkSupplementalWorkReportToPrimaryWorkReports(HashMap<Long, List<WorkReport>> supplementalWorkReports, boolean supplementalWorkReportsLinkedWithPrimaryWorkReports){
        Iterator<Map.Entry<Long, List<WorkReport>>> it = supplementalWorkReports.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Long, List<WorkReport>> entry = it.next();
            WorkReport primaryWorkReport = queryBySelfPK(entry.getKey());
            if(primaryWorkReport != null){
                for(WorkReport supplementalWorkReport : entry.getValue()){
                    supplementalWorkReport.realmSet$primaryWorkReport(primaryWorkReport);
                }
            }
            it.remove();
        }
    }

    /**
     * Overwrites the report's server-side fields from the business model, including its primary
     * key. When a valid primary key is present, the report is queued in the map rather than linked
     * directly.
     */
    private void syncWorkReportHelper(
            WorkReport workReport,
            WorkReportBusinessModel businessModel,
            WorkType workType,
            WorkCase workCase,
            Product product,
            HashMap<Long, List<WorkReport>> supplWorkReportsWhoseParentHasNotYetBeingSynced){
        workReport.realmSet$self__pk(businessModel.self__pk);
        workReport.setStart_date(businessModel.start_date);
        workReport.setEnd_date(businessModel.end_date);
        workReport.setStart_time(businessModel.start_time);
        workReport.setEnd_time(businessModel.end_time);
        workReport.realmSet$creation_id(businessModel.creation_id);
        workReport.realmSet$car_registration_number(businessModel.car_registration_number);
        workReport.realmSet$workType(workType);
        workReport.realmSet$product(product);
        workReport.setWorkCase(workCase);
        workReport.setAmount(businessModel.amount);
        workReport.realmSet$remarks(businessModel.remarks);
        workReport.realmSet$additional_remarks(businessModel.additional_remarks);
        workReport.realmSet$approved(businessModel.approved);
        workReport.realmSet$end_latitude(businessModel.end_latitude);
        workReport.realmSet$start_latitude(businessModel.start_latitude);
        workReport.realmSet$start_longitude(businessModel.start_longitude);
        workReport.realmSet$end_longitude(businessModel.end_longitude);
        workReport.realmSet$start_location(businessModel.start_location);
        workReport.realmSet$end_location(businessModel.end_location);
        workReport.realmSet$route_data(businessModel.route_data);
        workReport.realmSet$route_format(businessModel.route_format);
        if (Globals.isValidPrimaryKey(businessModel.primary_work_report__pk)) {
            List<WorkReport> supplWorkReports = supplWorkReportsWhoseParentHasNotYetBeingSynced.get(businessModel.primary_work_report__pk);
            if(supplWorkReports == null){
                supplWorkReports = new ArrayList<>();
                supplWorkReportsWhoseParentHasNotYetBeingSynced.put(businessModel.primary_work_report__pk, supplWorkReports);
            }
            supplWorkReports.add(workReport);
        }
    }
    /**
     * Fast-path builder used when the store is empty. It writes a System.nanoTime value under "id"
     * into the caller's JSON object, changing that object, before handing it to createFromJSon.
     */
    private WorkReport syncWorkReportHelper( Long work_report_pk,
                                             JSONObject object,
                                             WorkType workType,
                                             WorkCase workCase,
                                             Product product,
                                             HashMap<Long, List<WorkReport>> supplementalWorkReportsWithoutParent) throws JSONException {
        object.put("id", System.nanoTime());

        WorkReport workReport = createFromJSon(work_report_pk, object);
        workReport.prepareTimeStamps();

        workReport.realmSet$workType(workType);
        workReport.realmSet$product(product);
        workReport.setWorkCase(workCase);

        // Unlike the other helper, this one queues the report whenever primary_work_report__pk is
        // non-null, without checking Globals.isValidPrimaryKey.
        if(!object.isNull("primary_work_report__pk")) {
            Long primaryWorkReportPK = object.getLong("primary_work_report__pk");
            List<WorkReport> supplementalWorkReports = supplementalWorkReportsWithoutParent.get(primaryWorkReportPK);
            if (supplementalWorkReports == null) {
                supplementalWorkReports = new ArrayList<>();
                supplementalWorkReportsWithoutParent.put(primaryWorkReportPK, supplementalWorkReports);
            }
            supplementalWorkReports.add(workReport);
        }
        return workReport;
    }

    /**
     * Non-deleted reports attached to an active case, newest start first. The elapsed milliseconds
     * are logged.
     */
    public List<WorkReport> caseRelatedSortedByStartDateTime() {
        long t = System.currentTimeMillis();
        RealmResults<WorkReport> wrs = query().isNotNull("workCase")
                .and()
                .equalTo("workCase.active", true)
                .and()
               .notEqualTo("state", WorkReport.WORK_REPORT_STATE_DELETED)
               .sort("startDateTimeStamp", Sort.DESCENDING).findAll();
        Log.i("querywrtogetrecnt: ", ((System.currentTimeMillis() - t))  + " that much milliseconds");
        return wrs;
    }

    /**
     * Non-deleted reports whose work type is a supplement in the given category, newest start
     * first.
     */
    public List<WorkReport> supplementalSortedByStartDateTime(long performanceCategoryID) {
        long t = System.currentTimeMillis();
        RealmResults<WorkReport> wrs = query()
                .equalTo("workType.workCategory.self__pk", performanceCategoryID).and()
                .equalTo("workType.supplement", true).and()
                .notEqualTo("state", WorkReport.WORK_REPORT_STATE_DELETED)
                .sort("startDateTimeStamp", Sort.DESCENDING)
                .findAll();
        Log.i("querywrtogetrecnt: ", ((System.currentTimeMillis() - t))  + " that much milliseconds");
        return wrs;
    }

    /**
     * Returns the case's non-deleted report with the latest start timestamp, or null when none
     * exist.
     */
    public WorkReport recentWorkReportTimeStamptForWorkCase(WorkCase workCase){
        return query().equalTo("workCase.self__pk", workCase.realmGet$self__pk()).and()
                .notEqualTo("state", WorkReport.WORK_REPORT_STATE_DELETED)
                .sort("startDateTimeStamp", Sort.DESCENDING)
                .findFirst();
    }

    /**
     * The three methods below pass straight through to the planned, suggested and anomaly
     * repositories.
     */
    public List<PlannedWorkReport> selectPlannedWorkReportsForDate(Date date) {
        return plannedWorkReportRepository().selectPlannedWorkReportsForDate(date);
    }

    public List<SuggestedWorkReport> selectSuggestedWorkReportsForDate(Date date) {
        return suggestedWorkReportRepository().selectSuggestedWorkReportsForDate(date);
    }

    public List<MissingReportAnomaly> selectMissingReportAnomaliesForDate(Date date) {
        return missingReportAnomalyRepository().selectMissingReportAnomaliesForDate(date);
    }

    /**
     * Returns unmanaged copies of the created reports made with copyToNonManagedList.
     */
    public List<WorkReport> selectCreatedWorkReportsNonManaged() {
        return copyToNonManagedList(selectCreatedWorkReports());
    }

    /**
     * Used by the sync to size the store when the refresh flag is set, so that created rows are
     * left out.
     */
    public long countExceptCreatedWorkReportsCount() {
        return query().notEqualTo("state", WorkReport.WORK_REPORT_STATE_CREATED).count();
    }
}
