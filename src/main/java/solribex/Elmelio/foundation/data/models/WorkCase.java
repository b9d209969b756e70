/*
 * Stores one work case as a Realm database object, with its address, location, state, customer and
 * group links, plus a parent link that lets cases form a tree. Realm fills each case's child lists
 * from the other side of that link. The data sits in plain public fields, and the
 * realmGet$/realmSet$ methods expose the same fields through Realm's proxy interface. The class
 * also answers questions about the tree (active children, latest child usage) and passes the
 * work-legality check to WorkTypeCaseRuleRepository. It flattens itself into a
 * ProjectBusinessModel, and keeps the server-side parent key apart from the local parentWorkCase
 * link so the two can differ.
 */
package solribex.Elmelio.foundation.data.models;

import android.content.Context;

import dk.elmelio.kmmshared.projects.business.ProjectBusinessModel;

import io.realm.RealmObject;
import io.realm.solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.data.repositories.WorkTypeCaseRuleRepository;

public class WorkCase extends RealmObject implements solribex_Elmelio_foundation_data_models_WorkCaseRealmProxyInterface {

    /**
     * Primary key, which Realm keeps unique per stored WorkCase; the copy constructor and
     * toProjectBusinessModel carry it over unchanged.
     */
    @PrimaryKey
    public long self__pk;
    /**
     * Inverse of parentWorkCase: Realm fills it with every WorkCase whose parentWorkCase points
     * here, so it cannot be set directly and holds nothing until the object is managed by Realm.
     */
    @LinkingObjects("parentWorkCase")
    private RealmResults<WorkCase> children;
    public boolean geofenced;
    public Double latitude;
    public Double longitude;
    /**
     * Setting this on a child is what places that child in this case's children results.
     */
    public WorkCase parentWorkCase;
    public boolean active;
    public boolean deleted;
    public String creation_date;
    public Customer customer;
    public String name;
    public String number;
    public String street_address;
    public String city;
    public String country;
    public String zip_code;
    public String notes;
    public CaseState caseState;
    public CaseGroup caseGroup;
    public boolean permit_new_workreports;
    public String case_group__name;
    /**
     * This list and the three below are computed the same way, from the workCase field of each
     * linked type.
     */
    @LinkingObjects("workCase")
    private RealmResults<WorkTypeCaseRule> workTypeCaseRules;
    @LinkingObjects("workCase")
    private RealmResults<WorkReport> workReports;
    @LinkingObjects("workCase")
    private RealmResults<SuggestedWorkReport> suggestedWorkReports;
    @LinkingObjects("workCase")
    private RealmResults<FileUpload> fileUploads;
    /**
     * Boxed so it can be null; both constructors leave or copy null until a count is assigned.
     */
    public Integer sixty_day_count;
    /**
     * recentUsedChildTimeStamp compares this value across children and takes the largest among the
     * active ones.
     */
    public long recentUsageTimeStamp;
    public boolean all_worktypes_may_used_in_work_reports;
    public boolean customerIsMissing;
    /**
     * Kept apart from parentWorkCase; the default constructor starts it at -1, and
     * hasParentOnTheServer decides whether a value counts through Globals.isValidPrimaryKey.
     */
    private long parentPkOnTheServer;

    /**
     * New cases start active, open for new work reports and allowing every work type; deleted,
     * geofenced and the coordinates keep Java defaults (false and null).
     */
    public WorkCase() {
        this.active = true;
        this.permit_new_workreports = true;
        this.all_worktypes_may_used_in_work_reports = true;
        this.sixty_day_count = null;
        this.parentPkOnTheServer = -1L;
    }

