/*
 * Realm model for a work category: it stores a name, color, flags, a type string and a link to a
 * work model, and exposes its work types and case-group rules as backlinks that Realm computes
 * from the objects pointing at it. The is* helpers read the type through the realmGet$ accessor
 * rather than the field, so a managed proxy's override supplies the value.
 */
package solribex.Elmelio.data.models;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.solribex_Elmelio_data_models_WorkCategoryRealmProxyInterface;

public class WorkCategory extends RealmObject implements solribex_Elmelio_data_models_WorkCategoryRealmProxyInterface {

    @PrimaryKey
    public long self__pk; //PK

    public WorkModel workModel; //FK
    public String name;

    /**
     * Compared case-sensitively against the TYPE_* constants; a null or unlisted value makes every
     * is* helper return false.
     */
    private String type; //"per_diem", "absence", "expenses", "internal", in the form of constants WorkCategory.TYPE_*
    public boolean case_related;
    public boolean supplement;
    public String color;

    /**
     * Backlink holding each WorkType whose workCategory field points at this category; it is
     * read-only and nothing is stored on this object for it.
     */
    @LinkingObjects("workCategory")
    private RealmResults<WorkType> workTypes;

    /**
     * Same source field name as workTypes, but the source class is WorkCategoryCaseGroupRule, so
     * this lists the rules pairing this category with case groups.
     */
    @LinkingObjects("workCategory") //backlink
    public RealmResults<WorkCategoryCaseGroupRule> workCategoryCaseGroupRules;

    public WorkCategory() {
        // The proxy gets its object context before the setter calls below, since a proxy's
        // overridden accessors rely on that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$workTypes(null);
        realmSet$workCategoryCaseGroupRules(null);
    }

    /**
     * Reads through realmGet$workTypes so a managed proxy's override can supply the backlink
     * results instead of the plain field.
     */
    public RealmResults<WorkType> getWorkTypes() {
        return realmGet$workTypes();
    }

    public boolean isPerDiem() {
        // The null check comes first so a category with no type answers false; type "absence"
        // gives isAbsence true and the other three false, while "Absence" matches none.
        return this.getType() != null && this.getType().equals(TYPE_PER_DIEM);
    }

    public boolean isAbsence() {
        return this.getType() != null && this.getType().equals(TYPE_ABSENCE);
    }

    public boolean isExpenses() {
        return this.getType() != null && this.getType().equals(TYPE_EXPENSES);
    }

    public boolean isInternal() {
        return this.getType() != null && this.getType().equals(TYPE_INTERNAL);
    }

    public String getType() {
        return realmGet$type();
    }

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

    /**
     * The four values the is* helpers match, one helper each.
     */
    public static final String TYPE_PER_DIEM = "per_diem";
    public static final String TYPE_ABSENCE = "absence";
    public static final String TYPE_EXPENSES = "expenses";
    public static final String TYPE_INTERNAL = "internal";

    /**
     * Use as a type parameter to imply all above mentioned available work category types.
     */
    public static final String ALL_IN_ALL = "all_in_all";
}
