/*
 * Stores work types and builds the queries that decide which of them may be offered, by category,
 * unit and supplement flag. Unit handling rests on the static unit lists: hour units pass only
 * with report_interval set, and km and currency units are excluded by default.
 * WorkTypeCaseRuleRepository reuses both these lists and prepareWorkTypesQuery. The sync method
 * applies an update response, keeps deleted work types that pending work reports still use, and
 * returns the synced types keyed by primary key.
 */
package solribex.Elmelio.data.repositories;

import android.util.Log;

import com.google.android.gms.common.util.ArrayUtils;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.models.WorkReport;
import solribex.Elmelio.data.models.WorkType;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class WorkTypeRepository extends ElmelioRepository<WorkType> {
    /**
     * Key inside each work type object that names its category by server primary key.
     */
    private final String WORK_CATEGORY__PK_ATTRIBUTE_JSON_KEY = "work_category__pk";
    public static String[] mileageUnits = new String[]{"km"};
    public static String[] hourUnits = new String[]{"hour", "sup_hour", "machine_hour"};
    public static String[] currencyUnits = new String[]{"DKK", "NOK", "EUR", "ISK", "SEK"};
    public static String[] otherUnits = new String[]{"m", "m2", "m3", "kg", "tonne", "bag", "unknown", "piece", "day", "minute", "LIEU_HOUR", "MACHINE_DAY", "packages", "rolls", "OK", "hectoliter", "liter", "ha", "LBM", "Amount"};
    /**
     * Concatenates the lists in the order mileage, hour, currency, other; legalWorkCases subtracts
     * unit lists from it to get the allowed units.
     */
    public static String[] allUnits = ArrayUtils.concat(mileageUnits, hourUnits, currencyUnits, otherUnits);

    public WorkTypeRepository() {
        super(WorkType.class);
    }

    /**
     * Each non-supplemental wrapper passes defaultUnits false, so with a null unit array no unit
     * exclusion applies.
     */
    public List<WorkType> selectNonSupplementalWorkTypes(long workCategorySelfPrimaryKey) {
        WorkCategory workCategory = workCategoryRepository().queryBySelfPK(workCategorySelfPrimaryKey);
        return selectWorkTypes(workCategory, null, false, false);
    }

    public List<WorkType> selectNonSupplementalWorkTypes(WorkCategory workCategory) {
        return selectWorkTypes(workCategory, null, false, false);
    }

    /**
     * Passing mileageUnits makes the hour branch of prepareWorkTypesQuery alwaysFalse, so only km
     * work types remain.
     */
    public List<WorkType> selectNonSupplementalMileageWorkTypes(long workCategorySelfPrimaryKey) {
        WorkCategory workCategory = workCategoryRepository().queryBySelfPK(workCategorySelfPrimaryKey);
        return selectWorkTypes(workCategory, mileageUnits, false, false);
    }

    public List<WorkType> selectNonSupplementalMileageWorkTypes(WorkCategory workCategory) {
        return selectWorkTypes(workCategory, mileageUnits, false, false);
    }

    /**
     * Passing hourUnits admits all three hour units, but only work types with report_interval set.
     */
    public List<WorkType> selectNonSupplementalTimeIntervalWorkTypes(long workCategorySelfPrimaryKey) {
        WorkCategory workCategory = workCategoryRepository().queryBySelfPK(workCategorySelfPrimaryKey);
        return selectWorkTypes(workCategory, hourUnits, false, false);
    }

    public List<WorkType> selectNonSupplementalTimeIntervalWorkTypes(WorkCategory workCategory) {
        return selectWorkTypes(workCategory, hourUnits, false, false);
    }

    /**
     * Searches every category, with no supplement filter.
     */
    public List<WorkType> selectMileageWorkTypes() {
        return selectWorkTypes(null, mileageUnits, false, null);
    }

    public List<WorkType> selectSupplementalWorkTypes(WorkCategory workCategory) {
        return selectWorkTypes(workCategory, null, false, true);
    }

    /**
     * Scopes the query to one category's work types, or to all work types when the category is
     * null. An unmanaged category is reloaded by pk first, because where() needs a managed Realm
     * list.
     */
    private List<WorkType> selectWorkTypes(WorkCategory workCategory,
                                           String[] workTypeFilteredUnits,
                                           boolean defaultUnits,// when work type units are null, then default is all units except the incompatible units
                                           Boolean workTypesAreSupplemental) {
        RealmQuery<WorkType> query;
        if (workCategory == null)
            query = query().findAll().where();
        else if (workCategory.isManaged())
            query = workCategory.getWorkTypes().where();
        else {
            WorkCategory workCategoryManaged = workCategoryRepository().queryBySelfPK(workCategory.realmGet$self__pk());
            query = workCategoryManaged.getWorkTypes().where();
        }

        query = prepareWorkTypesQuery(query, workTypeFilteredUnits, defaultUnits, workTypesAreSupplemental);
        return query.findAll().sort("name", Sort.ASCENDING);
    }

    /**
     * Returns true as soon as any element of the first array equals one in the second, ignoring
     * case, and false when either array is empty. Example: {"HOUR","km"} against hourUnits gives
     * true at the first element.
     */
    public static boolean twoArraysHasCommonElement(String[] arrayBig, String[] arraySmall) {
        boolean isCommonElementInArray = false;
        for (String elemBig : arrayBig) {
            for (String elemSmall : arraySmall) {
                if (elemBig.equalsIgnoreCase(elemSmall)) {
                    isCommonElementInArray = true;
                    break;
                }
            }
            if (isCommonElementInArray)
                return isCommonElementInArray;
        }
        return isCommonElementInArray;
    }

    /**
     * Adds conditions to the given query in place and returns the same query. It always keeps
     * active types, adds an optional supplement match, then applies either an explicit unit filter
     * or, when no units are given and defaultUnits is set, the default exclusion.
     */
    protected RealmQuery prepareWorkTypesQuery(RealmQuery query,
                                               String[] workTypeFilteredUnits,
                                               boolean defaultUnits,
                                               Boolean workTypesAreSupplemental) {
        query.equalTo("active", true);
        if (workTypesAreSupplemental != null)
            query.and().equalTo("supplement", workTypesAreSupplemental);
        if (workTypeFilteredUnits != null && workTypeFilteredUnits.length > 0) {
            query.and().beginGroup();

            // Example: units {"hour","km"} give hour, sup_hour or machine_hour types with
            // report_interval, or km types. Units {"km"} make this part alwaysFalse, leaving km
            // only. Requesting any hour unit admits all of the hour units.
            if (WorkTypeRepository.twoArraysHasCommonElement(workTypeFilteredUnits, WorkTypeRepository.hourUnits))
                query.beginGroup()
                        .in("unit", WorkTypeRepository.hourUnits, Case.INSENSITIVE).and()
                        .equalTo("report_interval", true)
                        .endGroup();
            else
                query.alwaysFalse();
            // Hour units are excluded from this part, so they can pass only through the
            // report_interval group above.
            query.or().beginGroup()
                    .in("unit", workTypeFilteredUnits, Case.INSENSITIVE).and()
                    .not().in("unit", WorkTypeRepository.hourUnits, Case.INSENSITIVE)
                    .endGroup();
            query.endGroup();
        } else if (defaultUnits) {
            // if no specific units (workTypeFilteredUnits) have added then exclude incompatible unit types worktypes from the query

            String[] allowedUnits;
            // allowedUnits holds the units to exclude: km always, plus the currency codes when the
            // employee reports expenses.
            if (employeeRepository().LoggedInEmployee().reportExpenses()) {// exclude mileage and currency unit types
                String[] incompatibleUnits = ArrayUtils.concat(WorkTypeRepository.mileageUnits, WorkTypeRepository.currencyUnits);
                allowedUnits = incompatibleUnits;
            } else // exclude mileage unit types
                allowedUnits = WorkTypeRepository.mileageUnits;
            query.and().beginGroup().not().in("unit", allowedUnits, Case.INSENSITIVE).endGroup();
        }
        return query;
    }

    /**
     * Applies a batch of work types keyed by primary key as text, where JSON null means delete.
     * Categories come from the map built earlier in the same sync, or else from the store.
     */
    public HashMap<Long, WorkType> syncWorkTypesFromUpdateResponse(JSONObject workTypesJson, HashMap<Long, WorkCategory> workCategoriesByPKs) throws JSONException {

        HashMap<Long, WorkType> workTypesByPK = new HashMap<>();
        Iterator<String> keys = workTypesJson.keys();
        // True when work types existed before this batch. Only then are pending work reports
        // loaded (once), deletions carried out, and existing rows looked up to choose update over
        // insert.
        boolean workReportsIsNotNull = count() > 0;
        WorkType workType;
        List<WorkReport> workReports = new ArrayList<>();
        if (workReportsIsNotNull)
            workReports = workReportRepository().pendingWorkReports();
        ArrayList<WorkType> workTypesHasDefaultSupplements = new ArrayList<>();
        while (keys.hasNext()) {

            String key = keys.next();
            long pk = Long.valueOf(key);

            if (workTypesJson.get(key).toString().equalsIgnoreCase("null")) {
                if (workReportsIsNotNull) {
                    // Observable.from over a list with no scheduler runs on this thread, so the
                    // delete finishes before the next key. A type still used by a pending report
                    // is kept but marked deleted and inactive; otherwise its row is deleted.
                    Observable.from(workReports).filter(workReport -> workReport.realmGet$workType().realmGet$self__pk() == pk).count().subscribe(integer -> {
                        if (integer > 0) {
                            WorkType workTypeQueryResult = queryBySelfPK(pk);
                            if (workTypeQueryResult != null) {
                                workTypeQueryResult.realmSet$deleted(true);
                                workTypeQueryResult.realmSet$active(false);
                                // this insert should override the old data in work-type model
                                insert(workTypeQueryResult);
                            }
                        } else {
                            deleteBySelfPK(pk);
                        }
                    });
                }
                continue;
            }
            if (workTypesJson.get(key) instanceof JSONObject) {
                long workCategorySelfPK = workTypesJson.getJSONObject(key).getLong(WORK_CATEGORY__PK_ATTRIBUTE_JSON_KEY);
                WorkCategory workCategory = workCategoriesByPKs.get(workCategorySelfPK);
                if (workCategory == null)
                    workCategory = workCategoryRepository().queryBySelfPK(workCategorySelfPK);

                boolean ruleShouldBeInserted = !workReportsIsNotNull || queryBySelfPK(pk) == null;
                if (ruleShouldBeInserted)
                    workType = createFromJSon(Long.parseLong(key), workTypesJson.getJSONObject(key));
                else
                    workType = createOrUpdateFromJson(Long.parseLong(key), workTypesJson.getJSONObject(key));
                workType.setWorkCategory(workCategory);
                // the work category takes the supplement flag of this work type
                workCategory.realmSet$supplement(workType.realmGet$supplement());
                workCategory.realmSet$color(workType.realmGet$left_bar_color()); // the work category color is the work type's left bar color
                // Default supplements are resolved after the loop, because the types they point to
                // may come later in the same response.
                if (workType.hasDefaultSupplements()) {
                    workTypesHasDefaultSupplements.add(workType);
                }
                workTypesByPK.put(Long.parseLong(key), workType);

            }
        }


        for (WorkType workTypeDefaultSupplement : workTypesHasDefaultSupplements) {
            // queryBySelfPKs receives the map of types synced in this batch along with the
            // supplement pks.
            workTypeDefaultSupplement.setDefaultSupplementalWorkTypes(queryBySelfPKs(workTypeDefaultSupplement.defaultSupplementsPks(), workTypesByPK));
        }
        return workTypesByPK;
    }

    /**
     * Returns up to recent_cases_count distinct work types from the case's supplemental reports,
     * taken in the order supplementalSortedByStartDateTime gives them, and logs timings. A count
     * of zero or less yields an empty list.
     */
    public List<WorkType> selectRecentSupplementalWorkTypes(long workCasePK) {
        long t = System.currentTimeMillis();
        int recentCasesSize = EmployeeRepository.LoggedInEmployee().realmGet$recent_cases_count();

        HashSet<WorkType> recentSupplementaryWorkTypes = new HashSet<>();
        if (recentCasesSize > 0) {
            long tw = System.currentTimeMillis();
            List<WorkReport> sortedSupplementaryWorkReports = workReportRepository().supplementalSortedByStartDateTime(workCasePK);
            Log.i("getworkreports:", (System.currentTimeMillis() - tw) + " that much milliseconds");

            long tl = System.currentTimeMillis();
            for (WorkReport workReport : sortedSupplementaryWorkReports) {
                recentSupplementaryWorkTypes.add(workReport.realmGet$workType());
                // The set drops repeated types, so the cap counts distinct work types, not
                // reports.
                if (recentSupplementaryWorkTypes.size() == recentCasesSize) break;
            }
            Log.i("loopwrtofindrecents:", (System.currentTimeMillis() - tl) + " that much milliseconds");
        }
        long tList = System.currentTimeMillis();
        // The list order follows HashSet iteration, not report order.
        List<WorkType> recentSupplementaryWorkTypesList = new ArrayList<>(recentSupplementaryWorkTypes);
        Log.i("converting set to list:", (System.currentTimeMillis() - tList) + " that much milliseconds");

        return recentSupplementaryWorkTypesList;
    }

}
