/*
 * Defines the realmGet$ and realmSet$ accessors that Realm uses for each persisted field of the
 * work case model. Forward links to CaseGroup, CaseState, Customer and a parent WorkCase are read
 * and written here. The five RealmResults getters have no setter. They are inverse lists that
 * Realm fills from objects elsewhere that link back to a case, such as child cases, work reports,
 * suggested reports, file uploads and work type case rules.
 */
package io.realm;

import solribex.Elmelio.foundation.data.models.CaseGroup;
import solribex.Elmelio.foundation.data.models.CaseState;
import solribex.Elmelio.foundation.data.models.Customer;
import solribex.Elmelio.foundation.data.models.FileUpload;
import solribex.Elmelio.foundation.data.models.SuggestedWorkReport;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkTypeCaseRule;

public interface solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface {
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public String realmGet$street_address();
    public void realmSet$street_address(String value);
    public boolean realmGet$customerIsMissing();
    public void realmSet$customerIsMissing(boolean value);
    public String realmGet$zip_code();
    public void realmSet$zip_code(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$case_group__name();
    public void realmSet$case_group__name(String value);
    public boolean realmGet$all_worktypes_may_used_in_work_reports();
    public void realmSet$all_worktypes_may_used_in_work_reports(boolean value);
    /**
     * sixty_day_count is a boxed Integer, so its column is nullable and a read can return null.
     * Unboxing that null straight into an int throws NullPointerException.
     */
    public Integer realmGet$sixty_day_count();
    public void realmSet$sixty_day_count(Integer value);
    /**
     * self__pk, recentUsageTimeStamp and parentPkOnTheServer are primitive longs, so they are
     * required columns and read 0 rather than null when never set.
     */
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public CaseGroup realmGet$caseGroup();
    public void realmSet$caseGroup(CaseGroup value);
    public String realmGet$creation_date();
    public void realmSet$creation_date(String value);
    public long realmGet$recentUsageTimeStamp();
    public void realmSet$recentUsageTimeStamp(long value);
    public RealmResults<SuggestedWorkReport> realmGet$suggestedWorkReports();
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public CaseState realmGet$caseState();
    public void realmSet$caseState(CaseState value);
    public Customer realmGet$customer();
    public void realmSet$customer(Customer value);
    public long realmGet$parentPkOnTheServer();
    public void realmSet$parentPkOnTheServer(long value);
    public RealmResults<FileUpload> realmGet$fileUploads();
    public boolean realmGet$geofenced();
    public void realmSet$geofenced(boolean value);
    public RealmResults<WorkCase> realmGet$children();
    public WorkCase realmGet$parentWorkCase();
    public void realmSet$parentWorkCase(WorkCase value);
    /**
     * latitude and longitude are nullable Doubles, unlike the String coordinates on work reports,
     * so a case without a position reads null here.
     */
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public RealmResults<WorkTypeCaseRule> realmGet$workTypeCaseRules();
    public boolean realmGet$permit_new_workreports();
    public void realmSet$permit_new_workreports(boolean value);
    public RealmResults<WorkReport> realmGet$workReports();
}
