/*
 * Shows the work types a user may pick for a work category and case, then sends the choice on to
 * the next screen. loadWorkTypes reads the category and case ids and several flags from the
 * launching intent and turns them into a unit filter. It then queries the allowed work types on a
 * new thread, where it also fills the shared HeaderData, and builds the list and header on the
 * main thread. A tap on a row, or the automatic pick when only one row exists, goes through
 * selectWorkTypeFromList. That method copies the incoming ids and extras into a new intent and
 * picks the target screen from the intent action and the work type's unit.
 */
package solribex.Elmelio.work.type;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import solribex.Elmelio.R;
import solribex.Elmelio.expenses.presentation.ScannedReceiptPresentationModel;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.CustomListActivity;
import solribex.Elmelio.foundation.android.presentation.utils.EntryItemUsingObjects;
import solribex.Elmelio.foundation.android.presentation.utils.InputType;
import solribex.Elmelio.foundation.android.presentation.utils.Utility;
import solribex.Elmelio.foundation.data.models.Employee;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkCategory;
import solribex.Elmelio.foundation.data.models.WorkType;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCategoryRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeCaseRuleRepository;
import solribex.Elmelio.foundation.data.repositories.WorkTypeRepository;
import solribex.Elmelio.landing.LandingActivity;
import solribex.Elmelio.mileage.directions.presentation.Activity_Mileage;
import solribex.Elmelio.work.report.presentation.Activity_Work_Report;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Activity_WorkType extends CustomListActivity {

	ProgressBar progress;
	/**
	 * Written by the background callable and read by the main-thread subscriber only after the
	 * result is emitted, so the header never sees half-filled values.
	 */
	HeaderData headerData = new HeaderData();
	private final boolean returnForResult = false;
	private Subscription loadSubscription;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_worktype);

		progress = (ProgressBar) findViewById(R.id.work_types_progress_bar);
		Utility.setProgressBarColor(progress);

		setupToolbar(true,  R.string.activity_worktype);

		findViewById(R.id.header_info).setVisibility(View.VISIBLE);

		loadWorkTypes();
	}

	/**
	 * Hides both the list and its empty view while loading, so only the progress bar shows until
	 * the subscriber or the error handler decides what to reveal.
	 */
	private void loadWorkTypes() {
		progress.setVisibility(View.VISIBLE);
		getListView().setVisibility(View.GONE);
		getListView().getEmptyView().setVisibility(View.GONE);
		loadSubscription = Observable.fromCallable(new Callable<ArrayList<EntryItemUsingObjects>>() {
			@Override
			public ArrayList<EntryItemUsingObjects> call() throws Exception {
				WorkTypeCaseRuleRepository workTypeCaseRuleRepository = new WorkTypeCaseRuleRepository();
				WorkCaseRepository workCaseRepository = new WorkCaseRepository();
				WorkCategoryRepository workCategoryRepository = new WorkCategoryRepository();

				// A missing extra yields -1, which is passed straight to the repository lookup.
				WorkCategory workCategory = workCategoryRepository.queryBySelfPK(getIntent().getLongExtra("WorkCategory", -1));
				WorkCase workCase = workCaseRepository.queryBySelfPK(getIntent().getLongExtra("WorkCase", -1));

				List<WorkType> workTypes = new ArrayList<>();
				// These flags narrow which units the listed work types may have; a stopwatch flow
				// below can override them.
				boolean onlyHoursUnits = isContinuingSuggestedWorkReportFlow();
				boolean onlyMileageUnits = getIntent().getBooleanExtra(Globals.EXTRA_ADD_MILEAGE, false);
				boolean addExpenses = getIntent().getBooleanExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", false);

				// A resumed stopwatch forces mileage units when it was a location-tracking session
				// and the employee setting computes distance after tracking; otherwise it forces
				// hour units.
				if (isContinuingStopwatchWorkFlow()) {
					if (isStopwatchLocationTrackingSession() && Employee.calculateDistanceAfterGpsTracking()) {
						onlyMileageUnits = true;
					} else {
						onlyHoursUnits = true;
					}
				}

				// Chosen by priority: an Outlook suggestion wins (hour or day units), then hours,
				// then mileage, then currency for expenses. With no flag set the filter stays
				// null.
				String[] explicitUnit = null;
				if (isRealizingOutlookSuggestion()) {
					explicitUnit = isRealizingHoursOutlookSuggestion() ? WorkTypeRepository.getOutlookHoursUnits() : WorkTypeRepository.dayUnits;
				} else if (onlyHoursUnits) {
						explicitUnit = WorkTypeRepository.hourUnits;
				} else if (onlyMileageUnits) {
					explicitUnit = WorkTypeRepository.mileageUnits;
				} else if (addExpenses) {
					explicitUnit = WorkTypeRepository.currencyUnits;
				}

				boolean excludeSpecialWorkTypeUnitsExtraKey = getIntent().getBooleanExtra("EXCLUDE_SPECIAL_WORK_TYPE_UNITS_EXTRA_KEY", false);
				workTypes = workTypeCaseRuleRepository.legalWorkTypes(workCategory, workCase, explicitUnit, excludeSpecialWorkTypeUnitsExtraKey, false);

				ArrayList<EntryItemUsingObjects> data = new ArrayList<EntryItemUsingObjects>();

				for (WorkType worktype : workTypes) {
					EntryItemUsingObjects adapterItem = new EntryItemUsingObjects(
							WorkTypePresentationModel.map(worktype), InputType.INTENT);

					data.add(adapterItem);
				}


				// The header circle takes the colour of the first returned work type; with no work
				// types it stays null and the circle stays hidden.
				if (workTypes.size() > 0) {
					headerData.categoryColor = workTypes.get(0).realmGet$left_bar_color();
				}

				// For case-related categories the header shows the case name and, if present, its
				// customer. Otherwise it shows the category name.
				if (workCategory.realmGet$case_related()) {
					if (workCase != null) {
						headerData.projectOrCategoryName = workCase.realmGet$name();
						if (workCase.realmGet$customer() != null) {
							headerData.customerName = workCase.realmGet$customer().realmGet$name();
						}
					}
				} else {
					headerData.projectOrCategoryName = workCategory.realmGet$name();
				}

				// Every value needed later has already been copied into strings and presentation
				// models, so the repositories can be closed before returning.
				workTypeCaseRuleRepository.close();
				workCaseRepository.close();
				workCategoryRepository.close();

				return data;
			}
		}).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ArrayList<EntryItemUsingObjects>>() {
			@Override
			public void call(ArrayList<EntryItemUsingObjects> data) {
				WorkTypesAdapter workTypesAdapter = new WorkTypesAdapter(Activity_WorkType.this, data);
				setListAdapter(workTypesAdapter);

				// with only one option, select it automatically
				if (data.size() == 1) {
					// This reuses the same forwarding path as a tap, and finish() closes this
					// screen so it never shows a one-row list.
					selectWorkTypeFromList((WorkTypePresentationModel) ((EntryItemUsingObjects) getListAdapter().getItem(0)).getObject());
					finish();
				} else {
					getListView().setVisibility(View.VISIBLE);
					// The empty view appears only when no work type passed the filter.
					getListView().getEmptyView().setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
					progress.setVisibility(View.GONE);

					TextView projectTitle = (TextView) findViewById(R.id.activity_work_type_project_title);
					TextView customerName = (TextView) findViewById(R.id.activity_work_type_customer_name);
					ImageView circleColor = (ImageView) findViewById(R.id.activity_work_type_circle_color);

					if (headerData.projectOrCategoryName != null) projectTitle.setText(headerData.projectOrCategoryName);
					if (headerData.customerName != null) customerName.setText(headerData.customerName);
					if (headerData.categoryColor != null) {
						circleColor.setVisibility(View.VISIBLE);
						circleColor.setColorFilter(Utility.getColorWithAlpha(headerData.categoryColor), PorterDuff.Mode.MULTIPLY);
					}
				}
			}
		}, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				// On failure the empty view is shown and the error is recorded, so the user sees
				// an empty screen instead of an endless spinner.
				getListView().setVisibility(View.VISIBLE);
				getListView().getEmptyView().setVisibility(View.VISIBLE);
				progress.setVisibility(View.GONE);
				throwable.printStackTrace();
				ElmelioApplication.recordException(throwable);
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The toolbar's up arrow behaves like the back button.
			case android.R.id.home:
				onBackPressed();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * List click handler
	 */
	@Override
	protected void onListItemClick (ListView l, View v, int position, long id)
	{
		WorkTypePresentationModel workType = (WorkTypePresentationModel) ((EntryItemUsingObjects) l.getItemAtPosition(position)).getObject();

		selectWorkTypeFromList(workType);
	}

	/**
	 * Builds a fresh intent rather than reusing the incoming one, copying only the category and
	 * case ids, the chosen work type id and the extras below.
	 */
	private void selectWorkTypeFromList(WorkTypePresentationModel workType) {
		Intent intent = new Intent();
		intent.setAction(getIntent().getAction());
		intent.putExtra("WorkCategory", getIntent().getLongExtra("WorkCategory", -1));
		intent.putExtra("WorkCase", getIntent().getLongExtra("WorkCase", -1));
		intent.putExtra("WorkType", workType.selfPK);

		// keep selected date if present
		if (getIntent().hasExtra(Date.class.getSimpleName())) {
			intent.putExtra(Date.class.getSimpleName(), getIntent().getSerializableExtra(Date.class.getSimpleName()));
		}

		// pass on the planned or suggested work report id if present
		if (getIntent().getLongExtra("PlannedWorkReport", -1) != -1) {
			intent.putExtra("PlannedWorkReport", getIntent().getLongExtra("PlannedWorkReport", -1));
			intent.putExtra("EXTRA_PLANNED_ITEM_EDITABLE", getIntent().getBooleanExtra("EXTRA_PLANNED_ITEM_EDITABLE", false));
		} else if (getIntent().getLongExtra("SuggestedWorkReport", -1) != -1) {
			intent.putExtra("SuggestedWorkReport", getIntent().getLongExtra("SuggestedWorkReport", -1));
		}

		// Routing: the PRESELECT_STOPWATCH action returns to the landing screen. A "km" unit opens
		// the mileage screen, except during a location-tracked stopwatch session, which goes to
		// the work report. Every other unit opens the work report together with the expense flag
		// and any scanned receipt data.
		if (intent.getAction().equals("PRESELECT_STOPWATCH")) {
			intent.setClass(Activity_WorkType.this, LandingActivity.class);
		} else if (workType.unit.equalsIgnoreCase("km")) {
			if (isContinuingStopwatchWorkFlow() && isStopwatchLocationTrackingSession()) {
				intent.setClass(Activity_WorkType.this, Activity_Work_Report.class);
			} else {
				intent.setClass(Activity_WorkType.this, Activity_Mileage.class);
			}
		} else {
			intent.setClass(Activity_WorkType.this, Activity_Work_Report.class);

			// transfer the expense data if present
			intent.putExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT",
					getIntent().getBooleanExtra("ADD_EXPENSES_AS_IN_WORK_TYPES_WITH_CURRENCY_UNIT", false));

			ScannedReceiptPresentationModel.Companion.transferToIntent(getIntent(), intent);
		}

		startActivity(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 200 && resultCode == RESULT_OK) {
			setResult(RESULT_OK, new Intent());
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Stops delivery of a pending load result so the callbacks do not touch the views of a
		// destroyed activity.
		if (loadSubscription != null) {
			loadSubscription.unsubscribe();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Holds the header texts and colour between the background query and the main-thread
	 * rendering; null fields leave the matching view unchanged.
	 */
	private class HeaderData {
		String projectOrCategoryName;
		String customerName;
		String categoryColor;
	}
}
