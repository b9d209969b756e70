/*
 * Defines string keys for work type fields and dotted keys under named prefixes. Top-level
 * constants are bare keys. Each nested class holds its prefix in $, and its keys take the form
 * prefix, dot, field, such as "workReports.start_time". DEFAULT_SUPPLEMENTAL_WORK_TYPES builds its
 * keys from the top-level constants rather than from literals, so changing a top-level value also
 * changes the matching prefixed key. All values are compile-time constants, so Java inlines them
 * into any class that reads them, and those classes must be recompiled after a value changes.
 */
package solribex.Elmelio.foundation.data.models;

/**
 * Values are kept exactly as written, with mixed styles such as "categoryPK" next to "self__pk";
 * changing case or separators changes the key itself.
 */
public final class WorkTypeFields {
    public final static String SELF__PK = "self__pk";
    public final static String NAME = "name";
    public final static String PIECE_WORK = "piece_work";
    public final static String ACTIVE = "active";
    public final static String FILE_UPLOAD_REQUIRED = "file_upload_required";
	public final static String REMARKS_REQUIRED = "remarks_required";
	public final static String UNIT_COST = "unit_cost";
	public final static String REPORT_INTERVAL = "report_interval";
	public final static String GPS_INTERVAL = "gps_interval";
    public final static String CATEGORY_PK = "categoryPK";
    public final static String SUPPLEMENT = "supplement";
    public final static String UNIT = "unit";
    public final static String DEFAULT_SUPPLEMENTS = "default_supplements";
    public final static String SHOW_ADDITIONAL_REMARKS = "show_additional_remarks";
    public final static String DEFAULT_AMOUNT = "default_amount";
    public final static String DEFAULT_START_TIME = "default_start_time";
    public final static String DEFAULT_END_TIME = "default_end_time";
    public final static String DEFAULT_BREAK_DURATIONS = "default_break_durations";
	public final static String DEFAULT_BREAK_TIMES = "default_break_times";
	public final static String DATE_INTERVAL = "date_interval";
	public final static String VISIBLE_FOR_ALL_CASES = "visible_for_all_cases";
	public final static String LEFT_BAR_COLOR = "left_bar_color";
	public static final String UNIT_LOCALIZED_SINGULAR = "unit_localized_singular";
	public static final String UNIT_LOCALIZED_PLURAL = "unit_localized_plural";
	public final static String DELETED = "deleted";
    
    /**
     * Keys under the "workTypeCaseRules" prefix. Each value repeats the prefix as a literal
     * instead of using $, so changing $ does not update the other keys in this class.
     */
    public final static class WORK_TYPE_CASE_RULES {
    	public final static String $ = "workTypeCaseRules";
    	public final static String SELF__PK  = "workTypeCaseRules.self__pk";
    	public final static String WORK_TYPE  = "workTypeCaseRules.workType";
    	public final static String WORK_CASE  = "workTypeCaseRules.workCase";
    	public final static String UNIT_COST  = "workTypeCaseRules.unit_cost";
    }
    
    /**
     * Literal keys under the "workReports" prefix, again written out rather than built from $. The
     * field parts mix snake_case (start_time) with camelCase (amountStr, startDateTimeStamp) and
     * must stay as written.
     */
    public final static class WORK_REPORTS {
    	public final static String $ = "workReports";
    	public final static String SELF__PK  = "workReports.self__pk";
        public final static String WORK_CASE  = "workReports.workCase";
    	public final static String WORK_TYPE  = "workReports.workType";
    	public final static String PRODUCT  = "workReports.product";
        public final static String START_TIME  = "workReports.start_time";
        public final static String END_TIME  = "workReports.end_time";
        public final static String START_DATE  = "workReports.start_date";
        public final static String END_DATE  = "workReports.end_date";
        public final static String AMOUNT_STR  = "workReports.amountStr";
        public final static String REMARKS  = "workReports.remarks";
        public final static String STATE  = "workReports.state";
        public final static String TIMER__PK  = "workReports.timer__pk";
        public final static String REALIZES__PK  = "workReports.realizes__pk";
        public final static String ADDITIONAL_REMARKS  = "workReports.additional_remarks";
        public final static String START_LOCATION  = "workReports.start_location";
        public final static String END_LOCATION  = "workReports.end_location";
        public final static String START_LATITUDE  = "workReports.start_latitude";
        public final static String START_LONGITUDE  = "workReports.start_longitude";
        public final static String END_LATITUDE  = "workReports.end_latitude";
        public final static String END_LONGITUDE  = "workReports.end_longitude";
        public final static String SOURCE  = "workReports.source";
        public final static String CAR_REGISTRATION_NUMBER  = "workReports.car_registration_number";
		public final static String ROUTE_FORMAT  = "workReports.route_format";
		public final static String ROUTE_DATA  = "workReports.route_data";
		public final static String LOCATION_TRACKING_SESSION_ID  = "workReports.location_tracking_session_id";
		public final static String APPROVED  = "workReports.approved";
		public final static String ACTUAL_HOURS_RAW  = "workReports.actual_hours_raw";
		public final static String CREATION_ID  = "workReports.creation_id";
		public final static String ID  = "workReports.id";
		public final static String NOTIFICATIONS  = "workReports.notifications";
        
        public final static String START_DATE_TIME_STAMP  = "workReports.startDateTimeStamp";
        public final static String END_DATE_TIME_STAMP  = "workReports.endDateTimeStamp";

