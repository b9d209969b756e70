/*
 * Creates a case either for an existing customer picked in Activity_Customer or together with a
 * new customer typed into the form, chosen by the toggle button. On start, the form stays hidden
 * behind a progress bar until a feature returns suggested project and customer numbers. save
 * validates the input, builds a ProjectBusinessModel and an optional CustomerBusinessModel, and
 * runs CreateProjectForCustomerFeature tagged with BROADCAST_CASE_CREATED. The outcome arrives in
 * onBroadcastReceived, which finishes with RESULT_OK on success or re-enables the done button on
 * error. The chosen customer's key survives recreation through saved instance state.
 */
package solribex.Elmelio.projects.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import dk.elmelio.kmmshared.projects.business.CreateProjectForCustomerFeature;
import dk.elmelio.kmmshared.projects.business.GetNextProjectAndCustomerNumbersFeature;
import dk.elmelio.kmmshared.projects.business.ProjectBusinessModel;
import dk.elmelio.kmmshared.projects.customer.business.CustomerBusinessModel;

import solribex.Elmelio.R;
import solribex.Elmelio.databinding.ActivityAddCaseBinding;
import solribex.Elmelio.foundation.android.Globals;
import solribex.Elmelio.foundation.android.presentation.ElmelioApplication;
import solribex.Elmelio.foundation.android.presentation.activities.ElmelioActivity;
import solribex.Elmelio.foundation.data.models.Customer;
import solribex.Elmelio.foundation.data.net.Network;
import solribex.Elmelio.foundation.data.repositories.CustomerRepository;
import solribex.Elmelio.projects.customers.presentation.Activity_Customer;

public class Activity_Add_Case extends ElmelioActivity implements View.OnFocusChangeListener {

    /**
     * The same string is added to the inherited actions list, passed to the create feature, and
     * matched in onBroadcastReceived.
     */
    private static final String BROADCAST_CASE_CREATED = "activities.Activity_add_Case.CaseCreated";

    private InputMethodManager imm;
    /**
     * Captured in onPrepareOptionsMenu. save disables it while a request is pending, and the error
     * paths enable it again.
     */
    private MenuItem addCaseButton;
    /**
     * Set to true the first time a customer field loses focus while all four case address fields
     * are empty. Nothing here resets it, so once true it stays true.
     */
    private boolean shouldAutoFill;
    /**
     * Stays 0 until a customer is picked or state is restored, and is checked with
     * Globals.isValidPrimaryKey before use.
     */
    long selectedCustomerPK;

    ActivityAddCaseBinding binding;

    /**
     * Both numbers stay null if the lookup fails or does not return exactly two values.
     */
    String suggestedCustomerNumber;
    String suggestedProjectNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Puts the case-created action in the inherited actions list before the base onCreate
        // runs.
        actions.add(BROADCAST_CASE_CREATED);
        super.onCreate(savedInstanceState);
        binding = ActivityAddCaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        setupToolbar(true, R.string.add_case_title);

        binding.activityAddcaseCustomerNameEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        binding.activityAddcaseCustomerContactEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        // Only the customer address, zip, city and country fields get this listener; onFocusChange
        // copies them into the matching case fields.
        binding.activityAddcaseCustomerAddressEdittext.setOnFocusChangeListener(this);
        binding.activityAddcaseCustomerAddressEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        binding.activityAddcaseCustomerZipEdittext.setOnFocusChangeListener(this);
        binding.activityAddcaseCustomerCityEdittext.setOnFocusChangeListener(this);
        binding.activityAddcaseCustomerCityEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        binding.activityAddcaseCustomerCountryEdittext.setOnFocusChangeListener(this);
        binding.activityAddcaseCustomerCountryEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        binding.activityAddcaseCaseNameEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        binding.activityAddcaseCaseStreetEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        binding.activityAddcaseCaseCityEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        binding.activityAddcaseCaseCountryEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        // The form stays hidden until the number lookup answers, so the suggested case number is
        // in place before the user can type.
        binding.activityAddCaseContentLayout.setVisibility(View.GONE);
        binding.activityAddCaseProgressBar.setVisibility(View.VISIBLE);

