/*
 * Holds one titled dashboard group of work report rows, along with a display string for the
 * group's total, and orders groups for display. compareTo looks up two localized group names
 * through the application instance. A group titled like the others name sorts after the group it
 * is compared with, and one titled like the planned and suggested name sorts before it. All other
 * groups sort by title.
 */
package solribex.Elmelio.dashboard.presentation;

import android.content.Context;

import java.util.ArrayList;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;

public class DashboardWorkReportsGroupPresentationModel implements Comparable<DashboardWorkReportsGroupPresentationModel> {
    private String title;     //Header of this group
    private String totalAmountStr;     //Total amount shown for this group

    /**
     * Public list that the groups adapter passes to the nested row adapter when this group is
     * bound.
     */
    public ArrayList<DashboardWorkReportPresentationModel> workReportViewModels;

    public DashboardWorkReportsGroupPresentationModel(ArrayList<DashboardWorkReportPresentationModel> workReportViewModels, String title, String totalAmountStr) {
        this.workReportViewModels = workReportViewModels;
        this.title = title;
        this.totalAmountStr = totalAmountStr;
    }


    public String getTitle() { return title; }
    public String getTotalAmountStr() { return totalAmountStr; }

    public void setTitle(String title) { this.title = title; }
    public void setTotalAmountStr(String totalAmountStr) { this.totalAmountStr = totalAmountStr; }

    @Override
    public int compareTo(DashboardWorkReportsGroupPresentationModel workReportsGroupViewModel) {

        int ret = 0;
        // The special titles come from string resources, so comparing groups needs the application
        // singleton to be available.
        Context context = ElmelioApplication.getInstance().getApplicationContext();

        // "Others" goes last, "planned/suggested" goes first, the rest by title
        if (this.title.equalsIgnoreCase(context.getString(R.string.dashboard_group_others)) || workReportsGroupViewModel.title.equalsIgnoreCase(context.getString(R.string.dashboard_group_others))) {

            if (this.title.equalsIgnoreCase(context.getString(R.string.dashboard_group_others))) {
                ret = 1;
            } else {
                ret = -1;
            }
        } else if (this.title.equalsIgnoreCase(context.getString(R.string.dashboard_group_planned_suggested)) || workReportsGroupViewModel.title.equalsIgnoreCase(context.getString(R.string.dashboard_group_planned_suggested))) {
            if (this.title.equalsIgnoreCase(context.getString(R.string.dashboard_group_planned_suggested)))
                ret = -1;
            else
                ret = 1;
        } else {
            // Titles are matched to the special names ignoring case but compared to each other
            // with case, so Zeta sorts before beta.
            ret = this.title.compareTo(workReportsGroupViewModel.title);
        }

        return ret;
    }
}
