/*
 * Holds WorkModel's field names as string constants for Realm queries, so a mistyped name fails at
 * compile time.
 */
package solribex.Elmelio.foundation.data.models;

public final class WorkModelFields {
    public static final String SELF__PK = "self__pk";
    public static final String NAME = "name";
    public static final String DEFAULT_BREAK_TIMES = "default_break_times";
    public static final String DEFAULT_BREAK_DURATIONS = "default_break_durations";

    /**
     * Dotted paths into the contracts backlink. CONTRACTS.WORK_MODEL follows each contract's
     * workModel link, the same link the backlink is declared on, and so leads back to WorkModel.
     */
    public static final class CONTRACTS {

        public static final String $ = "contracts";
        public static final String START_DATE = "contracts.start_date";
        public static final String START_DATE_TIME_STAMP = "contracts.startDateTimeStamp";
        public static final String END_DATE = "contracts.end_date";
        public static final String END_DATE_TIME_STAMP = "contracts.endDateTimeStamp";
        public static final String HOURLY_WAGE = "contracts.hourly_wage";
        public static final String SELF__PK = "contracts.self__pk";
        public static final String WORK_MODEL = "contracts.workModel";
    }
}
