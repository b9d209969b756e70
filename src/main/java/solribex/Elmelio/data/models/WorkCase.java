/*
 * Realm model object for a work case: its name, address, location, customer, state and group, plus
 * a parent link that builds a tree of cases. Realm fills the reverse collections (children, rules,
 * reports, suggested reports, uploads, metadata) from the objects that point back at this case.
 * The copy constructor builds a separate copy with new Customer, CaseState and parent WorkCase
 * objects. validForWork asks WorkTypeCaseRuleRepository whether the case may be used.
 * recentUsedChildTimeStamp and hasActiveChildren read the children collection. Every
 * realmGet$/realmSet$ accessor reads or writes its backing field directly.
 */
package solribex.Elmelio.data.models;

import android.content.Context;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.solribex_Elmelio_data_models_WorkCaseRealmProxyInterface;

import solribex.Elmelio.Globals;
import solribex.Elmelio.data.repositories.WorkTypeCaseRuleRepository;

/**
 * A work case with a name and a street address.
 * WorkTypeCaseRules linked to the WorkCase decide which WorkTypes may be chosen.
 */
public class WorkCase extends RealmObject implements solribex_Elmelio_data_models_WorkCaseRealmProxyInterface
{
	/**
	 * Parent primary key as the server knows it, kept apart from the parentWorkCase link.
	 * hasNoParentOnTheServer tests it with Globals.isValidPrimaryKey.
	 */
	private long parentPkOnTheServer;

	/**
	 * Defaults for a new case: active, allowed to get new work reports, and allowed to use all
	 * work types, with no sixty-day count and no server parent.
	 */
	public WorkCase()
	{
		// The collections nulled here are inverses of links held by other objects, so nothing here
		// assigns them.
		this.realmSet$children(null);
		this.realmSet$workTypeCaseRules(null);
		this.realmSet$workReports(null);
		this.realmSet$suggestedWorkReports(null);
		this.realmSet$fileUploads(null);
		this.realmSet$fileMetadatas(null);
		this.realmSet$active(true);
		this.realmSet$permit_new_workreports(true);
		this.realmSet$all_worktypes_may_used_in_work_reports(true);
		this.realmSet$sixty_day_count(null);
		this.realmSet$parentPkOnTheServer(-1L);  // -1 means that this workcase doesn't have any parent on the server
	}

	/**
	 * Copies every stored field of wc. Customer, CaseState and the parent WorkCase are rebuilt
	 * through their own copy constructors. caseGroup is shared by reference. The reverse
	 * collections stay null, as in the default constructor.
	 */
	public WorkCase(WorkCase wc)
	{
		realmSet$children(null);
		realmSet$workTypeCaseRules(null);
		realmSet$workReports(null);
		realmSet$suggestedWorkReports(null);
		this.realmSet$fileUploads(null);
		this.realmSet$fileMetadatas(null);
		this.realmSet$active(wc.realmGet$active());
		this.realmSet$deleted(wc.realmGet$deleted());
		this.realmSet$creation_date(wc.realmGet$creation_date());
		// The null checks keep the Customer, CaseState and WorkCase copy constructors from being
		// handed a missing value.
		if (wc.realmGet$customer() != null)
			this.realmSet$customer(new Customer(wc.realmGet$customer()));
		this.realmSet$name(wc.realmGet$name());
		this.realmSet$street_address(wc.realmGet$street_address());
		this.realmSet$zip_code(wc.realmGet$zip_code());
		this.realmSet$city(wc.realmGet$city());
		this.realmSet$country(wc.realmGet$country());
		this.realmSet$notes(wc.realmGet$notes());
		this.realmSet$number(wc.realmGet$number());
		this.realmSet$permit_new_workreports(wc.realmGet$permit_new_workreports());
		this.realmSet$all_worktypes_may_used_in_work_reports(wc.realmGet$all_worktypes_may_used_in_work_reports());
		if (wc.realmGet$caseState() != null)
			this.realmSet$caseState(new CaseState(wc.realmGet$caseState()));
		this.realmSet$self__pk(wc.realmGet$self__pk());
		// Recurses up the parent chain. For A with parent B and grandparent C, copying A builds a
		// new B, which builds a new C. It stops at the first case whose parent is null.
		if (wc.realmGet$parentWorkCase() != null)
			this.realmSet$parentWorkCase(new WorkCase(wc.realmGet$parentWorkCase()));
		this.realmSet$geofenced(wc.realmGet$geofenced());
		this.realmSet$latitude(wc.realmGet$latitude());
		this.realmSet$longitude(wc.realmGet$longitude());
		this.realmSet$case_group__name(wc.realmGet$case_group__name());
		// Unlike customer and caseState, this assignment puts the same CaseGroup instance into
		// both cases.
		this.realmSet$caseGroup(wc.realmGet$caseGroup());
		this.realmSet$parentPkOnTheServer(wc.realmGet$parentPkOnTheServer());
		this.realmSet$recentUsageTimeStamp(wc.realmGet$recentUsageTimeStamp());
		this.realmSet$sixty_day_count(wc.realmGet$sixty_day_count());
		this.realmSet$customerIsMissing(wc.realmGet$customerIsMissing());
	}

