/*
 * Field names of CaseState, kept equal to its declared fields for Realm queries.
 */
package solribex.Elmelio.data.models;

public final class CaseStateFields {
    public static final String SELF__PK = "self__pk";

    public static final String NAME = "name";
    public static final String NUMBER = "number";
    public static final String ACTIVE = "active";
    public static final String NOTES = "notes";
}
