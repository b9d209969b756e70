/*
 * Shows the stored work reports grouped into weeks, with each year as a section header and a row
 * per week, newest first. onActivityCreated and updateFragment start a LoadItemsTask. It runs
 * loadItems off the UI thread, which reads reports from WorkReportRepository and builds Week
 * objects keyed by year and week number. It then flattens them into a list for WeekReportAdapter.
 * The views found in onCreateView and the swipe layout are touched by the task's callbacks, so
 * they must exist before a task starts. Tapping a week row opens Activity_Week_Report with that
 * Week as an extra.
 */
package solribex.Elmelio.presentation.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.core.widget.ContentLoadingProgressBar;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.repositories.WorkReportRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.helpers.enums.InputType;
import solribex.Elmelio.presentation.model.EntryItemUsingObjects;
import solribex.Elmelio.presentation.model.Item;
import solribex.Elmelio.presentation.model.SectionItem;
import solribex.Elmelio.presentation.model.SectionedListWorkReportModel;
import solribex.Elmelio.presentation.model.Week;
import solribex.Elmelio.presentation.view.activities.reports.Activity_Week_Report;
import solribex.Elmelio.presentation.view.adapters.WeekReportAdapter;

public class Week_Report_Fragment extends ElmelioFragment implements AdapterView.OnItemClickListener {