	/*
	 * Can this case be used in another WorkReport?
	 */
	public boolean validForWork(Context context, WorkCategory category, String[] productGroupKeys)
	{
		// A fresh repository is opened for each call and closed once the answer is held. A null
		// category becomes -1 as the category id. The rules lookup gets this case, that id, the
		// product group keys and a null fourth argument.
		WorkTypeCaseRuleRepository wtcrr = new WorkTypeCaseRuleRepository();
		long workCategoryId = (category != null) ? category.realmGet$self__pk() : -1L;
		boolean legal = wtcrr.isWorkCaseLegal(this, workCategoryId, productGroupKeys, null);
		wtcrr.close();
		return legal;
	}

	/**
	 * Returns true at the first active child and false when there are none. It expects children to
	 * have been filled by Realm, since both constructors leave it null.
	 */
	public boolean hasActiveChildren()
	{
		for (WorkCase wc : (RealmResults<WorkCase>) realmGet$children())
			if (wc.realmGet$active())
				return true;
		return false;
	}
	/**
	 * Primary key. The copy constructor carries it over unchanged.
	 */
	@PrimaryKey
	public long self__pk;
	/**
	 * Boxed Doubles, so a case can have no coordinates at all (null).
	 */
	public Double latitude, longitude;
	public boolean geofenced;
	public String number;
	public CaseGroup caseGroup;
	public CaseState caseState;
	/**
	 * Every WorkCase whose parentWorkCase points to this one.
	 */
	@LinkingObjects("parentWorkCase")
	private RealmResults<WorkCase> children;
	/**
	 * Forward link to the parent case. The children collection of that parent is built from it.
	 */
	public WorkCase parentWorkCase;
	/**
	 * The rules that point here through their workCase field. validForWork reads them through the
	 * repository.
	 */
	@LinkingObjects("workCase")
	private RealmResults<WorkTypeCaseRule> workTypeCaseRules;
	@LinkingObjects("workCase")
	private RealmResults<WorkReport> workReports;
	@LinkingObjects("workCase")
	private RealmResults<SuggestedWorkReport> suggestedWorkReports;
	/**
	 * FileUploads, FileMetadatas, WorkReports and SuggestedWorkReports are likewise found through
	 * each object's own workCase field.
	 */
	@LinkingObjects("workCase")
	private RealmResults<FileUpload> fileUploads; // the FileUploads that are attachment on this WorkCase
	@LinkingObjects("workCase")
	private RealmResults<FileMetadata> fileMetadatas; // the FileMetadatas that are attachment on this WorkCase

	public Customer customer;
	public String name;
	public String street_address;
	public String zip_code;
	public String city;
	public String country;
	public String notes;
	public String creation_date;
	public boolean permit_new_workreports;
	public boolean all_worktypes_may_used_in_work_reports;
	public boolean active;
	public boolean deleted;
	/**
	 * Boxed so that null can stand for no count. Both default and copy behaviour keep a null as
	 * null.
	 */
	public Integer sixty_day_count;
	public String case_group__name;
	public boolean customerIsMissing;
	/**
	 * Per-case usage time. recentUsedChildTimeStamp takes the largest value among the active
	 * children.
	 */
	public long recentUsageTimeStamp;

	public RealmResults<WorkTypeCaseRule> getWorkTypeCaseRules()
	{
		return workTypeCaseRules;
	}