    /**
     * The copy constructor makes new Customer, CaseState and parent WorkCase objects, and the
     * parent copy recurses up the whole ancestor chain. Linked results start as null.
     */
    public WorkCase(WorkCase workCase) {
        this.active = workCase.active;
        this.deleted = workCase.deleted;
        this.creation_date = workCase.creation_date;
        if (workCase.customer != null)
            this.customer = new Customer(workCase.customer);
        this.name = workCase.name;
        this.street_address = workCase.street_address;
        this.zip_code = workCase.zip_code;
        this.city = workCase.city;
        this.country = workCase.country;
        this.notes = workCase.notes;
        this.number = workCase.number;
        this.permit_new_workreports = workCase.permit_new_workreports;
        this.all_worktypes_may_used_in_work_reports = workCase.all_worktypes_may_used_in_work_reports;
        if (workCase.caseState != null)
            this.caseState = new CaseState(workCase.caseState);
        // The copy keeps the same primary key, so it stands for the same record rather than a new
        // one.
        this.self__pk = workCase.self__pk;
        if (workCase.parentWorkCase != null)
            this.parentWorkCase = new WorkCase(workCase.parentWorkCase);
        this.geofenced = workCase.geofenced;
        this.latitude = workCase.latitude;
        this.longitude = workCase.longitude;
        this.case_group__name = workCase.case_group__name;
        // Unlike customer and caseState, the group is assigned by reference, so the copy and the
        // source share one CaseGroup instance.
        this.caseGroup = workCase.caseGroup;
        this.parentPkOnTheServer = workCase.parentPkOnTheServer;
        this.recentUsageTimeStamp = workCase.recentUsageTimeStamp;
        this.sixty_day_count = workCase.sixty_day_count;
        this.customerIsMissing = workCase.customerIsMissing;
    }

    /**
     * Turns the category into a primary key, with -1 standing for no category, and asks a freshly
     * created WorkTypeCaseRuleRepository whether this case may be worked given the listed case
     * states.
     */
    public boolean validForWork(Context context, WorkCategory category, String[] case_states_not_ready_for_work) {
        WorkTypeCaseRuleRepository workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();

        long categoryPk;
        if (category == null)
            categoryPk = -1;
        else
            categoryPk = category.self__pk;

        // The result is held in a local so the repository can be closed before the method returns.
        boolean legal = workTypeCaseRuleRepository.isWorkCaseLegal(this, categoryPk, case_states_not_ready_for_work, null);
        workTypeCaseRuleRepository.close();
        return legal;
    }

    /**
     * Returns true on the first active child it finds; no children, or only inactive ones, give
     * false. It reads the inverse results, so it needs a Realm-managed instance.
     */
    public boolean hasActiveChildren() {
        for (WorkCase child : children)
            if (child.active)
                return true;
        return false;
    }

    /**
     * Builds a plain list of the active children in Realm's result order; inactive children are
     * left out, and the list is empty when none qualify.
     */
    public List<WorkCase> activeChildren() {
        List<WorkCase> l = new ArrayList<>();
        for (WorkCase child : children)
            if (child.active)
                l.add(child);
        return l;
    }

    /**
     * These getters hand back the Realm inverse results as they are, and callers see later
     * database changes through them.
     */
    public RealmResults<WorkTypeCaseRule> getWorkTypeCaseRules() {
        return workTypeCaseRules;
    }

    public RealmResults<WorkReport> getWorkReports() {
        return workReports;
    }

    public RealmResults<SuggestedWorkReport> getSuggestedWorkReports() {
        return suggestedWorkReports;
    }

    public RealmResults<FileUpload> getFileUploads() {
        return fileUploads;
    }

    /**
     * Asks Realm for the largest recentUsageTimeStamp among active children. Example: active
     * children at 100 and 180 plus an inactive one at 250 give 180. With no children, or none
     * active, max yields null and the method returns 0.
     */
    public long recentUsedChildTimeStamp() {
        long createdOn = 0;

        // The null check covers copies and unmanaged objects, where the inverse results are never
        // filled.
        if ((this.children != null) && (!this.children.isEmpty())) {
            Number date_number = this.children.where().equalTo("active", true).max("recentUsageTimeStamp");
            if (date_number != null) {
                createdOn = date_number.longValue();
            }
        }
        return createdOn;
    }

