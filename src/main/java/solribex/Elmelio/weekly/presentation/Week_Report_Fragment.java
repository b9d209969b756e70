/*
 * Lists the work reports grouped into weeks under year headers, newest year and week first, and
 * opens a week's detail screen on tap. LoadItemsTask runs loadItems on its own single background
 * thread and posts view changes to the main thread. A load starts in onActivityCreated and again
 * on each updateFragment. loadItems reads the reports from WorkReportRepository and gives each one
 * a week number and week-based year. It builds one Week per year and week, holding per-day report
 * lists, filter labels and summed hours. Tapping a Week entry sends it to WeekReportsActivity, and
 * onDestroy shuts down the loader's executor.
 */
package solribex.Elmelio.weekly.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.widget.ContentLoadingProgressBar;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.fragments.ElmelioFragment;
import solribex.Elmelio.foundation.android.presentation.utils.EntryItemUsingObjects;
import solribex.Elmelio.foundation.android.presentation.utils.InputType;
import solribex.Elmelio.foundation.android.presentation.utils.Item;
import solribex.Elmelio.foundation.android.presentation.utils.SectionItem;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;

public class Week_Report_Fragment extends ElmelioFragment implements AdapterView.OnItemClickListener {

    ListView listView;
    View emptyView;
    ContentLoadingProgressBar progressBar;
    /**
     * Created in onActivityCreated, or lazily by updateFragment if that comes first; each task
     * owns its own executor and main-thread handler.
     */
    LoadItemsTask loadItemsTask;

