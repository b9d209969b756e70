/*
 * Holds the field name of Model's single field, dummy.
 */
package solribex.Elmelio.foundation.data.models;

public final class ModelFields {

    public static final String DUMMY = "dummy";
}
