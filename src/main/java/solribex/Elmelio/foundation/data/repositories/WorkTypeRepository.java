/*
 * Reads and syncs work types stored in Realm. Every public select method funnels into
 * selectWorkTypes, which scopes the query to one category's work types or to all of them, lets
 * prepareWorkTypesQuery add the active, supplement and unit filters, and sorts by name.
 * syncWorkTypesFromUpdateResponse walks a JSON object keyed by work type primary key. It deletes
 * or soft-deletes null entries, inserts or updates the rest, then links default supplements in a
 * second pass.
 */
package solribex.Elmelio.foundation.data.repositories;

import android.util.Log;

import com.google.android.gms.common.util.ArrayUtils;

import io.realm.Case;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.models.WorkType;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class WorkTypeRepository extends ElmelioRepository<WorkType> {

    /**
     * Key inside each work type's JSON object that holds its category's primary key during sync.
     */
    private final String WORK_CATEGORY__PK_ATTRIBUTE_JSON_KEY = "work_category__pk";

    // acceptable units that the employee can use when reporting miles driven with her car
    public static String[] mileageUnits = new String[]{"km"};
    // acceptable units that the employee can use when reporting a TIME_INTERVAL Work Type
    public static String[] hourUnits = new String[]{"hour", "sup_hour", "machine_hour"};
    // acceptable units that the employee can use when reporting expenses
    public static String[] currencyUnits = new String[]{"DKK", "NOK", "EUR", "ISK", "SEK", "PLN"};
    // acceptable units that the employee can use when reporting materials
    public static String[] otherUnits =
            new String[]{"m", "m2", "m3", "kg", "tonne", "bag", "unknown", "piece", "minute",
                    "e_hour", "LIEU_HOUR", "packages", "rolls", "OK", "hectoliter",
                    "liter", "ha", "LBM", "Amount"};
    // acceptable units that the employee can use when reporting a TIME_INTERVAL_OR_DAY Work Type
    public static String[] dayUnits = new String[]{"day", "MACHINE_DAY"};
    // selectable units along with days for TIME_INTERVAL_OR_DAY work types
    public static String[] hourAndDayUnits = ArrayUtils.concat(hourUnits, dayUnits);
    // this contains all the available units that an employee would be able to select
    public static String[] allUnits = ArrayUtils
            .concat(mileageUnits, hourUnits, currencyUnits, dayUnits, otherUnits);

    public WorkTypeRepository() {
        super(WorkType.class);
    }

    /**
     * If the category lookup gives null, selectWorkTypes drops the category scope and searches all
     * work types. With no unit list and supplemental false, the result is every active,
     * non-supplement type of any unit.
     */
    public List<WorkType> selectNonSupplementalWorkTypes(long workCategoryPk) {
        WorkCategory workCategory = workCategoryRepository().queryBySelfPK(workCategoryPk);

        return selectWorkTypes(workCategory, null, false, false);
    }

    public List<WorkType> selectNonSupplementalWorkTypes(WorkCategory workCategory) {
        return selectWorkTypes(workCategory, null, false, false);
    }

    /**
     * Passing mileageUnits sends prepareWorkTypesQuery down its non-hour branch: {"km"} shares
     * nothing with hourUnits, so only the km clause can match.
     */
    public List<WorkType> selectNonSupplementalMileageWorkTypes(long workCategoryPk) {
        WorkCategory workCategory = workCategoryRepository().queryBySelfPK(workCategoryPk);

        return selectWorkTypes(workCategory, WorkTypeRepository.mileageUnits, false, false);
    }

    public List<WorkType> selectNonSupplementalMileageWorkTypes(WorkCategory workCategory) {
        return selectWorkTypes(workCategory, WorkTypeRepository.mileageUnits, false, false);
    }

    /**
     * hourUnits triggers the hour branch, and since the list lacks "Outlook Hour", only hour-unit
     * types with report_interval true come back.
     */
    public List<WorkType> selectNonSupplementalTimeIntervalWorkTypes(long workCategoryPk) {
        WorkCategory workCategory = workCategoryRepository().queryBySelfPK(workCategoryPk);

        return selectWorkTypes(workCategory, WorkTypeRepository.hourUnits, false, false);
    }

    public List<WorkType> selectNonSupplementalTimeIntervalWorkTypes(WorkCategory workCategory) {
        return selectWorkTypes(workCategory, WorkTypeRepository.hourUnits, false, false);
    }

    /**
     * No category and a null supplemental flag: km types from all categories, supplement or not.
     */
    public List<WorkType> selectMileageWorkTypes() {
        return selectWorkTypes(null, WorkTypeRepository.mileageUnits, false, null);
    }

    public List<WorkType> selectSupplementalWorkTypes(WorkCategory workCategory) {
        return selectWorkTypes(workCategory, null, false, true);
    }

    /**
     * The third argument reaches prepareWorkTypesQuery as outlook_hours; every caller in this
     * class passes false. An unmanaged category is fetched again by its primary key so its work
     * type list is read from Realm.
     */
    private List<WorkType> selectWorkTypes(WorkCategory workCategory,
            String[] unitList, boolean single_unit, Boolean supplemental) {
        RealmQuery<WorkType> query;
        if (workCategory != null)
            if (!workCategory.isManaged())
                query = this.workCategoryRepository()
                        .queryBySelfPK(workCategory.realmGet$self__pk())
                        .getWorkTypes().where();
            else
                query = workCategory.getWorkTypes().where();
        else {
            // Without a category the base is every stored work type, turned back into a query so
            // the filters can chain onto it.
            RealmResults<WorkType> items = this.query().findAll();
            query = items.where();
        }

        query = this.prepareWorkTypesQuery(query, unitList, single_unit, supplemental);
        return query.findAll().sort("name", Sort.ASCENDING);
    }

    /**
     * Compares case-insensitively and stops at the first match, e.g. {"KM"} against {"km","hour"}
     * gives true. An empty array on either side gives false, and both must be non-null.
     */
    public static boolean twoArraysHasCommonElement(String[] l1, String[] l2) {
        boolean result = false;
        for (int i = 0; i < l1.length; i++) {
            for (int j = 0; j < l2.length; j++) {
                if (l1[i].equalsIgnoreCase(l2[j])) {
                    result = true;
                    break;
                }
            }
            if (result)
                break;
        }
        return result;
    }

    /**
     * Mutates the given query and returns it. Active true is always required, the supplement test
     * is added only for a non-null flag, and at most one unit filter applies. The outlook_hours
     * exclusion is used only when the unit list is null or empty. For {"hour","km"} the filter
     * reads (hour unit and report_interval true) or (km and not an hour unit).
     */
    protected RealmQuery prepareWorkTypesQuery(RealmQuery query,
            String[] unitList, boolean outlook_hours,
            Boolean supplemental) {

        query.equalTo("active", true);
        if (supplemental != null) {
            query.and().equalTo("supplement", supplemental);
        }
        if (unitList != null && unitList.length > 0) {

            query.and().beginGroup();
            // Any overlap with hourUnits admits all three hour units, not only those listed:
            // {"sup_hour"} also matches "hour" and "machine_hour". The "Outlook Hour" marker from
            // getOutlookHoursUnits lifts the report_interval requirement.
            if (twoArraysHasCommonElement(unitList, hourUnits)) {

                query.beginGroup().in("unit", hourUnits, Case.INSENSITIVE);
                if (!Arrays.asList(unitList).contains("Outlook Hour")) {
                    query.and().equalTo("report_interval", true);
                }
                query.endGroup();
            } else {
                // A false left side keeps the group well formed so the or() below still has an
                // operand.
                query.alwaysFalse();
            }
            // Hour units are excluded here so they can only pass through the
            // report_interval-checked clause above.
            query.or().beginGroup()
                    .in("unit", unitList, Case.INSENSITIVE)
                    .and().not()
                    .in("unit", hourUnits, Case.INSENSITIVE)
                    .endGroup();
            query.endGroup();
        } else if (outlook_hours) {
            String[] outlookAcceptableUnits;
            String[] concat;
            // Currency units are excluded as well only when the logged-in employee reports
            // expenses; otherwise only km is excluded.
            if (this.employeeRepository().LoggedInEmployee().reportExpenses())
                concat = ArrayUtils.concat(mileageUnits, currencyUnits);
            else
                concat = mileageUnits;
            outlookAcceptableUnits = concat;
            query.and()
                    .beginGroup()
                    .not()
                    .in("unit", outlookAcceptableUnits, Case.INSENSITIVE)
                    .endGroup();
        }
        return query;
    }

    /**
     * Returns primary key to work type for each entry whose value is a JSON object; null entries
     * are left out. An empty table marks an initial sync, in which case pending reports are not
     * loaded, null entries are ignored and every object entry is created fresh.
     */
    public HashMap<Long, WorkType> syncWorkTypesFromUpdateResponse(JSONObject jsonObject, Map<Long, WorkCategory> workCategoryMap) throws JSONException {
        HashMap<Long, WorkType> workTypeMap = new HashMap<>();
        Iterator<String> workTypeKeys = jsonObject.keys();
        List<WorkReport> workReports = new ArrayList<>();
        boolean initialSync = this.count() <= 0;
        if (!initialSync)
            workReports = this.workReportRepository().pendingWorkReports();

        ArrayList<WorkType> workTypes = new ArrayList<>();
        while (workTypeKeys.hasNext()) {
            String workTypeKey = workTypeKeys.next();
            // Keys must be numeric; a non-numeric key throws NumberFormatException and stops the
            // sync.
            long pk = Long.valueOf(workTypeKey);
            if (jsonObject.get(workTypeKey).toString().equalsIgnoreCase("null")) {
                if (!initialSync) {
                    //Deny deletion of work type if a work report is linked to it.
                    Observable.from(workReports)
                            .filter(workReport -> workReport.realmGet$workType().realmGet$self__pk() == pk)
                            .count().subscribe(count -> {
                        // A pending report still points at this type, so it is kept but flagged
                        // deleted and inactive and saved again; with no such report it is removed
                        // outright.
                        if (count > 0) {
                            WorkType workType = this.queryBySelfPK(pk);
                            if (workType != null) {
                                workType.realmSet$deleted(true);
                                workType.realmSet$active(false);
                                this.insert(workType);
                            }
                        } else
                            this.deleteBySelfPK(pk);
                    });
                }
            } else if (jsonObject.get(workTypeKey) instanceof JSONObject) {
                long categoryPk = jsonObject.getJSONObject(workTypeKey).getLong(WORK_CATEGORY__PK_ATTRIBUTE_JSON_KEY);
                WorkCategory workCategory = workCategoryMap.get(categoryPk);
                if (workCategory == null) {
                    workCategory = this.workCategoryRepository().queryBySelfPK(categoryPk);
                }
                // Outside the initial sync, types not yet stored are still created rather than
                // updated.
                boolean insert = initialSync || this.queryBySelfPK(pk) == null;
                WorkType workType;
                if (insert) {
                    workType = this.createFromJSon(Long.parseLong(workTypeKey), jsonObject.getJSONObject(workTypeKey));
                } else {
                    workType = this.createOrUpdateFromJson(Long.parseLong(workTypeKey), jsonObject.getJSONObject(workTypeKey));
                }
                workType.setWorkCategory(workCategory);
                // The category takes its supplement flag and color from the work type, so with
                // several types in one category the last one processed sets them.
                workCategory.realmSet$supplement(workType.realmGet$supplement());
                workCategory.realmSet$color(workType.realmGet$left_bar_color());
                // Default supplements are linked after the loop, because a supplement may appear
                // later in the same response than the type that lists it.
                if (workType.hasDefaultSupplements())
                    workTypes.add(workType);
                workTypeMap.put(Long.parseLong(workTypeKey), workType);
            }
        }
        for (WorkType wt : workTypes) {
            RealmList<WorkType> supplements = this.queryBySelfPKs(wt.defaultSupplementsPks(), workTypeMap);
            wt.setDefaultSupplementalWorkTypes(supplements);
        }
        return workTypeMap;
    }

    /**
     * Collects up to the employee's recent_cases_count distinct work types from the category's
     * supplemental reports, in the order supplementalSortedByStartDateTime returns them. A count
     * of zero or less gives an empty list.
     */
    public List<WorkType> selectRecentSupplementalWorkTypes(long workCategoryPk) {
        long time = System.currentTimeMillis();
        Employee employee = EmployeeRepository.LoggedInEmployee();
        int recentCasesCount = employee.realmGet$recent_cases_count();
        Set<WorkType> recentCases = new HashSet<>();
        if (recentCasesCount > 0) {
            time = System.currentTimeMillis();
            List<WorkReport> workReports = this.workReportRepository().supplementalSortedByStartDateTime(workCategoryPk);
            //The time required to execute the statement above
            Log.i("getworkreports:", (System.currentTimeMillis() - time) + " that much milliseconds");
            time = System.currentTimeMillis();
            for (WorkReport workReport : workReports) {
                recentCases.add(workReport.realmGet$workType());
                // Repeat types do not grow the set, so with a count of 3 the loop runs until three
                // different types are seen or the reports run out.
                if (recentCases.size() == recentCasesCount)
                    break;
            }
            Log.i("loopwrtofindrecents:", (System.currentTimeMillis() - time) + " that much milliseconds");

        }
        time = System.currentTimeMillis();
        // A HashSet has no defined order, so the returned list does not keep the report order.
        ArrayList<WorkType> workTypes = new ArrayList<>(recentCases);
        Log.i("converting set to list:", (System.currentTimeMillis() - time) + " that much milliseconds");
        return workTypes;
    }

    /**
     * Returns a new array each call: the three hour units plus the "Outlook Hour" marker that
     * prepareWorkTypesQuery reads.
     */
    public static String[] getOutlookHoursUnits() {
        List<String> outlookHours = Arrays.asList(hourUnits);
        // Arrays.asList gives a fixed-size list, so it is copied before the marker is added.
        List<String> outlookHourList = new ArrayList<>(outlookHours);
        outlookHourList.add("Outlook Hour");
        String[] arr = new String[outlookHourList.size()];
        outlookHourList.toArray(arr);
        return arr;
    }

}
