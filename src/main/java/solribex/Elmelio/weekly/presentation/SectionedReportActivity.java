/*
 * Provides the shared screen for work report lists grouped by day: the binding, the add button,
 * the filter popup, and a flat list of section headers and report entries that subclasses hand to
 * the adapter. Subclasses load reports and call filterByHelper. It appends sections and entries to
 * objects and keeps the current section's index and running hour total in fields. The toolbar
 * title triggers preparePopupMenu and the add button triggers addWorkReport. When an entry screen
 * returns here, onNewIntent reloads through refreshWorkReports. The add button's visibility is
 * gated by shouldFabButtonBeVisible, which the employee's permission can only clear.
 */
package solribex.Elmelio.weekly.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.ActivitySectionedWorkReportsBinding;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.CustomListActivity;
import solribex.Elmelio.foundation.android.presentation.utils.EntryItemUsingObjects;
import solribex.Elmelio.foundation.android.presentation.utils.InputType;
import solribex.Elmelio.foundation.android.presentation.utils.Item;
import solribex.Elmelio.foundation.android.presentation.utils.SectionItem;

/**
 * Base of the screens that list work reports in day sections (week report, project reports): a
 * filter popup opened from the toolbar, an add button, and one section per start date with the
 * day's total hours.
 */
public abstract class SectionedReportActivity extends CustomListActivity {

    protected ActivitySectionedWorkReportsBinding binding;
    protected SectionedWorkReportsAdapter adapter;
    protected PopupMenu popupMenu;
    /**
     * Flat rows for the list: a SectionItem for each day, followed by that day's
     * EntryItemUsingObjects. filterByHelper only appends to it.
     */
    protected ArrayList<Item> objects = new ArrayList<>();
    protected ArrayList<String> days = new ArrayList<>();
    /**
     * Position in objects of the section currently being filled; -1 until the first report is
     * added.
     */
    protected int sectionIndex = -1;
    /**
     * Running total of the current section; reset to zero whenever a new section starts.
     */
    protected BigDecimal sectionHours = BigDecimal.ZERO;
    protected boolean shouldFabButtonBeVisible = false;
    public SectionedListWorkReportPresentationModel selectedWorkReport;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySectionedWorkReportsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.reportAddActivityFab.setOnClickListener(v -> addWorkReport());
        // The toolbar title opens the unit filter.
        binding.toolbar.toolbar.setOnClickListener(v -> {
            preparePopupMenu(v);
            popupMenu.show();
        });

        // Must run before setAddFabVisibility, which reads the flag this call may clear.
        setShouldFabButtonBeVisible();
        setAddFabVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlocks the per-day add buttons again once the started screen has returned.
        if (adapter != null) {
            adapter.buttonLocked = false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A report screen brings this screen back on top (CLEAR_TOP | SINGLE_TOP) after a save.
        try {
            refreshWorkReports(intent);
        } catch (SQLException e) {
            ElmelioApplication.recordException(e);
        }
    }

    /**
     * Subclasses set shouldFabButtonBeVisible first; the add button is never shown to an employee
     * who may not enter time manually.
     */
    protected void setShouldFabButtonBeVisible() {
        // Can only clear the flag, never set it. A subclass's true survives only for an employee
        // who is logged in and allowed manual entries.
        if (getLoggedInEmployee() == null || !getLoggedInEmployee().allowManualTimeEntries()) {
            shouldFabButtonBeVisible = false;
        }
    }

    protected void setAddFabVisibility(int visibility) {
        binding.reportAddActivityFab.setVisibility(shouldFabButtonBeVisible ? visibility : View.GONE);
    }

    protected void showProgress() {
        binding.sectionedListProgress.show();
    }

    protected void hideProgress() {
        binding.sectionedListProgress.hide();
    }

    /**
     * Adds the reports that match the filter to objects: a section for each new start date
     * (yyyy-MM-dd) followed by its reports. A null filter keeps every report; the products filter
     * keeps product reports; any other filter is compared with the plural unit, ignoring case.
     * The section's body shows the total of the reports that count towards worked hours.
     */
    protected void filterByHelper(String filterText, List<SectionedListWorkReportPresentationModel> workReports) {
        // Reports must arrive grouped by start date. A date seen before doesn't start a new
        // section, so its report is placed under, and counted into, whatever section is current.
        for (SectionedListWorkReportPresentationModel workReport : workReports) {
            if (filterText != null) {
                // The products entry is matched by its localized label, so a unit whose plural
                // equals that label is treated as the products filter.
                if (filterText.equalsIgnoreCase(getString(R.string.SHOW_PRODUCTS))) {
                    if (!workReport.isProductReport) continue;
                } else if (workReport.isProductReport || !filterText.equalsIgnoreCase(workReport.unitLocalizedPlural)) {
                    continue;
                }
            }

            if (!days.contains(workReport.startDate)) {
                days.add(workReport.startDate);
                objects.add(new SectionItem(workReport.startDate));
                sectionIndex = objects.size() - 1;
                sectionHours = BigDecimal.ZERO;
            }
            objects.add(new EntryItemUsingObjects(workReport, InputType.INTENT));

            // Example: a 2.00 hour report and a 1.50 hour report on one day, both counted, give a
            // body of 3.50 followed by the lowercased plural hour string. A product report with a
            // null calculatedAmount adds nothing.
            if (workReport.showInTotalWorkedHoursPerDay && workReport.calculatedAmount != null) {
                sectionHours = sectionHours.add(workReport.calculatedAmount);
            }
            ((SectionItem) objects.get(sectionIndex)).setBodyText(new DecimalFormat("0.00").format(sectionHours)
                    + " " + getString(R.string.hour_plural).toLowerCase());
        }
    }

    protected abstract void preparePopupMenu(View view);

    protected abstract void addWorkReport();

    protected abstract void refreshWorkReports(Intent data) throws SQLException;

    protected abstract void filterBy(String filterText);

    /**
     * Orders the reports of a day by start time.
     */
    public static class WorkReportComparator implements Comparator<SectionedListWorkReportPresentationModel> {
        @Override
        public int compare(SectionedListWorkReportPresentationModel first, SectionedListWorkReportPresentationModel second) {
            // Ascending by start date-time; a null startDateTime in either model throws.
            return first.startDateTime.compareTo(second.startDateTime);
        }
    }
}
