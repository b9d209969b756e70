/*
 * Shows the usable work reports of one work case, chosen by the "WorkCase" long extra. It offers a
 * popup filter by unit and a button to add entries. loadData runs on a new thread: it looks up the
 * case, maps it with basicMap, reads the CaseType and Filter extras, checks whether the case is
 * valid for work, and maps its reports. Back on the main thread it sets the toolbar title, applies
 * the filter and hides progress. Both onCreate and refreshWorkReports trigger loadData.
 * addWorkReport picks the target screen from caseType and standardUnit, passing the case key, the
 * current date and the ADD_TO_WORK_CASE action.
 */
package solribex.Elmelio.projects.presentation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeRepository;
import solribex.Elmelio.products.search.presentation.SearchProductsActivity;
import solribex.Elmelio.weekly.presentation.SectionedListWorkReportPresentationModel;
import solribex.Elmelio.weekly.presentation.SectionedReportActivity;
import solribex.Elmelio.weekly.presentation.SectionedWorkReportsAdapter;
import solribex.Elmelio.work.category.presentation.Activity_Category;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProjectReportsActivity extends SectionedReportActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * The current unit filter; null means all reports. It is set from the intent on each load and
     * from the popup menu.
     */
    public String standardUnit;
    public CaseType caseType;
    /**
     * Holds the validForWork result from the latest load, which controls whether the add button is
     * shown.
     */
    public boolean workCaseValidForWork;
    public ProjectPresentationModel project;
    /**
     * The full unfiltered list from the latest load; filterBy always filters starting from this
     * list.
     */
    private List<SectionedListWorkReportPresentationModel> workReports;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
    }

    @Override
    protected void refreshWorkReports(Intent intent) throws SQLException {
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Copies the launching intent's extras into the saved state, so the WorkCase, CaseType and
        // Filter keys are kept alongside the base class state.
        savedInstanceState.putAll(getIntent().getExtras());
    }

    @Override
    protected void preparePopupMenu(View v) {


        popupMenu = new PopupMenu(this, v);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.getMenu().add(getResources().getString(R.string.week_report_popupmenu_all));
        // The current unit is offered only while one is set, so after choosing the all item, the
        // next menu built has only the all and cancel entries.
        if (standardUnit != null) popupMenu.getMenu().add(standardUnit);
        popupMenu.getMenu().add(getResources().getString(R.string.week_report_popupmenu_cancel));

    }

    @Override
    protected void addWorkReport() {
        // Checks run in order: case type WORK, then PRODUCT, then a km unit, else a plain work
        // report. For example, TRAVEL with unit "KM" goes to mileage, but TRAVEL with no unit gets
        // a plain work report.
        if (caseType == CaseType.WORK) {
            addWorkReportToWorkCase(project.selfPK, new Date());
        } else if (caseType == CaseType.PRODUCT) {
            addProductsToWorkCase(project.selfPK, new Date());
        } else if (standardUnit != null && standardUnit.equalsIgnoreCase("km")) {
            addMileageToWorkCase(project.selfPK, new Date());
        } else {
            addWorkReportToWorkCase(project.selfPK, new Date());
        }
    }

    public void addProductsToWorkCase(long caseSelfPK, Date date) {
        Intent intent = new Intent(this, SearchProductsActivity.class);
        intent.putExtra("WorkCase", caseSelfPK);
        intent.setAction("ADD_TO_WORK_CASE");
        // The date is keyed by the simple class name, "Date", in this method and the other two
        // entry points.
        intent.putExtra(Date.class.getSimpleName(), date);
        startActivity(intent);
    }

    public void addMileageToWorkCase(long caseSelfPK, Date date) {
        Intent intent = new Intent(this, Activity_Category.class);
        intent.putExtra(Date.class.getSimpleName(), date);
        intent.putExtra(Globals.EXTRA_ADD_MILEAGE, true);
        // Mileage uses the same category screen as plain work entry and is told apart only by
        // these two extras.
        intent.putExtra("All_CasesType", All_CasesType.MILEAGE_ALL_CASES);
        intent.putExtra("WorkCase", caseSelfPK);
        intent.setAction("ADD_TO_WORK_CASE");
        startActivity(intent);
    }

    public void addWorkReportToWorkCase(long caseSelfPK, Date date) {
        Intent intentToAddWorkReport = new Intent(this, Activity_Category.class);
        intentToAddWorkReport.putExtra(Date.class.getSimpleName(), date);
        intentToAddWorkReport.putExtra("WorkCase", caseSelfPK);
        intentToAddWorkReport.setAction("ADD_TO_WORK_CASE");
        startActivity(intentToAddWorkReport);
    }

    @Override
    protected void filterBy(String string) {
        // Resets the inherited section state before filterByHelper runs over the full workReports
        // list; a new adapter is then built over objects.
        objects = new ArrayList<>();
        days = new ArrayList<>();
        sectionIndex = -1;
        sectionHours = BigDecimal.ZERO;

        filterByHelper(string, workReports);

        adapter = new SectionedWorkReportsAdapter(this, objects);
        setListAdapter(adapter);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Items are matched by their title text. Any title other than the all and cancel strings
        // is taken as a unit and becomes the new filter.
        if (item.getTitle().equals(getResources().getString(R.string.week_report_popupmenu_all))) {
            standardUnit = null;
            filterBy(null);
        } else if (item.getTitle().equals(getResources().getString(R.string.week_report_popupmenu_cancel))) {
            popupMenu.dismiss();
        } else {
            standardUnit = item.getTitle().toString();
            filterBy(standardUnit);
        }

        // Returns false, so the click is reported as not consumed.
        return false;
    }

    @Override
    protected void setShouldFabButtonBeVisible() {
        {
            // Sets the inherited flag before the base method runs, so the base method sees this
            // screen's value.
            shouldFabButtonBeVisible = workCaseValidForWork;
        }
        super.setShouldFabButtonBeVisible();
    }

    protected void loadData() {
        showProgress();

        Observable.fromCallable(new Callable<List<SectionedListWorkReportPresentationModel>>() {
            @Override
            public List<SectionedListWorkReportPresentationModel> call() throws Exception {
                WorkCaseRepository workCaseRepo = new WorkCaseRepository();
                WorkReportRepository workReportRepo = new WorkReportRepository();

                // Passes -1 as the key when the intent has no "WorkCase" extra.
                final WorkCase wc = workCaseRepo.queryBySelfPK(getIntent().getLongExtra("WorkCase", -1));
                project = ProjectPresentationModel.basicMap(wc);

                // The case type is read from the intent before validity is checked, so a travel
                // case is checked against the mileage units from the first load on.
                caseType = (CaseType) getIntent().getSerializableExtra("CaseType");
                workCaseValidForWork = wc.validForWork(getApplicationContext(), null, caseType == CaseType.TRAVEL ? WorkTypeRepository.mileageUnits : null);
                // Runs on the background thread, after validity is known and before the reports
                // are mapped.
                setShouldFabButtonBeVisible();

                // Reads the filter unit from the intent on every load, which discards any unit
                // chosen in the menu when reports refresh.
                standardUnit = getIntent().getStringExtra("Filter");
                // The list is stored in the field as well as returned, because filterBy reads the
                // field rather than the emitted value.
                workReports = SectionedListWorkReportPresentationModel.map(workReportRepo.usableWorkReportsForWorkCase(wc));

                // Both repositories are closed only after the reports have been mapped.
                workCaseRepo.close();
                workReportRepo.close();
                return workReports;
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<SectionedListWorkReportPresentationModel>>() {
            @Override
            public void call(List<SectionedListWorkReportPresentationModel> model) {
                // Reads project and standardUnit as set on the background thread; the emitted list
                // itself is not used.
                setupToolbar(true, project.projectName);
                filterBy(standardUnit);
                setAddFabVisibility(View.VISIBLE);
                hideProgress();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors are only printed and recorded; the screen is left as it was.
                throwable.printStackTrace();
                ElmelioApplication.recordException(throwable);
            }
        });
    }
}