	public RealmResults<WorkReport> getWorkReports()
	{
		return workReports;
	}

	public RealmResults<SuggestedWorkReport> getSuggestedWorkReports()
	{
		return suggestedWorkReports;
	}


	public RealmResults<FileUpload> getFileUploads()
	{
		return fileUploads;
	}


	public RealmResults<FileMetadata> getFileMetadatas()
	{
		return fileMetadatas;
	}

	/**
	 * Returns 0 when children is null or empty. Otherwise it queries only active children and
	 * takes the maximum recentUsageTimeStamp. max gives null when no child is active, which also
	 * maps to 0. Example: children with timestamps 100 (active), 300 (inactive) and 200 (active)
	 * give 200.
	 */
	public long recentUsedChildTimeStamp() {
		if (realmGet$children() == null || realmGet$children().isEmpty())
			return 0;
		Number max = realmGet$children().where().equalTo("active", true).max("recentUsageTimeStamp");
		return max != null ? max.longValue() : 0;
	}

	/**
	 * True whenever Globals.isValidPrimaryKey rejects the stored server parent key, such as the -1
	 * set by the default constructor.
	 */
	public boolean hasNoParentOnTheServer() {
		return !Globals.isValidPrimaryKey(realmGet$parentPkOnTheServer());
	}

	/**
	 * Public setter for the otherwise private server parent key. It writes through the Realm
	 * accessor like the constructors do.
	 */
	public void setParentPkOnTheServer(long pk) {
		this.realmSet$parentPkOnTheServer(pk);
	}

	/**
	 * Each accessor from here on returns its backing field.
	 */
	@Override
	public boolean realmGet$active() {
		return active;
	}

	@Override
	public boolean realmGet$all_worktypes_may_used_in_work_reports() {
		return all_worktypes_may_used_in_work_reports;
	}

	@Override
	public CaseGroup realmGet$caseGroup() {
		return caseGroup;
	}

	@Override
	public CaseState realmGet$caseState() {
		return caseState;
	}

	@Override
	public String realmGet$case_group__name() {
		return case_group__name;
	}

	/**
	 * Holds whatever Realm or the constructors last stored, so it can be null.
	 */
	@Override
	public RealmResults<WorkCase> realmGet$children() {
		return children;
	}

	@Override
	public String realmGet$city() {
		return city;
	}

	@Override
	public String realmGet$country() {
		return country;
	}

	@Override
	public String realmGet$creation_date() {
		return creation_date;
	}

	@Override
	public Customer realmGet$customer() {
		return customer;
	}

	@Override
	public boolean realmGet$customerIsMissing() {
		return customerIsMissing;
	}

	@Override
	public boolean realmGet$deleted() {
		return deleted;
	}

