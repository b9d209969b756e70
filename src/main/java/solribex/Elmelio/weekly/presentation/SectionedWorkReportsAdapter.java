/*
 * Builds the rows of a day-sectioned list of work and product reports and draws each row. The
 * constructor runs sortItems once to turn the caller's flat list of day sections and report
 * entries into this adapter's own list, adding a project or category header in front of each group
 * of reports. getView then draws section rows and entry rows from that list, recycling views by
 * the holder stored in their tag. What a tap does depends on whether the context is the week
 * reports or the project reports activity, and project reports also decide whether a day's add
 * button appears. The shared buttonLocked flag keeps the add button from acting twice.
 */
package solribex.Elmelio.weekly.presentation;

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

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.android.presentation.utils.EntryItemUsingObjects;
import solribex.Elmelio.foundation.android.presentation.utils.InputType;
import solribex.Elmelio.foundation.android.presentation.utils.Item;
import solribex.Elmelio.foundation.android.presentation.utils.SectionItem;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.repositories.EmployeeRepository;
import solribex.Elmelio.projects.presentation.CaseType;
import solribex.Elmelio.projects.presentation.ProjectPresentationModel;
import solribex.Elmelio.projects.presentation.ProjectReportsActivity;
import solribex.Elmelio.work.category.presentation.CategoryPresentationModel;
import solribex.Elmelio.work.report.presentation.WorkReportUtil;

public class SectionedWorkReportsAdapter extends BaseAdapter {
    /**
     * Formats every amount with exactly two decimals, using the default locale's symbols, so 7.5
     * shows as 7.50. It is built once and reused by all rows.
     */
    private final DecimalFormat decimalFormatter = new DecimalFormat(
            "0.00");
    /**
     * Set to true when a day's add button or a work report row is tapped. The add button ignores
     * taps while it is true. This adapter only ever sets it, so it stays true until whoever holds
     * the adapter resets it.
     */
    public boolean buttonLocked = false;
    /**
     * Stays false unless the context is a ProjectReportsActivity whose case type is not PRODUCT.
     * Together with the employee's manual-entry permission, it decides whether each day section
     * shows its add button.
     */
    boolean workCaseValidForWork;
    /**
     * The logged-in employee, read once in the constructor rather than for each row.
     */
    Employee employee;

    /**
     * View references of a day section row, stored as the row's tag so a recycled row skips its
     * findViewById calls.
     */
    public static class SectionHolder {

        TextView titleTextView;
        TextView bodyTextView;
        ImageView imageView;
        View separator;
        View layout;

    }

    /**
     * View references of an entry row (project header, category header or report), stored as the
     * row's tag. Its type also tells getView which kind of row a recycled view was.
     */
    public static class EntryHolder {

        TextView titleTextView;
        TextView bodyTextView;
        FrameLayout colorLayoutPlaceholder;
        TextView subsectionText;
        ImageView colorCircleImageView;
        ImageView workReportStatusImageView;
        RelativeLayout layout;

    }

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * This adapter's own ordered rows, filled by sortItems; the list passed to the constructor is
     * only read.
     */
    private final ArrayList<Item> items;

    public SectionedWorkReportsAdapter(Context context, ArrayList<Item> items) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = new ArrayList<>();
        // A sorting failure is logged and shown as a short error toast instead of crashing. Rows
        // added before the failure stay in the list, so the list may be partial or empty.
        try {
            sortItems(items);
        } catch(Exception e) {
            ElmelioApplication.recordException(e);
            Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        // Only a project reports screen can enable the add button. For a PRODUCT case, and for any
        // other context, workCaseValidForWork keeps its default false.
        if (context instanceof ProjectReportsActivity) {
            ProjectReportsActivity activity = (ProjectReportsActivity) context;

            if (activity.caseType != CaseType.PRODUCT) {
                this.workCaseValidForWork = activity.workCaseValidForWork;
            }
        }
        employee = EmployeeRepository.LoggedInEmployee();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id changes whenever rows before it are added or removed.
        return position;
    }

