/*
 * Field names of CaseState as string constants, one per stored field, for building Realm queries
 * by name.
 */
package solribex.Elmelio.foundation.data.models;

/**
 * STRING FIELD NAME CONSTANTS
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class CaseStateFields {
    public static final String ACTIVE = "active";
    public static final String NAME = "name";
    public static final String NOTES = "notes";
    public static final String NUMBER = "number";
    public static final String SELF__PK = "self__pk";
}
