/*
 * Names the two stored fields of PlannerConfiguration for use in Realm queries.
 */
package solribex.Elmelio.foundation.data.models;

public final class PlannerConfigurationFields {
    public static final String APP_EVENT_FORMAT = "app_event_format";
    public static final String SELF__PK = "self__pk";
}
