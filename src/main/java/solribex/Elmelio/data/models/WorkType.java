/*
 * A Realm-stored work type that describes how work is measured and priced: a unit code, a factor
 * and a cost, plus defaults for amount, breaks, times and supplements kept as raw strings. Helper
 * methods sort the unit into hour-like, mileage, overtime or day, and turn the stored strings into
 * typed values. getDefaultAmount picks a fallback from the unit, and workTypeBreakDurations parses
 * pipe- and comma-separated break rules. Supplemental work types live in a Realm list; the
 * no-argument getter fills it from the logged-in employee's global defaults inside a repository
 * transaction when it is empty, and the category overload filters it by the categoryPK that
 * setWorkCategory keeps in step with workCategory. Realm supplies the reverse links from
 * WorkReport and WorkTypeCaseRule through their workType fields.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.presentation.model.WorkTypeBreakDuration;

public class WorkType extends RealmObject {

    /**
     * Primary key; WorkTypeCaseRuleFields.WORK_TYPE.SELF__PK reaches it from a case rule.
     */
    @PrimaryKey
    public long self__pk;

    /**
     * Unit codes compared against unit; isUnitKindOfHour counts hour, sup_hour, machine_hour and
     * e_hour as hour-like, while isMileage, isUnitDay and isOverTime check single codes.
     */
    public static final String WORK_TYPE_HOUR_UNIT_TYPE = "hour";
    public static final String WORK_TYPE_SUP_HOUR_UNIT_TYPE = "sup_hour";
    public static final String WORK_TYPE_MACHINE_HOUR_UNIT_TYPE = "machine_hour";
    public static final String WORK_TYPE_E_HOUR_OVERTIME_UNIT_TYPE = "e_hour";
    public static final String WORK_TYPE_DAY_UNIT_TYPE = "day";
    public static final String WORK_TYPE_KM_UNIT_TYPE = "km";
    public static final String WORK_TYPE_AMOUNT_UNIT_TYPE = "Amount";
    public static final String WORK_TYPE_BAG_UNIT_TYPE = "bag";
    public static final String WORK_TYPE_HECTOLITER_UNIT_TYPE = "hectoliter";
    public static final String WORK_TYPE_ROLLS_UNIT_TYPE = "rolls";
    public static final String WORK_TYPE_HA_UNIT_TYPE = "ha";
    public static final String WORK_TYPE_M2_UNIT_TYPE = "m2";
    public static final String WORK_TYPE_M3_UNIT_TYPE = "m3";
    public static final String WORK_TYPE_KG_UNIT_TYPE = "kg";
    public static final String WORK_TYPE_M_UNIT_TYPE = "m";
    public static final String WORK_TYPE_PACKAGES_UNIT_TYPE = "packages";
    public static final String WORK_TYPE_PIECE_UNIT_TYPE = "piece";
    public static final String WORK_TYPE_LITER_UNIT_TYPE = "liter";
    public static final String WORK_TYPE_TONNE_UNIT_TYPE = "tonne";
    public static final String WORK_TYPE_LIEU_HOUR_UNIT_TYPE = "LIEU_HOUR";
    public static final String WORK_TYPE_OK_UNIT_TYPE = "OK";
    public static final String WORK_TYPE_DKK_UNIT_TYPE = "DKK";
    public static final String WORK_TYPE_NOK_UNIT_TYPE = "NOK";
    public static final String WORK_TYPE_SEK_UNIT_TYPE = "SEK";
    public static final String WORK_TYPE_ISK_UNIT_TYPE = "ISK";
    public static final String WORK_TYPE_EURO_UNIT_TYPE = "EUR";
    public static final String WORK_TYPE_LBM_UNIT_TYPE = "LBM";
    public static final String WORK_TYPE_MINUTES_UNIT_TYPE = "minute";
    public static final String WORK_TYPE_MACHINE_DAY_UNIT_TYPE = "MACHINE_DAY";
    public static final String WORK_TYPE_UNKNOWN_UNIT_TYPE = "unknown";

    public String name;
    /**
     * getDefaultAmount and every unit helper call methods on this value, so it must be set before
     * any of them is used.
     */
    public String unit; //(hour, sup_hour, e_hour, day, km, piece, Amount)
    public Double factor;
    public Double unit_cost;
    /**
     * Kept as text; getDefaultAmount parses it and treats null or a value equal to zero as not
     * set.
     */
    private String default_amount;
    public String unit_localized_singular;
    public String unit_localized_plural;
    public Boolean piece_work;
    /**
     * Copy of workCategory's key, written by setWorkCategory so
     * getDefaultSupplementalWorkTypes(WorkCategory) can query on a plain field.
     */
    private long categoryPK;
    private WorkCategory workCategory;
    private RealmList<WorkType> defaultSupplementalWorkTypes; //extract this from default_supplements
    /**
     * Comma-separated primary keys, checked by hasDefaultSupplements and parsed by
     * defaultSupplementsPks.
     */
    public String default_supplements;
    private Boolean show_additional_remarks;
    public String default_break_times;
    /**
     * Entries separated by '|', each "from,to,hours" with an optional fourth "req" field, as read
     * by workTypeBreakDurations.
     */
    public String default_break_durations;
    public String default_start_time;
    public String default_end_time;
    public String left_bar_color;
    public boolean supplement;
    public boolean visible_for_all_cases;
    public boolean date_interval;
    public boolean report_interval;
    public boolean deleted;
    public boolean active;
    public Long gps_interval;

    /**
     * Realm fills this from each WorkReport whose workType points to this object.
     */
    @LinkingObjects("workType")
    public RealmResults<WorkReport> workReports; //reverse relation
    @LinkingObjects("workType")
    private RealmResults<WorkTypeCaseRule> workTypeCaseRules; //reverse relation

    /**
     * Defaults for a new instance: active, not piece work, no extra remarks, and no default
     * amount, so getDefaultAmount falls back to a value chosen by unit.
     */
    public WorkType() {
        workTypeCaseRules = null;
        workReports = null;
        active = true;
        default_amount = null;
        piece_work = false;
        show_additional_remarks = false;
    }

    /**
     * Example: "2.5" gives 2.5, while null or "0" gives 0 for hour-like units and km and 1 for
     * anything else. Text that is not a number makes Float.valueOf throw NumberFormatException.
     */
    public BigDecimal getDefaultAmount() {
        if (default_amount == null || Float.valueOf(default_amount) == 0) {
            return isUnitKindOfHour() || unit.equalsIgnoreCase("km") ? BigDecimal.ZERO : BigDecimal.ONE;
        }

        return new BigDecimal(default_amount);
    }

    /**
     * The field is a boxed Boolean, so null reads as false.
     */
    public boolean showAdditionalRemarks() {
        return show_additional_remarks != null && show_additional_remarks;
    }

    /**
     * Case-sensitive, so "Hour" is not hour-like; e_hour counts both here and in isOverTime.
     */
    public boolean isUnitKindOfHour() {
        return unit.equals(WORK_TYPE_HOUR_UNIT_TYPE) || unit.equals(WORK_TYPE_SUP_HOUR_UNIT_TYPE) || unit.equals(WORK_TYPE_MACHINE_HOUR_UNIT_TYPE) || unit.equals(WORK_TYPE_E_HOUR_OVERTIME_UNIT_TYPE);
    }

    public boolean isMileage() {
        return unit.equalsIgnoreCase(WORK_TYPE_KM_UNIT_TYPE);
    }

    /**
     * Example: "0,8,0.5|8,12,0.25,req" gives two breaks, and only the second is required. Each
     * entry needs at least three numeric fields, otherwise indexing or Float.valueOf throws. A
     * fourth field other than "req", or a fifth field, leaves required unset. A null string gives
     * an empty list.
     */
    public ArrayList<WorkTypeBreakDuration> workTypeBreakDurations() {
        ArrayList<WorkTypeBreakDuration> workTypeBreakDurations = new ArrayList<>();
        if (default_break_durations != null) {
            String[] worktypeBreakDurationStringsWithCommasSeperated = default_break_durations.split("\\|");
            for (String breakString : worktypeBreakDurationStringsWithCommasSeperated) {
                WorkTypeBreakDuration breakDuration = new WorkTypeBreakDuration();
                String[] breaksWithCommasSeperated = breakString.split(",");
                breakDuration.from = Float.valueOf(breaksWithCommasSeperated[0]);
                breakDuration.to = Float.valueOf(breaksWithCommasSeperated[1]);
                breakDuration.breakInHours = Float.valueOf(breaksWithCommasSeperated[2]);
                if (breaksWithCommasSeperated.length == 4 && breaksWithCommasSeperated[3].trim().equalsIgnoreCase("req")) {
                    breakDuration.required = true;
                }
                workTypeBreakDurations.add(breakDuration);
            }
        }
        return workTypeBreakDurations;
    }

    /**
     * Rules that tie this type to cases, filled by Realm from WorkTypeCaseRule.workType.
     */
    public RealmResults<WorkTypeCaseRule> getWorkTypeCaseRules() {
        return workTypeCaseRules;
    }


    /**
     * Fills the list only when it is empty and the logged-in employee has global default
     * supplements. The write runs inside the repository transaction because it changes a Realm
     * list, and the repository is closed afterwards. With no global defaults, the empty list is
     * returned unchanged.
     */
    public List<WorkType> getDefaultSupplementalWorkTypes() {
        if (defaultSupplementalWorkTypes.isEmpty() && EmployeeRepository.LoggedInEmployee().hasGlobalDefaultSupplements()) {
            final EmployeeRepository repo = new EmployeeRepository();
            repo.runTransaction(() -> {
                setDefaultSupplementalWorkTypes(repo.globalDefaultSupplementalWorkTypes());
                return null;
            });
            repo.close();
        }

        return defaultSupplementalWorkTypes;
    }

    /**
     * Filters the stored supplement list on categoryPK, which is why setWorkCategory copies the
     * category's key.
     */
    public List<WorkType> getDefaultSupplementalWorkTypes(WorkCategory workCategory) {
        return defaultSupplementalWorkTypes
                .where()
                .equalTo("categoryPK", workCategory.self__pk)
                .findAll();
    }

    public WorkCategory getWorkCategory() {
        return workCategory;
    }

    /**
     * Sets both fields together so categoryPK stays in step; a null category throws on the key
     * read.
     */
    public void setWorkCategory(WorkCategory workCategory) {
        this.workCategory = workCategory;
        this.categoryPK = workCategory.self__pk;
    }

    public boolean hasDefaultSupplements() {
        return default_supplements != null && !default_supplements.isEmpty();
    }

    /**
     * Parses default_supplements into keys through Globals; hasDefaultSupplements tells callers
     * whether there is anything to parse.
     */
    public List<Long> defaultSupplementsPks() {
        return Globals.splitCommaSeparatedString(default_supplements);
    }

    /**
     * Replaces the list instead of appending, so repeated calls don't duplicate entries. On a
     * managed object it must run inside a write transaction, as getDefaultSupplementalWorkTypes
     * does.
     */
    public void setDefaultSupplementalWorkTypes(List<WorkType> defaultSupplementalWorkTypes) {
        this.defaultSupplementalWorkTypes.clear();
        this.defaultSupplementalWorkTypes.addAll(defaultSupplementalWorkTypes);
    }


    /**
     * Unlike LIEU_HOUR, e_hour is matched case-sensitively.
     */
    public boolean isOverTime() {
        // Compares against WORK_TYPE_LIEU_HOUR_UNIT_TYPE ignoring case, so "lieu_hour" also
        // matches.
        return unit.equalsIgnoreCase(WORK_TYPE_LIEU_HOUR_UNIT_TYPE) || unit.equals(WORK_TYPE_E_HOUR_OVERTIME_UNIT_TYPE);
    }

    /**
     * Case-insensitive, so "Day" also counts.
     */
    public boolean isUnitDay() {
        return unit.equalsIgnoreCase(WORK_TYPE_DAY_UNIT_TYPE);
    }
}
