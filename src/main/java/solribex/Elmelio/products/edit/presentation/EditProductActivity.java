package solribex.Elmelio.presentation.view.activities.entries;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.concurrent.Callable;

import solribex.Elmelio.Globals;
import solribex.Elmelio.R;
import solribex.Elmelio.domain.features.SyncFeature;
import solribex.Elmelio.presentation.helpers.ErrorResponse;

public class Activity_Detail_Product_Report extends EntryActivity {

    TextView caseLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skips toolbar setup when the superclass already chose to finish this activity.
        if(!this.isFinishing()) setupToolbar(true, R.string.PRODUCT_REPORT_DETAIL_HEADER_EDITABLE_SECTION);
    }



    @Override
    protected void makeItReadOnly() throws NullPointerException {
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

        /*
        0 = VISIBLE
        4 = INVISIBLE
        8 = GONE
         */

        //show additional remarks only on certain cases
        additionalRemarksEditText.setVisibility(getLoggedInEmployee().showAdditionalRemarks() ? View.VISIBLE : View.GONE);
        additionalRemarksLabel.setVisibility(getLoggedInEmployee().showAdditionalRemarks() ? View.VISIBLE : View.GONE);

    }



    /**
     * Date changes need no reaction here, since the end date is copied from the start date on
     * save.
     */
    @Override
    public void onStartDateChanged(int year, int monthOfYear, int dayOfMonth) {

    }



    @Override
    public void onEndDateChanged(int year, int monthOfYear, int dayOfMonth) {

    }



    @Override
    protected void saveWorkReport() {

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
                workReport.realmSet$product(product);
                // A comma decimal separator is turned into a dot because BigDecimal only accepts
                // dots; "2,5" becomes 2.5. Empty or other non-numeric text throws
                // NumberFormatException.
                workReport.setAmount(new BigDecimal(amountEditText.getText().toString().replace(",", ".")));
                workReport.realmSet$remarks(remarksEditText.getText().toString());
                workReport.realmSet$additional_remarks(additionalRemarksEditText.getText().toString());
                workReport.setWorkCase(workCase);
                return null;
            }
        });


        // Runs after the transaction so validation sees the values just written.
        validateAndSave();

    }



    private void validateAndSave() {

        ErrorResponse response = new ErrorResponse();

        // State 2 is validated as a new report, every other state as an edit.
        if(workReport.realmGet$state() == 2) {
            response = workReport.validateForCreating(this);
        } else {
            response = workReport.validateForEditing(this);
        }

        // On failure nothing is inserted or synced and the screen stays open with a short toast.
        if(!response.didFail) {
            workReportRepository.insert(workReport);
            new SyncFeature("solribex.Elmelio.presentation.view.activities.SYNC").run();
            bringCallerActivityOnTop();
        } else {
            Toast.makeText(this, response.failDescription, Toast.LENGTH_SHORT).show();
        }

    }



    @Override
    protected int getLayout() {
        return R.layout.activity_detail_product_report;
    }



}
