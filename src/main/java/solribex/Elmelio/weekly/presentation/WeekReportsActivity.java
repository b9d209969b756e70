/*
 * Shows the work reports of one Week, taken from the intent extra "Week", grouped by day, with a
 * popup menu that filters them by the week's filter labels. onCreate opens a WorkReportRepository,
 * titles the toolbar with the week number and calls filterBy(null) to show every report. filterBy
 * clears the list state inherited from SectionedReportActivity (objects, days, selection, section
 * index and hours). It then sorts each day's reports, hands them to filterByHelper and installs a
 * new adapter. The add button computes a date inside the week and opens the category screen with
 * the action ADD_WORK_REPORT_TO_WEEK_REPORT. The repository is closed in onDestroy.
 */
package solribex.Elmelio.weekly.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;
import solribex.Elmelio.work.category.presentation.Activity_Category;

public class WeekReportsActivity extends SectionedReportActivity implements PopupMenu
        .OnMenuItemClickListener {

    WorkReport modifiedWorkReport;
    private Week week;
    WorkReportRepository workReportRepository;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        workReportRepository = new WorkReportRepository();

        // The intent must carry a Week under the key "Week", as Week_Report_Fragment sends it;
        // without it week is null and the toolbar call below throws.
        week = (Week) getIntent().getSerializableExtra("Week");

        setupToolbar(true, getString(R.string.week) + " " + week.weekNumber);
        filterBy(null);
    }

    @Override protected void setShouldFabButtonBeVisible() {
        // check whether this view should add button in weekly report
        if (getLoggedInEmployee() != null) {
            // This method only ever sets the flag to true, so with no logged-in employee, or with
            // the deprecation setting on, it keeps whatever value it already had before the
            // superclass applies its rules.
            if (!getLoggedInEmployee().deprecateAddButtonInWeeklyReportEnabled()) {
                shouldFabButtonBeVisible = true;
            }
        }

        // Continue with the super setShouldFabButtonBeVisible to see if there are additional
        // rules as to if the FabButton should be visible or not.
        super.setShouldFabButtonBeVisible();
    }

    @Override protected void preparePopupMenu(View view) {
        // The menu is built once and then reused, so it lists the filter labels the week held when
        // the menu was first prepared.
        if (popupMenu == null) {
            popupMenu = new PopupMenu(this, view);
            popupMenu.getMenu().add(getResources().getString(R.string
                    .week_report_popupmenu_all));

            for (String item : week.filterItems) {
                // Lowercases the label and then uppercases its first character, for example
                // "HOURS" becomes "Hours"; an empty label would make charAt(0) throw.
                item = item.toLowerCase();
                item = Character.toString(item.charAt(0)).toUpperCase() + item.substring(1);
                popupMenu.getMenu().add(item);
            }

            popupMenu.getMenu().add(getResources().getString(R.string
                    .week_report_popupmenu_cancel));
            popupMenu.setOnMenuItemClickListener(this);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        workReportRepository.close();
    }

    /**
     * Titles are matched against the localized "all" and "cancel" strings; any other title is
     * passed to filterBy in its capitalized form, as built in preparePopupMenu. Returning false
     * leaves the click unmarked as consumed.
     */
    @Override public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getTitle().equals(getResources().getString(R.string.week_report_popupmenu_all))) {
            filterBy(null);
        } else if (menuItem.getTitle().equals(getResources().getString(R.string
                .week_report_popupmenu_cancel))) {
            popupMenu.dismiss();
        } else {
            filterBy(menuItem.getTitle().toString());
        }

        return false;
    }

    @Override protected void addWorkReport() {
        Calendar calendar = Calendar.getInstance();
        // Clearing every field first means only the week number and year decide the resulting
        // date, which the calendar resolves to the start of that week under the default locale's
        // week rules; a non-numeric week.year makes parseInt throw.
        calendar.clear();

        calendar.set(Calendar.WEEK_OF_YEAR, week.weekNumber);
        calendar.set(Calendar.YEAR, Integer.parseInt(week.year));

        Date date = calendar.getTime();

        addWorkReportToWeekReport(date);
    }

    @Override protected void refreshWorkReports(Intent data) {
    }

    public void addWorkReportToWeekReport(Date date) {
        Intent intent = new Intent(this, Activity_Category.class);
        intent.putExtra(Date.class.getSimpleName(), date);
        intent.setAction("ADD_WORK_REPORT_TO_WEEK_REPORT");
        startActivity(intent);
    }

    @Override protected void filterBy(String filterText) {
        // Fresh lists are needed on every call; otherwise a second filter would append to the rows
        // of the previous one.
        objects = new ArrayList<>();
        days = new ArrayList<>();
        selectedWorkReport = null;
        sectionIndex = -1;

        sectionHours = BigDecimal.ZERO;

        for (Map.Entry<Date, ArrayList<SectionedListWorkReportPresentationModel>> entry : week
                .sectionWorkReports.entrySet()) {
            // sort activities and products by time using a comparator:
            ArrayList<SectionedListWorkReportPresentationModel> sortedWorkReports = entry.getValue();
            // Sorting happens in place, so the day lists stored inside week stay sorted for later
            // calls.
            Collections.sort(sortedWorkReports, new SectionedReportActivity
                    .WorkReportComparator());

            filterByHelper(filterText, sortedWorkReports);
        }

        // A new adapter is built over the rebuilt objects list each time, rather than refreshing
        // the old adapter.
        adapter = new SectionedWorkReportsAdapter(this, objects);
        setListAdapter(adapter);
    }
}
