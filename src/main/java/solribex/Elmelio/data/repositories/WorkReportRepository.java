/*
 * Stores work reports in Realm and keeps them in step with a server, using the state field to
 * track what is still to be uploaded. Local deletes either remove a report or mark it deleted, and
 * deleting a primary report also deletes its supplemental reports. acceptChange and
 * resolveConflict copy a changed or conflicting copy back onto the report, mark it synced (state
 * 1) and drop the copy. syncWorkReportsFromUpdateApi merges a JSON map keyed by server pk: it
 * removes entries the server sends as null, binds reports created offline by creation_id, and
 * stores a conflict record when server data clashes with local edits. It links supplemental
 * reports to their primaries only after every entry has been processed.
 */
package solribex.Elmelio.data.repositories;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.models.PlannedWorkReport;
import solribex.Elmelio.data.models.Product;
import solribex.Elmelio.data.models.SuggestedWorkReport;
import solribex.Elmelio.data.models.ValidWorkReport;
import solribex.Elmelio.data.models.WorkCase;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.models.WorkType;
import solribex.Elmelio.domain.models.WorkReportBusinessModel;
import solribex.Elmelio.presentation.ElmelioApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Work report "state" values: 2 = created offline, 3 = edited offline, 4 = deleted offline.
 */
public class WorkReportRepository extends ElmelioRepository<WorkReport>{

  public WorkReportRepository() {
    super(WorkReport.class);
  }

  /**
   * query to get the workreport by the creation_id
   */

  public WorkReport withCreationID(String creationID) {
    // Returns null when no report has this creation_id; if several match, only the first one found
    // is returned.
    return query()
            .equalTo("creation_id", creationID)
            .findFirst();
  }

  /**
   * Every report whose state is not 1, which covers reports created, edited or deleted offline.
   */
  public List<WorkReport> pendingWorkReports(){
    return query()
            .notEqualTo("state", 1)
            .findAll();
  }

  public List<WorkReport> selectWorkReportsForDate(Date date){
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    // Builds a zero-padded year-month-day string, so month 3 and day 5 give "-03-05"; the pattern
    // has no wildcard, so start_date must match the whole string. Reports marked deleted (state 4)
    // are excluded.
    return query()
            .notEqualTo("state", 4)
            .and()
            .like("start_date", cal.get(Calendar.YEAR) + (cal.get(Calendar.MONTH)+1 < 10 ? "-0" : "-")+(cal.get(Calendar.MONTH)+1) + (cal.get(Calendar.DAY_OF_MONTH) < 10 ? "-0" : "-")+cal.get(Calendar.DAY_OF_MONTH))
            .findAll();

  }

  /**
   * Runs in one transaction: clean up linked records, delete supplemental reports recursively,
   * then remove or mark this report.
   */
  private void delete(final WorkReport wrToDeleted) {
    runTransaction( ()-> {
      beforeDeletionCleaning(wrToDeleted);

      // The work case is read before the report may be removed, because a deleted Realm object can
      // no longer be read.
      WorkCase workCase = wrToDeleted.getWorkCase();

      // delete the supplemental work reports of this primary workreport
      for (WorkReport supplementalWR : wrToDeleted
              .validForEditingSupplementalWorkReports()) {
        delete(supplementalWR);
      }
      // Is the WorkReport only created locally (or already marked as deleted)?
      // Otherwise mark it as deleted so the deletion is sent to the server.
      if (wrToDeleted.getState() == 2 ||
              wrToDeleted.getState() == 4) {
        // Calls the base class directly because the override below would route back into this
        // method. Reports that exist only locally, or are already marked deleted, need no server
        // round trip and are removed.
        super.deleteBySelfPK(wrToDeleted.getSelf__pk());
      }
      else {
        // Server-known reports stay in the table as state 4 so the deletion is uploaded later.
        // Queries here skip state 4, so the report disappears from lists.
        wrToDeleted.setState(4);
      }

      // Recomputed after the removal or marking, so this report no longer counts toward the case's
      // recent usage.
      updateWorkCaseRecentUsageTimeStamp(workCase);

      return null;
    });
  }


