/*
 * Field-name constants for MissingReportAnomaly's two fields, date and self__pk.
 */
package solribex.Elmelio.foundation.data.models;

public final class MissingReportAnomalyFields {

    public static final String DATE = "date";
    public static final String SELF__PK = "self__pk";
}
