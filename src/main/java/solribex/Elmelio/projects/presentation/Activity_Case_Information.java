/*
 * Shows a case and its customer in editable fields and sends the edits to the server with
 * EditProjectForCustomerFeature. The outcome comes back as a broadcast with BROADCAST_CASE_EDITED,
 * handled in onBroadcastReceived. That handler finishes with the "Update" result on success or
 * shows the error and lets the user retry. A save runs in order: an online check, then building
 * the project from the case with the edited fields, then the required-name checks. Only after
 * those checks does it disable the done button and start the request.
 */
package solribex.Elmelio.projects.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import dk.elmelio.kmmshared.projects.business.EditProjectForCustomerFeature;
import dk.elmelio.kmmshared.projects.business.ProjectBusinessModel;
import dk.elmelio.kmmshared.projects.customer.business.CustomerBusinessModel;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.ActivityCaseInfomationBinding;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.data.models.Customer;
import solribex.Elmelio.foundation.data.models.WorkCase;
import solribex.Elmelio.foundation.data.net.Network;
import solribex.Elmelio.foundation.data.repositories.WorkCaseRepository;

/**
 * Shows the case given by the "WorkCase" extra with its customer, and sends the edited fields to
 * the server. On success the result carries "Update" so Activity_Case reloads.
 */
public class Activity_Case_Information extends ElmelioActivity {

    /**
     * Action of the edit result broadcast; the feature is given it and onBroadcastReceived matches
     * it.
     */
    private static final String BROADCAST_CASE_EDITED = "activities.Activity_Case_Information.CaseEdited";

    ActivityCaseInfomationBinding binding;
    WorkCaseRepository workCaseRepository;
    WorkCase workCase;
    Customer customer;
    MenuItem doneButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Added to actions before super.onCreate runs, so this activity listens for the edit
        // result.
        actions.add(BROADCAST_CASE_EDITED);
        super.onCreate(savedInstanceState);
        binding = ActivityCaseInfomationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(true, R.string.case_title);

        workCaseRepository = new WorkCaseRepository();
        // A missing extra gives key -1. If no case is found, the activity finishes before any
        // field is filled, so the rest of the class can use workCase without a null check.
        workCase = workCaseRepository.queryBySelfPK(getIntent().getLongExtra("WorkCase", -1));
        if (workCase == null) {
            finish();
            return;
        }
        // May be null; the customer fields then stay empty and save sends no customer.
        customer = workCase.realmGet$customer();

        binding.activityCaseInformationCaseNameEdittext.setText(workCase.realmGet$name());
        binding.activityCaseInformationCaseNumberEdittext.setText(workCase.realmGet$number());
        binding.activityCaseInformationCaseAddressEdittext.setText(workCase.realmGet$street_address());
        binding.activityCaseInformationCaseZipEdittext.setText(workCase.realmGet$zip_code());
        binding.activityCaseInformationCaseCityEdittext.setText(workCase.realmGet$city());
        binding.activityCaseInformationCaseCountryEdittext.setText(workCase.realmGet$country());
        binding.activityCaseInformationCaseNoteEdittext.setText(workCase.realmGet$notes());
        binding.activityCaseInformationCaseGroupNameEdittext.setText(workCase.realmGet$case_group__name());
        // Groups are chosen on the server, so they are only shown.
        binding.activityCaseInformationCaseGroupNameEdittext.setEnabled(false);
        binding.activityCaseInformationCustomerGroupNameEdittext.setEnabled(false);

        if (customer != null) {
            binding.activityCaseInformationCustomerNameEdittext.setText(customer.realmGet$name());
            binding.activityCaseInformationCustomerNumberEdittext.setText(customer.realmGet$number());
            binding.activityCaseInformationCustomerContactEdittext.setText(customer.realmGet$contact());
            binding.activityCaseInformationCustomerPhoneEdittext.setText(customer.realmGet$phone());
            binding.activityCaseInformationCustomerMailEdittext.setText(customer.realmGet$email());
            binding.activityCaseInformationCustomerAddressEdittext.setText(customer.realmGet$street_address());
            binding.activityCaseInformationCustomerZipEdittext.setText(customer.realmGet$zip_code());
            binding.activityCaseInformationCustomerCityEdittext.setText(customer.realmGet$city());
            binding.activityCaseInformationCustomerCountryEdittext.setText(customer.realmGet$country());
            binding.activityCaseInformationCustomerNoteEdittext.setText(customer.realmGet$notes());
            binding.activityCaseInformationCustomerGroupNameEdittext.setText(customer.realmGet$customer_group__name());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_add_case, menu);
        // Kept so save and the broadcast handler can disable and re-enable it; it can still be
        // null if a save happens before the menu exists.
        doneButton = menu.findItem(R.id.action_done_create_case);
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