  /**
   * Sets the case's recent-usage value to the start timestamp of its newest non-deleted report, or
   * 0 when none is left; a null case is ignored.
   */
  private void updateWorkCaseRecentUsageTimeStamp(WorkCase workCase){
      if(workCase != null){
          WorkReport wrWithRecentTimestampForWC = recentWorkReportTimeStamptForWorkCase(workCase);

          if(wrWithRecentTimestampForWC!= null){
              workCase.setRecentUsageTimeStamp(wrWithRecentTimestampForWC.getStartDateTimeStamp());
          }else {
              workCase.setRecentUsageTimeStamp(0);
          }
      }
  }

  /**
   * query for getting the workreport with either local/backend pk or creation id
   */
  public WorkReport getWorkReport(String creationID, long pk) {
    // A non-blank creation_id is tried first; an id made only of whitespace is skipped. If nothing
    // matches, falls back to the pk, and returns null if that also misses.
    WorkReport wr = null;
    if (creationID != null && !creationID.trim().isEmpty()) {
      wr = withCreationID(creationID);
    }
    if (wr == null) {
      wr = queryBySelfPK(pk);
    }
    return wr;
  }

  @Override
  public int deleteBySelfPK(Long pk) {
    WorkReport wr = queryBySelfPK(pk);
    if (wr != null) {
      delete(wr);
    }
    return 0;
  }

  public void acceptChange(WorkReport wr) {
    runTransaction(()-> {
      // Does nothing when the report is null or has no changed copy.
      if (wr != null && wr.getChangedWorkReport() != null) {
        wr.setAmount(wr.getChangedWorkReport().getAmount());
        wr.setApproved(wr.getChangedWorkReport().getApproved());
        wr.setEnd_date(wr.getChangedWorkReport().getEnd_date());
        wr.setEnd_latitude(wr.getChangedWorkReport().getEnd_latitude());
        wr.setEnd_location(wr.getChangedWorkReport().getEnd_location());
        wr.setEnd_longitude(wr.getChangedWorkReport().getEnd_longitude());
        wr.setEnd_time(wr.getChangedWorkReport().getEnd_time());
        wr.setRemarks(wr.getChangedWorkReport().getRemarks());
        wr.setAdditional_remarks(wr.getChangedWorkReport().getAdditional_remarks());
        wr.setStart_date(wr.getChangedWorkReport().getStart_date());
        wr.setStart_latitude(wr.getChangedWorkReport().getStart_latitude());
        wr.setStart_location(wr.getChangedWorkReport().getStart_location());
        wr.setStart_longitude(wr.getChangedWorkReport().getStart_longitude());
        wr.setStart_time(wr.getChangedWorkReport().getStart_time());
        wr.setWorkType(wr.getChangedWorkReport().getWorkType());
        wr.setProduct(wr.getChangedWorkReport().getProduct());
        // State 1 marks the report as matching the server, so it is no longer pending.
        wr.setState(1);
        wr.setWorkCase(wr.getChangedWorkReport().getWorkCase());

        insert(wr);

        // The changed copy is removed last, after all its values have been read.
        changedWorkReportRepository().deleteBySelfPK(wr.getChangedWorkReport().getSelf__pk());
      }

      return null;
    });
  }

