/*
 * String constants equal to the five Message field names; each must match its field's spelling
 * exactly.
 */
package solribex.Elmelio.foundation.data.models;

public final class MessageFields {

    public static final String TEXT = "text";
    public static final String CREATED_BY__NAME = "created_by__name";

    public static final String DISPLAY_AT = "display_at";
    public static final String CREATED_AT = "created_at";
    public static final String SELF__PK = "self__pk";
}
