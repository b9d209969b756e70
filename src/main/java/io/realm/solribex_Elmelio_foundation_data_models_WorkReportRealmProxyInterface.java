/*
 * Defines the realmGet$ and realmSet$ accessors that Realm uses for each persisted field of the
 * work report model, a superset of the valid work report fields. Beyond the shared columns it
 * keeps an end timestamp, raw hours, a source, a tracking session id and an int state. It also has
 * settable links to a primary WorkReport, a ValidWorkReport and a ConflictingWorkReport.
 * Notifications, file uploads and supplemental reports are read-only inverse lists that Realm
 * fills from objects linking back to a report.
 */
package io.realm;

import solribex.Elmelio.foundation.data.models.ConflictingWorkReport;
import solribex.Elmelio.foundation.data.models.FileUpload;
import solribex.Elmelio.foundation.data.models.Notification;
import solribex.Elmelio.foundation.data.models.Product;
import solribex.Elmelio.foundation.data.models.ValidWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkType;

public interface solribex_Elmelio_foundation_data_models_WorkReportRealmProxyInterface {
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    public String realmGet$creation_id();
    public void realmSet$creation_id(String value);
    /**
     * Both timestamps are primitive longs and therefore required columns, so an unset start or end
     * reads 0 rather than null.
     */
    public long realmGet$startDateTimeStamp();
    public void realmSet$startDateTimeStamp(long value);
    public long realmGet$endDateTimeStamp();
    public void realmSet$endDateTimeStamp(long value);
    /**
     * Hours and amount are kept as raw Strings, so the column type does not check that they are
     * numbers and readers must parse them.
     */
    public String realmGet$actual_hours_raw();
    public void realmSet$actual_hours_raw(String value);
    public String realmGet$amountStr();
    public void realmSet$amountStr(String value);
    public String realmGet$route_format();
    public void realmSet$route_format(String value);
    public String realmGet$route_data();
    public void realmSet$route_data(String value);
    public boolean realmGet$approved();
    public void realmSet$approved(boolean value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public String realmGet$additional_remarks();
    public void realmSet$additional_remarks(String value);
    public String realmGet$car_registration_number();
    public void realmSet$car_registration_number(String value);
    public Product realmGet$product();
    public void realmSet$product(Product value);
    public String realmGet$start_location();
    public void realmSet$start_location(String value);
    public String realmGet$start_latitude();
    public void realmSet$start_latitude(String value);
    public String realmGet$start_longitude();
    public void realmSet$start_longitude(String value);
    public String realmGet$end_location();
    public void realmSet$end_location(String value);
    public String realmGet$end_latitude();
    public void realmSet$end_latitude(String value);
    public String realmGet$end_longitude();
    public void realmSet$end_longitude(String value);
    public WorkCase realmGet$workCase();
    public void realmSet$workCase(WorkCase value);
    public WorkType realmGet$workType();
    public void realmSet$workType(WorkType value);
    public String realmGet$start_time();
    public void realmSet$start_time(String value);
    public String realmGet$end_time();
    public void realmSet$end_time(String value);
    public String realmGet$start_date();
    public void realmSet$start_date(String value);
    public String realmGet$end_date();
    public void realmSet$end_date(String value);
    public long realmGet$timer__pk();
    public void realmSet$timer__pk(long value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$location_tracking_session_id();
    public void realmSet$location_tracking_session_id(String value);
    /**
     * primaryWorkReport links a report to another object of the same WorkReport model. Since it is
     * a nullable object link, null means no primary report is set.
     */
    public WorkReport realmGet$primaryWorkReport();
    public void realmSet$primaryWorkReport(WorkReport value);
    public ValidWorkReport realmGet$validWorkReport();
    public void realmSet$validWorkReport(ValidWorkReport value);
    public ConflictingWorkReport realmGet$conflictingWorkReport();
    public void realmSet$conflictingWorkReport(ConflictingWorkReport value);
    public RealmResults<Notification> realmGet$notifications();
    public RealmResults<FileUpload> realmGet$fileUploads();
    /**
     * state is a primitive int column, so it is never null and reads 0 on a new object.
     */
    public int realmGet$state();
    public void realmSet$state(int value);
    public RealmResults<WorkReport> realmGet$supplementalWorkReports();
    /**
     * realizes__pk, id and timer__pk are primitive longs kept apart from self__pk. Each reads 0
     * when unset, so here a stored 0 cannot be told apart from a value that was never written.
     */
    public long realmGet$realizes__pk();
    public void realmSet$realizes__pk(long value);
    public long realmGet$id();
    public void realmSet$id(long value);
}