  /**
   * Unlike acceptChange there is no null check, so both the report and its conflicting copy must
   * be non-null.
   */
  public void resolveConflict(WorkReport conflictingWorkReport) {

      runTransaction(()-> {
          WorkReport wr = conflictingWorkReport;

          wr.setAmount(conflictingWorkReport.getConflictingWorkReport().getAmount());
          wr.setApproved(conflictingWorkReport.getConflictingWorkReport().getApproved());
          wr.setEnd_date(conflictingWorkReport.getConflictingWorkReport().getEnd_date());
          wr.setEnd_latitude(conflictingWorkReport.getConflictingWorkReport().getEnd_latitude());
          wr.setEnd_location(conflictingWorkReport.getConflictingWorkReport().getEnd_location());
          wr.setEnd_longitude(conflictingWorkReport.getConflictingWorkReport().getEnd_longitude());
          wr.setEnd_time(conflictingWorkReport.getConflictingWorkReport().getEnd_time());
          wr.setRemarks(conflictingWorkReport.getConflictingWorkReport().getRemarks());
          wr.setAdditional_remarks(conflictingWorkReport.getConflictingWorkReport().getAdditional_remarks());
          wr.setStart_date(conflictingWorkReport.getConflictingWorkReport().getStart_date());
          wr.setStart_latitude(conflictingWorkReport.getConflictingWorkReport().getStart_latitude());
          wr.setStart_location(conflictingWorkReport.getConflictingWorkReport().getStart_location());
          wr.setStart_longitude(conflictingWorkReport.getConflictingWorkReport().getStart_longitude());
          wr.setStart_time(conflictingWorkReport.getConflictingWorkReport().getStart_time());
          wr.setWorkType(conflictingWorkReport.getConflictingWorkReport().getWorkType());
          wr.setProduct(conflictingWorkReport.getConflictingWorkReport().getProduct());
          wr.setWorkCase(conflictingWorkReport.getConflictingWorkReport().getWorkCase());
          // Marks the report as synced once the conflicting values have been adopted.
          wr.setState(1);

          insert(wr);

          // Drops the conflict record after its values have been copied onto the report.
          conflictingWorkReportRepository().deleteBySelfPK(conflictingWorkReport.getConflictingWorkReport().getSelf__pk());


          return null;
      });
  }

  /**
   * Returns usable workreports for the workcase
   *
   * @return all usable workreports
   */
  public List<WorkReport> usableWorkReportsForWorkCase(WorkCase wc) {
    // Non-deleted reports of the given case, oldest start first; wc must not be null.
    return wc.getWorkReports().where()
            .notEqualTo("state", 4).sort("startDateTimeStamp", Sort.ASCENDING)
            .findAll();
  }


  /**
   * Counts reports in any of the three offline states, that is, local changes not yet uploaded.
   */
  public long selectOfflineWorkReportsCount(){
    long count = query()
            .equalTo("state", 2)
            .or()
            .equalTo("state", 3)
            .or()
            .equalTo("state", 4)
            .count();
    return count;
  }

  public List<WorkReport> selectCreatedWorkReports(){
    return query()
            .equalTo("state", 2)
            .sort("primaryWorkReport.self__pk", Sort.DESCENDING)
            .findAll();
  }

  public List<WorkReport> selectDeletedWorkReports(){
    return query()
            .equalTo("state", 4)
            .sort("primaryWorkReport.self__pk", Sort.ASCENDING)
            .findAll();
  }

  public List<WorkReport> selectEditedWorkReports(){
    return query()
            .equalTo("state", 3)
            .findAll();
  }

  public List<WorkReport> selectAllWorkReportsExcludeDeleted(){
    return query()
            .notEqualTo("state", 4)
            .sort("startDateTimeStamp", Sort.ASCENDING)
            .findAll();
  }

  public List<WorkReport> selectWorkReportsForWeekReport() {
    // Newest non-deleted reports, capped at 2000 results.
    return query()
            .notEqualTo("state", 4)
            .sort("startDateTimeStamp", Sort.DESCENDING)
            .limit(2000).findAll();
  }

  /**
   * Returns the end_time of that day's report with the latest end date-time, or null when no
   * report on that day has an end time.
   */
  public String selectLatestWorkReportEndTimeForDate(Date date){

    Calendar cal = Calendar.getInstance();
    cal.setTime(date);

    WorkReport latestWrForTheDay = null;

    for(WorkReport wr : selectWorkReportsForDate(date)){
      // Uses a strict after(), so when two reports end at the same moment the one found first is
      // kept.
      if(wr.getEnd_time() != null && (latestWrForTheDay == null ||wr.getEndDateTime().after(latestWrForTheDay.getEndDateTime()))){
        latestWrForTheDay = wr;
      }
    }

    if(latestWrForTheDay != null){
      return latestWrForTheDay.getEnd_time();
    }

    return null;
  }

