/*
 * Gives Contract's persisted field names as strings for Realm queries, with WORK_MODEL giving
 * dotted paths through the workModel link and its $ naming the link itself.
 */
package solribex.Elmelio.foundation.data.models;

public final class ContractFields {
    public static final String SELF__PK = "self__pk";
    /**
     * These two timestamp fields are the numeric values that prepareTimeStamps fills in, and they
     * compare as numbers, unlike the date strings.
     */
    public static final String START_DATE_TIME_STAMP = "startDateTimeStamp";
    public static final String END_DATE_TIME_STAMP = "endDateTimeStamp";
    public static final String START_DATE = "start_date";
    public static final String END_DATE = "end_date";
    public static final String HOURLY_WAGE = "hourly_wage";

    public static final class WORK_MODEL {
        public static final String $ = "workModel";
        public static final String SELF__PK = "workModel.self__pk";
        public static final String NAME = "workModel.name";
        public static final String CONTRACTS = "workModel.contracts";
        public static final String DEFAULT_BREAK_TIMES = "workModel.default_break_times";
        public static final String DEFAULT_BREAK_DURATIONS = "workModel.default_break_durations";
    }

}
