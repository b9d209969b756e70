/*
 * Groups dashboard work report view models under a title and a preformatted total, and orders
 * groups by title. Ordering reads two localized group names from the application's string
 * resources. The planned/suggested group goes first and the others group goes last, while all
 * remaining groups sort by case-sensitive title comparison.
 */
package solribex.Elmelio.presentation.model;

import android.content.Context;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.presentation.ElmelioApplication;

public class DashboardWorkReportsGroupViewModel implements Comparable<DashboardWorkReportsGroupViewModel> {

    public ArrayList<DashboardWorkReportViewModel> workReportViewModels;
    private String title;
    private String totalAmountStr;

    public DashboardWorkReportsGroupViewModel(ArrayList<DashboardWorkReportViewModel> workReportViewModels, String title, String totalAmountStr) {
        this.workReportViewModels = workReportViewModels;
        this.title = title;
        this.totalAmountStr = totalAmountStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmountStr(){
        return totalAmountStr;
    }

    public void setTotalAmountStr(String totalAmountStr){
        this.totalAmountStr = totalAmountStr;
    }

    @Override
    public int compareTo(DashboardWorkReportsGroupViewModel other) {



        // Fetched on every comparison, so sorting groups requires the application instance to
        // exist.
        Context context = ElmelioApplication.getInstance().getApplicationContext();

        // "Others" Dashboardgroup must always be at the end of the dashboard list
        if (!title.equalsIgnoreCase(context.getString(R.string.dashboard_group_others)) && !other.title.equalsIgnoreCase(context.getString(R.string.dashboard_group_others)))
            if (!title.equalsIgnoreCase(context.getString(R.string.dashboard_group_planned_suggested)) && !other.title.equalsIgnoreCase(context.getString(R.string.dashboard_group_planned_suggested)))
                return title.compareTo(other.title);
            else {
                // Reached only when neither title is the others group but at least one is the
                // planned/suggested group; the planned/suggested side returns -1, so it sorts
                // first.
                if(title.equalsIgnoreCase(context.getString(R.string.dashboard_group_planned_suggested)))
                    return -1;
                else
                    return 1;
            }

        else {
            // Reached when either title is the others group, matched case-insensitively. That
            // group returns 1 and sinks to the end, e.g. comparing "Others" with "Project A" gives
            // 1.
            if (title.equalsIgnoreCase(context.getString(R.string.dashboard_group_others)))
                return 1;
            else
                return -1;
        }
    }
}