  /**
   * Re-runs the validation that matches each pending report's state, all inside one transaction.
   */
  public void createConflictsForPendingWorkReports(Context context) {
    runTransaction(() -> {
      List<WorkReport> workReports = query()
              .notEqualTo("state", 1).findAll();

      for (WorkReport wr : workReports) {

        if ((wr.getState() == 2 && wr.validateForCreating(context).didFail) ||
                (wr.getState() == 3 && wr.validateForEditing(context).didFail) ||
                (wr.getState() == 4 && wr
                        .validateForDeleting(context).didFail)) {

          // On failure a conflict copy is made only once. It is built from the last
          // server-confirmed snapshot if there is one, otherwise from the report itself.
          if (wr.getConflictingWorkReport() == null) {
            if (wr.getValidWorkReport() != null) {
              conflictingWorkReportRepository().fromValidWorkReport(wr.getValidWorkReport(), wr);
            } else {
              conflictingWorkReportRepository().fromWorkReport(wr);
            }
          }

          // A deletion that fails validation is turned back into an edit, so the report is not
          // uploaded as a deletion and shows in lists again.
          if(wr.getState() == 4){
            wr.setState(3);
          }

        } else {
          // A report that now validates keeps its conflict copy only while some attributes still
          // differ; with no differences the copy is deleted and unlinked.
          if (wr.getConflictingWorkReport() != null) {
            ArrayList<String> diffAttributes =
                    wr.conflictingAttributes(wr.getConflictingWorkReport(), context);

            if (diffAttributes.isEmpty()) {
              conflictingWorkReportRepository().deleteBySelfPK(wr.getConflictingWorkReport().getSelf__pk());
              wr.setConflictingWorkReport(null);
            }
          }
        }

      }
      return null;
    });
  }

  /**
   * Joins the device's ANDROID_ID with a random UUID and retries until no stored report has that
   * creation_id; in practice the loop usually runs once.
   */
  public String generateCreationID(Context context) {
    String uniqueID = null;
    do {
      String android_id =
              Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
      uniqueID = android_id + UUID.randomUUID().toString();
    } while (withCreationID(uniqueID) != null);
    return uniqueID;
  }

  /**
   * Draws random longs until one is not used as a self pk. The generator is seeded with the
   * current time in milliseconds.
   */
  public long randomUniquePKForWorkReport() {
    Random randGenerator = new Random(System.currentTimeMillis());

    long self_pk;

    do {
      self_pk = Math.abs(randGenerator.nextLong());
    } while (queryBySelfPK(self_pk) != null);

    return self_pk;
  }

  /**
   * Removes the conflict and changed copies of a report about to be deleted. If the report
   * realized a planned report, that plan's locally_realized flag is cleared.
   */
  private void beforeDeletionCleaning(WorkReport wr) {
    if (wr.getConflictingWorkReport() != null) {
      conflictingWorkReportRepository().deleteBySelfPK(wr.getConflictingWorkReport().getSelf__pk());
    }

    if (wr.getChangedWorkReport() != null) {
      changedWorkReportRepository().deleteBySelfPK(wr.getChangedWorkReport().getSelf__pk());
    }

    if (Globals.isValidPrimaryKey(wr.getRealizes__pk())) {
      PlannedWorkReport realizedWorkreport =
              plannedWorkReportRepository().queryBySelfPK(wr.getRealizes__pk());
      if (realizedWorkreport != null) {
        if(realizedWorkreport.getLocally_realized()){
          realizedWorkreport.setLocally_realized(false);
        }
      }
    }
  }

