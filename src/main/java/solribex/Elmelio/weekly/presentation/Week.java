/*
 * Holds one week of report data for the week list: its number and year, reports grouped by day
 * with the latest day first, a set of filter strings, and the week's position and total hours.
 */
package solribex.Elmelio.weekly.presentation;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.TreeMap;

public class Week implements Serializable {

    public int weekNumber;
    public String year;
    public TreeMap<Date, ArrayList<SectionedListWorkReportPresentationModel>> sectionWorkReports;
    public HashSet<String> filterItems;
    public int position;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public BigDecimal totalHours;

    public Week(int weekNumber, String year) {
        this.weekNumber = weekNumber;
        this.year = year;

        this.sectionWorkReports = new TreeMap<Date, ArrayList<SectionedListWorkReportPresentationModel>>(Collections.reverseOrder());
        this.filterItems = new HashSet<String>();
    }
}
