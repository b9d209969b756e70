/*
 * Defines the realmGet$ and realmSet$ accessors that Realm uses for each persisted field of the
 * work type model. These cover flags, unit and default-value strings, a link to its WorkCategory,
 * and a settable list of default supplemental work types. workReports and workTypeCaseRules have
 * no setters, being inverse lists that Realm fills from the reports and rules that link to a type.
 */
package io.realm;

import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkType;
import solribex.Elmelio.foundation.data.models.WorkTypeCaseRule;

public interface solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface {
    public long realmGet$self__pk();
    public void realmSet$self__pk(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$remarks_required();
    public void realmSet$remarks_required(boolean value);
    public boolean realmGet$report_interval();
    public void realmSet$report_interval(boolean value);
    /**
     * unit_cost and gps_interval are boxed, so their columns are nullable and reads may return
     * null. Unboxing them into a double or long without a null check throws NullPointerException.
     */
    public Double realmGet$unit_cost();
    public void realmSet$unit_cost(Double value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public String realmGet$unit_localized_singular();
    public void realmSet$unit_localized_singular(String value);
    public String realmGet$unit_localized_plural();
    public void realmSet$unit_localized_plural(String value);
    public RealmResults<WorkReport> realmGet$workReports();
    public RealmResults<WorkTypeCaseRule> realmGet$workTypeCaseRules();
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public String realmGet$default_amount();
    public void realmSet$default_amount(String value);
    public String realmGet$left_bar_color();
    public void realmSet$left_bar_color(String value);
    public boolean realmGet$supplement();
    public void realmSet$supplement(boolean value);
    public boolean realmGet$visible_for_all_cases();
    public void realmSet$visible_for_all_cases(boolean value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$date_interval();
    public void realmSet$date_interval(boolean value);
    public Long realmGet$gps_interval();
    public void realmSet$gps_interval(Long value);
    public String realmGet$default_supplements();
    public void realmSet$default_supplements(String value);
    public String realmGet$default_start_time();
    public void realmSet$default_start_time(String value);
    public String realmGet$default_end_time();
    public void realmSet$default_end_time(String value);
    public String realmGet$default_break_durations();
    public void realmSet$default_break_durations(String value);
    public String realmGet$default_break_times();
    public void realmSet$default_break_times(String value);
    public WorkCategory realmGet$workCategory();
    public void realmSet$workCategory(WorkCategory value);
    /**
     * categoryPK is a primitive long held beside the workCategory link, so it reads 0 when unset
     * even while the link is null.
     */
    public long realmGet$categoryPK();
    public void realmSet$categoryPK(long value);
    /**
     * piece_work and show_additional_remarks are Boolean rather than boolean, giving three states:
     * true, false and null when not set. Callers must handle null before using them as conditions.
     */
    public Boolean realmGet$piece_work();
    public void realmSet$piece_work(Boolean value);
    /**
     * defaultSupplementalWorkTypes is a RealmList to-many link to other WorkType objects. Unlike
     * the inverse RealmResults lists, it has a setter and a mutable list type.
     */
    public RealmList<WorkType> realmGet$defaultSupplementalWorkTypes();
    public void realmSet$defaultSupplementalWorkTypes(RealmList<WorkType> value);
    public Boolean realmGet$show_additional_remarks();
    public void realmSet$show_additional_remarks(Boolean value);
    public boolean realmGet$file_upload_required();
    public void realmSet$file_upload_required(boolean value);
}