  public HashMap<Long, WorkReport> syncWorkReportsFromUpdateApi(JSONObject workReportsRaw,
                                                                HashMap<Long, WorkType> workTypeMap, HashMap<Long, WorkCase> workCaseMap, HashMap<Long, Product> productMap)
          throws JSONException {

    long start = System.currentTimeMillis();
    Employee employeeForUser = employeeRepository().queryFirst();
    HashMap<Long, WorkReport> workReportList = new HashMap<>();
    Context context = ElmelioApplication.getInstance().getApplicationContext();

    Iterator<String> iter = workReportsRaw.keys();
    // Counted once before the loop; zero means a first full load, where every entry is created
    // fresh without any lookup by creation_id or pk.
    long localWorkReportsCount = count();
    //linking key:primarywr, value: the list of supplemental workrepots
    HashMap<Long, List<WorkReport>> supplementalWorkReportMap = new HashMap<>();

    while (iter.hasNext()) {
      String key = iter.next();
      long wr_pk = Long.parseLong(key);

      // An entry whose value is JSON null is a server-side deletion. It is removed directly
      // through the base class, bypassing the offline state rules, and only if the table held
      // reports.
      if (workReportsRaw.get(key).toString().equalsIgnoreCase("null")) {
        if (localWorkReportsCount > 0) {
          WorkReport wrToBeDeleted = queryBySelfPK(wr_pk);
          if (wrToBeDeleted != null) {
            WorkCase workCase = wrToBeDeleted.getWorkCase();
            beforeDeletionCleaning(wrToBeDeleted);
            super.deleteBySelfPK(wr_pk);
            updateWorkCaseRecentUsageTimeStamp(workCase);
          }
        }
        continue;
      }

      // Values that are neither null nor JSON objects are skipped.
      if (!(workReportsRaw.get(key) instanceof JSONObject)) {
        continue;
      }

      JSONObject wr = workReportsRaw.getJSONObject(key);
      WorkType workType = null;
      // Each reference is looked up first in the maps passed in, then in storage, and stays null
      // if both miss.
      if (!wr.isNull("work_type__pk")) {
        long work_type__pk = wr.getLong("work_type__pk");
        workType = workTypeMap.get(work_type__pk);
        if (workType == null) {
          workType = workTypeRepository().queryBySelfPK(work_type__pk);
        }
      }

      Product product = null;
      if (!wr.isNull("product__pk")) {
        long product__pk = wr.getLong("product__pk");
        product = productMap.get(product__pk);
        if(product == null) {
          product = productRepository().queryBySelfPK(product__pk);
        }

      }

      WorkCase workCase = null;
      if (!wr.isNull("case__pk")) {
        long case_pk = wr.getLong("case__pk");
        workCase = workCaseMap.get(case_pk);
        if (workCase == null) {
          workCase = workCaseRepository().queryBySelfPK(case_pk);
        }
      }

      WorkReport tempWrForInsertingDuable = null;
      if (localWorkReportsCount <= 0) {
        tempWrForInsertingDuable = syncWorkReportHelper(wr_pk, wr,
                workType, workCase, product, supplementalWorkReportMap);
        // First-load reports come straight from the server, so they start as synced.
        tempWrForInsertingDuable.setState(1);
      } else{
        WorkReportBusinessModel workReportBusinessModel = WorkReportBusinessModel.map(workReportsRaw.getJSONObject(key), wr_pk);
        if(workReportBusinessModel.creation_id != null &&
                !workReportBusinessModel.creation_id.trim().isEmpty()){
          tempWrForInsertingDuable = withCreationID(workReportBusinessModel.creation_id);

          // do not create duplicates work reports created offline at all instead bind with the work report that we get from the
          // backend.
          if(tempWrForInsertingDuable != null
                  && tempWrForInsertingDuable.getState() == 2) {
            tempWrForInsertingDuable.setSelf__pk(wr_pk);
            tempWrForInsertingDuable.setState(1);
          }
        }

        if (tempWrForInsertingDuable == null) {
          tempWrForInsertingDuable = queryBySelfPK(wr_pk);
        }

        if (tempWrForInsertingDuable == null) {
          // Uses System.nanoTime() as a provisional key; the helper then overwrites self pk with
          // the server pk.
          tempWrForInsertingDuable = createManagedObject(System.nanoTime());
          syncWorkReportHelper(tempWrForInsertingDuable, workReportBusinessModel, workType,
                  workCase, product, supplementalWorkReportMap);
          tempWrForInsertingDuable.setState(1);
        } else if (tempWrForInsertingDuable.conflictsWith(context, workReportBusinessModel).didFail) { // conflict
          conflictingWorkReportRepository().fromWorkReport(workReportBusinessModel)
                  .setDoNotDeleteInUpdateResponse(true);
        } else {
          // Delete 'change' and 'conflict' if they exist.
          if (tempWrForInsertingDuable.getConflictingWorkReport() != null) {
            conflictingWorkReportRepository().deleteBySelfPK(tempWrForInsertingDuable.getConflictingWorkReport().getSelf__pk());
          }

          if (tempWrForInsertingDuable.getChangedWorkReport() != null) {
            changedWorkReportRepository().deleteBySelfPK(tempWrForInsertingDuable.getChangedWorkReport().getSelf__pk());
          }

          syncWorkReportHelper(tempWrForInsertingDuable, workReportBusinessModel, workType,
                  workCase, product, supplementalWorkReportMap);
          // A pending local deletion keeps state 4, so it is still uploaded even though the server
          // data was applied.
          if (tempWrForInsertingDuable.getState() != 4) {
            tempWrForInsertingDuable.setState(1);
          }
        }
      }


      // Only synced reports get a server-confirmed snapshot; createConflictsForPendingWorkReports
      // later builds conflict copies from it.
      if (tempWrForInsertingDuable.getState() == 1) {
        ValidWorkReport.fromWorkReport(tempWrForInsertingDuable);
      }

      // Keyed by server pk; the local report is added even when a conflict record was stored for
      // it.
      workReportList.put(wr_pk, tempWrForInsertingDuable);
    }

    Log.i("looping on wrs took", "" + (System.currentTimeMillis() - start) / 1000);

    long linkWRstart = System.currentTimeMillis();
    // Linking runs after the loop so that primaries arriving in the same batch as their
    // supplementals can be found.
    linkSupplementalWorkReportToPrimaryWorkReports(
            supplementalWorkReportMap, localWorkReportsCount > 0);
    Log.i("link supplemental wrs", ""+ (System.currentTimeMillis() - linkWRstart)/1000);

    return workReportList;
  }