    public Week_Report_Fragment() {
    }


    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_week_report, container, false);
        parentActivity.setActionBarTitle(R.string.week_report_title);

        listView = view.findViewById(R.id.week_report_list);
        emptyView = view.findViewById(R.id.week_report_empty);
        progressBar = view.findViewById(R.id.week_report_progress);
        Utility.setProgressBarColor(progressBar);
        listView.setOnItemClickListener(this);

        // Swipe to refresh functionality
        setupSwipeRefreshLayout(view);
        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadItemsTask = new LoadItemsTask();
        loadItemsTask.load();
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only entries wrapping a Week respond; year headers and any other rows are ignored.
        if (parent.getAdapter().getItem(position) instanceof EntryItemUsingObjects) {
            if (((EntryItemUsingObjects) parent.getAdapter().getItem(position)).getObject()
                    instanceof Week) {
                // Get Week from ListView for position
                Week week = (Week) ((EntryItemUsingObjects) parent.getAdapter().getItem(position))
                        .getObject();
                week.position = position;

                // Call Week Report Activity
                Intent intent = new Intent(parentActivity, WeekReportsActivity.class);
                // Week travels as a Serializable extra, and WeekReportsActivity reads it back
                // under this same "Week" key, so the two keys must stay equal.
                intent.putExtra("Week", week);

                startActivity(intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadItemsTask != null) {
            // shutdownNow interrupts a running load and drops queued ones, but callbacks already
            // posted to the handler still run; the attachment check in load covers them.
            loadItemsTask.cancel();
        }
    }

    /**
     * Returns a flat list for the adapter: for each year a SectionItem header, followed by that
     * year's Week entries in descending week order. The year keys are strings compared in reverse,
     * which matches numeric order for four-digit years.
     */
    private static ArrayList<Item> loadItems(Context context) {
        // Collections.reverseOrder() to display in reverse order of time
        TreeMap<String, TreeMap<Integer, Week>> tree = new TreeMap<>(Collections.reverseOrder());
        try {

            List<SectionedListWorkReportPresentationModel> workReportPresentationModels;
            WorkReportRepository workReportRepository = new WorkReportRepository();
            // The repository is opened and closed within this call, and only the mapped
            // presentation models are used after close.
            workReportPresentationModels = SectionedListWorkReportPresentationModel.map
                    (workReportRepository.selectWorkReportsForWeekReport());
            workReportRepository.close();

            for (SectionedListWorkReportPresentationModel w : workReportPresentationModels) {
                // Retrieve date and week of year without time from start_date, which is a string, of each work report
                Date dateWithoutTime = Globals.apiDateFormat.parse(w.startDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateWithoutTime);
                // The week number comes from a default-locale Calendar, so it follows the device's
                // rules for the first day of the week and for the minimal days in the first week.
                int week = calendar.get(Calendar.WEEK_OF_YEAR);
                String year;
                // A date late in the year that the calendar already counts as week 1 belongs to
                // the next year's first week. For example, day 364 of year Y in week 1 is filed
                // under Y+1; the day-of-year test over 99 only tells late December apart from
                // early January.
                if (calendar.get(Calendar.WEEK_OF_YEAR) == 1 && calendar.get(Calendar.DAY_OF_YEAR) > 99) {
                    year = Integer.toString(calendar.get(Calendar.YEAR) + 1);
                } else if (week >= 52 && calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
                    // Early-January days in week 52 or 53 belong to the previous year's last week.
                    year = Integer.toString(calendar.get(Calendar.YEAR) - 1);
                } else {
                    // All other dates keep their calendar year, so each (year, week) pair names
                    // exactly one Week.
                    year = Integer.toString(calendar.get(Calendar.YEAR));
                }

                // If tree does not contain year
                if (!tree.containsKey(year)) {
                    // Create new weeks tree and insert work report into week and insert
                    TreeMap<Integer, Week> weeks = new TreeMap<>(Collections.reverseOrder());
                    // First report seen for this year: a new year tree and a new Week start with
                    // this report as the only entry of its day.
                    Week tmpWeek = new Week(week, year);
                    ArrayList<SectionedListWorkReportPresentationModel> workReports = new ArrayList<>();
                    workReports.add(w);
                    tmpWeek.sectionWorkReports.put(dateWithoutTime, workReports);

                    // According to the unit of the current work report set total hours and a filter
                    if (w.isProductReport) {
                        // Product reports add the SHOW_PRODUCTS label as a filter and contribute
                        // no hours.
                        tmpWeek.filterItems.add(context.getResources().getString(R.string.SHOW_PRODUCTS));
                        tmpWeek.totalHours = BigDecimal.ZERO;
                    } else {
                        // For other reports, the localized plural unit becomes a filter label, and
                        // calculatedAmount counts toward totalHours only when
                        // showInTotalWorkedHoursPerDay is set.
                        tmpWeek.filterItems.add(w.unitLocalizedPlural);
                        if (w.showInTotalWorkedHoursPerDay) {
                            tmpWeek.totalHours = w.calculatedAmount;
                        } else {
                            tmpWeek.totalHours = BigDecimal.ZERO;
                        }
                    }
                    // The weeks tree sorts week numbers in reverse, so the newest week of the year
                    // is listed first.
                    weeks.put(week, tmpWeek);
                    tree.put(year, weeks);
                } else {
                    // Get week tree from year
                    TreeMap<Integer, Week> weeks = tree.get(year);
                    // If week tree already contains key
                    if (weeks.containsKey(week)) {
                        // Get week from week tree
                        Week tmpWeek = weeks.get(week);
                        ArrayList<SectionedListWorkReportPresentationModel> workReports;
                        // An existing week either extends that day's list or starts a new one; the
                        // put below is needed for a new list and harmless for an existing one.
                        if (tmpWeek.sectionWorkReports.containsKey(dateWithoutTime)) {
                            // Get all work reports for one day
                            workReports = tmpWeek.sectionWorkReports.get(dateWithoutTime);
                        } else {
                            // Create new work report list for one day
                            workReports = new ArrayList<>();
                        }
                        workReports.add(w);
                        tmpWeek.sectionWorkReports.put(dateWithoutTime, workReports);
                        if (w.isProductReport) {
                            tmpWeek.filterItems.add(context.getResources().getString(R.string.SHOW_PRODUCTS));
                        } else {
                            tmpWeek.filterItems.add(w.unitLocalizedPlural);
                            if (w.showInTotalWorkedHoursPerDay) {
                                // BigDecimal is immutable, so the sum must be reassigned. For
                                // example, flagged reports of 2.5 and 3 in one week give
                                // totalHours 5.5, while product reports leave it unchanged.
                                tmpWeek.totalHours = tmpWeek.totalHours.add(w.calculatedAmount);
                            }
                        }
                    } else {
                        // If week tree does not contain current week
                        Week tmpWeek = new Week(week, year);
                        ArrayList<SectionedListWorkReportPresentationModel> workReports;
                        if (tmpWeek.sectionWorkReports.containsKey(dateWithoutTime)) {
                            // Get all work reports for one day
                            workReports = tmpWeek.sectionWorkReports.get(dateWithoutTime);
                        } else {
                            // Create new work report list for one day
                            workReports = new ArrayList<>();
                        }
                        workReports.add(w);
                        tmpWeek.sectionWorkReports.put(dateWithoutTime, workReports);

                        // According to the unit of the current work report set total hours and a filter
                        if (w.isProductReport) {
                            tmpWeek.filterItems.add(context.getResources().getString(R.string.SHOW_PRODUCTS));
                            tmpWeek.totalHours = BigDecimal.ZERO;
                        } else {
                            tmpWeek.filterItems.add(w.unitLocalizedPlural);
                            if (w.showInTotalWorkedHoursPerDay) {
                                tmpWeek.totalHours = w.calculatedAmount;
                            } else {
                                tmpWeek.totalHours = BigDecimal.ZERO;
                            }
                        }
                        weeks.put(week, tmpWeek);
                    }
                }
            }
        } catch (ParseException e) {
            // The exception is recorded and loading carries on to build items from whatever the
            // tree already holds.
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }

        ArrayList<Item> items = new ArrayList<>();
        for (Iterator<Map.Entry<String, TreeMap<Integer, Week>>> it = tree.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, TreeMap<Integer, Week>> pair = it.next();
            items.add(new SectionItem(pair.getKey().toString()));
            for (Map.Entry<Integer, Week> entry : pair.getValue().entrySet()) {
                // Wrapping the Week itself lets onItemClick get it back through getObject and pass
                // it on.
                items.add(new EntryItemUsingObjects(entry.getValue(), InputType.INTENT));
            }
            // Each year entry is removed once emitted; the tree is local, so this only empties it
            // as the loop goes.
            it.remove();
        }
        return items;
    }

    @Override
    public void updateFragment(Date employeeRegisteredAtDate) {
        super.updateFragment(employeeRegisteredAtDate);

        // The existing task, and so its single thread, is reused, so repeated updates run one
        // after another instead of in parallel.
        if (loadItemsTask == null) {
            loadItemsTask = new LoadItemsTask();
        }
        loadItemsTask.load();
    }

    private class LoadItemsTask {

        /**
         * A single thread makes queued loads run in order, so a later load's results are posted
         * after an earlier one's.
         */
        ExecutorService executor = Executors.newSingleThreadExecutor();
        /**
         * Views may only be touched on the main thread, so every visibility and adapter change is
         * posted through this handler.
         */
        Handler handler = new Handler(Looper.getMainLooper());

        public LoadItemsTask() {
        }

        public void cancel() {
            // After shutdownNow the executor accepts no new work, so load must not be called on
            // this task again.
            executor.shutdownNow();
        }

        public void load() {
            executor.execute(() -> {
                // set progressBar to visible and listView to hidden in order to trigger refresh
                handler.post(() -> {
                    progressBar.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                });

                // The context only supplies the SHOW_PRODUCTS string; the application context is
                // used, so the call does not rely on the fragment still being attached.
                ArrayList<Item> tmpItems = loadItems(ElmelioApplication.getInstance().getApplicationContext());

                handler.post(() -> {
                    // The load can finish after the fragment detaches or the activity starts
                    // finishing; in that case no views are updated and the progress bar stays as
                    // it was.
                    if (getContext() != null && getActivity() != null && !getActivity().isFinishing()) {

                        // Only allow swipe to refresh when there are items
                        swipeRefreshLayout.setEnabled(tmpItems.size() > 0);

                        // The empty view shows only when loading produced no rows at all, not even
                        // a year header.
                        emptyView.setVisibility(tmpItems.size() > 0 ? View.GONE : View.VISIBLE);
                        // A new adapter is built for each load, so the list always shows the
                        // latest result.
                        listView.setAdapter(new WeekReportAdapter(getContext().getApplicationContext(), tmpItems));
                        listView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                });
            });
        }
    }
}
