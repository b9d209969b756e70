/*
 * Plain holder of display-ready balance fields, all strings except the active-period flag.
 */
package solribex.Elmelio.presentation.model;

public class BalanceViewModel {
    public String name;
    public String amount, remainingBalance, dates;
    public String iconURL;
    public boolean inActivePeriod;
}
