/*
 * Field names of ApiFlag as string constants for use in Realm queries.
 */
package solribex.Elmelio.foundation.data.models;

/**
 * STRING FIELD NAME CONSTANTS
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class ApiFlagFields {
    public static final String KEY = "key";
    public static final String VALUE = "value";
}