    protected void refreshWorkReports() {

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SectionHolder sectionHolder;
        EntryHolder entryHolder;
        Item item = items.get(position);
        View v = convertView;

        if (item != null && item.isSection()) {
            // Section rows and entry rows share one recycling pool because the view type count is
            // not overridden. The holder type in the tag therefore decides whether convertView can
            // be reused or a new layout must be inflated.
            if (v == null || v.getTag() instanceof EntryHolder) {
                v = inflater.inflate(
                        R.layout.sectioned_workreports_section, null);

                // sub-section in list
                sectionHolder = new SectionHolder();
                sectionHolder.titleTextView = v.findViewById(R.id.list_item_section_titletext);
                sectionHolder.bodyTextView = v.findViewById(R.id.list_item_section_bodytext);
                sectionHolder.separator = v
                        .findViewById(R.id.dashboard_section_separator);
                sectionHolder.imageView =v .findViewById(R.id.list_item_section_imageview);
                v.setTag(sectionHolder);
            } else {
                sectionHolder = (SectionHolder) v.getTag();
            }

            // The first row has no separator above it.
            if (position == 0) {
                sectionHolder.separator.setVisibility(View.GONE);
            }
            final SectionItem sectionItem = (SectionItem) item;
            String dateString = "";

            // Section titles carry the day as yyyy-MM-dd. It is parsed here and shown in the
            // weekday pattern of the default locale, and the parsed Date is also what the week
            // screen's add action receives.
            try {
                final Date outgoingDate = new SimpleDateFormat(
                        "yyyy-MM-dd").parse(sectionItem.getTitle());
                dateString = new SimpleDateFormat("EEE dd. MMM yyyy").format(outgoingDate);

                // The add button shows only when the project case allows work and the employee may
                // enter time manually. Otherwise it is hidden, so a recycled section row does not
                // keep a stale button.
                if (this.workCaseValidForWork && employee.allowManualTimeEntries()) {
                    sectionHolder.imageView.setVisibility(View.VISIBLE);
                    sectionHolder.imageView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {

                            // The lock makes a quick double tap add only once. It is set before
                            // dispatching and is not released here.
                            if (!buttonLocked) {

                                buttonLocked = true;

                                if (context instanceof WeekReportsActivity) {
                                    WeekReportsActivity activity = (WeekReportsActivity) context;

                                    // On the week screen, the parsed section date itself is passed
                                    // on.
                                    activity.addWorkReportToWeekReport(outgoingDate);
                                } else if (context instanceof ProjectReportsActivity) {
                                    ProjectReportsActivity activity = (ProjectReportsActivity) context;
                                    ProjectPresentationModel project = activity.project;

                                    // On the project screen, the day comes from the row right
                                    // after this section, which sortItems made the day's first
                                    // entry. Because no project header is added on this screen,
                                    // that row is a report whose start time stands for the day. If
                                    // the day has only reports without a project, that row is a
                                    // category header instead, the check below fails and nothing
                                    // is added.
                                    EntryItemUsingObjects entryItemUsingObjects = (EntryItemUsingObjects) items.get(position +1);
                                    if (entryItemUsingObjects.getObject() instanceof SectionedListWorkReportPresentationModel) {
                                        SectionedListWorkReportPresentationModel workReportPresentationModel = (SectionedListWorkReportPresentationModel) entryItemUsingObjects.getObject();

                                        // The case type is read at tap time and picks which kind
                                        // of entry to add to the project, keyed by the project's
                                        // selfPK.
                                        switch (activity.caseType) {
                                            case WORK:
                                                activity.addWorkReportToWorkCase(project.selfPK, workReportPresentationModel.startDateTime);
                                                break;

                                            case TRAVEL:
                                                activity.addMileageToWorkCase(project.selfPK, workReportPresentationModel.startDateTime);
                                                break;

                                            case PRODUCT:
                                                activity.addProductsToWorkCase(project.selfPK, workReportPresentationModel.startDateTime);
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
                // On an unparsable title, the row shows an empty title and the add button's
                // visibility is left as it was.
                e.printStackTrace();
            }

            sectionHolder.titleTextView.setText(dateString);
            sectionHolder.bodyTextView.setText(sectionItem.getBodyText());
        } else {
            // three kinds of entries - category, project and workreport

            if (v == null || v.getTag() instanceof SectionHolder) {
                // Inflated against the parent without attaching, so the row's layout parameters
                // apply; the ListView attaches it itself.
                v = inflater.inflate(R.layout.sectioned_workreports_row, parent, false);
                entryHolder = new EntryHolder();
                entryHolder.titleTextView = v
                        .findViewById(R.id.dashboard_title_textLabel);
                entryHolder.bodyTextView = v
                        .findViewById(R.id.dashboard_body_textLabel);
                entryHolder.layout = v
                        .findViewById(R.id.dashboard_content);
                entryHolder.colorLayoutPlaceholder = v
                        .findViewById(R.id.dashboard_color_layout_placeholder);
                entryHolder.subsectionText = v.findViewById(
                        R.id.dashboard_subsection_textLabel);
                entryHolder.colorCircleImageView = v
                        .findViewById(R.id.dashboard_work_color_circle_image);
                entryHolder.workReportStatusImageView = v.findViewById(R.id.dashboard_work_is_approved_image_view);
                v.setTag(entryHolder);
            } else {
                entryHolder = (EntryHolder) v.getTag();
                entryHolder.titleTextView.setTypeface(Typeface.DEFAULT);
            }
            // Every row is reset to a plain state first: body, color placeholder and subsection
            // hidden, title shown, tint cleared and default background. Each branch below then
            // turns on only what its kind of row needs.
            entryHolder.bodyTextView.setVisibility(View.GONE);
            entryHolder.colorLayoutPlaceholder
                    .setVisibility(View.GONE);
            entryHolder.subsectionText
                    .setVisibility(View.GONE);
            entryHolder.titleTextView.setVisibility(View.VISIBLE);
            entryHolder.colorCircleImageView.clearColorFilter();
            entryHolder.layout
                    .setBackgroundResource(R.drawable.default_list_item_selector);

            EntryItemUsingObjects entryItemUsingObjects = (EntryItemUsingObjects) item;

            // A project header shows "number, name" in the subsection label in place of the title.
            // When it is marked INTENT, tapping it opens the case by its selfPK.
            if (entryItemUsingObjects.getObject() instanceof ProjectPresentationModel) {
                final ProjectPresentationModel finalProject = (ProjectPresentationModel) entryItemUsingObjects.getObject();
                entryHolder.subsectionText.setText(finalProject.projectNumber + ", " + finalProject.projectName);
                entryHolder.subsectionText
                        .setVisibility(View.VISIBLE);
                entryHolder.titleTextView.setVisibility(View.GONE);

                if (entryItemUsingObjects.getInputType() == InputType.INTENT) {
                    entryHolder.layout.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            Utility.goToCaseIntent(context, finalProject.selfPK);
                        }
                    });
                }
            } else if (entryItemUsingObjects.getObject() instanceof CategoryPresentationModel) {
                // A category header groups reports without a project. It is not clickable, so any
                // listener left on a recycled row is removed.
                CategoryPresentationModel category = (CategoryPresentationModel) entryItemUsingObjects.getObject();
                entryHolder.layout.setOnClickListener(null);
                entryHolder.subsectionText.setText(category.name);
                entryHolder.subsectionText
                        .setVisibility(View.VISIBLE);
                entryHolder.titleTextView.setVisibility(View.GONE);
            } else if (entryItemUsingObjects.getObject() instanceof SectionedListWorkReportPresentationModel) {
                final SectionedListWorkReportPresentationModel workReport = (SectionedListWorkReportPresentationModel) entryItemUsingObjects.getObject();
                entryHolder.titleTextView.setText(workReport.activityOrProductName);
                entryHolder.titleTextView.setTypeface(Typeface.DEFAULT);

                // Status icon precedence: an approved report shows a check, otherwise a synced one
                // shows nothing (transparent), otherwise the sync-disabled icon is shown.
                if (workReport.approved) {
                    entryHolder.workReportStatusImageView.setImageResource(R.drawable.ic_check_white_24dp);
                } else if (workReport.synced) {
                    entryHolder.workReportStatusImageView.setImageResource(R.color.transparent);
                } else {
                    entryHolder.workReportStatusImageView.setImageResource(R.drawable.ic_sync_disabled_white_18dp);
                }

                if (entryItemUsingObjects.getInputType() == InputType.INTENT) {
                    final SectionedListWorkReportPresentationModel finalWorkReport = (SectionedListWorkReportPresentationModel) entryItemUsingObjects.getObject();

                    // Work reports and product reports open different screens. Both listeners
                    // first store the tapped report as the activity's selectedWorkReport.
                    if (!workReport.isProductReport) {
                        entryHolder.layout.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                // Sets the shared lock, so the day's add button ignores taps after
                                // a report has been opened.
                                buttonLocked = true;
                                if (context instanceof WeekReportsActivity) {
                                    WeekReportsActivity weekReportsActivity = (WeekReportsActivity) context;
                                    weekReportsActivity.selectedWorkReport = finalWorkReport;
                                } else if (context instanceof ProjectReportsActivity) {
                                    ProjectReportsActivity projectReportsActivity = (ProjectReportsActivity) context;
                                    projectReportsActivity.selectedWorkReport = finalWorkReport;
                                }
                                final boolean isReadOnly = workReport.readOnly;

                                // caller tells the opened screen which list it came from; it stays
                                // null for any other context.
                                String caller = null;

                                if (context instanceof WeekReportsActivity) {
                                    caller = "ADD_WORK_REPORT_TO_WEEK_REPORT";
                                } else if (context instanceof ProjectReportsActivity) {
                                    caller = "ADD_TO_WORK_CASE";
                                }

                                // Kilometre reports entered by hand go to the mileage screen,
                                // always with the ADD_TO_DASHBOARD caller. Reports made by the
                                // location tracker take the regular work report path. The unit
                                // check ignores case, and the context must be an ElmelioActivity
                                // for the cast to work.
                                if (finalWorkReport.workTypeUnit.equalsIgnoreCase("km") && !finalWorkReport.isCreatedByLocationTracker) {
                                    // With a valid conflicting report key, the conflicting report
                                    // is opened instead of this one.
                                    if (Globals.isValidPrimaryKey(finalWorkReport.conflictingWorkReport)) {
                                        Utility.conflictingWorkReportIntent(context, finalWorkReport.conflictingWorkReport, "ADD_TO_DASHBOARD");
                                    } else {
                                        ((ElmelioActivity) context).goToMileageActivity(finalWorkReport, null, isReadOnly, "ADD_TO_DASHBOARD");
                                    }
                                } else {
                                    if (Globals.isValidPrimaryKey(finalWorkReport.conflictingWorkReport)) {
                                        Utility.conflictingWorkReportIntent(context, finalWorkReport.conflictingWorkReport, caller);
                                    } else {
                                        Utility.workReportIntent(context, finalWorkReport.selfPK, isReadOnly, caller);
                                    }
                                }
                            }
                        });
                    } else {
                        entryHolder.layout
                                .setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        // Product reports have no mileage branch. The conflict
                                        // check picks between the conflicting product report and
                                        // this one, using the same caller values as work reports.
                                        final boolean isReadOnly = finalWorkReport.readOnly;
                                        String caller = null;

                                        if (context instanceof WeekReportsActivity) {
                                            caller = "ADD_WORK_REPORT_TO_WEEK_REPORT";
                                            WeekReportsActivity activity = ((WeekReportsActivity) context);
                                            activity.selectedWorkReport = finalWorkReport;
                                        } else if (context instanceof ProjectReportsActivity) {
                                            caller = "ADD_TO_WORK_CASE";
                                            ProjectReportsActivity activity = ((ProjectReportsActivity) context);
                                            activity.selectedWorkReport = finalWorkReport;
                                        }

                                        if (Globals.isValidPrimaryKey(finalWorkReport.conflictingWorkReport)) {
                                            Utility.conflictingProductReportIntent(context, finalWorkReport.conflictingWorkReport, caller);
                                        } else {
                                            Utility.ProductReportIntent(context, finalWorkReport.selfPK, isReadOnly, caller);
                                        }
                                    }
                                });
                    }
                }
                // Report rows show the amount line and the color marker, both of which the reset
                // above hid.
                entryHolder.bodyTextView.setVisibility(View.VISIBLE);
                entryHolder.colorLayoutPlaceholder
                        .setVisibility(View.VISIBLE);