  /**
   * Supplementals whose primary is not stored are left unlinked. Each entry is removed once
   * handled, so the map is empty at the end.
   */
  private void linkSupplementalWorkReportToPrimaryWorkReports(final HashMap<Long, List<WorkReport>> supplementalWorkReportMap, final boolean updateCall){

      Iterator<Map.Entry<Long, List<WorkReport>>> iter =
              supplementalWorkReportMap.entrySet().iterator();
      while(iter.hasNext()) {
        Map.Entry<Long, List<WorkReport>> item = iter.next();
        WorkReport primaryWorkReport = queryBySelfPK(item.getKey());
        if (primaryWorkReport != null) {
          for(WorkReport wr : item.getValue()){
            wr.setPrimaryWorkReport(primaryWorkReport);
          }
        }
        iter.remove();
      }
  }

  /**
   * Copies every server field, including self pk, onto an existing report. The report is queued
   * for linking when it names a valid primary pk.
   */
  private void syncWorkReportHelper(final WorkReport tempWrForInsertingDuable, final WorkReportBusinessModel wr,
                                    final WorkType workType, final WorkCase workCase,
                                    final Product product, final HashMap<Long, List<WorkReport>> supplementalWorkReportMap) {

    tempWrForInsertingDuable.setSelf__pk(wr.self__pk);
    tempWrForInsertingDuable.setStart_date(wr.start_date);
    tempWrForInsertingDuable.setEnd_date(wr.end_date);
    tempWrForInsertingDuable.setStart_time(wr.start_time);
    tempWrForInsertingDuable.setEnd_time(wr.end_time);
    tempWrForInsertingDuable.setCreation_id(wr.creation_id);
    tempWrForInsertingDuable.setCar_registration_number(wr.car_registration_number);
    tempWrForInsertingDuable.setWorkType(workType);
    tempWrForInsertingDuable.setProduct(product);
    tempWrForInsertingDuable.setWorkCase(workCase);
    tempWrForInsertingDuable.setAmount(wr.amount);
    tempWrForInsertingDuable.setRemarks(wr.remarks);
    tempWrForInsertingDuable.setAdditional_remarks(wr.additional_remarks);
    tempWrForInsertingDuable.setApproved(wr.approved);
    tempWrForInsertingDuable.setEnd_latitude(wr.end_latitude);
    tempWrForInsertingDuable.setStart_latitude(wr.start_latitude);
    tempWrForInsertingDuable.setStart_longitude(wr.start_longitude);
    tempWrForInsertingDuable.setEnd_longitude(wr.end_longitude);
    tempWrForInsertingDuable.setStart_location(wr.start_location);
    tempWrForInsertingDuable.setEnd_location(wr.end_location);
    tempWrForInsertingDuable.setRoute_data(wr.route_data);
    tempWrForInsertingDuable.setRoute_format(wr.route_format);


    if(Globals.isValidPrimaryKey(wr.primary_work_report__pk)){
      List<WorkReport> workReportList = supplementalWorkReportMap.get(wr.primary_work_report__pk);
      if(workReportList == null){
        workReportList = new ArrayList<>();
        supplementalWorkReportMap.put(wr.primary_work_report__pk, workReportList);
      }
      workReportList.add(tempWrForInsertingDuable);
    }
  }

