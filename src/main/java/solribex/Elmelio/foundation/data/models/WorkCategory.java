/*
 * Stores one work category as a Realm object and converts it into a WorkCategoryBusinessModel. The
 * type tests and the conversion read through the realmGet$ accessors rather than the fields, so a
 * managed proxy subclass can supply the stored values. The workTypes and
 * workCategoryCaseGroupRules collections are backlinks: Realm fills them with the objects whose
 * workCategory field points to this category.
 */
package solribex.Elmelio.foundation.data.models;

import dk.elmelio.kmmshared.work.category.business.WorkCategoryBusinessModel;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxyInterface;

public class WorkCategory extends RealmObject
        implements solribex_Elmelio_foundation_data_models_WorkCategoryRealmProxyInterface {
    public static final String ALL_IN_ALL = "all_in_all";
    public static final String TYPE_EXPENSES = "expenses";
    public static final String TYPE_ABSENCE = "absence";
    public static final String TYPE_FUEL = "fuel";
    public static final String TYPE_INTERNAL = "internal";
    public static final String TYPE_PER_DIEM = "per_diem";

    @PrimaryKey
    public long self__pk;

    /**
     * Backlink filled by Realm with each WorkType whose workCategory field refers to this
     * category. It only holds results on a managed object.
     */
    @LinkingObjects("workCategory")
    private RealmResults<WorkType> workTypes;

    public WorkModel workModel;
    /**
     * Backlink filled with each WorkCategoryCaseGroupRule whose workCategory field points here;
     * that rule class declares the field.
     */
    @LinkingObjects("workCategory")
    public RealmResults<WorkCategoryCaseGroupRule> workCategoryCaseGroupRules;

    public String name;
    public String color;
    public boolean case_related;
    /**
     * Private, and read only through getType and the is... tests, which compare it with the TYPE_
     * constants.
     */
    private String type;

    public boolean supplement;

    /**
     * On a proxy, the object context is injected first so the realmSet$ calls below act on a ready
     * object; both backlink fields start out null.
     */
    public WorkCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$workTypes(null);
        realmSet$workCategoryCaseGroupRules(null);
    }

    public RealmResults<WorkType> getWorkTypes() {
        return realmGet$workTypes();
    }

    /**
     * Null-safe exact match: a null type gives false, "fuel" gives true, and "Fuel" gives false
     * because equals is case-sensitive. The other is... methods follow the same pattern with their
     * own constant.
     */
    public boolean isFuel() {
        return realmGet$type() != null && realmGet$type().equals(TYPE_FUEL);
    }

    public boolean isPerDiem() {
        return realmGet$type() != null && realmGet$type().equals(TYPE_PER_DIEM);
    }

    public boolean isAbsence() {
        return realmGet$type() != null && realmGet$type().equals(TYPE_ABSENCE);
    }

    public boolean isExpenses() {
        return realmGet$type() != null && realmGet$type().equals(TYPE_EXPENSES);
    }

    public boolean isInternal() {
        return realmGet$type() != null && realmGet$type().equals(TYPE_INTERNAL);
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * The argument order must match the constructor: key, case_related, name, the work model's
     * key, type, supplement, color. workModel has to be set first, since its key is read here.
     * Example: category 7 with work model 3 gives 7 and 3 in the first and fourth slots.
     */
    public WorkCategoryBusinessModel toWorkCategoryBusinessModel() {
        return new WorkCategoryBusinessModel(
                realmGet$self__pk(),
                realmGet$case_related(),
                realmGet$name(),
                realmGet$workModel().realmGet$self__pk(),
                realmGet$type(),
                realmGet$supplement(),
                realmGet$color()
        );
    }

    /**
     * These accessors only read or write the Java fields; a managed proxy overrides them to go
     * through Realm storage.
     */
    @Override
    public boolean realmGet$case_related() {
        return case_related;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public long realmGet$self__pk() {
        return self__pk;
    }

    @Override
    public boolean realmGet$supplement() {
        return supplement;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public RealmResults realmGet$workCategoryCaseGroupRules() {
        return workCategoryCaseGroupRules;
    }

    @Override
    public WorkModel realmGet$workModel() {
        return workModel;
    }

    @Override
    public RealmResults realmGet$workTypes() {
        return workTypes;
    }

    @Override
    public void realmSet$case_related(boolean case_related) {
        this.case_related = case_related;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$self__pk(long self__pk) {
        this.self__pk = self__pk;
    }

    @Override
    public void realmSet$supplement(boolean supplement) {
        this.supplement = supplement;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    public void realmSet$workCategoryCaseGroupRules(RealmResults workCategoryCaseGroupRules) {
        this.workCategoryCaseGroupRules = workCategoryCaseGroupRules;
    }

    @Override
    public void realmSet$workModel(WorkModel workModel) {
        this.workModel = workModel;
    }

    public void realmSet$workTypes(RealmResults workTypes) {
        this.workTypes = workTypes;
    }
}
