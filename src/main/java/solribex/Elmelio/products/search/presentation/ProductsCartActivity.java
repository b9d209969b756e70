/*
 * Lets the user set an amount and remarks for each product in the cart, then saves one product
 * work report per product on a single case and date. The cart list comes from the "Products" extra
 * or saved state and is handed to ProductsCartAdapter, which edits the models in place and removes
 * rows, so the activity always reads the user's latest edits. The cart and date survive recreation
 * through onSaveInstanceState. The repositories are created in onCreate and closed in onDestroy.
 */
package solribex.Elmelio.products.search.presentation;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import dk.elmelio.kmmshared.sync.business.SyncWorkReportsFeature;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.ActivityProductReportBinding;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.models.WorkReport;
import solribex.Elmelio.foundation.data.repositories.ProductRepository;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;
import solribex.Elmelio.foundation.data.repositories.WorkReportRepository;
import solribex.Elmelio.work.report.presentation.ErrorResponse;

/**
 * The cart of SearchProductsActivity ("Products" extra): one product report per product on the
 * case and date given, saved together. Going back returns the edited cart with RESULT_OK; a save
 * returns 2016 so the search screen closes too.
 */
public class ProductsCartActivity extends ElmelioActivity {

    ActivityProductReportBinding binding;
    /**
     * The same list instance the adapter edits and removes from; save and onBackPressed read it
     * after those edits.
     */
    ArrayList<ProductPresentationModel> cart;
    WorkCase workCase;
    /**
     * Start and end date of every report; chooseDate can change it.
     */
    Date date;
    WorkCaseRepository workCaseRepository;
    WorkReportRepository workReportRepository;
    ProductRepository productRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(true, getString(R.string.SHOW_PRODUCTS));

        workCaseRepository = new WorkCaseRepository();
        workReportRepository = new WorkReportRepository();
        productRepository = new ProductRepository();

        // On first launch the cart and date come from the intent extras; after recreation they
        // come from saved state, which keeps the user's edits.
        Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        cart = (ArrayList<ProductPresentationModel>) state.getSerializable("Products");
        date = (Date) state.getSerializable(Date.class.getSimpleName());
        // With no date given, reports default to today.
        if (date == null) date = new Date();
        // The case is always read from the intent, which survives recreation. With no extra the
        // key is -1; a null case leaves the title empty and saves reports without a case.
        workCase = workCaseRepository.queryBySelfPK(getIntent().getLongExtra("WorkCase", -1L));

        if (workCase != null) {
            binding.activityProductReportProjectTitle.setText(workCase.realmGet$name());
        }
        binding.activityProductReportDate.setText(Globals.presentationDateFormat.format(date));
        binding.activityProductReportDate.setOnClickListener(v -> chooseDate());

        binding.productReportRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this activity so a row deletion can call updateProductsCount.
        binding.productReportRecyclerView.setAdapter(new ProductsCartAdapter(this, cart));
        updateProductsCount();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("Products", cart);
        outState.putSerializable(Date.class.getSimpleName(), date);
    }

    public void updateProductsCount() {
        // A count of one uses the singular product string; any other count, zero included, uses
        // the plural one, for example "3 " followed by the lowercased plural string.
        binding.activityProductReportSuppliesCount.setText(cart.size() + " " + getString(cart.size() == 1 ? R.string.PRODUCT : R.string.menu_supplies).toLowerCase());
    }

    private void chooseDate() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the current date.
        calendar.setTime(date);
        new DatePickerDialog(this, R.style.DateTimePickerTheme, (view, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            // The month from the picker is zero-based, as Calendar expects. Only the day changes;
            // the time of day stays from getInstance.
            chosen.set(year, month, dayOfMonth);
            date = chosen.getTime();
            binding.activityProductReportDate.setText(Globals.presentationDateFormat.format(date));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the add-case menu; its done action triggers save.
        getMenuInflater().inflate(R.menu.activity_add_case, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.action_done_create_case) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The edited cart goes back to the search screen.
        setResult(RESULT_OK, new Intent().putExtra("Products", cart));
        super.onBackPressed();
    }

    /**
     * Every report is validated before any is stored, so a failing product stores none of them.
     */
    private void save() {
        // Losing focus writes a typed amount into its product.
        View focused = getCurrentFocus();
        // The adapter's focus listener writes the amount when the field loses focus, so without
        // this an amount still being typed would be reported as the old value.
        if (focused != null) focused.clearFocus();
        hideKeyboard();

        // Formatted once, so every report gets the same start and end day.
        String apiDate = Globals.apiDateFormat.format(date);
        ArrayList<WorkReport> workReports = new ArrayList<>();
        for (ProductPresentationModel product : cart) {
            WorkReport workReport = new WorkReport();
            workReport.realmSet$state(WorkReport.WORK_REPORT_STATE_CREATED);
            // Each report gets its own key and creation id.
            workReport.realmSet$self__pk(workReportRepository.randomUniquePKForWorkReport());
            workReport.realmSet$creation_id(workReportRepository.generateCreationID(this));
            // toProduct may store the product first, so the report can link to a stored product
            // even when the product was only found online.
            workReport.realmSet$product(product.toProduct(productRepository));
            if (workCase != null) {
                workReport.setWorkCase(workCase);
            }
            workReport.setStart_date(apiDate);
            workReport.setEnd_date(apiDate);
            // Same default of one that the row shows for a product with no amount entered.
            workReport.setAmount(product.transient_amount != null ? product.transient_amount : BigDecimal.ONE);
            workReport.realmSet$remarks(product.remarks);
            workReport.realmSet$additional_remarks(product.additional_remarks);

            // The first invalid report stops the loop with a toast. The activity stays open with
            // the cart unchanged, so the user can correct it and try again.
            ErrorResponse response = workReport.validateForCreating(this);
            if (response.didFail) {
                Toast.makeText(this, response.failDescription, Toast.LENGTH_SHORT).show();
                return;
            }
            workReports.add(workReport);
        }

        // Inserted in one call, only after every report passed validation.
        workReportRepository.insert(workReports);
        // Starts a sync so the new reports are sent to the server.
        new SyncWorkReportsFeature("solribex.Elmelio.presentation.view.activities.SYNC").run();
        // 2016 tells the search screen to close as well; RESULT_OK from going back carries the
        // cart instead.
        setResult(2016);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each repository is closed only if it was created.
        if (workCaseRepository != null) workCaseRepository.close();
        if (workReportRepository != null) workReportRepository.close();
        if (productRepository != null) productRepository.close();
    }
}