    public boolean hasNoParentOnTheServer() {
        return !hasParentOnTheServer();
    }

    public void setParentPkOnTheServer (long parentPkOnTheServer) {
        this.parentPkOnTheServer = parentPkOnTheServer;
    }

    public long getParentPkOnTheServer () {
        return this.parentPkOnTheServer;
    }

    /**
     * Validity of the server parent key is left entirely to Globals.isValidPrimaryKey;
     * hasNoParentOnTheServer is just its negation.
     */
    public boolean hasParentOnTheServer() {
        return Globals.isValidPrimaryKey(this.parentPkOnTheServer);
    }

    /**
     * Copies the case into the shared business model. Null strings become "", and a related object
     * adds only its primary key, set only when that object exists. When caseState is null, neither
     * the state key nor the state model is set, so the model keeps whatever its own constructor
     * gave.
     */
    public ProjectBusinessModel toProjectBusinessModel() {
        ProjectBusinessModel projectBusinessModel = new ProjectBusinessModel();
        projectBusinessModel.setSelf__pk(this.self__pk);
        projectBusinessModel.setName(this.name != null ? this.name : "");
        if (this.caseState != null) {
            projectBusinessModel.setCase_state__pk(this.caseState.self__pk);
            // The nested state comes from CaseState's own conversion and is set alongside its key.
            projectBusinessModel.setProjectStateBusinessModel(this.caseState.toProjectStateBusinessModel());
        }
        projectBusinessModel.setDeleted(this.deleted);
        projectBusinessModel.setPermitNewWorkReports(this.permit_new_workreports);
        projectBusinessModel.setCity(this.city != null ? this.city : "");
        projectBusinessModel.setCountry(this.country != null ? this.country : "");
        projectBusinessModel.setZip_code(this.zip_code != null ? this.zip_code : "");
        projectBusinessModel.setStreet_address(this.street_address != null ? this.street_address : "");
        projectBusinessModel.setNotes(this.notes != null ? this.notes : "");
        projectBusinessModel.setNumber(this.number != null ? this.number : "");
        if (this.customer != null)
            projectBusinessModel.setCustomer__pk(this.customer.self__pk);
        projectBusinessModel.setActive(this.active);
        projectBusinessModel.setAllWorkTypesMayUsedInWorkReport(this.all_worktypes_may_used_in_work_reports);
        if (this.parentWorkCase != null)
            projectBusinessModel.setParentPk(this.parentWorkCase.self__pk);
        // Rule keys are collected in the order the Realm results yield them; with no results the
        // model still gets an empty list, not null.
        List<Long> workTypeCaseRulePks = new ArrayList<>();
        if (this.getWorkTypeCaseRules() != null) {
            for (WorkTypeCaseRule workTypeCaseRule : this.getWorkTypeCaseRules())
                workTypeCaseRulePks.add(workTypeCaseRule.self__pk);
        }
        projectBusinessModel.setWorkTypeCaseRulesPks(workTypeCaseRulePks);
        if (this.caseGroup != null)
            projectBusinessModel.setProjectGroupPk(this.caseGroup.self__pk);

        return projectBusinessModel;
    }

    /**
     * Each realmGet$/realmSet$ pair below implements the Realm proxy interface by reading or
     * writing the matching public field directly.
     */
    @Override
    public String realmGet$number() {
        return number;
    }

