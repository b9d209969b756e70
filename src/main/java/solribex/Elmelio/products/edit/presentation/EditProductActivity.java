/*
 * Screen for editing a product report, built on EntryActivity's shared fields and lifecycle. setup
 * fills the product and case views, and the case picker returns a new case through
 * onActivityResult. saveWorkReport writes the form into the report in one Realm transaction and
 * then validates it. A valid report is inserted, a work report sync is run and the caller is
 * brought back on top; an invalid one only shows a toast. The screen also handles the conflict
 * broadcast: it closes the progress dialog, then either returns to the caller or shows the error.
 */
package solribex.Elmelio.products.edit.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dk.elmelio.kmmshared.sync.business.SyncWorkReportsFeature;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.concurrent.Callable;

import solribex.Elmelio.R;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.utils.ProgressHUD;
import solribex.Elmelio.projects.presentation.Activity_All_Cases;
import solribex.Elmelio.projects.presentation.All_CasesType;
import solribex.Elmelio.work.report.presentation.EntryActivity;
import solribex.Elmelio.work.report.presentation.ErrorResponse;

/**
 * Edits a stored product report (Utility.ProductReportIntent): date, amount, remarks and, through
 * the case list, its case.
 */
public class EditProductActivity extends EntryActivity {

    private static final String BROADCAST_ACTION_RESOLVE_CONFLICT = "WORKREPORTACTIVITY_RESOLVE_CONFLICT";

    TextView caseLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The action is added before super.onCreate, so it is already in the list whatever the
        // superclass does with actions during creation.
        actions.add(BROADCAST_ACTION_RESOLVE_CONFLICT);
        super.onCreate(savedInstanceState);

        // Skips toolbar setup when the superclass already chose to finish this activity.
        if(!this.isFinishing()) setupToolbar(true, R.string.PRODUCT_REPORT_DETAIL_HEADER_EDITABLE_SECTION);
    }



    @Override
    protected void makeItReadOnly() throws NullPointerException {
        // Disables every input on this screen, so a read-only report can be viewed but not
        // changed.
        datesLayout.disable();
        amountEditText.setEnabled(false);
        remarksEditText.setEnabled(false);
        additionalRemarksEditText.setEnabled(false);
    }



    @Override
    protected void setup(Bundle savedInstanceState) {
        super.setup(savedInstanceState);

        this.setupAmountView();

        projectDetailsView.setDetails(product, workCase);
        // The case list returns the chosen case instead of carrying on (Activity_All_Cases reads
        // the "EditProductActivity" extra).
        if (!readOnly) {
            projectDetailsView.setOnClickListener(v -> {
                Intent intent = new Intent(this, Activity_All_Cases.class);
                intent.putExtra("EditProductActivity", true);
                intent.putExtra("All_CasesType", All_CasesType.PRODUCTION_FLOW_ALL_CASES);
                // Request code 300 is matched in onActivityResult to take the chosen case.
                startActivityForResult(intent, 300);
            });
        }

        /*
        0 = VISIBLE
        4 = INVISIBLE
        8 = GONE
         */

        //show additional remarks only on certain cases
        additionalRemarksEditText.setVisibility(getLoggedInEmployee().showAdditionalRemarks() ? View.VISIBLE : View.GONE);
        // The field and its label follow the same employee setting, so they show and hide
        // together.
        additionalRemarksLabel.setVisibility(getLoggedInEmployee().showAdditionalRemarks() ? View.VISIBLE : View.GONE);

    }



    /**
     * Date changes need no reaction here, since the end date is copied from the start date on
     * save.
     */
    @Override
    public void onStartDateChanged(int year, int monthOfYear, int dayOfMonth) {

    }



    /**
     * As with the start date, no reaction is needed: saveWorkReport overwrites the end date with
     * the start date.
     */
    @Override
    public void onEndDateChanged(int year, int monthOfYear, int dayOfMonth) {

    }



    @Override
    protected void saveWorkReport() {

        // A comma decimal separator is turned into a dot because BigDecimal only accepts dots;
        // "2,5" becomes 2.5. Empty or other non-numeric text stops the save with a message.
        final BigDecimal amount;
        try {
            amount = new BigDecimal(amountEditText.getText().toString().replace(",", "."));
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Error, check amount.", Toast.LENGTH_SHORT).show();
            return;
        }

        // runTransaction only prints a failure, so validateAndSave below still runs if these
        // writes failed.
        workReportRepository.runTransaction(new Callable() {
            @Override public Object call() throws Exception {

                String apiStartDate = null;
                try {
                    // A parse failure is only logged, so start and end dates are then stored as
                    // null rather than aborting the save.
                    apiStartDate = Globals.apiDateFormat.format(Globals.presentationDateFormat.parse(datesLayout.getStartDateText()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // State 1 is moved to 3 here; any other state, including 2, is kept and decides
                // the validation path below.
                if(workReport.realmGet$state() == 1) {
                    workReport.realmSet$state(3);
                }

                workReport.setStart_date(apiStartDate);
                // End date is set from the start date, so a product report always spans a single
                // day.
                workReport.setEnd_date(apiStartDate);
                // The report keeps the product held by this screen; only its case can be changed
                // here.
                workReport.realmSet$product(product);
                workReport.setAmount(amount);
                workReport.realmSet$remarks(remarksEditText.getText().toString());
                workReport.realmSet$additional_remarks(additionalRemarksEditText.getText().toString());
                // workCase is the one from setup or, after the picker, from onActivityResult; a
                // null case is written as well.
                workReport.setWorkCase(workCase);
                return null;
            }
        });


        // Runs after the transaction so validation sees the values just written.
        validateAndSave();

    }



    private void validateAndSave() {

        // This initial value is always replaced by one of the two validations below.
        ErrorResponse response = new ErrorResponse();

        // State 2 is validated as a new report, every other state as an edit.
        if(workReport.realmGet$state() == 2) {
            response = workReport.validateForCreating(this);
        } else {
            response = workReport.validateForEditing(this);
        }

        // On failure nothing is inserted or synced and the screen stays open with a short toast.
        if(!response.didFail) {
            // The report is inserted before the sync runs, so the sync can find it stored.
            workReportRepository.insert(workReport);
            new SyncWorkReportsFeature("solribex.Elmelio.presentation.view.activities.SYNC").run();
            bringCallerActivityOnTop();
        } else {
            Toast.makeText(this, response.failDescription, Toast.LENGTH_SHORT).show();
        }

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300 && resultCode == RESULT_OK) {
            // A missing extra falls back to pk -1. When no case has that pk, workCase becomes null
            // and the details view is given null.
            workCase = workCaseRepository.queryBySelfPK(data.getLongExtra("WorkCase", -1));
            projectDetailsView.setDetails(product, workCase);
        }
    }

    @Override
    protected void onBroadcastReceived(Intent intent, Context context) {
        super.onBroadcastReceived(intent, context);
        if (intent.getAction().equals(BROADCAST_ACTION_RESOLVE_CONFLICT)) {
            // ProgressHUD.dismiss closes whichever dialog is showing, not only one this screen
            // opened.
            ProgressHUD.dismiss(this);
            String errorMsg = intent.getStringExtra("solribex.elmelio.data.net.connectionlistener.errorMessage");
            // With no error message, the edit ends by returning to the caller; otherwise the
            // screen stays open and shows the message.
            if (errorMsg == null) {
                bringCallerActivityOnTop();
            } else {
                Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }



    @Override
    protected int getLayout() {
        return R.layout.activity_detail_product_report;
    }



}
