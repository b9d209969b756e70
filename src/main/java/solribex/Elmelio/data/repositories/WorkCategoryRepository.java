/*
 * Queries stored work categories and syncs them from a server update response. The date-filtered
 * selections share addContractValidationQuery, which keeps categories whose work model has a
 * contract running on the given date. The per-diem, absence, regular and expenses lists instead
 * pass fixed arguments to legalWorkCategories of the work type case rule repository. The sync
 * links each category to its work model from the map returned by the work model sync, or else from
 * the database, so that map only helps when work models are synced first.
 */
package solribex.Elmelio.data.repositories;

import io.realm.RealmQuery;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import solribex.Elmelio.data.models.WorkCategory;
import solribex.Elmelio.data.models.WorkModel;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkCategoryRepository extends ElmelioRepository<WorkCategory> {

    public WorkCategoryRepository() {
        super(WorkCategory.class);
    }

    /**
     * The workTypes.supplement path filters through the linked work types, unlike
     * selectNonSupplementalCategories, which tests the category's own supplement field.
     */
    public List<WorkCategory> caseRelatedNonSupplementalCategories(){
        return query()
                .equalTo("case_related",true)
                .and().equalTo("workTypes.supplement",false).findAll();
    }

    public List<WorkCategory> selectNonSupplementalCategories(Date date){

        RealmQuery<WorkCategory> realmQuery = query()
                .equalTo("supplement",false);

        realmQuery = addContractValidationQuery(realmQuery,date);

        return realmQuery.findAll();
    }


    /**
     * Wraps both conditions in one group so they combine with AND after the caller's filters. The
     * contract must start on or before the date, and either have no end_date or end on or after
     * it. For example, a start of 100 and an end of 200 match a date whose getTime() is 150 but
     * not 250.
     */
    protected RealmQuery<WorkCategory> addContractValidationQuery(RealmQuery<WorkCategory> realmQuery, Date date){
        realmQuery = realmQuery.beginGroup().lessThanOrEqualTo("workModel.contracts.startDateTimeStamp",date.getTime())
                .and().beginGroup().isNull("workModel.contracts.end_date").or()
                .greaterThanOrEqualTo("workModel.contracts.endDateTimeStamp",date.getTime())
                .endGroup().endGroup();
        return realmQuery;
    }

    public List<WorkCategory> selectSupplementalCategories(boolean case_related, Date date){

        RealmQuery<WorkCategory> realmQuery = query().equalTo("case_related",case_related).and()
                .equalTo("workTypes.supplement",true);

        realmQuery = addContractValidationQuery(realmQuery,date);
        return realmQuery.findAll();
    }


    public HashMap<Long, WorkCategory> syncWorkCategoriesFromUpdateResponse(JSONObject objects, HashMap<Long,WorkModel> workModels)
            throws JSONException {
        HashMap<Long,WorkCategory> workCategories = new HashMap<>();

        Iterator<String> keys = objects.keys();

        while(keys.hasNext()){
            String key = keys.next();
            // Unlike the rule and upload syncs, deletions run here even on an empty table, and
            // every object goes through createOrUpdateFromJson.
            if(objects.get(key).toString().equalsIgnoreCase("null")){
                deleteBySelfPK(Long.parseLong(key));
                continue;
            }
            if((objects.get(key) instanceof JSONObject)){
                WorkCategory category = createOrUpdateFromJson(Long.parseLong(key),objects.getJSONObject(key));

                // getLong throws if work_model__pk is missing, ending the sync with a
                // JSONException.
                long workModelPK = objects.getJSONObject(key).getLong("work_model__pk");
                category.setWorkModel(workModels.get(workModelPK));
                if(category.getWorkModel() == null) category.setWorkModel(workModelRepository().queryBySelfPK(workModelPK));

                workCategories.put(Long.parseLong(key),category);
            }
        }
        return workCategories;
    }

    public List<WorkCategory> perDiemCategories(Date date){

        return workTypeCaseRuleRepository().legalWorkCategories(
                date,null,null,null,true,
                false,"per_diem");
    }

    public List<WorkCategory> absenceCategories(Date date){

        return workTypeCaseRuleRepository().legalWorkCategories(
                date,null,null,null, true,
                false,"absence");

    }

    public List<WorkCategory> regularCategories(Date date){

        return workTypeCaseRuleRepository().legalWorkCategories(
                date,null, null,null, true,
                false,null);

    }

    /**
     * Only expenses passes WorkTypeRepository.currencyUnits and false as the fourth and fifth
     * arguments; the other three lists pass null and true.
     */
    public List<WorkCategory> expensesCategories(Date date){

        return workTypeCaseRuleRepository().legalWorkCategories(
                date,null, null,WorkTypeRepository.currencyUnits,false,
                false,"expenses");
    }
}
