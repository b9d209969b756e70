/*
 * Builds a date-sectioned list of work, mileage and product reports and renders it as list rows
 * with click actions. The constructor passes the incoming items to sortItems, which keeps each
 * section row and regroups the entries under it: project groups come first, then category groups,
 * each led by a header entry. getView then draws each row of that reordered list. Section rows
 * parse their title as a date and may show an add icon. Report rows show amount, unit, colour and
 * sync state, and route taps to the hosting activity or to Utility intents. Row positions matter
 * because a section's add icon reads the row directly after it.
 */
package solribex.Elmelio.presentation.view.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TreeMap;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.data.models.Employee;
import solribex.Elmelio.data.repositories.EmployeeRepository;
import solribex.Elmelio.presentation.ElmelioApplication;
import solribex.Elmelio.presentation.helpers.Utility;
import solribex.Elmelio.presentation.helpers.enums.CaseType;
import solribex.Elmelio.presentation.helpers.enums.InputType;
import solribex.Elmelio.presentation.model.CategoryViewModel;
import solribex.Elmelio.presentation.model.EntryItemUsingObjects;
import solribex.Elmelio.presentation.model.Item;
import solribex.Elmelio.presentation.model.ProjectViewModel;
import solribex.Elmelio.presentation.model.SectionItem;
import solribex.Elmelio.presentation.model.SectionedListWorkReportModel;
import solribex.Elmelio.presentation.view.activities.ElmelioActivity;
import solribex.Elmelio.presentation.view.activities.reports.Activity_Case_WorkReports;
import solribex.Elmelio.presentation.view.activities.reports.Activity_Week_Report;

/**
 * The host Context is expected to be Activity_Week_Report or Activity_Case_WorkReports. Click
 * handlers cast it to whichever it is, and the mileage path casts it to ElmelioActivity.
 */
public class SectionedWorkReportsAdapter extends BaseAdapter {

    /**
     * Reordered copy filled only by sortItems, never the list passed to the constructor. getCount,
     * getItem and getView all index into it, and each section row is followed by its grouped
     * entries.
     */
    private ArrayList<Item> items;
    private LayoutInflater vi;
    private Context context;

    /**
     * Always two fraction digits, so an amount of 1.5 shows as "1.50" and 2 as "2.00".
     */
    private DecimalFormat decimalFormatter = new DecimalFormat("0.00");

    /**
     * Set to true by a tap on a section's add icon or on a non-product report row. The add icon
     * ignores taps while it is true, and this class only ever sets it to true.
     */
    public boolean buttonLocked = false;
    /**
     * Read in getView only after workCaseValidForWork is true, because the && short-circuits.
     */
    Employee employee;

    /**
     * Stays false unless the host is a case activity whose case type is not PRODUCT. While it is
     * false no section shows the add icon.
     */
    boolean workCaseValidForWork = false;

    /**
     * Builds the reordered list first, then reads host state and the logged-in employee.
     */
    public SectionedWorkReportsAdapter(Context context, ArrayList<Item> items) {
        this.context = context;
        vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starts empty so sortItems can append to it. The caller's list is only read.
        this.items = new ArrayList<>();
        // If sortItems throws, the rows added before the failure are kept. The exception is
        // recorded and an error toast is shown.
        try {
            sortItems(items);
        } catch (Exception e) {
            ElmelioApplication.recordException(e);
            Toast.makeText(this.context, R.string.error, Toast.LENGTH_SHORT).show();

            e.printStackTrace();
        }

        // Copies the host's validity flag only for non-product cases, so product cases keep the
        // default false.
        if(this.context instanceof Activity_Case_WorkReports){
            Activity_Case_WorkReports wrl = (Activity_Case_WorkReports) context;
            if (wrl.caseType!=CaseType.PRODUCT){
                workCaseValidForWork = wrl.workCaseValidForWork;
            }
        }
        employee = EmployeeRepository.LoggedInEmployee();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids follow the reordered list and are not stable across
        // rebuilds.
        return i;
    }

    /**
     * View cache for section rows, stored as the view tag. The tag type is how getView tells a
     * recycled section view from an entry view.
     */
    public static class SectionHolder {
        View layout;
        TextView titleTextView;
        TextView bodyTextView;
        View separator;
        ImageView imageView;
    }

