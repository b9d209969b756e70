/*
 * Plain mutable holder for a balance's amounts, labels, date strings, negative-allowed flag and
 * identifier.
 */
package solribex.Elmelio.domain.models;

public class BalanceBusinessModel {
    public double value, threshold, positive_sum, negative_sum, difference;
    public String name, unit, icon, last_modified, start_date, end_date;
    public boolean allow_negative;
    public long id;
}