    private void save() {
        hideKeyboard();
        // Edits go only to the server, so nothing happens while offline except the toast.
        if (!Network.getInstance(this).isOnline()) {
            Toast.makeText(getBaseContext(), getString(R.string.activity_case_information_must_be_online_to_update_case), Toast.LENGTH_SHORT).show();
            return;
        }

        // Starts from the stored case, so fields without an edit box keep their stored values and
        // only the edited texts below replace them.
        ProjectInformationPresentationModel information = new ProjectInformationPresentationModel(workCase);
        information.name = binding.activityCaseInformationCaseNameEdittext.getText().toString();
        information.number = binding.activityCaseInformationCaseNumberEdittext.getText().toString();
        information.street_address = binding.activityCaseInformationCaseAddressEdittext.getText().toString();
        information.zip_code = binding.activityCaseInformationCaseZipEdittext.getText().toString();
        information.city = binding.activityCaseInformationCaseCityEdittext.getText().toString();
        information.country = binding.activityCaseInformationCaseCountryEdittext.getText().toString();
        information.notes = binding.activityCaseInformationCaseNoteEdittext.getText().toString();
        ProjectBusinessModel project = information.toProjectBusinessModel();
        // Only an empty name is refused; a name of spaces passes this check.
        if (project.getName().isEmpty()) {
            Toast.makeText(getBaseContext(), getString(R.string.error_missing_case_name), Toast.LENGTH_SHORT).show();
            return;
        }

        // Stays null without a customer, so the feature then gets no customer edits.
        CustomerBusinessModel customerBusinessModel = null;
        if (customer != null) {
            // Starts from the stored customer, so fields not shown here keep their values.
            customerBusinessModel = customer.toCustomerBusinessModel();
            customerBusinessModel.setName(binding.activityCaseInformationCustomerNameEdittext.getText().toString());
            customerBusinessModel.setNumber(binding.activityCaseInformationCustomerNumberEdittext.getText().toString());
            customerBusinessModel.setContact(binding.activityCaseInformationCustomerContactEdittext.getText().toString());
            customerBusinessModel.setPhone(binding.activityCaseInformationCustomerPhoneEdittext.getText().toString());
            customerBusinessModel.setEmail(binding.activityCaseInformationCustomerMailEdittext.getText().toString());
            customerBusinessModel.setStreet_address(binding.activityCaseInformationCustomerAddressEdittext.getText().toString());
            customerBusinessModel.setZip_code(binding.activityCaseInformationCustomerZipEdittext.getText().toString());
            customerBusinessModel.setCity(binding.activityCaseInformationCustomerCityEdittext.getText().toString());
            customerBusinessModel.setCountry(binding.activityCaseInformationCustomerCountryEdittext.getText().toString());
            customerBusinessModel.setNotes(binding.activityCaseInformationCustomerNoteEdittext.getText().toString());
            // The customer name is required only when the case has a customer.
            if (customerBusinessModel.getName().isEmpty()) {
                Toast.makeText(getBaseContext(), getString(R.string.error_missing_customer_name), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        showProgressInActionBar();
        // Disabled until the edit broadcast arrives, so the edit is not sent twice.
        if (doneButton != null) doneButton.setEnabled(false);
        // Runs without waiting; the result arrives later through onBroadcastReceived.
        new EditProjectForCustomerFeature(BROADCAST_CASE_EDITED, project, customerBusinessModel).run();
    }

    @Override
    protected void onBroadcastReceived(Intent intent, Context context) {
        super.onBroadcastReceived(intent, context);
        // Other broadcasts are left to the base class handler called above.
        if (intent.getAction().equals(BROADCAST_CASE_EDITED)) {
            hideProgressInActionBar();
            // Re-enabled on both outcomes, so after an error the user can fix the fields and save
            // again.
            if (doneButton != null) doneButton.setEnabled(true);
            String error = intent.getStringExtra("solribex.elmelio.data.net.connectionlistener.errorMessage");
            // No error message means the edit succeeded.
            if (error == null) {
                setResult(RESULT_OK, new Intent().putExtra("Update", true));
                finish();
            } else {
                Toast.makeText(getBaseContext(), error, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (workCaseRepository != null) {
            workCaseRepository.close();
        }
    }
}
