/*
 * Queries work categories by their case_related and supplement flags, limited to categories whose
 * work model has a contract in force on a given date. It also syncs categories from a server JSON
 * object keyed by primary key and links each to its work model. The per-diem, absence, regular,
 * expenses and fuel helpers pass the work on to legalWorkCategories on workTypeCaseRuleRepository
 * rather than querying here.
 */
package solribex.Elmelio.foundation.data.repositories;

import io.realm.RealmQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkModel;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkCategoryRepository extends ElmelioRepository<WorkCategory> {
    public WorkCategoryRepository() {
        super(WorkCategory.class);
    }

    public List<WorkCategory> caseRelatedNonSupplementalCategories() {
        // Unlike selectNonSupplementalCategories, the supplement test here goes through the
        // workTypes link, so a category matches when a linked work type has supplement false.
        return query().equalTo("case_related", true).and().equalTo("workTypes.supplement", false).findAll();
    }

    public List<WorkCategory> selectNonSupplementalCategories(Date dateOfUsage) {
        RealmQuery<WorkCategory> query = query().equalTo("supplement", false);
        return addContractValidationQuery(query, dateOfUsage).findAll();
    }

    protected RealmQuery<WorkCategory> addContractValidationQuery(RealmQuery<WorkCategory> query, Date dateOfUsage){
        // Adds a condition in place to the caller's query: a contract started on or before the
        // date's millisecond value and either has no end_date or ends on or after it. Both bounds
        // are inclusive.
        query
                .beginGroup()
                .lessThanOrEqualTo("workModel.contracts.startDateTimeStamp", dateOfUsage.getTime()).and()
                .beginGroup()
                .isNull("workModel.contracts.end_date")
                .or()
                .greaterThanOrEqualTo("workModel.contracts.endDateTimeStamp", dateOfUsage.getTime())
                .endGroup()
                .endGroup();
        return query;
    }

    public List<WorkCategory> selectSupplementalCategories(boolean caseRelated, Date dateOfUsage) {
        RealmQuery<WorkCategory> query = query().equalTo("case_related", caseRelated).and().equalTo("workTypes.supplement", true);
        return addContractValidationQuery(query, dateOfUsage).findAll();
    }

    public HashMap<Long, WorkCategory> syncWorkCategoriesFromUpdateResponse(JSONObject workCategoriesArrayJson, Map<Long, WorkModel> workModels) throws JSONException {
        HashMap<Long, WorkCategory> workCategories = new HashMap<>();
        Iterator iter = workCategoriesArrayJson.keys();

        while (iter.hasNext()) {
            String key = (String) iter.next();
            // There is no first-sync check here, so a null entry always leads to deleteBySelfPK.
            if (workCategoriesArrayJson.get(key).toString().equalsIgnoreCase("null")) {
                deleteBySelfPK(Long.parseLong(key));
            }
            else if (workCategoriesArrayJson.get(key) instanceof JSONObject) {
                WorkCategory workCategory = createOrUpdateFromJson(Long.parseLong(key), workCategoriesArrayJson.getJSONObject(key));
                // getLong throws JSONException when the work model key is missing. The map passed
                // in from the work model sync is tried before the repository.
                long workModelPK = workCategoriesArrayJson.getJSONObject(key).getLong(WorkModelRepository.WORK_MODEL_JSON_KEY);
                workCategory.realmSet$workModel(workModels.get(workModelPK));
                if(workCategory.realmGet$workModel() == null)
                    workCategory.realmSet$workModel(workModelRepository().queryBySelfPK(workModelPK));

                workCategories.put(Long.parseLong(key), workCategory);
            }
        }
        return workCategories;
    }

    public List<WorkCategory> perDiemCategories(Date dateOfUsage) {
        // These helpers differ only in the trailing string, which is null for regularCategories.
        // expensesCategories alone passes WorkTypeRepository.currencyUnits and false where the
        // others pass null and true.
        return workTypeCaseRuleRepository().legalWorkCategories(dateOfUsage, null, null, null, true, false, "per_diem");
    }

    public List<WorkCategory> absenceCategories(Date dateOfUsage) {
        return workTypeCaseRuleRepository().legalWorkCategories(dateOfUsage, null, null, null, true, false, "absence");
    }

    public List<WorkCategory> regularCategories(Date dateOfUsage) {
        return workTypeCaseRuleRepository().legalWorkCategories(dateOfUsage, null, null, null, true, false, null);
    }

    public List<WorkCategory> expensesCategories(Date dateOfUsage) {
        return workTypeCaseRuleRepository().legalWorkCategories(dateOfUsage, null, null, WorkTypeRepository.currencyUnits, false, false, "expenses");
    }

    public List<WorkCategory> fuelCategories(Date dateOfUsage) {
        return workTypeCaseRuleRepository().legalWorkCategories(dateOfUsage, null, null, null, true, false, "fuel");
    }
}