    @Override
    public void realmSet$number(String number) {
        this.number = number;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override
    public String realmGet$street_address() {
        return street_address;
    }

    @Override
    public void realmSet$street_address(String street_address) {
        this.street_address = street_address;
    }

    @Override
    public boolean realmGet$customerIsMissing() {
        return customerIsMissing;
    }

    @Override
    public void realmSet$customerIsMissing(boolean customerIsMissing) {
        this.customerIsMissing = customerIsMissing;
    }

    @Override
    public String realmGet$zip_code() {
        return zip_code;
    }

    @Override
    public void realmSet$zip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public String realmGet$case_group__name() {
        return case_group__name;
    }

    @Override
    public void realmSet$case_group__name(String case_group__name) {
        this.case_group__name = case_group__name;
    }

    @Override
    public boolean realmGet$all_worktypes_may_used_in_work_reports() {
        return all_worktypes_may_used_in_work_reports;
    }

    @Override
    public void realmSet$all_worktypes_may_used_in_work_reports(boolean all_worktypes_may_used_in_work_reports) {
        this.all_worktypes_may_used_in_work_reports = all_worktypes_may_used_in_work_reports;
    }

    @Override
    public Integer realmGet$sixty_day_count() {
        return sixty_day_count;
    }

    @Override
    public void realmSet$sixty_day_count(Integer sixty_day_count) {
        this.sixty_day_count = sixty_day_count;
    }

    @Override
    public long realmGet$self__pk() {
        return self__pk;
    }

    @Override
    public void realmSet$self__pk(long self__pk) {
        this.self__pk = self__pk;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public CaseGroup realmGet$caseGroup() {
        return caseGroup;
    }

    @Override
    public void realmSet$caseGroup(CaseGroup caseGroup) {
        this.caseGroup = caseGroup;
    }

    @Override
    public String realmGet$creation_date() {
        return creation_date;
    }

    @Override
    public void realmSet$creation_date(String creation_date) {
        this.creation_date = creation_date;
    }

    @Override
    public long realmGet$recentUsageTimeStamp() {
        return recentUsageTimeStamp;
    }

    @Override
    public void realmSet$recentUsageTimeStamp(long recentUsageTimeStamp) {
        this.recentUsageTimeStamp = recentUsageTimeStamp;
    }

    /**
     * Linked results get only a getter, since Realm derives them from the other side of the link.
     */
    @Override
    public RealmResults<SuggestedWorkReport> realmGet$suggestedWorkReports() {
        return suggestedWorkReports;
    }

    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    @Override
    public CaseState realmGet$caseState() {
        return caseState;
    }

    @Override
    public void realmSet$caseState(CaseState caseState) {
        this.caseState = caseState;
    }

    @Override
    public Customer realmGet$customer() {
        return customer;
    }

    @Override
    public void realmSet$customer(Customer customer) {
        this.customer = customer;
    }

    @Override
    public long realmGet$parentPkOnTheServer() {
        return parentPkOnTheServer;
    }

    @Override
    public void realmSet$parentPkOnTheServer(long parentPkOnTheServer) {
        this.parentPkOnTheServer = parentPkOnTheServer;
    }

    @Override
    public RealmResults<FileUpload> realmGet$fileUploads() {
        return fileUploads;
    }

    @Override
    public boolean realmGet$geofenced() {
        return geofenced;
    }

    @Override
    public void realmSet$geofenced(boolean geofenced) {
        this.geofenced = geofenced;
    }

    /**
     * Children also has only a getter, because Realm derives it from parentWorkCase on other
     * cases.
     */
    @Override
    public RealmResults<WorkCase> realmGet$children() {
        return children;
    }

    @Override
    public WorkCase realmGet$parentWorkCase() {
        return parentWorkCase;
    }

    @Override
    public void realmSet$parentWorkCase(WorkCase parentWorkCase) {
        this.parentWorkCase = parentWorkCase;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public RealmResults<WorkTypeCaseRule> realmGet$workTypeCaseRules() {
        return workTypeCaseRules;
    }

    @Override
    public boolean realmGet$permit_new_workreports() {
        return permit_new_workreports;
    }

    @Override
    public void realmSet$permit_new_workreports(boolean permit_new_workreports) {
        this.permit_new_workreports = permit_new_workreports;
    }

    /**
     * Like the other inverse lists, workReports has a getter and no setter.
     */
    @Override
    public RealmResults<WorkReport> realmGet$workReports() {
        return workReports;
    }
}