        // get suggested customer number and project numbers
        new GetNextProjectAndCustomerNumbersFeature(GetNextProjectAndCustomerNumbersFeature.class.getSimpleName(), ((list, error) -> {
            // The callback's thread is not assumed, so all view updates are posted to the UI
            // thread.
            runOnUiThread(() -> {
                if (error == null) {
                    // Index 0 is taken as the project number and index 1 as the customer number.
                    // Any other size leaves both fields blank.
                    if (list.size() == 2) {
                        suggestedProjectNumber = list.get(0).toString();
                        binding.activityAddcaseCaseNumberEdittext.setText(suggestedProjectNumber);

                        suggestedCustomerNumber = list.get(1).toString();
                    }
                }
                // The form is revealed whether the lookup succeeded or not, so an error still
                // leaves a usable form.
                binding.activityAddCaseContentLayout.setVisibility(View.VISIBLE);
                binding.activityAddCaseProgressBar.setVisibility(View.GONE);
            });
        })).run();

        binding.activityAddcaseChooseCustomerLayout.setOnClickListener(v -> Activity_Add_Case.this.chooseCustomer());

        binding.activityAddCaseToggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(isChecked));
    }

    protected void chooseCustomer() {
        hideKeyboard();
        Intent myIntent = new Intent(Activity_Add_Case.this, Activity_Customer.class);
        // Request code 0 is the one onActivityResult checks.
        startActivityForResult(myIntent, 0);
    }

    protected void onCheckChanged(boolean isChecked) {
        if (isChecked) {
            binding.activityAddcaseCreateCustomerLayout.setVisibility(LinearLayout.VISIBLE);
            binding.activityAddcaseChooseCustomerLayout.setVisibility(LinearLayout.GONE);
            binding.createCustomerSeparator.setVisibility(LinearLayout.GONE);
            // Each time the toggle is switched on, the customer number is reset to the suggestion,
            // replacing whatever was typed before.
            binding.activityAddcaseCustomerNumberEdittext.setText(suggestedCustomerNumber != null ? suggestedCustomerNumber : "");
            binding.activityAddcaseCustomerNameEdittext.requestFocus();
        } else {
            binding.activityAddcaseCreateCustomerLayout.setVisibility(LinearLayout.GONE);
            binding.activityAddcaseChooseCustomerLayout.setVisibility(LinearLayout.VISIBLE);
            binding.createCustomerSeparator.setVisibility(LinearLayout.VISIBLE);
            binding.activityAddcaseCaseNameEdittext.requestFocus();
        }
        hideKeyboard();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_add_case, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // this is called every time the menu is opened. Therefore it is safely to save the addCase button here.
        addCaseButton = menu.getItem(0);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_done_create_case) {
            save();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void save() {
        try {
            // getCurrentFocus can return null when no view has focus; the exception is recorded
            // and save carries on.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            ElmelioApplication.recordException(e);
        }

        // This check runs before the progress indicator and the button disable, so an offline
        // attempt leaves the UI unchanged.
        if (!Network.getInstance(this).isOnline()) {
            Toast.makeText(getBaseContext(), getString(R.string.must_be_online_to_create_case), Toast.LENGTH_SHORT).show();
            return;
        }

        showProgressInActionBar();
        addCaseButton.setEnabled(false);

        // Later checks overwrite earlier ones, so only the last failure is shown. For example, an
        // empty case name plus an empty new-customer name shows the customer-name message.
        String errorMessage = null;
        ProjectBusinessModel projectBusinessModel = new ProjectBusinessModel();
        projectBusinessModel.setName(binding.activityAddcaseCaseNameEdittext.getText().toString());
        // With an empty name the other project fields are not read, because errorMessage already
        // stops the request.
        if (projectBusinessModel.getName().isEmpty()) {
            errorMessage = getApplicationContext().getString(R.string.error_missing_case_name);
        } else {
            projectBusinessModel.setNumber(binding.activityAddcaseCaseNumberEdittext.getText().toString());
            projectBusinessModel.setStreet_address(binding.activityAddcaseCaseStreetEdittext.getText().toString());
            projectBusinessModel.setZip_code(binding.activityAddcaseCaseZipEdittext.getText().toString());
            projectBusinessModel.setCity(binding.activityAddcaseCaseCityEdittext.getText().toString());
            projectBusinessModel.setCountry(binding.activityAddcaseCaseCountryEdittext.getText().toString());
            projectBusinessModel.setNotes(binding.activityAddcaseCaseRemarksEdittext.getText().toString());
        }

        CustomerBusinessModel customerBusinessModel = null;
        // Toggle on means a new customer is built and no customer__pk is set. Toggle off requires
        // a picked customer's key.
        if (binding.activityAddCaseToggleButton.isChecked()) {
            customerBusinessModel = new CustomerBusinessModel();
            customerBusinessModel.setName(binding.activityAddcaseCustomerNameEdittext.getText().toString());
            if (customerBusinessModel.getName().isEmpty()) {
                errorMessage = getApplicationContext().getString(R.string.error_missing_customer_name);
            } else {
                customerBusinessModel.setContact(binding.activityAddcaseCustomerContactEdittext.getText().toString());
                customerBusinessModel.setPhone(binding.activityAddcaseCustomerPhoneEdittext.getText().toString());
                customerBusinessModel.setEmail(binding.activityAddcaseCustomerMailEdittext.getText().toString());
                customerBusinessModel.setStreet_address(binding.activityAddcaseCustomerAddressEdittext.getText().toString());
                customerBusinessModel.setZip_code(binding.activityAddcaseCustomerZipEdittext.getText().toString());
                customerBusinessModel.setCity(binding.activityAddcaseCustomerCityEdittext.getText().toString());
                customerBusinessModel.setCountry(binding.activityAddcaseCustomerCountryEdittext.getText().toString());
                customerBusinessModel.setNumber(binding.activityAddcaseCustomerNumberEdittext.getText().toString());
                customerBusinessModel.setNotes(binding.activityAddcaseCustomerRemarksEdittext.getText().toString());
            }
        } else {
            if (Globals.isValidPrimaryKey(selectedCustomerPK)) {
                projectBusinessModel.setCustomer__pk(selectedCustomerPK);

            } else {
                // A missing selection reuses the missing-customer-name message.
                errorMessage = getApplicationContext().getString(R.string.error_missing_customer_name);
            }
        }

        if (errorMessage == null) {
            // In pick mode customerBusinessModel is still null here, and the project carries the
            // selected key instead.
            CreateProjectForCustomerFeature feature = new CreateProjectForCustomerFeature(BROADCAST_CASE_CREATED, projectBusinessModel, customerBusinessModel);
            feature.run();
        } else {
            // Reverses the progress indicator and the button disable from above, so the user can
            // correct the input and retry.
            hideProgressInActionBar();
            Toast.makeText(getBaseContext(), errorMessage, Toast.LENGTH_SHORT).show();
            addCaseButton.setEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // The key is read under Globals.INTENT_RESULT, and a missing extra yields -1.
                selectedCustomerPK = data.getLongExtra(Globals.INTENT_RESULT, -1);
                fillCustomerData();
            }
        }
    }

    private void fillCustomerData() {
        // Only a valid key triggers the lookup. The repository is opened and closed within this
        // call.
        if (Globals.isValidPrimaryKey(selectedCustomerPK)) {
            CustomerRepository customerRepository = new CustomerRepository();
            Customer customer = customerRepository.queryBySelfPK(selectedCustomerPK);

            binding.activityAddcaseCustomerTextview.setText(customer.realmGet$name());
            // The customer's address is copied only when all four case address fields are empty,
            // so an address the user already typed is never overwritten.
            if (binding.activityAddcaseCaseStreetEdittext.getText().length() == 0 &&
                    binding.activityAddcaseCaseZipEdittext.getText().length() == 0 &&
                    binding.activityAddcaseCaseCityEdittext.getText().length() == 0 &&
                    binding.activityAddcaseCaseCountryEdittext.getText().length() == 0) {
                binding.activityAddcaseCaseStreetEdittext.setText(customer.realmGet$street_address());
                binding.activityAddcaseCaseZipEdittext.setText(customer.realmGet$zip_code());
                binding.activityAddcaseCaseCityEdittext.setText(customer.realmGet$city());
                binding.activityAddcaseCaseCountryEdittext.setText(customer.realmGet$country());
            }
            customerRepository.close();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("selectedCustomerPK", selectedCustomerPK);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring re-runs fillCustomerData so the customer label shows again after recreation.
        selectedCustomerPK = savedInstanceState.getLong("selectedCustomerPK");
        fillCustomerData();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs when a listened customer field loses focus. The field just left is copied into its
        // matching case field, but only if that case field is empty. For example, leaving the
        // customer address with "Main St" while the case street is empty fills the case street
        // with "Main St".
        if (!hasFocus) {
            if (binding.activityAddcaseCaseStreetEdittext.getText().length() == 0 &&
                    binding.activityAddcaseCaseZipEdittext.getText().length() == 0 &&
                    binding.activityAddcaseCaseCityEdittext.getText().length() == 0 &&
                    binding.activityAddcaseCaseCountryEdittext.getText().length() == 0) {
                shouldAutoFill = true;
            }

            if (shouldAutoFill) {
                if (v == binding.activityAddcaseCustomerAddressEdittext) {
                    if (binding.activityAddcaseCaseStreetEdittext.length() == 0) {
                        binding.activityAddcaseCaseStreetEdittext.setText(binding.activityAddcaseCustomerAddressEdittext.getText().toString());
                    }
                } else if (v == binding.activityAddcaseCustomerZipEdittext) {
                    if (binding.activityAddcaseCaseZipEdittext.length() == 0) {
                        binding.activityAddcaseCaseZipEdittext.setText(binding.activityAddcaseCustomerZipEdittext.getText().toString());
                    }
                } else if (v == binding.activityAddcaseCustomerCityEdittext) {
                    if (binding.activityAddcaseCaseCityEdittext.length() == 0) {
                        binding.activityAddcaseCaseCityEdittext.setText(binding.activityAddcaseCustomerCityEdittext.getText().toString());
                    }
                } else if (v == binding.activityAddcaseCustomerCountryEdittext) {
                    if (binding.activityAddcaseCaseCountryEdittext.length() == 0) {
                        binding.activityAddcaseCaseCountryEdittext.setText(binding.activityAddcaseCustomerCountryEdittext.getText().toString());
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onBroadcastReceived(Intent intent, Context context) {
        super.onBroadcastReceived(intent, context);
        // The progress indicator is hidden for every broadcast, before the action is checked.
        hideProgressInActionBar();
        if (intent.getAction().equals(BROADCAST_CASE_CREATED)) {
            // A null error extra means the case was created.
            String errorMessage = intent.getStringExtra("solribex.elmelio.data.net.connectionlistener.errorMessage");
            if (errorMessage == null) {
                Toast.makeText(getApplicationContext(), getString(R.string.case_created_successfully), Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK, new Intent());
                // Closing with RESULT_OK lets the caller know a case was created.
                finish();
            } else {
                Toast.makeText(getBaseContext(), errorMessage, Toast.LENGTH_LONG).show();
                addCaseButton.setEnabled(true);
            }
        }
    }
}
