/*
 * Groups one week's work reports by day for a sectioned list, along with a total, a list position
 * and a set of filter strings.
 */
package solribex.Elmelio.presentation.model;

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

    public TreeMap<Date, ArrayList<SectionedListWorkReportModel>> sectionWorkReports;

    public BigDecimal totalHours;

    //variable for stickyHeader and normal header
    public int position;

    public HashSet<String> filterItems;

    public Week(int weekNumber, String year) {
        this.weekNumber = weekNumber;
        this.year = year;
        // Reverse key order keeps the newest day first when iterating.
        this.sectionWorkReports = new TreeMap<>(Collections.reverseOrder());
        this.filterItems=new HashSet<>();
    }
}
