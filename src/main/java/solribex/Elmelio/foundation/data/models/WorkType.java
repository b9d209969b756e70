/*
 * Persists one kind of work in Realm with its unit, cost, flags and default values, and turns it
 * into the shared WorkTypeBusinessModel by copying each stored field and converting the linked
 * category and supplemental work types in turn. Helper methods read the unit string to choose a
 * default amount and to decide whether the unit counts as hours, days, overtime or mileage. Break
 * durations come from this type's own text or, when that is null, from its category's work model,
 * and are parsed into WorkTypeBreakDuration objects filtered by date. When the supplemental work
 * type list is empty and the logged-in employee has global defaults, the first read fills the list
 * through an EmployeeRepository transaction. setWorkCategory keeps categoryPK in step with
 * workCategory, which the category-filtered supplemental query relies on.
 */
package solribex.Elmelio.foundation.data.models;

import dk.elmelio.kmmshared.work.type.business.WorkTypeBusinessModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.work.type.WorkTypeBreakDuration;

public class WorkType extends RealmObject
  implements solribex_Elmelio_foundation_data_models_WorkTypeRealmProxyInterface {

  /**
   * Values compared against unit. isUnitKindOfHour, isUnitSupHour and the e_hour check in
   * isOverTime compare case-sensitively, while isMileage, isUnitDay, isUnitNormalHours, the lieu
   * check and the km check in getDefaultAmount ignore case.
   */
  public static final String WORK_TYPE_MINUTES_UNIT_TYPE = "minute";
  public static final String WORK_TYPE_HOUR_UNIT_TYPE = "hour";
  public static final String WORK_TYPE_SUP_HOUR_UNIT_TYPE = "sup_hour";
  public static final String WORK_TYPE_MACHINE_HOUR_UNIT_TYPE = "machine_hour";
  public static final String WORK_TYPE_LIEU_HOUR_UNIT_TYPE = "LIEU_HOUR";
  public static final String WORK_TYPE_DKK_UNIT_TYPE = "DKK";
  public static final String WORK_TYPE_EURO_UNIT_TYPE = "EUR";
  public static final String WORK_TYPE_ISK_UNIT_TYPE = "ISK";
  public static final String WORK_TYPE_NOK_UNIT_TYPE = "NOK";
  public static final String WORK_TYPE_OK_UNIT_TYPE = "OK";
  public static final String WORK_TYPE_SEK_UNIT_TYPE = "SEK";
  public static final String WORK_TYPE_PLN_UNIT_TYPE = "PLN";
  public static final String WORK_TYPE_LBM_UNIT_TYPE = "LBM";
  public static final String WORK_TYPE_AMOUNT_UNIT_TYPE = "Amount";
  public static final String WORK_TYPE_BAG_UNIT_TYPE = "bag";
  public static final String WORK_TYPE_M2_UNIT_TYPE = "m2";
  public static final String WORK_TYPE_HA_UNIT_TYPE = "ha";
  public static final String WORK_TYPE_TONNE_UNIT_TYPE = "tonne";
  public static final String WORK_TYPE_KG_UNIT_TYPE = "kg";
  public static final String WORK_TYPE_M3_UNIT_TYPE = "m3";
  public static final String WORK_TYPE_M_UNIT_TYPE = "m";
  public static final String WORK_TYPE_KM_UNIT_TYPE = "km";
  public static final String WORK_TYPE_LITER_UNIT_TYPE = "liter";
  public static final String WORK_TYPE_PACKAGES_UNIT_TYPE = "packages";
  public static final String WORK_TYPE_ROLLS_UNIT_TYPE = "rolls";
  public static final String WORK_TYPE_HECTOLITER_UNIT_TYPE = "hectoliter";
  public static final String WORK_TYPE_DUMMY_OUTLOOK_HOUR_UNIT_TYPE = "Outlook Hour";
  public static final String WORK_TYPE_E_HOUR_OVERTIME_UNIT_TYPE = "e_hour";
  public static final String WORK_TYPE_DAY_UNIT_TYPE = "day";
  public static final String WORK_TYPE_MACHINE_DAY_UNIT_TYPE = "MACHINE_DAY";
  public static final String WORK_TYPE_UNKNOWN_UNIT_TYPE = "unknown";
  public static final String WORK_TYPE_PIECE_UNIT_TYPE = "piece";
  /**
   * Primary key, copied into the business model as selfPk.
   */
  @PrimaryKey
  public long self__pk;
  public String name;
  /**
   * Unit key compared against the constants above; every unit helper calls a method on it, so it
   * must be non-null before they run.
   */
  public String unit;
  public String unit_localized_singular;
  public String unit_localized_plural;
  public Double unit_cost;
  public boolean report_interval;
  public boolean date_interval;
  public String left_bar_color;
  public boolean supplement;
  public boolean active;
  public Long gps_interval;
  /**
   * Primary key of workCategory, stored on its own so Realm queries such as
   * getDefaultSupplementalWorkTypes(WorkCategory) can filter on it; setWorkCategory sets both
   * together.
   */
  private long categoryPK;
  private WorkCategory workCategory;
  /**
   * Backlink that Realm fills with the WorkReport objects whose workType field points at this
   * object; it is read-only from this side.
   */
  @LinkingObjects("workType")
  public RealmResults<WorkReport> workReports = null;
  /**
   * Backlink to the WorkTypeCaseRule objects whose workType field points here, exposed through
   * getWorkTypeCaseRules.
   */
  @LinkingObjects("workType")
  private RealmResults<WorkTypeCaseRule> workTypeCaseRules = null;
  /**
   * Stored as text and parsed by getDefaultAmount; null or a numeric zero selects the unit-based
   * fallback.
   */
  private String default_amount = null;
  public Boolean piece_work = false;
  public boolean visible_for_all_cases;
  /**
   * Nullable; showAdditionalRemarks reads null as false.
   */
  private Boolean show_additional_remarks = false;
  public boolean remarks_required = false;
  public boolean file_upload_required = false;
  /**
   * Comma-separated primary keys, turned into a List<Long> by defaultSupplementsPks through
   * Globals.splitCommaSeparatedString; hasDefaultSupplements treats null and empty as none.
   */
  public String default_supplements;
  /**
   * Linked WorkType rows used as default supplements; getDefaultSupplementalWorkTypes may fill it
   * from global defaults when it is empty, and setDefaultSupplementalWorkTypes replaces its
   * contents.
   */
  private RealmList<WorkType> defaultSupplementalWorkTypes;
  public boolean deleted;
  /**
   * Break rules separated by '|', parsed by workTypeBreakDurations; null means the category's work
   * model value is used instead.
   */
  public String default_break_durations;
  public String default_break_times;
  public String default_start_time;
  public String default_end_time;

  public WorkType() {
    // A proxy instance gets its Realm context before the realmSet$ calls below, since those calls
    // go to the proxy's overrides.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Defaults pass through the realmSet$ accessors rather than the fields, so a proxy subclass
    // receives them; active starts true and the listed flags start false.
    realmSet$workTypeCaseRules(null);
    realmSet$workReports(null);
    realmSet$active(true);
    realmSet$default_amount(null);
    realmSet$piece_work(false);
    realmSet$show_additional_remarks(false);
    realmSet$remarks_required(false);
    realmSet$file_upload_required(false);
  }

  /**
   * Builds a new model holding a copy of each scalar field. The category is converted only when
   * present, and the supplemental list is read straight from the stored list, so unlike
   * getDefaultSupplementalWorkTypes this never pulls in global defaults or writes. The two
   * backlinks are not copied.
   */
  public WorkTypeBusinessModel toWorkTypeBusinessModel() {
    WorkTypeBusinessModel model = new WorkTypeBusinessModel();

    model.setWorkCategoryBusinessModel(
      realmGet$workCategory() == null ? null : realmGet$workCategory().toWorkCategoryBusinessModel()
    );
    model.setLeftBarColor(realmGet$left_bar_color());
    model.setName(realmGet$name());
    model.setReportInterval(realmGet$report_interval());
    model.setSelfPk(realmGet$self__pk());
    model.setSupplement(realmGet$supplement());
    model.setUnit(realmGet$unit());
    model.setUnitCost(realmGet$unit_cost());
    model.setUnitLocalizedPlural(realmGet$unit_localized_plural());
    model.setUnitLocalizedSingular(realmGet$unit_localized_singular());
    model.setCategoryPK(realmGet$categoryPK());
    model.setActive(realmGet$active());
    model.setPieceWork(realmGet$piece_work());
    model.setRemarksRequired(realmGet$remarks_required());
    model.setFileUploadRequired(realmGet$file_upload_required());
    model.setDateInterval(realmGet$date_interval());
    model.setGpsInterval(realmGet$gps_interval());
    model.setVisibleForAllCases(realmGet$visible_for_all_cases());
    model.setShowAdditionalRemarks(realmGet$show_additional_remarks());
    model.setDefaultSupplements(realmGet$default_supplements());
    // Each supplemental is converted with its own toWorkTypeBusinessModel, so its own
    // supplementals are converted as well.
    model.setDefaultSupplementalWorkTypes(toWorkTypeBusinessModelList(realmGet$defaultSupplementalWorkTypes()));
    model.setDeleted(realmGet$deleted());
    model.setDefaultBreakDurations(realmGet$default_break_durations());
    model.setDefaultStartTime(realmGet$default_start_time());
    model.setDefaultEndTime(realmGet$default_end_time());
    model.setDefaultAmount(realmGet$default_amount());
    model.setDefaultBreakTimes(realmGet$default_break_times());

    return model;
  }

  /**
   * Returns an empty list rather than null when no list is stored, so the model always receives a
   * list.
   */
  private List<WorkTypeBusinessModel> toWorkTypeBusinessModelList(RealmList<WorkType> list) {
    ArrayList<WorkTypeBusinessModel> result = new ArrayList<>();

    if (list == null) {
      return result;
    }

    for (WorkType workType : list) {
      result.add(workType.toWorkTypeBusinessModel());
    }

    return result;
  }

  /**
   * Parses default_amount as a float only to test for zero, then builds the result from the
   * original text so its decimal digits stay exact. For example "2.5" gives 2.5; null or "0" gives
   * 0 for "hour", "sup_hour", "machine_hour", "e_hour" and "km" in any case, and 1 for any other
   * unit such as "piece". Text that is not a number throws NumberFormatException.
   */
  public BigDecimal getDefaultAmount() {
    if (realmGet$default_amount() == null || Float.valueOf(realmGet$default_amount()) == 0) {
      if (isUnitKindOfHour() || realmGet$unit().equalsIgnoreCase(WORK_TYPE_KM_UNIT_TYPE)) {
        return BigDecimal.ZERO;
      } else {
        return BigDecimal.ONE;
      }
    } else {
      return new BigDecimal(realmGet$default_amount());
    }
  }

  public boolean showAdditionalRemarks() {
    return realmGet$show_additional_remarks() != null && realmGet$show_additional_remarks();
  }

  /**
   * Case-sensitive: "hour", "sup_hour", "machine_hour" and "e_hour" match, but "HOUR" does not,
   * though isUnitNormalHours accepts it.
   */
  public boolean isUnitKindOfHour() {
    return realmGet$unit().equals(WORK_TYPE_HOUR_UNIT_TYPE)
      || isUnitSupHour()
      || realmGet$unit().equals(WORK_TYPE_MACHINE_HOUR_UNIT_TYPE)
      || realmGet$unit().equals(WORK_TYPE_E_HOUR_OVERTIME_UNIT_TYPE);
  }

  public boolean isUnitSupHour() {
    return (realmGet$unit().equals(WORK_TYPE_SUP_HOUR_UNIT_TYPE));
  }

  /**
   * Parses the break durations of this work type, falling back to the work model's,
   * as '|'-separated entries of "from,to,breakInHours[,req][,dayIndex]" and keeps
   * those that apply to the given date.
   */
  public ArrayList<WorkTypeBreakDuration> workTypeBreakDurations(Date date) {
    ArrayList<WorkTypeBreakDuration> workTypeBreakDurations = new ArrayList<>();

    String durations;

    // A null value of its own falls back to the category's work model, so workCategory must be set
    // in that case; a null value there as well gives an empty list.
    if (realmGet$default_break_durations() == null) {
      durations = realmGet$workCategory().realmGet$workModel().realmGet$default_break_durations();
    } else {
      durations = realmGet$default_break_durations();
    }

    if (durations != null) {
      String[] breakTimes = durations.split("\\|");

      for (String breakTime : breakTimes) {
        WorkTypeBreakDuration duration = new WorkTypeBreakDuration();

        // Example: "7,12,0.5,req,1" gives from 7, to 12, breakInHours 0.5, required true and day
        // index 1, while "7,12,0.5" leaves required and the day index unset. An entry with fewer
        // than three fields throws ArrayIndexOutOfBoundsException, and a non-numeric field throws
        // NumberFormatException.
        String[] interval = breakTime.split(",");

        duration.from = Float.parseFloat(interval[0]);
        duration.to = Float.parseFloat(interval[1]);
        duration.breakInHours = Float.parseFloat(interval[2]);
        if (interval.length >= 4) {
          // The fourth field is trimmed and compared ignoring case, so " REQ" also marks the break
          // as required; any other text leaves it unset.
          if (interval[3].trim().equalsIgnoreCase("req")) {
            duration.required = true;
          }
        }
        if (interval.length >= 5) {
          duration.setDayIndex(Integer.parseInt(interval[4]));
        }
        if (duration.applicableForDay(date)) {
          workTypeBreakDurations.add(duration);
        }
      }
    }
    return workTypeBreakDurations;
  }

  public RealmResults<WorkTypeCaseRule> getWorkTypeCaseRules() {
    return realmGet$workTypeCaseRules();
  }

  /**
   * When the stored list is empty and the logged-in employee has global defaults, copies those
   * defaults into this object's list inside a repository transaction and closes the repository, so
   * the first read stores them and later reads find the list non-empty and skip the write.
   * EmployeeRepository.LoggedInEmployee() is consulted on each read that finds the list empty.
   */
  public List<WorkType> getDefaultSupplementalWorkTypes() {
    if (realmGet$defaultSupplementalWorkTypes().isEmpty() && EmployeeRepository.LoggedInEmployee().hasGlobalDefaultSupplements()){
      EmployeeRepository repository = new EmployeeRepository();
      repository.runTransaction(() -> {
        setDefaultSupplementalWorkTypes(repository.globalDefaultSupplementalWorkTypes());
        return null;
      });
      repository.close();
    }
    return realmGet$defaultSupplementalWorkTypes();
  }

  /**
   * Runs a Realm query over the stored list, without the global fallback above, and keeps
   * supplementals whose categoryPK equals the given category's primary key; it needs a managed
   * list and a non-null category.
   */
  public List<WorkType> getDefaultSupplementalWorkTypes(WorkCategory category) {
    return realmGet$defaultSupplementalWorkTypes().where().equalTo("categoryPK", category.realmGet$self__pk()).findAll();
  }

  public WorkCategory getWorkCategory() {
    return realmGet$workCategory();
  }

  /**
   * Sets the link and the cached categoryPK together so queries on categoryPK agree with
   * workCategory; the category must be non-null because its primary key is read.
   */
  public void setWorkCategory(WorkCategory workCategory) {
    realmSet$workCategory(workCategory);
    realmSet$categoryPK(workCategory.realmGet$self__pk());
  }

  /**
   * Ignores case, so "KM" also counts as mileage.
   */
  public boolean isMileage() {
    return realmGet$unit().equalsIgnoreCase(WORK_TYPE_KM_UNIT_TYPE);
  }

  public boolean hasDefaultSupplements() {
    return realmGet$default_supplements() != null && !realmGet$default_supplements().isEmpty();
  }

  public List<Long> defaultSupplementsPks() {
    return Globals.splitCommaSeparatedString(realmGet$default_supplements());
  }

  /**
   * Replaces the contents in place rather than swapping the list; on a managed object this must
   * run inside a Realm write transaction, as it does in getDefaultSupplementalWorkTypes.
   */
  public void setDefaultSupplementalWorkTypes(List<WorkType> list) {
    realmGet$defaultSupplementalWorkTypes().clear();
    realmGet$defaultSupplementalWorkTypes().addAll(list);
  }

  public boolean isOverTime() {
    // Compares against WORK_TYPE_LIEU_HOUR_UNIT_TYPE ignoring case, so "lieu_hour" also matches.
    return realmGet$unit().equalsIgnoreCase(WORK_TYPE_LIEU_HOUR_UNIT_TYPE) || realmGet$unit().equals(WORK_TYPE_E_HOUR_OVERTIME_UNIT_TYPE);
  }

  /**
   * Ignores case, so "DAY" matches but "MACHINE_DAY" does not.
   */
  public boolean isUnitDay() {
    return realmGet$unit().equalsIgnoreCase(WORK_TYPE_DAY_UNIT_TYPE);
  }

  public boolean isUnitNormalHours() {
    return realmGet$unit().equalsIgnoreCase(WORK_TYPE_HOUR_UNIT_TYPE);
  }

  /**
   * Returns the fixed value 2 whatever the stored fields hold.
   */
  public double getDefaultStartTimeRoundingThresholdInHours() {
    return 2;
  }

  /**
   * Plain field accessors from the generated proxy interface; a managed proxy subclass overrides
   * them to read and write the stored object, which is why the methods above go through them
   * instead of the fields.
   */
  @Override
  public boolean realmGet$active() {
    return active;
  }

  @Override
  public long realmGet$categoryPK() {
    return categoryPK;
  }

  @Override
  public boolean realmGet$date_interval() {
    return date_interval;
  }

  @Override
  public RealmList realmGet$defaultSupplementalWorkTypes() {
    return defaultSupplementalWorkTypes;
  }

  @Override
  public String realmGet$default_amount() {
    return default_amount;
  }

  @Override
  public String realmGet$default_break_durations() {
    return default_break_durations;
  }

  @Override
  public String realmGet$default_break_times() {
    return default_break_times;
  }

  @Override
  public String realmGet$default_end_time() {
    return default_end_time;
  }

  @Override
  public String realmGet$default_start_time() {
    return default_start_time;
  }

  @Override
  public String realmGet$default_supplements() {
    return default_supplements;
  }

  @Override
  public boolean realmGet$deleted() {
    return deleted;
  }

  @Override
  public boolean realmGet$file_upload_required() {
    return file_upload_required;
  }

  @Override
  public Long realmGet$gps_interval() {
    return gps_interval;
  }

  @Override
  public String realmGet$left_bar_color() {
    return left_bar_color;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public Boolean realmGet$piece_work() {
    return piece_work;
  }

  @Override
  public boolean realmGet$remarks_required() {
    return remarks_required;
  }

  @Override
  public boolean realmGet$report_interval() {
    return report_interval;
  }

  @Override
  public long realmGet$self__pk() {
    return self__pk;
  }

  @Override
  public Boolean realmGet$show_additional_remarks() {
    return show_additional_remarks;
  }

  @Override
  public boolean realmGet$supplement() {
    return supplement;
  }

  @Override
  public String realmGet$unit() {
    return unit;
  }

  @Override
  public Double realmGet$unit_cost() {
    return unit_cost;
  }

  @Override
  public String realmGet$unit_localized_plural() {
    return unit_localized_plural;
  }

  @Override
  public String realmGet$unit_localized_singular() {
    return unit_localized_singular;
  }

  @Override
  public boolean realmGet$visible_for_all_cases() {
    return visible_for_all_cases;
  }

  @Override
  public WorkCategory realmGet$workCategory() {
    return workCategory;
  }

  @Override
  public RealmResults realmGet$workReports() {
    return workReports;
  }

  @Override
  public RealmResults realmGet$workTypeCaseRules() {
    return workTypeCaseRules;
  }

  @Override
  public void realmSet$active(boolean active) {
    this.active = active;
  }

  @Override
  public void realmSet$categoryPK(long categoryPK) {
    this.categoryPK = categoryPK;
  }

  @Override
  public void realmSet$date_interval(boolean date_interval) {
    this.date_interval = date_interval;
  }

  @Override
  public void realmSet$defaultSupplementalWorkTypes(RealmList defaultSupplementalWorkTypes) {
    this.defaultSupplementalWorkTypes = defaultSupplementalWorkTypes;
  }

  @Override
  public void realmSet$default_amount(String default_amount) {
    this.default_amount = default_amount;
  }

  @Override
  public void realmSet$default_break_durations(String default_break_durations) {
    this.default_break_durations = default_break_durations;
  }

  @Override
  public void realmSet$default_break_times(String default_break_times) {
    this.default_break_times = default_break_times;
  }

  @Override
  public void realmSet$default_end_time(String default_end_time) {
    this.default_end_time = default_end_time;
  }

  @Override
  public void realmSet$default_start_time(String default_start_time) {
    this.default_start_time = default_start_time;
  }

  @Override
  public void realmSet$default_supplements(String default_supplements) {
    this.default_supplements = default_supplements;
  }

  @Override
  public void realmSet$deleted(boolean deleted) {
    this.deleted = deleted;
  }

  @Override
  public void realmSet$file_upload_required(boolean file_upload_required) {
    this.file_upload_required = file_upload_required;
  }

  @Override
  public void realmSet$gps_interval(Long gps_interval) {
    this.gps_interval = gps_interval;
  }

  @Override
  public void realmSet$left_bar_color(String left_bar_color) {
    this.left_bar_color = left_bar_color;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }

  @Override
  public void realmSet$piece_work(Boolean piece_work) {
    this.piece_work = piece_work;
  }

  @Override
  public void realmSet$remarks_required(boolean remarks_required) {
    this.remarks_required = remarks_required;
  }

  @Override
  public void realmSet$report_interval(boolean report_interval) {
    this.report_interval = report_interval;
  }

  @Override
  public void realmSet$self__pk(long self__pk) {
    this.self__pk = self__pk;
  }

  @Override
  public void realmSet$show_additional_remarks(Boolean show_additional_remarks) {
    this.show_additional_remarks = show_additional_remarks;
  }

  @Override
  public void realmSet$supplement(boolean supplement) {
    this.supplement = supplement;
  }

  @Override
  public void realmSet$unit(String unit) {
    this.unit = unit;
  }

  @Override
  public void realmSet$unit_cost(Double unit_cost) {
    this.unit_cost = unit_cost;
  }

  @Override
  public void realmSet$unit_localized_plural(String unit_localized_plural) {
    this.unit_localized_plural = unit_localized_plural;
  }

  @Override
  public void realmSet$unit_localized_singular(String unit_localized_singular) {
    this.unit_localized_singular = unit_localized_singular;
  }

  @Override
  public void realmSet$visible_for_all_cases(boolean visible_for_all_cases) {
    this.visible_for_all_cases = visible_for_all_cases;
  }

  @Override
  public void realmSet$workCategory(WorkCategory workCategory) {
    this.workCategory = workCategory;
  }

  public void realmSet$workReports(RealmResults workReports) {
    this.workReports = workReports;
  }

  public void realmSet$workTypeCaseRules(RealmResults workTypeCaseRules) {
    this.workTypeCaseRules = workTypeCaseRules;
  }
}