	@Override
	public RealmResults<FileMetadata> realmGet$fileMetadatas() {
		return fileMetadatas;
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
	public Double realmGet$latitude() {
		return latitude;
	}

	@Override
	public Double realmGet$longitude() {
		return longitude;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public String realmGet$notes() {
		return notes;
	}

	@Override
	public String realmGet$number() {
		return number;
	}

	@Override
	public long realmGet$parentPkOnTheServer() {
		return parentPkOnTheServer;
	}

	@Override
	public WorkCase realmGet$parentWorkCase() {
		return parentWorkCase;
	}

	@Override
	public boolean realmGet$permit_new_workreports() {
		return permit_new_workreports;
	}

	@Override
	public long realmGet$recentUsageTimeStamp() {
		return recentUsageTimeStamp;
	}

	@Override
	public long realmGet$self__pk() {
		return self__pk;
	}

	@Override
	public Integer realmGet$sixty_day_count() {
		return sixty_day_count;
	}

	@Override
	public String realmGet$street_address() {
		return street_address;
	}

	@Override
	public RealmResults<SuggestedWorkReport> realmGet$suggestedWorkReports() {
		return suggestedWorkReports;
	}

	@Override
	public RealmResults<WorkReport> realmGet$workReports() {
		return workReports;
	}

	@Override
	public RealmResults<WorkTypeCaseRule> realmGet$workTypeCaseRules() {
		return workTypeCaseRules;
	}

	@Override
	public String realmGet$zip_code() {
		return zip_code;
	}

	/**
	 * Each setter below assigns its argument straight to the backing field, with no checks.
	 */
	@Override
	public void realmSet$active(boolean active) {
		this.active = active;
	}

	@Override
	public void realmSet$all_worktypes_may_used_in_work_reports(boolean all_worktypes_may_used_in_work_reports) {
		this.all_worktypes_may_used_in_work_reports = all_worktypes_may_used_in_work_reports;
	}

	@Override
	public void realmSet$caseGroup(CaseGroup caseGroup) {
		this.caseGroup = caseGroup;
	}

	@Override
	public void realmSet$caseState(CaseState caseState) {
		this.caseState = caseState;
	}

	@Override
	public void realmSet$case_group__name(String case_group__name) {
		this.case_group__name = case_group__name;
	}

	public void realmSet$children(RealmResults<WorkCase> children) {
		this.children = children;
	}

	@Override
	public void realmSet$city(String city) {
		this.city = city;
	}

	@Override
	public void realmSet$country(String country) {
		this.country = country;
	}

	@Override
	public void realmSet$creation_date(String creation_date) {
		this.creation_date = creation_date;
	}

	@Override
	public void realmSet$customer(Customer customer) {
		this.customer = customer;
	}

	@Override
	public void realmSet$customerIsMissing(boolean customerIsMissing) {
		this.customerIsMissing = customerIsMissing;
	}

	@Override
	public void realmSet$deleted(boolean deleted) {
		this.deleted = deleted;
	}

	public void realmSet$fileMetadatas(RealmResults<FileMetadata> fileMetadatas) {
		this.fileMetadatas = fileMetadatas;
	}

	public void realmSet$fileUploads(RealmResults<FileUpload> fileUploads) {
		this.fileUploads = fileUploads;
	}

	@Override
	public void realmSet$geofenced(boolean geofenced) {
		this.geofenced = geofenced;
	}

	@Override
	public void realmSet$latitude(Double latitude) {
		this.latitude = latitude;
	}

	@Override
	public void realmSet$longitude(Double longitude) {
		this.longitude = longitude;
	}

	@Override
	public void realmSet$name(String name) {
		this.name = name;
	}

	@Override
	public void realmSet$notes(String notes) {
		this.notes = notes;
	}

	@Override
	public void realmSet$number(String number) {
		this.number = number;
	}

	/**
	 * Also reached through setParentPkOnTheServer. The default constructor writes -1 here.
	 */
	@Override
	public void realmSet$parentPkOnTheServer(long parentPkOnTheServer) {
		this.parentPkOnTheServer = parentPkOnTheServer;
	}

	@Override
	public void realmSet$parentWorkCase(WorkCase parentWorkCase) {
		this.parentWorkCase = parentWorkCase;
	}

	@Override
	public void realmSet$permit_new_workreports(boolean permit_new_workreports) {
		this.permit_new_workreports = permit_new_workreports;
	}

	@Override
	public void realmSet$recentUsageTimeStamp(long recentUsageTimeStamp) {
		this.recentUsageTimeStamp = recentUsageTimeStamp;
	}

	/**
	 * Sets the primary key field. The copy constructor uses it to give the copy the same key as
	 * its source.
	 */
	@Override
	public void realmSet$self__pk(long self__pk) {
		this.self__pk = self__pk;
	}

	/**
	 * A null argument is stored as is, since the field is a boxed Integer.
	 */
	@Override
	public void realmSet$sixty_day_count(Integer sixty_day_count) {
		this.sixty_day_count = sixty_day_count;
	}

	@Override
	public void realmSet$street_address(String street_address) {
		this.street_address = street_address;
	}

	public void realmSet$suggestedWorkReports(RealmResults<SuggestedWorkReport> suggestedWorkReports) {
		this.suggestedWorkReports = suggestedWorkReports;
	}

	public void realmSet$workReports(RealmResults<WorkReport> workReports) {
		this.workReports = workReports;
	}

	/**
	 * Used only to clear the rules collection in the two constructors shown.
	 */
	public void realmSet$workTypeCaseRules(RealmResults<WorkTypeCaseRule> workTypeCaseRules) {
		this.workTypeCaseRules = workTypeCaseRules;
	}

	@Override
	public void realmSet$zip_code(String zip_code) {
		this.zip_code = zip_code;
	}
}