  private WorkReport syncWorkReportHelper(final long wr_pk, final JSONObject jsonObject1,
                                          final WorkType workType, final WorkCase workCase,
                                          final Product product, final HashMap<Long, List<WorkReport>> supplementalWorkReportMap
  )
          throws JSONException {
    // Writes a nanoTime value under "id" into the caller's JSON object before the report is built
    // from it.
    jsonObject1.put("id", System.nanoTime());
    WorkReport tempWrForInsertingDuable = createFromJSon(wr_pk, jsonObject1);
    tempWrForInsertingDuable.prepareTimeStamps();
    tempWrForInsertingDuable.setWorkType(workType);
    tempWrForInsertingDuable.setProduct(product);
    tempWrForInsertingDuable.setWorkCase(workCase);
    // Queues the report for linking whenever primary_work_report__pk is not null, without the
    // isValidPrimaryKey check the other helper applies.
    if(!jsonObject1.isNull("primary_work_report__pk")){
      long primary_work_report__pk = jsonObject1.getLong("primary_work_report__pk");

      List<WorkReport> workReportList = supplementalWorkReportMap.get(primary_work_report__pk);
      if(workReportList == null){
        workReportList = new ArrayList<>();
        supplementalWorkReportMap.put(primary_work_report__pk, workReportList);
      }
      workReportList.add(tempWrForInsertingDuable);
    }
    return tempWrForInsertingDuable;
  }

  public List<WorkReport> caseRelatedSortedByStartDateTime(){
    long before = System.currentTimeMillis();
    // Non-deleted reports attached to an active case, newest start first; the elapsed time is
    // logged.
    RealmResults<WorkReport> workReports = query()
            .isNotNull("workCase").and()
            .equalTo("workCase.active", true).and()
            .notEqualTo("state", 4)
            .sort("startDateTimeStamp", Sort.DESCENDING)
            .findAll();

    Log.i("querywrtogetrecnt: ",(System.currentTimeMillis() - before) + " that much milliseconds");

    return workReports;
  }


  public List<WorkReport> supplementalSortedByStartDateTime(long workCategoryPk){
    long before2 = System.currentTimeMillis();

    // Non-deleted supplemental reports whose work type belongs to the given category, newest start
    // first.
    RealmResults<WorkReport> suppitmnlWRs =  query()
            .equalTo("workType.workCategory.self__pk", workCategoryPk).and()
            .equalTo("workType.supplement", true).and()
            .notEqualTo("state", 4)
            .sort("startDateTimeStamp", Sort.DESCENDING)
            .findAll();


    Log.i("querywrtogetrecnt: ",(System.currentTimeMillis() - before2) + " that much milliseconds");

    return suppitmnlWRs;
  }

  public WorkReport recentWorkReportTimeStamptForWorkCase(WorkCase workCase){
    // Newest non-deleted report of the case, or null when it has none; workCase must not be null.
    return query()
            .equalTo("workCase.self__pk", workCase.getSelf__pk()).and()
            .notEqualTo("state", 4)
            .sort("startDateTimeStamp", Sort.DESCENDING)
            .findFirst();
  }

  public List<PlannedWorkReport> selectPlannedWorkReportsForDate(Date date){
    // Delegates to the planned-report repository.
    return plannedWorkReportRepository().selectPlannedWorkReportsForDate(date);
  }

  public List<SuggestedWorkReport> selectSuggestedWorkReportsForDate(Date date){
    // Delegates to the suggested-report repository.
    return suggestedWorkReportRepository().selectSuggestedWorkReportsForDate(date);
  }
}