        public final static String VALID_WORK_REPORT = "workReports.validWorkReport";
        public final static String CONFLICTING_WORK_REPORT = "workReports.conflictingWorkReport";
        public final static String FILE_UPLOADS = "workReports.fileUploads";
        public final static String PRIMARY_WORK_REPORT = "workReports.primaryWorkReport";
        public final static String SUPPLEMENTAL_WORK_REPORTS = "workReports.supplementalWorkReports";
    }
    
    /**
     * Literal keys under the "workCategory" prefix; as in the two classes above, $ is not reused
     * in the other values.
     */
    public final static class WORK_CATEGORY {
    	public final static String $ = "workCategory";
    	public final static String SELF__PK  = "workCategory.self__pk";
    	public final static String NAME  = "workCategory.name";
    	public final static String WORK_TYPES  = "workCategory.workTypes";
    	public final static String WORK_CATEGORY_CASE_GROUP_RULES  = "workCategory.workCategoryCaseGroupRules";
    	public final static String WORK_MODEL = "workCategory.workModel";
    	public final static String CASE_RELATED = "workCategory.case_related";
    	public final static String COLOR = "workCategory.color";
    	public static final String TYPE = "workCategory.type";
		public final static String SUPPLEMENT = "workCategory.supplement";
    }
    
    /**
     * Unlike the classes above, this builds every key from $ and a top-level constant: $ plus "."
     * plus NAME gives "defaultSupplementalWorkTypes.name". $ must stay declared before these keys,
     * because using a static field by its simple name in an initializer before its declaration is
     * a compile error.
     */
    public final static class DEFAULT_SUPPLEMENTAL_WORK_TYPES {
    	public final static String $ = "defaultSupplementalWorkTypes";
		/**
		 * The WorkTypeFields qualifier is required: a bare SELF__PK here would refer to this
		 * class's own field, which is the one being declared.
		 */
		public final static String SELF__PK  = $ + "." + WorkTypeFields.SELF__PK;
		public final static String NAME  = $ + "." + WorkTypeFields.NAME;
		public final static String PIECE_WORK  = $ + "." + WorkTypeFields.PIECE_WORK;
		public final static String ACTIVE  = $ + "." + WorkTypeFields.ACTIVE;
		public final static String FILE_UPLOAD_REQUIRED  = $ + "." + WorkTypeFields.FILE_UPLOAD_REQUIRED;
		public final static String REMARKS_REQUIRED  = $ + "." + WorkTypeFields.REMARKS_REQUIRED;
		public final static String UNIT_COST  = $ + "." + WorkTypeFields.UNIT_COST;
		public final static String REPORT_INTERVAL  = $ + "." + WorkTypeFields.REPORT_INTERVAL;
		public final static String GPS_INTERVAL  = $ + "." + WorkTypeFields.GPS_INTERVAL;
		public final static String CATEGORY_PK  = $ + "." + WorkTypeFields.CATEGORY_PK;
		public final static String SUPPLEMENT  = $ + "." + WorkTypeFields.SUPPLEMENT;
		public final static String UNIT  = $ + "." + WorkTypeFields.UNIT;
		public final static String DEFAULT_SUPPLEMENTS  = $ + "." + WorkTypeFields.DEFAULT_SUPPLEMENTS;
		public final static String SHOW_ADDITIONAL_REMARKS  = $ + "." + WorkTypeFields.SHOW_ADDITIONAL_REMARKS;
		public final static String DEFAULT_AMOUNT  = $ + "." + WorkTypeFields.DEFAULT_AMOUNT;
		public final static String DEFAULT_START_TIME  = $ + "." + WorkTypeFields.DEFAULT_START_TIME;
		public final static String DEFAULT_END_TIME  = $ + "." + WorkTypeFields.DEFAULT_END_TIME;
		public final static String DEFAULT_BREAK_DURATIONS  = $ + "." + WorkTypeFields.DEFAULT_BREAK_DURATIONS;
		public final static String DEFAULT_BREAK_TIMES  = $ + "." + WorkTypeFields.DEFAULT_BREAK_TIMES;
		public final static String DATE_INTERVAL  = $ + "." + WorkTypeFields.DATE_INTERVAL;
		public final static String VISIBLE_FOR_ALL_CASES  = $ + "." + WorkTypeFields.VISIBLE_FOR_ALL_CASES;
		public final static String LEFT_BAR_COLOR  = $ + "." + WorkTypeFields.LEFT_BAR_COLOR;
		public final static String DELETED  = $ + "." + WorkTypeFields.DELETED;
		public static final String UNIT_LOCALIZED_PLURAL = $ + "." + WorkTypeFields.UNIT_LOCALIZED_PLURAL;
		public static final String UNIT_LOCALIZED_SINGULAR = $ + "." + WorkTypeFields.UNIT_LOCALIZED_SINGULAR;

		/**
		 * These append another nested class's prefix instead of a field key, giving
		 * "defaultSupplementalWorkTypes.workReports" with no field part after it.
		 */
		public final static String WORK_REPORTS = $ + "." + WorkTypeFields.WORK_REPORTS.$;
		public final static String WORK_TYPE_CASE_RULES = $ + "." + WorkTypeFields.WORK_TYPE_CASE_RULES.$;
		public final static String WORK_CATEGORY = $ + "." + WorkTypeFields.WORK_CATEGORY.$;
		/**
		 * Refers to this class's own $, so the key repeats the prefix:
		 * "defaultSupplementalWorkTypes.defaultSupplementalWorkTypes".
		 */
		public final static String DEFAULT_SUPPLEMENTAL_WORK_TYPES = $ + "." + WorkTypeFields.DEFAULT_SUPPLEMENTAL_WORK_TYPES.$;
	}
}