                if (!workReport.isProductReport) {
                    // A null listingAmount is shown as zero and logged with the report's key
                    // instead of failing.
                    BigDecimal workReportListingAmount = workReport.listingAmount;

                    if (workReportListingAmount == null) {
                        workReportListingAmount = BigDecimal.ZERO;
                        ElmelioApplication.recordException(new Exception("sectioned adapter listing amount as null on workreport : " + workReport.selfPK));
                    }
                    // The unit is plural only above one: 1 and 0.5 take the singular unit, 1.25
                    // the plural. It is lowercased to follow the number, so 7.5 with a plural unit
                    // of Hours shows "7.50 hours".
                    String unit = workReportListingAmount.compareTo(BigDecimal.ONE) > 0 ? workReport.unitLocalizedPlural : workReport.unitLocalizedSingular;
                    unit = unit.toLowerCase();

                    // When this flag is set, the text comes from WorkReportUtil's days-dot-hours
                    // form of the same amount, and no unit is appended.
                    if (workReport.showAmountAsDaysDotHours) {
                        entryHolder.bodyTextView.setText(WorkReportUtil.hoursToDaysDotHours(workReportListingAmount, this.context));
                    } else {
                        entryHolder.bodyTextView.setText(this.decimalFormatter.format(workReportListingAmount) + " " + unit);
                    }
                    // workTypeColor must be a string Color.parseColor accepts, such as #RRGGBB, or
                    // an IllegalArgumentException is thrown. MULTIPLY tints the circle image with
                    // that color.
                    entryHolder.colorCircleImageView.setColorFilter(Color.parseColor(workReport.workTypeColor), PorterDuff.Mode.MULTIPLY);
                } else {
                    // Product rows use amount rather than listingAmount, with the same plural rule
                    // and a fixed gray marker.
                    BigDecimal amount = workReport.amount;
                    if (amount.compareTo(BigDecimal.ONE) > 0) {
                        entryHolder.bodyTextView.setText(this.decimalFormatter.format(amount) + " " + workReport.unitLocalizedPlural.toLowerCase());
                    } else {
                        entryHolder.bodyTextView.setText(this.decimalFormatter.format(amount) + " " + workReport.unitLocalizedSingular.toLowerCase());
                    }
                    entryHolder.colorCircleImageView.setColorFilter(
                            ContextCompat.getColor(this.context, R.color.gray), PorterDuff.Mode.MULTIPLY);
                }
            }
        }
        return v;
    }

    /**
     * Reads the input once. Entries are collected into groups until the next section arrives, and
     * the pending groups are then written out before that section. The last section's groups are
     * written after the loop. Groups come out in the order their first report was seen. Example: a
     * section followed by r1 (category A), r2 (project P), r3 (category A), r4 (project Q) and r5
     * (project P) becomes the section, then the P header, r2, r5, the Q header, r4, the A header,
     * r1, r3.
     */
    private void sortItems(ArrayList<Item> items) throws SQLException {
        // Groups the entries of each section by project or category; reports without a project
        // are placed after those with one.

        int itemCount = 0;

        // Maps a group key to its rows: a header entry, when one is added, followed by its reports
        // in input order.
        TreeMap<String, ArrayList<Item>> hm = new TreeMap<>();
        // Group keys for the current section in first-seen order. This list, not the TreeMap's
        // sorted key order, fixes the output order.
        ArrayList<String> sectionItems = new ArrayList<>();

        for (Item item : items) {
            if (item instanceof SectionItem) {
                // Entries seen before this section, including any before the first section, are
                // written ahead of it. An empty key list writes nothing.
                if (!sectionItems.isEmpty()) {
                    ArrayList<Item> todoItems = new ArrayList<>();

                    for (String primaryKey : sectionItems) {
                        ArrayList<Item> individualItems = hm.get(primaryKey);

                        for (Item groupedItem : individualItems) {
                            if (groupedItem instanceof EntryItemUsingObjects) {
                                EntryItemUsingObjects entryItemUsingObject = (EntryItemUsingObjects) groupedItem;

                                if (entryItemUsingObject.getObject() instanceof SectionedListWorkReportPresentationModel) {
                                    SectionedListWorkReportPresentationModel workReport = (SectionedListWorkReportPresentationModel) entryItemUsingObject.getObject();

                                    if (workReport.project == null) {
                                        todoItems.add(groupedItem);
                                    } else {
                                        this.items.add(itemCount, groupedItem);
                                        itemCount++;
                                    }
                                } else if (entryItemUsingObject.getObject() instanceof ProjectPresentationModel) {
                                    this.items.add(itemCount, groupedItem);
                                    itemCount++;
                                } else if (entryItemUsingObject.getObject() instanceof CategoryPresentationModel) {
                                    todoItems.add(groupedItem);
                                }
                            }
                        }
                    }

                    for (Item groupedItem : todoItems) {
                        this.items.add(itemCount, groupedItem);
                        itemCount++;
                    }
                }
                // The section itself follows the previous section's groups. Then the map and key
                // list start fresh for its own entries.
                this.items.add(item);
                itemCount++;

                sectionItems = new ArrayList<>();
                hm = new TreeMap<>();
            } else if (item instanceof EntryItemUsingObjects) {
                EntryItemUsingObjects entryItemUsingObjects = (EntryItemUsingObjects) item;

                // Only entries holding a work report are kept. Any other entry, and any item that
                // is neither a section nor an entry, including null, is dropped from the adapter's
                // list.
                if (entryItemUsingObjects.getObject() instanceof SectionedListWorkReportPresentationModel) {
                    SectionedListWorkReportPresentationModel workReport = (SectionedListWorkReportPresentationModel) entryItemUsingObjects.getObject();

                    if (workReport.project == null) {
                        // Reports without a project are keyed by their category's key. Project
                        // keys and category keys share one map, prefixed by kind so that a project
                        // and a category with the same key value keep separate groups.
                        if (!hm.containsKey("c" + workReport.workCategory.selfPK)) {
                            ArrayList<Item> innerItems = new ArrayList<>();
                            sectionItems.add("c" + workReport.workCategory.selfPK);
                            // A new category group starts with a header entry for the category,
                            // marked INTENT.
                            innerItems.add(new EntryItemUsingObjects(workReport.workCategory, InputType.INTENT));
                            innerItems.add(item);
                            hm.put("c" + workReport.workCategory.selfPK, innerItems);
                        } else {
                            ArrayList<Item> innerItems = hm.get("c" + workReport.workCategory.selfPK);
                            innerItems.add(item);
                            hm.put("c" + workReport.workCategory.selfPK, innerItems);
                        }
                    } else {
                        if (!hm.containsKey("p" + workReport.project.selfPK)) {
                            ArrayList<Item> innerItems = new ArrayList<>();
                            sectionItems.add("p" + workReport.project.selfPK);
                            // On the project reports screen no project header is added, so a group
                            // holds only its reports. The add button in getView relies on this
                            // when it reads the row after a section.
                            if (!(this.context instanceof ProjectReportsActivity)) {
                                innerItems.add(new EntryItemUsingObjects(workReport.project, InputType.INTENT));
                            }
                            innerItems.add(item);
                            hm.put("p" + workReport.project.selfPK, innerItems);
                        } else {
                            ArrayList<Item> innerItems = hm.get("p" + workReport.project.selfPK);
                            innerItems.add(item);
                            hm.put("p" + workReport.project.selfPK, innerItems);
                        }
                    }
                }
            }
        }

        // After the loop, the last section's groups are written out the same way, with groups
        // without a project last.
        ArrayList<Item> todoMissingProjects = new ArrayList<>();

        for (String primaryKey : sectionItems) {
            ArrayList<Item> existingItems = hm.get(primaryKey);

            for (Item groupedItem : existingItems) {
                if (groupedItem instanceof EntryItemUsingObjects) {
                    EntryItemUsingObjects entryItemUsingObject = (EntryItemUsingObjects) groupedItem;

                    if (entryItemUsingObject.getObject() instanceof SectionedListWorkReportPresentationModel) {
                        SectionedListWorkReportPresentationModel workReport = (SectionedListWorkReportPresentationModel) entryItemUsingObject.getObject();

                        if (workReport.project == null) {
                            todoMissingProjects.add(groupedItem);
                        } else {
                            this.items.add(itemCount, groupedItem);
                            itemCount++;
                        }
                    } else if (entryItemUsingObject.getObject() instanceof ProjectPresentationModel) {
                        this.items.add(itemCount, groupedItem);
                        itemCount++;
                    } else if (entryItemUsingObject.getObject() instanceof CategoryPresentationModel) {
                        todoMissingProjects.add(groupedItem);
                    }
                }
            }
        }

        for (Item groupedItem : todoMissingProjects) {
            this.items.add(itemCount, groupedItem);
            itemCount++;
        }
    }
}
