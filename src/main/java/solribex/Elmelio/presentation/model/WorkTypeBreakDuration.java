/*
 * Holds a from/to range, a break length in hours and a required flag.
 */
package solribex.Elmelio.presentation.model;

public class WorkTypeBreakDuration {
    public float from;
    public float to;
    public float breakInHours;
    public boolean required;

}
