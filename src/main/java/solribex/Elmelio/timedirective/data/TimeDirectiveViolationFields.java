/*
 * Lists the Realm field names of TimeDirectiveViolation as string constants for queries; each
 * value must match its field name exactly or the query fails.
 */
package solribex.Elmelio.timedirective.data;

public final class TimeDirectiveViolationFields {
    public static final String SELF__PK = "self__pk";
    public static final String VIOLATION_PK = "violationPK";
    public static final String DATE = "date";
    public static final String REPORT_PK = "reportPK";
    public static final String REASON = "reason";
    public static final String RESOURCE_URI = "resourceUri";
    public static final String VIOLATION_TYPE = "violationType";
}
