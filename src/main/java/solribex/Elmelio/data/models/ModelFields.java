/*
 * Holds the stored name of Model's only field, "dummy".
 */
package solribex.Elmelio.data.models;

public final class ModelFields {
    public static final String DUMMY = "dummy";
}