    /**
     * View cache for entry rows (project, category or report), stored as the view tag.
     */
    public static class EntryHolder {
        RelativeLayout layout;
        TextView titleTextView;
        TextView bodyTextView;
        FrameLayout colorLayoutPlaceholder;
        TextView subsectionText;
        ImageView colorCircleImageView;
        ImageView workReportStatusImageView;
    }

    protected void refreshWorkReports() {

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        SectionHolder sectionHolder;
        final EntryHolder entryHolder;
        final Item dashboardItem = items.get(position);
        // Section rows take this branch. Any other item is handled as an EntryItemUsingObjects
        // below.
        if (dashboardItem != null && dashboardItem.isSection()) {
            // A recycled view is reused only when its tag is not an EntryHolder. Otherwise a fresh
            // section layout is inflated.
            if (convertView != null && !(convertView.getTag() instanceof EntryHolder)) {
                view = convertView;
                sectionHolder = (SectionHolder) view.getTag();
            } else {
                view = vi.inflate(R.layout.sectioned_workreports_section, null);
                sectionHolder = new SectionHolder();
                sectionHolder.titleTextView = (TextView) view.findViewById(R.id.list_item_section_titletext);
                sectionHolder.bodyTextView = (TextView) view.findViewById(R.id.list_item_section_bodytext);
                sectionHolder.separator = view.findViewById(R.id.dashboard_section_separator);
                sectionHolder.imageView = (ImageView) view.findViewById(R.id.list_item_section_imageview);
                view.setTag(sectionHolder);
            }


            // The first row hides its top separator, so no line is drawn above the list.
            if (position == 0) {
                sectionHolder.separator.setVisibility(View.GONE);
            } else {
                sectionHolder.separator.setVisibility(View.VISIBLE);
            }
            SectionItem si = (SectionItem) dashboardItem;
            String dateText = "";
            try {
                // The section title must be in yyyy-MM-dd form. It is reformatted as abbreviated
                // weekday, two-digit day, abbreviated month and year in the default locale. If
                // parsing fails, the title is shown empty and the add icon's visibility is left
                // unchanged.
                final Date outgoingDate = new SimpleDateFormat("yyyy-MM-dd").parse(si.getTitle());
                dateText = new SimpleDateFormat("EEE dd. MMM yyyy").format(outgoingDate);
                // The add icon appears only when the case is valid for work and the employee may
                // enter time manually.
                if (workCaseValidForWork&&employee.allowManualTimeEntries()) {

                    sectionHolder.imageView.setVisibility(View.VISIBLE);
                    sectionHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The first tap sets the lock, so later taps do nothing while the lock
                            // stays true.
                            if (!buttonLocked) {
                                buttonLocked = true;
                                // In a week report the parsed section date is passed straight to
                                // the activity.
                                if (context instanceof Activity_Week_Report) {
                                    ((Activity_Week_Report) context).addWorkReportToWeekReport(outgoingDate);
                                } else if (context instanceof Activity_Case_WorkReports) {
                                    Activity_Case_WorkReports wrl = (Activity_Case_WorkReports) context;
                                    ProjectViewModel project = wrl.project;
                                    // In a case view the row after the section is taken as that
                                    // day's first entry. Its startDateTime supplies the time, and
                                    // if that row holds no work report nothing is added.
                                    EntryItemUsingObjects eio = (EntryItemUsingObjects) items.get(position+1);
                                    if (eio.getObject() instanceof SectionedListWorkReportModel) {
                                        SectionedListWorkReportModel tempReport = (SectionedListWorkReportModel) eio.getObject();

                                        // The case type picks whether a work report, mileage or
                                        // products are added to the project.
                                        switch (wrl.caseType){
                                            case WORK:
                                                wrl.addWorkReportToWorkCase(project.selfPK, tempReport.startDateTime);
                                                break;
                                            case TRAVEL:
                                                wrl.addMileageToWorkCase(project.selfPK, tempReport.startDateTime);
                                                break;
                                            case PRODUCT:
                                                wrl.addProductsToWorkCase(project.selfPK, tempReport.startDateTime);
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    });
                } else {
                    sectionHolder.imageView.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            sectionHolder.titleTextView.setText(dateText);
            sectionHolder.bodyTextView.setText((si).getBodyText());
        } else {
            // A recycled view is reused only when its tag is not a SectionHolder.
            if (convertView != null && !(convertView.getTag() instanceof SectionHolder)) {
                view = convertView;
                entryHolder = (EntryHolder) view.getTag();
                // The title typeface is reset on recycled rows so styling from a previous row does
                // not carry over.
                entryHolder.titleTextView.setTypeface(Typeface.DEFAULT);
            } else {
                view = vi.inflate(R.layout.sectioned_workreports_row, parent, false);
                entryHolder = new EntryHolder();
                entryHolder.titleTextView = (TextView) view.findViewById(R.id.dashboard_title_textLabel);
                entryHolder.bodyTextView = (TextView) view.findViewById(R.id.dashboard_body_textLabel);
                entryHolder.layout = (RelativeLayout) view.findViewById(R.id.dashboard_content);
                entryHolder.colorLayoutPlaceholder = (FrameLayout) view.findViewById(R.id.dashboard_color_layout_placeholder);
                entryHolder.subsectionText = (TextView) view.findViewById(R.id.dashboard_subsection_textLabel);
                entryHolder.colorCircleImageView = (ImageView) view.findViewById(R.id.dashboard_work_color_circle_image);
                entryHolder.workReportStatusImageView = (ImageView) view.findViewById(R.id.dashboard_work_is_approved_image_view);
                view.setTag(entryHolder);
            }
            // Resets every optional part before binding, because a recycled row may still show
            // another row's state.
            entryHolder.bodyTextView.setVisibility(View.GONE);
            entryHolder.colorLayoutPlaceholder.setVisibility(View.GONE);
            entryHolder.subsectionText.setVisibility(View.GONE);
            entryHolder.titleTextView.setVisibility(View.VISIBLE);
            entryHolder.colorCircleImageView.clearColorFilter();
            entryHolder.layout.setBackgroundResource(R.drawable.default_list_item_selector);
            EntryItemUsingObjects eio = (EntryItemUsingObjects) dashboardItem;

            // Project header rows show "number, name" in the subsection label instead of the
            // title.
            if (eio.getObject() instanceof ProjectViewModel) {
                final ProjectViewModel finalProject = (ProjectViewModel) eio.getObject();
                entryHolder.subsectionText.setText(finalProject.projectNumber + ", " + finalProject.projectName);
                entryHolder.subsectionText.setVisibility(View.VISIBLE);
                entryHolder.titleTextView.setVisibility(View.GONE);

                // Only INTENT header rows get a listener that opens the case by the project's
                // selfPK.
                if (eio.getInputType() == InputType.INTENT) {
                    entryHolder.layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Utility.goToCaseIntent(context, finalProject.selfPK);
                        }
                    });

                }
            } else if (eio.getObject() instanceof CategoryViewModel) {
                CategoryViewModel wc = (CategoryViewModel) eio.getObject();
                // Category headers clear any listener a recycled row still holds, so tapping them
                // does nothing.
                entryHolder.layout.setOnClickListener(null);
                entryHolder.subsectionText.setText(wc.name);
                entryHolder.subsectionText.setVisibility(View.VISIBLE);
                entryHolder.titleTextView.setVisibility(View.GONE);
            } else if (eio.getObject() instanceof SectionedListWorkReportModel) {

                final SectionedListWorkReportModel workReport = (SectionedListWorkReportModel) eio.getObject();
                entryHolder.titleTextView.setText(workReport.activityOrProductName);
                entryHolder.titleTextView.setTypeface(Typeface.DEFAULT);
                // Status icon priority: approved shows a check, synced but unapproved shows
                // nothing, and unsynced shows the sync-disabled icon.
                if (workReport.approved) {
                    entryHolder.workReportStatusImageView.setImageResource(R.drawable.ic_check_white_24dp);
                } else{
                    if (workReport.synced) {
                        entryHolder.workReportStatusImageView.setImageResource(R.color.transparent);
                    } else {
                        entryHolder.workReportStatusImageView.setImageResource(R.drawable.ic_sync_disabled_white_18dp);
                    }
                }

                if (eio.getInputType() == InputType.INTENT) {

                    final SectionedListWorkReportModel finalWorkReport = (SectionedListWorkReportModel) eio.getObject();
                    // Work and mileage reports use the work-report intents. Product reports use
                    // the product-report intents in the else branch.
                    if (!workReport.isProductReport) {
                        entryHolder.layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Records the tapped report on the host before opening it.
                                buttonLocked = true;
                                if (context instanceof Activity_Week_Report) {
                                    ((Activity_Week_Report) context).selectedWorkReport = finalWorkReport;
                                } else if (context instanceof Activity_Case_WorkReports) {
                                    ((Activity_Case_WorkReports) context).selectedWorkReport = finalWorkReport;
                                }

                                final boolean readOnly = workReport.readOnly;
                                // The argument names the host: the week report or the work case.
                                // It stays null for any other Context.
                                String arg = null;
                                if (context instanceof Activity_Week_Report) {
                                    arg= "ADD_WORK_REPORT_TO_WEEK_REPORT";
                                } else if (context instanceof Activity_Case_WorkReports) {
                                    arg= "ADD_TO_WORK_CASE";
                                }

                                // Manually entered kilometre reports open mileage screens with the
                                // dashboard argument. Tracker-created km reports fall through to
                                // the generic work-report flow.
                                if (finalWorkReport.workTypeUnit.equalsIgnoreCase("km")&&!finalWorkReport.isCreatedByLocationTracker) {

                                    // A valid conflicting report takes precedence over a changed
                                    // one, and the plain report opens only when neither key is
                                    // valid.
                                    if (Globals.isValidPrimaryKey(finalWorkReport.conflictingWorkReport)) {
                                        Utility.conflictingWorkReportIntent(context, finalWorkReport.conflictingWorkReport,"ADD_TO_DASHBOARD");
                                    } else if (Globals.isValidPrimaryKey(finalWorkReport.changedWorkReport)) {
                                        Utility.changedWorkReportIntent(context, finalWorkReport.changedWorkReport,"ADD_TO_DASHBOARD");
                                    } else {
                                        ((ElmelioActivity) context).goToMileageActivity(finalWorkReport, null, readOnly, "ADD_TO_DASHBOARD");
                                    }
                                } else {

                                    if (Globals.isValidPrimaryKey(finalWorkReport.conflictingWorkReport)) {
                                        Utility.conflictingWorkReportIntent(context, finalWorkReport.conflictingWorkReport,arg);
                                    } else if (Globals.isValidPrimaryKey(finalWorkReport.changedWorkReport)) {
                                        Utility.changedWorkReportIntent(context, finalWorkReport.changedWorkReport,arg);
                                    } else {
                                        Utility.workReportIntent(context, finalWorkReport.selfPK, readOnly,arg);
                                    }
                                }
                            }
                        });
                    } else {
                        // The product handler sets selectedWorkReport and the argument as above,
                        // but does not touch buttonLocked.
                        entryHolder.layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                final boolean readOnly = finalWorkReport.readOnly;
                                String arg = null;
                                if (context instanceof Activity_Week_Report) {
                                    ((Activity_Week_Report) context).selectedWorkReport = finalWorkReport;
                                    arg= "ADD_WORK_REPORT_TO_WEEK_REPORT";
                                } else if (context instanceof Activity_Case_WorkReports) {
                                    ((Activity_Case_WorkReports) context).selectedWorkReport = finalWorkReport;
                                    arg= "ADD_TO_WORK_CASE";
                                }

                                if (Globals.isValidPrimaryKey(finalWorkReport.conflictingWorkReport)) {
                                    Utility.conflictingProductReportIntent(context, finalWorkReport.conflictingWorkReport,arg);
                                } else if (Globals.isValidPrimaryKey(finalWorkReport.changedWorkReport)) {
                                    Utility.changedProductReportIntent(context, finalWorkReport.changedWorkReport,arg);
                                } else {
                                    Utility.ProductReportIntent(context, finalWorkReport.selfPK, readOnly,arg);
                                }
                            }
                        });
                    }
                }


                // Report rows always show the amount line and the colour circle.
                entryHolder.bodyTextView.setVisibility(View.VISIBLE);
                entryHolder.colorLayoutPlaceholder.setVisibility(View.VISIBLE);
                if (!workReport.isProductReport) {
                    BigDecimal amount = workReport.calculatedAmount;
                    // "day" units are labelled with the hour strings; other units use the report's
                    // own localized unit names.
                    if (workReport.workTypeUnit.equals("day")) {
                        // Plural applies only above one. For example, 1.5 gives "1.50" with the
                        // plural and 1 gives "1.00" with the singular, as does 0.5.
                        if (amount.compareTo(BigDecimal.ONE) > 0) {
                            entryHolder.bodyTextView.setText(decimalFormatter.format(amount) + " " + context.getString(R.string.time_dialog_hours));
                        } else {
                            entryHolder.bodyTextView.setText(decimalFormatter.format(amount) + " " + context.getString(R.string.time_dialog_hour));
                        }
                    } else {
                        if (amount.compareTo(BigDecimal.ONE) > 0) {
                            entryHolder.bodyTextView.setText(decimalFormatter.format(amount) + " " + workReport.unitLocalizedPlural.toLowerCase());
                        } else {
                            entryHolder.bodyTextView.setText(decimalFormatter.format(amount) + " " + workReport.unitLocalizedSingular.toLowerCase());
                        }
                    }
                    // workTypeColor must be a string that Color.parseColor accepts. Otherwise
                    // parseColor throws while the row is bound.
                    entryHolder.colorCircleImageView.setColorFilter(Color.parseColor(workReport.workTypeColor), PorterDuff.Mode.MULTIPLY);
                } else {
                    // Products show their raw amount rather than calculatedAmount, with a fixed
                    // gray circle.
                    BigDecimal amount = workReport.amount;
                    if (amount.compareTo(BigDecimal.ONE) > 0) {
                        entryHolder.bodyTextView.setText(decimalFormatter.format(amount) + " " + workReport.unitLocalizedPlural.toLowerCase());
                    } else {
                        entryHolder.bodyTextView.setText(decimalFormatter.format(amount) + " " + workReport.unitLocalizedSingular.toLowerCase());
                    }
                    entryHolder.colorCircleImageView.setColorFilter(ContextCompat.getColor(context, R.color.gray), PorterDuff.Mode.MULTIPLY);
                }
            }
        }
        return view;
    }

    /*
    * Groups the entries of each section by project or work category.
    * Project entries are inserted first, category entries follow them.
    * */
    private void sortItems(ArrayList<Item> items) throws SQLException {


        // Collects one day's entries keyed by project or category selfPK, prefixed by kind. Both
        // kinds share this single map.
        TreeMap<String, ArrayList<Item>> treeMap = new TreeMap<>();

        // Keys in first-seen order within the current section. Groups are emitted in this order,
        // not in the TreeMap's sorted key order.
        ArrayList<String> trackKeys = new ArrayList<>();
        // Every add below is followed by an increment, so this always equals this.items.size() and
        // each insert acts as an append.
        int insertIndex = 0;

        // Items that are neither sections nor report entries are skipped, so the input's own
        // project or category entries never reach the list.
        for (Item item : items) {
            if (item instanceof SectionItem) {
                // A new section first flushes the previous section's groups. Entries before the
                // first section are therefore placed ahead of it.
                if (!trackKeys.isEmpty()) {
                    ArrayList<Item> nonActivityWorkReports = new ArrayList<>();
                    for (String key : trackKeys) {
                        ArrayList<Item> tmp = treeMap.get(key);
                        for (Item tmp1 : tmp) {
                            if (tmp1 instanceof EntryItemUsingObjects) {
                                EntryItemUsingObjects eio1 = (EntryItemUsingObjects) tmp1;
                                if (eio1.getObject() instanceof SectionedListWorkReportModel) {
                                    SectionedListWorkReportModel wr = (SectionedListWorkReportModel) eio1.getObject();
                                    // Reports without a project are held back in the category list
                                    // so they land after all project groups.
                                    if (wr.project == null) {
                                        nonActivityWorkReports.add(tmp1);
                                        continue;
                                    } else {
                                        this.items.add(insertIndex, tmp1);
                                    }
                                } else if (eio1.getObject() instanceof ProjectViewModel) {
                                    this.items.add(insertIndex, tmp1);
                                } else if (eio1.getObject() instanceof CategoryViewModel) {
                                    nonActivityWorkReports.add(tmp1);
                                    continue;
                                } else {
                                    // Entries whose object is none of the known types are dropped.
                                    continue;
                                }
                                insertIndex++;
                            }
                        }
                    }

                    // Category groups, each a header followed by its reports, are appended after
                    // every project group of the section.
                    for (Item item1 : nonActivityWorkReports) {
                        this.items.add(insertIndex, item1);
                        insertIndex++;
                    }

                }
                // The section row itself follows the flushed groups of the section before it.
                this.items.add(item);
                insertIndex++;

                // Fresh map and key list for the new section, so groups never span two sections.
                treeMap = new TreeMap<>();
                trackKeys = new ArrayList<>();


            } else if (item instanceof EntryItemUsingObjects) {
                EntryItemUsingObjects eio = (EntryItemUsingObjects) item;
                // Only work-report entries are grouped. Other entry objects are dropped here.
                if (eio.getObject() instanceof SectionedListWorkReportModel) {
                    SectionedListWorkReportModel wr = (SectionedListWorkReportModel) eio.getObject();
                    if (wr.project == null) {

                        // "c" keys group project-less reports by category selfPK. The first report
                        // of a category creates the group with an INTENT category header ahead of
                        // it.
                        if (!treeMap.containsKey("c" + wr.workCategory.selfPK)) {
                            ArrayList<Item> list = new ArrayList<>();
                            trackKeys.add("c" + wr.workCategory.selfPK);
                            list.add(new EntryItemUsingObjects(wr.workCategory, InputType.INTENT));
                            list.add(item);
                            treeMap.put("c" + wr.workCategory.selfPK, list);

                        } else {
                            ArrayList<Item> list = treeMap.get("c" + wr.workCategory.selfPK);
                            list.add( item);
                            treeMap.put("c" + wr.workCategory.selfPK, list);
                        }
                        continue;
                    }
                    // "p" keys group reports by project selfPK. For example, reports A (P1), B
                    // (category C1), D (P2) and E (P1) produce P1 header, A, E, P2 header, D, C1
                    // header, B.
                    if (!treeMap.containsKey("p" + wr.project.selfPK)) {
                        ArrayList<Item> list = new ArrayList<>();
                        trackKeys.add("p" + wr.project.selfPK);

                        // Case views get no project headers, so in the example above the order
                        // becomes A, E, D, C1 header, B. The report right after each section is
                        // then a report whenever the day has any project report.
                        if(!(context instanceof Activity_Case_WorkReports)) {
                            list.add(new EntryItemUsingObjects(wr.project, InputType.INTENT));
                        }
                        list.add(item);
                        treeMap.put("p" + wr.project.selfPK, list);

                    } else {
                        ArrayList<Item> list = treeMap.get("p" + wr.project.selfPK);
                        list.add( item);
                        treeMap.put("p" + wr.project.selfPK, list);
                    }


                }
            }
        }

        // Flushes the last section, which no following section row triggers. It uses the same
        // project-first, category-last order as above.
        ArrayList<Item> nonActivityWorkReports = new ArrayList<>();
        for (String key : trackKeys) {
            ArrayList<Item> list = treeMap.get(key);
            for (Item itemL : list) {
                if (itemL instanceof EntryItemUsingObjects) {
                    EntryItemUsingObjects eio1 = (EntryItemUsingObjects) itemL;
                    if (eio1.getObject() instanceof SectionedListWorkReportModel) {
                        SectionedListWorkReportModel wr = (SectionedListWorkReportModel) eio1.getObject();
                        if (wr.project == null) {
                            nonActivityWorkReports.add(itemL);
                            continue;
                        } else {
                            this.items.add(insertIndex, itemL);
                        }
                    } else if (eio1.getObject() instanceof ProjectViewModel) {
                        this.items.add(insertIndex, itemL);
                    } else if (eio1.getObject() instanceof CategoryViewModel) {
                        nonActivityWorkReports.add(itemL);
                        continue;
                    } else {
                        continue;
                    }
                    insertIndex++;
                }
            }
        }

        // Appends the last section's category groups at the end of the list.
        for (Item item1 : nonActivityWorkReports) {
            this.items.add(insertIndex, item1);
            insertIndex++;
        }
    }
}