    /**
     * Replaced by a fresh task on each reload, since an AsyncTask can run only once; onDestroy
     * cancels whichever instance is current.
     */
    LoadItemsTask loadItemsTask;
    ListView listView;
    ContentLoadingProgressBar progressBar;
    View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_week_report, container, false);

        parentActivity.setActionBarTitle(R.string.week_report_title);

        listView = v.findViewById(R.id.week_report_list);
        emptyView = v.findViewById(R.id.week_report_empty);
        progressBar = v.findViewById(R.id.week_report_progress);

        Utility.setProgressBarColor(progressBar);
        listView.setOnItemClickListener(this);

        // Sets up swipeRefreshLayout, which onPostExecute enables or disables depending on whether
        // any items loaded.
        this.setupSwipeRefreshLayout(v);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Started here rather than in onCreateView's caller chain so listView, progressBar and
        // emptyView are already assigned when onPreExecute changes their visibility.
        loadItemsTask = new LoadItemsTask();
        loadItemsTask.execute();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Section header rows are not EntryItemUsingObjects, so taps on them, and on entries that
        // do not carry a Week, do nothing.
        if (parent.getAdapter().getItem(position) instanceof EntryItemUsingObjects) {

            if (((EntryItemUsingObjects) parent.getAdapter().getItem(position)).getObject() instanceof Week) {
                Week week = (Week) ((EntryItemUsingObjects) parent.getAdapter().getItem(position)).getObject();

                // The tapped row's adapter position is stored on the Week before it is sent, so
                // the Week passed to Activity_Week_Report carries it.
                week.position = position;

                Intent intent = new Intent(parentActivity, Activity_Week_Report.class);
                intent.putExtra(Week.class.getSimpleName(), week);
                startActivityForResult(intent, 200);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadItemsTask.cancel(true);
    }

    /**
     * Builds a two-level map from year string to week number to Week, then flattens it into header
     * and entry items. A ParseException on any report's startDate ends the grouping loop early.
     * The reports grouped before it are still returned.
     */
    private static ArrayList<Item> loadItems(Context context) {

        // Years sort in reverse string order, which for equal-length year strings puts a later
        // year before an earlier one; each inner week map also sorts descending.
        TreeMap<String, TreeMap<Integer, Week>> treeMapYearArray = new TreeMap<>(Collections.reverseOrder());

        ArrayList<Item> items = new ArrayList<>();

        try {

            WorkReportRepository workReportRepository = new WorkReportRepository();
            List<SectionedListWorkReportModel> models = SectionedListWorkReportModel.map(workReportRepository.selectWorkReportsForWeekReport());
            workReportRepository.close();

            for (SectionedListWorkReportModel model : models) {

                // The startDate is parsed with the shared API format; the resulting Date also
                // becomes the key in sectionWorkReports.
                Date date = Globals.apiDateFormat.parse(model.startDate);

                Calendar cal = Calendar.getInstance();
                cal.setTime(date);

                String strYear;
                int week = cal.get(Calendar.WEEK_OF_YEAR);

                // A day late in the year that Calendar already counts as week 1 is filed under the
                // next year. For example, DAY_OF_YEAR 364 with WEEK_OF_YEAR 1 gives YEAR + 1, and
                // the week key stays 1.
                if (cal.get(Calendar.WEEK_OF_YEAR) == 1 && cal.get(Calendar.DAY_OF_YEAR) > 99) {
                    strYear = Integer.toString(cal.get(Calendar.YEAR) + 1);
                } else if (week >= 52 && cal.get(Calendar.DAY_OF_YEAR) < 99) {
                    // An early January date that Calendar counts as week 52/53 belongs to the
                    // previous year's last week.
                    strYear = Integer.toString(cal.get(Calendar.YEAR) - 1);
                } else {
                    strYear = Integer.toString(cal.get(Calendar.YEAR));
                }

                // The first report of a year creates both the year's week map and its first Week.
                if (!treeMapYearArray.containsKey(strYear)) {

                    TreeMap<Integer, Week> treeMapWeekArray = new TreeMap<Integer, Week>(Collections.reverseOrder());
                    Week weekObject = new Week(week, strYear);
                    ArrayList<SectionedListWorkReportModel> workReports = new ArrayList<SectionedListWorkReportModel>();
                    workReports.add(model);
                    // Reports are grouped by the exact parsed Date, so only reports whose
                    // startDate parses to the same instant share one list.
                    weekObject.sectionWorkReports.put(date, workReports);

                    // Product reports never add to totalHours; a Week created from one starts at
                    // zero so later hour reports can add to it.
                    if (model.isProductReport) {
                        // Display Product as Workunit
                        weekObject.filterItems.add(context.getResources().getString(R.string.SHOW_PRODUCTS));
                        weekObject.totalHours = BigDecimal.ZERO;
                    } else {
                        weekObject.filterItems.add(model.unitLocalizedPlural);

                        if (model.showInTotalWorkedHoursPerDay) {
                            // Display Hours to TotalHours of the week
                            weekObject.totalHours = model.calculatedAmount;
                        } else {
                            weekObject.totalHours = BigDecimal.ZERO;
                        }
                    }

                    treeMapWeekArray.put(week, weekObject);
                    treeMapYearArray.put(strYear, treeMapWeekArray);
                } else {
                    TreeMap<Integer, Week> weekMap;
                    weekMap = treeMapYearArray.get(strYear);

                    // An existing Week gets the report appended and its filter entry added. Hours
                    // grow only for non-product reports flagged showInTotalWorkedHoursPerDay.
                    // Every branch that creates a Week sets totalHours, so the add here never
                    // starts from null.
                    if (weekMap.containsKey(week)) {

                        Week weekObject;
                        weekObject = weekMap.get(week);
                        ArrayList<SectionedListWorkReportModel> workReports;

                        if (weekObject.sectionWorkReports.containsKey(date)) {
                            workReports = weekObject.sectionWorkReports.get(date);
                        } else {
                            workReports = new ArrayList<SectionedListWorkReportModel>();
                        }

                        workReports.add(model);

                        weekObject.sectionWorkReports.put(date, workReports);

                        if (model.isProductReport) {
                            weekObject.filterItems.add(context.getResources().getString(R.string.SHOW_PRODUCTS));
                        } else {
                            weekObject.filterItems.add(model.unitLocalizedPlural);

                            if (model.showInTotalWorkedHoursPerDay) {
                                weekObject.totalHours = weekObject.totalHours.add(model.calculatedAmount);
                            }
                        }
                    } else {
                        // First report for another week of a year already seen; it follows the
                        // same rules as the year's first Week and is then added to that year's
                        // map.
                        Week newWeekObject = new Week(week, strYear);
                        ArrayList<SectionedListWorkReportModel> workReports;

                        if (newWeekObject.sectionWorkReports.containsKey(date)) {
                            workReports = newWeekObject.sectionWorkReports.get(date);
                        } else {
                            workReports = new ArrayList<SectionedListWorkReportModel>();
                        }

                        workReports.add(model);

                        newWeekObject.sectionWorkReports.put(date, workReports);

                        if (model.isProductReport) {
                            newWeekObject.filterItems.add(context.getResources().getString(R.string.SHOW_PRODUCTS));
                            newWeekObject.totalHours = BigDecimal.ZERO;
                        } else {
                            newWeekObject.filterItems.add(model.unitLocalizedPlural);

                            if (model.showInTotalWorkedHoursPerDay) {
                                // Display Hours to TotalHours of the week
                                newWeekObject.totalHours = model.calculatedAmount;
                            } else {
                                newWeekObject.totalHours = BigDecimal.ZERO;
                            }
                        }

                        weekMap.put(week, newWeekObject);
                    }
                }

            }
        } catch (ParseException e) {
            ElmelioApplication.recordException(e);
            e.printStackTrace();
        }

        // Each year yields a SectionItem header followed by its weeks, highest week number first,
        // as INTENT entries; the iterator's remove is used so the year map can be emptied while it
        // is walked.
        for (Iterator<Map.Entry<String, TreeMap<Integer, Week>>> it = treeMapYearArray.entrySet().iterator(); it.hasNext(); ) {

            Map.Entry<String, TreeMap<Integer, Week>> year = it.next();
            SectionItem sectionItem = new SectionItem(year.getKey().toString());
            items.add(sectionItem);

            // Display Weeks that belong to the corresponding year
            for (Map.Entry<Integer, Week> week : year.getValue().entrySet()) {
                EntryItemUsingObjects entryItemUsingObject = new EntryItemUsingObjects(week.getValue(), InputType.INTENT);
                items.add(entryItemUsingObject);
            }

            it.remove();
        }

        return items;
    }

    @Override
    public void updateFragment(Date date) {
        super.updateFragment(date);

        // A reload requested while a load is still running is dropped rather than queued; a
        // finished or pending task is replaced by a new one.
        if(loadItemsTask.getStatus() != AsyncTask.Status.RUNNING) {
            loadItemsTask = new LoadItemsTask();
            loadItemsTask.execute();
        }
    }

    /**
     * Runs loadItems on a background thread and switches between the progress bar, the list and
     * the empty view on the UI thread.
     */
    private class LoadItemsTask extends AsyncTask<Void, Void, ArrayList<Item>> {

        private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The list is hidden while loading, so a stale list is not shown next to the spinner.
            progressBar.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }

        @Override
        protected ArrayList<Item> doInBackground(Void... voids) {

            // A task cancelled before it starts skips the repository read; after cancel, AsyncTask
            // calls onCancelled instead of onPostExecute, so this empty list is not displayed.
            if (!isCancelled()) {
                return loadItems(ElmelioApplication.getInstance().getApplicationContext());
            }

            return new ArrayList<>();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            // On cancellation the list stays hidden and the empty view is shown in place of the
            // spinner.
            emptyView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(ArrayList<Item> items) {

            // The task can finish after the fragment is detached or the activity is closing, so
            // the views are updated only while both are still present.
            if (getContext() != null && getActivity() != null && !getActivity().isFinishing()) {

                // Pull-to-refresh is turned off when nothing loaded, and the empty view is shown
                // instead of the list contents.
                swipeRefreshLayout.setEnabled(items.size() > 0);

                emptyView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
                // The adapter gets the application context rather than the activity.
                listView.setAdapter(new WeekReportAdapter(getContext().getApplicationContext(), items));

                listView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
